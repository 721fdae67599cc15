/*
 * Stand-in for ksoap2's org.ksoap2.serialization.Marshal (ksoap2 is served nowhere here): writes the
 * text of values of the classes it registers with an envelope. Written from the app's callers
 * (MarshalFloat and the app's MarshalDouble).
 */
package org.ksoap2.serialization;

import java.io.IOException;

import org.xmlpull.v1.XmlSerializer;

/**
 * No readInstance, unlike ksoap2's.
 */
public interface Marshal {

    /** Writes the value as the text of the element the writer is in. */
    void writeInstance(XmlSerializer writer, Object instance) throws IOException;

    void register(SoapSerializationEnvelope envelope);
}
