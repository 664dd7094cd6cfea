package unnamed;

import android.util.Base64;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

public final class ApiClient {

    private static final ApiClient INSTANCE = new ApiClient();

    public static ApiClient getInstance() {
        return INSTANCE;
    }

    /**
     * Encodes a request body: the data, its type and the user's id and token in one JSON envelope, Base64.
     */
    public String encode(String data, String type, String userId, String token) {
        try {
            JSONObject envelope = new JSONObject()
                    .put("data", data)
                    .put("type", type)
                    .put("user_id", userId)
                    .put("token", token);
            return Base64.encodeToString(envelope.toString().getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
