/*
 * Makes adb calls that fail and checks two things for each: the call returns its empty value, and
 * the exception reaches Wsdl2CodeFinishedWithException, which this test implements and stores in
 * failure. Before each test the print lab server is started if needed and reset.
 */
package com.dormelin.pelredor.data.soapWS;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import printlab.PrintLabServer;

/** The web-service client's error paths, against the print lab stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AdbTest implements IWsdl2CodeEvents {

    private String server;
    private Exception failure;

    @Before
    public void startServer() {
        server = PrintLabServer.ensureStarted();
        PrintLabServer.reset();
    }

    @Test
    public void aFaultReachesTheHandlerAndGivesNoResult() {
        assertNull(new adb(this).getStatesByCountryISO("a", "b", "XX"));
        assertNotNull(failure);

        // Cleared so the next assertNotNull proves that SetUploadStatus raised its own fault; the
        // failing call has to return -1.
        failure = null;
        assertEquals(-1, new adb(this).SetUploadStatus("a", "b", 987654));
        assertNotNull(failure);
    }

    @Test
    public void anHttpErrorReachesTheHandler() {
        // The two-argument constructor takes the address to call. A path the server does not serve
        // gives HTTP 404, getCountry returns "", and the exception message has to contain the
        // status code.
        assertEquals("", new adb(this, server + "/nothing/here").getCountry("a", "b"));
        assertTrue(String.valueOf(failure), failure.getMessage().contains("404"));
    }

    @Override
    public void Wsdl2CodeFinished(String methodName, Object data) {
    }

    @Override
    public void Wsdl2CodeFinishedWithException(Exception ex) {
        failure = ex;
    }

    @Override
    public void Wsdl2CodeStartedRequest() {
    }

    @Override
    public void Wsdl2CodeEndedRequest() {
    }
}
