package unnamed;

import com.blankj.utilcode.util.AppUtils;

public final class AppConfig {

    public static boolean isDebug() {
        return AppUtils.isAppDebug();
    }
}
