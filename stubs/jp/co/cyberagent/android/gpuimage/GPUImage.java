/*
 * Stand-in for GPUImage's GPUImage (jp.co.cyberagent.android.gpuimage), which draws a bitmap
 * through a filter with OpenGL ES 2. OpenGL doesn't run under Robolectric (the served 1.3.0
 * throws in its constructor), so this stand-in holds the image and the filter and hands the
 * bitmap back as it went in.
 */
package jp.co.cyberagent.android.gpuimage;

import android.content.Context;
import android.graphics.Bitmap;

public class GPUImage {

    private Bitmap mImage;
    private GPUImageFilter mFilter = new GPUImageFilter();

    public GPUImage(Context context) {
    }

    public void setImage(Bitmap bitmap) {
        mImage = bitmap;
    }

    public void setFilter(GPUImageFilter filter) {
        mFilter = filter;
    }

    /**
     * The image as it was set (null when none is): no filter is drawn here.
     */
    public Bitmap getBitmapWithFilterApplied() {
        return mImage;
    }

    public void deleteImage() {
        mImage = null;
    }
}
