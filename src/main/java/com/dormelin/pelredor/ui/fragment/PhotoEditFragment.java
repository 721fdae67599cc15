/*
 * Lets the user edit one selected photo before ordering it: apply one filter at a time, crop it
 * through the crop activity, toggle margins, pick a paper size and finish, and change the quantity
 * with a live subtotal. onCreate builds editedPhoto from the model's entry, and every edit goes to
 * editedPhoto; apply writes it back through SelectedPhotoModel and finishes the activity, while
 * reject just finishes. Each visual change rebuilds the GPU filter from editedPhoto's Effect and
 * reloads both the main image and the filter strip through setImageToMainView. Choosing a size
 * starts a chain of three web-service calls (product, then finishes, then quantity discounts), and
 * mRunningAPIRequest keeps apply disabled until that chain ends or fails.
 */
package com.dormelin.pelredor.ui.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.URLUtil;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.dormelin.pelredor.R;
import com.dormelin.pelredor.data.model.Effect;
import com.dormelin.pelredor.data.model.Photo;
import com.dormelin.pelredor.data.soapWS.adb;
import com.dormelin.pelredor.data.soapWS.Detail;
import com.dormelin.pelredor.data.soapWS.IWsdl2CodeEvents;
import com.dormelin.pelredor.data.soapWS.ItemDiscountVO;
import com.dormelin.pelredor.data.soapWS.Product;
import com.dormelin.pelredor.data.soapWS.TypeOfFinishVO;
import com.dormelin.pelredor.data.soapWS.VectorItemDiscountVO;
import com.dormelin.pelredor.data.soapWS.VectorTypeOfFinishVO;
import com.dormelin.pelredor.ui.adapters.PhotoFilterArrayAdapter;
import com.dormelin.pelredor.ui.adapters.PhotoFinishTypeAlertDialogArrayAdapter;
import com.dormelin.pelredor.ui.adapters.PhotoSizeAlertDialogArrayAdapter;
import com.dormelin.pelredor.util.LanguageLocale;
import com.dormelin.pelredor.util.PriceCurrencyLocaleFormater;
import com.dormelin.pelredor.util.QuickLogger;
import com.dormelin.pelredor.util.cache.ImageCache;
import com.dormelin.pelredor.util.cache.ImageFetcher;
import com.dormelin.pelredor.util.volley.MyLocalImageLoader;
import com.dormelin.pelredor.util.volley.VolleyRequestManager;
import com.dormelin.pelredor.wizard.CustomerDataModel;
import com.dormelin.pelredor.wizard.ProductDataModel;
import com.dormelin.pelredor.wizard.SelectedPhotoModel;

import it.sephiroth.android.library.widget.AdapterView;
import it.sephiroth.android.library.widget.HListView;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import jp.co.cyberagent.android.gpuimage.GPUImage;
import jp.co.cyberagent.android.gpuimage.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageFilterGroup;
import jp.co.cyberagent.android.gpuimage.sample.GPUImageFilterTools;
import jp.co.cyberagent.android.gpuimage.sample.GPUImageFilterTools.FilterType;

import com.android.volley.toolbox.ImageLoader;
import pelredor.com.soundcloud.android.crop.Crop;

public class PhotoEditFragment extends UiFragment {

	/**
	 * Log tag used by the web-service exception handlers below.
	 */
	public static final String TAG = PhotoEditFragment.class.getSimpleName();
	private static final String ARG_KEY = "key";
	public static final String EXTRA_CROP_RECTANGLE_DIM_KEY = "extra_crop_rectangle_dim_key"; 

	/**
	 * Index into SelectedPhotoModel's photo list; it stays at the int default of 0 when the
	 * argument is missing.
	 */
	private int chosenPhotoIndex;
	private Photo originalPhoto;
	/**
	 * Working object that receives every edit; the model only sees it when apply calls editedPhoto
	 * on SelectedPhotoModel.
	 */
	private Photo editedPhoto;
	private CustomerDataModel mCustomerDataModel;
	private SelectedPhotoModel mSelectedPhotoModel;
	private ProductDataModel mProductDataModel;

	private ImageView photoFormatWandIV;
	private ImageView photoFormatCropIV;
	private ImageView photoFormatMarginIV;
	private ImageView photoFormatSizeIV;

	private ImageView photoEditImg;
	/**
	 * Replaced by a fresh instance on every setImageToMainView call, so it always holds the filter
	 * for the latest Effect.
	 */
	private GPUImage photoEditGPUImg;
	/**
	 * Both bounds come from the same dimension, so decoded images fit a square box.
	 */
	private int maxWidth;
	private int maxHeight;

	private TextView qtt;
	private TextView subTotalCost;
	private TextView decQtt;
	private TextView incQtt;
	private Button applyBT;
	private Button rejectBT;

	private ImageFetcher mImageFetcher;
	private MyLocalImageLoader mMyLocalImageLoader;
	/**
	 * Handle of the in-flight main image load, kept so the next reload can cancel it.
	 */
	private ImageLoader.ImageContainer mImageContainer;

	private PhotoSizeAlertDialogArrayAdapter mPhotoSizeAlertDialogArrayAdapter;
	private PhotoFinishTypeAlertDialogArrayAdapter mPhotoFinishTypeAlertDialogArrayAdapter;

	/**
	 * Handle of the in-flight filter strip load, cancelled the same way as mImageContainer.
	 */
	private ImageLoader.ImageContainer mImageFilterContainer;
	private PhotoFilterArrayAdapter mPhotoFilterArrayAdapter;

	private HListView mHListView;
	/**
	 * True from a size tap until the product, finish and discount chain ends or fails;
	 * onPhotoLoaded reads it so a finished image load cannot re-enable apply during a request.
	 */
	private boolean mRunningAPIRequest;
	/**
	 * Currency code resolved in setQttButtons and later used by saveItemDiscountsOnPhoto to pick
	 * the unit price for that currency.
	 */
	private String currency;

