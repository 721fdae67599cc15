/*
 * Maps one order record between ksoap2 SOAP objects and plain Java fields. The SoapObject
 * constructor looks up each child element by name and copies its text into the public String field
 * of the same name. It then builds the nested itens list through VectororderProduct. When ksoap2
 * writes the object out as a request, it walks indices 0 to 51 through getPropertyCount,
 * getPropertyInfo and getProperty, so those three methods must agree on one index-to-field table.
 * Every scalar value, including amounts and dates, is kept as text for callers to parse.
 * setProperty does nothing, so fields are set through the constructor or by direct assignment.
 */
package com.dormelin.pelredor.data.soapWS;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

/**
 * Implements KvmSerializable so ksoap2 can read the record's values by index. All state lives in
 * public fields with no accessors. Any code may therefore read or overwrite them between parsing
 * and serialization, and nothing here validates what it writes.
 */
public class ordersGlobalData implements KvmSerializable
{
	/**
	 * Property index 0 in both getProperty and getPropertyInfo. It stays null when the response
	 * has no orderID child, or when that child holds something other than a primitive or a String.
	 */
	public String orderID;
	/**
	 * partnerID and partnerName are indices 1 and 2, read from independent elements. Nothing here
	 * checks that they belong together.
	 */
	public String partnerID;
	public String partnerName;
	/**
	 * Index 3. The client block runs from here through clientEmail at index 17, in the same order
	 * as these declarations.
	 */
	public String clientID;
	/**
	 * Index 4. It sits between clientID and clientName in the serialization order, so moving the
	 * declaration without moving its switch cases would not change where it is written.
	 */
	public String deliveryType;
	/**
	 * Index 5. clientName, clientFirstName and clientLastName are each read from their own
	 * element. Nothing here joins first and last name into clientName, or checks that the three
	 * agree.
	 */
	public String clientName;
	public String clientFirstName;
	public String clientLastName;
	/**
	 * Address fields at indices 8 to 14 hold whatever text the service sent. The zip code is a
	 * String, so leading zeros such as "01234" survive intact.
	 */
	public String clientAddress;
	public String clientZipCode;
	public String clientCity;
	public String clientCountry;
	public String clientState;
	public String clientProvince;
	public String clientSubProvince;
	/**
	 * clientTelephone and clientCellphone, at indices 15 and 16, are separate properties. Either
	 * can be null on its own when its element is missing.
	 */
	public String clientTelephone;
	public String clientCellphone;
	public String clientEmail;
	/**
	 * The delivery fields at indices 18 to 28 mirror the client fields but are filled separately.
	 * If the response omits them they stay null; nothing copies the client address into them.
	 */
	public String deliveryClientName;
	public String deliveryClientAddress;
	public String deliveryClientZipCode;
	public String deliveryClientCity;
	public String deliveryClientCountry;
	public String deliveryClientState;
	public String deliveryClientProvince;
	public String deliveryClientSubProvince;
	public String deliveryClientTelephone;
	public String deliveryClientCellphone;
	public String deliveryClientEmail;
	/**
	 * Index 29. It is stored as the raw text from the response and not mapped to any locale
	 * object.
	 */
	public String clientLanguage;
	/**
	 * Store fields occupy indices 30 to 34. The zip here is named storeZip, not storeZipCode, and
	 * the element name in the constructor and in getPropertyInfo must match that exactly.
	 */
	public String storeID;
	public String storeName;
	public String storeAddress;
	public String storeCity;
	public String storeZip;
	/**
	 * Amounts at indices 35 to 39 keep the exact text the service sent; for example "10.50" stays
	 * "10.50". There is no rounding, locale handling or numeric check, and a missing amount is
	 * null, not zero.
	 */
	public String orderTotal;
	public String orderShipCost;
	public String orderDiscount;
	public String orderCreditValue;
	public String orderServiceValue;
	/**
	 * Index 40. Date and time values at indices 40 to 45 are strings in whatever format the
	 * service uses. orderDate and orderTime arrive as two separate properties and are not merged
	 * here.
	 */
	public String orderDate;
	public String orderTime;
	public String orderPaymentDate;
	/**
	 * Index 43. orderStatus, orderPaymentStatus at 47 and status at 49 come from three distinct
	 * element names, so they can carry different values for the same order.
	 */
	public String orderStatus;
	public String orderProcessingDate;
	public String orderSentDate;
	public String orderDescription;
	public String orderPaymentStatus;
	public String orderPaymentType;
	/**
	 * Index 49, read from the element literally named "status". It is independent of orderStatus.
	 */
	public String status;
	public String shipmentCategory;
	/**
	 * The one non-string property, index 51, declared VECTOR_CLASS in getPropertyInfo. It stays
	 * null until the constructor finds an itens child.
	 */
	public VectororderProduct itens;

	/**
	 * Leaves every field null. A request built from this instance therefore carries only the
	 * values the caller assigns to the public fields afterwards.
	 */
	public ordersGlobalData(){}

