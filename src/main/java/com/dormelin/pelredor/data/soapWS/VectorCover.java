package com.dormelin.pelredor.data.soapWS;

import java.util.Hashtable;
import java.util.Vector;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

/**
 * A list of Cover as the service sends it: The covers of a Product.
 */
public class VectorCover extends Vector<Cover> implements KvmSerializable {

	public VectorCover() {
	}

	/** One Cover per child element; a null SoapObject gives an empty list. */
	public VectorCover(SoapObject soapObject) {
		if (soapObject == null)
			return;
		for (int i = 0; i < soapObject.getPropertyCount(); i++) {
			// Every child must be a SoapObject, because a primitive child makes this cast throw
			// ClassCastException. Entries keep the children's order.
			add(new Cover((SoapObject) soapObject.getProperty(i)));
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
		info.name = "Cover";
		info.type = Cover.class;
	}

	@Override
	public void setProperty(int index, Object value) {
	}
}
