/*
 * Runs the loading page's ad sequence while a progress countdown runs. onCreate reads the ad type
 * extra and starts one of two chains of AdWorker objects, whose callbacks are the classes in this
 * package and call back into the public methods here. In reward video mode the reward video is
 * preloaded and the open ad is shown as soon as it loads; closing the open ad shows the reward
 * video. In open ad mode the interstitial loads first, its load starts the video position, and a
 * failure or close there leads to the interstitial or to a reload of the video position.
 */
package com.renrilin.stepward.module.dialog.newUser.redpacket

import android.app.Activity
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.launcher.ARouter
import com.renrilin.stepward.databinding.ActivityLoadingBinding
import com.xiang.yun.major.adcore.AdWorker

/**
 * The loading page: a progress bar while the page's ads load and show, then on to the next page.
 * Reward video mode shows an open ad, then the reward video; open ad mode shows an interstitial and a video.
 */
class LoadingActivity : ComponentActivity() {
    /**
     * Position ids of the video, interstitial and open ad. onCreate passes each one through
     * orEmpty, so a null id reaches AdWorker as an empty string.
     */
    @JvmField
    var videoId: String? = null
    @JvmField
    var interpolaId: String? = null
    @JvmField
    var openId: String? = null

    /**
     * lateinit and set in onCreate before setContentView; reading it any earlier throws.
     */
    lateinit var binding: ActivityLoadingBinding
    @JvmField
    var progress = 0
    /**
     * Built on first use, which is in onCreate when AdViewModel is made. The store comes from
     * LoadingActivityViewModelStore and the factory is the activity's default one.
     */
    val viewModel: LoadingViewModel by lazy {
        ViewModelProvider(LoadingActivityViewModelStore(this).invoke(), defaultViewModelProviderFactory)
            .get(LoadingViewModel::class.java)
    }
    /**
     * Set in onCreate before either chain starts, because the shown and closed callbacks call
     * getAdViewModel.
     */
    private lateinit var adViewModel: AdViewModel
    /**
     * Cancelled in onDestroy so that no tick reaches a destroyed page.
     */
    private var timer: ProgressCountDownTimer? = null

    /**
     * True while the interstitial loads; LoadingActivityInterpolationAdLoaded sets it back to
     * false.
     */
    var isLoading = false
    /**
     * Set by LoadingActivityInterpolationAdLoaded. Through isAdReady, PlayVideoAdFailed uses it to
     * choose between showing the interstitial and reloading the video.
     */
    var isVideoReady = false
    val adTag: String = LoadingViewModel.TAG_AD
    /**
     * Position id of the chain step started last; each start method overwrites it.
     */
    var adName = ""
    private var openAdDone = false

    /**
     * Each start method puts a new worker in one of these fields and replaces the one there.
     * showCallback holds the open ad in reward mode and the video in open ad mode.
     */
    var showCallback: AdWorker? = null
    var interstitialCallback: AdWorker? = null
    var rewardVideoCallback: AdWorker? = null
    var pendingCallback: AdWorker? = null

    /**
     * A null field counts as not showing, so before any chain starts the result is false.
     */
    val isAdShowing: Boolean
        get() = listOf(showCallback, interstitialCallback, rewardVideoCallback, pendingCallback)
            .any { it?.isShowing == true }

    /**
     * The order matters. Injection fills the ids before they are read, and the progress bar's max
     * is set before the countdown starts.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ARouter.getInstance().inject(this)
        binding = ActivityLoadingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.progressBar.max = MAX_PROGRESS
        // The ad type defaults to reward video when the extra is missing. A value other than 1 or
        // 2 starts no ad chain, so only the timer runs.
        adViewModel = AdViewModel(viewModel, intent.getIntExtra(EXTRA_AD_TYPE, AD_TYPE_REWARD_VIDEO))
        // With MAX_PROGRESS at 3 and TICK_MS at 1000, this is a 3000 ms countdown in 1000 ms
        // ticks.
        timer = ProgressCountDownTimer(MAX_PROGRESS * TICK_MS, TICK_MS, this, MAX_PROGRESS).also { it.start() }
        if (adViewModel.isRewardVideo()) {
            videoAdAfterOpenAd(videoId.orEmpty(), openId.orEmpty())
        } else if (adViewModel.isOpenAd()) {
            videoAdAfterInterpolationAd(videoId.orEmpty(), interpolaId.orEmpty())
        }
    }

    override fun onDestroy() {
        timer?.cancel()
        super.onDestroy()
    }

    fun getAdViewModel(): AdViewModel = adViewModel

    /**
     * The reward video is loaded first and stays idle until setOpenAdFinished(true) shows it. If
     * the open ad fails, the page finishes without showing it.
     */
    private fun videoAdAfterOpenAd(videoId: String, openId: String) {
        rewardVideoCallback = AdWorker(videoId).apply {
            onVideoFinish = LoadingActivityRewardVideoFinished(videoId, this@LoadingActivity)
            onFailed = LoadingActivityRewardVideoFailed(videoId, this@LoadingActivity)
            onClosed = LoadingActivityRewardVideoClosed(openId, this@LoadingActivity)
        }
        rewardVideoCallback?.load()
        adName = openId
        showCallback = AdWorker(openId).apply {
            onLoaded = { showAd(this@LoadingActivity) }
            onShown = LoadingActivityOpenAdShown(openId, this@LoadingActivity)
            onVideoFinish = LoadingActivityOpenAdVideoFinished(openId)
            onClosed = LoadingActivityOpenAdClosed(openId, this@LoadingActivity)
            onFailed = LoadingActivityOpenAdFailed(openId, this@LoadingActivity)
        }
        showCallback?.load()
    }

