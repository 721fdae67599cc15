package com.dormelin.pelredor.data.soapWS;

import java.util.Hashtable;
import java.util.Vector;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

/**
 * A list of ServiceVO as the service sends it: Extra services of an order.
 */
public class VectorServiceVO extends Vector<ServiceVO> implements KvmSerializable {

	public VectorServiceVO() {
	}

	/** One ServiceVO per child element; a null SoapObject gives an empty list. */
	public VectorServiceVO(SoapObject soapObject) {
		if (soapObject == null)
			return;
		for (int i = 0; i < soapObject.getPropertyCount(); i++) {
			// Every child must be a SoapObject, because a primitive child makes this cast throw
			// ClassCastException. The list keeps the children's order.
			add(new ServiceVO((SoapObject) soapObject.getProperty(i)));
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
		// Every index reports this same name and type.
		info.name = "ServiceVO";
		info.type = ServiceVO.class;
	}

	@Override
	public void setProperty(int index, Object value) {
	}
}
