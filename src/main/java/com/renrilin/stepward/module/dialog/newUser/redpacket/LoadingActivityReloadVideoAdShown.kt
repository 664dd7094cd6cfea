/*
 * Logs that the reloaded video was shown, with its position id. It changes no state.
 */
package com.renrilin.stepward.module.dialog.newUser.redpacket

import kotlin.jvm.internal.Lambda

import unnamed.Logger
import unnamed.StringDecoder.decode

class LoadingActivityReloadVideoAdShown(
    private val adPosition: String
) : Lambda<Unit>(0),
    () -> Unit {
    override fun invoke() {
        Logger.log(decode("") + adPosition + decode(""), decode(""))
    }
}
