/*
 * Turns a record from a ksoap2 SoapObject into 34 public fields, and hands them back to ksoap2
 * serialization by position. The constructor reads each named property on its own, so their order
 * does not matter. Text fields are copied as they are. Integer, double and long fields are parsed
 * from a SoapPrimitive's text or taken from a Number. The five lists are wrapped in VectorObject.
 * getProperty and getPropertyInfo map the same indices 0 to 33 in field declaration order, and
 * getPropertyCount returns 34, so any added or moved field must be changed in all three places.
 */
package com.dormelin.pelredor.data.soapWS;

import java.util.Hashtable;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class TextureCoverVO implements KvmSerializable{ 

	//DATA
	
	public String reference;
	
	public String name;
	/**
	 * Numeric fields keep their Java defaults, 0 or 0.0, when the SoapObject lacks the property,
	 * so a stored zero cannot be told apart from an absent value; string and list fields stay null
	 * instead.
	 */
	public int revision;
	public int visible;
	public double width;
	public double heigth;
	public double weigth;
	public double cover_thickness;
	public String process_folder;
	public String units;
	public int print_enable;
	public int changeRevision;
	/**
	 * Each of the five list fields is filled only when its property is present, through the
	 * VectorObject constructor.
	 */
	public VectorObject types_finish;
	public VectorObject windows;
	public VectorObject textures;
	public VectorObject windowsOpen;
	public VectorObject texturesOpen;
	public int foldActive;
	public int foldEditor;
	public double foldWidth;
	public double foldPadding;
	public int activateTextCover;
	public int fontSize;
	public String fontFamily;
	/**
	 * Held as a long rather than an int, unlike the other whole-number fields.
	 */
	public long fontColor;
	public int charLimit;
	public String fontAlign;
	public String fontVAlign;
	public int fontStyle;
	public int fontWeight;
	public double fontTop;
	public double fontBottom;
	public double fontLeft;
	public double fontRight;
	
	//Constructores
	
	public TextureCoverVO(){
		
	}
	
	
	/**
	 * When so is null every field keeps its default. Otherwise each block below tests hasProperty
	 * first, so a record that omits a name leaves that field untouched rather than failing.
	 */
	public TextureCoverVO(SoapObject so){
		
		if(so != null){
			// One holder is reused by every scalar block, and each block overwrites it before
			// reading, so no value carries over from the previous property.
			Object property = null;
			
			if (so.hasProperty("reference")) {
				property = so.getProperty("reference");
				// getClass().equals is an exact class test: a SoapPrimitive is read through
				// toString(), a String is copied, and any other value type leaves the field null.
				if (property != null && property.getClass().equals(SoapPrimitive.class)) {
					SoapPrimitive j =(SoapPrimitive) property;
					reference = j.toString();
				}else if (property != null && property instanceof String){
					reference = (String) property;
				}
			}
			
			if (so.hasProperty("name")) {
				property = so.getProperty("name");
				if (property != null && property.getClass().equals(SoapPrimitive.class)) {
					SoapPrimitive j =(SoapPrimitive) property;
					name = j.toString();
				}else if (property != null && property instanceof String){
					name = (String) property;
				}
			}			
						
			// Integer fields are parsed from the primitive's text, so "12" gives 12. Text that is
			// not a whole number, such as "1.5" or "abc", makes Integer.parseInt throw
			// NumberFormatException, which leaves the constructor and yields no object.
			if (so.hasProperty("revision")) {
				
				property = so.getProperty("revision");
				if (property != null && property.getClass().equals(SoapPrimitive.class)) {
					SoapPrimitive j =(SoapPrimitive)property;
					// For example, a primitive whose text is "3" sets revision to 3; "+3" is also
					// accepted by Integer.parseInt, but "3.0" is not.
					revision = Integer.parseInt(j.toString());
				}else if (property != null && property instanceof Number){
					revision  = (Integer)property;
				}
				
			}
			
			if (so.hasProperty("visible")) {
				
				property = so.getProperty("visible");
				if (property != null && property.getClass().equals(SoapPrimitive.class)) {
					SoapPrimitive j =(SoapPrimitive)property;
					visible = Integer.parseInt(j.toString());
				}else if (property != null && property instanceof Number){
					visible  = (Integer)property;
				}
				
			}
			
			// Double fields accept any decimal text, so "210" gives 210.0 and "12.5" gives 12.5;
			// text that cannot be parsed throws NumberFormatException out of the constructor.
			if (so.hasProperty("width")) {
				
				property = so.getProperty("width");
				if (property != null && property.getClass().equals(SoapPrimitive.class)) {
					SoapPrimitive j =(SoapPrimitive)property;
					width = Double.parseDouble(j.toString());
				}else if (property != null && property instanceof Number){
					// Any Number subtype, such as an Integer, is converted to a double.
					width  = ((Number) property).doubleValue();
				}
				
			}
									
			// The key looked up is exactly "heigth", the same string given for index 5 in
			// getPropertyInfo, so the two must stay in step.
			if (so.hasProperty("heigth")) {
				
				property = so.getProperty("heigth");
				if (property != null && property.getClass().equals(SoapPrimitive.class)) {
					SoapPrimitive j =(SoapPrimitive)property;
					heigth = Double.parseDouble(j.toString());
				}else if (property != null && property instanceof Number){
					heigth  = ((Number) property).doubleValue();
				}
				
			}
			
			if (so.hasProperty("weigth")) {
				
				property = so.getProperty("weigth");
				if (property != null && property.getClass().equals(SoapPrimitive.class)) {
					SoapPrimitive j =(SoapPrimitive)property;
					weigth = Double.parseDouble(j.toString());
				}else if (property != null && property instanceof Number){
					weigth  = ((Number) property).doubleValue();
				}
			
			}
			
			if (so.hasProperty("cover_thickness")) {
				
				property = so.getProperty("cover_thickness");
				if (property != null && property.getClass().equals(SoapPrimitive.class)) {
					SoapPrimitive j =(SoapPrimitive)property;
					// Double.parseDouble also accepts exponent forms, so "1e-3" sets
					// cover_thickness to 0.001.
					cover_thickness = Double.parseDouble(j.toString());
				}else if (property != null && property instanceof Number){
					cover_thickness  = ((Number) property).doubleValue();
				}
				
			}
			
			// Text fields are stored exactly as received, with no trimming or checks on their
			// content.
			if (so.hasProperty("process_folder")) {
				property = so.getProperty("process_folder");
				if (property != null && property.getClass().equals(SoapPrimitive.class)) {
					SoapPrimitive j =(SoapPrimitive) property;
					process_folder = j.toString();
				}else if (property != null && property instanceof String){
					process_folder = (String) property;
				}
			}			
			
			if (so.hasProperty("units")) {
				property = so.getProperty("units");
				if (property != null && property.getClass().equals(SoapPrimitive.class)) {
					SoapPrimitive j =(SoapPrimitive) property;
					units = j.toString();
				}else if (property != null && property instanceof String){
					units = (String) property;
				}
			}			
						
			// Parsed as a whole number like revision; values such as 0 or 1 are stored as they
			// are, with no range check.
			if (so.hasProperty("print_enable")) {
				
				property = so.getProperty("print_enable");
				if (property != null && property.getClass().equals(SoapPrimitive.class)) {
					SoapPrimitive j =(SoapPrimitive)property;
					print_enable = Integer.parseInt(j.toString());
				}else if (property != null && property instanceof Number){
					print_enable  = (Integer)property;
				}
			
			}
			
			if (so.hasProperty("changeRevision")) {
				
				property = so.getProperty("changeRevision");
				if (property != null && property.getClass().equals(SoapPrimitive.class)) {
					SoapPrimitive j =(SoapPrimitive)property;
					changeRevision = Integer.parseInt(j.toString());
				}else if (property != null && property instanceof Number){
					changeRevision  = (Integer)property;
				}
			
			}
			
			
			// The list value is cast straight to SoapObject, and all reading of its items happens
			// inside the VectorObject constructor.
			if (so.hasProperty("types_finish")){
				
				SoapObject soTypesFinish = (SoapObject) so.getProperty("types_finish");			
				types_finish = new VectorObject(soTypesFinish);
			}
			
			if (so.hasProperty("windows")){
				
				SoapObject soWindows = (SoapObject) so.getProperty("windows");			
				windows = new VectorObject(soWindows);
			}
			
			if (so.hasProperty("textures")){
				
				SoapObject soTextures = (SoapObject) so.getProperty("textures");			
				textures = new VectorObject(soTextures);
			}
			
			if (so.hasProperty("windowsOpen")){
				
				SoapObject soWindowsOpen = (SoapObject) so.getProperty("windowsOpen");			
				windowsOpen = new VectorObject(soWindowsOpen);
			}
			
			if (so.hasProperty("texturesOpen")){
				
				SoapObject soTexturesOpen = (SoapObject) so.getProperty("texturesOpen");			
				texturesOpen = new VectorObject(soTexturesOpen);
			}
			
			// The fold settings are read in the same two ways as the earlier fields: foldActive
			// and foldEditor as whole numbers, foldWidth and foldPadding as decimals.
			if (so.hasProperty("foldActive")) {
				
				property = so.getProperty("foldActive");
				if (property != null && property.getClass().equals(SoapPrimitive.class)) {
					SoapPrimitive j =(SoapPrimitive)property;
					foldActive = Integer.parseInt(j.toString());
				}else if (property != null && property instanceof Number){
					foldActive  = (Integer)property;
				}
			
			}
			
			if (so.hasProperty("foldEditor")) {
				
				property = so.getProperty("foldEditor");
				if (property != null && property.getClass().equals(SoapPrimitive.class)) {
					SoapPrimitive j =(SoapPrimitive)property;
					foldEditor = Integer.parseInt(j.toString());
				}else if (property != null && property instanceof Number){
					foldEditor  = (Integer)property;
				}
			
			}	
			
			if (so.hasProperty("foldWidth")) {
				
				property = so.getProperty("foldWidth");
				if (property != null && property.getClass().equals(SoapPrimitive.class)) {
					SoapPrimitive j =(SoapPrimitive)property;
					foldWidth = Double.parseDouble(j.toString());
				}else if (property != null && property instanceof Number){
					foldWidth  = ((Number) property).doubleValue();
				}
			
			}
			
			if (so.hasProperty("foldPadding")) {
				
				property = so.getProperty("foldPadding");
				if (property != null && property.getClass().equals(SoapPrimitive.class)) {
					SoapPrimitive j =(SoapPrimitive)property;
					foldPadding = Double.parseDouble(j.toString());
				}else if (property != null && property instanceof Number){
					foldPadding  = ((Number) property).doubleValue();
				}
			
			}
			
			// activateTextCover and the font settings after it follow the same patterns; only
			// fontColor differs, being read as a long.
			if (so.hasProperty("activateTextCover")) {
				
				property = so.getProperty("activateTextCover");
				if (property != null && property.getClass().equals(SoapPrimitive.class)) {
					SoapPrimitive j =(SoapPrimitive)property;
					activateTextCover = Integer.parseInt(j.toString());
				}else if (property != null && property instanceof Number){
					activateTextCover  = (Integer)property;
				}
			
			}
			
			if (so.hasProperty("fontSize")) {
				
				property = so.getProperty("fontSize");
				if (property != null && property.getClass().equals(SoapPrimitive.class)) {
					SoapPrimitive j =(SoapPrimitive)property;
					fontSize = Integer.parseInt(j.toString());
				}else if (property != null && property instanceof Number){
					fontSize  = (Integer)property;
				}
			
			}
			
			
			if (so.hasProperty("fontFamily")) {
				property = so.getProperty("fontFamily");
				if (property != null && property.getClass().equals(SoapPrimitive.class)) {
					SoapPrimitive j =(SoapPrimitive) property;
					fontFamily = j.toString();
				}else if (property != null && property instanceof String){
					fontFamily = (String) property;
				}
			}
			
			if (so.hasProperty("fontColor")) {
				
				property = so.getProperty("fontColor");
				if (property != null && property.getClass().equals(SoapPrimitive.class)) {
					SoapPrimitive j =(SoapPrimitive)property;
					// The text is parsed as a long, so values above the int range such as
					// "4294967295" are kept.
					fontColor = Long.parseLong(j.toString());
				}else if (property != null && property instanceof Number){
					// Any Number instance, Integer or Long, is read through longValue().
					fontColor  = ((Number)property).longValue();
				}
			
			}
			
			// charLimit is stored as parsed; nothing here checks it against fontSize or any text
			// length.
			if (so.hasProperty("charLimit")) {
				
				property = so.getProperty("charLimit");
				if (property != null && property.getClass().equals(SoapPrimitive.class)) {
					SoapPrimitive j =(SoapPrimitive)property;
					charLimit = Integer.parseInt(j.toString());
				}else if (property != null && property instanceof Number){
					charLimit  = (Integer)property;
				}
			
			}
			
			// Alignment values are kept as raw strings; no set of allowed values is enforced.
			if (so.hasProperty("fontAlign")) {
				property = so.getProperty("fontAlign");
				if (property != null && property.getClass().equals(SoapPrimitive.class)) {
					SoapPrimitive j =(SoapPrimitive) property;
					fontAlign = j.toString();
				}else if (property != null && property instanceof String){
					fontAlign = (String) property;
				}
			}
			
			if (so.hasProperty("fontVAlign")) {
				property = so.getProperty("fontVAlign");
				if (property != null && property.getClass().equals(SoapPrimitive.class)) {
					SoapPrimitive j =(SoapPrimitive) property;
					fontVAlign = j.toString();
				}else if (property != null && property instanceof String){
					fontVAlign = (String) property;
				}
			}
			
			if (so.hasProperty("fontStyle")) {
				
				property = so.getProperty("fontStyle");
				if (property != null && property.getClass().equals(SoapPrimitive.class)) {
					SoapPrimitive j =(SoapPrimitive)property;
					fontStyle = Integer.parseInt(j.toString());
				}else if (property != null && property instanceof Number){
					fontStyle  = (Integer)property;
				}
			
			}	
			
			if (so.hasProperty("fontWeight")) {
				
				property = so.getProperty("fontWeight");
				if (property != null && property.getClass().equals(SoapPrimitive.class)) {
					SoapPrimitive j =(SoapPrimitive)property;
					fontWeight = Integer.parseInt(j.toString());
				}else if (property != null && property instanceof Number){
					fontWeight  = (Integer)property;
				}
			
			}
			
			// The four font offsets are decimals read like width, each keeping 0.0 when absent.
			if (so.hasProperty("fontTop")) {
				
				property = so.getProperty("fontTop");
				if (property != null && property.getClass().equals(SoapPrimitive.class)) {
					SoapPrimitive j =(SoapPrimitive)property;
					fontTop = Double.parseDouble(j.toString());
				}else if (property != null && property instanceof Number){
					fontTop  = ((Number) property).doubleValue();
				}
			
			}				
			
			if (so.hasProperty("fontBottom")) {
				
				property = so.getProperty("fontBottom");
				if (property != null && property.getClass().equals(SoapPrimitive.class)) {
					SoapPrimitive j =(SoapPrimitive)property;
					fontBottom = Double.parseDouble(j.toString());
				}else if (property != null && property instanceof Number){
					fontBottom  = ((Number) property).doubleValue();
				}
			
			}							
			
			if (so.hasProperty("fontLeft")) {
				
				property = so.getProperty("fontLeft");
				if (property != null && property.getClass().equals(SoapPrimitive.class)) {
					SoapPrimitive j =(SoapPrimitive)property;
					fontLeft = Double.parseDouble(j.toString());
				}else if (property != null && property instanceof Number){
					fontLeft  = ((Number) property).doubleValue();
				}
			
			}			
			
			if (so.hasProperty("fontRight")) {
				
				property = so.getProperty("fontRight");
				if (property != null && property.getClass().equals(SoapPrimitive.class)) {
					SoapPrimitive j =(SoapPrimitive)property;
					fontRight = Double.parseDouble(j.toString());
				}else if (property != null && property instanceof Number){
					fontRight  = ((Number) property).doubleValue();
				}
			
			}
		}
	}
	
	@Override
	public Object getProperty(int arg0) {
		// Primitive fields are auto-boxed on return, so an int comes back as Integer, a double as
		// Double and fontColor as Long, matching the types getPropertyInfo gives for the same
		// index.
		Object result = null;
		// Indices follow field declaration order; for example, index 24 returns fontColor. An
		// index outside 0 to 33 hits no case and returns null.
		switch(arg0){
			case 0: result = this.reference; break;
			case 1: result = this.name; break;
			case 2: result = this.revision;break;
			case 3: result = this.visible; break;
			case 4: result = this.width; break;
			case 5: result = this.heigth; break;
			case 6: result = this.weigth; break;
			case 7: result = this.cover_thickness; break;
			case 8: result = this.process_folder; break;
			case 9: result = this.units; break;
			case 10: result = this.print_enable; break;
			case 11: result = this.changeRevision; break;
			case 12: result = this.types_finish; break;
			case 13: result = this.windows; break;
			case 14: result = this.textures; break;
			case 15: result = this.windowsOpen; break;
			case 16: result = this.texturesOpen; break;
			case 17: result = this.foldActive; break;
			case 18: result = this.foldEditor; break;
			case 19: result = this.foldWidth; break;
			case 20: result = this.foldPadding; break;
			case 21: result = this.activateTextCover; break;
			case 22: result = this.fontSize; break;
			case 23: result = this.fontFamily; break;
			case 24: result = this.fontColor; break;
			case 25: result = this.charLimit; break;
			case 26: result = this.fontAlign; break;
			case 27: result = this.fontVAlign; break;
			case 28: result = this.fontStyle; break;
			case 29: result = this.fontWeight; break;
			case 30: result = this.fontTop; break;
			case 31: result = this.fontBottom; break;
			case 32: result = this.fontLeft; break;
			case 33: result = this.fontRight; break;
		
		}
		return result;
	}

	@Override
	public int getPropertyCount() {
		// Must equal the number of cases in getProperty and getPropertyInfo, 0 to 33 inclusive,
		// since ksoap2 asks for each index below this count when it writes the object.
		return 34;
	}

	@Override
	public void getPropertyInfo(int index, Hashtable arg1, PropertyInfo info) {
		// Sets the type and element name ksoap2 uses for each index, and the names are the same
		// keys the constructor looks up. PropertyInfo.INTEGER_CLASS and STRING_CLASS are the
		// Integer and String classes. An index outside 0 to 33 leaves info unchanged.
		switch(index){
			case 0: info.type = PropertyInfo.STRING_CLASS; info.name = "reference"; break;
			case 1: info.type = PropertyInfo.STRING_CLASS; info.name = "name"; break;
			case 2: info.type = PropertyInfo.INTEGER_CLASS; info.name = "revision"; break;
			case 3: info.type = PropertyInfo.INTEGER_CLASS; info.name = "visible"; break;
			// Doubles are described by naming the Double class directly, which matches the boxed
			// Double that getProperty returns at these indices.
			case 4: info.type = Double.class; info.name = "width"; break;
			case 5: info.type = Double.class; info.name = "heigth"; break;
			case 6: info.type = Double.class; info.name = "weigth"; break;
			case 7: info.type = Double.class; info.name = "cover_thickness"; break;
			case 8: info.type = PropertyInfo.STRING_CLASS; info.name = "process_folder"; break;
			case 9: info.type = PropertyInfo.STRING_CLASS; info.name = "units"; break;
			case 10: info.type = PropertyInfo.INTEGER_CLASS; info.name = "print_enable"; break;
			case 11: info.type = PropertyInfo.INTEGER_CLASS; info.name = "changeRevision"; break;
			// The five list indices are typed as VECTOR_CLASS, while getProperty returns the
			// VectorObject fields themselves at 12 to 16.
			case 12: info.type = PropertyInfo.VECTOR_CLASS; info.name = "types_finish"; break;
			case 13: info.type = PropertyInfo.VECTOR_CLASS; info.name = "windows"; break;
			case 14: info.type = PropertyInfo.VECTOR_CLASS; info.name = "textures"; break;
			case 15: info.type = PropertyInfo.VECTOR_CLASS; info.name = "windowsOpen"; break;
			case 16: info.type = PropertyInfo.VECTOR_CLASS; info.name = "texturesOpen"; break;
			case 17: info.type = PropertyInfo.INTEGER_CLASS; info.name = "foldActive"; break;
			case 18: info.type = PropertyInfo.INTEGER_CLASS; info.name = "foldEditor"; break;
			case 19: info.type = Double.class; info.name = "foldWidth"; break;
			case 20: info.type = Double.class; info.name = "foldPadding"; break;
			case 21: info.type = PropertyInfo.INTEGER_CLASS; info.name = "activateTextCover"; break;
			case 22: info.type = PropertyInfo.INTEGER_CLASS; info.name = "fontSize"; break;
			case 23: info.type = PropertyInfo.STRING_CLASS; info.name = "fontFamily"; break;
			// fontColor is the only field described as Long, matching the boxed Long that
			// getProperty returns at index 24.
			case 24: info.type = Long.class; info.name = "fontColor"; break;
			case 25: info.type = PropertyInfo.INTEGER_CLASS; info.name = "charLimit"; break;
			case 26: info.type = PropertyInfo.STRING_CLASS; info.name = "fontAlign"; break;
			case 27: info.type = PropertyInfo.STRING_CLASS; info.name = "fontVAlign"; break;
			case 28: info.type = PropertyInfo.INTEGER_CLASS; info.name = "fontStyle"; break;
			case 29: info.type = PropertyInfo.INTEGER_CLASS; info.name = "fontWeight"; break;
			case 30: info.type = Double.class; info.name = "fontTop"; break;
			case 31: info.type = Double.class; info.name = "fontBottom"; break;
			case 32: info.type = Double.class; info.name = "fontLeft"; break;
			case 33: info.type = Double.class; info.name = "fontRight"; break;
		}
	}

	@Override
	public void setProperty(int arg0, Object arg1) {
		
	}
}
