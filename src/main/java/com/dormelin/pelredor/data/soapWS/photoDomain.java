/*
 * Turns a photo-storage answer from a ksoap2 SoapObject into four public strings and gives them
 * back to ksoap2 by index through KvmSerializable. The constructor copies whatever properties the
 * answer holds. getProperty, getPropertyCount and getPropertyInfo use one shared order (0 status,
 * 1 url, 2 storagePath, 3 idUrl), so adding a field means changing all three and the count.
 */
package com.dormelin.pelredor.data.soapWS;

import java.util.Hashtable;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

/**
 * The answer to getPhotoDomain: where the photos of a project are stored.
 */
public class photoDomain implements KvmSerializable {

	public String status;
	public String url;
	public String storagePath;
	public String idUrl;

	public photoDomain() {
	}

	/**
	 * Each field is filled only when the SOAP object has a property of that name; a null
	 * SoapObject leaves every field unset.
	 */
	public photoDomain(SoapObject soapObject) {
		if (soapObject == null)
			return;
		// Missing properties are skipped one by one: an answer with only url and storagePath
		// leaves status and idUrl null.
		if (soapObject.hasProperty("status")) {
			Object obj = soapObject.getProperty("status");
			// Only an exact SoapPrimitive class or a String is copied; a null value or any other
			// object leaves the field unset.
			if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
				status = obj.toString();
			} else if (obj != null && obj instanceof String) {
				status = (String) obj;
			}
		}
		if (soapObject.hasProperty("url")) {
			Object obj = soapObject.getProperty("url");
			if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
				url = obj.toString();
			} else if (obj != null && obj instanceof String) {
				url = (String) obj;
			}
		}
		if (soapObject.hasProperty("storagePath")) {
			Object obj = soapObject.getProperty("storagePath");
			if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
				storagePath = obj.toString();
			} else if (obj != null && obj instanceof String) {
				storagePath = (String) obj;
			}
		}
		if (soapObject.hasProperty("idUrl")) {
			Object obj = soapObject.getProperty("idUrl");
			if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
				idUrl = obj.toString();
			} else if (obj != null && obj instanceof String) {
				idUrl = (String) obj;
			}
		}
	}

	@Override
	public Object getProperty(int index) {
		switch (index) {
			case 0:
				return status;
			case 1:
				return url;
			case 2:
				return storagePath;
			case 3:
				return idUrl;
		}
		// Indexes other than 0 to 3 return null.
		return null;
	}

	@Override
	public int getPropertyCount() {
		// Four, matching the cases in getProperty and getPropertyInfo; ksoap2 walks the indexes
		// below this count.
		return 4;
	}

	@Override
	public void getPropertyInfo(int index, @SuppressWarnings("rawtypes") Hashtable properties,
	                            PropertyInfo info) {
		switch (index) {
			case 0:
				info.type = PropertyInfo.STRING_CLASS;
				info.name = "status";
				break;
			case 1:
				info.type = PropertyInfo.STRING_CLASS;
				info.name = "url";
				break;
			case 2:
				info.type = PropertyInfo.STRING_CLASS;
				info.name = "storagePath";
				break;
			case 3:
				info.type = PropertyInfo.STRING_CLASS;
				info.name = "idUrl";
				break;
		}
	}

	@Override
	public void setProperty(int index, Object value) {
	}
}
