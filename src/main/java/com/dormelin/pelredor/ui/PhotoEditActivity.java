package com.dormelin.pelredor.ui;

import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;

import com.dormelin.pelredor.R;
import com.dormelin.pelredor.ui.fragment.PhotoEditFragment;

/**
 * The photo editor, opened from the review grid with the index of one selected photo
 * ("photo_edit_selected_photo_array_index_key"). Activity results are left to the support
 * activity, which hands the crop screen's result to the fragment that started it.
 */
public class PhotoEditActivity extends ActionBarActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo_edit);
        // The intent extras go to the fragment whole, photo index key included. After recreation
        // the restored fragment keeps its saved arguments, so none is added.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.photo_edit_container, PhotoEditFragment.createNewInstance(getIntent().getExtras()))
                    .commit();
        }
    }
}
