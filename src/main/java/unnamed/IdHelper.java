/*
 * Returns the androidId field of the given DeviceInfo; a null argument throws.
 */
package unnamed;

public final class IdHelper {

    public static String getId(DeviceInfo deviceInfo) {
        return deviceInfo.androidId;
    }
}
