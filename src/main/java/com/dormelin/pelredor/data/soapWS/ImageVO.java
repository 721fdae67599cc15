/*
 * Maps one image record between a ksoap2 SOAP message and plain Java fields. The SoapObject
 * constructor reads each named property into a field, and ksoap2's KvmSerializable calls
 * (getPropertyCount, getPropertyInfo, getProperty) write the same fields back out by index. Index,
 * wire name and declared type must agree across all three methods, so a new field means a new
 * constructor block, a new case in both switches and a higher count. The six double sizes use the
 * wire names XL, L, M, S, XS and XXS, which differ from their field names.
 */
package com.dormelin.pelredor.data.soapWS;

import java.util.Hashtable;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

/**
 * Field order matches the serialization indexes: idPhoto is 0, deleted is 20, and every field in
 * between takes the next index.
 */
public class ImageVO implements KvmSerializable {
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
	 * The six size fields are read and written under the upper-case keys XL, L, M, S, XS and XXS,
	 * not under xL, l, m, s, xS and xXS.
	 */
	public double xL;
	public double l;
	public double m;
	public double s;
	public double xS;
	public double xXS;
	public String date;
	public String url;
	public int deleted;
	
	/**
	 * Leaves every int at 0, every double at 0.0 and every String at null.
	 */
	public ImageVO(){
	}

