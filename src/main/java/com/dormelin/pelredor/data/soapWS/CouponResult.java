package com.dormelin.pelredor.data.soapWS;

import java.util.Hashtable;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

/**
 * The answer to GetCoupon: the coupon, or an error message when the code can't be used.
 */
public class CouponResult implements KvmSerializable {

	public CouponVO coupon;
	public String errorMessage;

	public CouponResult() {
	}

	/**
	 * Each field is filled only when the SOAP object has a property of that name; a null
	 * SoapObject leaves every field unset.
	 */
	public CouponResult(SoapObject soapObject) {
		if (soapObject == null)
			return;
		if (soapObject.hasProperty("coupon")) {
			// The cast expects a complex object. A SoapPrimitive here throws ClassCastException,
			// and a null value is passed on to CouponVO as is.
			coupon = new CouponVO((SoapObject) soapObject.getProperty("coupon"));
		}
		if (soapObject.hasProperty("errorMessage")) {
			Object obj = soapObject.getProperty("errorMessage");
			// A SoapPrimitive gives its text through toString. Any other non-String value leaves
			// errorMessage null.
			if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
				errorMessage = obj.toString();
			} else if (obj != null && obj instanceof String) {
				errorMessage = (String) obj;
			}
		}
	}

	@Override
	public Object getProperty(int index) {
		// ksoap2 pairs getProperty and getPropertyInfo by index, so index 0 must be coupon and
		// index 1 errorMessage in both.
		switch (index) {
			case 0:
				return coupon;
			case 1:
				return errorMessage;
		}
		return null;
	}

	@Override
	public int getPropertyCount() {
		return 2;
	}

	@Override
	public void getPropertyInfo(int index, @SuppressWarnings("rawtypes") Hashtable properties,
	                            PropertyInfo info) {
		switch (index) {
			case 0:
				info.type = CouponVO.class;
				info.name = "coupon";
				break;
			case 1:
				info.type = PropertyInfo.STRING_CLASS;
				info.name = "errorMessage";
				break;
		}
	}

	@Override
	public void setProperty(int index, Object value) {
	}
}
