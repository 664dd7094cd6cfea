package com.bytedance.sdk.openadsdk;

/**
 * Stand-in for the ad network's SDK (com.bytedance.sdk.openadsdk, not served): only the members the ad loaders call.
 */
public interface TTAdDislike {

    interface DislikeInteractionCallback {
        void onShow();

        void onSelected(int position, String value, boolean enforce);

        void onCancel();
    }
}
