/*
 * Carries the destination of an order, read from a SOAP element and written back to ksoap2 by
 * index. It is either an ISO code, state, province and sub-province ids, postal code and city, or
 * a store id with a delivery-in-store flag. The constructor fills each field from the element of
 * the same name, converting text to int or boolean. getProperty and getPropertyInfo map indexes 0
 * to 7 in the same order, and getPropertyCount returns 8. Absent elements leave Java defaults:
 * null strings, 0 ids and false.
 */
package com.dormelin.pelredor.data.soapWS;

import java.util.Hashtable;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

/**
 * Where an order goes, sent to GetShipmentCategories and CalculateReportShipments: an address, or
 * a store (idStore, deliveryInStore).
 */
public class ShipmentAddressVO implements KvmSerializable {

	public String iso;
	/**
	 * Stays 0 when absent, and getProperty then hands ksoap2 a boxed 0 rather than nothing.
	 */
	public int id_state;
	public int id_province;
	public int id_sub_province;
	public String postal_code;
	public String city;
	public int idStore;
	public boolean deliveryInStore;

	public ShipmentAddressVO() {
	}

	/**
	 * Each field is filled only when the SOAP object has a property of that name; a null
	 * SoapObject leaves every field unset.
	 */
	public ShipmentAddressVO(SoapObject soapObject) {
		if (soapObject == null)
			return;
		// A string element accepts either a SoapPrimitive, whose text is taken, or an already
		// decoded String; any other value leaves the field null.
		if (soapObject.hasProperty("iso")) {
			Object obj = soapObject.getProperty("iso");
			if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
				iso = obj.toString();
			} else if (obj != null && obj instanceof String) {
				iso = (String) obj;
			}
		}
		if (soapObject.hasProperty("id_state")) {
			Object obj = soapObject.getProperty("id_state");
			if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
				// Text such as "28" becomes 28; empty or non-numeric text throws
				// NumberFormatException and stops the parse, leaving every later field unset.
				id_state = Integer.parseInt(obj.toString());
			} else if (obj != null && obj instanceof Number) {
				id_state = (Integer) obj;
			}
		}
		if (soapObject.hasProperty("id_province")) {
			Object obj = soapObject.getProperty("id_province");
			if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
				id_province = Integer.parseInt(obj.toString());
			} else if (obj != null && obj instanceof Number) {
				id_province = (Integer) obj;
			}
		}
		if (soapObject.hasProperty("id_sub_province")) {
			Object obj = soapObject.getProperty("id_sub_province");
			if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
				id_sub_province = Integer.parseInt(obj.toString());
			} else if (obj != null && obj instanceof Number) {
				id_sub_province = (Integer) obj;
			}
		}
		if (soapObject.hasProperty("postal_code")) {
			Object obj = soapObject.getProperty("postal_code");
			if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
				postal_code = obj.toString();
			} else if (obj != null && obj instanceof String) {
				postal_code = (String) obj;
			}
		}
		if (soapObject.hasProperty("city")) {
			Object obj = soapObject.getProperty("city");
			if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
				city = obj.toString();
			} else if (obj != null && obj instanceof String) {
				city = (String) obj;
			}
		}
		if (soapObject.hasProperty("idStore")) {
			Object obj = soapObject.getProperty("idStore");
			if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
				idStore = Integer.parseInt(obj.toString());
			} else if (obj != null && obj instanceof Number) {
				idStore = (Integer) obj;
			}
		}
		if (soapObject.hasProperty("deliveryInStore")) {
			Object obj = soapObject.getProperty("deliveryInStore");
			if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
				// Boolean.parseBoolean gives true only for "true" in any letter case; "1" or "yes"
				// gives false.
				deliveryInStore = Boolean.parseBoolean(obj.toString());
			} else if (obj != null && obj instanceof Boolean) {
				deliveryInStore = (Boolean) obj;
			}
		}
	}

	@Override
	public Object getProperty(int index) {
		switch (index) {
			case 0:
				return iso;
			case 1:
				// Int and boolean fields come back boxed, so ksoap2 always gets a value for them,
				// while a String field that was never set is passed on as null.
				return id_state;
			case 2:
				return id_province;
			case 3:
				return id_sub_province;
			case 4:
				return postal_code;
			case 5:
				return city;
			case 6:
				return idStore;
			case 7:
				return deliveryInStore;
		}
		return null;
	}

	@Override
	public int getPropertyCount() {
		return 8;
	}

	/**
	 * The names here are the element names written on the wire, and the types choose the ksoap2
	 * encoding. Each index must match getProperty, so reordering one switch without the other
	 * sends values under the wrong names.
	 */
	@Override
	public void getPropertyInfo(int index, @SuppressWarnings("rawtypes") Hashtable properties,
	                            PropertyInfo info) {
		switch (index) {
			case 0:
				info.type = PropertyInfo.STRING_CLASS;
				info.name = "iso";
				break;
			case 1:
				info.type = PropertyInfo.INTEGER_CLASS;
				info.name = "id_state";
				break;
			case 2:
				info.type = PropertyInfo.INTEGER_CLASS;
				info.name = "id_province";
				break;
			case 3:
				info.type = PropertyInfo.INTEGER_CLASS;
				info.name = "id_sub_province";
				break;
			case 4:
				info.type = PropertyInfo.STRING_CLASS;
				info.name = "postal_code";
				break;
			case 5:
				info.type = PropertyInfo.STRING_CLASS;
				info.name = "city";
				break;
			case 6:
				info.type = PropertyInfo.INTEGER_CLASS;
				info.name = "idStore";
				break;
			case 7:
				info.type = PropertyInfo.BOOLEAN_CLASS;
				info.name = "deliveryInStore";
				break;
		}
	}

	/**
	 * Does nothing, so any value ksoap2 offers through setProperty is dropped; the fields come
	 * only from the SoapObject constructor.
	 */
	@Override
	public void setProperty(int index, Object value) {
	}
}
