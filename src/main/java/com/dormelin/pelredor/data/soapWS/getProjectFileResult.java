package com.dormelin.pelredor.data.soapWS;

import java.util.Hashtable;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

/**
 * The answer to getProjectFileResult: result is the XML of a published file, or an error text
 * such as "PHOTO NOT EXIST".
 */
public class getProjectFileResult implements KvmSerializable {

	public String result;

	public getProjectFileResult() {
	}

	/**
	 * Each field is filled only when the SOAP object has a property of that name; a null
	 * SoapObject leaves every field unset.
	 */
	public getProjectFileResult(SoapObject soapObject) {
		if (soapObject == null)
			return;
		if (soapObject.hasProperty("result")) {
			Object obj = soapObject.getProperty("result");
			// The value usually arrives as a SoapPrimitive, whose text is used; a plain String is
			// taken as is. Any other type, or a null property, leaves result null.
			if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
				result = obj.toString();
			} else if (obj != null && obj instanceof String) {
				result = (String) obj;
			}
		}
	}

	/**
	 * Index 0 is the only property, matching getPropertyCount; any other index gives null.
	 */
	@Override
	public Object getProperty(int index) {
		switch (index) {
			case 0:
				return result;
		}
		return null;
	}

	@Override
	public int getPropertyCount() {
		return 1;
	}

	@Override
	public void getPropertyInfo(int index, @SuppressWarnings("rawtypes") Hashtable properties,
	                            PropertyInfo info) {
		switch (index) {
			case 0:
				info.type = PropertyInfo.STRING_CLASS;
				info.name = "result";
				break;
		}
	}

	@Override
	public void setProperty(int index, Object value) {
	}
}
