package unnamed;

/**
 * The app that the stats code reports for: here the host itself.
 */
public final class SelfApp {

    public static final String aid = HostApp.aid();
}
