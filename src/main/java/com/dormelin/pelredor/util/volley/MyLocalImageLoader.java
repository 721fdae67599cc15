package com.dormelin.pelredor.util.volley;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.AnimationDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.widget.ImageView;

import com.dormelin.pelredor.R;
import com.dormelin.pelredor.data.model.Photo;
import com.dormelin.pelredor.ui.adapters.PhotoFilterArrayAdapter;
import com.dormelin.pelredor.ui.fragment.PhotoEditFragment;
import com.dormelin.pelredor.util.ImageUtils;

import it.sephiroth.android.library.widget.HListView;

import java.util.ArrayList;

import jp.co.cyberagent.android.gpuimage.GPUImage;
import jp.co.cyberagent.android.gpuimage.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageView;
import jp.co.cyberagent.android.gpuimage.sample.GPUImageFilterTools;

import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.ImageLoader;

/**
 * Image loader for local files. The {@link ImageCache} is used to get and put
 * bitmaps, and the workflow is:
 * <ul>
 * <li>If the image is in the cache and needs no crop or filter, the
 * {@link ImageListener} is invoked inline with the cached bitmap.
 * <li>Otherwise an {@link AsyncTask} decodes the image (or takes the cached
 * one), applies the GPUImage filter and the photo crop, and updates the
 * {@link ImageContainer} through its {@link ImageListener} when done.
 * </ul>
 */
public class MyLocalImageLoader extends ImageLoader {

	private final Context context;
	private final ImageCache mLocalCache;

	public MyLocalImageLoader(Context context, RequestQueue queue,
			ImageCache imageCache) {

		super(queue, imageCache);
		this.mLocalCache = imageCache;
		this.context = context;
	}

	public static boolean isLocalFileSystem(String requestUrl) {
		return requestUrl.contains("file://");
	}

	public ImageContainer getImage(final String requestUrl,
			final ImageListener imageListener, int maxWidth, int maxHeight,
			boolean bypassCache, Photo mPhoto, GPUImage mGPUImage) {

		// Try to look up the request in the cache.
		String cacheKey = getCacheKey(requestUrl, maxWidth, maxHeight);
		// The cache is asked with the derived key, not the raw URL, so the same file at another
		// size is a separate entry.
		Bitmap cachedBitmap = mLocalCache.getBitmap(cacheKey);

		MyImageContainer imageContainer;
		// bypassCache forces a fresh decode even on a hit, and the worker then skips storing its
		// result.
		if (cachedBitmap == null || bypassCache) {

			// Not cached (or the cache is bypassed): load the image in an
			// AsyncTask.
			GetImageWorkerTask asyncThumbTask = new GetImageWorkerTask(context,
					cacheKey, requestUrl, imageListener, maxWidth, maxHeight,
					bypassCache, mPhoto, mGPUImage);

			// The container starts with no bitmap, so the onResponse below shows the default image
			// until the task finishes.
			imageContainer = new MyImageContainer(null, requestUrl, cacheKey,
					imageListener, asyncThumbTask);
			// The container is set before execute so that onPostExecute always has one to fill.
			asyncThumbTask.setImageContainer(imageContainer);
			asyncThumbTask.execute();

			// Update the caller to let them know that they should use the
			// default bitmap.
			imageListener.onResponse(imageContainer, true);
		} else {

			// Only a hit with neither crop nor filter is delivered at once; otherwise the cached
			// bitmap still has to be processed off the main thread.
			if (mPhoto == null && mGPUImage == null) {

				// Nothing to crop or filter: deliver the cached bitmap as is.
				imageContainer = new MyImageContainer(cachedBitmap, requestUrl,
						cacheKey, imageListener, null);
			} else {

				// A cached hit that needs a filter or crop is processed in the background, and the
				// result is not cached again.
				GetCachedImageWorkerTask asyncThumbTask = new GetCachedImageWorkerTask(
						cachedBitmap, mPhoto, mGPUImage);
				imageContainer = new MyImageContainer(null, requestUrl,
						cacheKey, imageListener, asyncThumbTask);
				asyncThumbTask.setImageContainer(imageContainer);
				asyncThumbTask.execute();
			}

			// Invoke the callback synchronously so that the cached response is
			// delivered immediately.
			imageListener.onResponse(imageContainer, true);
		}

		// Callers keep this container to cancel the work through cancelRequest.
		return imageContainer;
	}

