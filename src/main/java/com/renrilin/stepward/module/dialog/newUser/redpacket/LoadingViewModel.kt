/*
 * Builds and stores an encoded eCPM (ad revenue) record for a loading screen. updateEcpm turns an
 * optional AdEcpmInfo into an encoded payload and remembers its storage key. saveEcpm later writes
 * that payload under the key. Call updateEcpm first; otherwise the construction-time payload is
 * saved under an empty key. The other methods are simple checks over AppConfig, device id validity
 * and toast display.
 */
package com.renrilin.stepward.module.dialog.newUser.redpacket

import com.renrilin.stepward.module.main.bean.EcpmBean
import com.blizzard.tool.base.viewmodel.AbstractViewModel
import com.google.gson.GsonBuilder
import unnamed.AdEcpmInfo
import unnamed.ApiClient
import unnamed.AppConfig
import unnamed.DeviceInfo
import unnamed.IdHelper
import unnamed.LocalStorage
import unnamed.StringDecoder
import unnamed.ToastUtil
import unnamed.UserManager
import unnamed.Validator

class LoadingViewModel: AbstractViewModel() {
    /**
     * 保存ecpm时使用的key
     */
    private var prefKey = ""
    var adReady = false
    /**
     * ecpm数据
     */
    private var ecpmJson: String = encodeEcpm("", "", "", StringDecoder.decode(""))
    private val storage: LocalStorage = LocalStorage()

    companion object {
        @JvmField
        val TAG_ECPM = StringDecoder.decode("")
        @JvmField
        val TAG_AD = StringDecoder.decode("")
    }

    /**
     * 设置ecpm信息
     * @param info AdEcpmInfo?
     */
    fun updateEcpm(info: AdEcpmInfo?, key: String) {
        prefKey = key
        // A null info falls back to the same blank-id payload, but with a fresh timestamp.
        ecpmJson = info?.let {
            encodeEcpm(it.getAdId(), it.getSourceId(), it.getSnowflakeId(), it.getEcpm().toString())
        } ?: run {
            encodeEcpm("", "", "", StringDecoder.decode(""))
        }
    }

    fun isAdDisabled(): Boolean {
        return AppConfig.isAdSwitchOff() || AppConfig.isAdLimited()
    }

    fun isDeviceInvalid(): Boolean {
        //设备id异常
        return !Validator.isValid(
            IdHelper.getId(
                DeviceInfo.get()
            )
        )
    }

    fun showToast(s: String) {
        ToastUtil.show(s)
    }

    fun getRewardAmount(): Int {
        // Returns 10 when the high-reward flag is set, otherwise 5.
        return if (AppConfig.isHighReward()) 10 else 5
    }

    private fun encodeEcpm(adId: String, sourceId: String, snowflakeId: String, ecpm

    : String): String {
        val bean = EcpmBean()
        bean.setAdId(adId)
        bean.setSourceId(sourceId)
        bean.setSnowflakeId(snowflakeId)
        bean.setEcpm(ecpm)
        bean.setTimestamp(System.currentTimeMillis().toString())
        // Missing user info gives the text "null" for id and token, because toString is called on
        // a null result.
        val id = UserManager.getInstance().getUserInfo()?.getUserId().toString()
        val token = UserManager.getInstance().getUserInfo()?.getToken().toString()
        // The bean is turned into JSON without HTML escaping, then encoded together with the user
        // id and token.
        return   ApiClient.getInstance().encode(
            GsonBuilder().disableHtmlEscaping().create().toJson(bean),
            StringDecoder.decode(""),
            id,
            token
        )

    }

    fun getEcpmJson(): String {
        return ecpmJson
    }

    fun saveEcpm() {
        // Writes whatever payload updateEcpm last set, or the construction-time one.
        storage.save(ecpmJson, prefKey)
    }

    fun isPremium(): Boolean {
        return AppConfig.isVip() || AppConfig.isMember()
    }
}
