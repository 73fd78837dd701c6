/*
 * Drives the withdrawal screen. It loads the bound bank card and the third-party account, submits
 * a cash withdrawal, and fetches the withdrawal methods, wallet account and permissions. Each
 * public method builds its parameter map and calls requestWithdraw with a path and a type code
 * from 1 to 5. The anonymous HttpCallBack keys the branches of onStart, handleSuccess, handleFail
 * and onFinish on that code. Only a submission (type 2) shows and hides a loading indicator and
 * reports a withdraw result, and every request overwrites the context that cancel uses.
 */
package unnamed;

import android.content.Context;

import com.zalvidex.jipai.net.HttpCallBack;
import com.zalvidex.jipai.net.HttpClient;
import com.zalvidex.jipai.ui.bean.BankListBean;
import com.zalvidex.jipai.ui.bean.ThirdAccountBean;
import com.zalvidex.jipai.ui.bean.WalletAccountBean;
import com.zalvidex.jipai.ui.bean.WalletPermissionBean;
import com.zalvidex.jipai.ui.bean.WithdrawaMethodBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class WithdrawServiceImpl implements CashWithdrawApi {

    /**
     * Overwritten by every request. cancel passes only the latest context.
     */
    Context context;


    @Override
    public void loadBoundAccount(Context context, WithdrawView view, String type) {

        HashMap<String, String> map = new HashMap<>();
        // type is sent as cardType, and the reply is split by card type in the type-1 branch of
        // handleSuccess.
        map.put("cardType", type);
        requestWithdraw(context, view, map, "bindBank/app/getBindBankList", 1);
    }


    @Override
    public void cancel() {

        if (context==null)
            return;
        HttpClient.cancel(context);
    }

    @Override
    public void submitWithdraw(Context context, WithdrawView view, String price, String name, String bank) {
        HashMap<String, String> map = new HashMap<>();
        // price, name and bank are sent as cashAmt, cashMode and accountId. Type 2 turns on the
        // loading indicator and the withdraw-result callbacks.
        map.put("cashAmt", price);
        map.put("cashMode", name);
        map.put("accountId", bank);
        requestWithdraw(context, view, map, "merchantAccount/app/merchantCashWithdrawApply", 2);
    }

    @Override
    public void loadWithdrawMethods(Context context, WithdrawView view) {
        // Type 3 reads the "list" field of the reply into WithdrawaMethodBean objects.
        requestWithdraw(context, view, new HashMap<String, String>(), "merchantAccount/app/getMerchantCashTypeList", 3);
    }

    @Override
    public void loadWalletAccount(Context context, WithdrawView view) {
        // Types 4 and 5 call the same paths as WalletAccountServiceImpl and parse the reply into
        // the same beans.
        requestWithdraw(context, view, new HashMap<String, String>(), "merchantAccount/app/getMerchantAccountInf", 4);
    }

    @Override
    public void loadWalletPermission(Context context, WithdrawView view) {
        requestWithdraw(context, view, new HashMap<String, String>(), "oem/app/getOemAuthList", 5);
    }


    private void requestWithdraw(Context context, final WithdrawView view, HashMap<String, String> map, String path, final int type) {
        this.context = context;
        HttpRequests.create("com.zalvidex.jipai.net.HttpRequestModel")
                .tag(context)
                .url(path)
                .params(map)
                .execute(new HttpCallBack() {
                    @Override
                    public void onFail(Object o, String errcode, String msg) {
                        handleFail((String) o, errcode, msg);
                    }

                    @Override
                    public void onSuccess(Object o) {
                        handleSuccess((String) o);
                    }

                    @Override
                    public void onStart() {
                        super.onStart();

                        // Loading is shown for submissions only, and onFinish hides it under the
                        // same type check.
                        if (type == 2) {
                            view.showLoading();
                        }
                    }

                    public void handleSuccess(String json) {
                        if (view != null) {
                            try {
                                JSONObject jsb = new JSONObject(json);

                                if (type == 1) {
                                    String bankList = jsb.optString("bankList");
                                    String thirdAccountList = jsb.optString("thirdAccountList");
                                    List<BankListBean> banks = GsonUtil.fromJsonList(bankList, BankListBean.class);
                                    List<ThirdAccountBean> thirds = GsonUtil.fromJsonList(thirdAccountList
                                            , ThirdAccountBean.class);
                                    // Banks are grouped by getCardType, and each group keeps the
                                    // order of the response list.
                                    HashMap<String,List<BankListBean>> types = new HashMap<>();
                                    for (BankListBean b : banks)
                                    {
                                        List<BankListBean> bs = types.get(b.getCardType());
                                        if (bs==null)
                                        {
                                            bs= new ArrayList<>();
                                            bs.add(b);
                                            types.put(b.getCardType(),bs);
                                        }else
                                        {
                                            bs.add(b);
                                        }
                                    }

                                    // se1 collects card type "1" and se2 collects card type "3",
                                    // and other card types are ignored. Example: A (type 1, not
                                    // QR), B (type 3, QR) and C (type 1, QR) give se1 = [A, C] and
                                    // se2 = [B], and pickQrcodeBank(se1) returns C.
                                    List<BankListBean> se1 = new ArrayList<>();
                                    List<BankListBean> se2 = new ArrayList<>();
                                    for (List<BankListBean> t : types.values())
                                    {
                                       if (t.size()<1)
                                           continue;
                                       // Every bank in a group shares its card type, so the first
                                       // element stands for the whole group.
                                       String cardType =  t.get(0).getCardType();
                                       if ("1".equals(cardType))
                                       {
                                           for (BankListBean b : t)
                                               se1.add(b);
                                       }
                                        if ("3".equals(cardType))
                                        {
                                            for (BankListBean b : t)
                                                se2.add(b);
                                        }
                                    }
                                    // card type "1" takes precedence over card type "3"
                                    if (se1.size()>0)
                                    {
                                        BankListBean bank = pickQrcodeBank(se1);
                                        if (bank!=null)
                                            view.showBank(bank);
                                    }else if (se2.size()>0)
                                    {
                                        // This runs only when no card of type "1" exists.
                                        BankListBean bank = pickQrcodeBank(se2);
                                        if (bank!=null)
                                            view.showBank(bank);
                                    }

                                    // Only the first third-party account, if there is one, is
                                    // shown. The loop stops after index 0.
                                    if (thirds != null)
                                        for (int i = 0; i < thirds.size(); i++) {
                                            if (i == 0) {
                                                view.showThirdAccount(thirds.get(i));
                                                break;
                                            }
                                        }

                                }
                                if (type == 2) {
                                    // The whole parsed response object goes to the view together
                                    // with the success flag.
                                    view.showWithdrawResult(true, jsb);
                                }

                                if (type==3)
                                {
                                    // optString gives "" for a missing list, and that text is
                                    // still passed to GsonUtil.fromJsonList.
                                    String lists=  jsb.optString("list");
                                    List<WithdrawaMethodBean> ins
                                            = GsonUtil.fromJsonList(lists, WithdrawaMethodBean.class);
                                    view.showWithdrawMethods(ins);
                                }
                                if (type==4)
                                {
                                    WalletAccountBean account = GsonUtil.fromJsonClass(json, WalletAccountBean.class);
                                    if (account!=null)
                                        view.showAccount(account);


                                }
                                if (type==5)
                                {
                                    WalletPermissionBean per= GsonUtil.fromJsonClass(json, WalletPermissionBean.class);
                                    view.showPermission(per);

                                }


                            } catch (JSONException e) {
                                // A body that is not a JSON object is only logged. Types 4 and 5
                                // are skipped too, even though they parse json directly, because
                                // the JSONObject is built first.
                                e.printStackTrace();
                            }


                        }
                    }

                    public void handleFail(String json, String errcode, String msg) {
                        if (view != null) {
                            // Every type gets showError. Only type 2 also gets a failed
                            // withdraw result.
                            view.showError(errcode);
                            // The null argument marks that no response object exists on failure.
                            if (type == 2) {
                                view.showWithdrawResult(false,null);
                            }
                        }
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        // This matches onStart: only submissions hide the loading indicator.
                        if (type == 2) {
                            view.hideLoading();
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

    // Returns the last bank marked as QR code card, or the first bank if none is marked.
    BankListBean pickQrcodeBank(List<BankListBean> banks)
    {
        // count starts at 0, so the first bank is chosen when no card is marked "1", and each
        // later match overwrites it. For flags [0, 1, 0, 1], count ends at 3.
        int count =0;
        for (int i = 0; i < banks.size();i++)
        {
           String isQrcode= banks.get(i).getIsQrcodeCard();
           if ("1".equals(isQrcode))
               count= i;

        }
        // An empty list returns null, and the caller checks for null before calling showBank.
        if (banks.size()>0)
           return banks.get(count);
        else
            return null;
    }



}
