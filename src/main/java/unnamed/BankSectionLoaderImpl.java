/*
 * Loads the user's bound cards and third-party accounts for a card type and groups them into
 * sections for a BankSectionView. The cards are bucketed by card type in a map. Each bucket
 * becomes one section whose header names the type and its count and whose item is the bucket's
 * first card. When third-party accounts are present, they become one more section inserted at the
 * front. The caller's Context tags the request and is stored for cancel.
 */
package unnamed;

import android.content.Context;

import com.zalvidex.jipai.net.HttpCallBack;
import com.zalvidex.jipai.net.HttpClient;
import com.zalvidex.jipai.ui.bean.BankListBean;
import com.zalvidex.jipai.ui.bean.BankSectionBean;
import com.zalvidex.jipai.ui.bean.ThirdAccountBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class BankSectionLoaderImpl implements BankSectionApi {
    /**
     * Context of the latest request; cancel skips HttpClient.cancel while it is null.
     */
    Context context;

    @Override
    public void loadBankSections(Context activity, final BankSectionView view, String cardType) {
        context = activity;
        HashMap<String, String> params = new HashMap<>();
        params.put("cardType", cardType);
        String url = "bindBank/app/getBindBankList";
        HttpRequests.create("com.zalvidex.jipai.net.HttpRequestModel").tag(activity).url(url).params(params).execute(new HttpCallBack() {
            @Override
            public void onFail(Object tag, String errorCode, String msg) {
                handleFail((String) tag, errorCode, msg);
            }

            @Override
            public void onSuccess(Object data) {
                handleSuccess((String) data);
            }

            public void handleSuccess(String data) {
                if (view != null) {
                    try {
                        JSONObject object = new JSONObject(data);
                        String mBankList = object.optString("bankList");
                        String tList = object.optString("thirdAccountList");

                        List<BankListBean> list = GsonUtil.fromJsonList(mBankList, BankListBean.class);
                        // The account list may come back null; the section step below checks for
                        // that before using it.
                        List<ThirdAccountBean> accountList = GsonUtil.fromJsonList(tList, ThirdAccountBean.class);
                        // group the cards by card type
                        HashMap<String, List<BankListBean>> map = new HashMap<>();
                        for (BankListBean bean : list) {
                            // Cards with a null card type share one bucket under the null key,
                            // which HashMap allows.
                            List<BankListBean> mList = map.get(bean.getCardType());
                            if (mList == null) {
                                mList = new ArrayList<>();
                                mList.add(bean);
                                map.put(bean.getCardType(), mList);
                            } else {
                                mList.add(bean);
                            }
                        }

                        // one section per card type, headed by its first card
                        List<BankSectionBean> listSection = new ArrayList<>();
                        // HashMap iteration order is unspecified, so the order of the card
                        // sections follows neither the card type values nor the server order.
                        for (List<BankListBean> mList : map.values()) {
                            if (mList.size() < 1) continue;
                            BankListBean bankListBean = mList.get(0);
                            // Types other than "0" to "4" keep this empty header; for example,
                            // three type "1" cards give the debit card label followed by "( 3 )".
                            String header = "";
                            if ("0".equals(bankListBean.getCardType())) {
                                header = "信用卡 ( " + mList.size() + " )";
                            }
                            if ("1".equals(bankListBean.getCardType())) {
                                header = "借记卡 ( " + mList.size() + " )";
                            }
                            if ("2".equals(bankListBean.getCardType())) {
                                header = "个人结算卡 ( " + mList.size() + " )";
                            }
                            if ("3".equals(bankListBean.getCardType())) {
                                header = "个体结算卡 ( " + mList.size() + " )";
                            }
                            if ("4".equals(bankListBean.getCardType())) {
                                header = "企业结算卡 ( " + mList.size() + " )";
                            }
                            // Each section carries only the first card of its type; the other
                            // cards in the bucket are not passed to the view.
                            listSection.add(new BankSectionBean(header, bankListBean.getCardType(), bankListBean));
                        }

                        // third-party accounts go into a leading section
                        if (accountList!=null){
                            // Only index 0 becomes an item, so the section holds the first account
                            // while its header counts all of them; two accounts give one section
                            // whose header ends in "( 2 )".
                            for (int i = 0;i<accountList.size();i++){
                                if (i==0){
                                    ThirdAccountBean bean = accountList.get(i);
                                    BankListBean bean1 = new BankListBean();
                                    bean1.setBankId(bean.getAccountId());
                                    bean1.setBankName(bean.getAccountName());
                                    bean1.setCardNo(bean.getAccountInfo());
                                    bean1.setBankIcon("");
                                    bean1.setThirdAccount(true);
                                    // Inserting at index 0 places this section ahead of every card
                                    // section, and its card type is an empty string.
                                    listSection.add(0,new BankSectionBean("第三方账户 ( " + accountList.size() + " )","",bean1));
                                }
                            }
                        }

                        view.showBankSections(listSection);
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
        if (context != null) {
            HttpClient.cancel(context);
        }
    }

}
