/*
 * Fetches one page of the account's cash records and hands them to a WalletInfoView.
 * loadCashRecords stores the caller's context, builds the paging parameters and sends a request
 * tagged with that context. The anonymous HttpCallBack then routes the outcome: a parsed record
 * list on success, the error code on a server failure and a network-error notice on a transport
 * failure. cancel does something only after loadCashRecords has stored a context, because the
 * field starts out null.
 */
package unnamed;

import android.content.Context;

import com.zalvidex.jipai.net.HttpCallBack;
import com.zalvidex.jipai.net.HttpClient;
import com.zalvidex.jipai.ui.bean.WalletInfoBean;

import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class CashRecordServiceImpl implements CashRecordApi {


    /**
     * Holds the context of the last loadCashRecords call. cancel passes it as the tag.
     */
    Context context;

    @Override
    public void cancel() {

        if (context!=null)
            HttpClient.cancel(context);
    }


    @Override
    public void loadCashRecords(Context context,final WalletInfoView view,int pageNo) {
        this.context = context;
        HashMap  map = new HashMap<>();
        // Page size is fixed at 15, and pageNum is the caller's number as text, so pageNo 3 is
        // sent as "3".
        map.put("pageSize","15");
        map.put("pageNum",pageNo+"");
        HttpRequests.create("com.zalvidex.jipai.net.HttpRequestModel").tag(context)
                .url("merchantAccount/app/getAccountCashList")
                .params(map)
                .execute(new HttpCallBack() {
                    @Override
                    public void onFail(Object o, String errcode, String msg) {
                        // Both onFail and onSuccess cast the payload to String before delegating.
                        // A payload of any other type would throw ClassCastException here.
                        handleFail((String) o, errcode, msg);
                    }

                    @Override
                    public void onSuccess(Object o) {
                        handleSuccess((String) o);
                    }

                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    public void handleSuccess(String json) {
                        // Every view callback in this handler is guarded by a null check, so a
                        // null view makes the request run with no visible result.
                        if (view != null) {
                                try {
                                    JSONObject jsb= new JSONObject(json);
                                    // optString returns an empty string when "list" is absent
                                    // instead of throwing, and that text is still passed to
                                    // GsonUtil.fromJsonList.
                                    String lists=  jsb.optString("list");
                                    List<WalletInfoBean> walletinfos = GsonUtil.fromJsonList(lists, WalletInfoBean.class);
                                    view.showWalletInfos(walletinfos);
                                } catch (JSONException e) {
                                    // A body that is not a JSON object is only logged, and the
                                    // view then receives neither records nor an error.
                                    e.printStackTrace();
                                }


                        }
                    }

                    public void handleFail(String json, String errcode, String msg) {
                        if (view != null) {
                            // Only errcode reaches the view, and msg is not used.
                            view.showError(errcode);
                        }
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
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
}
