/*
 * Stand-in for ksoap2's org.ksoap2.serialization.SoapSerializationEnvelope (ksoap2 is served nowhere
 * here): writes the request body from a SoapObject and the KvmSerializable values in it, and reads
 * the answer's body into SoapObject / SoapPrimitive trees: an element with child elements is a
 * SoapObject with one property per child in order, one with only text a SoapPrimitive.
 * It always writes the .NET form with implicit types (children in the body element's default
 * namespace, no xsi:type), which is what every caller asks for with dotNet and implicitTypes.
 * Written from the app's callers.
 */
package org.ksoap2.serialization;

import java.io.IOException;
import java.util.HashMap;

import org.ksoap2.SoapEnvelope;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlSerializer;

public class SoapSerializationEnvelope extends SoapEnvelope {

    public boolean dotNet;
    public boolean implicitTypes;

    /** Value class -> the marshal that writes it. */
    private final HashMap<Class, Marshal> marshals = new HashMap<Class, Marshal>();

    public SoapSerializationEnvelope(int version) {
        super(version);
    }

    public void setOutputSoapObject(Object soapObject) {
        bodyOut = soapObject;
    }

    /**
     * Types are implicit on this wire and answers are read by element names, so naming a
     * KvmSerializable class's type changes nothing here: it is written by its properties.
     */
    public void addMapping(String namespace, String name, Class clazz) {
    }

    public void addMapping(String namespace, String name, Class clazz, Marshal marshal) {
        marshals.put(clazz, marshal);
    }

    @Override
    protected void writeBody(XmlSerializer writer) throws IOException {
        SoapObject body = (SoapObject) bodyOut;
        writer.setPrefix("", body.getNamespace());
        writer.startTag(body.getNamespace(), body.getName());
        writeProperties(writer, body.getNamespace(), body);
        writer.endTag(body.getNamespace(), body.getName());
    }

    private void writeProperties(XmlSerializer writer, String namespace, KvmSerializable object) throws IOException {
        for (int i = 0; i < object.getPropertyCount(); i++) {
            PropertyInfo info = new PropertyInfo();
            object.getPropertyInfo(i, null, info);
            Object value = object.getProperty(i);
            if (value == null) {
                continue;
            }
            writer.startTag(namespace, info.name);
            Marshal marshal = marshals.get(value.getClass());
            if (marshal != null) {
                marshal.writeInstance(writer, value);
            } else if (value instanceof KvmSerializable) {
                writeProperties(writer, namespace, (KvmSerializable) value);
            } else {
                writer.text(String.valueOf(value));
            }
            writer.endTag(namespace, info.name);
        }
    }

    @Override
    protected Object parseBody(XmlPullParser parser) throws IOException, XmlPullParserException {
        // Attributes are never read, so xsi:nil and href references are not resolved as ksoap2
        // resolves them.
        String namespace = parser.getNamespace();
        String name = parser.getName();
        SoapObject object = new SoapObject(namespace, name);
        StringBuilder text = new StringBuilder();
        while (parser.next() != XmlPullParser.END_TAG) {
            if (parser.getEventType() == XmlPullParser.START_TAG) {
                String child = parser.getName();
                object.addProperty(child, parseBody(parser));
            } else if (parser.getEventType() == XmlPullParser.TEXT) {
                text.append(parser.getText());
            }
        }
        // Whitespace around child elements (or in an empty one) is layout, not a value.
        if (object.getPropertyCount() == 0 && text.toString().trim().length() > 0) {
            return new SoapPrimitive(namespace, name, text.toString());
        }
        return object;
    }
}
