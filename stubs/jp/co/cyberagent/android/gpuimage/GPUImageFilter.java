/*
 * Stand-in for GPUImage's GPUImageFilter (jp.co.cyberagent.android.gpuimage), an OpenGL shader
 * filter. GPUImage renders with OpenGL ES 2, which doesn't run under Robolectric; in this
 * stand-in a filter changes nothing (see GPUImage).
 */
package jp.co.cyberagent.android.gpuimage;

public class GPUImageFilter {

    public GPUImageFilter() {
    }
}
