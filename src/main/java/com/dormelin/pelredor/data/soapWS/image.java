/*
 * Converts one SOAP record describing an image into a plain object and exposes it back to the
 * ksoap2 serializer by numeric index. The SoapObject constructor reads each known property by its
 * wire name, parses text primitives with Integer.parseInt or Double.parseDouble, and also accepts
 * values that already arrive typed. getProperty, getPropertyCount and getPropertyInfo describe the
 * same 25 fields as indices 0 to 24. The index order in getProperty and getPropertyInfo must stay
 * identical, and the count must equal the number of cases. setProperty stores nothing, so the
 * constructor is the only path that fills fields from SOAP data.
 */
package com.dormelin.pelredor.data.soapWS;

import java.util.Hashtable;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

/**
 * Every field is public and mutable, and each has a matching entry at the same index in
 * getProperty and getPropertyInfo.
 */
public class image implements KvmSerializable {
    public int idPhoto;
    public int idUrl;
    public int idCategory;
    public String partition;
    public String filerename;
    public String filename;
    public int fileSize;
    public String checksum;
    public String storageFolder;
    public int rot;
    public int width;
    public int height;
    /**
     * The six double fields xL, l, m, s, xS and xXS are read and written under the wire names XL,
     * L, M, S, XS and XXS. Because the case differs, looking a value up by its Java field name
     * would not find it.
     */
    public double xL;
    public double l;
    public double m;
    public double s;
    public double xS;
    public double xXS;
    public String date;
    public String url;
    /**
     * Held as an int and parsed with parseInt, so the SOAP text must be a whole number such as "0"
     * or "1". Text like "true" would throw NumberFormatException out of the constructor.
     */
    public int deleted;
    public String name;
    /**
     * Unlike the other id fields, this one is a String and is never parsed, so whatever text
     * arrives is kept unchanged.
     */
    public String idBackgroundCategory;
    public String ref_background_folder;
    public String status;

    /**
     * Leaves ints at 0, doubles at 0.0 and strings at null. Since setProperty ignores its input,
     * the fields of an object built this way can only be set by direct assignment.
     */
    public image() {
    }

