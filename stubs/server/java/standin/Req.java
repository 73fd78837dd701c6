package standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * One request, with its fields gathered from every style the app uses: the signed REQ_MESSAGE
 * form field (its REQ_BODY), plain form fields, multipart fields, a JSON body and the query.
 * The SIGN in REQ_HEAD is not checked: its algorithm is not known.
 */
final class Req {
    final String method;
    /** Path without leading slash, with repeated slashes collapsed, e.g. "login/app/login". */
    final String path;
    /** For prefix routes, the path part after the prefix (e.g. the id of api/point/creat/{id}). */
    String tail = "";
    final Map<String, String> fields = new LinkedHashMap<>();
    final String headerToken;
    /** The caller's account when the token is known (null otherwise). */
    Account account;

    Req(HttpExchange ex) throws IOException {
        method = ex.getRequestMethod();
        path = normalize(ex.getRequestURI().getPath());
        headerToken = nz(ex.getRequestHeaders().getFirst("token"));
        addQuery(ex.getRequestURI().getRawQuery());
        byte[] body = readAll(ex.getRequestBody());
        String type = nz(ex.getRequestHeaders().getFirst("Content-Type")).toLowerCase();
        if (type.contains("multipart/form-data")) {
            addMultipart(body, type);
        } else {
            String text = new String(body, StandardCharsets.UTF_8).trim();
            if (type.contains("json") || text.startsWith("{")) {
                if (!text.isEmpty()) addJson(JsonParser.parseString(text).getAsJsonObject());
            } else {
                addQuery(text);
            }
        }
        String message = fields.remove("REQ_MESSAGE");
        if (message != null && !message.isEmpty()) {
            JsonObject wrapped = JsonParser.parseString(message).getAsJsonObject();
            if (wrapped.has("REQ_BODY") && wrapped.get("REQ_BODY").isJsonObject()) {
                addJson(wrapped.getAsJsonObject("REQ_BODY"));
            }
        }
    }

    /** A field, trimmed; "" when absent. */
    String s(String key) {
        String v = fields.get(key);
        return v == null ? "" : v.trim();
    }

    /** A field that must be present, otherwise the request is refused with msg. */
    String need(String key, String msg) {
        String v = s(key);
        if (v.isEmpty()) throw new Refusal(msg);
        return v;
    }

    /** The session token: the common field "token", else the "token" header web pages send. */
    String token() {
        return s("token").isEmpty() ? headerToken : s("token");
    }

    /** The logged-in (non-guest) account, or refusal 900105. */
    Account user() {
        if (account == null || account.guest) throw new Refusal(Refusal.NOT_LOGGED_IN, "登录已失效,请重新登录");
        return account;
    }

    static String normalize(String p) {
        String s = p == null ? "" : p.replaceAll("/{2,}", "/");
        while (s.startsWith("/")) s = s.substring(1);
        return s;
    }

    private void addQuery(String q) {
        if (q == null || q.isEmpty()) return;
        for (String pair : q.split("&")) {
            int i = pair.indexOf('=');
            String k = i < 0 ? pair : pair.substring(0, i);
            String v = i < 0 ? "" : pair.substring(i + 1);
            fields.put(decode(k), decode(v));
        }
    }

    private void addJson(JsonObject o) {
        for (Map.Entry<String, JsonElement> e : o.entrySet()) {
            JsonElement v = e.getValue();
            fields.put(e.getKey(), v.isJsonNull() ? "" : v.isJsonPrimitive() ? v.getAsString() : v.toString());
        }
    }

    private void addMultipart(byte[] body, String type) {
        int b = type.indexOf("boundary=");
        if (b < 0) return;
        String boundary = "--" + type.substring(b + 9).replace("\"", "").split(";")[0].trim();
        String text = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : text.split(java.util.regex.Pattern.quote(boundary))) {
            int head = part.indexOf("\r\n\r\n");
            if (head < 0) continue;
            java.util.regex.Matcher m = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(part.substring(0, head));
            if (!m.find()) continue;
            String value = part.substring(head + 4);
            if (value.endsWith("\r\n")) value = value.substring(0, value.length() - 2);
            fields.put(m.group(1), new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
        }
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (Exception e) {
            return s;
        }
    }

    static String nz(String s) {
        return s == null ? "" : s;
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }
}
