package stubserver;

import java.io.IOException;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.logging.Level;
import java.util.logging.Logger;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

/**
 * Stands in for the freight platform's backend, which can't be had here: a small working
 * replacement on 127.0.0.1 that serves the app's HTTP paths and its WebSocket push from one port,
 * over an in-memory store seeded from {@code /stubserver/seed.json}. Answers are computed from the
 * request and the stored data; nothing passes a check (captcha, SMS code, password, pay password,
 * face, bank) without the right input.
 */
public final class FreightServer {
    /** Answers one request; returns an envelope map, a {@link Reply} or any JSON value. */
    interface Handler {
        Object handle(Req r) throws Exception;
    }

    /** A refusal with the server's own code and message. */
    static final class Refusal extends RuntimeException {
        final int code;

        Refusal(int code, String desc) {
            super(desc);
            this.code = code;
        }
    }

    /** A raw answer (a file, a page). */
    static final class Reply {
        final int status;
        final String type;
        final byte[] bytes;

        Reply(int status, String type, byte[] bytes) {
            this.status = status;
            this.type = type;
            this.bytes = bytes;
        }
    }

    private final MockWebServer web = new MockWebServer();
    private final Map<String, Handler> routes = new ConcurrentHashMap<>();
    private final Map<String, Handler> openRoutes = new ConcurrentHashMap<>();
    private final Map<Integer, List<WebSocket>> sockets = new ConcurrentHashMap<>();
    volatile Store store;
    volatile Accounts accounts;
    volatile Wallet wallet;
    volatile Services services;

