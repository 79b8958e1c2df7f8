/*
 * Compresses and decompresses whole byte arrays in memory with the java.util.zip gzip streams.
 * Both directions return null for null input and return an empty array unchanged, so an empty
 * array never gains a gzip header and is never parsed as one. Decompression reports corrupt input
 * as an unchecked IllegalArgumentException, while compression returns whatever it produced before
 * a write error.
 */
package com.veltefen.aar.core;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

public class GzipUtils {
    public static byte[] decompress(byte[] bytes) {
        if (bytes == null) {
            return null;
        }
        if (bytes.length == 0) {
            return bytes;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ByteArrayInputStream in = new ByteArrayInputStream(bytes);
        GZIPInputStream gis = null;
        try {
            gis = new GZIPInputStream(in);
            // Copies in 256-byte chunks until read returns a negative count at end of data; a zero
            // count just loops again.
            byte[] buffer = new byte[256];
            while (true) {
                int count = gis.read(buffer);
                if (count < 0) {
                    break;
                }
                out.write(buffer, 0, count);
            }
        } catch (IOException e) {
            // Wraps the checked IOException, so callers see bad or non-gzip input as an unchecked
            // failure.
            throw new IllegalArgumentException("bytes could not be decompressed as gzip", e);
        } finally {
            if (gis != null) {
                try {
                    gis.close();
                } catch (IOException ignored) {
                }
            }
        }
        return out.toByteArray();
    }

    public static byte[] compress(String cstr) {
        if (cstr == null) {
            return null;
        }
        // String.getBytes() uses the platform default charset, so the compressed bytes depend on
        // that setting.
        return compress(cstr.getBytes());
    }

    public static byte[] compress(byte[] bytes) {
        if (bytes == null) {
            return null;
        }
        if (bytes.length == 0) {
            return bytes;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        GZIPOutputStream gzip = null;
        try {
            gzip = new GZIPOutputStream(out);
            gzip.write(bytes);
        } catch (IOException e) {
            // whatever was written before the error is returned
        } finally {
            if (gzip != null) {
                try {
                    // Closing finishes the deflater and writes the gzip trailer into out, which is
                    // why toByteArray is read only after this finally block.
                    gzip.close();
                } catch (IOException ignored) {
                }
            }
        }
        return out.toByteArray();
    }
}
