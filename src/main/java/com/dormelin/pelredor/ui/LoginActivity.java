package com.dormelin.pelredor.ui;

import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;

import com.dormelin.pelredor.R;
import com.dormelin.pelredor.ui.fragment.LoginFragment;

/**
 * Logs the customer in after the wizard's last page; a login opens the upload screen.
 */
public class LoginActivity extends ActionBarActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        // Only on a first start: after recreation the fragment manager restores LoginFragment, and
        // adding it again would stack a second one.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.login_container, LoginFragment.createNewInstance())
                    .commit();
        }
    }
}
