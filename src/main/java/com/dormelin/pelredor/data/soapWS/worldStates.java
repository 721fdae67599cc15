/*
 * Holds one state record from a SOAP response: an id, a name, the country ISO code the state
 * belongs to, and a status, all as text. The SoapObject constructor copies each property that is
 * present, and getProperty, getPropertyInfo and getPropertyCount expose the same four fields by
 * index 0 to 3 for ksoap2 serialization.
 */
package com.dormelin.pelredor.data.soapWS;

import java.util.Hashtable;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

//Field names match the SOAP property names

public class worldStates implements KvmSerializable {

	public String idState;
	public String state_name;
	/**
	 * This is stored as text under state_country_iso, the same kind of code that worldCountries
	 * keeps in country_iso.
	 */
	public String state_country_iso;
	public String status;

	// Konstruktor domyślny
	public worldStates() {
	}

	/**
	 * Konstruktor
	 *
	 * @param soapObject
	 */
	public worldStates(SoapObject soapObject) {
		// With a null source, every field stays null.
		if (soapObject == null)
			return;
		// Per property: if it is absent, the field keeps null. An exact SoapPrimitive gives its
		// text, a String is copied, and any other value type is ignored.
		if (soapObject.hasProperty("idState")) {
			Object obj = soapObject.getProperty("idState");
			if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
				SoapPrimitive primitive = (SoapPrimitive) obj;
				idState = primitive.toString();
			} else if (obj != null && obj instanceof String) {
				idState = (String) obj;
			}
		}
		if (soapObject.hasProperty("state_name")) {
			Object obj = soapObject.getProperty("state_name");
			if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
				SoapPrimitive primitive = (SoapPrimitive) obj;
				state_name = primitive.toString();
			} else if (obj != null && obj instanceof String) {
				state_name = (String) obj;
			}
		}
		if (soapObject.hasProperty("state_country_iso")) {
			Object obj = soapObject.getProperty("state_country_iso");
			if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
				SoapPrimitive primitive = (SoapPrimitive) obj;
				state_country_iso = primitive.toString();
			} else if (obj != null && obj instanceof String) {
				state_country_iso = (String) obj;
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
		// Indices outside 0 to 3 match no case and return null.
		switch (index) {
			case 0:
				result = idState;
				break;
			case 1:
				result = state_name;
				break;
			case 2:
				result = state_country_iso;
				break;
			case 3:
				result = status;
				break;
		}
		return result;
	}

	@Override
	public int getPropertyCount() {
		// Must equal the number of cases handled below, because the ksoap2 serializer iterates
		// indices from 0 up to this value.
		return 4;
	}

	@Override
	public void getPropertyInfo(int index, @SuppressWarnings("rawtypes") Hashtable properties,
	                            PropertyInfo info) {
		// All four indices are typed STRING_CLASS, and their names match the constructor's keys;
		// an unknown index leaves info unchanged.
		switch (index) {
			case 0:
				info.type = PropertyInfo.STRING_CLASS;
				info.name = "idState";
				break;
			case 1:
				info.type = PropertyInfo.STRING_CLASS;
				info.name = "state_name";
				break;
			case 2:
				info.type = PropertyInfo.STRING_CLASS;
				info.name = "state_country_iso";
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
