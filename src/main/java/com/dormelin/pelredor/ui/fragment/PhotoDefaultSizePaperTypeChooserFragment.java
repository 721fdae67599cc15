/*
 * Runs a wizard step where the user picks a default photo size and paper finish, each from its own
 * spinner, fed by a chain of asynchronous web requests. With no cached size list, a country lookup
 * runs first, then the photo categories are fetched and their sorted details fill the size
 * spinner. Choosing a size fetches that product, then its finishes. Choosing a finish, or
 * receiving the finish list, computes a unit price and fetches quantity discounts. Results go into
 * the shared ProductDataModel and CustomerDataModel singletons, the wizard model and the page's
 * data bundle, and the single mAsyncTask field holds the latest request.
 */
package com.dormelin.pelredor.ui.fragment;

import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.dormelin.pelredor.R;
import com.dormelin.pelredor.data.model.Photo;
import com.dormelin.pelredor.data.soapWS.Detail;
import com.dormelin.pelredor.data.soapWS.IWsdl2CodeEvents;
import com.dormelin.pelredor.data.soapWS.Product;
import com.dormelin.pelredor.data.soapWS.TypeOfFinishVO;
import com.dormelin.pelredor.data.soapWS.VectorCategoryPhoto;
import com.dormelin.pelredor.data.soapWS.VectorDetail;
import com.dormelin.pelredor.data.soapWS.VectorItemDiscountVO;
import com.dormelin.pelredor.data.soapWS.VectorTypeOfFinishVO;
import com.dormelin.pelredor.data.soapWS.adb;
import com.dormelin.pelredor.ui.adapters.PhotoFinishTypeSpinnerArrayAdapter;
import com.dormelin.pelredor.ui.adapters.PhotoSizeSpinnerArrayAdapter;
import com.dormelin.pelredor.util.LanguageLocale;
import com.dormelin.pelredor.util.PriceCurrencyLocaleFormater;
import com.dormelin.pelredor.util.QuickLogger;
import com.dormelin.pelredor.util.Utils;
import com.dormelin.pelredor.util.comparators.DetailsSizeAlphabeticalComparator;
import com.dormelin.pelredor.wizard.CustomerDataModel;
import com.dormelin.pelredor.wizard.ProductDataModel;
import com.dormelin.pelredor.wizard.WizardFragment;
import com.dormelin.pelredor.wizard.pages.PhotoDefaultSizePaperTypeChooserWizardPage;

import java.util.Collections;

/**
 * Wizard page fragment; the photo callbacks it must implement are left empty because this step
 * only sets a default size, finish, price and discount list.
 */
public class PhotoDefaultSizePaperTypeChooserFragment extends WizardFragment
{
    /**
     * Log tag that each request handler uses when it logs an exception.
     */
    public static final String TAG = PhotoDefaultSizePaperTypeChooserFragment.class.getSimpleName();

    private Spinner mSpinnerSizeView; // Spinner to hold Photo size default.
    private Spinner mSpinnerFinishTypeView; // Spinner to hold Photo PaperType.
    /**
     * Loading label for the finish spinner, shown from the start of a finish request until it
     * ends, while the spinner itself is hidden.
     */
    private TextView finishTypeTv;
    /**
     * Loading label for the size spinner, shown from the moment a category handler is built until
     * that request ends.
     */
    private TextView sizeTv;

    /**
     * Shared singleton holding the category details, the product and the finish list; the spinner
     * listeners index its lists by spinner position.
     */
    private ProductDataModel mProductDataModel;

    /**
     * The adapter for the choose photo size Spinner.
     */
    private PhotoSizeSpinnerArrayAdapter mPhotoSizeSpinnerArrayAdapter;

    /**
     * The adapter for the choose PaperType Spinner.
     */
    private PhotoFinishTypeSpinnerArrayAdapter mPhotoFinishTypeSpinnerArrayAdapter;
    /**
     * Size detail picked last in the size spinner; saveTypeOfFinishDataOnTempPhoto reads its
     * prices, so a size must be chosen with network before any finish price is computed.
     */
    private Detail chosenDetail;

