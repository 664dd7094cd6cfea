/*
 * Removes a view from its parent ViewGroup, and does nothing when the view is null or has no
 * ViewGroup parent.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

public final class ViewUtils {

    public static void detachView(View view) {
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }
}
