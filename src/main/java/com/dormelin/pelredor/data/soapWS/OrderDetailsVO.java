/*
 * Holds one order's details as public fields and maps them to and from ksoap2's SOAP object model.
 * The SoapObject constructor looks up each field's wire name in a response node. It takes the text
 * of a SoapPrimitive, or accepts a value that is already a String or Number, and it builds the
 * nested store, product, service and shipment-category objects from child nodes. When ksoap2
 * serializes the object through KvmSerializable, getPropertyCount reports 84 slots,
 * getPropertyInfo names and types slot n, and getProperty returns the field for slot n. So the
 * three must agree on the same order. setProperty stores nothing.
 */
package com.dormelin.pelredor.data.soapWS;

import java.util.Hashtable;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

/**
 * Order
 **/
public class OrderDetailsVO implements KvmSerializable
{

    // Order information
    public String order_number;
    /**
     * Slot 1 on the wire, declared INTEGER_CLASS. It keeps 0 when the response lacks id_order or
     * carries it as null, so a stored 0 cannot be told apart from a missing value.
     */
    public int id_order;
    /**
     * Slot 2, INTEGER_CLASS. It is filled by Integer.parseInt on the primitive's text, so
     * non-numeric text here makes the whole constructor throw.
     */
    public int id_mask_order;
    /**
     * Slot 3, INTEGER_CLASS. It defaults to 0 when the element is absent.
     */
    public int id_partner;

    // Invoice / Billing Information
    public int invoice;
    /**
     * Slot 5, STRING_CLASS. It stays null when the property is missing, and getProperty hands that
     * null to ksoap2 unchanged at serialization.
     */
    public String invoice_name;
    /**
     * Slot 6, STRING_CLASS. The text is copied as received, with no trimming or validation.
     */
    public String invoice_address;
    /**
     * Slot 7, STRING_CLASS, read under the wire name invoice_address2.
     */
    public String invoice_address2;
    /**
     * Slot 8, STRING_CLASS. Like the other text fields, it is assigned only when the element is
     * present and non-null.
     */
    public String invoice_complement;
    /**
     * Slot 9, STRING_CLASS. The wire name is the field name exactly, invoice_bairro.
     */
    public String invoice_bairro;
    /**
     * Slot 10. It is declared as a String, unlike the int invoice field at slot 4, so text such as
     * "007" keeps its leading zeros instead of being parsed.
     */
    public String invoice_number;
    /**
     * Slot 11, kept as text. It is never parsed, so any format the service sends passes through
     * unchanged.
     */
    public String invoice_postal_code;
    /**
     * Slot 12, STRING_CLASS.
     */
    public String invoice_city;
    /**
     * Slots 13 to 15 hold numeric ids. The matching names at slots 21 to 23 arrive as separate
     * elements, and the constructor does not check that an id and its name agree.
     */
    public int invoice_id_state;
    /**
     * Slot 14, INTEGER_CLASS. It is parsed with Integer.parseInt, so only plain decimal digits
     * with an optional sign are accepted.
     */
    public int invoice_id_province;
    /**
     * Slot 15, INTEGER_CLASS. It defaults to 0 when absent.
     */
    public int invoice_id_sub_province;
    /**
     * Slot 16, a String. It is separate from delivery_country at slot 35 and countryOrder at slot
     * 44, and the constructor reads each one independently.
     */
    public String invoice_country;
    /**
     * Slot 17, STRING_CLASS. The wire name is spelled invoice_celphone, as the field is.
     */
    public String invoice_celphone;
    /**
     * Slot 18, STRING_CLASS.
     */
    public String invoice_phone;
    /**
     * Slot 19, STRING_CLASS. The value is kept as text, so leading zeros or separators survive.
     */
    public String invoice_nif;
    /**
     * Slot 20, STRING_CLASS, read under the wire name invoice_nif2.
     */
    public String invoice_nif2;
    /**
     * Slot 21. It is text from the response and is not looked up from invoice_id_state.
     */
    public String invoice_state_name;
    /**
     * Slot 22, STRING_CLASS.
     */
    public String invoice_province_name;
    /**
     * Slot 23 and the last invoice slot. Delivery data starts at slot 24.
     */
    public String invoice_sub_province_name;

    // Shipment / Delivery Information
    public String delivery_person_name;
    /**
     * Slot 25. The field and its wire name are both spelled delivery_adress, and the constructor
     * and getPropertyInfo use that exact spelling. Renaming the field therefore still requires
     * keeping the wire string as it is.
     */
    public String delivery_adress;
    /**
     * Slot 26. It uses the same delivery_adress spelling, with a 2 suffix.
     */
    public String delivery_adress2;
    /**
     * Slot 27, STRING_CLASS.
     */
    public String delivery_complement;
    /**
     * Slot 28, STRING_CLASS.
     */
    public String delivery_bairro;
    /**
     * Slot 29. It is a String, the same as invoice_number.
     */
    public String delivery_number;
    /**
     * Slot 30, kept as unparsed text.
     */
    public String delivery_postal_code;
    /**
     * Slot 31, STRING_CLASS.
     */
    public String delivery_city;
    /**
     * Slots 32 to 34 are int ids, parsed like their invoice counterparts at slots 13 to 15.
     */
    public int delivery_id_state;
    /**
     * Slot 33, INTEGER_CLASS.
     */
    public int delivery_id_province;
    /**
     * Slot 34, INTEGER_CLASS. It stays 0 when absent.
     */
    public int delivery_id_sub_province;
    /**
     * Slot 35, STRING_CLASS.
     */
    public String delivery_country;
    /**
     * Slot 36, STRING_CLASS.
     */
    public String delivery_celphone;
    /**
     * Slot 37, STRING_CLASS.
     */
    public String delivery_phone;
    /**
     * Slot 38. This fax field has no invoice counterpart.
     */
    public String delivery_fax;
    /**
     * Slot 39. This email field also exists only on the delivery side.
     */
    public String delivery_email;
    /**
     * Slot 40, INTEGER_CLASS. Its values are stored as received, and this class gives no meaning
     * to them.
     */
    public int delivery_type;
    /**
     * Slot 41, STRING_CLASS.
     */
    public String delivery_state_name;
    /**
     * Slot 42, STRING_CLASS.
     */
    public String delivery_province_name;
    /**
     * Slot 43, the last delivery slot.
     */
    public String delivery_sub_province_name;

    /**
     * Slot 44, STRING_CLASS. getProperty and getPropertyInfo list it under the order and payment
     * heading, right before store at slot 45.
     */
    public String countryOrder;

    // Store
    public StoreVO store;

    // Products
    public VectorOrderProductVO products;

