/*
 * Maps one SOAP record of 83 named elements onto public fields of a ksoap2 KvmSerializable type,
 * in both directions. The SoapObject constructor reads each element by name and converts it from
 * SoapPrimitive text or from an already typed value. Elements that are absent or null leave the
 * field at its Java default (0, 0.0, false or null). For writing, getPropertyCount, getProperty
 * and getPropertyInfo share one fixed index order from 0 to 82, and each index must give the same
 * field, name and type in all three. setProperty ignores its input, so values come in only through
 * the constructor or by assigning the fields directly.
 */
package com.dormelin.pelredor.data.soapWS;

import java.util.Hashtable;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

/**
 * Holds one record in public, mutable, unsynchronized fields. The two list fields are the only
 * nested objects, and each is built from a child SoapObject rather than parsed from text.
 */
public class Partners implements KvmSerializable {

/**
 * Slot 0 in the index order that getProperty and getPropertyInfo share. The constructor parses it
 * with Integer.parseInt, and it stays 0 when "id_partner" is absent or null.
 */
public int id_partner;
/**
 * Slot 1, an int read from "enable". SoapPrimitive text that is not a whole number, such as "1.0",
 * throws NumberFormatException out of the constructor.
 */
public int enable;
/**
 * Slot 2, the first string slot. String slots take the SoapPrimitive text or a plain String, and
 * stay null for any other value type.
 */
public String partner_name;
/**
 * Slot 3, a string read from "partner_url_logo".
 */
public String partner_url_logo;
/**
 * Slot 4, a string read only under its own element name, so it is filled independently of slot 3.
 */
public String partner_url_logo_high;
/**
 * Slot 5. The element name "partner_adress" is spelled exactly as the field, and getPropertyInfo
 * sends the same spelling back when writing.
 */
public String partner_adress;
/**
 * Slot 6, a string.
 */
public String partner_complement;
/**
 * Slot 7, held as a string, so the text is kept exactly as sent, leading zeros included, with no
 * numeric parsing.
 */
public String partner_number;
/**
 * Slot 8, a string.
 */
public String partner_bairro;
/**
 * Slot 9, a string.
 */
public String partner_city;
/**
 * Slot 10, kept as a string, so the value is stored as sent without any format check.
 */
public String partner_cod_postal;
/**
 * Slot 11, a string.
 */
public String partner_country;
/**
 * Slot 12, a string stored as sent, with any spacing or symbols intact.
 */
public String partner_phone;
/**
 * Slot 13, a string.
 */
public String partner_fax;
/**
 * Slot 14, a string with no format check here.
 */
public String partner_email;
/**
 * Slot 15, a string, so separators and other characters in the value are kept.
 */
public String partner_taxpayer_number;
/**
 * Slot 16, a string.
 */
public String partner_website;
/**
 * Slot 17, a string read from "partner_url", separate from slot 16.
 */
public String partner_url;
/**
 * Slot 18, the only int among slots 18 to 25. It is parsed the same way as slot 0.
 */
public int responsible_title;
/**
 * Slot 19, a string.
 */
public String responsible_name;
/**
 * Slot 20, a string.
 */
public String responsible_surname;
/**
 * Slot 21, a string.
 */
public String responsible_email;
/**
 * Slot 22, a string.
 */
public String responsible_phone_number;
/**
 * Slot 23, a string.
 */
public String responsible_mobile_number;
/**
 * Slot 24, a string.
 */
public String access_user_name;
/**
 * Slot 25, a string held as received and returned unchanged by getProperty(25).
 */
public String access_user_password;
/**
 * Slot 26, the only double. Text goes through Double.parseDouble, and any boxed Number goes
 * through doubleValue, so an Integer 5 gives 5.0.
 */
public double discount;
/**
 * Slot 27, an int.
 */
public int master;
/**
 * Slot 28, an int.
 */
public int clientPayment;
/**
 * Slot 29, an int; slots 27 to 29 form a run of three ints.
 */
public int storePayment;
/**
 * Slot 30, a string stored as sent.
 */
public String micro_site_background_color;
/**
 * Slot 31, a string.
 */
public String googleAccount;
/**
 * Slot 32, a string; slots 32 to 35 are all strings.
 */
public String mailChimpApikey;
/**
 * Slot 33, a string.
 */
public String mailChimpListId;
/**
 * Slot 34, a string.
 */
public String mailChimpGroupsName;
/**
 * Slot 35, a string kept as one value without splitting.
 */
public String mailChimpGroups;
/**
 * Slot 36, the first of two booleans. Text goes through Boolean.parseBoolean, so only "true" in
 * any letter case gives true.
 */
public boolean smtp_email_usessl;
/**
 * Slot 37, a boolean parsed the same way, so a text of "1" gives false rather than throwing.
 */
public boolean smtp_email_useport;
/**
 * Slot 38, a string.
 */
public String smtp_email_server;
/**
 * Slot 39, a string.
 */
public String smtp_email_username;
/**
 * Slot 40, a string held as received.
 */
public String smtp_email_password;
/**
 * Slot 41, a string.
 */
public String smtp_email_sendname;
/**
 * Slot 42, an int parsed from text: "100" gives 100, while "100 " with a trailing space throws
 * NumberFormatException.
 */
public int smtp_email_port;
/**
 * Slot 43. Slots 43 through 53 are all ints handled by the same parse-or-unbox rule.
 */
public int showDemoBtn;
/**
 * Slot 44, an int.
 */
public int showRegisterForm;
/**
 * Slot 45, an int.
 */
public int showLoginForm;
/**
 * Slot 46, an int.
 */
public int allowBuyProducts;
/**
 * Slot 47, an int.
 */
public int allowRequestProducts;
/**
 * Slot 48, an int.
 */
public int allowSaveProducts;
/**
 * Slot 49, an int.
 */
public int allowCreateNewProducts;
/**
 * Slot 50, an int.
 */
public int allowShareProducts;
/**
 * Slot 51, an int.
 */
public int allowShareBuyProducts;
/**
 * Slot 52, an int.
 */
public int allowShareHomeBtn;
/**
 * Slot 53, the last int of this run.
 */
public int showShareCreateBtn;
/**
 * Slot 54, a string. Slots 54 through 63 are all strings.
 */
public String facebookID;
/**
 * Slot 55, a string.
 */
public String facebookURL;
/**
 * Slot 56, a string.
 */
public String instagramKey;
/**
 * Slot 57, a string held as received.
 */
public String instagramSecretKey;
/**
 * Slot 58, a string.
 */
public String instagramURL;
/**
 * Slot 59, a string.
 */
public String flickrKey;
/**
 * Slot 60, a string held as received.
 */
public String flickrSecretKey;
/**
 * Slot 61, a string.
 */
public String photobucketKey;
/**
 * Slot 62, a string held as received.
 */
public String photobucketSecretKey;
/**
 * Slot 63, a string.
 */
public String shareCreateUrl;
/**
 * Slot 64, an int.
 */
public int allowPreviewButton;
/**
 * Slot 65, a string stored as one text value without splitting.
 */
public String twitterShareHashtags;
/**
 * Slot 66. From here to slot 73, ints and strings alternate: an int at each even slot and a string
 * at each odd one.
 */
public int allowFunpage;
/**
 * Slot 67, a string.
 */
public String funpage;
/**
 * Slot 68, an int.
 */
public int allowTwitterPage;
/**
 * Slot 69, a string.
 */
public String twitterPage;
/**
 * Slot 70, an int.
 */
public int allowInstagramPage;
/**
 * Slot 71, a string.
 */
public String instagramPage;
/**
 * Slot 72, an int.
 */
public int allowLikeFacebook;
/**
 * Slot 73, a string that closes the alternating run.
 */
public String likeFacebookPage;
/**
 * Slot 74, an int.
 */
public int canChangePrice;
/**
 * Slot 75, a string.
 */
public String title;
/**
 * Slot 76, a string.
 */
public String swfFileName;
/**
 * Slot 77, a string.
 */
public String cmsFileName;
/**
 * Slot 78, a string.
 */
public String shareFileName;
/**
 * Slot 79, an int.
 */
public int sendEmailOnRequest;
/**
 * Slot 80, the last scalar slot, a string.
 */
public String emailOnRequest;
/**
 * Slot 81, built by VectorLanguage from the nested "languageList" object. It is null when that
 * element is absent.
 */
public VectorLanguage languageList;
/**
 * Slot 82, built by VectorProviders from "providerList". It is null when absent, and
 * getPropertyInfo labels it VECTOR_CLASS.
 */
public VectorProviders providerList;
	