	/**
	 * The extras become the fragment arguments that onCreate reads for the photo index.
	 */
	public static PhotoEditFragment createNewInstance(Bundle extras) {
		PhotoEditFragment mPhotoEditFragment = new PhotoEditFragment();
		mPhotoEditFragment.setArguments(extras);
		return mPhotoEditFragment;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		System.gc();
		Bundle args = getArguments();
		// verify required arguments
		if (args != null && !args.isEmpty() && args.containsKey("photo_edit_selected_photo_array_index_key")) {
			chosenPhotoIndex = args.getInt("photo_edit_selected_photo_array_index_key");
		}
		// initialize required values and resources
		mCustomerDataModel = CustomerDataModel.getInstance();
		mSelectedPhotoModel = SelectedPhotoModel.getInstance();
		mProductDataModel = ProductDataModel.getInstance();

		mMyLocalImageLoader = VolleyRequestManager.getImageLoader();
		// The photo must already exist in SelectedPhotoModel at this index, since every later step
		// reads it through editedPhoto.
		originalPhoto = mSelectedPhotoModel.getSelectedPhoto(chosenPhotoIndex);
		editedPhoto = new Photo(originalPhoto);

		// Fetches the bitmap
		ImageCache.ImageCacheParams cacheParams = new ImageCache.ImageCacheParams(getActivity(), "images");
		// Set memory cache to 5% of mem class
		cacheParams.setMemCacheSizePercent(0.05f);

		// The ImageFetcher takes care of get the photo image
		mImageFetcher = new ImageFetcher(getActivity(), getResources()
				.getDimensionPixelSize(R.dimen.photo_edit_photo_max_size), editedPhoto);
		// The fetcher is built with editedPhoto, so it works on the copy rather than on the
		// model's entry.
		mImageFetcher.setLoadingImage(R.drawable.no_image);
		mImageFetcher.addImageCache(getActivity().getSupportFragmentManager(), cacheParams);
		mImageFetcher.setImageFadeIn(false);

		// Same dimension as the fetcher's size above, so the GPU loads and the cache use matching
		// bounds.
		maxWidth = getResources().getDimensionPixelSize(R.dimen.photo_edit_photo_max_size);
		maxHeight = getResources().getDimensionPixelSize(R.dimen.photo_edit_photo_max_size);

	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Inflate the layout container
		return inflater.inflate(R.layout.fragment_photo_edit, container, false);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// Order matters: the filter adapter and strip must exist before setMainImage, which passes
		// them to the loaders. The size adapter is created in setPhotoOperationsButtons. applyBT
		// is assigned last; the loader listener checks it for null, so early load callbacks are
		// tolerated.
		setFilterList(view);
		setPhotoOperationsButtons(view);
		setMainImage(view);
		setQttButtons(view);
		setApplyRejectButtons(view);

	}

	@Override
	public void onResume() {
		super.onResume();
		// Lets pending fetch tasks run again after a pause.
		mImageFetcher.setExitTasksEarly(false);
	}

	@Override
	public void onPause() {
		super.onPause();
		// Stops fetch work while paused and flushes the cache so entries written so far are kept.
		mImageFetcher.setExitTasksEarly(true);
		mImageFetcher.flushCache();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Closes the cache and releases the GPU image; the fetcher is unusable after this.
		mImageFetcher.closeCache();
		mImageFetcher = null;
		photoEditGPUImg.deleteImage();
		photoEditGPUImg = null;	
		System.gc();	
	}

