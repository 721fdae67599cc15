/*
 * Lets the user type an e-mail address and ask a SOAP web service to mail the past orders to it.
 * The send button starts disabled, and a text watcher enables it once the address passes
 * VerificationUtils. The click handler checks the address again, builds an adb client with a
 * nested event handler and starts sendOrdersByEmailAsync. The returned task is kept in the
 * inherited mAsyncTask so UiFragment can cancel it. The handler drives the inherited progress
 * dialog and the toasts as the request starts, finishes, fails and ends.
 */
package com.dormelin.pelredor.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.TextView;

import com.dormelin.pelredor.R;
import com.dormelin.pelredor.data.soapWS.adb;
import com.dormelin.pelredor.data.soapWS.IWsdl2CodeEvents;
import com.dormelin.pelredor.util.LanguageLocale;
import com.dormelin.pelredor.util.QuickLogger;
import com.dormelin.pelredor.util.VerificationUtils;
import com.dormelin.pelredor.wizard.CustomerDataModel;

/**
 * Lets the user request an e-mail with the list of past orders.
 */
public class RequestPastOrdersFragment extends UiFragment {
    public static final String TAG = RequestPastOrdersFragment.class.getSimpleName();

    private TextView mEmailView;
    private Button mSendEmailButton;

    /**
     * Attaches an empty argument Bundle, so getArguments() returns a non-null value even though no
     * keys are read.
     */
    public static RequestPastOrdersFragment createNewInstance() {
        RequestPastOrdersFragment myFragment = new RequestPastOrdersFragment();
        Bundle args = new Bundle();

        myFragment.setArguments(args);

        return myFragment;
    }

    public RequestPastOrdersFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_request_past_orders, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Calling super first sets the action bar title and creates the progress dialog that the
        // request callbacks later show and cancel.
        super.onViewCreated(view, savedInstanceState);


        // Widget Setup
        // email view
        mEmailView = (TextView) view.findViewById(R.id.request_past_orders_email);

        // send email button
        mSendEmailButton = (Button) view.findViewById(R.id.request_past_orders_send_email_button);

        // The button starts disabled, so a request cannot be sent before a valid address has been
        // typed.
        mSendEmailButton.setEnabled(false);
        mSendEmailButton.setOnClickListener(requestOnCLickListener);

        // email view on change listener
        mEmailView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The watcher only ever enables the button, so if the address later becomes
                // invalid the button stays enabled and the check in onClick rejects it.
                if (verifyEmail(s)) {
                    mSendEmailButton.setEnabled(true);
                }
            }
        });
    }

    @Override
    public void onPause() {
        // hide keyboard
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        // The view still exists at onPause, since onDestroyView comes later, so its window token
        // identifies the window whose soft keyboard is hidden.
        imm.hideSoftInputFromWindow(getView().getWindowToken(), 0);

        super.onPause();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    protected String getTitle() {
        return getString(R.string.past_order_request_title);
    }

    /**
     * On click it verifies the address again. On failure it shows an error on the field and
     * focuses it; otherwise it starts the asynchronous request.
     */
    View.OnClickListener requestOnCLickListener = new View.OnClickListener() {

        @Override
        public void onClick(final View v) {
            View focusView = null;
            boolean cancel = false;

            // This runs the same check the watcher uses, which catches invalid text typed after
            // the button was enabled.
            if (!verifyEmail(mEmailView.getEditableText())) {
                mEmailView.setError(getString(R.string.login_error_email));
                focusView = mEmailView;
                cancel = true;
            }

            if (cancel) {
                // There was an error; don't send the request and focus the
                // form field with the error.
                focusView.requestFocus();
            } else {
                // Ask the web service to send the past orders by e-mail.
                String mUsername = mEmailView.getText().toString();
                String cred1 = "a";
                String cred2 = "b";
                int idPartner = 1;
                // TextUtils.isEmpty treats null and an empty string alike. For example, a stored
                // language of null sends LanguageLocale.getLangDefaultCode() instead.
                String language = (TextUtils.isEmpty(CustomerDataModel.getInstance().getLanguage())) ? LanguageLocale.getLangDefaultCode() : CustomerDataModel.getInstance().getLanguage();


                try {
                    adb mCustomerService = new adb(new sendOrdersByEmailWSEventHandler());
                    // Keeping the task in mAsyncTask lets UiFragment.onDestroyView cancel it when
                    // the view goes away.
                    mAsyncTask = mCustomerService.sendOrdersByEmailAsync(cred1, cred2, mUsername, String.valueOf(idPartner), language);
                } catch (Exception e) {
                    e.printStackTrace();
                    // Hides the progress dialog if the start callback already showed it, and the
                    // hide path catches its own exceptions.
                    setProgressBarLayoutVisibility(false);
                }
            }
        }
    };

    /**
     * Converts the Editable to a String and passes the format check to VerificationUtils; the text
     * watcher and the click handler share it.
     */
    private boolean verifyEmail(Editable editable) {
        return VerificationUtils.verifyEmail(editable.toString());
    }

    /**
     * Receives the adb client's callbacks for sendOrdersByEmail. The start callback shows the
     * progress dialog and the end callback hides it, while the finished and exception callbacks
     * report the outcome by toast.
     */
    private class sendOrdersByEmailWSEventHandler implements IWsdl2CodeEvents {

        @Override
        public void Wsdl2CodeStartedRequest() {
            setProgressBarLayoutVisibility(true);
        }

        @Override
        public void Wsdl2CodeFinished(String methodName, Object data) {
            // The response is cast to String, so a value of another type would throw
            // ClassCastException here.
            String mRequestData = (String) data;

            if (mRequestData == null || mRequestData.isEmpty()) {
                // no response from the service
                launchToast(getString(R.string.past_order_request_generic_error));
            }else{
                // Any response containing the substring OK counts as success, for example "OK" or
                // "Status: OK". Any other non-empty text gets the generic error.
                if(mRequestData.contains("OK")){
                    launchToast(getString(R.string.past_order_request_sucess));
                }else {
                    // the service could not send the mail
                    launchToast(getString(R.string.past_order_request_generic_error));
                }
            }
        }

        @Override
        public void Wsdl2CodeFinishedWithException(Exception ex) {
            QuickLogger.d(TAG, sendOrdersByEmailWSEventHandler.class.getSimpleName() + " exception: " + ex.getMessage());

            // Posts to the main looper so the dialog and toast are touched on the UI thread,
            // unless the fragment is detached by then.
            Handler mainHandler = new Handler(Looper.getMainLooper());
            Runnable myRunnable = new Runnable() {
                @Override
                public void run() {
                    if (getActivity() == null) return;
                    setProgressBarLayoutVisibility(false);
                    launchToast(getString(R.string.network_error));
                }
            };
            mainHandler.post(myRunnable);
        }

        @Override
        public void Wsdl2CodeEndedRequest() {
            // Hiding the dialog here covers the finished path, which only shows toasts.
            setProgressBarLayoutVisibility(false);
        }
    }

}