	/**
	 * A null soapObject returns at once and leaves every field at its default. A property that is
	 * absent or has a null value also keeps its field's default, so a reply without width gives
	 * width 0.
	 */
	public ImageVO(SoapObject soapObject){
		
		if (soapObject == null)
			return;
		// Each block has the same shape: a SoapPrimitive is converted from its text, and an
		// already typed value is used directly.
		if (soapObject.hasProperty("idPhoto")) {
			Object obj = (Object) soapObject.getProperty("idPhoto");
			// The class must match exactly, so a subclass of SoapPrimitive does not take this
			// branch.
			if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
				SoapPrimitive j =(SoapPrimitive) obj;
				// The primitive's text "1024" becomes 1024. Text such as "12.5" or "" makes
				// Integer.parseInt throw NumberFormatException, and that exception leaves the
				// constructor.
				idPhoto = Integer.parseInt(j.toString());
			}
			else if (obj!= null && obj instanceof Number) {
				idPhoto = (Integer) obj;
			}
		}
		if (soapObject.hasProperty("idUrl")) {
			Object obj = (Object) soapObject.getProperty("idUrl");
			if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
				SoapPrimitive j =(SoapPrimitive) obj;
				idUrl = Integer.parseInt(j.toString());
			}
			else if (obj!= null && obj instanceof Number) {
				idUrl = (Integer) obj;
			}
		}
		if (soapObject.hasProperty("idCategory")) {
			Object obj = (Object) soapObject.getProperty("idCategory");
			if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
				SoapPrimitive j =(SoapPrimitive) obj;
				idCategory = Integer.parseInt(j.toString());
			}
			else if (obj!= null && obj instanceof Number) {
				idCategory = (Integer) obj;
			}
		}
		// For String fields, toString on a SoapPrimitive returns its text value, so "p2" is stored
		// as "p2".
		if (soapObject.hasProperty("partition")) {
			Object obj = (Object) soapObject.getProperty("partition");
			if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
				SoapPrimitive j =(SoapPrimitive) obj;
				partition = j.toString();
			}
			else if (obj!= null && obj instanceof String) {
				partition = (String) obj;
			}
		}
		if (soapObject.hasProperty("filerename")) {
			Object obj = (Object) soapObject.getProperty("filerename");
			if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
				SoapPrimitive j =(SoapPrimitive) obj;
				filerename = j.toString();
			}
			else if (obj!= null && obj instanceof String) {
				filerename = (String) obj;
			}
		}
		if (soapObject.hasProperty("filename")) {
			Object obj = (Object) soapObject.getProperty("filename");
			if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
				SoapPrimitive j =(SoapPrimitive) obj;
				filename = j.toString();
			}
			else if (obj!= null && obj instanceof String) {
				filename = (String) obj;
			}
		}
		if (soapObject.hasProperty("fileSize")) {
			Object obj = (Object) soapObject.getProperty("fileSize");
			if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
				SoapPrimitive j =(SoapPrimitive) obj;
				// The "fileSize" value is parsed the same way as the ids, so its text must fit in
				// an int.
				fileSize = Integer.parseInt(j.toString());
			}
			else if (obj!= null && obj instanceof Number) {
				fileSize = (Integer) obj;
			}
		}
		if (soapObject.hasProperty("checksum")) {
			Object obj = (Object) soapObject.getProperty("checksum");
			if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
				SoapPrimitive j =(SoapPrimitive) obj;
				checksum = j.toString();
			}
			else if (obj!= null && obj instanceof String) {
				checksum = (String) obj;
			}
		}
		if (soapObject.hasProperty("storageFolder")) {
			Object obj = (Object) soapObject.getProperty("storageFolder");
			if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
				SoapPrimitive j =(SoapPrimitive) obj;
				storageFolder = j.toString();
			}
			else if (obj!= null && obj instanceof String) {
				storageFolder = (String) obj;
			}
		}
		if (soapObject.hasProperty("rot")) {
			Object obj = (Object) soapObject.getProperty("rot");
			if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
				SoapPrimitive j =(SoapPrimitive) obj;
				rot = Integer.parseInt(j.toString());
			}
			else if (obj!= null && obj instanceof Number) {
				rot = (Integer) obj;
			}
		}
		if (soapObject.hasProperty("width")) {
			Object obj = (Object) soapObject.getProperty("width");
			if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
				SoapPrimitive j =(SoapPrimitive) obj;
				width = Integer.parseInt(j.toString());
			}
			else if (obj!= null && obj instanceof Number) {
				width = (Integer) obj;
			}
		}
		if (soapObject.hasProperty("height")) {
			Object obj = (Object) soapObject.getProperty("height");
			if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
				SoapPrimitive j =(SoapPrimitive) obj;
				height = Integer.parseInt(j.toString());
			}
			else if (obj!= null && obj instanceof Number) {
				height = (Integer) obj;
			}
		}
		// The text is read with Double.parseDouble, so "0.75" gives 0.75 and "3" gives 3.0.
		if (soapObject.hasProperty("XL")) {
			Object obj = (Object) soapObject.getProperty("XL");
			if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
				SoapPrimitive j =(SoapPrimitive) obj;
				xL = Double.parseDouble(j.toString());
			}
			else if (obj!= null && obj instanceof Number) {
				// Any Number subtype, such as an Integer or Float, is converted to a double.
				xL = ((Number) obj).doubleValue();
			}
		}
		// This block and the four after it repeat the XL logic for the L, M, S, XS and XXS keys.
		if (soapObject.hasProperty("L")) {
			Object obj = (Object) soapObject.getProperty("L");
			if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
				SoapPrimitive j =(SoapPrimitive) obj;
				l = Double.parseDouble(j.toString());
			}
			else if (obj!= null && obj instanceof Number) {
				l = ((Number) obj).doubleValue();
			}
		}
		if (soapObject.hasProperty("M")) {
			Object obj = (Object) soapObject.getProperty("M");
			if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
				SoapPrimitive j =(SoapPrimitive) obj;
				m = Double.parseDouble(j.toString());
			}
			else if (obj!= null && obj instanceof Number) {
				m = ((Number) obj).doubleValue();
			}
		}
		if (soapObject.hasProperty("S")) {
			Object obj = (Object) soapObject.getProperty("S");
			if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
				SoapPrimitive j =(SoapPrimitive) obj;
				s = Double.parseDouble(j.toString());
			}
			else if (obj!= null && obj instanceof Number) {
				s = ((Number) obj).doubleValue();
			}
		}
		if (soapObject.hasProperty("XS")) {
			Object obj = (Object) soapObject.getProperty("XS");
			if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
				SoapPrimitive j =(SoapPrimitive) obj;
				xS = Double.parseDouble(j.toString());
			}
			else if (obj!= null && obj instanceof Number) {
				xS = ((Number) obj).doubleValue();
			}
		}
		if (soapObject.hasProperty("XXS")) {
			Object obj = (Object) soapObject.getProperty("XXS");
			if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
				SoapPrimitive j =(SoapPrimitive) obj;
				xXS = Double.parseDouble(j.toString());
			}
			else if (obj!= null && obj instanceof Number) {
				xXS = ((Number) obj).doubleValue();
			}
		}
		// date is stored as the raw text from the message and is not parsed into a date type.
		if (soapObject.hasProperty("date")) {
			Object obj = (Object) soapObject.getProperty("date");
			if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
				SoapPrimitive j =(SoapPrimitive) obj;
				date = j.toString();
			}
			else if (obj!= null && obj instanceof String) {
				date = (String) obj;
			}
		}
		if (soapObject.hasProperty("url")) {
			Object obj = (Object) soapObject.getProperty("url");
			if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
				SoapPrimitive j =(SoapPrimitive) obj;
				url = j.toString();
			}
			else if (obj!= null && obj instanceof String) {
				url = (String) obj;
			}
		}
		// deleted is read as an int, like the ids, and not as a boolean.
		if (soapObject.hasProperty("deleted")) {
			Object obj = (Object) soapObject.getProperty("deleted");
			if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
				SoapPrimitive j =(SoapPrimitive) obj;
				deleted = Integer.parseInt(j.toString());
			}
			else if (obj!= null && obj instanceof Number) {
				deleted = (Integer) obj;
			}
		}
		
		
	
	}
	/**
	 * Returns the field at the given index, boxed by autoboxing: index 12 returns xL as a Double.
	 * An index outside 0 to 20 returns null.
	 */
	@Override
	   public Object getProperty(int arg0) {
	      switch(arg0){
	      case 0:
	         return idPhoto;
	      case 1:
	         return idUrl;
	      case 2:
		     return idCategory;
	      case 3:
		     return partition;
	      case 4:
		     return filerename;
	      case 5:
		     return filename;
	      case 6:
		     return fileSize;
	      case 7:
		     return checksum;
	      case 8:
		     return storageFolder;
	      case 9:
		     return rot;
	      case 10:
		     return width;
	      case 11:
		     return height;
	      case 12:
			 return xL;
	      case 13:
			 return l;
	      case 14:
			 return m;
	      case 15:
			 return s;
	      case 16:
			 return xS;
	      case 17:
			 return xXS;
	      case 18:
			 return date;
	      case 19:
			 return url;
	      case 20:
			 return deleted;
	      }
	      return null;
	   }
	@Override
	   public int getPropertyCount() {
		   // ksoap2 walks indexes 0 to count minus 1, so this value must equal the number of cases
		   // in getProperty and getPropertyInfo.
		   return 21;
	   }
	/**
	 * Fills in the wire name and type for one index. The names match the keys the constructor
	 * reads, so a written object can be read back into the same fields.
	 */
	@Override
	   public void getPropertyInfo(int index, Hashtable hashtable, PropertyInfo info) {
	      switch(index){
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
			 // The double properties declare their type as Double.class.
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
	      case 20:
			 info.type = PropertyInfo.INTEGER_CLASS;
			 info.name = "deleted";
			 break;
	      // An unknown index leaves info exactly as the caller passed it.
	      default:
			 break;}
	}
	@Override
	public void setProperty(int index, Object property) {
	}
}
