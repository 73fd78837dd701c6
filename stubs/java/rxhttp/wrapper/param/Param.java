// Stand-in for RxHttp 2.x (rxhttp.wrapper.param.Param), which no registry serves here.
package rxhttp.wrapper.param;

import com.google.gson.Gson;

import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * One request being assembled: method, url, headers and parameters. GET parameters go into the
 * query, postForm ones into a url-encoded form and postJson ones into a JSON object body.
 */
public class Param {
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    private final String method;
    private final String url;
    private final boolean json;
    private final Headers.Builder headers = new Headers.Builder();
    private final Map<String, Object> params = new LinkedHashMap<>();

    Param(String method, String url, boolean json) {
        this.method = method;
        this.url = url;
        this.json = json;
    }

    public Param addAllHeader(Map<String, String> headers) {
        for (Map.Entry<String, String> entry : headers.entrySet()) {
            this.headers.add(entry.getKey(), entry.getValue());
        }
        return this;
    }

    Param add(String key, Object value) {
        params.put(key, value);
        return this;
    }

    Request buildRequest() {
        Request.Builder builder = new Request.Builder().headers(headers.build());
        if ("GET".equals(method)) {
            HttpUrl.Builder urlBuilder = HttpUrl.get(url).newBuilder();
            for (Map.Entry<String, Object> entry : params.entrySet()) {
                urlBuilder.addQueryParameter(entry.getKey(), String.valueOf(entry.getValue()));
            }
            return builder.url(urlBuilder.build()).get().build();
        }
        RequestBody body;
        if (json) {
            body = RequestBody.create(JSON, new Gson().toJson(params));
        } else {
            FormBody.Builder form = new FormBody.Builder();
            for (Map.Entry<String, Object> entry : params.entrySet()) {
                // A null value is sent as an empty field, as RxHttp's form param does.
                form.add(entry.getKey(), entry.getValue() == null ? "" : String.valueOf(entry.getValue()));
            }
            body = form.build();
        }
        return builder.url(url).method(method, body).build();
    }
}
