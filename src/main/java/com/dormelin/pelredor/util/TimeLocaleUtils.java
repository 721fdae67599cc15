/*
 * Locale-aware date text helpers built on Android's DateUtils and java.util.Calendar.
 */
package com.dormelin.pelredor.util;

import android.content.Context;
import android.text.format.DateUtils;

import java.util.Calendar;
import java.util.Locale;

public class TimeLocaleUtils {
	
	/**
	 * Returns null for a timestamp of zero or less, or one later than now.
	 */
	public static String getLocalizedTimeAgo(long commentDateMillis, Context ctx) {
        long now = System.currentTimeMillis();
        if (commentDateMillis <= now && commentDateMillis > 0) {
       		return DateUtils.getRelativeTimeSpanString(ctx, commentDateMillis, true).toString();
        } else {
            return null;
        }
    }
	
	/**
	 * Month is zero-based, and the calendar is lenient, so an out-of-range day rolls over: month 1
	 * with day 30 names March.
	 */
	public static String getLocalizedStringMonth(Locale mLocale, int year, int month, int day) {
		Calendar mCalendar;
		mCalendar = Calendar.getInstance();
		mCalendar.set(year, month, day);
		return mCalendar.getDisplayName(Calendar.MONTH, Calendar.LONG, mLocale);
	}
	
	
}
