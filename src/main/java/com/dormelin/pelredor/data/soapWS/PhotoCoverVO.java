/*
 * Builds a value object for an album cover from a ksoap2 SoapObject reply and exposes the same
 * data back to ksoap2 through the KvmSerializable interface. The SoapObject constructor looks each
 * field up by its wire name and converts it: text goes through String, Integer.parseInt or
 * Double.parseDouble, and values that are already objects are taken as String or Number.
 * getProperty, getPropertyInfo and getPropertyCount describe the same 41 fields by position,
 * indices 0 to 40, so the three methods must keep one shared order. Fields are public, and no
 * method in the class writes them after construction.
 */
package com.dormelin.pelredor.data.soapWS;

import java.util.Hashtable;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

/**
 * Estructura de las coberturas de album con imagenes
 */

public class PhotoCoverVO implements KvmSerializable {

    /**
     * Index 0 in the serializable order; filled from a SoapPrimitive's text or a plain String, and
     * left null when the reply lacks it.
     */
    public String reference;
    public String name;
    /**
     * Index 2; read as an int, so a textual value must be a whole number such as "3".
     */
    public int revision;
    /**
     * Index 3; kept as an int like revision, with the same parsing rules.
     */
    public int visible;
    /**
     * Indices 4 to 7 are width, heigth, width_software and heigth_software, all doubles; "heigth"
     * is also the exact wire name the constructor looks up.
     */
    public double width;
    public double heigth;
    public double width_software;
    public double heigth_software;

    /**
     * Indices 8 and 9; both doubles, parsed from text or taken from any Number.
     */
    public double weight;
    public double thickness;
    /**
     * Index 10; an int among double neighbours, so "2.5" in the reply would not parse here.
     */
    public int spine;
    /**
     * Indices 11 to 14 in the order top, left, bottom, right; this order differs from the
     * identifier fields below.
     */
    public double margin_top;
    public double margin_left;
    public double margin_bottom;
    public double margin_right;
    /**
     * Indices 15 to 18 in the order top, left, right, bottom, not the margin order, so a change to
     * either group must keep getProperty and getPropertyInfo matched.
     */
    public double identifier_top;
    public double identifier_left;
    public double identifier_right;
    public double identifier_bottom;

    /**
     * Indices 19 to 21; all three are kept as raw text with no parsing.
     */
    public String process_folder;
    public String url_preview;
    public String units;

    /**
     * Indices 22 to 27; bar_code, bar_code_alignement and bar_code_type are ints, the two paddings
     * are doubles and bar_code_identifier_data is text.
     */
    public int bar_code;
    public int bar_code_alignement;
    public double bar_code_padding;
    public double bar_code_padding_bottom;
    public String bar_code_identifier_data;
    public int bar_code_type;
    /**
     * Index 28; its wire key is camelCase, unlike the snake_case keys around it, and the lookup
     * must use that exact spelling.
     */
    public int changeRevision;


    /**
     * Index 29; an int read with the same rules as revision.
     */
    public int print_enable;
    /**
     * Indices 30 to 34; all five are Strings, so thickness, length and padding stay as text here
     * and are declared STRING_CLASS to the serializer.
     */
    public String crop_marks_color;
    public String crop_marks_background_color;
    public String crop_marks_thickness;
    public String crop_marks_length_mark;
    public String crop_marks_padding;
    /**
     * Index 35; the only int in the crop-mark group.
     */
    public int crop_marks_places_to_print;


    /**
     * Index 36; the one nested object, built from a child SoapObject and declared to the
     * serializer as VECTOR_CLASS.
     */
    public VectorObject types_finish;

    /**
     * Indices 37 to 40; the two flags are ints and width and padding are doubles, all under
     * camelCase wire keys.
     */
    public int foldActive;
    public int foldEditor;
    public double foldWidth;
    public double foldPadding;

    /**
     * Leaves every field at its Java default: null for Strings and types_finish, 0 for ints and
     * 0.0 for doubles.
     */
    public PhotoCoverVO() {
        super();
    }

