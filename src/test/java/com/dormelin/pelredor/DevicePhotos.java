package com.dormelin.pelredor;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Environment;

import org.robolectric.Robolectric;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import mediastore.FolderMediaProvider;

/**
 * The device's photos for the start command and tests: registers the MediaStore stand-in and
 * writes small images into album folders under the external storage.
 */
public final class DevicePhotos {

    private DevicePhotos() {
    }

    /** Registers the provider, writes count images into the album folder and returns their paths. */
    public static List<String> install(String album, int count) throws Exception {
        // Registered before the files are written, so the provider is in place when the app first
        // queries.
        Robolectric.setupContentProvider(FolderMediaProvider.class, FolderMediaProvider.AUTHORITY);
        File folder = new File(Environment.getExternalStorageDirectory(), "DCIM/" + album);
        // An existing folder is fine. Calling install twice for one album overwrites its images.
        folder.mkdirs();
        List<String> paths = new ArrayList<String>();
        int[] colours = {Color.RED, Color.GREEN, Color.BLUE, Color.YELLOW};
        for (int i = 0; i < count; i++) {
            // Width grows 8 px per image so each one differs: image 0 is 40x30 and image 3 is
            // 64x30.
            Bitmap bitmap = Bitmap.createBitmap(40 + 8 * i, 30, Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(colours[i % colours.length]);
            // Even indexes become JPEG files and odd ones PNG, named album_index.
            File file = new File(folder, album + "_" + i + (i % 2 == 0 ? ".jpg" : ".png"));
            FileOutputStream out = new FileOutputStream(file);
            bitmap.compress(i % 2 == 0 ? Bitmap.CompressFormat.JPEG : Bitmap.CompressFormat.PNG, 90, out);
            out.close();
            paths.add(file.getAbsolutePath());
        }
        return paths;
    }
}
