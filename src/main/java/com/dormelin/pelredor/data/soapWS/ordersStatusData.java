/*
 * Holds the status of one whole order as read from, or written to, a ksoap2 SOAP message. The
 * SoapObject constructor looks up five elements by name, keeping four as text and parsing
 * orderStatus into an int. The index methods present those fields in one fixed order from 0 to 4,
 * which getProperty, getPropertyInfo and getPropertyCount must all agree on. setProperty has an
 * empty body.
 */
package com.dormelin.pelredor.data.soapWS;

import java.util.Hashtable;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class ordersStatusData implements KvmSerializable {
    public String orderID;                 // order ID
    public int    orderStatus;             // order status code
    public String orderStatusDescription;  // status description
    public String observations;            // observations
    public String status;                  // status

    public ordersStatusData() {}

    public ordersStatusData(SoapObject soapObject) {
        // With a null source the text fields stay null and orderStatus stays 0, the same values
        // the no-argument constructor leaves.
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
        // An absent or null orderStatus element also leaves the field at 0, so a code of 0 may
        // mean either a real status or no data.
        if (soapObject.hasProperty("orderStatus")) {
            Object obj = soapObject.getProperty("orderStatus");
            if (obj != null) {
                if (obj.getClass().equals(SoapPrimitive.class))
                {
                    SoapPrimitive j =(SoapPrimitive) obj;
                    // The element text must be a plain decimal integer: "5" yields 5, but "5.0" or
                    // an empty string makes parseInt throw NumberFormatException, ending
                    // construction.
                    orderStatus = Integer.parseInt(j.toString());
                }
                else if (obj instanceof Number)
                {
                    orderStatus = (Integer) obj;
                }
            }
        }
        if (soapObject.hasProperty("orderStatusDescription")) {
            Object obj = soapObject.getProperty("orderStatusDescription");
            if (obj != null) {
                if (obj.getClass().equals(SoapPrimitive.class))
                {
                    SoapPrimitive j =(SoapPrimitive) obj;
                    orderStatusDescription = j.toString();
                }
                else if (obj instanceof String)
                {
                    orderStatusDescription = (String) obj;
                }
            }
        }
        // observations may be free text; it is copied verbatim, and it stays null when the element
        // is missing or not a SoapPrimitive or String.
        if (soapObject.hasProperty("observations")) {
            Object obj = soapObject.getProperty("observations");
            if (obj != null) {
                if (obj.getClass().equals(SoapPrimitive.class))
                {
                    SoapPrimitive j =(SoapPrimitive) obj;
                    observations = j.toString();
                }
                else if (obj instanceof String)
                {
                    observations = (String) obj;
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
    public Object getProperty(int idx) {
        // Index 1 returns orderStatus boxed as an Integer, in line with the INTEGER_CLASS type
        // declared for index 1; any index outside 0 to 4 gives null.
        switch(idx){
            case 0:
                return orderID;
            case 1:
                return orderStatus;
            case 2:
                return orderStatusDescription;
            case 3:
                return observations;
            case 4:
                return status;
        }
        return null;
    }

    @Override
    public int getPropertyCount() {
        // Five, matching the cases in both switch statements; changing the field set means
        // updating all three methods together.
        return 5;
    }

    @Override
    public void getPropertyInfo(int index, @SuppressWarnings("rawtypes") Hashtable arg1, PropertyInfo info) {
        // Fills the name and type of the requested index into info in place; the Hashtable is not
        // read, and an unknown index changes nothing.
        switch(index){
            case 0:
                info.type=PropertyInfo.STRING_CLASS;
                info.name="orderID";
                break;
            case 1:
                info.type=PropertyInfo.INTEGER_CLASS;
                info.name="orderStatus";
                break;
            case 2:
                info.type=PropertyInfo.STRING_CLASS;
                info.name="orderStatusDescription";
                break;
            case 3:
                info.type=PropertyInfo.STRING_CLASS;
                info.name="observations";
                break;
            case 4:
                info.type=PropertyInfo.STRING_CLASS;
                info.name="status";
                break;
        }
    }

    /**
     * The body is empty, so writes by index leave every field as it was.
     */
    @Override
    public void setProperty(int arg0, Object arg1) {
    }
}
