package com.dormelin.pelredor.data.soapWS;

import java.util.Hashtable;
import java.util.Vector;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

/**
 * The values of a coupon (checkCouponResult.coupon_values); the app reads none.
 * Each entry stays the SoapObject or SoapPrimitive it was read as.
 */
public class VectorcouponValue extends Vector<Object> implements KvmSerializable {

	public VectorcouponValue() {
	}

	/** One entry per child element, kept as it was read; a null SoapObject gives an empty list. */
	public VectorcouponValue(SoapObject soapObject) {
		if (soapObject == null)
			return;
		for (int i = 0; i < soapObject.getPropertyCount(); i++) {
			// Children go in uncast and in order, so no child type throws here. Whoever reads an
			// entry has to check its type first.
			add(soapObject.getProperty(i));
		}
	}

	@Override
	public Object getProperty(int index) {
		// Vector.get throws ArrayIndexOutOfBoundsException for an index outside 0 to size() - 1.
		return get(index);
	}

	@Override
	public int getPropertyCount() {
		return size();
	}

	@Override
	public void getPropertyInfo(int index, @SuppressWarnings("rawtypes") Hashtable properties,
	                            PropertyInfo info) {
		info.name = "couponValue";
		// Object.class for every index, since entries share no single type.
		info.type = Object.class;
	}

	@Override
	public void setProperty(int index, Object value) {
	}
}
