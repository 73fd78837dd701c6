/*
 * Fetches the app business list from the server and hands the visible entries to an
 * AppBusinessView. loadAppBusinesses sends one request with an empty parameter map, tags it with
 * the caller's Context and stores that Context, so cancel can later pass the same object to
 * HttpClient.cancel. The anonymous HttpCallBack routes success, server failure and network failure
 * to the view, and each route first checks that the view is not null.
 */
package unnamed;

import android.content.Context;

import com.zalvidex.jipai.net.HttpCallBack;
import com.zalvidex.jipai.net.HttpClient;
import com.zalvidex.jipai.ui.bean.AppBusinessBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class AppBusinessLoaderImpl implements AppBusinessApi {
    /**
     * Latest Context passed to loadAppBusinesses; it stays null until the first load, and cancel
     * does nothing while it is null.
     */
    Context context;

    @Override
    public void loadAppBusinesses(Context activity, final AppBusinessView view) {
        context = activity;
        HashMap<String, String> params = new HashMap<>();
        String url = "appBusiness/app/getAppBusinessList";
        HttpRequests.create("com.zalvidex.jipai.net.HttpRequestModel").tag(activity).url(url).params(params).execute(new HttpCallBack() {
            @Override
            public void onFail(Object tag, String errorCode, String msg) {
                handleFail((String) tag, errorCode, msg);
            }

            @Override
            public void onSuccess(Object data) {
                // The success payload is expected to be a String; the cast throws
                // ClassCastException for any other type.
                handleSuccess((String) data);
            }

            public void handleSuccess(String data) {
                if (view != null) {
                    try {
                        // A body that is not a JSON object throws JSONException, which is only
                        // printed, so the view gets no callback at all in that case.
                        JSONObject object = new JSONObject(data);
                        String home = object.optString("appBankList");
                        List<AppBusinessBean> list = GsonUtil.fromJsonList(home, AppBusinessBean.class);
                        List<AppBusinessBean> beans = new ArrayList<>();
                        // keep only the entries marked as visible
                        for (AppBusinessBean bean : list) {
                            // Putting the constant first avoids a NullPointerException when isShow
                            // is missing; for example, entries with isShow "1", "0" and null leave
                            // only the first in the list passed to the view.
                            if ("1".equals(bean.getIsShow())) {
                                beans.add(bean);
                            }
                        }
                        view.showAppBusiness(beans);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            public void handleFail(String tag, String errorCode, String msg) {
                if (view != null) {
                    view.showError(errorCode);
                }
            }

            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            public void onFinish() {
                super.onFinish();

            }

            @Override
            public void onNetFail(Exception e) {
                super.onNetFail(e);
                if (view != null) {
                    view.showNetError();
                }
            }

        });
    }

    @Override
    public void cancel() {
        if (context == null) return;
        HttpClient.cancel(context);
    }
}
