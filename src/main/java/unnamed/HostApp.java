package unnamed;

import com.blankj.utilcode.util.AppUtils;

/**
 * The app that hosts the stats code.
 */
public final class HostApp {

    public static String aid() {
        return AppUtils.getAppPackageName();
    }
}
