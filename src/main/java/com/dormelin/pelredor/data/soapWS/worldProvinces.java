/*
 * Holds one province record from a SOAP response: a state id, a province id, a name stored under
 * the key procince_name, and a status, all as text. The SoapObject constructor copies each
 * property it finds, and the KvmSerializable methods describe the same four fields by index 0 to 3
 * so ksoap2 can write them back.
 */
package com.dormelin.pelredor.data.soapWS;

import java.util.Hashtable;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

//Field names match the SOAP property names

public class worldProvinces implements KvmSerializable {

	/**
	 * idState uses the same property name that worldStates reads for its own identifier.
	 */
	public String idState;
	public String idProvince;
	/**
	 * The field name and its wire key are both spelled procince_name, and the constructor and
	 * getPropertyInfo must keep that exact key.
	 */
	public String procince_name;
	public String status;

	// Konstruktor domyślny
	public worldProvinces() {
	}

	/**
	 * Konstruktor
	 *
	 * @param soapObject
	 */
	public worldProvinces(SoapObject soapObject) {
		// With a null source, all fields stay null.
		if (soapObject == null)
			return;
		// Per property: if it is absent, the field keeps null. An exact SoapPrimitive is taken as
		// its text, a String is copied, and other value types are skipped.
		if (soapObject.hasProperty("idState")) {
			Object obj = soapObject.getProperty("idState");
			if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
				SoapPrimitive primitive = (SoapPrimitive) obj;
				idState = primitive.toString();
			} else if (obj != null && obj instanceof String) {
				idState = (String) obj;
			}
		}
		if (soapObject.hasProperty("idProvince")) {
			Object obj = soapObject.getProperty("idProvince");
			if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
				SoapPrimitive primitive = (SoapPrimitive) obj;
				idProvince = primitive.toString();
			} else if (obj != null && obj instanceof String) {
				idProvince = (String) obj;
			}
		}
		if (soapObject.hasProperty("procince_name")) {
			Object obj = soapObject.getProperty("procince_name");
			if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
				SoapPrimitive primitive = (SoapPrimitive) obj;
				procince_name = primitive.toString();
			} else if (obj != null && obj instanceof String) {
				procince_name = (String) obj;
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
				result = idState;
				break;
			case 1:
				result = idProvince;
				break;
			case 2:
				result = procince_name;
				break;
			case 3:
				result = status;
				break;
		}
		return result;
	}

	@Override
	public int getPropertyCount() {
		// Matches the four cases in getProperty and getPropertyInfo; adding a field means updating
		// all three methods.
		return 4;
	}

	@Override
	public void getPropertyInfo(int index, @SuppressWarnings("rawtypes") Hashtable properties,
	                            PropertyInfo info) {
		// Each index is reported as STRING_CLASS, under the same name the constructor reads;
		// indices outside the range leave info unchanged.
		switch (index) {
			case 0:
				info.type = PropertyInfo.STRING_CLASS;
				info.name = "idState";
				break;
			case 1:
				info.type = PropertyInfo.STRING_CLASS;
				info.name = "idProvince";
				break;
			case 2:
				info.type = PropertyInfo.STRING_CLASS;
				info.name = "procince_name";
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
