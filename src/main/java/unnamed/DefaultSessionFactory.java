/*
 * Returns a new DefaultSession, built with a null argument, on every call.
 */
package unnamed;

public class DefaultSessionFactory {

    public Session createSession() {
        return new DefaultSession(null);
    }
}
