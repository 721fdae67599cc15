package com.dormelin.pelredor.data.soapWS;

import java.util.Hashtable;
import java.util.Vector;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

/**
 * A list of ShipmentCategoryVO as the service sends it: Delivery methods.
 */
public class VectorShipmentCategoryVO extends Vector<ShipmentCategoryVO> implements KvmSerializable {

	public VectorShipmentCategoryVO() {
	}

	/** One ShipmentCategoryVO per child element; a null SoapObject gives an empty list. */
	public VectorShipmentCategoryVO(SoapObject soapObject) {
		if (soapObject == null)
			return;
		for (int i = 0; i < soapObject.getPropertyCount(); i++) {
			// Every child must be a SoapObject, because any other child type makes this cast throw
			// ClassCastException. Entry i is child i, in the order sent.
			add(new ShipmentCategoryVO((SoapObject) soapObject.getProperty(i)));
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
		// The name and type are the same for every index.
		info.name = "ShipmentCategoryVO";
		info.type = ShipmentCategoryVO.class;
	}

	@Override
	public void setProperty(int index, Object value) {
	}
}
