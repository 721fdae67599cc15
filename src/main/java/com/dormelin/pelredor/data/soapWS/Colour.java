/*
 * Maps one colour entry from a kSOAP2 SOAP response onto four public fields and exposes them back
 * by index. The SoapObject constructor copies each property that is present, taking text from a
 * plain SoapPrimitive or a String and parsing ordem as an integer. Missing properties leave null
 * or zero. The three KvmSerializable lookup methods share the index order colour_reference,
 * colour_name, colour_code, ordem, which differs from the order of the field declarations.
 */
package com.dormelin.pelredor.data.soapWS;

import java.util.Hashtable;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class Colour implements KvmSerializable {
	
	public String colour_name;
	public String colour_reference;
	public String colour_code;
	public int ordem;
	

	public Colour(){
		
	}
	public Colour(SoapObject objSoap){
		if (objSoap != null) {
			// A single variable is reused for each lookup, and each branch overwrites it before
			// use.
			Object property;
			if (objSoap.hasProperty("colour_reference")) {
				property = objSoap.getProperty("colour_reference");
				if (property instanceof SoapPrimitive
						&& property.getClass().equals(SoapPrimitive.class)) {
					SoapPrimitive j = (SoapPrimitive) property;
					colour_reference = j.toString();
				} else if (property != null && property instanceof String) {
					colour_reference = (String) property;
				}
			}
			if (objSoap.hasProperty("colour_name")) {
				property = objSoap.getProperty("colour_name");
				if (property instanceof SoapPrimitive
						&& property.getClass().equals(SoapPrimitive.class)) {
					SoapPrimitive j = (SoapPrimitive) property;
					colour_name = j.toString();
				} else if (property != null && property instanceof String) {
					colour_name = (String) property;
				}
			}
			if (objSoap.hasProperty("colour_code")) {
				property = objSoap.getProperty("colour_code");
				if (property instanceof SoapPrimitive
						&& property.getClass().equals(SoapPrimitive.class)) {
					SoapPrimitive j = (SoapPrimitive) property;
					colour_code = j.toString();
				} else if (property != null && property instanceof String) {
					colour_code = (String) property;
				}
			}
			if (objSoap.hasProperty("ordem")) {
				property = objSoap.getProperty("ordem");
				if (property instanceof SoapPrimitive
						&& property.getClass().equals(SoapPrimitive.class)) {
					SoapPrimitive j = (SoapPrimitive) property;
					// Throws NumberFormatException out of the constructor if the ordem text is not
					// a plain integer, for example "" or "2.0".
					ordem = Integer.parseInt(j.toString());
				} else if (property != null && property instanceof Number) {
					// Only an Integer instance passes this cast; another Number subtype throws
					// ClassCastException.
					ordem = (Integer) property;
				}
			}

		}
	}

	@Override
	public void setProperty(int arg0, Object arg1) {
		
	}

	@Override
	public int getPropertyCount() {
		// Matches the four indices 0 to 3 used in getProperty and getPropertyInfo.
		return 4;
	}

	@Override
	public Object getProperty(int index) {
		Object obj = null;

		// An index outside 0 to 3 returns null; ordem is autoboxed to Integer.
		switch (index) {
		case 0:
			obj = colour_reference;
			break;
		case 1:
			obj = colour_name;
			break;
		case 2:
			obj = colour_code;
			break;
		case 3:
			obj = ordem;
			break;
		}
		return obj;
	}

	@Override
	public void getPropertyInfo(int index, Hashtable arg1, PropertyInfo info) {
		// An unknown index leaves info unchanged.
		switch (index) {
		case 0:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "colour_reference";
			break;
		case 1:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "colour_name";
			break;
		case 2:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "colour_code";
			break;
		case 3:
			info.type = PropertyInfo.INTEGER_CLASS;
			info.name = "ordem";
			break;
		}
		
	}
}
