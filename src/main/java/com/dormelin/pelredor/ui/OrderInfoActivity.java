/*
 * Keeps one OrderInfoFragment in a container, tagged so it can be found while other screens cover
 * it, and swaps the details, vouchers and stores screens over it on the back stack. A store choice
 * or voucher change is passed to it. Cancelling confirms in a dialog, asks the service to delete
 * the project, then returns to the entry menu.
 */
package com.dormelin.pelredor.ui;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v7.app.ActionBarActivity;
import android.text.TextUtils;
import android.widget.Toast;

import com.dormelin.pelredor.R;
import com.dormelin.pelredor.data.soapWS.IWsdl2CodeEvents;
import com.dormelin.pelredor.data.soapWS.StoreCatVO;
import com.dormelin.pelredor.data.soapWS.adb;
import com.dormelin.pelredor.ui.fragment.HostedDialogFragment;
import com.dormelin.pelredor.ui.fragment.OrderDetailsFragment;
import com.dormelin.pelredor.ui.fragment.OrderInfoFragment;
import com.dormelin.pelredor.ui.fragment.OrderVouchersFragment;
import com.dormelin.pelredor.ui.fragment.StoresSelectorDialogFragment;
import com.dormelin.pelredor.util.QuickLogger;
import com.dormelin.pelredor.wizard.CustomerDataModel;
import com.dormelin.pelredor.wizard.ProjectDataModel;

/**
 * Hosts the order info and, in its place, the vouchers, the stores and the order details screens;
 * Back returns to the order info. Cancelling deletes the uploaded project and goes to the entry
 * menu, as the upload screen's cancel does.
 */
