/*
 * Stand-in for GPUImage's GPUImageView (jp.co.cyberagent.android.gpuimage), a view showing an
 * image through a filter with OpenGL. Here it is an ImageView showing its GPUImage's output, which
 * in this stand-in is the image unchanged.
 */
package jp.co.cyberagent.android.gpuimage;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.widget.ImageView;

public class GPUImageView extends ImageView {

    private final GPUImage mGPUImage;

    public GPUImageView(Context context) {
        this(context, null);
    }

    public GPUImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mGPUImage = new GPUImage(context);
    }

    public GPUImage getGPUImage() {
        return mGPUImage;
    }

    public void setImage(Bitmap bitmap) {
        mGPUImage.setImage(bitmap);
        setImageBitmap(mGPUImage.getBitmapWithFilterApplied());
    }

    public void setFilter(GPUImageFilter filter) {
        mGPUImage.setFilter(filter);
        setImageBitmap(mGPUImage.getBitmapWithFilterApplied());
    }
}
