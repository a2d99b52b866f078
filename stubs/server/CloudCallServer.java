// Stand-in for the app's backend (the real server can't be had here): a small HTTP server on
// 127.0.0.1 answering only the endpoints the app calls (retrofit/RetrofitApiService), with the
// reply envelope {"code": "200", "message": ..., "data": ...} that CustomResponseConverter reads.
// Start it with main (port from args, default 8089) or CloudCallServer.start(port) in tests.
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class CloudCallServer {
    public static final Path DEFAULT_SEED = Paths.get("stubs", "server", "seed.json");

    private static final String SITE = "/talents-cloud-api/api/v1/site/";
    private static final String MOBILE = "/talents-admin-api/api/v1/admin/call/mobile/";
    private static final int MAX_BODY = 64 * 1024 * 1024;

    private final HttpServer http;
    private final ExecutorService pool;
    private final Store store;
    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();

    private CloudCallServer(HttpServer http, ExecutorService pool, Store store) {
        this.http = http;
        this.pool = pool;
        this.store = store;
    }

    /** Starts on 127.0.0.1 (port 0 = any free port) with stubs/server/seed.json from the working directory. */
    public static CloudCallServer start(int port) throws IOException {
        return start(port, DEFAULT_SEED);
    }

    public static CloudCallServer start(int port, Path seed) throws IOException {
        Store store = new Store(seed);
        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        ExecutorService pool = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "stand-in-backend");
            t.setDaemon(true);
            return t;
        });
        CloudCallServer server = new CloudCallServer(http, pool, store);
        http.createContext("/", server::handle);
        http.setExecutor(pool);
        http.start();
        store.baseUrl = server.baseUrl();
        return server;
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    /** The code last sent to this phone and not yet used, or null. */
    public String lastCode(String phone) {
        return store.lastCode(phone);
    }

    /** Queues a call request (type 1) for the phone; the call record is created for its site user. */
    public void queueCall(String phone, String number, String callId) {
        store.queueCall(phone, number, callId);
    }

    /** Makes this the version both update endpoints report; a null url keeps the previous one. */
    public void setLatestVersion(String version, boolean forced, String url) {
        store.setLatestVersion(version, forced, url);
    }

    /** The record as the list serves it ({contact_name, crm_company, call_record}), or null. */
    public JsonObject record(String portalCall) {
        return store.record(portalCall);
    }

    /** Bytes of the recording received for the call, -1 when none arrived. */
    public long uploadedSize(String portalCall) {
        return store.uploadedSize(portalCall);
    }

    // ---- HTTP ------------------------------------------------------------------------------------

    private void handle(HttpExchange ex) throws IOException {
        String method = ex.getRequestMethod();
        String path = ex.getRequestURI().getRawPath();
        Map<String, String> query = query(ex.getRequestURI().getRawQuery());
        try {
            byte[] body = readBody(ex);
            String token = token(ex);
            switch (method + " " + path) {
                case "GET /api/jiedianCall/latestApk":
                    ok(ex, store.latestApk(), "操作成功");
                    break;
                case "GET /public/cloud-call/app-version.txt": // a text file holding the envelope
                    send(ex, 200, "text/plain; charset=utf-8", envelope("200", "操作成功", store.versionText()));
                    break;
                case "POST " + SITE + "send-admin-login-code":
                    store.sendCode(fields(ex, body).fields);
                    ok(ex, null, "验证码已发送");
                    break;
                case "POST " + SITE + "admin-phone-token":
                    ok(ex, store.phoneLogin(fields(ex, body).fields), "登录成功");
                    break;
                case "POST " + SITE + "get-admins":
                    ok(ex, store.sites(fields(ex, body).fields), "操作成功");
                    break;
                case "POST " + SITE + "admin-login-token":
                    ok(ex, store.siteLogin(fields(ex, body).fields), "登录成功");
                    break;
                case "GET /talents-admin-api/api/v1/admin/call/record/app/person/list":
                    ok(ex, store.callPage(store.userFor(token), query.get("pageIndex")), "操作成功");
                    break;
                case "GET " + MOBILE + "event":
                    ok(ex, store.poll(query.get("client_number")), "操作成功");
                    break;
                case "POST " + MOBILE + "record/compressUpload": {
                    Multipart m = fields(ex, body);
                    ok(ex, store.report(m.fields, m.files.isEmpty() ? null : m.files.get(0), store.optionalUser(token)), "上传成功");
                    break;
                }
                case "POST " + MOBILE + "record/uploadNew":
                    ok(ex, store.ticket(fields(ex, body).fields, store.optionalUser(token), true), "操作成功");
                    break;
                case "POST " + MOBILE + "record/getUploadUrl":
                    ok(ex, store.ticket(fields(ex, body).fields, store.optionalUser(token), false), "操作成功");
                    break;
                case "POST /": { // the upload service: replies XML naming the stored object
                    String boundary = Multipart.boundary(ex.getRequestHeaders().getFirst("Content-Type"));
                    if (boundary == null) throw new Store.Fail("400", "请使用表单上传文件");
                    String location = store.receiveObject(parseMultipart(body, boundary));
                    String key = location.substring(Store.BUCKET_URL.length());
                    send(ex, 200, "application/xml", "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<PostResponse>"
                            + "<Bucket>cloud-call-stand-in</Bucket><Location>" + xml(location) + "</Location>"
                            + "<Key>" + xml(key) + "</Key></PostResponse>");
                    break;
                }
                default:
                    send(ex, 404, "application/json; charset=utf-8", envelope("404", "接口不存在: " + method + " " + path, null));
            }
        } catch (Store.Fail f) {
            send(ex, 200, "application/json; charset=utf-8", envelope(f.code, f.getMessage(), null));
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "application/json; charset=utf-8", envelope("500", "服务器内部错误", null));
        }
    }

    /** The request's text fields: a JSON object body, or a multipart form (with its file parts). */
    private static Multipart fields(HttpExchange ex, byte[] body) {
        String boundary = Multipart.boundary(ex.getRequestHeaders().getFirst("Content-Type"));
        if (boundary != null) return parseMultipart(body, boundary);
        Multipart out = new Multipart();
        JsonElement json;
        try {
            json = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            throw new Store.Fail("400", "请求参数格式错误");
        }
        if (!json.isJsonObject()) throw new Store.Fail("400", "请求参数格式错误");
        for (Map.Entry<String, JsonElement> e : json.getAsJsonObject().entrySet()) {
            JsonElement v = e.getValue();
            if (v.isJsonNull()) continue;
            out.fields.put(e.getKey(), v.isJsonPrimitive() ? v.getAsString() : v.toString());
        }
        return out;
    }

    private static Multipart parseMultipart(byte[] body, String boundary) {
        try {
            return Multipart.parse(body, boundary);
        } catch (IllegalArgumentException e) {
            throw new Store.Fail("400", "表单格式错误");
        }
    }

    /** The site token, if the request carries one: header "token" or "Authorization: Bearer ...". */
    private static String token(HttpExchange ex) {
        String t = ex.getRequestHeaders().getFirst("token");
        if (t == null) t = ex.getRequestHeaders().getFirst("Authorization");
        if (t == null) return null;
        t = t.trim();
        if (t.regionMatches(true, 0, "Bearer ", 0, 7)) t = t.substring(7).trim();
        return t.isEmpty() ? null : t;
    }

    private static byte[] readBody(HttpExchange ex) throws IOException {
        byte[] body = ex.getRequestBody().readNBytes(MAX_BODY + 1);
        if (body.length > MAX_BODY) throw new Store.Fail("413", "上传内容过大");
        return body;
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> out = new HashMap<>();
        if (raw == null) return out;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            out.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return out;
    }

    private String envelope(String code, String message, JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("message", message);
        if (data != null) o.add("data", data);
        return gson.toJson(o);
    }

    private void ok(HttpExchange ex, JsonElement data, String message) throws IOException {
        send(ex, 200, "application/json; charset=utf-8", envelope("200", message, data));
    }

    private static void send(HttpExchange ex, int status, String contentType, String text) throws IOException {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", contentType);
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
        String code = text.startsWith("{") ? JsonParser.parseString(text).getAsJsonObject().get("code").getAsString() : "xml";
        System.out.println("[stand-in] " + ex.getRequestMethod() + " " + ex.getRequestURI() + " -> " + status + " " + code);
    }

    private static String xml(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    /**
     * Starts the stand-in: args = [port (default 8089)] [seed file]. Reads commands from stdin:
     * "call PHONE NUMBER CALL_ID" queues a call request, "version VERSION forced|optional [URL]" sets the latest version.
     */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8089;
        CloudCallServer server = start(port, args.length > 1 ? Paths.get(args[1]) : DEFAULT_SEED);
        System.out.println("[stand-in] backend listening at " + server.baseUrl());
        System.out.println("[stand-in] commands: call PHONE NUMBER CALL_ID | version VERSION forced|optional [URL]");
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line; (line = in.readLine()) != null; ) {
            String[] w = line.trim().split("\\s+");
            try {
                if (w[0].equals("call") && w.length == 4) {
                    server.queueCall(w[1], w[2], w[3]);
                    System.out.println("[stand-in] queued call " + w[3] + " to " + w[2] + " for " + w[1]);
                } else if (w[0].equals("version") && w.length >= 2) {
                    boolean forced = w.length > 2 && w[2].equals("forced");
                    server.setLatestVersion(w[1], forced, w.length > 3 ? w[3] : null);
                    System.out.println("[stand-in] latest version " + w[1] + (forced ? " (forced)" : ""));
                } else if (!w[0].isEmpty()) {
                    System.out.println("[stand-in] unknown command: " + line);
                }
            } catch (IllegalArgumentException e) {
                System.out.println("[stand-in] " + e.getMessage());
            }
        }
        // stdin closed: keep serving until the process is stopped
        try {
            Thread.currentThread().join();
        } catch (InterruptedException ignored) {
        }
    }
}