    /**
     * Shared customer singleton supplying language, country, IP country and currency for the
     * requests.
     */
    private CustomerDataModel mCustomerDataModel;


    /**
     * Builds the fragment with the wizard arguments for the given page key, as other wizard
     * fragments are built through getWizardFragmentArgs.
     */
    public static PhotoDefaultSizePaperTypeChooserFragment createNewInstance(String key) {
        PhotoDefaultSizePaperTypeChooserFragment fragment = new PhotoDefaultSizePaperTypeChooserFragment();
        fragment.setArguments(getWizardFragmentArgs(key));
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both models are process-wide singletons, so data loaded by an earlier instance of this
        // screen is still there.
        mProductDataModel = ProductDataModel.getInstance();
        mCustomerDataModel = CustomerDataModel.getInstance();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_photo_default_size_paper_type_chooser, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mSpinnerSizeView = (Spinner) view.findViewById(R.id.photo_default_size_paper_type_chooser_size_spinner);
        mSpinnerFinishTypeView = (Spinner) view.findViewById(R.id.photo_default_size_paper_type_chooser_papertype_spinner);
        sizeTv = (TextView) view.findViewById(R.id.photo_default_size_paper_type_chooser_size_spinner_loading);
        finishTypeTv = (TextView) view.findViewById(R.id.photo_default_size_paper_type_chooser_papertype_spinner_loading);
        // The adapter of the Spinner
        mPhotoSizeSpinnerArrayAdapter = new PhotoSizeSpinnerArrayAdapter(getActivity(), new VectorDetail(), mWizardModel.getSelectedDefaultPhotoFormatSize());
        // The size adapter starts empty and receives the wizard's saved format reference, so it
        // can mark that entry once items arrive.
        mSpinnerSizeView.setAdapter(mPhotoSizeSpinnerArrayAdapter);
        // The adapter of the Spinner
        mPhotoFinishTypeSpinnerArrayAdapter = new PhotoFinishTypeSpinnerArrayAdapter(getActivity(), new VectorTypeOfFinishVO(), mWizardModel.getSelectedDefaultPhotoFinishId());
        // The finish adapter also starts empty, with the saved finish id; it is filled only after
        // a product request succeeds.
        mSpinnerFinishTypeView.setAdapter(mPhotoFinishTypeSpinnerArrayAdapter);

        // When a format option is selected we must update our values accordingly
        mSpinnerSizeView.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // pos starts as the tapped position; when offline it is replaced by the last
                // accepted position, so the spinner snaps back.
                int pos = position;
                // Every selection starts network requests, so with no connection the choice is
                // refused instead of leaving the models half updated.
                if (Utils.Android.isNetworkConnected(getActivity())) {
                    // The chosen index goes into the page bundle under the size key; the page is
                    // then told its data changed.
                    mPage.getData().putInt("photo_default_size_paper_type_chooser_fragment_photo_default_size", position);
                    mPage.notifyDataChanged();
                    mWizardModel.setSelectedDefaultPhotoFormatSize(mProductDataModel.getCategoryPhoto().Details.get(position).productReference);
                    // Discounts are reset to an empty list, and the paper type position to its
                    // default, so the previous size's discounts are not kept while the new product
                    // loads.
                    saveDefaultDiscount(PhotoDefaultSizePaperTypeChooserWizardPage.PHOTO_DEFAULT_PAPER_TYPE_POSITION_DEFAULT, new VectorItemDiscountVO());
                    // Stored before the request chain starts, because the finish price computed
                    // later reads this detail's prices.
                    chosenDetail = mProductDataModel.getCategoryPhoto().Details.get(position);
                    mPhotoSizeSpinnerArrayAdapter.setProductReference(mProductDataModel.getCategoryPhoto().Details.get(position).productReference);
                    // Starts the chain: product, then finishes, then price and discounts for the
                    // first finish.
                    wsGetProductByReferenceByPartner(mProductDataModel.getCategoryPhoto().Details.get(position).productReference);
                } else {
                    Toast.makeText(getActivity().getApplicationContext(), getString(R.string.generic_no_network), Toast.LENGTH_LONG).show();
                    // The view tag keeps the last accepted position; with no tag yet (first
                    // selection made offline) the tapped position stays.
                    if (PhotoDefaultSizePaperTypeChooserFragment.this.mSpinnerSizeView.getTag(R.id.photo_default_size_paper_type_chooser_size_spinner_pos) != null) {
                        pos = (Integer) PhotoDefaultSizePaperTypeChooserFragment.this.mSpinnerSizeView.getTag(R.id.photo_default_size_paper_type_chooser_size_spinner_pos);
                    }
                }

                // Example: accepted position 2, user taps 4 while offline, the tag still reads 2,
                // so the tag is rewritten as 2 and the spinner returns to 2.
                mSpinnerSizeView.setTag(R.id.photo_default_size_paper_type_chooser_size_spinner_pos, Integer.valueOf(pos));
                mSpinnerSizeView.setSelection(pos);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

        // When a paper type option is selected we must update our values accordingly
        mSpinnerFinishTypeView.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                int pos = position;
                if (Utils.Android.isNetworkConnected(getActivity())) {
                    // Same reset as for a size change: the old finish's discounts are dropped
                    // before new ones are requested.
                    saveDefaultDiscount(PhotoDefaultSizePaperTypeChooserWizardPage.PHOTO_DEFAULT_PAPER_TYPE_POSITION_DEFAULT, new VectorItemDiscountVO());
                    // Recomputes the unit price for this finish under the current format reference
                    // and requests its discounts.
                    saveTypeOfFinishDataOnTempPhoto(mWizardModel.getSelectedDefaultPhotoFormatSize(), position);
                    // Lets the adapter mark the chosen finish by its id; position indexes the
                    // finish list stored in the product model.
                    mPhotoFinishTypeSpinnerArrayAdapter.setIdFinish(mProductDataModel.getmVectorTypeOfFinishVO().get(position).id_finish);
                } else {
                    Toast.makeText(getActivity().getApplicationContext(), getString(R.string.generic_no_network), Toast.LENGTH_LONG).show();
                    // Offline, the finish spinner returns to its last accepted position, as the
                    // size spinner does.
                    if (PhotoDefaultSizePaperTypeChooserFragment.this.mSpinnerFinishTypeView.getTag(R.id.photo_default_size_paper_type_chooser_papertype_spinner_pos) != null) {
                        pos = (Integer) PhotoDefaultSizePaperTypeChooserFragment.this.mSpinnerFinishTypeView.getTag(R.id.photo_default_size_paper_type_chooser_papertype_spinner_pos);
                    }
                }

                mSpinnerFinishTypeView.setTag(R.id.photo_default_size_paper_type_chooser_papertype_spinner_pos, Integer.valueOf(pos));
                mSpinnerFinishTypeView.setSelection(pos);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

        // Reuses size details cached in the singleton from an earlier visit; otherwise starts the
        // lookup chain with the country request.
        if (mProductDataModel.getCategoryPhoto().Details != null && mProductDataModel.getCategoryPhoto().Details.size() > 0) {
            mPhotoSizeSpinnerArrayAdapter.replaceAll(mProductDataModel.getCategoryPhoto().Details);
        } else {
            wsGetCountry();
        }
    }

