package com.dormelin.pelredor.util.volley;

import java.io.File;
import java.util.Map;

/**
 * Requests that send string and file parts as a multi-part body share this boundary and charset.
 */
public interface MultiPartRequest {

    /** The boundary used to separate multi-part entities. */
    static final String PROTOCOL_BOUNDARY = "xxxxxxxxteste";

    /** The charset used for the request. */
    static final String PROTOCOL_CHARSET = "utf-8";

    /** Map of string parts. */
    public Map<String, String> getStringUploads();

    /** Add upload String parameters to the request. */
    public void addStringUpload(String tag, String val);

    /** Map of file parts. */
    public Map<String, File> getFileUploads();

    /** Add file parameters to the request. */
    public void addFileUpload(String param, File file);
}
