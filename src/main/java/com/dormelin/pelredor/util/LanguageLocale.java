package com.dormelin.pelredor.util;

import android.content.Context;
import android.content.res.Configuration;
import android.util.Log;

import java.util.Locale;

public class LanguageLocale {

    /** Locale that is set */
    private static final String LOCALE_KEY = "mLocale";
    /** Preference filename */
    private static final String PREFS_FILENAME = "mLocalePrefsFile";
    private static final String TAG = "LanguageLocale";
    private int menuOnlyWhichArrayPosition;
    private static Context mContext;
    /**
     * Captured once when the class loads; later calls to forceLang do not update it.
     */
    private static String mLocaleISOCode = Locale.getDefault().getLanguage();


    public LanguageLocale() {

        this.menuOnlyWhichArrayPosition = 0;
    }

    public String getmLocaleISOCode() {
        return mLocaleISOCode;
    }

    /**
     * Get the language code of the current configuration locale
     *
     * @param ctx
     * @return the language code, with "zz" mapped to "en"
     */
    public static String getLangISOCode(Context ctx) {
        // Reads the resources configuration locale, not Locale.getDefault(), so the two may
        // differ.
        String langISOCOde = ctx.getResources().getConfiguration().locale.getLanguage();
        //Convert zz -> en
        if (langISOCOde.equalsIgnoreCase("zz")) {
            langISOCOde = "en";
        }
        return langISOCOde;
    }

    /**
     * Get the country code of the current configuration locale
     *
     * @param ctx
     * @return will return the current country CODE
     */
    public static String getCountryISOCode(Context ctx) {
        String countryISOCode = ctx.getResources().getConfiguration().locale.getCountry();

        // "ZZ" is treated as an unknown country and replaced by "US" so callers always get a
        // usable code.
        if (countryISOCode.equalsIgnoreCase("ZZ")) {
            countryISOCode = "US";
        }

        return countryISOCode;
    }

    public static String getLangDefaultCode() {
        String langISOCOde = Locale.getDefault().toString();
        // Full tag such as "en_US"; only the exact "zz_ZZ" case is remapped.
        if (langISOCOde.equalsIgnoreCase("zz_ZZ")) {
            langISOCOde = "en_US";
        }

        return langISOCOde;
    }

    public static Locale getDefaultLocale() {
        Locale lDefaultPrtinterLocale = Locale.getDefault();
        // Some devices report the country as ZZ; fall back to US
        if (lDefaultPrtinterLocale.getCountry().equalsIgnoreCase("ZZ")) {
            lDefaultPrtinterLocale = Locale.US;
        }
        return lDefaultPrtinterLocale;
    }

    /**
     * Return the display name of the current configuration locale, in the
     * default locale's language
     *
     * @param ctx
     * @return
     */
    public static String getLangDisplayName(Context ctx) {
        return ctx.getResources().getConfiguration().locale.getDisplayName();
    }

    private static void logDeviceLangIsoCodes(Context ctx) {
        
        Log.d(TAG, "Lang ISO Code List: ");
        // Logs every ISO language code with its English display name.
        for (String isoCode : Locale.getISOLanguages()) {

            Locale tempLang = new Locale(isoCode);
            Log.d(TAG, "Lang Code: " + isoCode + " name: " + tempLang.getDisplayName(Locale.US));
        }

    }

    /**
     * Set the default locale and the resources configuration locale to the given language
     *
     * @param ctx
     * @param newLocaleStr
     */
    public static void forceLang(Context ctx, String newLocaleStr) {

        //force lang change
        final Locale mLocale = new Locale(newLocaleStr);

        // The JVM default is set even when the configuration already holds this locale.
        Locale.setDefault(mLocale);
        final Configuration config = ctx.getResources().getConfiguration();
        // Skips updateConfiguration when nothing changes; the update takes effect only for
        // resources loaded afterwards.
        if (!config.locale.equals(mLocale)) {

            config.locale = mLocale;
            ctx.getResources().updateConfiguration(config, ctx.getResources().getDisplayMetrics());
        }

    }


    public static final String asUpperCaseFirstChar(final String target) {
        // Null and empty strings are returned unchanged.
        if ((target == null) || (target.length() == 0)) {
            return target;
        }
        return (new StringBuilder(target.length()))
                .append(Character.toUpperCase(target.charAt(0)))
                .append(target.length() > 1 ? target.substring(1) : "")
                .toString();
    }



    public static final String  getCountryDisplayName(final String countryISOCode){

        // An empty language with only a country yields that country's name in the default locale's
        // language.
        Locale l = new Locale("", countryISOCode);

        return l.getDisplayCountry();

    }


}
