/*
 * Runs the two steps of card binding, a bind request and its confirmation, through the
 * BindBankCardApi model; both report to the same JsonResultStatusView.
 */
package unnamed;

import android.content.Context;

import java.util.HashMap;

/**
 * 绑定银行卡 Presenter
 */
public class BindBankCardPresenter extends BasePresenter<BindBankCardApi, JsonResultStatusView> {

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
     * 发起绑卡
     */
    public void requestBindCard(Context context, HashMap<String, String> params) {
        if (!isModelNull()) {
            model.requestBindCard(context, getView(), params);
        }
    }

    /**
     * 确认绑卡
     */
    public void confirmBindCard(Context context, HashMap<String, String> data) {
        if (!isModelNull()) {
            // The data map goes to the model as given; no fields are added or checked here.
            model.confirmBindCard(context, getView(), data);
        }
    }
}