	/**Constructor vazio*/
    public Partners() {
    }

	/**Constructor com SoapObject*
	 * @param partners
	 */
	public Partners(SoapObject partners) {
		// Only Object's constructor runs here, so every field starts at its Java default before
		// the blocks below assign anything.
		super();
		// A null argument yields the same all-default object as the empty constructor.
		if (partners != null){

				// Each block checks the name first, so a missing element leaves the field at its
				// default instead of failing. The name string must match the element name exactly,
				// including case.
				if (partners.hasProperty("id_partner")) {
					Object property = partners.getProperty("id_partner");
					// A present element whose value is null is skipped as well, so the field keeps
					// its default.
					if (property!=null) {
						// Compares the exact runtime class, so a subclass of SoapPrimitive does
						// not take this branch and falls through to the typed check below.
						if (property.getClass().equals(SoapPrimitive.class)) {
							SoapPrimitive j =(SoapPrimitive) property;
							// The SoapPrimitive's toString gives its text value, which is what
							// gets parsed.
							String resultVariable = j.toString();
							// Parses the text; for example, "42" gives 42. Text such as "4.0" or
							// "abc" throws NumberFormatException, which propagates out, so the
							// caller gets no object.
							this.id_partner = Integer.parseInt(resultVariable);
						}
						else if (property instanceof Number){
							// Reached when the value arrived already typed. This branch expects an
							// Integer, and the cast unboxes it.
							this.id_partner = (Integer) property;
						}
					}
				}
				
				// Same int pattern as the block above, for slot 1.
				if (partners.hasProperty("enable")) {
					Object property = partners.getProperty("enable");
					if (property!=null) {
						if (property.getClass().equals(SoapPrimitive.class)) {
							SoapPrimitive j =(SoapPrimitive) property;
							String resultVariable = j.toString();
							this.enable = Integer.parseInt(resultVariable);
						}
						else if (property instanceof Number){
							this.enable = (Integer) property;
						}
					}
				}
				
				// String pattern: SoapPrimitive text or a plain String is stored. A value of any
				// other type, such as a nested SoapObject, is skipped and the field stays null.
				if (partners.hasProperty("partner_name")) {
					Object property = partners.getProperty("partner_name");
					if (property!=null) {
						if (property.getClass().equals(SoapPrimitive.class)) {
							SoapPrimitive j =(SoapPrimitive) property;
							String resultVariable = j.toString();
							// The text is stored without trimming here, so surrounding whitespace
							// is kept.
							this.partner_name =resultVariable;
						}
						else if (property instanceof String){
							// A plain String is assigned by reference; no conversion is needed.
							this.partner_name = (String) property;
						}
					}
				}
				
				
				if (partners.hasProperty("partner_url_logo")) {
					Object property = partners.getProperty("partner_url_logo");
					if (property!=null) {
						if (property.getClass().equals(SoapPrimitive.class)) {
							SoapPrimitive j =(SoapPrimitive) property;
							String resultVariable = j.toString();
							this.partner_url_logo =resultVariable;
						}
						else if (property instanceof String){
							this.partner_url_logo = (String) property;
						}
					}
				}
				
				
				if (partners.hasProperty("partner_url_logo_high")) {
					Object property = partners.getProperty("partner_url_logo_high");
					if (property!=null) {
						if (property.getClass().equals(SoapPrimitive.class)) {
							SoapPrimitive j =(SoapPrimitive) property;
							String resultVariable = j.toString();
							this.partner_url_logo_high =resultVariable;
						}
						else if (property instanceof String){
							this.partner_url_logo_high = (String) property;
						}
					}
				}
				
				
				// Reads the element under the name "partner_adress"; the spelling must stay in
				// step with case 5 of getPropertyInfo.
				if (partners.hasProperty("partner_adress")) {
					Object property = partners.getProperty("partner_adress");
					if (property!=null) {
						if (property.getClass().equals(SoapPrimitive.class)) {
							SoapPrimitive j =(SoapPrimitive) property;
							String resultVariable = j.toString();
							this.partner_adress =resultVariable;
						}
						else if (property instanceof String){
							this.partner_adress = (String) property;
						}
					}
				}
				
				
				if (partners.hasProperty("partner_complement")) {
					Object property = partners.getProperty("partner_complement");
					if (property!=null) {
						if (property.getClass().equals(SoapPrimitive.class)) {
							SoapPrimitive j =(SoapPrimitive) property;
							String resultVariable = j.toString();
							this.partner_complement =resultVariable;
						}
						else if (property instanceof String){
							this.partner_complement = (String) property;
						}
					}
				}
				
				if (partners.hasProperty("partner_number")) {
					Object property = partners.getProperty("partner_number");
					if (property!=null) {
						if (property.getClass().equals(SoapPrimitive.class)) {
							SoapPrimitive j =(SoapPrimitive) property;
							String resultVariable = j.toString();
							this.partner_number =resultVariable;
						}
						else if (property instanceof String){
							this.partner_number = (String) property;
						}
					}
				}
				
				if (partners.hasProperty("partner_bairro")) {
					Object property = partners.getProperty("partner_bairro");
					if (property!=null) {
						if (property.getClass().equals(SoapPrimitive.class)) {
							SoapPrimitive j =(SoapPrimitive) property;
							String resultVariable = j.toString();
							this.partner_bairro =resultVariable;
						}
						else if (property instanceof String){
							this.partner_bairro = (String) property;
						}
					}
				}
				
				if (partners.hasProperty("partner_city")) {
					Object property = partners.getProperty("partner_city");
					if (property!=null) {
						if (property.getClass().equals(SoapPrimitive.class)) {
							SoapPrimitive j =(SoapPrimitive) property;
							String resultVariable = j.toString();
							this.partner_city =resultVariable;
						}
						else if (property instanceof String){
							this.partner_city = (String) property;
						}
					}
				}
				
				// Kept as text, so a value like "01234" keeps its leading zero.
				if (partners.hasProperty("partner_cod_postal")) {
					Object property = partners.getProperty("partner_cod_postal");
					if (property!=null) {
						if (property.getClass().equals(SoapPrimitive.class)) {
							SoapPrimitive j =(SoapPrimitive) property;
							String resultVariable = j.toString();
							this.partner_cod_postal =resultVariable;
						}
						else if (property instanceof String){
							this.partner_cod_postal = (String) property;
						}
					}
				}
				
				if (partners.hasProperty("partner_country")) {
					Object property = partners.getProperty("partner_country");
					if (property!=null) {
						if (property.getClass().equals(SoapPrimitive.class)) {
							SoapPrimitive j =(SoapPrimitive) property;
							String resultVariable = j.toString();
							this.partner_country =resultVariable;
						}
						else if (property instanceof String){
							this.partner_country = (String) property;
						}
					}
				}
				
				if (partners.hasProperty("partner_phone")) {
					Object property = partners.getProperty("partner_phone");
					if (property!=null) {
						if (property.getClass().equals(SoapPrimitive.class)) {
							SoapPrimitive j =(SoapPrimitive) property;
							String resultVariable = j.toString();
							this.partner_phone =resultVariable;
						}
						else if (property instanceof String){
							this.partner_phone = (String) property;
						}
					}
				}
				
				if (partners.hasProperty("partner_fax")) {
					Object property = partners.getProperty("partner_fax");
					if (property!=null) {
						if (property.getClass().equals(SoapPrimitive.class)) {
							SoapPrimitive j =(SoapPrimitive) property;
							String resultVariable = j.toString();
							this.partner_fax =resultVariable;
						}
						else if (property instanceof String){
							this.partner_fax = (String) property;
						}
					}
				}
				
				if (partners.hasProperty("partner_email")) {
					Object property = partners.getProperty("partner_email");
					if (property!=null) {
						if (property.getClass().equals(SoapPrimitive.class)) {
							SoapPrimitive j =(SoapPrimitive) property;
							String resultVariable = j.toString();
							this.partner_email =resultVariable;
						}
						else if (property instanceof String){
							this.partner_email = (String) property;
						}
					}
				}
				
				// Stored as text, so any separators in the value survive.
				if (partners.hasProperty("partner_taxpayer_number")) {
					Object property = partners.getProperty("partner_taxpayer_number");
					if (property!=null) {
						if (property.getClass().equals(SoapPrimitive.class)) {
							SoapPrimitive j =(SoapPrimitive) property;
							String resultVariable = j.toString();
							this.partner_taxpayer_number =resultVariable;
						}
						else if (property instanceof String){
							this.partner_taxpayer_number = (String) property;
						}
					}
				}
				
				if (partners.hasProperty("partner_website")) {
					Object property = partners.getProperty("partner_website");
					if (property!=null) {
						if (property.getClass().equals(SoapPrimitive.class)) {
							SoapPrimitive j =(SoapPrimitive) property;
							String resultVariable = j.toString();
							this.partner_website =resultVariable;
						}
						else if (property instanceof String){
							this.partner_website = (String) property;
						}
					}
				}
				
				if (partners.hasProperty("partner_url")) {
					Object property = partners.getProperty("partner_url");
					if (property!=null) {
						if (property.getClass().equals(SoapPrimitive.class)) {
							SoapPrimitive j =(SoapPrimitive) property;
							String resultVariable = j.toString();
							this.partner_url =resultVariable;
						}
						else if (property instanceof String){
							this.partner_url = (String) property;
						}
					}
				}
				
				// Uses the int pattern even though the surrounding blocks are strings; a
				// non-numeric text here throws.
				if (partners.hasProperty("responsible_title")) {
					Object property = partners.getProperty("responsible_title");
					if (property!=null) {
						if (property.getClass().equals(SoapPrimitive.class)) {
							SoapPrimitive j =(SoapPrimitive) property;
							String resultVariable = j.toString();
							this.responsible_title = Integer.parseInt(resultVariable);
						}
						else if (property instanceof Number){
							this.responsible_title = (Integer) property;
						}
					}
				}
				
				if (partners.hasProperty("responsible_name")) {
					Object property = partners.getProperty("responsible_name");
					if (property!=null) {
						if (property.getClass().equals(SoapPrimitive.class)) {
							SoapPrimitive j =(SoapPrimitive) property;
							String resultVariable = j.toString();
							this.responsible_name =resultVariable;
						}
						else if (property instanceof String){
							this.responsible_name = (String) property;
						}
					}
				}
				
				if (partners.hasProperty("responsible_surname")) {
					Object property = partners.getProperty("responsible_surname");
					if (property!=null) {
						if (property.getClass().equals(SoapPrimitive.class)) {
							SoapPrimitive j =(SoapPrimitive) property;
							String resultVariable = j.toString();
							this.responsible_surname =resultVariable;
						}
						else if (property instanceof String){
							this.responsible_surname = (String) property;
						}
					}
				}
				
				if (partners.hasProperty("responsible_email")) {
					Object property = partners.getProperty("responsible_email");
					if (property!=null) {
						if (property.getClass().equals(SoapPrimitive.class)) {
							SoapPrimitive j =(SoapPrimitive) property;
							String resultVariable = j.toString();
							this.responsible_email =resultVariable;
						}
						else if (property instanceof String){
							this.responsible_email = (String) property;
						}
					}
				}
				
				if (partners.hasProperty("responsible_phone_number")) {
					Object property = partners.getProperty("responsible_phone_number");
					if (property!=null) {
						if (property.getClass().equals(SoapPrimitive.class)) {
							SoapPrimitive j =(SoapPrimitive) property;
							String resultVariable = j.toString();
							this.responsible_phone_number =resultVariable;
						}
						else if (property instanceof String){
							this.responsible_phone_number = (String) property;
						}
					}
				}
				
				if (partners.hasProperty("responsible_mobile_number")) {
					Object property = partners.getProperty("responsible_mobile_number");
					if (property!=null) {
						if (property.getClass().equals(SoapPrimitive.class)) {
							SoapPrimitive j =(SoapPrimitive) property;
							String resultVariable = j.toString();
							this.responsible_mobile_number =resultVariable;
						}
						else if (property instanceof String){
							this.responsible_mobile_number = (String) property;
						}
					}
				}
				
				if (partners.hasProperty("access_user_name")) {
					Object property = partners.getProperty("access_user_name");
					if (property!=null) {
						if (property.getClass().equals(SoapPrimitive.class)) {
							SoapPrimitive j =(SoapPrimitive) property;
							String resultVariable = j.toString();
							this.access_user_name =resultVariable;
						}
						else if (property instanceof String){
							this.access_user_name = (String) property;
						}
					}
				}
				
				// Stored exactly as received; no decoding or transformation happens in this class.
				if (partners.hasProperty("access_user_password")) {
					Object property = partners.getProperty("access_user_password");
					if (property!=null) {
						if (property.getClass().equals(SoapPrimitive.class)) {
							SoapPrimitive j =(SoapPrimitive) property;
							String resultVariable = j.toString();
							this.access_user_password =resultVariable;
						}
						else if (property instanceof String){
							this.access_user_password = (String) property;
						}
					}
				}
				
				// Double pattern: text goes through Double.parseDouble, so "12.5" gives 12.5 and
				// "10" gives 10.0.
				if (partners.hasProperty("discount")) {
					Object property = partners.getProperty("discount");
					if (property!=null) {
						if (property.getClass().equals(SoapPrimitive.class)) {
							SoapPrimitive j =(SoapPrimitive) property;
							String resultVariable = j.toString();
							// Text that is not a number, such as "ten", throws
							// NumberFormatException out of the constructor.
							this.discount = Double.parseDouble(resultVariable);
						}
						else if (property instanceof Number){
							// Any Number subtype converts through doubleValue, so a boxed Integer
							// 5 becomes 5.0 with no cast failure.
							this.discount = ((Number) property).doubleValue();
						}
					}
				}
				
				// Returns to the int pattern for slots 27 to 29.
				if (partners.hasProperty("master")) {
					Object property = partners.getProperty("master");
					if (property!=null) {
						if (property.getClass().equals(SoapPrimitive.class)) {
							SoapPrimitive j =(SoapPrimitive) property;
							String resultVariable = j.toString();
							this.master = Integer.parseInt(resultVariable);
						}
						else if (property instanceof Number){
							this.master = (Integer) property;
						}
					}
				}
				
				if (partners.hasProperty("clientPayment")) {
					Object property = partners.getProperty("clientPayment");
					if (property!=null) {
						if (property.getClass().equals(SoapPrimitive.class)) {
							SoapPrimitive j =(SoapPrimitive) property;
							String resultVariable = j.toString();
							this.clientPayment = Integer.parseInt(resultVariable);
						}
						else if (property instanceof Number){
							this.clientPayment = (Integer) property;
						}
					}
				}
				
				if (partners.hasProperty("storePayment")) {
					Object property = partners.getProperty("storePayment");
					if (property!=null) {
						if (property.getClass().equals(SoapPrimitive.class)) {
							SoapPrimitive j =(SoapPrimitive) property;
							String resultVariable = j.toString();
							this.storePayment = Integer.parseInt(resultVariable);
						}
						else if (property instanceof Number){
							this.storePayment = (Integer) property;
						}
					}
				}
				
				// A string block. Its value is not checked against any format.
				if (partners.hasProperty("micro_site_background_color")) {
					Object property = partners.getProperty("micro_site_background_color");
					if (property!=null) {
						if (property.getClass().equals(SoapPrimitive.class)) {
							SoapPrimitive j =(SoapPrimitive) property;
							String resultVariable = j.toString();
							this.micro_site_background_color =resultVariable;
						}
						else if (property instanceof String){
							this.micro_site_background_color = (String) property;
						}
					}
				}
				
				if (partners.hasProperty("googleAccount")) {
					Object property = partners.getProperty("googleAccount");
					if (property!=null) {
						if (property.getClass().equals(SoapPrimitive.class)) {
							SoapPrimitive j =(SoapPrimitive) property;
							String resultVariable = j.toString();
							this.googleAccount =resultVariable;
						}
						else if (property instanceof String){
							this.googleAccount = (String) property;
						}
					}
				}
				
				if (partners.hasProperty("mailChimpApikey")) {
					Object property = partners.getProperty("mailChimpApikey");
					if (property!=null) {
						if (property.getClass().equals(SoapPrimitive.class)) {
							SoapPrimitive j =(SoapPrimitive) property;
							String resultVariable = j.toString();
							this.mailChimpApikey =resultVariable;
						}
						else if (property instanceof String){
							this.mailChimpApikey = (String) property;
						}
					}
				}
				
				if (partners.hasProperty("mailChimpListId")) {
					Object property = partners.getProperty("mailChimpListId");
					if (property!=null) {
						if (property.getClass().equals(SoapPrimitive.class)) {
							SoapPrimitive j =(SoapPrimitive) property;
							String resultVariable = j.toString();
							this.mailChimpListId =resultVariable;
						}
						else if (property instanceof String){
							this.mailChimpListId = (String) property;
						}
					}
				}
				
				if (partners.hasProperty("mailChimpGroupsName")) {
					Object property = partners.getProperty("mailChimpGroupsName");
					if (property!=null) {
						if (property.getClass().equals(SoapPrimitive.class)) {
							SoapPrimitive j =(SoapPrimitive) property;
							String resultVariable = j.toString();
							this.mailChimpGroupsName =resultVariable;
						}
						else if (property instanceof String){
							this.mailChimpGroupsName = (String) property;
						}
					}
				}
				
				if (partners.hasProperty("mailChimpGroups")) {
					Object property = partners.getProperty("mailChimpGroups");
					if (property!=null) {
						if (property.getClass().equals(SoapPrimitive.class)) {
							SoapPrimitive j =(SoapPrimitive) property;
							String resultVariable = j.toString();
							this.mailChimpGroups =resultVariable;
						}
						else if (property instanceof String){
							this.mailChimpGroups = (String) property;
						}
					}
				}
				
				// Boolean pattern for slot 36, used only for this element and the next one.
				if (partners.hasProperty("smtp_email_usessl")) {
					Object property = partners.getProperty("smtp_email_usessl");
					if (property!=null) {
						if (property.getClass().equals(SoapPrimitive.class)) {
							SoapPrimitive j =(SoapPrimitive) property;
							String resultVariable = j.toString();
							// parseBoolean never throws: "true" or "TRUE" gives true, and "false",
							// "1" or "yes" give false.
							this.smtp_email_usessl = Boolean.parseBoolean(resultVariable);
						}
						else if (property instanceof Boolean){
							// An already typed Boolean is unboxed directly.
							this.smtp_email_usessl = (Boolean) property;
						}
					}
				}
				
				if (partners.hasProperty("smtp_email_useport")) {
					Object property = partners.getProperty("smtp_email_useport");
					if (property!=null) {
						if (property.getClass().equals(SoapPrimitive.class)) {
							SoapPrimitive j =(SoapPrimitive) property;
							String resultVariable = j.toString();
							// Same rule as above, so a text of "1" leaves this field false.
							this.smtp_email_useport = Boolean.parseBoolean(resultVariable);
						}
						else if (property instanceof Boolean){
							this.smtp_email_useport = (Boolean) property;
						}
					}
				}
				
				if (partners.hasProperty("smtp_email_server")) {
					Object property = partners.getProperty("smtp_email_server");
					if (property!=null) {
						if (property.getClass().equals(SoapPrimitive.class)) {
							SoapPrimitive j =(SoapPrimitive) property;
							String resultVariable = j.toString();
							this.smtp_email_server =resultVariable;
						}
						else if (property instanceof String){
							this.smtp_email_server = (String) property;
						}
					}
				}
				
				if (partners.hasProperty("smtp_email_username")) {
					Object property = partners.getProperty("smtp_email_username");
					if (property!=null) {
						if (property.getClass().equals(SoapPrimitive.class)) {
							SoapPrimitive j =(SoapPrimitive) property;
							String resultVariable = j.toString();
							this.smtp_email_username =resultVariable;
						}
						else if (property instanceof String){
							this.smtp_email_username = (String) property;
						}
					}
				}
				
				if (partners.hasProperty("smtp_email_password")) {
					Object property = partners.getProperty("smtp_email_password");
					if (property!=null) {
						if (property.getClass().equals(SoapPrimitive.class)) {
							SoapPrimitive j =(SoapPrimitive) property;
							String resultVariable = j.toString();
							this.smtp_email_password =resultVariable;
						}
						else if (property instanceof String){
							this.smtp_email_password = (String) property;
						}
					}
				}
				
				if (partners.hasProperty("smtp_email_sendname")) {
					Object property = partners.getProperty("smtp_email_sendname");
					if (property!=null) {
						if (property.getClass().equals(SoapPrimitive.class)) {
							SoapPrimitive j =(SoapPrimitive) property;
							String resultVariable = j.toString();
							this.smtp_email_sendname =resultVariable;
						}
						else if (property instanceof String){
							this.smtp_email_sendname = (String) property;
						}
					}
				}
				
				// Int pattern again, for slot 42.
				if (partners.hasProperty("smtp_email_port")) {
					Object property = partners.getProperty("smtp_email_port");
					if (property!=null) {
						if (property.getClass().equals(SoapPrimitive.class)) {
							SoapPrimitive j =(SoapPrimitive) property;
							String resultVariable = j.toString();
							// Parsed with no range check, so any int value, including negative
							// ones, is accepted.
							this.smtp_email_port = Integer.parseInt(resultVariable);
						}
						else if (property instanceof Number){
							this.smtp_email_port = (Integer) property;
						}
					}
				}
				
				// Start of eleven consecutive int blocks, slots 43 to 53, each using the same
				// parse-or-unbox rule.
				if (partners.hasProperty("showDemoBtn")) {
					Object property = partners.getProperty("showDemoBtn");
					if (property!=null) {
						if (property.getClass().equals(SoapPrimitive.class)) {
							SoapPrimitive j =(SoapPrimitive) property;
							String resultVariable = j.toString();
							this.showDemoBtn = Integer.parseInt(resultVariable);
						}
						else if (property instanceof Number){
							this.showDemoBtn = (Integer) property;
						}
					}
				}
				
				if (partners.hasProperty("showRegisterForm")) {
					Object property = partners.getProperty("showRegisterForm");
					if (property!=null) {
						if (property.getClass().equals(SoapPrimitive.class)) {
							SoapPrimitive j =(SoapPrimitive) property;
							String resultVariable = j.toString();
							this.showRegisterForm = Integer.parseInt(resultVariable);
						}
						else if (property instanceof Number){
							this.showRegisterForm = (Integer) property;
						}
					}
				}
				
				if (partners.hasProperty("showLoginForm")) {
					Object property = partners.getProperty("showLoginForm");
					if (property!=null) {
						if (property.getClass().equals(SoapPrimitive.class)) {
							SoapPrimitive j =(SoapPrimitive) property;
							String resultVariable = j.toString();
							this.showLoginForm = Integer.parseInt(resultVariable);
						}
						else if (property instanceof Number){
							this.showLoginForm = (Integer) property;
						}
					}
				}
				
				if (partners.hasProperty("allowBuyProducts")) {
					Object property = partners.getProperty("allowBuyProducts");
					if (property!=null) {
						if (property.getClass().equals(SoapPrimitive.class)) {
							SoapPrimitive j =(SoapPrimitive) property;
							String resultVariable = j.toString();
							this.allowBuyProducts = Integer.parseInt(resultVariable);
						}
						else if (property instanceof Number){
							this.allowBuyProducts = (Integer) property;
						}
					}
				}
				
				if (partners.hasProperty("allowRequestProducts")) {
					Object property = partners.getProperty("allowRequestProducts");
					if (property!=null) {
						if (property.getClass().equals(SoapPrimitive.class)) {
							SoapPrimitive j =(SoapPrimitive) property;
							String resultVariable = j.toString();
							this.allowRequestProducts = Integer.parseInt(resultVariable);
						}
						else if (property instanceof Number){
							this.allowRequestProducts = (Integer) property;
						}
					}
				}
				
				if (partners.hasProperty("allowSaveProducts")) {
					Object property = partners.getProperty("allowSaveProducts");
					if (property!=null) {
						if (property.getClass().equals(SoapPrimitive.class)) {
							SoapPrimitive j =(SoapPrimitive) property;
							String resultVariable = j.toString();
							this.allowSaveProducts = Integer.parseInt(resultVariable);
						}
						else if (property instanceof Number){
							this.allowSaveProducts = (Integer) property;
						}
					}
				}
				
				if (partners.hasProperty("allowCreateNewProducts")) {
					Object property = partners.getProperty("allowCreateNewProducts");
					if (property!=null) {
						if (property.getClass().equals(SoapPrimitive.class)) {
							SoapPrimitive j =(SoapPrimitive) property;
							String resultVariable = j.toString();
							this.allowCreateNewProducts = Integer.parseInt(resultVariable);
						}
						else if (property instanceof Number){
							this.allowCreateNewProducts = (Integer) property;
						}
					}
				}
				
				if (partners.hasProperty("allowShareProducts")) {
					Object property = partners.getProperty("allowShareProducts");
					if (property!=null) {
						if (property.getClass().equals(SoapPrimitive.class)) {
							SoapPrimitive j =(SoapPrimitive) property;
							String resultVariable = j.toString();
							this.allowShareProducts = Integer.parseInt(resultVariable);
						}
						else if (property instanceof Number){
							this.allowShareProducts = (Integer) property;
						}
					}
				}
				
				if (partners.hasProperty("allowShareBuyProducts")) {
					Object property = partners.getProperty("allowShareBuyProducts");
					if (property!=null) {
						if (property.getClass().equals(SoapPrimitive.class)) {
							SoapPrimitive j =(SoapPrimitive) property;
							String resultVariable = j.toString();
							this.allowShareBuyProducts = Integer.parseInt(resultVariable);
						}
						else if (property instanceof Number){
							this.allowShareBuyProducts = (Integer) property;
						}
					}
				}
				
				if (partners.hasProperty("allowShareHomeBtn")) {
					Object property = partners.getProperty("allowShareHomeBtn");
					if (property!=null) {
						if (property.getClass().equals(SoapPrimitive.class)) {
							SoapPrimitive j =(SoapPrimitive) property;
							String resultVariable = j.toString();
							this.allowShareHomeBtn = Integer.parseInt(resultVariable);
						}
						else if (property instanceof Number){
							this.allowShareHomeBtn = (Integer) property;
						}
					}
				}
				
				if (partners.hasProperty("showShareCreateBtn")) {
					Object property = partners.getProperty("showShareCreateBtn");
					if (property!=null) {
						if (property.getClass().equals(SoapPrimitive.class)) {
							SoapPrimitive j =(SoapPrimitive) property;
							String resultVariable = j.toString();
							this.showShareCreateBtn = Integer.parseInt(resultVariable);
						}
						else if (property instanceof Number){
							this.showShareCreateBtn = (Integer) property;
						}
					}
				}
				
				// Start of ten consecutive string blocks, slots 54 to 63.
				if (partners.hasProperty("facebookID")) {
					Object property = partners.getProperty("facebookID");
					if (property!=null) {
						if (property.getClass().equals(SoapPrimitive.class)) {
							SoapPrimitive j =(SoapPrimitive) property;
							String resultVariable = j.toString();
							this.facebookID =resultVariable;
						}
						else if (property instanceof String){
							this.facebookID = (String) property;
						}
					}
				}
				
				if (partners.hasProperty("facebookURL")) {
					Object property = partners.getProperty("facebookURL");
					if (property!=null) {
						if (property.getClass().equals(SoapPrimitive.class)) {
							SoapPrimitive j =(SoapPrimitive) property;
							String resultVariable = j.toString();
							this.facebookURL =resultVariable;
						}
						else if (property instanceof String){
							this.facebookURL = (String) property;
						}
					}
				}
				
				if (partners.hasProperty("instagramKey")) {
					Object property = partners.getProperty("instagramKey");
					if (property!=null) {
						if (property.getClass().equals(SoapPrimitive.class)) {
							SoapPrimitive j =(SoapPrimitive) property;
							String resultVariable = j.toString();
							this.instagramKey =resultVariable;
						}
						else if (property instanceof String){
							this.instagramKey = (String) property;
						}
					}
				}
				
				if (partners.hasProperty("instagramSecretKey")) {
					Object property = partners.getProperty("instagramSecretKey");
					if (property!=null) {
						if (property.getClass().equals(SoapPrimitive.class)) {
							SoapPrimitive j =(SoapPrimitive) property;
							String resultVariable = j.toString();
							this.instagramSecretKey =resultVariable;
						}
						else if (property instanceof String){
							this.instagramSecretKey = (String) property;
						}
					}
				}
				
				if (partners.hasProperty("instagramURL")) {
					Object property = partners.getProperty("instagramURL");
					if (property!=null) {
						if (property.getClass().equals(SoapPrimitive.class)) {
							SoapPrimitive j =(SoapPrimitive) property;
							String resultVariable = j.toString();
							this.instagramURL =resultVariable;
						}
						else if (property instanceof String){
							this.instagramURL = (String) property;
						}
					}
				}
				
				if (partners.hasProperty("flickrKey")) {
					Object property = partners.getProperty("flickrKey");
					if (property!=null) {
						if (property.getClass().equals(SoapPrimitive.class)) {
							SoapPrimitive j =(SoapPrimitive) property;
							String resultVariable = j.toString();
							this.flickrKey =resultVariable;
						}
						else if (property instanceof String){
							this.flickrKey = (String) property;
						}
					}
				}
				
				if (partners.hasProperty("flickrSecretKey")) {
					Object property = partners.getProperty("flickrSecretKey");
					if (property!=null) {
						if (property.getClass().equals(SoapPrimitive.class)) {
							SoapPrimitive j =(SoapPrimitive) property;
							String resultVariable = j.toString();
							this.flickrSecretKey =resultVariable;
						}
						else if (property instanceof String){
							this.flickrSecretKey = (String) property;
						}
					}
				}
				
				if (partners.hasProperty("photobucketKey")) {
					Object property = partners.getProperty("photobucketKey");
					if (property!=null) {
						if (property.getClass().equals(SoapPrimitive.class)) {
							SoapPrimitive j =(SoapPrimitive) property;
							String resultVariable = j.toString();
							this.photobucketKey =resultVariable;
						}
						else if (property instanceof String){
							this.photobucketKey = (String) property;
						}
					}
				}
				
				if (partners.hasProperty("photobucketSecretKey")) {
					Object property = partners.getProperty("photobucketSecretKey");
					if (property!=null) {
						if (property.getClass().equals(SoapPrimitive.class)) {
							SoapPrimitive j =(SoapPrimitive) property;
							String resultVariable = j.toString();
							this.photobucketSecretKey =resultVariable;
						}
						else if (property instanceof String){
							this.photobucketSecretKey = (String) property;
						}
					}
				}
				
				if (partners.hasProperty("shareCreateUrl")) {
					Object property = partners.getProperty("shareCreateUrl");
					if (property!=null) {
						if (property.getClass().equals(SoapPrimitive.class)) {
							SoapPrimitive j =(SoapPrimitive) property;
							String resultVariable = j.toString();
							this.shareCreateUrl =resultVariable;
						}
						else if (property instanceof String){
							this.shareCreateUrl = (String) property;
						}
					}
				}
				
				// A single int block between string blocks, for slot 64.
				if (partners.hasProperty("allowPreviewButton")) {
					Object property = partners.getProperty("allowPreviewButton");
					if (property!=null) {
						if (property.getClass().equals(SoapPrimitive.class)) {
							SoapPrimitive j =(SoapPrimitive) property;
							String resultVariable = j.toString();
							this.allowPreviewButton = Integer.parseInt(resultVariable);
						}
						else if (property instanceof Number){
							this.allowPreviewButton = (Integer) property;
						}
					}
				}
				
				// Stored as one text value; nothing here splits it on separators.
				if (partners.hasProperty("twitterShareHashtags")) {
					Object property = partners.getProperty("twitterShareHashtags");
					if (property!=null) {
						if (property.getClass().equals(SoapPrimitive.class)) {
							SoapPrimitive j =(SoapPrimitive) property;
							String resultVariable = j.toString();
							this.twitterShareHashtags =resultVariable;
						}
						else if (property instanceof String){
							this.twitterShareHashtags = (String) property;
						}
					}
				}
				
				// Int and string blocks alternate from here until slot 73.
				if (partners.hasProperty("allowFunpage")) {
					Object property = partners.getProperty("allowFunpage");
					if (property!=null) {
						if (property.getClass().equals(SoapPrimitive.class)) {
							SoapPrimitive j =(SoapPrimitive) property;
							String resultVariable = j.toString();
							this.allowFunpage = Integer.parseInt(resultVariable);
						}
						else if (property instanceof Number){
							this.allowFunpage = (Integer) property;
						}
					}
				}
				
				if (partners.hasProperty("funpage")) {
					Object property = partners.getProperty("funpage");
					if (property!=null) {
						if (property.getClass().equals(SoapPrimitive.class)) {
							SoapPrimitive j =(SoapPrimitive) property;
							String resultVariable = j.toString();
							this.funpage =resultVariable;
						}
						else if (property instanceof String){
							this.funpage = (String) property;
						}
					}
				}
				
				if (partners.hasProperty("allowTwitterPage")) {
					Object property = partners.getProperty("allowTwitterPage");
					if (property!=null) {
						if (property.getClass().equals(SoapPrimitive.class)) {
							SoapPrimitive j =(SoapPrimitive) property;
							String resultVariable = j.toString();
							this.allowTwitterPage = Integer.parseInt(resultVariable);
						}
						else if (property instanceof Number){
							this.allowTwitterPage = (Integer) property;
						}
					}
				}
				
				if (partners.hasProperty("twitterPage")) {
					Object property = partners.getProperty("twitterPage");
					if (property!=null) {
						if (property.getClass().equals(SoapPrimitive.class)) {
							SoapPrimitive j =(SoapPrimitive) property;
							String resultVariable = j.toString();
							this.twitterPage =resultVariable;
						}
						else if (property instanceof String){
							this.twitterPage = (String) property;
						}
					}
				}
				
				if (partners.hasProperty("allowInstagramPage")) {
					Object property = partners.getProperty("allowInstagramPage");
					if (property!=null) {
						if (property.getClass().equals(SoapPrimitive.class)) {
							SoapPrimitive j =(SoapPrimitive) property;
							String resultVariable = j.toString();
							this.allowInstagramPage = Integer.parseInt(resultVariable);
						}
						else if (property instanceof Number){
							this.allowInstagramPage = (Integer) property;
						}
					}
				}
				
				if (partners.hasProperty("instagramPage")) {
					Object property = partners.getProperty("instagramPage");
					if (property!=null) {
						if (property.getClass().equals(SoapPrimitive.class)) {
							SoapPrimitive j =(SoapPrimitive) property;
							String resultVariable = j.toString();
							this.instagramPage =resultVariable;
						}
						else if (property instanceof String){
							this.instagramPage = (String) property;
						}
					}
				}
				
				if (partners.hasProperty("allowLikeFacebook")) {
					Object property = partners.getProperty("allowLikeFacebook");
					if (property!=null) {
						if (property.getClass().equals(SoapPrimitive.class)) {
							SoapPrimitive j =(SoapPrimitive) property;
							String resultVariable = j.toString();
							this.allowLikeFacebook = Integer.parseInt(resultVariable);
						}
						else if (property instanceof Number){
							this.allowLikeFacebook = (Integer) property;
						}
					}
				}
				
				if (partners.hasProperty("likeFacebookPage")) {
					Object property = partners.getProperty("likeFacebookPage");
					if (property!=null) {
						if (property.getClass().equals(SoapPrimitive.class)) {
							SoapPrimitive j =(SoapPrimitive) property;
							String resultVariable = j.toString();
							this.likeFacebookPage =resultVariable;
						}
						else if (property instanceof String){
							this.likeFacebookPage = (String) property;
						}
					}
				}
				
				// An int block for slot 74, followed by four string blocks.
				if (partners.hasProperty("canChangePrice")) {
					Object property = partners.getProperty("canChangePrice");
					if (property!=null) {
						if (property.getClass().equals(SoapPrimitive.class)) {
							SoapPrimitive j =(SoapPrimitive) property;
							String resultVariable = j.toString();
							this.canChangePrice = Integer.parseInt(resultVariable);
						}
						else if (property instanceof Number){
							this.canChangePrice = (Integer) property;
						}
					}
				}
				
				if (partners.hasProperty("title")) {
					Object property = partners.getProperty("title");
					if (property!=null) {
						if (property.getClass().equals(SoapPrimitive.class)) {
							SoapPrimitive j =(SoapPrimitive) property;
							String resultVariable = j.toString();
							this.title =resultVariable;
						}
						else if (property instanceof String){
							this.title = (String) property;
						}
					}
				}
				
				if (partners.hasProperty("swfFileName")) {
					Object property = partners.getProperty("swfFileName");
					if (property!=null) {
						if (property.getClass().equals(SoapPrimitive.class)) {
							SoapPrimitive j =(SoapPrimitive) property;
							String resultVariable = j.toString();
							this.swfFileName =resultVariable;
						}
						else if (property instanceof String){
							this.swfFileName = (String) property;
						}
					}
				}
				
				if (partners.hasProperty("cmsFileName")) {
					Object property = partners.getProperty("cmsFileName");
					if (property!=null) {
						if (property.getClass().equals(SoapPrimitive.class)) {
							SoapPrimitive j =(SoapPrimitive) property;
							String resultVariable = j.toString();
							this.cmsFileName =resultVariable;
						}
						else if (property instanceof String){
							this.cmsFileName = (String) property;
						}
					}
				}
				
				if (partners.hasProperty("shareFileName")) {
					Object property = partners.getProperty("shareFileName");
					if (property!=null) {
						if (property.getClass().equals(SoapPrimitive.class)) {
							SoapPrimitive j =(SoapPrimitive) property;
							String resultVariable = j.toString();
							this.shareFileName =resultVariable;
						}
						else if (property instanceof String){
							this.shareFileName = (String) property;
						}
					}
				}
				
				// An int block for slot 79.
				if (partners.hasProperty("sendEmailOnRequest")) {
					Object property = partners.getProperty("sendEmailOnRequest");
					if (property!=null) {
						if (property.getClass().equals(SoapPrimitive.class)) {
							SoapPrimitive j =(SoapPrimitive) property;
							String resultVariable = j.toString();
							this.sendEmailOnRequest = Integer.parseInt(resultVariable);
						}
						else if (property instanceof Number){
							this.sendEmailOnRequest = (Integer) property;
						}
					}
				}
				
				// The last scalar element read, slot 80, a string.
				if (partners.hasProperty("emailOnRequest")) {
					Object property = partners.getProperty("emailOnRequest");
					if (property!=null) {
						if (property.getClass().equals(SoapPrimitive.class)) {
							SoapPrimitive j =(SoapPrimitive) property;
							String resultVariable = j.toString();
							this.emailOnRequest =resultVariable;
						}
						else if (property instanceof String){
							this.emailOnRequest = (String) property;
						}
					}
				}
				
				// Only presence is checked before the cast, so this code expects the element to
				// arrive as a SoapObject. A value of another type makes the cast throw
				// ClassCastException.
				if (partners.hasProperty("languageList")) {
						SoapObject lan = (SoapObject) partners.getProperty("languageList");
						// The nested object is handed whole to VectorLanguage, which builds the
						// list from its children.
						VectorLanguage l = new VectorLanguage(lan);
						this.languageList = l;
					}
				
				// Same handling as languageList: a cast to SoapObject with no type check, then
				// VectorProviders builds the list.
				if (partners.hasProperty("providerList")) {
					SoapObject lan = (SoapObject) partners.getProperty("providerList");
					VectorProviders l = new VectorProviders(lan);
					// Left null when the element is absent, which getProperty(82) then returns as
					// is.
					this.providerList = l;
				}
		}
	}

