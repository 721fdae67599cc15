package com.dormelin.pelredor.data.soapWS;

import java.util.Hashtable;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

/**
 * The frame of an order line (reference "none": no frame), sent inside OrderProductVO.
 */
public class FrameVO implements KvmSerializable {

	public String reference;

	public FrameVO() {
	}

	/**
	 * Each field is filled only when the SOAP object has a property of that name; a null
	 * SoapObject leaves every field unset.
	 */
	public FrameVO(SoapObject soapObject) {
		if (soapObject == null)
			return;
		if (soapObject.hasProperty("reference")) {
			Object obj = soapObject.getProperty("reference");
			// The reference is kept as sent. "none" is just a value here, so callers must test for
			// it.
			if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
				reference = obj.toString();
			} else if (obj != null && obj instanceof String) {
				reference = (String) obj;
			}
		}
	}

	@Override
	public Object getProperty(int index) {
		switch (index) {
			case 0:
				return reference;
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
				info.name = "reference";
				break;
		}
	}

	@Override
	public void setProperty(int index, Object value) {
	}
}