    /**
     * When the interstitial loads, it is not shown at once; its load starts playVideoAd. Closing
     * the interstitial finishes the page.
     */
    private fun videoAdAfterInterpolationAd(videoId: String, interpolaId: String) {
        isLoading = true
        adName = interpolaId
        interstitialCallback = AdWorker(interpolaId).apply {
            onLoaded = LoadingActivityInterpolationAdLoaded(interpolaId, this@LoadingActivity, videoId)
            onFailed = LoadingActivityInterpolationAdFailed(interpolaId, this@LoadingActivity)
            onShown = LoadingActivityInterpolationAdShown(interpolaId)
            onShowFailed = LoadingActivityInterpolationAdShowFailed(interpolaId)
            onClosed = { navigateNext() }
        }
        interstitialCallback?.load()
    }

    /** Shows the video of the interstitial flow; when it fails or closes, the interstitial or the next ad follows. */
    fun playVideoAd(videoId: String, interpolaId: String) {
        adName = videoId
        showCallback = AdWorker(videoId).apply {
            onLoaded = { showAd(this@LoadingActivity) }
            onFailed = LoadingActivityPlayVideoAdFailed(videoId, this@LoadingActivity)
            onClosed = LoadingActivityPlayVideoAdClosed(videoId, this@LoadingActivity)
        }
        showCallback?.load()
    }

    /**
     * The ad is shown on the given activity as soon as it loads, and closing it finishes the page.
     * A load failure only resets the show count and shows a toast.
     */
    private fun reloadVideoAd(adPosition: String, activity: Activity?) {
        adName = adPosition
        pendingCallback = AdWorker(adPosition).apply {
            onLoaded = { LoadingActivityReloadVideoAdLoaded(adPosition, this@LoadingActivity, activity).invoke() }
            onShown = LoadingActivityReloadVideoAdShown(adPosition)
            onFailed = LoadingActivityReloadVideoAdFailed(adPosition)
            onClosed = { navigateNext() }
        }
        pendingCallback?.load()
    }

    /**
     * A null worker counts as not ready.
     */
    fun isInterpolationReady(): Boolean = interstitialCallback?.isReady == true

    fun isAdReady(): Boolean = isVideoReady

    /**
     * The next ad is the same video position, loaded again into pendingCallback.
     */
    fun loadNextAd() {
        reloadVideoAd(videoId.orEmpty(), this)
    }

    /**
     * Passing true shows the preloaded reward video; passing false only records the flag.
     */
    fun setOpenAdFinished(finished: Boolean) {
        openAdDone = finished
        if (finished) {
            rewardVideoCallback?.showAd(this)
        }
    }

    fun isOpenAdDone(): Boolean = openAdDone

    fun getRewardCallback(): RewardCallback? = rewardCallback

    /**
     * The callback sits in the companion object, so it is shared by every instance of this page.
     */
    fun isCallbackMode(): Boolean = getRewardCallback() != null

    fun navigateNext() {
        // The guard makes calls from several callbacks finish the page only once.
        if (!isFinishing) {
            finish()
        }
    }

    companion object {
        const val EXTRA_AD_TYPE = "ad_type"
        const val AD_TYPE_REWARD_VIDEO = 1
        const val AD_TYPE_OPEN_AD = 2
        const val MAX_PROGRESS = 3
        private const val TICK_MS = 1000L

        /** Told when the reward video was watched; without one the page just moves on. Set by who opens the page. */
        var rewardCallback: RewardCallback? = null
    }
}
