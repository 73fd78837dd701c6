/*
 * Forwards card list, unbind and default-card requests to the CardListApi model. Every request
 * method returns at once when no view is attached and does nothing when the model is null;
 * otherwise it hands the view to the model, which reports the result there. refresh only calls
 * release(), and onRelease cancels the model.
 */
package unnamed;

import android.content.Context;

/**
 * 银行卡列表 Presenter
 */
public class CardListPresenter extends BasePresenter<CardListApi, BankListSelectView> {

    public void refresh() {
        release();
    }

    @Override
    protected void onRelease() {
        if (!isModelNull()) {
            model.cancel();
        }
    }

    /**
     * 加载银行卡列表；flag 为 true 时不按卡类型筛选
     */
    public void loadBankList(Context context, String phone, boolean flag) {
        if (getView() == null) return;
        if (!isModelNull()) {
            // When flag is true, the two-argument overload runs with no card type. When it is
            // false, phone is forwarded as the model's cardType.
            if (flag) {
                model.loadCards(context, getView());
            } else {
                model.loadCards(context, getView(), phone);
            }
        }
    }

    /**
     * 解绑银行卡
     */
    public void unbindBankCard(Context context, String code) {
        if (getView() == null) return;
        if (!isModelNull()) {
            model.unbindBankCard(context, getView(), code);
        }
    }

    /**
     * 解绑第三方账户
     */
    public void unbindThirdAccount(Context context, String id) {
        if (getView() == null) return;
        if (!isModelNull()) {
            model.unbindThirdAccount(context, getView(), id);
        }
    }

    /**
     * 设置收银台默认卡
     */
    public void setDefaultCard(Context context, String id) {
        if (getView() == null) return;
        if (!isModelNull()) {
            model.setDefaultCard(context, getView(), id);
        }
    }
}
