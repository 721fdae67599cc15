/*
 * Holds one customer record as 22 public String fields and converts it to and from ksoap2 SOAP
 * objects. The SoapObject constructor copies each named property that is present into the field of
 * the same name. The KvmSerializable methods expose the same fields by position so the ksoap2
 * serializer can walk them: getPropertyCount gives 22, getPropertyInfo gives each index a name and
 * a string type, and getProperty returns its value. The constructor, both switches and the count
 * must stay in step, so adding or moving a field means editing all four together.
 */
package com.dormelin.pelredor.data.soapWS;

import java.util.Hashtable;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

/**
 * Property positions run from 0 to 21 in field declaration order, from customerID to enable. Each
 * SOAP element name equals its field name exactly, including the all-lowercase customercode.
 */
public class customersGlobalData implements KvmSerializable {
	
	/**
	 * Every field starts null and stays null when the source SoapObject lacks that property or
	 * holds a value of another type, so readers must treat null as absent.
	 */
	public String customerID=null;
	public String customerName=null;
	public String customerAddress1=null;
	public String customerAddress2=null;
	public String customerZipCode=null;
	public String customerCity=null;
	public String customerState=null;
	public String customerProvince=null;
	public String customerSubProvince=null;
	public String customerCountry=null;
	public String customerTelephone=null;
	public String customerEmail=null;
	public String customerPassword=null;
	public String customerLanguage=null;
	/**
	 * Dates are kept as the raw text the service sent; nothing here parses them or checks their
	 * format.
	 */
	public String customerBirthdayDate=null;
	public String customerRegistrationDate=null;
	public String customerLastLoginDate=null;
	public String customerIdSession=null;
	/**
	 * status and enable are kept as text, and this class never interprets their values.
	 */
	public String status=null;
	public String customercode=null;
	public String customerCountryISO=null;	
	public String enable=null;
	

	

