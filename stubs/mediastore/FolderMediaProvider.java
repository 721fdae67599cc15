/*
 * Unlike the device's provider, which keeps an index that only a media scan changes, each query
 * here rescans storage, so a file copied under the folder appears in the very next query; .nomedia
 * files are not honoured.
 */
package mediastore;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQueryBuilder;
import android.net.Uri;
import android.os.Environment;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Stand-in for the device's MediaStore images provider (authority "media"), which Robolectric does
 * not have. It serves the image files under the external storage directory as
 * MediaStore.Images.Media rows; the folder holding a file is its album (bucket). Each query scans
 * the folder into a new in-memory SQLite table and runs the caller's projection, selection and sort
 * order on it, so aliases such as "count(_id) AS photocount" and a "GROUP BY" in the selection work
 * as on a device. Read-only. Register it with
 * Robolectric.setupContentProvider(FolderMediaProvider.class, FolderMediaProvider.AUTHORITY).
 */
public class FolderMediaProvider extends ContentProvider {

    public static final String AUTHORITY = "media";

    private static final List<String> IMAGE_TYPES = Arrays.asList("jpg", "jpeg", "png", "gif", "bmp", "webp");

    /** Keeps each file's _id across scans. */
    private final Map<String, Long> ids = new HashMap<String, Long>();

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public synchronized Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        List<String> segments = uri.getPathSegments();
        // content://media/<volume>/images/media[/<id>]
        if (segments.size() < 3 || !"images".equals(segments.get(1)) || !"media".equals(segments.get(2))) {
            throw new IllegalArgumentException("Unknown URI " + uri);
        }
        SQLiteDatabase db = SQLiteDatabase.create(null);
        try {
            scan(db);
            return query(db, uri, projection, selection, selectionArgs, sortOrder);
        } finally {
            db.close();
        }
    }

    private Cursor query(SQLiteDatabase db, Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        List<String> segments = uri.getPathSegments();
        SQLiteQueryBuilder builder = new SQLiteQueryBuilder();
        builder.setTables("images");
        if (segments.size() > 3) {
            builder.appendWhere("_id = ");
            builder.appendWhereEscapeString(segments.get(3));
        }
        Cursor result = builder.query(db, projection, selection, selectionArgs, null, null, sortOrder);
        try {
            MatrixCursor copy = new MatrixCursor(result.getColumnNames(), result.getCount());
            while (result.moveToNext()) {
                Object[] row = new Object[result.getColumnCount()];
                for (int i = 0; i < row.length; i++) {
                    switch (result.getType(i)) {
                        case Cursor.FIELD_TYPE_INTEGER: row[i] = result.getLong(i); break;
                        case Cursor.FIELD_TYPE_FLOAT: row[i] = result.getDouble(i); break;
                        case Cursor.FIELD_TYPE_STRING: row[i] = result.getString(i); break;
                        case Cursor.FIELD_TYPE_BLOB: row[i] = result.getBlob(i); break;
                        default: row[i] = null;
                    }
                }
                copy.addRow(row);
            }
            copy.setNotificationUri(getContext().getContentResolver(), uri);
            return copy;
        } finally {
            result.close();
        }
    }

    /** Fills the table with the image files under the external storage directory. */
    private void scan(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE images (_id INTEGER PRIMARY KEY, _data TEXT, _display_name TEXT, mime_type TEXT,"
                + " _size INTEGER, date_added INTEGER, date_modified INTEGER, bucket_id INTEGER, bucket_display_name TEXT)");
        List<File> files = new ArrayList<File>();
        collect(Environment.getExternalStorageDirectory(), files, true);
        db.beginTransaction();
        try {
            for (File file : files) {
                String path = file.getAbsolutePath();
                Long id = ids.get(path);
                if (id == null) {
                    id = (long) ids.size() + 1;
                    ids.put(path, id);
                }
                String name = file.getName();
                String type = name.substring(name.lastIndexOf('.') + 1).toLowerCase(Locale.US);
                File parent = file.getParentFile();
                ContentValues values = new ContentValues();
                values.put("_id", id);
                values.put("_data", path);
                values.put("_display_name", name);
                values.put("mime_type", "image/" + (type.equals("jpg") ? "jpeg" : type));
                values.put("_size", file.length());
                // date_added is the file's modification time here, whereas on a device it is the
                // time the row was first added to the store.
                values.put("date_added", file.lastModified() / 1000);
                values.put("date_modified", file.lastModified() / 1000);
                // As on a device: the bucket id is the hash of the lower-cased folder path.
                values.put("bucket_id", parent.getAbsolutePath().toLowerCase(Locale.US).hashCode());
                values.put("bucket_display_name", parent.getName());
                db.insert("images", null, values);
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    private static void collect(File folder, List<File> files, boolean top) {
        File[] children = folder.listFiles();
        if (children == null) {
            return;
        }
        Arrays.sort(children);
        for (File child : children) {
            if (child.isDirectory()) {
                // Apps' private folders are not indexed.
                if (!(top && child.getName().equals("Android"))) {
                    collect(child, files, false);
                }
            } else {
                String name = child.getName();
                int dot = name.lastIndexOf('.');
                if (dot > 0 && IMAGE_TYPES.contains(name.substring(dot + 1).toLowerCase(Locale.US))) {
                    files.add(child);
                }
            }
        }
    }

    @Override
    public String getType(Uri uri) {
        return uri.getPathSegments().size() > 3 ? "vnd.android.cursor.item/image" : "vnd.android.cursor.dir/image";
    }

    /**
     * The device's provider supports inserting, deleting and updating image rows; this stub throws
     * for all three.
     */
    @Override
    public Uri insert(Uri uri, ContentValues values) {
        throw new UnsupportedOperationException("read-only");
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("read-only");
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("read-only");
    }
}
