/*
 * Reads and writes three login settings in one private SharedPreferences file. Each getter
 * supplies a default when its key is absent. Each setter stores its single key with apply, which
 * updates memory at once and writes to disk in the background.
 */
package com.dormelin.pelredor.data;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The login screen's remembered settings: stay signed in, user name and password.
 */
public class DataSharedPrefs {

    /**
     * Every instance opens this same file name, so all of them see the same values.
     */
    private static final String PREFS_NAME = "pelredor_prefs";
    private static final String KEY_STAY_SIGNED_IN = "stay_signed_in";
    private static final String KEY_USERNAME = "username";
    private static final String KEY_PASSWORD = "password";

    private final SharedPreferences mPrefs;

    public DataSharedPrefs(Context context) {
        // MODE_PRIVATE limits the file to this app's own user id.
        mPrefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public boolean getStaySignedIn() {
        // Reads false until setStaySignedIn has stored a value.
        return mPrefs.getBoolean(KEY_STAY_SIGNED_IN, false);
    }

    public void setStaySignedIn(boolean staySignedIn) {
        mPrefs.edit().putBoolean(KEY_STAY_SIGNED_IN, staySignedIn).apply();
    }

    /**
     * Never null; "" when none is stored.
     */
    public String getUsername() {
        return mPrefs.getString(KEY_USERNAME, "");
    }

    public void setUsername(String username) {
        // SharedPreferences treats putString with a null value as a removal, so a null username
        // makes getUsername return "" again.
        mPrefs.edit().putString(KEY_USERNAME, username).apply();
    }

    /**
     * Never null; "" when none is stored.
     */
    public String getPassword() {
        return mPrefs.getString(KEY_PASSWORD, "");
    }

    public void setPassword(String password) {
        // A null password is likewise removed rather than stored.
        mPrefs.edit().putString(KEY_PASSWORD, password).apply();
    }
}
