/*
 * Decodes bitmaps for cache keys by reading a file from the disk cache directory of the ImageCache
 * inherited from ImageResizer. The generic processBitmap hook turns its key into a String and
 * delegates to the private overload, which builds the file name from the hashed key and decodes
 * it.
 */
package com.dormelin.pelredor.util.cache;

import android.content.Context;
import android.graphics.Bitmap;

import com.dormelin.pelredor.data.model.Photo;
import com.dormelin.pelredor.util.QuickLogger;

import java.io.File;

/**
 * A simple subclass of {@link ImageResizer} that decodes images stored in the disk cache.
 */
public class ImageFetcher extends ImageResizer {
    private static final String TAG = "ImageFetcher";
    public static final String IMAGE_CACHE_DIR = "images";
    
    
    /**
     * The index for disk cache memory.
     */
    private static final int DISK_CACHE_INDEX = 0;

	public ImageFetcher(Context context, int mWidth, int mHeight, Photo mPhoto) {
		 super(context, mWidth, mHeight, mPhoto);
	     init(context);
	}

	public ImageFetcher(Context context, int mSize, Photo mPhoto) {
		super(context, mSize, mPhoto);
		init(context);
	}

    private void init(Context context) {
    }
    
    @Override
    protected Bitmap processBitmap(Object dataCache) {
    	// String.valueOf turns a null key into the text "null", which is then hashed like any
    	// other key.
    	return processBitmap(String.valueOf(dataCache));
    }
    
    
    private Bitmap processBitmap(String dataCache) {
        //DEBUG
        QuickLogger.d(TAG, "processBitmap - " + dataCache);
        
        Bitmap bitmap = null;
    	File mFile = null;
        
        
    	// getImageCache() must already return an ImageCache here, since its disk cache directory
    	// is read.
    	mFile = new File(getImageCache().getmCacheParams().diskCacheDir, ImageCache.hashKeyForDisk(dataCache) + "." + DISK_CACHE_INDEX);
        
        if (mFile != null) {
        	
		    // Integer.MAX_VALUE is passed for both requested dimensions.
		    bitmap = decodeSampledBitmapFromFile(mFile.getAbsolutePath(), Integer.MAX_VALUE, Integer.MAX_VALUE, getImageCache());
		    
        }
        
        QuickLogger.d(TAG, "processBitmap - " + dataCache);
        return bitmap;
    }
    
}