	private void setFilterList(View view) {
		mHListView = (HListView) view.findViewById(R.id.photo_edit_filter_hlv);
		// Single choice so the strip highlights at most one row, matching
		// setPhotoAppliedFiltersTypes, which keeps at most one effect on.
		mHListView.setChoiceMode(HListView.CHOICE_MODE_SINGLE);
		// Starts with a placeholder bitmap and no filter types; setImageToMainView hands this
		// adapter to the image listeners.
		mPhotoFilterArrayAdapter = new PhotoFilterArrayAdapter(getActivity(), BitmapFactory.decodeResource(
				getResources(), R.drawable.no_image), new ArrayList<FilterType>());
		mHListView.setAdapter(mPhotoFilterArrayAdapter);
		mHListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// Toggles the tapped filter on editedPhoto's Effect, then reloads from the local
				// path so the rebuilt filter group is applied.
				setPhotoAppliedFiltersTypes(editedPhoto.getEffect(), position);
				if (photoEditImg != null && photoEditGPUImg != null) {
					String mBitmapPath = editedPhoto.getLocalPath();
					String pathUri = Uri.fromFile(new File(mBitmapPath)).toString();
					setImageToMainView(pathUri, 0, 0);
				}
				// Setting a filtered path makes apply store the GPU-filtered bitmap in the cache
				// under that path.
				editedPhoto.setFilteredPath(editedPhoto.getLocalPath());
			}

		});
	}

	private void setPhotoOperationsButtons(View view) {
		photoFormatWandIV = (ImageView) view.findViewById(R.id.photo_edit_effect_wand);
		photoFormatWandIV.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// The wand button toggles the filter strip between shown and gone.
				if (mHListView.getVisibility() == View.VISIBLE)
					mHListView.setVisibility(View.GONE);
				else
					mHListView.setVisibility(View.VISIBLE);

			}
		});

		photoFormatCropIV = (ImageView) view.findViewById(R.id.photo_edit_effect_crop);
		photoFormatCropIV.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Crops from the filtered path when one is set, otherwise from the local path.
				Uri imageSourceUri = Uri.fromFile(new File(TextUtils.isEmpty(editedPhoto.getFilteredPath()) ? editedPhoto.getLocalPath(): editedPhoto.getFilteredPath()));
				beginCrop(imageSourceUri);
			}
		});

		photoFormatMarginIV = (ImageView) view.findViewById(R.id.photo_edit_effect_margin);
		photoFormatMarginIV.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Flips margins and reloads; only the main image load sees the flag, because the
				// strip load uses a copy with margins forced off.
				if (editedPhoto.isMargins()) {
					editedPhoto.setMargins(false);
				} else {
					editedPhoto.setMargins(true);
				}
				String mBitmapPath = editedPhoto.getLocalPath();
				String pathUri = Uri.fromFile(new File(mBitmapPath)).toString();
				setImageToMainView(pathUri, 0, 0);

			}
		});

		photoFormatSizeIV = (ImageView) view.findViewById(R.id.photo_edit_effect_sizeformat);
		// Built once from the photo category's details, with the photo's current format as the
		// preselected entry.
		mPhotoSizeAlertDialogArrayAdapter = new PhotoSizeAlertDialogArrayAdapter(getActivity(),
				mProductDataModel.getCategoryPhoto().Details, editedPhoto.getFormato());
		photoFormatSizeIV.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Cancelling this dialog goes through mOnCancelListener, which ends any running
				// request and re-enables apply.
				new AlertDialog.Builder(new ContextThemeWrapper(getActivity(), R.style.Dialog_Photoapp))
						.setOnCancelListener(mOnCancelListener)
						.setTitle(getString(R.string.photo_default_size_paper_type_size_prompt))
						.setSingleChoiceItems(mPhotoSizeAlertDialogArrayAdapter,
								mPhotoSizeAlertDialogArrayAdapter.getPositionByProductReference(),
								new DialogInterface.OnClickListener() {
									// Lets one tap per dialog start a request; later taps while
									// the chain runs are ignored. Each new dialog gets a new
									// listener, so reopening starts with the flag cleared.
									boolean isOpen;

									@Override
									public void onClick(DialogInterface dialog, int id) {
										if (!isOpen) {
											// Passes the dialog along so later handlers can
											// dismiss it when the chain ends or fails.
											wsGetProductByReferenceByPartner(dialog, chosenPhotoIndex,
													mPhotoSizeAlertDialogArrayAdapter.getItem(id));
											isOpen = true;
										}
									}
								}).create().show();
			}
		});
	}

	private void setQttButtons(View view) {

		qtt = (TextView) view.findViewById(R.id.photo_edit_quantity);
		qtt.setText(String.valueOf(editedPhoto.getQuantidade()));

		subTotalCost = (TextView) view.findViewById(R.id.photo_edit_subtotalcost);
		// Uses the customer's currency id when set; if it is missing or blank, the device locale's
		// currency code is used. If that lookup throws, the error is printed and currency stays
		// empty.
		currency = mCustomerDataModel.getCurrency() != null ? mCustomerDataModel.getCurrency().id_currency: "";
		try {
			if (TextUtils.isEmpty(currency)) {
				currency = PriceCurrencyLocaleFormater.getLocalCurrencyCode();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		// The subtotal is formatted with the customer's currency object, while the currency string
		// is used only for pricing.
		subTotalCost.setText(PriceCurrencyLocaleFormater.formatCurrency(mCustomerDataModel.getCurrency(),
				editedPhoto.getQuantityPrice()));

		decQtt = (TextView) view.findViewById(R.id.photo_edit_dec_quantity);
		decQtt.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Quantity never goes below 1; at 1 the tap does nothing.
				if (editedPhoto.getQuantidade() > 1) {
					editedPhoto.setQuantidade(editedPhoto.getQuantidade() - 1);
					qtt.setText(String.valueOf(editedPhoto.getQuantidade()));
					subTotalCost.setText(PriceCurrencyLocaleFormater.formatCurrency(mCustomerDataModel
							.getCurrency(), editedPhoto.getQuantityPrice()));

				}

			}
		});

		incQtt = (TextView) view.findViewById(R.id.photo_edit_inc_quantity);
		incQtt.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Stops at Integer.MAX_VALUE so the increment cannot wrap to a negative quantity.
				if (editedPhoto.getQuantidade() < Integer.MAX_VALUE) {
					editedPhoto.setQuantidade(editedPhoto.getQuantidade() + 1);
					qtt.setText(String.valueOf(editedPhoto.getQuantidade()));
					subTotalCost.setText(PriceCurrencyLocaleFormater.formatCurrency(mCustomerDataModel
							.getCurrency(), editedPhoto.getQuantityPrice()));
				}

			}
		});
	}

	private void setApplyRejectButtons(View view) {
		applyBT = (Button) view.findViewById(R.id.photo_edit_apply_button);
		applyBT.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Only when a filter or crop set a filtered path is the GPU-filtered bitmap
				// written to the cache under that path and flushed. A failure there is printed and
				// the photo is still saved.
				if (!TextUtils.isEmpty(editedPhoto.getFilteredPath())) {
					try {

						mImageFetcher.setImageDataToCache(editedPhoto.getFilteredPath(), photoEditGPUImg
								.getBitmapWithFilterApplied());
						mImageFetcher.flushCache();
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
				// Puts editedPhoto into the model at the chosen index before closing; reject
				// closes without this call.
				mSelectedPhotoModel.editedPhoto(chosenPhotoIndex, editedPhoto);
				getActivity().finish();
			}
		});

		rejectBT = (Button) view.findViewById(R.id.photo_edit_reject_button);
		rejectBT.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				getActivity().finish();
			}
		});
	}

	private void setMainImage(View view) {
		photoEditImg = (ImageView) view.findViewById(R.id.photo_edit_photo);
		// Tapping the main photo hides the filter strip if it is showing.
		photoEditImg.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (mHListView.getVisibility() == View.VISIBLE)
					mHListView.setVisibility(View.GONE);
			}
		});

		photoEditGPUImg = new GPUImage(getActivity().getApplicationContext());
		String mBitmapPath = editedPhoto.getLocalPath();
		String pathUri = Uri.fromFile(new File(mBitmapPath)).toString();
		setImageToMainView(pathUri, editedPhoto.getAspectRatioX(), editedPhoto.getAspectRatioY());
	}

	@Override
	protected String getTitle() {
		return getString(R.string.photo_edit_container_title);
	}

	/**
	 * Gates apply on image loads: loading disables it, and a finished load re-enables it only when
	 * no web request is running, so the two can overlap without apply coming back early.
	 */
	private OnPhotoEditImageLoaderListener mOnPhotoEditImageLoaderListener = new OnPhotoEditImageLoaderListener() {

		@Override
		public void onPhotoLoaded() {
			if (!mRunningAPIRequest && applyBT != null) {
				applyBT.setEnabled(true);
			}
		}

		@Override
		public void OnPhotoLoading() {
			if (applyBT != null) {
				applyBT.setEnabled(false);
			}
		}

	};

	/**
	 * Rebuilds the GPU image with the filter group for the current Effect, then restarts two loads
	 * from the same URI: the main image and the filter strip thumbnails. Local file URIs go
	 * through getImage with photo data; other URIs go through the plain Volley get. With a null or
	 * invalid URI both loads are skipped, but the old requests are still cancelled and the GPU
	 * image is still replaced.
	 */
	private void setImageToMainView(String pathUri, int aspectX, int aspectY) {
		photoEditGPUImg = new GPUImage(getActivity().getApplicationContext());
		photoEditGPUImg.setFilter(getPhotoFilterGroup(getActivity().getApplicationContext(), editedPhoto.getEffect()));
		// Cancels the earlier load so a stale result cannot overwrite the newer image.
		if (mImageContainer != null) {
			mImageContainer.cancelRequest();
			mImageContainer = null;
		}
		// Uri.fromFile gives a file scheme URI, which isValidUrl accepts, so the local paths used
		// here pass this check.
		if (pathUri != null && URLUtil.isValidUrl(pathUri)) {
			ImageLoader.ImageListener mImageListener = MyLocalImageLoader.getGPUImageListener(getActivity()
					.getApplicationContext(), mPhotoFilterArrayAdapter, photoEditImg, photoEditGPUImg,
					R.drawable.progress, R.drawable.no_image, getPhotoAppliedFiltersTypes(editedPhoto.getEffect()),
					mOnPhotoEditImageLoaderListener);
			if (MyLocalImageLoader.isLocalFileSystem(pathUri)) {
				mImageContainer = mMyLocalImageLoader.getImage(pathUri, mImageListener, maxWidth, maxHeight, true,
						editedPhoto, photoEditGPUImg);
			} else {
				mImageContainer = mMyLocalImageLoader.get(pathUri, mImageListener, maxWidth, maxHeight);
			}
		}

		if (mImageFilterContainer != null) {
			mImageFilterContainer.cancelRequest();
			mImageFilterContainer = null;
		}
		if (pathUri != null && URLUtil.isValidUrl(pathUri)) {

			// Works on a copy so forcing margins off for the thumbnails leaves editedPhoto's
			// margin setting unchanged.
			Photo lPhoto = new Photo(editedPhoto);
			lPhoto.setMargins(false);

			ImageLoader.ImageListener mFilterImageListener = MyLocalImageLoader.getFilterListImageListener(
					getActivity().getApplicationContext(), mPhotoFilterArrayAdapter, R.drawable.progress,
					R.drawable.no_image, getPhotoAppliedFiltersTypes(lPhoto.getEffect()), mHListView);

			if (MyLocalImageLoader.isLocalFileSystem(pathUri)) {
				// No GPU image is passed for the strip; its listener gets the filter types
				// separately.
				mImageFilterContainer = mMyLocalImageLoader.getImage(pathUri, mFilterImageListener, maxWidth,
						maxHeight, true, lPhoto, null);
			} else {
				mImageFilterContainer = mMyLocalImageLoader.get(pathUri, mFilterImageListener, maxWidth, maxHeight);
			}
		}

	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent result) {
		// Only crop results are handled; other request codes are ignored.
		if (requestCode == Crop.REQUEST_CROP) {
			handleCrop(resultCode, result);
		}
	}

	private void beginCrop(Uri source) {
		try {

			// Crop output always goes to one fixed file in the cache dir, so each crop overwrites
			// the last.
			Uri outputUri = Uri.fromFile(new File(getActivity().getCacheDir(), "cropped"));
			// Builds the previous crop from stored x, y, width and height, truncated to int; for
			// example x=10.7, y=20, w=100.5, h=50 gives left 10, top 20, right 111, bottom 70.
			Rect cropRect = new Rect((int) editedPhoto.getImgX(), (int) editedPhoto.getImgY(), (int) (editedPhoto
					.getImgX() + editedPhoto.getImgW()), (int) (editedPhoto.getImgY() + editedPhoto.getImgH()));
			// Locks the crop to the format's aspect ratio, caps it at 2500 by 2500, and passes the
			// current effect, previous crop and format width. Starting it with this fragment
			// routes the result back to onActivityResult here.
			new Crop(source).output(outputUri).withAspect(editedPhoto.getAspectRatioX(),
					editedPhoto.getAspectRatioY()).withMaxSize(2500, 2500)
					.setChosenEffect(editedPhoto.getEffect()).setCropData(cropRect)
					.setFormatWidthSize(editedPhoto.getWidthPX()).start(getActivity(), this);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private void handleCrop(int resultCode, Intent result) {
		if (resultCode == Activity.RESULT_OK) {
			// On success only the crop rectangle is stored; the image path stays the local file.
			// The reload passes editedPhoto, now carrying the new crop data, to the loader.
			Rect cropRect = Crop.getCropRectangleOutput(result);
			editedPhoto.setCropData(cropRect);
			editedPhoto.setFilteredPath(editedPhoto.getLocalPath());
			String mBitmapPath = editedPhoto.getLocalPath();
			String pathUri = Uri.fromFile(new File(mBitmapPath)).toString();
			setImageToMainView(pathUri, 0, 0);
		} else if (resultCode == Crop.RESULT_ERROR) {
			// Any result other than OK or RESULT_ERROR, such as a user cancel, is ignored.
			Toast.makeText(getActivity(), Crop.getError(result).getMessage(), Toast.LENGTH_SHORT).show();
		}
	}

	/**
	 * Turns the Effect's flags into one GPU filter: a group of the matching filters, or a plain
	 * pass-through GPUImageFilter when no flag is set. For example, sepia alone gives a group
	 * holding only the sepia filter.
	 */
	public static GPUImageFilter getPhotoFilterGroup(Context mContext, Effect mEffect) {
		List<GPUImageFilter> filters = new LinkedList<GPUImageFilter>();

		ArrayList<FilterType> filterTypes = getPhotoAppliedFiltersTypes(mEffect);
		for (FilterType filterType : filterTypes) {
			filters.add(GPUImageFilterTools.createFilterForType(mContext, filterType));
		}
		return filters.size() > 0 ? new GPUImageFilterGroup(filters) : new GPUImageFilter();
	}

	/**
	 * Maps each set flag to a filter type in a fixed order: burn gives BRIGHTNESS, pix gives FOCUS
	 * and cont gives DARKNESS. The edges, bwOutlines and threshold flags produce no filter here.
	 */
	private static ArrayList<FilterType> getPhotoAppliedFiltersTypes(Effect mEffect) {
		ArrayList<FilterType> appliedFilters = new ArrayList<FilterType>();

		if (mEffect.isAutoL()) {
			appliedFilters.add(GPUImageFilterTools.FilterType.AUTO_LEVEL);
		}
		if (mEffect.isSepia()) {
			appliedFilters.add(GPUImageFilterTools.FilterType.SEPIA);
		}
		if (mEffect.isBw()) {
			appliedFilters.add(GPUImageFilterTools.FilterType.GRAYSCALE);
		}
		if (mEffect.isBurn()) {
			appliedFilters.add(GPUImageFilterTools.FilterType.BRIGHTNESS);
		}
		if (mEffect.isEmboss()) {
			appliedFilters.add(GPUImageFilterTools.FilterType.EMBOSS);
		}
		if (mEffect.isBlur()) {
			appliedFilters.add(GPUImageFilterTools.FilterType.GAUSSIAN_BLUR);
		}
		if (mEffect.isInvert()) {
			appliedFilters.add(GPUImageFilterTools.FilterType.INVERT);
		}
		if (mEffect.isPix()) {
			appliedFilters.add(GPUImageFilterTools.FilterType.FOCUS);
		}
		if (mEffect.isCont()) {
			appliedFilters.add(GPUImageFilterTools.FilterType.DARKNESS);
		}

		return appliedFilters;
	}

	/**
	 * Toggles the flag for the tapped filter and clears every other flag, so at most one effect is
	 * on. For example, with sepia on, tapping GRAYSCALE leaves only bw on; tapping GRAYSCALE again
	 * turns bw off and leaves the pass-through filter.
	 */
	private void setPhotoAppliedFiltersTypes(Effect mEffect, int position) {
		FilterType filter = (FilterType) mPhotoFilterArrayAdapter.getItem(position);
		switch (filter) {
		case GRAYSCALE:
			if (mEffect.isBw()) {
				mEffect.setBw(false);
				// Unchecks the row when the filter is turned off; single choice mode would
				// otherwise keep it highlighted.
				mHListView.setItemChecked(position, false);
			} else {
				mEffect.setBw(true);
			}
			mEffect.setAutoL(false);
			mEffect.setSepia(false);
			mEffect.setBurn(false);
			mEffect.setPix(false);
			mEffect.setEmboss(false);
			mEffect.setCont(false);
			mEffect.setBlur(false);
			mEffect.setInvert(false);
			mEffect.setEdges(false);
			mEffect.setBwOutlines(false);
			mEffect.setThreshold(false);
			return;
		case SEPIA:
			if (mEffect.isSepia()) {
				mEffect.setSepia(false);
				mHListView.setItemChecked(position, false);
			} else {
				mEffect.setSepia(true);
			}
			mEffect.setAutoL(false);
			mEffect.setBw(false);
			mEffect.setBurn(false);
			mEffect.setPix(false);
			mEffect.setEmboss(false);
			mEffect.setCont(false);
			mEffect.setBlur(false);
			mEffect.setInvert(false);
			mEffect.setEdges(false);
			mEffect.setBwOutlines(false);
			mEffect.setThreshold(false);
			return;
		case EMBOSS:
			if (mEffect.isEmboss()) {
				mEffect.setEmboss(false);
				mHListView.setItemChecked(position, false);
			} else {
				mEffect.setEmboss(true);
			}
			mEffect.setAutoL(false);
			mEffect.setSepia(false);
			mEffect.setBw(false);
			mEffect.setBurn(false);
			mEffect.setPix(false);
			mEffect.setCont(false);
			mEffect.setBlur(false);
			mEffect.setInvert(false);
			mEffect.setEdges(false);
			mEffect.setBwOutlines(false);
			mEffect.setThreshold(false);
			return;
		case BRIGHTNESS:
			if (mEffect.isBurn()) {
				mEffect.setBurn(false);
				mHListView.setItemChecked(position, false);
			} else {
				mEffect.setBurn(true);
			}
			mEffect.setAutoL(false);
			mEffect.setSepia(false);
			mEffect.setBw(false);
			mEffect.setPix(false);
			mEffect.setEmboss(false);
			mEffect.setCont(false);
			mEffect.setBlur(false);
			mEffect.setInvert(false);
			mEffect.setEdges(false);
			mEffect.setBwOutlines(false);
			mEffect.setThreshold(false);
			return;
		case INVERT:
			if (mEffect.isInvert()) {
				mEffect.setInvert(false);
				mHListView.setItemChecked(position, false);
			} else {
				mEffect.setInvert(true);
			}
			mEffect.setAutoL(false);
			mEffect.setSepia(false);
			mEffect.setBw(false);
			mEffect.setBurn(false);
			mEffect.setPix(false);
			mEffect.setEmboss(false);
			mEffect.setCont(false);
			mEffect.setBlur(false);
			mEffect.setEdges(false);
			mEffect.setBwOutlines(false);
			mEffect.setThreshold(false);
			return;
		case GAUSSIAN_BLUR:
			if (mEffect.isBlur()) {
				mEffect.setBlur(false);
				mHListView.setItemChecked(position, false);
			} else {
				mEffect.setBlur(true);
			}
			mEffect.setAutoL(false);
			mEffect.setSepia(false);
			mEffect.setBw(false);
			mEffect.setBurn(false);
			mEffect.setPix(false);
			mEffect.setEmboss(false);
			mEffect.setCont(false);
			mEffect.setInvert(false);
			mEffect.setEdges(false);
			mEffect.setBwOutlines(false);
			mEffect.setThreshold(false);
			return;
		case DARKNESS:
			if (mEffect.isCont()) {
				mEffect.setCont(false);
				mHListView.setItemChecked(position, false);
			} else {
				mEffect.setCont(true);
			}
			mEffect.setAutoL(false);
			mEffect.setSepia(false);
			mEffect.setBw(false);
			mEffect.setBurn(false);
			mEffect.setPix(false);
			mEffect.setEmboss(false);
			mEffect.setBlur(false);
			mEffect.setInvert(false);
			mEffect.setEdges(false);
			mEffect.setBwOutlines(false);
			mEffect.setThreshold(false);
			return;
		case FOCUS:
			if (mEffect.isPix()) {
				mEffect.setPix(false);
				mHListView.setItemChecked(position, false);
			} else {
				mEffect.setPix(true);
			}
			mEffect.setAutoL(false);
			mEffect.setSepia(false);
			mEffect.setBw(false);
			mEffect.setBurn(false);
			mEffect.setEmboss(false);
			mEffect.setCont(false);
			mEffect.setBlur(false);
			mEffect.setInvert(false);
			mEffect.setEdges(false);
			mEffect.setBwOutlines(false);
			mEffect.setThreshold(false);
			return;
		case AUTO_LEVEL:
			if (mEffect.isAutoL()) {
				mEffect.setAutoL(false);
				mHListView.setItemChecked(position, false);
			} else {
				mEffect.setAutoL(true);
			}
			mEffect.setSepia(false);
			mEffect.setBw(false);
			mEffect.setBurn(false);
			mEffect.setPix(false);
			mEffect.setEmboss(false);
			mEffect.setCont(false);
			mEffect.setBlur(false);
			mEffect.setInvert(false);
			mEffect.setEdges(false);
			mEffect.setBwOutlines(false);
			mEffect.setThreshold(false);
			return;
		default:
			// Reached when the adapter holds a type outside the nine handled cases.
			throw new IllegalStateException(filter + "No filter of that type!");
		}
	}

	/**
	 * Second step of the size chain. Language, currency and country each fall back to device
	 * defaults when the customer has none, then the finishes for the chosen product reference are
	 * requested. The handler keeps the dialog, index and detail for the next step.
	 */
	private void wsGetTypesOfFinishByPartner(DialogInterface callingDialog, int chosenPhotoIndex, Detail mDetail) {
		try {
			String key = "a", secretKey = "b";
			int idPartner = 1;

			String lang, currency, country;
			if (TextUtils.isEmpty(mCustomerDataModel.getLanguage())) {
				lang = LanguageLocale.getLangDefaultCode();
			} else {
				lang = mCustomerDataModel.getLanguage();
			}

			// Same currency fallback as setQttButtons, but resolved into a local variable for this
			// request only.
			currency = mCustomerDataModel.getCurrency() != null ? mCustomerDataModel.getCurrency().id_currency
					: "";

			if (TextUtils.isEmpty(currency)) {
				currency = PriceCurrencyLocaleFormater.getLocalCurrencyCode();
			}

			if (TextUtils.isEmpty(mCustomerDataModel.getCountry())) {
				country = LanguageLocale.getCountryISOCode(getActivity().getApplicationContext());
			} else {
				country = mCustomerDataModel.getCountry();
			}

			// ### Method: GetTypesOfFinishByPartner ###

			mAsyncTask = new adb(new GetTypesOfFinishByPartnerWSEventHandler(callingDialog,
					chosenPhotoIndex, mDetail)).GetTypesOfFinishByPartnerAsync(key, secretKey,
					mDetail.productReference, country, currency, lang, idPartner);
		} catch (Exception e) {
			Toast.makeText(getActivity().getApplicationContext(), getString(R.string.generic_error),
					Toast.LENGTH_LONG).show();
			e.printStackTrace();
		}
	}

	/**
	 * First step of the size chain. It disables apply and raises the request flag before anything
	 * else, so image loads finishing during the chain leave apply disabled.
	 */
	private void wsGetProductByReferenceByPartner(DialogInterface callingDialog, int chosenPhotoIndex,
			Detail mDetail) {
		try {
			applyBT.setEnabled(false);
			mRunningAPIRequest = true;
			String key = "a", secretKey = "b";
			int idPartner = 1;

			String lang, country_countryOfOrigin, country_userDefined;
			if (TextUtils.isEmpty(mCustomerDataModel.getLanguage())) {
				lang = LanguageLocale.getLangDefaultCode();
			} else {
				lang = mCustomerDataModel.getLanguage();
			}

			// Setting the user country
			if (TextUtils.isEmpty(mCustomerDataModel.getCountry())) {
				country_userDefined = LanguageLocale.getCountryISOCode(getActivity().getApplicationContext());
			} else {
				country_userDefined = mCustomerDataModel.getCountry();
			}

			// Setting the IP country
			if (TextUtils.isEmpty(mCustomerDataModel.getIP_countryOfOrigin())) {
				// The origin country falls back to the user country, which itself falls back to
				// the device's ISO code.
				country_countryOfOrigin = country_userDefined;
			} else {
				country_countryOfOrigin = mCustomerDataModel.getIP_countryOfOrigin();
			}

			// ### Method: GetProductByReferenceByPartnerAsync ###
			mAsyncTask = new adb(new GetProductByReferenceByPartnerAsyncWSEventHandler(callingDialog,
					chosenPhotoIndex, mDetail)).GetProductByReferenceByPartnerAsync(key, secretKey,
					mDetail.productReference, country_countryOfOrigin, lang, idPartner);
		} catch (Exception e) {
			Toast.makeText(getActivity().getApplicationContext(), getString(R.string.generic_error),
					Toast.LENGTH_LONG).show();
			e.printStackTrace();
		}
	}

	/**
	 * Third step: requests quantity discounts for the chosen product and the single chosen finish.
	 */
	private void wsGetQuantityDiscounts(Detail mDetail, TypeOfFinishVO mTypeOfFinishVO) {
		try {
			String key = "a", secretKey = "b";
			int idPartner = 1;

			String country;

			if (TextUtils.isEmpty(mCustomerDataModel.getCountry())) {
				country = LanguageLocale.getCountryISOCode(getActivity().getApplicationContext());
			} else {
				country = mCustomerDataModel.getCountry();
			}

			// The call takes a list of finishes, so the one chosen finish is wrapped in a
			// one-element vector.
			VectorTypeOfFinishVO mVectorTypeOfFinishVO = new VectorTypeOfFinishVO();
			mVectorTypeOfFinishVO.add(mTypeOfFinishVO);
			// ### Method: GetQuantityDiscountsAsync ###
			mAsyncTask = new adb(new GetQuantityDiscountsAsyncWSEventHandler(mDetail, mTypeOfFinishVO))
					.GetQuantityDiscountsAsync(key, secretKey, idPartner, mDetail.productReference, country,
							mVectorTypeOfFinishVO);
		} catch (Exception e) {
			Toast.makeText(getActivity().getApplicationContext(), getString(R.string.generic_error),
					Toast.LENGTH_LONG).show();
			e.printStackTrace();
		}
	}

	private DialogInterface.OnDismissListener mOnDismissListener = new DialogInterface.OnDismissListener() {

		@Override
		public void onDismiss(DialogInterface dialog) {
			if (mRunningAPIRequest) {
				applyBT.setEnabled(true);
				mRunningAPIRequest = false;
			}
		}
	};
	/**
	 * Cancelling the size or finish dialog ends the request and re-enables apply; when no request
	 * is running it does nothing.
	 */
	private DialogInterface.OnCancelListener mOnCancelListener = new DialogInterface.OnCancelListener() {
		@Override
		public void onCancel(DialogInterface dialog) {
			if (mRunningAPIRequest) {
				applyBT.setEnabled(true);
				mRunningAPIRequest = false;
			}
		}
	};

	/**
	 * Receives the finishes list. One finish goes straight to the discount request, several open a
	 * second choice dialog, and an empty or null list ends the request with an error.
	 */
	private class GetTypesOfFinishByPartnerWSEventHandler implements IWsdl2CodeEvents {

		private DialogInterface callingDialog;
		private int selectedPhotoIndex;
		private Detail mDetail;

		public GetTypesOfFinishByPartnerWSEventHandler(DialogInterface callingDialog, int selectedPhotoIndex,
				Detail mDetail) {
			this.callingDialog = callingDialog;
			this.selectedPhotoIndex = selectedPhotoIndex;
			this.mDetail = mDetail;
		}

		@Override
		public void Wsdl2CodeStartedRequest() {

		}

		@Override
		public void Wsdl2CodeFinished(String methodName, Object data) {
			VectorTypeOfFinishVO mVectorTypeOfFinishVO = (VectorTypeOfFinishVO) data;
			if (mVectorTypeOfFinishVO != null && mVectorTypeOfFinishVO.size() > 0) {
				// With exactly one finish there is nothing to choose, so its discounts are
				// requested directly.
				if (mVectorTypeOfFinishVO.size() == 1) {
					saveDataOnTempPhoto(mVectorTypeOfFinishVO.firstElement());
				} else {
					// Preselects the photo's current finish in the list.
					mPhotoFinishTypeAlertDialogArrayAdapter = new PhotoFinishTypeAlertDialogArrayAdapter(getActivity(),
							mVectorTypeOfFinishVO, editedPhoto.getAcabamento());
					new AlertDialog.Builder(new ContextThemeWrapper(getActivity(), R.style.Dialog_Photoapp))
							.setOnCancelListener(mOnCancelListener)
							.setTitle(getString(R.string.photo_default_size_paper_type_type_prompt))
							.setSingleChoiceItems(mPhotoFinishTypeAlertDialogArrayAdapter,
									mPhotoFinishTypeAlertDialogArrayAdapter.getPositionByFinishId(),
									new DialogInterface.OnClickListener() {

										@Override
										public void onClick(final DialogInterface dialog, int id) {
											// Each pick starts a discount request for that finish
											// and records its id so the list marks it as selected.
											saveDataOnTempPhoto(mPhotoFinishTypeAlertDialogArrayAdapter.getItem(id));
											mPhotoFinishTypeAlertDialogArrayAdapter
													.setIdFinish(mPhotoFinishTypeAlertDialogArrayAdapter.getItem(id).id_finish);
											dialog.dismiss();
										}
									}).create().show();
				}
				// Reloads the main image once the finish dialog is shown or the discount request
				// has started.
				String mBitmapPath = editedPhoto.getLocalPath();
				String pathUri = Uri.fromFile(new File(mBitmapPath)).toString();
				setImageToMainView(pathUri, 0, 0);
			} else {
				// An empty or missing finish list shows an error and ends the request, so apply
				// works again.
				Toast.makeText(getActivity().getApplicationContext(), getString(R.string.generic_error),
						Toast.LENGTH_LONG).show();
				applyBT.setEnabled(true);
				mRunningAPIRequest = false;
			}
		}

		@Override
		public void Wsdl2CodeFinishedWithException(Exception ex) {
			QuickLogger.d(TAG, GetTypesOfFinishByPartnerWSEventHandler.class.getSimpleName() + " exception: "
					+ ex.getMessage());
			// Posts to the main looper so the dialog and toast run on the UI thread; the null
			// activity check skips the work once the fragment is detached.
			Handler mainHandler = new Handler(Looper.getMainLooper());

			Runnable myRunnable = new Runnable() {
				@Override
				public void run() {
					if (getActivity() == null) return;
					// Closes the size dialog so the user can try again after a network error.
					callingDialog.dismiss();
					Toast.makeText(getActivity().getApplicationContext(), getString(R.string.network_error),
							Toast.LENGTH_LONG).show();
					applyBT.setEnabled(true);
					mRunningAPIRequest = false;
				}
			};
			mainHandler.post(myRunnable);
		}

		@Override
		public void Wsdl2CodeEndedRequest() {
			// Dismisses the size dialog when the finishes request ends.
			callingDialog.dismiss();
		}

		/**
		 * Choosing a finish only starts the discount request; the photo's size, finish and price
		 * change when the discounts arrive.
		 */
		private void saveDataOnTempPhoto(TypeOfFinishVO mTypeOfFinishVO) {
			wsGetQuantityDiscounts(mDetail, mTypeOfFinishVO);
		}

	}

	/**
	 * Receives the product for the chosen reference and, on success, moves the chain on to the
	 * finishes request.
	 */
	protected class GetProductByReferenceByPartnerAsyncWSEventHandler implements IWsdl2CodeEvents {

		private DialogInterface callingDialog;
		private int selectedPhotoIndex;
		private Detail mDetail;

		public GetProductByReferenceByPartnerAsyncWSEventHandler(DialogInterface callingDialog,
				int selectedPhotoIndex, Detail mDetail) {
			this.callingDialog = callingDialog;
			this.selectedPhotoIndex = selectedPhotoIndex;
			this.mDetail = mDetail;
		}

		@Override
		public void Wsdl2CodeStartedRequest() {

		}

		@Override
		public void Wsdl2CodeFinished(String methodName, Object data) {
			Product mProduct = (Product) data;
			if (mProduct != null) {
				// A product counts as found only with a non-empty reference; it is stored on
				// editedPhoto and the finishes request starts with the same dialog.
				if (!TextUtils.isEmpty(mProduct.reference)) {
					saveDataOnTempPhoto(mProduct);
					wsGetTypesOfFinishByPartner(callingDialog, selectedPhotoIndex, mDetail);
				} else {
					Toast.makeText(getActivity().getApplicationContext(), getString(R.string.generic_error),
							Toast.LENGTH_LONG).show();
				}
			} else {
				Toast.makeText(getActivity().getApplicationContext(), getString(R.string.generic_error),
						Toast.LENGTH_LONG).show();
			}
		}

		@Override
		public void Wsdl2CodeFinishedWithException(Exception ex) {
			QuickLogger.d(TAG, GetProductByReferenceByPartnerAsyncWSEventHandler.class.getSimpleName()
					+ " exception: " + ex.getMessage());
			Handler mainHandler = new Handler(Looper.getMainLooper());

			Runnable myRunnable = new Runnable() {
				@Override
				public void run() {
					if (getActivity() == null) return;
					Toast.makeText(getActivity().getApplicationContext(), getString(R.string.network_error),
							Toast.LENGTH_LONG).show();
				}
			};
			mainHandler.post(myRunnable);
		}

		@Override
		public void Wsdl2CodeEndedRequest() {

		}

		private void saveDataOnTempPhoto(Product mProduct) {
			editedPhoto.setProductData(mProduct);
		}

	}

	/**
	 * Receives quantity discounts and commits the chosen size and finish to editedPhoto.
	 */
	private class GetQuantityDiscountsAsyncWSEventHandler implements IWsdl2CodeEvents {
		private TypeOfFinishVO mTypeOfFinishVO;
		private Detail mDetail;

		public GetQuantityDiscountsAsyncWSEventHandler(Detail mDetail, TypeOfFinishVO mTypeOfFinishVO) {
			this.mDetail = mDetail;
			this.mTypeOfFinishVO = mTypeOfFinishVO;
		}

		@Override
		public void Wsdl2CodeStartedRequest() {

		}

		@Override
		public void Wsdl2CodeFinished(String methodName, Object data) {
			VectorItemDiscountVO mVectorItemDiscountVO = (VectorItemDiscountVO) data;
			// A null result shows an error; an empty list is still saved as no discounts.
			if (mVectorItemDiscountVO != null) {
				saveItemDiscountsOnPhoto(new ArrayList<ItemDiscountVO>(mVectorItemDiscountVO));

			} else {
				Toast.makeText(getActivity().getApplicationContext(), getString(R.string.generic_error),
						Toast.LENGTH_LONG).show();
			}
		}

		@Override
		public void Wsdl2CodeFinishedWithException(Exception ex) {
			// Logs the network failure before the UI is reset on the main thread.
			QuickLogger.d(TAG, GetTypesOfFinishByPartnerWSEventHandler.class.getSimpleName() + " exception: "
					+ ex.getMessage());
			Handler mainHandler = new Handler(Looper.getMainLooper());

			Runnable myRunnable = new Runnable() {
				@Override
				public void run() {
					if (getActivity() == null) return;
					Toast.makeText(getActivity().getApplicationContext(), getString(R.string.network_error),
							Toast.LENGTH_LONG).show();
					// A failed discount request ends the chain and re-enables apply.
					applyBT.setEnabled(true);
					mRunningAPIRequest = false;
				}
			};
			mainHandler.post(myRunnable);
		}

		@Override
		public void Wsdl2CodeEndedRequest() {

		}

		/**
		 * Commits the choice: updates the size list's preselection, the photo's format and finish,
		 * the unit price from the detail's prices for this finish and currency, and the discounts.
		 * The subtotal is refreshed after these fields change so it uses the new price. Last, it
		 * ends the request and re-enables apply.
		 */
		private void saveItemDiscountsOnPhoto(ArrayList<ItemDiscountVO> mItemDiscountVOArrayList) {
			mPhotoSizeAlertDialogArrayAdapter.setProductReference(mDetail.productReference);
			editedPhoto.setFormato(mDetail.productReference);
			editedPhoto.setTypeOfFinish(mTypeOfFinishVO);
			editedPhoto.setUnitPrice(ProductDataModel.getPhotoExtraPriceByidCurrency(mDetail.prices,
					mTypeOfFinishVO, currency));
			editedPhoto.setmItemDiscountVOArrayList(mItemDiscountVOArrayList);
			subTotalCost.setText(PriceCurrencyLocaleFormater.formatCurrency(mCustomerDataModel.getCurrency(),
					editedPhoto.getQuantityPrice()));
			applyBT.setEnabled(true);
			mRunningAPIRequest = false;
		}

	}

	/**
	 * Callbacks the image loader uses to report start and end of a main image load.
	 */
	public interface OnPhotoEditImageLoaderListener {
		public void onPhotoLoaded();

		public void OnPhotoLoading();
	}

}
