/*
 * Builds and reads Gson trees for the server's handlers: obj pairs keys with values converted by
 * tree, str and num read members leniently (absent, null or unparsable gives "" or 0), and page
 * slices a list by 1-based page number.
 */
package standin;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.List;

/** Small JSON helpers over Gson's tree model. */
final class Js {
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private Js() {
    }

    /** An object from key/value pairs: obj("a", 1, "b", "x"). */
    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i + 1 < kv.length; i += 2) {
            o.add((String) kv[i], tree(kv[i + 1]));
        }
        return o;
    }

    static JsonElement tree(Object v) {
        if (v == null) return JsonNull.INSTANCE;
        if (v instanceof JsonElement) return (JsonElement) v;
        if (v instanceof String) return new JsonPrimitive((String) v);
        if (v instanceof Number) return new JsonPrimitive((Number) v);
        if (v instanceof Boolean) return new JsonPrimitive((Boolean) v);
        return GSON.toJsonTree(v);
    }

    /** A member as text: "" when absent or null, the JSON text when it is not a primitive. */
    static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        if (e == null || e.isJsonNull()) return "";
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static long num(JsonObject o, String key) {
        String s = str(o, key);
        try {
            return s.isEmpty() ? 0 : (long) Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static JsonArray arr(List<JsonObject> items) {
        JsonArray a = new JsonArray();
        for (JsonObject o : items) a.add(o);
        return a;
    }

    /** One page (numbered from 1) of a list; a missing size means 15. */
    static JsonArray page(List<JsonObject> items, String page, String size) {
        int p = Math.max(1, toInt(page, 1));
        int n = Math.max(1, toInt(size, 15));
        JsonArray a = new JsonArray();
        for (int i = (p - 1) * n; i < Math.min(items.size(), p * n); i++) a.add(items.get(i));
        return a;
    }

    static int toInt(String s, int dflt) {
        try {
            return Integer.parseInt(s.trim());
        } catch (RuntimeException e) {
            return dflt;
        }
    }
}
