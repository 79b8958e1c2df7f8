// Part of the stand-in for the app's server (see StubServer): its web pages and images.
package com.galritia.stubserver;

import java.util.Locale;

/**
 * Files of the data directory: "h5/..." (web pages: h5/user_agreement.html is the user agreement,
 * h5/privacy_policy.html the privacy policy) and "img/..." (images, the app's IMG_URL prefix).
 */
public class PagesArea implements StubServer.Area {

    @Override
    public void register(StubServer server) {
        server.handle("h5/", call -> file(server, call));
        server.handle("img/", call -> file(server, call));
    }

    private Reply file(StubServer server, Call call) {
        byte[] bytes = server.readData(call.path());
        if (bytes == null) {
            return Reply.notFound(call.path());
        }
        return Reply.file(contentType(call.path()), bytes);
    }

    private static String contentType(String path) {
        String p = path.toLowerCase(Locale.ROOT);
        if (p.endsWith(".html") || p.endsWith(".htm")) {
            return "text/html; charset=utf-8";
        }
        if (p.endsWith(".png")) {
            return "image/png";
        }
        if (p.endsWith(".jpg") || p.endsWith(".jpeg")) {
            return "image/jpeg";
        }
        if (p.endsWith(".css")) {
            return "text/css; charset=utf-8";
        }
        if (p.endsWith(".js")) {
            return "application/javascript; charset=utf-8";
        }
        return "application/octet-stream";
    }
}
