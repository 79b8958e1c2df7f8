package com.galritia.platform;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.galritia.stubserver.StubServer;

import java.util.function.BooleanSupplier;

/**
 * The stand-in server for tests, and waiting for its answers on the paused main looper.
 */
public final class TestServer {
    private TestServer() {
    }

    /** Starts the server (once), points the app at it and restores its seeded state. */
    public static StubServer start() {
        StubServer server = StubServer.shared();
        server.reset();
        return server;
    }

    /** Runs the main looper until condition holds; fails after five seconds. */
    public static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 5000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("the app did not get there in time");
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
