package com.renrilin.stepward.module.dialog.newUser.redpacket

import android.app.Activity

/**
 * Told by the loading page when the reward video has been watched to its end.
 */
fun interface RewardCallback {
    fun onComplete(activity: Activity)
}
