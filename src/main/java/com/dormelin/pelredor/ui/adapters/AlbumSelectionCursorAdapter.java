/*
 * Shows one row per album from a media cursor: a cover thumbnail, the bucket display name and a
 * pluralised photo count. newView inflates a row and attaches a ViewHolder. bindView cancels the
 * row's earlier thumbnail request and, while the list is not scrolling, starts a new one through
 * the shared image loader and fills in the text. The adapter is also the list's scroll listener:
 * scrolling turns loading off, and going idle turns it back on and rebinds the rows. getItem and
 * getItemBucketId read the cover path and the bucket id at a position.
 */
package com.dormelin.pelredor.ui.adapters;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v4.widget.CursorAdapter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.URLUtil;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.TextView;

import com.dormelin.pelredor.R;
import com.dormelin.pelredor.util.QuickLogger;
import com.dormelin.pelredor.util.volley.MyLocalImageLoader;
import com.dormelin.pelredor.util.volley.VolleyRequestManager;

import java.io.File;

import com.android.volley.toolbox.ImageLoader;

public class AlbumSelectionCursorAdapter extends CursorAdapter implements AbsListView.OnScrollListener {
    private static final String TAG = AlbumSelectionCursorAdapter.class.getSimpleName();
    /**
     * Static, so all instances share one inflater, and each constructor replaces it with one built
     * from its own context.
     */
    private static LayoutInflater inflater = null;
    private MyLocalImageLoader mImageLoader;
    /**
     * Set by onScrollStateChanged and read by bindView; it starts true so the first binds load
     * before any scroll event.
     */
    private boolean shouldLoadData = true;
    private int maxWidth, maxHeight;

    public AlbumSelectionCursorAdapter(Context context, Cursor c) {
        // With this flag the cursor adapter registers a content observer, so changes to the
        // cursor's data reach the list.
        super(context, c, FLAG_REGISTER_CONTENT_OBSERVER);
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Both bounds come from the same dimension, so thumbnails are decoded to fit a square box.
        maxWidth = context.getResources().getDimensionPixelSize(R.dimen.photo_thumbnail_max_size);
        maxHeight = context.getResources().getDimensionPixelSize(R.dimen.photo_thumbnail_max_size);
        mImageLoader = VolleyRequestManager.getImageLoader();
    }

    @Override
    public View newView(Context context, Cursor cursor, ViewGroup parent) {
        // Inflated with no parent, so the row gets no layout params from the list; bindView fills
        // it later.
        View vi = inflater.inflate(R.layout.item_album_album_selection, null);

        ViewHolder holder = new ViewHolder();
        holder.imageViewThumb = (ImageView) vi.findViewById(R.id.item_album_album_selection_image);
        holder.albumTitle = (TextView) vi.findViewById(R.id.item_album_album_selection_title);
        holder.albumPhotoCount = (TextView) vi.findViewById(R.id.item_album_album_selection_count);
        vi.setTag(holder);
        return vi;
    }

    public void bindView(View view, Context context, Cursor cursor) {
        if (cursor != null) {
            ViewHolder holder = (ViewHolder) view.getTag();
            // A recycled row may still have a thumbnail request for the album it showed before;
            // cancelling it stops that image from landing in a row that now shows another album.
            if (holder.mImageContainer != null) {
                holder.mImageContainer.cancelRequest();
                holder.mImageContainer = null;
            }
            // While scrolling, the row keeps whatever image and text it had until the idle rebind
            // from onScrollStateChanged.
            if(shouldLoadData){// The ListView is not flinging make the request
                String albumCoverPath = cursor.getString(cursor.getColumnIndex(MediaStore.MediaColumns.DATA));
                String title = cursor.getString(cursor.getColumnIndex(MediaStore.Images.ImageColumns.BUCKET_DISPLAY_NAME));
                int photoCount = cursor.getInt(cursor.getColumnIndex("photocount"));
                String pathUri = Uri.fromFile(new File(albumCoverPath)).toString();
                if (pathUri != null && URLUtil.isValidUrl(pathUri)) {
                    if (holder.mImageContainer==null || holder.mImageContainer.getRequestUrl() == null || !holder.mImageContainer.getRequestUrl().equals(pathUri)) {
                        // The listener shows the progress drawable while the image loads and the
                        // no_image drawable if the request fails.
                        ImageLoader.ImageListener mImageListener = ImageLoader.getImageListener(holder.imageViewThumb, R.drawable.progress, R.drawable.no_image);
                        // Paths that MyLocalImageLoader reports as local go through its getImage,
                        // and others through get; both calls are bounded by maxWidth and
                        // maxHeight.
                        if (MyLocalImageLoader.isLocalFileSystem(pathUri)) {
                            holder.mImageContainer = mImageLoader.getImage(pathUri, mImageListener, maxWidth, maxHeight, false, null, null);
                        } else {
                            holder.mImageContainer = mImageLoader.get(pathUri, mImageListener, maxWidth, maxHeight);
                        }
                    }
                } else {
                    QuickLogger.d(TAG, "INVALID path: "+albumCoverPath+" position: "+cursor.getPosition());
                    holder.imageViewThumb.setImageResource(R.drawable.no_image);
                }

                // A null or empty bucket name is shown as empty text, which also clears a title
                // left over from a recycled row.
                if(!TextUtils.isEmpty(title))
                    holder.albumTitle.setText(title);
                else
                    holder.albumTitle.setText("");

                // getQuantityString picks the plural form from the count and inserts the count as
                // a string, e.g. in English 1 selects the singular form and 12 the plural form; a
                // negative count leaves the text empty.
                if(photoCount >= 0) {
                    final String numberOfPhotos = mContext.getResources().getQuantityString(R.plurals.album_selector_photo_counter, photoCount, String.valueOf(photoCount));
                    holder.albumPhotoCount.setText(numberOfPhotos);
                } else {
                    holder.albumPhotoCount.setText("");
                }
            }
        }
    }

    @Override
    public String getItem(int position) {
        // Moves the shared cursor to position and returns its DATA column, the same cover path
        // that bindView loads.
        Cursor cursor = getCursor();
        cursor.moveToPosition(position);
        return cursor.getString(cursor.getColumnIndex(MediaStore.MediaColumns.DATA));
    }

    /**
     * Moves the cursor the same way as getItem but returns the BUCKET_ID column, so a caller can
     * identify the album.
     */
    public int getItemBucketId(int position) {
        Cursor cursor = getCursor();
        cursor.moveToPosition(position);
        return cursor.getInt(cursor.getColumnIndex(MediaStore.Images.ImageColumns.BUCKET_ID));
    }

    /**
     * Holds the row's views plus its in-flight image request, so a later bind of the same row can
     * cancel that request.
     */
    private static class ViewHolder {
        private ImageView imageViewThumb;
        private TextView albumTitle;
        private TextView albumPhotoCount;
        private ImageLoader.ImageContainer mImageContainer;
    }

    /**
     * Only scroll state changes matter here, so per-scroll callbacks are ignored.
     */
    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        switch (scrollState) {
            case AbsListView.OnScrollListener.SCROLL_STATE_IDLE:
                shouldLoadData = true;
                // Rebinding the visible rows makes bindView run with loading enabled, which fills
                // the rows skipped while scrolling.
                notifyDataSetChanged(); // Begin loading data
                break;
            case AbsListView.OnScrollListener.SCROLL_STATE_FLING:
            // Both finger scrolling and flinging stop new requests; any other state leaves the
            // flag as it is.
            case AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL:
                shouldLoadData = false; // Disable loading data
                break;
        }
    }
}
