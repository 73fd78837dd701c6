// Stand-in for Kalle 0.1.x (com.yanzhenjie.kalle.connect.http.LoggerInterceptor), which no registry serves here.
package com.yanzhenjie.kalle.connect.http;

import android.util.Log;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Logs each request's method and url and the response status under the given tag, when enabled.
 */
public class LoggerInterceptor implements Interceptor {
    private final String tag;
    private final boolean enable;

    public LoggerInterceptor(String tag, boolean enable) {
        this.tag = tag;
        this.enable = enable;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Response response = chain.proceed(request);
        if (enable) {
            Log.i(tag, request.method() + " " + request.url() + " -> " + response.code());
        }
        return response;
    }
}
