/*
 * Logs that the interstitial was shown, with its position id. It changes no state and counts no
 * show.
 */
package com.renrilin.stepward.module.dialog.newUser.redpacket

import kotlin.jvm.internal.Lambda

import unnamed.Logger
import unnamed.StringDecoder.decode

class LoadingActivityInterpolationAdShown(
    private val interpolaId: String
) : Lambda<Unit>(0),
    () -> Unit {
    override fun invoke() {
        Logger.log(decode("") + interpolaId + decode(""), decode(""))
    }
}
