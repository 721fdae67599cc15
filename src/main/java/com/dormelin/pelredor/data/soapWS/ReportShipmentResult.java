/*
 * Holds the shipping total, the discount total and the per-product discounts read from a SOAP
 * response, and describes the same three values to ksoap2 by index. Only the SoapObject
 * constructor fills the fields. getProperty, getPropertyInfo and getPropertyCount must stay in
 * step: index 0 is portesTotal, 1 is discountTotal, 2 is products, and the count is 3.
 */
package com.dormelin.pelredor.data.soapWS;

import java.util.Hashtable;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

/**
 * The answer to CalculateReportShipments: the shipping total and discount, and the shipment
 * discount of each product.
 */
public class ReportShipmentResult implements KvmSerializable {

	/**
	 * Stays 0.0 when the response has no portesTotal element, so a zero total and an absent one
	 * look the same.
	 */
	public double portesTotal;
	public double discountTotal;
	public VectorShipmentProduct products;

	public ReportShipmentResult() {
	}

	/**
	 * Each field is filled only when the SOAP object has a property of that name; a null
	 * SoapObject leaves every field unset.
	 */
	public ReportShipmentResult(SoapObject soapObject) {
		if (soapObject == null)
			return;
		if (soapObject.hasProperty("portesTotal")) {
			Object obj = soapObject.getProperty("portesTotal");
			if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
				// A primitive carries the value as text, so "12.5" gives 12.5; text that is not a
				// number throws NumberFormatException out of the constructor.
				portesTotal = Double.parseDouble(obj.toString());
			} else if (obj != null && obj instanceof Number) {
				portesTotal = ((Number) obj).doubleValue();
			}
		}
		if (soapObject.hasProperty("discountTotal")) {
			Object obj = soapObject.getProperty("discountTotal");
			if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
				discountTotal = Double.parseDouble(obj.toString());
			} else if (obj != null && obj instanceof Number) {
				discountTotal = ((Number) obj).doubleValue();
			}
		}
		if (soapObject.hasProperty("products")) {
			// The cast requires products to arrive as a nested SoapObject; a primitive value there
			// throws ClassCastException.
			products = new VectorShipmentProduct((SoapObject) soapObject.getProperty("products"));
		}
	}

	@Override
	public Object getProperty(int index) {
		switch (index) {
			case 0:
				return portesTotal;
			case 1:
				return discountTotal;
			case 2:
				return products;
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
				info.type = Double.class;
				info.name = "portesTotal";
				break;
			case 1:
				info.type = Double.class;
				info.name = "discountTotal";
				break;
			case 2:
				info.type = PropertyInfo.VECTOR_CLASS;
				info.name = "products";
				break;
		}
	}

	/**
	 * Ignores its arguments, so ksoap2 cannot fill this object through setProperty; values come
	 * only from the SoapObject constructor.
	 */
	@Override
	public void setProperty(int index, Object value) {
	}
}
