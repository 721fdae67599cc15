/*
 * Lists image filters as thumbnails, each showing the same bitmap with that row's filter applied.
 * A single GPUImage holds the bitmap, and getView sets the filter for the position and then reads
 * back a filtered bitmap, so those two calls must stay together for each row. setData swaps the
 * bitmap before replacing the filter list, so rows drawn after the change use the new image.
 */
package com.dormelin.pelredor.ui.adapters;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

import com.dormelin.pelredor.R;

import java.util.ArrayList;

import jp.co.cyberagent.android.gpuimage.GPUImage;
import jp.co.cyberagent.android.gpuimage.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.sample.GPUImageFilterTools;

public class PhotoFilterArrayAdapter extends ArrayAdapter<GPUImageFilterTools.FilterType> {

	public static final String TAG = PhotoFilterArrayAdapter.class.getSimpleName();
	protected static int layout = R.layout.item_photo_edit_filter;
	protected LayoutInflater inflater;
	protected Context context;

    /**
     * The bitmap every row is filtered from; while it is null, rows get no new image.
     */
    protected Bitmap imgToFilter;
    /**
     * Shared by all rows; the filter it holds is whichever one the last bound row set.
     */
    private GPUImage mGPUImage;
	
	public PhotoFilterArrayAdapter(Context context, Bitmap imgBM, ArrayList<GPUImageFilterTools.FilterType> data) {
		super(context,layout, data);
		this.inflater = LayoutInflater.from(context);
		this.context = context;
        this.imgToFilter = imgBM;

        mGPUImage = new GPUImage(context);
        mGPUImage.setImage(imgToFilter);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView;
        PhotoFilterHolder holder;
        if (row == null) {
            row = inflater.inflate(layout, parent, false);
            holder = new PhotoFilterHolder();
            holder.filteredImage = (ImageView) row.findViewById(R.id.item_photo_edit_filtered_photo_image_teste);
            row.setTag(holder);
        } else {
            holder = (PhotoFilterHolder) row.getTag();
        }

        if(imgToFilter != null){
            // A new filter instance is created from the FilterType on every bind, and the whole
            // image is rendered again for each row shown.
            mGPUImage.setFilter(getGPUImageFilterItem(position));
            holder.filteredImage.setImageBitmap(mGPUImage.getBitmapWithFilterApplied());
        }
        return row;
    }

    @Override
    public GPUImageFilterTools.FilterType getItem(int position) {
        return super.getItem(position);
    }

    public GPUImageFilter getGPUImageFilterItem(int position){
        return GPUImageFilterTools.createFilterForType(context, getItem(position));
    }

    public void replaceAll(ArrayList<GPUImageFilterTools.FilterType> data){
        // Notification is off while the list is cleared and refilled, so the view sees one change
        // instead of one per item.
        super.setNotifyOnChange(false);
        super.clear();
        for (GPUImageFilterTools.FilterType item : data) {
			super.add(item);
		}
        super.setNotifyOnChange(true);
        super.notifyDataSetChanged();
    }
	
	/**
	 * Replaces the image to filter and the list of filters
	 * @param imgBM
	 * @param data
	 */
	public void setData(Bitmap imgBM, ArrayList<GPUImageFilterTools.FilterType> data) {
		this.imgToFilter = imgBM;
        // The old image is dropped before the new one is set so later renders use imgBM;
        // replaceAll then triggers the redraw.
        mGPUImage.deleteImage();
        mGPUImage.setImage(imgToFilter);
		this.replaceAll(data);
	}

    private static class PhotoFilterHolder{
        ImageView filteredImage;
    }
}
