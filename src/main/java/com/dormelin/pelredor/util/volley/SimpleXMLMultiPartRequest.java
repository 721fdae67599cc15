package com.dormelin.pelredor.util.volley;

import org.simpleframework.xml.core.Persister;

import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;

/**
 * A multi-part POST (sent by MultiPartHttpStack) whose XML answer Simple XML reads into T.
 */
public class SimpleXMLMultiPartRequest<T> extends PartsRequest<T> {

    private final Class<T> mClass;

    public SimpleXMLMultiPartRequest(int method, String url, Class<T> clazz, Response.Listener<T> listener,
                                     Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
        mClass = clazz;
    }

    @Override
    protected Response<T> parseNetworkResponse(NetworkResponse response) {
        try {
            // When the Content-Type names no charset, the answer is read as PROTOCOL_CHARSET.
            String xml = new String(response.data, HttpHeaderParser.parseCharset(response.headers, PROTOCOL_CHARSET));
            // An upload's answer is never reused, so it is not cached.
            return Response.success(new Persister().read(mClass, xml), null);
        } catch (Exception e) {
            // Any failure, whether a bad charset or XML that doesn't fit T, reaches the error
            // listener as a ParseError.
            return Response.error(new ParseError(e));
        }
    }
}
