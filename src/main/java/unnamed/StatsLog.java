/*
 * Writes a stats record to the log under the tag, as the method name followed by the JSON.
 */
package unnamed;

import org.json.JSONObject;

public final class StatsLog {

    public static void log(String tag, String method, JSONObject json) {
        Logger.log(method + " " + json, tag);
    }
}
