/*
 * Handles an interstitial load failure. It logs the id and the ready state, then reloads the video
 * position through loadNextAd unless the interstitial reports ready anyway.
 */
package com.renrilin.stepward.module.dialog.newUser.redpacket

import kotlin.jvm.internal.Lambda

import unnamed.Logger
import unnamed.StringDecoder.decode

class LoadingActivityInterpolationAdFailed(
    private val interpolaId: String,
    private val activity: LoadingActivity
) : Lambda<Unit>(0),
    () -> Unit {
    override fun invoke() {
        Logger.log(decode("") + interpolaId + decode("") + activity.isInterpolationReady(), decode(""))
        if (!activity.isInterpolationReady()) {
            activity.loadNextAd()
        }
    }
}
