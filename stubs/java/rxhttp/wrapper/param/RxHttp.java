// Stand-in for RxHttp 2.x (rxhttp.wrapper.param.RxHttp, the class rxhttp-compiler generates for the
// app), which no registry serves here.
package rxhttp.wrapper.param;

import com.zalvidex.jipai.net.Api;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Response;
import okhttp3.ResponseBody;
import rxhttp.wrapper.callback.Function;
import rxhttp.wrapper.entity.Progress;

/**
 * Builds a request and runs it on the OkHttpClient given to init, on an io thread. A url that does
 * not start with "http" is joined to the default domain, Api.API_URL (the field marked
 * {@code @DefaultDomain}), as it is when get/postForm/postJson is called. The param-assembly
 * function runs on every request when it is subscribed to. Disposing cancels the call.
 */
public class RxHttp {
    private static OkHttpClient okHttpClient;
    private static Function<Param, Param> onParamAssembly;

    private final Param param;

    private RxHttp(Param param) {
        this.param = param;
    }

    public static void init(OkHttpClient client, boolean debug) {
        okHttpClient = client;
    }

    public static void setOnParamAssembly(Function<Param, Param> function) {
        onParamAssembly = function;
    }

    public static RxHttp get(String url, Object... formatArgs) {
        return new RxHttp(new Param("GET", format(url, formatArgs), false));
    }

    public static RxHttp postForm(String url, Object... formatArgs) {
        return new RxHttp(new Param("POST", format(url, formatArgs), false));
    }

    public static RxHttp postJson(String url, Object... formatArgs) {
        return new RxHttp(new Param("POST", format(url, formatArgs), true));
    }

    public RxHttp add(String key, Object value) {
        param.add(key, value);
        return this;
    }

    public RxHttp addAll(Map<String, ?> map) {
        for (Map.Entry<String, ?> entry : map.entrySet()) {
            param.add(entry.getKey(), entry.getValue());
        }
        return this;
    }

    /**
     * Emits the response body. A status outside 200-299 is an error.
     */
    public Observable<String> asString() {
        return Observable.<String>create(emitter -> {
            Call call = newCall();
            emitter.setCancellable(call::cancel);
            try (Response response = execute(call)) {
                emitter.onNext(response.body().string());
                emitter.onComplete();
            } catch (IOException e) {
                emitter.tryOnError(e);
            }
        }).subscribeOn(Schedulers.io());
    }

    public Observable<String> asDownload(String destPath) {
        return asDownload(destPath, null, null);
    }

    /**
     * Writes the body to destPath (making its folder) and emits destPath. Each whole percent
     * reached goes to progressConsumer; progress and the result are delivered on
     * observeOnScheduler when one is given.
     */
    public Observable<String> asDownload(String destPath, Consumer<Progress> progressConsumer, Scheduler observeOnScheduler) {
        Observable<Object> observable = Observable.create(emitter -> {
            Call call = newCall();
            emitter.setCancellable(call::cancel);
            try (Response response = execute(call)) {
                ResponseBody body = response.body();
                long total = body.contentLength();
                File file = new File(destPath);
                if (file.getParentFile() != null) {
                    file.getParentFile().mkdirs();
                }
                try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                    byte[] buffer = new byte[8192];
                    long current = 0;
                    int last = -1;
                    int read;
                    while ((read = in.read(buffer)) != -1) {
                        out.write(buffer, 0, read);
                        current += read;
                        int percent = total > 0 ? (int) (current * 100 / total) : 0;
                        if (percent > last) {
                            last = percent;
                            emitter.onNext(new Progress(percent, current, total));
                        }
                    }
                }
                emitter.onNext(destPath);
                emitter.onComplete();
            } catch (IOException e) {
                emitter.tryOnError(e);
            }
        }).subscribeOn(Schedulers.io());
        if (observeOnScheduler != null) {
            observable = observable.observeOn(observeOnScheduler);
        }
        return observable
                .doOnNext(o -> {
                    if (o instanceof Progress && progressConsumer != null) {
                        progressConsumer.accept((Progress) o);
                    }
                })
                .filter(o -> o instanceof String)
                .map(o -> (String) o);
    }

    private Call newCall() throws Exception {
        Param p = onParamAssembly != null ? onParamAssembly.apply(param) : param;
        if (okHttpClient == null) {
            okHttpClient = new OkHttpClient();
        }
        return okHttpClient.newCall(p.buildRequest());
    }

    private static Response execute(Call call) throws IOException {
        Response response = call.execute();
        if (!response.isSuccessful()) {
            response.close();
            throw new IOException("HTTP " + response.code() + " " + response.message() + " for " + call.request().url());
        }
        return response;
    }

    private static String format(String url, Object... formatArgs) {
        if (formatArgs != null && formatArgs.length > 0) {
            url = String.format(url, formatArgs);
        }
        if (url.startsWith("http")) {
            return url;
        }
        String domain = Api.API_URL;
        if (url.startsWith("/")) {
            return domain.endsWith("/") ? domain + url.substring(1) : domain + url;
        }
        return domain.endsWith("/") ? domain + url : domain + "/" + url;
    }
}
