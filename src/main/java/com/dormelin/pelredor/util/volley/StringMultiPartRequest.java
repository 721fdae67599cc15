package com.dormelin.pelredor.util.volley;

import java.io.UnsupportedEncodingException;

import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;

/**
 * A multi-part POST (sent by MultiPartHttpStack) whose answer is handed over as text.
 */
public class StringMultiPartRequest extends PartsRequest<String> {

    /**
     * Volley keeps the method, but MultiPartHttpStack always sends these requests as POST.
     */
    public StringMultiPartRequest(int method, String url, Response.Listener<String> listener,
                                  Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
    }

    @Override
    protected Response<String> parseNetworkResponse(NetworkResponse response) {
        try {
            // An upload's answer is never reused, so it is not cached.
            return Response.success(new String(response.data,
                    HttpHeaderParser.parseCharset(response.headers, PROTOCOL_CHARSET)), null);
        } catch (UnsupportedEncodingException e) {
            // Happens only when the answer names a charset the platform does not support.
            return Response.error(new ParseError(e));
        }
    }
}
