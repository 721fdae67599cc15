/*
 * Produces currency display settings and formatted price strings. setLocalizedCurrencyVOData fills
 * a CurrencyVO with a fixed euro profile, and formatCurrency turns an amount into text from such a
 * CurrencyVO. When no CurrencyVO is given, formatCurrency uses the default locale's currency
 * through getLocalCurrencyCode and getFormattedCurrencyString. A default locale named zz_ZZ, in
 * any case, is treated as Locale.US.
 */
package com.dormelin.pelredor.util;

import android.content.Context;

import com.dormelin.pelredor.data.soapWS.CurrencyVO;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.Currency;
import java.util.Locale;

public final class PriceCurrencyLocaleFormater {
	
	private final static String TAG = PriceCurrencyLocaleFormater.class.getSimpleName();
	private Context ctx;
	private DecimalFormat nf;

	public PriceCurrencyLocaleFormater(Context ctx) {
		
	}
	
	/**
	 * Overwrites every display field of mCurrency, which must be non-null; with the values set
	 * below, formatCurrency later renders 1234.5 as "1234.50€".
	 */
	public static void setLocalizedCurrencyVOData(CurrencyVO mCurrency) {
		DecimalFormat nf = null;
		Locale loc = Locale.getDefault();
		if (loc.toString().equalsIgnoreCase("zz_ZZ")) {
			loc = Locale.US;
		}
		
		// No locale format is ever set here, so the defaults below are always used
		if (nf != null && nf instanceof DecimalFormat) {
        	DecimalFormatSymbols dfs = nf.getDecimalFormatSymbols();
        	
        	int ndx = nf.toLocalizedPattern().indexOf('\u00A4');
        	Currency curr = Currency.getInstance(loc);
        	
        	//GET ID CURRENCY
        	mCurrency.id_currency = dfs.getInternationalCurrencySymbol();
        	
        	//GET CURRENCY INFO
        	mCurrency.currency_info = dfs.getCurrencySymbol();
        	
        	//GET POSITION RIGHT OR LEFT
        	if (ndx > 0)  {
        		//CURRENCY RIGHT
        		mCurrency.position = "r";
        	}
        	else {
        		//CURRENCY LEFT
        		mCurrency.position = "l";
        	}
        	
        	//DON'T USE THOUSANDS_SEPARATOR
        	mCurrency.useThousandsSeparator = 0;
        	
        	//GET THOUSANDS SEPARATOR
        	mCurrency.thousandsSeparatorTo = String.valueOf(dfs.getGroupingSeparator());
        	
        	//GET DECIMAL SEPARATOR
        	mCurrency.decimalSeparatorTo = String.valueOf(dfs.getMonetaryDecimalSeparator());
        	
        	//GET PRECISION
        	mCurrency.precision = String.valueOf(curr.getDefaultFractionDigits());
		}
		else {
			//ESTABLISH DEFAULT VALUES
			//ID CURRENCY
        	mCurrency.id_currency = "EUR";
        	//CURRENCY INFO
        	mCurrency.currency_info = "\u20AC";
        	//ON THE RIGHT
        	mCurrency.position = "r";
        	//DON'T USE THOUSANDS_SEPARATOR
        	mCurrency.useThousandsSeparator = 0;
        	//DEFAULT THOUSANDS_SEPARATOR
        	mCurrency.thousandsSeparatorTo = ","; 
        	//DEFAULT DECIMAL_SEPARATOR
        	mCurrency.decimalSeparatorTo = ".";
        	//DEFAULT PRECISION
        	mCurrency.precision = "2";
		}
		
	}
	
	/**
	 * Uses the default locale's own currency, symbol and separators; the float is widened to
	 * double when passed to format.
	 */
	public String formatLocalePrice(float price) {
		 java.text.NumberFormat nf_out = java.text.NumberFormat.getCurrencyInstance();
		 String formated = nf_out.format(price);
		 return formated;
	}
	
	/**
	 * Currency.getInstance throws IllegalArgumentException when the locale has no supported
	 * country, so a language-only default locale fails here.
	 */
	public static String getLocalCurrencyCode() {
		Locale loc = Locale.getDefault();
		if (loc.toString().equalsIgnoreCase("zz_ZZ")) {
			loc = Locale.US;
		}
		
		Currency curr = Currency.getInstance(loc);
		
		return curr.getCurrencyCode();
	}
	
	/**
	 * With a CurrencyVO, decimalSeparatorTo must be non-empty, and thousandsSeparatorTo too when
	 * useThousandsSeparator is 1, because only their first character is read.
	 */
	public static String formatCurrency(CurrencyVO mCurrency, double amount) {
		String result;
		
		if(mCurrency == null) {
			result = getFormattedCurrencyString(getLocalCurrencyCode(), amount);
		}
		else {
			DecimalFormat df = new DecimalFormat();
			DecimalFormatSymbols dfs = new DecimalFormatSymbols();
			dfs.setDecimalSeparator(mCurrency.decimalSeparatorTo.charAt(0));
			if(mCurrency.useThousandsSeparator == 1) {
				dfs.setGroupingSeparator(mCurrency.thousandsSeparatorTo.charAt(0));
				df.setGroupingUsed(true);
			}
			else {
				df.setGroupingUsed(false);
			}
			// Stays 2 when precision is not a whole number; equal minimum and maximum force
			// exactly that many fraction digits, so precision "0" turns 3.7 into "4".
			int ndFrac = 2;
			try {
				ndFrac = Integer.parseInt(mCurrency.precision);
			} catch (NumberFormatException nfe) {
				nfe.printStackTrace();
			}
			df.setMinimumFractionDigits(ndFrac);
			df.setMaximumFractionDigits(ndFrac);
			df.setDecimalFormatSymbols(dfs);
			
			//Decide currency position
			if (mCurrency.position.compareToIgnoreCase("r") == 0) {
				//r
				result = df.format(amount) + mCurrency.currency_info;
			} else {
				//l
				result = mCurrency.currency_info + df.format(amount);

			}
		}
		
		return result;
	}
	
	/**
	 * Keeps the default locale's currency pattern and separators and replaces only the symbol: USD
	 * gets "US$" outside Locale.US, and any other code, or USD under Locale.US, gets its symbol as
	 * shown for Locale.US.
	 */
	private static String getFormattedCurrencyString(String codeIso, double amount) {
		NumberFormat nf = NumberFormat.getCurrencyInstance();
		Currency curr = Currency.getInstance(codeIso);
		
		String symbol;
		if (codeIso.equalsIgnoreCase("usd") && !Locale.getDefault().equals(Locale.US)) {
			symbol = "US$";
		} else {
			symbol = curr.getSymbol(Locale.US);
		}
		
		DecimalFormatSymbols decimalFormatSymbols = ((DecimalFormat)nf).getDecimalFormatSymbols();
		decimalFormatSymbols.setCurrencySymbol(symbol);
		((DecimalFormat)nf).setDecimalFormatSymbols(decimalFormatSymbols);
		
		return nf.format(amount);
	}
	
	
}
