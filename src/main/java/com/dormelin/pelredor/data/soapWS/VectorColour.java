package com.dormelin.pelredor.data.soapWS;

import java.util.Hashtable;
import java.util.Vector;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

/**
 * A list of Colour as the service sends it: Colours of a texture.
 */
public class VectorColour extends Vector<Colour> implements KvmSerializable {

	public VectorColour() {
	}

	/** One Colour per child element; a null SoapObject gives an empty list. */
	public VectorColour(SoapObject soapObject) {
		if (soapObject == null)
			return;
		for (int i = 0; i < soapObject.getPropertyCount(); i++) {
			// Every child must be a SoapObject, or the cast throws ClassCastException. Order is
			// kept.
			add(new Colour((SoapObject) soapObject.getProperty(i)));
		}
	}

	@Override
	public Object getProperty(int index) {
		// An index outside the list throws ArrayIndexOutOfBoundsException.
		return get(index);
	}

	@Override
	public int getPropertyCount() {
		return size();
	}

	@Override
	public void getPropertyInfo(int index, @SuppressWarnings("rawtypes") Hashtable properties,
	                            PropertyInfo info) {
		// Every element is written as Colour, whatever its index.
		info.name = "Colour";
		info.type = Colour.class;
	}

	@Override
	public void setProperty(int index, Object value) {
	}
}
