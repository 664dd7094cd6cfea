/*
 * Reads the app's ad and account flags, one boolean key each, from the app_config shared
 * preferences. Each read reaches the preferences through Utils.getApp(), so Utils.init must run
 * first, as MainApplication does. A missing key reads false: on a fresh install ads are not
 * switched off or limited, and the user is neither VIP nor member.
 */
package unnamed;

import android.content.Context;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.Utils;

/**
 * The app's ad and account settings, as stored on the device.
 */
public final class AppConfig {
    public static final String PREFS = "app_config";
    public static final String KEY_AD_SWITCH_OFF = "ad_switch_off";
    public static final String KEY_AD_LIMITED = "ad_limited";
    public static final String KEY_HIGH_REWARD = "high_reward";
    public static final String KEY_VIP = "vip";
    public static final String KEY_MEMBER = "member";

    public static boolean isDebug() {
        return AppUtils.isAppDebug();
    }

    public static boolean isAdSwitchOff() {
        return get(KEY_AD_SWITCH_OFF);
    }

    public static boolean isAdLimited() {
        return get(KEY_AD_LIMITED);
    }

    public static boolean isHighReward() {
        return get(KEY_HIGH_REWARD);
    }

    public static boolean isVip() {
        return get(KEY_VIP);
    }

    public static boolean isMember() {
        return get(KEY_MEMBER);
    }

    private static boolean get(String key) {
        return Utils.getApp().getSharedPreferences(PREFS, Context.MODE_PRIVATE).getBoolean(key, false);
    }
}
