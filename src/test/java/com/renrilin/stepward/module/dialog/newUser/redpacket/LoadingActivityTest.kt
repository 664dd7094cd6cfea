/*
 * Robolectric tests for the loading page. Each test builds the activity through a full lifecycle
 * with a route-id extra and an ad-type extra, then drives the ad callbacks and the main looper by
 * hand. setUp resets the shared AdTracker counters, the static reward callback and the signed-in
 * user, so one test's state never leaks into the next, and tearDown clears the callback again. The
 * tests cover the id fields filled from the intent, the progress timer, and which branch the
 * timer's finish takes in each ad mode. They also cover the open-ad-then-video flow with its saved
 * ecpm record, and the view model's answers to the settings and the device id.
 */
package com.renrilin.stepward.module.dialog.newUser.redpacket

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.provider.Settings
import android.util.Base64
import android.view.View
import com.renrilin.stepward.R
import com.xiang.yun.major.adcore.AdWorker
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import unnamed.AdEcpmInfo
import unnamed.AdTracker
import unnamed.AppConfig
import unnamed.LocalStorage
import unnamed.StringDecoder.decode
import unnamed.UserInfo
import unnamed.UserManager
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class LoadingActivityTest {

    @Before
    fun setUp() {
        AdTracker.showCount = 0
        AdTracker.deviceInvalid = false
        LoadingActivity.rewardCallback = null
        UserManager.getInstance().userInfo = null
    }

    @After
    fun tearDown() {
        LoadingActivity.rewardCallback = null
    }

    /**
     * Puts the same id under the route-id key together with the chosen ad type, then runs the
     * activity from create through resume, which starts the ad loading.
     */
    private fun open(adType: Int, id: String): LoadingActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), LoadingActivity::class.java)
            .putExtra(decode(""), id)
            .putExtra(LoadingActivity.EXTRA_AD_TYPE, adType)
        return Robolectric.buildActivity(LoadingActivity::class.java, intent).setup().get()
    }

    /**
     * Moves the main looper's clock forward by ms, running every posted task and timer tick that
     * falls due in that span.
     */
    private fun idle(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    private fun prefs(name: String) =
        RuntimeEnvironment.getApplication().getSharedPreferences(name, Context.MODE_PRIVATE)

    /**
     * Writes a boolean into the app's config preferences with commit, which writes synchronously,
     * so the next assertion reads the new value.
     */
    private fun setting(key: String, on: Boolean) = prefs(AppConfig.PREFS).edit().putBoolean(key, on).commit()

    @Test
    fun arouterFillsTheRouteIdsAndThePageShowsItsProgressBar() {
        val activity = open(LoadingActivity.AD_TYPE_REWARD_VIDEO, "945001")

        // One extra fills the video, interstitial and open ids alike.
        assertEquals("945001", activity.videoId)
        assertEquals("945001", activity.interpolaId)
        assertEquals("945001", activity.openId)
        assertSame(activity.binding.progressBar, activity.findViewById<View>(R.id.progressBar))
        assertTrue(activity.binding.progressBar.isShown)
    }

    @Test
    fun timerRaisesProgressByOneEachTickUpToItsMaximum() {
        val activity = open(LoadingActivity.AD_TYPE_REWARD_VIDEO, "945001")
        // The page starts at progress 1, before any tick has run.
        assertEquals(1, activity.binding.progressBar.progress)

        // After 2000 ms of ticks, both the field and the bar sit at MAX_PROGRESS.
        idle(2000)
        assertEquals(LoadingActivity.MAX_PROGRESS, activity.progress)
        assertEquals(LoadingActivity.MAX_PROGRESS, activity.binding.progressBar.progress)

        // A tick from a freshly built timer, once progress is already at its maximum, leaves
        // progress there rather than raising it past MAX_PROGRESS.
        ProgressCountDownTimer(3000, 1000, activity, LoadingActivity.MAX_PROGRESS).onTick(0)
        assertEquals(LoadingActivity.MAX_PROGRESS, activity.progress)
    }

    @Test
    fun timerFinishTakesTheBranchOfTheAdMode() {
        // reward video: the open ad is still showing, not done, when time is up: the page moves on
        val reward = open(LoadingActivity.AD_TYPE_REWARD_VIDEO, "945001")
        assertTrue(reward.isAdShowing)
        idle(3000)
        assertTrue(reward.isFinishing)

        // open ad: nothing showing and the interstitial ready: it shows, the page stays
        val ready = open(LoadingActivity.AD_TYPE_OPEN_AD, "")
        // The page was opened without an id, so the test marks the video ready and hands it a
        // loaded interstitial.
        ready.isVideoReady = true
        ready.interstitialCallback = AdWorker("945002").apply { load() }
        idle(3000)
        assertTrue(ready.interstitialCallback!!.isShowing)
        assertFalse(ready.isFinishing)

        // open ad: nothing ready: the page moves on
        val none = open(LoadingActivity.AD_TYPE_OPEN_AD, "")
        idle(3000)
        assertTrue(none.isFinishing)
    }

    @Test
    fun openAdThenRewardVideoSavesTheEcpmAndCallsTheRewardCallback() {
        // The static reward callback records the activity it receives, and the signed-in user's id
        // and token must appear in the saved record.
        var rewarded: Activity? = null
        LoadingActivity.rewardCallback = RewardCallback { rewarded = it }
        UserManager.getInstance().userInfo = UserInfo("u42", "t0k")
        val activity = open(LoadingActivity.AD_TYPE_REWARD_VIDEO, "945001")
        assertTrue(activity.showCallback!!.isShowing)
        // Showing the open ad counts exactly one show.
        assertEquals(1, AdTracker.showCount)

        activity.showCallback!!.onAdClosed()
        assertTrue(activity.isOpenAdDone())
        assertTrue(activity.rewardVideoCallback!!.isShowing)

        // Finishing the video saves the ecpm record and calls the reward callback, but the page
        // stays open until the video is closed.
        activity.rewardVideoCallback!!.onVideoFinish!!.invoke()
        assertSame(activity, rewarded)
        assertTrue("no android id here", AdTracker.deviceInvalid)
        // nothing updated the ecpm key, so the record stands under the first one
        val record = prefs(LocalStorage.PREFS).getString("", null)
        // The stored record is Base64 text of a JSON envelope that carries the user's id and
        // token.
        val envelope = JSONObject(String(Base64.decode(record, Base64.NO_WRAP)))
        assertEquals("u42", envelope.getString("user_id"))
        assertEquals("t0k", envelope.getString("token"))
        assertFalse(activity.isFinishing)

        activity.rewardVideoCallback!!.onAdClosed()
        // Closing the reward video counts the second show and finishes the page.
        assertEquals(2, AdTracker.showCount)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun withoutARewardCallbackAFinishedVideoOrAFailedOpenAdLeavesThePage() {
        val activity = open(LoadingActivity.AD_TYPE_REWARD_VIDEO, "945001")
        // With no reward callback set, finishing the video ends the page at once.
        activity.showCallback!!.onAdClosed()
        activity.rewardVideoCallback!!.onVideoFinish!!.invoke()
        assertTrue(activity.isFinishing)

        // An open ad that fails to load also ends the page without ever being marked done.
        val failed = open(LoadingActivity.AD_TYPE_REWARD_VIDEO, "")
        assertFalse(failed.isOpenAdDone())
        assertTrue(failed.isFinishing)
    }

    @Test
    fun interstitialThenVideoPlaysTheVideoThenTheNextAd() {
        val activity = open(LoadingActivity.AD_TYPE_OPEN_AD, "945001")
        // In open-ad mode with an id, loading completes with both the video and the interstitial
        // ready, and the video is shown first.
        assertFalse(activity.isLoading)
        assertTrue(activity.isVideoReady)
        assertTrue(activity.isInterpolationReady())
        assertTrue(activity.showCallback!!.isShowing)

        // the video fails: the ready interstitial shows
        activity.showCallback!!.onFailed!!.invoke()
        assertTrue(activity.interstitialCallback!!.isShowing)

        // the video closes: the next ad loads and shows
        activity.showCallback!!.onAdClosed()
        assertTrue(activity.pendingCallback!!.isShowing)
    }

    @Test
    fun reloadVideoShowsAReadyAdOrToastsItsFailure() {
        val activity = open(LoadingActivity.AD_TYPE_OPEN_AD, "945001")
        // loadNextAd shows the next ad and resets the show count from 3 to 0.
        AdTracker.showCount = 3
        activity.loadNextAd()
        assertTrue(activity.pendingCallback!!.isShowing)
        assertEquals(0, AdTracker.showCount)

        AdTracker.showCount = 3
        ShadowToast.reset()
        // Opening without an id still resets the count, and the failure surfaces as a toast.
        open(LoadingActivity.AD_TYPE_OPEN_AD, "")
        assertEquals(0, AdTracker.showCount)
        assertNotNull(ShadowToast.getLatestToast())
    }

    @Test
    fun ecpmIsSavedUnderTheKeyItWasUpdatedWith() {
        val viewModel = open(LoadingActivity.AD_TYPE_REWARD_VIDEO, "945001").viewModel
        // updateEcpm stores the ad info together with a preference key, and saveEcpm writes the
        // record under that key.
        viewModel.updateEcpm(AdEcpmInfo("ad7", "src", "sn1", 12.5), "ecpm_key")
        viewModel.saveEcpm()

        val record = prefs(LocalStorage.PREFS).getString("ecpm_key", null)
        // The saved string equals getEcpmJson, and its decoded envelope holds the ad info as a
        // JSON string under data, with the ecpm 12.5 kept as text.
        assertEquals(viewModel.getEcpmJson(), record)
        val bean = JSONObject(JSONObject(String(Base64.decode(record, Base64.NO_WRAP))).getString("data"))
        assertEquals("ad7", bean.getString("adId"))
        assertEquals("12.5", bean.getString("ecpm"))
    }

    @Test
    fun viewModelRulesAnswerFromTheSettingsAndTheDeviceId() {
        val viewModel = open(LoadingActivity.AD_TYPE_REWARD_VIDEO, "945001").viewModel
        // The defaults with nothing stored are ads on, a reward of 5, not premium, and an invalid
        // device because no Android id is set.
        assertFalse(viewModel.isAdDisabled())
        assertEquals(5, viewModel.getRewardAmount())
        assertFalse(viewModel.isPremium())
        assertTrue(viewModel.isDeviceInvalid())

        // Setting the limit, high-reward and member flags and giving the device an Android id
        // flips every answer, and the reward rises to 10.
        setting(AppConfig.KEY_AD_LIMITED, true)
        setting(AppConfig.KEY_HIGH_REWARD, true)
        setting(AppConfig.KEY_MEMBER, true)
        Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, "a1b2c3")
        assertTrue(viewModel.isAdDisabled())
        assertEquals(10, viewModel.getRewardAmount())
        assertTrue(viewModel.isPremium())
        assertFalse(viewModel.isDeviceInvalid())

        // The switch-off flag on its own still disables ads, and the VIP flag on its own still
        // makes the user premium, so either of each pair of flags is enough.
        setting(AppConfig.KEY_AD_LIMITED, false)
        setting(AppConfig.KEY_AD_SWITCH_OFF, true)
        setting(AppConfig.KEY_MEMBER, false)
        setting(AppConfig.KEY_VIP, true)
        assertTrue(viewModel.isAdDisabled())
        assertTrue(viewModel.isPremium())
    }
}
