package com.dormelin.pelredor.util.volley;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.util.LinkedHashMap;
import java.util.Map;

import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;

/**
 * A multi-part POST (sent by MultiPartHttpStack) whose answer is handed over as text.
 */
public class StringMultiPartRequest extends Request<String> implements MultiPartRequest {

    private final Response.Listener<String> mListener;
    // Parts go out in the order they were added.
    private final Map<String, String> mStringUploads = new LinkedHashMap<String, String>();
    private final Map<String, File> mFileUploads = new LinkedHashMap<String, File>();

    public StringMultiPartRequest(int method, String url, Response.Listener<String> listener,
                                  Response.ErrorListener errorListener) {
        super(method, url, errorListener);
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
    protected Response<String> parseNetworkResponse(NetworkResponse response) {
        try {
            // An upload's answer is never reused, so it is not cached.
            return Response.success(new String(response.data,
                    HttpHeaderParser.parseCharset(response.headers, PROTOCOL_CHARSET)), null);
        } catch (UnsupportedEncodingException e) {
            return Response.error(new ParseError(e));
        }
    }

    @Override
    protected void deliverResponse(String response) {
        mListener.onResponse(response);
    }
}
