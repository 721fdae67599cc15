/*
 * Checks the past-orders request screen opened from the entry menu. A known address gets exactly
 * one mail listing its orders, an unknown one gets a refusal toast and no mail, and a malformed
 * one gets a field error without any request being made. The string, toast and view helpers and
 * EMAIL come from LoginActivityTest.
 */
package com.dormelin.pelredor.ui;

import static com.dormelin.pelredor.ui.LoginActivityTest.string;
import static com.dormelin.pelredor.ui.LoginActivityTest.toast;
import static com.dormelin.pelredor.ui.LoginActivityTest.view;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.dormelin.pelredor.R;
import com.dormelin.pelredor.Wait;
import com.dormelin.pelredor.wizard.CustomerDataModel;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import printlab.PrintLabServer;

@RunWith(RobolectricTestRunner.class)
public class RequestPastOrdersActivityTest {

    @Before
    public void setUp() {
        PrintLabServer.ensureStarted();
        // Resetting the server empties its record of sent mails, so each test sees only its own.
        PrintLabServer.reset();
        CustomerDataModel.logout();
    }

    /** The entry menu's past-orders button. */
    private Activity open() {
        EntryMenuActivity menu = Robolectric.buildActivity(EntryMenuActivity.class).setup().get();
        menu.findViewById(R.id.entry_menu_past_orders_button).performClick();
        Intent next = shadowOf(menu).getNextStartedActivity();
        // The request screen is built from the intent the menu started, so it gets the same extras
        // as in the app.
        return Robolectric.buildActivity(RequestPastOrdersActivity.class, next).setup().get();
    }

    private void request(String email) {
        Activity activity = open();
        view(activity, R.id.request_past_orders_email).setText(email);
        activity.findViewById(R.id.request_past_orders_send_email_button).performClick();
    }

    @Test
    public void knownCustomersOrdersAreSent() {
        request(LoginActivityTest.EMAIL);

        // The answer arrives asynchronously, so the test waits for the success toast before
        // checking the mail record.
        Wait.until("the answer", () -> string(R.string.past_order_request_sucess).equals(toast()));
        List<PrintLabServer.Mail> mails = PrintLabServer.sentMails();
        assertEquals(1, mails.size());
        assertEquals(LoginActivityTest.EMAIL, mails.get(0).to);
        assertTrue(mails.get(0).body.contains("PL001001"));
        assertTrue(mails.get(0).body.contains("PL001002"));
    }

    @Test
    public void unknownAddressIsRefused() {
        request("nobody@example.com");

        // A refused address produces the generic error toast and no mail.
        Wait.until("the refusal", () -> string(R.string.past_order_request_generic_error).equals(toast()));
        assertTrue(PrintLabServer.sentMails().isEmpty());
    }

    @Test
    public void illFormedEmailShowsItsErrorAndNothingIsSent() {
        Activity activity = open();
        TextView email = view(activity, R.id.request_past_orders_email);
        email.setText(LoginActivityTest.EMAIL);
        // the button, once enabled by a valid address, stays so
        email.setText("ana.silva@");
        // Once a valid address has enabled the button, a bad address does not disable it again, so
        // the click itself must check the address.
        assertTrue(activity.findViewById(R.id.request_past_orders_send_email_button).isEnabled());
        activity.findViewById(R.id.request_past_orders_send_email_button).performClick();

        assertEquals(string(R.string.login_error_email), String.valueOf(email.getError()));
        // a request would have shown the progress dialog
        assertNull(ShadowDialog.getLatestDialog());
    }
}
