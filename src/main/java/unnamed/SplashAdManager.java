/*
 * Keeps one shared record of the current splash ad, its view and the screen's decor view, and
 * animates that view down into a small corner window. A loader first stores the ad with
 * setSplashInfo and may mark the click-eye as ready. startClickEyeAnimation then works out the
 * corner position from the decor view and raises the showing flag. It scales and moves the view
 * over ANIMATION_MS, then detaches the view and notifies the callback. clear empties every field,
 * so the next ad starts from nothing.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.CSJSplashAd;

/**
 * Holds the splash ad that is ending and shrinks its view to a small click-eye window in the corner of the screen.
 */
public final class SplashAdManager {

    private static final SplashAdManager INSTANCE = new SplashAdManager();
    public static final long ANIMATION_MS = 300;

    public interface SplashClickEyeCallback {
        void onAnimationStart(int left);

        void onAnimationEnd();
    }

    public CSJSplashAd splashAd;
    public View splashView;
    public View decorView;
    public boolean clickEyeReady;
    public boolean clickEyeShowing;

    public static SplashAdManager getInstance() {
        return INSTANCE;
    }

    public void setSplashInfo(CSJSplashAd ad, View splashView, View decorView) {
        this.splashAd = ad;
        this.splashView = splashView;
        this.decorView = decorView;
    }

    public void setClickEyeReady(boolean ready) {
        clickEyeReady = ready;
    }

    public boolean isClickEyeShowing() {
        return clickEyeShowing;
    }

    public void clear() {
        splashAd = null;
        splashView = null;
        decorView = null;
        clickEyeReady = false;
        clickEyeShowing = false;
    }

    /**
     * Shrinks the view to a third of its size at the bottom right of the screen, then takes it away.
     */
    public void startClickEyeAnimation(final View view, ViewGroup container, final SplashClickEyeCallback callback) {
        if (view == null || container == null) {
            return;
        }
        // Falls back to the container as the screen when no decor view has been stored.
        View screen = decorView != null ? decorView : container;
        float scale = 1f / 3;
        // For a 1080x1920 screen and a full-size 1080x1920 view, left = 1080 - 360 = 720 and top =
        // 1920 - 640 = 1280, so the shrunk view's bottom-right corner meets the screen's.
        int left = screen.getWidth() - Math.round(view.getWidth() * scale);
        int top = screen.getHeight() - Math.round(view.getHeight() * scale);
        clickEyeShowing = true;
        // A top-left pivot keeps the view's top-left corner fixed while it scales, so the
        // translation alone moves it to (left, top).
        view.setPivotX(0);
        view.setPivotY(0);
        callback.onAnimationStart(left);
        view.animate()
                .scaleX(scale)
                .scaleY(scale)
                .translationX(left - view.getLeft())
                .translationY(top - view.getTop())
                .setDuration(ANIMATION_MS)
                .withEndAction(new Runnable() {
                    @Override
                    public void run() {
                        ViewUtils.detachView(view);
                        callback.onAnimationEnd();
                    }
                })
                .start();
    }
}
