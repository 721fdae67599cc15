/*
 * Drives a registration form that asks the server for a terms-and-conditions URL when the view is
 * created, validates the fields on the register tap, and then sends SOAP requests through adb.
 * Each request's result comes back through one of the inner IWsdl2CodeEvents handlers. Registering
 * is a chain: when the shared CustomerDataModel has no IP country yet, a country lookup runs first
 * and its handler calls wsAddCustomer; a successful add then starts a partner login with the
 * credentials the server returns. The birth date lives in static fields, so the static
 * DatePickerFragment can read and write it without a reference to this fragment. A Facebook button
 * logs in if needed and then fills the name, email and sex fields from the profile.
 */
package com.dormelin.pelredor.ui.fragment;

import android.annotation.TargetApi;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.webkit.URLUtil;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.dormelin.pelredor.R;
import com.dormelin.pelredor.data.soapWS.adb;
import com.dormelin.pelredor.data.soapWS.IWsdl2CodeEvents;
import com.dormelin.pelredor.data.soapWS.VectornewCustomer;
import com.dormelin.pelredor.data.soapWS.newCustomer;
import com.dormelin.pelredor.photoproviders.fb.Permission;
import com.dormelin.pelredor.photoproviders.fb.SimpleFacebook;
import com.dormelin.pelredor.photoproviders.fb.entities.Profile;
import com.dormelin.pelredor.photoproviders.fb.listeners.OnLoginListener;
import com.dormelin.pelredor.photoproviders.fb.listeners.OnProfileListener;
import com.dormelin.pelredor.util.LanguageLocale;
import com.dormelin.pelredor.util.PriceCurrencyLocaleFormater;
import com.dormelin.pelredor.util.QuickLogger;
import com.dormelin.pelredor.util.TimeLocaleUtils;
import com.dormelin.pelredor.util.Utils;
import com.dormelin.pelredor.util.VerificationUtils;
import com.dormelin.pelredor.wizard.CustomerDataModel;

import java.util.Calendar;
import java.util.Locale;

public class RegisterFragment extends LoginParentFragment {

	public static final String TAG = RegisterFragment.class.getSimpleName();

	/**
	 * Static so DatePickerFragment, a static nested class, can read and write them, which also
	 * means the values outlive any one fragment instance. The month is zero-based as in Calendar,
	 * so 0 is January, and the defaults send 1 January 1970 if the picker is never used.
	 */
	private static int mBirthDateYear = 1970, mBirthDateMonth = 0, mBirthDateDay = 1;
	/**
	 * Static for the same reason as the date values: onDateSet in DatePickerFragment writes the
	 * picked date into these views.
	 */
	private static TextView mBirthDateYearTv, mBirthDateMonthTv, mBirthDateDayTv;
	private TextView mNameView, mEmailView, mEmailConfirmationView, mPassWordView, mPassWordConfirmationView;
	private RadioButton mSexMaleRB;

	private CheckBox mReceiveNewsletterCB;
	private CheckBox mReadTermsConditionsCB;

	private ImageView mReadTermsConditionsLauncherIV;

	private Button mRegisterButton, mPrefillFBButton;

	private CustomerDataModel mCustomerDataModel;

	private SimpleFacebook mFacebook;

	/**
	 * Null until onViewCreated sets it to an empty placeholder. Only
	 * GetTermsAndConditionsWSEventHandler replaces it, and only with a string that URLUtil
	 * accepts.
	 */
	private String url;

	public RegisterFragment() {
		super();
	}

