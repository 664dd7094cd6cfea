package unnamed;

/**
 * Counts the ads shown since the last reset, and marks a device whose id is not valid.
 */
public final class AdTracker {

    public static int showCount;
    public static boolean deviceInvalid;

    public static synchronized void recordShow() {
        showCount++;
    }

    public static synchronized void reset() {
        showCount = 0;
    }

    public static synchronized void onInvalidDevice() {
        deviceInvalid = true;
    }
}
