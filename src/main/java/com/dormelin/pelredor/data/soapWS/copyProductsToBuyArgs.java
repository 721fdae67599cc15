/*
 * Carries five string values in and out of ksoap2 SOAP messages. The SoapObject constructor copies
 * named elements into fields, and the three KvmSerializable getters give the same fields to the
 * serializer by position. Positions 0 to 4 mean the same field in getProperty and getPropertyInfo,
 * and getPropertyCount returns 5, so the three must change together. setProperty stores nothing,
 * so values arrive only through the constructor or by assigning the public fields.
 */
package com.dormelin.pelredor.data.soapWS;

import java.util.Hashtable;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class copyProductsToBuyArgs implements KvmSerializable {
    public String refCategory;
    public String pathCliente;
    public String codCliente;
    public String codProduct;
    public String category;
    
    public copyProductsToBuyArgs(){}
    
    /**
     * Reads each named property on its own. A missing name, a null value, or a value of any other
     * type, such as a nested SoapObject, leaves that field null. For example, refCategory sent as
     * the primitive 12 with no pathCliente gives refCategory "12" and pathCliente null.
     */
    public copyProductsToBuyArgs(SoapObject so)
    {
        // With no source object every field stays null, the same state as the no-argument
        // constructor.
        if (so == null)
            return;

        if (so.hasProperty("refCategory"))
        {
            Object j = so.getProperty("refCategory");
            // The exact-class check does not match a subclass of SoapPrimitive; such a value falls
            // to the String test and, failing it, is dropped.
            if (j != null && j.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive j2 =(SoapPrimitive) j;
                refCategory = j2.toString();
            } 
            else if (j != null && (j instanceof String)) {
                refCategory = (String)j;
            }
        }
        
        if (so.hasProperty("pathCliente"))
        {
            Object j = so.getProperty("pathCliente");
            if (j != null && j.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive j2 =(SoapPrimitive) j;
                pathCliente = j2.toString();
            } 
            else if (j != null && (j instanceof String)) {
                pathCliente = (String)j;
            }
        }
        
        if (so.hasProperty("codCliente"))
        {
            Object j = so.getProperty("codCliente");
            if (j != null && j.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive j2 =(SoapPrimitive) j;
                codCliente = j2.toString();
            } 
            else if (j != null && (j instanceof String)) {
                codCliente = (String)j;
            }
        }
        
        if (so.hasProperty("codProduct"))
        {
            Object j = so.getProperty("codProduct");
            if (j != null && j.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive j2 =(SoapPrimitive) j;
                codProduct = j2.toString();
            } 
            else if (j != null && (j instanceof String)) {
                codProduct = (String)j;
            }
        }
        
        if (so.hasProperty("category"))
        {
            Object j = so.getProperty("category");
            if (j != null && j.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive j2 =(SoapPrimitive) j;
                category = j2.toString();
            } 
            else if (j != null && (j instanceof String)) {
                category = (String)j;
            }
        }
    }
    
    @Override
    public Object getProperty(int arg0) {
        // Index order sets the order in which the serializer walks the fields, and an index
        // outside 0 to 4 returns null.
        switch(arg0) {
            case 0:
                return refCategory;
            case 1:
                return pathCliente;
            case 2:
                return codCliente;
            case 3:
                return codProduct;
            case 4:
                return category;
            default:
                break;
        }
        return null;
    }

    @Override
    public int getPropertyCount() {
        // Must equal the number of cases in getProperty and getPropertyInfo, since the serializer
        // asks for exactly positions 0 to 4.
        return 5;
    }

    @Override
    public void getPropertyInfo(int index, Hashtable arg1, PropertyInfo info) {
        // Every position is typed String and named with the element name the constructor looks up,
        // so an object built from a message writes back under the same names. An unknown index
        // leaves info as passed in.
        switch(index) {
        case 0:
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "refCategory";
            break;
        case 1:
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "pathCliente";
            break;
        case 2:
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "codCliente";
            break;
        case 3:
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "codProduct";
            break;
        case 4:
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "category";
            break;
        default:break;
        }
    }

    /**
     * Because nothing is stored, the fields hold only what the constructor or direct assignment
     * put there.
     */
    @Override
    public void setProperty(int arg0, Object arg1) {
        // Incoming values are ignored.
    }

}
