/*
 * Lets the user attach or remove voucher codes for each format/finish group of the selected
 * photos, shown in a sticky-header grid. The grid adapter reports taps through mInsertedListener,
 * which opens an insert or a remove dialog. An inserted code is sent to the coupon web service
 * asynchronously. GetCouponWsEventHandler grades the reply with verifiyCoupon and, when it is
 * valid, stores it in the shared SelectedPhotoModel singleton. After any change the grid is
 * rebuilt from that model and the host activity is notified through
 * SimpleOnOrderVouchersChangedListener, which onAttach requires the activity to implement.
 */
package com.dormelin.pelredor.ui.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Toast;

import com.dormelin.pelredor.R;
import com.dormelin.pelredor.data.model.FormatFinish;
import com.dormelin.pelredor.data.soapWS.CouponResult;
import com.dormelin.pelredor.data.soapWS.CouponVO;
import com.dormelin.pelredor.data.soapWS.adb;
import com.dormelin.pelredor.data.soapWS.IWsdl2CodeEvents;
import com.dormelin.pelredor.data.soapWS.TypeOfFinishVO;
import com.dormelin.pelredor.data.soapWS.VectorTypeOfFinishVO;
import com.dormelin.pelredor.ui.adapters.OrderVouchersStickyHeadersArrayAdapter;
import com.dormelin.pelredor.util.LanguageLocale;
import com.dormelin.pelredor.util.PriceCurrencyLocaleFormater;
import com.dormelin.pelredor.wizard.CustomerDataModel;
import com.dormelin.pelredor.wizard.SelectedPhotoModel;

import java.util.Collection;
import java.util.Map;

import com.tonicartos.widget.stickygridheaders.StickyGridHeadersGridView;