	/**
	 * Copies a parsed response element into the fields. Each value is fetched by element name, so
	 * the order of children in the response does not matter. A child that is absent, or of an
	 * unexpected kind, leaves its field null instead of failing; itens is the exception.
	 */
	public ordersGlobalData(org.ksoap2.serialization.SoapObject soapObject)
	{
	// A null element produces an object with all fields null, the same as the no-argument
	// constructor, rather than throwing.
	if (soapObject == null)
		return;
	
	// Every scalar field below follows this pattern: check hasProperty, fetch, then accept either
	// a SoapPrimitive or a String. ksoap2's getProperty(String) throws when the name is absent, so
	// the hasProperty test stops one missing element from aborting the whole constructor.
	if (soapObject.hasProperty("orderID"))
	{
		Object obj = soapObject.getProperty("orderID");
		// The class test is exact, using getClass().equals rather than instanceof, so only a plain
		// SoapPrimitive takes this branch. A child that arrives as a nested SoapObject matches
		// neither branch and leaves the field null.
		if (obj != null && obj.getClass().equals(org.ksoap2.serialization.SoapPrimitive.class)){
			org.ksoap2.serialization.SoapPrimitive j =(org.ksoap2.serialization.SoapPrimitive) obj;
			// toString on a SoapPrimitive yields its text value. An orderID element whose text is
			// 123 therefore sets orderID to "123".
			orderID = j.toString();
		}
		else if (obj != null && obj instanceof String){
			orderID = (String) obj;
		}
	}
	if (soapObject.hasProperty("partnerID"))
	{
		Object obj = soapObject.getProperty("partnerID");
		if (obj != null && obj.getClass().equals(org.ksoap2.serialization.SoapPrimitive.class)){
			org.ksoap2.serialization.SoapPrimitive j =(org.ksoap2.serialization.SoapPrimitive) obj;
			partnerID = j.toString();
		}
		else if (obj != null && obj instanceof String){
			partnerID = (String) obj;
		}
	}
	if (soapObject.hasProperty("partnerName"))
	{
		Object obj = soapObject.getProperty("partnerName");
		if (obj != null && obj.getClass().equals(org.ksoap2.serialization.SoapPrimitive.class)){
			org.ksoap2.serialization.SoapPrimitive j =(org.ksoap2.serialization.SoapPrimitive) obj;
			partnerName = j.toString();
		}
		else if (obj != null && obj instanceof String){
			partnerName = (String) obj;
		}
	}
	if (soapObject.hasProperty("clientID"))
	{
		Object obj = soapObject.getProperty("clientID");
		if (obj != null && obj.getClass().equals(org.ksoap2.serialization.SoapPrimitive.class)){
			org.ksoap2.serialization.SoapPrimitive j =(org.ksoap2.serialization.SoapPrimitive) obj;
			clientID = j.toString();
		}
		else if (obj != null && obj instanceof String){
			clientID = (String) obj;
		}
	}
	// deliveryType is read like the other scalars. No value of it is checked, so any text,
	// including an empty string, is accepted as is.
	if (soapObject.hasProperty("deliveryType"))
	{
		Object obj = soapObject.getProperty("deliveryType");
		if (obj != null && obj.getClass().equals(org.ksoap2.serialization.SoapPrimitive.class)){
			org.ksoap2.serialization.SoapPrimitive j =(org.ksoap2.serialization.SoapPrimitive) obj;
			deliveryType = j.toString();
		}
		else if (obj != null && obj instanceof String){
			deliveryType = (String) obj;
		}
	}
	if (soapObject.hasProperty("clientName"))
	{
		Object obj = soapObject.getProperty("clientName");
		if (obj != null && obj.getClass().equals(org.ksoap2.serialization.SoapPrimitive.class)){
			org.ksoap2.serialization.SoapPrimitive j =(org.ksoap2.serialization.SoapPrimitive) obj;
			clientName = j.toString();
		}
		else if (obj != null && obj instanceof String){
			clientName = (String) obj;
		}
	}
	// First and last name are fetched by their own names even when clientName is present. A
	// response carrying only clientName leaves these two null.
	if (soapObject.hasProperty("clientFirstName"))
	{
		Object obj = soapObject.getProperty("clientFirstName");
		if (obj != null && obj.getClass().equals(org.ksoap2.serialization.SoapPrimitive.class)){
			org.ksoap2.serialization.SoapPrimitive j =(org.ksoap2.serialization.SoapPrimitive) obj;
			clientFirstName = j.toString();
		}
		else if (obj != null && obj instanceof String){
			clientFirstName = (String) obj;
		}
	}
	if (soapObject.hasProperty("clientLastName"))
	{
		Object obj = soapObject.getProperty("clientLastName");
		if (obj != null && obj.getClass().equals(org.ksoap2.serialization.SoapPrimitive.class)){
			org.ksoap2.serialization.SoapPrimitive j =(org.ksoap2.serialization.SoapPrimitive) obj;
			clientLastName = j.toString();
		}
		else if (obj != null && obj instanceof String){
			clientLastName = (String) obj;
		}
	}
	if (soapObject.hasProperty("clientAddress"))
	{
		Object obj = soapObject.getProperty("clientAddress");
		if (obj != null && obj.getClass().equals(org.ksoap2.serialization.SoapPrimitive.class)){
			org.ksoap2.serialization.SoapPrimitive j =(org.ksoap2.serialization.SoapPrimitive) obj;
			clientAddress = j.toString();
		}
		else if (obj != null && obj instanceof String){
			clientAddress = (String) obj;
		}
	}
	if (soapObject.hasProperty("clientZipCode"))
	{
		Object obj = soapObject.getProperty("clientZipCode");
		if (obj != null && obj.getClass().equals(org.ksoap2.serialization.SoapPrimitive.class)){
			org.ksoap2.serialization.SoapPrimitive j =(org.ksoap2.serialization.SoapPrimitive) obj;
			clientZipCode = j.toString();
		}
		else if (obj != null && obj instanceof String){
			clientZipCode = (String) obj;
		}
	}
	if (soapObject.hasProperty("clientCity"))
	{
		Object obj = soapObject.getProperty("clientCity");
		if (obj != null && obj.getClass().equals(org.ksoap2.serialization.SoapPrimitive.class)){
			org.ksoap2.serialization.SoapPrimitive j =(org.ksoap2.serialization.SoapPrimitive) obj;
			clientCity = j.toString();
		}
		else if (obj != null && obj instanceof String){
			clientCity = (String) obj;
		}
	}
	if (soapObject.hasProperty("clientCountry"))
	{
		Object obj = soapObject.getProperty("clientCountry");
		if (obj != null && obj.getClass().equals(org.ksoap2.serialization.SoapPrimitive.class)){
			org.ksoap2.serialization.SoapPrimitive j =(org.ksoap2.serialization.SoapPrimitive) obj;
			clientCountry = j.toString();
		}
		else if (obj != null && obj instanceof String){
			clientCountry = (String) obj;
		}
	}
	if (soapObject.hasProperty("clientState"))
	{
		Object obj = soapObject.getProperty("clientState");
		if (obj != null && obj.getClass().equals(org.ksoap2.serialization.SoapPrimitive.class)){
			org.ksoap2.serialization.SoapPrimitive j =(org.ksoap2.serialization.SoapPrimitive) obj;
			clientState = j.toString();
		}
		else if (obj != null && obj instanceof String){
			clientState = (String) obj;
		}
	}
	if (soapObject.hasProperty("clientProvince"))
	{
		Object obj = soapObject.getProperty("clientProvince");
		if (obj != null && obj.getClass().equals(org.ksoap2.serialization.SoapPrimitive.class)){
			org.ksoap2.serialization.SoapPrimitive j =(org.ksoap2.serialization.SoapPrimitive) obj;
			clientProvince = j.toString();
		}
		else if (obj != null && obj instanceof String){
			clientProvince = (String) obj;
		}
	}
	if (soapObject.hasProperty("clientSubProvince"))
	{
		Object obj = soapObject.getProperty("clientSubProvince");
		if (obj != null && obj.getClass().equals(org.ksoap2.serialization.SoapPrimitive.class)){
			org.ksoap2.serialization.SoapPrimitive j =(org.ksoap2.serialization.SoapPrimitive) obj;
			clientSubProvince = j.toString();
		}
		else if (obj != null && obj instanceof String){
			clientSubProvince = (String) obj;
		}
	}
	if (soapObject.hasProperty("clientTelephone"))
	{
		Object obj = soapObject.getProperty("clientTelephone");
		if (obj != null && obj.getClass().equals(org.ksoap2.serialization.SoapPrimitive.class)){
			org.ksoap2.serialization.SoapPrimitive j =(org.ksoap2.serialization.SoapPrimitive) obj;
			clientTelephone = j.toString();
		}
		else if (obj != null && obj instanceof String){
			clientTelephone = (String) obj;
		}
	}
	if (soapObject.hasProperty("clientCellphone"))
	{
		Object obj = soapObject.getProperty("clientCellphone");
		if (obj != null && obj.getClass().equals(org.ksoap2.serialization.SoapPrimitive.class)){
			org.ksoap2.serialization.SoapPrimitive j =(org.ksoap2.serialization.SoapPrimitive) obj;
			clientCellphone = j.toString();
		}
		else if (obj != null && obj instanceof String){
			clientCellphone = (String) obj;
		}
	}
	if (soapObject.hasProperty("clientEmail"))
	{
		Object obj = soapObject.getProperty("clientEmail");
		if (obj != null && obj.getClass().equals(org.ksoap2.serialization.SoapPrimitive.class)){
			org.ksoap2.serialization.SoapPrimitive j =(org.ksoap2.serialization.SoapPrimitive) obj;
			clientEmail = j.toString();
		}
		else if (obj != null && obj instanceof String){
			clientEmail = (String) obj;
		}
	}
	// Reading of the delivery block starts here. Each delivery field is looked up independently of
	// its client counterpart, so a partly filled delivery address keeps its gaps as nulls.
	if (soapObject.hasProperty("deliveryClientName"))
	{
		Object obj = soapObject.getProperty("deliveryClientName");
		if (obj != null && obj.getClass().equals(org.ksoap2.serialization.SoapPrimitive.class)){
			org.ksoap2.serialization.SoapPrimitive j =(org.ksoap2.serialization.SoapPrimitive) obj;
			deliveryClientName = j.toString();
		}
		else if (obj != null && obj instanceof String){
			deliveryClientName = (String) obj;
		}
	}
	if (soapObject.hasProperty("deliveryClientAddress"))
	{
		Object obj = soapObject.getProperty("deliveryClientAddress");
		if (obj != null && obj.getClass().equals(org.ksoap2.serialization.SoapPrimitive.class)){
			org.ksoap2.serialization.SoapPrimitive j =(org.ksoap2.serialization.SoapPrimitive) obj;
			deliveryClientAddress = j.toString();
		}
		else if (obj != null && obj instanceof String){
			deliveryClientAddress = (String) obj;
		}
	}
	if (soapObject.hasProperty("deliveryClientZipCode"))
	{
		Object obj = soapObject.getProperty("deliveryClientZipCode");
		if (obj != null && obj.getClass().equals(org.ksoap2.serialization.SoapPrimitive.class)){
			org.ksoap2.serialization.SoapPrimitive j =(org.ksoap2.serialization.SoapPrimitive) obj;
			deliveryClientZipCode = j.toString();
		}
		else if (obj != null && obj instanceof String){
			deliveryClientZipCode = (String) obj;
		}
	}
	if (soapObject.hasProperty("deliveryClientCity"))
	{
		Object obj = soapObject.getProperty("deliveryClientCity");
		if (obj != null && obj.getClass().equals(org.ksoap2.serialization.SoapPrimitive.class)){
			org.ksoap2.serialization.SoapPrimitive j =(org.ksoap2.serialization.SoapPrimitive) obj;
			deliveryClientCity = j.toString();
		}
		else if (obj != null && obj instanceof String){
			deliveryClientCity = (String) obj;
		}
	}
	if (soapObject.hasProperty("deliveryClientCountry"))
	{
		Object obj = soapObject.getProperty("deliveryClientCountry");
		if (obj != null && obj.getClass().equals(org.ksoap2.serialization.SoapPrimitive.class)){
			org.ksoap2.serialization.SoapPrimitive j =(org.ksoap2.serialization.SoapPrimitive) obj;
			deliveryClientCountry = j.toString();
		}
		else if (obj != null && obj instanceof String){
			deliveryClientCountry = (String) obj;
		}
	}
	if (soapObject.hasProperty("deliveryClientState"))
	{
		Object obj = soapObject.getProperty("deliveryClientState");
		if (obj != null && obj.getClass().equals(org.ksoap2.serialization.SoapPrimitive.class)){
			org.ksoap2.serialization.SoapPrimitive j =(org.ksoap2.serialization.SoapPrimitive) obj;
			deliveryClientState = j.toString();
		}
		else if (obj != null && obj instanceof String){
			deliveryClientState = (String) obj;
		}
	}
	if (soapObject.hasProperty("deliveryClientProvince"))
	{
		Object obj = soapObject.getProperty("deliveryClientProvince");
		if (obj != null && obj.getClass().equals(org.ksoap2.serialization.SoapPrimitive.class)){
			org.ksoap2.serialization.SoapPrimitive j =(org.ksoap2.serialization.SoapPrimitive) obj;
			deliveryClientProvince = j.toString();
		}
		else if (obj != null && obj instanceof String){
			deliveryClientProvince = (String) obj;
		}
	}
	if (soapObject.hasProperty("deliveryClientSubProvince"))
	{
		Object obj = soapObject.getProperty("deliveryClientSubProvince");
		if (obj != null && obj.getClass().equals(org.ksoap2.serialization.SoapPrimitive.class)){
			org.ksoap2.serialization.SoapPrimitive j =(org.ksoap2.serialization.SoapPrimitive) obj;
			deliveryClientSubProvince = j.toString();
		}
		else if (obj != null && obj instanceof String){
			deliveryClientSubProvince = (String) obj;
		}
	}
	if (soapObject.hasProperty("deliveryClientTelephone"))
	{
		Object obj = soapObject.getProperty("deliveryClientTelephone");
		if (obj != null && obj.getClass().equals(org.ksoap2.serialization.SoapPrimitive.class)){
			org.ksoap2.serialization.SoapPrimitive j =(org.ksoap2.serialization.SoapPrimitive) obj;
			deliveryClientTelephone = j.toString();
		}
		else if (obj != null && obj instanceof String){
			deliveryClientTelephone = (String) obj;
		}
	}
	if (soapObject.hasProperty("deliveryClientCellphone"))
	{
		Object obj = soapObject.getProperty("deliveryClientCellphone");
		if (obj != null && obj.getClass().equals(org.ksoap2.serialization.SoapPrimitive.class)){
			org.ksoap2.serialization.SoapPrimitive j =(org.ksoap2.serialization.SoapPrimitive) obj;
			deliveryClientCellphone = j.toString();
		}
		else if (obj != null && obj instanceof String){
			deliveryClientCellphone = (String) obj;
		}
	}
	if (soapObject.hasProperty("deliveryClientEmail"))
	{
		Object obj = soapObject.getProperty("deliveryClientEmail");
		if (obj != null && obj.getClass().equals(org.ksoap2.serialization.SoapPrimitive.class)){
			org.ksoap2.serialization.SoapPrimitive j =(org.ksoap2.serialization.SoapPrimitive) obj;
			deliveryClientEmail = j.toString();
		}
		else if (obj != null && obj instanceof String){
			deliveryClientEmail = (String) obj;
		}
	}
	if (soapObject.hasProperty("clientLanguage"))
	{
		Object obj = soapObject.getProperty("clientLanguage");
		if (obj != null && obj.getClass().equals(org.ksoap2.serialization.SoapPrimitive.class)){
			org.ksoap2.serialization.SoapPrimitive j =(org.ksoap2.serialization.SoapPrimitive) obj;
			clientLanguage = j.toString();
		}
		else if (obj != null && obj instanceof String){
			clientLanguage = (String) obj;
		}
	}
	// Store values come from flat elements of this same record, not from a nested store object.
	// Each one is a direct child name looked up on soapObject.
	if (soapObject.hasProperty("storeID"))
	{
		Object obj = soapObject.getProperty("storeID");
		if (obj != null && obj.getClass().equals(org.ksoap2.serialization.SoapPrimitive.class)){
			org.ksoap2.serialization.SoapPrimitive j =(org.ksoap2.serialization.SoapPrimitive) obj;
			storeID = j.toString();
		}
		else if (obj != null && obj instanceof String){
			storeID = (String) obj;
		}
	}
	if (soapObject.hasProperty("storeName"))
	{
		Object obj = soapObject.getProperty("storeName");
		if (obj != null && obj.getClass().equals(org.ksoap2.serialization.SoapPrimitive.class)){
			org.ksoap2.serialization.SoapPrimitive j =(org.ksoap2.serialization.SoapPrimitive) obj;
			storeName = j.toString();
		}
		else if (obj != null && obj instanceof String){
			storeName = (String) obj;
		}
	}
	if (soapObject.hasProperty("storeAddress"))
	{
		Object obj = soapObject.getProperty("storeAddress");
		if (obj != null && obj.getClass().equals(org.ksoap2.serialization.SoapPrimitive.class)){
			org.ksoap2.serialization.SoapPrimitive j =(org.ksoap2.serialization.SoapPrimitive) obj;
			storeAddress = j.toString();
		}
		else if (obj != null && obj instanceof String){
			storeAddress = (String) obj;
		}
	}
	if (soapObject.hasProperty("storeCity"))
	{
		Object obj = soapObject.getProperty("storeCity");
		if (obj != null && obj.getClass().equals(org.ksoap2.serialization.SoapPrimitive.class)){
			org.ksoap2.serialization.SoapPrimitive j =(org.ksoap2.serialization.SoapPrimitive) obj;
			storeCity = j.toString();
		}
		else if (obj != null && obj instanceof String){
			storeCity = (String) obj;
		}
	}
	if (soapObject.hasProperty("storeZip"))
	{
		Object obj = soapObject.getProperty("storeZip");
		if (obj != null && obj.getClass().equals(org.ksoap2.serialization.SoapPrimitive.class)){
			org.ksoap2.serialization.SoapPrimitive j =(org.ksoap2.serialization.SoapPrimitive) obj;
			storeZip = j.toString();
		}
		else if (obj != null && obj instanceof String){
			storeZip = (String) obj;
		}
	}
	// An orderTotal element with text 99.90 sets orderTotal to "99.90". Any arithmetic must parse
	// it first, and must handle null when the element is absent.
	if (soapObject.hasProperty("orderTotal"))
	{
		Object obj = soapObject.getProperty("orderTotal");
		if (obj != null && obj.getClass().equals(org.ksoap2.serialization.SoapPrimitive.class)){
			org.ksoap2.serialization.SoapPrimitive j =(org.ksoap2.serialization.SoapPrimitive) obj;
			orderTotal = j.toString();
		}
		else if (obj != null && obj instanceof String){
			orderTotal = (String) obj;
		}
	}
	if (soapObject.hasProperty("orderShipCost"))
	{
		Object obj = soapObject.getProperty("orderShipCost");
		if (obj != null && obj.getClass().equals(org.ksoap2.serialization.SoapPrimitive.class)){
			org.ksoap2.serialization.SoapPrimitive j =(org.ksoap2.serialization.SoapPrimitive) obj;
			orderShipCost = j.toString();
		}
		else if (obj != null && obj instanceof String){
			orderShipCost = (String) obj;
		}
	}
	if (soapObject.hasProperty("orderDiscount"))
	{
		Object obj = soapObject.getProperty("orderDiscount");
		if (obj != null && obj.getClass().equals(org.ksoap2.serialization.SoapPrimitive.class)){
			org.ksoap2.serialization.SoapPrimitive j =(org.ksoap2.serialization.SoapPrimitive) obj;
			orderDiscount = j.toString();
		}
		else if (obj != null && obj instanceof String){
			orderDiscount = (String) obj;
		}
	}
	if (soapObject.hasProperty("orderCreditValue"))
	{
		Object obj = soapObject.getProperty("orderCreditValue");
		if (obj != null && obj.getClass().equals(org.ksoap2.serialization.SoapPrimitive.class)){
			org.ksoap2.serialization.SoapPrimitive j =(org.ksoap2.serialization.SoapPrimitive) obj;
			orderCreditValue = j.toString();
		}
		else if (obj != null && obj instanceof String){
			orderCreditValue = (String) obj;
		}
	}
	if (soapObject.hasProperty("orderServiceValue"))
	{
		Object obj = soapObject.getProperty("orderServiceValue");
		if (obj != null && obj.getClass().equals(org.ksoap2.serialization.SoapPrimitive.class)){
			org.ksoap2.serialization.SoapPrimitive j =(org.ksoap2.serialization.SoapPrimitive) obj;
			orderServiceValue = j.toString();
		}
		else if (obj != null && obj instanceof String){
			orderServiceValue = (String) obj;
		}
	}
	// orderDate and orderTime are read in two steps. A response with only one of them leaves the
	// other null, so callers combining them need to handle either half missing.
	if (soapObject.hasProperty("orderDate"))
	{
		Object obj = soapObject.getProperty("orderDate");
		if (obj != null && obj.getClass().equals(org.ksoap2.serialization.SoapPrimitive.class)){
			org.ksoap2.serialization.SoapPrimitive j =(org.ksoap2.serialization.SoapPrimitive) obj;
			orderDate = j.toString();
		}
		else if (obj != null && obj instanceof String){
			orderDate = (String) obj;
		}
	}
	if (soapObject.hasProperty("orderTime"))
	{
		Object obj = soapObject.getProperty("orderTime");
		if (obj != null && obj.getClass().equals(org.ksoap2.serialization.SoapPrimitive.class)){
			org.ksoap2.serialization.SoapPrimitive j =(org.ksoap2.serialization.SoapPrimitive) obj;
			orderTime = j.toString();
		}
		else if (obj != null && obj instanceof String){
			orderTime = (String) obj;
		}
	}
	if (soapObject.hasProperty("orderPaymentDate"))
	{
		Object obj = soapObject.getProperty("orderPaymentDate");
		if (obj != null && obj.getClass().equals(org.ksoap2.serialization.SoapPrimitive.class)){
			org.ksoap2.serialization.SoapPrimitive j =(org.ksoap2.serialization.SoapPrimitive) obj;
			orderPaymentDate = j.toString();
		}
		else if (obj != null && obj instanceof String){
			orderPaymentDate = (String) obj;
		}
	}
	// orderStatus is read before status further down. Since each reads its own element, this order
	// has no effect on the result.
	if (soapObject.hasProperty("orderStatus"))
	{
		Object obj = soapObject.getProperty("orderStatus");
		if (obj != null && obj.getClass().equals(org.ksoap2.serialization.SoapPrimitive.class)){
			org.ksoap2.serialization.SoapPrimitive j =(org.ksoap2.serialization.SoapPrimitive) obj;
			orderStatus = j.toString();
		}
		else if (obj != null && obj instanceof String){
			orderStatus = (String) obj;
		}
	}
	if (soapObject.hasProperty("orderProcessingDate"))
	{
		Object obj = soapObject.getProperty("orderProcessingDate");
		if (obj != null && obj.getClass().equals(org.ksoap2.serialization.SoapPrimitive.class)){
			org.ksoap2.serialization.SoapPrimitive j =(org.ksoap2.serialization.SoapPrimitive) obj;
			orderProcessingDate = j.toString();
		}
		else if (obj != null && obj instanceof String){
			orderProcessingDate = (String) obj;
		}
	}
	if (soapObject.hasProperty("orderSentDate"))
	{
		Object obj = soapObject.getProperty("orderSentDate");
		if (obj != null && obj.getClass().equals(org.ksoap2.serialization.SoapPrimitive.class)){
			org.ksoap2.serialization.SoapPrimitive j =(org.ksoap2.serialization.SoapPrimitive) obj;
			orderSentDate = j.toString();
		}
		else if (obj != null && obj instanceof String){
			orderSentDate = (String) obj;
		}
	}
	if (soapObject.hasProperty("orderDescription"))
	{
		Object obj = soapObject.getProperty("orderDescription");
		if (obj != null && obj.getClass().equals(org.ksoap2.serialization.SoapPrimitive.class)){
			org.ksoap2.serialization.SoapPrimitive j =(org.ksoap2.serialization.SoapPrimitive) obj;
			orderDescription = j.toString();
		}
		else if (obj != null && obj instanceof String){
			orderDescription = (String) obj;
		}
	}
	if (soapObject.hasProperty("orderPaymentStatus"))
	{
		Object obj = soapObject.getProperty("orderPaymentStatus");
		if (obj != null && obj.getClass().equals(org.ksoap2.serialization.SoapPrimitive.class)){
			org.ksoap2.serialization.SoapPrimitive j =(org.ksoap2.serialization.SoapPrimitive) obj;
			orderPaymentStatus = j.toString();
		}
		else if (obj != null && obj instanceof String){
			orderPaymentStatus = (String) obj;
		}
	}
	if (soapObject.hasProperty("orderPaymentType"))
	{
		Object obj = soapObject.getProperty("orderPaymentType");
		if (obj != null && obj.getClass().equals(org.ksoap2.serialization.SoapPrimitive.class)){
			org.ksoap2.serialization.SoapPrimitive j =(org.ksoap2.serialization.SoapPrimitive) obj;
			orderPaymentType = j.toString();
		}
		else if (obj != null && obj instanceof String){
			orderPaymentType = (String) obj;
		}
	}
	if (soapObject.hasProperty("status"))
	{
		Object obj = soapObject.getProperty("status");
		if (obj != null && obj.getClass().equals(org.ksoap2.serialization.SoapPrimitive.class)){
			org.ksoap2.serialization.SoapPrimitive j =(org.ksoap2.serialization.SoapPrimitive) obj;
			status = j.toString();
		}
		else if (obj != null && obj instanceof String){
			status = (String) obj;
		}
	}
	// Last of the scalar fields. After this block every String field is either set from the
	// response or still null.
	if (soapObject.hasProperty("shipmentCategory"))
	{
		Object obj = soapObject.getProperty("shipmentCategory");
		if (obj != null && obj.getClass().equals(org.ksoap2.serialization.SoapPrimitive.class)){
			org.ksoap2.serialization.SoapPrimitive j =(org.ksoap2.serialization.SoapPrimitive) obj;
			shipmentCategory = j.toString();
		}
		else if (obj != null && obj instanceof String){
			shipmentCategory = (String) obj;
		}
	}
	// Unlike the scalar blocks, itens is cast straight to SoapObject with no type check. A
	// primitive or string under that name raises ClassCastException, and the exception propagates
	// to whoever called this constructor.
	if (soapObject.hasProperty("itens"))
	{
	    SoapObject sObjitens = (SoapObject) soapObject.getProperty("itens");
		// itens is handled last, so every scalar field is already filled when VectororderProduct
		// builds the product list from the nested element.
		itens = new VectororderProduct(sObjitens);

	}
	}
	
