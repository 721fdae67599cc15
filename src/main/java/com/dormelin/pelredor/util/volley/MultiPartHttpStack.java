/*
 * Sends a Volley request over HttpURLConnection and turns the reply into an Apache HttpResponse
 * that Volley's network layer can read. performRequest opens the connection and copies the
 * headers. It then writes the body through openBody: writeMultiPart builds it for multipart
 * requests, and other requests send their raw bytes. Last it reads back the status, the body
 * stream and the headers. openBody is the only place the constructor's chunked flag takes effect,
 * and it has to run before any output is written, because streaming mode can only be set before
 * the connection connects. writeText encodes every text piece with
 * MultiPartRequest.PROTOCOL_CHARSET.
 */
package com.dormelin.pelredor.util.volley;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.http.HttpResponse;
import org.apache.http.ProtocolVersion;
import org.apache.http.entity.BasicHttpEntity;
import org.apache.http.message.BasicHeader;
import org.apache.http.message.BasicHttpResponse;
import org.apache.http.message.BasicStatusLine;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.toolbox.HttpStack;

/**
 * Volley HttpStack over HttpURLConnection. A MultiPartRequest goes out as multipart/form-data (its
 * string parts, then its file parts, split by MultiPartRequest.PROTOCOL_BOUNDARY); any other
 * request is sent with its own body and content type.
 */
public class MultiPartHttpStack implements HttpStack {

    private static final String LINE_END = "\r\n";
    /**
     * Indexed by Volley's Request.Method codes, GET = 0 through PATCH = 7, so the order has to
     * follow those constants; a method code of 2, for example, selects "PUT".
     */
    private static final String[] METHODS = {"GET", "POST", "PUT", "DELETE", "HEAD", "OPTIONS", "TRACE", "PATCH"};

    private final boolean chunked;

    /**
     * @param chunked true streams request bodies in chunks; false lets the connection send them
     *                whole, with their length.
     */
    public MultiPartHttpStack(boolean chunked) {
        this.chunked = chunked;
    }

    @Override
    public HttpResponse performRequest(Request<?> request, Map<String, String> additionalHeaders)
            throws IOException, AuthFailureError {
        // The request's single timeout serves as both the connect limit and the read limit, and
        // setUseCaches(false) keeps the connection from answering out of an HTTP cache.
        HttpURLConnection connection = (HttpURLConnection) new URL(request.getUrl()).openConnection();
        connection.setConnectTimeout(request.getTimeoutMs());
        connection.setReadTimeout(request.getTimeoutMs());
        connection.setUseCaches(false);
        connection.setDoInput(true);

        // Copied into a new map so that additionalHeaders, added second, win on a shared key
        // without changing the request's own map.
        Map<String, String> headers = new HashMap<String, String>(request.getHeaders());
        headers.putAll(additionalHeaders);
        for (Map.Entry<String, String> header : headers.entrySet()) {
            connection.addRequestProperty(header.getKey(), header.getValue());
        }

        if (request instanceof MultiPartRequest) {
            // Always POST, whatever method the multipart request was built with.
            connection.setRequestMethod("POST");
            // setRequestProperty replaces any Content-Type that the header loop above already
            // added.
            connection.setRequestProperty("Content-Type",
                    "multipart/form-data; boundary=" + MultiPartRequest.PROTOCOL_BOUNDARY);
            // openBody comes after the method and headers are set, because getOutputStream
            // connects and fixes them.
            OutputStream out = openBody(connection);
            writeMultiPart((MultiPartRequest) request, out);
            out.close();
        } else {
            byte[] body = request.getBody();
            int method = request.getMethod();
            // Method code -1 (Volley's deprecated GET-or-POST) picks POST when there is a body and
            // GET otherwise; for example, code -1 with a null body gives "GET".
            connection.setRequestMethod(method >= 0 ? METHODS[method] : (body != null ? "POST" : "GET"));
            // With no body, no output stream is opened and no Content-Type is set.
            if (body != null) {
                connection.setRequestProperty("Content-Type", request.getBodyContentType());
                OutputStream out = openBody(connection);
                out.write(body);
                out.close();
            }
        }

        // getResponseCode sends the request if it has not gone out yet and blocks for the status
        // line; -1 means no valid HTTP status could be read.
        int responseCode = connection.getResponseCode();
        if (responseCode == -1) {
            throw new IOException("Could not read the response code.");
        }
        BasicHttpResponse response = new BasicHttpResponse(new BasicStatusLine(
                new ProtocolVersion("HTTP", 1, 1), responseCode, connection.getResponseMessage()));
        InputStream content;
        // getInputStream throws for error statuses (400 and above), so the body then comes from
        // getErrorStream, which can be null; with no stream the response gets no entity.
        try {
            content = connection.getInputStream();
        } catch (IOException e) {
            content = connection.getErrorStream();
        }
        if (content != null) {
            BasicHttpEntity entity = new BasicHttpEntity();
            entity.setContent(content);
            // -1 when the server sent no length.
            entity.setContentLength(connection.getContentLength());
            entity.setContentType(connection.getContentType());
            entity.setContentEncoding(connection.getContentEncoding());
            response.setEntity(entity);
        }
        // getHeaderFields lists the status line under a null key, so that entry is skipped; only
        // the first value of each header is kept.
        for (Map.Entry<String, List<String>> header : connection.getHeaderFields().entrySet()) {
            if (header.getKey() != null) {
                response.addHeader(new BasicHeader(header.getKey(), header.getValue().get(0)));
            }
        }
        return response;
    }