	/**
	 * Leaves every field null, for callers that assign the public fields themselves.
	 */
	public customersGlobalData() {
	}

public customersGlobalData(SoapObject soapObject) {
	// A null argument gives the same result as the no-argument constructor, with all 22 fields
	// null.
	if (soapObject == null)
		return;
	// Each block below repeats one pattern. It skips an absent property, then accepts either a
	// SoapPrimitive, taken through toString, or a plain String. Anything else, such as a nested
	// SoapObject, leaves the field null.
	if (soapObject.hasProperty("customerID")) {
		Object obj = soapObject.getProperty("customerID");
		// getClass().equals matches SoapPrimitive exactly, so an instance of a subclass fails this
		// test and, not being a String, leaves the field null.
		if (obj != null && obj.getClass().equals(SoapPrimitive.class)){
			SoapPrimitive j =(SoapPrimitive) obj;
			
			// For a primitive element such as <customerID>42</customerID>, toString gives its
			// text, here "42".
			customerID = j.toString();
		}else if (obj!= null && obj instanceof String){
			// Reached when the value arrives as a String rather than wrapped in a SoapPrimitive.
			customerID = (String) obj;
	}
	}
	if (soapObject.hasProperty("customerName")) {
		Object obj = soapObject.getProperty("customerName");
		if (obj != null && obj.getClass().equals(SoapPrimitive.class)){
			SoapPrimitive j =(SoapPrimitive) obj;
			
			customerName = j.toString();
		}else if (obj!= null && obj instanceof String){
			customerName = (String) obj;
	}
	}
	
	if (soapObject.hasProperty("customerAddress1")) {
		Object obj = soapObject.getProperty("customerAddress1");
		if (obj != null && obj.getClass().equals(SoapPrimitive.class)){
			SoapPrimitive j =(SoapPrimitive) obj;
			
			customerAddress1 = j.toString();
		}else if (obj!= null && obj instanceof String){
			customerAddress1 = (String) obj;
	}
	}
	
	if (soapObject.hasProperty("customerAddress2")) {
		Object obj = soapObject.getProperty("customerAddress2");
		if (obj != null && obj.getClass().equals(SoapPrimitive.class)){
			SoapPrimitive j =(SoapPrimitive) obj;
			
			customerAddress2 = j.toString();
		}else if (obj!= null && obj instanceof String){
			customerAddress2 = (String) obj;
	}
	}
	
	if (soapObject.hasProperty("customerZipCode")) {
		Object obj = soapObject.getProperty("customerZipCode");
		if (obj != null && obj.getClass().equals(SoapPrimitive.class)){
			SoapPrimitive j =(SoapPrimitive) obj;
			
			customerZipCode = j.toString();
		}else if (obj!= null && obj instanceof String){
			customerZipCode = (String) obj;
	}
	}
	
	if (soapObject.hasProperty("customerCity")) {
		Object obj = soapObject.getProperty("customerCity");
		if (obj != null && obj.getClass().equals(SoapPrimitive.class)){
			SoapPrimitive j =(SoapPrimitive) obj;
			
			customerCity = j.toString();
		}else if (obj!= null && obj instanceof String){
			customerCity = (String) obj;
	}
	}
	
	if (soapObject.hasProperty("customerState")) {
		Object obj = soapObject.getProperty("customerState");
		if (obj != null && obj.getClass().equals(SoapPrimitive.class)){
			SoapPrimitive j =(SoapPrimitive) obj;
			
			customerState = j.toString();
		}else if (obj!= null && obj instanceof String){
			customerState = (String) obj;
	}
	}
	
	if (soapObject.hasProperty("customerProvince")) {
		Object obj = soapObject.getProperty("customerProvince");
		if (obj != null && obj.getClass().equals(SoapPrimitive.class)){
			SoapPrimitive j =(SoapPrimitive) obj;
			
			customerProvince = j.toString();
		}else if (obj!= null && obj instanceof String){
			customerProvince = (String) obj;
	}
	}
	
	if (soapObject.hasProperty("customerSubProvince")) {
		Object obj = soapObject.getProperty("customerSubProvince");
		if (obj != null && obj.getClass().equals(SoapPrimitive.class)){
			SoapPrimitive j =(SoapPrimitive) obj;
			
			customerSubProvince = j.toString();
		}else if (obj!= null && obj instanceof String){
			customerSubProvince = (String) obj;
	}
	}
	
	if (soapObject.hasProperty("customerCountry")) {
		Object obj = soapObject.getProperty("customerCountry");
		if (obj != null && obj.getClass().equals(SoapPrimitive.class)){
			SoapPrimitive j =(SoapPrimitive) obj;
			
			customerCountry = j.toString();
		}else if (obj!= null && obj instanceof String){
			customerCountry = (String) obj;
	}
	}
	
	
	
	if (soapObject.hasProperty("customerTelephone")) {
		Object obj = soapObject.getProperty("customerTelephone");
		if (obj != null && obj.getClass().equals(SoapPrimitive.class)){
			SoapPrimitive j =(SoapPrimitive) obj;
			
			customerTelephone = j.toString();
		}else if (obj!= null && obj instanceof String){
			customerTelephone = (String) obj;
	}
	}
	
	
	if (soapObject.hasProperty("customerEmail")) {
		Object obj = soapObject.getProperty("customerEmail");
		if (obj != null && obj.getClass().equals(SoapPrimitive.class)){
			SoapPrimitive j =(SoapPrimitive) obj;
			
			customerEmail = j.toString();
		}else if (obj!= null && obj instanceof String){
			customerEmail = (String) obj;
	}
	}
	
	
	// Read the same way as the other fields, and exposed at index 12 in getProperty and
	// getPropertyInfo.
	if (soapObject.hasProperty("customerPassword")) {
		Object obj = soapObject.getProperty("customerPassword");
		if (obj != null && obj.getClass().equals(SoapPrimitive.class)){
			SoapPrimitive j =(SoapPrimitive) obj;
			
			customerPassword = j.toString();
		}else if (obj!= null && obj instanceof String){
			customerPassword = (String) obj;
	}
	}
	
	if (soapObject.hasProperty("customerLanguage")) {
		Object obj = soapObject.getProperty("customerLanguage");
		if (obj != null && obj.getClass().equals(SoapPrimitive.class)){
			SoapPrimitive j =(SoapPrimitive) obj;
			
			customerLanguage = j.toString();
		}else if (obj!= null && obj instanceof String){
			customerLanguage = (String) obj;
	}
	}
	
	if (soapObject.hasProperty("customerBirthdayDate")) {
		Object obj = soapObject.getProperty("customerBirthdayDate");
		if (obj != null && obj.getClass().equals(SoapPrimitive.class)){
			SoapPrimitive j =(SoapPrimitive) obj;
			
			customerBirthdayDate = j.toString();
		}else if (obj!= null && obj instanceof String){
			customerBirthdayDate = (String) obj;
	}
	}
	
	if (soapObject.hasProperty("customerRegistrationDate")) {
		Object obj = soapObject.getProperty("customerRegistrationDate");
		if (obj != null && obj.getClass().equals(SoapPrimitive.class)){
			SoapPrimitive j =(SoapPrimitive) obj;
			
			customerRegistrationDate = j.toString();
		}else if (obj!= null && obj instanceof String){
			customerRegistrationDate = (String) obj;
	}
	}
	
	if (soapObject.hasProperty("customerLastLoginDate")) {
		Object obj = soapObject.getProperty("customerLastLoginDate");
		if (obj != null && obj.getClass().equals(SoapPrimitive.class)){
			SoapPrimitive j =(SoapPrimitive) obj;
			
			customerLastLoginDate = j.toString();
		}else if (obj!= null && obj instanceof String){
			customerLastLoginDate = (String) obj;
	}
	}

	
	if (soapObject.hasProperty("customerIdSession")) {
		Object obj = soapObject.getProperty("customerIdSession");
		if (obj != null && obj.getClass().equals(SoapPrimitive.class)){
			SoapPrimitive j =(SoapPrimitive) obj;
			
			customerIdSession = j.toString();
		}else if (obj!= null && obj instanceof String){
			customerIdSession = (String) obj;
	}
	}

	
	if (soapObject.hasProperty("status")) {
		Object obj = soapObject.getProperty("status");
		if (obj != null && obj.getClass().equals(SoapPrimitive.class)){
			SoapPrimitive j =(SoapPrimitive) obj;
			
			status = j.toString();
		}else if (obj!= null && obj instanceof String){
			status = (String) obj;
	}
	}
	
    // Same pattern as the blocks above with different indentation; the element name must match
    // customercode exactly, case included.
    if (soapObject.hasProperty("customercode")) {
        Object obj = soapObject.getProperty("customercode");
        if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
            SoapPrimitive j = (SoapPrimitive) obj;
            customercode = j.toString();
        } else if (obj != null && obj instanceof String) {
            customercode = (String) obj;
        }
    }
	
