/*
 * Builds a coupon-check result from a SOAP response and serves it back to kSOAP by index. Six
 * properties are copied as plain strings, including campaign_init and campaign_end, which are not
 * parsed as dates here. coupon_values is passed as a nested SoapObject to VectorcouponValue.
 * getProperty, getPropertyInfo and getPropertyCount list the same seven values in positions 0 to
 * 6, with coupon_values at 5 reported as a vector. setProperty is empty, so the fields change only
 * through the constructor or direct writes.
 */
package com.dormelin.pelredor.data.soapWS;

import java.util.Hashtable;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class checkCouponResult implements KvmSerializable {

	public String reference;
    public String status;
    public String campaign_reference;
    public String campaign_init;
    public String campaign_end;
    public VectorcouponValue coupon_values;
    public String error_code;
    
    /**
     * Leaves every field null.
     */
    public checkCouponResult(){}
    public checkCouponResult(SoapObject soapObject){
    	// Shared by all string branches; each one overwrites it before use.
    	String obtainedValue = "";
    	Object property;
    	// A null response gives the same all-null result as the no-arg constructor.
    	if (soapObject==null)
    		return;
    	if (soapObject.hasProperty("reference"))
        { 
    		property = soapObject.getProperty("reference");
    		if (property != null) {
	    		// Needs the exact class SoapPrimitive, whose text comes from toString; a value of
	    		// another type that is not a String leaves reference null.
	    		if (property.getClass().equals(SoapPrimitive.class)){
	    			SoapPrimitive primitive = (SoapPrimitive)property;
	    			obtainedValue = primitive.toString();
	    			this.reference = obtainedValue;
	    		}	
	    		else if (property instanceof String){
	    			obtainedValue = (String)property;
	    			this.reference = obtainedValue;
	    		}
    		}
       	}
    	// Every property is read whenever it is present, whatever status holds, so error_code and
    	// coupon_values can be set alongside any status.
    	if (soapObject.hasProperty("status"))
        { 
    		property = soapObject.getProperty("status");
    		if (property != null) {
	    		if (property.getClass().equals(SoapPrimitive.class)){
	    			SoapPrimitive primitive = (SoapPrimitive)property;
	    			obtainedValue = primitive.toString();
	    			this.status = obtainedValue;
	    		}	
	    		else if (property instanceof String){
	    			obtainedValue = (String)property;
	    			this.status = obtainedValue;
	    		}
    		}
       	}
    	if (soapObject.hasProperty("campaign_reference"))
        { 
    		property = soapObject.getProperty("campaign_reference");
    		if (property != null) {
	    		if (property.getClass().equals(SoapPrimitive.class)){
	    			SoapPrimitive primitive = (SoapPrimitive)property;
	    			obtainedValue = primitive.toString();
	    			this.campaign_reference = obtainedValue;
	    		}	
	    		else if (property instanceof String){
	    			obtainedValue = (String)property;
	    			this.campaign_reference = obtainedValue;
	    		}
    		}
       	}
    	// Kept as the text the service sent, with no date conversion or checking.
    	if (soapObject.hasProperty("campaign_init"))
        { 
    		property = soapObject.getProperty("campaign_init");
    		if (property != null) {
	    		if (property.getClass().equals(SoapPrimitive.class)){
	    			SoapPrimitive primitive = (SoapPrimitive)property;
	    			obtainedValue = primitive.toString();
	    			this.campaign_init = obtainedValue;
	    		}	
	    		else if (property instanceof String){
	    			obtainedValue = (String)property;
	    			this.campaign_init = obtainedValue;
	    		}
    		}
       	}
    	if (soapObject.hasProperty("campaign_end"))
        { 
    		property = soapObject.getProperty("campaign_end");
    		if (property != null) {
	    		if (property.getClass().equals(SoapPrimitive.class)){
	    			SoapPrimitive primitive = (SoapPrimitive)property;
	    			obtainedValue = primitive.toString();
	    			this.campaign_end = obtainedValue;
	    		}	
	    		else if (property instanceof String){
	    			obtainedValue = (String)property;
	    			this.campaign_end = obtainedValue;
	    		}
    		}
       	}
    	if (soapObject.hasProperty("coupon_values"))
        { 
    		// The value is cast straight to SoapObject before the VectorcouponValue is built, so a
    		// property of another type throws ClassCastException out of the constructor.
    		SoapObject nestSoapObject = (SoapObject)soapObject.getProperty("coupon_values");
    		coupon_values = new VectorcouponValue(nestSoapObject);
        }
    	// Read last but on its own, so a missing error_code stays null even when other properties
    	// are present.
    	if (soapObject.hasProperty("error_code"))
        { 
    		property = soapObject.getProperty("error_code");
    		if (property != null) {
	    		if (property.getClass().equals(SoapPrimitive.class)){
	    			SoapPrimitive primitive = (SoapPrimitive)property;
	    			obtainedValue = primitive.toString();
	    			this.error_code = obtainedValue;
	    		}	
	    		else if (property instanceof String){
	    			obtainedValue = (String)property;
	    			this.error_code = obtainedValue;
	    		}
    		}
       	}

    }
	@Override
	public Object getProperty(int index) {
		
		// An index other than 0 to 6 returns null.
		Object result = null;
        switch (index)
        {
            case 0:
            	result = reference;
                break;
            case 1:
            	result = status;
                break;
            case 2:
            	result = campaign_reference;
                break;
            case 3:
            	result = campaign_init;
                break;
            case 4:
            	result = campaign_end;
                break;
            case 5:
            	// Returns the VectorcouponValue built in the constructor, or null if coupon_values
            	// was absent.
            	result = coupon_values;
                break;
            case 6:
            	result = error_code;
                break;
        }
        return result;
	}

	@Override
	public int getPropertyCount() {
		// Must equal the seven cases in getProperty and getPropertyInfo.
		return 7;
	}

	@Override
	public void getPropertyInfo(int index, Hashtable arg1, PropertyInfo info) {
		switch (index)
        {
            case 0:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "reference";
                break;
            case 1:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "status";
                break;
            case 2:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "campaign_reference";
                break;
            case 3:
            	info.type = PropertyInfo.STRING_CLASS;
                info.name = "campaign_init";
                break;
            case 4:
            	info.type = PropertyInfo.STRING_CLASS;
                info.name = "campaign_end";
                break;
            case 5:
            	// The only non-string entry: index 5 is reported as VECTOR_CLASS to match the
            	// nested coupon_values list.
            	info.type = PropertyInfo.VECTOR_CLASS;
                info.name = "coupon_values";
                break;
            case 6:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "error_code";
                break;
        }

	}

	@Override
	public void setProperty(int arg0, Object arg1) {
		

	}

}
