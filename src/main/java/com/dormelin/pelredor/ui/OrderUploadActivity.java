/*
 * Holds the upload fragment and routes Back to it, so leaving the screen goes through the
 * fragment's cancel confirmation.
 */
package com.dormelin.pelredor.ui;

import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;

import com.dormelin.pelredor.R;
import com.dormelin.pelredor.ui.fragment.OrderUploadFragment;

/**
 * Uploads the order after login; Back asks whether to cancel the upload and drop the project.
 */
public class OrderUploadActivity extends ActionBarActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_upload);
        // Added only on first creation; a restored activity gets its fragment back from the saved
        // state.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.order_upload_container, OrderUploadFragment.createNewInstance())
                    .commit();
        }
    }

    /**
     * super.onBackPressed is never called, so Back alone never closes this screen; the cast
     * expects the container to hold an OrderUploadFragment.
     */
    @Override
    public void onBackPressed() {
        ((OrderUploadFragment) getSupportFragmentManager().findFragmentById(R.id.order_upload_container))
                .confirmCancelUpload();
    }
}
