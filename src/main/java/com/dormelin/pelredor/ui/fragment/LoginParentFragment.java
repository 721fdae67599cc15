/*
 * Runs the login chain as four linked web-service callbacks: the login reply, customer details by
 * email, category products, then a product by reference. Each handler starts the next request
 * through adb and stores it in mAsyncTask. Results build up in the CustomerDataModel and
 * ProductDataModel singletons, and later steps read them back for language, country and category.
 * A rejected or empty reply shows a toast and hides the progress bar, which ends the chain. Only
 * full success opens OrderUploadActivity and finishes the current activity.
 */
package com.dormelin.pelredor.ui.fragment;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.dormelin.pelredor.MainApplication;
import com.dormelin.pelredor.R;
import com.dormelin.pelredor.data.soapWS.CustomersVO;
import com.dormelin.pelredor.data.soapWS.IWsdl2CodeEvents;
import com.dormelin.pelredor.data.soapWS.Product;
import com.dormelin.pelredor.data.soapWS.VectorCategoryProduct;
import com.dormelin.pelredor.data.soapWS.VectorcustomerLoginData;
import com.dormelin.pelredor.data.soapWS.adb;
import com.dormelin.pelredor.data.soapWS.customerLoginData;
import com.dormelin.pelredor.ui.OrderUploadActivity;
import com.dormelin.pelredor.util.QuickLogger;
import com.dormelin.pelredor.wizard.CustomerDataModel;
import com.dormelin.pelredor.wizard.ProductDataModel;
import com.dormelin.pelredor.wizard.SelectedPhotoModel;

public class LoginParentFragment extends UiFragment{

	public static final String TAG = LoginParentFragment.class.getSimpleName();

	@Override
	protected String getTitle() {
		return getString(R.string.login_container_wizard_page_title);
	}
	
