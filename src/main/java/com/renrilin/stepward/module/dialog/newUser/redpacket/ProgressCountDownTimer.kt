/*
 * Drives the loading screen's progress bar and, when time runs out, either shows an ad or moves
 * on. Each tick raises LoadingActivity.progress by one, caps it at maxProgress and copies it to
 * the bar. onFinish branches on the ad view model's type, reward video or open ad.
 */
package com.renrilin.stepward.module.dialog.newUser.redpacket

import android.os.CountDownTimer

import unnamed.Logger
import unnamed.StringDecoder.decode

class ProgressCountDownTimer(
    millisInFuture: Long,
    countDownInterval: Long,
    private val activity: LoadingActivity,
    private val maxProgress: Int
) : CountDownTimer(millisInFuture, countDownInterval) {

    override fun onFinish() {
        // 倒计时结束，根据广告类型决定行为
        if (activity.getAdViewModel().isRewardVideo()) {
            Logger.log(decode("") + activity.isOpenAdDone(), decode(""))
            // Closes the reward callback and navigates only while the open ad is not done;
            // otherwise onFinish does nothing.
            if (!activity.isOpenAdDone()) {
                activity.rewardVideoCallback?.onAdClosed()
                activity.navigateNext()
            }
        } else if (activity.getAdViewModel().isOpenAd()) {
            // If the ad is ready, showCallback is closed and the interstitial is shown instead of
            // navigating; if it is not ready, both callbacks close and navigation follows. While
            // an ad is already showing, neither branch runs.
            if (!activity.isAdShowing && activity.isAdReady()) {
                activity.showCallback?.onAdClosed()
                Logger.log(decode("") +
                        activity.adTag +
                        decode("") +
                        activity.adName +
                        decode(""),
                    decode("")
                )
                activity.interstitialCallback?.showAd(activity)
            } else if (!activity.isAdShowing && !activity.isAdReady()) {
                Logger.log(decode("") +
                        activity.adTag +
                        decode("") +
                        activity.adName + decode("")
                    , decode(""))
                activity.showCallback?.onAdClosed()
                activity.interstitialCallback?.onAdClosed()
                activity.navigateNext()
            }
        }
    }

    override fun onTick(millisUntilFinished: Long) {
        // CountDownTimer keeps ticking unless cancelled, so updates stop once the activity is
        // destroyed.
        if (!activity.isDestroyed) {
            activity.progress++
            if (activity.progress > maxProgress) {
                activity.progress = maxProgress
            }
            activity.binding.progressBar.progress = activity.progress
        }
    }
}
