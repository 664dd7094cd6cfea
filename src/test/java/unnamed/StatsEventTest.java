/*
 * Robolectric tests for how an ad stats event becomes JSON. The ad's fields go under event_info,
 * its extras merged with the shared CommonExtras go under event_ext, and the debug and app info
 * come from the application package. tearDown empties CommonExtras because every test shares it.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class StatsEventTest {

    @After
    public void tearDown() {
        CommonExtras.get().clear();
    }

    /**
     * Builds an ad record with every field set, so each test changes only what it checks.
     */
    private static AdInfo ad() {
        AdInfo ad = new AdInfo();
        ad.eventId = "ev9";
        ad.adId = "ad1";
        ad.placementId = "945001";
        ad.operate = "show";
        ad.adType = "reward";
        ad.resourceType = "video";
        ad.adn = "csj";
        ad.hasPrice = true;
        ad.price = 12.5;
        ad.unionType = "bidding";
        ad.thirdSdkVersion = "5.1";
        ad.firstChannel = "store";
        ad.secondChannel = "sub";
        ad.extras = Collections.<String, Object>singletonMap("scene", "loading");
        return ad;
    }

    @Test
    public void adEventJsonCarriesTheAdExtrasDebugAndAppInfo() throws Exception {
        // A common extra put before building must appear next to the ad's own extras in event_ext.
        CommonExtras.get().put("user_level", 3);
        JSONObject json = StatsEvent.forAd(ad()).toJson();

        assertEquals("ev9", json.getString("event_id_cp"));
        assertEquals("ad", json.getString("event_type"));
        JSONObject info = json.getJSONObject("event_info");
        assertEquals("945001", info.getString("ad_placement_id"));
        assertEquals("show", info.getString("ad_operate"));
        // A true hasPrice becomes the number 1 under if_price.
        assertEquals(1, info.getInt("if_price"));
        assertEquals(12.5, info.getDouble("ad_price"), 0);
        JSONObject ext = json.getJSONObject("event_ext");
        assertEquals("loading", ext.getString("scene"));
        assertEquals(3, ext.getInt("user_level"));
        String pkg = RuntimeEnvironment.getApplication().getPackageName();
        assertEquals(pkg, json.getJSONObject("debug_info").getString("host_aid"));
        assertEquals(0, json.getJSONObject("debug_info").getInt("is_debug"));
        assertEquals(pkg, json.getJSONObject("app_info").getString("pkg"));
        // Building the event also logs it under this tag, with the placement id in the message.
        assertTrue(ShadowLog.getLogsForTag("UROIStatsSdk").get(0).msg.contains("945001"));
    }

    @Test
    public void nullAdFieldsBecomeEmptyAndIfPriceFollowsHasPrice() throws Exception {
        AdInfo ad = ad();
        ad.operate = null;
        ad.adn = null;
        ad.unionType = null;
        ad.firstChannel = null;
        // Null strings and a null hasPrice come out as empty strings rather than being left out.
        ad.hasPrice = null;
        JSONObject info = StatsEvent.buildAdJson(ad);
        for (String key : new String[]{"ad_operate", "ad_adn", "ad_union_type", "statisticssdk_first_channel", "if_price"}) {
            assertEquals(key, "", info.getString(key));
        }

        // A false hasPrice becomes 0.
        ad.hasPrice = false;
        assertEquals(0, StatsEvent.buildAdJson(ad).getInt("if_price"));
    }
}
