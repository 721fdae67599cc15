/*
 * Wraps one category record exchanged with a SOAP service through kSOAP2. The SoapObject
 * constructor copies each named child property into a public field, and the KvmSerializable
 * methods hand those fields back to kSOAP2 by index. getPropertyCount, getProperty and
 * getPropertyInfo share one index order from 0 to 8, so adding or moving a field means changing
 * all three together. Properties absent from the response leave their fields at null or zero.
 * Details is built from a nested SoapObject through VectorDetail.
 */
package com.dormelin.pelredor.data.soapWS;

import java.util.Hashtable;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class CategoryProduct implements KvmSerializable  {
	
	public String RefCategory;
    public String NameCategory;
    public String Description;
    public String UrlImageCategory;
    public int Order;
    public int WButton;
    public int HButton;
    public int IdCategory;
    public VectorDetail Details;

	/**
	 * Leaves every field at its default: null for the strings and Details, and zero for the ints.
	 */
	public CategoryProduct(){

	}
	/**
	 * A null objSoap gives the same empty object as the no-argument constructor. Each property is
	 * read only when hasProperty finds it, so a partial response fills only the fields it names.
	 */
	public CategoryProduct(SoapObject objSoap){
		if (objSoap != null) {
			if (objSoap.hasProperty("RefCategory")) {
				Object property = objSoap.getProperty("RefCategory");
				// The exact-class check accepts a plain SoapPrimitive but not a subclass, and its
				// text becomes the field value. A raw String is accepted as well, and any other
				// type leaves the field null.
				if (property instanceof SoapPrimitive
						&& property.getClass().equals(SoapPrimitive.class)) {
					SoapPrimitive j = (SoapPrimitive) property;
					RefCategory = j.toString();
				} else if (property != null && property instanceof String) {
					RefCategory = (String) property;
				}
			}
			if (objSoap.hasProperty("NameCategory")) {
				Object property = objSoap.getProperty("NameCategory");
				if (property instanceof SoapPrimitive
						&& property.getClass().equals(SoapPrimitive.class)) {
					SoapPrimitive j = (SoapPrimitive) property;
					NameCategory = j.toString();
				} else if (property != null && property instanceof String) {
					NameCategory = (String) property;
				}
			}
			if (objSoap.hasProperty("Description")) {
				Object property = objSoap.getProperty("Description");
				if (property instanceof SoapPrimitive
						&& property.getClass().equals(SoapPrimitive.class)) {
					SoapPrimitive j = (SoapPrimitive) property;
					Description = j.toString();
				} else if (property != null && property instanceof String) {
					Description = (String) property;
				}
			}
			if (objSoap.hasProperty("UrlImageCategory")) {
				Object property = objSoap.getProperty("UrlImageCategory");
				if (property instanceof SoapPrimitive
						&& property.getClass().equals(SoapPrimitive.class)) {
					SoapPrimitive j = (SoapPrimitive) property;
					UrlImageCategory = j.toString();
				} else if (property != null && property instanceof String) {
					UrlImageCategory = (String) property;
				}
			}
			if (objSoap.hasProperty("Order")) {
				Object property = objSoap.getProperty("Order");
				if (property instanceof SoapPrimitive
						&& property.getClass().equals(SoapPrimitive.class)) {
					SoapPrimitive j = (SoapPrimitive) property;
					// The primitive text must be a plain integer: "12" gives 12, while "" or
					// "12.0" throws NumberFormatException out of the constructor.
					Order = Integer.parseInt(j.toString());
				} else if (property != null && property instanceof Number) {
					// This branch needs the value to be an Integer instance; another Number
					// subtype such as Long throws ClassCastException at the cast.
					Order = (Integer) property;
				}
			}
			if (objSoap.hasProperty("WButton")) {
				Object property = objSoap.getProperty("WButton");
				if (property instanceof SoapPrimitive
						&& property.getClass().equals(SoapPrimitive.class)) {
					SoapPrimitive j = (SoapPrimitive) property;
					WButton = Integer.parseInt(j.toString());
				} else if (property != null && property instanceof Number) {
					WButton = (Integer) property;
				}
			}
			if (objSoap.hasProperty("HButton")) {
				Object property = objSoap.getProperty("HButton");
				if (property instanceof SoapPrimitive
						&& property.getClass().equals(SoapPrimitive.class)) {
					SoapPrimitive j = (SoapPrimitive) property;
					HButton = Integer.parseInt(j.toString());
				} else if (property != null && property instanceof Number) {
					HButton = (Integer) property;
				}
			}
			if (objSoap.hasProperty("IdCategory")) {
				Object property = objSoap.getProperty("IdCategory");
				if (property instanceof SoapPrimitive
						&& property.getClass().equals(SoapPrimitive.class)) {
					SoapPrimitive j = (SoapPrimitive) property;
					IdCategory = Integer.parseInt(j.toString());
				} else if (property != null && property instanceof Number) {
					IdCategory = (Integer) property;
				}
			}
			
			if (objSoap.hasProperty("Details")) {
				// The cast expects Details to arrive as a nested SoapObject; a primitive value
				// here throws ClassCastException.
				SoapObject value = (SoapObject) objSoap.getProperty("Details");
				Details = new VectorDetail(value);
			}
			
		}
	}
	
	

	@Override
	public void setProperty(int arg0, Object arg1) {
		
	}

	@Override
	public int getPropertyCount() {
		// Must equal the number of cases handled in getProperty and getPropertyInfo, which is nine
		// indices, 0 through 8.
		return 9;
	}

	@Override
	public Object getProperty(int index) {

		// Indices outside 0 to 8 match no case, so null is returned.
		Object obj = null;

		switch (index) {
		case 0:
			obj = RefCategory;
			break;
		case 1:
			obj = NameCategory;
			break;
		case 2:
			obj = Description;
			break;
		case 3:
			obj = UrlImageCategory;
			break;
		case 4:
			// The int fields are autoboxed to Integer on return.
			obj = Order;
			break;
		case 5:
			obj = WButton;
			break;
		case 6:
			obj = HButton;
			break;
		case 7:
			obj = IdCategory;
			break;
		case 8:
			obj = Details;
			break;
		}
		return obj;
	}

	
	@Override
	public void getPropertyInfo(int index, Hashtable arg1, PropertyInfo info) {
		// Sets the name and type for the value at the same index in getProperty; an unknown index
		// leaves info unchanged.
		switch (index) {
		case 0:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "RefCategory";
			break;
		case 1:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "NameCategory";
			break;
		case 2:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "Description";
			break;
		case 3:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "UrlImageCategory";
			break;
		case 4:
			info.type = PropertyInfo.INTEGER_CLASS;
			info.name = "Order";
			break;
		case 5:
			info.type = PropertyInfo.INTEGER_CLASS;
			info.name = "WButton";
			break;
		case 6:
			info.type = PropertyInfo.INTEGER_CLASS;
			info.name = "HButton";
			break;
		case 7:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "IdCategory";
			break;
		case 8:
			info.type = PropertyInfo.VECTOR_CLASS;
			info.name = "Details";
			break;
		}
		
	}
}
