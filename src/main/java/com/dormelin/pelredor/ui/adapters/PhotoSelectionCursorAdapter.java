/*
 * Binds an image cursor from the media store to grid cells, each showing a thumbnail and a check
 * image that reflects whether the selection model contains the row's file path. The adapter is
 * also the grid's scroll listener. Thumbnail requests stop while the grid is touched or flung, and
 * once scrolling goes idle every visible cell is rebound so its image loads. Each cell's
 * ViewHolder keeps its pending Volley image request, so a recycled cell can cancel it before it
 * shows a new row; cancelTasks does the same for all visible children.
 */
package com.dormelin.pelredor.ui.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v4.widget.CursorAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.URLUtil;
import android.widget.AbsListView;
import android.widget.ImageView;

import com.dormelin.pelredor.R;
import com.dormelin.pelredor.util.QuickLogger;
import com.dormelin.pelredor.util.volley.MyLocalImageLoader;
import com.dormelin.pelredor.util.volley.VolleyRequestManager;
import com.dormelin.pelredor.wizard.SelectedPhotoModel;

import java.io.File;

import com.android.volley.toolbox.ImageLoader;

/**
 * Custom cursor adapter for gridView on photo selection window
 *
 */
public class PhotoSelectionCursorAdapter extends CursorAdapter implements AbsListView.OnScrollListener {

    private static final String TAG = PhotoSelectionCursorAdapter.class.getSimpleName();
    /**
     * Static, so all instances share one inflater, and each constructor call replaces it with one
     * from its own context.
     */
    private static LayoutInflater inflater = null;
    private int maxHeight;
    private int maxWidth;
    /**
     * Starts true; onScrollStateChanged clears it during touch scroll or fling and sets it again
     * on idle, and bindView reads it to decide whether to start a request.
     */
    private boolean shouldLoadImages = true;

    private MyLocalImageLoader mImageLoader;
    private SelectedPhotoModel mSelectedPhotoModel;

    @SuppressLint("UseSparseArrays")
    public PhotoSelectionCursorAdapter(Context context, Cursor c, SelectedPhotoModel mSelectedPhotoModel) {
        // The flag registers an observer on the cursor so the adapter is told when the cursor's
        // content changes.
        super(context, c, CursorAdapter.FLAG_REGISTER_CONTENT_OBSERVER);
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Width and height come from the same dimension, so thumbnails are bounded by a square.
        maxWidth = context.getResources().getDimensionPixelSize(R.dimen.photo_thumbnail_max_size);
        maxHeight = context.getResources().getDimensionPixelSize(R.dimen.photo_thumbnail_max_size);
        mImageLoader = VolleyRequestManager.getImageLoader();
        this.mSelectedPhotoModel = mSelectedPhotoModel;
    }

    @Override
    public View newView(Context context, Cursor cursor, ViewGroup parent) {
        // Inflated with no parent, so the root's layout_ attributes are not applied against the
        // grid.
        View vi = inflater.inflate(R.layout.item_album_photo_selection, null);

        ViewHolder holder = new ViewHolder();

        holder.imageViewThumb = (ImageView) vi.findViewById(R.id.imageViewThumb);
        holder.imageViewCheckBoxSelected = (ImageView) vi.findViewById(R.id.imageViewCheckBoxSelected);

        // The holder rides on the row's tag; bindView and cancelTasks cast getTag() back to
        // ViewHolder, so every row must come from here.
        vi.setTag(holder);

        return vi;
    }

    @Override
    public void bindView(View view, Context context, Cursor cursor) {
        if (cursor != null) {
            ViewHolder holder = (ViewHolder) view.getTag();
            // The cursor must include the DATA column. The path is both the image source and the
            // key looked up in the selection model.
            String path = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA));

            // Recycled views are rebound, so these tags are rewritten on every bind to match the
            // row now shown.
            holder.imageViewThumb.setTag(path);
            holder.imageViewCheckBoxSelected.setTag(cursor.getPosition());

            // Cancels the request left over from the row this recycled view showed last, so a late
            // response cannot paint the old image here.
            if (holder.mImageContainer != null) {
                holder.mImageContainer.cancelRequest();
                holder.mImageContainer = null;
            }

