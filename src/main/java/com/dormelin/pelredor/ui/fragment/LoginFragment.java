/*
 * Login screen fragment that checks an email and a password as they are typed, enables the login
 * button once both pass, and sends either a login request or a new-password request through the
 * adb web-service client. Text watchers keep two validity flags in step with the fields, and each
 * click listener re-checks the fields before any request is sent. The stay-signed-in preference
 * decides whether saved credentials prefill the form and which credentials the login listener
 * writes back. New-password results come back through an inner IWsdl2CodeEvents handler that shows
 * toasts and toggles the progress layout.
 */
package com.dormelin.pelredor.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import com.dormelin.pelredor.R;
import com.dormelin.pelredor.data.DataSharedPrefs;
import com.dormelin.pelredor.data.soapWS.IWsdl2CodeEvents;
import com.dormelin.pelredor.data.soapWS.VectorcustomerNewPassword;
import com.dormelin.pelredor.data.soapWS.adb;
import com.dormelin.pelredor.data.soapWS.customerNewPassword;
import com.dormelin.pelredor.ui.RegisterActivity;
import com.dormelin.pelredor.util.QuickLogger;
import com.dormelin.pelredor.util.VerificationUtils;

public class LoginFragment extends LoginParentFragment {
    public static final String TAG = LoginFragment.class.getSimpleName();

    private DataSharedPrefs mDataSharedPrefs;

    private TextView mEmailView;
    private TextView mPassWordView;
    private CheckBox mRememberPassword;
    private Button recoverPassword;
    private Button mLoginButton;
    private Button mRegisterButton;

    /**
     * Both flags start false and are written only by the text watchers; the login button is
     * enabled when one watcher finds its own field valid while the other flag is already true.
     */
    private boolean isEmailValid;
    private boolean isPasswordValid;

