/*
 * Holds one project record from a SOAP response as eleven string fields, two integer fields and a
 * trailing status string. The SoapObject constructor pulls each value out of a decoded response by
 * element name, converting text to int for the two numeric fields. For output, getPropertyCount,
 * getPropertyInfo and getProperty describe the same fourteen values by index, with the integers at
 * indices 11 and 12. Because of that, the three methods must keep one shared order.
 */
package com.dormelin.pelredor.data.soapWS;

import java.util.Hashtable;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

/**
 * String fields default to null and int fields to 0, so for the integers a missing element looks
 * the same as a received value of 0.
 */
@SuppressWarnings("serial")
public class customerProjectsList implements KvmSerializable
{
	public String projectID = null;
	public String projectCode = null;
	public String projectCategory = null;
	public String projectName = null;
	public String projectPath = null;
	public String projectThumbnail = null;
	public String editURL = null;
	public String editURLPartner = null;
	public String creationDate = null;
	public String lastActivityDate = null;
	public String statusActivity = null;
	
	/**
	 * These stay primitive ints; getProperty boxes them to Integer and getPropertyInfo marks them
	 * as INTEGER_CLASS.
	 */
	public int projectStatus = 0;
	public int restoreTimeLeft = 0;
	
	public String status = null;

	/**
	 * Leaves strings null and integers 0, and the public fields can then be set directly before
	 * serialization.
	 */
	public customerProjectsList() {}
	
