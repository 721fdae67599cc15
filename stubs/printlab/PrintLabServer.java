/*
 * Stand-in for the print lab's server, which can't be had: the SOAP service adb.asmx that data/soapWS/adb
 * calls, the page uploadMobileProjectFile.aspx that the upload code posts files to and the terms pages
 * that GetTermsAndConditions hands out. A small working replacement on a free loopback port (JDK
 * HttpServer), over the catalogue in printlab/catalogue.txt and its own state (PrintLab). It follows the
 * wire contract of the ksoap2 stand-in: requests and answers are read by element local names; each answer
 * is <Op>Response/<Op>Result; errors are SOAP faults (HTTP 500).
 */
package printlab;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

public final class PrintLabServer {

    private static final String NAMESPACE = "http://schemas.printlab.example/asmx/adb";
    private static final Object LOCK = new Object();

    private static HttpServer server;
    private static String base;
    private static PrintLab lab;

    private PrintLabServer() {
    }

    /**
     * Starts the server once (per class loader) on 127.0.0.1 and a free port, points the app at it
     * (system property "pelredor.server", read by Config.address) and returns its base URL.
     */
    public static synchronized String ensureStarted() {
        if (server == null) {
            try {
                HttpServer started = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
                started.setExecutor(Executors.newCachedThreadPool(task -> {
                    Thread thread = new Thread(task, "printlab");
                    thread.setDaemon(true);
                    return thread;
                }));
                started.createContext("/", PrintLabServer::handle);
                base = "http://127.0.0.1:" + started.getAddress().getPort();
                lab = new PrintLab(Catalogue.load(), base);
                // started from a daemon thread, so the server's dispatcher thread is a daemon too
                Thread starter = new Thread(started::start);
                starter.setDaemon(true);
                starter.start();
                starter.join();
                server = started;
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                throw new IllegalStateException(e);
            }
        }
        System.setProperty("pelredor.server", base);
        return base;
    }

    // ---------------------------------------------------------------- for tests: the server's state

    /** An e-mail the lab would have sent. */
    public static final class Mail {
        public final String to, subject, body;

        Mail(String to, String subject, String body) {
            this.to = to;
            this.subject = subject;
            this.body = body;
        }
    }

    /** Back to the catalogue's state: seeded customer and orders only, coupons unused, no projects or e-mails. */
    public static void reset() {
        synchronized (LOCK) {
            lab = new PrintLab(Catalogue.load(), ensureStarted());
        }
    }

    /** The orders, seeded and saved (SaveOrder), by id; copies of the order elements. */
    public static List<XmlNode> savedOrders() {
        synchronized (LOCK) {
            List<XmlNode> orders = new ArrayList<>();
            for (XmlNode order : lab.orders.values()) {
                orders.add(order.copy("order"));
            }
            return orders;
        }
    }

    /** The files uploaded to a project, in upload order (empty for an unknown or deleted project). */
    public static List<java.io.File> projectFiles(String projectCode) {
        return files(projectCode, false);
    }

    /** The project's files that were published (publishProjectFile). */
    public static List<java.io.File> publishedFiles(String projectCode) {
        return files(projectCode, true);
    }

    /** "OPEN", "COMPLETED" (updateProjectStatus answered OK), or null for an unknown or deleted project. */
    public static String projectStatus(String projectCode) {
        synchronized (LOCK) {
            PrintLab.Project project = lab.projects.get(projectCode);
            return project == null ? null : project.status;
        }
    }

    /** The e-mails sent (new passwords, past orders), oldest first. */
    public static List<Mail> sentMails() {
        synchronized (LOCK) {
            return new ArrayList<>(lab.mails);
        }
    }

    public static boolean hasCustomer(String email) {
        synchronized (LOCK) {
            for (PrintLab.Customer customer : lab.customers.values()) {
                if (customer.email.equalsIgnoreCase(email)) {
                    return true;
                }
            }
            return false;
        }
    }

    /** Test hook: the next n uploads are refused (the failure answer), to test the app's retry. */
    public static void failNextUploads(int n) {
        synchronized (LOCK) {
            lab.failUploads = n;
        }
    }

    private static List<java.io.File> files(String projectCode, boolean publishedOnly) {
        synchronized (LOCK) {
            List<java.io.File> files = new ArrayList<>();
            PrintLab.Project project = lab.projects.get(projectCode);
            if (project != null) {
                for (PrintLab.StoredFile file : project.files.values()) {
                    if (file.published || !publishedOnly) {
                        files.add(file.file);
                    }
                }
            }
            return files;
        }
    }

    // ---------------------------------------------------------------- HTTP

