package com.dormelin.pelredor.data.soapWS;

import java.util.Hashtable;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

/**
 * One photo size of a category (productReference is its "WxH" format), with its prices and preview
 * images.
 */
public class Detail implements KvmSerializable {

	/**
	 * The productReference is kept as sent. Nothing here parses its width and height.
	 */
	public String productReference;
	public VectorItemPrice prices;
	public VectorPicPreview picPreviews;

	public Detail() {
	}

	/**
	 * Each field is filled only when the SOAP object has a property of that name; a null
	 * SoapObject leaves every field unset.
	 */
	public Detail(SoapObject soapObject) {
		if (soapObject == null)
			return;
		if (soapObject.hasProperty("productReference")) {
			Object obj = soapObject.getProperty("productReference");
			if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
				productReference = obj.toString();
			} else if (obj != null && obj instanceof String) {
				productReference = (String) obj;
			}
		}
		if (soapObject.hasProperty("prices")) {
			// Both lists expect complex objects, so a SoapPrimitive throws ClassCastException. A
			// null value is passed on to the vector's constructor.
			prices = new VectorItemPrice((SoapObject) soapObject.getProperty("prices"));
		}
		if (soapObject.hasProperty("picPreviews")) {
			picPreviews = new VectorPicPreview((SoapObject) soapObject.getProperty("picPreviews"));
		}
	}

	@Override
	public Object getProperty(int index) {
		switch (index) {
			case 0:
				return productReference;
			case 1:
				return prices;
			case 2:
				return picPreviews;
		}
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
				info.name = "productReference";
				break;
			case 1:
				// Both lists are described as VECTOR_CLASS, and indices 1 and 2 must match
				// getProperty.
				info.type = PropertyInfo.VECTOR_CLASS;
				info.name = "prices";
				break;
			case 2:
				info.type = PropertyInfo.VECTOR_CLASS;
				info.name = "picPreviews";
				break;
		}
	}

	@Override
	public void setProperty(int index, Object value) {
	}
}
