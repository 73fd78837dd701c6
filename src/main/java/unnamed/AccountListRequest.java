/*
 * Loads one page of the user's account income and expenditure records and hands the parsed list to
 * a WalletIncomeView. loadIncomeExpenditures stores the Context and posts the filter and paging
 * parameters to the account list endpoint. An anonymous HttpCallBack then routes the reply: a
 * success body is parsed for its "list" field, a server failure reports only its code, and a
 * network failure shows a net error. Every finish asks the view to refresh. cancel() reuses the
 * stored Context, so it does nothing until a first load has run.
 */
package unnamed;

import android.content.Context;

import com.zalvidex.jipai.net.HttpCallBack;
import com.zalvidex.jipai.net.HttpClient;
import com.zalvidex.jipai.ui.bean.WallerIncomeExpenditureBean;

import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class AccountListRequest implements AccountListApi {
    /**
     * Each load overwrites this, and cancel() passes it to HttpClient.cancel as the same object
     * the request was tagged with.
     */
    Context context;
    @Override
    public void loadIncomeExpenditures(Context context, WalletIncomeView incomeView, int page, String changeAmtType, String accountType) {
        this.context = context;
        HashMap<String, String> params = new HashMap<>();
        params.put("changeAmtType",changeAmtType);
        params.put("accountType",accountType);
        params.put("pageNum",page+"");
        // The page size is fixed at 15 rows. The page number is sent as text, so page 3 goes out
        // as "3".
        params.put("pageSize","15");
        HttpRequests.create("com.zalvidex.jipai.net.HttpRequestModel").tag(context).url("userAccount/app/getAccountList").params(params).execute(new HttpCallBack() {

            @Override
            public void onSuccess(Object o) {
                String s = (String) o;
                parseAccountList(s);
            }

            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // This runs after success and failure alike, so the view refreshes even when no
                // list was shown.
                if (incomeView!=null){
                    incomeView.refresh();
                }
            }

            @Override
            public void onFail(Object o, String code, String msg) {
                String s = (String) o;
                handleFailure(s,code, msg);
            }

            @Override
            public void onNetFail(Exception e) {
                super.onNetFail(e);
                if (incomeView!=null){
                    incomeView.showNetError();
                }
            }

            public void parseAccountList(String s){
                if (incomeView!=null){
                    try {
                        JSONObject jsonObject = new JSONObject(s);
                        // optString yields an empty string when "list" is absent, rather than
                        // throwing.
                        String list = jsonObject.optString("list");
                        List<WallerIncomeExpenditureBean> incomeList = GsonUtil.fromJsonList(list, WallerIncomeExpenditureBean.class);
                        incomeView.showIncomeExpenditures(incomeList);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }
            }
            public void handleFailure(String s,String code, String msg){
                if (incomeView!=null){
                    // Only the code reaches the view; the body and msg are dropped.
                    incomeView.showError(code);
                }
            }

        });
    }

    @Override
    public void cancel() {
        if (context!=null){
            HttpClient.cancel(context);
        }
    }
}
