package com.veltefen.aar.core;

import android.os.Environment;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;

/**
 * Reads the Alipay security helper's stored JSON for a name: the system property of that name, or
 * else the copy in .SystemConfig/name on external storage.
 */
public final class h5 {

    private h5() {
    }

    /** The stored content for name, or null when there is none. */
    public static String a(String name) {
        try {
            String value = System.getProperty(name);
            if (a5.g(value)) {
                return value;
            }
            if (!i5.b()) {
                return null;
            }
            File file = new File(Environment.getExternalStorageDirectory(), ".SystemConfig" + File.separator + name);
            if (!file.isFile()) {
                return null;
            }
            try (InputStream in = new FileInputStream(file)) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[1024];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                }
                return new String(out.toByteArray(), StandardCharsets.UTF_8);
            }
        } catch (Throwable e) {
            return null;
        }
    }
}
