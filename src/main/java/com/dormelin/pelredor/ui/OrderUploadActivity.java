package com.dormelin.pelredor.ui;

import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;

import com.dormelin.pelredor.R;

/**
 * Placeholder for the upload screen a login opens; the `upload` branch owns the real one, which
 * hosts OrderUploadFragment (not compiling on this branch yet).
 */
public class OrderUploadActivity extends ActionBarActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_upload);
    }
}
