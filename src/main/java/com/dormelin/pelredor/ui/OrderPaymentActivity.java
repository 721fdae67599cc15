/*
 * Shows the payment screen by placing an OrderPaymentFragment in its container.
 */
package com.dormelin.pelredor.ui;

import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;

import com.dormelin.pelredor.R;
import com.dormelin.pelredor.ui.fragment.OrderPaymentFragment;

/**
 * Hosts the payment screen that follows a saved order.
 */
public class OrderPaymentActivity extends ActionBarActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_order_payment);

		// Only on first creation; after a restore the fragment manager re-adds the saved fragment,
		// and adding here would put two on screen.
		if (savedInstanceState == null) {
			getSupportFragmentManager().beginTransaction()
					.add(R.id.order_payment_container, OrderPaymentFragment.createNewInstance())
					.commit();
		}
	}
}
