/*
 * Holds one order line item as public fields and converts it to and from ksoap2's SOAP
 * representation. The SoapObject constructor reads each named property. It accepts either a
 * SoapPrimitive, whose text is parsed, or a value that is already a String, Number or Boolean, and
 * it builds FrameVO, VectorItemDiscountVO, VectorItemCouponVO and CouponVO children from nested
 * SoapObjects. For output, ksoap2 visits indices 0 to getPropertyCount()-1, calling
 * getPropertyInfo for the element name and type and getProperty for the value. Those two switches
 * and the count form one index table that must be kept in step whenever a field is added or moved.
 */
package com.dormelin.pelredor.data.soapWS;

import java.util.Hashtable;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

/**
 * Implements KvmSerializable so ksoap2 can write the object as a complex type. setProperty is
 * empty, so field values come from the SoapObject constructor or from direct assignment to the
 * public fields.
 */
public class OrderProductVO implements KvmSerializable{

	/**
	 * Fields from here through idFinishCover are declared in the same order as their serialization
	 * indices 0 to 47, so mask_entry_id is index 0 and idFinishCover is index 47.
	 */
	public String mask_entry_id;	
	/**
	 * Int fields like this one are read with Integer.parseInt and declared as
	 * PropertyInfo.INTEGER_CLASS; this one is index 1.
	 */
	public int order_data_id;	
	public String product_reference;	
	public String categoryName;	
	public int pages_album;	
	public int pages_album_extra;	
	public String cover_reference;	
	public String window_reference;	
	public String window_name;	
	public String colour_reference;	
	public String colour_name;	
	public String texture_reference;	
	public int quantity;	
	/**
	 * Double fields such as this are parsed with Double.parseDouble and declared as Double.class
	 * in getPropertyInfo; this one is index 13.
	 */
	public double unitary_price;	
	public double start_price;
	public double extra_product;	
	public double extra_product_page;	
	public double extra_cover;	
	/**
	 * Nested object at index 18, rebuilt from the "frameVO" child SoapObject and declared to the
	 * serializer as FrameVO.class.
	 */
	public FrameVO frameVO;
	public double page_price;	
	public double price;	
	public double pricePartner;
	public double discount_quantity;	
	public double discount_voucher;	
	public double discount_shipments;	
	public double group_discount;	
	public String voucher;	
	public String discount_quantity_ref;	
	/**
	 * Boolean fields are read with Boolean.parseBoolean and declared as
	 * PropertyInfo.BOOLEAN_CLASS; this one is index 28.
	 */
	public boolean discount_on_payment;
	public double subtotal;	
	public String cod_product;	
	public String cod_cliente;	
	public int process;	
	public int download;	
	public int upload_status;
	public int revision_product;
	public int revision_cover;
	public int revision_calendar;
	public String project_name;	
	public String description;	
	public String thumbnail;	
	public boolean include_shipments;	
	public boolean allow_with_quantity_discounts;	
	public double weight;	
	public boolean available_to_group;	
	public int totalPages;	
	public int idFinishProduct;	
	public int idFinishCover;	
	/**
	 * Index 48, rebuilt from the "discounts" child SoapObject and written with type
	 * PropertyInfo.VECTOR_CLASS.
	 */
	public VectorItemDiscountVO discounts;	
	/**
	 * Declared next to discounts but serialized last, at index 65, so from this field on,
	 * declaration order and index order no longer agree.
	 */
	public VectorItemCouponVO coupons_applied;	
	/**
	 * From clustered to scalePrice the indices resume at 49 and run to 64 in declaration order.
	 */
	public boolean clustered;
	/**
	 * Index 50, declared as CouponVO.class and rebuilt from the "coupon" child SoapObject.
	 */
	public CouponVO coupon;	
	public String extraCode1;	
	public String extraCode2;	
	public String  description_finish_product;
	public String description_finish_cover	;		
	public String path_cliente;		
	public String url_cliente;	
	public String obs_item;
	public int id_printer;
	/**
	 * The spelling must match the "havePrapaid" element that the constructor reads and
	 * getPropertyInfo writes at index 59. Renaming only the field leaves the wire name unchanged,
	 * while changing only the strings breaks the round trip.
	 */
	public boolean havePrapaid;	
	public int idUrlProject;	
	public int encodeQuality;	
	public double  scaleCover;		
	public double scaleProduct;
	/**
	 * Highest index backed by a field declared in order: 64.
	 */
	public double scalePrice;
	
	/**
	 * Leaves every field at its Java default: null for strings and nested objects, 0 for ints, 0.0
	 * for doubles and false for booleans.
	 */
	public OrderProductVO(){
		super();
	}
	
