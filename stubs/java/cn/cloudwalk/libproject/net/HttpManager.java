// Stand-in for the CloudWalk face liveness SDK (cn.cloudwalk.libproject), which no registry serves here.
package cn.cloudwalk.libproject.net;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

/**
 * Requests to the face liveness check server.
 */
public class HttpManager {

    private static final int TIMEOUT_MILLIS = 15000;

    /**
     * Posts the captured frames to the liveness check server at url, as a form with the fields
     * user, password and data, on a background thread. A JSON object answer goes to requestSucess,
     * anything else (no url, a network error, a non-2xx status, a non-JSON body) to
     * requestFailure. Both are called on the main thread.
     */
    public static void cwFaceSerLivess(final String url, final String user, final String pwd, final String data,
                                       final DataCallBack callBack) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    if (url == null || url.isEmpty()) {
                        throw new IOException("No liveness check server is set");
                    }
                    final JSONObject answer = new JSONObject(post(url, "user=" + encode(user)
                            + "&password=" + encode(pwd) + "&data=" + encode(data)));
                    deliver(new Runnable() {
                        @Override
                        public void run() {
                            callBack.requestSucess(answer);
                        }
                    });
                } catch (final IOException | JSONException e) {
                    deliver(new Runnable() {
                        @Override
                        public void run() {
                            callBack.requestFailure(e.getMessage());
                        }
                    });
                }
            }
        }).start();
    }

    private static String post(String url, String form) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            connection.setConnectTimeout(TIMEOUT_MILLIS);
            connection.setReadTimeout(TIMEOUT_MILLIS);
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
            OutputStream out = connection.getOutputStream();
            try {
                out.write(form.getBytes("UTF-8"));
            } finally {
                out.close();
            }
            int status = connection.getResponseCode();
            if (status < 200 || status > 299) {
                throw new IOException("Liveness check server answered HTTP " + status);
            }
            InputStream in = connection.getInputStream();
            try {
                ByteArrayOutputStream body = new ByteArrayOutputStream();
                byte[] buffer = new byte[4096];
                for (int n; (n = in.read(buffer)) != -1; ) {
                    body.write(buffer, 0, n);
                }
                return body.toString("UTF-8");
            } finally {
                in.close();
            }
        } finally {
            connection.disconnect();
        }
    }

    private static String encode(String value) throws IOException {
        return URLEncoder.encode(value == null ? "" : value, "UTF-8");
    }

    private static void deliver(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    public interface DataCallBack {
        void requestFailure(String err);

        void requestSucess(JSONObject data);
    }
}
