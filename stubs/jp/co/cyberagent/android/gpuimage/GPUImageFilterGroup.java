/*
 * Stand-in for GPUImage's GPUImageFilterGroup (jp.co.cyberagent.android.gpuimage): several
 * filters applied one after the other. Like every filter of this stand-in it changes nothing.
 */
package jp.co.cyberagent.android.gpuimage;

import java.util.ArrayList;
import java.util.List;

public class GPUImageFilterGroup extends GPUImageFilter {

    private final List<GPUImageFilter> mFilters;

    public GPUImageFilterGroup(List<GPUImageFilter> filters) {
        mFilters = new ArrayList<GPUImageFilter>(filters);
    }
}
