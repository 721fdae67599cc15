/*
 * Stand-in for ksoap2's org.ksoap2.serialization.MarshalFloat (ksoap2 is served nowhere here): writes
 * float values as xsd:float in Java's plain Float.toString form. Written from the app's callers.
 */
package org.ksoap2.serialization;

import java.io.IOException;

import org.ksoap2.SoapEnvelope;
import org.xmlpull.v1.XmlSerializer;

public class MarshalFloat implements Marshal {

    @Override
    public void writeInstance(XmlSerializer writer, Object instance) throws IOException {
        writer.text(Float.toString((Float) instance));
    }

    @Override
    public void register(SoapSerializationEnvelope envelope) {
        // ksoap2's also maps Double and BigDecimal.
        envelope.addMapping(SoapEnvelope.XSD, "float", Float.class, this);
    }
}
