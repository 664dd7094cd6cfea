/*
 * Handles the interstitial's load. It clears isLoading and sets isVideoReady, so a later video
 * failure can show this interstitial, then starts the video through playVideoAd.
 */
package com.renrilin.stepward.module.dialog.newUser.redpacket

import kotlin.jvm.internal.Lambda

import unnamed.Logger
import unnamed.StringDecoder.decode

class LoadingActivityInterpolationAdLoaded(
    private val interpolaId: String,
    private val activity: LoadingActivity,
    private val videoId: String
) : Lambda<Unit>(1),
    (String) -> Unit {
    override fun invoke(it: String) {
        Logger.log(decode("") + interpolaId + decode(""), decode("")
        )
        activity.isLoading = false
        activity.isVideoReady = true
        activity.playVideoAd(videoId, interpolaId)
    }
}
