package com.dormelin.pelredor;

/**
 * Build-wide settings.
 */
public class Config {

    /** Memory cache size of the image loader, in bytes. */
    public static final int MAX_IMAGE_CACHE_SIZE = 8 * 1024 * 1024;

    /**
     * The system property "pelredor.server" (for example "http://127.0.0.1:8080") points the
     * service and upload addresses at another server; unset, the given addresses stay.
     */
    public static String address(String given) {
        String server = System.getProperty("pelredor.server");
        return server == null ? given : given.replaceFirst("^https?://[^/]+", server);
    }
}
