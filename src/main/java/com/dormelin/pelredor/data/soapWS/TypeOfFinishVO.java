/*
 * Turns a SOAP finish record into public fields, converting numeric properties while copying them,
 * and serves those fields back to kSOAP by index. The constructor looks up seven properties by
 * name, each on its own, so a missing or null property leaves its field at the Java default: null
 * for text, 0.0 for the prices, 0 for the integers. getProperty, getPropertyInfo and
 * getPropertyCount list the same seven values in positions 0 to 6, with doubles and ints returned
 * boxed. setProperty is empty, so incoming values are set only by the constructor or direct field
 * writes.
 */
package com.dormelin.pelredor.data.soapWS;

import java.util.Hashtable;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class TypeOfFinishVO implements KvmSerializable {

	public String cover_reference;
    public String description;
    public double extra_page_price;
    public double extra_price;
    public String extra_ref;
    public int id_finish;
	public int type;
	
	public TypeOfFinishVO(){}
    public TypeOfFinishVO(SoapObject soapObject){
    	// Reused by every branch; each branch writes it before reading it, so text never leaks
    	// from one property into the next.
    	String obtainedValue = "";
    	Object property;
    	// With no response the object keeps every default, like the no-arg constructor.
    	if (soapObject==null)
    		return;
    	if (soapObject.hasProperty("cover_reference"))
        { 
    		property = soapObject.getProperty("cover_reference");
    		if (property != null) {
	    		// Exact class comparison: a SoapPrimitive's text comes from toString, and any
	    		// other type except String leaves cover_reference null.
	    		if (property.getClass().equals(SoapPrimitive.class)){
	    			SoapPrimitive primitive = (SoapPrimitive)property;
	    			obtainedValue = primitive.toString();
	    			this.cover_reference = obtainedValue;
	    		}	
	    		else if (property instanceof String){
	    			obtainedValue = (String)property;
	    			this.cover_reference = obtainedValue;
	    		}
    		}
       	}
        if (soapObject.hasProperty("description"))
        { 
    		property = soapObject.getProperty("description");
    		if (property != null) {
	    		if (property.getClass().equals(SoapPrimitive.class)){
	    			SoapPrimitive primitive = (SoapPrimitive)property;
	    			obtainedValue = primitive.toString();
	    			this.description = obtainedValue;
	    		}	
	    		else if (property instanceof String){
	    			obtainedValue = (String)property;
	    			this.description = obtainedValue;
	    		}
    		}
       	}
        if (soapObject.hasProperty("extra_page_price"))
        { 
    		property = soapObject.getProperty("extra_page_price");
    		if (property != null) {
	    		if (property.getClass().equals(SoapPrimitive.class)){
	    			SoapPrimitive primitive = (SoapPrimitive)property;
	    			obtainedValue = primitive.toString();
	    			// Parsed from the primitive's text, so "12.5" gives 12.5, while text that is
	    			// not a number throws NumberFormatException out of the constructor.
	    			this.extra_page_price = Double.parseDouble(obtainedValue);
	    		}	
	    		else if (property instanceof Number){
	    			this.extra_page_price = ((Number) property).doubleValue();
	    		}
    		}
       	}
        if (soapObject.hasProperty("extra_price"))
        { 
    		property = soapObject.getProperty("extra_price");
    		if (property != null) {
	    		if (property.getClass().equals(SoapPrimitive.class)){
	    			SoapPrimitive primitive = (SoapPrimitive)property;
	    			obtainedValue = primitive.toString();
	    			this.extra_price = Double.parseDouble(obtainedValue);
	    		}	
	    		else if (property instanceof Number){
	    			this.extra_price = ((Number) property).doubleValue();
	    		}
    		}
       	}
        if (soapObject.hasProperty("extra_ref"))
        { 
    		property = soapObject.getProperty("extra_ref");
    		if (property != null) {
	    		if (property.getClass().equals(SoapPrimitive.class)){
	    			SoapPrimitive primitive = (SoapPrimitive)property;
	    			obtainedValue = primitive.toString();
	    			this.extra_ref = obtainedValue;
	    		}	
	    		else if (property instanceof String){
	    			obtainedValue = (String)property;
	    			this.extra_ref = obtainedValue;
	    		}
    		}
       	}
        if (soapObject.hasProperty("id_finish"))
        { 
    		property = soapObject.getProperty("id_finish");
    		if (property != null) {
	    		if (property.getClass().equals(SoapPrimitive.class)){
	    			SoapPrimitive primitive = (SoapPrimitive)property;
	    			obtainedValue = primitive.toString();
	    			// Integer.parseInt accepts only whole-number text: "42" gives 42, but "42.0"
	    			// throws NumberFormatException.
	    			this.id_finish = Integer.parseInt(obtainedValue);
	    		}	
	    		else if (property instanceof Number){
	    			this.id_finish = (Integer)property;
	    		}
    		}
       	}
        if (soapObject.hasProperty("type"))
        { 
    		property = soapObject.getProperty("type");
    		if (property != null) {
	    		if (property.getClass().equals(SoapPrimitive.class)){
	    			SoapPrimitive primitive = (SoapPrimitive)property;
	    			obtainedValue = primitive.toString();
	    			this.type = Integer.parseInt(obtainedValue);
	    		}	
	    		else if (property instanceof Number){
	    			this.type = (Integer)property;
	    		}
    		}
       	}

    }
	@Override
	public Object getProperty(int index) {
		
		// Any index other than 0 to 6 returns null.
		Object result = null;
        switch (index)
        {
            case 0:
            	result = cover_reference;
                break;
            case 1:
            	result = description;
                break;
            case 2:
            	// The double is autoboxed to Double, matching the Double.class type reported for
            	// index 2.
            	result = extra_page_price;
                break;
            case 3:
            	result = extra_price;
                break;
            case 4:
            	result = extra_ref;
                break;
            case 5:
            	result = id_finish;
                break;
	        case 6:
	        	result = type;
	            break;
        }
        return result;
	}

	@Override
	public int getPropertyCount() {
		// Has to match the seven cases in both switches.
		return 7;
	}

	@Override
	public void getPropertyInfo(int index, Hashtable arg1, PropertyInfo info) {
		switch (index)
        {
            case 0:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "cover_reference";
                break;
            case 1:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "description";
                break;
            case 2:
                // Double.class is set directly as the type; the PropertyInfo constants here are
                // used only for strings and integers.
                info.type = Double.class;
                info.name = "extra_page_price";
                break;
            case 3:
            	info.type = Double.class;
                info.name = "extra_price";
                break;
            case 4:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "extra_ref";
                break;
            case 5:
                // The two int fields are reported with INTEGER_CLASS, matching the boxed Integer
                // that getProperty returns for indices 5 and 6.
                info.type = PropertyInfo.INTEGER_CLASS;
                info.name = "id_finish";
                break;
	        case 6:
	            info.type = PropertyInfo.INTEGER_CLASS;
	            info.name = "type";
	            break;
        }

	}

	@Override
	public void setProperty(int arg0, Object arg1) {
		

	}

}
