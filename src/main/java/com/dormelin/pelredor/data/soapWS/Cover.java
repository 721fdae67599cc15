/*
 * Turns one cover element of a SOAP reply into an object with a reference text and an integer
 * revision. It also describes those two properties to ksoap2 by index, with 0 for reference and 1
 * for revision, through getProperty, getPropertyInfo and getPropertyCount.
 */
package com.dormelin.pelredor.data.soapWS;

import java.util.Hashtable;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

/**
 * One cover of a Product.
 */
public class Cover implements KvmSerializable {

	public String reference;
	public int revision;

	public Cover() {
	}

	/**
	 * Each field is filled only when the SOAP object has a property of that name; a null
	 * SoapObject leaves every field unset.
	 */
	public Cover(SoapObject soapObject) {
		if (soapObject == null)
			return;
		if (soapObject.hasProperty("reference")) {
			Object obj = soapObject.getProperty("reference");
			// The class must equal SoapPrimitive exactly. A property that is present but null, or
			// is of another type, leaves reference null without an error.
			if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
				reference = obj.toString();
			} else if (obj != null && obj instanceof String) {
				reference = (String) obj;
			}
		}
		if (soapObject.hasProperty("revision")) {
			Object obj = soapObject.getProperty("revision");
			if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
				// Text is parsed as a whole number, so "3" gives 3. Text such as "3.0" or ""
				// throws NumberFormatException, and no object is returned.
				revision = Integer.parseInt(obj.toString());
			} else if (obj != null && obj instanceof Number) {
				revision = (Integer) obj;
			}
		}
	}

	@Override
	public Object getProperty(int index) {
		switch (index) {
			case 0:
				return reference;
			case 1:
				// Boxed to an Integer, so an absent revision comes back as 0 rather than null.
				return revision;
		}
		return null;
	}

	@Override
	public int getPropertyCount() {
		// Must equal the number of cases in both switches, because serialization walks the indices
		// from 0 to this count minus 1.
		return 2;
	}

	@Override
	public void getPropertyInfo(int index, @SuppressWarnings("rawtypes") Hashtable properties,
	                            PropertyInfo info) {
		switch (index) {
			case 0:
				info.type = PropertyInfo.STRING_CLASS;
				info.name = "reference";
				break;
			case 1:
				info.type = PropertyInfo.INTEGER_CLASS;
				info.name = "revision";
				break;
		}
	}

	@Override
	public void setProperty(int index, Object value) {
	}
}
