// Stands in for the Qiniu SDK's UploadManager: uploads a local file under a key with an upload token.
package com.veltefen.aar.core;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Base64;

/**
 * Sends each file to the zone's upload address (the stand-in server's "qiniu/upload") as
 * key, token and the file's bytes in Base64; the server checks the token it issued and stores the
 * file under the key. The upload runs on a thread of its own; the handler gets the key and whether
 * it was stored on the main thread.
 */
public class QiniuUploader {

    /** Told the outcome of one upload. */
    public interface CompletionHandler {
        void complete(String key, boolean ok, String response);
    }

    private final UploadConfig config;

    public QiniuUploader(UploadConfig config) {
        this.config = config;
    }

    /** Uploads the file at path under key; tries again up to the configured retries. */
    public void put(String path, String key, String token, CompletionHandler handler) {
        android.os.Handler main = new android.os.Handler(android.os.Looper.getMainLooper());
        new Thread(() -> {
            String[] result = upload(path, key, token);
            main.post(() -> handler.complete(key, "ok".equals(result[0]), result[1]));
        }, "qiniu-upload").start();
    }

    /** {"ok"|"failed", response}. */
    private String[] upload(String path, String key, String token) {
        String response = "";
        boolean ok = false;
        for (int attempt = 0; attempt <= Math.max(0, config.retryMax) && !ok; attempt++) {
            try {
                byte[] bytes = Files.readAllBytes(new File(path).toPath());
                String body = "key=" + enc(key) + "&token=" + enc(token)
                        + "&file=" + enc(Base64.getEncoder().encodeToString(bytes));
                HttpURLConnection c = (HttpURLConnection) new URL(config.zone.uploadUrl()).openConnection();
                c.setConnectTimeout(config.connectTimeout * 1000);
                c.setReadTimeout(config.responseTimeout * 1000);
                c.setRequestMethod("POST");
                c.setDoOutput(true);
                c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                try (OutputStream out = c.getOutputStream()) {
                    out.write(body.getBytes(StandardCharsets.UTF_8));
                }
                int status = c.getResponseCode();
                try (InputStream in = status < 400 ? c.getInputStream() : c.getErrorStream()) {
                    response = in == null ? "" : read(in);
                }
                ok = status == 200 && response.contains("\"code\":200");
            } catch (Exception e) {
                response = String.valueOf(e);
                if (e instanceof java.nio.file.NoSuchFileException) {
                    break;
                }
            }
        }
        return new String[]{ok ? "ok" : "failed", response};
    }

    private static String enc(String s) throws java.io.UnsupportedEncodingException {
        return URLEncoder.encode(s == null ? "" : s, "UTF-8");
    }

    private static String read(InputStream in) throws java.io.IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toString("UTF-8");
    }
}
