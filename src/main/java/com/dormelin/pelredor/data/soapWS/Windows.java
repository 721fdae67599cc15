/*
 * Reads a SOAP window record of reference, name, size, position and units into public fields and
 * returns them to kSOAP through KvmSerializable by index. The constructor looks each property up
 * by name; text is copied as is, and the four measures are parsed or widened to double. The key
 * "heigth" is used exactly as written both when reading and in getPropertyInfo, so the two
 * directions use the same key. getProperty, getPropertyInfo and getPropertyCount must keep the
 * same order 0 to 6. setProperty is empty, so values are set only through the constructor or the
 * fields.
 */
package com.dormelin.pelredor.data.soapWS;

import java.util.Hashtable;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class Windows implements KvmSerializable {

	public String reference;
    public String name;
    public double width;
    public double heigth;
    public double posX;
    public double posY;
    public String units;
    
    /**
     * All fields stay at defaults: null text and 0.0 measures.
     */
    public Windows(){}
    public Windows(SoapObject soapObject){
    	String obtainedValue = "";
    	Object property;
    	// A null response returns an object identical to the no-arg one.
    	if (soapObject==null)
    		return;
    	if (soapObject.hasProperty("reference"))
        { 
    		property = soapObject.getProperty("reference");
    		if (property != null) {
	    		// Only an object whose class is exactly SoapPrimitive takes this branch; any other
	    		// type apart from String leaves reference null.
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
    	if (soapObject.hasProperty("name"))
        { 
    		property = soapObject.getProperty("name");
    		if (property != null) {
	    		if (property.getClass().equals(SoapPrimitive.class)){
	    			SoapPrimitive primitive = (SoapPrimitive)property;
	    			obtainedValue = primitive.toString();
	    			this.name = obtainedValue;
	    		}	
	    		else if (property instanceof String){
	    			obtainedValue = (String)property;
	    			this.name = obtainedValue;
	    		}
    		}
       	}
    	// Absent or null, width stays 0.0, which cannot be told apart from a real zero width.
    	if (soapObject.hasProperty("width"))
        { 
    		property = soapObject.getProperty("width");
    		if (property != null) {
	    		if (property.getClass().equals(SoapPrimitive.class)){
	    			SoapPrimitive primitive = (SoapPrimitive)property;
	    			obtainedValue = primitive.toString();
	    			// The primitive's text must be a number, so "120.5" gives 120.5, and anything
	    			// else throws NumberFormatException out of the constructor.
	    			this.width = Double.parseDouble(obtainedValue);
	    		}	
	    		else if (property instanceof Number){
	    			this.width = ((Number) property).doubleValue();
	    		}
    		}
       	}
    	if (soapObject.hasProperty("heigth"))
        { 
    		property = soapObject.getProperty("heigth");
    		if (property != null) {
	    		if (property.getClass().equals(SoapPrimitive.class)){
	    			SoapPrimitive primitive = (SoapPrimitive)property;
	    			obtainedValue = primitive.toString();
	    			this.heigth = Double.parseDouble(obtainedValue);
	    		}	
	    		else if (property instanceof Number){
	    			this.heigth = ((Number) property).doubleValue();
	    		}
    		}
       	}
    	if (soapObject.hasProperty("posX"))
        { 
    		property = soapObject.getProperty("posX");
    		if (property != null) {
	    		if (property.getClass().equals(SoapPrimitive.class)){
	    			SoapPrimitive primitive = (SoapPrimitive)property;
	    			obtainedValue = primitive.toString();
	    			this.posX = Double.parseDouble(obtainedValue);
	    		}	
	    		else if (property instanceof Number){
	    			this.posX = ((Number) property).doubleValue();
	    		}
    		}
       	}
    	if (soapObject.hasProperty("posY"))
        { 
    		property = soapObject.getProperty("posY");
    		if (property != null) {
	    		if (property.getClass().equals(SoapPrimitive.class)){
	    			SoapPrimitive primitive = (SoapPrimitive)property;
	    			obtainedValue = primitive.toString();
	    			this.posY = Double.parseDouble(obtainedValue);
	    		}	
	    		else if (property instanceof Number){
	    			this.posY = ((Number) property).doubleValue();
	    		}
    		}
       	}
    	// units is kept as raw text; no conversion is applied to the measures based on it.
    	if (soapObject.hasProperty("units"))
        { 
    		property = soapObject.getProperty("units");
    		if (property != null) {
	    		if (property.getClass().equals(SoapPrimitive.class)){
	    			SoapPrimitive primitive = (SoapPrimitive)property;
	    			obtainedValue = primitive.toString();
	    			this.units = obtainedValue;
	    		}	
	    		else if (property instanceof String){
	    			obtainedValue = (String)property;
	    			this.units = obtainedValue;
	    		}
    		}
       	}

    }
	@Override
	public Object getProperty(int index) {
		
		// An index outside 0 to 6 leaves result null.
		Object result = null;
        switch (index)
        {
            case 0:
            	result = reference;
                break;
            case 1:
            	result = name;
                break;
            case 2:
            	// The double is boxed to Double, in line with the Double.class type given for
            	// index 2.
            	result = width;
                break;
            case 3:
            	result = heigth;
                break;
            case 4:
            	result = posX;
                break;
            case 5:
            	result = posY;
                break;
            case 6:
            	result = units;
                break;
        }
        return result;
	}

	@Override
	public int getPropertyCount() {
		// Must match the case count in getProperty and getPropertyInfo.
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
                info.name = "name";
                break;
            case 2:
                // Indices 2 to 5 all report Double.class, matching the boxed doubles from
                // getProperty.
                info.type = Double.class;
                info.name = "width";
                break;
            case 3:
            	info.type = Double.class;
                info.name = "heigth";
                break;
            case 4:
            	info.type = Double.class;
                info.name = "posX";
                break;
            case 5:
                info.type = Double.class;
                info.name = "posY";
                break;
            case 6:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "units";
                break;
        }

	}

	@Override
	public void setProperty(int arg0, Object arg1) {
		

	}

}
