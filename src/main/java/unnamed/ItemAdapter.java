package unnamed;

/**
 * Binds the items of one type.
 *
 * @param <T> The item type.
 */
public interface ItemAdapter<T> {
}
