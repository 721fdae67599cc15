/*
 * Maps one template record from a SOAP response onto public fields, and describes those fields
 * back to ksoap2 for serialization. The SoapObject constructor copies each of seven named
 * properties that is present. It takes SoapPrimitive values as text, except idTemplate, which it
 * parses to an int. The no-argument constructor leaves every field unset. getPropertyCount,
 * getPropertyInfo and getProperty describe the same seven fields by index 0 to 6, so the three
 * methods must be changed together.
 */
package com.dormelin.pelredor.data.soapWS;

import java.util.Hashtable;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

/**
 * Klasa enkapsulująca szablon motywu
 */
public class template implements KvmSerializable {

	// Nazwy pól odpowiadają nazwom właściwości obiektu SOAP

	public String thumbnail;
	public String template_xml;
	public String template_src;
	public String theme_url;
	/**
	 * The only primitive field: it stays 0 when the response has no idTemplate, and index 4
	 * reports it as INTEGER_CLASS instead of STRING_CLASS.
	 */
	public int idTemplate;
	public String theme_reference;
	public String status;

	// Konstruktor domyślny
	public template() {
	}

	/**
	 * Konstruktor
	 *
	 * @param soapObject
	 */
	public template(SoapObject soapObject) {
		// A null source gives the same result as the default constructor: all strings null and
		// idTemplate 0.
		if (soapObject == null)
			return;
		// Each block below follows one pattern. An absent property leaves the field untouched. A
		// value whose class is exactly SoapPrimitive is taken as its text. A plain String is used
		// as it is. Any other value, null included, is ignored.
		if (soapObject.hasProperty("thumbnail")) {
			Object obj = soapObject.getProperty("thumbnail");
			if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
				SoapPrimitive primitive = (SoapPrimitive) obj;
				thumbnail = primitive.toString();
			} else if (obj != null && obj instanceof String) {
				thumbnail = (String) obj;
			}
		}
		if (soapObject.hasProperty("template_xml")) {
			Object obj = soapObject.getProperty("template_xml");
			if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
				SoapPrimitive primitive = (SoapPrimitive) obj;
				template_xml = primitive.toString();
			} else if (obj != null && obj instanceof String) {
				template_xml = (String) obj;
			}
		}
		if (soapObject.hasProperty("template_src")) {
			Object obj = soapObject.getProperty("template_src");
			if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
				SoapPrimitive primitive = (SoapPrimitive) obj;
				template_src = primitive.toString();
			} else if (obj != null && obj instanceof String) {
				template_src = (String) obj;
			}
		}
		if (soapObject.hasProperty("theme_url")) {
			Object obj = soapObject.getProperty("theme_url");
			if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
				SoapPrimitive primitive = (SoapPrimitive) obj;
				theme_url = primitive.toString();
			} else if (obj != null && obj instanceof String) {
				theme_url = (String) obj;
			}
		}
		if (soapObject.hasProperty("idTemplate")) {
			Object obj = soapObject.getProperty("idTemplate");
			if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
				SoapPrimitive primitive = (SoapPrimitive) obj;
				// parseInt accepts only an optionally signed decimal integer. A primitive with
				// text "42" gives 42, while empty or non-numeric text throws NumberFormatException
				// out of the constructor.
				idTemplate = Integer.parseInt(primitive.toString());
			} else if (obj != null && obj instanceof Number) {
				// This branch handles a value that is already a Java number rather than a wire
				// primitive; the cast unboxes it into the int field.
				idTemplate = (Integer) obj;
			}
		}
		if (soapObject.hasProperty("theme_reference")) {
			Object obj = soapObject.getProperty("theme_reference");
			if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
				SoapPrimitive primitive = (SoapPrimitive) obj;
				theme_reference = primitive.toString();
			} else if (obj != null && obj instanceof String) {
				theme_reference = (String) obj;
			}
		}
		if (soapObject.hasProperty("status")) {
			Object obj = soapObject.getProperty("status");
			if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
				SoapPrimitive primitive = (SoapPrimitive) obj;
				status = primitive.toString();
			} else if (obj != null && obj instanceof String) {
				status = (String) obj;
			}
		}
	}

	@Override
	public Object getProperty(int index) {
		// Indices outside 0 to 6 match no case, so the method returns null.
		Object result = null;
		switch (index) {
			case 0:
				result = thumbnail;
				break;
			case 1:
				result = template_xml;
				break;
			case 2:
				result = template_src;
				break;
			case 3:
				result = theme_url;
				break;
			case 4:
				// The int field is autoboxed to an Integer, which agrees with the INTEGER_CLASS
				// type that getPropertyInfo gives for index 4.
				result = idTemplate;
				break;
			case 5:
				result = theme_reference;
				break;
			case 6:
				result = status;
				break;
		}
		return result;
	}

	/*
	 * (non-Javadoc)
	 *
	 * @see org.ksoap2.serialization.KvmSerializable#getPropertyCount()
	 */
	@Override
	public int getPropertyCount() {
		// Must equal the number of cases in getProperty and getPropertyInfo, because the ksoap2
		// serializer walks indices from 0 up to this count and asks both methods about each one.
		return 7;
	}

	/*
	 * (non-Javadoc)
	 *
	 * @see org.ksoap2.serialization.KvmSerializable#getPropertyInfo(int,
	 * java.util.Hashtable, org.ksoap2.serialization.PropertyInfo)
	 */
	@Override
	public void getPropertyInfo(int index, @SuppressWarnings("rawtypes") Hashtable properties,
	                            PropertyInfo info) {
		// Fills the caller's info with the wire name and type for each index; the names are the
		// same keys the constructor reads. An unknown index leaves info as passed in, and the
		// properties table is never read.
		switch (index) {
			case 0:
				info.type = PropertyInfo.STRING_CLASS;
				info.name = "thumbnail";
				break;
			case 1:
				info.type = PropertyInfo.STRING_CLASS;
				info.name = "template_xml";
				break;
			case 2:
				info.type = PropertyInfo.STRING_CLASS;
				info.name = "template_src";
				break;
			case 3:
				info.type = PropertyInfo.STRING_CLASS;
				info.name = "theme_url";
				break;
			case 4:
				info.type = PropertyInfo.INTEGER_CLASS;
				info.name = "idTemplate";
				break;
			case 5:
				info.type = PropertyInfo.STRING_CLASS;
				info.name = "theme_reference";
				break;
			case 6:
				info.type = PropertyInfo.STRING_CLASS;
				info.name = "status";
				break;
		}
	}

	@Override
	public void setProperty(int index, Object value) {}
}
