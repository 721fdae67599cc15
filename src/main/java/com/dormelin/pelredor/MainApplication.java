/*
 * Keeps the application context in a static field so code without a Context can reach it, and
 * starts the shared Volley request manager once per process at startup.
 */
package com.dormelin.pelredor;

import android.app.Application;
import android.content.Context;

import com.dormelin.pelredor.util.volley.VolleyRequestManager;

public class MainApplication extends Application {

    private static Context context;
    private static int demoIsUserLoggedIn;
    private static boolean demoIsDataUploaded;

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before the Volley init so that getAppContext already answers during it;
        // getAppContext returns null until this line has run.
        context = getApplicationContext();
        VolleyRequestManager.getInstance().init(context);
    }

    public static Context getAppContext() {
        return context;
    }

    public static void setDemoIsUserLoggedIn(int isUserLoggedIn) {
        demoIsUserLoggedIn = isUserLoggedIn;
    }

    public static void setDemoIsDataUploaded(boolean isDataUploaded) {
        demoIsDataUploaded = isDataUploaded;
    }
}
