/*
 * Robolectric tests for small image and rendering pieces: a gradient color parser, a resource that
 * wraps a Bitmap as a BitmapDrawable, a drawable-to-bytes encoder, two class-keyed registries, a
 * linked task queue, NanoClock and a session factory. Each test builds its piece directly from
 * hand-made inputs and checks the output, with no state shared between tests.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

import com.airbnb.lottie.model.content.GradientColor;
import com.airbnb.lottie.parser.moshi.JsonReader;
import com.bumptech.glide.gifdecoder.StandardGifDecoder;
import com.bumptech.glide.load.Encoder;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Initializable;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPoolAdapter;
import com.bumptech.glide.load.resource.SimpleResource;
import com.bumptech.glide.load.resource.UnitTransformation;
import com.bumptech.glide.load.resource.gif.GifBitmapProvider;
import com.bumptech.glide.load.resource.gif.GifDrawable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import okio.Buffer;

@RunWith(RobolectricTestRunner.class)
public class ImagePiecesTest {

    /**
     * Parses a JSON array string into a gradient with the given number of color stops, at scale 1.
     */
    private static GradientColor parse(int colorStops, String json) throws Exception {
        return new GradientColorParser(colorStops).parse(JsonReader.of(new Buffer().writeUtf8(json)), 1f);
    }

    @Test
    public void gradientColorParserReadsColorStopsThenOpacityStops() throws Exception {
        // With 2 stops, the first 8 numbers give position, red, green and blue for each stop:
        // [0,1,0,0] is red at 0 and [1,0,0,1] is blue at 1, and with nothing after them both
        // colors stay opaque.
        GradientColor opaque = parse(2, "[0, 1, 0, 0, 1, 0, 0, 1]");
        assertArrayEquals(new float[]{0f, 1f}, opaque.getPositions(), 0f);
        assertArrayEquals(new int[]{Color.RED, Color.BLUE}, opaque.getColors());

        // The trailing pairs [0, 0.5] and [1, 1] are opacity stops of position and alpha, so alpha
        // 0.5 at position 0 gives the red stop alpha 127 while blue stays opaque.
        GradientColor faded = parse(2, "[0, 1, 0, 0, 1, 0, 0, 1, 0, 0.5, 1, 1]");
        assertArrayEquals(new int[]{Color.argb(127, 255, 0, 0), Color.BLUE}, faded.getColors());

        // Here the opacity stops sit at 0.5 with alpha 0 and at 1 with alpha 1, so red at position
        // 0, before the first opacity stop, takes that stop's alpha of 0.
        GradientColor fadingIn = parse(2, "[0, 1, 0, 0, 1, 0, 0, 1, 0.5, 0, 1, 1]");
        assertArrayEquals(new int[]{Color.argb(0, 255, 0, 0), Color.BLUE}, fadingIn.getColors());
    }

    /**
     * A bitmap resource that records its initialize and recycle calls, so the wrapper's forwarding
     * can be checked, and whose size is fixed at 400.
     */
    static class PlainBitmapResource implements Resource<Bitmap>, Initializable {
        final Bitmap bitmap = Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888);
        final List<String> calls = new ArrayList<>();

        @NonNull
        public Class<Bitmap> getResourceClass() { return Bitmap.class; }

        @NonNull
        public Bitmap get() { return bitmap; }

        public int getSize() { return 400; }

        public void recycle() { calls.add("recycle"); }

        public void initialize() { calls.add("initialize"); }
    }

    @Test
    public void bitmapDrawableResourceWrapsTheBitmapResource() {
        PlainBitmapResource bitmapResource = new PlainBitmapResource();
        Resource<BitmapDrawable> resource = BitmapDrawableResource.obtain(RuntimeEnvironment.getApplication().getResources(), bitmapResource);

        // The wrapped drawable holds the same bitmap, reports the inner size, and forwards
        // initialize and recycle in call order.
        assertSame(bitmapResource.bitmap, resource.get().getBitmap());
        assertEquals(400, resource.getSize());
        ((Initializable) resource).initialize();
        resource.recycle();
        assertEquals(List.of("initialize", "recycle"), bitmapResource.calls);
        // A null bitmap resource gives a null result instead of a wrapper.
        assertNull(BitmapDrawableResource.obtain(RuntimeEnvironment.getApplication().getResources(), null));
    }

    @Test
    public void drawableBytesEncoderSendsEachDrawableToItsEncoder() {
        byte[] bitmapBytes = {1};
        byte[] gifBytes = {2};
        List<Object> encoded = new ArrayList<>();
        // Judging by the results checked below, the first lambda is the bitmap encoder and the
        // second the GIF encoder, and each records what it was handed and returns its own bytes.
        DrawableBytesEncoder encoder = new DrawableBytesEncoder(new BitmapPoolAdapter(),
                (toEncode, options) -> { encoded.add(toEncode.get()); return new SimpleResource<>(bitmapBytes); },
                (toEncode, options) -> { encoded.add(toEncode.get()); return new SimpleResource<>(gifBytes); });
        Bitmap bitmap = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        GifDrawable gif = new GifDrawable(RuntimeEnvironment.getApplication(),
                new StandardGifDecoder(new GifBitmapProvider(new BitmapPoolAdapter())),
                UnitTransformation.<Bitmap>get(), 4, 4, bitmap);

        Resource<byte[]> fromBitmap = encoder.transcode(new SimpleResource<Drawable>(new BitmapDrawable(null, bitmap)), new Options());
        Resource<byte[]> fromGif = encoder.transcode(new SimpleResource<Drawable>(gif), new Options());

        // A BitmapDrawable reaches the bitmap encoder as its bitmap, while a GifDrawable reaches
        // the GIF encoder as itself.
        assertSame(bitmapBytes, fromBitmap.get());
        assertSame(gifBytes, fromGif.get());
        assertEquals(List.of(bitmap, gif), encoded);
        // A drawable of neither kind, here a ColorDrawable, gives null.
        assertNull(encoder.transcode(new SimpleResource<Drawable>(new ColorDrawable(Color.RED)), new Options()));
    }

    @Test
    public void registriesFindByExactClassThenSupertypeElseNone() {
        Encoder<CharSequence> text = (data, file, options) -> true;
        Encoder<Integer> number = (data, file, options) -> true;
        EntryRegistry entries = new EntryRegistry();
        entries.append(CharSequence.class, text);
        entries.append(Integer.class, number);
        // Lookup prefers an encoder registered for the exact class, and otherwise takes one for a
        // supertype: String finds the CharSequence encoder, while Long matches neither and finds
        // none.
        assertSame(number, entries.getEncoder(Integer.class));
        assertSame(text, entries.getEncoder(String.class));
        assertNull(entries.getEncoder(Long.class));

        TypeRegistry types = new TypeRegistry();
        types.types.add(CharSequence.class);
        types.types.add(String.class);
        // getIndex returns the exact class's index first, so String gets 1 although CharSequence
        // at 0 also matches, then the first assignable type, so StringBuilder gets 0, and
        // otherwise -1.
        assertEquals(1, types.getIndex(String.class));
        assertEquals(0, types.getIndex(StringBuilder.class));
        assertEquals(-1, types.getIndex(Integer.class));
    }

    @Test
    public void linkedQueueIsFifoRefusesNullAndHandsOverAcrossThreads() throws Exception {
        LinkedQueue queue = new LinkedQueue();
        Task first = new Task();
        Task second = new Task();
        queue.enqueue(first);
        queue.enqueue(second);
        // Tasks come out in the order they went in, an empty queue returns null, and a null task
        // throws NullPointerException.
        assertSame(first, queue.dequeue());
        assertSame(second, queue.dequeue());
        assertNull(queue.dequeue());
        try {
            queue.enqueue(null);
            fail();
        } catch (NullPointerException expected) {
        }

        Task late = new Task();
        Thread producer = new Thread(() -> {
            try {
                Thread.sleep(100);
            } catch (InterruptedException ignore) {
            }
            queue.enqueue(late);
        });
        producer.start();
        // dequeueWithTimeout blocks until the producer enqueues about 100 ms later, well inside
        // its 5000 wait.
        assertSame(late, queue.dequeueWithTimeout(5000));
        producer.join();
    }

    @Test
    public void nanoClockCountsUpAndTheFactoryGivesASession() throws Exception {
        long before = NanoClock.INSTANCE.now();
        Thread.sleep(1);
        // Two readings 1 ms apart must strictly increase.
        assertTrue(NanoClock.INSTANCE.now() > before);
        assertTrue(new DefaultSessionFactory().createSession() instanceof DefaultSession);
    }
}