	/**
	 * Reads each known element by name, and a null soapObject leaves all the defaults in place.
	 * Every string block follows the same rule: a SoapPrimitive gives its text, a plain String is
	 * kept as it is, and any other value or null leaves the field unchanged.
	 */
	public customerProjectsList(SoapObject soapObject) {
		if(soapObject != null) {
			Object property;
			
			// Each block is guarded by hasProperty, so an element absent from the response keeps
			// the field's default value.
			if(soapObject.hasProperty("projectID")) {
				property = soapObject.getProperty("projectID");
				// Only an object whose class is exactly SoapPrimitive reaches the else branch.
				// Here a non-null String is stored, and anything else leaves the field null.
				if((property == null) || (property.getClass().equals(SoapPrimitive.class) == false)) {
					if((property != null) && (property instanceof String)) {
						this.projectID = (String)property;
					}
				} else {
					SoapPrimitive primitive = (SoapPrimitive)property; 
					this.projectID = primitive.toString();
				}
			}
			if(soapObject.hasProperty("projectCode")) {
				property = soapObject.getProperty("projectCode");
				if((property == null) || (property.getClass().equals(SoapPrimitive.class) == false)) {
					if((property != null) && (property instanceof String)) {
						this.projectCode = (String)property;
					}
				} else {
					SoapPrimitive primitive = (SoapPrimitive)property; 
					this.projectCode = primitive.toString();
				}
			}
			if(soapObject.hasProperty("projectCategory")) {
				property = soapObject.getProperty("projectCategory");
				if((property == null) || (property.getClass().equals(SoapPrimitive.class) == false)) {
					if((property != null) && (property instanceof String)) {
						this.projectCategory = (String)property;
					}
				} else {
					SoapPrimitive primitive = (SoapPrimitive)property; 
					this.projectCategory = primitive.toString();
				}
			}
			if(soapObject.hasProperty("projectName")) {
				property = soapObject.getProperty("projectName");
				if((property == null) || (property.getClass().equals(SoapPrimitive.class) == false)) {
					if((property != null) && (property instanceof String)) {
						this.projectName = (String)property;
					}
				} else {
					SoapPrimitive primitive = (SoapPrimitive)property; 
					this.projectName = primitive.toString();
				}
			}
			if(soapObject.hasProperty("projectPath")) {
				property = soapObject.getProperty("projectPath");
				if((property == null) || (property.getClass().equals(SoapPrimitive.class) == false)) {
					if((property != null) && (property instanceof String)) {
						this.projectPath = (String)property;
					}
				} else {
					SoapPrimitive primitive = (SoapPrimitive)property; 
					this.projectPath = primitive.toString();
				}
			}
			if(soapObject.hasProperty("projectThumbnail")) {
				property = soapObject.getProperty("projectThumbnail");
				if((property == null) || (property.getClass().equals(SoapPrimitive.class) == false)) {
					if((property != null) && (property instanceof String)) {
						this.projectThumbnail = (String)property;
					}
				} else {
					SoapPrimitive primitive = (SoapPrimitive)property; 
					this.projectThumbnail = primitive.toString();
				}
			}
			if(soapObject.hasProperty("editURL")) {
				property = soapObject.getProperty("editURL");
				if((property == null) || (property.getClass().equals(SoapPrimitive.class) == false)) {
					if((property != null) && (property instanceof String)) {
						this.editURL = (String)property;
					}
				} else {
					SoapPrimitive primitive = (SoapPrimitive)property; 
					this.editURL = primitive.toString();
				}
			}
			if(soapObject.hasProperty("editURLPartner")) {
				property = soapObject.getProperty("editURLPartner");
				if((property == null) || (property.getClass().equals(SoapPrimitive.class) == false)) {
					if((property != null) && (property instanceof String)) {
						this.editURLPartner = (String)property;
					}
				} else {
					SoapPrimitive primitive = (SoapPrimitive)property; 
					this.editURLPartner = primitive.toString();
				}
			}
			if(soapObject.hasProperty("creationDate")) {
				property = soapObject.getProperty("creationDate");
				if((property == null) || (property.getClass().equals(SoapPrimitive.class) == false)) {
					if((property != null) && (property instanceof String)) {
						this.creationDate = (String)property;
					}
				} else {
					SoapPrimitive primitive = (SoapPrimitive)property; 
					this.creationDate = primitive.toString();
				}
			}
			if(soapObject.hasProperty("lastActivityDate")) {
				property = soapObject.getProperty("lastActivityDate");
				if((property == null) || (property.getClass().equals(SoapPrimitive.class) == false)) {
					if((property != null) && (property instanceof String)) {
						this.lastActivityDate = (String)property;
					}
				} else {
					SoapPrimitive primitive = (SoapPrimitive)property; 
					this.lastActivityDate = primitive.toString();
				}
			}
			if(soapObject.hasProperty("statusActivity")) {
				property = soapObject.getProperty("statusActivity");
				if((property == null) || (property.getClass().equals(SoapPrimitive.class) == false)) {
					if((property != null) && (property instanceof String)) {
						this.statusActivity = (String)property;
					}
				} else {
					SoapPrimitive primitive = (SoapPrimitive)property; 
					this.statusActivity = primitive.toString();
				}
			}
			
			// The two integer fields follow the same pattern but convert the value: primitive text
			// goes through Integer.parseInt, while an already decoded Number is cast to Integer
			// and unboxed.
			if(soapObject.hasProperty("projectStatus")) {
				property = soapObject.getProperty("projectStatus");
				if((property == null) || (property.getClass().equals(SoapPrimitive.class) == false)) {
					if((property != null) && (property instanceof Number)) {
						this.projectStatus = (Integer)property;
					}
				} else {
					SoapPrimitive primitive = (SoapPrimitive)property; 
					// For example, text "2" gives projectStatus 2. Text that is not a decimal int,
					// such as "2.5", makes parseInt throw NumberFormatException, which propagates
					// out of the constructor, so no object is created.
					this.projectStatus = Integer.parseInt(primitive.toString());
				}
			}
			
			if(soapObject.hasProperty("restoreTimeLeft")) {
				property = soapObject.getProperty("restoreTimeLeft");
				if((property == null) || (property.getClass().equals(SoapPrimitive.class) == false)) {
					if((property != null) && (property instanceof Number)) {
						this.restoreTimeLeft = (Integer)property;
					}
				} else {
					SoapPrimitive primitive = (SoapPrimitive)property; 
					// Same conversion as projectStatus; text "120" gives restoreTimeLeft 120, and
					// "-1" gives -1 because parseInt accepts a leading minus sign.
					this.restoreTimeLeft = Integer.parseInt(primitive.toString());
				}
			}

			// status is read last but depends on none of the earlier fields, so the order of the
			// blocks does not change the result.
			if(soapObject.hasProperty("status")) {
				property = soapObject.getProperty("status");
				if((property == null) || (property.getClass().equals(SoapPrimitive.class) == false)) {
					if((property != null) && (property instanceof String)) {
						this.status = (String)property;
					}
				} else {
					SoapPrimitive primitive = (SoapPrimitive)property; 
					this.status = primitive.toString();
				}
			}
		}
	}

