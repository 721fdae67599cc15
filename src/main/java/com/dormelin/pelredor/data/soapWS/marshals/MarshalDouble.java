/*
 * Serializes Double values for ksoap2. register ties the XSD type double to Double.class and this
 * marshal, and the envelope then calls writeInstance for each Double it writes.
 */
package com.dormelin.pelredor.data.soapWS.marshals;

import java.io.IOException;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.Marshal;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.xmlpull.v1.XmlSerializer;

/**
 * Writes double values as xsd:double, in Java's plain Double.toString form.
 */
public class MarshalDouble implements Marshal {

	@Override
	public void writeInstance(XmlSerializer writer, Object instance) throws IOException {
		// A value that is not a Double throws ClassCastException here.
		writer.text(Double.toString((Double) instance));
	}

	@Override
	public void register(SoapSerializationEnvelope envelope) {
		envelope.addMapping(SoapEnvelope.XSD, "double", Double.class, this);
	}
}
