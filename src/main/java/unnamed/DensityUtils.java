/*
 * Converts between pixels and dp through SizeUtils, using the device's display density, and
 * returns the result as an int.
 */
package unnamed;

import com.blankj.utilcode.util.SizeUtils;

public final class DensityUtils {

    public static int pxToDp(float px) {
        return SizeUtils.px2dp(px);
    }

    public static int dpToPx(float dp) {
        return SizeUtils.dp2px(dp);
    }
}
