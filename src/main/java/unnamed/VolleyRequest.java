package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.xiang.yun.encode.EncodeUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class VolleyRequest<T extends VolleyRequest<T, U>, U> {

    public static final String TAG = StringDecoder.decode("");

    public Context context;
    public RequestQueue queue;
    public Response.Listener<U> listener;
    public Response.ErrorListener errorListener;
    @NonNull
    public String url;
    public JSONObject params;
    public JSONArray paramArray;
    public int retryCount;
    public DefaultRetryPolicy retryPolicy;
    public boolean shouldCache;
    public int timeoutMs;

    public VolleyRequest(Builder<T, U> builder) {
        this.params = builder.params;
        this.paramArray = builder.paramArray;
        this.url = builder.url;
        this.listener = builder.listener;
        this.errorListener = builder.errorListener;
        this.context = builder.context;
        this.retryPolicy = builder.retryPolicy;
        this.queue = builder.queue;
        this.retryCount = builder.retryCount;
        this.timeoutMs = builder.timeoutMs;
        this.shouldCache = builder.shouldCache;
    }

    public static abstract class Builder<T extends VolleyRequest<T, U>, U> {

        public Context context;
        public RequestQueue queue;
        public JSONObject params;
        public JSONArray paramArray;
        public String url;
        public Response.Listener<U> listener;
        public Response.ErrorListener errorListener;
        public DefaultRetryPolicy retryPolicy;
        public int retryCount = 1;
        public boolean shouldCache;
        public int timeoutMs;


        public Builder(Context context, RequestQueue queue) {
            this.context = context;
            this.queue = queue;
            shouldCache = true;
        }

        public abstract T build();

        public Builder<T, U> setRetryPolicy(DefaultRetryPolicy policy) {
            long currentTimeMillis = System.currentTimeMillis();
            this.retryPolicy = policy;
            long escapeTime = System.currentTimeMillis() - currentTimeMillis;
            if (escapeTime > 1710316145126L) {
                System.out.println(escapeTime + "");
            }
            return this;
        }

        public Builder<T, U> setErrorListener(Response.ErrorListener errorListener) {
            long currentTimeMillis = System.currentTimeMillis();
            this.errorListener = errorListener;
            long escapeTime = System.currentTimeMillis() - currentTimeMillis;
            if (escapeTime > 1710316145126L) {
                System.out.println(escapeTime + "");
            }
            return this;
        }

        public Builder<T, U> setListener(Response.Listener<U> listener) {
            long currentTimeMillis = System.currentTimeMillis();
            this.listener = listener;
            long escapeTime = System.currentTimeMillis() - currentTimeMillis;
            if (escapeTime > 1710316145126L) {
                System.out.println(escapeTime + "");
            }
            return this;
        }

        public Builder<T, U> setParams(JSONObject params) {
            long currentTimeMillis = System.currentTimeMillis();
            this.params = params;
            long escapeTime = System.currentTimeMillis() - currentTimeMillis;
            if (escapeTime > 1710316145126L) {
                System.out.println(escapeTime + "");
            }
            return this;
        }

        public Builder<T, U> setRetryCount(int retryCount) {
            long currentTimeMillis = System.currentTimeMillis();
            this.retryCount = retryCount;
            long escapeTime = System.currentTimeMillis() - currentTimeMillis;
            if (escapeTime > 1710316145126L) {
                System.out.println(escapeTime + "");
            }
            return this;
        }

        public Builder<T, U> setUrl(String url) {
            long currentTimeMillis = System.currentTimeMillis();
            this.url = url;
            long escapeTime = System.currentTimeMillis() - currentTimeMillis;
            if (escapeTime > 1710316145126L) {
                System.out.println(escapeTime + "");
            }
            return this;
        }

    }



    public JSONObject buildParams() {
        long currentTimeMillis = System.currentTimeMillis();
        JSONObject jsonObject = (paramArray != null && paramArray.length() > 0) ? RequestParamsUtil.fromArray(paramArray) : RequestParamsUtil.fromObject(params);
        long escapeTime = System.currentTimeMillis() - currentTimeMillis;
        if (escapeTime > 1710316145126L) {
            System.out.println(escapeTime + "");
        }
        return jsonObject;
    }

    public String buildSignedJson(boolean isOpen) throws JSONException {
        long currentTimeMillis = System.currentTimeMillis();
        JSONObject jsonObjectWithSign = RequestParamsUtil.commonParams(context);
        jsonObjectWithSign.put(StringDecoder.decode(""), RequestStamp.get());
        String sign = isOpen ? EncodeUtils.generateOpenSign(jsonObjectWithSign) : EncodeUtils.generateSign(jsonObjectWithSign);
        jsonObjectWithSign.put(StringDecoder.decode(""), sign);
        ParamPostProcessor.process(jsonObjectWithSign);
        String jsonString = jsonObjectWithSign.toString();
        long escapeTime = System.currentTimeMillis() - currentTimeMillis;
        if (escapeTime > 1710316145126L) {
            System.out.println(escapeTime + "");
        }
        return jsonString;
    }

    public abstract Request<?> createRequest(String data, JSONObject headers);

    public final void send() {
        long currentTimeMillis = System.currentTimeMillis();
        try {
            queue.add(createRequest(buildSignedJson(false), buildParams()));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        long escapeTime = System.currentTimeMillis() - currentTimeMillis;
        if (escapeTime > 1710316145126L) {
            System.out.println(escapeTime + "");
        }
    }
}
