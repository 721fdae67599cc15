/*
 * Holds one theme category record read from a SOAP response and describes it back to ksoap2 for
 * serialization. The SoapObject constructor copies four named properties as text, so idTemplate
 * stays a String here, unlike the int of the same name in template. getPropertyCount,
 * getPropertyInfo and getProperty expose the same four fields by index 0 to 3 and must stay in
 * step.
 */
package com.dormelin.pelredor.data.soapWS;

import java.util.Hashtable;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class themeCategory implements KvmSerializable {
	public String templateSrc;
	public String idTemplate;
	public String themeReference;
	public String status;

	public themeCategory() {}

	public themeCategory(SoapObject soapObject) {
		// With a null source, all four fields stay null.
		if (soapObject == null)
			return;

		// Per property: if it is absent, the field keeps null. An exact SoapPrimitive gives its
		// text, a String is used as it is, and any other value type is skipped.
		if (soapObject.hasProperty("templateSrc")) {
			Object obj = soapObject.getProperty("templateSrc");
			if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
				SoapPrimitive primitive = (SoapPrimitive) obj;
				templateSrc = primitive.toString();
			} else if (obj != null && obj instanceof String) {
				templateSrc = (String) obj;
			}
		}
		// The identifier is kept as raw text with no numeric parsing, so non-numeric content
		// cannot throw here.
		if (soapObject.hasProperty("idTemplate")) {
			Object obj = soapObject.getProperty("idTemplate");
			if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
				SoapPrimitive primitive = (SoapPrimitive) obj;
				idTemplate = primitive.toString();
			} else if (obj != null && obj instanceof String) {
				idTemplate = (String) obj;
			}
		}
		if (soapObject.hasProperty("themeReference")) {
			Object obj = soapObject.getProperty("themeReference");
			if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
				SoapPrimitive primitive = (SoapPrimitive) obj;
				themeReference = primitive.toString();
			} else if (obj != null && obj instanceof String) {
				themeReference = (String) obj;
			}
		}
		if (soapObject.hasProperty("status")) {
			Object obj = soapObject.getProperty("status");
			if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
				SoapPrimitive primitive = (SoapPrimitive) obj;
				status = primitive.toString();
			} else if (obj != null && obj instanceof String) {
				status = (String) obj;
			}
		}
	}

	@Override
	public Object getProperty(int index) {
		Object result = null;
		// Any index other than 0 to 3 falls through and returns null.
		switch (index) {
			case 0:
				result = templateSrc;
				break;
			case 1:
				result = idTemplate;
				break;
			case 2:
				result = themeReference;
				break;
			case 3:
				result = status;
				break;
		}
		return result;
	}

	@Override
	public int getPropertyCount() {
		// This matches the four cases in getProperty and getPropertyInfo; the serializer asks
		// about indices 0 to 3 only.
		return 4;
	}

	@Override
	@SuppressWarnings("rawtypes")
	public void getPropertyInfo(int index, Hashtable properties, PropertyInfo info) {
		// Every index is typed STRING_CLASS, idTemplate included, and the names match the keys the
		// constructor reads. Indices outside 0 to 3 leave info untouched.
		switch (index) {
			case 0:
				info.type = PropertyInfo.STRING_CLASS;
				info.name = "templateSrc";
				break;
			case 1:
				info.type = PropertyInfo.STRING_CLASS;
				info.name = "idTemplate";
				break;
			case 2:
				info.type = PropertyInfo.STRING_CLASS;
				info.name = "themeReference";
				break;
			case 3:
				info.type = PropertyInfo.STRING_CLASS;
				info.name = "status";
				break;
		}
	}

	@Override
	public void setProperty(int index, Object value) {}
}
