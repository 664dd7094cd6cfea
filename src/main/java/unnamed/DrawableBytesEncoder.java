/*
 * Turns a Drawable resource into encoded bytes by choosing a delegate from the drawable's runtime
 * class. A bitmap-backed drawable has its Bitmap rewrapped as a pooled bitmap resource before
 * going to the bitmap encoder. A GIF drawable goes to the GIF encoder as the original resource,
 * and any other drawable yields null.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;

/**
 * An {@link ResourceTranscoder} that can encode either {@link android.graphics.drawable.BitmapDrawable BitmapDrawables}
 * or {@link com.bumptech.glide.load.resource.gif.GifDrawable GifDrawables} by delegating to the given
 * encoder.
 */
public final class DrawableBytesEncoder implements ResourceTranscoder<Drawable, byte[]> {
    public final BitmapPool bitmapPool;
    public final ResourceTranscoder<Bitmap, byte[]> bitmapBytesEncoder;
    public final ResourceTranscoder<GifDrawable, byte[]> gifDrawableBytesEncoder;

    public DrawableBytesEncoder(
            @NonNull BitmapPool bitmapPool,
            @NonNull ResourceTranscoder<Bitmap, byte[]> bitmapBytesEncoder,
            @NonNull ResourceTranscoder<GifDrawable, byte[]> gifDrawableBytesEncoder) {
        this.bitmapPool = bitmapPool;
        this.bitmapBytesEncoder = bitmapBytesEncoder;
        this.gifDrawableBytesEncoder = gifDrawableBytesEncoder;
    }

    @Nullable
    @Override
    public Resource<byte[]> transcode(@NonNull Resource<Drawable> toTranscode, @NonNull Options options) {
        Drawable drawable = toTranscode.get();
        if (drawable instanceof BitmapDrawable) {
            // The bitmap is rewrapped with the pool, so the bitmap encoder receives a new resource
            // rather than the incoming one.
            return bitmapBytesEncoder.transcode(
                    BitmapResource.obtain(((BitmapDrawable) drawable).getBitmap(), bitmapPool),
                    options);
        } else if (drawable instanceof GifDrawable) {
            // The unchecked cast matches what get() just returned, so the GIF encoder sees the
            // same resource object under its narrower type.
            return gifDrawableBytesEncoder.transcode(castToGif(toTranscode), options);
        } else  {
            // Null means no delegate handles this Drawable type, for example a ColorDrawable.
            return null;
        }
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static Resource<GifDrawable> castToGif(@NonNull Resource<Drawable> directGifResource) {
        // Casting through the raw Resource type gets past the generic mismatch, but nothing is
        // checked at runtime, so callers must verify the content first.
        return (Resource<GifDrawable>) (Resource) directGifResource;
    }
}
