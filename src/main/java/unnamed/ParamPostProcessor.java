package unnamed;

import org.json.JSONObject;

import java.util.Iterator;

public final class ParamPostProcessor {

    /** Drops the fields that hold nothing: null and empty strings. */
    public static void process(JSONObject params) {
        for (Iterator<String> keys = params.keys(); keys.hasNext(); ) {
            Object value = params.opt(keys.next());
            if (value == null || value == JSONObject.NULL || "".equals(value)) {
                keys.remove();
            }
        }
    }
}
