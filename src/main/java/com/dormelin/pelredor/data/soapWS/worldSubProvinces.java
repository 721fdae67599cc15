/*
 * Holds one sub-province record from a SOAP response: the parent province id, its own id, its name
 * and a status, all as text. The SoapObject constructor fills each field whose property is
 * present, and the KvmSerializable methods describe the same four fields by index 0 to 3, in
 * declaration order, for ksoap2 serialization.
 */
package com.dormelin.pelredor.data.soapWS;

import java.util.Hashtable;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

//Field names match the SOAP property names

public class worldSubProvinces implements KvmSerializable {

	/**
	 * Stored under the same property name, idProvince, that worldProvinces reads for its own
	 * identifier.
	 */
	public String idProvince;
	public String idSubProvince;
	public String sub_province_name;
	public String status;

	// Konstruktor domyślny
	public worldSubProvinces() {
	}

	/**
	 * Konstruktor
	 *
	 * @param soapObject
	 */
	public worldSubProvinces(SoapObject soapObject) {
		// With a null source, all four fields remain null.
		if (soapObject == null)
			return;
		// Per property: if it is absent, the field keeps null. An exact SoapPrimitive contributes
		// its text, a String is copied, and other value types are skipped.
		if (soapObject.hasProperty("idProvince")) {
			Object obj = soapObject.getProperty("idProvince");
			if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
				SoapPrimitive primitive = (SoapPrimitive) obj;
				idProvince = primitive.toString();
			} else if (obj != null && obj instanceof String) {
				idProvince = (String) obj;
			}
		}
		if (soapObject.hasProperty("idSubProvince")) {
			Object obj = soapObject.getProperty("idSubProvince");
			if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
				SoapPrimitive primitive = (SoapPrimitive) obj;
				idSubProvince = primitive.toString();
			} else if (obj != null && obj instanceof String) {
				idSubProvince = (String) obj;
			}
		}
		if (soapObject.hasProperty("sub_province_name")) {
			Object obj = soapObject.getProperty("sub_province_name");
			if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
				SoapPrimitive primitive = (SoapPrimitive) obj;
				sub_province_name = primitive.toString();
			} else if (obj != null && obj instanceof String) {
				sub_province_name = (String) obj;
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
		// Any index other than 0 to 3 falls through and yields null.
		switch (index) {
			case 0:
				result = idProvince;
				break;
			case 1:
				result = idSubProvince;
				break;
			case 2:
				result = sub_province_name;
				break;
			case 3:
				result = status;
				break;
		}
		return result;
	}

	@Override
	public int getPropertyCount() {
		// Matches the four cases in getProperty and getPropertyInfo; the serializer asks about
		// indices 0 to 3 only.
		return 4;
	}

	@Override
	public void getPropertyInfo(int index, @SuppressWarnings("rawtypes") Hashtable properties,
	                            PropertyInfo info) {
		// Every index is reported as STRING_CLASS, under the key the constructor reads, so written
		// and read names agree; an unknown index leaves info as passed in.
		switch (index) {
			case 0:
				info.type = PropertyInfo.STRING_CLASS;
				info.name = "idProvince";
				break;
			case 1:
				info.type = PropertyInfo.STRING_CLASS;
				info.name = "idSubProvince";
				break;
			case 2:
				info.type = PropertyInfo.STRING_CLASS;
				info.name = "sub_province_name";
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
