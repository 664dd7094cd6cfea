/*
 * Logs that the open ad's video played to its end, with its position id. Nothing else follows from
 * it.
 */
package com.renrilin.stepward.module.dialog.newUser.redpacket

import kotlin.jvm.internal.Lambda

import unnamed.Logger
import unnamed.StringDecoder.decode

class LoadingActivityOpenAdVideoFinished(
    private val openId: String
) : Lambda<Unit>(0),
    () -> Unit {
    override fun invoke() {
        Logger.log(decode("") + openId + decode(""), decode(""))
    }
}
