package unnamed;

import android.content.Context;

import com.zalvidex.jipai.net.HttpCallBack;

import java.util.HashMap;

/**
 * Base of the app's request models: holds the request's context (which must be an
 * AppCompatActivity, see HttpClient), path and parameters, set through the fluent setters, and
 * sends them in one of six styles.
 */
public abstract class RequestModel<T> {
    protected Context context;
    protected String url;
    protected HashMap<String, String> map;

    public RequestModel<T> tag(Context context) {
        this.context = context;
        return this;
    }

    public RequestModel<T> url(String url) {
        this.url = url;
        return this;
    }

    public RequestModel<T> params(HashMap<String, String> map) {
        this.map = map;
        return this;
    }

    public abstract void execute(HttpCallBack<T> callBack);

    public abstract void form(HttpCallBack<T> callBack);

    public abstract void get(HttpCallBack<T> callBack);

    public abstract void post(HttpCallBack<T> callBack);

    public abstract void postPath(HttpCallBack<T> callBack);

    public abstract void postJson(HttpCallBack<T> callBack);
}
