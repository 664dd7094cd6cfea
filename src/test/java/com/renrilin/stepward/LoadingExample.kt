package com.renrilin.stepward

import android.content.Intent
import android.os.Looper
import org.robolectric.RuntimeEnvironment
import com.renrilin.stepward.module.dialog.newUser.redpacket.LoadingActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.AdTracker
import unnamed.StringDecoder.decode
import java.time.Duration

/**
 * The app's start under Robolectric, its host: opens the loading page with the route's extras, as ARouter does,
 * plays the ads through and prints what the page did. Run: mvn -q test -Dtest=LoadingExample
 */
@RunWith(RobolectricTestRunner::class)
class LoadingExample {
    @Test
    fun run() {
        val intent = Intent(RuntimeEnvironment.getApplication(), LoadingActivity::class.java)
            .putExtra(decode(""), "945001")
        val activity = Robolectric.buildActivity(LoadingActivity::class.java, intent).setup().get()
        println("route ids: video=${activity.videoId} open=${activity.openId} interstitial=${activity.interpolaId}")
        println("open ad showing: ${activity.showCallback?.isShowing}, shows counted: ${AdTracker.showCount}")
        activity.showCallback?.onAdClosed()
        println("open ad closed; reward video showing: ${activity.rewardVideoCallback?.isShowing}")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000))
        println("progress: ${activity.binding.progressBar.progress} of ${activity.binding.progressBar.max}")
        activity.rewardVideoCallback?.onVideoFinish?.invoke()
        println("video finished; page finishing: ${activity.isFinishing}")
    }
}
