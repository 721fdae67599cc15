package com.dormelin.pelredor.data.soapWS;

import java.util.Hashtable;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

/**
 * An extra service of an order, an item of OrderDetailsVO.servicesToSave. The app always sends
 * that list empty and reads no member of a service, so none is kept.
 */
public class ServiceVO implements KvmSerializable {

	public ServiceVO() {
	}

	/**
	 * The SOAP object is ignored, so every service read from a reply is empty.
	 */
	public ServiceVO(SoapObject soapObject) {
	}

	@Override
	public Object getProperty(int index) {
		return null;
	}

	@Override
	public int getPropertyCount() {
		// Zero properties, so a service is written with no child elements.
		return 0;
	}

	@Override
	public void getPropertyInfo(int index, @SuppressWarnings("rawtypes") Hashtable properties,
	                            PropertyInfo info) {
	}

	@Override
	public void setProperty(int index, Object value) {
	}
}