            // While the flag is false no request is made; the idle rebind from
            // onScrollStateChanged loads the real thumbnail afterwards.
            if (shouldLoadImages) {
                String pathUri = Uri.fromFile(new File(path)).toString();

                // A path that gives no valid URL is logged and shown with the no_image drawable,
                // and no request is made.
                if (pathUri == null || !URLUtil.isValidUrl(pathUri)) {
                    QuickLogger.d(TAG, "INVALID path: " + path + " position: " + cursor.getPosition());
                    holder.imageViewThumb.setImageResource(R.drawable.no_image);
                } else {

                    if (holder.mImageContainer == null || holder.mImageContainer.getRequestUrl() == null
                            || !holder.mImageContainer.getRequestUrl().equals(pathUri)) {

                        // Volley's stock listener shows the progress drawable until the bitmap
                        // arrives and no_image if loading fails.
                        final ImageLoader.ImageListener mImageListener = ImageLoader.getImageListener(holder.imageViewThumb,
                                R.drawable.progress, R.drawable.no_image);

                        // Local file URIs go to the custom loader's getImage; anything else goes
                        // through the standard Volley get.
                        if (MyLocalImageLoader.isLocalFileSystem(pathUri)) {
                            holder.mImageContainer = mImageLoader.getImage(pathUri, mImageListener, maxWidth, maxHeight,
                                    false, null, null);
                        } else {
                            holder.mImageContainer = mImageLoader.get(pathUri, mImageListener, maxWidth, maxHeight);
                        }
                    }
                }
            } else {
                // Placeholder used while scrolling, centred rather than scaled.
                holder.imageViewThumb.setScaleType(ImageView.ScaleType.CENTER);
                holder.imageViewThumb.setImageResource(R.drawable.progress);
            }

            // Runs whether or not an image was requested, so check marks stay correct during fast
            // scrolling.
            setImageViewCheckBoxSelected(context, view, holder.imageViewCheckBoxSelected,
                    mSelectedPhotoModel.selectedPhotosContains(path));
        }
    }

    /**
     * Returns the row's DATA path instead of the cursor. It moves the adapter's cursor, which
     * stays at that position afterwards.
     */
    @Override
    public String getItem(int position) {
        Cursor cursor = getCursor();
        cursor.moveToPosition(position);
        return cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA));
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }

    /**
     * On idle, notifyDataSetChanged rebinds the visible cells, so those given the progress
     * placeholder during scrolling now start their requests.
     */
    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        switch (scrollState) {
        case AbsListView.OnScrollListener.SCROLL_STATE_IDLE:
            shouldLoadImages = true;
            notifyDataSetChanged();
            break;
        case AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL:
        case AbsListView.OnScrollListener.SCROLL_STATE_FLING:
            shouldLoadImages = false;
            break;
        }
    }

    /**
     * Static so other code can set a check view the same way. Besides the background, it stores 1
     * or 0 under a dedicated tag key, so the state can be read back from the view.
     */
    public static void setImageViewCheckBoxSelected(Context context, View view, View checkBoxView, boolean selected) {
        if (selected) {
            checkBoxView.setBackgroundResource(R.drawable.check);
            checkBoxView.setTag(R.id.album_photo_selection_tag_key_checkbox_id, 1);
        } else {
            checkBoxView.setBackgroundResource(R.drawable.uncheck);
            checkBoxView.setTag(R.id.album_photo_selection_tag_key_checkbox_id, 0);
        }
    }

    /**
     * A null grid does nothing. Each child's tag must be a ViewHolder from newView. Clearing the
     * container means a later bind starts a fresh request.
     */
    public void cancelTasks(ViewGroup gridView) {
        if (gridView != null) {
            int numChildren = gridView.getChildCount();

            for (int n = 0; n < numChildren; n++) {
                ViewHolder holder = (ViewHolder) gridView.getChildAt(n).getTag();

                if (holder.mImageContainer != null) {
                    holder.mImageContainer.cancelRequest();
                    holder.mImageContainer = null;
                }
            }
        }
    }

    /**
     * mImageContainer holds the request last started for this cell, or null when there is none or
     * it was cancelled.
     */
    private static class ViewHolder {
        private ImageView imageViewThumb;
        private ImageView imageViewCheckBoxSelected;
        private ImageLoader.ImageContainer mImageContainer;
    }
}