    @Override
    public void onDestroyView() {
        // Cancels, with interruption, the latest request held in mAsyncTask before the view goes
        // away.
        if (mAsyncTask != null) {
            mAsyncTask.cancel(true);
        }
        super.onDestroyView();
    }

    /**
     * This method will ask server for most probably country based on caller IP
     * If successful wsGetCategoryPhotos() will be called
     */
    private void wsGetCountry() {
        try {
            String key = "a";
            String secretKey = "b";
            // Only one request is held at a time, so a pending one is cancelled before the new one
            // replaces it.
            if (mAsyncTask != null)
                mAsyncTask.cancel(true);
            mAsyncTask = new adb(new GetCountryWSEventHandler()).getCountryAsync(key, secretKey);
        } catch (Exception e) {
            Toast.makeText(getActivity().getApplicationContext(), getString(R.string.generic_error), Toast.LENGTH_LONG).show();
            e.printStackTrace();
        }
    }

    /**
     * Receives the result of the country request and, on success, moves the chain on to the
     * category request.
     */
    protected class GetCountryWSEventHandler implements IWsdl2CodeEvents {
        @Override
        public void Wsdl2CodeStartedRequest() {

        }

        @Override
        public void Wsdl2CodeFinished(String methodName, Object Data) {
            // The result is cast to String; null or empty shows a generic error and the chain
            // stops there.
            String ip_countryOfOrigin = (String) Data;
            if (!TextUtils.isEmpty(ip_countryOfOrigin)) {
                mCustomerDataModel.setIP_countryOfOrigin(ip_countryOfOrigin);
                wsGetCategoryPhotos();
            } else
                Toast.makeText(getActivity().getApplicationContext(), getString(R.string.generic_error), Toast.LENGTH_LONG).show();
        }

