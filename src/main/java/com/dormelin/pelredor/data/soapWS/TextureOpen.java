/*
 * Maps a SOAP texture record onto public fields and hands those fields back to kSOAP through the
 * KvmSerializable index protocol. The SoapObject constructor looks up three text properties and
 * two nested colour lists by name. getPropertyCount, getProperty and getPropertyInfo describe the
 * same five values by position 0 to 4, so all three must stay aligned when a property is added or
 * reordered. setProperty has an empty body, so values reach the object only through the
 * constructor or direct field writes.
 */
package com.dormelin.pelredor.data.soapWS;

import java.util.Hashtable;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class TextureOpen implements KvmSerializable {

	public String texture_reference;
    public String texture_name;
    public String texture_pattern_url;
    public VectorColour coloursOpen;
    public VectorColour colours;
    
    /**
     * Leaves every field null until a caller assigns them.
     */
    public TextureOpen(){}
    public TextureOpen(SoapObject soapObject){
    	// Scratch text shared by the three string branches; each branch overwrites it before use,
    	// so no value carries over from one property to the next.
    	String obtainedValue = "";
    	Object property;
    	// A null response yields the same all-null object as the no-arg constructor.
    	if (soapObject==null)
    		return;
    	// Each property is read independently; a missing one simply leaves its field null.
    	if (soapObject.hasProperty("texture_reference"))
        { 
    		property = soapObject.getProperty("texture_reference");
    		if (property != null) {
	    		// The check is an exact class match, so a SoapPrimitive's text is taken via
	    		// toString; a property that is neither that class nor a String leaves the field
	    		// null.
	    		if (property.getClass().equals(SoapPrimitive.class)){
	    			SoapPrimitive primitive = (SoapPrimitive)property;
	    			obtainedValue = primitive.toString();
	    			this.texture_reference = obtainedValue;
	    		}	
	    		else if (property instanceof String){
	    			obtainedValue = (String)property;
	    			this.texture_reference = obtainedValue;
	    		}
    		}
       	}
    	if (soapObject.hasProperty("texture_name"))
        { 
    		property = soapObject.getProperty("texture_name");
    		if (property != null) {
	    		if (property.getClass().equals(SoapPrimitive.class)){
	    			SoapPrimitive primitive = (SoapPrimitive)property;
	    			obtainedValue = primitive.toString();
	    			this.texture_name = obtainedValue;
	    		}	
	    		else if (property instanceof String){
	    			obtainedValue = (String)property;
	    			this.texture_name = obtainedValue;
	    		}
    		}
       	}
    	if (soapObject.hasProperty("texture_pattern_url"))
        { 
    		property = soapObject.getProperty("texture_pattern_url");
    		if (property != null) {
	    		if (property.getClass().equals(SoapPrimitive.class)){
	    			SoapPrimitive primitive = (SoapPrimitive)property;
	    			obtainedValue = primitive.toString();
	    			this.texture_pattern_url = obtainedValue;
	    		}	
	    		else if (property instanceof String){
	    			obtainedValue = (String)property;
	    			this.texture_pattern_url = obtainedValue;
	    		}
    		}
       	}
    	if (soapObject.hasProperty("coloursOpen"))
        { 
    		// The nested value is cast directly to SoapObject before VectorColour is built from
    		// it, so a property of another type throws ClassCastException out of the constructor.
    		SoapObject nestSoapObject = (SoapObject)soapObject.getProperty("coloursOpen");
    		coloursOpen = new VectorColour(nestSoapObject);
        }
    	if (soapObject.hasProperty("colours"))
        { 
    		SoapObject nestSoapObject = (SoapObject)soapObject.getProperty("colours");
    		colours = new VectorColour(nestSoapObject);
        }

    }
	@Override
	public Object getProperty(int index) {
		
		// An index outside 0 to 4 falls through the switch and returns null.
		Object result = null;
        switch (index)
        {
            case 0:
            	result = texture_reference;
                break;
            case 1:
            	result = texture_name;
                break;
            case 2:
            	result = texture_pattern_url;
                break;
            case 3:
            	result = coloursOpen;
                break;
            case 4:
            	result = colours;
                break;
        }
        return result;
	}

	@Override
	public int getPropertyCount() {
		// Must equal the number of cases in getProperty and getPropertyInfo, or kSOAP will ask for
		// indices that return null or leave info unset.
		return 5;
	}

	@Override
	public void getPropertyInfo(int index, Hashtable arg1, PropertyInfo info) {
		switch (index)
        {
            case 0:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "texture_reference";
                break;
            case 1:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "texture_name";
                break;
            case 2:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "texture_pattern_url";
                break;
            case 3:
            	// Indices 3 and 4 are reported as vectors, while 0 to 2 use STRING_CLASS.
            	info.type = PropertyInfo.VECTOR_CLASS;
                info.name = "coloursOpen";
                break;
            case 4:
                info.type = PropertyInfo.VECTOR_CLASS;
                info.name = "colours";
                break;
        }

	}

	@Override
	public void setProperty(int arg0, Object arg1) {
		

	}

}
