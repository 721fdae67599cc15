package com.dormelin.pelredor.util;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.Adler32;
import java.util.zip.CRC32;

public class CheckSumUtils {


    /**
     * Compute a CRC32 file checksum
     *
     * @param filepath the file path of the file to analyse
     * @return checksum value
     */
    public static long fileCheckSumCRC32(String filepath) throws IOException {
        return fileCheckSumCRC32(new File(filepath));
    }

    /**
     * Compute a CRC32 file checksum
     *
     * @param file the file to analyse
     * @return checksum value
     */
    public static long fileCheckSumCRC32(File file) throws IOException {

        // Buffering matters because bytes are read one at a time below.
        InputStream inputStream = new BufferedInputStream(new FileInputStream(file));
        CRC32 crc = new CRC32();
        int cnt;
        // read() returns a byte as 0..255, or -1 only at end of stream, so every byte feeds the
        // checksum.
        while ((cnt = inputStream.read()) != -1) {
            crc.update(cnt);
        }
        long checksum = crc.getValue();
        // The stream is closed only on success; an IOException thrown while reading leaves it
        // open.
        inputStream.close();
        return checksum;
    }


    /**
     * Compute an Adler-32 file checksum
     *
     * @param filepath the file path of the file to analyse
     * @return the computed checksum value
     */
    public static long fileCheckSumAdler32(String filepath) throws IOException {
        return fileCheckSumAdler32(new File(filepath));
    }

    /**
     * Compute an Adler-32 file checksum
     *
     * @param file the file to analyse
     * @return the computed checksum value
     */
    public static long fileCheckSumAdler32(File file) throws IOException {

        // Same byte-by-byte loop as the CRC32 variant, using Adler-32 instead.
        InputStream inputStream = new BufferedInputStream(new FileInputStream(file));
        Adler32 mAdler32 = new Adler32();
        int cnt;
        while ((cnt = inputStream.read()) != -1) {
            mAdler32.update(cnt);
        }
        long checksum = mAdler32.getValue();
        // As with CRC32, an exception while reading skips this close.
        inputStream.close();
        return checksum;
    }

}
