/*
 * Sends a JSON body by HTTP POST on a new background thread and reports the outcome through an
 * optional callback. Each call opens its own connection, writes the body and reads the whole
 * response. It then hands the text to onResponse or any exception to onFailure, both on that
 * background thread, and disconnects in finally.
 */
package com.veltefen.aar.core;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class HttpPoster {
    public static final String TAG = "PGY_PACHttpRequest";

    public static void postJsonAsync(final String url, final String json, final HttpCallback callback) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                HttpURLConnection conn = null;
                try {
                    URL api = new URL(url);
                    conn = (HttpURLConnection) api.openConnection();
                    // Connecting and reading each give up after 1500 ms, which shows up as an
                    // exception passed to onFailure.
                    conn.setConnectTimeout(1500);
                    conn.setReadTimeout(1500);
                    conn.setDoInput(true);
                    conn.setDoOutput(true);
                    conn.setRequestMethod("POST");

                    conn.setRequestProperty("Content-Type", "application/json");
                    conn.setRequestProperty("Accept", "application/json");

                    OutputStream os = conn.getOutputStream();
                    // getBytes with no argument encodes with the platform default charset.
                    os.write(json.getBytes());
                    os.close();

                    // For error status codes HttpURLConnection throws here, so those responses
                    // reach onFailure rather than onResponse.
                    InputStream is = conn.getInputStream();
                    BufferedReader br = new BufferedReader(new InputStreamReader(is));
                    String line = null;
                    StringBuilder sb = new StringBuilder();

                    conn.getResponseCode();

                    // Lines are appended without their line breaks, so a multi-line body arrives
                    // joined into one line.
                    while ((line = br.readLine()) != null) {
                        sb.append(line);
                    }

                    if (callback != null) {
                        callback.onResponse(sb.toString());
                    }
                } catch (Exception exception) {
                    if (callback != null) {
                        callback.onFailure(exception);
                    }
                } finally {
                    if (conn != null) {
                        conn.disconnect();
                    }
                }
            }
        }).start();
    }
}
