/*
 * Maps one order line between a SOAP message and a Java object through the ksoap2 KvmSerializable
 * contract. The SoapObject constructor copies 24 named elements into public String fields. Each
 * value is taken from a SoapPrimitive or a plain String, and a field stays null when its element
 * is absent, null or of any other type. For output, ksoap2 reads getPropertyCount and then asks
 * getPropertyInfo and getProperty for each index from 0 to 23, so those three methods share one
 * fixed index order. setProperty has an empty body, so index-based writes change nothing.
 */
package com.dormelin.pelredor.data.soapWS;

import java.util.Hashtable;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

/**
 * Every field is a String, including counts and amounts such as numberPages, quantity and price,
 * so any arithmetic needs the text parsed first; getPropertyInfo declares every index as
 * STRING_CLASS to match.
 */
public class orderProduct implements KvmSerializable {
    public String printerID;                                                  // printer code
    public String printerName;                                          // printer name
    public String orderNumber;                                                // order number
    public String orderID;                                                    // order id
    public String productReference;                                           // product reference
    public String productDescription;                                         // product description
    public String projectName;                                                // project name
    public String windowReferene;                                             // window reference
    public String windowName;                                                 // window description
    public String coverReference;                                             // cover reference
    public String coverName;                                                  // cover description
    public String numberPages;                                                // pages number
    public String extraPages;                                                 // extra pages number
    public String extraPagesUnitPrice;                                        // extra pages unit price
    public String quantity;                                                   // product quantity
    public String subtotal;                                                   // subtotal
    public String price;                                                      // product price
    public String discount_quantity;                                          // discount for quantity
    public String discount_voucher;                                           // discount voucher
    public String discount_shipment;                                          // shipment discount
    public String finishProduct;                                              // product finish
    public String finishCover;                                                // cover finish
    public String extraCode;                                                  // extra code
    public String extraCode2;                                                 // second extra code

    /**
     * Leaves all 24 fields null; since setProperty stores nothing, the public fields can only be
     * filled by direct assignment after this constructor.
     */
    public orderProduct() {}