        @Override
        public void Wsdl2CodeFinishedWithException(Exception ex) {
            QuickLogger.d(TAG, GetCountryWSEventHandler.class.getSimpleName() + " exception: " + ex.getMessage());
            // The toast is posted to the main looper so it is shown on the UI thread whichever
            // thread reports the failure.
            Handler mainHandler = new Handler(Looper.getMainLooper());

            Runnable myRunnable = new Runnable() {
                @Override
                public void run() {
                    // The fragment may no longer be attached when the runnable runs, and
                    // getActivity would then give null.
                    if (getActivity() == null) return;
                    Toast.makeText(getActivity().getApplicationContext(), getString(R.string.network_error), Toast.LENGTH_LONG).show();
                }
            };
            mainHandler.post(myRunnable);

        }

        @Override
        public void Wsdl2CodeEndedRequest() {
        }
    }

    /**
     * Requests the photo categories after resetting the saved size position and the discounts to
     * their defaults.
     */
    private void wsGetCategoryPhotos() {
        try {
            mPage.getData().putInt("photo_default_size_paper_type_chooser_fragment_photo_default_size",
                    PhotoDefaultSizePaperTypeChooserWizardPage.PHOTO_DEFAULT_SIZE_POSITION_DEFAULT);
            saveDefaultDiscount(PhotoDefaultSizePaperTypeChooserWizardPage.PHOTO_DEFAULT_PAPER_TYPE_POSITION_DEFAULT, new VectorItemDiscountVO());
            String key = "a";
            String secretKey = "b";
            int idpartner = 1;
            // Falls back to the locale's default language code when the customer has none.
            String lang = TextUtils.isEmpty(mCustomerDataModel.getLanguage()) ? LanguageLocale.getLangDefaultCode() : mCustomerDataModel.getLanguage();
            // Falls back to the device's country ISO code when the customer has no country.
            String country = TextUtils.isEmpty(mCustomerDataModel.getCountry()) ? LanguageLocale.getCountryISOCode(getActivity().getApplicationContext()) : mCustomerDataModel.getCountry();
            int user_type = 1;
            mAsyncTask = new adb(new GetCategoryPhotosWSEventHandler()).GetCategoryPhotosAsync(key, secretKey, lang, String.valueOf(user_type), String.valueOf(idpartner), country);
        } catch (Exception e) {
            Toast.makeText(getActivity().getApplicationContext(), getString(R.string.generic_error), Toast.LENGTH_LONG).show();
            e.printStackTrace();
        }
    }