    /**
     * Each property is optional. A null record, an absent property, or a value that is neither a
     * SoapPrimitive nor the expected boxed type leaves that field at its default. Nothing is
     * caught, so a parse failure on any one property aborts the whole construction.
     */
    public image(SoapObject soapObject){
        if (soapObject == null)
            return;
        // For example, an idPhoto primitive with text "42" goes through toString to "42", and
        // parseInt stores 42. Text like "4.2" throws NumberFormatException instead.
        if (soapObject.hasProperty("idPhoto")) {
            Object obj = soapObject.getProperty("idPhoto");
            // The getClass().equals test matches only the exact SoapPrimitive class. A subclass
            // instance fails this test and also fails the Number test, so the field keeps its
            // default.
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive j =(SoapPrimitive) obj;
                this.idPhoto = Integer.parseInt(j.toString());
            }else if (obj!= null && obj instanceof Number){
                // Casting an Object to int unboxes through Integer, so only an Integer succeeds. A
                // Long or Double passes the instanceof Number check but then throws
                // ClassCastException.
                this.idPhoto = (int) obj;
            }
        }
        if (soapObject.hasProperty("idUrl")) {
            Object obj = soapObject.getProperty("idUrl");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive j =(SoapPrimitive) obj;
                this.idUrl = Integer.parseInt(j.toString());
            }else if (obj!= null && obj instanceof Number){
                this.idUrl = (int) obj;
            }
        }
        if (soapObject.hasProperty("idCategory")) {
            Object obj = soapObject.getProperty("idCategory");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive j =(SoapPrimitive) obj;
                this.idCategory = Integer.parseInt(j.toString());
            }else if (obj!= null && obj instanceof Number){
                this.idCategory = (int) obj;
            }
        }
        if (soapObject.hasProperty("partition")) {
            Object obj = soapObject.getProperty("partition");
            // String fields take a primitive's text verbatim, with no trimming or validation. A
            // raw String value is also accepted as-is.
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive j =(SoapPrimitive) obj;
                this.partition = j.toString();
            }else if (obj!= null && obj instanceof String){
                this.partition = (String) obj;
            }
        }
        if (soapObject.hasProperty("filerename")) {
            Object obj = soapObject.getProperty("filerename");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive j =(SoapPrimitive) obj;
                this.filerename = j.toString();
            }else if (obj!= null && obj instanceof String){
                this.filerename = (String) obj;
            }
        }
        if (soapObject.hasProperty("filename")) {
            Object obj = soapObject.getProperty("filename");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive j =(SoapPrimitive) obj;
                this.filename = j.toString();
            }else if (obj!= null && obj instanceof String){
                this.filename = (String) obj;
            }
        }
        // fileSize is an int, so text beyond 2147483647 makes parseInt throw rather than wrap
        // around.
        if (soapObject.hasProperty("fileSize")) {
            Object obj = soapObject.getProperty("fileSize");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive j =(SoapPrimitive) obj;
                this.fileSize = Integer.parseInt(j.toString());
            }else if (obj!= null && obj instanceof Number){
                this.fileSize = (int) obj;
            }
        }
        if (soapObject.hasProperty("checksum")) {
            Object obj = soapObject.getProperty("checksum");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive j =(SoapPrimitive) obj;
                this.checksum = j.toString();
            }else if (obj!= null && obj instanceof String){
                this.checksum = (String) obj;
            }
        }
        if (soapObject.hasProperty("storageFolder")) {
            Object obj = soapObject.getProperty("storageFolder");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive j =(SoapPrimitive) obj;
                this.storageFolder = j.toString();
            }else if (obj!= null && obj instanceof String){
                this.storageFolder = (String) obj;
            }
        }
        if (soapObject.hasProperty("rot")) {
            Object obj = soapObject.getProperty("rot");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive j =(SoapPrimitive) obj;
                this.rot = Integer.parseInt(j.toString());
            }else if (obj!= null && obj instanceof Number){
                this.rot = (int) obj;
            }
        }
        if (soapObject.hasProperty("width")) {
            Object obj = soapObject.getProperty("width");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive j =(SoapPrimitive) obj;
                this.width = Integer.parseInt(j.toString());
            }else if (obj!= null && obj instanceof Number){
                this.width = (int) obj;
            }
        }
        if (soapObject.hasProperty("height")) {
            Object obj = soapObject.getProperty("height");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive j =(SoapPrimitive) obj;
                this.height = Integer.parseInt(j.toString());
            }else if (obj!= null && obj instanceof Number){
                this.height = (int) obj;
            }
        }
        // The wire name here is the upper-case "XL", not the field name xL. Text "1.5" parses to
        // 1.5.
        if (soapObject.hasProperty("XL")) {
            Object obj = soapObject.getProperty("XL");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive j =(SoapPrimitive) obj;
                this.xL = Double.parseDouble(j.toString());
            }else if (obj!= null && obj instanceof Number){
                // Casting an Object to double unboxes through Double, so an Integer value would
                // throw ClassCastException even though it is a Number.
                this.xL = (double) obj;
            }
        }
        if (soapObject.hasProperty("L")) {
            Object obj = soapObject.getProperty("L");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive j =(SoapPrimitive) obj;
                this.l = Double.parseDouble(j.toString());
            }else if (obj!= null && obj instanceof Number){
                this.l = (double) obj;
            }
        }
        if (soapObject.hasProperty("M")) {
            Object obj = soapObject.getProperty("M");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive j =(SoapPrimitive) obj;
                this.m = Double.parseDouble(j.toString());
            }else if (obj!= null && obj instanceof Number){
                this.m = (double) obj;
            }
        }
        if (soapObject.hasProperty("S")) {
            Object obj = soapObject.getProperty("S");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive j =(SoapPrimitive) obj;
                this.s = Double.parseDouble(j.toString());
            }else if (obj!= null && obj instanceof Number){
                this.s = (double) obj;
            }
        }
        if (soapObject.hasProperty("XS")) {
            Object obj = soapObject.getProperty("XS");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive j =(SoapPrimitive) obj;
                this.xS = Double.parseDouble(j.toString());
            }else if (obj!= null && obj instanceof Number){
                this.xS = (double) obj;
            }
        }
        if (soapObject.hasProperty("XXS")) {
            Object obj = soapObject.getProperty("XXS");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive j =(SoapPrimitive) obj;
                this.xXS = Double.parseDouble(j.toString());
            }else if (obj!= null && obj instanceof Number){
                this.xXS = (double) obj;
            }
        }
        // date stays as raw text; no date parsing or format check happens here.
        if (soapObject.hasProperty("date")) {
            Object obj = soapObject.getProperty("date");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive j =(SoapPrimitive) obj;
                this.date = j.toString();
            }else if (obj!= null && obj instanceof String){
                this.date = (String) obj;
            }
        }
        if (soapObject.hasProperty("url")) {
            Object obj = soapObject.getProperty("url");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive j =(SoapPrimitive) obj;
                this.url = j.toString();
            }else if (obj!= null && obj instanceof String){
                this.url = (String) obj;
            }
        }
        if (soapObject.hasProperty("deleted")) {
            Object obj = soapObject.getProperty("deleted");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive j =(SoapPrimitive) obj;
                this.deleted = Integer.parseInt(j.toString());
            }else if (obj!= null && obj instanceof Number){
                this.deleted = (int) obj;
            }
        }
        if (soapObject.hasProperty("name")) {
            Object obj = soapObject.getProperty("name");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive j =(SoapPrimitive) obj;
                this.name = j.toString();
            }else if (obj!= null && obj instanceof String){
                this.name = (String) obj;
            }
        }
        if (soapObject.hasProperty("idBackgroundCategory")) {
            Object obj = soapObject.getProperty("idBackgroundCategory");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive j =(SoapPrimitive) obj;
                this.idBackgroundCategory = j.toString();
            }else if (obj!= null && obj instanceof String){
                this.idBackgroundCategory = (String) obj;
            }
        }
        if (soapObject.hasProperty("ref_background_folder")) {
            Object obj = soapObject.getProperty("ref_background_folder");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive j =(SoapPrimitive) obj;
                this.ref_background_folder = j.toString();
            }else if (obj!= null && obj instanceof String){
                this.ref_background_folder = (String) obj;
            }
        }
        // status is the last of the 25 properties, matching index 24 below.
        if (soapObject.hasProperty("status")) {
            Object obj = soapObject.getProperty("status");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive j =(SoapPrimitive) obj;
                this.status = j.toString();
            }else if (obj!= null && obj instanceof String){
                this.status = (String) obj;
            }
        }
    }

    @Override
    public Object getProperty(int arg0) {
        // Int and double fields come back autoboxed as Integer and Double. Index 5 returns
        // filename and index 4 returns filerename, the same pairing getPropertyInfo uses.
        switch (arg0){
            case 0:
                return this.idPhoto;
            case 1:
                return this.idUrl;
            case 2:
                return this.idCategory;
            case 3:
                return this.partition;
            case 4:
                return this.filerename;
            case 5:
                return this.filename;
            case 6:
                return this.fileSize;
            case 7:
                return this.checksum;
            case 8:
                return this.storageFolder;
            case 9:
                return this.rot;
            case 10:
                return this.width;
            case 11:
                return this.height;
            case 12:
                return this.xL;
            case 13:
                return this.l;
            case 14:
                return this.m;
            case 15:
                return this.s;
            case 16:
                return this.xS;
            case 17:
                return this.xXS;
            case 18:
                return this.date;
            case 19:
                return this.url;
            case 20:
                return this.deleted;
            case 21:
                return this.name;
            case 22:
                return this.idBackgroundCategory;
            case 23:
                return this.ref_background_folder;
            case 24:
                return this.status;
            // Any index outside 0 to 24, including negative ones, falls through and returns null.
            default:
                break;
        }
        return null;
    }

    @Override
    public int getPropertyCount() {
        // The serializer walks indices from 0 up to this count, calling getPropertyInfo and
        // getProperty for each one. Adding a field therefore means raising this number and adding
        // a case to both switches at the same index.
        return 25;
    }

    @Override
    public void getPropertyInfo(int arg0, Hashtable arg1, PropertyInfo info) {
        // Fills in the type and wire name of the caller's PropertyInfo for one index. The
        // Hashtable argument is not used. An out-of-range index leaves info exactly as it was
        // passed in.
        switch (arg0){
            case 0:
                info.type = PropertyInfo.INTEGER_CLASS;
                info.name = "idPhoto";
                break;
            case 1:
                info.type = PropertyInfo.INTEGER_CLASS;
                info.name = "idUrl";
                break;
            case 2:
                info.type = PropertyInfo.INTEGER_CLASS;
                info.name = "idCategory";
                break;
            case 3:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "partition";
                break;
            case 4:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "filerename";
                break;
            case 5:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "filename";
                break;
            case 6:
                info.type = PropertyInfo.INTEGER_CLASS;
                info.name = "fileSize";
                break;
            case 7:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "checksum";
                break;
            case 8:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "storageFolder";
                break;
            case 9:
                info.type = PropertyInfo.INTEGER_CLASS;
                info.name = "rot";
                break;
            case 10:
                info.type = PropertyInfo.INTEGER_CLASS;
                info.name = "width";
                break;
            case 11:
                info.type = PropertyInfo.INTEGER_CLASS;
                info.name = "height";
                break;
            case 12:
                // Indices 12 to 17 are typed as Double.class rather than with a PropertyInfo
                // constant. Their names are written in upper case, so the output uses XL through
                // XXS and matches the names the constructor reads.
                info.type = Double.class;
                info.name = "XL";
                break;
            case 13:
                info.type = Double.class;
                info.name = "L";
                break;
            case 14:
                info.type = Double.class;
                info.name = "M";
                break;
            case 15:
                info.type = Double.class;
                info.name = "S";
                break;
            case 16:
                info.type = Double.class;
                info.name = "XS";
                break;
            case 17:
                info.type = Double.class;
                info.name = "XXS";
                break;
            case 18:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "date";
                break;
            case 19:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "url";
                break;
            // deleted is typed as INTEGER_CLASS, matching the int that getProperty returns at
            // index 20.
            case 20:
                info.type = PropertyInfo.INTEGER_CLASS;
                info.name = "deleted";
                break;
            case 21:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "name";
                break;
            case 22:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "idBackgroundCategory";
                break;
            case 23:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "ref_background_folder";
                break;
            case 24:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "status";
                break;
            default:
                break;
        }
    }

    /**
     * The value argument is discarded for every index. Code that populates this object through
     * setProperty therefore leaves all fields at their defaults; use the SoapObject constructor
     * instead.
     */
    @Override
    public void setProperty(int arg0, Object arg1) {}
}
