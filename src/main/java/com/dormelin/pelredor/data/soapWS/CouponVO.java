/*
 * Maps a coupon record between a ksoap2 SoapObject and twenty public fields. The SoapObject
 * constructor copies each property it finds by name. It converts SoapPrimitive text with
 * Integer.parseInt or Double.parseDouble, and leaves absent or null properties at their Java
 * defaults. For outgoing serialization, ksoap2 walks indices 0 to getPropertyCount()-1 and pairs
 * each getProperty value with the name and type that getPropertyInfo sets for the same index.
 * Those three methods must therefore keep one shared field order.
 */
package com.dormelin.pelredor.data.soapWS;

import java.util.Hashtable;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class CouponVO  implements KvmSerializable 
{
	/**
	 * The five String fields stay null unless the incoming object carries a matching property.
	 * campaign_init and campaign_end keep the text exactly as received, with no date parsing.
	 */
	public 	String	campaign_reference;
	/**
	 * An int field stays 0 when its property is absent, null, or of an unrecognised type, so a
	 * stored 0 cannot be told apart from a missing value.
	 */
	public	int		enabled;
	public	int		campaign_type;
	public	String	campaign_init;
	public	String	campaign_end;
	public	int		number_references_utilizations;
	public	int		number_references;
	public	int		chars_number;
	public	int		infinite;
	public	int		discount_on_payment;
	public	int		allow_with_quantity_discount;
	public	int		allow_with_finishes;
	public	int		include_shipments;
	/**
	 * Only value and prepaid_value are doubles, and both are read with Number.doubleValue, so any
	 * numeric wrapper is accepted for them.
	 */
	public	double	value;
	public	String	id_voucher;
	public	int		max_utilizations;
	public	int		current_utilizations;
	public	int		prepaid;
	public	int		id_watermark;
	public	double	prepaid_value;

	
	/**
	 * Leaves every field at its Java default; callers fill the public fields directly.
	 */
	public CouponVO() {}
	/**
	 * Reads the twenty properties one by one in declaration order. A failed parse throws out of
	 * the constructor, so the fields already set are lost along with the half-built object.
	 */
	public CouponVO(SoapObject soapObject) {
		
		// A null source yields the same state as the no-arg constructor rather than an exception.
		if (soapObject == null)	return;
			
		if (soapObject.hasProperty("campaign_reference")) {
			Object property = soapObject.getProperty("campaign_reference");
			if (property!=null)
			{
				// The test is exact class equality, not instanceof. A matching primitive's text
				// comes from toString, so a primitive holding ABC10 sets campaign_reference to
				// "ABC10".
				if (property.getClass().equals(SoapPrimitive.class)) {
					SoapPrimitive j =(SoapPrimitive) property;
					campaign_reference=j.toString();
				}
				else if (property instanceof String){
					// Any other value type, such as a nested SoapObject, matches neither branch
					// and is ignored, leaving the field null.
					campaign_reference =(String)property;
				}
			}
		}	
		if (soapObject.hasProperty("enabled")) {
			Object property = soapObject.getProperty("enabled");
			if (property!=null)
			{
				if (property.getClass().equals(SoapPrimitive.class)) {
					SoapPrimitive j =(SoapPrimitive) property;
					// Text is parsed as a decimal int. "1" gives 1, while "1.0", blank text or a
					// number beyond int range throws NumberFormatException.
					enabled=Integer.parseInt(j.toString());
				}
				else if (property instanceof Number){
					// The Number test admits any numeric type, but the cast needs an Integer at
					// runtime. A Long or Double here raises ClassCastException.
					enabled =(Integer)property;
				}
			}
		}	
		if (soapObject.hasProperty("campaign_type")) {
			Object property = soapObject.getProperty("campaign_type");
			if (property!=null)
			{
				if (property.getClass().equals(SoapPrimitive.class)) {
					SoapPrimitive j =(SoapPrimitive) property;
					campaign_type=Integer.parseInt(j.toString());
				}
				else if (property instanceof Number){
					campaign_type =(Integer)property;
				}
			}
		}
		if (soapObject.hasProperty("campaign_init")) {
			Object property = soapObject.getProperty("campaign_init");
			if (property!=null)
			{
				if (property.getClass().equals(SoapPrimitive.class)) {
					SoapPrimitive j =(SoapPrimitive) property;
					campaign_init=j.toString();
				}
				else if (property instanceof String){
					campaign_init =(String)property;
				}
			}
		}	
		if (soapObject.hasProperty("campaign_end")) {
			Object property = soapObject.getProperty("campaign_end");
			if (property!=null)
			{
				if (property.getClass().equals(SoapPrimitive.class)) {
					SoapPrimitive j =(SoapPrimitive) property;
					campaign_end=j.toString();
				}
				else if (property instanceof String){
					campaign_end =(String)property;
				}
			}
		}		
		if (soapObject.hasProperty("number_references_utilizations")) {
			Object property = soapObject.getProperty("number_references_utilizations");
			if (property!=null)
			{
				if (property.getClass().equals(SoapPrimitive.class)) {
					SoapPrimitive j =(SoapPrimitive) property;
					number_references_utilizations=Integer.parseInt(j.toString());
				}
				else if (property instanceof Number){
					number_references_utilizations =(Integer)property;
				}
			}
		}
		if (soapObject.hasProperty("number_references")) {
			Object property = soapObject.getProperty("number_references");
			if (property!=null)
			{
				if (property.getClass().equals(SoapPrimitive.class)) {
					SoapPrimitive j =(SoapPrimitive) property;
					number_references=Integer.parseInt(j.toString());
				}
				else if (property instanceof Number){
					number_references =(Integer)property;
				}
			}
		}
		if (soapObject.hasProperty("chars_number")) {
			Object property = soapObject.getProperty("chars_number");
			if (property!=null)
			{
				if (property.getClass().equals(SoapPrimitive.class)) {
					SoapPrimitive j =(SoapPrimitive) property;
					chars_number=Integer.parseInt(j.toString());
				}
				else if (property instanceof Number){
					chars_number =(Integer)property;
				}
			}
		}	
		if (soapObject.hasProperty("infinite")) {
			Object property = soapObject.getProperty("infinite");
			if (property!=null)
			{
				if (property.getClass().equals(SoapPrimitive.class)) {
					SoapPrimitive j =(SoapPrimitive) property;
					infinite=Integer.parseInt(j.toString());
				}
				else if (property instanceof Number){
					infinite =(Integer)property;
				}
			}
		}
		if (soapObject.hasProperty("discount_on_payment")) {
			Object property = soapObject.getProperty("discount_on_payment");
			if (property!=null)
			{
				if (property.getClass().equals(SoapPrimitive.class)) {
					SoapPrimitive j =(SoapPrimitive) property;
					discount_on_payment=Integer.parseInt(j.toString());
				}
				else if (property instanceof Number){
					discount_on_payment =(Integer)property;
				}
			}
		}
		if (soapObject.hasProperty("allow_with_quantity_discount")) {
			Object property = soapObject.getProperty("allow_with_quantity_discount");
			if (property!=null)
			{
				if (property.getClass().equals(SoapPrimitive.class)) {
					SoapPrimitive j =(SoapPrimitive) property;
					allow_with_quantity_discount=Integer.parseInt(j.toString());
				}
				else if (property instanceof Number){
					allow_with_quantity_discount =(Integer)property;
				}
			}
		}
		if (soapObject.hasProperty("allow_with_finishes")) {
			Object property = soapObject.getProperty("allow_with_finishes");
			if (property!=null)
			{
				if (property.getClass().equals(SoapPrimitive.class)) {
					SoapPrimitive j =(SoapPrimitive) property;
					allow_with_finishes=Integer.parseInt(j.toString());
				}
				else if (property instanceof Number){
					allow_with_finishes =(Integer)property;
				}
			}
		}	
		if (soapObject.hasProperty("include_shipments")) {
			Object property = soapObject.getProperty("include_shipments");
			if (property!=null)
			{
				if (property.getClass().equals(SoapPrimitive.class)) {
					SoapPrimitive j =(SoapPrimitive) property;
					include_shipments=Integer.parseInt(j.toString());
				}
				else if (property instanceof Number){
					include_shipments =(Integer)property;
				}
			}
		}
		if (soapObject.hasProperty("value")) {
			Object property = soapObject.getProperty("value");
			if (property!=null)
			{
				if (property.getClass().equals(SoapPrimitive.class)) {
					SoapPrimitive j =(SoapPrimitive) property;
					// Double.parseDouble accepts forms such as "12.5" or "1e2" (giving 100.0) and
					// trims surrounding whitespace. Any other text throws NumberFormatException.
					value=Double.parseDouble(j.toString());
				}
				else if (property instanceof Number){
					// Unlike the int fields, this branch widens any Number, so an Integer 5
					// becomes 5.0.
					value =((Number)property).doubleValue();
				}
			}
		}
		if (soapObject.hasProperty("id_voucher")) {
			Object property = soapObject.getProperty("id_voucher");
			if (property!=null)
			{
				if (property.getClass().equals(SoapPrimitive.class)) {
					SoapPrimitive j =(SoapPrimitive) property;
					id_voucher=j.toString();
				}
				else if (property instanceof String){
					id_voucher =(String)property;
				}
			}
		}	
		if (soapObject.hasProperty("max_utilizations")) {
			Object property = soapObject.getProperty("max_utilizations");
			if (property!=null)
			{
				if (property.getClass().equals(SoapPrimitive.class)) {
					SoapPrimitive j =(SoapPrimitive) property;
					max_utilizations=Integer.parseInt(j.toString());
				}
				else if (property instanceof Number){
					max_utilizations =(Integer)property;
				}
			}
		}
		if (soapObject.hasProperty("current_utilizations")) {
			Object property = soapObject.getProperty("current_utilizations");
			if (property!=null)
			{
				if (property.getClass().equals(SoapPrimitive.class)) {
					SoapPrimitive j =(SoapPrimitive) property;
					current_utilizations=Integer.parseInt(j.toString());
				}
				else if (property instanceof Number){
					current_utilizations =(Integer)property;
				}
			}
		}
		if (soapObject.hasProperty("prepaid")) {
			Object property = soapObject.getProperty("prepaid");
			if (property!=null)
			{
				if (property.getClass().equals(SoapPrimitive.class)) {
					SoapPrimitive j =(SoapPrimitive) property;
					prepaid=Integer.parseInt(j.toString());
				}
				else if (property instanceof Number){
					prepaid =(Integer)property;
				}
			}
		}	
		if (soapObject.hasProperty("id_watermark")) {
			Object property = soapObject.getProperty("id_watermark");
			if (property!=null)
			{
				if (property.getClass().equals(SoapPrimitive.class)) {
					SoapPrimitive j =(SoapPrimitive) property;
					id_watermark=Integer.parseInt(j.toString());
				}
				else if (property instanceof Number){
					id_watermark =(Integer)property;
				}
			}
		}
		if (soapObject.hasProperty("prepaid_value")) {
			Object property = soapObject.getProperty("prepaid_value");
			if (property!=null)
			{
				if (property.getClass().equals(SoapPrimitive.class)) {
					SoapPrimitive j =(SoapPrimitive) property;
					prepaid_value=Double.parseDouble(j.toString());
				}
				else if (property instanceof Number){
					prepaid_value =((Number)property).doubleValue();
				}
			}
		}
	}
	/**
	 * Index order here must match getPropertyInfo. ksoap2 pairs the value at index i with the name
	 * and type set there, so reordering one switch without the other sends values under the wrong
	 * element names.
	 */
	@Override
	public Object getProperty(int arg0) {
		switch(arg0)
		{
		case 0:
			return campaign_reference;
		case 1:
			// int and double fields are autoboxed to Integer and Double on each call.
			return enabled;
		case 2:
			return campaign_type;
		case 3:
			return campaign_init;
		case 4:
			return campaign_end;
		case 5:
			return number_references_utilizations;
		case 6:
			return number_references;
		case 7:
			return chars_number;
		case 8:
			return infinite;
		case 9:
			return discount_on_payment;
		case 10:
			return allow_with_quantity_discount;
		case 11:
			return allow_with_finishes;
		case 12:
			return include_shipments;
		case 13:
			return value;
		case 14:
			return id_voucher;
		case 15:
			return max_utilizations;
		case 16:
			return current_utilizations;
		case 17:
			return prepaid;
		case 18:
			return id_watermark;
		case 19:
			return prepaid_value;
		}
		// Indices outside 0 to 19 fall through to null.
		return null;
	}
	@Override
	public int getPropertyCount() {
		// Must equal the number of cases in both switches. A smaller count stops serialization
		// before the trailing fields; for example, 19 would drop prepaid_value.
		return 20;
	}
	/**
	 * Fills the caller-supplied PropertyInfo in place. An index outside 0 to 19 leaves info as it
	 * was.
	 */
	@Override
	public void getPropertyInfo(int index, Hashtable arg1, PropertyInfo info) {
		switch(index)
		{
		case 0:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "campaign_reference";
			break;
		case 1:
			info.type = PropertyInfo.INTEGER_CLASS;
			info.name = "enabled";
			break;
		case 2:
			info.type = PropertyInfo.INTEGER_CLASS;
			info.name = "campaign_type";
			break;
		case 3:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "campaign_init";
			break;
		case 4:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "campaign_end";
			break;
		case 5:
			info.type = PropertyInfo.INTEGER_CLASS;
			info.name = "number_references_utilizations";
			break;
		case 6:
			info.type = PropertyInfo.INTEGER_CLASS;
			info.name = "number_references";
			break;
		case 7:
			info.type = PropertyInfo.INTEGER_CLASS;
			info.name = "chars_number";
			break;
		case 8:
			info.type = PropertyInfo.INTEGER_CLASS;
			info.name = "infinite";
			break;
		case 9:
			info.type = PropertyInfo.INTEGER_CLASS;
			info.name = "discount_on_payment";
			break;
		case 10:
			info.type = PropertyInfo.INTEGER_CLASS;
			info.name = "allow_with_quantity_discount";
			break;
		case 11:
			info.type = PropertyInfo.INTEGER_CLASS;
			info.name = "allow_with_finishes";
			break;
		case 12:
			info.type = PropertyInfo.INTEGER_CLASS;
			info.name = "include_shipments";
			break;
		case 13:
			// Double.class is set directly, matching the boxed Double that getProperty returns for
			// index 13. The same holds for prepaid_value at index 19.
			info.type = Double.class;
			info.name = "value";
			break;
		case 14:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "id_voucher";
			break;
		case 15:
			info.type = PropertyInfo.INTEGER_CLASS;
			info.name = "max_utilizations";
			break;
		case 16:
			info.type = PropertyInfo.INTEGER_CLASS;
			info.name = "current_utilizations";
			break;
		case 17:
			info.type = PropertyInfo.INTEGER_CLASS;
			info.name = "prepaid";
			break;
		case 18:
			info.type = PropertyInfo.INTEGER_CLASS;
			info.name = "id_watermark";
			break;
		case 19:
			info.type = Double.class;
			info.name = "prepaid_value";
			break;
		}
	}
	@Override
	public void setProperty(int index, Object arg1) {
		
	}
}
