package com.bytedance.sdk.openadsdk;

/**
 * Stand-in for the ad network's SDK (com.bytedance.sdk.openadsdk, not served): only the members the ad loaders call.
 * The listener of an app-download ad's download; this stand-in downloads nothing, so it tells nothing.
 */
public interface TTAppDownloadListener {
}