    // Order / Payment values
    public int id_customer;
    /**
     * Slot 48. The date is kept as the text the service sent, and no date parsing happens in this
     * class.
     */
    public String date_order;
    /**
     * Slot 49. It is read from its own element date_order_noFormat, and neither date string is
     * derived from the other.
     */
    public String date_order_noFormat;
    /**
     * Slot 50, STRING_CLASS.
     */
    public String date_processing;
    /**
     * Slot 51, STRING_CLASS. It is separate from payment_date at slot 72.
     */
    public String date_payment;
    /**
     * Slot 52, read from its own element, like date_order_noFormat.
     */
    public String date_payment_noFormat;
    /**
     * Slot 53, STRING_CLASS.
     */
    public String date_delivery;
    /**
     * Slot 54, STRING_CLASS.
     */
    public String date_sent;
    /**
     * Slot 55, INTEGER_CLASS. The code is stored as received.
     */
    public int code_payment_type;
    /**
     * Slot 56. It is declared as Double.class rather than a PropertyInfo constant, and it accepts
     * text or any Number from the response.
     */
    public double total_shipment_price;
    /**
     * Slot 57, a double. It stays 0.0 when absent.
     */
    public double total_discount_value;
    /**
     * Slot 58, a double.
     */
    public double total_discount_shipment;
    /**
     * Slot 59, a double.
     */
    public double service_value;
    /**
     * Slot 60, declared VECTOR_CLASS on the wire. It is built from a child SoapObject and stays
     * null when the response has no servicesToSave.
     */
    public VectorServiceVO servicesToSave;
    /**
     * Slot 61. Each amount from here to user_discount is stored as received, and this class
     * computes none of them from the others. For example, total is not recalculated from subtotal
     * and tax_value.
     */
    public double total;
    /**
     * Slot 62, a double.
     */
    public double price;
    /**
     * Slot 63, a double.
     */
    public double subtotal;
    /**
     * Slot 64, a double.
     */
    public double credit_value;
    /**
     * Slot 65, a double.
     */
    public double tax_value;
    /**
     * Slot 66, a double, despite its name matching the discount fields at slots 57 and 58.
     */
    public double user_discount;
    /**
     * Slot 67, STRING_CLASS. The text is kept as sent.
     */
    public String currency;

    // Order / Payment states
    public int order_state;
    /**
     * Slot 69, STRING_CLASS.
     */
    public String software_version;
    /**
     * Slot 70, INTEGER_CLASS.
     */
    public int upload_status;
    /**
     * Slot 71, INTEGER_CLASS. It stays 0 when absent.
     */
    public int payment_state;
    /**
     * Slot 72, a String. It is read independently of date_payment at slot 51.
     */
    public String payment_date;
    /**
     * Slot 73, a double declared as Double.class.
     */
    public double iva;
    /**
     * Slot 74, INTEGER_CLASS.
     */
    public int cin;

    // Gateway
    public String observations;
    /**
     * Slot 76, STRING_CLASS.
     */
    public String gateway_payment_id;
    /**
     * Slot 77. The status is kept as text, not as an int like payment_state.
     */
    public String gateway_payment_status;
    /**
     * Slot 78, a double parsed the same way as the other amounts.
     */
    public double gateway_payment_amount;

    // PDF Process
    public int pdf;
    /**
     * Slot 80, STRING_CLASS.
     */
    public String pdf_order_file;
    /**
     * Slot 81, STRING_CLASS. It stays null when absent.
     */
    public String cancel_reason;

    /**
     * Slot 82, INTEGER_CLASS. Only shipment_category comes after it.
     */
    public int code_version_type;

    // Shipment Category
    public ShipmentCategoryVO shipment_category;

    /**
     * Leaves every String and nested object null and every number 0. Callers that build an order
     * in code assign the public fields directly, since setProperty stores nothing.
     */
    public OrderDetailsVO() {
    }

