/*
 * Converts a ksoap2 SoapObject from a web-service reply into a flat record of 22 public fields
 * describing an image frame, and exposes the same fields back to ksoap2 by position. The
 * SoapObject constructor looks up each field's name, copies the value as text, and parses integer
 * and double fields from that text. Any property that is absent or null leaves its field at the
 * Java default. For serialization, getPropertyCount, getPropertyInfo and getProperty describe the
 * fields as indices 0 to 21, and those three methods must list the fields in the same order. No
 * state is shared beyond the instance's own fields.
 */
package com.dormelin.pelredor.data.soapWS;

import java.util.Hashtable;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

/**
 * Implementing KvmSerializable lets ksoap2 walk the object by index: it asks getPropertyCount for
 * the size, then pairs getPropertyInfo (name and type) with getProperty (value) for each index.
 * Adding a field therefore means a new parse block in the constructor, a new case in both
 * switches, and a larger count.
 */
public class imageFrame implements KvmSerializable {

    /**
     * Index 0 in both switches; stays null when the reply has no categoryName.
     */
    public String categoryName;
    /**
     * Index 1. An absent idFrame leaves 0, which cannot be told apart from a reply that really
     * sent 0.
     */
    public int idFrame;
    public int idUrl;
    public int idCategory;
    public String frame_name;
    public String frame_folder;
    public String thumb_url;
    /**
     * The eight strings from top_left through bottom_right (indices 7 to 14) are copied as plain
     * text with no parsing or checking, so an empty element gives whatever text
     * SoapPrimitive.toString returns.
     */
    public String top_left;
    public String top_repeater;
    public String top_right;
    public String right_repeater;
    public String left_repeater;
    public String bottom_left;
    public String bottom_repeater;
    public String bottom_right;
    /**
     * Index 15. The only floating-point field; it defaults to 0.0 when the reply omits it.
     */
    public double thickness;
    /**
     * Indices 16 and 17 are parsed as any integer with no range check, so a value such as 5 is
     * kept as 5 rather than being clamped to 0 or 1.
     */
    public int deleted;
    public int enabled;
    public String url;
    public String category_folder;
    /**
     * Indices 20 and 21, the last two entries in both switches and therefore the last elements
     * written when serialized.
     */
    public String storagePath;
    public String status;