	/**
	 * Copies values out of a received SoapObject by property name, one block per field. A property
	 * that is absent or null leaves its field at the default, so a reply without "quantity" yields
	 * quantity 0 rather than an error. Parse and cast errors are not caught: a
	 * NumberFormatException or ClassCastException from any block escapes the constructor, and no
	 * object is produced.
	 */
	public OrderProductVO(SoapObject obj){
		
		// A null source gives the same all-default object as the no-arg constructor.
		if(obj==null)return;
			
				// String block: a SoapPrimitive contributes its text through toString(), a plain
				// String is taken directly, and any other type is ignored, leaving the field null.
				if (obj.hasProperty("mask_entry_id")){
					Object j=obj.getProperty("mask_entry_id");
					if(j!=null) {
						// Comparing class objects with equals matches SoapPrimitive exactly, so
						// only that class takes the parsing branch; any other value falls through
						// to the instanceof test.
						if (j.getClass().equals(SoapPrimitive.class)){
							SoapPrimitive j2=(SoapPrimitive) j;
							mask_entry_id = j2.toString(); 
						}else if (j instanceof String){
							mask_entry_id = (String) j;
						}
					}
				}
				// Int block: primitive text goes through Integer.parseInt, so "12" sets 12, while
				// "12.0", " 12" or non-numeric text throws NumberFormatException.
				if (obj.hasProperty("order_data_id")){
					Object j=obj.getProperty("order_data_id");
					if(j!=null) {
						if (j.getClass().equals(SoapPrimitive.class)){
							SoapPrimitive j2=(SoapPrimitive) j;
							order_data_id = Integer.parseInt(j2.toString()); 
						}else if (j instanceof Number){
							order_data_id = (Integer) j;
						}
					}
				}
				// The reference strings are copied as received, with no check that they name
				// anything known elsewhere.
				if (obj.hasProperty("product_reference")){
					Object j=obj.getProperty("product_reference");
					if(j!=null) {
						if (j.getClass().equals(SoapPrimitive.class)){
							SoapPrimitive j2=(SoapPrimitive) j;
							product_reference = j2.toString(); 
						}else if (j instanceof String){
							product_reference = (String) j;
						}
					}
				}
				if (obj.hasProperty("categoryName")){
					Object j=obj.getProperty("categoryName");
					if(j!=null) {
						if (j.getClass().equals(SoapPrimitive.class)){
							SoapPrimitive j2=(SoapPrimitive) j;
							categoryName = j2.toString(); 
						}else if (j instanceof String){
							categoryName = (String) j;
						}
					}
				}
				// pages_album and pages_album_extra are read independently; the constructor does
				// not relate them to totalPages or compute one from the other.
				if (obj.hasProperty("pages_album")){
					Object j=obj.getProperty("pages_album");
					if(j!=null) {
						if (j.getClass().equals(SoapPrimitive.class)){
							SoapPrimitive j2=(SoapPrimitive) j;
							pages_album = Integer.parseInt(j2.toString()); 
						}else if (j instanceof Number){
							pages_album = (Integer) j;
						}
					}
				}
				if (obj.hasProperty("pages_album_extra")){
					Object j=obj.getProperty("pages_album_extra");
					if(j!=null) {
						if (j.getClass().equals(SoapPrimitive.class)){
							SoapPrimitive j2=(SoapPrimitive) j;
							pages_album_extra = Integer.parseInt(j2.toString()); 
						}else if (j instanceof Number){
							pages_album_extra = (Integer) j;
						}
					}
				}
				if (obj.hasProperty("cover_reference")){
					Object j=obj.getProperty("cover_reference");
					if(j!=null) {
						if (j.getClass().equals(SoapPrimitive.class)){
							SoapPrimitive j2=(SoapPrimitive) j;
							cover_reference = j2.toString(); 
						}else if (j instanceof String){
							cover_reference = (String) j;
						}
					}
				}
				if (obj.hasProperty("window_reference")){
					Object j=obj.getProperty("window_reference");
					if(j!=null) {
						if (j.getClass().equals(SoapPrimitive.class)){
							SoapPrimitive j2=(SoapPrimitive) j;
							window_reference = j2.toString(); 
						}else if (j instanceof String){
							window_reference = (String) j;
						}
					}
				}
				if (obj.hasProperty("window_name")){
					Object j=obj.getProperty("window_name");
					if(j!=null) {
						if (j.getClass().equals(SoapPrimitive.class)){
							SoapPrimitive j2=(SoapPrimitive) j;
							window_name = j2.toString(); 
						}else if (j instanceof String){
							window_name = (String) j;
						}
					}
				}
				if (obj.hasProperty("colour_reference")){
					Object j=obj.getProperty("colour_reference");
					if(j!=null) {
						if (j.getClass().equals(SoapPrimitive.class)){
							SoapPrimitive j2=(SoapPrimitive) j;
							colour_reference = j2.toString(); 
						}else if (j instanceof String){
							colour_reference = (String) j;
						}
					}
				}
				if (obj.hasProperty("colour_name")){
					Object j=obj.getProperty("colour_name");
					if(j!=null) {
						if (j.getClass().equals(SoapPrimitive.class)){
							SoapPrimitive j2=(SoapPrimitive) j;
							colour_name = j2.toString(); 
						}else if (j instanceof String){
							colour_name = (String) j;
						}
					}
				}
				if (obj.hasProperty("texture_reference")){
					Object j=obj.getProperty("texture_reference");
					if(j!=null) {
						if (j.getClass().equals(SoapPrimitive.class)){
							SoapPrimitive j2=(SoapPrimitive) j;
							texture_reference = j2.toString(); 
						}else if (j instanceof String){
							texture_reference = (String) j;
						}
					}
				}
				// quantity is stored without a range check, so zero or negative values pass
				// through unchanged.
				if (obj.hasProperty("quantity")){
					Object j=obj.getProperty("quantity");
					if(j!=null) {
						if (j.getClass().equals(SoapPrimitive.class)){
							SoapPrimitive j2=(SoapPrimitive) j;
							quantity = Integer.parseInt(j2.toString()); 
						}else if (j instanceof Number){
							quantity = (Integer) j;
						}
					}
				}
				// Double block: Double.parseDouble trims surrounding whitespace and accepts forms
				// like "12.5", "1e3" or "NaN". For example, " 12.5 " gives 12.5 here, while the
				// same padding makes an int field throw.
				if (obj.hasProperty("unitary_price")){
					Object j=obj.getProperty("unitary_price");
					if(j!=null) {
						if (j.getClass().equals(SoapPrimitive.class)){
							SoapPrimitive j2=(SoapPrimitive) j;
							unitary_price = Double.parseDouble(j2.toString()); 
						}else if (j instanceof Number){
							// Any Number subtype, such as an Integer, is converted to a double.
							unitary_price = ((Number) j).doubleValue();
						}
					}
				}
				if (obj.hasProperty("start_price")){
					Object j=obj.getProperty("start_price");
					if(j!=null) {
						if (j.getClass().equals(SoapPrimitive.class)){
							SoapPrimitive j2=(SoapPrimitive) j;
							start_price = Double.parseDouble(j2.toString()); 
						}else if (j instanceof Number){
							start_price = ((Number) j).doubleValue();
						}
					}
				}
				if (obj.hasProperty("extra_product")){
					Object j=obj.getProperty("extra_product");
					if(j!=null) {
						if (j.getClass().equals(SoapPrimitive.class)){
							SoapPrimitive j2=(SoapPrimitive) j;
							extra_product = Double.parseDouble(j2.toString()); 
						}else if (j instanceof Number){
							extra_product = ((Number) j).doubleValue();
						}
					}
				}
				if (obj.hasProperty("extra_product_page")){
					Object j=obj.getProperty("extra_product_page");
					if(j!=null) {
						if (j.getClass().equals(SoapPrimitive.class)){
							SoapPrimitive j2=(SoapPrimitive) j;
							extra_product_page = Double.parseDouble(j2.toString()); 
						}else if (j instanceof Number){
							extra_product_page = ((Number) j).doubleValue();
						}
					}
				}
				if (obj.hasProperty("extra_cover")){
					Object j=obj.getProperty("extra_cover");
					if(j!=null) {
						if (j.getClass().equals(SoapPrimitive.class)){
							SoapPrimitive j2=(SoapPrimitive) j;
							extra_cover = Double.parseDouble(j2.toString()); 
						}else if (j instanceof Number){
							extra_cover = ((Number) j).doubleValue();
						}
					}
				}
			
				
				// Nested-object block: unlike the scalar blocks, there is no null or type test
				// before the cast.
				if (obj.hasProperty("frameVO")){
					// A value that is not a SoapObject, such as a SoapPrimitive, makes this cast
					// throw ClassCastException. A null value casts without error and is handed to
					// the FrameVO constructor.
					SoapObject soapObject=(SoapObject)obj.getProperty("frameVO");
					frameVO = new FrameVO (soapObject);
				}
			
				if (obj.hasProperty("page_price")){
					Object j=obj.getProperty("page_price");
					if(j!=null) {
						if (j.getClass().equals(SoapPrimitive.class)){
							SoapPrimitive j2=(SoapPrimitive) j;
							page_price = Double.parseDouble(j2.toString()); 
						}else if (j instanceof Number){
							page_price = ((Number) j).doubleValue();
						}
					}
				}
				// price, pricePartner, subtotal and the discount fields are stored exactly as
				// received. The constructor does no arithmetic between them, so subtotal is not
				// recomputed from price and quantity.
				if (obj.hasProperty("price")){
					Object j=obj.getProperty("price");
					if(j!=null) {
						if (j.getClass().equals(SoapPrimitive.class)){
							SoapPrimitive j2=(SoapPrimitive) j;
							price = Double.parseDouble(j2.toString()); 
						}else if (j instanceof Number){
							price = ((Number) j).doubleValue();
						}
					}
				}
				if (obj.hasProperty("pricePartner")){
					Object j=obj.getProperty("pricePartner");
					if(j!=null) {
						if (j.getClass().equals(SoapPrimitive.class)){
							SoapPrimitive j2=(SoapPrimitive) j;
							pricePartner = Double.parseDouble(j2.toString()); 
						}else if (j instanceof Number){
							pricePartner = ((Number) j).doubleValue();
						}
					}
				}
				if (obj.hasProperty("discount_quantity")){
					Object j=obj.getProperty("discount_quantity");
					if(j!=null) {
						if (j.getClass().equals(SoapPrimitive.class)){
							SoapPrimitive j2=(SoapPrimitive) j;
							discount_quantity = Double.parseDouble(j2.toString()); 
						}else if (j instanceof Number){
							discount_quantity = ((Number) j).doubleValue();
						}
					}
				}
				if (obj.hasProperty("discount_voucher")){
					Object j=obj.getProperty("discount_voucher");
					if(j!=null) {
						if (j.getClass().equals(SoapPrimitive.class)){
							SoapPrimitive j2=(SoapPrimitive) j;
							discount_voucher = Double.parseDouble(j2.toString()); 
						}else if (j instanceof Number){
							discount_voucher = ((Number) j).doubleValue();
						}
					}
				}
				if (obj.hasProperty("discount_shipments")){
					Object j=obj.getProperty("discount_shipments");
					if(j!=null) {
						if (j.getClass().equals(SoapPrimitive.class)){
							SoapPrimitive j2=(SoapPrimitive) j;
							discount_shipments = Double.parseDouble(j2.toString()); 
						}else if (j instanceof Number){
							discount_shipments = ((Number) j).doubleValue();
						}
					}
				}
				if (obj.hasProperty("group_discount")){
					Object j=obj.getProperty("group_discount");
					if(j!=null) {
						if (j.getClass().equals(SoapPrimitive.class)){
							SoapPrimitive j2=(SoapPrimitive) j;
							group_discount = Double.parseDouble(j2.toString()); 
						}else if (j instanceof Number){
							group_discount = ((Number) j).doubleValue();
						}
					}
				}
				if (obj.hasProperty("voucher")){
					Object j=obj.getProperty("voucher");
					if(j!=null) {
						if (j.getClass().equals(SoapPrimitive.class)){
							SoapPrimitive j2=(SoapPrimitive) j;
							voucher = j2.toString(); 
						}else if (j instanceof String){
							voucher = (String) j;
						}
					}
				}
				if (obj.hasProperty("discount_quantity_ref")){
					Object j=obj.getProperty("discount_quantity_ref");
					if(j!=null) {
						if (j.getClass().equals(SoapPrimitive.class)){
							SoapPrimitive j2=(SoapPrimitive) j;
							discount_quantity_ref = j2.toString(); 
						}else if (j instanceof String){
							discount_quantity_ref = (String) j;
						}
					}
				}
				// Boolean block: Boolean.parseBoolean returns true only for "true" in any letter
				// case, so "1" or "yes" gives false rather than an error.
				if (obj.hasProperty("discount_on_payment")){
					Object j=obj.getProperty("discount_on_payment");
					if(j!=null) {
						if (j.getClass().equals(SoapPrimitive.class)){
							SoapPrimitive j2=(SoapPrimitive) j;
							discount_on_payment = Boolean.parseBoolean(j2.toString()); 
						}else if (j instanceof Boolean){
							discount_on_payment = (Boolean) j;
						}
					}
				}
				if (obj.hasProperty("subtotal")){
					Object j=obj.getProperty("subtotal");
					if(j!=null) {
						if (j.getClass().equals(SoapPrimitive.class)){
							SoapPrimitive j2=(SoapPrimitive) j;
							subtotal = Double.parseDouble(j2.toString()); 
						}else if (j instanceof Number){
							subtotal = ((Number) j).doubleValue();
						}
					}
				}
				if (obj.hasProperty("cod_product")){
					Object j=obj.getProperty("cod_product");
					if(j!=null) {
						if (j.getClass().equals(SoapPrimitive.class)){
							SoapPrimitive j2=(SoapPrimitive) j;
							cod_product = j2.toString(); 
						}else if (j instanceof String){
							cod_product = (String) j;
						}
					}
				}
				if (obj.hasProperty("cod_cliente")){
					Object j=obj.getProperty("cod_cliente");
					if(j!=null) {
						if (j.getClass().equals(SoapPrimitive.class)){
							SoapPrimitive j2=(SoapPrimitive) j;
							cod_cliente = j2.toString(); 
						}else if (j instanceof String){
							cod_cliente = (String) j;
						}
					}
				}
				// process, download and upload_status are stored as plain ints, with no check
				// against any set of allowed codes.
				if (obj.hasProperty("process")){
					Object j=obj.getProperty("process");
					if(j!=null) {
						if (j.getClass().equals(SoapPrimitive.class)){
							SoapPrimitive j2=(SoapPrimitive) j;
							process = Integer.parseInt(j2.toString()); 
						}else if (j instanceof Number){
							process = (Integer) j;
						}
					}
				}
				if (obj.hasProperty("download")){
					Object j=obj.getProperty("download");
					if(j!=null) {
						if (j.getClass().equals(SoapPrimitive.class)){
							SoapPrimitive j2=(SoapPrimitive) j;
							download = Integer.parseInt(j2.toString()); 
						}else if (j instanceof Number){
							download = (Integer) j;
						}
					}
				}
				if (obj.hasProperty("upload_status")){
					Object j=obj.getProperty("upload_status");
					if(j!=null) {
						if (j.getClass().equals(SoapPrimitive.class)){
							SoapPrimitive j2=(SoapPrimitive) j;
							upload_status = Integer.parseInt(j2.toString()); 
						}else if (j instanceof Number){
							upload_status = (Integer) j;
						}
					}
				}
				// The three revision counters are parsed independently, and a missing one stays 0.
				if (obj.hasProperty("revision_product")){
					Object j=obj.getProperty("revision_product");
					if(j!=null) {
						if (j.getClass().equals(SoapPrimitive.class)){
							SoapPrimitive j2=(SoapPrimitive) j;
							revision_product = Integer.parseInt(j2.toString()); 
						}else if (j instanceof Number){
							revision_product = (Integer) j;
						}
					}
				}
				if (obj.hasProperty("revision_cover")){
					Object j=obj.getProperty("revision_cover");
					if(j!=null) {
						if (j.getClass().equals(SoapPrimitive.class)){
							SoapPrimitive j2=(SoapPrimitive) j;
							revision_cover = Integer.parseInt(j2.toString()); 
						}else if (j instanceof Number){
							revision_cover = (Integer) j;
						}
					}
				}
				if (obj.hasProperty("revision_calendar")){
					Object j=obj.getProperty("revision_calendar");
					if(j!=null) {
						if (j.getClass().equals(SoapPrimitive.class)){
							SoapPrimitive j2=(SoapPrimitive) j;
							revision_calendar = Integer.parseInt(j2.toString()); 
						}else if (j instanceof Number){
							revision_calendar = (Integer) j;
						}
					}
				}
				if (obj.hasProperty("project_name")){
					Object j=obj.getProperty("project_name");
					if(j!=null) {
						if (j.getClass().equals(SoapPrimitive.class)){
							SoapPrimitive j2=(SoapPrimitive) j;
							project_name = j2.toString(); 
						}else if (j instanceof String){
							project_name = (String) j;
						}
					}
				}
				if (obj.hasProperty("description")){
					Object j=obj.getProperty("description");
					if(j!=null) {
						if (j.getClass().equals(SoapPrimitive.class)){
							SoapPrimitive j2=(SoapPrimitive) j;
							description = j2.toString(); 
						}else if (j instanceof String){
							description = (String) j;
						}
					}
				}
				if (obj.hasProperty("thumbnail")){
					Object j=obj.getProperty("thumbnail");
					if(j!=null) {
						if (j.getClass().equals(SoapPrimitive.class)){
							SoapPrimitive j2=(SoapPrimitive) j;
							thumbnail = j2.toString(); 
						}else if (j instanceof String){
							thumbnail = (String) j;
						}
					}
				}
				// Same boolean rule: "TRUE" sets true, while "1" sets false.
				if (obj.hasProperty("include_shipments")){
					Object j=obj.getProperty("include_shipments");
					if(j!=null) {
						if (j.getClass().equals(SoapPrimitive.class)){
							SoapPrimitive j2=(SoapPrimitive) j;
							include_shipments = Boolean.parseBoolean(j2.toString()); 
						}else if (j instanceof Boolean){
							include_shipments = (Boolean) j;
						}
					}
				}
				if (obj.hasProperty("allow_with_quantity_discounts")){
					Object j=obj.getProperty("allow_with_quantity_discounts");
					if(j!=null) {
						if (j.getClass().equals(SoapPrimitive.class)){
							SoapPrimitive j2=(SoapPrimitive) j;
							allow_with_quantity_discounts = Boolean.parseBoolean(j2.toString()); 
						}else if (j instanceof Boolean){
							allow_with_quantity_discounts = (Boolean) j;
						}
					}
				}
				// weight uses the double rule, so integer text such as "250" becomes 250.0.
				if (obj.hasProperty("weight")){
					Object j=obj.getProperty("weight");
					if(j!=null) {
						if (j.getClass().equals(SoapPrimitive.class)){
							SoapPrimitive j2=(SoapPrimitive) j;
							weight = Double.parseDouble(j2.toString()); 
						}else if (j instanceof Number){
							weight = ((Number) j).doubleValue();
						}
					}
				}
				if (obj.hasProperty("available_to_group")){
					Object j=obj.getProperty("available_to_group");
					if(j!=null) {
						if (j.getClass().equals(SoapPrimitive.class)){
							SoapPrimitive j2=(SoapPrimitive) j;
							available_to_group = Boolean.parseBoolean(j2.toString()); 
						}else if (j instanceof Boolean){
							available_to_group = (Boolean) j;
						}
					}
				}
				if (obj.hasProperty("totalPages")){
					Object j=obj.getProperty("totalPages");
					if(j!=null) {
						if (j.getClass().equals(SoapPrimitive.class)){
							SoapPrimitive j2=(SoapPrimitive) j;
							totalPages = Integer.parseInt(j2.toString()); 
						}else if (j instanceof Number){
							totalPages = (Integer) j;
						}
					}
				}
				if (obj.hasProperty("idFinishProduct")){
					Object j=obj.getProperty("idFinishProduct");
					if(j!=null) {
						if (j.getClass().equals(SoapPrimitive.class)){
							SoapPrimitive j2=(SoapPrimitive) j;
							idFinishProduct = Integer.parseInt(j2.toString()); 
						}else if (j instanceof Number){
							idFinishProduct = (Integer) j;
						}
					}
				}
				if (obj.hasProperty("idFinishCover")){
					Object j=obj.getProperty("idFinishCover");
					if(j!=null) {
						if (j.getClass().equals(SoapPrimitive.class)){
							SoapPrimitive j2=(SoapPrimitive) j;
							idFinishCover = Integer.parseInt(j2.toString()); 
						}else if (j instanceof Number){
							idFinishCover = (Integer) j;
						}
					}
				}
				
				// Same unchecked cast as frameVO; the resulting object is later returned by
				// getProperty at index 48.
				if (obj.hasProperty("discounts")){
					SoapObject soapObject=(SoapObject)obj.getProperty("discounts");
					discounts = new VectorItemDiscountVO (soapObject);
				}
				
				// coupons_applied is parsed here, between discounts and clustered, but serialized
				// at index 65.
				if (obj.hasProperty("coupons_applied")){
					SoapObject soapObject=(SoapObject)obj.getProperty("coupons_applied");
					coupons_applied = new VectorItemCouponVO (soapObject);
				}
				
				
				if (obj.hasProperty("clustered")){
					Object j=obj.getProperty("clustered");
					if(j!=null) {
						if (j.getClass().equals(SoapPrimitive.class)){
							SoapPrimitive j2=(SoapPrimitive) j;
							clustered = Boolean.parseBoolean(j2.toString()); 
						}else if (j instanceof Boolean){
							clustered = (Boolean) j;
						}
					}
				}
				
				// coupon is rebuilt from its own child SoapObject; the cast throws
				// ClassCastException if the element arrives as a primitive.
				if (obj.hasProperty("coupon")){
					SoapObject soapObject=(SoapObject)obj.getProperty("coupon");
					coupon = new CouponVO (soapObject);
				}
				
				
				// extraCode1 and extraCode2 follow the string rule, so a value that is neither a
				// String nor a SoapPrimitive leaves them null.
				if (obj.hasProperty("extraCode1")){
					Object j=obj.getProperty("extraCode1");
					if(j!=null) {
						if (j.getClass().equals(SoapPrimitive.class)){
							SoapPrimitive j2=(SoapPrimitive) j;
							extraCode1 = j2.toString(); 
						}else if (j instanceof String){
							extraCode1 = (String) j;
						}
					}
				}
				
				if (obj.hasProperty("extraCode2")){
					Object j=obj.getProperty("extraCode2");
					if(j!=null) {
						if (j.getClass().equals(SoapPrimitive.class)){
							SoapPrimitive j2=(SoapPrimitive) j;
							extraCode2 = j2.toString(); 
						}else if (j instanceof String){
							extraCode2 = (String) j;
						}
					}
				}
				if (obj.hasProperty("description_finish_product")){
					Object j=obj.getProperty("description_finish_product");
					if(j!=null) {
						if (j.getClass().equals(SoapPrimitive.class)){
							SoapPrimitive j2=(SoapPrimitive) j;
							description_finish_product = j2.toString(); 
						}else if (j instanceof String){
							description_finish_product = (String) j;
						}
					}
				}
				if (obj.hasProperty("description_finish_cover")){
					Object j=obj.getProperty("description_finish_cover");
					if(j!=null) {
						if (j.getClass().equals(SoapPrimitive.class)){
							SoapPrimitive j2=(SoapPrimitive) j;
							description_finish_cover = j2.toString(); 
						}else if (j instanceof String){
							description_finish_cover = (String) j;
						}
					}
				}
				// path_cliente and url_cliente are copied verbatim; the text is neither validated
				// nor normalized here.
				if (obj.hasProperty("path_cliente")){
					Object j=obj.getProperty("path_cliente");
					if(j!=null) {
						if (j.getClass().equals(SoapPrimitive.class)){
							SoapPrimitive j2=(SoapPrimitive) j;
							path_cliente = j2.toString(); 
						}else if (j instanceof String){
							path_cliente = (String) j;
						}
					}
				}
				if (obj.hasProperty("url_cliente")){
					Object j=obj.getProperty("url_cliente");
					if(j!=null) {
						if (j.getClass().equals(SoapPrimitive.class)){
							SoapPrimitive j2=(SoapPrimitive) j;
							url_cliente = j2.toString(); 
						}else if (j instanceof String){
							url_cliente = (String) j;
						}
					}
				}
				
				if (obj.hasProperty("obs_item")){
					Object j=obj.getProperty("obs_item");
					if(j!=null) {
						if (j.getClass().equals(SoapPrimitive.class)){
							SoapPrimitive j2=(SoapPrimitive) j;
							obs_item = j2.toString(); 
						}else if (j instanceof String){
							obs_item = (String) j;
						}
					}
				}
				
				// id_printer follows the int rule, so decimal text such as "3.0" throws instead of
				// truncating.
				if (obj.hasProperty("id_printer")){
					Object j=obj.getProperty("id_printer");
					if(j!=null) {
						if (j.getClass().equals(SoapPrimitive.class)){
							SoapPrimitive j2=(SoapPrimitive) j;
							id_printer = Integer.parseInt(j2.toString()); 
						}else if (j instanceof Number){
							id_printer = (Integer) j;
						}
					}
				}
				
				// The element must be named exactly "havePrapaid" in the reply for this block to
				// run; otherwise the field stays false.
				if (obj.hasProperty("havePrapaid")){
					Object j=obj.getProperty("havePrapaid");
					if(j!=null) {
						if (j.getClass().equals(SoapPrimitive.class)){
							SoapPrimitive j2=(SoapPrimitive) j;
							havePrapaid = Boolean.parseBoolean(j2.toString()); 
						}else if (j instanceof Boolean){
							havePrapaid = (Boolean) j;
						}
					}
				}
				
				if (obj.hasProperty("idUrlProject")){
					Object j=obj.getProperty("idUrlProject");
					if(j!=null) {
						if (j.getClass().equals(SoapPrimitive.class)){
							SoapPrimitive j2=(SoapPrimitive) j;
							idUrlProject = Integer.parseInt(j2.toString()); 
						}else if (j instanceof Number){
							idUrlProject = (Integer) j;
						}
					}
				}
				// encodeQuality is stored without range checking, so a reply of "0" or "-1" is
				// kept as it is.
				if (obj.hasProperty("encodeQuality")){
					Object j=obj.getProperty("encodeQuality");
					if(j!=null) {
						if (j.getClass().equals(SoapPrimitive.class)){
							SoapPrimitive j2=(SoapPrimitive) j;
							encodeQuality = Integer.parseInt(j2.toString()); 
						}else if (j instanceof Number){
							encodeQuality = (Integer) j;
						}
					}
				}
				// The three scale fields use the double rule, so "1" parses to 1.0, and an absent
				// element leaves 0.0.
				if (obj.hasProperty("scaleCover")){
					Object j=obj.getProperty("scaleCover");
					if(j!=null) {
						if (j.getClass().equals(SoapPrimitive.class)){
							SoapPrimitive j2=(SoapPrimitive) j;
							scaleCover = Double.parseDouble(j2.toString()); 
						}else if (j instanceof Number){
							scaleCover = ((Number) j).doubleValue();
						}
					}
				}
				if (obj.hasProperty("scaleProduct")){
					Object j=obj.getProperty("scaleProduct");
					if(j!=null) {
						if (j.getClass().equals(SoapPrimitive.class)){
							SoapPrimitive j2=(SoapPrimitive) j;
							scaleProduct = Double.parseDouble(j2.toString()); 
						}else if (j instanceof Number){
							scaleProduct = ((Number) j).doubleValue();
						}
					}
				}
				// scalePrice is the last property read. The order of these blocks does not matter,
				// because each one writes only its own field.
				if (obj.hasProperty("scalePrice")){
					Object j=obj.getProperty("scalePrice");
					if(j!=null) {
						if (j.getClass().equals(SoapPrimitive.class)){
							SoapPrimitive j2=(SoapPrimitive) j;
							scalePrice = Double.parseDouble(j2.toString()); 
						}else if (j instanceof Number){
							scalePrice = ((Number) j).doubleValue();
						}
					}
				}
			
	}
	
