/*
 * Holds a set of payment settings read from a SOAP reply and hands them back to the ksoap2
 * serializer. The SoapObject constructor copies each named property it finds into the public field
 * of the same name. SoapPrimitive text is turned into a String, an int or a double, and any
 * property that is absent leaves its field at the Java default. getPropertyCount, getProperty and
 * getPropertyInfo describe the same 58 fields as one indexed list: the count sets the range 0 to
 * 57, getProperty returns a field's boxed value at an index, and getPropertyInfo gives the name
 * and type for that same index, so all three must stay in step. The fields are public, so they can
 * also be set directly after the no-argument constructor.
 */
package com.dormelin.pelredor.data.soapWS;

import java.util.Hashtable;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

/**
 * Implements KvmSerializable so that ksoap2 can write an instance as a complex SOAP element.
 * ksoap2 walks the indexes from 0 up to getPropertyCount minus one, so any field added here needs
 * the same index in both getProperty and getPropertyInfo, plus a block in the reply constructor if
 * it is to be filled from a reply.
 */
public class PaymentsConfigVO implements KvmSerializable {

	// Properties
    public String  reference;
	/**
	 * This is the only double field. Its text is parsed with Double.parseDouble, so a reply value
	 * such as "23" becomes 23.0, and getProperty returns it as a Double at index 1.
	 */
	public double 	iva;

	/**
	 * The int fields hold whatever integer the reply sends. Nothing in this class limits them to 0
	 * or 1, and each one is looked up by its exact property name.
	 */
	public int 		op_bank_transfer;
	public String 	bank_name;
	public String 	owner;
	/**
	 * nib1 to nib4 are four separate String fields, each filled from its own property and returned
	 * at indexes 5 to 8. This class never joins them together.
	 */
	public String 	nib1;
	public String 	nib2;
	public String 	nib3;
	public String 	nib4;
	public String 	iban;
	public String 	swift;
	public int 		op_mb;
	public int 		cin;

	public int 		op_paypal;
	public String 	paypal_email;

	public int 		op_store_payment;
	public int 		op_payment_delivery;
	public int 		op_ogone;
	public int 		op_qenta;
	public int 		op_bpag;
	public int 		op_sistema4b;
	public int 		op_lacaixa;
	public int 		op_ceca;
	public int 		op_tpv4b;
	public int 		op_pbzcard;
	public int 		op_servipag;
	public int 		op_transbank;

	public int 		op_credit_card;

	/**
	 * The *_visible fields are ints handled exactly like the op_ fields. They sit at indexes 28 to
	 * 32, right after op_credit_card at index 27.
	 */
	public int 		bank_name_visible;
	public int 		owner_visible;
	public int 		nib_visible;
	public int 		iban_visible;
	public int 		swift_visible;

	public int 		op_credomatic;
	public int 		op_multibade;
	public int 		op_easypay;
	public int 		op_vpos;
    
    /**
     * op_24 through op_44 take indexes 37 to 57, so a field's index is its number plus 13. For
     * example, op_24 gives 24 + 13 = 37, and op_44 gives 57, the last index below the count of 58.
     */
    public int op_24;
	public int op_25;
	public int op_26;
	public int op_27;
	public int op_28;
	public int op_29;
	public int op_30;
	public int op_31;
	public int op_32;
	public int op_33;
	public int op_34;
	public int op_35;
	public int op_36;
	public int op_37;
	public int op_38;
	public int op_39;
	public int op_40;
	public int op_41;
	public int op_42;
	public int op_43;
	public int op_44;
	
	// Constructor
	public PaymentsConfigVO(){}
	/**
	 * Copies each property found in the reply into the field with the same name, using one
	 * separate block per field. The order of the blocks does not matter, because no block reads
	 * another field. A null reply leaves the object just as the no-argument constructor would.
	 */
	public PaymentsConfigVO(SoapObject objReply)
	{
		if (objReply != null)
		{
			// Every block reuses obj and overwrites it before reading it, so no value carries over
			// from the previous property.
			Object obj;

			// The hasProperty check comes before getProperty, so a reply that lacks a field leaves
			// that field unchanged instead of stopping the whole copy.
			if (objReply.hasProperty("reference")) {
				obj = objReply.getProperty("reference");
				// The class check is exact, so only an object whose runtime class is SoapPrimitive
				// itself takes this branch. Anything else falls through to the String or Number
				// test, and if neither matches, nothing is assigned.
				if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
					SoapPrimitive j = (SoapPrimitive) obj;
					// For text fields, the primitive's toString result is stored as it is, with no
					// trimming or conversion.
					this.reference = j.toString();
				}
				else if (obj != null && obj instanceof String) {
					this.reference = (String) obj;
				}
			}

			// iva is the one property converted to a double. Both branches produce a double, one
			// by parsing the primitive's text and the other through doubleValue.
			if (objReply.hasProperty("iva")) {
				obj = objReply.getProperty("iva");
				if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
					SoapPrimitive j = (SoapPrimitive) obj;
					// Double.parseDouble throws NumberFormatException on text it cannot read, such
					// as "abc". The exception passes out of the constructor, so no field whose
					// block comes after iva gets filled.
					this.iva = Double.parseDouble(j.toString());
				}
				else if (obj != null && obj instanceof Number){
					// Any Number subtype is accepted here and widened through doubleValue, so an
					// Integer 21 becomes 21.0.
					this.iva = ((Number) obj).doubleValue();
				}
			}

