/*
 * Turns a customer element of a SOAP reply into a flat object of 26 public fields, and describes
 * those same fields back to ksoap2 by index. The SoapObject constructor reads each property by
 * name, in one guarded block per field. Text values are taken from a SoapPrimitive or a String.
 * Whole numbers are parsed from SoapPrimitive text or unboxed from an Integer. The nested currency
 * is built by CurrencyVO. getProperty, getPropertyInfo and getPropertyCount share one index order,
 * from 0 for codCliente through 25 for deleted, and serialization walks it from 0 to the count
 * minus 1.
 */
package com.dormelin.pelredor.data.soapWS;

import java.util.Hashtable;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

/**
 * A customer record as GetCustomerById and getCustomerDetailsByEmailWithPartner answer it.
 */
public class CustomersVO implements KvmSerializable {

	/**
	 * Each text field stays null when the reply omits it or carries a value that is neither a
	 * SoapPrimitive nor a String, so readers must allow for null.
	 */
	public String codCliente;
	public String email;
	public String name;
	public String lastname;
	public String address;
	public String address2;
	public String number;
	public String complement;
	public String bairro;
	public String city;
	public String cod_postal;
	public String country;
	/**
	 * The four int fields are idState, idProvince, idSubProvince and deleted. They default to 0,
	 * so an absent value and a sent 0 look the same.
	 */
	public int idState;
	public String state_name;
	public int idProvince;
	public String province_name;
	public int idSubProvince;
	public String phone_number;
	public String cellphone;
	public String nif;
	public String language;
	/**
	 * Filled from a nested element rather than from text, and null when the reply has no currency
	 * property.
	 */
	public CurrencyVO currency;
	public String pathCliente;
	public String urlCliente;
	public String idSession;
	/**
	 * Kept as the number sent; nothing in this class turns it into a boolean.
	 */
	public int deleted;

	/**
	 * Leaves every field at its default, null or 0, for code that sets the public fields itself.
	 */
	public CustomersVO() {
	}