	/**
	 * ksoap2 calls this with indices 0 to getPropertyCount() minus one while serializing. The case
	 * numbers must match getPropertyInfo so each value is written under its own element name.
	 * Fields that are still null are returned as null.
	 */
	@Override
	public Object getProperty(int i)
	{
		// For example, getProperty(35) returns orderTotal and getPropertyInfo(35) names it
		// "orderTotal". Adding or removing a field means renumbering both switches and updating
		// the count together.
		switch(i){
			case 0:
				return this.orderID;
			case 1:
				return this.partnerID;
			case 2:
				return this.partnerName;
			case 3:
				return this.clientID;
			case 4:
				return this.deliveryType;
			case 5:
				return this.clientName;
			case 6:
				return this.clientFirstName;
			case 7:
				return this.clientLastName;
			case 8:
				return this.clientAddress;
			case 9:
				return this.clientZipCode;
			case 10:
				return this.clientCity;
			case 11:
				return this.clientCountry;
			case 12:
				return this.clientState;
			case 13:
				return this.clientProvince;
			case 14:
				return this.clientSubProvince;
			case 15:
				return this.clientTelephone;
			case 16:
				return this.clientCellphone;
			case 17:
				return this.clientEmail;
			case 18:
				return this.deliveryClientName;
			case 19:
				return this.deliveryClientAddress;
			case 20:
				return this.deliveryClientZipCode;
			case 21:
				return this.deliveryClientCity;
			case 22:
				return this.deliveryClientCountry;
			case 23:
				return this.deliveryClientState;
			case 24:
				return this.deliveryClientProvince;
			case 25:
				return this.deliveryClientSubProvince;
			case 26:
				return this.deliveryClientTelephone;
			case 27:
				return this.deliveryClientCellphone;
			case 28:
				return this.deliveryClientEmail;
			case 29:
				return this.clientLanguage;
			case 30:
				return this.storeID;
			case 31:
				return this.storeName;
			case 32:
				return this.storeAddress;
			case 33:
				return this.storeCity;
			case 34:
				return this.storeZip;
			case 35:
				return this.orderTotal;
			case 36:
				return this.orderShipCost;
			case 37:
				return this.orderDiscount;
			case 38:
				return this.orderCreditValue;
			case 39:
				return this.orderServiceValue;
			case 40:
				return this.orderDate;
			case 41:
				return this.orderTime;
			case 42:
				return this.orderPaymentDate;
			case 43:
				return this.orderStatus;
			case 44:
				return this.orderProcessingDate;
			case 45:
				return this.orderSentDate;
			case 46:
				return this.orderDescription;
			case 47:
				return this.orderPaymentStatus;
			case 48:
				return this.orderPaymentType;
			case 49:
				return this.status;
			case 50:
				return this.shipmentCategory;
			case 51:
				return this.itens;

		}
		// Indices outside 0 to 51, negatives included, fall through the switch and return null.
		return null;
	}
	
