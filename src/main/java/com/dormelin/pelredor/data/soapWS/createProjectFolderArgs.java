/*
 * Holds eleven string arguments for a ksoap2 SOAP call and maps them both ways. The SoapObject
 * constructor fills fields by element name, while getProperty, getPropertyCount and
 * getPropertyInfo give the same fields to the serializer by position 0 to 10. Each field's
 * position must agree across those three methods, or a value would be written under another
 * field's name or skipped. setProperty discards what it is given, so the constructor and the
 * public fields are the only ways values get in.
 */
package com.dormelin.pelredor.data.soapWS;

import java.util.Hashtable;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class createProjectFolderArgs implements KvmSerializable {
    /**
     * Declaration order matches positions 0 to 10 in the index methods, and every field starts
     * null until the constructor or a caller sets it.
     */
    public String pathUser;
    public String codCliente;
    public String nomeAlbum;
    public String categoriaAlbum;
    public String idCliente;
    public String idSession;
    public String version;
    public String productReference;
    public String coveReference;
    public String extraStatus;
    public String idCategory;
    
    public createProjectFolderArgs(){}
    
    /**
     * Takes whatever subset of the eleven names the SoapObject carries. Each block tests one name
     * and writes one field, so their order has no effect, and an absent or non-text value leaves
     * that field null. If only idSession arrives, as the primitive "abc", idSession becomes "abc"
     * and the other ten stay null.
     */
    public createProjectFolderArgs(SoapObject so)
    {
        if (so == null)
            return;

        if (so.hasProperty("pathUser"))
        {
            Object j = so.getProperty("pathUser");
            // toString on a SoapPrimitive returns the element's text, and a plain String is taken
            // as is. Any other value, including a nested SoapObject, is ignored rather than
            // converted.
            if (j != null && j.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive j2 =(SoapPrimitive) j;
                pathUser = j2.toString();
            } 
            else if (j != null && (j instanceof String)) {
                pathUser = (String)j;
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
        
        if (so.hasProperty("nomeAlbum"))
        {
            Object j = so.getProperty("nomeAlbum");
            if (j != null && j.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive j2 =(SoapPrimitive) j;
                nomeAlbum = j2.toString();
            } 
            else if (j != null && (j instanceof String)) {
                nomeAlbum = (String)j;
            }
        }
        
        if (so.hasProperty("categoriaAlbum"))
        {
            Object j = so.getProperty("categoriaAlbum");
            if (j != null && j.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive j2 =(SoapPrimitive) j;
                categoriaAlbum = j2.toString();
            } 
            else if (j != null && (j instanceof String)) {
                categoriaAlbum = (String)j;
            }
        }
        
        if (so.hasProperty("idCliente"))
        {
            Object j = so.getProperty("idCliente");
            if (j != null && j.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive j2 =(SoapPrimitive) j;
                idCliente = j2.toString();
            } 
            else if (j != null && (j instanceof String)) {
                idCliente = (String)j;
            }
        }
        
        if (so.hasProperty("idSession"))
        {
            Object j = so.getProperty("idSession");
            if (j != null && j.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive j2 =(SoapPrimitive) j;
                idSession = j2.toString();
            } 
            else if (j != null && (j instanceof String)) {
                idSession = (String)j;
            }
        }
        
        if (so.hasProperty("version"))
        {
            Object j = so.getProperty("version");
            if (j != null && j.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive j2 =(SoapPrimitive) j;
                version = j2.toString();
            } 
            else if (j != null && (j instanceof String)) {
                version = (String)j;
            }
        }
        
        if (so.hasProperty("productReference"))
        {
            Object j = so.getProperty("productReference");
            if (j != null && j.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive j2 =(SoapPrimitive) j;
                productReference = j2.toString();
            } 
            else if (j != null && (j instanceof String)) {
                productReference = (String)j;
            }
        }
        
        if (so.hasProperty("coveReference"))
        {
            Object j = so.getProperty("coveReference");
            if (j != null && j.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive j2 =(SoapPrimitive) j;
                coveReference = j2.toString();
            } 
            else if (j != null && (j instanceof String)) {
                coveReference = (String)j;
            }
        }
        
        if (so.hasProperty("extraStatus"))
        {
            Object j = so.getProperty("extraStatus");
            if (j != null && j.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive j2 =(SoapPrimitive) j;
                extraStatus = j2.toString();
            } 
            else if (j != null && (j instanceof String)) {
                extraStatus = (String)j;
            }
        }

        // idCategory is read last here and sits at the last position, 10, below. Adding a field
        // means a new block here, matching cases in both index methods, and a higher count.
        if (so.hasProperty("idCategory"))
        {
            Object j = so.getProperty("idCategory");
            if (j != null && j.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive j2 =(SoapPrimitive) j;
                idCategory = j2.toString();
            } 
            else if (j != null && (j instanceof String)) {
                idCategory = (String)j;
            }
        }
    }
    
    @Override
    public Object getProperty(int arg0) {
        // Positions 0 to 10 follow field declaration order, and any other index returns null.
        switch(arg0) {
            case 0:
                return pathUser;
            case 1:
                return codCliente;
            case 2:
                return nomeAlbum;
            case 3:
                return categoriaAlbum;
            case 4:
                return idCliente;
            case 5:
                return idSession;
            case 6:
                return version;    
            case 7:
                return productReference;
            case 8:
                return coveReference;
            case 9:
                return extraStatus;
            case 10:
                return idCategory;
            default:
                break;
        }
        return null;
    }

    @Override
    public int getPropertyCount() {
        // Must equal the number of cases in getProperty and getPropertyInfo. A larger count would
        // request a position that gets no name or value here, and a smaller one drops the trailing
        // fields from what is written.
        return 11;
    }

    @Override
    public void getPropertyInfo(int index, Hashtable arg1, PropertyInfo info) {
        // Declares every position as a String with the same name the constructor looks up, so an
        // instance built from one message writes back under identical element names. The Hashtable
        // argument is not consulted, and an unknown index leaves info untouched.
        switch(index) {
        case 0:
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "pathUser";
            break;
        case 1:
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "codCliente";
            break;
        case 2:
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "nomeAlbum";
            break;
        case 3:
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "categoriaAlbum";
            break;
        case 4:
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "idCliente";
            break;
        case 5:
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "idSession";
            break;
        case 6:
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "version";
            break;
        case 7:
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "productReference";
            break;
        case 8:
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "coveReference";
            break;
        case 9:
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "extraStatus";
            break;
        case 10:
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "idCategory";
            break;
        default:break;
        }
    }

    /**
     * Because nothing is stored, a deserializer that works through setProperty cannot fill an
     * instance. It keeps whatever the constructor or direct assignment left.
     */
    @Override
    public void setProperty(int arg0, Object arg1) {
        // Incoming values are ignored.
    }

}
