/*
 * Runs when the video of the interstitial flow fails. If isAdReady, which is set once the
 * interstitial loaded, it shows that interstitial; otherwise it reloads the video through
 * loadNextAd.
 */
package com.renrilin.stepward.module.dialog.newUser.redpacket

import kotlin.jvm.internal.Lambda

import unnamed.Logger
import unnamed.StringDecoder.decode

class LoadingActivityPlayVideoAdFailed(
    private val videoId: String,
    private val activity: LoadingActivity
) : Lambda<Unit>(0),
    () -> Unit {
    override fun invoke() {
        Logger.log(decode("") + videoId + decode("") + activity.isAdReady(), decode(""))
        if (activity.isAdReady()) {
            activity.interstitialCallback?.showAd(activity)
        } else {
            activity.loadNextAd()
        }
    }
}