    /**
     * Fills fields from a SOAP reply one property at a time, in declaration order; any property
     * the reply lacks leaves its field at the default, and a parse failure partway through throws
     * out of the constructor with no object returned.
     */
    public PhotoCoverVO(SoapObject pSoapObj) {
        super();

        // A null reply yields the same all-default object as the no-arg constructor.
        if (pSoapObj == null) {
            return;
        }

        // Each block first checks hasProperty so a missing key is skipped instead of looked up.
        if(pSoapObj.hasProperty("reference"))
        {
            // The value may be a SoapPrimitive wrapping text or an already-converted object, so it
            // is held as Object and tested below.
            Object obj = pSoapObj.getProperty("reference");
            // The exact-class test matches only SoapPrimitive itself; a subclass falls to the next
            // branch and is assigned only if it is also a String.
            if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive j =(SoapPrimitive) obj;
                // For text fields the SoapPrimitive's toString is stored as is, so "Tapa A"
                // becomes the string "Tapa A" unchanged.
                this.reference = j.toString();
            }
            else if (obj!= null && obj instanceof String){
                // Covers replies where the library already handed back a String; any other value
                // type is ignored and the field keeps its default.
                this.reference = (String)obj;
            }
        }

        if(pSoapObj.hasProperty("name"))
        {
            Object obj = pSoapObj.getProperty("name");
            if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive j =(SoapPrimitive) obj;
                this.name = j.toString();
            }
            else if (obj!= null && obj instanceof String){
                this.name = (String)obj;
            }
        }

        // Integer fields follow one shape: SoapPrimitive text goes through Integer.parseInt, and a
        // Number value goes through a cast to Integer.
        if(pSoapObj.hasProperty("revision"))
        {
            Object obj = pSoapObj.getProperty("revision");
            if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive j =(SoapPrimitive) obj;
                // Integer.parseInt accepts only whole-number text with an optional sign: "3" gives
                // 3, while "3.0", " 3" or "" throw NumberFormatException and end construction.
                this.revision = Integer.parseInt(j.toString());
            }
            else if (obj!= null && obj instanceof Number){
                // The Number test is broader than the cast: only a value that is really an Integer
                // gets through the cast, and a Long or Double here would throw ClassCastException.
                this.revision = (Integer) obj;
            }
        }

        if(pSoapObj.hasProperty("visible"))
        {
            Object obj = pSoapObj.getProperty("visible");
            if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive j =(SoapPrimitive) obj;
                this.visible = Integer.parseInt(j.toString());
            }
            else if (obj!= null && obj instanceof Number){
                this.visible = (Integer) obj;
            }
        }

        // Double fields follow one shape: SoapPrimitive text goes through Double.parseDouble, and
        // any Number is widened with doubleValue.
        if(pSoapObj.hasProperty("width"))
        {
            Object obj = pSoapObj.getProperty("width");
            if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive j =(SoapPrimitive) obj;
                // Double.parseDouble trims surrounding whitespace and accepts forms such as "21",
                // "21.0" or "2.1e1", all giving 21.0; text such as "21,0" or "" throws
                // NumberFormatException.
                this.width = Double.parseDouble(j.toString());
            }
            else if (obj!= null && obj instanceof Number){
                // doubleValue accepts any Number subclass, so an Integer 30 becomes 30.0 without
                // the cast used for int fields.
                this.width = ((Number) obj).doubleValue();
            }
        }

        // The key is spelled "heigth" to match the wire name; looking up "height" would find
        // nothing and leave the field at 0.0.
        if(pSoapObj.hasProperty("heigth"))
        {
            Object obj = pSoapObj.getProperty("heigth");
            if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive j =(SoapPrimitive) obj;
                this.heigth = Double.parseDouble(j.toString());
            }
            else if (obj!= null && obj instanceof Number){
                this.heigth = ((Number) obj).doubleValue();
            }
        }

        if(pSoapObj.hasProperty("width_software"))
        {
            Object obj = pSoapObj.getProperty("width_software");
            if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive j =(SoapPrimitive) obj;
                this.width_software = Double.parseDouble(j.toString());
            }
            else if (obj!= null && obj instanceof Number){
                this.width_software = ((Number) obj).doubleValue();
            }
        }

        if(pSoapObj.hasProperty("heigth_software"))
        {
            Object obj = pSoapObj.getProperty("heigth_software");
            if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive j =(SoapPrimitive) obj;
                this.heigth_software = Double.parseDouble(j.toString());
            }
            else if (obj!= null && obj instanceof Number){
                this.heigth_software = ((Number) obj).doubleValue();
            }
        }

        if(pSoapObj.hasProperty("weight"))
        {
            Object obj = pSoapObj.getProperty("weight");
            if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive j =(SoapPrimitive) obj;
                this.weight = Double.parseDouble(j.toString());
            }
            else if (obj!= null && obj instanceof Number){
                this.weight = ((Number) obj).doubleValue();
            }
        }

        if(pSoapObj.hasProperty("thickness"))
        {
            Object obj = pSoapObj.getProperty("thickness");
            if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive j =(SoapPrimitive) obj;
                this.thickness = Double.parseDouble(j.toString());
            }
            else if (obj!= null && obj instanceof Number){
                this.thickness = ((Number) obj).doubleValue();
            }
        }

        // spine uses integer parsing even though it sits between double fields, so a reply value
        // such as "1.5" throws here.
        if(pSoapObj.hasProperty("spine"))
        {
            Object obj = pSoapObj.getProperty("spine");
            if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive j =(SoapPrimitive) obj;
                this.spine = Integer.parseInt(j.toString());
            }
            else if (obj!= null && obj instanceof Number){
                this.spine = (Integer) obj;
            }
        }

        if(pSoapObj.hasProperty("margin_top"))
        {
            Object obj = pSoapObj.getProperty("margin_top");
            if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive j =(SoapPrimitive) obj;
                this.margin_top = Double.parseDouble(j.toString());
            }
            else if (obj!= null && obj instanceof Number){
                this.margin_top = ((Number) obj).doubleValue();
            }
        }

        if(pSoapObj.hasProperty("margin_left"))
        {
            Object obj = pSoapObj.getProperty("margin_left");
            if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive j =(SoapPrimitive) obj;
                this.margin_left = Double.parseDouble(j.toString());
            }
            else if (obj!= null && obj instanceof Number){
                this.margin_left = ((Number) obj).doubleValue();
            }
        }

        if(pSoapObj.hasProperty("margin_bottom"))
        {
            Object obj = pSoapObj.getProperty("margin_bottom");
            if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive j =(SoapPrimitive) obj;
                this.margin_bottom = Double.parseDouble(j.toString());
            }
            else if (obj!= null && obj instanceof Number){
                this.margin_bottom = ((Number) obj).doubleValue();
            }
        }

        if(pSoapObj.hasProperty("margin_right"))
        {
            Object obj = pSoapObj.getProperty("margin_right");
            if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive j =(SoapPrimitive) obj;
                this.margin_right = Double.parseDouble(j.toString());
            }
            else if (obj!= null && obj instanceof Number){
                this.margin_right = ((Number) obj).doubleValue();
            }
        }

        // Identifier offsets are read as doubles in the order top, left, right, bottom, matching
        // their indices 15 to 18.
        if(pSoapObj.hasProperty("identifier_top"))
        {
            Object obj = pSoapObj.getProperty("identifier_top");
            if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive j =(SoapPrimitive) obj;
                this.identifier_top = Double.parseDouble(j.toString());
            }
            else if (obj!= null && obj instanceof Number){
                this.identifier_top = ((Number) obj).doubleValue();
            }
        }

        if(pSoapObj.hasProperty("identifier_left"))
        {
            Object obj = pSoapObj.getProperty("identifier_left");
            if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive j =(SoapPrimitive) obj;
                this.identifier_left = Double.parseDouble(j.toString());
            }
            else if (obj!= null && obj instanceof Number){
                this.identifier_left = ((Number) obj).doubleValue();
            }
        }

        if(pSoapObj.hasProperty("identifier_right"))
        {
            Object obj = pSoapObj.getProperty("identifier_right");
            if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive j =(SoapPrimitive) obj;
                this.identifier_right = Double.parseDouble(j.toString());
            }
            else if (obj!= null && obj instanceof Number){
                this.identifier_right = ((Number) obj).doubleValue();
            }
        }

        if(pSoapObj.hasProperty("identifier_bottom"))
        {
            Object obj = pSoapObj.getProperty("identifier_bottom");
            if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive j =(SoapPrimitive) obj;
                this.identifier_bottom = Double.parseDouble(j.toString());
            }
            else if (obj!= null && obj instanceof Number){
                this.identifier_bottom = ((Number) obj).doubleValue();
            }
        }

        // Stored verbatim as text; no path handling is done on it here.
        if(pSoapObj.hasProperty("process_folder"))
        {
            Object obj = pSoapObj.getProperty("process_folder");
            if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive j =(SoapPrimitive) obj;
                this.process_folder = j.toString();
            }
            else if (obj!= null && obj instanceof String){
                this.process_folder = (String)obj;
            }
        }

        if(pSoapObj.hasProperty("url_preview"))
        {
            Object obj = pSoapObj.getProperty("url_preview");
            if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive j =(SoapPrimitive) obj;
                this.url_preview = j.toString();
            }
            else if (obj!= null && obj instanceof String){
                this.url_preview = (String)obj;
            }
        }

        if(pSoapObj.hasProperty("units"))
        {
            Object obj = pSoapObj.getProperty("units");
            if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive j =(SoapPrimitive) obj;
                this.units = j.toString();
            }
            else if (obj!= null && obj instanceof String){
                this.units = (String)obj;
            }
        }

        // bar_code is read as an int; reply text "1" yields 1, and "true" would throw
        // NumberFormatException.
        if(pSoapObj.hasProperty("bar_code"))
        {
            Object obj = pSoapObj.getProperty("bar_code");
            if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive j =(SoapPrimitive) obj;
                this.bar_code = Integer.parseInt(j.toString());
            }
            else if (obj!= null && obj instanceof Number){
                this.bar_code = (Integer) obj;
            }
        }

        if(pSoapObj.hasProperty("bar_code_alignement"))
        {
            Object obj = pSoapObj.getProperty("bar_code_alignement");
            if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive j =(SoapPrimitive) obj;
                this.bar_code_alignement = Integer.parseInt(j.toString());
            }
            else if (obj!= null && obj instanceof Number){
                this.bar_code_alignement = (Integer) obj;
            }
        }

        if(pSoapObj.hasProperty("bar_code_padding"))
        {
            Object obj = pSoapObj.getProperty("bar_code_padding");
            if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive j =(SoapPrimitive) obj;
                this.bar_code_padding = Double.parseDouble(j.toString());
            }
            else if (obj!= null && obj instanceof Number){
                this.bar_code_padding = ((Number) obj).doubleValue();
            }
        }

        if(pSoapObj.hasProperty("bar_code_padding_bottom"))
        {
            Object obj = pSoapObj.getProperty("bar_code_padding_bottom");
            if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive j =(SoapPrimitive) obj;
                this.bar_code_padding_bottom = Double.parseDouble(j.toString());
            }
            else if (obj!= null && obj instanceof Number){
                this.bar_code_padding_bottom = ((Number) obj).doubleValue();
            }
        }

        // Kept as text like the other String fields, even though it sits in the bar-code group of
        // ints and doubles.
        if(pSoapObj.hasProperty("bar_code_identifier_data"))
        {
            Object obj = pSoapObj.getProperty("bar_code_identifier_data");
            if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive j =(SoapPrimitive) obj;
                this.bar_code_identifier_data = j.toString();
            }
            else if (obj!= null && obj instanceof String){
                this.bar_code_identifier_data = (String)obj;
            }
        }

        if(pSoapObj.hasProperty("bar_code_type"))
        {
            Object obj = pSoapObj.getProperty("bar_code_type");
            if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive j =(SoapPrimitive) obj;
                this.bar_code_type = Integer.parseInt(j.toString());
            }
            else if (obj!= null && obj instanceof Number){
                this.bar_code_type = (Integer) obj;
            }
        }

        // The camelCase key must match the reply exactly; a snake_case "change_revision" would not
        // be found.
        if(pSoapObj.hasProperty("changeRevision"))
        {
            Object obj = pSoapObj.getProperty("changeRevision");
            if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive j =(SoapPrimitive) obj;
                this.changeRevision = Integer.parseInt(j.toString());
            }
            else if (obj!= null && obj instanceof Number){
                this.changeRevision = (Integer) obj;
            }
        }

        if(pSoapObj.hasProperty("print_enable"))
        {
            Object obj = pSoapObj.getProperty("print_enable");
            if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive j =(SoapPrimitive) obj;
                this.print_enable = Integer.parseInt(j.toString());
            }
            else if (obj!= null && obj instanceof Number){
                this.print_enable = (Integer) obj;
            }
        }

        if(pSoapObj.hasProperty("crop_marks_color"))
        {
            Object obj = pSoapObj.getProperty("crop_marks_color");
            if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive j =(SoapPrimitive) obj;
                this.crop_marks_color = j.toString();
            }
            else if (obj!= null && obj instanceof String){
                this.crop_marks_color = (String)obj;
            }
        }

        if(pSoapObj.hasProperty("crop_marks_background_color"))
        {
            Object obj = pSoapObj.getProperty("crop_marks_background_color");
            if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive j =(SoapPrimitive) obj;
                this.crop_marks_background_color = j.toString();
            }
            else if (obj!= null && obj instanceof String){
                this.crop_marks_background_color = (String)obj;
            }
        }

        // Read as text, so a reply value "0.5" is stored as the string "0.5" and not as a number.
        if(pSoapObj.hasProperty("crop_marks_thickness"))
        {
            Object obj = pSoapObj.getProperty("crop_marks_thickness");
            if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive j =(SoapPrimitive) obj;
                this.crop_marks_thickness = j.toString();
            }
            else if (obj!= null && obj instanceof String){
                this.crop_marks_thickness = (String)obj;
            }
        }

        if(pSoapObj.hasProperty("crop_marks_length_mark"))
        {
            Object obj = pSoapObj.getProperty("crop_marks_length_mark");
            if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive j =(SoapPrimitive) obj;
                this.crop_marks_length_mark = j.toString();
            }
            else if (obj!= null && obj instanceof String){
                this.crop_marks_length_mark = (String)obj;
            }
        }

        if(pSoapObj.hasProperty("crop_marks_padding"))
        {
            Object obj = pSoapObj.getProperty("crop_marks_padding");
            if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive j =(SoapPrimitive) obj;
                this.crop_marks_padding = j.toString();
            }
            else if (obj!= null && obj instanceof String){
                this.crop_marks_padding = (String)obj;
            }
        }

        // Read as an int with the same rules as revision, even though its neighbours are Strings.
        if(pSoapObj.hasProperty("crop_marks_places_to_print"))
        {
            Object obj = pSoapObj.getProperty("crop_marks_places_to_print");
            if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive j =(SoapPrimitive) obj;
                this.crop_marks_places_to_print = Integer.parseInt(j.toString());
            }
            else if (obj!= null && obj instanceof Number){
                this.crop_marks_places_to_print = (Integer) obj;
            }
        }

        // The nested types_finish value is cast straight to SoapObject and handed whole to
        // VectorObject, with no primitive or String branch; when the key is absent the field stays
        // null.
        if(pSoapObj.hasProperty("types_finish"))
        {
            SoapObject soap = (SoapObject)pSoapObj.getProperty("types_finish");

            this.types_finish = new VectorObject(soap);
        }

        // The fold properties use camelCase keys; foldActive and foldEditor are ints, and
        // foldWidth and foldPadding below are doubles.
        if(pSoapObj.hasProperty("foldActive"))
        {
            Object obj = pSoapObj.getProperty("foldActive");
            if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive j =(SoapPrimitive) obj;
                this.foldActive = Integer.parseInt(j.toString());
            }
            else if (obj!= null && obj instanceof Number){
                this.foldActive = (Integer) obj;
            }
        }

        if(pSoapObj.hasProperty("foldEditor"))
        {
            Object obj = pSoapObj.getProperty("foldEditor");
            if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive j =(SoapPrimitive) obj;
                this.foldEditor = Integer.parseInt(j.toString());
            }
            else if (obj!= null && obj instanceof Number){
                this.foldEditor = (Integer) obj;
            }
        }

        // foldWidth follows the double pattern, so an Integer 10 in the reply becomes 10.0.
        if(pSoapObj.hasProperty("foldWidth"))
        {
            Object obj = pSoapObj.getProperty("foldWidth");
            if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive j =(SoapPrimitive) obj;
                this.foldWidth = Double.parseDouble(j.toString());
            }
            else if (obj!= null && obj instanceof Number){
                this.foldWidth = ((Number) obj).doubleValue();
            }
        }

        // This is the last property read; nothing after it runs, so a successful constructor has
        // visited every key in declaration order.
        if(pSoapObj.hasProperty("foldPadding"))
        {
            Object obj = pSoapObj.getProperty("foldPadding");
            if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive j =(SoapPrimitive) obj;
                this.foldPadding = Double.parseDouble(j.toString());
            }
            else if (obj!= null && obj instanceof Number){
                this.foldPadding = ((Number) obj).doubleValue();
            }
        }


    }

    /**
     * Returns the field at a serializer position, boxing primitives: revision comes back as an
     * Integer and width as a Double.
     */
    @Override
    public Object getProperty(int index) {

        // Positions must line up with getPropertyInfo; for example index 5 returns heigth here and
        // is named "heigth" there, so moving a case in one switch without the other would pair a
        // value with the wrong name.
        switch (index) {
            case 0:
                return reference;
            case 1:
                return name;
            case 2:
                return revision;
            case 3:
                return visible;
            case 4:
                return width;
            case 5:
                return heigth;
            case 6:
                return width_software;
            case 7:
                return heigth_software;
            case 8:
                return weight;
            case 9:
                return thickness;
            case 10:
                return spine;
            case 11:
                return margin_top;
            case 12:
                return margin_left;
            case 13:
                return margin_bottom;
            case 14:
                return margin_right;
            case 15:
                return identifier_top;
            case 16:
                return identifier_left;
            case 17:
                return identifier_right;
            case 18:
                return identifier_bottom;
            case 19:
                return process_folder;
            case 20:
                return url_preview;
            case 21:
                return units;
            case 22:
                return bar_code;
            case 23:
                return bar_code_alignement;
            case 24:
                return bar_code_padding;
            case 25:
                return bar_code_padding_bottom;
            case 26:
                return bar_code_identifier_data;
            case 27:
                return bar_code_type;
            case 28:
                return changeRevision;
            case 29:
                return print_enable;
            case 30:
                return crop_marks_color;
            case 31:
                return crop_marks_background_color;
            case 32:
                return crop_marks_thickness;
            case 33:
                return crop_marks_length_mark;
            case 34:
                return crop_marks_padding;
            case 35:
                return crop_marks_places_to_print;
            // Returns the same VectorObject held in the field, or null when the reply had no
            // types_finish.
            case 36:
                return types_finish;
            case 37:
                return foldActive;
            case 38:
                return foldEditor;
            case 39:
                return foldWidth;
            case 40:
                return foldPadding;
        }
        // Any index outside 0 to 40 falls through the switch and yields null.
        return null;
    }

    /**
     * Must equal the number of cases in both switches, 41 for indices 0 to 40; a larger value
     * would make the serializer ask for indices that return null and leave info unset.
     */
    @Override
    public int getPropertyCount() {

        return 41;
    }

    /**
     * Fills the name and type the serializer needs for a position, using the same index order as
     * getProperty.
     */
    @Override
    public void getPropertyInfo(int index, Hashtable properties, PropertyInfo info) {
        switch (index) {
            case 0:
                // Every String field is declared with STRING_CLASS, as at indices 0, 1, 19 to 21,
                // 26 and 30 to 34.
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "reference";
                break;
            case 1:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "name";
                break;
            case 2:
                // int fields are declared INTEGER_CLASS, which matches the Integer boxes that
                // getProperty returns for them.
                info.type = PropertyInfo.INTEGER_CLASS;
                info.name = "revision";
                break;
            case 3:
                info.type = PropertyInfo.INTEGER_CLASS;
                info.name = "visible";
                break;
            case 4:
                // Double fields use Double.class directly, matching the Double boxes that
                // getProperty returns for them.
                info.type = Double.class;
                info.name = "width";
                break;
            case 5:
                info.type = Double.class;
                info.name = "heigth";
                break;
            case 6:
                info.type = Double.class;
                info.name = "width_software";
                break;
            case 7:
                info.type = Double.class;
                info.name = "heigth_software";
                break;
            case 8:
                info.type = Double.class;
                info.name = "weight";
                break;
            case 9:
                info.type = Double.class;
                info.name = "thickness";
                break;
            case 10:
                info.type = PropertyInfo.INTEGER_CLASS;
                info.name = "spine";
                break;
            case 11:
                info.type = Double.class;
                info.name = "margin_top";
                break;
            case 12:
                info.type = Double.class;
                info.name = "margin_left";
                break;
            case 13:
                info.type = Double.class;
                info.name = "margin_bottom";
                break;
            case 14:
                info.type = Double.class;
                info.name = "margin_right";
                break;
            case 15:
                info.type = Double.class;
                info.name = "identifier_top";
                break;
            case 16:
                info.type = Double.class;
                info.name = "identifier_left";
                break;
            case 17:
                info.type = Double.class;
                info.name = "identifier_right";
                break;
            case 18:
                info.type = Double.class;
                info.name = "identifier_bottom";
                break;
            case 19:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "process_folder";
                break;
            case 20:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "url_preview";
                break;
            case 21:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "units";
                break;
            case 22:
                info.type = PropertyInfo.INTEGER_CLASS;
                info.name = "bar_code";
                break;
            case 23:
                info.type = PropertyInfo.INTEGER_CLASS;
                info.name = "bar_code_alignement";
                break;
            case 24:
                info.type = Double.class;
                info.name = "bar_code_padding";
                break;
            case 25:
                info.type = Double.class;
                info.name = "bar_code_padding_bottom";
                break;
            case 26:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "bar_code_identifier_data";
                break;
            case 27:
                info.type = PropertyInfo.INTEGER_CLASS;
                info.name = "bar_code_type";
                break;
            case 28:
                info.type = PropertyInfo.INTEGER_CLASS;
                info.name = "changeRevision";
                break;
            case 29:
                info.type = PropertyInfo.INTEGER_CLASS;
                info.name = "print_enable";
                break;
            case 30:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "crop_marks_color";
                break;
            case 31:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "crop_marks_background_color";
                break;
            case 32:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "crop_marks_thickness";
                break;
            case 33:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "crop_marks_length_mark";
                break;
            case 34:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "crop_marks_padding";
                break;
            case 35:
                info.type = PropertyInfo.INTEGER_CLASS;
                info.name = "crop_marks_places_to_print";
                break;
            case 36:
                // The only VECTOR_CLASS entry, paired with the VectorObject returned at index 36.
                info.type = PropertyInfo.VECTOR_CLASS;
                info.name = "types_finish";
                break;
            case 37:
                info.type = PropertyInfo.INTEGER_CLASS;
                info.name = "foldActive";
                break;
            case 38:
                info.type = PropertyInfo.INTEGER_CLASS;
                info.name = "foldEditor";
                break;
            case 39:
                info.type = Double.class;
                info.name = "foldWidth";
                break;
            case 40:
                info.type = Double.class;
                // The last index, 40; an index past it matches no case, so info is left as the
                // caller passed it.
                info.name = "foldPadding";
                break;
        }
    }

    /**
     * The body is empty, so calls through this interface leave every field unchanged, and
     * instances get values only from the SoapObject constructor or direct writes to the public
     * fields.
     */
    @Override
    public void setProperty(int index, Object value) {
    }
}