    private OutputStream openBody(HttpURLConnection connection) throws IOException {
        // setDoOutput has to be true before getOutputStream, and a chunk length of 0 asks for the
        // default chunk size; without chunking, HttpURLConnection buffers the whole body to learn
        // its length before sending.
        connection.setDoOutput(true);
        if (chunked) {
            connection.setChunkedStreamingMode(0);
        }
        return connection.getOutputStream();
    }

    private static void writeMultiPart(MultiPartRequest request, OutputStream out) throws IOException {
        // Each text part, for example name "tag" with value "x", becomes "--" plus the boundary,
        // the Content-Disposition and Content-Type lines, a blank line, then "x" and CRLF.
        for (Map.Entry<String, String> part : request.getStringUploads().entrySet()) {
            writeText(out, "--" + MultiPartRequest.PROTOCOL_BOUNDARY + LINE_END
                    + "Content-Disposition: form-data; name=\"" + part.getKey() + "\"" + LINE_END
                    + "Content-Type: text/plain; charset=" + MultiPartRequest.PROTOCOL_CHARSET + LINE_END
                    + LINE_END
                    + part.getValue() + LINE_END);
        }
        for (Map.Entry<String, File> part : request.getFileUploads().entrySet()) {
            File file = part.getValue();
            writeText(out, "--" + MultiPartRequest.PROTOCOL_BOUNDARY + LINE_END
                    + "Content-Disposition: form-data; name=\"" + part.getKey() + "\"; filename=\"" + file.getName() + "\"" + LINE_END
                    + "Content-Type: application/octet-stream" + LINE_END
                    + LINE_END);
            // The file is copied in 8 KB blocks, so it is never held whole in memory, and the
            // finally block closes it even when writing to the connection fails.
            InputStream in = new FileInputStream(file);
            try {
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                }
            } finally {
                in.close();
            }
            // Ends the file's content so the next delimiter starts on a line of its own.
            writeText(out, LINE_END);
        }
        // The closing delimiter carries a trailing "--", which ends the multipart body.
        writeText(out, "--" + MultiPartRequest.PROTOCOL_BOUNDARY + "--" + LINE_END);
    }

    private static void writeText(OutputStream out, String text) throws IOException {
        // Headers and text parts are encoded in the same charset that the string parts announce.
        out.write(text.getBytes(MultiPartRequest.PROTOCOL_CHARSET));
    }
}
