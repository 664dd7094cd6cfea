package unnamed;

/**
 * A part of the data that a {@link SeekableReader} opens.
 */
public interface Block {
}
