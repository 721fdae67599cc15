/*
 * Shows Photo objects in a sticky-header grid, grouped under headers derived from each photo's
 * format. The list is sorted with PhotoSizeAlphabeticalComparator on construction and after every
 * add, replace and remove, each followed by a single notification. Each header shows its format
 * and the summed quantity of all photos in that format. Thumbnails take one of two paths: photos
 * with a filtered path go through the supplied ImageFetcher. Others load their local file through
 * the shared Volley loader, and InternalImageListener handles the progress animation and scale
 * types.
 */
package com.dormelin.pelredor.ui.adapters;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.URLUtil;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dormelin.pelredor.R;
import com.dormelin.pelredor.data.model.Photo;
import com.dormelin.pelredor.util.QuickLogger;
import com.dormelin.pelredor.util.cache.ImageFetcher;
import com.dormelin.pelredor.util.comparators.PhotoSizeAlphabeticalComparator;
import com.dormelin.pelredor.util.volley.MyLocalImageLoader;
import com.dormelin.pelredor.util.volley.VolleyRequestManager;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

import com.android.volley.VolleyError;
import com.android.volley.toolbox.ImageLoader;
import com.tonicartos.widget.stickygridheaders.StickyGridHeadersSimpleAdapter;

public class PhotoStickyHeadersArrayAdapter extends BaseAdapter implements StickyGridHeadersSimpleAdapter {

	public static final String TAG = PhotoStickyHeadersArrayAdapter.class.getSimpleName();

	/**
	 * Shared loader from VolleyRequestManager, used only for photos without a filtered path.
	 */
	private MyLocalImageLoader mMyLocalImageLoader;
	private ArrayList<Photo> data;
	/**
	 * Both bounds come from the same dimension, so requested thumbnails fit a square of the cell
	 * size.
	 */
	private int maxHeight;
	private int maxWidth;

	protected Context context;
	protected LayoutInflater inflater;

    /**
     * When false, getView leaves each row's current drawable in place and starts no request;
     * setShouldLoadImages changes it.
     */
    private boolean shouldLoadImages = true;
    private ImageFetcher mImageFetcher;

	public PhotoStickyHeadersArrayAdapter(Context context, ArrayList<Photo> data, ImageFetcher mImageFetcher) {
		inflater = LayoutInflater.from(context);
		maxWidth = context.getResources().getDimensionPixelSize(R.dimen.item_album_photo_selection_size);
		maxHeight = context.getResources().getDimensionPixelSize(R.dimen.item_album_photo_selection_size);
		mMyLocalImageLoader = VolleyRequestManager.getImageLoader();
		// Context
		this.context = context;
        // sort data information
        Collections.sort(data, new PhotoSizeAlphabeticalComparator());
		// The caller's list is sorted in place and kept by reference, so later clear, add and
		// remove also change the caller's list.
		this.data = data;
        // data fetcher loader
        this.mImageFetcher = mImageFetcher;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		View row = convertView;
		ViewHolder holder;

		if (row == null) {
			row = inflater.inflate(R.layout.item_photo_rearranger, parent, false);
			holder = new ViewHolder();
			holder.imgIcon = (ImageView) row.findViewById(R.id.photoRearrangerImageViewThumb);
			row.setTag(holder);
		} else {
			holder = (ViewHolder) row.getTag();
		}

		// Cancels the request the recycled row last started, so a late bitmap cannot land in the
		// wrong cell.
		if (holder.mImageContainer != null) {
			holder.mImageContainer.cancelRequest();
			holder.mImageContainer = null;
		}

		if (shouldLoadImages) {

			Photo mPhoto = getItem(position);

			// A filtered path is loaded through the image fetcher, otherwise the local path is used
			if (!TextUtils.isEmpty(mPhoto.getFilteredPath())) {

				if (holder.imgIcon.getScaleType().equals(ImageView.ScaleType.CENTER_INSIDE)) {
					holder.imgIcon.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
					holder.imgIcon.setAdjustViewBounds(true);
				}

				// The ImageFetcher gets the Photo as well as the path and target view. No
				// container is kept for this path, so it is not cancelled above.
				mImageFetcher.loadImage(mPhoto.getFilteredPath(), holder.imgIcon, mPhoto);

			} else {

				String mBitmapPath = mPhoto.getLocalPath();
				String pathUri;
				pathUri = Uri.fromFile(new File(mBitmapPath)).toString();

				// A path that gives no valid URL is logged with its position, and the row shows
				// no_image.
				if (pathUri == null || !URLUtil.isValidUrl(pathUri)) {
					QuickLogger.d(TAG, "INVALID path: " + mBitmapPath + " position: " + position);
					holder.imgIcon.setImageResource(R.drawable.no_image);
				} else {

					if (holder.mImageContainer == null || holder.mImageContainer.getRequestUrl() == null
							|| !holder.mImageContainer.getRequestUrl().equals(pathUri)) {

						// The listener shows the animated progress drawable until the bitmap
						// arrives and no_image on failure.
						final ImageLoader.ImageListener mImageListener = new InternalImageListener(R.drawable.progress,
								R.drawable.no_image, holder.imgIcon);

						// local files are loaded by the local image loader, anything else via the network loader
						if (MyLocalImageLoader.isLocalFileSystem(pathUri)) {
							// Local file URIs use the custom loader's getImage; other URIs go
							// through the standard Volley get.
							holder.mImageContainer = mMyLocalImageLoader.getImage(pathUri, mImageListener, maxWidth,
									maxHeight, true, mPhoto, null);
						} else {
							holder.mImageContainer = mMyLocalImageLoader.get(pathUri, mImageListener, maxWidth,
									maxHeight);
						}
					}
				}
			}
		}

		return row;
	}