    /**
     * Copies an order out of a ksoap2 response node. Each property is looked up by its wire name,
     * and a missing name skips its block and leaves the field at its Java default, so a partial
     * response yields a partially filled object. Blocks run in declaration order. An exception in
     * any block, such as bad number text or a wrong nested type, ends construction, so the caller
     * gets no object at all.
     */
    public OrderDetailsVO(SoapObject orderResult) {

        // A null node gives the same empty object as the no-argument constructor, instead of a
        // NullPointerException on the first hasProperty call.
        if (orderResult == null) {
            return;
        }

        // Order information
        if (orderResult.hasProperty("order_number")) {
            // Looking up by name returns whatever ksoap2 parsed for that element. This is usually
            // a SoapPrimitive holding the text, but it can be an already typed Java value, or
            // null.
            Object property = orderResult.getProperty("order_number");
            // The test compares exact classes, so a subclass of SoapPrimitive matches neither
            // branch and leaves the field unset. A null value is also skipped by both branches.
            if (property != null && property.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive j =(SoapPrimitive)property;
                // toString yields the element's text as sent. For example, a SoapPrimitive holding
                // A-17 stores "A-17".
                this.order_number = j.toString();
            } else if (property != null && property instanceof String) {
                // Covers a value that is already a String. Any other non-null type matches neither
                // branch, and order_number stays null.
                this.order_number = (String) property;
            }
        }

        if (orderResult.hasProperty("id_order")) {
            // The same lookup and two-branch shape repeats for every scalar field below. Only the
            // conversion differs, by field type: toString for text, parseInt for int, parseDouble
            // for double.
            Object property = orderResult.getProperty("id_order");
            if (property != null && property.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive j =(SoapPrimitive)property;
                // Integer.parseInt accepts an optional sign followed by decimal digits only. "42"
                // gives 42 and "-3" gives -3, while " 42", "42.0", an empty text or "2147483648"
                // throw NumberFormatException and stop the constructor.
                this.id_order = Integer.parseInt(j.toString());
            } else if (property != null && property instanceof Number) {
                // This branch is guarded by instanceof Number but unboxed through an Integer cast.
                // It works for an Integer value, while a Long or Double here ends construction
                // with a ClassCastException. The int fields below use the same pattern.
                this.id_order = (Integer) property;
            }
        }

        if (orderResult.hasProperty("id_mask_order")) {
            Object property = orderResult.getProperty("id_mask_order");
            if (property != null && property.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive j =(SoapPrimitive)property;
                // Parsed the same way as id_order: plain digits only, within the int range.
                this.id_mask_order = Integer.parseInt(j.toString());
            } else if (property != null && property instanceof Number) {
                this.id_mask_order = (Integer) property;
            }
        }

        if (orderResult.hasProperty("id_partner")) {
            Object property = orderResult.getProperty("id_partner");
            if (property != null && property.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive j =(SoapPrimitive)property;
                // Parsed the same way as id_order: plain digits only, within the int range.
                this.id_partner = Integer.parseInt(j.toString());
            } else if (property != null && property instanceof Number) {
                this.id_partner = (Integer) property;
            }
        }

        // Invoice
        if (orderResult.hasProperty("invoice")) {
            Object property = orderResult.getProperty("invoice");
            if (property != null && property.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive j =(SoapPrimitive)property;
                // invoice is read as an int, so text such as "1" becomes 1. An absent element and
                // an explicit 0 both leave 0.
                this.invoice = Integer.parseInt(j.toString());
            } else if (property != null && property instanceof Number) {
                this.invoice = (Integer) property;
            }
        }

        if (orderResult.hasProperty("invoice_name")) {
            Object property = orderResult.getProperty("invoice_name");
            if (property != null && property.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive j =(SoapPrimitive)property;
                // This is the first invoice text field. Each string block below behaves like
                // order_number and never throws on content.
                this.invoice_name = j.toString();
            } else if (property != null && property instanceof String) {
                this.invoice_name = (String) property;
            }
        }

        if (orderResult.hasProperty("invoice_address")) {
            Object property = orderResult.getProperty("invoice_address");
            if (property != null && property.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive j =(SoapPrimitive)property;
                // An address with surrounding spaces keeps them, because toString is stored
                // without trimming.
                this.invoice_address = j.toString();
            } else if (property != null && property instanceof String) {
                this.invoice_address = (String) property;
            }
        }

        if (orderResult.hasProperty("invoice_address2")) {
            Object property = orderResult.getProperty("invoice_address2");
            if (property != null && property.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive j =(SoapPrimitive)property;
                this.invoice_address2 = j.toString();
            } else if (property != null && property instanceof String) {
                this.invoice_address2 = (String) property;
            }
        }

        if (orderResult.hasProperty("invoice_complement")) {
            Object property = orderResult.getProperty("invoice_complement");
            if (property != null && property.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive j =(SoapPrimitive)property;
                this.invoice_complement = j.toString();
            } else if (property != null && property instanceof String) {
                this.invoice_complement = (String) property;
            }
        }

        if (orderResult.hasProperty("invoice_bairro")) {
            Object property = orderResult.getProperty("invoice_bairro");
            if (property != null && property.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive j =(SoapPrimitive)property;
                this.invoice_bairro = j.toString();
            } else if (property != null && property instanceof String) {
                this.invoice_bairro = (String) property;
            }
        }

        if (orderResult.hasProperty("invoice_number")) {
            Object property = orderResult.getProperty("invoice_number");
            if (property != null && property.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive j =(SoapPrimitive)property;
                this.invoice_number = j.toString();
            } else if (property != null && property instanceof String) {
                this.invoice_number = (String) property;
            }
        }

        if (orderResult.hasProperty("invoice_postal_code")) {
            Object property = orderResult.getProperty("invoice_postal_code");
            if (property != null && property.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive j =(SoapPrimitive)property;
                this.invoice_postal_code = j.toString();
            } else if (property != null && property instanceof String) {
                this.invoice_postal_code = (String) property;
            }
        }

        if (orderResult.hasProperty("invoice_city")) {
            Object property = orderResult.getProperty("invoice_city");
            if (property != null && property.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive j =(SoapPrimitive)property;
                this.invoice_city = j.toString();
            } else if (property != null && property instanceof String) {
                this.invoice_city = (String) property;
            }
        }

        if (orderResult.hasProperty("invoice_id_state")) {
            Object property = orderResult.getProperty("invoice_id_state");
            if (property != null && property.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive j =(SoapPrimitive)property;
                // invoice_id_state must be plain integer text. If the text is empty or has spaces,
                // parseInt throws, even though the string fields around it accept any text.
                this.invoice_id_state = Integer.parseInt(j.toString());
            } else if (property != null && property instanceof Number) {
                this.invoice_id_state = (Integer) property;
            }
        }

        if (orderResult.hasProperty("invoice_id_province")) {
            Object property = orderResult.getProperty("invoice_id_province");
            if (property != null && property.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive j =(SoapPrimitive)property;
                // The same int rule applies to invoice_id_province.
                this.invoice_id_province = Integer.parseInt(j.toString());
            } else if (property != null && property instanceof Number) {
                this.invoice_id_province = (Integer) property;
            }
        }

        if (orderResult.hasProperty("invoice_id_sub_province")) {
            Object property = orderResult.getProperty("invoice_id_sub_province");
            if (property != null && property.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive j =(SoapPrimitive)property;
                // The same int rule applies to invoice_id_sub_province.
                this.invoice_id_sub_province = Integer.parseInt(j.toString());
            } else if (property != null && property instanceof Number) {
                this.invoice_id_sub_province = (Integer) property;
            }
        }

        if (orderResult.hasProperty("invoice_country")) {
            Object property = orderResult.getProperty("invoice_country");
            if (property != null && property.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive j =(SoapPrimitive)property;
                this.invoice_country = j.toString();
            } else if (property != null && property instanceof String) {
                this.invoice_country = (String) property;
            }
        }

        if (orderResult.hasProperty("invoice_celphone")) {
            Object property = orderResult.getProperty("invoice_celphone");
            if (property != null && property.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive j =(SoapPrimitive)property;
                this.invoice_celphone = j.toString();
            } else if (property != null && property instanceof String) {
                this.invoice_celphone = (String) property;
            }
        }

        if (orderResult.hasProperty("invoice_phone")) {
            Object property = orderResult.getProperty("invoice_phone");
            if (property != null && property.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive j =(SoapPrimitive)property;
                this.invoice_phone = j.toString();
            } else if (property != null && property instanceof String) {
                this.invoice_phone = (String) property;
            }
        }

        if (orderResult.hasProperty("invoice_nif")) {
            Object property = orderResult.getProperty("invoice_nif");
            if (property != null && property.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive j =(SoapPrimitive)property;
                // Stored as text, so no numeric checks apply to invoice_nif.
                this.invoice_nif = j.toString();
            } else if (property != null && property instanceof String) {
                this.invoice_nif = (String) property;
            }
        }

        if (orderResult.hasProperty("invoice_nif2")) {
            Object property = orderResult.getProperty("invoice_nif2");
            if (property != null && property.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive j =(SoapPrimitive)property;
                this.invoice_nif2 = j.toString();
            } else if (property != null && property instanceof String) {
                this.invoice_nif2 = (String) property;
            }
        }


        if (orderResult.hasProperty("invoice_state_name")) {
            Object property = orderResult.getProperty("invoice_state_name");
            if (property != null && property.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive j =(SoapPrimitive)property;
                // The state, province and sub-province names are read separately from the ids at
                // slots 13 to 15.
                this.invoice_state_name = j.toString();
            } else if (property != null && property instanceof String) {
                this.invoice_state_name = (String) property;
            }
        }

        if (orderResult.hasProperty("invoice_province_name")) {
            Object property = orderResult.getProperty("invoice_province_name");
            if (property != null && property.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive j =(SoapPrimitive)property;
                this.invoice_province_name = j.toString();
            } else if (property != null && property instanceof String) {
                this.invoice_province_name = (String) property;
            }
        }

        if (orderResult.hasProperty("invoice_sub_province_name")) {
            Object property = orderResult.getProperty("invoice_sub_province_name");
            if (property != null && property.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive j =(SoapPrimitive)property;
                this.invoice_sub_province_name = j.toString();
            } else if (property != null && property instanceof String) {
                this.invoice_sub_province_name = (String) property;
            }
        }



        // Shipment Address
        if (orderResult.hasProperty("delivery_person_name")) {
            Object property = orderResult.getProperty("delivery_person_name");
            if (property != null && property.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive j =(SoapPrimitive)property;
                // The delivery blocks mirror the invoice blocks, but are keyed by the delivery_
                // names.
                this.delivery_person_name = j.toString();
            } else if (property != null && property instanceof String) {
                this.delivery_person_name = (String) property;
            }
        }

        if (orderResult.hasProperty("delivery_adress")) {
            Object property = orderResult.getProperty("delivery_adress");
            if (property != null && property.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive j =(SoapPrimitive)property;
                // The lookup key uses the delivery_adress spelling, matching the field.
                this.delivery_adress = j.toString();
            } else if (property != null && property instanceof String) {
                this.delivery_adress = (String) property;
            }
        }

        if (orderResult.hasProperty("delivery_adress2")) {
            Object property = orderResult.getProperty("delivery_adress2");
            if (property != null && property.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive j =(SoapPrimitive)property;
                this.delivery_adress2 = j.toString();
            } else if (property != null && property instanceof String) {
                this.delivery_adress2 = (String) property;
            }
        }

        if (orderResult.hasProperty("delivery_complement")) {
            Object property = orderResult.getProperty("delivery_complement");
            if (property != null && property.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive j =(SoapPrimitive)property;
                this.delivery_complement = j.toString();
            } else if (property != null && property instanceof String) {
                this.delivery_complement = (String) property;
            }
        }

        if (orderResult.hasProperty("delivery_bairro")) {
            Object property = orderResult.getProperty("delivery_bairro");
            if (property != null && property.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive j =(SoapPrimitive)property;
                this.delivery_bairro = j.toString();
            } else if (property != null && property instanceof String) {
                this.delivery_bairro = (String) property;
            }
        }

        if (orderResult.hasProperty("delivery_number")) {
            Object property = orderResult.getProperty("delivery_number");
            if (property != null && property.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive j =(SoapPrimitive)property;
                this.delivery_number = j.toString();
            } else if (property != null && property instanceof String) {
                this.delivery_number = (String) property;
            }
        }

        if (orderResult.hasProperty("delivery_postal_code")) {
            Object property = orderResult.getProperty("delivery_postal_code");
            if (property != null && property.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive j =(SoapPrimitive)property;
                this.delivery_postal_code = j.toString();
            } else if (property != null && property instanceof String) {
                this.delivery_postal_code = (String) property;
            }
        }

        if (orderResult.hasProperty("delivery_city")) {
            Object property = orderResult.getProperty("delivery_city");
            if (property != null && property.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive j =(SoapPrimitive)property;
                this.delivery_city = j.toString();
            } else if (property != null && property instanceof String) {
                this.delivery_city = (String) property;
            }
        }

        if (orderResult.hasProperty("delivery_id_state")) {
            Object property = orderResult.getProperty("delivery_id_state");
            if (property != null && property.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive j =(SoapPrimitive)property;
                // The delivery ids follow the same parseInt rule as the invoice ids.
                this.delivery_id_state = Integer.parseInt(j.toString());
            } else if (property != null && property instanceof Number) {
                this.delivery_id_state = (Integer) property;
            }
        }

        if (orderResult.hasProperty("delivery_id_province")) {
            Object property = orderResult.getProperty("delivery_id_province");
            if (property != null && property.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive j =(SoapPrimitive)property;
                this.delivery_id_province = Integer.parseInt(j.toString());
            } else if (property != null && property instanceof Number) {
                this.delivery_id_province = (Integer) property;
            }
        }

        if (orderResult.hasProperty("delivery_id_sub_province")) {
            Object property = orderResult.getProperty("delivery_id_sub_province");
            if (property != null && property.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive j =(SoapPrimitive)property;
                this.delivery_id_sub_province = Integer.parseInt(j.toString());
            } else if (property != null && property instanceof Number) {
                this.delivery_id_sub_province = (Integer) property;
            }
        }

        if (orderResult.hasProperty("delivery_country")) {
            Object property = orderResult.getProperty("delivery_country");
            if (property != null && property.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive j =(SoapPrimitive)property;
                this.delivery_country = j.toString();
            } else if (property != null && property instanceof String) {
                this.delivery_country = (String) property;
            }
        }

        if (orderResult.hasProperty("delivery_celphone")) {
            Object property = orderResult.getProperty("delivery_celphone");
            if (property != null && property.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive j =(SoapPrimitive)property;
                this.delivery_celphone = j.toString();
            } else if (property != null && property instanceof String) {
                this.delivery_celphone = (String) property;
            }
        }

        if (orderResult.hasProperty("delivery_phone")) {
            Object property = orderResult.getProperty("delivery_phone");
            if (property != null && property.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive j =(SoapPrimitive)property;
                this.delivery_phone = j.toString();
            } else if (property != null && property instanceof String) {
                this.delivery_phone = (String) property;
            }
        }

        if (orderResult.hasProperty("delivery_fax")) {
            Object property = orderResult.getProperty("delivery_fax");
            if (property != null && property.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive j =(SoapPrimitive)property;
                this.delivery_fax = j.toString();
            } else if (property != null && property instanceof String) {
                this.delivery_fax = (String) property;
            }
        }

        if (orderResult.hasProperty("delivery_email")) {
            Object property = orderResult.getProperty("delivery_email");
            if (property != null && property.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive j =(SoapPrimitive)property;
                // Stored as text, so no format check is made on the email.
                this.delivery_email = j.toString();
            } else if (property != null && property instanceof String) {
                this.delivery_email = (String) property;
            }
        }

        if (orderResult.hasProperty("delivery_type")) {
            Object property = orderResult.getProperty("delivery_type");
            if (property != null && property.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive j =(SoapPrimitive)property;
                // delivery_type must be plain integer text. For example, "2" gives 2.
                this.delivery_type = Integer.parseInt(j.toString());
            } else if (property != null && property instanceof Number) {
                this.delivery_type = (Integer) property;
            }
        }

        if (orderResult.hasProperty("delivery_state_name")) {
            Object property = orderResult.getProperty("delivery_state_name");
            if (property != null && property.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive j =(SoapPrimitive)property;
                this.delivery_state_name = j.toString();
            } else if (property != null && property instanceof String) {
                this.delivery_state_name = (String) property;
            }
        }

        if (orderResult.hasProperty("delivery_province_name")) {
            Object property = orderResult.getProperty("delivery_province_name");
            if (property != null && property.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive j =(SoapPrimitive)property;
                this.delivery_province_name = j.toString();
            } else if (property != null && property instanceof String) {
                this.delivery_province_name = (String) property;
            }
        }

        if (orderResult.hasProperty("delivery_sub_province_name")) {
            Object property = orderResult.getProperty("delivery_sub_province_name");
            if (property != null && property.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive j =(SoapPrimitive)property;
                this.delivery_sub_province_name = j.toString();
            } else if (property != null && property instanceof String) {
                this.delivery_sub_province_name = (String) property;
            }
        }

        if (orderResult.hasProperty("countryOrder")) {
            Object property = orderResult.getProperty("countryOrder");
            if (property != null && property.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive j =(SoapPrimitive)property;
                // countryOrder is read from its own element, independently of invoice_country and
                // delivery_country.
                this.countryOrder = j.toString();
            } else if (property != null && property instanceof String) {
                this.countryOrder = (String) property;
            }
        }

        // Store information
        if (orderResult.hasProperty("store")) {
            // The store child is cast straight to SoapObject with no type check, so a primitive
            // value under store throws ClassCastException. A null value is passed on to the
            // StoreVO constructor unchanged.
            SoapObject script_PInfo = (SoapObject) orderResult.getProperty("store");
            // StoreVO reads its own fields from the child node, and this class only keeps the
            // resulting reference.
            this.store = new StoreVO(script_PInfo);
        }

        // Products
        if (orderResult.hasProperty("products")) {
            // Products get the same unchecked cast as store. The whole child node goes to
            // VectorOrderProductVO, which this class does not inspect further.
            SoapObject products_PInfo = (SoapObject) orderResult.getProperty("products");
            this.products = new VectorOrderProductVO(products_PInfo);
        }

        // Order / Payment values
        if (orderResult.hasProperty("id_customer")) {
            Object property = orderResult.getProperty("id_customer");
            if (property != null && property.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive j =(SoapPrimitive)property;
                // id_customer follows the int rule: plain digits only, and an absent element
                // leaves 0.
                this.id_customer = Integer.parseInt(j.toString());
            } else if (property != null && property instanceof Number) {
                this.id_customer = (Integer) property;
            }
        }

        if (orderResult.hasProperty("date_order")) {
            Object property = orderResult.getProperty("date_order");
            if (property != null && property.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive j =(SoapPrimitive)property;
                // The date text is stored as received, and no parsing or reformatting happens
                // here.
                this.date_order = j.toString();
            } else if (property != null && property instanceof String) {
                this.date_order = (String) property;
            }
        }

        if (orderResult.hasProperty("date_order_noFormat")) {
            Object property = orderResult.getProperty("date_order_noFormat");
            if (property != null && property.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive j =(SoapPrimitive)property;
                // This is a separate element. It is not produced from date_order.
                this.date_order_noFormat = j.toString();
            } else if (property != null && property instanceof String) {
                this.date_order_noFormat = (String) property;
            }
        }

        if (orderResult.hasProperty("date_processing")) {
            Object property = orderResult.getProperty("date_processing");
            if (property != null && property.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive j =(SoapPrimitive)property;
                this.date_processing = j.toString();
            } else if (property != null && property instanceof String) {
                this.date_processing = (String) property;
            }
        }


        if (orderResult.hasProperty("date_payment")) {
            Object property = orderResult.getProperty("date_payment");
            if (property != null && property.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive j =(SoapPrimitive)property;
                this.date_payment = j.toString();
            } else if (property != null && property instanceof String) {
                this.date_payment = (String) property;
            }
        }

        if (orderResult.hasProperty("date_payment_noFormat")) {
            Object property = orderResult.getProperty("date_payment_noFormat");
            if (property != null && property.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive j =(SoapPrimitive)property;
                this.date_payment_noFormat = j.toString();
            } else if (property != null && property instanceof String) {
                this.date_payment_noFormat = (String) property;
            }
        }

        if (orderResult.hasProperty("date_delivery")) {
            Object property = orderResult.getProperty("date_delivery");
            if (property != null && property.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive j =(SoapPrimitive)property;
                this.date_delivery = j.toString();
            } else if (property != null && property instanceof String) {
                this.date_delivery = (String) property;
            }
        }

        if (orderResult.hasProperty("date_sent")) {
            Object property = orderResult.getProperty("date_sent");
            if (property != null && property.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive j =(SoapPrimitive)property;
                this.date_sent = j.toString();
            } else if (property != null && property instanceof String) {
                this.date_sent = (String) property;
            }
        }

        if (orderResult.hasProperty("code_payment_type")) {
            Object property = orderResult.getProperty("code_payment_type");
            if (property != null && property.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive j =(SoapPrimitive)property;
                // code_payment_type follows the int rule.
                this.code_payment_type = Integer.parseInt(j.toString());
            } else if (property != null && property instanceof Number) {
                this.code_payment_type = (Integer) property;
            }
        }

        if (orderResult.hasProperty("total_shipment_price")) {
            Object property = orderResult.getProperty("total_shipment_price");
            if (property != null && property.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive j =(SoapPrimitive)property;
                // Double.parseDouble trims surrounding whitespace and accepts forms like "12.5",
                // "12" or "1e2" (100.0). A comma decimal such as "12,5" throws
                // NumberFormatException and ends construction.
                this.total_shipment_price = Double.parseDouble(j.toString());
            } else if (property != null && property instanceof Number) {
                // Unlike the int fields, doubleValue accepts any Number, so an Integer 15 becomes
                // 15.0 and a Long also works.
                this.total_shipment_price = ((Number) property).doubleValue();
            }
        }

        if (orderResult.hasProperty("total_discount_value")) {
            Object property = orderResult.getProperty("total_discount_value");
            if (property != null && property.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive j =(SoapPrimitive)property;
                // Parsed the same way as total_shipment_price.
                this.total_discount_value = Double.parseDouble(j.toString());
            } else if (property != null && property instanceof Number) {
                this.total_discount_value = ((Number) property).doubleValue();
            }
        }

        if (orderResult.hasProperty("total_discount_shipment")) {
            Object property = orderResult.getProperty("total_discount_shipment");
            if (property != null && property.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive j =(SoapPrimitive)property;
                this.total_discount_shipment = Double.parseDouble(j.toString());
            } else if (property != null && property instanceof Number) {
                this.total_discount_shipment = ((Number) property).doubleValue();
            }
        }

        if (orderResult.hasProperty("service_value")) {
            Object property = orderResult.getProperty("service_value");
            if (property != null && property.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive j =(SoapPrimitive)property;
                // service_value is a double, while servicesToSave, read next, is a nested list
                // node.
                this.service_value = Double.parseDouble(j.toString());
            } else if (property != null && property instanceof Number) {
                this.service_value = ((Number) property).doubleValue();
            }
        }

        if (orderResult.hasProperty("servicesToSave")) {
            // Same unchecked SoapObject cast as store and products. A primitive under
            // servicesToSave throws ClassCastException.
            SoapObject service_PInfo = (SoapObject) orderResult.getProperty("servicesToSave");
            this.servicesToSave = new VectorServiceVO(service_PInfo);
        }

        if (orderResult.hasProperty("total")) {
            Object property = orderResult.getProperty("total");
            if (property != null && property.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive j =(SoapPrimitive)property;
                // total is taken from the response as is. For example, the text "30.50" stores
                // 30.5.
                this.total = Double.parseDouble(j.toString());
            } else if (property != null && property instanceof Number) {
                this.total = ((Number) property).doubleValue();
            }
        }

        if (orderResult.hasProperty("price")) {
            Object property = orderResult.getProperty("price");
            if (property != null && property.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive j =(SoapPrimitive)property;
                this.price = Double.parseDouble(j.toString());
            } else if (property != null && property instanceof Number) {
                this.price = ((Number) property).doubleValue();
            }
        }

        if (orderResult.hasProperty("subtotal")) {
            Object property = orderResult.getProperty("subtotal");
            if (property != null && property.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive j =(SoapPrimitive)property;
                // subtotal is read independently, and no relation to total or tax_value is
                // checked.
                this.subtotal = Double.parseDouble(j.toString());
            } else if (property != null && property instanceof Number) {
                this.subtotal = ((Number) property).doubleValue();
            }
        }

        if (orderResult.hasProperty("credit_value")) {
            Object property = orderResult.getProperty("credit_value");
            if (property != null && property.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive j =(SoapPrimitive)property;
                this.credit_value = Double.parseDouble(j.toString());
            } else if (property != null && property instanceof Number) {
                this.credit_value = ((Number) property).doubleValue();
            }
        }

        if (orderResult.hasProperty("tax_value")) {
            Object property = orderResult.getProperty("tax_value");
            if (property != null && property.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive j =(SoapPrimitive)property;
                this.tax_value = Double.parseDouble(j.toString());
            } else if (property != null && property instanceof Number) {
                this.tax_value = ((Number) property).doubleValue();
            }
        }

        if (orderResult.hasProperty("user_discount")) {
            Object property = orderResult.getProperty("user_discount");
            if (property != null && property.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive j =(SoapPrimitive)property;
                this.user_discount = Double.parseDouble(j.toString());
            } else if (property != null && property instanceof Number) {
                this.user_discount = ((Number) property).doubleValue();
            }
        }

        if (orderResult.hasProperty("currency")) {
            Object property = orderResult.getProperty("currency");
            if (property != null && property.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive j =(SoapPrimitive)property;
                // currency is kept as the text sent.
                this.currency = j.toString();
            } else if (property != null && property instanceof String) {
                this.currency = (String) property;
            }
        }

        if (orderResult.hasProperty("order_state")) {
            Object property = orderResult.getProperty("order_state");
            if (property != null && property.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive j =(SoapPrimitive)property;
                // order_state follows the int rule, and its values are not interpreted here.
                this.order_state = Integer.parseInt(j.toString());
            } else if (property != null && property instanceof Number) {
                this.order_state = (Integer) property;
            }
        }

        if (orderResult.hasProperty("software_version")) {
            Object property = orderResult.getProperty("software_version");
            if (property != null && property.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive j =(SoapPrimitive)property;
                // software_version is text, so a value like "2.1" is kept as a String and not
                // parsed as a number.
                this.software_version = j.toString();
            } else if (property != null && property instanceof String) {
                this.software_version = (String) property;
            }
        }

        if (orderResult.hasProperty("upload_status")) {
            Object property = orderResult.getProperty("upload_status");
            if (property != null && property.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive j =(SoapPrimitive)property;
                // upload_status follows the int rule.
                this.upload_status = Integer.parseInt(j.toString());
            } else if (property != null && property instanceof Number) {
                this.upload_status = (Integer) property;
            }
        }

        if (orderResult.hasProperty("payment_state")) {
            Object property = orderResult.getProperty("payment_state");
            if (property != null && property.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive j =(SoapPrimitive)property;
                // payment_state follows the int rule.
                this.payment_state = Integer.parseInt(j.toString());
            } else if (property != null && property instanceof Number) {
                this.payment_state = (Integer) property;
            }
        }

        if (orderResult.hasProperty("payment_date")) {
            Object property = orderResult.getProperty("payment_date");
            if (property != null && property.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive j =(SoapPrimitive)property;
                // This is payment_date, a different element from date_payment read earlier.
                this.payment_date = j.toString();
            } else if (property != null && property instanceof String) {
                this.payment_date = (String) property;
            }
        }

        if (orderResult.hasProperty("iva")) {
            Object property = orderResult.getProperty("iva");
            if (property != null && property.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive j =(SoapPrimitive)property;
                // iva is a double, so "23" becomes 23.0 and "0.23" becomes 0.23, exactly as sent.
                this.iva = Double.parseDouble(j.toString());
            } else if (property != null && property instanceof Number) {
                this.iva = ((Number) property).doubleValue();
            }
        }

        if (orderResult.hasProperty("cin")) {
            Object property = orderResult.getProperty("cin");
            if (property != null && property.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive j =(SoapPrimitive)property;
                // cin is an int, so text with a decimal point, such as "1.0", throws here.
                this.cin = Integer.parseInt(j.toString());
            } else if (property != null && property instanceof Number) {
                this.cin = (Integer) property;
            }
        }

        // Gateway
        if (orderResult.hasProperty("observations")) {
            Object property = orderResult.getProperty("observations");
            if (property != null && property.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive j =(SoapPrimitive)property;
                // observations is free text, stored as received.
                this.observations = j.toString();
            } else if (property != null && property instanceof String) {
                this.observations = (String) property;
            }
        }

        if (orderResult.hasProperty("gateway_payment_id")) {
            Object property = orderResult.getProperty("gateway_payment_id");
            if (property != null && property.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive j =(SoapPrimitive)property;
                this.gateway_payment_id = j.toString();
            } else if (property != null && property instanceof String) {
                this.gateway_payment_id = (String) property;
            }
        }

        if (orderResult.hasProperty("gateway_payment_status")) {
            Object property = orderResult.getProperty("gateway_payment_status");
            if (property != null && property.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive j =(SoapPrimitive)property;
                this.gateway_payment_status = j.toString();
            } else if (property != null && property instanceof String) {
                this.gateway_payment_status = (String) property;
            }
        }

        if (orderResult.hasProperty("gateway_payment_amount")) {
            Object property = orderResult.getProperty("gateway_payment_amount");
            if (property != null && property.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive j =(SoapPrimitive)property;
                // gateway_payment_amount follows the double rule, so "9.99" gives 9.99.
                this.gateway_payment_amount = Double.parseDouble(j.toString());
            } else if (property != null && property instanceof Number) {
                this.gateway_payment_amount = ((Number) property).doubleValue();
            }
        }

        // PDF Process
        if (orderResult.hasProperty("pdf")) {
            Object property = orderResult.getProperty("pdf");
            if (property != null && property.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive j =(SoapPrimitive)property;
                // pdf is an int and follows the same rule as id_order.
                this.pdf = Integer.parseInt(j.toString());
            } else if (property != null && property instanceof Number) {
                this.pdf = (Integer) property;
            }
        }

        if (orderResult.hasProperty("pdf_order_file")) {
            Object property = orderResult.getProperty("pdf_order_file");
            if (property != null && property.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive j =(SoapPrimitive)property;
                // The file name is stored as text, and nothing here checks or opens it.
                this.pdf_order_file = j.toString();
            } else if (property != null && property instanceof String) {
                this.pdf_order_file = (String) property;
            }
        }


        if (orderResult.hasProperty("cancel_reason")) {
            Object property = orderResult.getProperty("cancel_reason");
            if (property != null && property.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive j =(SoapPrimitive)property;
                // cancel_reason stays null for a response without the element.
                this.cancel_reason = j.toString();
            } else if (property != null && property instanceof String) {
                this.cancel_reason = (String) property;
            }
        }

        if (orderResult.hasProperty("code_version_type")) {
            Object property = orderResult.getProperty("code_version_type");
            if (property != null && property.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive j =(SoapPrimitive)property;
                // code_version_type follows the int rule.
                this.code_version_type = Integer.parseInt(j.toString());
            } else if (property != null && property instanceof Number) {
                this.code_version_type = (Integer) property;
            }
        }

        if (orderResult.hasProperty("shipment_category")) {
            // Same unchecked SoapObject cast as the other nested blocks. This is the last block,
            // so every earlier field is already set when it runs.
            SoapObject shipmentCat = (SoapObject) orderResult.getProperty("shipment_category");
            // Assigns the same field as this.shipment_category. The missing this prefix makes no
            // difference.
            shipment_category = new ShipmentCategoryVO(shipmentCat);
        }
    }

