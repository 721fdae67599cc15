/*
 * Hosts the past-orders request form, added as a RequestPastOrdersFragment on first creation.
 */
package com.dormelin.pelredor.ui;

import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;

import com.dormelin.pelredor.R;
import com.dormelin.pelredor.ui.fragment.RequestPastOrdersFragment;

/**
 * Asks the service to send the customer's past orders by e-mail.
 */
public class RequestPastOrdersActivity extends ActionBarActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_request_past_orders);
        // A restored activity skips this: the fragment manager brings back the existing fragment,
        // and adding another would show the form twice.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.request_past_orders_container, RequestPastOrdersFragment.createNewInstance())
                    .commit();
        }
    }
}
