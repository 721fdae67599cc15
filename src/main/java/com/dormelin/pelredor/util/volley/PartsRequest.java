package com.dormelin.pelredor.util.volley;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.Map;

import com.android.volley.Request;
import com.android.volley.Response;

/**
 * The parts of a multi-part POST (sent by MultiPartHttpStack), for the requests that differ only
 * in how they read the answer.
 */
abstract class PartsRequest<T> extends Request<T> implements MultiPartRequest {

    /**
     * Must not be null: deliverResponse calls it without a check.
     */
    private final Response.Listener<T> mListener;
    // Parts go out in the order they were added.
    private final Map<String, String> mStringUploads = new LinkedHashMap<String, String>();
    private final Map<String, File> mFileUploads = new LinkedHashMap<String, File>();

    PartsRequest(int method, String url, Response.Listener<T> listener, Response.ErrorListener errorListener) {
        super(method, url, errorListener);
        mListener = listener;
    }

    @Override
    public Map<String, String> getStringUploads() {
        // This is the live map, so whatever callers change in it is sent too.
        return mStringUploads;
    }

    @Override
    public void addStringUpload(String tag, String val) {
        // Adding a tag again replaces its value but keeps its first position.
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
    protected void deliverResponse(T response) {
        mListener.onResponse(response);
    }
}