	/**
	 * Returns the value for a serialization index, boxing ints, doubles and booleans into Integer,
	 * Double and Boolean. The pairing of index and field must match getPropertyInfo case for case;
	 * otherwise ksoap2 writes one field's value under another field's element name.
	 */
	@Override
	public Object getProperty(int index) {

		// Stays null both for indices outside 0 to 65 and for unset reference fields, so the
		// caller cannot tell those two cases apart.
		Object model = null;

		switch(index) {

		case 0:
			model = mask_entry_id;
			break;
		case 1:
			// Autoboxed to Integer, so an order_data_id of 7 returns Integer 7.
			model = order_data_id;
			break;
		case 2:
			model = 	product_reference;
			break;
		case 3:
			model = categoryName;
			break;
		case 4:
			model = pages_album;
			break;
		case 5:
			model = pages_album_extra;
			break;	
		case 6:
			model = cover_reference;
			break;
		case 7:
			model = 	window_reference;
			break;
		case 8:
			model = window_name;
			break;
		case 9:
			model = colour_reference;
			break;
		case 10:
			model = colour_name;
			break;
		case 11:
			model = texture_reference;
			break;
		case 12:
			model = quantity;
			break;
		case 13:
			// Autoboxed to Double; a price that was never set comes back as 0.0, not null.
			model = unitary_price;
			break;
		case 14:
			model = start_price;
			break;
		case 15:
			model = extra_product;
			break;
		case 16:
			model = extra_product_page;
			break;
		case 17:
			model = extra_cover;
			break;
			
		case 18:
			// Returns the stored FrameVO reference, which is null when the source had no frameVO
			// element.
			model = frameVO;
			break;
			
		case 19:
			model = page_price;
			break;
		case 20:
			model = price;
			break;
		case 21:
			model = pricePartner;
			break;
		case 22:
			model = discount_quantity;
			break;
		case 23:
			model = discount_voucher;
			break;
		case 24:
			model = discount_shipments;
			break;
		case 25:
			model = group_discount;
			break;
		case 26:
			model = voucher;
			break;
		case 27:
			model = discount_quantity_ref;
			break;			
		case 28:				
			// Autoboxed to Boolean.TRUE or Boolean.FALSE.
			model = discount_on_payment;
			break;
		case 29:
			model = subtotal;
			break;
		case 30:
			model = cod_product;
			break;
		case 31:
			model = cod_cliente;
			break;
		case 32:
			model = process;
			break;
		case 33:
			model = download;
			break;
		case 34:
			model = upload_status;
			break;
		case 35:
			model = revision_product;
			break;
		case 36:
			model = revision_cover;
			break;
		case 37:
			model = revision_calendar;
			break;		
		case 38:
			model = project_name;
			break;
		case 39:
			model = description;
			break;
		case 40:
			model = thumbnail;
			break;
		case 41:
			model = include_shipments;
			break;
		case 42:
			model = allow_with_quantity_discounts;
			break;
		case 43:
			model = weight;
			break;
		case 44:
			model = available_to_group;
			break;
		case 45:
			model = totalPages;
			break;
		case 46:
			model = idFinishProduct;
			break;
		case 47:
			model = idFinishCover;
			break;	
		case 48:
			// The VectorItemDiscountVO instance, announced as PropertyInfo.VECTOR_CLASS by
			// getPropertyInfo case 48.
			model = discounts;
			break;
		case 49:
			model = clustered;
			break;
		case 50:
			model = coupon;
			break;
		case 51:
			model = extraCode1;
			break;
		case 52:
			model = extraCode2;
			break;
		case 53:
			model = description_finish_product;
			break;
		case 54:
			model = description_finish_cover;
			break;
		case 55:
			model = path_cliente;
			break;
		case 56:
			model = url_cliente;
			break;
		case 57:
			model = obs_item;
			break;
		case 58:
			model = id_printer;
			break;
		case 59:
			model = havePrapaid;
			break;
		case 60:
			model = idUrlProject;
			break;
		case 61:
			model = encodeQuality;
			break;
		case 62:
			model = scaleCover;
			break;
		case 63:
			model = scaleProduct;
			break;
		case 64:
			model = scalePrice;
			break;
		// coupons_applied takes the last slot, so getPropertyCount must be at least 66 for this
		// case to be reached.
		case 65:
			model = coupons_applied;
			break;
		// Any index outside 0 to 65, including a negative one, leaves model null.
		default:
			break;
		}
		return model;
	}
	/**
	 * Tells ksoap2 how many indices to visit when writing the object.
	 */
	@Override
	public int getPropertyCount() {
		// 66 covers cases 0 through 65. A new field needs a case 66 in both switches and this
		// value raised to 67; otherwise it is never visited.
		return 66;
	}