	// Volley keeps its own getCacheKey private: this one gives the same kind of key.
	private static String getCacheKey(String url, int maxWidth, int maxHeight) {
		return "#W" + maxWidth + "#H" + maxHeight + url;
	}

	public Bitmap getCachedBitmap(final String requestUrl, int maxWidth,
			int maxHeight) {

		// Try to look up the request in the cache.
		String cacheKey = getCacheKey(requestUrl, maxWidth, maxHeight);
		Bitmap cachedBitmap = mLocalCache.getBitmap(cacheKey);
		return cachedBitmap;
	}

	public void setCachedBitmap(Bitmap bitmapToCache, final String requestUrl,
			int maxWidth, int maxHeight) {

		// A null bitmap is ignored, so nothing null is put in the cache.
		if (bitmapToCache != null) {
			String cacheKey = getCacheKey(requestUrl, maxWidth, maxHeight);
			mLocalCache.putBitmap(cacheKey, bitmapToCache);
		}
	}

	/**
	 * Applies the GPUImage filter and the photo crop to a bitmap already taken from the cache.
	 */
	private class GetCachedImageWorkerTask extends
			AsyncTask<Void, Void, Bitmap> {

		private Bitmap cachedBitmap;
		private MyImageContainer mMyImageContainer;
		private Photo mPhoto;
		private GPUImage mGPUImage;

		public GetCachedImageWorkerTask(Bitmap cachedBitmap, Photo mPhoto,
				GPUImage mGPUImage) {
			this.cachedBitmap = cachedBitmap;
			this.mPhoto = mPhoto;
			this.mGPUImage = mGPUImage;
		}

		/**
		 * @param mMyImageContainer
		 *            the mMyImageContainer to set
		 */
		protected void setImageContainer(MyImageContainer mMyImageContainer) {
			this.mMyImageContainer = mMyImageContainer;
		}

		@Override
		protected Bitmap doInBackground(Void... params) {

			// Without a GPUImage, or with no bitmap, only the crop is applied.
			if (mGPUImage != null && cachedBitmap != null) {
				// The previous image is removed before the new one is set, so the filter is not
				// drawn over a stale picture.
				mGPUImage.deleteImage();
				mGPUImage.setImage(cachedBitmap);

				return ImageUtils.inMemoryCrop(
						mGPUImage.getBitmapWithFilterApplied(), mPhoto);
			} else {

				return ImageUtils.inMemoryCrop(cachedBitmap, mPhoto);
			}
		}

		@Override
		protected void onPostExecute(Bitmap cachedBitmap) {

			// A cancelled task never calls the listener, so a recycled view is not given a late
			// image.
			if (!isCancelled()) {
				if (cachedBitmap != null) {

					mMyImageContainer.mBitmap = cachedBitmap;
					// Update imageview via the callback.
					mMyImageContainer.mListener.onResponse(mMyImageContainer,
							false);
				} else {
					// A null result from the crop is reported as an error with no VolleyError.
					mMyImageContainer.mListener.onErrorResponse(null);
				}
			}
		}
	}

	/**
	 * Decodes a local file scaled to maxWidth by maxHeight, then filters and crops it like the
	 * cached path.
	 */
	private class GetImageWorkerTask extends AsyncTask<Void, Void, Bitmap> {

		private Context mContext;
		private String imageUrl;
		private int maxWidth;
		private int maxHeight;
		private MyImageContainer mMyImageContainer;
		private final String mCacheKey;
		private boolean bypassCache;
		private Bitmap mDecodedBitmap;
		private Photo mPhoto;
		private GPUImage mGPUImage;

		public GetImageWorkerTask(Context ctx, String cacheKey, String url,
				final ImageListener listener, int maxWidth, int maxHeight,
				boolean bypassCache, Photo mPhoto, GPUImage mGPUImage) {
			this.mContext = ctx;
			this.imageUrl = url;
			this.maxWidth = maxWidth;
			this.maxHeight = maxHeight;
			this.mCacheKey = cacheKey;
			this.bypassCache = bypassCache;
			this.mPhoto = mPhoto;
			this.mGPUImage = mGPUImage;
		}