    private FreightServer() {
        Logger.getLogger(MockWebServer.class.getName()).setLevel(Level.WARNING);
        web.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return FreightServer.this.dispatch(request);
            }
        });
        try {
            web.start(InetAddress.getByName("127.0.0.1"), 0);
        } catch (IOException e) {
            throw new IllegalStateException("stubserver: cannot bind 127.0.0.1", e);
        }
        build();
    }

    /** Fresh data and state from the seed; the routes are bound to the new parts. */
    private void build() {
        routes.clear();
        openRoutes.clear();
        store = new Store(this, seed(url()));
        accounts = new Accounts(this);
        wallet = new Wallet(this);
        services = new Services(this);
        store.register(this);
        accounts.register(this);
        wallet.register(this);
        services.register(this);
        new Shop(this).register(this);
    }

    /**
     * Reloads the seed and forgets sessions, codes, uploads and pending actions, keeping the port
     * (so a JVM can keep one server, and the services that bound its URL, across tests).
     */
    public synchronized void reset() {
        dropPush();
        sockets.clear();
        build();
    }

    /** Closes every push socket as a restarting server does ("going away"); sessions stay valid. */
    public void dropPush() {
        sockets.values().forEach(l -> l.forEach(ws -> ws.close(1001, "server reset")));
    }

    /** The data file, with "${server}" standing for this server's URL (the seeded pictures). */
    private static Map<String, Object> seed(String url) {
        try (InputStreamReader in = new InputStreamReader(
                FreightServer.class.getResourceAsStream("/stubserver/seed.json"), StandardCharsets.UTF_8)) {
            StringBuilder sb = new StringBuilder();
            char[] buf = new char[8192];
            for (int n; (n = in.read(buf)) > 0; ) sb.append(buf, 0, n);
            return Json.parseMap(sb.toString().replace("${server}", url));
        } catch (IOException | NullPointerException e) {
            throw new IllegalStateException("stubserver: cannot read /stubserver/seed.json", e);
        }
    }

    /**
     * Binds 127.0.0.1 on a free port, loads the seed and points the app at it by setting the
     * system property {@code freight.server} to {@link #url()}.
     */
    public static FreightServer start() {
        FreightServer s = new FreightServer();
        System.setProperty("freight.server", s.url());
        FreightServer.log("listening on " + s.url());
        return s;
    }

    /** http://127.0.0.1:port (no trailing slash). */
    public String url() {
        return "http://127.0.0.1:" + web.getPort();
    }

    public void stop() {
        sockets.values().forEach(l -> l.forEach(ws -> ws.close(1001, "server stopped")));
        try {
            web.shutdown();
        } catch (IOException ignored) {
        }
        if (url().equals(System.getProperty("freight.server"))) System.clearProperty("freight.server");
    }

    void on(String path, Handler h) {
        routes.put(path, h);
    }

    /** A path that needs no logged-in session. */
    void open(String path, Handler h) {
        openRoutes.put(path, h);
    }

    private MockResponse dispatch(RecordedRequest rr) {
        try {
            if (rr.getRequestUrl().encodedPath().startsWith("/ws")) return pushUpgrade(rr);
            Object out;
            synchronized (this) {
                Req r = new Req(rr);
                r.user = accounts.byToken(r.token);
                String key = r.key.startsWith("files/") ? "files" : r.key;
                if (!openRoutes.containsKey(key) && !routes.containsKey(key)) key = tail(key);
                Handler h = openRoutes.get(key);
                if (h == null) {
                    h = routes.get(key);
                    if (h != null && r.user == null) return json(200, fail(-99, "登录已失效，请重新登录"));
                }
                if (h == null) return json(404, fail(404, "接口不存在：" + r.key));
                out = h.handle(r);
            }
            if (out instanceof Reply) {
                Reply p = (Reply) out;
                return new MockResponse().setResponseCode(p.status).setHeader("Content-Type", p.type)
                        .setBody(new Buffer().write(p.bytes));
            }
            return json(200, out);
        } catch (Refusal e) {
            return json(200, fail(e.code, e.getMessage()));
        } catch (Exception e) {
            e.printStackTrace();
            return json(500, fail(500, "服务器内部错误：" + e));
        }
    }

    /** A path the routes don't hold is matched by its last segment when exactly one route ends so. */
    private String tail(String key) {
        String last = key.substring(key.lastIndexOf('/') + 1), found = key;
        int n = 0;
        for (String k : routes.keySet()) if (k.endsWith("/" + last) || k.equals(last)) { found = k; n++; }
        for (String k : openRoutes.keySet()) if (k.endsWith("/" + last) || k.equals(last)) { found = k; n++; }
        return n == 1 ? found : key;
    }

    private static MockResponse json(int status, Object body) {
        return new MockResponse().setResponseCode(status)
                .setHeader("Content-Type", "application/json;charset=UTF-8").setBody(Json.json(body));
    }

    // ---------------------------------------------------------------- envelopes

    static Map<String, Object> ok(Object data) {
        return ok(data, "操作成功");
    }

    static Map<String, Object> ok(Object data, String desc) {
        return Json.of("code", 1, "desc", desc, "msg", desc, "data", data);
    }

    static Map<String, Object> fail(int code, String desc) {
        return Json.of("code", code, "desc", desc, "msg", desc);
    }

    /** A list page: RowListMsg's shape. */
    static Map<String, Object> rows(List<?> page, int total) {
        return Json.of("code", 1, "data", page, "recordsTotal", total, "recordsFiltered", total);
    }

    /** A page of list by start (an offset) and length (all when not positive). */
    static <T> List<T> page(List<T> all, Req r) {
        int start = Math.max(0, r.i("start")), length = r.i("length");
        if (start >= all.size()) return new ArrayList<>();
        return new ArrayList<>(all.subList(start, length <= 0 ? all.size() : Math.min(all.size(), start + length)));
    }

    static Refusal refuse(int code, String desc) {
        return new Refusal(code, desc);
    }

    // ---------------------------------------------------------------- push

    private MockResponse pushUpgrade(RecordedRequest rr) {
        String token = rr.getRequestUrl().queryParameter("token");
        Map<String, Object> user = accounts.byToken(token == null ? "" : token);
        return new MockResponse().withWebSocketUpgrade(new WebSocketListener() {
            @Override
            public void onOpen(WebSocket ws, Response response) {
                if (user == null) {
                    ws.close(1007, "token invalid");
                    return;
                }
                sockets.computeIfAbsent(Json.integer(user.get("carrierId")), k -> new CopyOnWriteArrayList<>()).add(ws);
            }

            @Override
            public void onMessage(WebSocket ws, String text) {
                Map<String, Object> frame = Json.parseMap(text);
                if ("0".equals(Json.str(frame.get("businessTypeCode")))) {
                    ws.send(Json.json(Json.of("msgType", 0, "contextType", 1, "businessTypeCode", "0",
                            "context", "pong", "pushTime", System.currentTimeMillis())));
                }
            }

            @Override
            public void onClosed(WebSocket ws, int code, String reason) {
                sockets.values().forEach(l -> l.remove(ws));
            }

            @Override
            public void onFailure(WebSocket ws, Throwable t, Response response) {
                sockets.values().forEach(l -> l.remove(ws));
            }
        });
    }

    /**
     * Sends one push frame (msgType 1) to every open socket of a user, in the shape PushService
     * reads: {msgType, businessTypeCode, content, pushTime, context{type, title, content, ...}}.
     * Returns how many sockets got it.
     */
    int push(int carrierId, Map<String, Object> context) {
        Map<String, Object> frame = Json.of("msgType", 1, "contextType", 1, "businessTypeCode", "1",
                "content", context.get("content"), "pushTime", System.currentTimeMillis(), "context", context);
        List<WebSocket> open = sockets.getOrDefault(carrierId, new ArrayList<>());
        open.forEach(ws -> ws.send(Json.json(frame)));
        return open.size();
    }

    static void log(String line) {
        System.out.println("[stub-server] " + line);
    }

    // ---------------------------------------------------------------- hooks for tests and the start command

    /** The last SMS code the server sent to this phone (generated per request), or null. */
    public String smsCode(String tel) {
        return accounts.lastSms(tel);
    }

    /** The text drawn on the captcha image issued under this verifyKey, or null. */
    public String captcha(String verifyKey) {
        return accounts.captchaText(verifyKey);
    }

    /** The verifyKey of the newest captcha the server issued, or null. */
    public String lastCaptchaKey() {
        return accounts.lastCaptchaKey();
    }

    /** A session token for a stored account, as its login would issue (the app's "token" header). */
    public String token(String loginName) {
        return accounts.issueToken(accounts.byLoginName(loginName));
    }

    /** What the last doUpsert of this formId sent (the parsed "json"), or null. */
    public Map<String, Object> stored(int formId) {
        return Json.copy(store.lastUpsert.get(formId));
    }

    /** A copy of a table's rows, newest first (tables are named in seed.json). */
    public List<Map<String, Object>> table(String name) {
        return Json.copy(store.table(name));
    }

    /** The live rows of a table (not a copy: a test may add rows, e.g. more reviews than a page holds). */
    public List<Map<String, Object>> rows(String name) {
        return store.table(name);
    }

    /** A copy of the stored record with this license, or null. */
    public Map<String, Object> record(String license) {
        return Json.copy(store.byLicense(license));
    }

    /** The live stored account (not a copy: a test may set fields such as faceVerified). */
    public Map<String, Object> user(String loginName) {
        return accounts.byLoginName(loginName);
    }

    /**
     * Stores a new message for the account with this phone and pushes it (msgType 1). type is one
     * of CARRIER_WAYBILL_INCOME, CARRIER_WAYBILL_WITHDRAWAL, CARRIER_LNG_RECHARGE,
     * CARRIER_LNG_CONSUME.
     */
    public Map<String, Object> pushMessage(String tel, String type, String title, String content) {
        return services.addMessage(accounts.byTel(tel), type, title, content);
    }

    /**
     * A station asks the driver with this phone to confirm a fuel payment: stores the pending
     * consumption and pushes it (MainActivity's event 2000 and LngCheckDialog).
     */
    public Map<String, Object> stationCharge(String tel, int shopId, String goodsName, double nums) {
        return wallet.stationCharge(accounts.byTel(tel), shopId, goodsName, nums);
    }

    Map<String, Object> seedValue(String key) {
        return Json.map(store.seed.get(key));
    }
}
