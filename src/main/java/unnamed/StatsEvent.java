/*
 * Builds analytics event records and serializes them to JSON. forAd turns an ad description into
 * event info and extras, then create fills an event whose constructor has already stamped the time
 * and debug details. toJson nests every part under fixed keys, together with app info. Every JSON
 * step swallows exceptions, so a failure yields a partly filled object rather than an error.
 */
package unnamed;

import java.util.Map;

import org.json.JSONObject;

public final class StatsEvent {

    public String eventIdCp;
    public String eventType;
    public JSONObject eventInfo;
    public JSONObject eventExt;
    public JSONObject userInfo;
    public JSONObject debugInfo;
    public String eventTime;


    public StatsEvent() {
        // Time is captured at construction, as the decimal text of System.currentTimeMillis(), not
        // when the event is serialized.
        eventTime = "" + System.currentTimeMillis();
        debugInfo = buildDebugInfo();
    }

    public static StatsEvent forAd(AdInfo ad) {
        JSONObject adJson = buildAdJson(ad);
        JSONObject extras = buildExtras(ad);
        // The type is always the literal "ad" and user info is null. JSONObject drops keys put
        // with a null value, so the serialized event has no user_info key.
        return create(ad.getEventId(), "ad", adJson, extras, null);
    }

    public static StatsEvent create(String eventIdCp, String eventType, JSONObject eventInfo, JSONObject eventExt, JSONObject userInfo) {
        StatsEvent event = new StatsEvent();
        event.eventIdCp = eventIdCp;
        event.eventType = eventType;
        event.eventInfo = eventInfo;
        event.eventExt = eventExt;
        event.userInfo = userInfo;
        return event;
    }


    public static JSONObject buildAdJson(AdInfo ad) {
        JSONObject jsonObject = new JSONObject();
        // Any exception stops the remaining puts, but keys already written stay, and the object is
        // still logged and returned.
        try {
            jsonObject.put("statisticssdk_ad_id", ad.getAdId());
            jsonObject.put("ad_placement_id", ad.getPlacementId());
            // A null operate, adn, union type or first channel is written as an empty string. The
            // other fields are put as returned, so any of them that is null is left out of the
            // object.
            jsonObject.put("ad_operate", ad.getOperate() == null ? "" : ad.getOperate());
            jsonObject.put("ad_type", ad.getAdType());
            jsonObject.put("ad_resource_type", ad.getResourceType());
            jsonObject.put("ad_adn", ad.getAdn() == null ? "" : ad.getAdn());
            // Three-way flag: null becomes "", true becomes 1 and false becomes 0.
            jsonObject.put("if_price", ad.getHasPrice() == null ? "" : (ad.getHasPrice() ? 1 : 0));
            jsonObject.put("ad_price", ad.getPrice());
            jsonObject.put("ad_union_type", ad.getUnionType() == null ? "" : ad.getUnionType());
            jsonObject.put("ad_third_sdk_version", ad.getThirdSdkVersion());
            jsonObject.put("statisticssdk_first_channel", ad.getFirstChannel() == null ? "" : ad.getFirstChannel());
            jsonObject.put("statisticssdk_second_channel", ad.getSecondChannel());
        } catch (Exception ignore) {
        }
        StatsLog.log("UROIStatsSdk", "onAdEvent", jsonObject);
        return jsonObject;
    }

    public static JSONObject buildExtras(AdInfo ad) {
        Map<String, Object> extras = ad.getExtras();
        Map<String, Object> commonExtras = CommonExtras.get();
        JSONObject extraObject = new JSONObject();
        try {
            if (extras != null && extras.size() > 0) {
                for (Map.Entry<String, Object> entry : extras.entrySet()) {
                    extraObject.put(entry.getKey(), entry.getValue());
                }
            }
        } catch (Throwable ignore) {
        }
        // Common extras are merged after the ad's own, so on a shared key the common value
        // replaces the ad's value. Each map has its own try, so a failure in the first loop still
        // lets the second run.
        try {
            if (commonExtras != null && commonExtras.size() > 0) {
                for (Map.Entry<String, Object> entry : commonExtras.entrySet()) {
                    extraObject.put(entry.getKey(), entry.getValue());
                }
            }
        } catch (Throwable ignore) {
        }
        return extraObject;
    }

    /**
     * Runs from the constructor before create assigns any field, so it reads only static state.
     */
    public final JSONObject buildDebugInfo() {
        JSONObject debugInfo = new JSONObject();
        try {
            // Debug state is stored as 1 or 0 rather than as a JSON boolean.
            debugInfo.put("is_debug", DebugState.isDebug() ? 1 : 0);
            debugInfo.put("self_aid", SelfApp.aid);
            debugInfo.put("host_aid", HostApp.aid());
        } catch (Throwable ignore) {
        }
        return debugInfo;
    }

    public JSONObject toJson() {
        JSONObject root = new JSONObject();
        try {
            root.put("event_id_cp", eventIdCp);
            root.put("event_type", eventType);
            root.put("event_info", eventInfo);
            root.put("event_ext", eventExt);
            root.put("user_info", userInfo);
            root.put("event_time", eventTime);
            root.put("debug_info", debugInfo);
            // App info is fetched each time the event is serialized, unlike debug info, which is
            // fixed at construction.
            root.put("app_info", AppInfo.get());
        } catch (Throwable ignore) {
        }
        return root;
    }
}
