/*
 * Drives the order checkout screen: it fills a delivery form from the shared customer model, lets
 * the user choose shipping to an address or pick-up at a store plus a delivery method, shows
 * totals that include shipping, and submits the order. Loading runs as a chain of web-service
 * calls, each started by a ws… or checkoutWs… method and continued in the Wsdl2CodeFinished of its
 * handler: partner options first, then shipment categories, then the shipping cost. Submitting
 * runs a second chain: payments config, save order, copy products, upload status, discount update,
 * fetch order, and finally the payment screen. Country, state and province pickers fetch their
 * lists on demand and cache them in mVectorWorldStates and mVectorWorldProvinces. The fields
 * mStoreCatVO, mShipmentCategoryVO, mShipmentTotal and mShipmentDiscount carry the current
 * delivery choice between these steps, and the fragment keeps its instance across host
 * re-creation.
 */
package com.dormelin.pelredor.ui.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.app.ActionBarActivity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnFocusChangeListener;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemSelectedListener;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import com.dormelin.pelredor.MainApplication;
import com.dormelin.pelredor.R;
import com.dormelin.pelredor.data.model.FormatFinish;
import com.dormelin.pelredor.data.model.OrderValues;
import com.dormelin.pelredor.data.model.Photo;
import com.dormelin.pelredor.data.soapWS.FrameVO;
import com.dormelin.pelredor.data.soapWS.IWsdl2CodeEvents;
import com.dormelin.pelredor.data.soapWS.OrderDetailsVO;
import com.dormelin.pelredor.data.soapWS.OrderProductVO;
import com.dormelin.pelredor.data.soapWS.Partners;
import com.dormelin.pelredor.data.soapWS.PaymentsConfigVO;
import com.dormelin.pelredor.data.soapWS.Product;
import com.dormelin.pelredor.data.soapWS.ReportShipmentResult;
import com.dormelin.pelredor.data.soapWS.ShipmentAddressVO;
import com.dormelin.pelredor.data.soapWS.ShipmentCategoryVO;
import com.dormelin.pelredor.data.soapWS.StoreCatVO;
import com.dormelin.pelredor.data.soapWS.StoreVO;
import com.dormelin.pelredor.data.soapWS.VectorItemCouponVO;
import com.dormelin.pelredor.data.soapWS.VectorItemDiscountVO;
import com.dormelin.pelredor.data.soapWS.VectorOrderProductVO;
import com.dormelin.pelredor.data.soapWS.VectorServiceVO;
import com.dormelin.pelredor.data.soapWS.VectorShipmentCategoryVO;
import com.dormelin.pelredor.data.soapWS.VectorcopyProductsToBuyArgs;
import com.dormelin.pelredor.data.soapWS.VectorworldCountries;
import com.dormelin.pelredor.data.soapWS.VectorworldProvinces;
import com.dormelin.pelredor.data.soapWS.VectorworldStates;
import com.dormelin.pelredor.data.soapWS.adb;
import com.dormelin.pelredor.data.soapWS.copyProductsToBuyArgs;
import com.dormelin.pelredor.data.soapWS.worldCountries;
import com.dormelin.pelredor.data.soapWS.worldProvinces;
import com.dormelin.pelredor.data.soapWS.worldStates;
import com.dormelin.pelredor.ui.OrderInfoActivity;
import com.dormelin.pelredor.ui.OrderPaymentActivity;
import com.dormelin.pelredor.ui.adapters.CountriesAlertDialogArrayAdapter;
import com.dormelin.pelredor.ui.adapters.DeliveryMethodSpinnerArrayAdapter;
import com.dormelin.pelredor.ui.adapters.ProvincesAlertDialogArrayAdapter;
import com.dormelin.pelredor.ui.adapters.StatesAlertDialogArrayAdapter;
import com.dormelin.pelredor.ui.widgets.PelreDorOrderInfoCommonView;
import com.dormelin.pelredor.util.LanguageLocale;
import com.dormelin.pelredor.util.PriceCurrencyLocaleFormater;
import com.dormelin.pelredor.util.QuickLogger;
import com.dormelin.pelredor.util.Utils;
import com.dormelin.pelredor.util.VerificationUtils;
import com.dormelin.pelredor.wizard.CustomerDataModel;
import com.dormelin.pelredor.wizard.OrderTotalCalculator;
import com.dormelin.pelredor.wizard.ProductDataModel;
import com.dormelin.pelredor.wizard.ProjectDataModel;
import com.dormelin.pelredor.wizard.SelectedPhotoModel;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Map;

/**
 * Must be attached to an OrderInfoActivity that also implements the three listener interfaces
 * declared below; onAttach throws otherwise, so a wrong host fails at attach time rather than at
 * the first button press.
 */
public class OrderInfoFragment extends UiFragment {
	public static final String TAG = OrderInfoFragment.class.getSimpleName();
	public static final String EMPTY = "";
	public static final String NONE = "none";
	public static final int ZERO = 0;
	/**
	 * Shared by every instance and used whenever no enabled delivery method applies; its
	 * ref_category of none is what shipment calculations receive before a method is chosen.
	 * Because it is one static object, a change to its fields would show in all instances.
	 */
	static ShipmentCategoryVO DEFAULT_SHIPPING_METHOD = new ShipmentCategoryVO();

	static {
		DEFAULT_SHIPPING_METHOD.ref_category = "none";
	}

	private View _rootView;

	/**
	 * Set from the selected_album_extra_price_key argument; Double.MAX_VALUE stays when the key is
	 * absent.
	 */
	private double albumExtraPrice = Double.MAX_VALUE;
	/**
	 * Currency written into the saved order; the selected_album_currency_key argument overrides
	 * the EUR default, while the shipment requests use the customer's currency instead.
	 */
	private String albumCurrency = "EUR";

	/**
	 * True only when onCreateView inflated a new view, so onViewCreated wires listeners and starts
	 * loading once; a reused retained view keeps its earlier wiring and data.
	 */
	private boolean _loadOnViewCreated;
	private PelreDorOrderInfoCommonView mOrderInfoCommonView;

	/**
	 * These three point at the host activity and are set by the casts in onAttach.
	 */
	private OnOrderDetailsPressedListener mOrderDetailsListener;
	private OnOrderVouchersPressedListener mOrderVouchersListener;

	private OnGetStoresCategoryRequestedListener mOnGetStoresCategoryListener;

	private Button mOrderButton;
	private Button mOrderCancelButton;

	/**
	 * Fields of the delivery and invoice address, filled from mCustomerDataModel in onViewCreated
	 * and read back when validating, building the shipment address and saving the order.
	 */
	private TextView mDeliveryName;
	private TextView mDeliveryEmail;
	private TextView mDeliveryPhone;
	private TextView mDeliveryCellPhone;
	private TextView mDeliveryAddress1;
	private TextView mDeliveryAddress2;
	private TextView mDeliveryPostalCode;
	private TextView mDeliveryCity;
	private TextView mDeliveryCountry;
	/**
	 * State and province fields keep the display name as text and the numeric id as a String tag;
	 * their labels are hidden together with them when a country has no states or a state has no
	 * provinces.
	 */
	private TextView mDeliveryState;
	private TextView mDeliveryStateLabel;
	private TextView mDeliveryProvince;
	private TextView mDeliveryProvinceLabel;
	private TextView mDeliveryNeighborhood;
	private TextView mDeliveryNIF;

	/**
	 * The adapter's items are replaced by the filtered shipment categories once they arrive; until
	 * then the spinner is empty.
	 */
	private Spinner mSpinnerDeliveryMethod;
	private DeliveryMethodSpinnerArrayAdapter mSpinnerDeliveryMethodArrayAdapter;

	/**
	 * Chooses between shipping to the address and pick-up at a store; GetPartnerWSEventHandler
	 * makes the allowed buttons visible and checks one of them.
	 */
	private RadioGroup mShippingAddressShippingAddressGroup;
	private RadioButton mShippingAddressShippingAddressRB;

	private RadioButton mShippingAddressPickUpStoreRB;

	private LinearLayout mShippingAddressShippingAddressLayout;

	/**
	 * Label above the address form; it reads as shipping address in address mode and as invoice
	 * address in pick-up mode.
	 */
	private TextView mShippingAddressLabel;
	/**
	 * Panel with the chosen store's details, shown in pick-up mode and hidden by
	 * showToShippingAddress.
	 */
	private LinearLayout mShippingAddressPickUpStoreLayout;

	/**
	 * Wizard models shared as singletons; this fragment reads customer, product, project and photo
	 * data from them and writes shipment discounts back to the photo model.
	 */
	private CustomerDataModel mCustomerDataModel;
	private ProductDataModel mProductDataModel;
	private ProjectDataModel mProjectDataModel;
	private SelectedPhotoModel mSelectedPhotoModel;

	/**
	 * Calculator for the photo totals; its values are refreshed only by setOrderInfoCommonView, so
	 * getOrderTotal returns the figure from the last refresh.
	 */
	private OrderTotalCalculator lTotal;
	/**
	 * Delivery method chosen in the spinner, or DEFAULT_SHIPPING_METHOD before any list arrives or
	 * when no usable entry exists; its ref_category goes into every shipment calculation and the
	 * object itself into the saved order.
	 */
	private ShipmentCategoryVO mShipmentCategoryVO;

	/**
	 * Shipping cost and shipping discount from the last successful CalculateReportShipments reply;
	 * both start at 0 and feed the summary total and the saved order.
	 */
	private double mShipmentTotal = 0.0;
	private double mShipmentDiscount = 0.0;

	/**
	 * Store chosen for pick-up; null means delivery to the typed address. It decides where
	 * getShipmentAddressVO takes the address from and the order's delivery_type.
	 */
	private StoreCatVO mStoreCatVO = null;

	/**
	 * Read-only store details, filled by fillStoreDeliveryViewData.
	 */
	private TextView mStoreDeliveryName;
	private TextView mStoreDeliveryAddress1;
	private TextView mStoreDeliveryCity;
	private TextView mStoreDeliveryCountry;
	private TextView mStoreDeliveryState;
	private TextView mStoreDeliveryCellPhoneNumber;

	/**
	 * Cached lists for the current country and state; a non-null cache lets the pickers open a
	 * dialog without fetching, and picking a new country or state sets the lower lists back to
	 * null.
	 */
	private VectorworldProvinces mVectorWorldProvinces;
	private VectorworldStates mVectorWorldStates;

	/**
	 * Fired by the order details button; the host handles the navigation.
	 */
	public interface OnOrderDetailsPressedListener {
		public void OnOrderDetailsPressed();
	}

	public interface OnOrderVouchersPressedListener {
		public void OnOrderVouchersPressed();
	}

	/**
	 * Receives a Bundle holding the chosen delivery method's category reference under
	 * selected_delivery_method_category_reference_key, so the host can offer the stores for it.
	 */
	public interface OnGetStoresCategoryRequestedListener {
		public void OnGetStoresCategoryRequested(Bundle data);
	}

	/**
	 * Public no-argument constructor needed for framework re-creation; arguments are passed
	 * through createNewStandAloneInstance.
	 */
	public OrderInfoFragment() {
	}

	/**
	 * The given extras become the fragment arguments read in onCreate for the album extra price
	 * and currency.
	 */
	public static OrderInfoFragment createNewStandAloneInstance(Bundle extras) {
		OrderInfoFragment fragment = new OrderInfoFragment();
		fragment.setArguments(extras);
		return fragment;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Arguments are optional; with none, or with a key missing, the field defaults stay.
		Bundle args = getArguments();
		if (args != null && !args.isEmpty()) {
			if (args.containsKey("selected_album_extra_price_key")) {
				albumExtraPrice = args
						.getDouble("selected_album_extra_price_key");
			}
			if (args.containsKey("selected_album_currency_key")) {
				albumCurrency = args
						.getString("selected_album_currency_key");
			}
		}

		mCustomerDataModel = CustomerDataModel.getInstance();
		mProductDataModel = ProductDataModel.getInstance();
		mProjectDataModel = ProjectDataModel.getInstance();
		mSelectedPhotoModel = SelectedPhotoModel.getInstance();

		// The retained instance keeps this calculator and the models across host re-creation.
		lTotal = new OrderTotalCalculator();

		mShipmentCategoryVO = DEFAULT_SHIPPING_METHOD;

		// Keeps this instance, with _rootView and all cached fields, across host re-creation,
		// which is why onCreateView can hand back the old view.
		setRetainInstance(true);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// The first call inflates the layout; later calls on the retained instance return the same
		// view tree.
		if (_rootView == null) {
			_rootView = inflater.inflate(R.layout.fragment_order_info,
					container, false /* attachToRoot */);
			_loadOnViewCreated = true;
		} else {
			// remove the retained fragment view from its old parent, if it
			// still has one, so that it can be attached again
			((ActionBarActivity) getActivity()).getSupportActionBar()
					.setTitle(getTitle());
			if (_rootView.getParent() != null) {
				((ViewGroup) _rootView.getParent()).removeView(_rootView);
			}
			// Tells onViewCreated to skip setup, since the retained view already has its listeners
			// and data.
			_loadOnViewCreated = false;
		}
		return _rootView;
	}

