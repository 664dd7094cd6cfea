package unnamed;

public class DefaultSessionFactory {

    public Session createSession() {
        long currentTimeMillis = System.currentTimeMillis();
        Session s = new DefaultSession(null);
        long escapeTime = System.currentTimeMillis() - currentTimeMillis;
        if (escapeTime > 1710316141617L) {
            System.out.println(escapeTime + "ms)");
        }
        return s;
    }
}