    private class GetCategoryPhotosWSEventHandler implements IWsdl2CodeEvents {
        /**
         * Showing the loading label here keeps it visible from before the request starts until
         * Wsdl2CodeEndedRequest hides it.
         */
        public GetCategoryPhotosWSEventHandler() {
            sizeTv.setVisibility(View.VISIBLE);
        }

        @Override
        public void Wsdl2CodeStartedRequest() {

        }

        @Override
        public void Wsdl2CodeFinished(String methodName, Object Data) {
            // Only the first category is used; a null or empty result, or one with no details,
            // shows a generic error.
            VectorCategoryPhoto mVectorCategoryPhoto = (VectorCategoryPhoto) Data;
            if (mVectorCategoryPhoto != null && mVectorCategoryPhoto.size() > 0) {
                if (mVectorCategoryPhoto.get(0) != null && mVectorCategoryPhoto.get(0).Details.size() > 0) {
                    // Sorting before storing and displaying keeps spinner positions equal to
                    // indexes in the stored list, which the size listener relies on.
                    Collections.sort(mVectorCategoryPhoto.get(0).Details, new DetailsSizeAlphabeticalComparator());
                    mProductDataModel.setCategoryPhoto(mVectorCategoryPhoto.get(0));
                    mPhotoSizeSpinnerArrayAdapter.replaceAll(mVectorCategoryPhoto.get(0).Details);
                    // The first sorted detail becomes the default format reference.
                    mWizardModel.setSelectedDefaultPhotoFormatSize(mProductDataModel.getCategoryPhoto().Details.get(0).productReference);
                } else {
                    Toast.makeText(getActivity().getApplicationContext(), getString(R.string.generic_error), Toast.LENGTH_LONG).show();
                }
            } else {
                Toast.makeText(getActivity().getApplicationContext(), getString(R.string.generic_error), Toast.LENGTH_LONG).show();
            }
        }

        @Override
        public void Wsdl2CodeFinishedWithException(Exception ex) {
            QuickLogger.d(TAG, GetCategoryPhotosWSEventHandler.class.getSimpleName() + " exception: " + ex.getMessage());
            Handler mainHandler = new Handler(Looper.getMainLooper());

            Runnable myRunnable = new Runnable() {
                @Override
                public void run() {
                    if (getActivity() == null) return;
                    Toast.makeText(getActivity().getApplicationContext(), getString(R.string.network_error), Toast.LENGTH_LONG).show();
                }
            };
            mainHandler.post(myRunnable);
        }

        @Override
        public void Wsdl2CodeEndedRequest() {
            sizeTv.setVisibility(View.GONE);
        }
    }

    /**
     * Requests the finishes offered for a product reference, in the customer's language, country
     * and currency.
     */
    private void wsGetTypesOfFinishByPartner(final String product_reference) {
        try {
            String key = "a";
            String secretKey = "b";
            int idpartner = 1;
            String lang = TextUtils.isEmpty(mCustomerDataModel.getLanguage()) ? LanguageLocale.getLangDefaultCode() : mCustomerDataModel.getLanguage();
            // The currency id comes from the customer model; if none is set, or it is empty, the
            // local currency code is used.
            String currency = (mCustomerDataModel.getCurrency() != null) ? mCustomerDataModel.getCurrency().id_currency : "";
            if (TextUtils.isEmpty(currency)) {
                currency = PriceCurrencyLocaleFormater.getLocalCurrencyCode();
            }
            String country = TextUtils.isEmpty(mCustomerDataModel.getCountry()) ? LanguageLocale.getCountryISOCode(getActivity().getApplicationContext()) : mCustomerDataModel.getCountry();
            mAsyncTask = new adb(new GetTypesOfFinishByPartnerWSEventHandler()).GetTypesOfFinishByPartnerAsync(key, secretKey, product_reference, country, currency, lang, idpartner);
        } catch (Exception e) {
            Toast.makeText(getActivity().getApplicationContext(), getString(R.string.generic_error), Toast.LENGTH_LONG).show();
            e.printStackTrace();
        }
    }

