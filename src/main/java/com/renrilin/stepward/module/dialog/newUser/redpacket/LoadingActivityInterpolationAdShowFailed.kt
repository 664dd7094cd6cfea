/*
 * Logs an interstitial show failure with the position id and the error code it receives. It
 * changes no page state.
 */
package com.renrilin.stepward.module.dialog.newUser.redpacket

import kotlin.jvm.internal.Lambda

import unnamed.Logger
import unnamed.StringDecoder.decode

class LoadingActivityInterpolationAdShowFailed(
    private val interpolaId: String
) : Lambda<Unit>(1),
    (Int) -> Unit {
    override fun invoke(it: Int) {
        Logger.log(decode("") + interpolaId + decode("") + it, decode(""))
    }
}
