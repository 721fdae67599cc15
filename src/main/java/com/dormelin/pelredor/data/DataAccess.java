package com.dormelin.pelredor.data;

import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;
import android.support.v4.content.CursorLoader;
import android.support.v4.content.Loader;

/**
 * Loaders over the device's MediaStore images: the albums (one row per image bucket) and the
 * photos of one album.
 */
public class DataAccess {

    /**
     * Alias of the number of images in an album's row.
     */
    private static final String PHOTO_COUNT = "photocount";

    /**
     * One row per bucket: _id, _data (an image of the album, shown as its cover),
     * bucket_display_name, bucket_id and photocount, ordered by album name. The GROUP BY rides in
     * the selection, closed and reopened by the parentheses the provider puts around it.
     */
    public static Loader<Cursor> getMediaAlbuns(Context context) {
        String[] projection = {
                MediaStore.Images.Media._ID,
                MediaStore.Images.Media.DATA,
                MediaStore.Images.Media.BUCKET_DISPLAY_NAME,
                MediaStore.Images.Media.BUCKET_ID,
                "count(" + MediaStore.Images.Media._ID + ") AS " + PHOTO_COUNT
        };
        // With the provider's wrapping this reads "WHERE (1) GROUP BY (bucket_id)". The "1" keeps
        // every row, and the grouping yields one row per bucket.
        String selection = "1) GROUP BY (" + MediaStore.Images.Media.BUCKET_ID;
        return new CursorLoader(context, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection,
                selection, null, MediaStore.Images.Media.BUCKET_DISPLAY_NAME + " ASC");
    }

    /**
     * The images of one bucket: _id and _data.
     */
    public static Loader<Cursor> getMediaPhotos(Context context, int bucketId) {
        String[] projection = {
                MediaStore.Images.Media._ID,
                MediaStore.Images.Media.DATA
        };
        String selection = MediaStore.Images.Media.BUCKET_ID + " = ?";
        // The id goes in as a bound argument and is never spliced into the SQL.
        String[] selectionArgs = { String.valueOf(bucketId) };
        // With no sort order, rows come in the provider's default order.
        return new CursorLoader(context, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection,
                selection, selectionArgs, null);
    }
}
