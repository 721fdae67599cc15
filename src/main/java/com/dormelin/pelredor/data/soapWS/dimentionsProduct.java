/*
 * Carries a width and a height as strings, read from a SOAP response and exposed to the ksoap2
 * serializer. The SoapObject constructor copies each property that is present, and the
 * KvmSerializable methods map index 0 to width and index 1 to heigth. The element name stays
 * spelled heigth in both places.
 */
package com.dormelin.pelredor.data.soapWS;

import java.util.Hashtable;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class dimentionsProduct implements KvmSerializable {
	
	public String width=null;
	public String heigth=null;
	

	public dimentionsProduct() {
	}

public dimentionsProduct(SoapObject soapObject) {
	if (soapObject == null)
		return;
	if (soapObject.hasProperty("width")) {
		Object obj = soapObject.getProperty("width");
		// Only an exact SoapPrimitive or a String is accepted; any other type, or an absent
		// property, leaves the field null.
		if (obj != null && obj.getClass().equals(SoapPrimitive.class)){
			SoapPrimitive j =(SoapPrimitive) obj;
			
			width = j.toString();
		}else if (obj!= null && obj instanceof String){
			width = (String) obj;
	}
	}
	if (soapObject.hasProperty("heigth")) {
		Object obj = soapObject.getProperty("heigth");
		if (obj != null && obj.getClass().equals(SoapPrimitive.class)){
			SoapPrimitive j =(SoapPrimitive) obj;
			
			heigth = j.toString();
		}else if (obj!= null && obj instanceof String){
			heigth = (String) obj;
	}
	}
	
	
}


@Override
public Object getProperty(int propertyIndex) {
	switch(propertyIndex){
		

		case 0:
			return width;
		case 1:
			return heigth;
		
		
		}
	// Indices other than 0 and 1 give null.
	return null;
}

@Override
	public int getPropertyCount() {
		return 2;
	}

	@Override
	public void getPropertyInfo(int index, Hashtable arg1, PropertyInfo info) {
		switch(index){

		case 0:
			  info.type = PropertyInfo.STRING_CLASS;
			  info.name = "width";
			  break;

		case 1:
			  info.type = PropertyInfo.STRING_CLASS;
			  info.name = "heigth";
			  break;
			  
		
		}
		
	}

	@Override
	public void setProperty(int arg0, Object arg1) {
		// Values are only filled by the SoapObject constructor.
	}


	
}
