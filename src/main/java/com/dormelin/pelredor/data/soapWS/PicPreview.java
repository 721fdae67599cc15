package com.dormelin.pelredor.data.soapWS;

import java.util.Hashtable;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

/**
 * A preview image of a Detail.
 */
public class PicPreview implements KvmSerializable {

	public String urlThumb;

	public PicPreview() {
	}

	/**
	 * Each field is filled only when the SOAP object has a property of that name; a null
	 * SoapObject leaves every field unset.
	 */
	public PicPreview(SoapObject soapObject) {
		if (soapObject == null)
			return;
		if (soapObject.hasProperty("urlThumb")) {
			Object obj = soapObject.getProperty("urlThumb");
			if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
				// urlThumb is kept as sent. Nothing checks that it is a well-formed URL.
				urlThumb = obj.toString();
			} else if (obj != null && obj instanceof String) {
				urlThumb = (String) obj;
			}
		}
	}

	@Override
	public Object getProperty(int index) {
		switch (index) {
			case 0:
				return urlThumb;
		}
		return null;
	}

	@Override
	public int getPropertyCount() {
		// There is a single property: any index other than 0 gets null from getProperty and leaves
		// info unchanged.
		return 1;
	}

	@Override
	public void getPropertyInfo(int index, @SuppressWarnings("rawtypes") Hashtable properties,
	                            PropertyInfo info) {
		switch (index) {
			case 0:
				info.type = PropertyInfo.STRING_CLASS;
				info.name = "urlThumb";
				break;
		}
	}

	@Override
	public void setProperty(int index, Object value) {
	}
}
