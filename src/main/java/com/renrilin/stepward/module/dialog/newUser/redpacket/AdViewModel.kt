package com.renrilin.stepward.module.dialog.newUser.redpacket

/**
 * The loading page's ad mode, as the route asks for it, and whether ads may show at all.
 */
class AdViewModel(private val loadingViewModel: LoadingViewModel, private val adType: Int) {

    fun isAdEnabled(): Boolean = !loadingViewModel.isAdDisabled()

    fun isRewardVideo(): Boolean = adType == LoadingActivity.AD_TYPE_REWARD_VIDEO

    fun isOpenAd(): Boolean = adType == LoadingActivity.AD_TYPE_OPEN_AD
}
