/*
 * Minimal validity checks for an email address and a password.
 */
package com.dormelin.pelredor.util;

import android.util.Patterns;

public class VerificationUtils {	
	
	/**
	 * Needs a non-null address longer than five characters that also matches
	 * Patterns.EMAIL_ADDRESS.
	 */
	public static boolean verifyEmail(String mEmail) {
		if(mEmail == null || mEmail.length() <= 5 || !Patterns.EMAIL_ADDRESS.matcher(mEmail).matches()) {
			return false;
		}
		else {
			return true;
		}
	}
	
	public static boolean verifyPassword(String mPassword) {
		if(mPassword == null || mPassword.length() <= 0) {
			return false;
		}
		else {
			return true;
		}
	}
	
	
}
