/*
 * Fills LoadingActivity's videoId, interpolaId and openId from string extras of the intent that
 * started it, acting as ARouter's injection hook for that activity.
 */
package com.renrilin.stepward.module.dialog.newUser.redpacket

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

import unnamed.StringDecoder.decode

class `LoadingActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        // Throws ClassCastException if target is not a LoadingActivity.
        val substitute = target as LoadingActivity

        // getStringExtra returns null for an absent key, so each field may end up null.
        substitute.videoId = substitute.intent.getStringExtra(decode(""))

        substitute.interpolaId = substitute.intent.getStringExtra(decode(""))

        substitute.openId = substitute.intent.getStringExtra(decode(""))
    }

}
