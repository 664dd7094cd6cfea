/*
 * Loads a splash ad through the ad SDK, shows it in the AdContainer and forwards its load, show,
 * click and close events to the AdListener. loadAd builds an AdSlot and, on render success, stores
 * the ad in splashAd, which showAd later places into the container; load and render failures reset
 * state and report the SDK's error code and message. When the position config sets useIcon, the
 * slot is sized to the container and showAd also binds a click-eye holder. That holder and the
 * close callback share the SplashAdManager singleton to animate the ad into a small view and clear
 * it afterwards.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.blankj.utilcode.util.ReflectUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.xiang.yun.major.adcore.ad.data.PositionConfigBean;
import com.xiang.yun.major.adcore.global.AdSourceType;

import java.lang.ref.SoftReference;

import org.json.JSONObject;

public class SplashAdLoader extends AdBase {

    /**
     * Null until onSplashRenderSuccess runs; showAd and getSplashAd read it, so showing before a
     * successful render does nothing.
     */
    public CSJSplashAd splashAd;

    /**
     * Read once from the position config; when true, buildAdSlot sizes the slot itself and showAd
     * binds the click-eye view, otherwise the default slot is used.
     */
    public final boolean useIcon;

    /**
     * Set only by bindClickEye, so showAdStatusToast returns early until showAd has bound a
     * click-eye view.
     */
    public SplashAdManager adManager;
    public SplashClickEyeHolder clickEyeHolder; 

    /**
     * Receives the SDK's click-eye callbacks: it starts the animation through SplashAdManager when
     * the small view is ready, and clears the manager when that view closes.
     */
    public static class SplashClickEyeHolder implements CSJSplashAd.SplashClickEyeListener {
        public static final String TAG = StringDecoder.decode("");

        public boolean clickEyeEnabled = false;

        /**
         * A soft reference lets the activity be collected under memory pressure; showClickEye then
         * finds null and skips the animation.
         */
        public SoftReference<Activity> activityRef;

        public CSJSplashAd splashAd;
        public ViewGroup container;

        public View view;


        public SplashClickEyeHolder(Activity activity, CSJSplashAd ad, ViewGroup container,
                                    View view, boolean clickEyeEnabled) {
            this.activityRef = new SoftReference<>(activity);
            this.splashAd = ad;
            this.container = container;
            this.view = view;
            this.clickEyeEnabled = clickEyeEnabled;
        }

        /**
         * Returns without animating when the activity is gone, the stored ad or container is null,
         * or the container disabled click-eye. It checks the stored ad but shows the one passed
         * in.
         */
        public final void showClickEye(final CSJSplashAd ad) {
            if (activityRef.get() == null || splashAd == null || container == null) {
                return;
            }

            if (!clickEyeEnabled) {
                return;
            }


            SplashAdManager.getInstance().startClickEyeAnimation(view, container,
                    new SplashAdManager.SplashClickEyeCallback() {
                        @Override
                        public void onAnimationStart(int left) {

                        }

                        @Override
                        public void onAnimationEnd() {
                            // The small view goes into the container only after the animation
                            // ends, and the manager's shared state is cleared right after.
                            ad.showSplashClickEyeView(container);


                            SplashAdManager.getInstance().clear();
                        }
                    });
        }

        @Override
        public void onSplashClickEyeReadyToShow(CSJSplashAd ad) {


            // The ready flag is set even when showClickEye then returns early.
            SplashAdManager.getInstance().setClickEyeReady(true);

            showClickEye(ad);
        }

        @Override
        public void onSplashClickEyeClose() {


            // Clears the state that onSplashAdClose left in place while click-eye was showing.
            SplashAdManager.getInstance().clear();
        }

        @Override
        public void onSplashClickEyeClick() {
        }
    }

    public SplashAdLoader(Context context, AdContext adContext,
                          PositionConfigBean.PositionConfigItem positionConfigItem, AdListener adListener,
                          AdContainer container, String slotKey) {
        super(context, adContext, positionConfigItem, adListener, container, slotKey);
        useIcon = positionConfigItem.isUseIcon();
    }

    @Override
    public void loadAd() {

        AdSlot adSlot = buildAdSlot();


        // Load success carries no ad, so the ad is captured only on render success; load and
        // render failures share the same reset-and-report path.
        getAdNative().loadSplashAd(adSlot, new TTAdNative.CSJSplashAdListener() {
            @Override
            public void onSplashLoadSuccess() {
            }

            @Override
            public void onSplashLoadFail(CSJAdError csjAdError) {


                // The reported text joins the SDK error code and message around a StringDecoder
                // value.
                resetAdState();
                reportLoadError(csjAdError.getCode() + StringDecoder.decode("") + csjAdError.getMsg());
            }

            @Override
            public void onSplashRenderSuccess(CSJSplashAd ad) {


                // Stored before the listener is notified, so a listener that calls showAd from
                // onAdLoaded finds the ad.
                splashAd = ad;

                setMediaExtraInfo(ad.getMediaExtraInfo());

                if (adListener != null) {
                    adListener.onAdLoaded();
                }

                // 4: app download ad
                if (ad.getInteractionType() == 4) {
                    // Only this interaction type gets a download listener tied to this loader.
                    ad.setDownloadListener(new AppDownloadListener(SplashAdLoader.this));
                }

                ad.setSplashAdListener(new CSJSplashAd.SplashAdListener() {
                    @Override
                    public void onSplashAdClick(CSJSplashAd ad) {


                        if (adListener != null) {
                            adListener.onAdClicked();
                        }
                    }

                    @Override
                    public void onSplashAdClose(CSJSplashAd ad, int closeType) {


                        // Does nothing unless useIcon is set, the click-eye view was bound, the
                        // build is debug and click-eye is not showing.
                        showAdStatusToast();

                        // Every close type ends in onAdClosed; only types 2 and 4 report
                        // onVideoFinish first, and unknown types fall to the last branch. With no
                        // listener, nothing is reported.
                        if (closeType == 1) {
                            if (adListener != null) {
                                adListener.onAdClosed();
                            }
                        } else if (closeType == 2 || closeType == 4) {

                            if (adListener != null) {
                                adListener.onVideoFinish();
                                adListener.onAdClosed();
                            }
                        } else if (closeType == 3) {
                            if (adListener != null) {
                                adListener.onAdClosed();
                            }
                        } else {
                            if (adListener != null) {
                                adListener.onAdClosed();
                            }
                        }


                        // While click-eye is showing, the manager is left intact for the small
                        // view and onSplashClickEyeClose clears it later. Without useIcon the
                        // manager is not touched.
                        boolean clickEyeShowing = SplashAdManager.getInstance().isClickEyeShowing();

                        if (useIcon) {
                            if (!clickEyeShowing) {
                                SplashAdManager.getInstance().clear();
                            }
                        }

                    }

                    @Override
                    public void onSplashAdShow(CSJSplashAd ad) {


                        if (adListener != null) {
                            adListener.onAdShowed();
                        }

                    }
                });
            }

            @Override
            public void onSplashRenderFail(CSJSplashAd csjSplashAd, CSJAdError csjAdError) {


                resetAdState();
                reportLoadError(csjAdError.getCode() + StringDecoder.decode("") + csjAdError.getMsg());
            }

        }, 5000);
    }

    @Override
    public AdSourceType getAdSourceType() {
        return AdSourceType.SPLASH;
    }

    /**
     * Registers a new holder as the ad's click-eye listener, built from the container and its
     * click-eye flag, then gives the ad, the view and the activity's decor view to
     * SplashAdManager. A null ad or view leaves clickEyeHolder and adManager unchanged; the
     * activity must be non-null because its window is read.
     */
    public final void bindClickEye(Activity activity, CSJSplashAd ad, View containerView) {
        if (ad == null || containerView == null) {
            return;
        }

        ad.setSplashClickEyeListener(clickEyeHolder = new SplashAdLoader.SplashClickEyeHolder(
                activity, ad, adContainer.getContainer(), containerView, adContainer.isClickEyeEnabled()));

        (adManager = SplashAdManager.getInstance()).setSplashInfo(ad, containerView, activity.getWindow().getDecorView());
    }

    @Override
    public Object getSplashAd() {
        return splashAd;
    }

    @Override
    public Object getExtraJson() throws Throwable {
        return getJsonFromSplashAd();
    }

    @Override
    public String getBiddingToken() {
        // Uses the same buildAdSlot as loadAd, so useIcon and bidToken shape the token request
        // too.
        return TTAdSdk.getAdManager().getBiddingToken(buildAdSlot(), true, 3);
    }

    public final void showAdStatusToast() {

        if (useIcon) {
            if (adManager == null) {
                return;
            }
            final boolean clickEyeShowing = adManager.isClickEyeShowing();

            String str = StringDecoder.decode("") + clickEyeShowing;

            if (AppConfig.isDebug()) {
                if (!clickEyeShowing) {
                    Toast.makeText(context, str, Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    /**
     * Under useIcon the size starts at 1080x1920 and is replaced by the container's measured size
     * when both sides are positive, else by the app screen size; a null container keeps 1080x1920.
     * A container not yet laid out reports 0x0, so the screen size is used.
     */
    public final AdSlot buildAdSlot() {

        AdSlot realAdSlot;
        if (useIcon) {
            AdSlot.Builder builder = new AdSlot.Builder()
                    .setCodeId(codeId)
                    .setImageAcceptedSize(1080, 1920);

            ViewGroup container = adContainer.getContainer();
            if (container != null) {
                int width = container.getWidth();
                int height = container.getHeight();

                if (width > 0 && height > 0) {
                    builder.setImageAcceptedSize(width, height);
                } else {
                    builder.setImageAcceptedSize(
                            ScreenUtils.getAppScreenWidth(),
                            ScreenUtils.getAppScreenHeight()
                    );
                }
            }

            // A null or empty token is skipped, so a slot built before bidding carries no bid.
            if (!TextUtils.isEmpty(bidToken)) {
                builder.withBid(bidToken);
            }



            // Applied after the size and bid are set.
            applyAdSlotConfig(builder);

            realAdSlot = builder.build();
        } else {
            realAdSlot = buildDefaultAdSlot();
        }

        return realAdSlot;
    }

    @Override
    public void showAd(Activity activity) {
        // Without a rendered ad or a container the call is silently ignored.
        if (splashAd != null && adContainer != null && adContainer.getContainer() != null) {

            splashAd.showSplashView(adContainer.getContainer());

            if (useIcon) {
                bindClickEye(activity, splashAd, splashAd.getSplashView());
            }
        }
    }

    // reads a JSON object from the ad's internal objects by reflection
    public JSONObject getJsonFromSplashAd() throws Throwable {

        // Each step throws if the named field or method is absent, so callers of getExtraJson must
        // handle Throwable. The result is the return value of a no-argument method on the
        // second-level object.
        Object firstLevel = ReflectUtils.reflect(splashAd)
                .field(StringDecoder.decode(""))
                .get();

        Object secondLevel = ReflectUtils.reflect(firstLevel)
                .field(StringDecoder.decode(""))
                .get();

        return ReflectUtils.reflect(secondLevel).method(StringDecoder.decode("")).get();
    }
}
