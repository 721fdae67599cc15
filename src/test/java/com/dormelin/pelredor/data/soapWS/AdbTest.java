package com.dormelin.pelredor.data.soapWS;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The web-service client against a loopback server that records the request and sends one answer. */
@RunWith(RobolectricTestRunner.class)
public class AdbTest implements IWsdl2CodeEvents {

    private static final String NS = "http://schemas.printlab.example/asmx/adb";

    private HttpServer server;
    private volatile String action, request, answer;
    private volatile int status;
    private Object finished;
    private Exception failure;

    @Before
    public void startServer() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/webservice/adb.asmx", exchange -> {
            action = exchange.getRequestHeaders().getFirst("SOAPAction");
            InputStream in = exchange.getRequestBody();
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            in.transferTo(body);
            request = body.toString("UTF-8");
            byte[] out = answer.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(status, out.length);
            try (OutputStream os = exchange.getResponseBody()) {
                os.write(out);
            }
        });
        server.start();
        System.setProperty("pelredor.server", "http://127.0.0.1:" + server.getAddress().getPort());
    }

    @After
    public void stopServer() {
        System.clearProperty("pelredor.server");
        server.stop(0);
    }

    private void answer(int status, String op, String result) {
        this.status = status;
        answer = "<soap:Envelope xmlns:soap=\"http://schemas.xmlsoap.org/soap/envelope/\"><soap:Body>"
                + (op == null ? result : "<" + op + "Response xmlns=\"" + NS + "\">" + result + "</" + op + "Response>")
                + "</soap:Body></soap:Envelope>";
    }

    @Test
    public void shipmentReportSendsTheOrderLinesAndReadsTheResult() throws Exception {
        OrderProductVO line = new OrderProductVO();
        line.product_reference = "10x15";
        line.quantity = 3;
        line.frameVO = new FrameVO();
        line.frameVO.reference = "none";
        VectorOrderProductVO lines = new VectorOrderProductVO();
        lines.add(line);
        ShipmentAddressVO address = new ShipmentAddressVO();
        address.iso = "PT";
        answer(200, "CalculateReportShipments", "<CalculateReportShipmentsResult><portesTotal>3.5</portesTotal>"
                + "<discountTotal>0.5</discountTotal><products><ShipmentProduct><product_reference>10x15"
                + "</product_reference><product_finish>2</product_finish><discount>0.25</discount>"
                + "</ShipmentProduct></products></CalculateReportShipmentsResult>");

        new adb(this).CalculateReportShipmentsAsync("a", "b", lines, "EUR", 0.75, address, "photo");
        long end = System.currentTimeMillis() + 10000;
        while (finished == null && failure == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }

        assertNull(failure);
        assertEquals("\"" + NS + "/CalculateReportShipments\"", action);
        assertTrue(request, request.contains("<CalculateReportShipments xmlns=\"" + NS + "\"><key>a</key>"));
        assertTrue(request, request.contains("<products><OrderProductVO><order_data_id>0</order_data_id>"
                + "<product_reference>10x15</product_reference>"));
        assertTrue(request, request.contains("<quantity>3</quantity><unitary_price>0.0</unitary_price>"));
        assertTrue(request, request.contains("<frameVO><reference>none</reference></frameVO>"));
        assertTrue(request, request.contains("<sub_total>0.75</sub_total><shipAddress><iso>PT</iso><id_state>0"));
        assertTrue(request, request.contains("<deliveryInStore>false</deliveryInStore></shipAddress>"));
        ReportShipmentResult result = (ReportShipmentResult) finished;
        assertEquals(3.5, result.portesTotal, 0);
        assertEquals(0.5, result.discountTotal, 0);
        assertEquals(1, result.products.size());
        assertEquals("2", result.products.get(0).product_finish);
        assertEquals(0.25, result.products.get(0).discount, 0);
    }

    @Test
    public void listsEmptyListsAndNumbersAreRead() {
        answer(200, "getStatesByCountryISO", "<getStatesByCountryISOResult>"
                + "<worldStates><idState>11</idState><state_name>Lisboa</state_name></worldStates>\n"
                + "<worldStates><idState>13</idState><state_name>Porto</state_name></worldStates>"
                + "</getStatesByCountryISOResult>");
        VectorworldStates states = new adb(this).getStatesByCountryISO("a", "b", "PT");
        assertEquals(2, states.size());
        assertEquals("13", states.get(1).idState);
        assertEquals("Porto", states.get(1).state_name);
        assertTrue(request, request.contains("<country_ISO>PT</country_ISO>"));

        answer(200, "getStatesByCountryISO", "<getStatesByCountryISOResult>\n</getStatesByCountryISOResult>");
        assertEquals(0, new adb(this).getStatesByCountryISO("a", "b", "ES").size());

        answer(200, "SetUploadStatus", "<SetUploadStatusResult>7</SetUploadStatusResult>");
        assertEquals(7, new adb(this).SetUploadStatus("a", "b", 42));
        assertTrue(request, request.contains("<orderId>42</orderId>"));
        assertNull(failure);
    }

    @Test
    public void faultsAndHttpErrorsReachTheHandler() {
        answer(500, null, "<soap:Fault><faultcode>soap:Server</faultcode>"
                + "<faultstring>Coupon XMAS is used up</faultstring></soap:Fault>");
        assertNull(new adb(this).GetCoupon("a", "b", "XMAS", "10x15", 1, "EUR", "PT", "5", new VectorTypeOfFinishVO()));
        assertEquals("Coupon XMAS is used up", failure.getMessage());

        failure = null;
        status = 503;
        answer = "<html><body>Service Unavailable</body></html>";
        assertEquals("", new adb(this).sendOrdersByEmail("a", "b", "ana@example.org", "1", "pt"));
        assertTrue(String.valueOf(failure), failure.getMessage().contains("503"));
    }

    @Override
    public void Wsdl2CodeFinished(String methodName, Object data) {
        finished = data;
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
