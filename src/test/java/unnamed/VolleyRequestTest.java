/*
 * Tests VolleyRequest through PostRequest, a small subclass whose POST body is the data string
 * handed to createRequest. The first test starts an HttpServer on a free loopback port and sends
 * one request through a real Volley queue. It then pumps the Robolectric main looper until the
 * listener gets the reply, and finally parses the captured body. The second test calls buildParams
 * directly, with no queue or network, to check how it chooses between paramArray and the params
 * object.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicReference;

@RunWith(RobolectricTestRunner.class)
public class VolleyRequestTest {

    /** A request of the app's kind: the signed JSON is the POST body. */
    static class PostRequest extends VolleyRequest<PostRequest, String> {
        PostRequest(Builder builder) {
            super(builder);
        }

        /**
         * Overriding getBody makes the POST body exactly data in UTF-8, so the server sees the
         * JSON that VolleyRequest produced; headers is not used here.
         */
        @Override
        public Request<?> createRequest(final String data, JSONObject headers) {
            // url, listener and errorListener are inherited from VolleyRequest and set through the
            // builder.
            return new StringRequest(Request.Method.POST, url, listener, errorListener) {
                @Override
                public byte[] getBody() {
                    return data.getBytes(StandardCharsets.UTF_8);
                }
            };
        }

        /**
         * Each build call returns a new PostRequest, so the second test can build twice from one
         * builder after changing paramArray.
         */
        static class Builder extends VolleyRequest.Builder<PostRequest, String> {
            Builder(Context context, RequestQueue queue) {
                super(context, queue);
            }

            @Override
            public PostRequest build() {
                return new PostRequest(this);
            }
        }
    }

    private static Context context() {
        // The Robolectric application supplies the package name that the first test expects under
        // "pkg".
        return RuntimeEnvironment.getApplication();
    }

    @Test
    public void sendPostsTheSignedCommonParams() throws Exception {
        final AtomicReference<String> body = new AtomicReference<>();
        // Port 0 lets the OS pick a free port, and a backlog of 0 means the system default.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/api", exchange -> {
            // The handler runs on the server's thread, so the AtomicReference carries the body to
            // the test thread; it is set before the response goes out.
            body.set(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            byte[] reply = "ok".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, reply.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(reply);
            }
        });
        server.start();
        try {
            final AtomicReference<String> reply = new AtomicReference<>();
            new PostRequest.Builder(context(), Volley.newRequestQueue(context()))
                    .setUrl("http://127.0.0.1:" + server.getAddress().getPort() + "/api")
                    .setListener(reply::set)
                    .build()
                    .send();
            // Volley delivers responses through the main looper, which Robolectric runs only when
            // idle() is called; this waits at most 100 × 50 ms, about 5 s.
            for (int i = 0; i < 100 && reply.get() == null; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(50);
            }
            assertEquals("ok", reply.get());
        } finally {
            // Stopping in finally frees the port even when the assertion fails.
            server.stop(0);
        }

        JSONObject sent = new JSONObject(body.get());
        assertEquals(context().getPackageName(), sent.getString("pkg"));
        assertTrue(sent.getString(StringDecoder.decode("")).matches("[0-9a-f]{64}"));
    }

    @Test
    public void buildParamsTakesTheArrayWhenItHoldsAnythingElseTheObject() throws Exception {
        PostRequest.Builder builder = new PostRequest.Builder(context(), null);
        builder.setParams(new JSONObject().put("page", 1));
        builder.paramArray = new JSONArray()
                .put(new JSONObject().put("step", 10))
                .put(new JSONObject().put("step", 12).put("day", 3));
        // step 12 and day 3 come from the array's second entry, and page from params is left out.
        JSONObject fromArray = builder.build().buildParams();
        assertEquals(12, fromArray.getInt("step"));
        assertEquals(3, fromArray.getInt("day"));
        assertFalse(fromArray.has("page"));

        // An empty array falls back to params, so the result is exactly {"page":1}.
        builder.paramArray = new JSONArray();
        JSONObject fromObject = builder.build().buildParams();
        assertEquals(1, fromObject.getInt("page"));
        assertEquals(1, fromObject.length());
    }
}