	/**
	 * The id is the hash of the format string, so equal formats share an id; getFormato must not
	 * be null. The grid puts consecutive items with the same id under one header.
	 */
	@Override
    public long getHeaderId(int position) {
		// I will use the format type to differentiate among header groups
        return getItem(position).getFormato().hashCode();
    }

    @Override
    public View getHeaderView(int position, View convertView, ViewGroup parent) {
        final HeaderViewHolder holder;
        if (convertView == null) {
            holder = new HeaderViewHolder();
            convertView = inflater.inflate(R.layout.header_photo_gridview_row, parent, false);
            holder.textView = (TextView) convertView.findViewById(R.id.photo_gridview_header_text);
            convertView.setTag(holder);
        } else {
            holder = (HeaderViewHolder) convertView.getTag();
        }
		// get Photo format
		String lItemFormat = getItem(position).getFormato();
		// Sums each photo's quantity, not the number of photos; two photos of one format with
		// quantities 3 and 2 give 5. That count picks the plural form and is formatted into the
		// text along with the format.
		int lQtyPhotos = getQtyPhotosByFormat(lItemFormat);
		// set the resource text
		String lItemHeader = context.getResources().getQuantityString(R.plurals.photo_rearranger_format_photos_counter, lQtyPhotos,
				String.valueOf(lQtyPhotos), getItem(position).getFormato());
		// set the updated view
		holder.textView.setText(lItemHeader);

        return convertView;
    }

	/*
	 * Implementation of BaseAdapter
	 */

	@Override
	public boolean areAllItemsEnabled() {
		// Returning false tells the grid to ask isEnabled for each position, which BaseAdapter
		// answers true for all.
		return false;
	}

	@Override
	public int getCount() {
		return data.size();
	}

	@Override
	public Photo getItem(int i) {
		return data.get(i);
	}

	@Override
	public long getItemId(int i) {
		// The id is the position, so an item's id changes whenever sorting moves it.
		return i;
	}

	/* View Holder*/
	private static class ViewHolder {
		private ImageView imgIcon;
		private ImageLoader.ImageContainer mImageContainer;
	}

	/* Header view holder for the GridView*/
	protected class HeaderViewHolder {
		public TextView textView;
	}

	/* External functionality to the whole adapter */

	public void clear() {
		// Clears the list shared with the caller.
		data.clear();
		notifyDataSetChanged();
	}

	public void add(Photo item) {
		// Each single add re-sorts the whole list and notifies once.
		data.add(item);
        // sort data information
        Collections.sort(data, new PhotoSizeAlphabeticalComparator());
		notifyDataSetChanged();
	}

	public void add(ArrayList<Photo> items) {
		data.addAll(items);
        // sort data information
        Collections.sort(data, new PhotoSizeAlphabeticalComparator());
		notifyDataSetChanged();
	}

	public void replaceAll(ArrayList<Photo> items) {
		data.clear();
		data.addAll(items);
        // sort data information
        Collections.sort(data, new PhotoSizeAlphabeticalComparator());
		notifyDataSetChanged();
	}

	public void remove(Photo item) {
		// Removes the first element equal to the item by Photo.equals; if none matches, the list
		// is only re-sorted and observers are notified.
		data.remove(item);
        // sort data information
        Collections.sort(data, new PhotoSizeAlphabeticalComparator());
		notifyDataSetChanged();
	}

    public void setShouldLoadImages(boolean shouldLoadImages) {
        this.shouldLoadImages = shouldLoadImages;
    }

	/* Internal functionality of the whole adapter */
	private int getQtyPhotosByFormat(String format){
		int lQty = 0;
		if(format != null){
			for(Photo photo:data){
				if(format.equals(photo.getFormato())){
					lQty += photo.getQuantidade();
				}
			}
		}
		return lQty;
	}

	/**
	 * Listener bound to one ImageView. It starts the progress drawable's animation while waiting,
	 * stops it on a result, and switches scale types to match.
	 */
	class InternalImageListener implements ImageLoader.ImageListener {

		int defaultImageResId;
		int errorImageResId;
		ImageView view;

		public InternalImageListener(int defaultImageResId, int errorImageResId, ImageView view) {
			this.defaultImageResId = defaultImageResId;
			this.errorImageResId = errorImageResId;
			this.view = view;
		}

		@Override
		public void onErrorResponse(VolleyError error) {
			// A zero error resource leaves the view as it is.
			if (errorImageResId != 0) {
				if (view.getDrawable() instanceof AnimationDrawable) {
					((AnimationDrawable) view.getDrawable()).stop();
					view.setScaleType(ImageView.ScaleType.CENTER_CROP);
				}
				view.setImageResource(errorImageResId);
			}
		}

		@Override
		public void onResponse(ImageLoader.ImageContainer response, boolean isImmediate) {
			// Volley first calls onResponse with a null bitmap when the image is not cached, which
			// leads to the placeholder branch; the later call with the bitmap replaces it.
			if (response.getBitmap() != null) {
				if (view.getDrawable() instanceof AnimationDrawable) {
					((AnimationDrawable) view.getDrawable()).stop();
					view.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
				}
				view.setImageBitmap(response.getBitmap());
			} else if (defaultImageResId != 0) {
				view.setImageResource(defaultImageResId);
				if (view.getDrawable() instanceof AnimationDrawable) {
					view.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
					((AnimationDrawable) view.getDrawable()).start();
				}
			}
			// Bounds follow the drawable's aspect ratio only for still images, not for the running
			// progress animation.
			if (!(view.getDrawable() instanceof AnimationDrawable)) {
				view.setAdjustViewBounds(true);
			}
		}
	}
}
