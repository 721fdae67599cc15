package com.dormelin.pelredor.util;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.io.File;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.regex.Pattern;

/**
 * Small helpers shared by the screens: number rounding, device state, files and strings.
 */
public class Utils {

    /**
     * Rounds half up to the given number of decimal places, e.g. 2.345 to 2 places gives 2.35.
     */
    public static double roundDoubleToDouble(double value, int places) {
        // BigDecimal.valueOf goes through the double's shortest decimal form, so 2.345 rounds as
        // written rather than as its binary value just below it.
        return BigDecimal.valueOf(value).setScale(places, RoundingMode.HALF_UP).doubleValue();
    }

    public static class Android {

        /**
         * The versionName of the app's manifest, or "" when it has none.
         */
        public static String getAppVersionName(Context context) {
            try {
                String versionName = context.getPackageManager()
                        .getPackageInfo(context.getPackageName(), 0).versionName;
                // versionName is optional in the manifest, so callers get "" instead of null.
                return versionName == null ? "" : versionName;
            } catch (PackageManager.NameNotFoundException e) {
                return "";
            }
        }

        /**
         * Hides the soft keyboard from the activity's focused view, if any.
         */
        public static void hideSoftKeyboard(Activity activity) {
            View focused = activity.getCurrentFocus();
            if (focused != null) {
                InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                // The focused view's window token names the window whose keyboard is hidden.
                imm.hideSoftInputFromWindow(focused.getWindowToken(), 0);
            }
        }

        /**
         * True when the device has an active, connected network.
         */
        public static boolean isNetworkConnected(Context context) {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            // getActiveNetworkInfo gives null when there is no default network.
            NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
            return activeNetwork != null && activeNetwork.isConnected();
        }
    }

    public static class FileUtils {

        /**
         * Deletes everything inside the folder (sub-folders included) and keeps the folder itself.
         */
        public static void deleteExternalStorageDirContents(String dir) {
            // listFiles gives null when dir is not a readable folder, and then nothing is deleted.
            File[] children = new File(dir).listFiles();
            if (children != null) {
                for (File child : children) {
                    deleteRecursively(child);
                }
            }
        }

        private static void deleteRecursively(File file) {
            // Children go first because File.delete only removes empty folders; for a plain file
            // listFiles gives null.
            File[] children = file.listFiles();
            if (children != null) {
                for (File child : children) {
                    deleteRecursively(child);
                }
            }
            file.delete();
        }
    }

    public static class StringUtils {

        public static String nullToEmpty(String value, String defaultValue) {
            return value == null ? defaultValue : value;
        }

        /**
         * Splits on the literal character, keeping empty fields ("9x13-" gives "9x13" and "").
         * Returns null for a null text.
         */
        public static String[] splitWrapper(String text, char separator) {
            if (text == null) {
                return null;
            }
            // split takes a regex, so the separator is quoted (a '.' would match any character);
            // limit -1 keeps trailing empty fields.
            return text.split(Pattern.quote(String.valueOf(separator)), -1);
        }
    }
}
