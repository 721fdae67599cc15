/*
 * Holds one currency record as eighteen string fields and moves it in and out of ksoap2 SOAP
 * messages. The SoapObject constructor copies each named element it finds into the field of the
 * same name, while getProperty, getPropertyCount and getPropertyInfo let the serializer walk the
 * same fields by position 0 to 17. Every value stays as text, including flags, positions,
 * separators and precision, so any conversion happens in the code that reads the fields. Position
 * numbering has to agree across the three index methods, and setProperty keeps nothing.
 */
package com.dormelin.pelredor.data.soapWS;

import java.util.Hashtable;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class currencyByCountry implements KvmSerializable {
    /**
     * Fields are declared in the same order as their positions 0 to 17 in the index methods, and
     * all start null until the constructor or a caller sets them.
     */
    public String id_currency;
    public String currency_info;
    public String enable;
    public String position;
    public String codPaypal;
    public String codLaCaixa;
    public String userTpvLaCaixa;
    public String chaveTpvLaCaixa;
    public String passwordLaCaixa;
    public String terminalLaCaixa;
    public String codCeca;
    /**
     * The formatting fields at positions 11 to 14 keep the received text exactly. A separator that
     * is a single space stays a one-character string, and precision stays a string such as "2"
     * rather than a number.
     */
    public String useThousandsSeparator;
    public String thousandsSeparatorTo;
    public String decimalSeparatorTo;
    public String precision;
    public String culture;
    public String iso;
    public String currency;
    
    public currencyByCountry(){}
    
    /**
     * Reads each of the eighteen names on its own, and no block depends on another. A name that is
     * missing, null, or carried by anything other than a SoapPrimitive or String leaves its field
     * null. For example, a message with only iso as the primitive EUR and enable as the primitive
     * 1 gives iso "EUR", enable "1" and sixteen null fields.
     */
    public currencyByCountry(SoapObject so)
    {
        // A null source leaves the object in the same all-null state as the no-argument
        // constructor.
        if (so == null)
            return;
    
        if (so.hasProperty("id_currency"))
        {
            Object j = so.getProperty("id_currency");
            // getClass().equals matches only SoapPrimitive itself, not a subclass, and toString
            // then returns its text content. A String value is taken directly.
            if (j != null && j.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive j2 =(SoapPrimitive) j;
                id_currency = j2.toString();
            } 
            else if (j != null && (j instanceof String)) {
                id_currency = (String)j;
            }
        }
        
        if (so.hasProperty("currency_info"))
        {
            Object j = so.getProperty("currency_info");
            if (j != null && j.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive j2 =(SoapPrimitive) j;
                currency_info = j2.toString();
            } 
            else if (j != null && (j instanceof String)) {
                currency_info = (String)j;
            }
        }
        
        if (so.hasProperty("enable"))
        {
            Object j = so.getProperty("enable");
            if (j != null && j.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive j2 =(SoapPrimitive) j;
                enable = j2.toString();
            } 
            else if (j != null && (j instanceof String)) {
                enable = (String)j;
            }
        }

        if (so.hasProperty("position"))
        {
            Object j = so.getProperty("position");
            if (j != null && j.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive j2 =(SoapPrimitive) j;
                position = j2.toString();
            } 
            else if (j != null && (j instanceof String)) {
                position = (String)j;
            }
        }
        
        // The blocks for positions 4 to 10 follow the same pattern with no checks between fields,
        // so any one of them can be set while the others stay null.
        if (so.hasProperty("codPaypal"))
        {
            Object j = so.getProperty("codPaypal");
            if (j != null && j.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive j2 =(SoapPrimitive) j;
                codPaypal = j2.toString();
            } 
            else if (j != null && (j instanceof String)) {
                codPaypal = (String)j;
            }
        }
        
        if (so.hasProperty("codLaCaixa"))
        {
            Object j = so.getProperty("codLaCaixa");
            if (j != null && j.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive j2 =(SoapPrimitive) j;
                codLaCaixa = j2.toString();
            } 
            else if (j != null && (j instanceof String)) {
                codLaCaixa = (String)j;
            }
        }
        
        if (so.hasProperty("userTpvLaCaixa"))
        {
            Object j = so.getProperty("userTpvLaCaixa");
            if (j != null && j.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive j2 =(SoapPrimitive) j;
                userTpvLaCaixa = j2.toString();
            } 
            else if (j != null && (j instanceof String)) {
                userTpvLaCaixa = (String)j;
            }
        }
        
        if (so.hasProperty("chaveTpvLaCaixa"))
        {
            Object j = so.getProperty("chaveTpvLaCaixa");
            if (j != null && j.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive j2 =(SoapPrimitive) j;
                chaveTpvLaCaixa = j2.toString();
            } 
            else if (j != null && (j instanceof String)) {
                chaveTpvLaCaixa = (String)j;
            }
        }
        
        if (so.hasProperty("passwordLaCaixa"))
        {
            Object j = so.getProperty("passwordLaCaixa");
            if (j != null && j.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive j2 =(SoapPrimitive) j;
                passwordLaCaixa = j2.toString();
            } 
            else if (j != null && (j instanceof String)) {
                passwordLaCaixa = (String)j;
            }
        }
        
        if (so.hasProperty("terminalLaCaixa"))
        {
            Object j = so.getProperty("terminalLaCaixa");
            if (j != null && j.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive j2 =(SoapPrimitive) j;
                terminalLaCaixa = j2.toString();
            } 
            else if (j != null && (j instanceof String)) {
                terminalLaCaixa = (String)j;
            }
        }
        
        if (so.hasProperty("codCeca"))
        {
            Object j = so.getProperty("codCeca");
            if (j != null && j.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive j2 =(SoapPrimitive) j;
                codCeca = j2.toString();
            } 
            else if (j != null && (j instanceof String)) {
                codCeca = (String)j;
            }
        }
        
        // The flag is copied verbatim. How its text maps to true or false is left to whatever
        // reads the field.
        if (so.hasProperty("useThousandsSeparator"))
        {
            Object j = so.getProperty("useThousandsSeparator");
            if (j != null && j.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive j2 =(SoapPrimitive) j;
                useThousandsSeparator = j2.toString();
            } 
            else if (j != null && (j instanceof String)) {
                useThousandsSeparator = (String)j;
            }
        }
        
        if (so.hasProperty("thousandsSeparatorTo"))
        {
            Object j = so.getProperty("thousandsSeparatorTo");
            if (j != null && j.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive j2 =(SoapPrimitive) j;
                thousandsSeparatorTo = j2.toString();
            } 
            else if (j != null && (j instanceof String)) {
                thousandsSeparatorTo = (String)j;
            }
        }
        
        if (so.hasProperty("decimalSeparatorTo"))
        {
            Object j = so.getProperty("decimalSeparatorTo");
            if (j != null && j.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive j2 =(SoapPrimitive) j;
                decimalSeparatorTo = j2.toString();
            } 
            else if (j != null && (j instanceof String)) {
                decimalSeparatorTo = (String)j;
            }
        }
        
        // precision arrives as text like the rest. A non-numeric value is stored without complaint
        // because nothing here parses it.
        if (so.hasProperty("precision"))
        {
            Object j = so.getProperty("precision");
            if (j != null && j.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive j2 =(SoapPrimitive) j;
                precision = j2.toString();
            } 
            else if (j != null && (j instanceof String)) {
                precision = (String)j;
            }
        }
        
        // culture and iso are copied as given, with no locale or code validation here.
        if (so.hasProperty("culture"))
        {
            Object j = so.getProperty("culture");
            if (j != null && j.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive j2 =(SoapPrimitive) j;
                culture = j2.toString();
            } 
            else if (j != null && (j instanceof String)) {
                culture = (String)j;
            }
        }
        
        if (so.hasProperty("iso"))
        {
            Object j = so.getProperty("iso");
            if (j != null && j.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive j2 =(SoapPrimitive) j;
                iso = j2.toString();
            } 
            else if (j != null && (j instanceof String)) {
                iso = (String)j;
            }
        }
        
        // currency is the last name read and the last position, 17. A new field needs its own
        // block here, a case in each index method, and a count of 19.
        if (so.hasProperty("currency"))
        {
            Object j = so.getProperty("currency");
            if (j != null && j.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive j2 =(SoapPrimitive) j;
                currency = j2.toString();
            } 
            else if (j != null && (j instanceof String)) {
                currency = (String)j;
            }
        }
    }

    @Override
    public Object getProperty(int arg0) {
        // Positions follow declaration order, so 14 returns precision and 17 returns currency. A
        // negative index, or 18 and above, returns null.
        switch(arg0) {
            case 0:
                return id_currency;
            case 1:
                return currency_info;
            case 2:
                return enable;
            case 3:
                return position;
            case 4:
                return codPaypal;
            case 5:
                return codLaCaixa;
            case 6:
                return userTpvLaCaixa;
            case 7:
                return chaveTpvLaCaixa;
            case 8:
                return passwordLaCaixa;
            case 9:
                return terminalLaCaixa;
            case 10:
                return codCeca;
            case 11:
                return useThousandsSeparator;
            case 12:
                return thousandsSeparatorTo;
            case 13:
                return decimalSeparatorTo;
            case 14:
                return precision;
            case 15:
                return culture;
            case 16:
                return iso;
            case 17:
                return currency;
            default:
                break;
        }
        return null;
    }

    @Override
    public int getPropertyCount() {
        // Tells the serializer to request positions 0 through 17, so it must match the number of
        // cases in getProperty and getPropertyInfo exactly.
        return 18;
    }

    @Override
    public void getPropertyInfo(int index, Hashtable arg1, PropertyInfo info) {
        // Every position is typed as String and named with the exact element name the constructor
        // looks for, so a received record can be written back under the same names. The Hashtable
        // is unused, and an unknown index leaves info as passed in.
        switch(index) {
        case 0:
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "id_currency";
            break;
        case 1:
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "currency_info";
            break;
        case 2:
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "enable";
            break;
        case 3:
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "position";
            break;
        case 4:
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "codPaypal";
            break;
        case 5:
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "codLaCaixa";
            break;
        case 6:
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "userTpvLaCaixa";
            break;
        case 7:
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "chaveTpvLaCaixa";
            break;
        case 8:
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "passwordLaCaixa";
            break;
        case 9:
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "terminalLaCaixa";
            break;
        case 10:
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "codCeca";
            break;
        case 11:
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "useThousandsSeparator";
            break;
        case 12:
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "thousandsSeparatorTo";
            break;
        case 13:
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "decimalSeparatorTo";
            break;
        case 14:
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "precision";
            break;
        case 15:
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "culture";
            break;
        case 16:
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "iso";
            break;
        case 17:
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "currency";
            break;
        default:break;
        }
    }

    /**
     * Values a deserializer offers by index are dropped, so this type gets data only through its
     * SoapObject constructor or by assigning the public fields.
     */
    @Override
    public void setProperty(int arg0, Object arg1) {
        // Incoming values are ignored.
    }
}
