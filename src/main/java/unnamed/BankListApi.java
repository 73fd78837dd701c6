/*
 * Lists a user's bound bank cards and changes them: loadBankCards fetches, filters and sorts the
 * list, while unbindBankCard and setDefaultCard send a single bankId through request with type 2
 * or 1. All replies go to the same BankListView, and failures are shown through showError or
 * showNetError. Only request stores its Context, so cancel uses the Context of the last unbind or
 * default-card call, not the one passed to loadBankCards.
 */
package unnamed;

import android.content.Context;

import com.zalvidex.jipai.net.HttpCallBack;
import com.zalvidex.jipai.net.HttpClient;
import com.zalvidex.jipai.ui.bean.BankListBean;

import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class BankListApi implements BoundBankCardApi {
    /**
     * Set only by request; loadBankCards leaves it untouched.
     */
    Context context;

    @Override
    public void loadBankCards(Context context, final BankListView bankListView, final String cardType1) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("cardType", cardType1);
        HttpRequests.create("com.zalvidex.jipai.net.HttpRequestModel").tag(context).url("bindBank/app/getBindBankList").params(hashMap).execute(new HttpCallBack() {
            @Override
            public void onFail(Object paramObject, String paramString1, String paramString2) {
                handleFailure((String) paramObject, paramString1, paramString2);
            }

            @Override
            public void onSuccess(Object paramObject) {
                handleSuccess((String) paramObject);
            }

            public void handleSuccess(String paramString) {
                if (bankListView != null)
                    try {
                        // Cards come from the bankList field; if the body is not a JSON object the
                        // error is only logged and no list is shown.
                        List list = GsonUtil.fromJsonList(new JSONObject(paramString).optString("bankList"), BankListBean.class);
                        // Filtering happens only when no card type was requested.
                        if (AppUtils.isEmptyOrNull(cardType1))
                            // drop credit cards that are not QR code cards
                            for (int i = 0; i < list.size(); i++) {
                                BankListBean bankListBean = (BankListBean) list.get(i);
                                if (!"1".equals(bankListBean.getIsQrcodeCard()) && "1".equals(bankListBean.getCardType())) {
                                    // Removing an item shifts the later items left, so i is
                                    // decremented to revisit the same index: with cardType values
                                    // 1, 1, 2 and no QR flags, index 0 is removed twice and the
                                    // type 2 card ends up at index 0.
                                    list.remove(i);
                                    i--;
                                }
                            } 
                        // Sorts by cardType descending, then by isQrcodeCard descending; for
                        // example, types 2, 1 and 1 with QR flags 0, 0 and 1 come out as type 2,
                        // then type 1 with QR 1, then type 1 with QR 0. Both fields must be
                        // numeric strings, since Integer.parseInt is not guarded by the
                        // JSONException catch.
                        Collections.sort(list, new Comparator<BankListBean>() {
                            public int compare(BankListBean param2BankListBean, BankListBean param2BankListBean1) {
                                int i = Integer.parseInt(param2BankListBean1.getCardType()) - Integer.parseInt(param2BankListBean.getCardType());
                                return (i == 0) ? (Integer.parseInt(param2BankListBean1.getIsQrcodeCard()) - Integer.parseInt(param2BankListBean.getIsQrcodeCard())) : i;
                            }
                        });
                        bankListView.showBankList(list);
                    } catch (JSONException jSONException) {
                        jSONException.printStackTrace();
                    }  
            }

            public void handleFailure(String param1String1, String param1String2, String param1String3) {
                // The message, the second argument, is shown; the other two arguments are unused.
                if (bankListView != null)
                    bankListView.showError(param1String2); 
            }

            // List loads toggle no loading indicator; start and finish only run the base
            // behaviour.
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            public void onFinish() {
                super.onFinish();
            }

            @Override
            public void onNetFail(Exception paramException) {
                super.onNetFail(paramException);
                if (bankListView != null)
                    bankListView.showNetError(); 
            }
        });
    }

    @Override
    public void unbindBankCard(Context paramContext, BankListView paramBankListView, String paramString) {
        request(paramContext, paramBankListView, paramString, "bindBank/app/unBindBank", 2);
    }

    @Override
    public void setDefaultCard(Context paramContext, BankListView paramBankListView, String paramString) {
        request(paramContext, paramBankListView, paramString, "bindBank/app/cashierBankCardSet", 1);
    }

    /**
     * Wraps the single id as bankId; type 1 sets the default card and type 2 unbinds.
     */
    private void request(Context paramContext, final BankListView bankListView, String paramString1, String paramString2, final int type) {
        this.context = paramContext;
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("bankId", paramString1);
        HttpRequests.create("com.zalvidex.jipai.net.HttpRequestModel").tag(paramContext).url(paramString2).params(hashMap).execute(new HttpCallBack() {
            @Override
            public void onFail(Object paramObject, String param1String1, String param1String2) {
                handleFailure((String) paramObject, param1String1, param1String2);
            }

            @Override
            public void onSuccess(Object paramObject) {
                handleSuccess((String) paramObject);
            }

            public void handleSuccess(String paramString) {
                if (bankListView != null) {
                    if (type == 1) {
                        // A successful default-card change calls showEmpty and an unbind calls
                        // stopRefresh; neither reads the body.
                        bankListView.showEmpty();
                    } 
                    if (type == 2)
                        bankListView.stopRefresh(); 
                } 
            }

            public void handleFailure(String param1String1, String param1String2, String param1String3) {
                if (bankListView != null)
                    bankListView.showError(param1String2); 
            }

            @Override
            public void onStart() {
                super.onStart();
                // Both card actions show loading, which is hidden again in onFinish.
                if (bankListView != null)
                    bankListView.showLoading(); 
            }

            @Override
            public void onFinish() {
                super.onFinish();
                if (bankListView != null)
                    bankListView.hideLoading(); 
            }

            @Override
            public void onNetFail(Exception paramException) {
                super.onNetFail(paramException);
                if (bankListView != null)
                    bankListView.showNetError(); 
            }
        });
    }

    @Override
    public void cancel() {
        Context context = this.context;
        if (context != null)
            HttpClient.cancel(context);
    }
}
