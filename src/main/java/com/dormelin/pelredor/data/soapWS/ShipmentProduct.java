/*
 * Holds the discount for one pairing of product reference and finish, read from a SOAP element. It
 * is described to ksoap2 by index in the order product_reference, product_finish, discount, with a
 * count of 3. Absent elements leave null strings and a 0.0 discount.
 */
package com.dormelin.pelredor.data.soapWS;

import java.util.Hashtable;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

/**
 * The shipment discount of one product (format) and finish.
 */
public class ShipmentProduct implements KvmSerializable {

	public String product_reference;
	public String product_finish;
	/**
	 * 0.0 when absent, which cannot be told apart from a real zero discount.
	 */
	public double discount;

	public ShipmentProduct() {
	}

	/**
	 * Each field is filled only when the SOAP object has a property of that name; a null
	 * SoapObject leaves every field unset.
	 */
	public ShipmentProduct(SoapObject soapObject) {
		if (soapObject == null)
			return;
		if (soapObject.hasProperty("product_reference")) {
			Object obj = soapObject.getProperty("product_reference");
			if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
				product_reference = obj.toString();
			} else if (obj != null && obj instanceof String) {
				product_reference = (String) obj;
			}
		}
		if (soapObject.hasProperty("product_finish")) {
			Object obj = soapObject.getProperty("product_finish");
			if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
				product_finish = obj.toString();
			} else if (obj != null && obj instanceof String) {
				product_finish = (String) obj;
			}
		}
		if (soapObject.hasProperty("discount")) {
			Object obj = soapObject.getProperty("discount");
			if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
				// Text such as "0.15" parses to 0.15; a Number that is already decoded is widened
				// with doubleValue instead.
				discount = Double.parseDouble(obj.toString());
			} else if (obj != null && obj instanceof Number) {
				discount = ((Number) obj).doubleValue();
			}
		}
	}

	@Override
	public Object getProperty(int index) {
		switch (index) {
			case 0:
				return product_reference;
			case 1:
				return product_finish;
			case 2:
				return discount;
		}
		// Indexes outside 0 to 2 give null.
		return null;
	}

	@Override
	public int getPropertyCount() {
		return 3;
	}

	@Override
	public void getPropertyInfo(int index, @SuppressWarnings("rawtypes") Hashtable properties,
	                            PropertyInfo info) {
		switch (index) {
			case 0:
				info.type = PropertyInfo.STRING_CLASS;
				info.name = "product_reference";
				break;
			case 1:
				info.type = PropertyInfo.STRING_CLASS;
				info.name = "product_finish";
				break;
			case 2:
				// Declared as Double.class rather than a PropertyInfo constant, which matches the
				// boxed double that getProperty returns at index 2.
				info.type = Double.class;
				info.name = "discount";
				break;
		}
	}

	/**
	 * Ignores its arguments; the fields come only from the SoapObject constructor.
	 */
	@Override
	public void setProperty(int index, Object value) {
	}
}
