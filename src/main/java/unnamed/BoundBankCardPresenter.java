/*
 * Forwards bank card loading, default-card and unbind requests to the BoundBankCardApi model,
 * handing it the current view so it can report the results there. Each call is skipped when the
 * model is null, but the view is not checked here. refresh only calls release(), and onRelease
 * cancels the model.
 */
package unnamed;

import android.content.Context;

/**
 * 银行卡 Presenter
 */
public class BoundBankCardPresenter extends BasePresenter<BoundBankCardApi, BankListView> {

    public void refresh() {
        release();
    }

    /**
     * 加载银行卡列表
     */
    public void loadBankCards(Context context, String param) {
        if (!isModelNull()) {
            // param is forwarded as the model's cardType.
            model.loadBankCards(context, getView(), param);
        }
    }

    /**
     * 设置默认卡
     */
    public void setDefaultCard(Context context, String data) {
        if (!isModelNull()) {
            model.setDefaultCard(context, getView(), data);
        }
    }

    /**
     * 解绑银行卡
     */
    public void unbindBankCard(Context context, String id) {
        if (!isModelNull()) {
            model.unbindBankCard(context, getView(), id);
        }
    }

    @Override
    protected void onRelease() {
        if (!isModelNull()) {
            model.cancel();
        }
    }
}
