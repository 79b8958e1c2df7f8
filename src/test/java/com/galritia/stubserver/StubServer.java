package com.galritia.stubserver;

// PLACEHOLDER for the stand-in server being written in stubs/ (same API). Only here so that
// StartApp compiles and can be tried in this worktree: DELETE THIS FILE WHEN MERGING.
// Serves GET /sms?phone=<phone> (issues a 6-digit code) and answers "{}" to anything else.

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ConcurrentHashMap;

public final class StubServer {
    private static StubServer shared;
    private final HttpServer server;
    private final Map<String, String> codes = new ConcurrentHashMap<>();
    private final Random random = new Random();

    private StubServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            String query = exchange.getRequestURI().getQuery();
            String body = "{}";
            if (exchange.getRequestURI().getPath().startsWith("/sms") && query != null && query.startsWith("phone=")) {
                String code = String.format("%06d", random.nextInt(1000000));
                codes.put(query.substring(6), code);
                body = "{\"code\":200}";
            }
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
    }

    public static synchronized StubServer shared() {
        if (shared == null) {
            try {
                shared = new StubServer();
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        return shared;
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void reset() {
        codes.clear();
    }

    public String codeFor(String phone) {
        return codes.get(phone);
    }

    public void stop() {
        server.stop(0);
        shared = null;
    }
}