    /**
     * Each block below reads its element by name, so the order of the blocks has no effect on the
     * result; it simply follows the index order used by getProperty.
     */
    public orderProduct(SoapObject soapObject) {
        // With a null source every field keeps its default of null, the same state the no-argument
        // constructor produces.
        if (soapObject == null)
            return;
        // Checking hasProperty first means an element missing from the message leaves printerID
        // null instead of being looked up by name; every block below repeats this pattern of
        // presence check, null check and type dispatch.
        if (soapObject.hasProperty("printerID")) {
            Object obj = soapObject.getProperty("printerID");
            // A null value, whatever produced it, leaves the field untouched rather than
            // overwriting it.
            if (obj != null) {
                // The exact-class comparison matches SoapPrimitive itself but not a subclass; such
                // a value, or a nested SoapObject, fails both branches and the field stays null.
                if (obj.getClass().equals(SoapPrimitive.class))
                {
                    SoapPrimitive j =(SoapPrimitive) obj;
                    // toString on a SoapPrimitive gives its text content, so an element written as
                    // <printerID>P7</printerID> ends up as "P7".
                    printerID = j.toString();
                }
                else if (obj instanceof String)
                {
                    // Covers a property whose value is already a java.lang.String; it is stored
                    // unchanged.
                    printerID = (String) obj;
                }
            }
        }
        if (soapObject.hasProperty("printerName")) {
            Object obj = soapObject.getProperty("printerName");
            if (obj != null) {
                if (obj.getClass().equals(SoapPrimitive.class))
                {
                    SoapPrimitive j =(SoapPrimitive) obj;
                    printerName = j.toString();
                }
                else if (obj instanceof String)
                {
                    printerName = (String) obj;
                }
            }
        }
        if (soapObject.hasProperty("orderNumber")) {
            Object obj = soapObject.getProperty("orderNumber");
            if (obj != null) {
                if (obj.getClass().equals(SoapPrimitive.class))
                {
                    SoapPrimitive j =(SoapPrimitive) obj;
                    orderNumber = j.toString();
                }
                else if (obj instanceof String)
                {
                    orderNumber = (String) obj;
                }
            }
        }
        if (soapObject.hasProperty("orderID")) {
            Object obj = soapObject.getProperty("orderID");
            if (obj != null) {
                if (obj.getClass().equals(SoapPrimitive.class))
                {
                    SoapPrimitive j =(SoapPrimitive) obj;
                    orderID = j.toString();
                }
                else if (obj instanceof String)
                {
                    orderID = (String) obj;
                }
            }
        }
        if (soapObject.hasProperty("productReference")) {
            Object obj = soapObject.getProperty("productReference");
            if (obj != null) {
                if (obj.getClass().equals(SoapPrimitive.class))
                {
                    SoapPrimitive j =(SoapPrimitive) obj;
                    productReference = j.toString();
                }
                else if (obj instanceof String)
                {
                    productReference = (String) obj;
                }
            }
        }
        if (soapObject.hasProperty("productDescription")) {
            Object obj = soapObject.getProperty("productDescription");
            if (obj != null) {
                if (obj.getClass().equals(SoapPrimitive.class))
                {
                    SoapPrimitive j =(SoapPrimitive) obj;
                    productDescription = j.toString();
                }
                else if (obj instanceof String)
                {
                    productDescription = (String) obj;
                }
            }
        }
        if (soapObject.hasProperty("projectName")) {
            Object obj = soapObject.getProperty("projectName");
            if (obj != null) {
                if (obj.getClass().equals(SoapPrimitive.class))
                {
                    SoapPrimitive j =(SoapPrimitive) obj;
                    projectName = j.toString();
                }
                else if (obj instanceof String)
                {
                    projectName = (String) obj;
                }
            }
        }
        // The key "windowReferene" is looked up with exactly this spelling, and getPropertyInfo
        // emits the same string at index 7, so changing the key on only one side breaks the round
        // trip for this field.
        if (soapObject.hasProperty("windowReferene")) {
            Object obj = soapObject.getProperty("windowReferene");
            if (obj != null) {
                if (obj.getClass().equals(SoapPrimitive.class))
                {
                    SoapPrimitive j =(SoapPrimitive) obj;
                    windowReferene = j.toString();
                }
                else if (obj instanceof String)
                {
                    windowReferene = (String) obj;
                }
            }
        }
        if (soapObject.hasProperty("windowName")) {
            Object obj = soapObject.getProperty("windowName");
            if (obj != null) {
                if (obj.getClass().equals(SoapPrimitive.class))
                {
                    SoapPrimitive j =(SoapPrimitive) obj;
                    windowName = j.toString();
                }
                else if (obj instanceof String)
                {
                    windowName = (String) obj;
                }
            }
        }
        if (soapObject.hasProperty("coverReference")) {
            Object obj = soapObject.getProperty("coverReference");
            if (obj != null) {
                if (obj.getClass().equals(SoapPrimitive.class))
                {
                    SoapPrimitive j =(SoapPrimitive) obj;
                    coverReference = j.toString();
                }
                else if (obj instanceof String)
                {
                    coverReference = (String) obj;
                }
            }
        }
        if (soapObject.hasProperty("coverName")) {
            Object obj = soapObject.getProperty("coverName");
            if (obj != null) {
                if (obj.getClass().equals(SoapPrimitive.class))
                {
                    SoapPrimitive j =(SoapPrimitive) obj;
                    coverName = j.toString();
                }
                else if (obj instanceof String)
                {
                    coverName = (String) obj;
                }
            }
        }
        // numberPages, like extraPages and extraPagesUnitPrice after it, keeps the element text
        // verbatim, for example "120" or "0.15"; nothing here parses or range-checks it.
        if (soapObject.hasProperty("numberPages")) {
            Object obj = soapObject.getProperty("numberPages");
            if (obj != null) {
                if (obj.getClass().equals(SoapPrimitive.class))
                {
                    SoapPrimitive j =(SoapPrimitive) obj;
                    numberPages = j.toString();
                }
                else if (obj instanceof String)
                {
                    numberPages = (String) obj;
                }
            }
        }
        if (soapObject.hasProperty("extraPages")) {
            Object obj = soapObject.getProperty("extraPages");
            if (obj != null) {
                if (obj.getClass().equals(SoapPrimitive.class))
                {
                    SoapPrimitive j =(SoapPrimitive) obj;
                    extraPages = j.toString();
                }
                else if (obj instanceof String)
                {
                    extraPages = (String) obj;
                }
            }
        }
        if (soapObject.hasProperty("extraPagesUnitPrice")) {
            Object obj = soapObject.getProperty("extraPagesUnitPrice");
            if (obj != null) {
                if (obj.getClass().equals(SoapPrimitive.class))
                {
                    SoapPrimitive j =(SoapPrimitive) obj;
                    extraPagesUnitPrice = j.toString();
                }
                else if (obj instanceof String)
                {
                    extraPagesUnitPrice = (String) obj;
                }
            }
        }
        // quantity is copied as text too, so a value such as "2" stays a String and is sent back
        // as a String at index 14.
        if (soapObject.hasProperty("quantity")) {
            Object obj = soapObject.getProperty("quantity");
            if (obj != null) {
                if (obj.getClass().equals(SoapPrimitive.class))
                {
                    SoapPrimitive j =(SoapPrimitive) obj;
                    quantity = j.toString();
                }
                else if (obj instanceof String)
                {
                    quantity = (String) obj;
                }
            }
        }
        // subtotal, price and quantity are copied independently; the constructor does not check
        // that subtotal agrees with price times quantity or any other relation between them.
        if (soapObject.hasProperty("subtotal")) {
            Object obj = soapObject.getProperty("subtotal");
            if (obj != null) {
                if (obj.getClass().equals(SoapPrimitive.class))
                {
                    SoapPrimitive j =(SoapPrimitive) obj;
                    subtotal = j.toString();
                }
                else if (obj instanceof String)
                {
                    subtotal = (String) obj;
                }
            }
        }
        if (soapObject.hasProperty("price")) {
            Object obj = soapObject.getProperty("price");
            if (obj != null) {
                if (obj.getClass().equals(SoapPrimitive.class))
                {
                    SoapPrimitive j =(SoapPrimitive) obj;
                    price = j.toString();
                }
                else if (obj instanceof String)
                {
                    price = (String) obj;
                }
            }
        }
        // The three discount fields use underscores in both the field name and the element key,
        // and each key string must match the element name exactly for hasProperty to find it.
        if (soapObject.hasProperty("discount_quantity")) {
            Object obj = soapObject.getProperty("discount_quantity");
            if (obj != null) {
                if (obj.getClass().equals(SoapPrimitive.class))
                {
                    SoapPrimitive j =(SoapPrimitive) obj;
                    discount_quantity = j.toString();
                }
                else if (obj instanceof String)
                {
                    discount_quantity = (String) obj;
                }
            }
        }
        if (soapObject.hasProperty("discount_voucher")) {
            Object obj = soapObject.getProperty("discount_voucher");
            if (obj != null) {
                if (obj.getClass().equals(SoapPrimitive.class))
                {
                    SoapPrimitive j =(SoapPrimitive) obj;
                    discount_voucher = j.toString();
                }
                else if (obj instanceof String)
                {
                    discount_voucher = (String) obj;
                }
            }
        }
        if (soapObject.hasProperty("discount_shipment")) {
            Object obj = soapObject.getProperty("discount_shipment");
            if (obj != null) {
                if (obj.getClass().equals(SoapPrimitive.class))
                {
                    SoapPrimitive j =(SoapPrimitive) obj;
                    discount_shipment = j.toString();
                }
                else if (obj instanceof String)
                {
                    discount_shipment = (String) obj;
                }
            }
        }
        // The finish and extra-code fields follow the same rule as the rest: text from a
        // SoapPrimitive or a String, otherwise null.
        if (soapObject.hasProperty("finishProduct")) {
            Object obj = soapObject.getProperty("finishProduct");
            if (obj != null) {
                if (obj.getClass().equals(SoapPrimitive.class))
                {
                    SoapPrimitive j =(SoapPrimitive) obj;
                    finishProduct = j.toString();
                }
                else if (obj instanceof String)
                {
                    finishProduct = (String) obj;
                }
            }
        }
        if (soapObject.hasProperty("finishCover")) {
            Object obj = soapObject.getProperty("finishCover");
            if (obj != null) {
                if (obj.getClass().equals(SoapPrimitive.class))
                {
                    SoapPrimitive j =(SoapPrimitive) obj;
                    finishCover = j.toString();
                }
                else if (obj instanceof String)
                {
                    finishCover = (String) obj;
                }
            }
        }
        if (soapObject.hasProperty("extraCode")) {
            Object obj = soapObject.getProperty("extraCode");
            if (obj != null) {
                if (obj.getClass().equals(SoapPrimitive.class))
                {
                    SoapPrimitive j =(SoapPrimitive) obj;
                    extraCode = j.toString();
                }
                else if (obj instanceof String)
                {
                    extraCode = (String) obj;
                }
            }
        }
        // extraCode2 is the last block and corresponds to index 23, the final slot counted by
        // getPropertyCount.
        if (soapObject.hasProperty("extraCode2")) {
            Object obj = soapObject.getProperty("extraCode2");
            if (obj != null) {
                if (obj.getClass().equals(SoapPrimitive.class))
                {
                    SoapPrimitive j =(SoapPrimitive) obj;
                    extraCode2 = j.toString();
                }
                else if (obj instanceof String)
                {
                    extraCode2 = (String) obj;
                }
            }
        }
    }

