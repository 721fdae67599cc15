/*
 * Holds one currency-specific extra price entry and converts it to and from ksoap2 SOAP data. The
 * SoapObject constructor reads capitalised keys (IdCurrency, CurrencyInfo, Position, ExtraPrice,
 * ExtraPagePrice) into lower-camel fields. getProperty and getPropertyInfo expose those fields by
 * index 0 to 4 under the same capitalised names, so reading and writing use matching keys.
 */
package com.dormelin.pelredor.data.soapWS;

import java.util.Hashtable;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public  class ItemPrice implements KvmSerializable {
	public String idCurrency;
	public String currencyInfo;
	public String position;
	public double extraPrice;
	public double extraPagePrice;
	
	public ItemPrice(){
	}

	/**
	 * A null soapObject, an absent key or a null value leaves that field at null or 0.0.
	 */
	public ItemPrice(SoapObject soapObject){
		
		if (soapObject == null)
			return;
		// Keys are matched with their exact capitalisation, so a property named "idCurrency" would
		// not be read.
		if (soapObject.hasProperty("IdCurrency")) {
			Object obj = (Object) soapObject.getProperty("IdCurrency");
			if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
				SoapPrimitive j =(SoapPrimitive) obj;
				idCurrency = j.toString();
			}
			else if (obj!= null && obj instanceof String) {
				idCurrency = (String) obj;
			}
		}
		if (soapObject.hasProperty("CurrencyInfo")) {
			Object obj = (Object) soapObject.getProperty("CurrencyInfo");
			if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
				SoapPrimitive j =(SoapPrimitive) obj;
				currencyInfo = j.toString();
			}
			else if (obj!= null && obj instanceof String) {
				currencyInfo = (String) obj;
			}
		}
		// position is kept as text, not as a number.
		if (soapObject.hasProperty("Position")) {
			Object obj = (Object) soapObject.getProperty("Position");
			if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
				SoapPrimitive j =(SoapPrimitive) obj;
				position = j.toString();
			}
			else if (obj!= null && obj instanceof String) {
				position = (String) obj;
			}
		}
		if (soapObject.hasProperty("ExtraPrice")) {
			Object obj = (Object) soapObject.getProperty("ExtraPrice");
			if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
				SoapPrimitive j =(SoapPrimitive) obj;
				// Text "2.50" gives 2.5. Text that is not a number makes Double.parseDouble throw
				// NumberFormatException out of the constructor.
				extraPrice = Double.parseDouble(j.toString());
			}
			else if (obj!= null && obj instanceof Number) {
				// Any Number subtype, such as an Integer, is converted to a double.
				extraPrice = ((Number) obj).doubleValue();
			}
		}
		if (soapObject.hasProperty("ExtraPagePrice")) {
			Object obj = (Object) soapObject.getProperty("ExtraPagePrice");
			if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
				SoapPrimitive j =(SoapPrimitive) obj;
				extraPagePrice = Double.parseDouble(j.toString());
			}
			else if (obj!= null && obj instanceof Number) {
				// A typed Integer 3 is stored as 3.0.
				extraPagePrice = ((Number) obj).doubleValue();
			}
		}
		
	}
	/**
	 * Returns the field at the given index, boxed for the doubles. Any index outside 0 to 4
	 * returns null.
	 */
	@Override
	   public Object getProperty(int arg0) {
	      switch(arg0){
	      case 0:
	         return this.idCurrency;
	      case 1:
	         return this.currencyInfo;
	      case 2:
		     return this.position;
	      case 3:
		     return this.extraPrice;
	      case 4:
		     return this.extraPagePrice;
	      }
	      return null;
	   }
	@Override
	   public int getPropertyCount() {
		   // ksoap2 iterates indexes 0 to 4 using this count, which must match the cases below.
		   return 5;
	   }
	/**
	 * Gives each index its capitalised wire name and type, String for 0 to 2 and Double.class for
	 * 3 and 4. An unknown index leaves info unchanged.
	 */
	@Override
	   public void getPropertyInfo(int index, Hashtable hashtable, PropertyInfo info) {
	      switch(index){
	      case 0:
	         info.type = PropertyInfo.STRING_CLASS;
	         info.name = "IdCurrency";
	         break;
	      case 1:
	         info.type = PropertyInfo.STRING_CLASS;
	         info.name = "CurrencyInfo";
	         break;
	      case 2:
		     info.type = PropertyInfo.STRING_CLASS;
		     info.name = "Position";
		     break;
	      case 3:
			 info.type = Double.class;
			 info.name = "ExtraPrice";
			 break;
	      case 4:
			 info.type = Double.class;
			 info.name = "ExtraPagePrice";
			 break;
	      default:
			 break;}
	}
	@Override
	public void setProperty(int index, Object property) {
		
	}
	
	
}
