/*
 * Base for signed JSON requests sent through a Volley RequestQueue. A subclass's Builder collects
 * the context, queue, URL, parameters, listeners and retry settings, and the constructor copies
 * them into fields. send builds a signed body from common parameters and builds request parameters
 * from the array or object form. It then has the subclass create a Request and adds that request
 * to the queue.
 */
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

/**
 * The self-bounded T lets Builder.build return the concrete request type, and U is the response
 * type delivered to the listener.
 */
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

    /**
     * Builder values are copied once, so assigning new values to the builder's fields later does
     * not change this request.
     */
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
        /**
         * retryCount defaults to 1, timeoutMs to 0, and shouldCache is set to true in the
         * constructor below.
         */
        public int retryCount = 1;
        public boolean shouldCache;
        public int timeoutMs;


        public Builder(Context context, RequestQueue queue) {
            this.context = context;
            this.queue = queue;
            shouldCache = true;
        }

        public abstract T build();

        /**
         * Each setter returns the builder so calls can be chained before build.
         */
        public Builder<T, U> setRetryPolicy(DefaultRetryPolicy policy) {
            this.retryPolicy = policy;
            return this;
        }

        public Builder<T, U> setErrorListener(Response.ErrorListener errorListener) {
            this.errorListener = errorListener;
            return this;
        }

        public Builder<T, U> setListener(Response.Listener<U> listener) {
            this.listener = listener;
            return this;
        }

        public Builder<T, U> setParams(JSONObject params) {
            this.params = params;
            return this;
        }

        public Builder<T, U> setRetryCount(int retryCount) {
            this.retryCount = retryCount;
            return this;
        }

        public Builder<T, U> setUrl(String url) {
            this.url = url;
            return this;
        }

    }



    public JSONObject buildParams() {
        // A non-empty paramArray takes precedence, and otherwise params is used even when it is
        // null.
        return (paramArray != null && paramArray.length() > 0) ? RequestParamsUtil.fromArray(paramArray) : RequestParamsUtil.fromObject(params);
    }

    public String buildSignedJson(boolean isOpen) throws JSONException {
        // Order matters: the stamp is added before signing, so the signature covers it. The sign
        // is then stored in the same object, and post-processing runs last, after the signature
        // has been computed.
        JSONObject jsonObjectWithSign = RequestParamsUtil.commonParams(context);
        jsonObjectWithSign.put(StringDecoder.decode(""), RequestStamp.get());
        // isOpen selects the open signing scheme instead of the regular one; send always passes
        // false.
        String sign = isOpen ? EncodeUtils.generateOpenSign(jsonObjectWithSign) : EncodeUtils.generateSign(jsonObjectWithSign);
        jsonObjectWithSign.put(StringDecoder.decode(""), sign);
        ParamPostProcessor.process(jsonObjectWithSign);
        return jsonObjectWithSign.toString();
    }

    public abstract Request<?> createRequest(String data, JSONObject headers);

    public final void send() {
        try {
            // The signed JSON string is built first and passed as data, and the built parameters
            // go in as the second argument. A JSONException from signing is printed, and the
            // request is then never queued.
            queue.add(createRequest(buildSignedJson(false), buildParams()));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