    @Override
    public Object getProperty(int arg0) {
        // Each case returns the field whose name getPropertyInfo gives for the same index; for
        // example index 14 returns quantity and getPropertyInfo(14) names it "quantity". Adding a
        // field means adding a case here and a matching case there, and raising the count.
        switch(arg0){
            case 0:
                return printerID;
            case 1:
                return printerName;
            case 2:
                return orderNumber;
            case 3:
                return orderID;
            case 4:
                return productReference;
            case 5:
                return productDescription;
            case 6:
                return projectName;
            case 7:
                return windowReferene;
            case 8:
                return windowName;
            case 9:
                return coverReference;
            case 10:
                return coverName;
            case 11:
                return numberPages;
            case 12:
                return extraPages;
            case 13:
                return extraPagesUnitPrice;
            case 14:
                return quantity;
            case 15:
                return subtotal;
            case 16:
                return price;
            case 17:
                return discount_quantity;
            case 18:
                return discount_voucher;
            case 19:
                return discount_shipment;
            case 20:
                return finishProduct;
            case 21:
                return finishCover;
            case 22:
                return extraCode;
            case 23:
                return extraCode2;
        }
        // Indexes outside 0 to 23, including negative ones, fall through the switch and yield
        // null.
        return null;
    }

    @Override
    public int getPropertyCount() {
        // Must equal the number of cases in getProperty and getPropertyInfo; ksoap2 walks indexes
        // from 0 up to this value minus one, so a smaller number would leave the trailing fields
        // out of the output.
        return 24;
    }

