package unnamed;

/**
 * Makes the holders of one item type.
 *
 * @param <T> The item type.
 * @param <V> The holder type.
 */
public interface ItemFactory<T, V> {
}
