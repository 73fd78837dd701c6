/*
 * Loads the user's bound bank cards and third-party accounts, unbinds them and sets a default
 * card, reporting each result to a BankListSelectView. Every public method builds its parameter
 * map and goes through sendRequest. Its type argument picks the response handling: list by card
 * type, plain action, or combined selection list. Both list types sort the cards with QR code
 * cards first. They also turn third-party accounts into BankListBean entries flagged as third
 * accounts, so the view handles one item type. The Context of the latest request is stored for
 * cancel.
 */
package unnamed;

import android.content.Context;

import com.zalvidex.jipai.net.HttpCallBack;
import com.zalvidex.jipai.net.HttpClient;
import com.zalvidex.jipai.ui.bean.BankListBean;
import com.zalvidex.jipai.ui.bean.ThirdAccountBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class BankCardLoaderImpl implements CardListApi {
    /**
     * Context of the most recent request of any type; cancel passes it to HttpClient.cancel and
     * does nothing before the first request.
     */
    Context context;

    @Override
    public void loadCards(Context activity, final BankListSelectView view, String cardType) {
        HashMap<String, String> params = new HashMap<>();
        params.put("cardType", cardType);
        // The cardType given here decides the branch in type 0 handling: an empty or null value
        // shows only third-party accounts, while any other value shows the sorted card list.
        sendRequest(activity, "bindBank/app/getBindBankList", view, params, 0);
    }

    @Override
    public void loadCards(Context activity, final BankListSelectView view) {
        HashMap<String, String> params = new HashMap<>();
        params.put("cardType", "");
        // Type 2 is sent with an empty cardType; its handler then keeps only cards of types "1"
        // and "3" and appends the third-party accounts.
        sendRequest(activity, "bindBank/app/getBindBankList", view, params, 2);
    }

    @Override
    public void unbindBankCard(Context activity, final BankListSelectView view, String id) {
        HashMap<String, String> params = new HashMap<>();
        params.put("bankId", id);
        sendRequest(activity, "bindBank/app/unBindBank", view, params, 1);
    }

    @Override
    public void unbindThirdAccount(Context activity, final BankListSelectView view, String id) {
        HashMap<String, String> params = new HashMap<>();
        params.put("accountId", id);
        // Third-party accounts are removed through their own endpoint, keyed by accountId, but
        // they share the type 1 handling with card actions.
        sendRequest(activity, "bindZfb/app/delThirdAccount", view, params, 1);
    }

    @Override
    public void setDefaultCard(Context activity, final BankListSelectView view, String id) {
        HashMap<String, String> params = new HashMap<>();
        params.put("bankId", id);
        sendRequest(activity, "bindBank/app/cashierBankCardSet", view, params, 1);
    }

    @Override
    public void cancel() {
        if (context != null) {
            HttpClient.cancel(context);
        }
    }

    // type 0: list by card type, type 1: card action, type 2: debit and QR cards plus third-party accounts
    void sendRequest(Context activity, String url, final BankListSelectView view, HashMap<String, String> params, final int type) {
        context = activity;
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
                        List<BankListBean> list;
                        List<ThirdAccountBean> mTList;

                        if (type == 0) {
                            JSONObject object = new JSONObject(data);
                            String bankList = object.optString("bankList");
                            String tList = object.optString("thirdAccountList");
                            list = GsonUtil.fromJsonList(bankList, BankListBean.class);
                            // QR code cards first
                            Collections.sort(list, new Comparator() {
                                @Override
                                public int compare(Object o1, Object o2) {
                                    BankListBean l1 = (BankListBean) o1;
                                    BankListBean l2 = (BankListBean) o2;
                                    int i1 = Integer.parseInt(l1.getIsQrcodeCard());
                                    int i2 = Integer.parseInt(l2.getIsQrcodeCard());
                                    // For the flags 0 and 1, comparing a 0 card with a 1 card
                                    // returns 1 - 0 = 1, which places the 1 card first.
                                    return i2 - i1;
                                }
                            });
                            mTList = GsonUtil.fromJsonList(tList, ThirdAccountBean.class);
                            // With no cardType filter, the sorted card list is not shown and only
                            // third-party accounts reach the view; if that list parses to null,
                            // showBankList is not called.
                            if (AppUtils.isEmptyOrNull(params.get("cardType"))) {
                                if (mTList != null) {
                                    List<BankListBean> mList = new ArrayList<>();
                                    for (ThirdAccountBean bean : mTList) {
                                        BankListBean bean1 = new BankListBean();
                                        // Account id, name and info map onto bank id, name and
                                        // card number, with an empty icon and the third-account
                                        // flag set, which marks these entries apart from real
                                        // cards.
                                        bean1.setBankId(bean.getAccountId());
                                        bean1.setBankName(bean.getAccountName());
                                        bean1.setCardNo(bean.getAccountInfo());
                                        bean1.setBankIcon("");
                                        bean1.setThirdAccount(true);
                                        mList.add(bean1);
                                    }
                                    view.showBankList(mList);
                                }
                            } else {
                                view.showBankList(list);
                            }
                        }

                        // Card actions read nothing from the response; success only hides the
                        // loading indicator.
                        if (type == 1) {
                            view.hideLoading();
                        }

                        if (type == 2) {
                            JSONObject object = new JSONObject(data);
                            String bankList = object.optString("bankList");
                            String tList = object.optString("thirdAccountList");
                            list = GsonUtil.fromJsonList(bankList, BankListBean.class);
                            mTList = GsonUtil.fromJsonList(tList, ThirdAccountBean.class);
                            Collections.sort(list, new Comparator() {
                                @Override
                                public int compare(Object o1, Object o2) {
                                    BankListBean l1 = (BankListBean) o1;
                                    BankListBean l2 = (BankListBean) o2;
                                    int i1 = Integer.parseInt(l1.getIsQrcodeCard());
                                    int i2 = Integer.parseInt(l2.getIsQrcodeCard());
                                    return i2 - i1;
                                }
                            });
                            // Only card types "1" and "3" are kept; a card has one type, so it is
                            // added at most once.
                            List<BankListBean> mList = new ArrayList<>();
                            for (BankListBean bean : list) {
                                if ("1".equals(bean.getCardType())) {
                                    mList.add(bean);
                                }
                                if ("3".equals(bean.getCardType())) {
                                    mList.add(bean);
                                }
                            }

                            // A null account list is replaced by an empty one, so the loop below
                            // is skipped and the filtered cards are still shown.
                            if (mTList == null) {
                                mTList = new ArrayList<>();
                            }
                            // Accounts are appended after the cards; for example, cards of types
                            // 0, 1 and 3 plus one account give the type 1 card, the type 3 card,
                            // then the account.
                            for (ThirdAccountBean bean : mTList) {
                                BankListBean bean1 = new BankListBean();
                                bean1.setBankId(bean.getAccountId());
                                bean1.setBankName(bean.getAccountName());
                                bean1.setCardNo(bean.getAccountInfo());
                                bean1.setBankIcon("");
                                bean1.setThirdAccount(true);
                                mList.add(bean1);
                            }
                            view.showBankList(mList);
                        }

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
                // For card actions the view's refresh is stopped when the request starts; other
                // types do nothing here.
                if (type == 1) {
                    view.stopRefresh();
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // For card actions the view's empty state is shown when the request finishes,
                // after any success or failure callback.
                if (type == 1) {
                    view.showEmpty();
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