	/**
	 * Must equal the number of indices both switches handle: 52, covering 0 to 51. A smaller value
	 * drops the trailing properties, starting with itens, from serialization. A larger one asks
	 * for indices that return null with an unfilled PropertyInfo.
	 */
	@Override 
	public int getPropertyCount(){
		return 52;
	}
	
	/**
	 * The raw Hashtable in the KvmSerializable signature triggers unchecked warnings, which this
	 * annotation silences. The prop argument is never read.
	 */
	@SuppressWarnings(value = { "unchecked" }) 
	@Override
	public void getPropertyInfo(int index, java.util.Hashtable prop, PropertyInfo info)
	{
	// Only type and name are set per index. Any other PropertyInfo members, such as the namespace,
	// are left as the caller supplied them.
	switch(index)
	{
		case 0:
			// Indices 0 to 50 all declare STRING_CLASS, matching the String fields that
			// getProperty returns for the same indices.
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "orderID";
			break;
		case 1:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "partnerID";
			break;
		case 2:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "partnerName";
			break;
		case 3:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "clientID";
			break;
		case 4:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "deliveryType";
			break;
		case 5:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "clientName";
			break;
		case 6:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "clientFirstName";
			break;
		case 7:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "clientLastName";
			break;
		case 8:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "clientAddress";
			break;
		case 9:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "clientZipCode";
			break;
		case 10:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "clientCity";
			break;
		case 11:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "clientCountry";
			break;
		case 12:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "clientState";
			break;
		case 13:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "clientProvince";
			break;
		case 14:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "clientSubProvince";
			break;
		case 15:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "clientTelephone";
			break;
		case 16:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "clientCellphone";
			break;
		case 17:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "clientEmail";
			break;
		case 18:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "deliveryClientName";
			break;
		case 19:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "deliveryClientAddress";
			break;
		case 20:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "deliveryClientZipCode";
			break;
		case 21:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "deliveryClientCity";
			break;
		case 22:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "deliveryClientCountry";
			break;
		case 23:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "deliveryClientState";
			break;
		case 24:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "deliveryClientProvince";
			break;
		case 25:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "deliveryClientSubProvince";
			break;
		case 26:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "deliveryClientTelephone";
			break;
		case 27:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "deliveryClientCellphone";
			break;
		case 28:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "deliveryClientEmail";
			break;
		case 29:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "clientLanguage";
			break;
		case 30:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "storeID";
			break;
		case 31:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "storeName";
			break;
		case 32:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "storeAddress";
			break;
		case 33:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "storeCity";
			break;
		case 34:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "storeZip";
			break;
		case 35:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "orderTotal";
			break;
		case 36:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "orderShipCost";
			break;
		case 37:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "orderDiscount";
			break;
		case 38:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "orderCreditValue";
			break;
		case 39:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "orderServiceValue";
			break;
		case 40:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "orderDate";
			break;
		case 41:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "orderTime";
			break;
		case 42:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "orderPaymentDate";
			break;
		case 43:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "orderStatus";
			break;
		case 44:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "orderProcessingDate";
			break;
		case 45:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "orderSentDate";
			break;
		case 46:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "orderDescription";
			break;
		case 47:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "orderPaymentStatus";
			break;
		case 48:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "orderPaymentType";
			break;
		case 49:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "status";
			break;
		case 50:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "shipmentCategory";
			break;
		case 51:
			// itens is the single entry declared VECTOR_CLASS rather than STRING_CLASS, matching
			// the VectororderProduct value returned at index 51.
			info.type = PropertyInfo.VECTOR_CLASS;
			info.name = "itens";
			break;

		// Out-of-range indices leave info unchanged, consistent with getProperty returning null
		// for them.
		default:break;
	}
	}
	/**
	 * Ignores both arguments, so a value passed in by index reaches no field. The fields change
	 * only through the SoapObject constructor or by direct assignment.
	 */
	@Override
	public void setProperty(int index, Object value)
	{
	}

}
