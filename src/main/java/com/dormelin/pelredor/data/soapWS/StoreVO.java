package com.dormelin.pelredor.data.soapWS;

import java.util.Hashtable;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

/**
 * The store an order is picked up at (shop_id 0: none), sent inside OrderDetailsVO.
 */
public class StoreVO implements KvmSerializable {

	public int shop_id;

	public StoreVO() {
	}

	/**
	 * Each field is filled only when the SOAP object has a property of that name; a null
	 * SoapObject leaves every field unset.
	 */
	public StoreVO(SoapObject soapObject) {
		if (soapObject == null)
			return;
		if (soapObject.hasProperty("shop_id")) {
			Object obj = soapObject.getProperty("shop_id");
			if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
				// Whole-number text only: an empty element makes parseInt throw
				// NumberFormatException. shop_id stays 0, meaning no store, when absent.
				shop_id = Integer.parseInt(obj.toString());
			} else if (obj != null && obj instanceof Number) {
				shop_id = (Integer) obj;
			}
		}
	}

	@Override
	public Object getProperty(int index) {
		// StoreCatVO overrides this method and still keeps shop_id at index 0.
		switch (index) {
			case 0:
				return shop_id;
		}
		return null;
	}

	@Override
	public int getPropertyCount() {
		return 1;
	}

	@Override
	public void getPropertyInfo(int index, @SuppressWarnings("rawtypes") Hashtable properties,
	                            PropertyInfo info) {
		switch (index) {
			case 0:
				info.type = PropertyInfo.INTEGER_CLASS;
				info.name = "shop_id";
				break;
		}
	}

	@Override
	public void setProperty(int index, Object value) {
	}
}
