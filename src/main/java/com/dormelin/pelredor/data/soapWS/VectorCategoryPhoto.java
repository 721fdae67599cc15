package com.dormelin.pelredor.data.soapWS;

import java.util.Hashtable;
import java.util.Vector;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

/**
 * A list of CategoryProduct as GetCategoryPhotos sends it: the photo categories, each with its
 * sizes (Details).
 */
public class VectorCategoryPhoto extends Vector<CategoryProduct> implements KvmSerializable {

	public VectorCategoryPhoto() {
	}

	/** One CategoryProduct per child element; a null SoapObject gives an empty list. */
	public VectorCategoryPhoto(SoapObject soapObject) {
		if (soapObject == null)
			return;
		for (int i = 0; i < soapObject.getPropertyCount(); i++) {
			// Every child must be a SoapObject, or the cast throws ClassCastException. Elements
			// keep the order they arrive in.
			add(new CategoryProduct((SoapObject) soapObject.getProperty(i)));
		}
	}

	@Override
	public Object getProperty(int index) {
		// An index outside the list throws ArrayIndexOutOfBoundsException rather than returning
		// null.
		return get(index);
	}

	@Override
	public int getPropertyCount() {
		return size();
	}

	@Override
	public void getPropertyInfo(int index, @SuppressWarnings("rawtypes") Hashtable properties,
	                            PropertyInfo info) {
		// Every element is written under the same name and type, whatever its index.
		info.name = "CategoryProduct";
		info.type = CategoryProduct.class;
	}

	@Override
	public void setProperty(int index, Object value) {
	}
}