    /**
     * Fills fields one property at a time in a fixed sequence of independent blocks. Each block
     * checks hasProperty, fetches by name, then converts according to the runtime class of the
     * value. Fields not matched keep their defaults, so a partial reply yields a partially filled
     * object rather than an error.
     */
    public imageFrame(SoapObject soapObject){
        // A null argument skips every block, giving the same all-default object as the no-argument
        // constructor.
        if (soapObject != null){
            // Reused by every block below; each block overwrites it before reading, so no value
            // leaks from one field to the next.
            Object property;

            // Asking hasProperty first means getProperty is only called for names the reply
            // actually contains.
            if (soapObject.hasProperty("categoryName")){
                property = soapObject.getProperty("categoryName");
                // The null test must come first because getClass on null would throw. The class
                // test is an exact match, so only a plain SoapPrimitive takes this branch; any
                // other type falls through to the instanceof check below.
                if (property != null && property.getClass().equals(SoapPrimitive.class)){
                    SoapPrimitive j =(SoapPrimitive) property;
                    // For a SoapPrimitive, toString gives the element's text content, which is
                    // stored without trimming.
                    categoryName = j.toString();
                }else if (property!=null && property instanceof String){
                    categoryName = (String)property;
                }
            }

            if (soapObject.hasProperty("idFrame")){
                property = soapObject.getProperty("idFrame");
                if (property != null && property.getClass().equals(SoapPrimitive.class)){
                    SoapPrimitive j =(SoapPrimitive) property;
                    // Text such as "37" becomes 37. Text that is not a plain decimal integer, such
                    // as "37.0" or " 37", throws NumberFormatException out of the constructor, so
                    // no object is created.
                    idFrame = Integer.parseInt(j.toString());
                }else if (property!=null && property instanceof Number){
                    idFrame = (Integer)property;
                }
            }
            if (soapObject.hasProperty("idUrl")){
                property = soapObject.getProperty("idUrl");
                if (property != null && property.getClass().equals(SoapPrimitive.class)){
                    SoapPrimitive j =(SoapPrimitive) property;
                    idUrl = Integer.parseInt(j.toString());
                }else if (property!=null && property instanceof Number){
                    idUrl = (Integer)property;
                }
            }
            if (soapObject.hasProperty("idCategory")){
                property = soapObject.getProperty("idCategory");
                if (property != null && property.getClass().equals(SoapPrimitive.class)){
                    SoapPrimitive j =(SoapPrimitive) property;
                    idCategory = Integer.parseInt(j.toString());
                }else if (property!=null && property instanceof Number){
                    idCategory = (Integer)property;
                }
            }
            // Same string pattern as categoryName. A value that is neither a SoapPrimitive nor a
            // String, such as a nested SoapObject, is ignored and the field stays null.
            if (soapObject.hasProperty("frame_name")){
                property = soapObject.getProperty("frame_name");
                if (property!= null && property.getClass().equals(SoapPrimitive.class)){
                    SoapPrimitive j =(SoapPrimitive) property;
                    frame_name = j.toString();
                }else if (property!=null && property instanceof String){
                    frame_name = (String)property;
                }
            }
            if (soapObject.hasProperty("frame_folder")){
                property = soapObject.getProperty("frame_folder");
                if (property!= null && property.getClass().equals(SoapPrimitive.class)){
                    SoapPrimitive j =(SoapPrimitive) property;
                    frame_folder = j.toString();
                }else if (property!=null && property instanceof String){
                    frame_folder = (String)property;
                }
            }
            if (soapObject.hasProperty("thumb_url")){
                property = soapObject.getProperty("thumb_url");
                if (property!= null && property.getClass().equals(SoapPrimitive.class)){
                    SoapPrimitive j =(SoapPrimitive) property;
                    thumb_url = j.toString();
                }else if (property!=null && property instanceof String){
                    thumb_url = (String)property;
                }
            }
            if (soapObject.hasProperty("top_left")){
                property = soapObject.getProperty("top_left");
                if (property!= null && property.getClass().equals(SoapPrimitive.class)){
                    SoapPrimitive j =(SoapPrimitive) property;
                    top_left = j.toString();
                }else if (property!=null && property instanceof String){
                    top_left = (String)property;
                }
            }
            if (soapObject.hasProperty("top_repeater")){
                property = soapObject.getProperty("top_repeater");
                if (property!= null && property.getClass().equals(SoapPrimitive.class)){
                    SoapPrimitive j =(SoapPrimitive) property;
                    top_repeater = j.toString();
                }else if (property!=null && property instanceof String){
                    top_repeater = (String)property;
                }
            }
            if (soapObject.hasProperty("top_right")){
                property = soapObject.getProperty("top_right");
                if (property!= null && property.getClass().equals(SoapPrimitive.class)){
                    SoapPrimitive j =(SoapPrimitive) property;
                    top_right = j.toString();
                }else if (property!=null && property instanceof String){
                    top_right = (String)property;
                }
            }
            if (soapObject.hasProperty("right_repeater")){
                property = soapObject.getProperty("right_repeater");
                if (property!= null && property.getClass().equals(SoapPrimitive.class)){
                    SoapPrimitive j =(SoapPrimitive) property;
                    right_repeater = j.toString();
                }else if (property!=null && property instanceof String){
                    right_repeater = (String)property;
                }
            } if (soapObject.hasProperty("left_repeater")){
                // left_repeater is checked after right_repeater, but the blocks do not depend on
                // each other, so their order has no effect on the result.
                property = soapObject.getProperty("left_repeater");
                if (property!= null && property.getClass().equals(SoapPrimitive.class)){
                    SoapPrimitive j =(SoapPrimitive) property;
                    left_repeater = j.toString();
                }else if (property!=null && property instanceof String){
                    left_repeater = (String)property;
                }
            }
            if (soapObject.hasProperty("bottom_left")){
                property = soapObject.getProperty("bottom_left");
                if (property!= null && property.getClass().equals(SoapPrimitive.class)){
                    SoapPrimitive j =(SoapPrimitive) property;
                    bottom_left = j.toString();
                }else if (property!=null && property instanceof String){
                    bottom_left = (String)property;
                }
            }
            if (soapObject.hasProperty("bottom_repeater")){
                property = soapObject.getProperty("bottom_repeater");
                if (property!= null && property.getClass().equals(SoapPrimitive.class)){
                    SoapPrimitive j =(SoapPrimitive) property;
                    bottom_repeater = j.toString();
                }else if (property!=null && property instanceof String){
                    bottom_repeater = (String)property;
                }
            }
            if (soapObject.hasProperty("bottom_right")){
                property = soapObject.getProperty("bottom_right");
                if (property!= null && property.getClass().equals(SoapPrimitive.class)){
                    SoapPrimitive j =(SoapPrimitive) property;
                    bottom_right = j.toString();
                }else if (property!=null && property instanceof String){
                    bottom_right = (String)property;
                }
            }
            // Unlike the int fields, thickness accepts any Number subtype in its second branch.
            if (soapObject.hasProperty("thickness")){
                property = soapObject.getProperty("thickness");
                if (property != null && property.getClass().equals(SoapPrimitive.class)){
                    SoapPrimitive j =(SoapPrimitive) property;
                    // Text "2.5" parses to 2.5. Double.parseDouble also accepts forms such as
                    // "1e2" (100.0) and trims surrounding whitespace, unlike Integer.parseInt.
                    thickness = Double.parseDouble(j.toString());
                }else if (property!=null && property instanceof Number){
                    // doubleValue widens whichever Number arrives, so an Integer 3 becomes 3.0.
                    thickness = ((Number) property).doubleValue();
                }
            }
            // Same integer parsing as idFrame; malformed text here also aborts construction.
            if (soapObject.hasProperty("deleted")){
                property = soapObject.getProperty("deleted");
                if (property != null && property.getClass().equals(SoapPrimitive.class)){
                    SoapPrimitive j =(SoapPrimitive) property;
                    deleted = Integer.parseInt(j.toString());
                }else if (property!=null && property instanceof Number){
                    deleted = (Integer)property;
                }
            }
            if (soapObject.hasProperty("enabled")){
                property = soapObject.getProperty("enabled");
                if (property != null && property.getClass().equals(SoapPrimitive.class)){
                    SoapPrimitive j =(SoapPrimitive) property;
                    enabled = Integer.parseInt(j.toString());
                }else if (property!=null && property instanceof Number){
                    enabled = (Integer)property;
                }
            }
            // The url string is stored exactly as received; nothing checks that it is well formed.
            if (soapObject.hasProperty("url")){
                property = soapObject.getProperty("url");
                if (property!= null && property.getClass().equals(SoapPrimitive.class)){
                    SoapPrimitive j =(SoapPrimitive) property;
                    url = j.toString();
                }else if (property!=null && property instanceof String){
                    url = (String)property;
                }
            }
            if (soapObject.hasProperty("category_folder")){
                property = soapObject.getProperty("category_folder");
                if (property!= null && property.getClass().equals(SoapPrimitive.class)){
                    SoapPrimitive j =(SoapPrimitive) property;
                    category_folder = j.toString();
                }else if (property!=null && property instanceof String){
                    category_folder = (String)property;
                }
            }
            if (soapObject.hasProperty("storagePath")){
                property = soapObject.getProperty("storagePath");
                if (property!= null && property.getClass().equals(SoapPrimitive.class)){
                    SoapPrimitive j =(SoapPrimitive) property;
                    storagePath = j.toString();
                }else if (property!=null && property instanceof String){
                    storagePath = (String)property;
                }
            }
            // The final block; once it finishes, the object is complete, and nothing later in the
            // class re-reads the SoapObject.
            if (soapObject.hasProperty("status")){
                property = soapObject.getProperty("status");
                if (property!= null && property.getClass().equals(SoapPrimitive.class)){
                    SoapPrimitive j =(SoapPrimitive) property;
                    status = j.toString();
                }else if (property!=null && property instanceof String){
                    status = (String)property;
                }
            }
        }
    }

