/*
 * Wraps the result of a currency-by-country call: a nested currencyByCountry collection and an
 * error_code string. The SoapObject constructor builds the collection from the nested element and
 * copies error_code as text. The KvmSerializable methods expose the two values at indices 0 and 1.
 */
package com.dormelin.pelredor.data.soapWS;

import java.util.Hashtable;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class getCurrencyByCountryResult implements KvmSerializable {
	
	public VectorcurrencyByCountry currencyByCountry=null;
	  public String  error_code=null;	
	  
	  
	  public getCurrencyByCountryResult() {
	}

public getCurrencyByCountryResult(SoapObject soapObject) {
	if (soapObject == null)
		return;
	
	if (soapObject.hasProperty("currencyByCountry")) {

		// The property must be a SoapObject, because a primitive value here makes the cast throw
		// ClassCastException.
		SoapObject j = (SoapObject)soapObject.getProperty("currencyByCountry");
		currencyByCountry=new VectorcurrencyByCountry(j);
	}	
	if (soapObject.hasProperty("error_code")) {
		Object obj = soapObject.getProperty("error_code");
		// error_code follows the string pattern of the other data classes, so a value of any other
		// type leaves it null.
		if (obj != null && obj.getClass().equals(SoapPrimitive.class)){
			SoapPrimitive j =(SoapPrimitive) obj;
			
			error_code = j.toString();
		}else if (obj!= null && obj instanceof String){
			error_code = (String) obj;
	}
	}
	
	}

@Override
public Object getProperty(int propertyIndex) {
	switch(propertyIndex){
		case 0:
			return currencyByCountry;

		case 1:
			return error_code;

		
		}
	return null;
}

@Override
	public int getPropertyCount() {
		return 2;
	}

	@Override
	public void getPropertyInfo(int index, Hashtable arg1, PropertyInfo info) {
		switch(index){
		case 0:
			// Declared with VECTOR_CLASS rather than STRING_CLASS, to match the collection held at
			// index 0.
			info.type = PropertyInfo.VECTOR_CLASS;
			  info.name = "currencyByCountry";
			  break;
		case 1:
			  info.type = PropertyInfo.STRING_CLASS;
			  info.name = "error_code";
			  break;

			
			  
			
			
			}
		
	}

	@Override
	public void setProperty(int arg0, Object arg1) {
		// Values are only filled by the SoapObject constructor.
	}


	
}