public class OrderVouchersFragment
    extends UiFragment
{
    private static final String TAG = OrderVouchersFragment.class.getSimpleName();

    private StickyGridHeadersGridView             photoGridView;
    private OrderVouchersStickyHeadersArrayAdapter photoGridViewAdapter;

    /**
     * Host activity callback, assigned in onAttach and cleared in onDestroyView.
     */
    private SimpleOnOrderVouchersChangedListener mListener;

    /**
     * Both models are app-wide singletons, so coupons added or removed here are seen by every
     * other screen that reads them.
     */
    private SelectedPhotoModel sSelectedPhotoModel = SelectedPhotoModel.getInstance();
    private CustomerDataModel sCustomerDataModel = CustomerDataModel.getInstance();

    public static OrderVouchersFragment createNewInstance()
    {
        final OrderVouchersFragment fragment = new OrderVouchersFragment();

        return fragment;
    }

    /**
     * Callback the grid adapter uses for its per-group buttons: insert passes the product id and
     * finish that make up the group, and remove passes the group's format/finish key and the
     * coupon text shown in the confirmation message.
     */
    public interface OnOrderVouchersChangedListener
    {
        void OnOrderVouchersInserted(String idProduct, TypeOfFinishVO typeOfFinish);

        void OnOrderVouchersRemove(String formatFinishName, String coupon);
    }

    /**
     * Notification to the host that the set of applied coupons changed, fired after each
     * successful add or remove.
     */
    public interface SimpleOnOrderVouchersChangedListener
    {
        void OnOrderVoucherChanged();
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState)
    {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_order_vouchers, container, false);
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);

        photoGridView = (StickyGridHeadersGridView) view.findViewById(R.id.order_vouchers_gridView);
        // Headers scroll away with their group instead of pinning to the top.
        photoGridView.setAreHeadersSticky(false);

        // The grid is built from the model's photos grouped by format/finish key, the same key
        // that coupons are stored under.
        setupListAdapter(sSelectedPhotoModel.getSelectedPhotoByFormatFinish());

    }

    @Override
    public void onAttach(Activity activity)
    {
        super.onAttach(activity);
        try
        {
            // A host that does not implement the interface fails here at attach time rather than
            // later, when a coupon changes.
            mListener = (SimpleOnOrderVouchersChangedListener) activity;
        }
        catch (final ClassCastException e)
        {
            throw new ClassCastException(activity.toString() + " must implement SimpleOnOrderVouchersChangedListener");
        }
    }

    @Override
    public void onDestroyView()
    {
        // View references are dropped, and any coupon request still in flight is cancelled with
        // interruption, so no reply is applied to a destroyed view.
        this.photoGridViewAdapter = null;
        this.photoGridView = null;
        if (mAsyncTask != null)
            mAsyncTask.cancel(true);

        mListener = null;

        super.onDestroyView();
    }

    @Override
    public void onResume()
    {
        super.onResume();
        // The adapter is null before the view exists; redrawing on resume picks up model changes
        // made while the fragment was paused.
        if (photoGridViewAdapter != null)
        {
            photoGridViewAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onPause()
    {
        super.onPause();
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
    }

    private void setupListAdapter(Map<String, FormatFinish> selectedPhotos)
    {
        // mInsertedListener is handed to the adapter, so the adapter's insert and remove buttons
        // route back into the dialogs of this fragment; prices use the customer's currency.
        photoGridViewAdapter = new OrderVouchersStickyHeadersArrayAdapter(getActivity(), selectedPhotos, CustomerDataModel.getInstance().getCurrency(), mInsertedListener);

        photoGridView.setAdapter(photoGridViewAdapter);
    }

    private OnOrderVouchersChangedListener mInsertedListener = new OnOrderVouchersChangedListener()
    {

        @Override
        public void OnOrderVouchersInserted(String idProduct, TypeOfFinishVO typeOfFinish)
        {
            showInsertCouponDialog(idProduct, typeOfFinish);
        }

        @Override
        public void OnOrderVouchersRemove(String formatFinishName, String coupon)
        {
            showRemoveCouponDialog(formatFinishName, coupon);
        }
    };

    private void showInsertCouponDialog(final String idProduct, final TypeOfFinishVO typeOfFinish)
    {
        // The EditText is created outside the dialog builder so that the TextWatcher below and the
        // positive-button handler share the same field. The AllCaps filter upper-cases letters as
        // they are typed.
        final EditText input = new EditText(getActivity());
        input.setFilters(new InputFilter[]{new InputFilter.AllCaps()});

        final DialogFragment dg = HostedDialogFragment.of(new HostedDialogFragment.DialogBuilder()
        {
            @Override
            @NonNull
            public Dialog onCreateDialog(Bundle savedInstanceState)
            {
                AlertDialog lDialog = new AlertDialog.Builder(getActivity()).setTitle(R.string.order_voucher_item_footer_insert_dialog_title).setView(input).setPositiveButton(R.string.order_voucher_item_footer_insert_dialog_validate_btn, new DialogInterface.OnClickListener()
                {
                    @Override
                    public void onClick(final DialogInterface dialog, final int which)
                    {
                        final String lCoupon = input.getText().toString();
                        wsGetCoupon(lCoupon, idProduct, typeOfFinish);
                    }
                }).setNegativeButton(R.string.cancel, null).create();

                // The field starts empty, so validate is disabled once the dialog is shown; the
                // watcher below enables it again.
                lDialog.setOnShowListener(new DialogInterface.OnShowListener()
                {
                    @Override
                    public void onShow(DialogInterface dialog)
                    {
                        ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).setEnabled(false);
                    }
                });

                return lDialog;
            }
        });

        input.addTextChangedListener(new TextWatcher()
        {
            public void onTextChanged(CharSequence s, int start, int before, int count)
            {
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after)
            {
            }

            public void afterTextChanged(Editable s)
            {
                // getDialog() is null until the dialog has been created; in that case the button
                // state is left alone. For example, typing "A" enables validate, and deleting it
                // back to "" disables it.
                AlertDialog dialog = (AlertDialog) dg.getDialog();
                if (s.length() > 0)
                {
                    if (dialog != null)
                    {
                        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setEnabled(true);
                    }
                }
                else
                {
                    if (dialog != null)
                    {
                        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setEnabled(false);
                    }

                }
            }
        });

        // Shown through the child fragment manager so the dialog is tied to this fragment's
        // lifecycle.
        dg.show(getChildFragmentManager(), "coupon_insert_dialog");
    }

    private void showRemoveCouponDialog(final String formatFinishName, final String coupon)
    {
        final DialogFragment dg = HostedDialogFragment.of(new HostedDialogFragment.DialogBuilder()
        {
            @Override
            @NonNull
            public Dialog onCreateDialog(Bundle savedInstanceState)
            {

                return new AlertDialog.Builder(getActivity())

                .setTitle(R.string.order_voucher_item_footer_remove_dialog_title).setMessage(getString(R.string.order_voucher_item_footer_remove_dialog_msg, coupon))

                .setPositiveButton(R.string.order_voucher_item_footer_remove_dialog_yes_btn, new DialogInterface.OnClickListener()
                {
                    @Override
                    public void onClick(final DialogInterface dialog, final int which)
                    {
                        // Removes the coupon by format/finish key, then rebuilds the grid from the
                        // model and tells the host, in that order, so the host sees the updated
                        // model.
                        sSelectedPhotoModel.removeCoupon(formatFinishName);
                        photoGridViewAdapter.replaceAll(sSelectedPhotoModel.getSelectedPhotoByFormatFinish());
                        mListener.OnOrderVoucherChanged();
                    }
                })

                .setNegativeButton(R.string.order_voucher_item_footer_remove_dialog_no_btn, null).create();

            }
        });

        dg.show(getChildFragmentManager(), "coupon_remove_dialog");
    }

    private void showErrorDialog(final String message)
    {
        final DialogFragment dg = HostedDialogFragment.of(new HostedDialogFragment.DialogBuilder()
        {
            @Override
            public Dialog onCreateDialog(Bundle savedInstanceState)
            {

                return new AlertDialog.Builder(getActivity()).setMessage(message).setPositiveButton(R.string.entry_menu_no_network_confirm_button, null).create();
            }
        });

        // Not cancellable, so the user must press the button to dismiss the message.
        dg.setCancelable(false);

        dg.show(getChildFragmentManager(), "coupon_invalid_dialog");

    }

    @Override
    protected String getTitle()
    {

        return getString(R.string.order_vouchers_title);
    }

    /**
     * Builds and starts the coupon lookup. Currency is the customer's currency id, falling back to
     * the device locale's currency when the customer has none or its id is empty. Country falls
     * back the same way to the locale's ISO code. The request covers only the one finish being
     * edited. Any exception while building or starting the request shows a generic error toast.
     */
    private void wsGetCoupon(String voucher, String idProduct, TypeOfFinishVO typeOfFinish)
    {
        try
        {
            final String key = "a";
            final String secretKey = "b";
            final int idPartner = 1;

            String currency = "";

            if (sCustomerDataModel.getCurrency() != null)
            {
                currency = sCustomerDataModel.getCurrency().id_currency;
            }

            if (TextUtils.isEmpty(currency))
            {
                currency = PriceCurrencyLocaleFormater.getLocalCurrencyCode();
            }

            final String country = TextUtils.isEmpty(sCustomerDataModel.getCountry()) ? LanguageLocale.getCountryISOCode(getActivity().getApplicationContext()) : sCustomerDataModel.getCountry();

            final VectorTypeOfFinishVO lIdsFinish = new VectorTypeOfFinishVO();
            lIdsFinish.add(typeOfFinish);

            // The key for the group is built from the product id and the finish id; the handler
            // keeps it so that a valid coupon is stored against the right group.
            final String formatFinish = FormatFinish.Utils.createFormatFinishKey(idProduct, String.valueOf(typeOfFinish.id_finish));

            // The task is kept so that onDestroyView can cancel it.
            mAsyncTask = new adb(new GetCouponWsEventHandler(formatFinish)).GetCouponAsync(key, secretKey, voucher, idProduct, idPartner, currency, country, sCustomerDataModel.getCustomerID(), lIdsFinish);

        }
        catch (Exception e)
        {
            Toast.makeText(getActivity().getApplicationContext(), getString(R.string.generic_error), Toast.LENGTH_LONG).show();
            e.printStackTrace();
        }
    }

    /**
     * Receives the service callbacks for one coupon request and holds the format/finish key that
     * the request belongs to.
     */
    private class GetCouponWsEventHandler
        implements IWsdl2CodeEvents
    {

        private String mFormatFinish;

        public GetCouponWsEventHandler(String mFormatFinish)
        {
            this.mFormatFinish = mFormatFinish;

        }

        @Override
        public void Wsdl2CodeStartedRequest()
        {
            setProgressBarLayoutVisibility(true);

        }

        @Override
        public void Wsdl2CodeFinished(final String methodName, final Object Data)
        {

            // A null reply grades as ERROR_UNKNOWN in verifiyCoupon, so it reaches the
            // unknown-error toast.
            CouponResult lCoupon = (CouponResult) Data;

            switch (verifiyCoupon(lCoupon))
            {
                case VALID:
                    // Store, rebuild the grid, then notify the host, the same order used on
                    // removal.
                    sSelectedPhotoModel.addCoupon(mFormatFinish, lCoupon.coupon);
                    photoGridViewAdapter.replaceAll(sSelectedPhotoModel.getSelectedPhotoByFormatFinish());
                    mListener.OnOrderVoucherChanged();
                    break;

                case INVALID:
                    showErrorDialog(OrderVouchersFragment.this.getString(R.string.order_vouchers_invalid_voucher));
                    break;

                case ERROR_EXCEED_MAX_UTILLIZATIONS:
                    launchToast(OrderVouchersFragment.this.getString(R.string.order_vouchers_error_exceed_utilizations));
                    break;

                case ERROR_UNKNOWN:
                    launchToast(OrderVouchersFragment.this.getString(R.string.order_info_generic_error));
                    break;

            }

            // The progress layout is hidden whatever the outcome of the switch.
            setProgressBarLayoutVisibility(false);
        }

        @Override
        public void Wsdl2CodeFinishedWithException(final Exception ex)
        {
            setProgressBarLayoutVisibility(false);

            // The toast is posted to the main looper. The runnable returns early when the fragment
            // is no longer attached, so getString is not called without an activity.
            final Handler mainHandler = new Handler(Looper.getMainLooper());

            final Runnable myRunnable = new Runnable()
            {
                @Override
                public void run()
                {
                    if (getActivity() == null) return;
                    launchToast(OrderVouchersFragment.this.getString(R.string.network_error));
                    setProgressBarLayoutVisibility(false);
                }
            };
            mainHandler.post(myRunnable);
        }

        @Override
        public void Wsdl2CodeEndedRequest()
        {

        }

    }

    /**
     * Outcomes of checking a service reply; each one maps to one branch in Wsdl2CodeFinished.
     */
    enum CouponVerifier
    {
        VALID,
        INVALID,
        ERROR_EXCEED_MAX_UTILLIZATIONS,
        ERROR_UNKNOWN;
    }

    /**
     * Grades a reply. Null gives ERROR_UNKNOWN. A non-null errorMessage gives INVALID, even if a
     * coupon came back. No error but no coupon gives ERROR_UNKNOWN. infinite == 1 gives VALID.
     * Otherwise the remaining uses are max minus current, less one for each coupon with the same
     * id_voucher already applied to a group, and the result is VALID only if more than zero
     * remain. Example: max 3, current 1, applied to one group gives 3-1-1 = 1, VALID; applied to
     * two groups gives 0, which exceeds the limit.
     */
    private CouponVerifier verifiyCoupon(CouponResult couponResult)
    {

        CouponVerifier lVerifier = CouponVerifier.ERROR_UNKNOWN;

        if (couponResult != null)
        {
            if (couponResult.errorMessage != null)
            {
                // There is an error message
                lVerifier = CouponVerifier.INVALID;
            }
            else
            {
                if (couponResult.coupon != null)
                {
                    CouponVO lCoupon = couponResult.coupon;
                    if (lCoupon.infinite == 1)
                    {
                        // Coupon is valid and utilizations are infinites
                        lVerifier = CouponVerifier.VALID;
                    }
                    else
                    {
                        int utilizationsLeft = (lCoupon.max_utilizations) - lCoupon.current_utilizations;

                        Collection<CouponVO> couponsInUse = sSelectedPhotoModel.getSelectedCoupons().values();

                        for (CouponVO couponVO : couponsInUse)
                        {
                            // compareTo returning 0 means the same voucher id, so that applied
                            // coupon counts as one more use.
                            if (lCoupon.id_voucher.compareTo(couponVO.id_voucher) == 0)
                                utilizationsLeft--;
                        }

                        if (utilizationsLeft > 0)
                        {
                            lVerifier = CouponVerifier.VALID;
                        }
                        else
                        {
                            lVerifier = CouponVerifier.ERROR_EXCEED_MAX_UTILLIZATIONS;
                        }
                    }
                }
            }
        }
        return lVerifier;

    }

}
