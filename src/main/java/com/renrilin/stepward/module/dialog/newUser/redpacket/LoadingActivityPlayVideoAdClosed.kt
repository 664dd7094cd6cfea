/*
 * Runs when the video of the interstitial flow closes. It logs and counts one show while ads are
 * enabled, then loads the video position again through loadNextAd.
 */
package com.renrilin.stepward.module.dialog.newUser.redpacket

import kotlin.jvm.internal.Lambda

import unnamed.AdTracker
import unnamed.Logger
import unnamed.StringDecoder.decode

class LoadingActivityPlayVideoAdClosed(
    private val videoId: String,
    private val activity: LoadingActivity
) : Lambda<Unit>(0),
    () -> Unit {
    override fun invoke() {
        Logger.log(decode("") + videoId + decode(""), decode(""))
        if (activity.getAdViewModel().isAdEnabled()) {
            AdTracker.recordShow()
        }
        activity.loadNextAd()
    }
}