	/**
	 * Returns the value for one slot, in the same order the fields are declared, and is read
	 * together with getPropertyCount and getPropertyInfo by ksoap2's serializer. Primitive fields
	 * come back boxed as Integer, Double or Boolean.
	 */
	public Object getProperty(int arg0) {
		switch(arg0){
		case 0:
			// Autoboxed to Integer, matching the INTEGER_CLASS type given for slot 0.
			return this.id_partner;
		case 1:
			return this.enable;
		case 2:
			return this.partner_name;
		case 3:
			return this.partner_url_logo;
		case 4:
			return this.partner_url_logo_high;
		case 5:
			return this.partner_adress;
		case 6:
			return this.partner_complement;
		case 7:
			return this.partner_number;
		case 8:
			return this.partner_bairro;
		case 9:
			return this.partner_city;
		case 10:
			return this.partner_cod_postal;
		case 11:
			return this.partner_country;
		case 12:
			return this.partner_phone;
		case 13:
			return this.partner_fax;
		case 14:
			return this.partner_email;
		case 15:
			return this.partner_taxpayer_number;
		case 16:
			return this.partner_website;
		case 17:
			return this.partner_url;
		case 18:
			return this.responsible_title;
		case 19:
			return this.responsible_name;
		case 20:
			return this.responsible_surname;
		case 21:
			return this.responsible_email;
		case 22:
			return this.responsible_phone_number;
		case 23:
			return this.responsible_mobile_number;
		case 24:
			return this.access_user_name;
		case 25:
			return this.access_user_password;
		case 26:
			// Boxed as Double, matching the Double.class type given for slot 26.
			return this.discount;
		case 27:
			return this.master;
		case 28:
			return this.clientPayment;
		case 29:
			return this.storePayment;
		case 30:
			return this.micro_site_background_color;
		case 31:
			return this.googleAccount;
		case 32:
			return this.mailChimpApikey;
		case 33:
			return this.mailChimpListId;
		case 34:
			return this.mailChimpGroupsName;
		case 35:
			return this.mailChimpGroups;
		case 36:
			// Boxed as Boolean. A field never set from the response reads false here, not null.
			return this.smtp_email_usessl;
		case 37:
			return this.smtp_email_useport;
		case 38:
			return this.smtp_email_server;
		case 39:
			return this.smtp_email_username;
		case 40:
			return this.smtp_email_password;
		case 41:
			return this.smtp_email_sendname;
		case 42:
			return this.smtp_email_port;
		case 43:
			return this.showDemoBtn;
		case 44:
			return this.showRegisterForm;
		case 45:
			return this.showLoginForm;
		case 46:
			return this.allowBuyProducts;
		case 47:
			return this.allowRequestProducts;
		case 48:
			return this.allowSaveProducts;
		case 49:
			return this.allowCreateNewProducts;
		case 50:
			return this.allowShareProducts;
		case 51:
			return this.allowShareBuyProducts;
		case 52:
			return this.allowShareHomeBtn;
		case 53:
			return this.showShareCreateBtn;
		case 54:
			return this.facebookID;
		case 55:
			return this.facebookURL;
		case 56:
			return this.instagramKey;
		case 57:
			return this.instagramSecretKey;
		case 58:
			return this.instagramURL;
		case 59:
			return this.flickrKey;
		case 60:
			return this.flickrSecretKey;
		case 61:
			return this.photobucketKey;
		case 62:
			return this.photobucketSecretKey;
		case 63:
			return this.shareCreateUrl;
		case 64:
			return this.allowPreviewButton;
		case 65:
			return this.twitterShareHashtags;
		case 66:
			return this.allowFunpage;
		case 67:
			return this.funpage;
		case 68:
			return this.allowTwitterPage;
		case 69:
			return this.twitterPage;
		case 70:
			return this.allowInstagramPage;
		case 71:
			return this.instagramPage;
		case 72:
			return this.allowLikeFacebook;
		case 73:
			return this.likeFacebookPage;
		case 74:
			return this.canChangePrice;
		case 75:
			return this.title;
		case 76:
			return this.swfFileName;
		case 77:
			return this.cmsFileName;
		case 78:
			return this.shareFileName;
		case 79:
			return this.sendEmailOnRequest;
		case 80:
			return this.emailOnRequest;
		case 81:
			// Returns the list object itself, which is null when the record had no "languageList"
			// element.
			return this.languageList;
		case 82:
			// Returns the providers object itself, which may be null for the same reason.
			return this.providerList;
		}
		// Reached for negative indexes and for 83 or more.
		return null;
	}

