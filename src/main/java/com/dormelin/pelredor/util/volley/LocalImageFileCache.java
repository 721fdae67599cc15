/*
 * Serves as a Volley image cache that stores nothing and, on each lookup, decodes the bitmap
 * afresh from the local file URI inside the key, bounded by the configured size; keys without a
 * file URI give null.
 */
package com.dormelin.pelredor.util.volley;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import com.dormelin.pelredor.util.ImageUtils;

import com.android.volley.toolbox.ImageLoader;

public class LocalImageFileCache implements ImageLoader.ImageCache {

	private final Context ctx;
	private int mMaxWidth = 750;
	private int mMaxHeight = 750;

	public LocalImageFileCache(Context ctx) {
		super();
		this.ctx = ctx;
	}

	public LocalImageFileCache(Context ctx, int maxWidth, int maxHeight) {
		super();
		this.ctx = ctx;
		this.mMaxWidth = maxWidth;
		this.mMaxHeight = maxHeight;
	}

	@Override
	public Bitmap getBitmap(String url) {
		Bitmap bmp = null;
		if (url.contains("file://")) {
			Uri selectedImageUri = Uri.parse(url.substring(url
					.indexOf("file://")));
			bmp = ImageUtils.getOrientedBitmap(ctx, selectedImageUri, Bitmap.Config.ARGB_8888,
					mMaxWidth, mMaxHeight);
		}
		return bmp;
	}

	// Nothing is stored: local files are decoded again on every lookup.
	@Override
	public void putBitmap(String key, Bitmap bitmap) {
	}
}