    /**
     * ksoap2 calls this with indexes from 0 to getPropertyCount()-1 when writing the object out.
     * It returns the field for that slot, with int and double fields autoboxed to Integer and
     * Double.
     */
    @Override
    public Object getProperty(int index) {
        // The slot order here must match getPropertyInfo case for case. For example, slot 45
        // returns the StoreVO that getPropertyInfo types as StoreVO.class, so inserting a field
        // means renumbering both switches and the count.
        switch (index) {
            // Order Info
            case 0:
                // Slot 0 returns null when order_number was never set.
                return order_number;
            case 1:
                // This returns an Integer boxed from the int. A field that was never set gives 0,
                // not null.
                return id_order;
            case 2:
                return id_mask_order;
            case 3:
                return id_partner;
            case 4:
                return invoice;
            case 5:
                return invoice_name;
            case 6:
                return invoice_address;
            case 7:
                return invoice_address2;
            case 8:
                return invoice_complement;
            case 9:
                return invoice_bairro;
            case 10:
                return invoice_number;
            case 11:
                return invoice_postal_code;
            case 12:
                return invoice_city;
            case 13:
                return invoice_id_state;
            case 14:
                return invoice_id_province;
            case 15:
                return invoice_id_sub_province;
            case 16:
                return invoice_country;
            case 17:
                return invoice_celphone;
            case 18:
                return invoice_phone;
            case 19:
                return invoice_nif;
            case 20:
                return invoice_nif2;
            case 21:
                return invoice_state_name;
            case 22:
                return invoice_province_name;
            case 23:
                return invoice_sub_province_name;
            // Delivery
            case 24:
                // Delivery slots 24 to 43 mirror invoice slots 5 to 23 in the same relative order.
                // The invoice side has the extra invoice and nif fields, and the delivery side has
                // fax, email and type.
                return delivery_person_name;
            case 25:
                return delivery_adress;
            case 26:
                return delivery_adress2;
            case 27:
                return delivery_complement;
            case 28:
                return delivery_bairro;
            case 29:
                return delivery_number;
            case 30:
                return delivery_postal_code;
            case 31:
                return delivery_city;
            case 32:
                return delivery_id_state;
            case 33:
                return delivery_id_province;
            case 34:
                return delivery_id_sub_province;
            case 35:
                return delivery_country;
            case 36:
                return delivery_celphone;
            case 37:
                return delivery_phone;
            case 38:
                return delivery_fax;
            case 39:
                return delivery_email;
            case 40:
                return delivery_type;
            case 41:
                return delivery_state_name;
            case 42:
                return delivery_province_name;
            case 43:
                return delivery_sub_province_name;
            // Order / Payment values
            case 44:
                return countryOrder;
            case 45:
                // A store that was absent in the response comes back as null here.
                return store;
            case 46:
                // Returns the VectorOrderProductVO built in the constructor, or null.
                return products;
            case 47:
                return id_customer;
            case 48:
                return date_order;
            case 49:
                return date_order_noFormat;
            case 50:
                return date_processing;
            case 51:
                return date_payment;
            case 52:
                return date_payment_noFormat;
            case 53:
                return date_delivery;
            case 54:
                return date_sent;
            case 55:
                return code_payment_type;
            case 56:
                // Double fields return a boxed Double, so 0.0 is returned when unset.
                return total_shipment_price;
            case 57:
                return total_discount_value;
            case 58:
                return total_discount_shipment;
            case 59:
                return service_value;
            case 60:
                // Returns the VectorServiceVO reference, or null.
                return servicesToSave;
            case 61:
                return total;
            case 62:
                return price;
            case 63:
                return subtotal;
            case 64:
                return credit_value;
            case 65:
                return tax_value;
            case 66:
                return user_discount;
            case 67:
                return currency;
            case 68:
                return order_state;
            case 69:
                return software_version;
            case 70:
                return upload_status;
            case 71:
                return payment_state;
            case 72:
                return payment_date;
            case 73:
                return iva;
            case 74:
                return cin;
            case 75:
                return observations;
            case 76:
                return gateway_payment_id;
            case 77:
                return gateway_payment_status;
            case 78:
                return gateway_payment_amount;
            case 79:
                return pdf;
            case 80:
                return pdf_order_file;
            case 81:
                return cancel_reason;
            case 82:
                return code_version_type;
            case 83:
                // Slot 83 is the last slot, equal to getPropertyCount()-1.
                return shipment_category;
        }
        // Indexes outside 0 to 83 fall through to null. getPropertyInfo matches this by leaving
        // info untouched for such indexes.
        return null;
    }

