/*
 * Extends the one-field store with a name, address, city, postal code, country, state, province
 * and sub-province ids, a state name and a cellphone, all read from a SOAP element. The base
 * constructor runs first and fills shop_id; this class then reads its own ten elements. For
 * serialization it replaces the base mapping with eleven indexes, keeping shop_id at 0 and putting
 * its own fields at 1 to 10. getProperty, getPropertyInfo and getPropertyCount must therefore
 * change together.
 */
package com.dormelin.pelredor.data.soapWS;

import java.util.Hashtable;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

/**
 * A store of a category as GetStoresCategory answers it, with its address.
 */
public class StoreCatVO extends StoreVO {

	public String name;
	public String address;
	/**
	 * These fields are read under their own element names, such as cod_postal and idState, which
	 * differ from the names ShipmentAddressVO reads for similar data. Each class must keep the
	 * names its response uses.
	 */
	public String city;
	public String cod_postal;
	public String country;
	public int idState;
	public String state_name;
	public int idProvince;
	public int idSubProvince;
	public String cellphone;

	public StoreCatVO() {
	}

	/**
	 * Each field is filled only when the SOAP object has a property of that name; a null
	 * SoapObject leaves every field unset.
	 */
	public StoreCatVO(SoapObject soapObject) {
		// Java requires this call first. The base constructor returns early on a null SoapObject
		// and otherwise sets shop_id, so the null check below only guards this class's own fields.
		super(soapObject);
		if (soapObject == null)
			return;
		if (soapObject.hasProperty("name")) {
			Object obj = soapObject.getProperty("name");
			if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
				name = obj.toString();
			} else if (obj != null && obj instanceof String) {
				name = (String) obj;
			}
		}
		if (soapObject.hasProperty("address")) {
			Object obj = soapObject.getProperty("address");
			if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
				address = obj.toString();
			} else if (obj != null && obj instanceof String) {
				address = (String) obj;
			}
		}
		if (soapObject.hasProperty("city")) {
			Object obj = soapObject.getProperty("city");
			if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
				city = obj.toString();
			} else if (obj != null && obj instanceof String) {
				city = (String) obj;
			}
		}
		if (soapObject.hasProperty("cod_postal")) {
			Object obj = soapObject.getProperty("cod_postal");
			if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
				cod_postal = obj.toString();
			} else if (obj != null && obj instanceof String) {
				cod_postal = (String) obj;
			}
		}
		if (soapObject.hasProperty("country")) {
			Object obj = soapObject.getProperty("country");
			if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
				country = obj.toString();
			} else if (obj != null && obj instanceof String) {
				country = (String) obj;
			}
		}
		if (soapObject.hasProperty("idState")) {
			Object obj = soapObject.getProperty("idState");
			if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
				// Text such as "7" gives 7; non-numeric text throws NumberFormatException, and the
				// fields read after it stay unset.
				idState = Integer.parseInt(obj.toString());
			} else if (obj != null && obj instanceof Number) {
				idState = (Integer) obj;
			}
		}
		if (soapObject.hasProperty("state_name")) {
			Object obj = soapObject.getProperty("state_name");
			if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
				state_name = obj.toString();
			} else if (obj != null && obj instanceof String) {
				state_name = (String) obj;
			}
		}
		if (soapObject.hasProperty("idProvince")) {
			Object obj = soapObject.getProperty("idProvince");
			if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
				idProvince = Integer.parseInt(obj.toString());
			} else if (obj != null && obj instanceof Number) {
				idProvince = (Integer) obj;
			}
		}
		if (soapObject.hasProperty("idSubProvince")) {
			Object obj = soapObject.getProperty("idSubProvince");
			if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
				idSubProvince = Integer.parseInt(obj.toString());
			} else if (obj != null && obj instanceof Number) {
				idSubProvince = (Integer) obj;
			}
		}
		if (soapObject.hasProperty("cellphone")) {
			Object obj = soapObject.getProperty("cellphone");
			if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
				cellphone = obj.toString();
			} else if (obj != null && obj instanceof String) {
				cellphone = (String) obj;
			}
		}
	}

	@Override
	public Object getProperty(int index) {
		switch (index) {
			case 0:
				// shop_id is inherited and sits at index 0 in both the base class and this one, so
				// code reading a StoreVO by index sees the same first property either way.
				return shop_id;
			case 1:
				return name;
			case 2:
				return address;
			case 3:
				return city;
			case 4:
				return cod_postal;
			case 5:
				return country;
			case 6:
				return idState;
			case 7:
				return state_name;
			case 8:
				return idProvince;
			case 9:
				return idSubProvince;
			case 10:
				return cellphone;
		}
		// Indexes outside 0 to 10 give null.
		return null;
	}

	@Override
	public int getPropertyCount() {
		// Must equal the number of cases in getProperty and getPropertyInfo; keeping the base
		// value of 1 would serialize only shop_id.
		return 11;
	}

	@Override
	public void getPropertyInfo(int index, @SuppressWarnings("rawtypes") Hashtable properties,
	                            PropertyInfo info) {
		// The index order and names must match getProperty exactly, because the names become the
		// element names when ksoap2 writes this object.
		switch (index) {
			case 0:
				info.type = PropertyInfo.INTEGER_CLASS;
				info.name = "shop_id";
				break;
			case 1:
				info.type = PropertyInfo.STRING_CLASS;
				info.name = "name";
				break;
			case 2:
				info.type = PropertyInfo.STRING_CLASS;
				info.name = "address";
				break;
			case 3:
				info.type = PropertyInfo.STRING_CLASS;
				info.name = "city";
				break;
			case 4:
				info.type = PropertyInfo.STRING_CLASS;
				info.name = "cod_postal";
				break;
			case 5:
				info.type = PropertyInfo.STRING_CLASS;
				info.name = "country";
				break;
			case 6:
				info.type = PropertyInfo.INTEGER_CLASS;
				info.name = "idState";
				break;
			case 7:
				info.type = PropertyInfo.STRING_CLASS;
				info.name = "state_name";
				break;
			case 8:
				info.type = PropertyInfo.INTEGER_CLASS;
				info.name = "idProvince";
				break;
			case 9:
				info.type = PropertyInfo.INTEGER_CLASS;
				info.name = "idSubProvince";
				break;
			case 10:
				info.type = PropertyInfo.STRING_CLASS;
				info.name = "cellphone";
				break;
		}
	}

	/**
	 * Replaces the base no-op with another no-op; values still arrive only through the SoapObject
	 * constructor.
	 */
	@Override
	public void setProperty(int index, Object value) {
	}
}
