/*
 * Loads one native express ad through the TTAdNative SDK and later places its rendered view into
 * the host container. loadAd sends the AdSlot from buildAdSlot, keeps the first ad returned,
 * installs an interaction listener and calls render. Only a successful render fills adView and the
 * pixel size and reports onAdLoaded. showAd reuses that listener, adds a dislike callback and
 * wraps adView in a centered FrameLayout, so it depends on loadAd having rendered first. destroy
 * releases the SDK ad and clears the reference.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.blankj.utilcode.util.ReflectUtils;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.xiang.yun.major.adcore.ad.data.PositionConfigBean;

import java.util.List;

import org.json.JSONObject;

public class ExpressAdLoader extends AdBase {

    /**
     * Set in onNativeExpressAdLoad, used again by showAd and getExpressInfo, and set to null by
     * destroy.
     */
    public TTNativeExpressAd expressAd;
    /**
     * Kept as a field so showAd can set the same listener again that loadAd created.
     */
    public TTNativeExpressAd.ExpressAdInteractionListener interactionListener;

    /**
     * Filled only by onRenderSuccess, so it stays null after a load or render failure and showAd
     * then adds nothing.
     */
    public View adView;
    /**
     * Render size in pixels, converted from the dp values that the SDK reports; 0 means no size is
     * known yet.
     */
    public int adWidth;
    public int adHeight;

    public ExpressAdLoader(Context context, AdContext adContext, PositionConfigBean.PositionConfigItem configItem,
                           AdListener listener, AdContainer container, String sdkCodeId) {
        super(context, adContext, configItem, listener, container, sdkCodeId);
    }

    @Override
    public void loadAd() {
        AdSlot adSlot = buildAdSlot();

        getAdNative().loadNativeExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                // The message joins the numeric code and the SDK text, and onLoadFailed follows so
                // the base class sees the failure.
                reportLoadError(code + StringDecoder.decode("") + message);
                onLoadFailed();
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                // A null or empty list counts as a failure, without reporting an error code.
                if (ads == null || ads.isEmpty()) {
                    onLoadFailed();
                    return;
                }

                // Only the first ad is used, which matches setAdCount(1) in buildAdSlot.
                expressAd = ads.get(0);
                setMediaExtraInfo(expressAd.getMediaExtraInfo());
                expressAd.setDownloadListener(new AppDownloadListener(ExpressAdLoader.this));

                interactionListener = new TTNativeExpressAd.ExpressAdInteractionListener() {
                    @Override
                    public void onAdClicked(View view, int type) {
                        if (adListener != null) {
                            adListener.onAdClicked();
                        }
                    }

                    @Override
                    public void onAdShow(View view, int type) {
                        if (adListener != null) {
                            adListener.onAdShowed();
                        }
                    }

                    @Override
                    public void onRenderFail(View view, String message, int code) {
                        // A render failure is treated as a load failure, so onAdLoaded is never
                        // called for an ad that did not render.
                        reportLoadError(code + StringDecoder.decode("") + message);
                        onLoadFailed();
                    }

                    @Override
                    public void onRenderSuccess(View view, float width, float height) {
                        adView = view;
                        // The size is stored in pixels because showAd uses these numbers directly
                        // as FrameLayout layout params.
                        adWidth = DensityUtils.dpToPx(width);
                        adHeight = DensityUtils.dpToPx(height);

                        if (adListener != null) {
                            adListener.onAdLoaded();
                        }
                    }
                };

                expressAd.setExpressInteractionListener(interactionListener);
                // onAdLoaded only fires from the render callback, so callers learn of the load
                // only after rendering succeeds.
                expressAd.render();
            }
        });
    }

    @Override
    public Object getExtraJson() throws Throwable {
        return getExpressInfo();
    }

    public JSONObject getExpressInfo() throws Throwable {
        // Returns null until an ad has loaded, and again after destroy.
        if (expressAd == null) {
            return null;
        }

        // Reaches into the SDK ad object's internals via reflection
        Object adInfo = ReflectUtils.reflect(expressAd)
                .field(StringDecoder.decode(""))
                .get();

        // Each reflect step uses the value the previous step returned, so any missing member
        // throws; the throws clause passes that to the caller.
        Object adData = ReflectUtils.reflect(adInfo)
                .field(StringDecoder.decode(""))
                .get();

        return ReflectUtils.reflect(adData)
                .method(StringDecoder.decode(""))
                .get();
    }

    @Override
    public String getBiddingToken() {
        // Builds a fresh slot for each call, so the token reflects the current container width and
        // bidToken.
        return TTAdSdk.getAdManager().getBiddingToken(buildAdSlot(), true, 5);
    }

    @Override
    public void showAd(Activity activity) {
        // Without an Activity nothing is shown and no callbacks are set.
        if (activity == null) {
            return;
        }

        if (expressAd != null) {
            // The listeners are set again here, before showing, so clicks and shows reach this
            // loader.
            expressAd.setDownloadListener(new AppDownloadListener(this));
            expressAd.setExpressInteractionListener(interactionListener);
            expressAd.setDislikeCallback(activity, new TTAdDislike.DislikeInteractionCallback() {
                @Override
                public void onShow() {
                }

                @Override
                public void onSelected(int position, String value, boolean enforce) {
                    // On a dislike choice the ad view is detached and the close is reported, even
                    // if destroy already cleared expressAd.
                    if (expressAd != null) {
                        ViewUtils.detachView(expressAd.getExpressAdView());
                    }

                    if (adListener != null) {
                        adListener.onAdClosed();
                    }
                }

                @Override
                public void onCancel() {
                }
            });
        }

        // The parent check skips a view that is already attached, so repeated showAd calls do not
        // add it twice.
        if (adView != null && adView.getParent() == null && adContainer != null && adContainer.getContainer() != null) {
            ViewGroup parent = adContainer.getContainer();
            ViewGroup.LayoutParams parentLp = new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

            // The wrapper spans the container width and centers the ad inside it.
            FrameLayout frameLayout = new FrameLayout(activity);
            FrameLayout.LayoutParams frameLayoutParams = new FrameLayout.LayoutParams(parentLp);
            frameLayoutParams.gravity = Gravity.CENTER;
            parent.addView(frameLayout, frameLayoutParams);

            // With a known render size the ad keeps that exact pixel size; otherwise it falls back
            // to the FrameLayout default params.
            if (adWidth > 0 && adHeight > 0) {
                FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(adWidth, adHeight);
                lp.gravity = Gravity.CENTER;
                frameLayout.addView(adView, lp);
            } else {
                frameLayout.addView(adView);
            }
        }
    }

    @Override
    public void destroy() {
        // The base class cleanup runs first, then the SDK ad is destroyed and the field set to
        // null so later calls see no ad.
        super.destroy();

        if (expressAd != null) {
            expressAd.destroy();
            expressAd = null;
        }
    }

    /**
     * The width defaults to 320 and is otherwise the container's inner width in dp. For example, a
     * 1080 px container with 30 px padding on each side gives 1020 px, which pxToDp converts.
     */
    public final AdSlot buildAdSlot() {
        int width = 320;

        if (adContainer != null && adContainer.getContainer() != null) {
            ViewGroup parent = adContainer.getContainer();
            int parentWidth = parent.getWidth();
            parentWidth -= parent.getPaddingLeft();
            parentWidth -= parent.getPaddingRight();

            // A container that has not been laid out yet reports width 0, so the default of 320 is
            // kept.
            if (parentWidth > 0) {
                width = DensityUtils.pxToDp(parentWidth);
            }
        }

        // A height of 0 is passed to setExpressViewAcceptedSize, so only the width is constrained.
        int height = 0;

        AdSlot.Builder builder = new AdSlot.Builder()
                .setCodeId(codeId)
                .setSupportDeepLink(true)
                .setAdCount(1)
                .setExpressViewAcceptedSize(width, height)
                .setImageAcceptedSize(640, 320);

        // The bid is attached only when a non-empty token is present.
        if (!TextUtils.isEmpty(bidToken)) {
            builder.withBid(bidToken);
        }

        // applyAdSlotConfig runs last, so it can override the settings made above before build.
        applyAdSlotConfig(builder);

        return builder.build();
    }
}
