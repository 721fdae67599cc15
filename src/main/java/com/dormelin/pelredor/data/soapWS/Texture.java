/*
 * Turns a texture record from a ksoap2 SoapObject into public fields, and hands those fields back
 * to ksoap2 serialization by position. The constructor copies three text properties when they are
 * present and wraps the two colour lists in VectorColour objects. getProperty and getPropertyInfo
 * share the index order 0 to 4, and getPropertyCount reports 5, so all three must change together
 * when a field is added or moved.
 */
package com.dormelin.pelredor.data.soapWS;

import java.util.Hashtable;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class Texture implements KvmSerializable{ 

	//DATA
	
	public String texture_reference;
	
	public String texture_name;
	public String texture_pattern_url;
	public VectorColour coloursOpen;
	public VectorColour colours;
	
	
	//Constructores
	
	public Texture(){
		
	}
	
	
	/**
	 * A null SoapObject, or a property it lacks, leaves the matching field null, which is the same
	 * state the default constructor gives.
	 */
	public Texture(SoapObject so){
		
		if(so != null){
			Object property = null;
			
			if (so.hasProperty("texture_reference")) {
				property = so.getProperty("texture_reference");
				// The class test is an exact match, so only a SoapPrimitive itself takes this
				// branch and is read through toString(). A plain String takes the next branch, and
				// any other value type leaves the field unchanged.
				if (property != null && property.getClass().equals(SoapPrimitive.class)) {
					SoapPrimitive j =(SoapPrimitive) property;
					texture_reference = j.toString();
				}else if (property != null && property instanceof String){
					texture_reference = (String) property;
				}
			}
						
			if (so.hasProperty("texture_name")) {
				property = so.getProperty("texture_name");
				if (property != null && property.getClass().equals(SoapPrimitive.class)) {
					SoapPrimitive j =(SoapPrimitive) property;
					texture_name = j.toString();
				}else if (property != null && property instanceof String){
					texture_name = (String) property;
				}
			}			
			
			if (so.hasProperty("texture_pattern_url")) {
				property = so.getProperty("texture_pattern_url");
				if (property != null && property.getClass().equals(SoapPrimitive.class)) {
					SoapPrimitive j =(SoapPrimitive) property;
					texture_pattern_url = j.toString();
				}else if (property != null && property instanceof String){
					texture_pattern_url = (String) property;
				}
			}			
			
			// The nested value is cast to SoapObject, and all reading of its items happens inside
			// the VectorColour constructor.
			if (so.hasProperty("coloursOpen")){
				//Vector
				SoapObject soColourOpen = (SoapObject) so.getProperty("coloursOpen");
				coloursOpen  = new VectorColour(soColourOpen);
			}
			
			if (so.hasProperty("colours")){
				//Vector
				SoapObject soColour = (SoapObject) so.getProperty("colours");
				colours  = new VectorColour(soColour);
			}
			
					
		}
	}
	
	@Override
	public Object getProperty(int arg0) {
		Object result = null;
		// With no default case, an index outside 0 to 4 returns null.
		switch (arg0){
			case 0: result = this.texture_reference; break;
			case 1: result = this.texture_name; break;
			case 2: result = this.texture_pattern_url; break;
			case 3: result = this.coloursOpen;break;
			case 4: result = this.colours; break;
		}
		return result;
	}

	@Override
	public int getPropertyCount() {
		// Must equal the number of cases handled in getProperty and getPropertyInfo.
		return 5;
	}

	@Override
	public void getPropertyInfo(int index, Hashtable arg1, PropertyInfo info) {
		switch (index){
			case 0: info.type = PropertyInfo.STRING_CLASS; info.name = "texture_reference"; break;
			case 1: info.type = PropertyInfo.STRING_CLASS; info.name = "texture_name"; break;
			case 2: info.type = PropertyInfo.STRING_CLASS; info.name = "texture_pattern_url"; break;
			case 3: info.type = PropertyInfo.VECTOR_CLASS; info.name = "coloursOpen";break;
			case 4: info.type = PropertyInfo.VECTOR_CLASS; info.name = "colours"; break;
		}
		
	}

	@Override
	public void setProperty(int arg0, Object arg1) {
		
	}
}