    private static void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            boolean post = exchange.getRequestMethod().equalsIgnoreCase("POST");
            byte[] body = exchange.getRequestBody().readAllBytes();
            String terms;
            synchronized (LOCK) {
                terms = post ? null : lab.termsPage(path);
            }
            if (post && path.endsWith("adb.asmx")) {
                soap(exchange, body);
            } else if (post && path.endsWith("uploadMobileProjectFile.aspx")) {
                upload(exchange, body);
            } else if (terms != null) {
                send(exchange, 200, "text/html; charset=utf-8", terms);
            } else {
                send(exchange, 404, "text/plain; charset=utf-8", "Not found: " + path);
            }
        } catch (RuntimeException e) {
            send(exchange, 500, "text/plain; charset=utf-8", String.valueOf(e));
        } finally {
            exchange.close();
        }
    }

    private static void soap(HttpExchange exchange, byte[] body) throws IOException {
        StringBuilder out = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>"
                + "<soap:Envelope xmlns:soap=\"http://schemas.xmlsoap.org/soap/envelope/\"><soap:Body>");
        int status = 200;
        try {
            XmlNode envelope = XmlNode.parse(body);
            XmlNode soapBody = envelope.child("Body");
            if (soapBody == null || soapBody.children().isEmpty()) {
                throw new PrintLab.Fault("No SOAP body");
            }
            XmlNode call = soapBody.children().get(0);
            XmlNode result;
            synchronized (LOCK) {
                result = lab.call(call.name(), call);
            }
            out.append('<').append(call.name()).append("Response xmlns=\"").append(NAMESPACE).append("\">");
            result.write(out);
            out.append("</").append(call.name()).append("Response>");
        } catch (RuntimeException e) {
            status = 500;
            out.append("<soap:Fault><faultcode>soap:Server</faultcode><faultstring>")
                    .append(XmlNode.escape(e instanceof PrintLab.Fault ? e.getMessage() : String.valueOf(e)))
                    .append("</faultstring></soap:Fault>");
        }
        out.append("</soap:Body></soap:Envelope>");
        send(exchange, status, "text/xml; charset=utf-8", out.toString());
    }

    private static void upload(HttpExchange exchange, byte[] body) throws IOException {
        Map<String, String> form = new HashMap<>();
        byte[] file;
        try {
            file = multipart(exchange.getRequestHeaders().getFirst("Content-Type"), body, form);
        } catch (IllegalArgumentException e) {
            send(exchange, 400, "text/plain; charset=utf-8", e.getMessage());
            return;
        }
        String answer;
        synchronized (LOCK) {
            answer = lab.upload(form, file);
        }
        send(exchange, 200, "text/xml; charset=utf-8", answer);
    }

    /** Reads a multipart/form-data body: text fields into form; returns the "file" part's bytes (or null). */
    private static byte[] multipart(String contentType, byte[] body, Map<String, String> form) {
        int at = contentType == null ? -1 : contentType.indexOf("boundary=");
        if (at < 0 || !contentType.toLowerCase().startsWith("multipart/form-data")) {
            throw new IllegalArgumentException("Not multipart/form-data: " + contentType);
        }
        String boundary = contentType.substring(at + "boundary=".length()).split(";")[0].trim().replace("\"", "");
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] file = null;
        int start = indexOf(body, delimiter, 0);
        if (start < 0) {
            throw new IllegalArgumentException("No multipart boundary " + boundary);
        }
        while (true) {
            int partStart = start + delimiter.length;
            if (partStart + 1 < body.length && body[partStart] == '-' && body[partStart + 1] == '-') {
                break;
            }
            int next = indexOf(body, delimiter, partStart);
            if (next < 0) {
                throw new IllegalArgumentException("Unterminated multipart body");
            }
            int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), partStart);
            if (headersEnd < 0 || headersEnd > next) {
                throw new IllegalArgumentException("A multipart part without headers");
            }
            String headers = new String(body, partStart, headersEnd - partStart, StandardCharsets.UTF_8);
            int contentEnd = next - 2 >= headersEnd + 4 && body[next - 2] == '\r' ? next - 2 : next;
            byte[] content = java.util.Arrays.copyOfRange(body, headersEnd + 4, contentEnd);
            String name = parameter(headers, "name");
            if ("file".equals(name)) {
                file = content;
                if (!form.containsKey("filename") && parameter(headers, "filename") != null) {
                    form.put("filename", parameter(headers, "filename"));
                }
            } else if (name != null) {
                form.put(name, new String(content, StandardCharsets.UTF_8));
            }
            start = next;
        }
        return file;
    }

    /** A quoted parameter of the Content-Disposition header, e.g. name="file". */
    private static String parameter(String headers, String key) {
        for (String line : headers.split("\r\n")) {
            if (line.toLowerCase().startsWith("content-disposition")) {
                for (String part : line.split(";")) {
                    String[] pair = part.trim().split("=", 2);
                    if (pair.length == 2 && pair[0].equalsIgnoreCase(key)) {
                        return pair[1].trim().replace("\"", "");
                    }
                }
            }
        }
        return null;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = from; i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    private static void send(HttpExchange exchange, int status, String type, String text) throws IOException {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", type);
        // The server closes the connection a request asks to close (adb's do); saying so keeps the
        // client from reusing the closed socket for its next request.
        if ("close".equalsIgnoreCase(exchange.getRequestHeaders().getFirst("Connection"))) {
            exchange.getResponseHeaders().set("Connection", "close");
        }
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
