/*
 * Runs when the reward video closes. It logs with the open ad id it was given, counts one show
 * while ads are enabled, then finishes the page.
 */
package com.renrilin.stepward.module.dialog.newUser.redpacket

import kotlin.jvm.internal.Lambda

import unnamed.AdTracker
import unnamed.Logger
import unnamed.StringDecoder.decode

class LoadingActivityRewardVideoClosed(
    private val openId: String,
    private val activity: LoadingActivity
) : Lambda<Unit>(0),
    () -> Unit {
    override fun invoke() {
        Logger.log(decode("") + openId + decode(""), decode(""))
        if (activity.getAdViewModel().isAdEnabled()) {
            AdTracker.recordShow()
        }
        activity.navigateNext()
    }
}
