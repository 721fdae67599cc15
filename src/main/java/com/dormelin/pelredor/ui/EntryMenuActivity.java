/*
 * Starts the order flow from two buttons. One resets the shared wizard models and opens the photo
 * wizard; the other opens the past-orders request.
 */
package com.dormelin.pelredor.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.view.View;

import com.dormelin.pelredor.R;
import com.dormelin.pelredor.wizard.ProductDataModel;
import com.dormelin.pelredor.wizard.ProjectDataModel;
import com.dormelin.pelredor.wizard.SelectedPhotoModel;

/**
 * The app's start: a new print order or past orders.
 */
public class EntryMenuActivity extends ActionBarActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_entry_menu);
        // The reset runs on every tap, even when no earlier order was made.
        findViewById(R.id.entry_menu_new_order_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A new order starts on fresh models: no photos, product or project of an earlier order.
                SelectedPhotoModel.getInstance().destroyInstance();
                ProductDataModel.getInstance().destroyInstance();
                ProjectDataModel.getInstance().destroyInstance();
                startActivity(new Intent(EntryMenuActivity.this, PhotoWizardActivity.class));
            }
        });

        // Past orders leaves the wizard models untouched, so an order started earlier keeps its
        // data until a new order is begun.
        findViewById(R.id.entry_menu_past_orders_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(EntryMenuActivity.this, RequestPastOrdersActivity.class));
            }
        });
    }
}
