/*
 * Carries one country record from a SOAP response, with the ISO code, name, continent and status
 * all held as text. The SoapObject constructor fills each field whose property is present and of a
 * supported type. getProperty, getPropertyInfo and getPropertyCount expose the same four fields by
 * index 0 to 3, under the same names, for ksoap2 serialization.
 */
package com.dormelin.pelredor.data.soapWS;

import java.util.Hashtable;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

//Field names match the SOAP property names

public class worldCountries implements KvmSerializable {

	/**
	 * getProperty and getPropertyInfo number these four fields 0 to 3, in the order they are
	 * declared.
	 */
	public String country_iso;
	public String country_name;
	public String country_continent;
	public String status;

	// Konstruktor domyślny
	public worldCountries() {
	}

	/**
	 * Konstruktor
	 *
	 * @param soapObject
	 */
	public worldCountries(SoapObject soapObject) {
		// With a null source, every field stays null.
		if (soapObject == null)
			return;
		// Per property: if it is absent, the field keeps null. An exact SoapPrimitive contributes
		// its text, a String is copied, and values of any other type are ignored.
		if (soapObject.hasProperty("country_iso")) {
			Object obj = soapObject.getProperty("country_iso");
			if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
				SoapPrimitive primitive = (SoapPrimitive) obj;
				country_iso = primitive.toString();
			} else if (obj != null && obj instanceof String) {
				country_iso = (String) obj;
			}
		}
		if (soapObject.hasProperty("country_name")) {
			Object obj = soapObject.getProperty("country_name");
			if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
				SoapPrimitive primitive = (SoapPrimitive) obj;
				country_name = primitive.toString();
			} else if (obj != null && obj instanceof String) {
				country_name = (String) obj;
			}
		}
		if (soapObject.hasProperty("country_continent")) {
			Object obj = soapObject.getProperty("country_continent");
			if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
				SoapPrimitive primitive = (SoapPrimitive) obj;
				country_continent = primitive.toString();
			} else if (obj != null && obj instanceof String) {
				country_continent = (String) obj;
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
		// Indices outside 0 to 3 match no case and yield null.
		switch (index) {
			case 0:
				result = country_iso;
				break;
			case 1:
				result = country_name;
				break;
			case 2:
				result = country_continent;
				break;
			case 3:
				result = status;
				break;
		}
		return result;
	}

	@Override
	public int getPropertyCount() {
		// Must equal the number of cases handled below, because the serializer queries each index
		// from 0 up to this count.
		return 4;
	}

	@Override
	public void getPropertyInfo(int index, @SuppressWarnings("rawtypes") Hashtable properties,
	                            PropertyInfo info) {
		// Every index is typed STRING_CLASS, and the wire names repeat the constructor's keys so
		// the data round-trips. An unknown index leaves info as the caller passed it.
		switch (index) {
			case 0:
				info.type = PropertyInfo.STRING_CLASS;
				info.name = "country_iso";
				break;
			case 1:
				info.type = PropertyInfo.STRING_CLASS;
				info.name = "country_name";
				break;
			case 2:
				info.type = PropertyInfo.STRING_CLASS;
				info.name = "country_continent";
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
