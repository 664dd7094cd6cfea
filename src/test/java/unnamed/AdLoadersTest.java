/*
 * Robolectric tests for the express and splash ad loaders. Each test builds a plain activity whose
 * content is an empty FrameLayout, makes a loader that reports into an Events listener, and calls
 * loadAd and showAd. It then fires the ad's own listeners by hand to check the order of events,
 * where the ad view lands, the bidding token, and how failures reset the loader. tearDown clears
 * the shared SplashAdManager, because showing a splash stores its views there.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.xiang.yun.major.adcore.ad.data.PositionConfigBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AdLoadersTest {

    /**
     * Records each listener callback by name, in order, so a test can compare the whole sequence.
     */
    static class Events implements AdListener {
        final List<String> seen = new ArrayList<>();

        public void onAdLoaded() { seen.add("loaded"); }

        public void onAdClicked() { seen.add("clicked"); }

        public void onAdShowed() { seen.add("showed"); }

        public void onAdClosed() { seen.add("closed"); }

        public void onVideoFinish() { seen.add("videoFinish"); }
    }

    private Activity activity;
    private FrameLayout root;
    private final Events events = new Events();
    /**
     * One config item is shared by the loaders of a test, and splash() sets its useIcon flag.
     */
    private final PositionConfigBean.PositionConfigItem config = new PositionConfigBean.PositionConfigItem();

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        root = new FrameLayout(activity);
        activity.setContentView(root);
    }

    @After
    public void tearDown() {
        SplashAdManager.getInstance().clear();
    }

    private ExpressAdLoader express(String codeId) {
        return new ExpressAdLoader(activity, new AdContext(), config, events, new AdContainer(root, false), codeId);
    }

    private SplashAdLoader splash(String codeId, boolean useIcon) {
        // Sets useIcon on both the config and the container, so the two agree.
        config.useIcon = useIcon;
        return new SplashAdLoader(activity, new AdContext(), config, events, new AdContainer(root, useIcon), codeId);
    }

    @Test
    public void expressAdLoadsShowsAndClosesOnDislike() {
        ExpressAdLoader loader = express("901");
        loader.loadAd();
        // Loading alone reports loaded, and the code id travels in the media extras.
        assertEquals(Collections.singletonList("loaded"), events.seen);
        assertEquals("901", loader.mediaExtraInfo.get("code_id"));

        loader.showAd(activity);
        // showAd wraps the ad view in a new FrameLayout and adds it as the root's first child.
        FrameLayout frame = (FrameLayout) root.getChildAt(0);
        assertSame(loader.adView, frame.getChildAt(0));
        assertEquals(Arrays.asList("loaded", "showed"), events.seen);

        // Choosing a dislike option takes the ad view out of its parent and reports closed.
        loader.expressAd.dislikeCallback.onSelected(0, "", false);
        assertNull(loader.adView.getParent());
        assertEquals("closed", events.seen.get(2));

        // The token must match the SDK's token for the loader's own slot with arguments true and
        // 5, where the splash loader uses 3.
        assertEquals(TTAdSdk.getAdManager().getBiddingToken(loader.buildAdSlot(), true, 5), loader.getBiddingToken());
        loader.destroy();
        assertNull(loader.expressAd);
    }

    @Test
    @Config(qualifiers = "xhdpi")
    public void expressAdOfKnownSizeShowsInAFrameOfThatSize() {
        ExpressAdLoader loader = express("901");
        loader.loadAd();
        // Rendering reports a 300x150 size, and at xhdpi, with density 2, the frame's layout
        // params come out as 600x300 px.
        loader.interactionListener.onRenderSuccess(loader.adView, 300, 150);
        loader.showAd(activity);

        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) loader.adView.getLayoutParams();
        assertEquals(600, lp.width);
        assertEquals(300, lp.height);

        // Once the root is laid out 640 px wide, a new loader takes that width as its ad width.
        root.layout(0, 0, 640, 400);
        ExpressAdLoader fitted = express("901");
        fitted.loadAd();
        assertEquals(640, fitted.adWidth);
    }

    @Test
    public void expressLoadFailuresReportTheErrorAndResetTheAd() {
        // An empty code id makes loading fail, loadError starts with the SDK's code-id error code,
        // and the bid token is cleared.
        ExpressAdLoader failing = express("");
        failing.bidToken = "adm";
        failing.loadAd();
        assertTrue(failing.loadError.startsWith(String.valueOf(TTAdNative.ERROR_CODE_ID)));
        assertNull(failing.bidToken);

        ExpressAdLoader empty = new ExpressAdLoader(activity, new AdContext(), config, events,
                new AdContainer(root, false), "901") {
            @Override
            public TTAdNative getAdNative() {
                return new TTAdNative(activity) {
                    @Override
                    public void loadNativeExpressAd(AdSlot slot, NativeExpressAdListener listener) {
                        listener.onNativeExpressAdLoad(Collections.<TTNativeExpressAd>emptyList());
                    }
                };
            }
        };
        // An SDK that returns an empty ad list also clears the bid token, yet reports nothing to
        // the listener.
        empty.bidToken = "adm";
        empty.loadAd();
        assertNull(empty.bidToken);
        assertTrue(events.seen.isEmpty());

        ExpressAdLoader renderFails = express("901");
        renderFails.bidToken = "adm";
        renderFails.loadAd();
        // A render failure writes its code at the start of loadError and its message at the end,
        // and clears the bid token.
        renderFails.interactionListener.onRenderFail(renderFails.adView, "bad template", 3);
        assertTrue(renderFails.loadError.startsWith("3") && renderFails.loadError.endsWith("bad template"));
        assertNull(renderFails.bidToken);
    }

    @Test
    public void splashAdLoadsShowsAndCloses() {
        SplashAdLoader loader = splash("887", false);
        loader.loadAd();
        assertEquals(Collections.singletonList("loaded"), events.seen);
        // getSplashAd returns the same ad that loading stored.
        assertSame(loader.splashAd, loader.getSplashAd());

        loader.showAd(activity);
        // Unlike the express ad, the splash view goes straight into the root with no wrapping
        // frame.
        assertSame(loader.splashAd.getSplashView(), root.getChildAt(0));
        loader.splashAd.splashAdListener.onSplashAdClick(loader.splashAd);
        loader.splashAd.splashAdListener.onSplashAdClose(loader.splashAd, 1);
        assertEquals(Arrays.asList("loaded", "showed", "clicked", "closed"), events.seen);
        assertEquals(TTAdSdk.getAdManager().getBiddingToken(loader.buildAdSlot(), true, 3), loader.getBiddingToken());
    }

    @Test
    public void splashCloseTypesTwoAndFourAlsoFinishTheVideo() {
        SplashAdLoader loader = splash("887", false);
        loader.loadAd();
        CSJSplashAd ad = loader.splashAd;
        // Close types 2 and 4 report videoFinish before closed, while types 1 and 3 report only
        // closed.
        for (int closeType = 1; closeType <= 4; closeType++) {
            events.seen.clear();
            ad.splashAdListener.onSplashAdClose(ad, closeType);
            boolean video = closeType == 2 || closeType == 4;
            assertEquals(video ? Arrays.asList("videoFinish", "closed") : Collections.singletonList("closed"), events.seen);
        }
    }

    @Test
    public void splashWithIconShrinksToTheClickEyeWindow() {
        SplashAdLoader loader = splash("887", true);
        loader.loadAd();
        loader.showAd(activity);
        CSJSplashAd ad = loader.splashAd;
        SplashAdManager manager = SplashAdManager.getInstance();
        // Showing with useIcon stores the splash view in the shared manager.
        assertSame(ad.getSplashView(), manager.splashView);

        // The ready signal starts the shrink animation, and idling ANIMATION_MS plus 100 ms lets
        // its end action run.
        ad.clickEyeListener.onSplashClickEyeReadyToShow(ad);
        assertTrue(manager.isClickEyeShowing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(SplashAdManager.ANIMATION_MS + 100));

        // At the end the splash view is gone, the SDK's click-eye view sits in the root, and the
        // manager's showing flag and view are cleared.
        assertNull(ad.getSplashView().getParent());
        assertSame(ad.clickEyeView, root.getChildAt(0));
        assertFalse(manager.isClickEyeShowing());
        assertNull(manager.splashView);
    }

    @Test
    public void splashLoadOrRenderFailureResetsTheAdAndReportsTheError() {
        SplashAdLoader failing = splash("", false);
        failing.bidToken = "adm";
        failing.loadAd();
        assertTrue(failing.loadError.startsWith(String.valueOf(TTAdNative.ERROR_CODE_ID)));
        assertNull(failing.bidToken);

        final Context context = activity;
        SplashAdLoader renderFails = new SplashAdLoader(context, new AdContext(), config, events,
                new AdContainer(root, false), "887") {
            @Override
            public TTAdNative getAdNative() {
                return new TTAdNative(context) {
                    @Override
                    public void loadSplashAd(AdSlot slot, CSJSplashAdListener listener, int timeoutMs) {
                        // The SDK reports a render failure with code 5 from inside loadSplashAd,
                        // so splashAd stays null and nothing reaches the listener.
                        listener.onSplashRenderFail(null, new CSJAdError(5, "no fill"));
                    }
                };
            }
        };
        renderFails.bidToken = "adm";
        renderFails.loadAd();
        assertTrue(renderFails.loadError.startsWith("5") && renderFails.loadError.endsWith("no fill"));
        assertNull(renderFails.bidToken);
        assertNull(renderFails.splashAd);
        assertTrue(events.seen.isEmpty());
    }
}
