/*
 * Treats an id as valid when it is neither null nor empty.
 */
package unnamed;

import android.text.TextUtils;

public final class Validator {

    public static boolean isValid(String id) {
        return !TextUtils.isEmpty(id);
    }
}
