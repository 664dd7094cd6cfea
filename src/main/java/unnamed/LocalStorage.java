/*
 * Saves string values into the local_storage shared preferences. apply() writes in the background,
 * so save returns before the write finishes; note that the value comes before the key.
 */
package unnamed;

import android.content.Context;

import com.blankj.utilcode.util.Utils;

public class LocalStorage {
    public static final String PREFS = "local_storage";

    public void save(String value, String key) {
        Utils.getApp().getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }
}
