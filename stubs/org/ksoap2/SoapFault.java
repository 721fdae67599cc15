/*
 * Stand-in for ksoap2's org.ksoap2.SoapFault (ksoap2 is served nowhere here): a SOAP 1.1 fault
 * answered by the server, which the envelope puts in bodyIn. Written from the app's callers.
 */
package org.ksoap2;

import java.io.IOException;

public class SoapFault extends IOException {

    public String faultcode;
    public String faultstring;

    public SoapFault(String faultcode, String faultstring) {
        super(faultstring);
        this.faultcode = faultcode;
        this.faultstring = faultstring;
    }
}
