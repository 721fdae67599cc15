/*
 * Converts a customer-creation answer from a ksoap2 SoapObject into three public strings, and lets
 * ksoap2 read them back by index through KvmSerializable. The constructor fills the fields from
 * the SoapObject. getProperty, getPropertyCount and getPropertyInfo share one index order (0
 * status, 1 customerEmail, 2 customerPassword) and must change together.
 */
package com.dormelin.pelredor.data.soapWS;

import java.util.Hashtable;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

/**
 * The answer to addCustomer: status "OK" (or an error such as "ERROR 503 ..."), with the e-mail and
 * password the account was made with.
 */
public class newCustomer implements KvmSerializable {

	public String status;
	public String customerEmail;
	public String customerPassword;

	public newCustomer() {
	}

	/**
	 * Each field is filled only when the SOAP object has a property of that name; a null
	 * SoapObject leaves every field unset.
	 */
	public newCustomer(SoapObject soapObject) {
		if (soapObject == null)
			return;
		// Each property is read on its own, so an answer without status still fills the e-mail and
		// password.
		if (soapObject.hasProperty("status")) {
			Object obj = soapObject.getProperty("status");
			// A SoapPrimitive such as status OK gives its text through toString, and a plain
			// String is kept as is; null or any other type, such as a nested SoapObject, leaves
			// the field null.
			if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
				status = obj.toString();
			} else if (obj != null && obj instanceof String) {
				status = (String) obj;
			}
		}
		if (soapObject.hasProperty("customerEmail")) {
			Object obj = soapObject.getProperty("customerEmail");
			if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
				customerEmail = obj.toString();
			} else if (obj != null && obj instanceof String) {
				customerEmail = (String) obj;
			}
		}
		if (soapObject.hasProperty("customerPassword")) {
			Object obj = soapObject.getProperty("customerPassword");
			if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
				customerPassword = obj.toString();
			} else if (obj != null && obj instanceof String) {
				customerPassword = (String) obj;
			}
		}
	}

	@Override
	public Object getProperty(int index) {
		switch (index) {
			case 0:
				return status;
			case 1:
				return customerEmail;
			case 2:
				return customerPassword;
		}
		// Any index past 2, or a negative one, gets null.
		return null;
	}

	@Override
	public int getPropertyCount() {
		return 3;
	}

	@Override
	public void getPropertyInfo(int index, @SuppressWarnings("rawtypes") Hashtable properties,
	                            PropertyInfo info) {
		// All three properties are declared as strings; an unknown index leaves info as the caller
		// passed it.
		switch (index) {
			case 0:
				info.type = PropertyInfo.STRING_CLASS;
				info.name = "status";
				break;
			case 1:
				info.type = PropertyInfo.STRING_CLASS;
				info.name = "customerEmail";
				break;
			case 2:
				info.type = PropertyInfo.STRING_CLASS;
				info.name = "customerPassword";
				break;
		}
	}

	@Override
	public void setProperty(int index, Object value) {
	}
}
