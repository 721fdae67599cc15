package com.dormelin.pelredor.ui;

import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;

import com.dormelin.pelredor.R;

/**
 * The login screen, opened after the wizard's last page. A placeholder with its container until
 * the login issue's version, which hosts LoginFragment.createNewInstance() there, is merged.
 */
public class LoginActivity extends ActionBarActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
    }
}
