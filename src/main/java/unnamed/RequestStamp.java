package unnamed;

public final class RequestStamp {

    /** The time of the request, in milliseconds. */
    public static long get() {
        return System.currentTimeMillis();
    }
}