    /**
     * Produces an object with every string null and every number 0 or 0.0, to be filled by
     * assigning the public fields directly.
     */
    public imageFrame(){}

    @Override
    public Object getProperty(int arg0) {
        switch(arg0){
            case 0:
                return this.categoryName;
            case 1:
                // The int is autoboxed, so callers receive an Integer object rather than a
                // primitive.
                return this.idFrame;
            case 2:
                return this.idUrl;
            case 3:
                return idCategory;
            case 4:
                return this.frame_name;
            case 5:
                return this.frame_folder;
            case 6:
                return this.thumb_url;
            case 7:
                return this.top_left;
            case 8:
                return this.top_repeater;
            case 9:
                return this.top_right;
            case 10:
                return this.right_repeater;
            case 11:
                return this.left_repeater;
            case 12:
                return this.bottom_left;
            case 13:
                return this.bottom_repeater;
            case 14:
                return this.bottom_right;
            case 15:
                // Autoboxed to Double, matching the Double.class type reported for index 15 in
                // getPropertyInfo.
                return this.thickness;
            case 16:
                return this.deleted;
            case 17:
                return this.enabled;
            case 18:
                return this.url;
            case 19:
                return this.category_folder;
            case 20:
                return this.storagePath;
            case 21:
                return this.status;
        }
        // Any index outside 0 to 21, including negative ones, returns null instead of throwing.
        return null;
    }

