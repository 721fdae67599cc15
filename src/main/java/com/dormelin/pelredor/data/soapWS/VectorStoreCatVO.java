package com.dormelin.pelredor.data.soapWS;

import java.util.Hashtable;
import java.util.Vector;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

/**
 * A list of StoreCatVO as the service sends it: Stores of a category.
 */
public class VectorStoreCatVO extends Vector<StoreCatVO> implements KvmSerializable {

	public VectorStoreCatVO() {
	}

	/** One StoreCatVO per child element; a null SoapObject gives an empty list. */
	public VectorStoreCatVO(SoapObject soapObject) {
		if (soapObject == null)
			return;
		for (int i = 0; i < soapObject.getPropertyCount(); i++) {
			// Every child must be a SoapObject, because a primitive child makes this cast throw
			// ClassCastException. The list keeps the children's order.
			add(new StoreCatVO((SoapObject) soapObject.getProperty(i)));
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
		info.name = "StoreCatVO";
		info.type = StoreCatVO.class;
	}

	@Override
	public void setProperty(int index, Object value) {
	}
}
