// Stand-in for Kalle 0.1.x (com.yanzhenjie.kalle.Response), which no registry serves here.
package com.yanzhenjie.kalle;

import okhttp3.Headers;
import okhttp3.ResponseBody;

/**
 * A received response: status code, headers and body, read from the OkHttp response.
 */
public final class Response {
    private final okhttp3.Response response;

    public Response(okhttp3.Response response) {
        this.response = response;
    }

    public int code() {
        return response.code();
    }

    public Headers headers() {
        return response.headers();
    }

    public ResponseBody body() {
        return response.body();
    }
}
