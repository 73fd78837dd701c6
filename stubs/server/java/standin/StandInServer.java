package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.imageio.ImageIO;

/**
 * Stand-in for the app's server, on 127.0.0.1 only. It keeps users, sessions, SMS codes (written
 * to its log: there is no SMS gateway), cards, balances and orders, and answers in the app's
 * format {"REP_BODY":{"RSPCOD":"000000","RSPMSG":"...",fields}}. Reference data comes from
 * stubs/server/data.json (or the file named by the system property standin.data).
 */
public final class StandInServer {
    /** One endpoint: returns the REP_BODY fields (null for none) or throws a Refusal. */
    interface Handler {
        JsonObject handle(Req r) throws Exception;
    }

    private final HttpServer http;
    private final ExecutorService pool;
    final State state;
    private final Map<String, Handler> routes = new HashMap<>();
    private final Map<String, Boolean> needsLogin = new HashMap<>();
    /** Paths whose next request is refused with the message given (see refuseNext). */
    private final Map<String, String> refuseNext = new HashMap<>();
    /** How many requests each path has had. */
    private final Map<String, Integer> requests = new HashMap<>();

    private StandInServer(HttpServer http, ExecutorService pool, State state) {
        this.http = http;
        this.pool = pool;
        this.state = state;
    }

