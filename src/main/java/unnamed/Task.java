package unnamed;

/**
 * A task of a {@link LinkedQueue}, linked to the one after it.
 */
public class Task {
    public Task next;
}
