/*
 * Runs when the reloaded video fails to load. It logs, sets AdTracker's show count back to zero
 * and shows a toast; it does not finish the page.
 */
package com.renrilin.stepward.module.dialog.newUser.redpacket

import kotlin.jvm.internal.Lambda

import unnamed.AdTracker
import unnamed.Logger
import unnamed.StringDecoder.decode
import unnamed.ToastUtil

class LoadingActivityReloadVideoAdFailed(
    private val adPosition: String
) : Lambda<Unit>(0),
    () -> Unit {
    override fun invoke() {
        Logger.log(decode("") + adPosition + decode(""), decode(""))
        AdTracker.reset()
        ToastUtil.show(decode(""))
    }
}