    private class GetTypesOfFinishByPartnerWSEventHandler implements IWsdl2CodeEvents {
        @Override
        public void Wsdl2CodeStartedRequest() {
            // While finishes load, the spinner is hidden and its loading label is shown;
            // Wsdl2CodeEndedRequest reverses this.
            finishTypeTv.setVisibility(View.VISIBLE);
            mSpinnerFinishTypeView.setVisibility(View.GONE);
        }

        @Override
        public void Wsdl2CodeFinished(String methodName, Object Data) {
            VectorTypeOfFinishVO mVectorTypeOfFinishVO = (VectorTypeOfFinishVO) Data;
            if (mVectorTypeOfFinishVO != null && mVectorTypeOfFinishVO.size() > 0) {
                // The list is stored in the model before saveTypeOfFinishDataOnTempPhoto reads it
                // by position.
                mProductDataModel.setmVectorTypeOfFinishVO(mVectorTypeOfFinishVO);
                mPhotoFinishTypeSpinnerArrayAdapter.replaceAll(mVectorTypeOfFinishVO);
                // The first finish is applied at once, so a price and a discount request exist
                // even if the user never touches the finish spinner.
                saveTypeOfFinishDataOnTempPhoto(mWizardModel.getSelectedDefaultPhotoFormatSize(), 0);
                // The spinner shows that first finish, and its tag keeps the position.
                mSpinnerFinishTypeView.setTag(R.id.photo_default_size_paper_type_chooser_papertype_spinner_pos, Integer.valueOf(0));
                mSpinnerFinishTypeView.setSelection(0);
            } else {
                Toast.makeText(getActivity().getApplicationContext(), getString(R.string.generic_error), Toast.LENGTH_LONG).show();
            }
        }

        @Override
        public void Wsdl2CodeFinishedWithException(Exception ex) {
            QuickLogger.d(TAG, GetTypesOfFinishByPartnerWSEventHandler.class.getSimpleName() + " exception: " + ex.getMessage());
            Handler mainHandler = new Handler(Looper.getMainLooper());

            Runnable myRunnable = new Runnable() {
                @Override
                public void run() {
                    if (getActivity() == null) return;
                    Toast.makeText(getActivity().getApplicationContext(), getString(R.string.network_error), Toast.LENGTH_LONG).show();
                }
            };
            mainHandler.post(myRunnable);
        }

