/*
 * Robolectric tests for the registration screen, which each test reaches by tapping the login
 * screen's register button. Each test starts from LoginActivityTest's clean start, fills in and
 * submits the form, then checks the print-lab server, the shared customer model, toasts and field
 * errors. Tests that need failed requests point the app at a closed local port first. Waits poll
 * because requests finish in the background.
 */
package com.dormelin.pelredor.ui;

import static com.dormelin.pelredor.ui.LoginActivityTest.assertUploadStarted;
import static com.dormelin.pelredor.ui.LoginActivityTest.string;
import static com.dormelin.pelredor.ui.LoginActivityTest.toast;
import static com.dormelin.pelredor.ui.LoginActivityTest.view;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.CheckBox;

import com.dormelin.pelredor.R;
import com.dormelin.pelredor.Wait;
import com.dormelin.pelredor.wizard.CustomerDataModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.List;

import printlab.PrintLabServer;

@RunWith(RobolectricTestRunner.class)
public class RegisterActivityTest {

    /**
     * A new address, unlike LoginActivityTest.EMAIL, which the refusal test expects the lab to
     * know already.
     */
    private static final String EMAIL = "rui.costa@example.com";

    @Before
    public void setUp() {
        LoginActivityTest.startClean();
    }

    /** The login screen's register button. */
    private RegisterActivity open() {
        return start().get();
    }

    /**
     * Returns the controller rather than the activity so a test can drive the lifecycle itself, as
     * the leave-the-screen test does with pause, stop and destroy.
     */
    private ActivityController<RegisterActivity> start() {
        LoginActivity login = LoginActivityTest.open();
        login.findViewById(R.id.login_register_button).performClick();
        // The register button both finishes the login screen and starts the next one.
        assertTrue(login.isFinishing());
        Intent next = shadowOf(login).getNextStartedActivity();
        // Building from the intent the login screen started gives the register screen the same
        // extras. setup() carries it through create, start and resume.
        return Robolectric.buildActivity(RegisterActivity.class, next).setup();
    }

    /** Points the app at a port where nothing listens, so its requests fail. */
    private static void goOffline() throws IOException {
        // Port 0 picks a free port. The try-with-resources closes the socket before any request is
        // made, so connections to that port are refused.
        try (ServerSocket closed = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            System.setProperty("pelredor.server", "http://127.0.0.1:" + closed.getLocalPort());
        }
    }

    /** Taps the terms link until the lab's terms page opens. */
    private static void assertTermsOpen(RegisterActivity activity) {
        // Wait.until repeats the lambda until it returns true, so the link is tapped again on each
        // try.
        Wait.until("the terms page", () -> {
            activity.findViewById(R.id.register_terms_conditions_launcher).performClick();
            Intent browser = shadowOf(activity).getNextStartedActivity();
            // getNextStartedActivity is null while a tap has started nothing yet. It also takes
            // the intent off the queue, so each try only sees what its own tap started.
            return browser != null && browser.getDataString().startsWith(PrintLabServer.ensureStarted() + "/terms/");
        });
    }

    /**
     * The name is always "Rui Costa", and every call ends by pressing register, so each call is
     * one submission.
     */
    private void fill(RegisterActivity activity, String email, String emailAgain, String password, String passwordAgain,
                      boolean terms) {
        view(activity, R.id.register_info_name).setText("Rui Costa");
        view(activity, R.id.register_info_email).setText(email);
        view(activity, R.id.register_info_email_confirmation).setText(emailAgain);
        view(activity, R.id.register_info_password).setText(password);
        view(activity, R.id.register_info_password_confirmation).setText(passwordAgain);
        ((CheckBox) activity.findViewById(R.id.register_terms_conditions_checkbox)).setChecked(terms);
        activity.findViewById(R.id.register_register_button).performClick();
    }

    @Test
    public void newCustomerRegistersAndIsLoggedIn() {
        RegisterActivity activity = open();
        fill(activity, EMAIL, EMAIL, "pass1234", "pass1234", true);

        // A successful registration goes straight on to the upload, as a login does.
        assertUploadStarted(activity);
        assertTrue(PrintLabServer.hasCustomer(EMAIL));
        assertEquals(EMAIL, CustomerDataModel.getInstance().getEmail());
        // "Costa" is the last word of the name that fill enters.
        assertEquals("Costa", CustomerDataModel.getInstance().getLastname());
    }

    @Test
    public void termsLinkOpensTheLabsTerms() {
        // until the lab's answer arrives a tap asks for the terms address again
        assertTermsOpen(open());
    }

    @Test
    public void withoutTheTermsAddressTheLinkAsksForItAgain() throws IOException {
        goOffline();
        RegisterActivity activity = open();
        // Waiting for the error toast makes sure the first terms request has already failed before
        // the lab is reachable again.
        Wait.until("the failed request", () -> string(R.string.register_generic_error).equals(toast()));
        PrintLabServer.ensureStarted(); // the lab answers again

        activity.findViewById(R.id.register_terms_conditions_launcher).performClick();
        // Right after the failure, a tap opens no page; the screen has no terms address yet.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertTermsOpen(activity);
    }

    @Test
    public void anEarlierTermsRequestThatFailsAfterTheScreenIsLeftIsIgnored() throws IOException {
        List<Runnable> requests = new ArrayList<>();
        // Collects each AsyncTask's work instead of running it, so the terms request can be run
        // only after the screen is gone.
        ShadowPausedAsyncTask.overrideExecutor(requests::add);
        goOffline();
        ActivityController<RegisterActivity> screen = start();
        screen.get().findViewById(R.id.register_terms_conditions_launcher).performClick();
        // The screen is destroyed while its request is still waiting in the list.
        screen.pause().stop().destroy();

        // a crash in a request or in what it posts to the main looper is thrown here
        for (Runnable request : requests) {
            request.run();
        }
        // Runs whatever the requests posted to the main looper, so those callbacks reach the
        // destroyed screen now.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void emailAlreadyUsedIsRefused() {
        RegisterActivity activity = open();
        fill(activity, LoginActivityTest.EMAIL, LoginActivityTest.EMAIL, "pass1234", "pass1234", true);

        Wait.until("the refusal", () -> string(R.string.register_error_email_already_exists).equals(toast()));
        // After a refusal the screen stays open so the customer can change the address.
        assertFalse(activity.isFinishing());
    }

    @Test
    public void mismatchedConfirmationsAndUnacceptedTermsShowTheirErrorsAndNothingIsSent() {
        RegisterActivity activity = open();
        // Both confirmations differ in this one submission, so both errors must show at once.
        fill(activity, EMAIL, "rui@example.com", "pass1234", "pass5678", true);
        assertEquals(string(R.string.register_error_email_mismatch),
                String.valueOf(view(activity, R.id.register_info_email_confirmation).getError()));
        assertEquals(string(R.string.register_error_password_mismatch),
                String.valueOf(view(activity, R.id.register_info_password_confirmation).getError()));

        // A second submission with matching fields but the terms unchecked, so only the terms
        // error is left.
        fill(activity, EMAIL, EMAIL, "pass1234", "pass1234", false);
        assertEquals(string(R.string.register_error_ReadTermsConditions),
                String.valueOf(view(activity, R.id.register_terms_conditions_checkbox).getError()));
        // a request would have shown the progress dialog
        assertNull(ShadowDialog.getLatestDialog());
        // No customer exists on the lab after either submission.
        assertFalse(PrintLabServer.hasCustomer(EMAIL));
    }
}
