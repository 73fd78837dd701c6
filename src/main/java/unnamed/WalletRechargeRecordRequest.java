/*
 * Builds the paged request, tags it with the caller's context, and turns its callback results into
 * calls on the WalletRechargeRecordView. The context is kept in a field so cancel can pass it to
 * HttpClient.cancel, and each new load replaces it. On success the list field is parsed into
 * WalletRechargeRecordBean objects. Failures go to showError or showNetError, and onFinish calls
 * showLoading.
 */
package unnamed;

import android.content.Context;

import com.zalvidex.jipai.net.Api;
import com.zalvidex.jipai.net.HttpCallBack;
import com.zalvidex.jipai.net.HttpClient;
import com.zalvidex.jipai.ui.bean.WalletRechargeRecordBean;

import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Recharge record model: loads one page of an account type's recharge records
 * (userAccount/app/getRechargeList), 15 per page.
 */
public class WalletRechargeRecordRequest implements RechargeRecordApi {

    /**
     * Context of the last request; cancel passes it as the tag.
     */
    Context context;

    @Override
    public void loadRechargeRecords(Context context, final WalletRechargeRecordView view, String accountType, int page) {
        this.context = context;
        HashMap<String, String> params = new HashMap<>();
        params.put("accountType", accountType);
        // page + "" gives the decimal string, so page 3 sends pageNum "3"; no range check is made,
        // so 0 or a negative page goes out as is.
        params.put("pageNum", page + "");
        params.put("pageSize", "15");
        HttpRequests.create("com.zalvidex.jipai.net.HttpRequestModel")
                .tag(context)
                .url(Api.API_WALLET_RECHARGE_RECORD)
                .params(params)
                .execute(new HttpCallBack() {
                    @Override
                    public void onSuccess(Object o) {
                        // Without a view the body is not parsed at all.
                        if (view == null) {
                            return;
                        }
                        try {
                            JSONObject object = new JSONObject((String) o);
                            // optString returns "" when list is missing, and that string is handed
                            // to GsonUtil unchanged.
                            List<WalletRechargeRecordBean> list = GsonUtil.fromJsonList(object.optString("list"), WalletRechargeRecordBean.class);
                            view.showRechargeRecords(list);
                        } catch (JSONException e) {
                            // Malformed JSON is only printed; the view gets no list and no error
                            // from this callback.
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFail(Object o, String msg, String code) {
                        if (view != null) {
                            // The view is shown the second onFail argument, named msg here.
                            view.showError(msg);
                        }
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        // This view's showLoading ends the refresh indicator.
                        if (view != null) {
                            view.showLoading();
                        }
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
        // Before the first load the context is null, so cancel does nothing.
        if (context != null)
            HttpClient.cancel(context);
    }
}
