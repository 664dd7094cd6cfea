/*
 * Returns the common request fields for the app's context, built by RequestParamsUtil.
 */
package unnamed;

import com.blankj.utilcode.util.Utils;

import org.json.JSONObject;

public final class AppInfo {

    public static JSONObject get() {
        return RequestParamsUtil.commonParams(Utils.getApp());
    }
}