        @Override
        public void Wsdl2CodeEndedRequest() {
            finishTypeTv.setVisibility(View.GONE);
            mSpinnerFinishTypeView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Requests the full product for a size reference before its finishes are fetched.
     */
    private void wsGetProductByReferenceByPartner(final String product_reference) {
        try {
            String key = "a";
            String secretKey = "b";
            int idpartner = 1;
            String lang = TextUtils.isEmpty(mCustomerDataModel.getLanguage()) ? LanguageLocale.getLangDefaultCode() : mCustomerDataModel.getLanguage();
            // Unlike the other requests, this one prefers the country found from the caller's IP
            // and falls back to the customer's country only when that is empty.
            String country = !TextUtils.isEmpty(mCustomerDataModel.getIP_countryOfOrigin()) ? mCustomerDataModel.getIP_countryOfOrigin() : mCustomerDataModel.getCountry();
            if (mAsyncTask != null)
                mAsyncTask.cancel(true);
            mAsyncTask = new adb(new GetProductByReferenceByPartnerAsyncWSEventHandler(product_reference)).GetProductByReferenceByPartnerAsync(key, secretKey, product_reference, country, lang, idpartner);
        } catch (Exception e) {
            Toast.makeText(getActivity().getApplicationContext(), getString(R.string.generic_error), Toast.LENGTH_LONG).show();
            e.printStackTrace();
        }
    }

    /**
     * Keeps the requested reference, so the finish request that follows uses the same reference as
     * the product request.
     */
    protected class GetProductByReferenceByPartnerAsyncWSEventHandler implements IWsdl2CodeEvents {

        String product_reference;

        public GetProductByReferenceByPartnerAsyncWSEventHandler(String product_reference) {
            this.product_reference = product_reference;
        }

        @Override
        public void Wsdl2CodeStartedRequest() {

        }

        @Override
        public void Wsdl2CodeFinished(String methodName, Object Data) {
            Product mProduct = (Product) Data;
            if (mProduct != null) {
                // A product with an empty reference counts as a failure: the chain stops and
                // nothing is stored.
                if (!TextUtils.isEmpty(mProduct.reference)) {
                    mProductDataModel.setmProduct(mProduct);
                    wsGetTypesOfFinishByPartner(product_reference);
                } else {
                    Toast.makeText(getActivity().getApplicationContext(), getString(R.string.generic_error), Toast.LENGTH_LONG).show();
                }
            } else
                Toast.makeText(getActivity().getApplicationContext(), getString(R.string.generic_error), Toast.LENGTH_LONG).show();

        }


        @Override
        public void Wsdl2CodeFinishedWithException(Exception ex) {
            QuickLogger.d(TAG, GetProductByReferenceByPartnerAsyncWSEventHandler.class.getSimpleName() + " exception: " + ex.getMessage());
            Handler mainHandler = new Handler(Looper.getMainLooper());

            Runnable myRunnable = new Runnable() {
                @Override
                public void run() {
                    if (getActivity() == null) return;
                    Toast.makeText(getActivity().getApplicationContext(), getString(R.string.network_error), Toast.LENGTH_LONG).show();
                }
            };
            mainHandler.post(myRunnable);
        }

        @Override
        public void Wsdl2CodeEndedRequest() {
        }
    }

    /**
     * Keeps the finish position it was made for, so the discounts are saved with that position.
     */
    protected class GetQuantityDiscountsAsyncWSEventHandler implements IWsdl2CodeEvents {

        String product_reference;
        int paperTypePosition;
        public GetQuantityDiscountsAsyncWSEventHandler(String product_reference, int paperTypePosition) {
            this.product_reference = product_reference;
            this.paperTypePosition = paperTypePosition;
        }

        @Override
        public void Wsdl2CodeStartedRequest() {

        }

        @Override
        public void Wsdl2CodeFinished(String methodName, Object Data) {
            VectorItemDiscountVO mVectorItemDiscountVO = (VectorItemDiscountVO) Data;
            // Only null counts as failure; an empty list is still saved as the discount list.
            if (mVectorItemDiscountVO != null) {
                saveDefaultDiscount(paperTypePosition, mVectorItemDiscountVO);
            } else {
                Toast.makeText(getActivity().getApplicationContext(), getString(R.string.generic_error), Toast.LENGTH_LONG).show();
            }
        }


        @Override
        public void Wsdl2CodeFinishedWithException(Exception ex) {
            QuickLogger.d(TAG, GetProductByReferenceByPartnerAsyncWSEventHandler.class.getSimpleName() + " exception: " + ex.getMessage());
            Handler mainHandler = new Handler(Looper.getMainLooper());

            Runnable myRunnable = new Runnable() {
                @Override
                public void run() {
                    if (getActivity() == null) return;
                    Toast.makeText(getActivity().getApplicationContext(), getString(R.string.network_error), Toast.LENGTH_LONG).show();
                }
            };
            mainHandler.post(myRunnable);
        }

        @Override
        public void Wsdl2CodeEndedRequest() {
        }
    }

    /**
     * Single request slot shared by every request in this fragment; onDestroyView cancels whatever
     * it holds.
     */
    protected AsyncTask<?, ?, ?> mAsyncTask;

    /**
     * Precondition: position must index the finish list stored in the product model, and
     * chosenDetail must already be set.
     */
    private synchronized void saveTypeOfFinishDataOnTempPhoto(final String product_reference, int position) {
        TypeOfFinishVO mselectedTypeOfFinish = mProductDataModel.getmVectorTypeOfFinishVO().get(position);
        mWizardModel.setSelectedTypeOfFinish(mselectedTypeOfFinish);
        // Currency lookup matches the finish request, but a failure of the local lookup is only
        // printed, leaving an empty currency id.
        String id_currency = (mCustomerDataModel.getCurrency() != null) ? mCustomerDataModel.getCurrency().id_currency : "";
        try {
            if (TextUtils.isEmpty(id_currency)) {
                id_currency = PriceCurrencyLocaleFormater.getLocalCurrencyCode();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The unit price comes from the chosen size's prices, the selected finish and the currency
        // id, and is then stored in the wizard model.
        final double mPhotoPrice = ProductDataModel.getPhotoExtraPriceByidCurrency(chosenDetail.prices, mProductDataModel.getmVectorTypeOfFinishVO().get(position), id_currency);
        mWizardModel.setSelectedDefaultPhotoUnitPrice(mPhotoPrice);
        // Each price change is followed by a discount request for the same finish position.
        wsGetQuantityDiscounts(product_reference, position);
    }

    /**
     * Asks for quantity discounts of one product and one finish; the finish is sent wrapped in a
     * vector holding just that entry.
     */
    private void wsGetQuantityDiscounts(String product_reference, int position) {
        try {
            String key = "a";
            String secretKey = "b";
            int idpartner = 1;
            String country = TextUtils.isEmpty(mCustomerDataModel.getCountry()) ? LanguageLocale.getCountryISOCode(getActivity().getApplicationContext()) : mCustomerDataModel.getCountry();
            TypeOfFinishVO mTypeOfFinishTempVO = mProductDataModel.getmVectorTypeOfFinishVO().get(position);
            VectorTypeOfFinishVO mVectorTypeOfFinishVO = new VectorTypeOfFinishVO();
            mVectorTypeOfFinishVO.add(mTypeOfFinishTempVO);
            if (mAsyncTask != null) {
                mAsyncTask.cancel(true);
            }
            mAsyncTask = new adb(new GetQuantityDiscountsAsyncWSEventHandler(product_reference, position)).GetQuantityDiscountsAsync(key, secretKey, idpartner, product_reference, country, mVectorTypeOfFinishVO);
        } catch (Exception e) {
            Toast.makeText(getActivity().getApplicationContext(), getString(R.string.generic_error), Toast.LENGTH_LONG).show();
            e.printStackTrace();
        }
    }

    /**
     * Writes the discount list to the wizard model and the paper type position to the page bundle,
     * then notifies the page so it can refresh its data.
     */
    private void saveDefaultDiscount(int paperTypePosition, VectorItemDiscountVO mselectedDefaultPhotoFinishItemDiscountVOArrayList) {
        mWizardModel.setmSelectedDefaultPhotoFinishItemDiscountVOArrayList(mselectedDefaultPhotoFinishItemDiscountVOArrayList);
        mPage.getData().putInt("photo_default_size_paper_type_chooser_fragment_photo_default_paper_type", paperTypePosition);
        mPage.notifyDataChanged();
    }

    @Override
    public void onPhotoAdded(Photo addedPhoto) {

    }

    @Override
    public void onPhotoRemoved(Photo removedPhoto) {

    }

    @Override
    public void onPhotoRearranged(int oldIndex, int newIndex) {

    }

    @Override
    public void onSelectedPageColorResourceIdReseted(int newSelectedPageColorResourceId) {

    }


    @Override
    public void onPhotoEdited() {

    }
}
