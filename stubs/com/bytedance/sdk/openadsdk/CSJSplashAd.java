package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the ad network's SDK (com.bytedance.sdk.openadsdk, not served): only the members the ad loaders call.
 * A splash ad whose content is a plain View. It shows when asked and keeps its listeners for the user's click
 * and close and for the click-eye window.
 */
public class CSJSplashAd {
    public final AdSlot slot;
    public final View splashView;
    public final View clickEyeView;
    public SplashAdListener splashAdListener;
    public SplashClickEyeListener clickEyeListener;
    public TTAppDownloadListener downloadListener;

    public interface SplashAdListener {
        void onSplashAdClick(CSJSplashAd ad);

        void onSplashAdClose(CSJSplashAd ad, int closeType);

        void onSplashAdShow(CSJSplashAd ad);
    }

    public interface SplashClickEyeListener {
        void onSplashClickEyeReadyToShow(CSJSplashAd ad);

        void onSplashClickEyeClose();

        void onSplashClickEyeClick();
    }

    CSJSplashAd(Context context, AdSlot slot) {
        this.slot = slot;
        splashView = new View(context);
        clickEyeView = new View(context);
    }

    public Map<String, Object> getMediaExtraInfo() {
        Map<String, Object> info = new HashMap<>();
        info.put("code_id", slot.codeId);
        return info;
    }

    /** 2: a landing page; this stand-in has no app-download ads (4). */
    public int getInteractionType() {
        return 2;
    }

    public void setDownloadListener(TTAppDownloadListener listener) {
        downloadListener = listener;
    }

    public void setSplashAdListener(SplashAdListener listener) {
        splashAdListener = listener;
    }

    public void setSplashClickEyeListener(SplashClickEyeListener listener) {
        clickEyeListener = listener;
    }

    public void showSplashView(ViewGroup container) {
        container.addView(splashView);
        if (splashAdListener != null) {
            splashAdListener.onSplashAdShow(this);
        }
    }

    public View getSplashView() {
        return splashView;
    }

    public void showSplashClickEyeView(ViewGroup container) {
        container.addView(clickEyeView);
    }
}
