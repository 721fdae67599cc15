/*
 * Carries the status of one order item across a ksoap2 SOAP call. The SoapObject constructor
 * copies five elements by name: four as text, and itemStatus as an int parsed from its element
 * text. getProperty, getPropertyInfo and getPropertyCount expose the same five values under one
 * shared index order from 0 to 4 for serialization. setProperty has an empty body.
 */
package com.dormelin.pelredor.data.soapWS;

import java.util.Hashtable;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class ordersItemStatusData implements KvmSerializable {
    public String orderID;                 // order ID
    public String itemID;                  // order item ID
    public int    itemStatus;              // item status code
    public String itemStatusDescription;   // item status description
    public String status;                  // status

    public ordersItemStatusData() {}

    public ordersItemStatusData(SoapObject soapObject) {
        // A null source leaves the String fields null and itemStatus at 0, which cannot be told
        // apart from a real status code of 0.
        if (soapObject == null)
            return;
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
        if (soapObject.hasProperty("itemID")) {
            Object obj = soapObject.getProperty("itemID");
            if (obj != null) {
                if (obj.getClass().equals(SoapPrimitive.class))
                {
                    SoapPrimitive j =(SoapPrimitive) obj;
                    itemID = j.toString();
                }
                else if (obj instanceof String)
                {
                    itemID = (String) obj;
                }
            }
        }
        // itemStatus is the only int field here; an absent or null element leaves it at 0.
        if (soapObject.hasProperty("itemStatus")) {
            Object obj = soapObject.getProperty("itemStatus");
            if (obj != null) {
                if (obj.getClass().equals(SoapPrimitive.class))
                {
                    SoapPrimitive j =(SoapPrimitive) obj;
                    // Integer.parseInt accepts only plain decimal text: "3" gives 3, while "3.0",
                    // " 3" or an empty string throws NumberFormatException out of the constructor.
                    itemStatus = Integer.parseInt(j.toString());
                }
                else if (obj instanceof Number)
                {
                    itemStatus = (Integer) obj;
                }
            }
        }
        if (soapObject.hasProperty("itemStatusDescription")) {
            Object obj = soapObject.getProperty("itemStatusDescription");
            if (obj != null) {
                if (obj.getClass().equals(SoapPrimitive.class))
                {
                    SoapPrimitive j =(SoapPrimitive) obj;
                    itemStatusDescription = j.toString();
                }
                else if (obj instanceof String)
                {
                    itemStatusDescription = (String) obj;
                }
            }
        }
        if (soapObject.hasProperty("status")) {
            Object obj = soapObject.getProperty("status");
            if (obj != null) {
                if (obj.getClass().equals(SoapPrimitive.class))
                {
                    SoapPrimitive j =(SoapPrimitive) obj;
                    status = j.toString();
                }
                else if (obj instanceof String)
                {
                    status = (String) obj;
                }
            }
        }
     }
    @Override
    public Object getProperty(int arg0) {
        // Index 2 returns itemStatus autoboxed to Integer, matching the INTEGER_CLASS type that
        // getPropertyInfo declares there; indexes outside 0 to 4 return null.
        switch(arg0){
            case 0:
                return orderID;
            case 1:
                return itemID;
            case 2:
                return itemStatus;
            case 3:
                return itemStatusDescription;
            case 4:
                return status;
        }
        return null;
    }

    @Override
    public int getPropertyCount() {
        // Must equal the five cases shared by getProperty and getPropertyInfo, since ksoap2 walks
        // indexes from 0 to this value minus one.
        return 5;
    }

    @Override
    public void getPropertyInfo(int index, @SuppressWarnings("rawtypes") Hashtable arg1, PropertyInfo info) {
        // Writes the name and type into the supplied PropertyInfo; the Hashtable is not read, and
        // an unknown index leaves info untouched.
        switch(index){
            case 0:
                info.type=PropertyInfo.STRING_CLASS;
                info.name="orderID";
                break;
            case 1:
                info.type=PropertyInfo.STRING_CLASS;
                info.name="itemID";
                break;
            case 2:
                // INTEGER_CLASS at index 2 is the one non-string declaration, mirroring the int
                // field it describes.
                info.type=PropertyInfo.INTEGER_CLASS;
                info.name="itemStatus";
                break;
            case 3:
                info.type=PropertyInfo.STRING_CLASS;
                info.name="itemStatusDescription";
                break;
            case 4:
                info.type=PropertyInfo.STRING_CLASS;
                info.name="status";
                break;
        }
    }

    /**
     * The body is empty, so index-based writes are ignored and values arrive only through the
     * constructor or direct field assignment.
     */
    @Override
    public void setProperty(int arg0, Object arg1) {
    }
}
