/*
 * Runs when the reloaded video has loaded. It logs, sets AdTracker's show count back to zero, then
 * shows the pending worker on the activity given to reloadVideoAd.
 */
package com.renrilin.stepward.module.dialog.newUser.redpacket

import android.app.Activity

import kotlin.jvm.internal.Lambda

import unnamed.AdTracker
import unnamed.Logger
import unnamed.StringDecoder.decode

class LoadingActivityReloadVideoAdLoaded(
    private val adPosition: String,
    private val loadingActivity: LoadingActivity,
    private val activity: Activity?
) : Lambda<Unit>(0),
    () -> Unit {
    override fun invoke() {
        Logger.log(decode("") + adPosition + decode(""), decode(""))
        AdTracker.reset()
        loadingActivity.pendingCallback?.showAd(activity)
    }
}
