package com.dormelin.pelredor.ui;

import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;

import com.dormelin.pelredor.R;
import com.dormelin.pelredor.ui.fragment.OrderInfoFragment;

/**
 * Placeholder of the order info screen (the `order` branch writes the real one): hosts the order
 * info with the upload's extras.
 */
public class OrderInfoActivity extends ActionBarActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_info);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.order_info_container, OrderInfoFragment.createNewStandAloneInstance(getIntent().getExtras()))
                    .commit();
        }
    }

    public void cancelOrder() {
    }
}
