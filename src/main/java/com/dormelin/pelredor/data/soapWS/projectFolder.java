/*
 * Reads a project-folder answer from a ksoap2 SoapObject into two public strings, folderAlbum and
 * idProject, and lets ksoap2 read them back by index, 0 and 1, through KvmSerializable.
 */
package com.dormelin.pelredor.data.soapWS;

import java.util.Hashtable;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

/**
 * The answer to createProjectFolder: the new project's folder (its code) and id.
 */
public class projectFolder implements KvmSerializable {

	public String folderAlbum;
	public String idProject;

	public projectFolder() {
	}

	/**
	 * Each field is filled only when the SOAP object has a property of that name; a null
	 * SoapObject leaves every field unset.
	 */
	public projectFolder(SoapObject soapObject) {
		if (soapObject == null)
			return;
		// Both properties are read independently; when one is absent its field stays null while
		// the other is still filled.
		if (soapObject.hasProperty("folderAlbum")) {
			Object obj = soapObject.getProperty("folderAlbum");
			// Only an exact SoapPrimitive (read through toString) or a String is copied; null or
			// any other value type is ignored.
			if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
				folderAlbum = obj.toString();
			} else if (obj != null && obj instanceof String) {
				folderAlbum = (String) obj;
			}
		}
		if (soapObject.hasProperty("idProject")) {
			Object obj = soapObject.getProperty("idProject");
			if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
				idProject = obj.toString();
			} else if (obj != null && obj instanceof String) {
				idProject = (String) obj;
			}
		}
	}

	@Override
	public Object getProperty(int index) {
		switch (index) {
			case 0:
				return folderAlbum;
			case 1:
				return idProject;
		}
		// Any index other than 0 or 1 returns null.
		return null;
	}

	@Override
	public int getPropertyCount() {
		return 2;
	}

	@Override
	public void getPropertyInfo(int index, @SuppressWarnings("rawtypes") Hashtable properties,
	                            PropertyInfo info) {
		// Both properties are strings; the index order here must match getProperty and the count
		// of 2.
		switch (index) {
			case 0:
				info.type = PropertyInfo.STRING_CLASS;
				info.name = "folderAlbum";
				break;
			case 1:
				info.type = PropertyInfo.STRING_CLASS;
				info.name = "idProject";
				break;
		}
	}

	@Override
	public void setProperty(int index, Object value) {
	}
}
