/*
 * Shows text as a short toast, using the application context that Utils holds.
 */
package unnamed;

import android.widget.Toast;

import com.blankj.utilcode.util.Utils;

public final class ToastUtil {

    public static void show(String text) {
        Toast.makeText(Utils.getApp(), text, Toast.LENGTH_SHORT).show();
    }
}
