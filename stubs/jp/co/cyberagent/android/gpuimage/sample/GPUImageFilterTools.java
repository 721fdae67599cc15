/*
 * Stand-in for GPUImageFilterTools (jp.co.cyberagent.android.gpuimage.sample), the filter list of
 * GPUImage's sample app as this app customised it; it is in no served artifact. It names the
 * filters the photo editor offers and makes a filter of each type; the filters of this GPUImage
 * stand-in change nothing.
 */
package jp.co.cyberagent.android.gpuimage.sample;

import android.content.Context;

import java.util.ArrayList;
import java.util.Arrays;

import jp.co.cyberagent.android.gpuimage.GPUImageFilter;

public class GPUImageFilterTools {

    public enum FilterType {
        AUTO_LEVEL, SEPIA, GRAYSCALE, BRIGHTNESS, EMBOSS, GAUSSIAN_BLUR, INVERT, FOCUS, DARKNESS
    }

    /**
     * The filters offered, in the order they are listed.
     */
    public static ArrayList<FilterType> createFilters() {
        return new ArrayList<FilterType>(Arrays.asList(FilterType.values()));
    }

    public static GPUImageFilter createFilterForType(Context context, FilterType type) {
        return new GPUImageFilter();
    }
}