    @Override
    public void getPropertyInfo(int index, @SuppressWarnings("rawtypes") Hashtable arg1, PropertyInfo info) {
        // Fills the caller-supplied PropertyInfo in place with the element name and declared type
        // for one index. The Hashtable argument is never read, and an index outside 0 to 23
        // matches no case, so info is left exactly as it was passed in.
        switch(index){
            case 0:
                // Every index is declared STRING_CLASS, which agrees with the String values
                // getProperty returns for it.
                info.type=PropertyInfo.STRING_CLASS;
                info.name="printerID";
                break;
            case 1:
                info.type=PropertyInfo.STRING_CLASS;
                info.name="printerName";
                break;
            case 2:
                info.type=PropertyInfo.STRING_CLASS;
                info.name="orderNumber";
                break;
            case 3:
                info.type=PropertyInfo.STRING_CLASS;
                info.name="orderID";
                break;
            case 4:
                info.type=PropertyInfo.STRING_CLASS;
                info.name="productReference";
                break;
            case 5:
                info.type=PropertyInfo.STRING_CLASS;
                info.name="productDescription";
                break;
            case 6:
                info.type=PropertyInfo.STRING_CLASS;
                info.name="projectName";
                break;
            case 7:
                info.type=PropertyInfo.STRING_CLASS;
                // Emits the same "windowReferene" spelling that the constructor reads, which keeps
                // the input and output element names aligned.
                info.name="windowReferene";
                break;
            case 8:
                info.type=PropertyInfo.STRING_CLASS;
                info.name="windowName";
                break;
            case 9:
                info.type=PropertyInfo.STRING_CLASS;
                info.name="coverReference";
                break;
            case 10:
                info.type=PropertyInfo.STRING_CLASS;
                info.name="coverName";
                break;
            case 11:
                info.type=PropertyInfo.STRING_CLASS;
                info.name="numberPages";
                break;
            case 12:
                info.type=PropertyInfo.STRING_CLASS;
                info.name="extraPages";
                break;
            case 13:
                info.type=PropertyInfo.STRING_CLASS;
                info.name="extraPagesUnitPrice";
                break;
            case 14:
                info.type=PropertyInfo.STRING_CLASS;
                info.name="quantity";
                break;
            case 15:
                info.type=PropertyInfo.STRING_CLASS;
                info.name="subtotal";
                break;
            case 16:
                info.type=PropertyInfo.STRING_CLASS;
                // The element name for index 16 must stay "price" to match both the constructor
                // key and the field that getProperty(16) returns.
                info.name="price";
                break;
            case 17:
                info.type=PropertyInfo.STRING_CLASS;
                info.name="discount_quantity";
                break;
            case 18:
                info.type=PropertyInfo.STRING_CLASS;
                info.name="discount_voucher";
                break;
            case 19:
                info.type=PropertyInfo.STRING_CLASS;
                info.name="discount_shipment";
                break;
            case 20:
                info.type=PropertyInfo.STRING_CLASS;
                info.name="finishProduct";
                break;
            case 21:
                info.type=PropertyInfo.STRING_CLASS;
                info.name="finishCover";
                break;
            case 22:
                info.type=PropertyInfo.STRING_CLASS;
                info.name="extraCode";
                break;
            case 23:
                info.type=PropertyInfo.STRING_CLASS;
                // Index 23 is the last case, consistent with a property count of 24.
                info.name="extraCode2";
                break;
        }
    }

    /**
     * The body is empty, so ksoap2 writes by index change no field; data reaches this object only
     * through the SoapObject constructor or direct field assignment.
     */
    @Override
    public void setProperty(int arg0, Object arg1) {
    }
}
