package com.dormelin.pelredor.data.soapWS;

import java.util.Hashtable;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

/**
 * The answer to getCustomerNewPasswordWithEmail: status "OK" or an error.
 */
public class customerNewPassword implements KvmSerializable {

	public String status;

	public customerNewPassword() {
	}

	/**
	 * Each field is filled only when the SOAP object has a property of that name; a null
	 * SoapObject leaves every field unset.
	 */
	public customerNewPassword(SoapObject soapObject) {
		if (soapObject == null)
			return;
		if (soapObject.hasProperty("status")) {
			Object obj = soapObject.getProperty("status");
			// This is an exact class match, so a subclass of SoapPrimitive is not taken here. A
			// nested SoapObject or other value type leaves status null.
			if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
				status = obj.toString();
			} else if (obj != null && obj instanceof String) {
				status = (String) obj;
			}
		}
	}

	@Override
	public Object getProperty(int index) {
		switch (index) {
			case 0:
				return status;
		}
		// Any index but 0 gives null.
		return null;
	}

	@Override
	public int getPropertyCount() {
		// This count must match the cases in getProperty and getPropertyInfo, which handle index 0
		// only.
		return 1;
	}

	@Override
	public void getPropertyInfo(int index, @SuppressWarnings("rawtypes") Hashtable properties,
	                            PropertyInfo info) {
		// Any index but 0 leaves info as it was passed in.
		switch (index) {
			case 0:
				info.type = PropertyInfo.STRING_CLASS;
				info.name = "status";
				break;
		}
	}

	@Override
	public void setProperty(int index, Object value) {
	}
}