    if (soapObject.hasProperty("customerCountryISO")) {
        Object obj = soapObject.getProperty("customerCountryISO");
        if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
            SoapPrimitive j = (SoapPrimitive) obj;
            customerCountryISO = j.toString();
        } else if (obj != null && obj instanceof String) {
            customerCountryISO = (String) obj;
        }
    }	
	
	

	
	
	// Last property read. The order of these blocks does not matter, because each block writes
	// only its own field.
	if (soapObject.hasProperty("enable")) {
		Object obj = soapObject.getProperty("enable");
		if (obj != null && obj.getClass().equals(SoapPrimitive.class)){
			SoapPrimitive j =(SoapPrimitive) obj;
			
			enable = j.toString();
		}else if (obj!= null && obj instanceof String){
			enable = (String) obj;
	}
	}


	
}


/**
 * Returns the field at a position from 0 to 21 in declaration order; for example, index 4 gives
 * customerZipCode. The value may be null.
 */
@Override
public Object getProperty(int propertyIndex) {
	switch(propertyIndex){
		

		case 0:
			return customerID;
		case 1:
			return customerName;
		case 2:
			return customerAddress1;
		case 3:
			return customerAddress2;
		case 4:
			return customerZipCode;
		case 5:
			return customerCity;
        case 6:
            return customerState;
        case 7:
            return customerProvince;
        case 8:
            return customerSubProvince;
		case 9:
            return customerCountry;
		case 10:
			return customerTelephone;
		case 11:
			return customerEmail;
		case 12:
			return customerPassword;
        case 13:
            return customerLanguage; 
        case 14:
            return customerBirthdayDate;
        case 15:
            return customerRegistrationDate;
        case 16:
            return customerLastLoginDate;
        case 17:
            return customerIdSession;
        case 18:
            return status;
        case 19:
            return customercode;
        case 20:
            return customerCountryISO;
        case 21:
            return enable;
		
		}
	// Any index outside 0 to 21, negatives included, falls through to null instead of throwing.
	return null;
}

