// Stands in for the app's server (the maker's backend, which no registry serves): a small working
// replacement on the JDK's HttpServer, listening on a free loopback port, with its state in memory.
package com.galritia.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The stand-in server. {@link #shared()} starts it once and points the app at it (system property
 * "platform.server.url"). Endpoints are registered by one {@link Area} per part of the app
 * ({@link LoginArea}, {@link PagesArea}, ...); each answers API calls with
 * {"ret":..,"code":..,"msg":..,"data":..}. The state is a JSON tree seeded from
 * {@value #SEED_FILE} under the data directory (stubs/data)
 * and put back by {@link #reset()}.
 */
public class StubServer {

    /** Name of the system property the app reads its server URL from. */
    public static final String URL_PROPERTY = "platform.server.url";
    public static final String SEED_FILE = "stub-seed.json";

    private static StubServer shared;

    private final HttpServer server;
    private final ExecutorService executor = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "stub-server");
        t.setDaemon(true);
        return t;
    });
    private final Map<String, Endpoint> endpoints = new ConcurrentHashMap<>();
    private final Map<String, Area> areas = new ConcurrentHashMap<>();
    private final Sessions sessions = new Sessions();
    private final File dataDir = findDataDir();
    private JsonObject state;

    /**
     * The server, started on the first call (once per JVM, or per class loader where a test runner
     * loads the classes again); each call points the app at it (system property
     * "platform.server.url").
     */
    public static synchronized StubServer shared() {
        if (shared == null) {
            try {
                shared = new StubServer();
            } catch (IOException e) {
                throw new IllegalStateException("stub server did not start", e);
            }
        }
        System.setProperty(URL_PROPERTY, shared.url());
        return shared;
    }

    public StubServer() throws IOException {
        state = loadSeed();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.setExecutor(executor);
        server.createContext("/", this::dispatch);
        add(new LoginArea());
        add(new PagesArea());
        add(new LibraryArea());
        add(new MeArea());
        add(new ProductArea());
        add(new PiPeiArea());
        add(new PocketArea());
        add(new NotesArea());
        add(new HouseArea());
        add(new PayArea());
        add(new DemandArea());
        add(new HomeArea());
        add(new WalletArea());
        add(new OrderArea());
        add(new PhoneVerifyArea());
        add(new ToolsArea());
        add(new MemberArea());
        add(new CommentsArea());
        add(new MyProductsArea());
        add(new NonLendingArea());
        server.start();
    }

    /** Registers an area's endpoints; later areas add themselves here. */
    public void add(Area area) {
        areas.put(area.getClass().getName(), area);
        area.register(this);
    }

    /**
     * Registers an API path ("App/Login/login", matched without the leading "/" and ignoring case),
     * or with a trailing "/" a folder of files ("h5/").
     */
    public void handle(String path, Endpoint endpoint) {
        endpoints.put(normalize(path).toLowerCase(Locale.ROOT), endpoint);
    }

    /** "http://127.0.0.1:PORT/". */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /** The address this server serves the stored image key under (for fields the app loads as they are). */
    public String imageUrl(String key) {
        return url() + "img/" + key;
    }

    /** Puts the seed state back: data, issued codes and tokens. */
    public synchronized void reset() {
        state = loadSeed();
        sessions.clear();
        for (Area area : areas.values()) {
            area.reset(this);
        }
    }

    /** The SMS code last issued to phone, null when none is pending. */
    public String codeFor(String phone) {
        return sessions.codeFor(phone);
    }

    /** The issued codes and tokens. */
    public Sessions sessions() {
        return sessions;
    }

    /**
     * The phone of the logged-in user who sent call; answers at once "logged in elsewhere" for a
     * replaced token and "not logged in" for a missing or unknown one.
     */
    public String requireLogin(Call call) {
        String token = call.token();
        String phone = sessions.phoneOf(token);
        if (phone != null) {
            return phone;
        }
        if (sessions.isReplaced(token)) {
            throw new Reply.Failure(Reply.fail(Reply.LOGGED_IN_ELSEWHERE, "您的账户已在其他设备登录，请您重新登录！"));
        }
        throw new Reply.Failure(Reply.fail(Reply.NOT_LOGGED_IN, "请先登录"));
    }

    /** The whole in-memory state (a copy of the seed, changed by the endpoints). */
    public synchronized JsonObject state() {
        return state;
    }

    /** A list of the state by name, created empty when the seed has none. */
    public synchronized JsonArray table(String name) {
        JsonElement e = state.get(name);
        if (e == null || !e.isJsonArray()) {
            e = new JsonArray();
            state.add(name, e);
        }
        return e.getAsJsonArray();
    }

    /** A file under the data directory, null when absent. */
    public byte[] readData(String relativePath) {
        if (relativePath.contains("..")) {
            return null;
        }
        try {
            if (dataDir != null) {
                File f = new File(dataDir, relativePath);
                if (f.isFile()) {
                    return Files.readAllBytes(f.toPath());
                }
            }
        } catch (IOException e) {
            return null;
        }
        return null;
    }

    private JsonObject loadSeed() {
        byte[] seed = readData(SEED_FILE);
        if (seed == null) {
            throw new IllegalStateException("stub server seed not found: " + SEED_FILE
                    + " in stubs/data");
        }
        return JsonParser.parseString(new String(seed, StandardCharsets.UTF_8)).getAsJsonObject();
    }

    /** stubs/data in the working directory or one of its parents. */
    private static File findDataDir() {
        File dir = new File(System.getProperty("user.dir", ".")).getAbsoluteFile();
        for (; dir != null; dir = dir.getParentFile()) {
            File data = new File(dir, "stubs/data");
            if (new File(data, SEED_FILE).isFile()) {
                return data;
            }
        }
        return null;
    }

    private void dispatch(HttpExchange exchange) throws IOException {
        try {
            String path = normalize(exchange.getRequestURI().getPath());
            String key = path.toLowerCase(Locale.ROOT);
            Endpoint endpoint = endpoints.get(key);
            if (endpoint == null) {
                // Static files: a registered prefix ending with "/" ("h5/", "img/").
                for (Map.Entry<String, Endpoint> e : endpoints.entrySet()) {
                    if (e.getKey().endsWith("/") && key.startsWith(e.getKey())) {
                        endpoint = e.getValue();
                        break;
                    }
                }
            }
            Reply reply;
            if (endpoint == null) {
                reply = Reply.notFound(path);
            } else {
                Call call = new Call(path, exchange, readAll(exchange.getRequestBody()));
                try {
                    synchronized (this) {
                        reply = endpoint.answer(call);
                    }
                } catch (Reply.Failure f) {
                    reply = f.reply;
                }
            }
            byte[] body = reply.body();
            exchange.getResponseHeaders().set("Content-Type", reply.contentType());
            exchange.sendResponseHeaders(reply.status(), body.length == 0 ? -1 : body.length);
            if (body.length > 0) {
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(body);
                }
            }
        } catch (RuntimeException e) {
            byte[] body = Reply.fail(500, "server error: " + e).body();
            exchange.sendResponseHeaders(500, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        } finally {
            exchange.close();
        }
    }

    static String normalize(String path) {
        String p = path == null ? "" : path;
        while (p.startsWith("/")) {
            p = p.substring(1);
        }
        return p;
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    /** One part of the app's server: registers its paths, and may drop its own state on reset. */
    public interface Area {
        void register(StubServer server);

        default void reset(StubServer server) {
        }
    }

    /** Answers one path. */
    public interface Endpoint {
        Reply answer(Call call);
    }
}
