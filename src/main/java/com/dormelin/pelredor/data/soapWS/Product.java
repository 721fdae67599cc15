/*
 * Turns a product element of a SOAP reply into a flat object of 23 public fields, and describes
 * them back to ksoap2 by index. The SoapObject constructor looks up each property by name. Text
 * fields take a SoapPrimitive's text or a String. Whole numbers are parsed or unboxed from an
 * Integer. The five layout measures are parsed as doubles or widened from any Number. covers is
 * built by VectorCover from its nested element. getProperty, getPropertyInfo and getPropertyCount
 * share one index order, from 0 for reference through 22 for covers.
 */
package com.dormelin.pelredor.data.soapWS;

import java.util.Hashtable;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

/**
 * A print product as GetProductByReferenceByPartner answers it: its print settings (resolution,
 * identifier and crop marks, margins) and its covers.
 */
public class Product implements KvmSerializable {

	/**
	 * Each text field is null when the reply omits it or sends a value that is neither a
	 * SoapPrimitive nor a String.
	 */
	public String reference;
	public String ref_category;
	public String description;
	/**
	 * The int fields default to 0, so an absent revision, print_partner, resolution_dpi or
	 * crop_marks_places_to_print reads the same as a sent 0.
	 */
	public int revision;
	public String extraCode1;
	public String extraCode2;
	public int print_partner;
	public String print_type;
	public String units;
	/**
	 * Parsed as a whole number, so "300" gives 300 while "300.0" throws NumberFormatException.
	 */
	public int resolution_dpi;
	/**
	 * The five doubles default to 0.0. units sits beside them as text, and nothing in this class
	 * converts between units.
	 */
	public double margin_top;
	public double identifier_top;
	public double identifier_left;
	public double identifier_right;
	public double identifier_bottom;
	public String identifier_background_colour;
	public String identifier_text_colour;
	public String crop_marks_color;
	/**
	 * The crop-mark sizes are stored as the received text and are not parsed here.
	 */
	public String crop_marks_thickness;
	public String crop_marks_length_mark;
	public String crop_marks_padding;
	public int crop_marks_places_to_print;
	/**
	 * Null when the reply has no covers property.
	 */
	public VectorCover covers;

	/**
	 * Leaves every field at null, 0 or 0.0, for code that fills the public fields itself.
	 */
	public Product() {
	}