/**
 * Must equal the number of cases handled in getProperty and getPropertyInfo, since the serializer
 * asks for indices from 0 up to this count minus one.
 */
@Override
	public int getPropertyCount() {
		return 22;
	}

	/**
	 * Writes the element name and the String type for an index into the caller's PropertyInfo; the
	 * Hashtable argument is not read.
	 */
	@Override
	public void getPropertyInfo(int index, Hashtable arg1, PropertyInfo info) {
		switch(index){

		case 0:
			  info.type = PropertyInfo.STRING_CLASS;
			  info.name = "customerID";
			  break;
		case 1:
			  info.type = PropertyInfo.STRING_CLASS;
			  info.name = "customerName";
			  break;
		case 2:
			  info.type = PropertyInfo.STRING_CLASS;
			  info.name = "customerAddress1";
			  break;
		case 3:
			  info.type = PropertyInfo.STRING_CLASS;
			  info.name = "customerAddress2";
			  break;
		case 4:
			  info.type = PropertyInfo.STRING_CLASS;
			  info.name = "customerZipCode";
			  break;
		case 5:
			  info.type = PropertyInfo.STRING_CLASS;
			  info.name = "customerCity";
			  break;
			  
		case 6:
			  info.type = PropertyInfo.STRING_CLASS;
			  info.name = "customerState";
			  break;	  

		case 7:
			  info.type = PropertyInfo.STRING_CLASS;
			  info.name = "customerProvince";
			  break;
		case 8:
			  info.type = PropertyInfo.STRING_CLASS;
			  info.name = "customerSubProvince";
			  break;
		case 9:
			  info.type = PropertyInfo.STRING_CLASS;
			  info.name = "customerCountry";
			  break;			  
		
			  
		
		
		case 10:
			  info.type = PropertyInfo.STRING_CLASS;
			  info.name = "customerTelephone";
			  break;
		case 11:
			  info.type = PropertyInfo.STRING_CLASS;
			  info.name = "customerEmail";
			  break;
		case 12:
			  info.type = PropertyInfo.STRING_CLASS;
			  info.name = "customerPassword";
			  break;
		case 13:
			  info.type = PropertyInfo.STRING_CLASS;
			  info.name = "customerLanguage";
			  break;
		case 14:
			  info.type = PropertyInfo.STRING_CLASS;
			  info.name = "customerBirthdayDate";
			  break;
		case 15:
			  info.type = PropertyInfo.STRING_CLASS;
			  info.name = "customerRegistrationDate";
			  break;
		case 16:
			  info.type = PropertyInfo.STRING_CLASS;
			  info.name = "customerLastLoginDate";
			  break;
		case 17:
			  info.type = PropertyInfo.STRING_CLASS;
			  info.name = "customerIdSession";
			  break;
		case 18:
			  info.type = PropertyInfo.STRING_CLASS;
			  info.name = "status";
			  break;
		case 19:
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "customercode";
            break;
      case 20:
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "customerCountryISO";
            break;
      // An index with no case leaves info untouched, so it keeps whatever name and type it already
      // held.
      case 21:
			  info.type = PropertyInfo.STRING_CLASS;
			  info.name = "enable";
			  break;
			
			}
		
	}

	/**
	 * Because this ignores its arguments, filling the object by index changes no field, so
	 * populated instances come from the SoapObject constructor or from direct field assignment.
	 */
	@Override
	public void setProperty(int arg0, Object arg1) {
		// Values are only filled by the SoapObject constructor.
	}


	
}
