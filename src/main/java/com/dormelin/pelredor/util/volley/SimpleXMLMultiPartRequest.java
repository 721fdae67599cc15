package com.dormelin.pelredor.util.volley;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.Map;

import org.simpleframework.xml.core.Persister;

import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;

/**
 * A multi-part POST (sent by MultiPartHttpStack) whose XML answer Simple XML reads into T.
 */
public class SimpleXMLMultiPartRequest<T> extends Request<T> implements MultiPartRequest {

    private final Class<T> mClass;
    private final Response.Listener<T> mListener;
    // Parts go out in the order they were added.
    private final Map<String, String> mStringUploads = new LinkedHashMap<String, String>();
    private final Map<String, File> mFileUploads = new LinkedHashMap<String, File>();

    public SimpleXMLMultiPartRequest(int method, String url, Class<T> clazz, Response.Listener<T> listener,
                                     Response.ErrorListener errorListener) {
        super(method, url, errorListener);
        mClass = clazz;
        mListener = listener;
    }

    @Override
    public Map<String, String> getStringUploads() {
        return mStringUploads;
    }

    @Override
    public void addStringUpload(String tag, String val) {
        mStringUploads.put(tag, val);
    }

    @Override
    public Map<String, File> getFileUploads() {
        return mFileUploads;
    }

    @Override
    public void addFileUpload(String param, File file) {
        mFileUploads.put(param, file);
    }

    @Override
    protected Response<T> parseNetworkResponse(NetworkResponse response) {
        try {
            String xml = new String(response.data, HttpHeaderParser.parseCharset(response.headers, PROTOCOL_CHARSET));
            // An upload's answer is never reused, so it is not cached.
            return Response.success(new Persister().read(mClass, xml), null);
        } catch (Exception e) {
            return Response.error(new ParseError(e));
        }
    }

    @Override
    protected void deliverResponse(T response) {
        mListener.onResponse(response);
    }
}
