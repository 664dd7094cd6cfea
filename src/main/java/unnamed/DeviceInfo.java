/*
 * Wraps the Android ID. get() reads it through DeviceUtils on each call and makes a new instance
 * every time.
 */
package unnamed;

import com.blankj.utilcode.util.DeviceUtils;

public final class DeviceInfo {
    public final String androidId;

    public DeviceInfo(String androidId) {
        this.androidId = androidId;
    }

    public static DeviceInfo get() {
        return new DeviceInfo(DeviceUtils.getAndroidID());
    }
}
