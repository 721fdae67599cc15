package com.dormelin.pelredor.util.cache;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.LruCache;

import com.dormelin.pelredor.util.QuickLogger;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.Map;

/**
 * A bitmap cache in two levels: a memory LruCache, and a folder of files, one per key, named by
 * the key's hash plus ".0". Bitmaps added are kept in memory at once and written to the folder on
 * {@link #flush()}.
 */
public class ImageCache {

    private static final String TAG = "ImageCache";

    /** Memory cache size used unless the params say otherwise, in kilobytes. */
    private static final int DEFAULT_MEM_CACHE_SIZE = 1024 * 5;

    private static final Bitmap.CompressFormat DISK_COMPRESS_FORMAT = Bitmap.CompressFormat.JPEG;
    private static final int DISK_COMPRESS_QUALITY = 90;

    /**
     * Keyed by folder, so two params with the same folder share one cache. Guarded by its own
     * lock.
     */
    private static final Map<File, ImageCache> sInstances = new HashMap<File, ImageCache>();

    private final ImageCacheParams mCacheParams;
    private final LruCache<String, Bitmap> mMemoryCache;
    private final Map<String, Bitmap> mPendingDiskWrites = new HashMap<String, Bitmap>();

    private ImageCache(ImageCacheParams cacheParams) {
        mCacheParams = cacheParams;
        mMemoryCache = new LruCache<String, Bitmap>(cacheParams.memCacheSize) {
            @Override
            protected int sizeOf(String key, Bitmap bitmap) {
                // Sizes are counted in kilobytes to match memCacheSize; a bitmap under 1 KB still
                // counts as 1.
                return Math.max(1, bitmap.getByteCount() / 1024);
            }
        };
    }

    /**
     * The cache of the params' disk folder, one for the whole process, so that every screen
     * reading a folder sees what another screen put in it; made with these params the first time.
     */
    public static ImageCache getInstance(ImageCacheParams cacheParams) {
        // Params given after the first call for a folder are ignored, memory size included.
        synchronized (sInstances) {
            ImageCache cache = sInstances.get(cacheParams.diskCacheDir);
            if (cache == null) {
                cache = new ImageCache(cacheParams);
                sInstances.put(cacheParams.diskCacheDir, cache);
            }
            return cache;
        }
    }

    public ImageCacheParams getmCacheParams() {
        return mCacheParams;
    }

    /**
     * Keeps the bitmap in memory under data, and queues it for the disk folder.
     */
    public void addBitmapToCache(String data, Bitmap bitmap) {
        if (data == null || bitmap == null) {
            return;
        }
        addBitmapToMemCache(data, bitmap);
        synchronized (mPendingDiskWrites) {
            // The queue keeps its own reference, so the bitmap is still written at flush even if
            // the memory level has evicted it. A second bitmap under the same key replaces the
            // first.
            mPendingDiskWrites.put(data, bitmap);
        }
    }

    /**
     * Keeps the bitmap in memory only (it came from the disk folder).
     */
    public void addBitmapToMemCache(String data, Bitmap bitmap) {
        if (data != null && bitmap != null) {
            mMemoryCache.put(data, bitmap);
        }
    }

    public Bitmap getBitmapFromMemCache(String data) {
        return data == null ? null : mMemoryCache.get(data);
    }

    /**
     * The file the disk entry of data is kept in.
     */
    public File getDiskCacheFile(String data) {
        return new File(mCacheParams.diskCacheDir, hashKeyForDisk(data) + ".0");
    }

    /**
     * Writes the queued bitmaps to the disk folder.
     */
    public void flush() {
        Map<String, Bitmap> pending;
        // The queue is copied and cleared under the lock, then written outside it, so adders never
        // wait on disk writes. Bitmaps added meanwhile wait for the next flush.
        synchronized (mPendingDiskWrites) {
            pending = new HashMap<String, Bitmap>(mPendingDiskWrites);
            mPendingDiskWrites.clear();
        }
        if (pending.isEmpty()) {
            return;
        }
        mCacheParams.diskCacheDir.mkdirs();
        for (Map.Entry<String, Bitmap> entry : pending.entrySet()) {
            OutputStream out = null;
            try {
                out = new FileOutputStream(getDiskCacheFile(entry.getKey()));
                // JPEG has no alpha channel, so transparent pixels are not kept on disk.
                entry.getValue().compress(DISK_COMPRESS_FORMAT, DISK_COMPRESS_QUALITY, out);
            } catch (IOException e) {
                QuickLogger.e(TAG, "flush - " + e);
            } finally {
                if (out != null) {
                    try {
                        out.close();
                    } catch (IOException e) {
                        QuickLogger.e(TAG, "flush - " + e);
                    }
                }
            }
        }
    }

    /**
     * Writes what is queued and empties the memory level.
     */
    public void close() {
        flush();
        mMemoryCache.evictAll();
    }

    /**
     * An MD5 hex of the key, safe as a file name.
     */
    public static String hashKeyForDisk(String key) {
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] bytes = digest.digest(String.valueOf(key).getBytes());
            StringBuilder sb = new StringBuilder();
            for (byte b : bytes) {
                // & 0xff makes the byte unsigned, so each byte gives two hex digits, 32 in all.
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            // The fallback name is still a plain number, usable as a file name.
            return String.valueOf(String.valueOf(key).hashCode());
        }
    }

    /**
     * Where and how big the cache is.
     */
    public static class ImageCacheParams {
        /** Memory cache size in kilobytes. */
        public int memCacheSize = DEFAULT_MEM_CACHE_SIZE;
        public File diskCacheDir;

        /**
         * @param diskCacheDirectoryName the folder, inside the app's cache folder, of the disk
         *                               entries
         */
        public ImageCacheParams(Context context, String diskCacheDirectoryName) {
            diskCacheDir = new File(context.getCacheDir(), diskCacheDirectoryName);
        }

        /**
         * Sets the memory cache to this share of the app's maximum memory, e.g. 0.05f for 5%.
         */
        public void setMemCacheSizePercent(float percent) {
            // E.g. 0.05 of a 256 MB maximum: 0.05 * 268435456 / 1024 = 13107 KB.
            memCacheSize = Math.round(percent * Runtime.getRuntime().maxMemory() / 1024);
        }
    }

}
