/*
 * Drives LoginActivity in Robolectric against the print lab server: a good login, a wrong
 * password, empty-email validation, the remember-me box and a password reset. Each test starts
 * from startClean, which resets the server and the three model singletons and then puts back what
 * the wizard's first page would leave. This matters because a successful login is expected to copy
 * the chosen default size into the product model. Login results come back through the paused main
 * looper, so the tests wait with Wait.until instead of asserting right after a click.
 */
package com.dormelin.pelredor.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.TextView;

import com.dormelin.pelredor.R;
import com.dormelin.pelredor.Wait;
import com.dormelin.pelredor.data.soapWS.CategoryProduct;
import com.dormelin.pelredor.data.soapWS.adb;
import com.dormelin.pelredor.util.LanguageLocale;
import com.dormelin.pelredor.util.comparators.DetailsSizeAlphabeticalComparator;
import com.dormelin.pelredor.wizard.CustomerDataModel;
import com.dormelin.pelredor.wizard.ProductDataModel;
import com.dormelin.pelredor.wizard.SelectedPhotoModel;

import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import printlab.PrintLabServer;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    /**
     * The tests expect the server to accept this pair; the other tests use a wrong password or
     * clear the email.
     */
    static final String EMAIL = "ana.silva@example.com", PASSWORD = "secret12";

    @Before
    public void setUp() {
        startClean();
    }

    /** A fresh stand-in and models, with what the wizard leaves for the login. */
    static void startClean() {
        PrintLabServer.ensureStarted();
        PrintLabServer.reset();
        // Clearing the singletons stops values from an earlier test, such as a customer id, from
        // making a refused login look accepted.
        CustomerDataModel.logout();
        ProductDataModel.getInstance().destroyInstance();
        SelectedPhotoModel.getInstance().destroyInstance();
        setWizardDefaults();
    }

    /** What the wizard's first page leaves for the login: the IP country, the photo category, its first size. */
    static void setWizardDefaults() {
        // The server itself supplies the IP country and the photo category, so these defaults
        // follow whatever data it holds after reset.
        adb service = new adb();
        CustomerDataModel.getInstance().setIP_countryOfOrigin(service.getCountry("a", "b"));
        CategoryProduct category = service.GetCategoryPhotos("a", "b", LanguageLocale.getLangDefaultCode(), "1", "1",
                LanguageLocale.getCountryISOCode(RuntimeEnvironment.getApplication())).get(0);
        // Sorted before the first detail is taken, so the default size is the first in
        // DetailsSizeAlphabeticalComparator's order, not the first the server sent.
        Collections.sort(category.Details, new DetailsSizeAlphabeticalComparator());
        ProductDataModel.getInstance().setCategoryPhoto(category);
        SelectedPhotoModel.getInstance().setSelectedDefaultPhotoFormatSize(category.Details.get(0).productReference);
    }

    static LoginActivity open() {
        // setup() carries the activity through resume, so its views and click listeners are ready.
        return Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    static TextView view(Activity activity, int id) {
        return (TextView) activity.findViewById(id);
    }

    static String toast() {
        // Text of the latest toast, or null when none was shown; callers write
        // string(...).equals(toast()), so a null simply gives false while they wait.
        return ShadowToast.getTextOfLatestToast();
    }

    static String string(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    /** The login finished its screen and started the upload screen. */
    static void assertUploadStarted(Activity activity) {
        // The screen finishes only after the server's answer comes back, so the main looper is
        // pumped until isFinishing turns true.
        Wait.until("the upload screen", activity::isFinishing);
        // getNextStartedActivity takes the intent off the shadow's queue, so each started screen
        // is checked once.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(OrderUploadActivity.class.getName(), next.getComponent().getClassName());
    }

    private void logIn(LoginActivity activity, String email, String password) {
        view(activity, R.id.login_info_email).setText(email);
        view(activity, R.id.login_info_password).setText(password);
        // Fails early if the filled form did not enable the button.
        assertTrue(activity.findViewById(R.id.login_login_button).isEnabled());
        activity.findViewById(R.id.login_login_button).performClick();
    }

    @Test
    public void registeredCustomerLogsInAndTheUploadScreenStarts() {
        LoginActivity activity = open();
        logIn(activity, EMAIL, PASSWORD);

        assertUploadStarted(activity);
        CustomerDataModel customer = CustomerDataModel.getInstance();
        // Values the server returns for this account, copied into CustomerDataModel by the login.
        assertEquals("1", customer.getCustomerID());
        assertEquals("C00001", customer.getCodCliente());
        assertEquals(EMAIL, customer.getEmail());
        assertEquals("Ana", customer.getName());
        assertEquals("Silva", customer.getLastname());
        assertEquals("Lisboa", customer.getState());
        assertEquals("EUR", customer.getCurrency().id_currency);
        // The login has to copy the default size chosen in setWizardDefaults into the product
        // model's reference.
        assertEquals(SelectedPhotoModel.getInstance().getSelectedDefaultPhotoFormatSize(),
                ProductDataModel.getInstance().getReference());
    }

    @Test
    public void wrongPasswordIsRefused() {
        LoginActivity activity = open();
        logIn(activity, EMAIL, "wrong-password");

        Wait.until("the refusal", () -> string(R.string.login_invalid).equals(toast()));
        // A refusal keeps the screen open and leaves customerID at its initial "".
        assertFalse(activity.isFinishing());
        assertEquals("", CustomerDataModel.getInstance().getCustomerID());
    }

    @Test
    public void emptyEmailShowsItsErrorAndNothingIsSent() {
        LoginActivity activity = open();
        TextView email = view(activity, R.id.login_info_email);
        email.setText(EMAIL);
        view(activity, R.id.login_info_password).setText(PASSWORD);
        // the login button, once enabled by a valid form, stays so
        email.setText("");
        assertTrue(activity.findViewById(R.id.login_login_button).isEnabled());
        activity.findViewById(R.id.login_login_button).performClick();
        assertEquals(string(R.string.login_error_email), String.valueOf(email.getError()));

        // Cleared so the check below proves that the recover button validates the email again on
        // its own.
        email.setError(null);
        activity.findViewById(R.id.login_recover_password_button).performClick();
        assertEquals(string(R.string.login_error_email), String.valueOf(email.getError()));
        // a request would have shown the progress dialog
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void rememberMeFillsTheFormNextTime() {
        LoginActivity first = open();
        // Ticks remember-me before logging in, so the email and password get stored.
        first.findViewById(R.id.login_remember_password_checkbox).performClick();
        logIn(first, EMAIL, PASSWORD);
        assertUploadStarted(first);

        LoginActivity second = open();
        CheckBox remember = (CheckBox) second.findViewById(R.id.login_remember_password_checkbox);
        // A fresh activity reads the stored state back into the box and both fields.
        assertTrue(remember.isChecked());
        assertEquals(EMAIL, view(second, R.id.login_info_email).getText().toString());
        assertEquals(PASSWORD, view(second, R.id.login_info_password).getText().toString());

        // unticked, the password is forgotten
        remember.performClick();
        // Logs in with the refilled form; unticking has to take effect with this login.
        second.findViewById(R.id.login_login_button).performClick();
        assertUploadStarted(second);
        LoginActivity third = open();
        assertFalse(((CheckBox) third.findViewById(R.id.login_remember_password_checkbox)).isChecked());
        assertEquals("", view(third, R.id.login_info_password).getText().toString());
    }

    @Test
    public void newPasswordIsSentByEmail() {
        LoginActivity activity = open();
        view(activity, R.id.login_info_email).setText(EMAIL);
        activity.findViewById(R.id.login_recover_password_button).performClick();

        Wait.until("the answer", () -> string(R.string.login_request_new_password_success).equals(toast()));
        // reset in setUp cleared earlier mails, so exactly one mail means this request sent one
        // message to this address.
        List<PrintLabServer.Mail> mails = PrintLabServer.sentMails();
        assertEquals(1, mails.size());
        assertEquals(EMAIL, mails.get(0).to);
        assertTrue(mails.get(0).body.contains("new password"));
    }
}
