/*
 * Stand-in for ksoap2's org.ksoap2.SoapEnvelope (ksoap2 is served nowhere here): the SOAP 1.1
 * Envelope/Header/Body framing of a request and an answer. What goes inside the Body is
 * SoapSerializationEnvelope's part. Written from the app's callers.
 */
package org.ksoap2;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlSerializer;

public abstract class SoapEnvelope {

    public static final int VER11 = 110;

    public static final String ENV = "http://schemas.xmlsoap.org/soap/envelope/";
    public static final String ENC = "http://schemas.xmlsoap.org/soap/encoding/";
    public static final String XSD = "http://www.w3.org/2001/XMLSchema";
    public static final String XSI = "http://www.w3.org/2001/XMLSchema-instance";

    /** The answer's body: a SoapObject / SoapPrimitive tree, or a SoapFault. */
    public Object bodyIn;
    /** The request's body. */
    public Object bodyOut;
    public int version;

    public SoapEnvelope(int version) {
        this.version = version;
    }

    public void write(XmlSerializer writer) throws IOException {
        writer.setPrefix("i", XSI);
        writer.setPrefix("d", XSD);
        writer.setPrefix("c", ENC);
        writer.setPrefix("v", ENV);
        writer.startTag(ENV, "Envelope");
        writer.startTag(ENV, "Header");
        writer.endTag(ENV, "Header");
        writer.startTag(ENV, "Body");
        writeBody(writer);
        writer.endTag(ENV, "Body");
        writer.endTag(ENV, "Envelope");
    }

    /**
     * Reads an answer (a parser with namespaces on, before its first event): the Body's first
     * element becomes bodyIn, a Fault as a SoapFault.
     */
    public void parse(XmlPullParser parser) throws IOException, XmlPullParserException {
        bodyIn = null;
        while (parser.next() != XmlPullParser.END_DOCUMENT) {
            // Any element named Body counts here, in any namespace and at any depth, and the
            // Header is never read. ksoap2 requires an Envelope first and keeps the Header in
            // headerIn.
            if (parser.getEventType() == XmlPullParser.START_TAG && "Body".equals(parser.getName())) {
                while (parser.nextTag() == XmlPullParser.START_TAG) {
                    if (bodyIn != null) {
                        skip(parser);
                    } else if ("Fault".equals(parser.getName())) {
                        bodyIn = parseFault(parser);
                    } else {
                        bodyIn = parseBody(parser);
                    }
                }
                return;
            }
        }
        throw new XmlPullParserException("no SOAP Body in the answer");
    }

    protected abstract void writeBody(XmlSerializer writer) throws IOException;

    /** Reads the element the parser is on, up to and including its end tag. */
    protected abstract Object parseBody(XmlPullParser parser) throws IOException, XmlPullParserException;

    private SoapFault parseFault(XmlPullParser parser) throws IOException, XmlPullParserException {
        String code = null;
        String string = null;
        while (parser.nextTag() == XmlPullParser.START_TAG) {
            String name = parser.getName();
            if ("faultcode".equals(name)) {
                code = parser.nextText();
            } else if ("faultstring".equals(name)) {
                string = parser.nextText();
            } else {
                skip(parser);
            }
        }
        return new SoapFault(code, string);
    }

    private static void skip(XmlPullParser parser) throws IOException, XmlPullParserException {
        int depth = 1;
        while (depth > 0) {
            int event = parser.next();
            if (event == XmlPullParser.START_TAG) {
                depth++;
            } else if (event == XmlPullParser.END_TAG) {
                depth--;
            }
        }
    }
}
