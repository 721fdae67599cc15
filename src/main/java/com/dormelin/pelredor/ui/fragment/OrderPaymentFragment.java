/*
 * Shows the order payment screen by binding a provider image, a status image and a status text. It
 * clears the customer session through CustomerDataModel.logout as soon as the view is created.
 */
package com.dormelin.pelredor.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dormelin.pelredor.R;
import com.dormelin.pelredor.wizard.CustomerDataModel;

public class OrderPaymentFragment extends UiFragment {
	public static final String TAG = OrderPaymentFragment.class.getSimpleName();
	private static final String ARG_KEY = "key";
	private ImageView providerIV;
	private ImageView statusIV;
	private TextView statusTV;

	/**
	 * The arguments are set to an empty Bundle; no values are put into it.
	 */
	public static OrderPaymentFragment createNewInstance() {
		OrderPaymentFragment fragment = new OrderPaymentFragment();
		Bundle args = new Bundle();

		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// Inflate the layout for this fragment
		return inflater.inflate(R.layout.fragment_order_payment, container,
				false);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		providerIV = (ImageView) view.findViewById(R.id.order_payment_provider);

		statusIV = (ImageView) view.findViewById(R.id.order_payment_status_img);
		statusTV = (TextView) view.findViewById(R.id.order_payment_status_txt);

		// Logout runs on every view creation, so customer data is cleared each time this screen's
		// view is built.
		logout();
	}

	@Override
	protected String getTitle() {
		return getString(R.string.order_payment_container_title);
	}

	private void logout() {
		CustomerDataModel.logout();
	}
}
