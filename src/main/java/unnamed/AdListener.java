package unnamed;

/**
 * What the ad core hears from a loader.
 */
public interface AdListener {
    void onAdLoaded();

    void onAdClicked();

    void onAdShowed();

    void onAdClosed();

    void onVideoFinish();
}