    @Override
    public int getPropertyCount() {
        // Counts slots 0 through 83. ksoap2 uses this bound when iterating, so a larger number
        // would visit slots with null values and no name set. A smaller number would drop the last
        // fields, starting with shipment_category.
        return 84;
    }

    /**
     * Fills the PropertyInfo that ksoap2 passes in with the wire name and type for one slot. The
     * properties table is not read. Each name is the field name spelled exactly, including
     * delivery_adress.
     */
    @Override
    public void getPropertyInfo(int index, Hashtable properties, PropertyInfo info) {
        // Each case writes the type and then the name, and breaks. There is no default case, so an
        // out-of-range index leaves info as the caller passed it.
        switch (index) {
            // Order Info
            case 0:
                // STRING_CLASS pairs with the String that getProperty returns for slot 0.
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "order_number";
                break;
            case 1:
                // INTEGER_CLASS pairs with the Integer that getProperty autoboxes from the int
                // field.
                info.type = PropertyInfo.INTEGER_CLASS;
                info.name = "id_order";
                break;
            case 2:
                info.type = PropertyInfo.INTEGER_CLASS;
                info.name = "id_mask_order";
                break;
            case 3:
                info.type = PropertyInfo.INTEGER_CLASS;
                info.name = "id_partner";
                break;
            case 4:
                info.type = PropertyInfo.INTEGER_CLASS;
                info.name = "invoice";
                break;
            case 5:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "invoice_name";
                break;
            case 6:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "invoice_address";
                break;
            case 7:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "invoice_address2";
                break;
            case 8:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "invoice_complement";
                break;
            case 9:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "invoice_bairro";
                break;
            case 10:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "invoice_number";
                break;
            case 11:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "invoice_postal_code";
                break;
            case 12:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "invoice_city";
                break;
            case 13:
                // The three invoice id slots are typed INTEGER_CLASS, while their name slots at 21
                // to 23 are typed STRING_CLASS.
                info.type = PropertyInfo.INTEGER_CLASS;
                info.name = "invoice_id_state";
                break;
            case 14:
                info.type = PropertyInfo.INTEGER_CLASS;
                info.name = "invoice_id_province";
                break;
            case 15:
                info.type = PropertyInfo.INTEGER_CLASS;
                info.name = "invoice_id_sub_province";
                break;
            case 16:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "invoice_country";
                break;
            case 17:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "invoice_celphone";
                break;
            case 18:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "invoice_phone";
                break;
            case 19:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "invoice_nif";
                break;
            case 20:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "invoice_nif2";
                break;
            case 21:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "invoice_state_name";
                break;
            case 22:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "invoice_province_name";
                break;
            case 23:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "invoice_sub_province_name";
                break;
            // Delivery
            case 24:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "delivery_person_name";
                break;
            case 25:
                info.type = PropertyInfo.STRING_CLASS;
                // The wire name keeps the delivery_adress spelling used by the constructor.
                info.name = "delivery_adress";
                break;
            case 26:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "delivery_adress2";
                break;
            case 27:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "delivery_complement";
                break;
            case 28:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "delivery_bairro";
                break;
            case 29:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "delivery_number";
                break;
            case 30:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "delivery_postal_code";
                break;
            case 31:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "delivery_city";
                break;
            case 32:
                info.type = PropertyInfo.INTEGER_CLASS;
                info.name = "delivery_id_state";
                break;
            case 33:
                info.type = PropertyInfo.INTEGER_CLASS;
                info.name = "delivery_id_province";
                break;
            case 34:
                info.type = PropertyInfo.INTEGER_CLASS;
                info.name = "delivery_id_sub_province";
                break;
            case 35:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "delivery_country";
                break;
            case 36:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "delivery_celphone";
                break;
            case 37:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "delivery_phone";
                break;
            case 38:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "delivery_fax";
                break;
            case 39:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "delivery_email";
                break;
            case 40:
                // delivery_type is the only int slot in the delivery block besides the three ids.
                info.type = PropertyInfo.INTEGER_CLASS;
                info.name = "delivery_type";
                break;
            case 41:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "delivery_state_name";
                break;
            case 42:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "delivery_province_name";
                break;
            case 43:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "delivery_sub_province_name";
                break;
            // Order / Payment values
            case 44:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "countryOrder";
                break;
            case 45:
                // The nested store is typed by its own class rather than a PropertyInfo constant,
                // as shipment_category is at slot 83.
                info.type = StoreVO.class;
                info.name = "store";
                break;
            case 46:
                // products and servicesToSave are both declared as VECTOR_CLASS, while their
                // fields hold VectorOrderProductVO and VectorServiceVO objects.
                info.type = PropertyInfo.VECTOR_CLASS;
                info.name = "products";
                break;
            case 47:
                info.type = PropertyInfo.INTEGER_CLASS;
                info.name = "id_customer";
                break;
            case 48:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "date_order";
                break;
            case 49:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "date_order_noFormat";
                break;
            case 50:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "date_processing";
                break;
            case 51:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "date_payment";
                break;
            case 52:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "date_payment_noFormat";
                break;
            case 53:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "date_delivery";
                break;
            case 54:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "date_sent";
                break;
            case 55:
                info.type = PropertyInfo.INTEGER_CLASS;
                info.name = "code_payment_type";
                break;
            case 56:
                // Money fields use Double.class, matching the Double that getProperty autoboxes
                // from each double field.
                info.type = Double.class;
                info.name = "total_shipment_price";
                break;
            case 57:
                info.type = Double.class;
                info.name = "total_discount_value";
                break;
            case 58:
                info.type = Double.class;
                info.name = "total_discount_shipment";
                break;
            case 59:
                info.type = Double.class;
                info.name = "service_value";
                break;
            case 60:
                info.type = PropertyInfo.VECTOR_CLASS;
                info.name = "servicesToSave";
                break;
            case 61:
                info.type = Double.class;
                info.name = "total";
                break;
            case 62:
                info.type = Double.class;
                info.name = "price";
                break;
            case 63:
                info.type = Double.class;
                info.name = "subtotal";
                break;
            case 64:
                info.type = Double.class;
                info.name = "credit_value";
                break;
            case 65:
                info.type = Double.class;
                info.name = "tax_value";
                break;
            case 66:
                info.type = Double.class;
                info.name = "user_discount";
                break;
            case 67:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "currency";
                break;
            case 68:
                info.type = PropertyInfo.INTEGER_CLASS;
                info.name = "order_state";
                break;
            case 69:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "software_version";
                break;
            case 70:
                info.type = PropertyInfo.INTEGER_CLASS;
                info.name = "upload_status";
                break;
            case 71:
                info.type = PropertyInfo.INTEGER_CLASS;
                info.name = "payment_state";
                break;
            case 72:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "payment_date";
                break;
            case 73:
                info.type = Double.class;
                info.name = "iva";
                break;
            case 74:
                // cin is typed INTEGER_CLASS, matching its int field and the parseInt read in the
                // constructor.
                info.type = PropertyInfo.INTEGER_CLASS;
                info.name = "cin";
                break;
            // Gateway
            case 75:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "observations";
                break;
            case 76:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "gateway_payment_id";
                break;
            case 77:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "gateway_payment_status";
                break;
            case 78:
                info.type = Double.class;
                info.name = "gateway_payment_amount";
                break;
            case 79:
                info.type = PropertyInfo.INTEGER_CLASS;
                info.name = "pdf";
                break;
            case 80:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "pdf_order_file";
                break;
            case 81:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "cancel_reason";
                break;
            case 82:
                info.type = PropertyInfo.INTEGER_CLASS;
                info.name = "code_version_type";
                break;
            case 83:
                // This is the last declared slot, 83, and matches getProperty case 83 and the
                // count of 84.
                info.type = ShipmentCategoryVO.class;
                info.name = "shipment_category";
                break;
        }
    }

    /**
     * Ignores both index and value, so values offered through this method are not stored. Fields
     * are filled from a response only by the SoapObject constructor, or set directly by callers.
     */
    @Override
    public void setProperty(int index, Object value) {
    }
}
