package com.dormelin.pelredor.util;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.media.ExifInterface;
import android.net.Uri;
import android.provider.MediaStore;

import com.dormelin.pelredor.data.model.Photo;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Bitmap helpers: decoding image files upright (EXIF orientation) within a size, and cutting a
 * photo's crop (with its print margins) out of a decoded bitmap.
 */
public class ImageUtils {

    private static final String TAG = ImageUtils.class.getSimpleName();

    /**
     * Orientation read from a photo's EXIF data: rotation in degrees clockwise (0, 90, 180 or 270)
     * to apply before an optional horizontal mirror.
     */
    public static class ExifInfo {
        public boolean flipHorizontal;
        public int rotation;

        public ExifInfo(boolean flipHorizontal, int rotation) {
            this.flipHorizontal = flipHorizontal;
            this.rotation = rotation;
        }
    }

    /**
     * The image's bounds and mime type (outWidth, outHeight, outMimeType), decoded without its
     * pixels. Both sizes stay 0 when the image can't be read.
     */
    public static BitmapFactory.Options getBitmapFactoryOptions(Context context, Uri uri) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        decode(context, uri, options);
        return options;
    }

    /**
     * EXIF orientation is read only from JPEG files on the file system.
     */
    public static boolean canDefineExifParams(String uri, String mimeType) {
        // The prefix is checked on the URI's string form, so content: URIs never get EXIF
        // handling, even for JPEGs.
        return uri != null && uri.startsWith(ContentResolver.SCHEME_FILE + "://")
                && "image/jpeg".equalsIgnoreCase(mimeType);
    }

    /**
     * The EXIF orientation of the file at path; upright (no rotation, no mirror) when it has none
     * or can't be read.
     */
    public static ExifInfo defineExifOrientation(String path) {
        int orientation = ExifInterface.ORIENTATION_NORMAL;
        // A null path (e.g. a content: URI with no _data column) is treated as upright.
        if (path != null) {
            try {
                orientation = new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION,
                        ExifInterface.ORIENTATION_NORMAL);
            } catch (IOException e) {
                QuickLogger.d(TAG, "no EXIF data: " + path);
            }
        }
        // The rotation is applied first and the mirror second; e.g. TRANSPOSE is a 90° turn
        // followed by a horizontal mirror.
        switch (orientation) {
            case ExifInterface.ORIENTATION_FLIP_HORIZONTAL:
                return new ExifInfo(true, 0);
            case ExifInterface.ORIENTATION_ROTATE_180:
                return new ExifInfo(false, 180);
            case ExifInterface.ORIENTATION_FLIP_VERTICAL:
                return new ExifInfo(true, 180);
            case ExifInterface.ORIENTATION_TRANSPOSE:
                return new ExifInfo(true, 90);
            case ExifInterface.ORIENTATION_ROTATE_90:
                return new ExifInfo(false, 90);
            case ExifInterface.ORIENTATION_TRANSVERSE:
                return new ExifInfo(true, 270);
            case ExifInterface.ORIENTATION_ROTATE_270:
                return new ExifInfo(false, 270);
            default:
                return new ExifInfo(false, 0);
        }
    }

    /**
     * The file path of a file: URI, or the MediaStore _data path of a content: URI; null otherwise.
     */
    public static String getPath(Context context, Uri uri) {
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return uri.getPath();
        }
        if (ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
            String[] projection = { MediaStore.Images.Media.DATA };
            // Only the first row is read, and the cursor is closed on every path, including the
            // return inside the try.
            Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null);
            if (cursor != null) {
                try {
                    if (cursor.moveToFirst()) {
                        return cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
                    }
                } finally {
                    cursor.close();
                }
            }
        }
        return null;
    }

    /**
     * Decodes the image upright (by its EXIF orientation) and no larger than maxWidth by
     * maxHeight, keeping its aspect ratio. Null when it can't be decoded.
     */
    public static Bitmap getOrientedBitmap(Context context, Uri uri, Bitmap.Config config, int maxWidth, int maxHeight) {
        BitmapFactory.Options bounds = getBitmapFactoryOptions(context, uri);
        // A bounds-only decode of an unreadable image leaves no positive size, so the full decode
        // is skipped.
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
            return null;
        }
        ExifInfo exif = canDefineExifParams(uri.toString(), bounds.outMimeType)
                ? defineExifOrientation(getPath(context, uri)) : new ExifInfo(false, 0);
        // For a 90° or 270° turn the stored width and height are swapped when upright, so sampling
        // and scaling use the swapped sizes.
        boolean turned = exif.rotation == 90 || exif.rotation == 270;

        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inPreferredConfig = config;
        // The sample size is chosen on the upright size so the decoded image still covers maxWidth
        // by maxHeight after turning.
        options.inSampleSize = calculateInSampleSize(turned ? bounds.outHeight : bounds.outWidth,
                turned ? bounds.outWidth : bounds.outHeight, maxWidth, maxHeight);
        Bitmap decoded = decode(context, uri, options);
        if (decoded == null) {
            return null;
        }

        int uprightWidth = turned ? decoded.getHeight() : decoded.getWidth();
        int uprightHeight = turned ? decoded.getWidth() : decoded.getHeight();
        // Never enlarges. E.g. an upright 2000x1500 image with a 1000x1000 limit gives 0.5, so
        // 1000x750.
        float scale = Math.min(1f, Math.min((float) maxWidth / uprightWidth, (float) maxHeight / uprightHeight));

        Matrix matrix = new Matrix();
        // Rotation, then the mirror, then the scale: this is the order ExifInfo describes, and
        // reordering the mirror and rotation would give a different result.
        if (exif.rotation != 0) {
            matrix.postRotate(exif.rotation);
        }
        if (exif.flipHorizontal) {
            matrix.postScale(-1f, 1f);
        }
        if (scale < 1f) {
            matrix.postScale(scale, scale);
        }
        // With nothing to do the decoded bitmap is returned as is, saving a copy.
        if (matrix.isIdentity()) {
            return decoded;
        }
        Bitmap oriented = Bitmap.createBitmap(decoded, 0, 0, decoded.getWidth(), decoded.getHeight(), matrix, true);
        // createBitmap may hand back its source; recycling it then would recycle the result.
        if (oriented != decoded) {
            decoded.recycle();
        }
        return oriented;
    }

    /**
     * Cuts the photo's crop rectangle (imgX, imgY, imgW, imgH, in the upright image's pixels,
     * imgWidth by imgHeight) out of a bitmap of that image at any scale. With margins on, the crop
     * is drawn inside a white border as wide, relative to the crop, as marginsPX is to the print
     * width widthPX. A null photo gives the bitmap back as it is; a null bitmap gives null.
     */
    public static Bitmap inMemoryCrop(Bitmap source, Photo photo) {
        if (source == null || photo == null || photo.getImgWidth() <= 0 || photo.getImgHeight() <= 0) {
            return source;
        }
        // Maps the crop from the full image's pixels to this bitmap's. E.g. imgWidth 4000 and a
        // 1000-pixel bitmap give 0.25, so imgX 400 becomes left 100.
        double scaleX = (double) source.getWidth() / photo.getImgWidth();
        double scaleY = (double) source.getHeight() / photo.getImgHeight();
        // The clamps keep the rectangle inside the bitmap and at least 1x1, which createBitmap
        // requires.
        int left = clamp((int) Math.round(photo.getImgX() * scaleX), 0, source.getWidth() - 1);
        int top = clamp((int) Math.round(photo.getImgY() * scaleY), 0, source.getHeight() - 1);
        int width = clamp((int) Math.round(photo.getImgW() * scaleX), 1, source.getWidth() - left);
        int height = clamp((int) Math.round(photo.getImgH() * scaleY), 1, source.getHeight() - top);
        Bitmap cropped = Bitmap.createBitmap(source, left, top, width, height);

        if (!photo.isMargins() || photo.getWidthPX() <= 0) {
            return cropped;
        }
        // The margin keeps its share of the print width. E.g. marginsPX 50 on widthPX 1000 with a
        // 600-pixel crop gives 30.
        int margin = (int) Math.round(photo.getMarginsPX() * width / photo.getWidthPX());
        // A margin of half the smaller side or more would leave no room for the crop, so it is
        // dropped.
        if (margin <= 0 || 2 * margin >= Math.min(width, height)) {
            return cropped;
        }
        // The framed bitmap keeps the crop's size; the crop is drawn shrunk inside the white
        // border.
        Bitmap framed = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(framed);
        canvas.drawColor(Color.WHITE);
        // Bitmap filtering smooths the downscale into the inner rectangle.
        canvas.drawBitmap(cropped, null, new Rect(margin, margin, width - margin, height - margin),
                new Paint(Paint.FILTER_BITMAP_FLAG));
        return framed;
    }

    /**
     * The bitmap scaled down, keeping its aspect ratio, to fit maxWidth by maxHeight; as it is when
     * it already fits. Null gives null.
     */
    public static Bitmap getBitmap(Bitmap source, int maxWidth, int maxHeight) {
        if (source == null) {
            return null;
        }
        // E.g. 800x600 into 400x400 gives 0.5, so 400x300.
        float scale = Math.min((float) maxWidth / source.getWidth(), (float) maxHeight / source.getHeight());
        if (scale >= 1f) {
            return source;
        }
        // Math.max keeps each side at least 1, since createScaledBitmap needs positive sizes.
        return Bitmap.createScaledBitmap(source, Math.max(1, Math.round(source.getWidth() * scale)),
                Math.max(1, Math.round(source.getHeight() * scale)), true);
    }

    /**
     * The largest power of two that keeps the decoded image at least reqWidth by reqHeight.
     */
    private static int calculateInSampleSize(int width, int height, int reqWidth, int reqHeight) {
        int inSampleSize = 1;
        // E.g. 4000x3000 with a 1000x1000 request: 2 gives 2000x1500; 4 would give 750 in height,
        // so 2 is kept.
        while ((width / (inSampleSize * 2)) >= reqWidth && (height / (inSampleSize * 2)) >= reqHeight) {
            inSampleSize *= 2;
        }
        return inSampleSize;
    }

    private static Bitmap decode(Context context, Uri uri, BitmapFactory.Options options) {
        InputStream in = null;
        try {
            // file: URIs are opened directly; every other scheme goes through the ContentResolver.
            if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
                in = new FileInputStream(uri.getPath());
            } else {
                in = context.getContentResolver().openInputStream(uri);
            }
            return BitmapFactory.decodeStream(in, null, options);
        } catch (IOException | SecurityException e) {
            QuickLogger.d(TAG, "can't read " + uri + ": " + e);
            return null;
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    // nothing left to do with a stream that was read
                }
            }
        }
    }

    private static int clamp(int value, int min, int max) {
        return Math.max(min, Math.min(max, value));
    }
}