	/**
	 * Handles the login reply. Success needs a non-empty vector whose first entry has status OK in
	 * any letter case.
	 */
	protected class customerLoginWithPartnerWSEventHandler implements
	IWsdl2CodeEvents {
		
	public void Wsdl2CodeStartedRequest() {
		
			setProgressBarLayoutVisibility(true);
	}

	public void Wsdl2CodeFinished(String methodName, Object Data) {
		VectorcustomerLoginData mVectorcustomerLoginData= (VectorcustomerLoginData) Data;
		
		
		// Only the first entry is read. A null or empty vector counts as an invalid login, not as
		// a network error.
		if(mVectorcustomerLoginData != null && !mVectorcustomerLoginData.isEmpty())
		{
			customerLoginData mCustomerLoginData = mVectorcustomerLoginData.get(0);
			// compareToIgnoreCase returns 0 for OK, ok and Ok alike.
			if(mCustomerLoginData.status.compareToIgnoreCase("OK") == 0)
			{
				CustomerDataModel mCustomerDataModel = CustomerDataModel.getInstance();
				
				// Customer ID and code are saved before the details request, so later steps find
				// them in the singleton.
				mCustomerDataModel.setCustomerID(mCustomerLoginData.customerID);
				mCustomerDataModel.setCustomerCode(mCustomerLoginData.customerCode);
			
			
				// Every request in this chain sends this same key, secret key and partner id 1.
				String key = "a";
				String secretKey = "b";
				int idPartner = 1;
				
				try {
					// The details lookup uses the email from the login reply. The partner id is
					// sent as the string "1".
					mAsyncTask = new adb(new getCustomerDetailsByEmailWithPartnerWSEventHandler()).getCustomerDetailsByEmailWithPartnerAsync(key, secretKey, mCustomerLoginData.customerEmail, String.valueOf(idPartner));
				} catch (Exception e) {
					launchToast(getString(R.string.login_generic_error));
					setProgressBarLayoutVisibility(false);
					e.printStackTrace();
				}
			}
			else {
				launchToast(getString(R.string.login_invalid));
				setProgressBarLayoutVisibility(false);
			}
		}else
		{
			launchToast(getString(R.string.login_invalid));
			setProgressBarLayoutVisibility(false);
		}
	}

	public void Wsdl2CodeFinishedWithException(Exception ex) {

		QuickLogger.d(TAG, customerLoginWithPartnerWSEventHandler.class.getSimpleName() + " exception: "
				+ ex.getMessage());
		// The UI work is posted to the main looper so the toast and progress bar are handled on
		// the UI thread. The getActivity null check skips it if the fragment has been detached in
		// the meantime.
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

	/**
	 * Left empty, so the progress bar stays visible while the next request runs. Failure paths
	 * hide it themselves.
	 */
	public void Wsdl2CodeEndedRequest() {
		
	}
}
	
	/**
	 * Handles the customer-details reply. It goes on only for a record with a non-empty email and
	 * deleted equal to 0.
	 */
	protected class getCustomerDetailsByEmailWithPartnerWSEventHandler implements
	IWsdl2CodeEvents {
		
	public void Wsdl2CodeStartedRequest() {
		
			setProgressBarLayoutVisibility(true);
	}

	public void Wsdl2CodeFinished(String methodName, Object Data) {
		CustomersVO mCustomersVO= (CustomersVO) Data;
		
		
		if(mCustomersVO != null)
		{
			// A null or empty email, or any nonzero deleted value, gives a generic error and stops
			// the chain.
			if(!TextUtils.isEmpty(mCustomersVO.email) && mCustomersVO.deleted == 0)
			{
				CustomerDataModel mCustomerDataModel = CustomerDataModel.getInstance();
				
				// Copies the profile fields into the singleton. State and province take the
				// reply's state_name and province_name.
				mCustomerDataModel.setPathCliente(mCustomersVO.pathCliente);
				mCustomerDataModel.setCodCliente(mCustomersVO.codCliente);
				mCustomerDataModel.setIdSession(mCustomersVO.idSession);
				mCustomerDataModel.setLanguage(mCustomersVO.language);
				mCustomerDataModel.setCurrency(mCustomersVO.currency);
				mCustomerDataModel.setUrlCliente(mCustomersVO.urlCliente);
				mCustomerDataModel.setNumber(mCustomersVO.number);
				mCustomerDataModel.setBairro(mCustomersVO.bairro);
				mCustomerDataModel.setName(mCustomersVO.name);
				mCustomerDataModel.setLastname(mCustomersVO.lastname);
				mCustomerDataModel.setAddress(mCustomersVO.address);
				mCustomerDataModel.setAddress2(mCustomersVO.address2);
				mCustomerDataModel.setComplement(mCustomersVO.complement);
				mCustomerDataModel.setCity(mCustomersVO.city);
				mCustomerDataModel.setCountry(mCustomersVO.country);
				mCustomerDataModel.setState(mCustomersVO.state_name);
				mCustomerDataModel.setProvince(mCustomersVO.province_name);
				mCustomerDataModel.setIdState(mCustomersVO.idState);
				mCustomerDataModel.setIdProvince(mCustomersVO.idProvince);
				mCustomerDataModel.setIdSubProvince(mCustomersVO.idSubProvince);
				mCustomerDataModel.setCod_postal(mCustomersVO.cod_postal);
				mCustomerDataModel.setPhoneNumber(mCustomersVO.phone_number);
				mCustomerDataModel.setCellphone(mCustomersVO.cellphone);
				mCustomerDataModel.setEmail(mCustomersVO.email);
				mCustomerDataModel.setNif(mCustomersVO.nif);
				
				
			
			
				
				String key = "a";
				String secretKey = "b";
				int idPartner = 1;
				
				// These are read back from the singleton that was just filled, so they equal the
				// reply's language and country.
				String lang = mCustomerDataModel.getLanguage();
				String countryIso = mCustomerDataModel.getCountry();
				// User type 1 and partner id 1 are both sent as strings.
				int user_type = 1;
				
				
				
				try {
					mAsyncTask = new adb(new GetCategoryProductsUser2AsyncWSEventHandler()).GetCategoryProductsUser2Async(key, secretKey, lang, String.valueOf(user_type), String.valueOf(idPartner), countryIso);
				} catch (Exception e) {
					launchToast(getString(R.string.generic_error));
					setProgressBarLayoutVisibility(false);
					e.printStackTrace();
				}
			}
			else {
				launchToast(getString(R.string.generic_error));
				setProgressBarLayoutVisibility(false);
			}
		}else
		{
			launchToast(getString(R.string.generic_error));
			setProgressBarLayoutVisibility(false);
		}
	}

	public void Wsdl2CodeFinishedWithException(Exception ex) {

		QuickLogger.d(TAG, getCustomerDetailsByEmailWithPartnerWSEventHandler.class.getSimpleName() + " exception: "
				+ ex.getMessage());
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
		
	}
}
	
	/**
	 * Handles the category-products reply. Its entries are never read; the vector only has to be
	 * non-empty.
	 */
	protected class GetCategoryProductsUser2AsyncWSEventHandler implements
	IWsdl2CodeEvents {
		
	public void Wsdl2CodeStartedRequest() {
		
			setProgressBarLayoutVisibility(true);
	}

	public void Wsdl2CodeFinished(String methodName, Object Data) {
		VectorCategoryProduct mVectorCategoryProduct= (VectorCategoryProduct) Data;
		
		if(mVectorCategoryProduct != null && mVectorCategoryProduct.size() > 0)
		{
			ProductDataModel mProductDataModel = ProductDataModel.getInstance();
			
			// The category id comes from the category photo already held in ProductDataModel, not
			// from this reply. A value of 0 or below stops the chain.
			int idCategory = mProductDataModel.getCategoryPhoto().IdCategory;
			
			if(idCategory > 0)
			{
				mProductDataModel.setIdCategory(idCategory);
					
				CustomerDataModel mCustomerDataModel = CustomerDataModel.getInstance();
				
				
				String key = "a";
				String secretKey = "b";
				int idPartner = 1;
				
				try {
					 String lang = mCustomerDataModel.getLanguage();
					 					
					 // The selected default photo format size is sent as the product reference.
					 String productReference = SelectedPhotoModel.getInstance().getSelectedDefaultPhotoFormatSize();
					 String countryCode = null;
					 // A non-empty IP country of origin takes priority; otherwise the profile
					 // country is used. For example, an empty IP country with profile country PT
					 // sends PT.
					 if(!TextUtils.isEmpty(mCustomerDataModel.getIP_countryOfOrigin()))
					 {
						 countryCode = mCustomerDataModel.getIP_countryOfOrigin();
					 }else
					 {
						 countryCode = mCustomerDataModel.getCountry();
					 }
					 
					 // Unlike the earlier calls, the partner id is passed here as an int.
					 mAsyncTask = new adb(new GetProductByReferenceByPartnerAsyncWSEventHandler()).GetProductByReferenceByPartnerAsync(key, secretKey, productReference, countryCode, lang, idPartner);
				} catch (Exception e) {
					launchToast(getString(R.string.generic_error));
					setProgressBarLayoutVisibility(false);
					e.printStackTrace();
				}
			}else
			{
				launchToast(getString(R.string.generic_error));
				setProgressBarLayoutVisibility(false);
			}
		}else
		{
			launchToast(getString(R.string.generic_error));
			setProgressBarLayoutVisibility(false);
		}
	}

	public void Wsdl2CodeFinishedWithException(Exception ex) {

		QuickLogger.d(TAG, GetCategoryProductsUser2AsyncWSEventHandler.class.getSimpleName() + " exception: "
				+ ex.getMessage());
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
		
	}
}
	
	/**
	 * Handles the final product reply. A non-empty reference completes the login.
	 */
	protected class GetProductByReferenceByPartnerAsyncWSEventHandler implements
	IWsdl2CodeEvents {
		
	public void Wsdl2CodeStartedRequest() {
		
			setProgressBarLayoutVisibility(true);
	}

	public void Wsdl2CodeFinished(String methodName, Object Data) {
		Product mProduct= (Product) Data;
		
		if(mProduct != null)
		{
			if(!TextUtils.isEmpty(mProduct.reference))
			{
				ProductDataModel mProductDataModel = ProductDataModel.getInstance();
				
				mProductDataModel.setReference(mProduct.reference);
				mProductDataModel.setRef_category(mProduct.ref_category);
				mProductDataModel.setDescription(mProduct.description);
				mProductDataModel.setRevision(mProduct.revision);
				mProductDataModel.setExtraCode1(mProduct.extraCode1);
				mProductDataModel.setExtraCode2(mProduct.extraCode2);
				// The reply's print_partner is stored as the printer id.
				mProductDataModel.setId_printer(mProduct.print_partner);
				
				// Marks the user as logged in before the screen changes.
				MainApplication.setDemoIsUserLoggedIn(1);
				
				// Starting OrderUploadActivity and then finishing the host activity takes this
				// screen off the back stack.
				Intent i = new Intent(getActivity(), OrderUploadActivity.class);
				startActivity(i);
				getActivity().finish();
			}
			else {
				launchToast(getString(R.string.generic_error));
				setProgressBarLayoutVisibility(false);
			}
		}else
		{
			launchToast(getString(R.string.generic_error));
			setProgressBarLayoutVisibility(false);
		}
	}

	public void Wsdl2CodeFinishedWithException(Exception ex) {

		QuickLogger.d(TAG, GetProductByReferenceByPartnerAsyncWSEventHandler.class.getSimpleName() + " exception: "
				+ ex.getMessage());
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

	/**
	 * This is the only end callback that hides the progress bar, since this is the last request of
	 * the chain.
	 */
	public void Wsdl2CodeEndedRequest() {
		setProgressBarLayoutVisibility(false);
	}
}
	
	
}