			// Integer fields follow the same pattern as the text ones but parse the primitive's
			// text with Integer.parseInt. A reply value of "1" gives 1, while "1.0" or "yes"
			// throws NumberFormatException out of the constructor and leaves the later fields
			// unfilled.
			if (objReply.hasProperty("op_bank_transfer")) {
				obj = objReply.getProperty("op_bank_transfer");
				if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
					SoapPrimitive j = (SoapPrimitive) obj;
					this.op_bank_transfer = Integer.parseInt(j.toString());
				}
				else if (obj != null && obj instanceof Number){
					this.op_bank_transfer = (Integer)obj;
				}
			}

			// bank_name is read back at index 3 with type STRING_CLASS. If the reply has no
			// bank_name property, the field stays null.
			if (objReply.hasProperty("bank_name")) {
				obj = objReply.getProperty("bank_name");
				if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
					SoapPrimitive j = (SoapPrimitive) obj;
					this.bank_name = j.toString();
				}
				else if (obj != null && obj instanceof String){
					this.bank_name = (String)obj;
				}
			}

			// owner is read back at index 4, directly after bank_name, with the same String
			// handling.
			if (objReply.hasProperty("owner")) {
				obj = objReply.getProperty("owner");
				if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
					SoapPrimitive j = (SoapPrimitive) obj;
					this.owner = j.toString();
				}
				else if (obj != null && obj instanceof String){
					this.owner = (String)obj;
				}
			}

			// nib1 goes to index 5, and nib2, nib3 and nib4 follow at 6, 7 and 8, in the same
			// order as these blocks.
			if (objReply.hasProperty("nib1")) {
				obj = objReply.getProperty("nib1");
				if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
					SoapPrimitive j = (SoapPrimitive) obj;
					this.nib1 = j.toString();
				}
				else if (obj != null && obj instanceof String){
					this.nib1 = (String)obj;
				}
			}

			if (objReply.hasProperty("nib2")) {
				obj = objReply.getProperty("nib2");
				if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
					SoapPrimitive j = (SoapPrimitive) obj;
					this.nib2 = j.toString();
				}
				else if (obj != null && obj instanceof String){
					this.nib2 = (String)obj;
				}
			}

			if (objReply.hasProperty("nib3")) {
				obj = objReply.getProperty("nib3");
				if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
					SoapPrimitive j = (SoapPrimitive) obj;
					this.nib3 = j.toString();
				}
				else if (obj != null && obj instanceof String){
					this.nib3 = (String)obj;
				}
			}

			if (objReply.hasProperty("nib4")) {
				obj = objReply.getProperty("nib4");
				if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
					SoapPrimitive j = (SoapPrimitive) obj;
					this.nib4 = j.toString();
				}
				else if (obj != null && obj instanceof String){
					this.nib4 = (String)obj;
				}
			}

			// iban is stored at index 9 as a String, exactly as received.
			if (objReply.hasProperty("iban")) {
				obj = objReply.getProperty("iban");
				if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
					SoapPrimitive j = (SoapPrimitive) obj;
					this.iban = j.toString();
				}
				else if (obj != null && obj instanceof String){
					this.iban = (String)obj;
				}
			}

			// swift is the last of the text fields in this group and comes back at index 10.
			if (objReply.hasProperty("swift")) {
				obj = objReply.getProperty("swift");
				if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
					SoapPrimitive j = (SoapPrimitive) obj;
					this.swift = j.toString();
				}
				else if (obj != null && obj instanceof String){
					this.swift = (String)obj;
				}
			}

			// op_mb is an int parsed from text, even though it sits next to the bank text fields.
			// It comes back at index 11 with type INTEGER_CLASS.
			if (objReply.hasProperty("op_mb")) {
				obj = objReply.getProperty("op_mb");
				if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
					SoapPrimitive j = (SoapPrimitive) obj;
					this.op_mb = Integer.parseInt(j.toString());
				}
				else if (obj != null && obj instanceof Number){
					this.op_mb = (Integer)obj;
				}
			}

			// cin uses the same integer parsing and fills index 12.
			if (objReply.hasProperty("cin")) {
				obj = objReply.getProperty("cin");
				if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
					SoapPrimitive j = (SoapPrimitive) obj;
					this.cin = Integer.parseInt(j.toString());
				}
				else if (obj != null && obj instanceof Number){
					this.cin = (Integer)obj;
				}
			}

			// This value is exposed at index 13, and the String read in the next block follows it
			// at index 14.
			if (objReply.hasProperty("op_paypal")) {
				obj = objReply.getProperty("op_paypal");
				if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
					SoapPrimitive j = (SoapPrimitive) obj;
					this.op_paypal = Integer.parseInt(j.toString());
				}
				else if (obj != null && obj instanceof Number){
					this.op_paypal = (Integer)obj;
				}
			}

			// This is the last String property. It is returned at index 14, and every index after
			// it is an int.
			if (objReply.hasProperty("paypal_email")) {
				obj = objReply.getProperty("paypal_email");
				if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
					SoapPrimitive j = (SoapPrimitive) obj;
					this.paypal_email = j.toString();
				}
				else if (obj != null && obj instanceof String) {
					this.paypal_email = (String) obj;
				}
			}

			// From here through op_transbank, the blocks fill twelve int fields in the same order
			// as indexes 15 to 26.
			if (objReply.hasProperty("op_store_payment")) {
				obj = objReply.getProperty("op_store_payment");
				if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
					SoapPrimitive j = (SoapPrimitive) obj;
					this.op_store_payment = Integer.parseInt(j.toString());
				}
				else if (obj != null && obj instanceof Number){
					this.op_store_payment = (Integer)obj;
				}
			}

			if (objReply.hasProperty("op_payment_delivery")) {
				obj = objReply.getProperty("op_payment_delivery");
				if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
					SoapPrimitive j = (SoapPrimitive) obj;
					this.op_payment_delivery = Integer.parseInt(j.toString());
				}
				else if (obj != null && obj instanceof Number){
					this.op_payment_delivery = (Integer)obj;
				}
			}

			if (objReply.hasProperty("op_ogone")) {
				obj = objReply.getProperty("op_ogone");
				if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
					SoapPrimitive j = (SoapPrimitive) obj;
					this.op_ogone = Integer.parseInt(j.toString());
				}
				else if (obj != null && obj instanceof Number){
					this.op_ogone = (Integer)obj;
				}
			}

			if (objReply.hasProperty("op_qenta")) {
				obj = objReply.getProperty("op_qenta");
				if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
					SoapPrimitive j = (SoapPrimitive) obj;
					this.op_qenta = Integer.parseInt(j.toString());
				}
				else if (obj != null && obj instanceof Number){
					this.op_qenta = (Integer)obj;
				}
			}

			if (objReply.hasProperty("op_bpag")) {
				obj = objReply.getProperty("op_bpag");
				if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
					SoapPrimitive j = (SoapPrimitive) obj;
					this.op_bpag = Integer.parseInt(j.toString());
				}
				else if (obj != null && obj instanceof Number){
					this.op_bpag = (Integer)obj;
				}
			}

			if (objReply.hasProperty("op_sistema4b")) {
				obj = objReply.getProperty("op_sistema4b");
				if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
					SoapPrimitive j = (SoapPrimitive) obj;
					this.op_sistema4b = Integer.parseInt(j.toString());
				}
				else if (obj != null && obj instanceof Number){
					this.op_sistema4b = (Integer)obj;
				}
			}

			if (objReply.hasProperty("op_lacaixa")) {
				obj = objReply.getProperty("op_lacaixa");
				if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
					SoapPrimitive j = (SoapPrimitive) obj;
					this.op_lacaixa = Integer.parseInt(j.toString());
				}
				else if (obj != null && obj instanceof Number){
					this.op_lacaixa = (Integer)obj;
				}
			}

			if (objReply.hasProperty("op_ceca")) {
				obj = objReply.getProperty("op_ceca");
				if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
					SoapPrimitive j = (SoapPrimitive) obj;
					this.op_ceca = Integer.parseInt(j.toString());
				}
				else if (obj != null && obj instanceof Number){
					this.op_ceca = (Integer)obj;
				}
			}

			if (objReply.hasProperty("op_tpv4b")) {
				obj = objReply.getProperty("op_tpv4b");
				if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
					SoapPrimitive j = (SoapPrimitive) obj;
					this.op_tpv4b = Integer.parseInt(j.toString());
				}
				else if (obj != null && obj instanceof Number){
					this.op_tpv4b = (Integer)obj;
				}
			}

			if (objReply.hasProperty("op_pbzcard")) {
				obj = objReply.getProperty("op_pbzcard");
				if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
					SoapPrimitive j = (SoapPrimitive) obj;
					this.op_pbzcard = Integer.parseInt(j.toString());
				}
				else if (obj != null && obj instanceof Number){
					this.op_pbzcard = (Integer)obj;
				}
			}

			if (objReply.hasProperty("op_servipag")) {
				obj = objReply.getProperty("op_servipag");
				if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
					SoapPrimitive j = (SoapPrimitive) obj;
					this.op_servipag = Integer.parseInt(j.toString());
				}
				else if (obj != null && obj instanceof Number){
					this.op_servipag = (Integer)obj;
				}
			}

			if (objReply.hasProperty("op_transbank")) {
				obj = objReply.getProperty("op_transbank");
				if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
					SoapPrimitive j = (SoapPrimitive) obj;
					this.op_transbank = Integer.parseInt(j.toString());
				}
				else if (obj != null && obj instanceof Number){
					this.op_transbank = (Integer)obj;
				}
			}

			// op_credit_card comes back at index 27, between the group above and the visibility
			// ints.
			if (objReply.hasProperty("op_credit_card")) {
				obj = objReply.getProperty("op_credit_card");
				if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
					SoapPrimitive j = (SoapPrimitive) obj;
					this.op_credit_card = Integer.parseInt(j.toString());
				}
				else if (obj != null && obj instanceof Number){
					this.op_credit_card = (Integer)obj;
				}
			}

			// bank_name_visible starts the run of five visibility ints at indexes 28 to 32. They
			// are kept as the reply's integer and never converted to boolean.
			if (objReply.hasProperty("bank_name_visible")) {
				obj = objReply.getProperty("bank_name_visible");
				if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
					SoapPrimitive j = (SoapPrimitive) obj;
					this.bank_name_visible = Integer.parseInt(j.toString());
				}
				else if (obj != null && obj instanceof Number){
					this.bank_name_visible = (Integer)obj;
				}
			}

			if (objReply.hasProperty("owner_visible")) {
				obj = objReply.getProperty("owner_visible");
				if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
					SoapPrimitive j = (SoapPrimitive) obj;
					this.owner_visible = Integer.parseInt(j.toString());
				}
				else if (obj != null && obj instanceof Number){
					this.owner_visible = (Integer)obj;
				}
			}

			if (objReply.hasProperty("nib_visible")) {
				obj = objReply.getProperty("nib_visible");
				if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
					SoapPrimitive j = (SoapPrimitive) obj;
					this.nib_visible = Integer.parseInt(j.toString());
				}
				else if (obj != null && obj instanceof Number){
					this.nib_visible = (Integer)obj;
				}
			}

			if (objReply.hasProperty("iban_visible")) {
				obj = objReply.getProperty("iban_visible");
				if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
					SoapPrimitive j = (SoapPrimitive) obj;
					this.iban_visible = Integer.parseInt(j.toString());
				}
				else if (obj != null && obj instanceof Number){
					this.iban_visible = (Integer)obj;
				}
			}

			if (objReply.hasProperty("swift_visible")) {
				obj = objReply.getProperty("swift_visible");
				if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
					SoapPrimitive j = (SoapPrimitive) obj;
					this.swift_visible = Integer.parseInt(j.toString());
				}
				else if (obj != null && obj instanceof Number){
					this.swift_visible = (Integer)obj;
				}
			}

			// op_credomatic through op_vpos fill indexes 33 to 36, the last named fields before
			// the numbered op_ series.
			if (objReply.hasProperty("op_credomatic")) {
				obj = objReply.getProperty("op_credomatic");
				if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
					SoapPrimitive j = (SoapPrimitive) obj;
					this.op_credomatic = Integer.parseInt(j.toString());
				}
				else if (obj != null && obj instanceof Number){
					this.op_credomatic = (Integer)obj;
				}
			}

			if (objReply.hasProperty("op_multibade")) {
				obj = objReply.getProperty("op_multibade");
				if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
					SoapPrimitive j = (SoapPrimitive) obj;
					this.op_multibade = Integer.parseInt(j.toString());
				}
				else if (obj != null && obj instanceof Number){
					this.op_multibade = (Integer)obj;
				}
			}

			if (objReply.hasProperty("op_easypay")) {
				obj = objReply.getProperty("op_easypay");
				if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
					SoapPrimitive j = (SoapPrimitive) obj;
					this.op_easypay = Integer.parseInt(j.toString());
				}
				else if (obj != null && obj instanceof Number){
					this.op_easypay = (Integer)obj;
				}
			}

			if (objReply.hasProperty("op_vpos")) {
				obj = objReply.getProperty("op_vpos");
				if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
					SoapPrimitive j = (SoapPrimitive) obj;
					this.op_vpos = Integer.parseInt(j.toString());
				}
				else if (obj != null && obj instanceof Number){
					this.op_vpos = (Integer)obj;
				}
			}
            
            // op_24 starts the numbered series at index 37. Each later block moves the index up by
            // one.
            if (objReply.hasProperty("op_24")) {
			    obj = objReply.getProperty("op_24");
			    if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
			        SoapPrimitive j = (SoapPrimitive) obj;
			        this.op_24 = Integer.parseInt(j.toString());
			    }
			    else if (obj != null && obj instanceof Number){
			        this.op_24 = (Integer)obj;
			    }
			}
            
            if (objReply.hasProperty("op_25")) {
			    obj = objReply.getProperty("op_25");
			    if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
			        SoapPrimitive j = (SoapPrimitive) obj;
			        this.op_25 = Integer.parseInt(j.toString());
			    } 
			    else if (obj != null && obj instanceof Number){
			        this.op_25 = (Integer)obj;
			    }
			}
            // op_26 is stored at index 39, the next slot after op_25 at index 38.
            if (objReply.hasProperty("op_26")) {
			    obj = objReply.getProperty("op_26");
			    if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
			        SoapPrimitive j = (SoapPrimitive) obj;
			        this.op_26 = Integer.parseInt(j.toString());
			    } 
			    else if (obj != null && obj instanceof Number){
			        this.op_26 = (Integer)obj;
			    }
			}
            
            if (objReply.hasProperty("op_27")) {
			    obj = objReply.getProperty("op_27");
			    if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
			        SoapPrimitive j = (SoapPrimitive) obj;
			        this.op_27 = Integer.parseInt(j.toString());
			    }
			    else if (obj != null && obj instanceof Number){
			        this.op_27 = (Integer)obj;
			    }
			}
            
            if (objReply.hasProperty("op_28")) {
			    obj = objReply.getProperty("op_28");
			    if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
			        SoapPrimitive j = (SoapPrimitive) obj;
			        this.op_28 = Integer.parseInt(j.toString());
			    } 
			    else if (obj != null && obj instanceof Number){
			        this.op_28 = (Integer)obj;
			    }
			}
            // op_29 comes back at index 42, following the rule of number plus 13.
            if (objReply.hasProperty("op_29")) {
			    obj = objReply.getProperty("op_29");
			    if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
			        SoapPrimitive j = (SoapPrimitive) obj;
			        this.op_29 = Integer.parseInt(j.toString());
			    } 
			    else if (obj != null && obj instanceof Number){
			        this.op_29 = (Integer)obj;
			    }
			}
            
            if (objReply.hasProperty("op_30")) {
			    obj = objReply.getProperty("op_30");
			    if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
			        SoapPrimitive j = (SoapPrimitive) obj;
			        this.op_30 = Integer.parseInt(j.toString());
			    }
			    else if (obj != null && obj instanceof Number){
			        this.op_30 = (Integer)obj;
			    }
			}
            
            if (objReply.hasProperty("op_31")) {
			    obj = objReply.getProperty("op_31");
			    if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
			        SoapPrimitive j = (SoapPrimitive) obj;
			        this.op_31 = Integer.parseInt(j.toString());
			    } 
			    else if (obj != null && obj instanceof Number){
			        this.op_31 = (Integer)obj;
			    }
			}
            // op_32 is stored at index 45. Its name in getPropertyInfo is "op_32", the same string
            // looked up here.
            if (objReply.hasProperty("op_32")) {
			    obj = objReply.getProperty("op_32");
			    if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
			        SoapPrimitive j = (SoapPrimitive) obj;
			        this.op_32 = Integer.parseInt(j.toString());
			    } 
			    else if (obj != null && obj instanceof Number){
			        this.op_32 = (Integer)obj;
			    }
			}
            if (objReply.hasProperty("op_33")) {
			    obj = objReply.getProperty("op_33");
			    if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
			        SoapPrimitive j = (SoapPrimitive) obj;
			        this.op_33 = Integer.parseInt(j.toString());
			    } 
			    else if (obj != null && obj instanceof Number){
			        this.op_33 = (Integer)obj;
			    }
			}
            if (objReply.hasProperty("op_34")) {
			    obj = objReply.getProperty("op_34");
			    if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
			        SoapPrimitive j = (SoapPrimitive) obj;
			        this.op_34 = Integer.parseInt(j.toString());
			    } 
			    else if (obj != null && obj instanceof Number){
			        this.op_34 = (Integer)obj;
			    }
			}
            if (objReply.hasProperty("op_35")) {
			    obj = objReply.getProperty("op_35");
			    if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
			        SoapPrimitive j = (SoapPrimitive) obj;
			        this.op_35 = Integer.parseInt(j.toString());
			    }
			    else if (obj != null && obj instanceof Number){
			        this.op_35 = (Integer)obj;
			    }
			}
            // op_36 maps to index 49.
            if (objReply.hasProperty("op_36")) {
			    obj = objReply.getProperty("op_36");
			    if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
			        SoapPrimitive j = (SoapPrimitive) obj;
			        this.op_36 = Integer.parseInt(j.toString());
			    } 
			    else if (obj != null && obj instanceof Number){
			        this.op_36 = (Integer)obj;
			    }
			}
            if (objReply.hasProperty("op_37")) {
			    obj = objReply.getProperty("op_37");
			    if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
			        SoapPrimitive j = (SoapPrimitive) obj;
			        this.op_37 = Integer.parseInt(j.toString());
			    } 
			    else if (obj != null && obj instanceof Number){
			        this.op_37 = (Integer)obj;
			    }
			}
            if (objReply.hasProperty("op_38")) {
			    obj = objReply.getProperty("op_38");
			    if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
			        SoapPrimitive j = (SoapPrimitive) obj;
			        this.op_38 = Integer.parseInt(j.toString());
			    }
			    else if (obj != null && obj instanceof Number){
			        this.op_38 = (Integer)obj;
			    }
			}
            if (objReply.hasProperty("op_39")) {
			    obj = objReply.getProperty("op_39");
			    if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
			        SoapPrimitive j = (SoapPrimitive) obj;
			        this.op_39 = Integer.parseInt(j.toString());
			    } 
			    else if (obj != null && obj instanceof Number){
			        this.op_39 = (Integer)obj;
			    }
			}
            // op_40 maps to index 53, so only four numbered fields remain after it.
            if (objReply.hasProperty("op_40")) {
			    obj = objReply.getProperty("op_40");
			    if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
			        SoapPrimitive j = (SoapPrimitive) obj;
			        this.op_40 = Integer.parseInt(j.toString());
			    } 
			    else if (obj != null && obj instanceof Number){
			        this.op_40 = (Integer)obj;
			    }
			}
            if (objReply.hasProperty("op_41")) {
			    obj = objReply.getProperty("op_41");
			    if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
			        SoapPrimitive j = (SoapPrimitive) obj;
			        this.op_41 = Integer.parseInt(j.toString());
			    }
			    else if (obj != null && obj instanceof Number){
			        this.op_41 = (Integer)obj;
			    }
			}
            if (objReply.hasProperty("op_42")) {
			    obj = objReply.getProperty("op_42");
			    if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
			        SoapPrimitive j = (SoapPrimitive) obj;
			        this.op_42 = Integer.parseInt(j.toString());
			    } 
			    else if (obj != null && obj instanceof Number){
			        this.op_42 = (Integer)obj;
			    }
			}
            if (objReply.hasProperty("op_43")) {
			    obj = objReply.getProperty("op_43");
			    if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
			        SoapPrimitive j = (SoapPrimitive) obj;
			        this.op_43 = Integer.parseInt(j.toString());
			    } 
			    else if (obj != null && obj instanceof Number){
			        this.op_43 = (Integer)obj;
			    }
			}
            // In the last block, op_44 is read back at index 57. Like the others, it stays 0 when
            // the reply leaves it out.
            if (objReply.hasProperty("op_44")) {
			    obj = objReply.getProperty("op_44");
			    if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
			        SoapPrimitive j = (SoapPrimitive) obj;
			        this.op_44 = Integer.parseInt(j.toString());
			    } 
			    else if (obj != null && obj instanceof Number){
			        this.op_44 = (Integer)obj;
			    }
			}
		}
	}

	/**
	 * Returns the field at a serializer index as an Object. Autoboxing turns the int fields into
	 * Integer and iva into Double, while String fields return null if the reply did not supply
	 * them.
	 */
	public Object getProperty(int index) {
		// Every case returns, so none falls through. The case numbers must match the ones in
		// getPropertyInfo, or the serializer would pair a value with another field's name.
		switch(index){
			case 0: {
				return this.reference;
			} 
			case 1: {
				// Autoboxed to Double, which matches the Double.class type declared for index 1.
				return this.iva;
			}

			case 2: {
				return this.op_bank_transfer;
			}
			case 3: {
				return this.bank_name;
			} 
			case 4: {
				return this.owner;
			}
			case 5: {
				return this.nib1;
			}
			case 6: {
				return this.nib2;
			} 
			case 7: {
				return this.nib3;
			}
			case 8: {
				return this.nib4;
			}
			case 9: {
				return this.iban;
			}
			case 10: {
				return this.swift;
			}
			case 11: {
				// op_mb is returned as an Integer, since index 11 is declared INTEGER_CLASS.
				return this.op_mb;
			} 
			case 12: {
				return this.cin;
			}

			case 13: {
				return this.op_paypal;
			}
			case 14: {
				return this.paypal_email;
			} 

			case 15: {
				return this.op_store_payment;
			}
			case 16: {
				return this.op_payment_delivery;
			}
			case 17: {
				return this.op_ogone;
			}
			case 18: {
				return this.op_qenta;
			}
			case 19: {
				return this.op_bpag;
			}
			case 20: {
				return this.op_sistema4b;
			}
			case 21: {
				return this.op_lacaixa;
			}
			case 22: {
				return this.op_ceca;
			}
			case 23: {
				return this.op_tpv4b;
			}
			case 24: {
				return this.op_pbzcard;
			}
			case 25: {
				return this.op_servipag;
			}
			case 26: {
				return this.op_transbank;
			}

			case 27: {
				return this.op_credit_card;
			}

			case 28: {
				return this.bank_name_visible;
			}
			case 29: {
				return this.owner_visible;
			}
			case 30: {
				return this.nib_visible;
			}
			case 31: {
				return this.iban_visible;
			}
			case 32: {
				return this.swift_visible;
			}
			
			case 33: {
				return this.op_credomatic;
			}
			
			case 34: {
				return this.op_multibade;
			}
			case 35: {
				return this.op_easypay;
			}
			case 36: {
				return this.op_vpos;
			}
            
            // From this case on, subtracting 13 from the index gives the op_ number. For example,
            // case 40 returns op_27.
            case 37: {
				return this.op_24;
			}
            
            case 38: {
				return this.op_25;
			}
            
            case 39: {
				return this.op_26;
			}
            case 40: {
				return this.op_27;
			}
            
            case 41: {
				return this.op_28;
			}
            
            case 42: {
				return this.op_29;
			}
            
            case 43: {
				return this.op_30;
			}
            case 44: {
				return this.op_31;
			}
            
            case 45: {
				return this.op_32;
			}
            
            case 46: {
				return this.op_33;
			}
            
            case 47: {
				return this.op_34;
			}
            case 48: {
				return this.op_35;
			}
            
            case 49: {
				return this.op_36;
			}
            
            case 50: {
				return this.op_37;
			}
            
            case 51: {
				return this.op_38;
			}
            case 52: {
				return this.op_39;
			}
            
            case 53: {
				return this.op_40;
			}
            
            case 54: {
				return this.op_41;
			}
            
            case 55: {
				return this.op_42;
			}
            case 56: {
				return this.op_43;
			}
            
            case 57: {
				return this.op_44;
			}
		}

		// Any index outside 0 to 57 reaches this line and gets null.
		return null;
	}

    /**
     * Must equal the number of cases in getProperty and getPropertyInfo, which run from 0 to 57.
     * Raising it without adding cases would make index 58 return null and leave its PropertyInfo
     * untouched.
     */
    public int getPropertyCount() {
		return 58;
	}

	/**
	 * Fills the caller's PropertyInfo in place with the element name and type for this index. It
	 * returns nothing and changes no field of this object.
	 */
	public void getPropertyInfo(int index, Hashtable arg1, PropertyInfo info) {
		// Each case sets both type and name and then breaks. An index with no case leaves info
		// exactly as it was passed in.
		switch(index){
			case 0: {
				// STRING_CLASS marks the String fields, at indexes 0, 3 to 10, and 14.
				info.type = PropertyInfo.STRING_CLASS;
				info.name = "reference";
			} break;

			case 1: {
				// iva is the only property typed with Double.class. Every other numeric field is
				// declared as INTEGER_CLASS.
				info.type = Double.class;
				info.name = "iva";
			} break;

			case 2: {
				// The name strings here are the same ones the constructor looks up, so a value
				// read from a reply under "op_bank_transfer" is written back under that same name.
				info.type = PropertyInfo.INTEGER_CLASS;
				info.name = "op_bank_transfer";
			} break;

			case 3: {
				info.type = PropertyInfo.STRING_CLASS;
				info.name = "bank_name";
			} break;

			case 4: {
				info.type = PropertyInfo.STRING_CLASS;
				info.name = "owner";
			} break;

			case 5: {
				info.type = PropertyInfo.STRING_CLASS;
				info.name = "nib1";
			} break;

			case 6: {
				info.type = PropertyInfo.STRING_CLASS;
				info.name = "nib2";
			} break;

			case 7: {
				info.type = PropertyInfo.STRING_CLASS;
				info.name = "nib3";
			} break;

			case 8: {
				info.type = PropertyInfo.STRING_CLASS;
				info.name = "nib4";
			} break;

			case 9: {
				info.type = PropertyInfo.STRING_CLASS;
				info.name = "iban";
			} break;

			case 10: {
				info.type = PropertyInfo.STRING_CLASS;
				info.name = "swift";
			} break;

			case 11: {
				info.type = PropertyInfo.INTEGER_CLASS;
				info.name = "op_mb";
			} break;

			case 12: {
				info.type = PropertyInfo.INTEGER_CLASS;
				info.name = "cin";
			} break;

			case 13: {
				info.type = PropertyInfo.INTEGER_CLASS;
				info.name = "op_paypal";
			} break;

			case 14: {
				// Index 14 is the last text entry. Every entry from 15 to 57 is typed
				// INTEGER_CLASS.
				info.type = PropertyInfo.STRING_CLASS;
				info.name = "paypal_email";
			} break;

			case 15: {
				info.type = PropertyInfo.INTEGER_CLASS;
				info.name = "op_store_payment";
			} break;
			case 16: {
				info.type = PropertyInfo.INTEGER_CLASS;
				info.name = "op_payment_delivery";
			} break;
			case 17: {
				info.type = PropertyInfo.INTEGER_CLASS;
				info.name = "op_ogone";
			} break;
			case 18: {
				info.type = PropertyInfo.INTEGER_CLASS;
				info.name = "op_qenta";
			} break;
			case 19: {
				info.type = PropertyInfo.INTEGER_CLASS;
				info.name = "op_bpag";
			} break;
			case 20: {
				info.type = PropertyInfo.INTEGER_CLASS;
				info.name = "op_sistema4b";
			} break;
			case 21: {
				info.type = PropertyInfo.INTEGER_CLASS;
				info.name = "op_lacaixa";
			} break;
			case 22: {
				info.type = PropertyInfo.INTEGER_CLASS;
				info.name = "op_ceca";
			} break;
			case 23: {
				info.type = PropertyInfo.INTEGER_CLASS;
				info.name = "op_tpv4b";
			} break;
			case 24: {
				info.type = PropertyInfo.INTEGER_CLASS;
				info.name = "op_pbzcard";
			} break;
			case 25: {
				info.type = PropertyInfo.INTEGER_CLASS;
				info.name = "op_servipag";
			} break;
			case 26: {
				info.type = PropertyInfo.INTEGER_CLASS;
				info.name = "op_transbank";
			} break;

			case 27: {
				info.type = PropertyInfo.INTEGER_CLASS;
				info.name = "op_credit_card";
			} break;

			case 28: {
				info.type = PropertyInfo.INTEGER_CLASS;
				info.name = "bank_name_visible";
			} break;
			case 29: {
				info.type = PropertyInfo.INTEGER_CLASS;
				info.name = "owner_visible";
			} break;
			case 30: {
				info.type = PropertyInfo.INTEGER_CLASS;
				info.name = "nib_visible";
			} break;
			case 31: {
				info.type = PropertyInfo.INTEGER_CLASS;
				info.name = "iban_visible";
			} break;
			case 32: {
				info.type = PropertyInfo.INTEGER_CLASS;
				info.name = "swift_visible";
			} break;

			case 33: {
				info.type = PropertyInfo.INTEGER_CLASS;
				info.name = "op_credomatic";
			} break;

			case 34: {
				info.type = PropertyInfo.INTEGER_CLASS;
				info.name = "op_multibade";
			} break;
			case 35: {
				info.type = PropertyInfo.INTEGER_CLASS;
				info.name = "op_easypay";
			} break;
			case 36: {
				info.type = PropertyInfo.INTEGER_CLASS;
				info.name = "op_vpos";
			} break;
            
            // The names for indexes 37 to 57 follow op_24 to op_44, moving up one number per
            // index.
            case 37: {
				info.type = PropertyInfo.INTEGER_CLASS;
				info.name = "op_24";
			} break;
            
            case 38: {
				info.type = PropertyInfo.INTEGER_CLASS;
				info.name = "op_25";
			} break;
			
            case 39: {
				info.type = PropertyInfo.INTEGER_CLASS;
				info.name = "op_26";
			} break;
			
            case 40: {
				info.type = PropertyInfo.INTEGER_CLASS;
				info.name = "op_27";
			} break;
            
            case 41: {
				info.type = PropertyInfo.INTEGER_CLASS;
				info.name = "op_28";
			} break;
            
            case 42: {
				info.type = PropertyInfo.INTEGER_CLASS;
				info.name = "op_29";
			} break;
            
            case 43: {
				info.type = PropertyInfo.INTEGER_CLASS;
				info.name = "op_30";
			} break;
            
            case 44: {
				info.type = PropertyInfo.INTEGER_CLASS;
				info.name = "op_31";
			} break;
            
            case 45: {
				info.type = PropertyInfo.INTEGER_CLASS;
				info.name = "op_32";
			} break;
            
            case 46: {
				info.type = PropertyInfo.INTEGER_CLASS;
				info.name = "op_33";
			} break;
            
            case 47: {
				info.type = PropertyInfo.INTEGER_CLASS;
				info.name = "op_34";
			} break;
            
            case 48: {
				info.type = PropertyInfo.INTEGER_CLASS;
				info.name = "op_35";
			} break;
            
            case 49: {
				info.type = PropertyInfo.INTEGER_CLASS;
				info.name = "op_36";
			} break;
            case 50: {
				info.type = PropertyInfo.INTEGER_CLASS;
				info.name = "op_37";
			} break;
            case 51: {
				info.type = PropertyInfo.INTEGER_CLASS;
				info.name = "op_38";
			} break;
            case 52: {
				info.type = PropertyInfo.INTEGER_CLASS;
				info.name = "op_39";
			} break;
            case 53: {
				info.type = PropertyInfo.INTEGER_CLASS;
				info.name = "op_40";
			} break;
            case 54: {
				info.type = PropertyInfo.INTEGER_CLASS;
				info.name = "op_41";
			} break;
            case 55: {
				info.type = PropertyInfo.INTEGER_CLASS;
				info.name = "op_42";
			} break;
            case 56: {
				info.type = PropertyInfo.INTEGER_CLASS;
				info.name = "op_43";
			} break;
            // Index 57 is the highest case, one below the 58 that getPropertyCount reports.
            case 57: {
				info.type = PropertyInfo.INTEGER_CLASS;
				info.name = "op_44";
			} break;
		}
	}

	public void setProperty(int arg0, Object arg1) {
	}
}
