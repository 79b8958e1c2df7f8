/*
 * Static helpers check a permission for the app's own package, log at verbose level and MD5-hash a
 * string to lowercase hex. Instance helpers hash a file, hex-encode bytes and format frequencies
 * and sizes. md5OfFile depends on toHex and its HEX_DIGITS table, so it needs an instance. Both
 * formatters step units by 1000 and print one decimal.
 */
package com.veltefen.aar.core;

import android.content.Context;
import android.content.pm.PackageManager;
import android.util.Log;

import java.io.FileInputStream;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.DecimalFormat;

public class AnalyticsUtils {
    /**
     * Index 0 to 15 maps a nibble to its lowercase hex character.
     */
    public char[] HEX_DIGITS = new   char[] { '0', '1', '2', '3' , '4', '5',
            '6' , '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};

    public static boolean hasPermission(Context context, String perm) {
        if (context == null)
            return false;
        // Any result other than granted for this app's own package yields false.
        if (PackageManager.PERMISSION_GRANTED != context.getPackageManager().checkPermission(perm, context.getPackageName()))
            return false;
        return true;
    }

    public static void logDebug(String message) {
        Log.v("PgyerAnalytics", message);
    }

    public static String md5(String string) {
        // Null or empty input returns an empty string without hashing.
        if (string == null || string.length() == 0) {
            return "";
        }
        MessageDigest messageDigest;
        try {
            messageDigest = MessageDigest.getInstance("MD5");
            byte[] bytes = messageDigest.digest(string.getBytes());
            String result = "";
            for (byte temp : bytes) {
                // Masking gives 0..255, so -1 becomes ff; padding turns 10 into 0a, keeping two
                // characters per byte.
                String hex = Integer.toHexString(temp & 0xFF);
                if (hex.length() == 1) {
                    hex = "0" + hex;
                }
                result += hex;
            }
            return result.toLowerCase();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        // Reached only if MD5 is unavailable.
        return "";
    }

    public String formatFrequency(long freq) {
        float frequency;
        String frequencyUnit;
        // freq is taken as kilohertz: 2400000 gives 2400 MHz, then 2.4 GHz, printed as 2.4GHz.
        if (freq >= 1000) {
            frequency = freq / 1000f;
            frequencyUnit = "MHz";
            if (frequency >= 1000) {
                frequency = frequency / 1000;
                frequencyUnit = "GHz";

                if (frequency >= 1000) {
                    frequency = frequency / 1000;
                    frequencyUnit = "THz";
                }
            }
        } else {
            frequency = freq;
            frequencyUnit = "KHz";
        }
        DecimalFormat df = new DecimalFormat("#0.0");
        return new StringBuilder(df.format(frequency)).append(frequencyUnit).toString();
    }

    public String md5OfFile(String path) {
        InputStream inputStream = null;
        String s;
        try {
            byte[] buff = new byte[1024];
            int l = -1;
            inputStream = new FileInputStream(path);
            MessageDigest messagedigest = MessageDigest.getInstance("MD5");
            // read returns -1 at end of file; only the l bytes actually read are digested.
            while((l = inputStream.read(buff)) > 0) {
                messagedigest.update(buff, 0, l);
            }
            s = toHex(messagedigest.digest());
            inputStream.close();
        } catch(Exception e) {
            // Any failure, such as a missing file, returns null.
            s = null;
            System.out.println("error");
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch(Exception ignored) {
                }
            }
        }
        return s;
    }

    public String toHex(byte[] bs) {
        StringBuilder stringbuffer = new StringBuilder(2 * bs.length);
        for(int i = 0; i < bs.length; i++) {
            // High nibble first, then low, so byte 0x3c writes 3 then c.
            stringbuffer.append(HEX_DIGITS[(bs[i] & 240) >>> 4]);
            stringbuffer.append(HEX_DIGITS[bs[i] & 15]);
        }
        return stringbuffer.toString();
    }

    public String formatSize(long size) {
        float storageSize;
        String storageUnit;
        // 1500000 bytes becomes 1500 KB, then 1.5 MB, printed as 1.5MB; anything under 1000 stays
        // in bytes.
        if (size >= 1000) {
            storageSize = size / 1000f;
            storageUnit = "KB";
            if (storageSize >= 1000) {
                storageSize = storageSize / 1000;
                storageUnit = "MB";
                if (storageSize >= 1000) {
                    storageSize = storageSize / 1000;
                    storageUnit = "GB";
                }
            }
        } else {
            storageSize = size;
            storageUnit = "B";
        }
        DecimalFormat df = new DecimalFormat("#0.0");
        return new StringBuilder(df.format(storageSize)).append(storageUnit).toString();
    }
}
