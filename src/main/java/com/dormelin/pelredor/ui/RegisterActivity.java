/*
 * Shows the registration form by adding a RegisterFragment to its container.
 */
package com.dormelin.pelredor.ui;

import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;

import com.dormelin.pelredor.R;
import com.dormelin.pelredor.ui.fragment.RegisterFragment;

/**
 * Registers a new customer, who is then logged in.
 */
public class RegisterActivity extends ActionBarActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        // Only on first creation, since a restored activity already gets the fragment back from
        // its saved state.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.register_container, RegisterFragment.createNewInstance())
                    .commit();
        }
    }
}