    /**
     * The arguments bundle is empty, and this class never reads anything back from it.
     */
    public static LoginFragment createNewInstance() {
        LoginFragment fragment = new LoginFragment();

        Bundle args = new Bundle();

        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Built from the application context rather than the activity, and created here so it
        // exists before onViewCreated reads the saved credentials.
        mDataSharedPrefs = new DataSharedPrefs(getActivity().getApplicationContext());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View mView = inflater.inflate(R.layout.fragment_login, container, false);

        return mView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mEmailView = (TextView) view.findViewById(R.id.login_info_email);
        mPassWordView = (TextView) view.findViewById(R.id.login_info_password);

        mRememberPassword = (CheckBox) view.findViewById(R.id.login_remember_password_checkbox);
        recoverPassword = (Button) view.findViewById(R.id.login_recover_password_button);

        mLoginButton = (Button) view.findViewById(R.id.login_login_button);
        mRegisterButton = (Button) view.findViewById(R.id.login_register_button);

        mEmailView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // A valid email enables login only if the password was already valid; an invalid
                // email just clears its flag.
                if (verifyEmail(editable)) {
                    isEmailValid = true;
                    if (isPasswordValid) {
                        mLoginButton.setEnabled(true);
                    }
                } else {
                    isEmailValid = false;
                }
            }
        });

        mPassWordView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Mirrors the email watcher: a valid password enables login only if the email flag
                // is already set.
                if (verifyPassword(editable)) {
                    isPasswordValid = true;
                    if (isEmailValid) {
                        mLoginButton.setEnabled(true);
                    }
                } else {
                    isPasswordValid = false;
                }
            }
        });

        // Prefills only when stay-signed-in is set and both stored strings are non-empty. Because
        // the watchers are attached above, the setText calls run them and set both validity flags;
        // for example, a valid saved pair leaves both flags true.
        if (mDataSharedPrefs.getStaySignedIn() && !mDataSharedPrefs.getUsername().isEmpty() && !mDataSharedPrefs.getPassword().isEmpty()) {
            mRememberPassword.setChecked(true);

            mEmailView.setText(mDataSharedPrefs.getUsername());
            mPassWordView.setText(mDataSharedPrefs.getPassword());
        } else {
            mRememberPassword.setChecked(false);
        }

        // Each click writes the preference at once, so the choice persists even if no login
        // follows; the login listener reads it back to decide whether to store the password.
        mRememberPassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mRememberPassword.isChecked()) {
                    mDataSharedPrefs.setStaySignedIn(true);
                } else {
                    mDataSharedPrefs.setStaySignedIn(false);
                }
            }
        });

        recoverPassword.setOnClickListener(recoverPasswordOnCLickListener);
        // Disables login when either current field fails validation; with a valid prefilled pair
        // the button is left as it is.
        if (!verifyEmail(mEmailView.getEditableText()) || !verifyPassword(mPassWordView.getEditableText())) {
            mLoginButton.setEnabled(false);
        }
        mLoginButton.setOnClickListener(loginOnCLickListener);
        mRegisterButton.setOnClickListener(registerOnCLickListener);
    }

    /**
     * A new password needs only the account email, so this is the only field checked before the
     * request.
     */
    View.OnClickListener recoverPasswordOnCLickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(
                    Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(getView().getWindowToken(), 0);

            boolean cancel = false;
            View focusView = null;

            if (!verifyEmail(mEmailView.getEditableText())) {
                mEmailView.setError(getString(R.string.login_error_email));
                focusView = mEmailView;
                cancel = true;
            }

            if (cancel) {
                focusView.requestFocus();
            } else {
                String mUsername = mEmailView.getText().toString();

                // Request parameters go to the web service as strings; the partner id 1 is sent as
                // "1" through String.valueOf.
                String key = "a";
                String secretKey = "b";
                final int idPartner = 1;

                try {
                    // The returned task is kept in mAsyncTask. If building or starting the call
                    // throws, a generic error toast appears and the progress layout is hidden, in
                    // case the started callback has already shown it.
                    mAsyncTask = new adb(new getCustomerNewPasswordWithEmailAsyncWSEventHandler())
                            .getCustomerNewPasswordWithEmailAsync(key, secretKey, mUsername, String.valueOf(idPartner));
                } catch (Exception e) {
                    launchToast(getString(R.string.login_request_new_password_generic_error));
                    setProgressBarLayoutVisibility(false);
                    e.printStackTrace();
                }
            }
        }
    };

    View.OnClickListener loginOnCLickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(
                    Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(getView().getWindowToken(), 0);

            boolean cancel = false;
            View focusView = null;

            // The password is checked before the email, so when both fail, both fields show errors
            // but focus lands on the email field, the later assignment.
            if (!verifyPassword(mPassWordView.getEditableText())) {
                mPassWordView.setError(getString(R.string.login_error_password));
                focusView = mPassWordView;
                cancel = true;
            }

            if (!verifyEmail(mEmailView.getEditableText())) {
                mEmailView.setError(getString(R.string.login_error_email));
                focusView = mEmailView;
                cancel = true;
            }

            if (cancel) {
                focusView.requestFocus();
            } else {
                String mUsername = mEmailView.getText().toString();
                String mPassword = mPassWordView.getText().toString();

                // With stay-signed-in on, both credentials are stored. Otherwise the saved
                // password is cleared but the username is still stored, so the prefill check in
                // onViewCreated, which needs both non-empty, will not fill the form.
                if (mDataSharedPrefs.getStaySignedIn()) {
                    mDataSharedPrefs.setUsername(mUsername);
                    mDataSharedPrefs.setPassword(mPassword);
                } else {
                    mDataSharedPrefs.setPassword("");
                    mDataSharedPrefs.setUsername(mUsername);
                }

                String key = "a";
                String secretKey = "b";
                final int idPartner = 1;

                try {
                    // Error handling matches the new-password request, with the login-specific
                    // error message.
                    mAsyncTask = new adb(new customerLoginWithPartnerWSEventHandler())
                            .customerLoginWithPartnerAsync(key, secretKey, mUsername, mPassword, String.valueOf(idPartner));
                } catch (Exception e) {
                    launchToast(getString(R.string.login_generic_error));
                    setProgressBarLayoutVisibility(false);
                    e.printStackTrace();
                }
            }
        }
    };

    /**
     * Opens registration and finishes the host activity, so Back does not return to this login
     * screen.
     */
    View.OnClickListener registerOnCLickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Intent intent = new Intent(getActivity(), RegisterActivity.class);
            startActivity(intent);
            getActivity().finish();
        }
    };

    /**
     * Receives the stages of the new-password request: the started callback shows the progress
     * layout, the ended callback hides it, and the finished callbacks turn the response into a
     * toast.
     */
    private class getCustomerNewPasswordWithEmailAsyncWSEventHandler implements IWsdl2CodeEvents {
        @Override
        public void Wsdl2CodeStartedRequest() {
            setProgressBarLayoutVisibility(true);
        }

        @Override
        public void Wsdl2CodeFinished(String methodName, Object Data) {
            // The data is cast without a type check, and only the first entry of a non-null,
            // non-empty vector is read. Its status must equal OK ignoring case, so "ok" counts as
            // success. A null or empty vector, or any other status, gives the generic error toast.
            // The success branch does not hide the progress layout itself.
            VectorcustomerNewPassword mVectorcustomerNewPassword = (VectorcustomerNewPassword) Data;
            if (mVectorcustomerNewPassword != null && !mVectorcustomerNewPassword.isEmpty()) {
                customerNewPassword mCustomerNewPassword = mVectorcustomerNewPassword.get(0);
                if (mCustomerNewPassword.status.compareToIgnoreCase("OK") == 0) {
                    launchToast(getString(R.string.login_request_new_password_success));
                } else {
                    launchToast(getString(R.string.login_request_new_password_generic_error));
                    setProgressBarLayoutVisibility(false);
                }
            } else {
                launchToast(getString(R.string.login_request_new_password_generic_error));
                setProgressBarLayoutVisibility(false);
            }
        }

        @Override
        public void Wsdl2CodeFinishedWithException(Exception ex) {
            QuickLogger.d(TAG, getCustomerNewPasswordWithEmailAsyncWSEventHandler.class.getSimpleName() + " exception: " + ex.getMessage());

            // Callback may arrive off the UI thread; update the UI on the main looper
            Handler mainHandler = new Handler(Looper.getMainLooper());
            Runnable myRunnable = new Runnable() {
                @Override
                public void run() {
                    // Returns early once the fragment is detached, because getString and the toast
                    // need an activity when the posted runnable finally runs.
                    if (getActivity() == null) return;
                    setProgressBarLayoutVisibility(false);
                    launchToast(getString(R.string.network_error));
                }
            };
            mainHandler.post(myRunnable);

        }

        @Override
        public void Wsdl2CodeEndedRequest() {
            // Hides the progress layout whatever the outcome of the request was.
            setProgressBarLayoutVisibility(false);
        }
    }

    /**
     * Only delegates to the parent; no request is cancelled here.
     */
    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    protected String getTitle() {
        // Supplies the page title through the parent's abstract hook.
        return getString(R.string.login_container_wizard_page_title);
    }


    /**
     * Both helpers turn the Editable into a String before delegating to VerificationUtils, so the
     * watchers, the initial check and the click listeners apply the same rules.
     */
    private boolean verifyEmail(Editable editable) {
        return VerificationUtils.verifyEmail(editable.toString());
    }

    private boolean verifyPassword(Editable editable) {
        return VerificationUtils.verifyPassword(editable.toString());
    }
}
