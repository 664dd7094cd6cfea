/*
 * A Session that keeps only the owner object it was made with.
 */
package unnamed;

public class DefaultSession implements Session {
    public final Object owner;

    public DefaultSession(Object owner) {
        this.owner = owner;
    }
}