public class OrderInfoActivity extends ActionBarActivity implements
		OrderInfoFragment.OnOrderDetailsPressedListener,
		OrderInfoFragment.OnOrderVouchersPressedListener,
		OrderInfoFragment.OnGetStoresCategoryRequestedListener,
		StoresSelectorDialogFragment.NoticeDialogListener,
		OrderVouchersFragment.SimpleOnOrderVouchersChangedListener {
	public static final String TAG = OrderInfoActivity.class.getSimpleName();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_order_info);

		// Only on first creation: after a restore the fragment manager brings back the tagged
		// fragment, and adding again would stack a second order info.
		if (savedInstanceState == null) {
			getSupportFragmentManager().beginTransaction()
					.add(R.id.order_info_container, OrderInfoFragment.createNewStandAloneInstance(getIntent().getExtras()), OrderInfoFragment.TAG)
					.commit();
		}
	}

	/**
	 * Works because onCreate adds the order info under OrderInfoFragment.TAG; it returns null when
	 * no fragment with that tag is present.
	 */
	private OrderInfoFragment getOrderInfoFragment() {
		return (OrderInfoFragment) getSupportFragmentManager().findFragmentByTag(OrderInfoFragment.TAG);
	}

	private Fragment getShownFragment() {
		return getSupportFragmentManager().findFragmentById(R.id.order_info_container);
	}

	/**
	 * The retained OrderInfoFragment gives way to the screen and reuses its view when Back brings
	 * it back.
	 */
	private void showInPlaceOfOrderInfo(Fragment fragment) {
		// addToBackStack lets popBackStack and Back undo the replace; without it Back would ask to
		// cancel the order instead of returning to the order info.
		getSupportFragmentManager().beginTransaction()
				.replace(R.id.order_info_container, fragment)
				.addToBackStack(null)
				.commit();
	}

	@Override
	public void OnOrderDetailsPressed() {
		showInPlaceOfOrderInfo(OrderDetailsFragment.createNewInstance());
	}

	@Override
	public void OnOrderVouchersPressed() {
		showInPlaceOfOrderInfo(OrderVouchersFragment.createNewInstance());
	}

	@Override
	public void OnGetStoresCategoryRequested(Bundle data) {
		// The order info asks once for each answer of the shipment categories it requested; one
		// stores screen is enough.
		getSupportFragmentManager().executePendingTransactions();
		if (!(getShownFragment() instanceof StoresSelectorDialogFragment)) {
			showInPlaceOfOrderInfo(StoresSelectorDialogFragment.createNewInstance(data));
		}
	}

	@Override
	public void onStoreItemClicked(StoreCatVO item) {
		// The pop is only scheduled here. The order info gets the store, or null when the stores
		// screen was left with Back, right away.
		getSupportFragmentManager().popBackStack();
		getOrderInfoFragment().onStoreItemClicked(item);
	}

	@Override
	public void OnOrderVoucherChanged() {
		getOrderInfoFragment().refreshOrderCheckout();
	}

	@Override
	public void onBackPressed() {
		// An empty back stack means the order info itself is shown, so Back there means cancelling
		// the order.
		if (getSupportFragmentManager().getBackStackEntryCount() == 0) {
			cancelOrder();
		} else if (getShownFragment() instanceof StoresSelectorDialogFragment) {
			// Leaving the stores without choosing one falls back to the shipping address.
			onStoreItemClicked(null);
		} else {
			super.onBackPressed();
		}
	}

	/**
	 * Asks for confirmation, then deletes the uploaded project; the entry menu follows once the
	 * request ends.
	 */
	public void cancelOrder() {
		// The positive button starts the delete request; the negative one only closes the dialog,
		// and the order stays as it is.
		DialogFragment dg = HostedDialogFragment.of(new HostedDialogFragment.DialogBuilder() {
			@Override
			public Dialog onCreateDialog(Bundle savedInstanceState) {
				return new AlertDialog.Builder(OrderInfoActivity.this)
						.setMessage(R.string.order_info_cancel_confirm_message)
						.setPositiveButton(R.string.order_upload_cancel_confirm_button, new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {
								wSDelCustomerProject();
							}
						})
						.setNegativeButton(R.string.cancel, null)
						.create();
			}
		});
		dg.show(getSupportFragmentManager(), "cancel_order_dialog");
	}

	private void wSDelCustomerProject() {
		try {
			// The request carries the customer code and project code held by the shared models;
			// its outcome arrives through delCustomerProjectWSEventHandler, not through this call.
			new adb(new delCustomerProjectWSEventHandler()).delCustomerProjectAsync("a", "b",
					CustomerDataModel.getInstance().getCodCliente(),
					ProjectDataModel.getInstance().getProjectCode());
		} catch (Exception e) {
			// An exception while starting the request shows an error and leaves the user on this
			// screen.
			Toast.makeText(getApplicationContext(), getString(R.string.order_info_cancellation_generic_error), Toast.LENGTH_LONG).show();
			e.printStackTrace();
		}
	}

	private void goToEntryMenu() {
		Intent intent = new Intent(this, EntryMenuActivity.class);
		// CLEAR_TOP with SINGLE_TOP brings back an entry menu already in the task and closes the
		// screens above it, rather than stacking a new one; finish() also closes this one.
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
		startActivity(intent);
		finish();
	}

	private class delCustomerProjectWSEventHandler implements IWsdl2CodeEvents {

		@Override
		public void Wsdl2CodeStartedRequest() {
		}

		@Override
		public void Wsdl2CodeFinished(String methodName, Object data) {
			String mDeleteProjectStatus = (String) data;
			// Any answer other than OK in any letter case, including null or empty, shows the
			// generic error: ok passes, ERROR does not. The entry menu opens in every case.
			if (TextUtils.isEmpty(mDeleteProjectStatus) || mDeleteProjectStatus.compareToIgnoreCase("OK") != 0) {
				Toast.makeText(getApplicationContext(), getString(R.string.order_info_cancellation_generic_error), Toast.LENGTH_LONG).show();
			}
			goToEntryMenu();
		}

		@Override
		public void Wsdl2CodeFinishedWithException(Exception e) {
			QuickLogger.d(TAG, delCustomerProjectWSEventHandler.class.getSimpleName() + " exception: " + e.getMessage());
			// The toast and the navigation are posted to the main looper, so they run on the UI
			// thread whatever thread reports the exception.
			new Handler(getMainLooper()).post(new Runnable() {
				@Override
				public void run() {
					Toast.makeText(getApplicationContext(), getString(R.string.network_error), Toast.LENGTH_LONG).show();
					goToEntryMenu();
				}
			});
		}

		@Override
		public void Wsdl2CodeEndedRequest() {
		}
	}
}