		/**
		 * @param mMyImageContainer
		 *            the mMyImageContainer to set
		 */
		protected void setImageContainer(MyImageContainer mMyImageContainer) {
			this.mMyImageContainer = mMyImageContainer;
		}

		@Override
		protected Bitmap doInBackground(Void... params) {

			Bitmap cachedBitmap = ImageUtils.getOrientedBitmap(mContext,
					Uri.parse(imageUrl), Bitmap.Config.ARGB_8888, maxWidth, maxHeight);
			mDecodedBitmap = cachedBitmap;

			// If the decode gave null, inMemoryCrop receives null and its result decides between
			// success and error.
			if (mGPUImage != null && cachedBitmap != null) {
				mGPUImage.deleteImage();
				mGPUImage.setImage(cachedBitmap);

				return ImageUtils.inMemoryCrop(
						mGPUImage.getBitmapWithFilterApplied(), mPhoto);
			} else {

				return ImageUtils.inMemoryCrop(cachedBitmap, mPhoto);
			}
		}

		@Override
		protected void onPostExecute(Bitmap cachedBitmap) {

			if (!isCancelled()) {
				if (cachedBitmap != null) {

					// The decoded image, before filter and crop, is what is stored; with
					// bypassCache nothing is stored, leaving the cache as it was.
					if (!bypassCache) {
						mLocalCache.putBitmap(mCacheKey, mDecodedBitmap);
					}

					mMyImageContainer.mBitmap = cachedBitmap;
					// Update imageview via the callback.
					mMyImageContainer.mListener.onResponse(mMyImageContainer,
							false);
				} else {
					mMyImageContainer.mListener.onErrorResponse(null);
				}
			}
		}
	}

	/**
	 * Container object for all of the data surrounding an image request.
	 */
	public class MyImageContainer extends ImageContainer {

		private AsyncTask<Void, Void, Bitmap> mWorkerTask;
		// Volley keeps ImageContainer's own bitmap and listener private.
		private Bitmap mBitmap;
		private final ImageListener mListener;

		/**
		 * Constructs a BitmapContainer object.
		 * 
		 * @param bitmap
		 *            The final bitmap (if it exists).
		 * @param requestUrl
		 *            The requested URL for this container.
		 * @param cacheKey
		 *            The cache key that identifies the requested URL for this
		 *            container.
		 */
		public MyImageContainer(Bitmap bitmap, String requestUrl,
				String cacheKey, ImageListener imgListener,
				AsyncTask<Void, Void, Bitmap> mWorkerTask) {
			super(bitmap, requestUrl, cacheKey, imgListener);

			this.mWorkerTask = mWorkerTask;
			this.mBitmap = bitmap;
			this.mListener = imgListener;
		}

		@Override
		public Bitmap getBitmap() {
			return mBitmap;
		}

		/**
		 * Cancels the worker task for local files, otherwise releases interest
		 * in the in-flight network request.
		 */
		@Override
		public void cancelRequest() {
			// Local requests have no network request to release, so only their worker task is
			// stopped; a cached bitmap delivered inline has no task and there is nothing to
			// cancel.
			if (MyLocalImageLoader.isLocalFileSystem(getRequestUrl())) {
				if (mWorkerTask != null) {
					mWorkerTask.cancel(true);
				}
			} else {
				super.cancelRequest();
			}
		}
	}

