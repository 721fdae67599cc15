/*
 * Maps a record of six text properties and one integer property between a ksoap2 SoapObject and
 * public fields. The SoapObject constructor copies properties by name and parses only
 * useThousandsSeparator into an int. Absent or null properties stay at their defaults.
 * getProperty, getPropertyInfo and getPropertyCount share one index order from 0 to 6, which
 * ksoap2 follows when serializing.
 */
package com.dormelin.pelredor.data.soapWS;

import java.util.Hashtable;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class CurrencyVO  implements KvmSerializable 
{
	public 	String id_currency;
	public	String	currency_info;
	public	String	position;
	/**
	 * The only numeric field. It stays 0 when its property is missing, null or of another type.
	 */
	public	int		useThousandsSeparator;
	public	String	thousandsSeparatorTo;
	public	String	decimalSeparatorTo;
	/**
	 * Kept as a String, so text such as "2" is stored unparsed, and no value of this property can
	 * make the constructor throw.
	 */
	public	String	precision;
	
	public CurrencyVO() {}
	/**
	 * Reads the seven properties in declaration order. A null source leaves all String fields null
	 * and useThousandsSeparator at 0, as with the no-arg constructor.
	 */
	public CurrencyVO(SoapObject soapObject) {
		
		if (soapObject == null)	return;
			
		if (soapObject.hasProperty("id_currency")) {
			Object property = soapObject.getProperty("id_currency");
			if (property!=null)
			{
				// A SoapPrimitive is matched by exact class and stored through toString. Values of
				// any type other than String are skipped.
				if (property.getClass().equals(SoapPrimitive.class)) {
					SoapPrimitive j =(SoapPrimitive) property;
					id_currency=j.toString();
				}
				else if (property instanceof String){
					id_currency =(String)property;
				}
			}
		}
		if (soapObject.hasProperty("currency_info")) {
			Object property = soapObject.getProperty("currency_info");
			if (property!=null)
			{
				if (property.getClass().equals(SoapPrimitive.class)) {
					SoapPrimitive j =(SoapPrimitive) property;
					currency_info=j.toString();
				}
				else if (property instanceof String){
					currency_info =(String)property;
				}
			}
		}
		if (soapObject.hasProperty("position")) {
			Object property = soapObject.getProperty("position");
			if (property!=null)
			{
				if (property.getClass().equals(SoapPrimitive.class)) {
					SoapPrimitive j =(SoapPrimitive) property;
					position=j.toString();
				}
				else if (property instanceof String){
					position =(String)property;
				}
			}
		}
		if (soapObject.hasProperty("useThousandsSeparator")) {
			Object property = soapObject.getProperty("useThousandsSeparator");
			if (property!=null)
			{
				if (property.getClass().equals(SoapPrimitive.class)) {
					SoapPrimitive j =(SoapPrimitive) property;
					// The only parse in this constructor. "1" gives 1, while non-integer text
					// throws NumberFormatException out of the constructor.
					useThousandsSeparator=Integer.parseInt(j.toString());
				}
				else if (property instanceof Number){
					// The cast requires an Integer at runtime; any other Number type raises
					// ClassCastException.
					useThousandsSeparator =(Integer)property;
				}
			}
		}
		if (soapObject.hasProperty("thousandsSeparatorTo")) {
			Object property = soapObject.getProperty("thousandsSeparatorTo");
			if (property!=null)
			{
				if (property.getClass().equals(SoapPrimitive.class)) {
					SoapPrimitive j =(SoapPrimitive) property;
					thousandsSeparatorTo=j.toString();
				}
				else if (property instanceof String){
					thousandsSeparatorTo =(String)property;
				}
			}
		}
		if (soapObject.hasProperty("decimalSeparatorTo")) {
			Object property = soapObject.getProperty("decimalSeparatorTo");
			if (property!=null)
			{
				if (property.getClass().equals(SoapPrimitive.class)) {
					SoapPrimitive j =(SoapPrimitive) property;
					decimalSeparatorTo=j.toString();
				}
				else if (property instanceof String){
					decimalSeparatorTo =(String)property;
				}
			}
		}
		if (soapObject.hasProperty("precision")) {
			Object property = soapObject.getProperty("precision");
			if (property!=null)
			{
				if (property.getClass().equals(SoapPrimitive.class)) {
					SoapPrimitive j =(SoapPrimitive) property;
					precision=j.toString();
				}
				else if (property instanceof String){
					precision =(String)property;
				}
			}
		}
	}
	/**
	 * Returns fields in the index order that getPropertyInfo names them, boxing
	 * useThousandsSeparator to Integer. Indices outside 0 to 6 return null.
	 */
	@Override
	public Object getProperty(int arg0) {
		switch(arg0)
		{
		case 0:
			return id_currency;
		case 1:
			return currency_info;
		case 2:
			return position;
		case 3:
			return useThousandsSeparator;
		case 4:
			return thousandsSeparatorTo;
		case 5:
			return decimalSeparatorTo;
		case 6:
			return precision;
		}
		return null;
	}
	@Override
	public int getPropertyCount() {
		// Must stay equal to the seven cases in both switches, because ksoap2 iterates the indices
		// below this count.
		return 7;
	}
	@Override
	public void getPropertyInfo(int index, Hashtable arg1, PropertyInfo info) {
		// Sets name and type on the supplied PropertyInfo. An unknown index leaves it unchanged.
		switch(index)
		{
		case 0:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "id_currency";
			break;
		case 1:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "currency_info";
			break;
		case 2:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "position";
			break;
		case 3:
			info.type = PropertyInfo.INTEGER_CLASS;
			info.name = "useThousandsSeparator";
			break;
		case 4:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "thousandsSeparatorTo";
			break;
		case 5:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "decimalSeparatorTo";
			break;
		case 6:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "precision";
			break;
		}
	}
	@Override
	public void setProperty(int index, Object arg1) {
		
	}
}
