/*
 * Holds the reply of a SOAP login call as seven string fields and maps them to and from ksoap2
 * objects. The SoapObject constructor reads each field by name from a decoded response.
 * getPropertyCount, getPropertyInfo and getProperty expose the same fields by index so the ksoap2
 * serializer can write them out. The index order is shared, so getProperty and getPropertyInfo
 * must list the fields in the same sequence, and getPropertyCount must equal the number of indexed
 * cases.
 */
package com.dormelin.pelredor.data.soapWS;

import java.util.Hashtable;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

/**
 * Plain data holder whose fields are all public and start as null, so any value the response lacks
 * stays null.
 */
@SuppressWarnings("serial")
public class customerLoginData implements KvmSerializable
{
	public String sessionID = null;
	public String customerID = null;
	public String customerCode = null;
	public String customerName = null;
	public String customerEmail = null;
	public String customerPassword = null;
	public String status = null;

	/**
	 * Leaves every field null; because the fields are public, they can be assigned directly before
	 * the object is serialized.
	 */
	public customerLoginData() {}
	
	/**
	 * Copies each named property of the response into the field of the same name, and a null
	 * soapObject yields an object with all fields null. The same test is repeated for every field,
	 * so a change to the parsing rule has to be made in each block.
	 */
	public customerLoginData(SoapObject soapObject) {
		if(soapObject != null) {
			Object property;
			
			// hasProperty guards the lookup, so an element missing from the response simply leaves
			// the field null.
			if(soapObject.hasProperty("sessionID")) {
				property = soapObject.getProperty("sessionID");
				// The class test is exact equality, so only a SoapPrimitive itself takes the else
				// branch. Otherwise a plain String is kept as it is, and anything else, including
				// null, leaves the field null.
				if((property == null) || (property.getClass().equals(SoapPrimitive.class) == false)) {
					if((property != null) && (property instanceof String)) {
						this.sessionID = (String)property;
					}
				} else {
					// toString of a SoapPrimitive gives its text content; for example, an element
					// sessionID with text abc gives "abc".
					SoapPrimitive primitive = (SoapPrimitive)property; 
					this.sessionID = primitive.toString();
				}
			}
			
			if(soapObject.hasProperty("customerID")) {
				property = soapObject.getProperty("customerID");
				if((property == null) || (property.getClass().equals(SoapPrimitive.class) == false)) {
					if((property != null) && (property instanceof String)) {
						this.customerID = (String)property;
					}
				} else {
					SoapPrimitive primitive = (SoapPrimitive)property; 
					this.customerID = primitive.toString();
				}
			}
			if(soapObject.hasProperty("customerCode")) {
				property = soapObject.getProperty("customerCode");
				if((property == null) || (property.getClass().equals(SoapPrimitive.class) == false)) {
					if((property != null) && (property instanceof String)) {
						this.customerCode = (String)property;
					}
				} else {
					SoapPrimitive primitive = (SoapPrimitive)property; 
					this.customerCode = primitive.toString();
				}
			}
			if(soapObject.hasProperty("customerName")) {
				property = soapObject.getProperty("customerName");
				if((property == null) || (property.getClass().equals(SoapPrimitive.class) == false)) {
					if((property != null) && (property instanceof String)) {
						this.customerName = (String)property;
					}
				} else {
					SoapPrimitive primitive = (SoapPrimitive)property; 
					this.customerName = primitive.toString();
				}
			}
			if(soapObject.hasProperty("customerEmail")) {
				property = soapObject.getProperty("customerEmail");
				if((property == null) || (property.getClass().equals(SoapPrimitive.class) == false)) {
					if((property != null) && (property instanceof String)) {
						this.customerEmail = (String)property;
					}
				} else {
					SoapPrimitive primitive = (SoapPrimitive)property; 
					this.customerEmail = primitive.toString();
				}
			}
			if(soapObject.hasProperty("customerPassword")) {
				property = soapObject.getProperty("customerPassword");
				if((property == null) || (property.getClass().equals(SoapPrimitive.class) == false)) {
					if((property != null) && (property instanceof String)) {
						this.customerPassword = (String)property;
					}
				} else {
					SoapPrimitive primitive = (SoapPrimitive)property; 
					this.customerPassword = primitive.toString();
				}
			}
			if(soapObject.hasProperty("status")) {
				property = soapObject.getProperty("status");
				if((property == null) || (property.getClass().equals(SoapPrimitive.class) == false)) {
					if((property != null) && (property instanceof String)) {
						this.status = (String)property;
					}
				} else {
					SoapPrimitive primitive = (SoapPrimitive)property; 
					this.status = primitive.toString();
				}
			}
		}
	}

	/**
	 * Returns the field for indices 0 to 6 in the order sessionID, customerID, customerCode,
	 * customerName, customerEmail, customerPassword, status; any other index returns null.
	 */
	public Object getProperty(int arg0)
	{
		Object property = null;
		switch(arg0) {
			case 0:
				property = this.sessionID;
				break;
			case 1:
				property = this.customerID;
				break;
			case 2:
				property = this.customerCode;
				break;
			case 3:
				property = this.customerName;
				break;
			case 4:
				property = this.customerEmail;
				break;
			case 5:
				property = this.customerPassword;
				break;
			case 6:
				property = this.status;
				break;
		}
		return property;
	}

	/**
	 * Must stay equal to the number of cases in getProperty and getPropertyInfo, because the
	 * serializer walks the indices from 0 to this count minus one.
	 */
	public int getPropertyCount()
	{
		return 7;
	}

	/**
	 * Fills info with the element name and string type for the given index, and the name is what
	 * gets written for that property. An index outside 0 to 6 leaves info as it was passed in.
	 */
	@SuppressWarnings("rawtypes")
	public void getPropertyInfo(int index, Hashtable arg1, PropertyInfo info)
	{
		switch(index)
		{
			case 0:
				info.type = PropertyInfo.STRING_CLASS;
				info.name = "sessionID";
				break;
			case 1:
				info.type = PropertyInfo.STRING_CLASS;
				info.name = "customerID";
				break;
			case 2:
				info.type = PropertyInfo.STRING_CLASS;
				info.name = "customerCode";
				break;
			case 3:
				info.type = PropertyInfo.STRING_CLASS;
				info.name = "customerName";
				break;
			case 4:
				info.type = PropertyInfo.STRING_CLASS;
				info.name = "customerEmail";
				break;
			case 5:
				info.type = PropertyInfo.STRING_CLASS;
				info.name = "customerPassword";
				break;
			case 6:
				info.type = PropertyInfo.STRING_CLASS;
				info.name = "status";
				break;
		}
	}

	public void setProperty(int arg0, Object arg1) {}

}
