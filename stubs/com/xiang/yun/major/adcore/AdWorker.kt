package com.xiang.yun.major.adcore

import android.app.Activity

/**
 * Stand-in for the maker's ad core (not served): loads an ad by its position id, shows it and tells the
 * loaded / failed / shown / show-failed / video-finished / closed events. It draws nothing. An empty position id
 * fails to load; the video finishes and the ad closes only when the page or a test says so.
 */
class AdWorker(private val positionId: String) {
    /** Told the position id of the loaded ad. */
    var onLoaded: ((String) -> Unit)? = null
    var onFailed: (() -> Unit)? = null
    var onShown: (() -> Unit)? = null
    /** Told [ERROR_NOT_READY] when an ad that is not loaded is asked to show. */
    var onShowFailed: ((Int) -> Unit)? = null
    var onVideoFinish: (() -> Unit)? = null
    var onClosed: (() -> Unit)? = null

    var isReady = false
        private set
    var isShowing = false
        private set

    fun load() {
        if (positionId.isEmpty()) {
            onFailed?.invoke()
            return
        }
        isReady = true
        onLoaded?.invoke(positionId)
    }

    fun showAd(activity: Activity?) {
        if (activity == null || !isReady) {
            onShowFailed?.invoke(ERROR_NOT_READY)
            return
        }
        isReady = false
        isShowing = true
        onShown?.invoke()
    }

    /** Closes the ad if it is showing. */
    fun onAdClosed() {
        if (!isShowing) {
            return
        }
        isShowing = false
        onClosed?.invoke()
    }

    companion object {
        const val ERROR_NOT_READY = -1
    }
}
