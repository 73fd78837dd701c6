package unnamed;

import com.zalvidex.jipai.net.Api;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Network helpers.
 */
public class NetUtils {

    /**
     * Asks the app's server (the stored domain) which address the request came from: GET
     * domain + "api/ip", which answers {"ip":"..."}. Blocks, so call it off the main thread.
     * Returns "" when the lookup fails.
     */
    public static String getPublicIp() {
        Request request = new Request.Builder().url(Api.getApiUrl() + "api/ip").build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return response.isSuccessful() ? new JSONObject(response.body().string()).optString("ip") : "";
        } catch (IOException | JSONException e) {
            return "";
        }
    }
}
