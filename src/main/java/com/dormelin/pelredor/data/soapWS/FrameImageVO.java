/*
 * Holds one frame record exchanged with a SOAP service through the ksoap2 library, mapping twenty
 * fields to and from ksoap2's indexed property model. The SoapObject constructor copies each field
 * from a response by name. It takes either a SoapPrimitive's text or an already typed value, and
 * leaves absent or null properties at their Java defaults. For outgoing serialization ksoap2 reads
 * getPropertyCount and then calls getPropertyInfo and getProperty for each index from 0 to 19.
 * Because of that, both switch statements must list the fields in the same order and the count
 * must match them. All fields are public, so a caller can also set them directly after the
 * no-argument constructor.
 */
package com.dormelin.pelredor.data.soapWS;

import java.util.Hashtable;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class FrameImageVO implements KvmSerializable{
    /**
     * Integer fields read from the response; each stays 0 when its property is missing or null.
     */
    public int idFrame;
    public int idUrl;
    public int idCategory;
    /**
     * Text fields copied from the response as given; each stays null when its property is missing
     * or null.
     */
    public String frame_name;
    public String frame_folder;
    public String thumb_url;
    public String top_left;
    public String top_repeater;
    public String top_right;
    public String right_repeater;
    public String left_repeater;
    public String bottom_left;
    public String bottom_repeater;
    public String bottom_right;
    /**
     * Read from a SoapPrimitive's text with Double.parseDouble or from any Number, and serialized
     * as a Double at index 14.
     */
    public double thickness;
    /**
     * Flags kept as plain int values; the shown code only parses and serializes them and attaches
     * no meaning to any value.
     */
    public int deleted;
    public int enabled;
    public String url;
    public String category_folder;

    /**
     * Serialized at index 19 like the other fields and read by the constructor whenever the
     * response contains it.
     */
    public String storagePath;

    /**
     * Leaves every field at its default so a caller can fill the public fields directly before
     * serializing.
     */
    public FrameImageVO()
    {
    }


    /**
     * Copies each known property from the response by name. Properties the response lacks are
     * skipped, so their fields keep their defaults, and response properties not named here are
     * ignored.
     */
    public FrameImageVO(SoapObject soapObject)
    {
        // A null response yields an object with every field at its default instead of throwing.
        if (soapObject == null)
            return;
        if (soapObject.hasProperty("idFrame"))
        {
            // The value can be a SoapPrimitive wrapping the wire text or an already converted
            // object, so both shapes are handled; a null value matches neither branch and leaves
            // the field unchanged.
            Object obj = soapObject.getProperty("idFrame");
            // The exact-class test means a subclass of SoapPrimitive skips this branch. Example:
            // text "42" parses to idFrame 42, while text that is not an integer makes
            // Integer.parseInt throw NumberFormatException out of the constructor.
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive j =(SoapPrimitive) obj;
                idFrame = Integer.parseInt(j.toString());
            }
            else if (obj!= null && obj instanceof Number){
                idFrame = (Integer) obj;
            }
        }
        if (soapObject.hasProperty("idUrl"))
        {
            Object obj = soapObject.getProperty("idUrl");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive j =(SoapPrimitive) obj;
                idUrl = Integer.parseInt(j.toString());
            }
            else if (obj!= null && obj instanceof Number){
                idUrl = (Integer) obj;
            }
        }
        if (soapObject.hasProperty("idCategory"))
        {
            Object obj = soapObject.getProperty("idCategory");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive j =(SoapPrimitive) obj;
                idCategory = Integer.parseInt(j.toString());
            }
            else if (obj!= null && obj instanceof Number){
                idCategory = (Integer) obj;
            }
        }
        if (soapObject.hasProperty("frame_name"))
        {
            Object obj = soapObject.getProperty("frame_name");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive j =(SoapPrimitive) obj;
                // A string field takes the primitive's text as is, with no trimming or
                // empty-string check.
                frame_name = j.toString();
            }
            else if (obj!= null && obj instanceof String){
                // Reached when the value was already delivered as a String.
                frame_name = (String) obj;
            }
        }
        if (soapObject.hasProperty("frame_folder"))
        {
            Object obj = soapObject.getProperty("frame_folder");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive j =(SoapPrimitive) obj;
                frame_folder = j.toString();
            }
            else if (obj!= null && obj instanceof String){
                frame_folder = (String) obj;
            }
        }
        if (soapObject.hasProperty("thumb_url"))
        {
            Object obj = soapObject.getProperty("thumb_url");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive j =(SoapPrimitive) obj;
                thumb_url = j.toString();
            }
            else if (obj!= null && obj instanceof String){
                thumb_url = (String) obj;
            }
        }
        if (soapObject.hasProperty("top_left"))
        {
            Object obj = soapObject.getProperty("top_left");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive j =(SoapPrimitive) obj;
                top_left = j.toString();
            }
            else if (obj!= null && obj instanceof String){
                top_left = (String) obj;
            }
        }
        if (soapObject.hasProperty("top_repeater"))
        {
            Object obj = soapObject.getProperty("top_repeater");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive j =(SoapPrimitive) obj;
                top_repeater = j.toString();
            }
            else if (obj!= null && obj instanceof String){
                top_repeater = (String) obj;
            }
        }
        if (soapObject.hasProperty("top_right"))
        {
            Object obj = soapObject.getProperty("top_right");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive j =(SoapPrimitive) obj;
                top_right = j.toString();
            }
            else if (obj!= null && obj instanceof String){
                top_right = (String) obj;
            }
        }
        if (soapObject.hasProperty("right_repeater"))
        {
            Object obj = soapObject.getProperty("right_repeater");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive j =(SoapPrimitive) obj;
                right_repeater = j.toString();
            }
            else if (obj!= null && obj instanceof String){
                right_repeater = (String) obj;
            }
        }
        if (soapObject.hasProperty("left_repeater"))
        {
            Object obj = soapObject.getProperty("left_repeater");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive j =(SoapPrimitive) obj;
                left_repeater = j.toString();
            }
            else if (obj!= null && obj instanceof String){
                left_repeater = (String) obj;
            }
        }
        if (soapObject.hasProperty("bottom_left"))
        {
            Object obj = soapObject.getProperty("bottom_left");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive j =(SoapPrimitive) obj;
                bottom_left = j.toString();
            }
            else if (obj!= null && obj instanceof String){
                bottom_left = (String) obj;
            }
        }
        if (soapObject.hasProperty("bottom_repeater"))
        {
            Object obj = soapObject.getProperty("bottom_repeater");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive j =(SoapPrimitive) obj;
                bottom_repeater = j.toString();
            }
            else if (obj!= null && obj instanceof String){
                bottom_repeater = (String) obj;
            }
        }
        if (soapObject.hasProperty("bottom_right"))
        {
            Object obj = soapObject.getProperty("bottom_right");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive j =(SoapPrimitive) obj;
                bottom_right = j.toString();
            }
            else if (obj!= null && obj instanceof String){
                bottom_right = (String) obj;
            }
        }
        if (soapObject.hasProperty("thickness"))
        {
            Object obj = soapObject.getProperty("thickness");
            // Example: text "2.5" gives thickness 2.5 and text "3" gives 3.0; unparseable text
            // throws NumberFormatException.
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive j =(SoapPrimitive) obj;
                thickness = Double.parseDouble(j.toString());
            }
            else if (obj!= null && obj instanceof Number){
                // Any Number subtype, such as an Integer, is converted to a double.
                thickness = ((Number) obj).doubleValue();
            }
        }
        if (soapObject.hasProperty("deleted"))
        {
            Object obj = soapObject.getProperty("deleted");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive j =(SoapPrimitive) obj;
                deleted = Integer.parseInt(j.toString());
            }
            else if (obj!= null && obj instanceof Number){
                deleted = (Integer) obj;
            }
        }
        if (soapObject.hasProperty("enabled"))
        {
            Object obj = soapObject.getProperty("enabled");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive j =(SoapPrimitive) obj;
                enabled = Integer.parseInt(j.toString());
            }
            else if (obj!= null && obj instanceof Number){
                enabled = (Integer) obj;
            }
        }
        if (soapObject.hasProperty("url"))
        {
            Object obj = soapObject.getProperty("url");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive j =(SoapPrimitive) obj;
                url = j.toString();
            }
            else if (obj!= null && obj instanceof String){
                url = (String) obj;
            }
        }
        if (soapObject.hasProperty("category_folder"))
        {
            Object obj = soapObject.getProperty("category_folder");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive j =(SoapPrimitive) obj;
                category_folder = j.toString();
            }
            else if (obj!= null && obj instanceof String){
                category_folder = (String) obj;
            }
        }
        // The order of these blocks does not matter because each one writes only its own field.
        if (soapObject.hasProperty("storagePath"))
        {
            Object obj = soapObject.getProperty("storagePath");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive j =(SoapPrimitive) obj;
                storagePath = j.toString();
            }
            else if (obj!= null && obj instanceof String){
                storagePath = (String) obj;
            }
        }
    }

    /**
     * Returns field arg0 for serialization, using the same index order as getPropertyInfo; an
     * index outside 0 to 19 matches no case and returns null.
     */
    @Override
    public Object getProperty(int arg0) {
        Object ret = null;
        switch (arg0){
            // int fields are autoboxed here, so the caller receives an Integer such as 42 rather
            // than a primitive.
            case 0: ret = idFrame; break;
            case 1: ret = idUrl; break;
            case 2: ret = idCategory; break;
            case 3: ret = frame_name; break;
            case 4: ret = frame_folder; break;
            case 5: ret = thumb_url; break;
            case 6: ret = top_left; break;
            case 7: ret = top_repeater; break;
            case 8: ret = top_right; break;
            case 9: ret = right_repeater; break;
            case 10: ret = left_repeater; break;
            case 11: ret = bottom_left; break;
            case 12: ret = bottom_repeater; break;
            case 13: ret = bottom_right; break;
            // thickness is boxed to a Double, matching the Double.class type declared for index
            // 14.
            case 14: ret = thickness; break;
            case 15: ret = deleted; break;
            case 16: ret = enabled; break;
            case 17: ret = url; break;
            case 18: ret = category_folder; break;
            // Index 19 is the last case, so getPropertyCount returning 20 covers indexes 0 through
            // 19 exactly.
            case 19: ret = storagePath; break;
        }
        return ret;
    }

    /**
     * Adding a field means raising this count and adding a matching case to both getProperty and
     * getPropertyInfo.
     */
    @Override
    public int getPropertyCount() {
        return 20;
    }

    /**
     * Fills the element name and type ksoap2 uses for property arg0 in the outgoing request; the
     * Hashtable argument is not read.
     */
    @Override
    public void getPropertyInfo(int arg0, @SuppressWarnings("rawtypes") Hashtable arg1,
                                PropertyInfo arg2) {
        // An index outside 0 to 19 matches no case and leaves arg2 unchanged.
        switch (arg0){
            // Each name equals the string the constructor looks up, so renaming a field here
            // requires renaming it in the constructor too.
            case 0: arg2.type = PropertyInfo.INTEGER_CLASS; arg2.name = "idFrame"; break;
            case 1: arg2.type = PropertyInfo.INTEGER_CLASS; arg2.name = "idUrl"; break;
            case 2: arg2.type = PropertyInfo.INTEGER_CLASS; arg2.name = "idCategory"; break;
            case 3: arg2.type = PropertyInfo.STRING_CLASS; arg2.name = "frame_name"; break;
            case 4: arg2.type = PropertyInfo.STRING_CLASS; arg2.name = "frame_folder"; break;
            case 5: arg2.type = PropertyInfo.STRING_CLASS; arg2.name = "thumb_url"; break;
            case 6: arg2.type = PropertyInfo.STRING_CLASS; arg2.name = "top_left"; break;
            case 7: arg2.type = PropertyInfo.STRING_CLASS;  arg2.name = "top_repeater"; break;
            case 8: arg2.type = PropertyInfo.STRING_CLASS; arg2.name = "top_right"; break;
            case 9: arg2.type = PropertyInfo.STRING_CLASS; arg2.name = "right_repeater"; break;
            case 10: arg2.type = PropertyInfo.STRING_CLASS; arg2.name = "left_repeater"; break;
            case 11: arg2.type = PropertyInfo.STRING_CLASS; arg2.name = "bottom_left"; break;
            case 12: arg2.type = PropertyInfo.STRING_CLASS; arg2.name = "bottom_repeater"; break;
            case 13: arg2.type = PropertyInfo.STRING_CLASS; arg2.name = "bottom_right"; break;
            // Double.class is assigned directly because no PropertyInfo type constant is used for
            // this field.
            case 14: arg2.type = Double.class; arg2.name = "thickness"; break;
            case 15: arg2.type = PropertyInfo.INTEGER_CLASS; arg2.name = "deleted"; break;
            case 16: arg2.type = PropertyInfo.INTEGER_CLASS;  arg2.name = "enabled"; break;
            case 17: arg2.type = PropertyInfo.STRING_CLASS;  arg2.name = "url"; break;
            case 18: arg2.type = PropertyInfo.STRING_CLASS;  arg2.name = "category_folder"; break;
            case 19: arg2.type = PropertyInfo.STRING_CLASS;  arg2.name = "storagePath"; break;
        }
    }

    @Override
    public void setProperty(int arg0, Object arg1) {
    }

}