	@Override
	public void onViewCreated(final View view, Bundle savedInstanceState) {
		// When skipped, neither super.onViewCreated nor any lookup runs; the fields still point at
		// views inside the reused tree.
		if (_loadOnViewCreated) {
			super.onViewCreated(view, savedInstanceState);

			/** Begin normal view creation */

			mOrderButton = (Button) view
					.findViewById(R.id.order_info_order_button);
			mOrderButton.setOnClickListener(mOrderButtonOnCLickListener);

			mOrderCancelButton = (Button) view
					.findViewById(R.id.order_info_order_cancel_button);
			mOrderCancelButton.setOnClickListener(mOrderCancelButtonOnCLickListener);

			mOrderInfoCommonView = (PelreDorOrderInfoCommonView) view
					.findViewById(R.id.order_info_items_list);
			// Both buttons forward to the host through the listeners set in onAttach.
			view.findViewById(R.id.order_info_order_details)
					.setOnClickListener(new OnClickListener() {
						@Override
						public void onClick(View v) {
							mOrderDetailsListener.OnOrderDetailsPressed();
						}
					});

			view.findViewById(R.id.order_info_order_vouchers)
					.setOnClickListener(new OnClickListener() {
						@Override
						public void onClick(View v) {
							mOrderVouchersListener.OnOrderVouchersPressed();
						}
					});

			// Needs mOrderInfoCommonView, found just above, and computes the totals while shipping
			// is still 0.
			setOrderInfoCommonView();

			// The group listener reacts to any change of the checked button; the pick-up button
			// also has a click listener, so a tap on it can reach both.
			mShippingAddressShippingAddressGroup = (RadioGroup) view
					.findViewById(R.id.order_shipping_shipping_address_group);
			mShippingAddressShippingAddressGroup
					.setOnCheckedChangeListener(mOnCheckedChangeListener);

			mShippingAddressShippingAddressRB = (RadioButton) view
					.findViewById(R.id.order_shipping_shipping_address_to_shipping_address);
			mShippingAddressPickUpStoreRB = (RadioButton) view
					.findViewById(R.id.order_shipping_shipping_address_pick_up_at_store);
			mShippingAddressPickUpStoreRB
					.setOnClickListener(mShippingAddressTypeOnCLickListener);

			mShippingAddressShippingAddressLayout = (LinearLayout) view
					.findViewById(R.id.order_info_delivery_address_shipping_address);
			mShippingAddressLabel = (TextView) view
					.findViewById(R.id.order_shipping_shipping_address_label);
			mShippingAddressPickUpStoreLayout = (LinearLayout) view
					.findViewById(R.id.order_info_delivery_address_store_pick_up);

			mDeliveryName = (TextView) view
					.findViewById(R.id.order_info_name);
			mDeliveryEmail = (TextView) view
					.findViewById(R.id.order_info_email);
			mDeliveryPhone = (TextView) view
					.findViewById(R.id.order_info_phone);
			mDeliveryCellPhone = (TextView) view
					.findViewById(R.id.order_info_cellphone);
			mDeliveryAddress1 = (TextView) view
					.findViewById(R.id.order_info_address1);
			mDeliveryAddress2 = (TextView) view
					.findViewById(R.id.order_info_address2);
			mDeliveryPostalCode = (TextView) view
					.findViewById(R.id.order_info_postalcode);
			mDeliveryCity = (TextView) view.findViewById(R.id.order_info_city);
			mDeliveryCountry = (TextView) view
					.findViewById(R.id.order_info_country);
			mDeliveryState = (TextView) view.findViewById(R.id.order_info_state);
			mDeliveryStateLabel = (TextView) view
					.findViewById(R.id.order_info_state_label);
			mDeliveryProvince = (TextView) view
					.findViewById(R.id.order_info_province);
			mDeliveryProvinceLabel = (TextView) view
					.findViewById(R.id.order_info_province_label);
			mDeliveryNeighborhood = (TextView) view
					.findViewById(R.id.order_info_neighborhood);
			mDeliveryNIF = (TextView) view.findViewById(R.id.order_info_nif);

			// Joins first and last name with a space only after a non-empty first name: first X
			// and last Y give X Y, only last Y gives Y, only first X gives X with a trailing
			// space.
			mDeliveryName.setText((!TextUtils.isEmpty(mCustomerDataModel
					.getName()) ? mCustomerDataModel.getName() + " "
					: EMPTY)
					+ (!TextUtils.isEmpty(mCustomerDataModel.getLastname()) ? mCustomerDataModel
							.getLastname() : EMPTY));
			mDeliveryEmail.setText(mCustomerDataModel.getEmail());
			mDeliveryPhone.setText(mCustomerDataModel.getPhoneNumber());
			mDeliveryCellPhone.setText(mCustomerDataModel.getCellphone());
			mDeliveryAddress1.setText(mCustomerDataModel.getAddress());
			mDeliveryAddress2.setText(mCustomerDataModel.getAddress2());
			mDeliveryPostalCode.setText(mCustomerDataModel.getCod_postal());
			mDeliveryCity.setText(mCustomerDataModel.getCity());
			// Shows the localized country name but keeps the raw country code in the tag, which
			// address building, order saving and state lookups read; when no display name is found
			// the raw code is shown as text.
			String countryName = LanguageLocale
					.getCountryDisplayName(mCustomerDataModel.getCountry());
			mDeliveryCountry
					.setText(TextUtils.isEmpty(countryName) ? mCustomerDataModel
							.getCountry() : countryName);
			mDeliveryCountry.setTag(mCustomerDataModel.getCountry());
			mDeliveryState.setText(mCustomerDataModel.getState());
			// State and province ids are stored as String tags, the form every reader parses with
			// Integer.valueOf; an id of 0 means none was known.
			mDeliveryState.setTag(String.valueOf(mCustomerDataModel
					.getIdState()));
			mDeliveryProvince.setText(mCustomerDataModel.getProvince());
			mDeliveryProvince.setTag(String.valueOf(mCustomerDataModel
					.getIdProvince()));
			mDeliveryNeighborhood.setText(mCustomerDataModel.getBairro());
			mDeliveryNIF.setText(mCustomerDataModel.getNif());

			// Focus gain and clicks both call wsGetCountries, each call starting its own request
			// that ends in the country picker.
			mDeliveryCountry
					.setOnFocusChangeListener(new OnFocusChangeListener() {
						@Override
						public void onFocusChange(View v, boolean hasFocus) {
							if (hasFocus) {
								wsGetCountries();
							}
						}
					});
			mDeliveryCountry.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					wsGetCountries();
				}
			});

			// State lookups need a country code in the country tag; callGetStatesByCountryISO
			// marks the country field when it is missing.
			mDeliveryState.setOnFocusChangeListener(new OnFocusChangeListener() {
				@Override
				public void onFocusChange(View v, boolean hasFocus) {
					if (hasFocus) {
						callGetStatesByCountryISO();
					}
				}
			});
			mDeliveryState.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					callGetStatesByCountryISO();
				}
			});

			// Province lookups need a positive state id in the state tag;
			// callGetProvincesByStateId marks the state field otherwise.
			mDeliveryProvince
					.setOnFocusChangeListener(new OnFocusChangeListener() {
						@Override
						public void onFocusChange(View v, boolean hasFocus) {
							if (hasFocus) {
								callGetProvincesByStateId();
							}
						}
					});
			mDeliveryProvince.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					callGetProvincesByStateId();
				}
			});

			mSpinnerDeliveryMethod = (Spinner) view
					.findViewById(R.id.order_shipping_shipping_method_spinner);
			// Starts with an empty list; GetShipmentCategoriesWSEventHandler replaces the items
			// once the categories arrive.
			mSpinnerDeliveryMethodArrayAdapter = new DeliveryMethodSpinnerArrayAdapter(
					getActivity(), new VectorShipmentCategoryVO(), EMPTY);
			mSpinnerDeliveryMethod.setAdapter(mSpinnerDeliveryMethodArrayAdapter);
			// Each selection updates mShipmentCategoryVO and either asks the host for stores or
			// recalculates shipping, as selectedShipmentCategory decides.
			mSpinnerDeliveryMethod.setOnItemSelectedListener(new OnItemSelectedListener() {
						@Override
						public void onItemSelected(AdapterView<?> parent,
								View view, int position, long id) {
							selectedShipmentCategory(position);
						}

						@Override
						public void onNothingSelected(AdapterView<?> parent) {
						}
					});

			mStoreDeliveryName = (TextView) view
					.findViewById(R.id.store_shipping_address_name);
			mStoreDeliveryAddress1 = (TextView) view
					.findViewById(R.id.store_shipping_address_address1);
			mStoreDeliveryCity = (TextView) view
					.findViewById(R.id.store_shipping_address_city);
			mStoreDeliveryCountry = (TextView) view
					.findViewById(R.id.store_shipping_address_country);
			mStoreDeliveryState = (TextView) view
					.findViewById(R.id.store_shipping_address_state);
			mStoreDeliveryCellPhoneNumber = (TextView) view
					.findViewById(R.id.store_shipping_address_cellphone);

			// Starts the loading chain: partner options, then shipment categories, then shipping
			// cost.
			wsGetPartner();

			// Runs alongside the partner request and fills in a default state and province when
			// the customer has none.
			setCountryDefaultValues(mCustomerDataModel.getCountry(),
					mCustomerDataModel.getIdState(),
					mCustomerDataModel.getIdProvince());
		}

	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);

		// The cancel button later casts the host to OrderInfoActivity, so that type is checked
		// first, before the three listener casts.
		if (!(activity instanceof OrderInfoActivity)) {
			throw new ClassCastException("Activity must be an instance of "
					+ OrderInfoActivity.class.getSimpleName());
		}

		try {
			mOrderDetailsListener = (OnOrderDetailsPressedListener) activity;
			mOrderVouchersListener = (OnOrderVouchersPressedListener) activity;
			mOnGetStoresCategoryListener = (OnGetStoresCategoryRequestedListener) activity;
		} catch (ClassCastException e) {
			throw new ClassCastException(
					activity.toString()
							+ " must implement OnOrderDetailsPressedListener, OnOrderVouchersPressedListener"
							+ " and OnGetStoresCategoryRequestedListener");
		}

	}

	@Override
	protected String getTitle() {
		return getString(R.string.order_info_wizard_page_title);
	}

	private boolean isMandatoryDataFilled() {
		boolean isFilled = true;
		if ((this.mDeliveryName.getEditableText() == null)
				|| (this.mDeliveryName.getEditableText().length() < 1)) {
			this.mDeliveryName.setError(getString(R.string.order_info_invalid_data));
			this.mDeliveryName.requestFocus();
			isFilled = false;
		}
		// The email is judged by VerificationUtils.verifyEmail rather than by a length check.
		if (!VerificationUtils.verifyEmail(this.mDeliveryEmail
				.getEditableText().toString())) {
			this.mDeliveryEmail.setError(getString(R.string.order_info_invalid_data));
			this.mDeliveryEmail.requestFocus();
			isFilled = false;
		}
		if ((this.mDeliveryAddress1.getEditableText() == null)
				|| (this.mDeliveryAddress1.getEditableText().length() < 1)) {
			this.mDeliveryAddress1
					.setError(getString(R.string.order_info_invalid_data));
			this.mDeliveryAddress1.requestFocus();
			isFilled = false;
		}
		if ((this.mDeliveryPostalCode.getEditableText() == null)
				|| (this.mDeliveryPostalCode.getEditableText().length() < 1)) {
			this.mDeliveryPostalCode
					.setError(getString(R.string.order_info_invalid_data));
			this.mDeliveryPostalCode.requestFocus();
			isFilled = false;
		}
		if ((this.mDeliveryCity.getEditableText() == null)
				|| (this.mDeliveryCity.getEditableText().length() < 1)) {
			this.mDeliveryCity.setError(getString(R.string.order_info_invalid_data));
			this.mDeliveryCity.requestFocus();
			isFilled = false;
		}

		return isFilled;
	}

	/**
	 * Selects the store for pick up and recalculates the shipments; with no
	 * store, falls back to the shipping address.
	 * 
	 * @param storeCatVO
	 */
	public void onStoreItemClicked(StoreCatVO storeCatVO) {
		// The new store replaces any earlier choice; null turns the screen back to address
		// delivery.
		mStoreCatVO = storeCatVO;

		if (mStoreCatVO != null) {
			fillStoreDeliveryViewData(mStoreCatVO);

			// A shop_id of 0 is sent as not in store: shop 7 gives (7, true), shop 0 gives (0,
			// false).
			boolean deliveryInStore = mStoreCatVO.shop_id == 0 ? false : true;

			wsCalculateReportShipments(mStoreCatVO.shop_id, deliveryInStore,
					lTotal.getOrderTotal(), mShipmentCategoryVO.ref_category);
		} else {
			// The address button is checked only when shown; showToShippingAddress then clears the
			// store and hides the pick-up panel.
			if (mShippingAddressShippingAddressRB.getVisibility() == View.VISIBLE) {
				mShippingAddressShippingAddressRB.setChecked(true);
			}
			showToShippingAddress();	
		}
	}

	/**
	 * With null, blanks every store field; otherwise each null store field shows as empty text and
	 * the country code is replaced by its display name when one exists.
	 */
	private void fillStoreDeliveryViewData(StoreCatVO storeCatVO) {
		if (storeCatVO == null) {
			mStoreDeliveryName.setText(EMPTY);
			mStoreDeliveryAddress1.setText(EMPTY);
			mStoreDeliveryCity.setText(EMPTY);
			mStoreDeliveryCountry.setText(EMPTY);
			mStoreDeliveryState.setText(EMPTY);
			mStoreDeliveryCellPhoneNumber.setText(EMPTY);
		} else {
			mStoreDeliveryName
					.setText((storeCatVO.name != null ? storeCatVO.name : EMPTY));
			mStoreDeliveryAddress1
					.setText((storeCatVO.address != null ? storeCatVO.address : EMPTY));
			mStoreDeliveryCity
					.setText((storeCatVO.city != null ? storeCatVO.city : EMPTY));
			if (storeCatVO.country != null) {
				String countryName = LanguageLocale
						.getCountryDisplayName(storeCatVO.country);
				mStoreDeliveryCountry
						.setText(TextUtils.isEmpty(countryName) ? storeCatVO.country
								: countryName);
			} else {
				mStoreDeliveryCountry.setText(EMPTY);
			}
			mStoreDeliveryState
					.setText((storeCatVO.state_name != null ? storeCatVO.state_name
							: EMPTY));
			mStoreDeliveryCellPhoneNumber
					.setText((storeCatVO.cellphone != null ? storeCatVO.cellphone
							: EMPTY));
		}
	}

	/**
	 * Recalculates the shipments for the current delivery selection.
	 */
	public void refreshOrderCheckout() {
		// Same rule as onStoreItemClicked: store delivery only for a non-null store with a
		// non-zero shop_id; with no store the request uses shop 0 and the typed address.
		boolean deliveryInStore = (mStoreCatVO != null && (mStoreCatVO.shop_id != 0)) ? true
				: false;
		wsCalculateReportShipments(mStoreCatVO != null ? mStoreCatVO.shop_id
				: 0, deliveryInStore, lTotal.getOrderTotal(),
				mShipmentCategoryVO.ref_category);
	}

	/**
	 * Recomputes lTotal from the photo groups and pushes formatted figures into
	 * mOrderInfoCommonView; the grand total adds the last shipping cost and subtracts its
	 * discount, so 20.00 after discounts with 3.50 shipping and 1.00 shipping discount shows
	 * 22.50. All amounts use the customer's currency.
	 */
	private void setOrderInfoCommonView() {
		lTotal.calculateValues(mSelectedPhotoModel
				.getSelectedPhotoByFormatFinish());

		String lTotalDiscountValue = PriceCurrencyLocaleFormater
				.formatCurrency(mCustomerDataModel.getCurrency(),
						lTotal.getDiscountsTotal());

		mOrderInfoCommonView
				.setTotalPhotos(mSelectedPhotoModel.getSelectedPhotos());
		mOrderInfoCommonView.setDiscountValue(lTotalDiscountValue);

		mOrderInfoCommonView.setShipmentTotal(PriceCurrencyLocaleFormater
				.formatCurrency(mCustomerDataModel.getCurrency(),
						mShipmentTotal));

		double lTotalWithShip = lTotal.getOrderTotalWithDiscounts()
				+ mShipmentTotal - mShipmentDiscount;

		String lTotalWithShipStr = PriceCurrencyLocaleFormater
				.formatCurrency(mCustomerDataModel.getCurrency(),
						lTotalWithShip);

		String lShipDisconTotalStr = PriceCurrencyLocaleFormater.formatCurrency(
				mCustomerDataModel.getCurrency(), mShipmentDiscount);

		mOrderInfoCommonView.setOrderTotal(lTotalWithShipStr);
		mOrderInfoCommonView.setShipmentDiscount(lShipDisconTotalStr);
	}

	/**
	 * Starts the checkout chain; the progress bar shown here stays up until a step fails or the
	 * final GetOrder request ends.
	 */
	public void confirmSendOrder() {
		setProgressBarLayoutMessage(R.string.order_info_progress_do_order);
		setProgressBarLayoutVisibility(true);
		Utils.Android.hideSoftKeyboard(getActivity());
		checkoutWsGetPayments();
	}

	/**
	 * With a store chosen, the address is the store's country, region ids, postal code and city;
	 * otherwise it is the form's country tag, the parsed state and province tags (0 when unset)
	 * and the typed postal code and city, with sub-province fixed at 0. idStore and
	 * deliveryInStore are copied as given in both cases.
	 */
	private ShipmentAddressVO getShipmentAddressVO(int idStore,
			boolean deliveryInStore) {
		ShipmentAddressVO shipAddress = new ShipmentAddressVO();
		if (mStoreCatVO != null) {
			shipAddress.iso = mStoreCatVO.country != null ? mStoreCatVO.country
					: EMPTY;
			shipAddress.id_state = mStoreCatVO.idState;
			shipAddress.id_province = mStoreCatVO.idProvince;
			shipAddress.id_sub_province = mStoreCatVO.idSubProvince;
			shipAddress.postal_code = mStoreCatVO.cod_postal;
			shipAddress.idStore = idStore;
			shipAddress.deliveryInStore = deliveryInStore;
			shipAddress.city = mStoreCatVO.city;
		} else {
			shipAddress.iso = mDeliveryCountry.getTag() != null ? (String) mDeliveryCountry
					.getTag() : EMPTY;
			// Tags hold Strings, matching how onViewCreated and the pickers set them; a
			// non-numeric tag throws, which the ws… callers catch and report with a toast.
			shipAddress.id_state = mDeliveryState.getTag() != null ? Integer
					.valueOf((String) mDeliveryState.getTag()) : 0;
			shipAddress.id_province = mDeliveryProvince.getTag() != null ? Integer
					.valueOf((String) mDeliveryProvince.getTag()) : 0;
			shipAddress.id_sub_province = 0;
			shipAddress.postal_code = mDeliveryPostalCode.getEditableText()
					.toString();
			shipAddress.idStore = idStore;
			shipAddress.deliveryInStore = deliveryInStore;
			shipAddress.city = mDeliveryCity.getEditableText().toString();
		}
		return shipAddress;
	}

	/**
	 * Builds one OrderProductVO per format/finish group of selected photos, in the map's iteration
	 * order. Each group's first selected photo stands for the whole group for product reference,
	 * finish, unit price, revision and extra codes, so every group must hold at least one
	 * position. With a non-null mOrderValues the loop also accumulates order totals; with null it
	 * only builds the list, as the shipment requests need.
	 */
	private VectorOrderProductVO getOrderProductVOList(OrderValues mOrderValues) {
		VectorOrderProductVO mVectorOrderProductVO = new VectorOrderProductVO();

		Product mProduct = mProductDataModel.getmProduct();
		String prodCoverReference = NONE;
		int prodRevisionCover = 0;
		// The product's first cover supplies reference and revision for all lines; without a
		// product or covers they stay none and 0.
		if ((mProduct != null) && (mProduct.covers.size() > 0)) {
			prodCoverReference = mProduct.covers.get(0).reference;
			prodRevisionCover = mProduct.covers.get(0).revision;
		}

		Photo mPhoto;
		Map<String, FormatFinish> mMap = mSelectedPhotoModel
				.getSelectedPhotoByFormatFinish();
		FormatFinish mFormatFinish;
		OrderProductVO mOrderProductVO;
		for (Map.Entry<String, FormatFinish> mEntry : mMap.entrySet()) {
			mFormatFinish = mEntry.getValue();
			mPhoto = mSelectedPhotoModel.getSelectedPhoto(mFormatFinish
					.getSelectedPhotoPositions().get(0));

			mOrderProductVO = new OrderProductVO();
			mOrderProductVO.mask_entry_id = EMPTY;
			mOrderProductVO.order_data_id = 0;
			mOrderProductVO.product_reference = mPhoto.getFormato();
			int idFinishProduct = mPhoto.getAcabamento();
			mOrderProductVO.categoryName = mPhoto.getmProduct().ref_category;
			mOrderProductVO.pages_album = 0;
			mOrderProductVO.pages_album_extra = 0;
			mOrderProductVO.cover_reference = prodCoverReference;
			mOrderProductVO.window_reference = "none";
			mOrderProductVO.window_name = EMPTY;
			mOrderProductVO.colour_reference = "none";
			mOrderProductVO.colour_name = EMPTY;
			mOrderProductVO.texture_reference = "none";
			// Quantity is the group's total, while unitary, start, line and partner price all
			// equal the representative photo's unit price.
			mOrderProductVO.quantity = mFormatFinish.getTotalQuantity();
			mOrderProductVO.unitary_price = mPhoto.getUnitPrice();
			mOrderProductVO.start_price = mOrderProductVO.unitary_price;
			mOrderProductVO.extra_product = 0.0;
			mOrderProductVO.extra_product_page = 0.0;
			mOrderProductVO.extra_cover = 0.0;

			FrameVO mFrameVO = new FrameVO();
			mFrameVO.reference = "none";
			mOrderProductVO.frameVO = mFrameVO;
			mOrderProductVO.page_price = 0.0;
			mOrderProductVO.price = mOrderProductVO.unitary_price;
			mOrderProductVO.pricePartner = mOrderProductVO.price;

			// Discounts
			mOrderProductVO.discount_quantity = mFormatFinish
					.getQuantityDiscount();
			double lDiscountVoucher;
			// With a shipments discount the voucher is reduced by the gap between subtotal and
			// coupon: subtotal 10 and coupon 12 give gap 2 and voucher 10, subtotal 15 and coupon
			// 12 give gap 3 and voucher 9. Without it the coupon discount is used as is.
			if (mFormatFinish.hasShipmentsDiscount()) {
				double lExtraValue = Math.abs(mFormatFinish.getSubTotal()
						- mFormatFinish.getCouponDiscount());
				lDiscountVoucher = mFormatFinish.getCouponDiscount()
						- lExtraValue;
			} else {
				lDiscountVoucher = mFormatFinish.getCouponDiscount();
			}
			mOrderProductVO.discount_voucher = lDiscountVoucher;
			// Per-group shipment discount stored in the photo model by the last
			// CalculateReportShipments reply, looked up by this group's map key.
			mOrderProductVO.discount_shipments = mSelectedPhotoModel
					.getShipmentDiscount(mEntry.getKey());
			mOrderProductVO.group_discount = 0.0;
			mOrderProductVO.voucher = EMPTY;

			// Reference of the group's first quantity discount, or none when the group has no
			// discounts.
			mOrderProductVO.discount_quantity_ref = mFormatFinish
					.getmItemDiscountVOArrayList().size() > 0 ? mFormatFinish
					.getmItemDiscountVOArrayList().get(0).reference : "none";
			mOrderProductVO.discount_on_payment = false;
			// Rounded to two decimals by Utils.roundDoubleToDouble.
			mOrderProductVO.subtotal = Utils.roundDoubleToDouble(mFormatFinish
					.getSubTotalWithDiscounts(), 2);

			mOrderProductVO.cod_product = mProjectDataModel.getProjectCode();
			mOrderProductVO.cod_cliente = mCustomerDataModel.getCodCliente();
			mOrderProductVO.process = 0;
			mOrderProductVO.download = 0;
			mOrderProductVO.upload_status = 0;
			mOrderProductVO.revision_product = mPhoto.getProductRevision();
			mOrderProductVO.revision_cover = prodRevisionCover;
			mOrderProductVO.revision_calendar = -1;
			mOrderProductVO.project_name = OrderUploadFragment.getAlbumName(
					false, mSelectedPhotoModel);

			mOrderProductVO.description = mPhoto.getmProduct().description;
			mOrderProductVO.thumbnail = "none";
			// The three coupon flags are true only when the group has a coupon whose matching
			// field equals 1; with no coupon all three are false. discount_on_payment takes its
			// final value here.
			mOrderProductVO.include_shipments = mFormatFinish.getCouponVO() != null ? mFormatFinish
					.getCouponVO().include_shipments == 1 : false;
			mOrderProductVO.discount_on_payment = mFormatFinish.getCouponVO() != null ? mFormatFinish
					.getCouponVO().discount_on_payment == 1 : false;
			mOrderProductVO.allow_with_quantity_discounts = mFormatFinish
					.getCouponVO() != null ? mFormatFinish.getCouponVO().allow_with_quantity_discount == 1
					: false;
			mOrderProductVO.available_to_group = false;
			mOrderProductVO.totalPages = 0;

			// Cover finish is fixed at 1, while the product finish comes from the photo's
			// getAcabamento value.
			int idFinishCover = 1;
			mOrderProductVO.idFinishProduct = idFinishProduct;
			mOrderProductVO.idFinishCover = idFinishCover;

			VectorItemDiscountVO mVectorItemDiscountVO = new VectorItemDiscountVO();
			mVectorItemDiscountVO.addAll(mFormatFinish
					.getmItemDiscountVOArrayList());
			mOrderProductVO.discounts = mVectorItemDiscountVO;

			mOrderProductVO.clustered = false;

			// Holds at most the group's single coupon and stays empty when there is none.
			VectorItemCouponVO mVectorItemCouponVO = new VectorItemCouponVO();
			if (mFormatFinish.getCouponVO() != null) {
				mVectorItemCouponVO.add(mFormatFinish.getCouponVO());
			}
			mOrderProductVO.coupons_applied = mVectorItemCouponVO;

			mOrderProductVO.extraCode1 = mPhoto.getExtraCode1();
			mOrderProductVO.extraCode2 = mPhoto.getExtraCode2();
			mOrderProductVO.description_finish_product = "none";
			mOrderProductVO.description_finish_cover = "none";

			mOrderProductVO.path_cliente = mCustomerDataModel.getPathCliente();
			mOrderProductVO.url_cliente = mCustomerDataModel.getUrlCliente();
			mOrderProductVO.obs_item = EMPTY;
			mOrderProductVO.id_printer = mPhoto.getmProduct().print_partner;
			mOrderProductVO.havePrapaid = false;
			mOrderProductVO.encodeQuality = 100;
			mOrderProductVO.scaleCover = 1.0;
			mOrderProductVO.scaleProduct = 1.0;
			mOrderProductVO.scalePrice = 1.0;

			// Accumulate the order totals when requested
			if (mOrderValues != null) {
				mOrderValues.setOrderPrice(mOrderValues.getOrderPrice()
						+ (mOrderProductVO.quantity * mOrderProductVO.price));
				mOrderValues
						.setOrderSubTotal(mOrderValues.getOrderSubTotal()
								+ (mOrderProductVO.quantity * mOrderProductVO.price));
				mOrderValues.setOrderCreditValue(mOrderValues.getOrderCreditValue() + 0);
				mOrderValues.setOrderTaxValue(mOrderValues.getOrderTaxValue() + 0);
				mOrderValues.setOrderTaxUserDiscount(mOrderValues.getOrderTaxUserDiscount() + 0);
				mOrderValues.setOrderTotalDiscount(mOrderValues.getOrderTotalDiscount() + mFormatFinish.getTotalDiscounts());
			}
			mVectorOrderProductVO.add(mOrderProductVO);
		}

		return mVectorOrderProductVO;
	}

	/**
	 * Clears the chosen store before refilling the store panel, so later address building and the
	 * saved order use the typed address.
	 */
	private void showToShippingAddress() {
		mStoreCatVO = null;
		fillStoreDeliveryViewData(mStoreCatVO);
		mShippingAddressLabel
				.setText(R.string.order_shipping_shipping_address);
		mShippingAddressPickUpStoreLayout.setVisibility(View.GONE);
	}

	/**
	 * The form now serves as the invoice address while the store panel shows; mStoreCatVO changes
	 * only when onStoreItemClicked is called.
	 */
	private void showPickUpAtStore() {
		mShippingAddressLabel
				.setText(R.string.order_shipping_invoice_address);
		mShippingAddressPickUpStoreLayout.setVisibility(View.VISIBLE);
	}

	/**
	 * Reads the method at the given spinner position. In pick-up mode the host is asked for stores
	 * of that category and the shipping cost waits for a store; otherwise shipping is calculated
	 * at once for address delivery with no store.
	 */
	private void selectedShipmentCategory(int position) {
		mShipmentCategoryVO = mSpinnerDeliveryMethodArrayAdapter
				.getItem(position);
		if (mShippingAddressPickUpStoreRB.isChecked()) {
			Bundle mBundle = new Bundle();
			mBundle.putString(
					"selected_delivery_method_category_reference_key",
					mShipmentCategoryVO.ref_category);
			mOnGetStoresCategoryListener.OnGetStoresCategoryRequested(mBundle);
		} else {
			wsCalculateReportShipments(0, false, lTotal.getOrderTotal(),
					mShipmentCategoryVO.ref_category);
		}
	}

	/*************************** Country, State and Province related methods **************************/

	private void setCountryDefaultValues(final String customerCountry,
			final int customerIdState, final int customerIdProvince) {
		// Fetches states and provinces in the background with blocking adb calls, outside the
		// handler-based requests, and stores both lists in the shared caches.
		new AsyncTask<Void, Void, Boolean>() {

			@Override
			protected void onPreExecute() {
				setProgressBarLayoutVisibility(true);
			}

			@Override
			protected Boolean doInBackground(Void... params) {
				try {
					String key = "a";
					String secretKey = "b";

					mVectorWorldStates = new adb()
							.getStatesByCountryISO(key, secretKey,
									customerCountry);

					int idState = customerIdState;
					worldStates mworldStates = null;
					// With no state id known the first returned state is used; an empty state list
					// makes firstElement throw, which the catch turns into a false result.
					if (customerIdState == 0) {
						mworldStates = mVectorWorldStates.firstElement();
						idState = Integer.parseInt(mworldStates.idState);
					}

					mVectorWorldProvinces = new adb()
							.getProvincesByStateId(key, secretKey, idState);

				} catch (Exception e) {
					// Any failure, including a network error or a non-numeric state id, ends as
					// false and a toast in onPostExecute.
					return false;
				}

				return true;
			}

			@Override
			protected void onPostExecute(Boolean result) {
				// When the state is unknown, the first state is shown. When the country, state or
				// province is unknown, the first fetched province is shown. The background step
				// already fetched the provinces for that first state when the customer had no
				// state id.
				if (result) {
					if (TextUtils.isEmpty(customerCountry)
							|| customerIdState == 0
							|| customerIdProvince == 0) {
						if (customerIdState == 0) {
							worldStates mworldStates = mVectorWorldStates
									.firstElement();
							mDeliveryState.setText(mworldStates.state_name);
							mDeliveryState.setTag(mworldStates.idState);
						}

						if (mVectorWorldProvinces != null
								&& !mVectorWorldProvinces.isEmpty()) {
							worldProvinces mworldProvinces = mVectorWorldProvinces
									.firstElement();
							mDeliveryProvince.setText(mworldProvinces.procince_name);
							mDeliveryProvince.setTag(mworldProvinces.idProvince);
						}
					}

					// State and province views are shown whenever the fetch succeeded, even when
					// the customer already had both ids.
					mDeliveryState.setVisibility(View.VISIBLE);
					mDeliveryStateLabel.setVisibility(View.VISIBLE);
					mDeliveryProvince.setVisibility(View.VISIBLE);
					mDeliveryProvinceLabel.setVisibility(View.VISIBLE);
				} else {
					launchToast(getString(R.string.order_info_generic_error));
				}

				setProgressBarLayoutVisibility(false);
			}
		}.execute();
	}

	/**
	 * Creates and runs the {@link AsyncTask} to fetch the partner.
	 */
	private void wsGetPartner() {
		// Partner id is fixed at 1, the same value the saved order carries as id_partner. The
		// reply goes to GetPartnerWSEventHandler, which sets the delivery options and requests the
		// categories.
		try {
			String key = "a";
			String secretKey = "b";

			int idPartner = 1;
			// Each ws… and checkoutWs… method stores the started request in mAsyncTask, replacing
			// the earlier reference; a failure while starting shows a toast, hides the progress
			// bar and prints the stack trace.
			mAsyncTask = new adb(new GetPartnerWSEventHandler())
					.GetPartnerAsync(key, secretKey, idPartner);
		} catch (Exception e) {
			launchToast(getString(R.string.order_info_generic_error));
			setProgressBarLayoutVisibility(false);
			e.printStackTrace();

		}
	}

	/**
	 * Creates and runs the {@link AsyncTask} to fetch the shipment category.
	 */
	private void wsGetShipmentCategories(int idStore, boolean deliveryInStore) {
		try {
			String key = "a";
			String secretKey = "b";

			// Categories depend on the products, address and currency, so the product list is
			// rebuilt without totals for each request.
			VectorOrderProductVO mVectorOrderProductVO = getOrderProductVOList(null);
			ShipmentAddressVO shipAddress = getShipmentAddressVO(idStore,
					deliveryInStore);

			String locale;
			// Language falls back to LanguageLocale's default code when the customer has none, and
			// currency to the local currency code when the customer has no currency object.
			if (TextUtils.isEmpty(mCustomerDataModel.getLanguage())) {
				locale = LanguageLocale.getLangDefaultCode();
			} else {
				locale = mCustomerDataModel.getLanguage();
			}
			String currency = mCustomerDataModel.getCurrency() != null ? mCustomerDataModel
					.getCurrency().id_currency : PriceCurrencyLocaleFormater
					.getLocalCurrencyCode();
			mAsyncTask = new adb(
					new GetShipmentCategoriesWSEventHandler())
					.GetShipmentCategoriesAsync(key, secretKey,
							mVectorOrderProductVO, shipAddress, currency,
							locale);
		} catch (Exception e) {
			launchToast(getString(R.string.order_info_generic_error));
			setProgressBarLayoutVisibility(false);
			e.printStackTrace();

		}
	}

	/**
	 * Creates and runs the {@link AsyncTask} to fetch the calculate report
	 * shipments.
	 */
	private void wsCalculateReportShipments(int idStore,
			boolean deliveryInStore, double sub_total, String category) {
		try {
			String key = "a";
			String secretKey = "b";

			// sub_total comes from the caller's lTotal.getOrderTotal; the reply handler stores
			// cost and discount and redraws the totals.
			VectorOrderProductVO mVectorOrderProductVO = getOrderProductVOList(null);
			ShipmentAddressVO shipAddress = getShipmentAddressVO(idStore,
					deliveryInStore);
			String currency = mCustomerDataModel.getCurrency() != null ? mCustomerDataModel
					.getCurrency().id_currency : PriceCurrencyLocaleFormater
					.getLocalCurrencyCode();

			mAsyncTask = new adb(
					new CalculateReportShipmentsWSEventHandler())
					.CalculateReportShipmentsAsync(key, secretKey,
							mVectorOrderProductVO, currency, sub_total,
							shipAddress, category);
		} catch (Exception e) {
			launchToast(getString(R.string.order_info_generic_error));
			setProgressBarLayoutVisibility(false);
			e.printStackTrace();

		}
	}

	/**
	 * Creates and runs the {@link AsyncTask} to fetch the payments.
	 */
	private void checkoutWsGetPayments() {
		try {
			String key = "a";
			String secretKey = "b";

			// Payments config is looked up by the customer model's country, not by the form's
			// country tag.
			mAsyncTask = new adb(
					new GetPaymentsWSEventHandler()).GetPaymentsAsync(key,
					secretKey, mCustomerDataModel.getCountry());
		} catch (Exception e) {
			launchToast(getString(R.string.order_info_generic_error));
			setProgressBarLayoutVisibility(false);
			e.printStackTrace();

		}
	}

	/**
	 * Creates and runs the {@link AsyncTask} to fetch the countries.
	 */
	private void wsGetCountries() {
		try {
			String key = "a";
			String secretKey = "b";

			// Passing true makes the handler show progress and open the country picker.
			mAsyncTask = new adb(new GetCountriesWSEventHandler(
					true)).getCountriesAsync(key, secretKey);
		} catch (Exception e) {
			launchToast(getString(R.string.order_info_generic_error));
			setProgressBarLayoutVisibility(false);
			e.printStackTrace();

		}
	}

	/**
	 * Shows the already fetched states of the selected country, or fetches
	 * them through {@link #wsGetStatesByCountryISO(String, boolean)}.
	 */
	private void callGetStatesByCountryISO() {
		// A failing cast leaves the code null, which is handled like an empty country.
		String country_ISO = null;
		try {
			country_ISO = (String) mDeliveryCountry.getTag();
		} catch (Exception e1) {
			e1.printStackTrace();
		}

		if (!TextUtils.isEmpty(country_ISO)) {
			// With cached states the handler is called directly with showData true, so the dialog
			// opens without a request. Without a cache the states are fetched with showData false,
			// which picks a default state and loads provinces but opens no dialog, so the list
			// appears on the next tap.
			if (mVectorWorldStates != null) {
				new GetStatesByCountryISOWSEventHandler(true)
						.Wsdl2CodeFinished("forcedGetStatesByCountryISO",
								mVectorWorldStates);
			} else {
				wsGetStatesByCountryISO(country_ISO, false);
			}
		} else {
			// No country yet: the error mark and focus point the user at the country field.
			mDeliveryCountry
					.setError(getString(R.string.order_info_invalid_data));
			mDeliveryCountry.requestFocus();
		}

	}

	/**
	 * Creates and runs the {@link AsyncTask} to fetch the states by country
	 * ISO.
	 */
	private void wsGetStatesByCountryISO(String iso, boolean showData) {
		try {
			String key = "a";
			String secretKey = "b";

			// showData passes through to the handler: false fetches quietly and picks defaults,
			// true also opens the picker.
			mAsyncTask = new adb(
					new GetStatesByCountryISOWSEventHandler(showData))
					.getStatesByCountryISOAsync(key, secretKey, iso);
		} catch (Exception e) {
			launchToast(getString(R.string.order_info_generic_error));
			setProgressBarLayoutVisibility(false);
			e.printStackTrace();
		}
	}

	/**
	 * Mirrors callGetStatesByCountryISO one level down: a missing or non-numeric state tag yields
	 * 0 and marks the state field; otherwise cached provinces open the dialog and a missing cache
	 * triggers a quiet fetch.
	 */
	private void callGetProvincesByStateId() {
		int idState = 0;
		try {
			idState = Integer.valueOf((String) mDeliveryState.getTag());
		} catch (Exception e1) {
			e1.printStackTrace();
		}

		if (idState > 0) {
			if (mVectorWorldProvinces != null) {
				new GetProvincesByStateIdWSEventHandler(true)
						.Wsdl2CodeFinished("forcedGetProvincesByStateId",
								mVectorWorldProvinces);
			} else {
				wsGetProvincesByStateId(idState, false);
			}
		} else {
			mDeliveryState.setError(getString(R.string.order_info_invalid_data));
			mDeliveryState.requestFocus();
		}

	}

	/**
	 * Creates and runs the {@link AsyncTask} to fetch the provinces by state
	 * ID.
	 */
	private void wsGetProvincesByStateId(int idState, boolean showData) {
		try {
			String key = "a";
			String secretKey = "b";

			mAsyncTask = new adb(
					new GetProvincesByStateIdWSEventHandler(showData))
					.getProvincesByStateIdAsync(key, secretKey, idState);
		} catch (Exception e) {
			launchToast(getString(R.string.order_info_generic_error));
			setProgressBarLayoutVisibility(false);
			e.printStackTrace();
		}
	}

	/*************************************************************************************************/

	/*************************** Checkout related methods **************************/

	/**
	 * Creates and runs the {@link AsyncTask} to save all order related data.
	 */
	private void checkoutWsSaveOrder(double iva, int cin) {
		try {
			// Receives the per-line totals added by getOrderProductVOList further down; the totals
			// read later in this method depend on that call running first.
			OrderValues mOrderValues = new OrderValues();

			// Order and payment dates use the device clock and default time zone in the pattern
			// yyyy-MM-dd'T'HH:mm:ss; the display date fields stay empty.
			DateFormat df = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
			String orderDate = df.format(Calendar.getInstance().getTime());

			String key = "a";
			String secretKey = "b";

			OrderDetailsVO mOrderDetailsVO = new OrderDetailsVO();

			mOrderDetailsVO.id_partner = 1;

			mOrderDetailsVO.order_number = EMPTY;
			mOrderDetailsVO.id_order = 0;
			mOrderDetailsVO.id_mask_order = 0;
			mOrderDetailsVO.invoice = 0;
			mOrderDetailsVO.invoice_name = mDeliveryName.getEditableText()
					.toString();
			mOrderDetailsVO.invoice_address = mDeliveryAddress1
					.getEditableText().toString();
			mOrderDetailsVO.invoice_address2 = mDeliveryAddress2
					.getEditableText().toString();
			mOrderDetailsVO.invoice_complement = EMPTY;
			mOrderDetailsVO.invoice_bairro = mDeliveryNeighborhood
					.getEditableText().toString();
			mOrderDetailsVO.invoice_number = EMPTY;
			mOrderDetailsVO.invoice_postal_code = mDeliveryPostalCode
					.getEditableText().toString();
			mOrderDetailsVO.invoice_city = mDeliveryCity.getEditableText()
					.toString();
			mOrderDetailsVO.invoice_id_state = mDeliveryState.getTag() != null ? Integer
					.valueOf((String) mDeliveryState.getTag()) : 0;
			mOrderDetailsVO.invoice_id_province = mDeliveryProvince.getTag() != null ? Integer
					.valueOf((String) mDeliveryProvince.getTag()) : 0;
			mOrderDetailsVO.invoice_id_sub_province = 0;
			// Country code from the tag via String.valueOf; an unset tag gives an empty string.
			mOrderDetailsVO.invoice_country = mDeliveryCountry.getTag() != null ? String
					.valueOf(mDeliveryCountry.getTag()) : EMPTY;
			mOrderDetailsVO.invoice_celphone = mDeliveryCellPhone
					.getEditableText().toString();
			mOrderDetailsVO.invoice_phone = mDeliveryPhone.getEditableText()
					.toString();
			mOrderDetailsVO.invoice_nif = mDeliveryNIF.getEditableText()
					.toString();
			// Names come from the visible text while ids come from the tags, so the pickers must
			// keep both in step.
			mOrderDetailsVO.invoice_state_name = mDeliveryState
					.getEditableText().toString();
			mOrderDetailsVO.invoice_province_name = mDeliveryProvince
					.getEditableText().toString();
			mOrderDetailsVO.invoice_sub_province_name = EMPTY;
			mOrderDetailsVO.countryOrder = mCustomerDataModel
					.getIP_countryOfOrigin();
			// Delivery data copies the invoice data field by field, so the typed form serves as
			// both; only the email is read separately and fax stays empty.
			mOrderDetailsVO.delivery_person_name = mOrderDetailsVO.invoice_name;
			mOrderDetailsVO.delivery_adress = mOrderDetailsVO.invoice_address;
			mOrderDetailsVO.delivery_adress2 = mOrderDetailsVO.invoice_address2;
			mOrderDetailsVO.delivery_complement = mOrderDetailsVO.invoice_complement;
			mOrderDetailsVO.delivery_bairro = mOrderDetailsVO.invoice_bairro;
			mOrderDetailsVO.delivery_number = mOrderDetailsVO.invoice_number;
			mOrderDetailsVO.delivery_postal_code = mOrderDetailsVO.invoice_postal_code;
			mOrderDetailsVO.delivery_city = mOrderDetailsVO.invoice_city;
			mOrderDetailsVO.delivery_id_state = mOrderDetailsVO.invoice_id_state;
			mOrderDetailsVO.delivery_id_province = mOrderDetailsVO.invoice_id_province;
			mOrderDetailsVO.delivery_id_sub_province = mOrderDetailsVO.invoice_id_sub_province;
			mOrderDetailsVO.delivery_country = mOrderDetailsVO.invoice_country;
			mOrderDetailsVO.delivery_celphone = mOrderDetailsVO.invoice_celphone;
			mOrderDetailsVO.delivery_phone = mOrderDetailsVO.invoice_phone;
			mOrderDetailsVO.delivery_fax = EMPTY;
			mOrderDetailsVO.delivery_email = mDeliveryEmail.getEditableText()
					.toString();
			// 1 for delivery to the typed address, 2 when a store is chosen.
			mOrderDetailsVO.delivery_type = mStoreCatVO == null ? 1 : 2;
			mOrderDetailsVO.delivery_state_name = mOrderDetailsVO.invoice_state_name;
			mOrderDetailsVO.delivery_province_name = mOrderDetailsVO.invoice_province_name;
			mOrderDetailsVO.delivery_sub_province_name = mOrderDetailsVO.invoice_sub_province_name;

			// Without a store a StoreVO with shop_id 0 is sent instead of null.
			if (mStoreCatVO != null) {
				mOrderDetailsVO.store = mStoreCatVO;
			} else {
				StoreVO mStoreVO = new StoreVO();
				mStoreVO.shop_id = 0;
				mOrderDetailsVO.store = mStoreVO;
			}

			// Must run before the totals below, which read what this call adds into mOrderValues.
			mOrderDetailsVO.products = getOrderProductVOList(mOrderValues);

			mOrderDetailsVO.date_order = EMPTY;
			mOrderDetailsVO.date_order_noFormat = orderDate;
			mOrderDetailsVO.date_processing = EMPTY;
			mOrderDetailsVO.date_payment = EMPTY;
			mOrderDetailsVO.date_payment_noFormat = orderDate;
			mOrderDetailsVO.date_delivery = EMPTY;
			mOrderDetailsVO.date_sent = EMPTY;
			mOrderDetailsVO.code_payment_type = 5;
			mOrderDetailsVO.service_value = 0.0;
			VectorServiceVO mVectorServiceVO = new VectorServiceVO();
			mOrderDetailsVO.servicesToSave = mVectorServiceVO;
			// Shipping figures come from the last CalculateReportShipments reply, so the order
			// carries what the summary showed.
			mOrderDetailsVO.total_shipment_price = mShipmentTotal;
			mOrderDetailsVO.total_discount_value = Utils.roundDoubleToDouble(
					mOrderValues.getOrderTotalDiscount(), 2);
			mOrderDetailsVO.total_discount_shipment = mShipmentDiscount;

			// Total is subtotal minus discounts plus shipping minus shipping discount: 50.00 minus
			// 5.00 plus 4.00 minus 1.00 gives 48.00. Unlike total_discount_value, the discount
			// here is not rounded.
			mOrderDetailsVO.total = mOrderValues.getOrderSubTotal()
					- mOrderValues.getOrderTotalDiscount() + mShipmentTotal - mShipmentDiscount;

			mOrderDetailsVO.price = mOrderValues.getOrderPrice();
			mOrderDetailsVO.subtotal = mOrderValues.getOrderSubTotal();
			mOrderDetailsVO.credit_value = mOrderValues.getOrderCreditValue();
			mOrderDetailsVO.tax_value = mOrderValues.getOrderTaxValue();
			mOrderDetailsVO.user_discount = mOrderValues.getOrderTaxUserDiscount();
			// Currency comes from the fragment argument, not from the customer model used by the
			// shipment requests.
			mOrderDetailsVO.currency = albumCurrency;
			mOrderDetailsVO.order_state = 0;
			mOrderDetailsVO.software_version = "Android"
					+ Utils.Android.getAppVersionName(getActivity());
			mOrderDetailsVO.upload_status = 0;
			mOrderDetailsVO.payment_state = 0;
			mOrderDetailsVO.payment_date = EMPTY;
			// iva and cin are the values GetPaymentsWSEventHandler accepted, both non-negative.
			mOrderDetailsVO.iva = iva;
			mOrderDetailsVO.cin = cin;
			mOrderDetailsVO.observations = EMPTY;
			mOrderDetailsVO.gateway_payment_id = EMPTY;
			mOrderDetailsVO.gateway_payment_status = EMPTY;
			mOrderDetailsVO.gateway_payment_amount = 0.0;
			mOrderDetailsVO.pdf = 0;
			mOrderDetailsVO.pdf_order_file = EMPTY;
			mOrderDetailsVO.cancel_reason = EMPTY;

			mOrderDetailsVO.code_version_type = 5;
			mOrderDetailsVO.shipment_category = mShipmentCategoryVO;

			// A non-numeric customer ID throws from parseInt and is reported by the catch below.
			mAsyncTask = new adb(new SaveOrderWSEventHandler())
					.SaveOrderAsync(key, secretKey, mOrderDetailsVO,
							Integer.parseInt(mCustomerDataModel.getCustomerID()));
		} catch (Exception e) {
			launchToast(getString(R.string.order_info_generic_error));
			setProgressBarLayoutVisibility(false);
			e.printStackTrace();
		}
	}

	/**
	 * Creates and runs the {@link AsyncTask} to copy photos to order.
	 */
	private void checkoutWsCopyProductsToBuy(int order_id) {
		try {
			String key = "a";
			String secretKey = "b";

			// One argument entry built from the product category, customer path and code, and
			// project code; refCategory and category get the same value.
			copyProductsToBuyArgs mCopyProductsToBuyArgs = new copyProductsToBuyArgs();
			mCopyProductsToBuyArgs.refCategory = mProductDataModel
					.getRef_category();
			mCopyProductsToBuyArgs.pathCliente = mCustomerDataModel
					.getPathCliente();
			mCopyProductsToBuyArgs.codCliente = mCustomerDataModel
					.getCodCliente();
			mCopyProductsToBuyArgs.codProduct = mProjectDataModel
					.getProjectCode();
			mCopyProductsToBuyArgs.category = mProductDataModel
					.getRef_category();
			VectorcopyProductsToBuyArgs mVectorcopyProductsToBuyArgs = new VectorcopyProductsToBuyArgs();
			mVectorcopyProductsToBuyArgs.add(mCopyProductsToBuyArgs);

			// order_id travels both in the handler, which checks the reply against it, and as a
			// String in the request.
			mAsyncTask = new adb(
					new copyProductsToBuyWSEventHandler(order_id))
					.copyProductsToBuyAsync(key, secretKey,
							String.valueOf(order_id),
							mVectorcopyProductsToBuyArgs);
		} catch (Exception e) {
			launchToast(getString(R.string.order_info_generic_error));
			setProgressBarLayoutVisibility(false);
			e.printStackTrace();
		}
	}

	/**
	 * Creates and runs the {@link AsyncTask} to set the upload status.
	 */
	private void checkoutWsSetUploadStatus(int order_id) {
		try {
			String key = "a";
			String secretKey = "b";

			// The handler keeps order_id to pass on to the discount update.
			mAsyncTask = new adb(new SetUploadStatusWSEventHandler(
					order_id)).SetUploadStatusAsync(key, secretKey, order_id);
		} catch (Exception e) {
			launchToast(getString(R.string.order_info_generic_error));
			setProgressBarLayoutVisibility(false);
			e.printStackTrace();
		}
	}

	/**
	 * Creates and runs the {@link AsyncTask} to update discounts.
	 */
	private void checkoutWsUpdateDiscounts(int order_id) {
		try {
			String key = "a";
			String secretKey = "b";

			// The reply decides whether the user is warned that a coupon changed the order.
			mAsyncTask = new adb(new UpdateDiscountsWSEventHandler(
					order_id)).UpdateDiscountsAsync(key, secretKey, order_id);
		} catch (Exception e) {
			launchToast(getString(R.string.order_info_generic_error));
			setProgressBarLayoutVisibility(false);
			e.printStackTrace();
		}
	}

	/**
	 * Creates and runs the {@link AsyncTask} to fetch OrderDetailsVO.
	 */
	private void checkoutWsGetOrder(int order_id) {
		try {
			String key = "a";
			String secretKey = "b";

			// Last step of the checkout chain; its handler opens the payment screen.
			mAsyncTask = new adb(new GetOrderWSEventHandler())
					.GetOrderAsync(key, secretKey, order_id);
		} catch (Exception e) {
			launchToast(getString(R.string.order_info_generic_error));
			setProgressBarLayoutVisibility(false);
			e.printStackTrace();
		}
	}

	/*************************************************************************************************/

	/*************************** WS event handlers **************************/

	/**
	 * The web service 'GetShipmentCategories' event handler.
	 */
	private class GetShipmentCategoriesWSEventHandler implements
			IWsdl2CodeEvents {

		/**
		 * Progress is shown at request start and hidden at request end, or earlier on an empty
		 * reply.
		 */
		@Override
		public void Wsdl2CodeStartedRequest() {
			setProgressBarLayoutVisibility(true);
		}

		@Override
		public void Wsdl2CodeFinished(String methodName, Object Data) {
			VectorShipmentCategoryVO wsData = (VectorShipmentCategoryVO) Data;
			// Keeps only enabled categories and filters by delivery type: type 1 always, type 2
			// only with the address button checked, type 3 only with the pick-up button checked,
			// any other type never. Enabled types 1, 2 and 3 with pick-up checked give two
			// entries.
			if (wsData != null && wsData.size() > 0) {
				VectorShipmentCategoryVO mVectorShipmentCategoryVO = new VectorShipmentCategoryVO();
				for (ShipmentCategoryVO shipmentCategoryVO : wsData) {
					if (shipmentCategoryVO.enable == 1) {
						switch (shipmentCategoryVO.deliveryType) {
						case 1:
							mVectorShipmentCategoryVO.add(shipmentCategoryVO);
							break;
						case 2:
							if (mShippingAddressShippingAddressRB
									.isChecked()) {
								mVectorShipmentCategoryVO
										.add(shipmentCategoryVO);
							}
							break;
						case 3:
							if (mShippingAddressPickUpStoreRB
									.isChecked()) {
								mVectorShipmentCategoryVO
										.add(shipmentCategoryVO);
							}
							break;
						default:
							break;
						}
					}
				}
				// setSelection(0) does not notify the spinner listener when position 0 is already
				// selected, so selectedShipmentCategory is also called directly to refresh the
				// chosen method and the shipping cost.
				if (mVectorShipmentCategoryVO.size() > 0) {
					mSpinnerDeliveryMethodArrayAdapter.replaceAll(mVectorShipmentCategoryVO);
					mSpinnerDeliveryMethod.setSelection(0);

					selectedShipmentCategory(0);
				} else {
					// No matching method: the default none category is used for later calculations
					// while the spinner keeps its previous entries.
					mShipmentCategoryVO = DEFAULT_SHIPPING_METHOD;
				}
			} else {
				// A null or empty reply counts as a fetch error.
				launchToast(getString(R.string.order_info_fetching_data_error));
				setProgressBarLayoutVisibility(false);
			}
		}

		@Override
		public void Wsdl2CodeFinishedWithException(Exception ex) {
			QuickLogger.d(TAG, GetShipmentCategoriesWSEventHandler.class
					.getSimpleName()
					+ " exception: " + ex.getMessage());
			// Exception callbacks post their UI work to the main looper, because they may arrive
			// off the UI thread, and skip it once the fragment is detached.
			Handler mainHandler = new Handler(Looper.getMainLooper());
			Runnable myRunnable = new Runnable() {
				@Override
				public void run() {
					if (getActivity() == null) return;
					launchToast(getString(R.string.network_error));
					setProgressBarLayoutVisibility(false);
				}
			};
			mainHandler.post(myRunnable);
		}

		@Override
		public void Wsdl2CodeEndedRequest() {
			setProgressBarLayoutVisibility(false);
		}
	}

	/**
	 * The web service 'CalculateReportShipments' event handler.
	 */
	private class CalculateReportShipmentsWSEventHandler implements
			IWsdl2CodeEvents {

		@Override
		public void Wsdl2CodeStartedRequest() {
			setProgressBarLayoutVisibility(true);
		}

		@Override
		public void Wsdl2CodeFinished(String methodName, Object Data) {
			ReportShipmentResult mReportShipmentResult = (ReportShipmentResult) Data;
			// Negative totals count as an invalid reply: portesTotal 4.0 with discountTotal 0.0
			// passes, discountTotal -1 does not. On success the totals are redrawn first and the
			// per-product shipment discounts stored afterwards for the next product list.
			if (mReportShipmentResult != null && mReportShipmentResult.portesTotal >= 0 && mReportShipmentResult.discountTotal >= 0) {
				mShipmentTotal = mReportShipmentResult.portesTotal;
				mShipmentDiscount = mReportShipmentResult.discountTotal;

				setOrderInfoCommonView();
				
				mSelectedPhotoModel.setShipmentDiscounts(mReportShipmentResult.products);

			} else {
				launchToast(getString(R.string.order_info_fetching_data_error));
				setProgressBarLayoutVisibility(false);
			}
		}

		@Override
		public void Wsdl2CodeFinishedWithException(Exception ex) {
			QuickLogger.d(TAG, GetShipmentCategoriesWSEventHandler.class
					.getSimpleName()
					+ " exception: " + ex.getMessage());
			Handler mainHandler = new Handler(Looper.getMainLooper());
			Runnable myRunnable = new Runnable() {
				@Override
				public void run() {
					if (getActivity() == null) return;
					launchToast(getString(R.string.network_error));
					setProgressBarLayoutVisibility(false);
				}
			};
			mainHandler.post(myRunnable);
		}

		@Override
		public void Wsdl2CodeEndedRequest() {
			setProgressBarLayoutVisibility(false);
		}
	}

	/**
	 * The web service 'GetPayments' event handler.
	 */
	private class GetPaymentsWSEventHandler implements IWsdl2CodeEvents {

		@Override
		public void Wsdl2CodeStartedRequest() {
			setProgressBarLayoutVisibility(true);
		}

		@Override
		public void Wsdl2CodeFinished(String methodName, Object Data) {
			PaymentsConfigVO mPaymentsConfigVO = (PaymentsConfigVO) Data;
			if (mPaymentsConfigVO != null) {
				// Only a config with non-negative iva and cin lets the order be saved, and those
				// two values are written into the order.
				if ((mPaymentsConfigVO.iva >= 0)
						&& (mPaymentsConfigVO.cin >= 0)) {
					checkoutWsSaveOrder(mPaymentsConfigVO.iva, mPaymentsConfigVO.cin);
				} else {
					launchToast(getString(R.string.order_info_generic_error));
					setProgressBarLayoutVisibility(false);
				}
			} else {
				launchToast(getString(R.string.order_info_generic_error));
				setProgressBarLayoutVisibility(false);
			}
		}

		@Override
		public void Wsdl2CodeFinishedWithException(Exception ex) {
			QuickLogger.d(TAG, GetPaymentsWSEventHandler.class.getSimpleName()
					+ " exception: " + ex.getMessage());
			Handler mainHandler = new Handler(Looper.getMainLooper());
			Runnable myRunnable = new Runnable() {
				@Override
				public void run() {
					if (getActivity() == null) return;
					launchToast(getString(R.string.network_error));
					setProgressBarLayoutVisibility(false);
				}
			};
			mainHandler.post(myRunnable);
		}

		/**
		 * Leaves the progress bar up, since the next checkout step starts from Wsdl2CodeFinished.
		 */
		@Override
		public void Wsdl2CodeEndedRequest() {
		}
	}

	/**
	 * The web service 'SaveOrder' event handler.
	 */
	private class SaveOrderWSEventHandler implements IWsdl2CodeEvents {

		/**
		 * Each checkout step shows the bar again at its start, so the whole chain stays covered.
		 */
		@Override
		public void Wsdl2CodeStartedRequest() {
			setProgressBarLayoutVisibility(true);
		}

		@Override
		public void Wsdl2CodeFinished(String methodName, Object Data) {
			OrderDetailsVO mOrderDetailsVO = (OrderDetailsVO) Data;
			if (mOrderDetailsVO != null) {
				// A saved order has a positive id, which keys all remaining steps.
				if (mOrderDetailsVO.id_order > 0) {
					checkoutWsCopyProductsToBuy(mOrderDetailsVO.id_order);
				} else {
					launchToast(getString(R.string.order_info_generic_error));
					setProgressBarLayoutVisibility(false);
				}
			} else {
				launchToast(getString(R.string.order_info_generic_error));
				setProgressBarLayoutVisibility(false);
			}
		}

		@Override
		public void Wsdl2CodeFinishedWithException(Exception ex) {
			QuickLogger.d(TAG, SaveOrderWSEventHandler.class.getSimpleName()
					+ " exception: " + ex.getMessage());
			Handler mainHandler = new Handler(Looper.getMainLooper());
			Runnable myRunnable = new Runnable() {
				@Override
				public void run() {
					if (getActivity() == null) return;
					launchToast(getString(R.string.network_error));
					setProgressBarLayoutVisibility(false);
				}
			};
			mainHandler.post(myRunnable);
		}

		@Override
		public void Wsdl2CodeEndedRequest() {
		}
	}

	/**
	 * The web service 'copyProductsToBuy' event handler.
	 */
	private class copyProductsToBuyWSEventHandler implements IWsdl2CodeEvents {
		/**
		 * Order id that the copy reply must mention.
		 */
		private int order_id;

		public copyProductsToBuyWSEventHandler(int order_id) {
			this.order_id = order_id;
		}

		@Override
		public void Wsdl2CodeStartedRequest() {
			setProgressBarLayoutVisibility(true);
		}

		@Override
		public void Wsdl2CodeFinished(String methodName, Object Data) {
			String mStringReply = (String) Data;
			// The reply passes when it contains the id as text anywhere, so order 42 with reply
			// copied 42 continues to the upload status.
			if (!TextUtils.isEmpty(mStringReply)
					&& mStringReply.contains(String.valueOf(order_id))) {
				checkoutWsSetUploadStatus(order_id);
			} else {
				launchToast(getString(R.string.order_info_generic_error));
				setProgressBarLayoutVisibility(false);
			}
		}

		@Override
		public void Wsdl2CodeFinishedWithException(Exception ex) {
			QuickLogger.d(TAG, copyProductsToBuyWSEventHandler.class
					.getSimpleName()
					+ " exception: " + ex.getMessage());
			Handler mainHandler = new Handler(Looper.getMainLooper());
			Runnable myRunnable = new Runnable() {
				@Override
				public void run() {
					if (getActivity() == null) return;
					launchToast(getString(R.string.network_error));
					setProgressBarLayoutVisibility(false);
				}
			};
			mainHandler.post(myRunnable);
		}

		@Override
		public void Wsdl2CodeEndedRequest() {
		}
	}

	/**
	 * The web service 'SetUploadStatus' event handler.
	 */
	private class SetUploadStatusWSEventHandler implements IWsdl2CodeEvents {
		/**
		 * Order id passed on to the discount update.
		 */
		private int order_id;

		public SetUploadStatusWSEventHandler(int order_id) {
			this.order_id = order_id;
		}

		@Override
		public void Wsdl2CodeStartedRequest() {
			setProgressBarLayoutVisibility(true);
		}

		@Override
		public void Wsdl2CodeFinished(String methodName, Object Data) {
			// MIN_VALUE marks a reply that is not an Integer; any other integer, including 0 or a
			// negative one, counts as success.
			int mReply = Integer.MIN_VALUE;
			try {
				mReply = (Integer) Data;
			} catch (Exception e) {
				e.printStackTrace();
			}

			if (mReply != Integer.MIN_VALUE) {
				checkoutWsUpdateDiscounts(order_id);
			} else {
				launchToast(getString(R.string.order_info_generic_error));
				setProgressBarLayoutVisibility(false);
			}
		}

		@Override
		public void Wsdl2CodeFinishedWithException(Exception ex) {
			QuickLogger.d(TAG, SetUploadStatusWSEventHandler.class
					.getSimpleName()
					+ " exception: " + ex.getMessage());
			Handler mainHandler = new Handler(Looper.getMainLooper());
			Runnable myRunnable = new Runnable() {
				@Override
				public void run() {
					if (getActivity() == null) return;
					launchToast(getString(R.string.network_error));
					setProgressBarLayoutVisibility(false);
				}
			};
			mainHandler.post(myRunnable);
		}

		@Override
		public void Wsdl2CodeEndedRequest() {
		}
	}

	/**
	 * The web service 'UpdateDiscounts' event handler.
	 */
	private class UpdateDiscountsWSEventHandler implements IWsdl2CodeEvents {
		/**
		 * Order id passed on to the final order fetch.
		 */
		private int order_id;

		public UpdateDiscountsWSEventHandler(int order_id) {
			this.order_id = order_id;
		}

		@Override
		public void Wsdl2CodeStartedRequest() {
			setProgressBarLayoutVisibility(true);
		}

		@Override
		public void Wsdl2CodeFinished(String methodName, Object Data) {
			int mReply = Integer.MIN_VALUE;
			try {
				mReply = (Integer) Data;
			} catch (Exception e) {
				e.printStackTrace();
			}

			// Only 0 and 1 continue the chain; 1 also shows a warning that a coupon altered the
			// order, posted to the main looper like the error toasts. Any other value, or a reply
			// that is not an Integer, stops with an error.
			if (mReply == 0 || mReply == 1) {
				if (mReply == 1) {
					Handler mainHandler = new Handler(Looper.getMainLooper());
					Runnable myRunnable = new Runnable() {
						@Override
						public void run() {
							if (getActivity() == null) return;
							launchToast(getString(R.string.order_info_warning_order_altered_by_coupon));
						}
					};
					mainHandler.post(myRunnable);
				}

				checkoutWsGetOrder(order_id);
			} else {
				launchToast(getString(R.string.order_info_generic_error));
				setProgressBarLayoutVisibility(false);
			}
		}

		@Override
		public void Wsdl2CodeFinishedWithException(Exception ex) {
			QuickLogger.d(TAG, SetUploadStatusWSEventHandler.class
					.getSimpleName()
					+ " exception: " + ex.getMessage());
			Handler mainHandler = new Handler(Looper.getMainLooper());
			Runnable myRunnable = new Runnable() {
				@Override
				public void run() {
					if (getActivity() == null) return;
					launchToast(getString(R.string.network_error));
					setProgressBarLayoutVisibility(false);
				}
			};
			mainHandler.post(myRunnable);
		}

		@Override
		public void Wsdl2CodeEndedRequest() {
		}
	}

	/**
	 * The web service 'GetOrder' event handler.
	 */
	private class GetOrderWSEventHandler implements IWsdl2CodeEvents {

		@Override
		public void Wsdl2CodeStartedRequest() {
			setProgressBarLayoutVisibility(true);
		}

		@Override
		public void Wsdl2CodeFinished(String methodName, Object Data) {
			OrderDetailsVO mOrderDetailsVO = (OrderDetailsVO) Data;
			if (mOrderDetailsVO != null) {
				// On success the application flags are set, the payment screen is started and the
				// host activity is finished, which removes this form from the back stack.
				if (mOrderDetailsVO.id_order > 0) {
					MainApplication
							.setDemoIsUserLoggedIn(1);
					MainApplication
							.setDemoIsDataUploaded(false);
					Intent i = new Intent(getActivity(),
							OrderPaymentActivity.class);
					startActivity(i);
					getActivity().finish();
				} else {
					launchToast(getString(R.string.order_info_generic_error));
					setProgressBarLayoutVisibility(false);
				}
			} else {
				launchToast(getString(R.string.order_info_generic_error));
				setProgressBarLayoutVisibility(false);
			}
		}

		@Override
		public void Wsdl2CodeFinishedWithException(Exception ex) {
			QuickLogger.d(TAG, SetUploadStatusWSEventHandler.class
					.getSimpleName()
					+ " exception: " + ex.getMessage());
			Handler mainHandler = new Handler(Looper.getMainLooper());
			Runnable myRunnable = new Runnable() {
				@Override
				public void run() {
					if (getActivity() == null) return;
					launchToast(getString(R.string.network_error));
					setProgressBarLayoutVisibility(false);
				}
			};
			mainHandler.post(myRunnable);
		}

		@Override
		public void Wsdl2CodeEndedRequest() {
			// Hides the progress bar, also after the payment screen was started.
			setProgressBarLayoutVisibility(false);
		}
	}

	/**
	 * The web service 'GetPartner' event handler.
	 */
	private class GetPartnerWSEventHandler implements IWsdl2CodeEvents {

		/**
		 * Shows no progress of its own; the category request it starts brings its own.
		 */
		@Override
		public void Wsdl2CodeStartedRequest() {

		}

		@Override
		public void Wsdl2CodeFinished(String methodName, Object Data) {
			Partners mPartners = (Partners) Data;
			if (mPartners != null) {
				// clientPayment 1 shows and checks the address option; storePayment 1 shows the
				// pick-up option and checks it only when address delivery is off. Checking a
				// button also fires mOnCheckedChangeListener when the check changes, which starts
				// its own category request besides the one below.
				if (mPartners.clientPayment == 1) {
					mShippingAddressShippingAddressRB
							.setVisibility(View.VISIBLE);
					mShippingAddressShippingAddressRB.setChecked(true);
					showToShippingAddress();
				}

				if (mPartners.storePayment == 1) {
					mShippingAddressPickUpStoreRB.setVisibility(View.VISIBLE);

					if (mPartners.clientPayment != 1) {
						mShippingAddressPickUpStoreRB.setChecked(true);
						showPickUpAtStore();
					}
				}

				// Requested for address delivery with no store in every case; the checked radio
				// button filters the reply.
				wsGetShipmentCategories(0, false);
			} else {
				launchToast(getString(R.string.order_info_fetching_data_error));
				setProgressBarLayoutVisibility(false);
			}
		}

		@Override
		public void Wsdl2CodeFinishedWithException(Exception ex) {
			QuickLogger.d(TAG, GetPartnerWSEventHandler.class.getSimpleName()
					+ " exception: " + ex.getMessage());
			Handler mainHandler = new Handler(Looper.getMainLooper());
			Runnable myRunnable = new Runnable() {
				@Override
				public void run() {
					if (getActivity() == null) return;
					launchToast(getString(R.string.network_error));
					setProgressBarLayoutVisibility(false);
				}
			};
			mainHandler.post(myRunnable);
		}

		@Override
		public void Wsdl2CodeEndedRequest() {

		}
	}

	/**
	 * The web service 'GetCountries' event handler.
	 */
	private class GetCountriesWSEventHandler implements IWsdl2CodeEvents {
		/**
		 * Whether a reply shows progress and opens the picker dialog.
		 */
		boolean showData;

		public GetCountriesWSEventHandler(boolean firstLoad) {
			this.showData = firstLoad;
		}

		@Override
		public void Wsdl2CodeStartedRequest() {
			if (showData) {
				setProgressBarLayoutVisibility(true);
			}
		}

		@Override
		public void Wsdl2CodeFinished(String methodName, Object Data) {
			// A null or empty country list shows a fetch error and stops; no state fetch follows.
			VectorworldCountries mVectorworldCountries = (VectorworldCountries) Data;
			if (mVectorworldCountries != null
					&& mVectorworldCountries.size() > 0) {

				// Picking a country resets state and province text, tags, errors and caches, then
				// fetches the new country's states through callGetStatesByCountryISO.
				if (showData) {
					final CountriesAlertDialogArrayAdapter mCountriesAlertDialogArrayAdapter = new CountriesAlertDialogArrayAdapter(
							getActivity(), mVectorworldCountries);
					new AlertDialog.Builder(getActivity()).setAdapter(
							mCountriesAlertDialogArrayAdapter,
							new DialogInterface.OnClickListener() {
								@Override
								public void onClick(DialogInterface dialog,
										int which) {
									worldCountries mworldCountries = mCountriesAlertDialogArrayAdapter
											.getItem(which);
									mDeliveryCountry
											.setText(mworldCountries.country_name);
									mDeliveryCountry
											.setTag(mworldCountries.country_iso);

									// We must forcibly reset the following
									// fields' values
									mDeliveryState.setText(null);
									mDeliveryState.setTag(null);
									mDeliveryState.setError(null);

									mDeliveryProvince.setText(null);
									mDeliveryProvince.setTag(null);
									mDeliveryProvince.setError(null);

									dialog.dismiss();

									// We must forcibly reset the vectors for
									// when they're fetched from the webservice
									mVectorWorldStates = null;
									mVectorWorldProvinces = null;

									callGetStatesByCountryISO();
								}
							}).create().show();
				}

				// Also fetches states for whatever country the tag holds now, without a dialog;
				// this runs right after the dialog is shown, before any pick, and a null tag is
				// passed on unchanged.
				String country_ISO = null;
				try {
					country_ISO = (String) mDeliveryCountry.getTag();
				} catch (Exception e) {
				}
				wsGetStatesByCountryISO(country_ISO, false);
			} else {
				launchToast(getString(R.string.order_info_fetching_data_error));
				setProgressBarLayoutVisibility(false);
			}
		}

		@Override
		public void Wsdl2CodeFinishedWithException(Exception ex) {
			QuickLogger.d(TAG, GetCountriesWSEventHandler.class.getSimpleName()
					+ " exception: " + ex.getMessage());
			Handler mainHandler = new Handler(Looper.getMainLooper());
			Runnable myRunnable = new Runnable() {
				@Override
				public void run() {
					if (getActivity() == null) return;
					launchToast(getString(R.string.network_error));
					setProgressBarLayoutVisibility(false);
				}
			};
			mainHandler.post(myRunnable);
		}

		@Override
		public void Wsdl2CodeEndedRequest() {
			setProgressBarLayoutVisibility(false);
		}
	}

	/**
	 * The web service 'GetStatesByCountryISO' event handler.
	 */
	private class GetStatesByCountryISOWSEventHandler implements
			IWsdl2CodeEvents {
		private boolean showData;

		public GetStatesByCountryISOWSEventHandler(boolean showData) {
			this.showData = showData;
		}

		@Override
		public void Wsdl2CodeStartedRequest() {
			if (showData) {
				setProgressBarLayoutVisibility(true);
			}
		}

		@Override
		public void Wsdl2CodeFinished(String methodName, Object Data) {
			VectorworldStates mVectorworldStates = (VectorworldStates) Data;
			// A non-empty list becomes the cache and makes the state views visible.
			if (mVectorworldStates != null && mVectorworldStates.size() > 0) {
				mVectorWorldStates = mVectorworldStates;

				mDeliveryState.setVisibility(View.VISIBLE);
				mDeliveryStateLabel.setVisibility(View.VISIBLE);

				if (showData) {
					final StatesAlertDialogArrayAdapter mStatesAlertDialogArrayAdapter = new StatesAlertDialogArrayAdapter(
							getActivity(), mVectorworldStates);
					new AlertDialog.Builder(getActivity()).setAdapter(
							mStatesAlertDialogArrayAdapter,
							new DialogInterface.OnClickListener() {
								@Override
								public void onClick(DialogInterface dialog,
										int which) {
									worldStates mworldStates = mStatesAlertDialogArrayAdapter
											.getItem(which);
									mDeliveryState
											.setText(mworldStates.state_name);
									mDeliveryState
											.setTag(mworldStates.idState);

									// We must forcibly reset the following
									// fields' values
									mDeliveryProvince.setText(null);
									mDeliveryProvince.setTag(null);
									mDeliveryProvince.setError(null);

									dialog.dismiss();

									// We must forcibly reset the vectors for
									// when they're fetched from the webservice
									mVectorWorldProvinces = null;

									callGetProvincesByStateId();
								}
							}).create().show();
				}

				// A missing or non-numeric tag counts as 0, in which case the first state is
				// chosen, so a fresh country shows its first listed state; provinces are then
				// fetched quietly for the resulting id.
				int idState = 0;
				try {
					idState = Integer
							.valueOf((String) mDeliveryState.getTag());
				} catch (Exception e) {
				}

				if (idState == 0) {
					worldStates mworldStates = mVectorworldStates
							.firstElement();

					mDeliveryState.setText(mworldStates.state_name);
					mDeliveryState.setTag(mworldStates.idState);
					idState = Integer.parseInt(mworldStates.idState);
				}

				wsGetProvincesByStateId(idState, false);

			} else {
				// We must forcibly reset these fields hidden and empty
				mDeliveryState.setText(null);
				mDeliveryState.setTag(null);
				mDeliveryState.setError(null);

				mDeliveryProvince.setText(null);
				mDeliveryProvince.setTag(null);
				mDeliveryProvince.setError(null);

				mDeliveryState.setVisibility(View.GONE);
				mDeliveryStateLabel.setVisibility(View.GONE);
				mDeliveryProvince.setVisibility(View.GONE);
				mDeliveryProvinceLabel.setVisibility(View.GONE);

				// Progress is hidden here because no province request follows.
				setProgressBarLayoutVisibility(false);
			}
		}

		@Override
		public void Wsdl2CodeFinishedWithException(Exception ex) {
			QuickLogger.d(TAG,
					GetStatesByCountryISOWSEventHandler.class.getSimpleName()
							+ " exception: " + ex.getMessage());
			Handler mainHandler = new Handler(Looper.getMainLooper());
			Runnable myRunnable = new Runnable() {
				@Override
				public void run() {
					if (getActivity() == null) return;
					launchToast(getString(R.string.network_error));
					setProgressBarLayoutVisibility(false);
				}
			};
			mainHandler.post(myRunnable);
		}

		@Override
		public void Wsdl2CodeEndedRequest() {
			setProgressBarLayoutVisibility(false);
		}
	}

	/**
	 * The web service 'GetProvincesByStateId' event handler.
	 */
	private class GetProvincesByStateIdWSEventHandler implements
			IWsdl2CodeEvents {
		private boolean showData;

		public GetProvincesByStateIdWSEventHandler(boolean showData) {
			this.showData = showData;
		}

		@Override
		public void Wsdl2CodeStartedRequest() {
			if (showData) {
				setProgressBarLayoutVisibility(true);
			}
		}

		@Override
		public void Wsdl2CodeFinished(String methodName, Object Data) {
			// A non-empty list becomes the cache and shows the province views; the state views are
			// left as they are.
			VectorworldProvinces mVectorworldProvinces = (VectorworldProvinces) Data;
			if (mVectorworldProvinces != null
					&& mVectorworldProvinces.size() > 0) {
				mVectorWorldProvinces = mVectorworldProvinces;
				mDeliveryProvince.setVisibility(View.VISIBLE);
				mDeliveryProvinceLabel.setVisibility(View.VISIBLE);
				if (showData) {
					final ProvincesAlertDialogArrayAdapter mProvincesAlertDialogArrayAdapter = new ProvincesAlertDialogArrayAdapter(
							getActivity(), mVectorworldProvinces);
					new AlertDialog.Builder(getActivity()).setAdapter(
							mProvincesAlertDialogArrayAdapter,
							new DialogInterface.OnClickListener() {
								@Override
								public void onClick(DialogInterface dialog,
										int which) {
									worldProvinces mworldProvinces = mProvincesAlertDialogArrayAdapter
											.getItem(which);
									mDeliveryProvince
											.setText(mworldProvinces.procince_name);
									mDeliveryProvince
											.setTag(mworldProvinces.idProvince);
									dialog.dismiss();
								}
							}).create().show();
				}

				// Same default rule as for states: without a valid province tag the first province
				// of the list is chosen.
				int idProvince = 0;

				try {
					idProvince = Integer.valueOf((String) mDeliveryProvince
							.getTag());
				} catch (Exception e) {
				}

				if (idProvince == 0) {
					worldProvinces mworldProvinces = mVectorworldProvinces
							.firstElement();
					mDeliveryProvince.setText(mworldProvinces.procince_name);
					mDeliveryProvince.setTag(mworldProvinces.idProvince);
				}
			} else {
				// We must forcibly reset these fields hidden and empty
				mDeliveryProvince.setText(null);
				mDeliveryProvince.setTag(null);
				mDeliveryProvince.setError(null);
				mDeliveryProvince.setVisibility(View.GONE);
				mDeliveryProvinceLabel.setVisibility(View.GONE);
				setProgressBarLayoutVisibility(false);
			}

		}

		@Override
		public void Wsdl2CodeFinishedWithException(Exception ex) {
			QuickLogger.d(TAG,
					GetProvincesByStateIdWSEventHandler.class.getSimpleName()
							+ " exception: " + ex.getMessage());
			Handler mainHandler = new Handler(Looper.getMainLooper());
			Runnable myRunnable = new Runnable() {
				@Override
				public void run() {
					if (getActivity() == null) return;
					launchToast(getString(R.string.network_error));
					setProgressBarLayoutVisibility(false);
				}
			};
			mainHandler.post(myRunnable);
		}

		@Override
		public void Wsdl2CodeEndedRequest() {
			setProgressBarLayoutVisibility(false);
		}
	}

	/*************************************************************************************************/

	/*************************** Click listeners **************************/

	/** Submit order button click listener. */
	View.OnClickListener mOrderButtonOnCLickListener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			// Submits only when isMandatoryDataFilled passes; otherwise the marked fields stay for
			// the user to correct.
			boolean cancel = false;
			if (!isMandatoryDataFilled()) {
				cancel = true;
			}

			if (!cancel) {
				confirmSendOrder();
			}
		}
	};
	
	/** Cancel order button click listener. */
	View.OnClickListener mOrderCancelButtonOnCLickListener = new View.OnClickListener() {

		// The cast relies on onAttach having accepted only an OrderInfoActivity.
		@Override
		public void onClick(View v) {
			((OrderInfoActivity) getActivity()).cancelOrder();
		}
	};

	/** Shipping address type radio group check listener. */
	RadioGroup.OnCheckedChangeListener mOnCheckedChangeListener = new RadioGroup.OnCheckedChangeListener() {

		@Override
		public void onCheckedChanged(RadioGroup group, int checkedId) {
			// Both branches request categories for address delivery with no store; the address
			// branch clears mStoreCatVO, while the pick-up branch only shows the store panel and
			// leaves mStoreCatVO as it was.
			if (checkedId == R.id.order_shipping_shipping_address_to_shipping_address) {
				showToShippingAddress();
				wsGetShipmentCategories(0, false);
			}
			else if (checkedId == R.id.order_shipping_shipping_address_pick_up_at_store) {
				showPickUpAtStore();
				wsGetShipmentCategories(0, false);
			}
		}
	};

	/** Pick up at store radio button click listener. */
	OnClickListener mShippingAddressTypeOnCLickListener = new OnClickListener() {

		@Override
		public void onClick(View v) {
			// Runs on every click, also when the button was already checked and the group listener
			// stays silent, so a repeated tap on pick-up requests the categories again; on a first
			// check both listeners run.
			int id = v.getId();
			RadioButton rdButton = (RadioButton) v;

			if (id == R.id.order_shipping_shipping_address_pick_up_at_store
					&& rdButton != null && rdButton.isChecked()) {
				showPickUpAtStore();
				wsGetShipmentCategories(0, false);
			}
		}
	};

	/*************************************************************************************************/

}
