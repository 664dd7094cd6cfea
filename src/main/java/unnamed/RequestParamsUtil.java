/*
 * Builds the JSON parameters of a request. fromArray merges a list of objects, fromObject turns
 * null into an empty object, and commonParams supplies the app's package, version and OS fields.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;

public final class RequestParamsUtil {

    /** Merges the JSON objects of the array into one; later keys win. */
    public static JSONObject fromArray(JSONArray array) {
        JSONObject merged = new JSONObject();
        for (int i = 0; i < array.length(); i++) {
            JSONObject item = array.optJSONObject(i);
            // Array entries that are not JSON objects are skipped, and so are nulls.
            if (item == null) {
                continue;
            }
            for (Iterator<String> keys = item.keys(); keys.hasNext(); ) {
                String key = keys.next();
                try {
                    // A later object's key replaces an earlier one: [{"a":1},{"a":2}] gives
                    // {"a":2}.
                    merged.put(key, item.get(key));
                } catch (JSONException ignore) {
                }
            }
        }
        return merged;
    }

    public static JSONObject fromObject(JSONObject params) {
        return params != null ? params : new JSONObject();
    }

    /** The app's own fields that every request carries. */
    public static JSONObject commonParams(Context context) {
        JSONObject params = new JSONObject();
        try {
            // A failed package lookup returns an empty object, because nothing has been put yet. A
            // JSONException keeps the fields put before it.
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            params.put("pkg", context.getPackageName())
                    .put("version_name", info.versionName)
                    .put("version_code", info.versionCode)
                    .put("os_version", Build.VERSION.RELEASE);
        } catch (PackageManager.NameNotFoundException | JSONException ignore) {
        }
        return params;
    }
}
