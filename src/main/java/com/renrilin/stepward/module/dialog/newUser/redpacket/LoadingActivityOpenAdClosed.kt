/*
 * Runs when the open ad closes. After logging, setOpenAdFinished(true) marks the open ad done and
 * shows the preloaded reward video.
 */
package com.renrilin.stepward.module.dialog.newUser.redpacket

import unnamed.Logger
import unnamed.StringDecoder

class LoadingActivityOpenAdClosed(private val openId:String, private val activity: LoadingActivity) :
    Function0<Unit> {
    override fun invoke() {
        Logger.log(StringDecoder.decode("") + openId +  StringDecoder.decode(""),StringDecoder.decode(""))
        activity.setOpenAdFinished( true)

    }

}