	public static RegisterFragment createNewInstance() {

		RegisterFragment instance = new RegisterFragment();

		Bundle args = new Bundle();
		instance.setArguments(args);

		return instance;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Shared singleton; its IP country decides whether a register tap needs a country lookup
		// first, and the lookup result is stored back into it.
		mCustomerDataModel = CustomerDataModel.getInstance();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fragment_register, container, false);
	}

	View.OnClickListener birthDateOnCLickListener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			showDatePickerDialog();
		}
	};

	View.OnClickListener termsConditionsOnCLickListener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {

			// A valid URL opens the browser. Otherwise the placeholder is still in place because
			// the first request failed or has not answered, so the request is sent again. The
			// handler only stores the URL and does not open it, so the user has to tap again.
			if (URLUtil.isValidUrl(url)) {

				Intent launchBrowser = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
				startActivity(launchBrowser);

			} else {

				try {

					String key = "a",
							secretKey = "b";

					int idPartner = 1;
					String lang = LanguageLocale.getLangDefaultCode();

					mAsyncTask = new adb(new GetTermsAndConditionsWSEventHandler())
							.GetTermsAndConditionsAsync(key, secretKey, idPartner, lang);

				} catch (Exception e) {

					launchToast(getString(R.string.register_generic_error));
					e.printStackTrace();
				}
			}
		}
	};

	View.OnClickListener registerOnCLickListener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			// getActivity() and getView() are dereferenced here, so this runs only while the
			// fragment is attached and has a view, which holds for a button tap.
			final InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
			imm.hideSoftInputFromWindow(getView().getWindowToken(), 0);

			// Every check runs even after one fails, so all invalid fields show their errors at
			// once. Each failing check calls requestFocus, so focus ends on the last one that
			// failed, in the order name, password, email, terms: with a bad name and a bad email,
			// the email field keeps focus.
			boolean cancel = false;

			// A single character, even a space, is enough to pass.
			if (mNameView.getEditableText() == null || mNameView.getEditableText().length() < 1) {
				mNameView.setError(getString(R.string.order_info_invalid_data));
				mNameView.requestFocus();
				cancel = true;
			}

			if (!verifyPassword(mPassWordView.getEditableText(),mPassWordConfirmationView.getEditableText())) {
				cancel = true;
			}

			if (!verifyEmail(mEmailView.getEditableText(), mEmailConfirmationView.getEditableText())) {
				cancel = true;
			}

			if (!mReadTermsConditionsCB.isChecked()) {
				mReadTermsConditionsCB.setError(getString(R.string.register_error_ReadTermsConditions));
				mReadTermsConditionsCB.requestFocus();
				cancel = true;
			}

			if (!cancel) {

				// wsAddCustomer sends the IP country as registerCountry, so when it is empty the
				// lookup runs first and GetCountryWSEventHandler calls wsAddCustomer once it has a
				// value.
				if (TextUtils.isEmpty(mCustomerDataModel.getIP_countryOfOrigin())) {
					wsGetCountry();
				} else {
					wsAddCustomer();
				}
			}
		}
	};

	View.OnClickListener facebookPrefillOnCLickListener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			// Both paths end in mFBProfileListener: the logged-in path asks for the profile
			// directly, and the login path asks for it from onLogin.
			if (mFacebook.isLogin()) {
				mFacebook.getProfile(mFBProfileListener);
			} else {
				mFacebook.login(mFBLoginListener);
			}
		}
	};

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		/*
		 * Empty placeholder until the WS answers: it fails the terms and conditions
		 * listener's URL check, so a tap asks for the url again.
		 * */
		if (TextUtils.isEmpty(url)) {

			url = "";

			// Sends the same request as the terms listener. It runs only while url is empty, so a
			// view that is rebuilt on this instance after a valid URL arrived does not ask again.
			try {

				String key = "a",
						secretKey = "b";

				int idPartner = 1;
				String lang = LanguageLocale.getLangDefaultCode();

				mAsyncTask = new adb(new GetTermsAndConditionsWSEventHandler())
						.GetTermsAndConditionsAsync(key, secretKey, idPartner, lang);

			} catch (Exception e) {

				launchToast(getString(R.string.register_generic_error));
				e.printStackTrace();
			}
		}

		mNameView = (TextView) view.findViewById(R.id.register_info_name);

		mSexMaleRB = (RadioButton) view.findViewById(R.id.register_sex_male);

		mEmailView = (TextView) view.findViewById(R.id.register_info_email);
		mEmailConfirmationView = (TextView) view.findViewById(R.id.register_info_email_confirmation);

		mPassWordView = (TextView) view.findViewById(R.id.register_info_password);
		mPassWordConfirmationView = (TextView) view.findViewById(R.id.register_info_password_confirmation);

		mBirthDateYearTv = (TextView) view.findViewById(R.id.register_info_birthdate_year);
		mBirthDateMonthTv = (TextView) view.findViewById(R.id.register_info_birthdate_month);
		mBirthDateDayTv = (TextView) view.findViewById(R.id.register_info_birthdate_day);

		mReceiveNewsletterCB = (CheckBox) view.findViewById(R.id.register_receive_newsletter_checkbox);
		mReadTermsConditionsCB = (CheckBox) view.findViewById(R.id.register_terms_conditions_checkbox);

		mReadTermsConditionsLauncherIV = (ImageView) view.findViewById(R.id.register_terms_conditions_launcher);

		mRegisterButton = (Button) view.findViewById(R.id.register_register_button);

		mPrefillFBButton = (Button) view.findViewById(R.id.register_info_prefill_facebook);

		// The default sex is male. wsAddCustomer sends "m" when this button is checked and "f"
		// otherwise.
		mSexMaleRB.setChecked(true);

		// TYPE_NULL keeps the soft keyboard closed, so the date can only be changed through the
		// picker opened by the click listeners below.
		mBirthDateYearTv.setInputType(InputType.TYPE_NULL);
		mBirthDateMonthTv.setInputType(InputType.TYPE_NULL);
		mBirthDateDayTv.setInputType(InputType.TYPE_NULL);

		mBirthDateYearTv.setOnClickListener(birthDateOnCLickListener);
		mBirthDateMonthTv.setOnClickListener(birthDateOnCLickListener);
		mBirthDateDayTv.setOnClickListener(birthDateOnCLickListener);

		mReadTermsConditionsLauncherIV.setOnClickListener(termsConditionsOnCLickListener);
		mRegisterButton.setOnClickListener(registerOnCLickListener);
		mPrefillFBButton.setOnClickListener(facebookPrefillOnCLickListener);

	}

	@Override
	public void onActivityCreated(@Nullable Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
	}

	@Override
	public void onResume() {
		super.onResume();
		// Taken on every resume; the prefill listener and mFBLoginListener both dereference it,
		// and the button can only be tapped while the fragment is resumed.
		mFacebook = SimpleFacebook.getInstance();
	}

	@Override
	public void onPause() {
		super.onPause();
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
	}

	@Override
	protected String getTitle() {
		return getString(R.string.register_container_wizard_page_title);
	}

	private boolean verifyEmail(Editable emailedit, Editable emailconfirmationEdit) {

		if (emailedit.toString().compareTo(emailconfirmationEdit.toString()) == 0) {

			if (VerificationUtils.verifyEmail(emailedit.toString())) {

				return true;

			} else {

				mEmailView.setError(getString(R.string.register_error_email));
				mEmailView.requestFocus();
				return false;
			}

		} else {
			mEmailView.setError(getString(R.string.register_error_email_mismatch));
			mEmailConfirmationView.setError(getString(R.string.register_error_email_mismatch));
			mEmailConfirmationView.requestFocus();
			return false;
		}

	}

	/**
	 * Same pattern as verifyEmail: an exact match is required first, and a mismatch flags both
	 * fields. A matching password that VerificationUtils rejects flags only the first field.
	 */
	private boolean verifyPassword(Editable passwordEdit, Editable passwordConfirmEdit) {

		if (passwordEdit.toString().compareTo(passwordConfirmEdit.toString()) == 0) {

			if (VerificationUtils.verifyPassword(passwordEdit.toString())) {

				return true;

			} else {

				mPassWordView.setError(getString(R.string.register_error_password));
				mPassWordView.requestFocus();
				return false;
			}

		} else {
			mPassWordView.setError(getString(R.string.register_error_password_mismatch));
			mPassWordConfirmationView.setError(getString(R.string.register_error_password_mismatch));
			mPassWordConfirmationView.requestFocus();
			return false;
		}

	}

	/**
	 * On an exception this only shows a toast. It never showed the progress bar, so it has nothing
	 * to hide.
	 */
	private void wsGetCountry() {

		try {

			String key = "a",
					secretKey = "b";

			mAsyncTask = new adb(new GetCountryWSEventHandler()).getCountryAsync(key, secretKey);

		} catch (Exception e) {

			launchToast(getString(R.string.generic_error));
			e.printStackTrace();

		}

	}

	/**
	 * Reads the form and the model and sends the add-customer request. The progress bar is turned
	 * on by the handler's Wsdl2CodeStartedRequest, so this method hides it only on its own
	 * exception path.
	 */
	private void wsAddCustomer() {

		String key = "a",
				secretKey = "b";

		int idPartner = 1;

		String strCustomerSex = "";

		if (mSexMaleRB.isChecked()) {
			strCustomerSex = "m";
		} else {
			strCustomerSex = "f";
		}

		// The customer country comes from the device's ISO country code, while registerCountry
		// below is the IP-derived value from the model. The state, province and sub-province are
		// always sent empty.
		String strCustomerName = mNameView.getText().toString(),
				strCustomeremail = mEmailView.getText().toString(),

				strCustomerCountry = LanguageLocale.getCountryISOCode(getActivity().getApplicationContext()),

				strCustomerState = "", strCustomerProvince = "", strCustomerSubProvince = "";

		String strCustomerPassword = mPassWordView.getText().toString();

		// The newsletter choice is sent as an int: 1 when checked, 0 otherwise.
		int receiveNewsletter;
		if (mReceiveNewsletterCB.isChecked()) {
			receiveNewsletter = 1;
		} else {
			receiveNewsletter = 0;
		}

		String registerCountry = mCustomerDataModel.getIP_countryOfOrigin();
		String language = LanguageLocale.getLangDefaultCode();
		String currency = PriceCurrencyLocaleFormater.getLocalCurrencyCode();

		try {

			// The month is sent plus one because it is stored zero-based: picking March stores 2,
			// and 3 goes to the service.
			mAsyncTask = new adb(new addCustomerWSEventHandler()).addCustomerAsync(
					key, secretKey, idPartner,
					strCustomerSex,
					strCustomerName, strCustomeremail,
					strCustomerCountry, strCustomerState, strCustomerProvince, strCustomerSubProvince,
					strCustomerPassword,
					mBirthDateDay, mBirthDateMonth + 1, mBirthDateYear,
					receiveNewsletter,
					registerCountry,
					language,
					currency);

		} catch (Exception e) {

			e.printStackTrace();
			launchToast(getString(R.string.register_generic_error));
			setProgressBarLayoutVisibility(false);
		}

	}

	/**
	 * A null profile leaves the form as it is. Null names become empty strings, so a missing last
	 * name leaves a trailing space after the first name. The email goes into both fields so that
	 * verifyEmail sees them match.
	 */
	private void fillFormWithFacebookData(Profile fbProfile) {

		if (fbProfile != null) {

			String lFirstName = Utils.StringUtils.nullToEmpty(fbProfile.getFirstName(), "");
			String lLastName = Utils.StringUtils.nullToEmpty(fbProfile.getLastName(), "");

			mNameView.setText(String.format(Locale.getDefault(), "%s %s", lFirstName, lLastName));

			String lEmail = Utils.StringUtils.nullToEmpty(fbProfile.getEmail(), "");

			mEmailView.setText(lEmail);
			mEmailConfirmationView.setText(lEmail);

			boolean lIsMale = true;

			// A missing gender keeps male. Any other value than "male", ignoring case, unchecks
			// the male button, so wsAddCustomer then sends "f".
			if (fbProfile.getGender() != null) {
				lIsMale = fbProfile.getGender().equalsIgnoreCase("male");
			}

			mSexMaleRB.setChecked(lIsMale);
		}
	}

	private void showDatePickerDialog() {
		// Shown through the child fragment manager under the tag "datePicker"; the picked date
		// comes back only through the static fields.
		DialogFragment newFragment = new DatePickerFragment();
		newFragment.show(getChildFragmentManager(), "datePicker");
	}

	public static class DatePickerFragment extends DialogFragment
			implements DatePickerDialog.OnDateSetListener {

		int maxYear, maxMonth, maxDay;
		/**
		 * Captured when the dialog fragment is created, so "now" at that moment is the latest date
		 * a user can pick.
		 */
		final Calendar maxCalendar = Calendar.getInstance();

		@Override
		@TargetApi(Build.VERSION_CODES.HONEYCOMB)
		public Dialog onCreateDialog(Bundle savedInstanceState) {

			// A zero year or day falls back to 1970 or 1; the month is passed as stored, since 0
			// is a valid January.
			DatePickerDialog dialog = new DatePickerDialog(getActivity(), this,
					mBirthDateYear == 0 ? 1970 : mBirthDateYear,
					mBirthDateMonth, mBirthDateDay == 0 ? 1 : mBirthDateDay) {

				@Override
				public void onDateChanged(DatePicker view, int year,
										  int month, int day) {
					// Below API 11 the picker has no setMaxDate, so a date later than maxCalendar
					// is snapped back to it. maxYear, maxMonth and maxDay are filled just after
					// the dialog is built, before the user can change any date.
					if (Build.VERSION.SDK_INT < 11) {

						Calendar newDate = Calendar.getInstance();
						newDate.set(year, month, day);

						if (newDate.after(maxCalendar)) {
							view.updateDate(maxYear, maxMonth, maxDay);
						}
					} else {
						super.onDateChanged(view, year, month, day);
					}
				}
			};

			maxYear = maxCalendar.get(Calendar.YEAR);
			maxMonth = maxCalendar.get(Calendar.MONTH);
			maxDay = maxCalendar.get(Calendar.DAY_OF_MONTH);

			// From API 11 the picker itself enforces the upper bound, and onDateChanged just
			// defers to the superclass.
			if (Build.VERSION.SDK_INT >= 11) {
				dialog.getDatePicker().setMaxDate(maxCalendar.getTimeInMillis()); // Set max date to now.  -- Only available in API 11+
			}

			return dialog;

		}

		@Override
		public void onDateSet(DatePicker view, int year, int month, int day) {

			// Stores the zero-based month as the picker gives it; wsAddCustomer adds one when it
			// sends it.
			mBirthDateYear = year;
			mBirthDateMonth = month;
			mBirthDateDay = day;

			// The month field shows a localized month name, while the year and day fields show
			// plain numbers.
			String monthStr = TimeLocaleUtils.getLocalizedStringMonth(Locale.getDefault(), year, month, day);

			mBirthDateYearTv.setText(String.valueOf(year));
			mBirthDateMonthTv.setText(String.valueOf(monthStr));
			mBirthDateDayTv.setText(String.valueOf(day));
		}

	}

	private class addCustomerWSEventHandler implements IWsdl2CodeEvents {

		public void Wsdl2CodeStartedRequest() {
			// Wsdl2CodeEndedRequest does nothing, so every failure branch below hides the progress
			// bar itself.
			setProgressBarLayoutVisibility(true);
		}

		public void Wsdl2CodeFinished(String methodName, Object Data) {

			// A null or empty vector counts as a failure; only its first element is read.
			VectornewCustomer mVectornewCustomer = (VectornewCustomer) Data;

			if (mVectornewCustomer != null && !mVectornewCustomer.isEmpty()) {

				newCustomer mNewCustomer = mVectornewCustomer.get(0);

				// "OK" is compared without case. On success the progress bar stays visible while
				// the login runs, using the email and password from the server's reply rather than
				// from the form.
				if (mNewCustomer.status.compareToIgnoreCase("OK") == 0) {

					launchToast(getString(R.string.register_generic_success));

					String key = "a",
							secretKey = "b";

					int idPartner = 1;

					try {

						mAsyncTask = new adb(new customerLoginWithPartnerWSEventHandler())
								.customerLoginWithPartnerAsync(key, secretKey,
										mNewCustomer.customerEmail,
										mNewCustomer.customerPassword,
										String.valueOf(idPartner));

					} catch (Exception e) {

						e.printStackTrace();
						launchToast(getString(R.string.register_generic_error));
						setProgressBarLayoutVisibility(false);
					}

				} else {

					// A status that starts with "ERROR 503" is shown as an email that already
					// exists; any other non-OK status shows the generic error.
					if (mNewCustomer.status.startsWith("ERROR 503")) {

						launchToast(getString(R.string.register_error_email_already_exists));

					} else {
						launchToast(getString(R.string.register_generic_error));
					}

					setProgressBarLayoutVisibility(false);
				}

			} else {

				launchToast(getString(R.string.register_generic_error));
				setProgressBarLayoutVisibility(false);
			}
		}

		public void Wsdl2CodeFinishedWithException(final Exception ex) {

			QuickLogger.d(TAG, addCustomerWSEventHandler.class.getSimpleName() + " exception: " + ex.getMessage());
			// The exception callback may arrive off the main thread, so the toast and any
			// progress-bar change are posted to the main looper, and skipped once the
			// fragment is detached.
			Handler mainHandler = new Handler(Looper.getMainLooper());

			Runnable myRunnable = new Runnable() {
				@Override
				public void run() {
					if (getActivity() == null) return;
					setProgressBarLayoutVisibility(false);
					launchToast(getString(R.string.network_error));
				}
			};

			mainHandler.post(myRunnable);

		}

		public void Wsdl2CodeEndedRequest() {
			//no-op
		}

	}

	/**
	 * A failure here leaves the url placeholder in place, so the next tap on the terms icon sends
	 * the request again.
	 */
	private class GetTermsAndConditionsWSEventHandler implements IWsdl2CodeEvents {

		public void Wsdl2CodeStartedRequest() {
			//no-op
		}

		/**
		 * A valid URL replaces the placeholder set in onViewCreated. An empty or invalid one
		 * leaves the placeholder in place and shows an error. A request that ends after the
		 * fragment is detached is ignored.
		 */
		public void Wsdl2CodeFinished(String methodName, Object Data) {
			if (getActivity() == null) return;

			String termsAndConditionsUrl = (String) Data;

			if (termsAndConditionsUrl == null || termsAndConditionsUrl.isEmpty()) {

				launchToast(getString(R.string.register_generic_error));

			} else {

				if (URLUtil.isValidUrl(termsAndConditionsUrl)) {

					url = termsAndConditionsUrl;

				} else {

					launchToast(getString(R.string.register_generic_error));

				}
			}
		}

		/**
		 * url is not touched here, so the empty placeholder stays and the terms listener will
		 * retry on the next tap.
		 */
		public void Wsdl2CodeFinishedWithException(final Exception ex) {

			QuickLogger.d(TAG, GetTermsAndConditionsWSEventHandler.class.getSimpleName() + " exception: " + ex.getMessage());
			Handler mainHandler = new Handler(Looper.getMainLooper());

			Runnable myRunnable = new Runnable() {
				@Override
				public void run() {
					if (getActivity() == null) return;
					launchToast(getString(R.string.network_error));
				}
			};

			mainHandler.post(myRunnable);

		}

		public void Wsdl2CodeEndedRequest() {
			//no-op
		}

	}

	private class GetCountryWSEventHandler implements IWsdl2CodeEvents {

		public void Wsdl2CodeStartedRequest() {
			//no-op
		}

		public void Wsdl2CodeFinished(String methodName, Object Data) {

			String country = (String) Data;

			if (!TextUtils.isEmpty(country)) {

				// Stored in the shared model, so later register taps skip the lookup and call
				// wsAddCustomer directly.
				mCustomerDataModel.setIP_countryOfOrigin(country);
				wsAddCustomer();

			} else {
				// An empty country ends the chain here with a toast, and no customer is added.
				launchToast(getString(R.string.generic_error));
			}
		}

		public void Wsdl2CodeFinishedWithException(final Exception ex) {

			QuickLogger.d(TAG, GetCountryWSEventHandler.class.getSimpleName() + " exception: " + ex.getMessage());
			Handler mainHandler = new Handler(Looper.getMainLooper());

			Runnable myRunnable = new Runnable() {
				@Override
				public void run() {
					if (getActivity() == null) return;
					launchToast(getString(R.string.network_error));
				}
			};

			mainHandler.post(myRunnable);

		}

		public void Wsdl2CodeEndedRequest() {
			//no-op
		}
	}

	/**
	 * Only onLogin goes on to fetch the profile. Every failure shows its own toast, and onThinking
	 * does nothing.
	 */
	OnLoginListener mFBLoginListener = new OnLoginListener() {

		@Override
		public void onFail(String reason) {
			launchToast(getString(R.string.register_facebook_login_fail));
		}

		@Override
		public void onException(Throwable throwable) {
			launchToast(getString(R.string.register_facebook_login_exception));
		}

		@Override
		public void onThinking() {
		}

		@Override
		public void onLogin() {
			mFacebook.getProfile(mFBProfileListener);
		}

		@Override
		public void onNotAcceptingPermissions(Permission.Type type) {
			launchToast(getString(R.string.register_facebook_login_permissions_error));
		}

	};

	/**
	 * onThinking shows the progress bar, and each outcome (exception, failure or completion) hides
	 * it again.
	 */
	OnProfileListener mFBProfileListener = new OnProfileListener() {

		@Override
		public void onThinking() {
			setProgressBarLayoutVisibility(true);
		}

		@Override
		public void onException(Throwable throwable) {
			setProgressBarLayoutVisibility(false);
			launchToast(getString(R.string.register_facebook_getprofile_exception));
		}

		@Override
		public void onFail(String reason) {
			setProgressBarLayoutVisibility(false);
			launchToast(getString(R.string.register_facebook_getprofile_fail));
		}

		@Override
		public void onComplete(Profile response) {

			fillFormWithFacebookData(response);

			setProgressBarLayoutVisibility(false);

			// After a successful prefill the button is disabled, so the form is filled at most
			// once per bound view. The null check covers a profile that arrives before
			// onViewCreated has bound the button.
			if (mPrefillFBButton != null) {
				mPrefillFBButton.setEnabled(false);
			}
		}
	};
}