    /** Starts the server on 127.0.0.1:port (0 = a free port). */
    public static StandInServer start(int port) throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        String base = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
        Path dataFile = Paths.get(System.getProperty("standin.data", "stubs/server/data.json"));
        ExecutorService pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "standin-http");
            t.setDaemon(true);
            return t;
        });
        StandInServer s = new StandInServer(http, pool, new State(base, dataFile));
        AccountApi.register(s, s.state);
        MoneyApi.register(s, s.state);
        http.createContext("/", s::serve);
        http.setExecutor(pool);
        http.start();
        s.state.log("listening on " + base);
        return s;
    }

    public String baseUrl() {
        return state.baseUrl;
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    /** The last SMS code sent to mobile (as the log shows it), or null. */
    public String lastSmsCode(String mobile) {
        synchronized (state) {
            return state.lastSms.get(mobile);
        }
    }

    /** What the server recorded of one kind ("location", "share", ...), newest first, as JSON. */
    public String records(String kind) {
        synchronized (state) {
            return String.valueOf(state.records.getOrDefault(kind, java.util.Collections.emptyList()));
        }
    }

    /** Replaces the app version list that login/app/updataApp compares with (a JSON array). */
    public void setAppVersionList(String jsonArray) {
        synchronized (state) {
            state.data.add("appVersionList", JsonParser.parseString(jsonArray).getAsJsonArray());
        }
    }

    /** Sets a text of the reference data, e.g. visitorAccess ("" lets visitors in). */
    public void setData(String key, String value) {
        synchronized (state) {
            state.data.addProperty(key, value);
        }
    }

    /** Appends an entry (a JSON object) to a list of the reference data, e.g. contents or businessList. */
    public void addData(String listKey, String jsonObject) {
        synchronized (state) {
            JsonArray list = state.arr(listKey);
            list.add(JsonParser.parseString(jsonObject.replace("{base}", state.baseUrl)));
            state.data.add(listKey, list);
        }
    }

    /** Adds a profit record (cents, dated now) of a business to a registered mobile's profit log. */
    public void addProfit(String mobile, String businessId, long cents) {
        synchronized (state) {
            JsonObject b = state.find("businessList", "businessId", businessId);
            state.byMobile.get(mobile).profitLog.add(Js.obj("businessId", businessId, "levelName",
                    state.levelName(state.byMobile.get(mobile).level), "changeAmt", String.valueOf(cents),
                    "createDate", State.time(System.currentTimeMillis()), "productName",
                    b == null ? "" : Js.str(b, "businessName"), "direct", "1"));
        }
    }

    /** The next request to path (e.g. "login/app/getLoginInf") is refused with message. */
    public void refuseNext(String path, String message) {
        synchronized (state) {
            refuseNext.put(path, message);
        }
    }

    /** How many requests the path (without the leading "/") has had. */
    public int requests(String path) {
        synchronized (state) {
            return requests.getOrDefault(path, 0);
        }
    }

    /** Binds a bank card to a user as the bind endpoints do, debit or credit by its BIN; returns its bankId. */
    public String addBankCard(String mobile, String cardNo) {
        synchronized (state) {
            Account a = state.byMobile.get(mobile);
            if (a == null) throw new IllegalArgumentException("no user " + mobile);
            JsonObject bank = MoneyApi.bankOf(state, cardNo);
            return MoneyApi.addCard(state, a, bank, cardNo, Js.str(bank, "bankType"));
        }
    }

    public static void main(String[] args) throws IOException {
        StandInServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8910);
        System.out.println("Stand-in server at " + s.baseUrl());
    }

    /** Registers an endpoint; a path ending in "/" matches every path under it (see Req.tail). */
    void on(String path, boolean login, Handler h) {
        routes.put(path, h);
        needsLogin.put(path, login);
    }

    // ---- dispatch ----

    private void serve(HttpExchange ex) throws IOException {
        try {
            Req r = new Req(ex);
            state.log(r.method + " /" + r.path + (r.fields.isEmpty() ? "" : " " + r.fields.keySet()));
            synchronized (state) {
                requests.merge(r.path, 1, Integer::sum);
            }
            if (servePage(ex, r)) return;
            String route = routes.containsKey(r.path) ? r.path : null;
            for (String p : routes.keySet()) {
                if (route == null && p.endsWith("/") && r.path.startsWith(p)) {
                    route = p;
                    r.tail = r.path.substring(p.length());
                }
            }
            if (route == null) {
                send(ex, 404, "application/json", reply("404", "接口不存在: " + r.path, null));
                return;
            }
            String body;
            synchronized (state) {
                r.account = state.sessions.get(r.token());
                try {
                    String refused = refuseNext.remove(r.path);
                    if (refused != null) throw new Refusal(refused);
                    if (needsLogin.get(route)) r.user();
                    body = reply("000000", "成功", routes.get(route).handle(r));
                } catch (Refusal f) {
                    state.log("  -> " + f.code + " " + f.getMessage());
                    body = reply(f.code, f.getMessage(), null);
                }
            }
            send(ex, 200, "application/json", body);
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, "application/json", reply("500", "服务器内部错误", null));
        } finally {
            ex.close();
        }
    }

    private static String reply(String code, String msg, JsonObject fields) {
        JsonObject body = Js.obj("RSPCOD", code, "RSPMSG", msg);
        if (fields != null) {
            for (Map.Entry<String, com.google.gson.JsonElement> e : fields.entrySet()) body.add(e.getKey(), e.getValue());
        }
        return Js.GSON.toJson(Js.obj("REP_BODY", body));
    }

    private static void send(HttpExchange ex, int status, String type, String text) throws IOException {
        send(ex, status, type + "; charset=utf-8", text.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(bytes);
            }
        }
    }

    // ---- pages and files ----

    /** Answers the non-REP_BODY paths: public IP, pay pages, content pages, images, APK, own pages. */
    private boolean servePage(HttpExchange ex, Req r) throws Exception {
        String p = r.path;
        if (p.equals("api/ip")) {
            send(ex, 200, "application/json", Js.GSON.toJson(Js.obj("ip", ex.getRemoteAddress().getAddress().getHostAddress())));
        } else if (p.startsWith("pay/")) {
            String html;
            synchronized (state) {
                html = MoneyApi.payPage(state, p.substring(4));
            }
            send(ex, html == null ? 404 : 200, "text/html", html == null ? page("订单不存在", "<p>订单不存在</p>") : html);
        } else if (p.equals("content/app/getContentDetail")) {
            JsonObject c;
            synchronized (state) {
                c = AccountApi.content(state, state.sessions.get(r.token()), r.s("id"));
            }
            send(ex, c == null ? 404 : 200, "text/html", c == null ? page("内容不存在", "<p>内容不存在</p>")
                    : page(Js.str(c, "title"), "<h3>" + esc(Js.str(c, "title")) + "</h3><p>" + esc(Js.str(c, "issueDate"))
                    + "</p><div>" + esc(Js.str(c, "info")) + "</div>"));
        } else if (p.startsWith("qrcode/") && p.endsWith(".png")) {
            send(ex, 200, "image/png", qrPng(state.baseUrl + "page/invite.html?userId=" + p.substring(7, p.length() - 4)));
        } else if (p.startsWith("static/")) {
            send(ex, 200, "image/png", squarePng(p.hashCode()));
        } else if (p.startsWith("app/download/")) {
            send(ex, 200, "application/vnd.android.package-archive", apk());
        } else if (p.startsWith("page/")) {
            Path f = state.pagesDir.resolve(p.substring(5)).normalize();
            if (!f.startsWith(state.pagesDir) || !Files.isRegularFile(f)) return false;
            send(ex, 200, "text/html", Files.readAllBytes(f));
        } else {
            return false;
        }
        return true;
    }

    static String page(String title, String body) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\">"
                + "<title>" + esc(title) + "</title></head><body>" + body + "</body></html>";
    }

    static String esc(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    private static byte[] qrPng(String text) throws Exception {
        BitMatrix m = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 240, 240);
        BufferedImage img = new BufferedImage(m.getWidth(), m.getHeight(), BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < m.getWidth(); x++) {
            for (int y = 0; y < m.getHeight(); y++) img.setRGB(x, y, m.get(x, y) ? 0x000000 : 0xFFFFFF);
        }
        return png(img);
    }

    /** A 48x48 single-colour square standing for icons, banners and bank logos. */
    private static byte[] squarePng(int seed) throws IOException {
        BufferedImage img = new BufferedImage(48, 48, BufferedImage.TYPE_INT_RGB);
        int rgb = 0x404040 | (seed & 0xBFBFBF);
        for (int x = 0; x < 48; x++) for (int y = 0; y < 48; y++) img.setRGB(x, y, rgb);
        return png(img);
    }

    private static byte[] png(BufferedImage img) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    /** A zip laid out like an APK (manifest entry only): enough for a download to complete. */
    private static byte[] apk() throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(out)) {
            zip.putNextEntry(new ZipEntry("AndroidManifest.xml"));
            zip.write("<manifest package=\"com.zalvidex.jipai\"/>".getBytes(StandardCharsets.UTF_8));
            zip.closeEntry();
        }
        return out.toByteArray();
    }
}
