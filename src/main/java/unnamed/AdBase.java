/*
 * Base of the ad network loaders. Each subclass loads and shows one position's ad through loadAd
 * and showAd, while this class holds the position's config, code id, container and listener and
 * builds the AdSlot request. buildDefaultAdSlot puts in the code id, an image size of 1080 by 1920
 * and, when one is set, the bid token, then lets applyAdSlotConfig add the rest. A failed load
 * clears the bid and the extra info through resetAdState, and destroy drops the listener.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.xiang.yun.major.adcore.ad.data.PositionConfigBean;
import com.xiang.yun.major.adcore.global.AdSourceType;

import java.util.Map;

/**
 * The base of the ad network's loaders: one ad position, its code id, where the ad shows and who hears of it.
 */
public abstract class AdBase {

    public final Context context;
    public final AdContext adContext;
    public final PositionConfigBean.PositionConfigItem positionConfigItem;
    /**
     * Not final, because destroy sets it to null; a call that comes after destroy finds null here.
     */
    public AdListener adListener;
    public AdContainer adContainer;
    public final String codeId;
    /** The bid's ad markup, set by the ad core before a bidding load. */
    public String bidToken;
    public Map<String, Object> mediaExtraInfo;
    /**
     * The last message given to reportLoadError. Nothing in this class clears it.
     */
    public String loadError;

    public AdBase(Context context, AdContext adContext, PositionConfigBean.PositionConfigItem positionConfigItem,
                  AdListener adListener, AdContainer adContainer, String codeId) {
        this.context = context;
        this.adContext = adContext;
        this.positionConfigItem = positionConfigItem;
        this.adListener = adListener;
        this.adContainer = adContainer;
        this.codeId = codeId;
    }

    public abstract void loadAd();

    public abstract void showAd(Activity activity);

    /**
     * Asks the SDK for a new TTAdNative on each call.
     */
    public TTAdNative getAdNative() {
        return TTAdSdk.getAdManager().createAdNative(context);
    }

    public void reportLoadError(String message) {
        loadError = message;
        Logger.log(message, getClass().getSimpleName());
    }

    public void onLoadFailed() {
        resetAdState();
    }

    /** Drops what the last load brought, the spent bid among it. */
    public void resetAdState() {
        bidToken = null;
        mediaExtraInfo = null;
    }

    public void setMediaExtraInfo(Map<String, Object> mediaExtraInfo) {
        this.mediaExtraInfo = mediaExtraInfo;
    }

    /**
     * Hook for subclasses. The default turns on deep links, so an override that also wants them
     * has to call super.
     */
    public void applyAdSlotConfig(AdSlot.Builder builder) {
        builder.setSupportDeepLink(true);
    }

    public AdSlot buildDefaultAdSlot() {
        AdSlot.Builder builder = new AdSlot.Builder()
                .setCodeId(codeId)
                .setImageAcceptedSize(1080, 1920);
        // A null or empty token builds a plain request without a bid.
        if (!TextUtils.isEmpty(bidToken)) {
            builder.withBid(bidToken);
        }
        applyAdSlotConfig(builder);
        return builder.build();
    }

    public void destroy() {
        adListener = null;
    }

    public Object getExtraJson() throws Throwable {
        return null;
    }

    public String getBiddingToken() {
        return null;
    }

    public Object getSplashAd() {
        return null;
    }

    public AdSourceType getAdSourceType() {
        return null;
    }
}
