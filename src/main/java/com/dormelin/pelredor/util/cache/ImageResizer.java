package com.dormelin.pelredor.util.cache;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.os.AsyncTask;
import android.support.v4.app.FragmentManager;
import android.widget.ImageView;

import com.dormelin.pelredor.data.model.Photo;
import com.dormelin.pelredor.util.ImageUtils;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Loads bitmaps into ImageViews off the main thread: from the memory level of its
 * {@link ImageCache} when there, otherwise through {@link #processBitmap(Object)}, which here
 * decodes the image file named by the data, scaled down to the requested size. A given photo's
 * crop is cut out of the bitmap before it is shown.
 */
public class ImageResizer {

    private static final int FADE_IN_TIME = 200;

    protected int mImageWidth;
    protected int mImageHeight;
    /** The photo whose crop is shown when loadImage is given none; may be null. */
    protected Photo mPhoto;

    private final Context mContext;
    private ImageCache mImageCache;
    private int mLoadingImageResId;
    private boolean mFadeInBitmap = true;
    private boolean mExitTasksEarly = false;
    private boolean mPauseWork = false;
    private final Object mPauseWorkLock = new Object();
    /** The task loading into each view; touched on the main thread only. */
    private final Map<ImageView, BitmapWorkerTask> mViewTasks = new WeakHashMap<ImageView, BitmapWorkerTask>();

    public ImageResizer(Context context, int imageWidth, int imageHeight, Photo photo) {
        mContext = context;
        mImageWidth = imageWidth;
        mImageHeight = imageHeight;
        mPhoto = photo;
    }

    public ImageResizer(Context context, int imageSize, Photo photo) {
        this(context, imageSize, imageSize, photo);
    }

    /**
     * Shows the bitmap of data in the view, cut to the photo's crop (the constructor's photo when
     * null). A bitmap in the memory cache is shown at once; otherwise the loading image shows until
     * a background task has it. A task still loading into the view is cancelled.
     */
    public void loadImage(Object data, ImageView imageView, Photo photo) {
        if (data == null) {
            return;
        }
        Photo cropPhoto = photo != null ? photo : mPhoto;
        // A recycled grid cell must not get the image an earlier task is still loading for it.
        BitmapWorkerTask previous = mViewTasks.remove(imageView);
        if (previous != null) {
            previous.cancel(true);
        }
        // The same String.valueOf(data) key the task stores under, so a bitmap loaded earlier is
        // found here.
        Bitmap bitmap = mImageCache != null ? mImageCache.getBitmapFromMemCache(String.valueOf(data)) : null;
        if (bitmap != null) {
            // The cache holds the whole image; the crop is cut anew each time, so several crops of
            // one file share one entry.
            imageView.setImageBitmap(ImageUtils.inMemoryCrop(bitmap, cropPhoto));
        } else {
            if (mLoadingImageResId != 0) {
                imageView.setImageResource(mLoadingImageResId);
            }
            BitmapWorkerTask task = new BitmapWorkerTask(data, imageView, cropPhoto);
            mViewTasks.put(imageView, task);
            // On the thread pool, the loads of a grid run beside each other rather than one at a
            // time.
            task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }
    }

    public void setLoadingImage(int resId) {
        mLoadingImageResId = resId;
    }

    /**
     * Uses the cache of the params' folder (see {@link ImageCache#getInstance}), shared by the
     * whole process, so the FragmentManager isn't needed to keep it.
     */
    public void addImageCache(FragmentManager fragmentManager, ImageCache.ImageCacheParams cacheParams) {
        mImageCache = ImageCache.getInstance(cacheParams);
    }

    public ImageCache getImageCache() {
        return mImageCache;
    }

    /**
     * Whether a loaded bitmap fades in over 200 ms rather than appearing at once.
     */
    public void setImageFadeIn(boolean fadeIn) {
        mFadeInBitmap = fadeIn;
    }

    /**
     * While true, tasks skip their work and show nothing; it also ends a pause.
     */
    public void setExitTasksEarly(boolean exitTasksEarly) {
        mExitTasksEarly = exitTasksEarly;
        // Waking paused tasks lets them see the exit flag and finish.
        setPauseWork(false);
    }

    /**
     * While true, tasks wait before loading.
     */
    public void setPauseWork(boolean pauseWork) {
        synchronized (mPauseWorkLock) {
            mPauseWork = pauseWork;
            if (!mPauseWork) {
                // Only a resume wakes waiting tasks; pausing just sets the flag.
                mPauseWorkLock.notifyAll();
            }
        }
    }

    /**
     * Puts the bitmap in the cache under data (memory now, disk on {@link #flushCache()}).
     */
    public void setImageDataToCache(String data, Bitmap bitmap) {
        if (mImageCache != null) {
            mImageCache.addBitmapToCache(data, bitmap);
        }
    }

    public void flushCache() {
        if (mImageCache != null) {
            mImageCache.flush();
        }
    }

    public void closeCache() {
        if (mImageCache != null) {
            mImageCache.close();
        }
    }

    /**
     * The bitmap of data, loaded on a background thread: here the image file at the path data,
     * scaled down to the requested size.
     */
    protected Bitmap processBitmap(Object data) {
        return decodeSampledBitmapFromFile(String.valueOf(data), mImageWidth, mImageHeight, getImageCache());
    }

    /**
     * Decodes the file, sampled down by the largest power of two that keeps it at least reqWidth by
     * reqHeight. The cache is not used by this decoder. Null when the file can't be decoded.
     */
    public static Bitmap decodeSampledBitmapFromFile(String filename, int reqWidth, int reqHeight, ImageCache cache) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(filename, options);
        int inSampleSize = 1;
        // E.g. 3000x2000 with a 500x500 request: 4 gives 750x500, and 8 would go below, so 4.
        while ((options.outWidth / (inSampleSize * 2)) >= reqWidth
                && (options.outHeight / (inSampleSize * 2)) >= reqHeight) {
            inSampleSize *= 2;
        }
        options.inSampleSize = inSampleSize;
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(filename, options);
    }

    private void setImageBitmap(ImageView imageView, Bitmap bitmap) {
        if (mFadeInBitmap) {
            TransitionDrawable td = new TransitionDrawable(new Drawable[] {
                    new ColorDrawable(Color.TRANSPARENT),
                    new BitmapDrawable(mContext.getResources(), bitmap)
            });
            imageView.setImageDrawable(td);
            td.startTransition(FADE_IN_TIME);
        } else {
            imageView.setImageBitmap(bitmap);
        }
    }

    private class BitmapWorkerTask extends AsyncTask<Void, Void, Bitmap> {
        private final Object mData;
        private final WeakReference<ImageView> mImageViewReference;
        private final Photo mCropPhoto;

        BitmapWorkerTask(Object data, ImageView imageView, Photo cropPhoto) {
            mData = data;
            mImageViewReference = new WeakReference<ImageView>(imageView);
            mCropPhoto = cropPhoto;
        }

        @Override
        protected Bitmap doInBackground(Void... params) {
            synchronized (mPauseWorkLock) {
                // cancel(true) interrupts the wait, and the loop then sees isCancelled() and ends.
                while (mPauseWork && !isCancelled()) {
                    try {
                        mPauseWorkLock.wait();
                    } catch (InterruptedException e) {
                        // cancelled: the loop ends
                    }
                }
            }
            if (isCancelled() || mExitTasksEarly) {
                return null;
            }
            Bitmap bitmap = processBitmap(mData);
            // It came from where processBitmap reads, so only the memory level gets it.
            if (bitmap != null && mImageCache != null) {
                // The uncropped bitmap is cached, so any crop of the same data can reuse it.
                mImageCache.addBitmapToMemCache(String.valueOf(mData), bitmap);
            }
            return ImageUtils.inMemoryCrop(bitmap, mCropPhoto);
        }

        @Override
        protected void onPostExecute(Bitmap bitmap) {
            ImageView imageView = mImageViewReference.get();
            // Only the task the view is still waiting for may set its image; a replaced or
            // cancelled task's result is dropped.
            if (imageView == null || mViewTasks.get(imageView) != this) {
                return;
            }
            // The entry is removed only when it is this task, so a newer task for the view stays
            // tracked.
            mViewTasks.remove(imageView);
            if (bitmap != null && !mExitTasksEarly) {
                setImageBitmap(imageView, bitmap);
            }
        }
    }
}
