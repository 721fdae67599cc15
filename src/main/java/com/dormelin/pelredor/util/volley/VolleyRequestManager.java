/*
 * Holds process-wide Volley objects: init builds one request queue and a local-file-aware image
 * loader backed by an LRU bitmap cache, and the static getters hand them out afterwards. init must
 * run before either getter, which otherwise throws IllegalStateException.
 */
package com.dormelin.pelredor.util.volley;

import android.content.Context;

import com.dormelin.pelredor.Config;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

public class VolleyRequestManager {

    private static VolleyRequestManager instance;

    private static MyLocalImageLoader mImageLoader;
    private static RequestQueue mRequestQueue;

    private static final int MAX_IMAGE_CACHE_SIZE = Config.MAX_IMAGE_CACHE_SIZE;

    private static final String ERROR_INIT_WITH_NULL = "VolleyRequestManager can not be initialized with null";

    public static VolleyRequestManager getInstance() {
        if (instance == null) {
            synchronized (VolleyRequestManager.class) {
                // The second check inside the lock stops two threads that both saw null from each
                // creating an instance.
                if (instance == null) {
                    instance = new VolleyRequestManager();
                }
            }
        }
        return instance;
    }

    public synchronized void init(final Context context) {
        if (context == null) {
            throw new IllegalArgumentException(ERROR_INIT_WITH_NULL);
        }
        // Calling init again replaces both the queue and the loader; references taken earlier keep
        // the old ones.
        mRequestQueue = Volley.newRequestQueue(context);

        mImageLoader = new MyLocalImageLoader(context, mRequestQueue, new LruBitmapCache(MAX_IMAGE_CACHE_SIZE));
    }

    public static RequestQueue getRequestQueue() {
        if (null == mRequestQueue) {
            throw new IllegalStateException("RequestQueue not initialized");
        }
        return mRequestQueue;
    }

    public static MyLocalImageLoader getImageLoader() {
        if (null == mImageLoader) {
            throw new IllegalStateException("ImageLoader not initialized");
        }
        return mImageLoader;
    }

}
