package unnamed;

import com.bytedance.sdk.openadsdk.TTAppDownloadListener;

/**
 * The download listener of an app-download ad, bound to its loader.
 */
public class AppDownloadListener implements TTAppDownloadListener {
    public final AdBase ad;

    public AppDownloadListener(AdBase ad) {
        this.ad = ad;
    }
}
