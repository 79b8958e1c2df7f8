package com.galritia.platform;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import androidx.test.platform.app.InstrumentationRegistry;
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry;
import androidx.test.runner.lifecycle.Stage;

import com.galritia.platform.module.common.SharedPre.SharedPreHelper;
import com.galritia.stubserver.PayArea;
import com.galritia.stubserver.StubServer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.velvivik.RxRetrofitApp;
import com.velvivik.http.HttpManager;

import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;

import okhttp3.OkHttpClient;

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

    /**
     * Signs phone in on the server and stores the token as the login screen does, so a screen can
     * be started as a signed-in user.
     */
    public static String login(StubServer server, String phone) {
        String token = server.sessions().login(phone);
        new SharedPreHelper(RuntimeEnvironment.getApplication()).put("token", token);
        RxRetrofitApp.Singleton.INSTANCE.get().mHeadBean.setUserToken(token);
        return token;
    }

    /**
     * Signs phone in (as {@link #login}) and buys each order through the server's order creation,
     * with the parameters the app posts ("type=2&id=1", "type=6&num=2"), then marks it paid.
     */
    public static void pay(StubServer server, String phone, String... orders) {
        String token = login(server, phone);
        for (String order : orders) {
            JsonObject answer = post(server, token, "App/Pay/createOrder", "pay_type=1&" + order);
            PayArea.markPaid(server, answer.getAsJsonObject("data").get("order_id").getAsString());
        }
    }

    /**
     * Inquiry 1 of 13800000001 paid to assessors 1 and 2 (as {@link #pay}), and assessor 1
     * (13800000002) answered it as AddAssessActivity submits; the app stays signed in as 13800000001.
     */
    public static void assessInquiry(StubServer server) {
        pay(server, "13800000001", "type=4&id=1&ids=1,2");
        post(server, server.sessions().login("13800000002"), "App/Assess/addAssessInfo",
                "id=1&content=小区位置好，参考近期成交价&price=32000&phone=0571-88880001");
    }

    /** The stored product comment whose text is content, or null. */
    public static JsonObject comment(StubServer server, String content) {
        for (JsonElement e : server.table("product_comments")) {
            if (content.equals(e.getAsJsonObject().get("content").getAsString())) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** Posts the form params to the server's path with token; fails unless it answers ret 200. */
    private static JsonObject post(StubServer server, String token, String path, String params) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(server.url() + path).openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream out = c.getOutputStream()) {
                out.write(("token=" + token + "&" + params).getBytes(StandardCharsets.UTF_8));
            }
            JsonObject answer = JsonParser.parseString(
                    new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
            if (answer.get("ret").getAsInt() != 200) {
                throw new AssertionError(params + ": " + answer);
            }
            return answer;
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** Runs what is due on the paused main looper. */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until condition holds; fails after fifteen seconds. */
    public static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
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

    /**
     * Runs the main looper until the app has no request in flight and nothing left to deliver, for
     * answers that change nothing on screen.
     */
    public static void waitForAnswers() {
        OkHttpClient client = HttpManager.getInstance().getClient();
        int[] quiet = {0};
        waitUntil(() -> {
            boolean settled = client.dispatcher().runningCallsCount() == 0
                    && client.connectionPool().idleConnectionCount() == client.connectionPool().connectionCount()
                    && shadowOf(Looper.getMainLooper()).isIdle();
            quiet[0] = settled ? quiet[0] + 1 : 0;
            return quiet[0] > 3;
        });
    }

    /**
     * Finishes and destroys the screens the test opened and left open, so their late answers are
     * dropped with them, and lets the requests still in flight answer before the next test signs in.
     */
    public static void closeScreens() {
        for (Stage stage : Stage.values()) {
            if (stage != Stage.DESTROYED) {
                for (Activity screen : new ArrayList<>(ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(stage))) {
                    screen.finish();
                    InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(screen);
                }
            }
        }
        waitForAnswers();
    }
}
