// Stand-in for Kalle 0.1.x (com.yanzhenjie.kalle.simple.SimpleBodyRequest), which no registry serves here.
package com.yanzhenjie.kalle.simple;

import android.os.Handler;
import android.os.Looper;

import com.yanzhenjie.kalle.Kalle;
import com.yanzhenjie.kalle.KalleConfig;
import com.yanzhenjie.kalle.Params;
import com.yanzhenjie.kalle.Response;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Request;

/**
 * A request with a body, sent through the OkHttpClient of Kalle's config.
 */
public final class SimpleBodyRequest {

    private SimpleBodyRequest() {
    }

    public static final class Api {
        private final String url;
        private Object tag;
        private Params params;
        private Converter converter;

        public Api(String url) {
            this.url = url;
        }

        public Api tag(Object tag) {
            this.tag = tag;
            return this;
        }

        public Api params(Params params) {
            this.params = params;
            return this;
        }

        /**
         * Replaces the config's converter for this request.
         */
        public Api converter(Converter converter) {
            this.converter = converter;
            return this;
        }

        /**
         * POSTs the params with the config's headers. Without a connected network the request is
         * not sent and onException gets an IOException.
         */
        public <S, F> void perform(Callback<S, F> callback) {
            KalleConfig config = Kalle.getConfig();
            Converter responseConverter = converter != null ? converter : config.getConverter();
            Handler main = new Handler(Looper.getMainLooper());
            main.post(callback::onStart);
            if (config.getNetwork() != null && !config.getNetwork().isAvailable()) {
                deliver(main, callback, () -> callback.onException(new IOException("The network is not available.")));
                return;
            }
            Request request = new Request.Builder().url(url).headers(config.getHeaders())
                    .post(params.toRequestBody()).tag(tag).build();
            // The call is never cancelled here, so onCancel is never called; in Kalle, cancelling
            // by the request's tag ends it with onCancel instead.
            config.getClient().newCall(request).enqueue(new okhttp3.Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    deliver(main, callback, () -> callback.onException(e));
                }

                @Override
                public void onResponse(Call call, okhttp3.Response response) {
                    try {
                        SimpleResponse<S, F> result = responseConverter.convert(callback.getSucceed(),
                                callback.getFailed(), new Response(response), false);
                        deliver(main, callback, () -> callback.onResponse(result));
                    } catch (Exception e) {
                        deliver(main, callback, () -> callback.onException(e));
                    } finally {
                        response.close();
                    }
                }
            });
        }

        private static void deliver(Handler main, Callback<?, ?> callback, Runnable event) {
            main.post(() -> {
                event.run();
                callback.onEnd();
            });
        }
    }
}
