/*
 * Checks that the activity the manifest marks as launcher opens the entry menu, with its two
 * buttons labelled in English. The launcher is looked up through the package manager, so the test
 * follows whatever activity the manifest declares.
 */
package com.dormelin.pelredor.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;
import android.widget.Button;

import com.dormelin.pelredor.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class EntryMenuActivityTest {

    @Test
    public void launcherActivityShowsTheMenu() throws Exception {
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        assertNotNull(launcher);
        Class<? extends Activity> start = Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() runs the activity through create, start and resume, so its layout is inflated
        // before findViewById.
        Activity activity = Robolectric.buildActivity(start, launcher).setup().get();

        assertEquals("New print order", ((Button) activity.findViewById(R.id.entry_menu_new_order_button)).getText().toString());
        assertEquals("Past orders", ((Button) activity.findViewById(R.id.entry_menu_past_orders_button)).getText().toString());
    }
}
