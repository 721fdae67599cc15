package com.dormelin.pelredor.util.volley;

import android.graphics.Bitmap;
import android.util.LruCache;

import com.android.volley.toolbox.ImageLoader;

/**
 * The image loader's memory cache: bitmaps by cache key, up to a size in bytes.
 */
public class LruBitmapCache extends LruCache<String, Bitmap> implements ImageLoader.ImageCache {

    /**
     * @param maxSize the most bytes of bitmaps kept
     */
    public LruBitmapCache(int maxSize) {
        super(maxSize);
    }

    /**
     * Counted in bytes, so maxSize is bytes too: a 100x100 ARGB_8888 bitmap counts 40000.
     */
    @Override
    protected int sizeOf(String key, Bitmap value) {
        return value.getByteCount();
    }

    @Override
    public Bitmap getBitmap(String url) {
        return get(url);
    }

    /**
     * LruCache refuses a null key or bitmap with a NullPointerException.
     */
    @Override
    public void putBitmap(String url, Bitmap bitmap) {
        put(url, bitmap);
    }
}