	/**
	 * Reports how many slots exist; ksoap2 iterates indexes from 0 up to this count when writing.
	 */
	public int getPropertyCount() {
		// Must equal the number of cases in getProperty and getPropertyInfo. 83 covers slots 0 to
		// 82, so adding a field means adding a case to both switches and raising this count.
		return 83;
	}

	/**
	 * Describes one slot by setting info.name and info.type. The names are the same element names
	 * the constructor reads, so an object is written back under the names it was read from. The
	 * Hashtable argument is not used.
	 */
	public void getPropertyInfo(int index, Hashtable arg1, PropertyInfo info) {
        switch(index){
        case 0:
        	// INTEGER_CLASS marks the int slots; every int field uses it.
        	info.type = PropertyInfo.INTEGER_CLASS;
            info.name = "id_partner";
            break;
        case 1:
        	info.type = PropertyInfo.INTEGER_CLASS;
            info.name = "enable";
            break;
        case 2:
        	// STRING_CLASS marks the string slots; getProperty returns these as String or null.
        	info.type = PropertyInfo.STRING_CLASS;
            info.name = "partner_name";
            break;
        case 3:
        	info.type = PropertyInfo.STRING_CLASS;
            info.name = "partner_url_logo";
            break;
        case 4:
        	info.type = PropertyInfo.STRING_CLASS;
            info.name = "partner_url_logo_high";
            break;
        case 5:
        	info.type = PropertyInfo.STRING_CLASS;
            info.name = "partner_adress";
            break;
        case 6:
        	info.type = PropertyInfo.STRING_CLASS;
            info.name = "partner_complement";
            break;
        case 7:
        	info.type = PropertyInfo.STRING_CLASS;
            info.name = "partner_number";
            break;
        case 8:
        	info.type = PropertyInfo.STRING_CLASS;
            info.name = "partner_bairro";
            break;
        case 9:
        	info.type = PropertyInfo.STRING_CLASS;
            info.name = "partner_city";
            break;
        case 10:
        	info.type = PropertyInfo.STRING_CLASS;
            info.name = "partner_cod_postal";
            break;
        case 11:
        	info.type = PropertyInfo.STRING_CLASS;
            info.name = "partner_country";
            break;
        case 12:
        	info.type = PropertyInfo.STRING_CLASS;
            info.name = "partner_phone";
            break;
        case 13:
        	info.type = PropertyInfo.STRING_CLASS;
            info.name = "partner_fax";
            break;
        case 14:
        	info.type = PropertyInfo.STRING_CLASS;
            info.name = "partner_email";
            break;
        case 15:
        	info.type = PropertyInfo.STRING_CLASS;
            info.name = "partner_taxpayer_number";
            break;
        case 16:
        	info.type = PropertyInfo.STRING_CLASS;
            info.name = "partner_website";
            break;
        case 17:
        	info.type = PropertyInfo.STRING_CLASS;
            info.name = "partner_url";
            break;
        case 18:
        	info.type = PropertyInfo.INTEGER_CLASS;
            info.name = "responsible_title";
            break;
        case 19:
        	info.type = PropertyInfo.STRING_CLASS;
            info.name = "responsible_name";
            break;
        case 20:
        	info.type = PropertyInfo.STRING_CLASS;
            info.name = "responsible_surname";
            break;
        case 21:
        	info.type = PropertyInfo.STRING_CLASS;
            info.name = "responsible_email";
            break;
        case 22:
        	info.type = PropertyInfo.STRING_CLASS;
            info.name = "responsible_phone_number";
            break;
        case 23:
        	info.type = PropertyInfo.STRING_CLASS;
            info.name = "responsible_mobile_number";
            break;
        case 24:
        	info.type = PropertyInfo.STRING_CLASS;
            info.name = "access_user_name";
            break;
        case 25:
        	info.type = PropertyInfo.STRING_CLASS;
            info.name = "access_user_password";
            break;
        case 26:
        	// Sets the class directly for the one double slot, matching the Double that
        	// getProperty(26) returns.
        	info.type = Double.class;
            info.name = "discount";
            break;
        case 27:
        	info.type = PropertyInfo.INTEGER_CLASS;
            info.name = "master";
            break;
        case 28:
        	info.type = PropertyInfo.INTEGER_CLASS;
            info.name = "clientPayment";
            break;
        case 29:
        	info.type = PropertyInfo.INTEGER_CLASS;
            info.name = "storePayment";
            break;
        case 30:
        	info.type = PropertyInfo.STRING_CLASS;
            info.name = "micro_site_background_color";
            break;
        case 31:
        	info.type = PropertyInfo.STRING_CLASS;
            info.name = "googleAccount";
            break;
        case 32:
        	info.type = PropertyInfo.STRING_CLASS;
            info.name = "mailChimpApikey";
            break;
        case 33:
        	info.type = PropertyInfo.STRING_CLASS;
            info.name = "mailChimpListId";
            break;
        case 34:
        	info.type = PropertyInfo.STRING_CLASS;
            info.name = "mailChimpGroupsName";
            break;
        case 35:
        	info.type = PropertyInfo.STRING_CLASS;
            info.name = "mailChimpGroups";
            break;
        case 36:
        	// BOOLEAN_CLASS for the two boolean slots, matching the Boolean that getProperty
        	// returns for indexes 36 and 37.
        	info.type = PropertyInfo.BOOLEAN_CLASS;
            info.name = "smtp_email_usessl";
            break;
        case 37:
        	info.type = PropertyInfo.BOOLEAN_CLASS;
            info.name = "smtp_email_useport";
            break;
        case 38:
        	info.type = PropertyInfo.STRING_CLASS;
            info.name = "smtp_email_server";
            break;
        case 39:
        	info.type = PropertyInfo.STRING_CLASS;
            info.name = "smtp_email_username";
            break;
        case 40:
        	info.type = PropertyInfo.STRING_CLASS;
            info.name = "smtp_email_password";
            break;
        case 41:
        	info.type = PropertyInfo.STRING_CLASS;
            info.name = "smtp_email_sendname";
            break;
        case 42:
        	// An int slot, matching the Integer from getProperty(42).
        	info.type = PropertyInfo.INTEGER_CLASS;
            info.name = "smtp_email_port";
            break;
        case 43:
        	info.type = PropertyInfo.INTEGER_CLASS;
            info.name = "showDemoBtn";
            break;
        case 44:
        	info.type = PropertyInfo.INTEGER_CLASS;
            info.name = "showRegisterForm";
            break;
        case 45:
        	info.type = PropertyInfo.INTEGER_CLASS;
            info.name = "showLoginForm";
            break;
        case 46:
        	info.type = PropertyInfo.INTEGER_CLASS;
            info.name = "allowBuyProducts";
            break;
        case 47:
        	info.type = PropertyInfo.INTEGER_CLASS;
            info.name = "allowRequestProducts";
            break;
        case 48:
        	info.type = PropertyInfo.INTEGER_CLASS;
            info.name = "allowSaveProducts";
            break;
        case 49:
        	info.type = PropertyInfo.INTEGER_CLASS;
            info.name = "allowCreateNewProducts";
            break;
        case 50:
        	info.type = PropertyInfo.INTEGER_CLASS;
            info.name = "allowShareProducts";
            break;
        case 51:
        	info.type = PropertyInfo.INTEGER_CLASS;
            info.name = "allowShareBuyProducts";
            break;
        case 52:
        	info.type = PropertyInfo.INTEGER_CLASS;
            info.name = "allowShareHomeBtn";
            break;
        case 53:
        	info.type = PropertyInfo.INTEGER_CLASS;
            info.name = "showShareCreateBtn";
            break;
        case 54:
        	info.type = PropertyInfo.STRING_CLASS;
            info.name = "facebookID";
            break;
        case 55:
        	info.type = PropertyInfo.STRING_CLASS;
            info.name = "facebookURL";
            break;
        case 56:
        	info.type = PropertyInfo.STRING_CLASS;
            info.name = "instagramKey";
            break;
        case 57:
        	info.type = PropertyInfo.STRING_CLASS;
            info.name = "instagramSecretKey";
            break;
        case 58:
        	info.type = PropertyInfo.STRING_CLASS;
            info.name = "instagramURL";
            break;
        case 59:
        	info.type = PropertyInfo.STRING_CLASS;
            info.name = "flickrKey";
            break;
        case 60:
        	info.type = PropertyInfo.STRING_CLASS;
            info.name = "flickrSecretKey";
            break;
        case 61:
        	info.type = PropertyInfo.STRING_CLASS;
            info.name = "photobucketKey";
            break;
        case 62:
        	info.type = PropertyInfo.STRING_CLASS;
            info.name = "photobucketSecretKey";
            break;
        case 63:
        	info.type = PropertyInfo.STRING_CLASS;
            info.name = "shareCreateUrl";
            break;
        case 64:
        	info.type = PropertyInfo.INTEGER_CLASS;
            info.name = "allowPreviewButton";
            break;
        case 65:
        	info.type = PropertyInfo.STRING_CLASS;
            info.name = "twitterShareHashtags";
            break;
        case 66:
        	info.type = PropertyInfo.INTEGER_CLASS;
            info.name = "allowFunpage";
            break;
        case 67:
        	info.type = PropertyInfo.STRING_CLASS;
            info.name = "funpage";
            break;
        case 68:
        	info.type = PropertyInfo.INTEGER_CLASS;
            info.name = "allowTwitterPage";
            break;
        case 69:
        	info.type = PropertyInfo.STRING_CLASS;
            info.name = "twitterPage";
            break;
        case 70:
        	info.type = PropertyInfo.INTEGER_CLASS;
            info.name = "allowInstagramPage";
            break;
        case 71:
        	info.type = PropertyInfo.STRING_CLASS;
            info.name = "instagramPage";
            break;
        case 72:
        	info.type = PropertyInfo.INTEGER_CLASS;
            info.name = "allowLikeFacebook";
            break;
        case 73:
        	info.type = PropertyInfo.STRING_CLASS;
            info.name = "likeFacebookPage";
            break;
        case 74:
        	info.type = PropertyInfo.INTEGER_CLASS;
            info.name = "canChangePrice";
            break;
        case 75:
        	info.type = PropertyInfo.STRING_CLASS;
            info.name = "title";
            break;
        case 76:
        	info.type = PropertyInfo.STRING_CLASS;
            info.name = "swfFileName";
            break;
        case 77:
        	info.type = PropertyInfo.STRING_CLASS;
            info.name = "cmsFileName";
            break;
        case 78:
        	info.type = PropertyInfo.STRING_CLASS;
            info.name = "shareFileName";
            break;
        case 79:
        	info.type = PropertyInfo.INTEGER_CLASS;
            info.name = "sendEmailOnRequest";
            break;
        case 80:
        	info.type = PropertyInfo.STRING_CLASS;
            info.name = "emailOnRequest";
            break;
        case 81:
        	// VECTOR_CLASS labels the list slot, while the object getProperty(81) returns is a
        	// VectorLanguage.
        	info.type = PropertyInfo.VECTOR_CLASS;
            info.name = "languageList";
            break;
        case 82:
        	// Same label for the providers list, whose value comes from getProperty(82).
        	info.type = PropertyInfo.VECTOR_CLASS;
            info.name = "providerList";
            break;
        // An index outside 0 to 82 leaves info exactly as the caller passed it.
        default:
        	break;
			}
		}

	/**
	 * Does nothing, so any value passed in by index is dropped. Fields change only through the
	 * SoapObject constructor or direct assignment.
	 */
	public void setProperty(int arg0, Object arg1) {
	}

}