	/**
	 * Each field is filled only when the SOAP object has a property of that name; a null
	 * SoapObject leaves every field unset.
	 */
	public CustomersVO(SoapObject soapObject) {
		// A null reply returns at once, which gives the same all-default object as the no-argument
		// constructor.
		if (soapObject == null)
			return;
		// Every text block has this shape: look up by wire name, then accept only a SoapPrimitive
		// or a String. Any other value, including null, is skipped silently.
		if (soapObject.hasProperty("codCliente")) {
			Object obj = soapObject.getProperty("codCliente");
			// The test is on the exact class, and toString yields the element's text. For example,
			// a code sent as 0042 stays the string "0042" with its leading zeros.
			if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
				codCliente = obj.toString();
			} else if (obj != null && obj instanceof String) {
				codCliente = (String) obj;
			}
		}
		if (soapObject.hasProperty("email")) {
			Object obj = soapObject.getProperty("email");
			if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
				email = obj.toString();
			} else if (obj != null && obj instanceof String) {
				email = (String) obj;
			}
		}
		if (soapObject.hasProperty("name")) {
			Object obj = soapObject.getProperty("name");
			if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
				name = obj.toString();
			} else if (obj != null && obj instanceof String) {
				name = (String) obj;
			}
		}
		if (soapObject.hasProperty("lastname")) {
			Object obj = soapObject.getProperty("lastname");
			if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
				lastname = obj.toString();
			} else if (obj != null && obj instanceof String) {
				lastname = (String) obj;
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
		if (soapObject.hasProperty("address2")) {
			Object obj = soapObject.getProperty("address2");
			if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
				address2 = obj.toString();
			} else if (obj != null && obj instanceof String) {
				address2 = (String) obj;
			}
		}
		// The field is text, so a value such as "12A" passes through unchanged.
		if (soapObject.hasProperty("number")) {
			Object obj = soapObject.getProperty("number");
			if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
				number = obj.toString();
			} else if (obj != null && obj instanceof String) {
				number = (String) obj;
			}
		}
		if (soapObject.hasProperty("complement")) {
			Object obj = soapObject.getProperty("complement");
			if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
				complement = obj.toString();
			} else if (obj != null && obj instanceof String) {
				complement = (String) obj;
			}
		}
		if (soapObject.hasProperty("bairro")) {
			Object obj = soapObject.getProperty("bairro");
			if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
				bairro = obj.toString();
			} else if (obj != null && obj instanceof String) {
				bairro = (String) obj;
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
		// The int blocks parse SoapPrimitive text with Integer.parseInt, so "7" gives 7. Text with
		// a decimal point, with spaces, or with nothing at all throws NumberFormatException, so no
		// object is returned.
		if (soapObject.hasProperty("idState")) {
			Object obj = soapObject.getProperty("idState");
			if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
				idState = Integer.parseInt(obj.toString());
			} else if (obj != null && obj instanceof Number) {
				// An Integer is unboxed here; the cast is reached only after the Number check has
				// passed.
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
		if (soapObject.hasProperty("province_name")) {
			Object obj = soapObject.getProperty("province_name");
			if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
				province_name = obj.toString();
			} else if (obj != null && obj instanceof String) {
				province_name = (String) obj;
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
		if (soapObject.hasProperty("phone_number")) {
			Object obj = soapObject.getProperty("phone_number");
			if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
				phone_number = obj.toString();
			} else if (obj != null && obj instanceof String) {
				phone_number = (String) obj;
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
		if (soapObject.hasProperty("nif")) {
			Object obj = soapObject.getProperty("nif");
			if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
				nif = obj.toString();
			} else if (obj != null && obj instanceof String) {
				nif = (String) obj;
			}
		}
		if (soapObject.hasProperty("language")) {
			Object obj = soapObject.getProperty("language");
			if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
				language = obj.toString();
			} else if (obj != null && obj instanceof String) {
				language = (String) obj;
			}
		}
		// The nested element is handed whole to CurrencyVO. The cast expects a SoapObject, so a
		// plain text value under this name throws ClassCastException.
		if (soapObject.hasProperty("currency")) {
			currency = new CurrencyVO((SoapObject) soapObject.getProperty("currency"));
		}
		if (soapObject.hasProperty("pathCliente")) {
			Object obj = soapObject.getProperty("pathCliente");
			if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
				pathCliente = obj.toString();
			} else if (obj != null && obj instanceof String) {
				pathCliente = (String) obj;
			}
		}
		if (soapObject.hasProperty("urlCliente")) {
			Object obj = soapObject.getProperty("urlCliente");
			if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
				urlCliente = obj.toString();
			} else if (obj != null && obj instanceof String) {
				urlCliente = (String) obj;
			}
		}
		if (soapObject.hasProperty("idSession")) {
			Object obj = soapObject.getProperty("idSession");
			if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
				idSession = obj.toString();
			} else if (obj != null && obj instanceof String) {
				idSession = (String) obj;
			}
		}
		// Parsed like the other ints, so "1" gives 1 while "true" throws NumberFormatException.
		if (soapObject.hasProperty("deleted")) {
			Object obj = soapObject.getProperty("deleted");
			if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
				deleted = Integer.parseInt(obj.toString());
			} else if (obj != null && obj instanceof Number) {
				deleted = (Integer) obj;
			}
		}
	}

	/**
	 * The index order here must stay in step with getPropertyInfo. A field added to one switch
	 * needs the same index in the other switch and a higher getPropertyCount.
	 */
	@Override
	public Object getProperty(int index) {
		switch (index) {
			case 0:
				return codCliente;
			case 1:
				return email;
			case 2:
				return name;
			case 3:
				return lastname;
			case 4:
				return address;
			case 5:
				return address2;
			case 6:
				return number;
			case 7:
				return complement;
			case 8:
				return bairro;
			case 9:
				return city;
			case 10:
				return cod_postal;
			case 11:
				return country;
			case 12:
				// Int fields come back boxed as Integer. For example, idState returns Integer 0,
				// not null, even when the reply had no idState.
				return idState;
			case 13:
				return state_name;
			case 14:
				return idProvince;
			case 15:
				return province_name;
			case 16:
				return idSubProvince;
			case 17:
				return phone_number;
			case 18:
				return cellphone;
			case 19:
				return nif;
			case 20:
				return language;
			case 21:
				// Returns the CurrencyVO object itself, as a nested value rather than text.
				return currency;
			case 22:
				return pathCliente;
			case 23:
				return urlCliente;
			case 24:
				return idSession;
			case 25:
				return deleted;
		}
		// Any index outside 0 to 25 falls through to null.
		return null;
	}

	@Override
	public int getPropertyCount() {
		// Equals the 26 cases, 0 through 25. A smaller count would drop the last properties when
		// serializing, and a larger one would ask for indices that return null.
		return 26;
	}

	@Override
	public void getPropertyInfo(int index, @SuppressWarnings("rawtypes") Hashtable properties,
	                            PropertyInfo info) {
		// The names set here are the same wire names the constructor looks up, underscores
		// included, as in cod_postal and state_name; renaming a Java field must not change these
		// strings. An index with no case leaves info untouched.
		switch (index) {
			case 0:
				info.type = PropertyInfo.STRING_CLASS;
				info.name = "codCliente";
				break;
			case 1:
				info.type = PropertyInfo.STRING_CLASS;
				info.name = "email";
				break;
			case 2:
				info.type = PropertyInfo.STRING_CLASS;
				info.name = "name";
				break;
			case 3:
				info.type = PropertyInfo.STRING_CLASS;
				info.name = "lastname";
				break;
			case 4:
				info.type = PropertyInfo.STRING_CLASS;
				info.name = "address";
				break;
			case 5:
				info.type = PropertyInfo.STRING_CLASS;
				info.name = "address2";
				break;
			case 6:
				info.type = PropertyInfo.STRING_CLASS;
				info.name = "number";
				break;
			case 7:
				info.type = PropertyInfo.STRING_CLASS;
				info.name = "complement";
				break;
			case 8:
				info.type = PropertyInfo.STRING_CLASS;
				info.name = "bairro";
				break;
			case 9:
				info.type = PropertyInfo.STRING_CLASS;
				info.name = "city";
				break;
			case 10:
				info.type = PropertyInfo.STRING_CLASS;
				info.name = "cod_postal";
				break;
			case 11:
				info.type = PropertyInfo.STRING_CLASS;
				info.name = "country";
				break;
			case 12:
				// Declared INTEGER_CLASS to match the boxed Integer that getProperty returns at
				// index 12. The same holds at indices 14, 16 and 25.
				info.type = PropertyInfo.INTEGER_CLASS;
				info.name = "idState";
				break;
			case 13:
				info.type = PropertyInfo.STRING_CLASS;
				info.name = "state_name";
				break;
			case 14:
				info.type = PropertyInfo.INTEGER_CLASS;
				info.name = "idProvince";
				break;
			case 15:
				info.type = PropertyInfo.STRING_CLASS;
				info.name = "province_name";
				break;
			case 16:
				info.type = PropertyInfo.INTEGER_CLASS;
				info.name = "idSubProvince";
				break;
			case 17:
				info.type = PropertyInfo.STRING_CLASS;
				info.name = "phone_number";
				break;
			case 18:
				info.type = PropertyInfo.STRING_CLASS;
				info.name = "cellphone";
				break;
			case 19:
				info.type = PropertyInfo.STRING_CLASS;
				info.name = "nif";
				break;
			case 20:
				info.type = PropertyInfo.STRING_CLASS;
				info.name = "language";
				break;
			case 21:
				// The only index typed with a class of this package rather than a PropertyInfo
				// constant.
				info.type = CurrencyVO.class;
				info.name = "currency";
				break;
			case 22:
				info.type = PropertyInfo.STRING_CLASS;
				info.name = "pathCliente";
				break;
			case 23:
				info.type = PropertyInfo.STRING_CLASS;
				info.name = "urlCliente";
				break;
			case 24:
				info.type = PropertyInfo.STRING_CLASS;
				info.name = "idSession";
				break;
			case 25:
				info.type = PropertyInfo.INTEGER_CLASS;
				info.name = "deleted";
				break;
		}
	}

	@Override
	public void setProperty(int index, Object value) {
	}
}