	/**
	 * Fills in the element name and declared type for one index; the Hashtable argument is not
	 * read. The name set here is the XML element name, so it must equal the string the constructor
	 * passes to hasProperty for a value to survive a round trip.
	 */
	@Override
	public void getPropertyInfo(int index, Hashtable arg1, PropertyInfo info) {

		switch(index) {

		case 0:
			// PropertyInfo.STRING_CLASS matches the String values getProperty returns for the
			// string indices.
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "mask_entry_id";
			break;
		case 1:
			// INTEGER_CLASS pairs with the Integer boxed by getProperty case 1; the same pairing
			// repeats for every int field.
			info.type = PropertyInfo.INTEGER_CLASS;
			info.name = "order_data_id";
			break;
		case 2:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "product_reference";
			break;
		case 3:
			info.type =  PropertyInfo.STRING_CLASS;
			info.name = "categoryName";
			break;
		case 4:
			info.type = PropertyInfo.INTEGER_CLASS;
			info.name = "pages_album";
			break;
		case 5:
			info.type = PropertyInfo.INTEGER_CLASS;
			info.name = "pages_album_extra";
			break;	
		case 6:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "cover_reference";
			break;
		case 7:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "window_reference";
			break;
		case 8:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "window_name";
			break;
		case 9:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "colour_reference";
			break;
		case 10:
			info.type =  PropertyInfo.STRING_CLASS;
			info.name = "colour_name";
			break;
		case 11:
			info.type =  PropertyInfo.STRING_CLASS;
			info.name = "texture_reference";
			break;
		case 12:
			info.type = PropertyInfo.INTEGER_CLASS;
			info.name = "quantity";
			break;
		case 13:
			// Matches the boxed Double that getProperty returns for case 13; every double field
			// uses Double.class in the same way.
			info.type = Double.class;
			info.name = "unitary_price";
			break;
		case 14:
			info.type = Double.class;
			info.name = "start_price";
			break;
		case 15:
			info.type = Double.class;
			info.name = "extra_product";
			break;
		case 16:
			info.type = Double.class;
			info.name = "extra_product_page";
			break;
		case 17:
			info.type = Double.class;
			info.name = "extra_cover";
			break;
			
		case 18:
			// Declared with its own class, matching the FrameVO instance returned at index 18.
			info.type = FrameVO.class;
			info.name = "frameVO";
			break;
			
		case 19:
			info.type = Double.class;
			info.name = "page_price";
			break;
		case 20:
			info.type =  Double.class;
			info.name = "price";
			break;
		case 21:
			info.type = Double.class;
			info.name = "pricePartner";
			break;
		case 22:
			info.type = Double.class;
			info.name = "discount_quantity";
			break;
		case 23:
			info.type = Double.class;
			info.name = "discount_voucher";
			break;
		case 24:
			info.type =  Double.class;
			info.name = "discount_shipments";
			break;
		case 25:
			info.type = Double.class;
			info.name = "group_discount";
			break;
		case 26:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "voucher";
			break;
		case 27:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "discount_quantity_ref";
			break;			
		case 28:				
			// BOOLEAN_CLASS pairs with the Boolean returned by getProperty case 28.
			info.type = PropertyInfo.BOOLEAN_CLASS;
			info.name = "discount_on_payment";
			break;
		case 29:
			info.type = Double.class;
			info.name = "subtotal";
			break;
		case 30:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "cod_product";
			break;
		case 31:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "cod_cliente";
			break;
		case 32:
			info.type = PropertyInfo.INTEGER_CLASS;
			info.name = "process";
			break;
		case 33:
			info.type = PropertyInfo.INTEGER_CLASS;
			info.name = "download";
			break;
		case 34:
			info.type = PropertyInfo.INTEGER_CLASS;
			info.name = "upload_status";
			break;
		case 35:
			info.type = PropertyInfo.INTEGER_CLASS;
			info.name = "revision_product";
			break;
		case 36:
			info.type = PropertyInfo.INTEGER_CLASS;
			info.name = "revision_cover";
			break;
		case 37:
			info.type = PropertyInfo.INTEGER_CLASS;
			info.name = "revision_calendar";
			break;		
		case 38:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "project_name";
			break;
		case 39:
			info.type =  PropertyInfo.STRING_CLASS;
			info.name = "description";
			break;
		case 40:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "thumbnail";
			break;
		case 41:
			info.type = PropertyInfo.BOOLEAN_CLASS;
			info.name = "include_shipments";
			break;
		case 42:
			info.type = PropertyInfo.BOOLEAN_CLASS;
			info.name = "allow_with_quantity_discounts";
			break;
		case 43:
			info.type = Double.class;
			info.name = "weight";
			break;
		case 44:
			info.type = PropertyInfo.BOOLEAN_CLASS;
			info.name = "available_to_group";
			break;
		case 45:
			info.type = PropertyInfo.INTEGER_CLASS;
			info.name = "totalPages";
			break;
		case 46:
			info.type = PropertyInfo.INTEGER_CLASS;
			info.name = "idFinishProduct";
			break;
		case 47:
			info.type = PropertyInfo.INTEGER_CLASS;
			info.name = "idFinishCover";
			break;	
		case 48:
			// discounts holds a VectorItemDiscountVO but is declared here as
			// PropertyInfo.VECTOR_CLASS; coupons_applied is treated the same way at index 65.
			info.type = PropertyInfo.VECTOR_CLASS;
			info.name = "discounts";
			break;
		case 49:
			info.type = PropertyInfo.BOOLEAN_CLASS;
			info.name = "clustered";
			break;
		case 50:
			// Declared with its own class, matching the CouponVO instance returned by getProperty
			// case 50.
			info.type = CouponVO.class;
			info.name = "coupon";
			break;
		case 51:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "extraCode1";
			break;
		case 52:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "extraCode2";
			break;
		case 53:
			info.type =  PropertyInfo.STRING_CLASS;
			info.name = "description_finish_product";
			break;
		case 54:
			info.type =  PropertyInfo.STRING_CLASS;
			info.name = "description_finish_cover";
			break;
		case 55:
			info.type =  PropertyInfo.STRING_CLASS;
			info.name = "path_cliente";
			break;
		case 56:
			info.type =  PropertyInfo.STRING_CLASS;
			info.name = "url_cliente";
			break;
		case 57:
			info.type =  PropertyInfo.STRING_CLASS;
			info.name = "obs_item";
			break;
		case 58:
			info.type =  PropertyInfo.INTEGER_CLASS;
			info.name = "id_printer";
			break;
		case 59:
			info.type =  PropertyInfo.BOOLEAN_CLASS;
			info.name = "havePrapaid";
			break;
		case 60:
			info.type =  PropertyInfo.INTEGER_CLASS;
			info.name = "idUrlProject";
			break;
		case 61:
			info.type =  PropertyInfo.INTEGER_CLASS;
			info.name = "encodeQuality";
			break;
		case 62:
			info.type =  Double.class;
			info.name = "scaleCover";
			break;
		case 63:
			info.type =  Double.class;
			info.name = "scaleProduct";
			break;
		case 64:
			info.type =  Double.class;
			info.name = "scalePrice";
			break;
		case 65:
			// The final case, reachable only because getPropertyCount returns 66.
			info.type = PropertyInfo.VECTOR_CLASS;
			info.name = "coupons_applied";
			break;
		// An unknown index leaves info untouched, so its name and type keep whatever values the
		// caller set beforehand.
		default:
			
			break;
		}
	}

	/**
	 * Does nothing, so a deserializer that fills objects through setProperty leaves every field at
	 * its default. Values reach this class only through the SoapObject constructor or direct field
	 * writes.
	 */
	@Override
	public void setProperty(int arg0, Object arg1) {
		
	}

	
}