    @Override
    public int getPropertyCount() {
        // Must equal the number of cases handled in getProperty and getPropertyInfo. With 22,
        // valid indices run from 0 to 21.
        return 22;
    }

    @Override
    public void getPropertyInfo(int index, Hashtable arg1, PropertyInfo info) {
        switch (index){
            case 0:
                // STRING_CLASS and INTEGER_CLASS are ksoap2's own type markers for string and
                // integer values.
                info.type= PropertyInfo.STRING_CLASS;
                info.name = "categoryName";
                break;
            case 1:
                info.type = PropertyInfo.INTEGER_CLASS;
                info.name = "idFrame";
                break;
            case 2:
                info.type = PropertyInfo.INTEGER_CLASS;
                info.name = "idUrl";
                break;
            case 3:
                info.type = PropertyInfo.INTEGER_CLASS;
                info.name = "idCategory";
                break;
            case 4:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "frame_name";
                break;
            case 5:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "frame_folder";
                break;
            case 6:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "thumb_url";
                break;
            case 7:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "top_left";
                break;
            case 8:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "top_repeater";
                break;
            case 9:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "top_right";
                break;
            case 10:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "right_repeater";
                break;
            case 11:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "left_repeater";
                break;
            case 12:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "bottom_left";
                break;
            case 13:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "bottom_repeater";
                break;
            case 14:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "bottom_right";
                break;
            case 15:
                // Double has no PropertyInfo constant in this switch, so the Java class object is
                // assigned directly.
                info.type = Double.class;
                info.name = "thickness";
                break;
            case 16:
                info.type = PropertyInfo.INTEGER_CLASS;
                info.name = "deleted";
                break;
            case 17:
                info.type = PropertyInfo.INTEGER_CLASS;
                info.name = "enabled";
                break;
            case 18:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "url";
                break;
            case 19:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "category_folder";
                break;
            case 20:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "storagePath";
                break;
            case 21:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "status";
                break;
            // An unknown index leaves info exactly as the caller passed it in.
            default:
                break;
        }
    }

    @Override
    public void setProperty(int arg0, Object arg1) {

    }
}
