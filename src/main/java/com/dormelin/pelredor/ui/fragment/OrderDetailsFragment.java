/*
 * Builds the order summary screen around a grid with section headers. onCreate makes the image
 * fetcher and attaches its cache before any view exists, so the fetcher is ready when
 * onViewCreated hands it to the adapter. The adapter also gets the selected photos, the coupons,
 * the customer's currency and a column count. onDestroy closes that cache, pairing with its setup
 * in onCreate. The photo list and the currency are read from the two shared models each time the
 * view is created.
 */
package com.dormelin.pelredor.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dormelin.pelredor.R;
import com.dormelin.pelredor.ui.adapters.OrderDetailsStickyHeadersArrayAdapter;
import com.dormelin.pelredor.util.cache.ImageCache;
import com.dormelin.pelredor.util.cache.ImageFetcher;
import com.dormelin.pelredor.wizard.CustomerDataModel;
import com.dormelin.pelredor.wizard.SelectedPhotoModel;

import com.tonicartos.widget.stickygridheaders.StickyGridHeadersGridView;

/**
 * Shows the order details: the selected photos grouped by format and finish, each group with its
 * quantity, discount and total, in the customer's currency.
 */
public class OrderDetailsFragment extends UiFragment {
	public static final String TAG = OrderDetailsFragment.class.getSimpleName();

	private ImageFetcher mImageFetcher;

	public static OrderDetailsFragment createNewInstance() {
		return new OrderDetailsFragment();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Filtered photos are loaded through the fetcher, as in the photo rearranger.
		ImageCache.ImageCacheParams cacheParams = new ImageCache.ImageCacheParams(getActivity(), "images");
		// The memory level is 5% of the app's maximum heap, in kilobytes; with a 64 MB maximum
		// that is 0.05 × 67108864 / 1024 = 3276.8, rounded to 3277 KB.
		cacheParams.setMemCacheSizePercent(0.05f);
		mImageFetcher = new ImageFetcher(getActivity(), getResources().getDimensionPixelSize(R.dimen.photo_thumbnail_max_size), null);
		mImageFetcher.setLoadingImage(R.drawable.no_image);
		mImageFetcher.addImageCache(getActivity().getSupportFragmentManager(), cacheParams);
		mImageFetcher.setImageFadeIn(false);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fragment_order_details, container, false);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		StickyGridHeadersGridView gridView = (StickyGridHeadersGridView) view.findViewById(R.id.order_details_gridView);
		// Headers scroll away with their groups instead of staying pinned at the top.
		gridView.setAreHeadersSticky(false);
		SelectedPhotoModel model = SelectedPhotoModel.getInstance();
		gridView.setAdapter(new OrderDetailsStickyHeadersArrayAdapter(getActivity(), model.getSelectedPhotos(),
				model.getSelectedCoupons(), mImageFetcher, CustomerDataModel.getInstance().getCurrency(),
				getResources().getInteger(R.integer.order_details_num_columns)));
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Closes the cache attached in onCreate, after the fragment's own teardown has run.
		mImageFetcher.closeCache();
	}

	@Override
	protected String getTitle() {
		return getString(R.string.order_details_title);
	}
}
