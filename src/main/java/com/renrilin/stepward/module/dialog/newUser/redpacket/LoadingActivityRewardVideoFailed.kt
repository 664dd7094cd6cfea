/*
 * Runs when the reward video fails. In callback mode the reward callback's onComplete receives the
 * activity and this class does not finish the page; otherwise the page finishes.
 */
package com.renrilin.stepward.module.dialog.newUser.redpacket

import unnamed.Logger
import unnamed.StringDecoder

class LoadingActivityRewardVideoFailed(private val videoId:String, private val activity: LoadingActivity) :
    Function0<Unit> {
    override fun invoke() {
        Logger.log(StringDecoder.decode("") + videoId +  StringDecoder.decode("") + activity.isCallbackMode(), StringDecoder.decode(""))
        if (activity.isCallbackMode()) {
            activity.getRewardCallback()?.onComplete(activity)
        } else {
            activity.navigateNext()
        }

    }

}