	/**
	 * Each field is filled only when the SOAP object has a property of that name; a null
	 * SoapObject leaves every field unset.
	 */
	public Product(SoapObject soapObject) {
		// A null reply returns at once with every field at its default.
		if (soapObject == null)
			return;
		// Each text block only accepts an object whose class is exactly SoapPrimitive, or a
		// String. A present but null value is skipped, and the field stays null.
		if (soapObject.hasProperty("reference")) {
			Object obj = soapObject.getProperty("reference");
			if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
				reference = obj.toString();
			} else if (obj != null && obj instanceof String) {
				reference = (String) obj;
			}
		}
		if (soapObject.hasProperty("ref_category")) {
			Object obj = soapObject.getProperty("ref_category");
			if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
				ref_category = obj.toString();
			} else if (obj != null && obj instanceof String) {
				ref_category = (String) obj;
			}
		}
		if (soapObject.hasProperty("description")) {
			Object obj = soapObject.getProperty("description");
			if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
				description = obj.toString();
			} else if (obj != null && obj instanceof String) {
				description = (String) obj;
			}
		}
		if (soapObject.hasProperty("revision")) {
			Object obj = soapObject.getProperty("revision");
			if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
				// Integer.parseInt on the element's text, so "2" gives 2. Empty text throws
				// NumberFormatException, and no object is returned.
				revision = Integer.parseInt(obj.toString());
			} else if (obj != null && obj instanceof Number) {
				revision = (Integer) obj;
			}
		}
		if (soapObject.hasProperty("extraCode1")) {
			Object obj = soapObject.getProperty("extraCode1");
			if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
				extraCode1 = obj.toString();
			} else if (obj != null && obj instanceof String) {
				extraCode1 = (String) obj;
			}
		}
		if (soapObject.hasProperty("extraCode2")) {
			Object obj = soapObject.getProperty("extraCode2");
			if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
				extraCode2 = obj.toString();
			} else if (obj != null && obj instanceof String) {
				extraCode2 = (String) obj;
			}
		}
		if (soapObject.hasProperty("print_partner")) {
			Object obj = soapObject.getProperty("print_partner");
			if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
				// Same int rule: an Integer is unboxed, and SoapPrimitive text is parsed.
				print_partner = Integer.parseInt(obj.toString());
			} else if (obj != null && obj instanceof Number) {
				print_partner = (Integer) obj;
			}
		}
		if (soapObject.hasProperty("print_type")) {
			Object obj = soapObject.getProperty("print_type");
			if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
				print_type = obj.toString();
			} else if (obj != null && obj instanceof String) {
				print_type = (String) obj;
			}
		}
		if (soapObject.hasProperty("units")) {
			Object obj = soapObject.getProperty("units");
			if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
				units = obj.toString();
			} else if (obj != null && obj instanceof String) {
				units = (String) obj;
			}
		}
		if (soapObject.hasProperty("resolution_dpi")) {
			Object obj = soapObject.getProperty("resolution_dpi");
			if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
				resolution_dpi = Integer.parseInt(obj.toString());
			} else if (obj != null && obj instanceof Number) {
				resolution_dpi = (Integer) obj;
			}
		}
		if (soapObject.hasProperty("margin_top")) {
			Object obj = soapObject.getProperty("margin_top");
			if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
				// Double.parseDouble reads the element's text, so "1.5" gives 1.5 and "2" gives
				// 2.0. It ignores surrounding whitespace but throws NumberFormatException on empty
				// text.
				margin_top = Double.parseDouble(obj.toString());
			} else if (obj != null && obj instanceof Number) {
				// Any Number is widened with doubleValue, so an Integer 3 becomes 3.0.
				margin_top = ((Number) obj).doubleValue();
			}
		}
		if (soapObject.hasProperty("identifier_top")) {
			Object obj = soapObject.getProperty("identifier_top");
			if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
				identifier_top = Double.parseDouble(obj.toString());
			} else if (obj != null && obj instanceof Number) {
				identifier_top = ((Number) obj).doubleValue();
			}
		}
		if (soapObject.hasProperty("identifier_left")) {
			Object obj = soapObject.getProperty("identifier_left");
			if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
				identifier_left = Double.parseDouble(obj.toString());
			} else if (obj != null && obj instanceof Number) {
				identifier_left = ((Number) obj).doubleValue();
			}
		}
		if (soapObject.hasProperty("identifier_right")) {
			Object obj = soapObject.getProperty("identifier_right");
			if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
				identifier_right = Double.parseDouble(obj.toString());
			} else if (obj != null && obj instanceof Number) {
				identifier_right = ((Number) obj).doubleValue();
			}
		}
		if (soapObject.hasProperty("identifier_bottom")) {
			Object obj = soapObject.getProperty("identifier_bottom");
			if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
				identifier_bottom = Double.parseDouble(obj.toString());
			} else if (obj != null && obj instanceof Number) {
				identifier_bottom = ((Number) obj).doubleValue();
			}
		}
		if (soapObject.hasProperty("identifier_background_colour")) {
			Object obj = soapObject.getProperty("identifier_background_colour");
			// Colours are kept as the sent text, in whatever notation the reply uses.
			if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
				identifier_background_colour = obj.toString();
			} else if (obj != null && obj instanceof String) {
				identifier_background_colour = (String) obj;
			}
		}
		if (soapObject.hasProperty("identifier_text_colour")) {
			Object obj = soapObject.getProperty("identifier_text_colour");
			if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
				identifier_text_colour = obj.toString();
			} else if (obj != null && obj instanceof String) {
				identifier_text_colour = (String) obj;
			}
		}
		if (soapObject.hasProperty("crop_marks_color")) {
			Object obj = soapObject.getProperty("crop_marks_color");
			if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
				crop_marks_color = obj.toString();
			} else if (obj != null && obj instanceof String) {
				crop_marks_color = (String) obj;
			}
		}
		if (soapObject.hasProperty("crop_marks_thickness")) {
			Object obj = soapObject.getProperty("crop_marks_thickness");
			if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
				crop_marks_thickness = obj.toString();
			} else if (obj != null && obj instanceof String) {
				crop_marks_thickness = (String) obj;
			}
		}
		if (soapObject.hasProperty("crop_marks_length_mark")) {
			Object obj = soapObject.getProperty("crop_marks_length_mark");
			if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
				crop_marks_length_mark = obj.toString();
			} else if (obj != null && obj instanceof String) {
				crop_marks_length_mark = (String) obj;
			}
		}
		if (soapObject.hasProperty("crop_marks_padding")) {
			Object obj = soapObject.getProperty("crop_marks_padding");
			if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
				crop_marks_padding = obj.toString();
			} else if (obj != null && obj instanceof String) {
				crop_marks_padding = (String) obj;
			}
		}
		if (soapObject.hasProperty("crop_marks_places_to_print")) {
			Object obj = soapObject.getProperty("crop_marks_places_to_print");
			if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
				// The last int field, parsed like the others.
				crop_marks_places_to_print = Integer.parseInt(obj.toString());
			} else if (obj != null && obj instanceof Number) {
				crop_marks_places_to_print = (Integer) obj;
			}
		}
		// Read last. The cast expects a nested SoapObject, so a plain text value under this name
		// throws ClassCastException; otherwise the whole element goes to VectorCover.
		if (soapObject.hasProperty("covers")) {
			covers = new VectorCover((SoapObject) soapObject.getProperty("covers"));
		}
	}

	/**
	 * The index order must stay in step with getPropertyInfo and with the count of 23.
	 */
	@Override
	public Object getProperty(int index) {
		switch (index) {
			case 0:
				return reference;
			case 1:
				return ref_category;
			case 2:
				return description;
			case 3:
				return revision;
			case 4:
				return extraCode1;
			case 5:
				return extraCode2;
			case 6:
				return print_partner;
			case 7:
				return print_type;
			case 8:
				return units;
			case 9:
				return resolution_dpi;
			case 10:
				// The doubles come back boxed as Double, for example 0.0 for margin_top when the
				// reply had none.
				return margin_top;
			case 11:
				return identifier_top;
			case 12:
				return identifier_left;
			case 13:
				return identifier_right;
			case 14:
				return identifier_bottom;
			case 15:
				return identifier_background_colour;
			case 16:
				return identifier_text_colour;
			case 17:
				return crop_marks_color;
			case 18:
				return crop_marks_thickness;
			case 19:
				return crop_marks_length_mark;
			case 20:
				return crop_marks_padding;
			case 21:
				return crop_marks_places_to_print;
			case 22:
				// Returns the VectorCover object itself, not a copy.
				return covers;
		}
		// Any index outside 0 to 22 falls through to null.
		return null;
	}

	@Override
	public int getPropertyCount() {
		// Equals the 23 cases, 0 through 22. A mismatch would drop properties when serializing or
		// ask for indices that return null.
		return 23;
	}

	@Override
	public void getPropertyInfo(int index, @SuppressWarnings("rawtypes") Hashtable properties,
	                            PropertyInfo info) {
		// The names set here are the same wire names the constructor looks up, underscores
		// included. An index with no case leaves info untouched.
		switch (index) {
			case 0:
				info.type = PropertyInfo.STRING_CLASS;
				info.name = "reference";
				break;
			case 1:
				info.type = PropertyInfo.STRING_CLASS;
				info.name = "ref_category";
				break;
			case 2:
				info.type = PropertyInfo.STRING_CLASS;
				info.name = "description";
				break;
			case 3:
				info.type = PropertyInfo.INTEGER_CLASS;
				info.name = "revision";
				break;
			case 4:
				info.type = PropertyInfo.STRING_CLASS;
				info.name = "extraCode1";
				break;
			case 5:
				info.type = PropertyInfo.STRING_CLASS;
				info.name = "extraCode2";
				break;
			case 6:
				info.type = PropertyInfo.INTEGER_CLASS;
				info.name = "print_partner";
				break;
			case 7:
				info.type = PropertyInfo.STRING_CLASS;
				info.name = "print_type";
				break;
			case 8:
				info.type = PropertyInfo.STRING_CLASS;
				info.name = "units";
				break;
			case 9:
				info.type = PropertyInfo.INTEGER_CLASS;
				info.name = "resolution_dpi";
				break;
			case 10:
				// The measures at indices 10 to 14 are the only ones typed Double.class, matching
				// the Double that getProperty boxes for them.
				info.type = Double.class;
				info.name = "margin_top";
				break;
			case 11:
				info.type = Double.class;
				info.name = "identifier_top";
				break;
			case 12:
				info.type = Double.class;
				info.name = "identifier_left";
				break;
			case 13:
				info.type = Double.class;
				info.name = "identifier_right";
				break;
			case 14:
				info.type = Double.class;
				info.name = "identifier_bottom";
				break;
			case 15:
				info.type = PropertyInfo.STRING_CLASS;
				info.name = "identifier_background_colour";
				break;
			case 16:
				info.type = PropertyInfo.STRING_CLASS;
				info.name = "identifier_text_colour";
				break;
			case 17:
				info.type = PropertyInfo.STRING_CLASS;
				info.name = "crop_marks_color";
				break;
			case 18:
				info.type = PropertyInfo.STRING_CLASS;
				info.name = "crop_marks_thickness";
				break;
			case 19:
				info.type = PropertyInfo.STRING_CLASS;
				info.name = "crop_marks_length_mark";
				break;
			case 20:
				info.type = PropertyInfo.STRING_CLASS;
				info.name = "crop_marks_padding";
				break;
			case 21:
				info.type = PropertyInfo.INTEGER_CLASS;
				info.name = "crop_marks_places_to_print";
				break;
			case 22:
				// Declared VECTOR_CLASS, as Detail does for its prices and picPreviews.
				info.type = PropertyInfo.VECTOR_CLASS;
				info.name = "covers";
				break;
		}
	}

	@Override
	public void setProperty(int index, Object value) {
	}
}