	public static ImageListener getGPUImageListener(final Context mContext,
			final PhotoFilterArrayAdapter mPhotoFilterArrayAdapter,
			final ImageView view, final GPUImage mGPUImage,
			final int defaultImageResId, final int errorImageResId,
			final ArrayList<GPUImageFilterTools.FilterType> filterTypes,
			final PhotoEditFragment.OnPhotoEditImageLoaderListener editListener) {
		return new ImageListener() {
			@Override
			public void onErrorResponse(VolleyError error) {
				// With a zero errorImageResId the view keeps whatever it shows.
				if (errorImageResId != 0) {
					// A loading animation is stopped and its CENTER scale type undone before the
					// error image replaces it.
					if (view.getDrawable() instanceof AnimationDrawable) {
						((AnimationDrawable) view.getDrawable()).stop();
						view.setScaleType(ImageView.ScaleType.FIT_CENTER);
					}
					view.setImageResource(errorImageResId);

					if (editListener != null) {
						editListener.OnPhotoLoading();
					}
				}
			}

			@Override
			public void onResponse(ImageContainer response, boolean isImmediate) {

				if (response.getBitmap() != null) {

					if (view.getDrawable() instanceof AnimationDrawable) {
						((AnimationDrawable) view.getDrawable()).stop();
						view.setScaleType(ImageView.ScaleType.FIT_CENTER);
					}
					view.setImageBitmap(response.getBitmap());

					if (editListener != null) {
						editListener.onPhotoLoaded();
					}

				} else if (defaultImageResId != 0) {

					if (editListener != null) {
						editListener.OnPhotoLoading();
					}
					view.setImageResource(defaultImageResId);

					// When the default image is an animation it is shown unscaled and started as a
					// loading indicator.
					if (view.getDrawable() instanceof AnimationDrawable) {
						view.setScaleType(ImageView.ScaleType.CENTER);
						((AnimationDrawable) view.getDrawable()).start();
					}
				}
			}
		};
	}

	public static ImageListener getFilterListImageListener(
			final Context mContext,
			final PhotoFilterArrayAdapter mPhotoFilterArrayAdapter,
			final int defaultImageResId, final int errorImageResId,
			final ArrayList<GPUImageFilterTools.FilterType> filterTypes,
			final HListView mHListView) {
		return new ImageListener() {
			@Override
			public void onErrorResponse(VolleyError error) {
				// On error the filter list is still filled, but with no thumbnail.
				if (errorImageResId != 0) {
					mPhotoFilterArrayAdapter.setData(null,
							GPUImageFilterTools.createFilters());
				}
			}

			@Override
			public void onResponse(ImageContainer response, boolean isImmediate) {
				if (response.getBitmap() != null) {

					int maxWidht = mContext.getResources().getDimensionPixelSize(
							R.dimen.photo_edit_filter_thumbnail_max_size);
					int maxHeight = mContext.getResources().getDimensionPixelSize(
							R.dimen.photo_edit_filter_thumbnail_max_size);

					// The thumbnail is reduced to the filter-list size before the adapter gets it.
					mPhotoFilterArrayAdapter.setData(
							ImageUtils.getBitmap(response.getBitmap(), maxWidht, maxHeight),
							GPUImageFilterTools.createFilters());

					// Each requested filter type marks the first matching position in the list as
					// checked.
					for (GPUImageFilterTools.FilterType filterType : filterTypes) {
						for (int position = 0; position < mPhotoFilterArrayAdapter
								.getCount(); position++) {

							if (mPhotoFilterArrayAdapter.getItem(position).equals(filterType)) {
								mHListView.setItemChecked(position, true);
								break;
							}
						}
					}

				} else if (defaultImageResId != 0) {
					mPhotoFilterArrayAdapter.setData(null,
							GPUImageFilterTools.createFilters());
				}
			}
		};
	}

	public static ImageListener getApplyGPUImageFilterImageListener(
			final Context mContext, final GPUImageFilter filter,
			final GPUImageView view, final int defaultImageResId,
			final int errorImageResId) {
		return new ImageListener() {
			@Override
			public void onErrorResponse(VolleyError error) {
				if (errorImageResId != 0) {
					// The old image is removed from the GPUImage before a new one is set on the
					// view.
					view.getGPUImage().deleteImage();
					view.setImage(BitmapFactory.decodeResource(
							mContext.getResources(), errorImageResId));
				}
			}

			@Override
			public void onResponse(ImageContainer response, boolean isImmediate) {
				if (response.getBitmap() != null) {
					view.getGPUImage().deleteImage();
					view.setImage(response.getBitmap());
					// The filter is set after the image, and only on success; default and error
					// images are shown without it.
					view.setFilter(filter);
				} else if (defaultImageResId != 0) {
					view.getGPUImage().deleteImage();
					view.setImage(BitmapFactory.decodeResource(
							mContext.getResources(), defaultImageResId));
				}
			}
		};
	}
}
