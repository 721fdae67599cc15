/*
 * Holds one delivery category: a reference, a description, an enable flag kept as an int and a
 * delivery type. It is parsed from a SOAP element and exposed to ksoap2 by index so it can be sent
 * back. The constructor reads each element of the same name. getProperty and getPropertyInfo use
 * the order ref_category, description, enable, deliveryType, and getPropertyCount returns 4.
 */
package com.dormelin.pelredor.data.soapWS;

import java.util.Hashtable;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

/**
 * A delivery method as GetShipmentCategories answers it; sent back inside OrderDetailsVO.
 */
public class ShipmentCategoryVO implements KvmSerializable {

	public String ref_category;
	public String description;
	/**
	 * Kept as the raw int the service sends; an absent element leaves 0.
	 */
	public int enable;
	public int deliveryType;

	public ShipmentCategoryVO() {
	}

	/**
	 * Each field is filled only when the SOAP object has a property of that name; a null
	 * SoapObject leaves every field unset.
	 */
	public ShipmentCategoryVO(SoapObject soapObject) {
		if (soapObject == null)
			return;
		if (soapObject.hasProperty("ref_category")) {
			Object obj = soapObject.getProperty("ref_category");
			if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
				ref_category = obj.toString();
			} else if (obj != null && obj instanceof String) {
				ref_category = (String) obj;
			}
		}
		if (soapObject.hasProperty("description")) {
			Object obj = soapObject.getProperty("description");
			if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
				description = obj.toString();
			} else if (obj != null && obj instanceof String) {
				description = (String) obj;
			}
		}
		if (soapObject.hasProperty("enable")) {
			Object obj = soapObject.getProperty("enable");
			if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
				// Text like "1" parses to 1; non-numeric text throws NumberFormatException, so
				// deliveryType, read after it, stays unset.
				enable = Integer.parseInt(obj.toString());
			} else if (obj != null && obj instanceof Number) {
				enable = (Integer) obj;
			}
		}
		if (soapObject.hasProperty("deliveryType")) {
			Object obj = soapObject.getProperty("deliveryType");
			if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
				deliveryType = Integer.parseInt(obj.toString());
			} else if (obj != null && obj instanceof Number) {
				deliveryType = (Integer) obj;
			}
		}
	}

	@Override
	public Object getProperty(int index) {
		switch (index) {
			case 0:
				return ref_category;
			case 1:
				return description;
			case 2:
				return enable;
			case 3:
				return deliveryType;
		}
		// Indexes outside 0 to 3 give null.
		return null;
	}

	@Override
	public int getPropertyCount() {
		return 4;
	}

	@Override
	public void getPropertyInfo(int index, @SuppressWarnings("rawtypes") Hashtable properties,
	                            PropertyInfo info) {
		// Each case must name the same field that getProperty returns at that index, because these
		// names are the element names ksoap2 writes on the wire.
		switch (index) {
			case 0:
				info.type = PropertyInfo.STRING_CLASS;
				info.name = "ref_category";
				break;
			case 1:
				info.type = PropertyInfo.STRING_CLASS;
				info.name = "description";
				break;
			case 2:
				info.type = PropertyInfo.INTEGER_CLASS;
				info.name = "enable";
				break;
			case 3:
				info.type = PropertyInfo.INTEGER_CLASS;
				info.name = "deliveryType";
				break;
		}
	}

	/**
	 * Does nothing, so any value ksoap2 offers here is dropped; the SoapObject constructor is the
	 * only reader.
	 */
	@Override
	public void setProperty(int index, Object value) {
	}
}
