/*
 * Holds one quantity-based discount entry (reference, step, minimum and maximum quantity,
 * discount) and converts it to and from ksoap2 SOAP data. The constructor reads each named
 * property from a SoapObject, and the KvmSerializable methods expose the same five fields by index
 * 0 to 4 for writing. The wire names match the field names exactly.
 */
package com.dormelin.pelredor.data.soapWS;

import java.util.Hashtable;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class ItemDiscountVO implements KvmSerializable {
	public String reference;
	public int step;
	public int minimum_quantity;
	public int maximum_quantity;
	public double discount;
	
	public ItemDiscountVO(){
	}

	/**
	 * A null soapObject, a missing key or a null value leaves the field at its default: null for
	 * reference, 0 for the ints and 0.0 for discount.
	 */
	public ItemDiscountVO(SoapObject soapObject){
		
		if (soapObject == null)
			return;
		// A SoapPrimitive is taken as its text value, and a plain String is used as it is.
		if (soapObject.hasProperty("reference")) {
			Object obj = (Object) soapObject.getProperty("reference");
			if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
				SoapPrimitive j =(SoapPrimitive) obj;
				reference = j.toString();
			}
			else if (obj!= null && obj instanceof String) {
				reference = (String) obj;
			}
		}
		if (soapObject.hasProperty("step")) {
			Object obj = (Object) soapObject.getProperty("step");
			if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
				SoapPrimitive j =(SoapPrimitive) obj;
				// Text "5" becomes 5. Text that is not an integer throws NumberFormatException out
				// of the constructor.
				step= Integer.parseInt(j.toString());
			}
			else if (obj!= null && obj instanceof Number) {
				step = (Integer) obj;
			}
		}
		if (soapObject.hasProperty("minimum_quantity")) {
			Object obj = (Object) soapObject.getProperty("minimum_quantity");
			if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
				SoapPrimitive j =(SoapPrimitive) obj;
				minimum_quantity = Integer.parseInt(j.toString());
			}
			else if (obj!= null && obj instanceof Number) {
				minimum_quantity = (Integer) obj;
			}
		}
		if (soapObject.hasProperty("maximum_quantity")) {
			Object obj = (Object) soapObject.getProperty("maximum_quantity");
			if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
				SoapPrimitive j =(SoapPrimitive) obj;
				maximum_quantity = Integer.parseInt(j.toString());
			}
			else if (obj!= null && obj instanceof Number) {
				maximum_quantity = (Integer) obj;
			}
		}
		if (soapObject.hasProperty("discount")) {
			Object obj = (Object) soapObject.getProperty("discount");
			if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
				SoapPrimitive j =(SoapPrimitive) obj;
				// Text "0.15" becomes 0.15, and "10" becomes 10.0.
				discount = Double.parseDouble(j.toString());
			}
			else if (obj!= null && obj instanceof Number) {
				// Any Number subtype is converted to a double.
				discount = ((Number) obj).doubleValue();
			}
		}
	}
	/**
	 * Index 0 returns reference and indexes 1 to 4 return the boxed step, minimum_quantity,
	 * maximum_quantity and discount. Any other index returns null.
	 */
	@Override
	   public Object getProperty(int arg0) {
	      switch(arg0){
	      case 0:
	         return this.reference;
	      case 1:
	         return this.step;
	      case 2:
		     return this.minimum_quantity;
	      case 3:
		     return this.maximum_quantity;
	      case 4:
		     return this.discount;
	      }
	      return null;
	   }
	@Override
	   public int getPropertyCount() {
		   // Must equal the number of cases handled in getProperty and getPropertyInfo, because
		   // ksoap2 uses it as the index bound.
		   return 5;
	   }
	@Override
	   public void getPropertyInfo(int index, Hashtable hashtable, PropertyInfo info) {
	      switch(index){
	      case 0:
	         info.type = PropertyInfo.STRING_CLASS;
	         info.name = "reference";
	         break;
	      case 1:
	         info.type = PropertyInfo.INTEGER_CLASS;
	         info.name = "step";
	         break;
	      case 2:
		     info.type = PropertyInfo.INTEGER_CLASS;
		     info.name = "minimum_quantity";
		     break;
	      case 3:
		     info.type = PropertyInfo.INTEGER_CLASS;
		     info.name = "maximum_quantity";
		     break;
	      case 4:
			 // discount is declared as Double.class, and an unknown index leaves info unchanged.
			 info.type = Double.class;
			 info.name = "discount";
			 break;
	      default:
			 break;}
	}
	@Override
	public void setProperty(int index, Object property) {
		
	}
	
	 
}