	/**
	 * Returns the value at the given index in the order shared with getPropertyInfo: indices 0 to
	 * 10 are the strings from projectID to statusActivity, 11 and 12 are the integers, and 13 is
	 * status. Any other index returns null.
	 */
	public Object getProperty(int arg0)
	{
		Object property = null;
		switch(arg0) {
			case 0:
				property = this.projectID;
				break;
			case 1:
				property = this.projectCode;
				break;
			case 2:
				property = this.projectCategory;
				break;
			case 3:
				property = this.projectName;
				break;
			case 4:
				property = this.projectPath;
				break;
			case 5:
				property = this.projectThumbnail;
				break;
			case 6:
				property = this.editURL;
				break;
			case 7:
				property = this.editURLPartner;
				break;
			case 8:
				property = this.creationDate;
				break;
			case 9:
				property = this.lastActivityDate;
				break;
			case 10:
				property = this.statusActivity;
				break;
	            
			// Assigning an int to the Object variable autoboxes it, so indices 11 and 12 always
			// return a non-null Integer, even when the response lacked the element.
			case 11:
				property = this.projectStatus;
				break;
			case 12:
				property = this.restoreTimeLeft;
				break;

			case 13:
				property = this.status;
				break;
		}
		return property;
	}

	/**
	 * Must equal the fourteen cases handled by getProperty and getPropertyInfo. A new field needs
	 * a new case in both methods and a larger count here, or it is not serialized.
	 */
	public int getPropertyCount()
	{
		return 14;
	}

	/**
	 * Sets the element name and declared type for each index; an index outside 0 to 13 leaves info
	 * as it was passed in.
	 */
	@SuppressWarnings("rawtypes")
	public void getPropertyInfo(int index, Hashtable arg1, PropertyInfo info)
	{
		switch(index)
		{
			case 0:
				info.type = PropertyInfo.STRING_CLASS;
				info.name = "projectID";
				break;
			case 1:
				info.type = PropertyInfo.STRING_CLASS;
				info.name = "projectCode";
				break;
			case 2:
				info.type = PropertyInfo.STRING_CLASS;
				info.name = "projectCategory";
				break;
			case 3:
				info.type = PropertyInfo.STRING_CLASS;
				info.name = "projectName";
				break;
			case 4:
				info.type = PropertyInfo.STRING_CLASS;
				info.name = "projectPath";
				break;
			case 5:
				info.type = PropertyInfo.STRING_CLASS;
				info.name = "projectThumbnail";
				break;
			case 6:
				info.type = PropertyInfo.STRING_CLASS;
				info.name = "editURL";
				break;
			case 7:
				info.type = PropertyInfo.STRING_CLASS;
				info.name = "editURLPartner";
				break;
			case 8:
				info.type = PropertyInfo.STRING_CLASS;
				info.name = "creationDate";
				break;
			case 9:
				info.type = PropertyInfo.STRING_CLASS;
				info.name = "lastActivityDate";
				break;
			case 10:
				info.type = PropertyInfo.STRING_CLASS;
				info.name = "statusActivity";
				break;
	            
			// INTEGER_CLASS matches the boxed Integer that getProperty returns for this index, so
			// the serializer treats the value as an integer.
			case 11:
				info.type = PropertyInfo.INTEGER_CLASS;
				info.name = "projectStatus";
				break;
			case 12:
				info.type = PropertyInfo.INTEGER_CLASS;
				info.name = "restoreTimeLeft";
				break;
	            
			// status sits after the integers at index 13, the same position it has in getProperty.
			case 13:
				info.type = PropertyInfo.STRING_CLASS;
				info.name = "status";
				break;
		}
	}

	public void setProperty(int arg0, Object arg1) {}

}
