/*
 * Loads paged integral logs and the merchant account info through the IntegralApi model. Each
 * request builds its parameter map here and is skipped only when the model is null, not when the
 * view is missing. onRelease cancels the model.
 */
package unnamed;

import android.content.Context;

import java.util.HashMap;

/**
 * 积分 Presenter
 */
public class IntegralPresenter extends BasePresenter<IntegralApi, IntegralView> {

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
     * 加载指定页
     */
    public void loadPage(Context context, int pageNum) {
        HashMap<String, String> params = new HashMap<>();
        params.put("pageNum", String.valueOf(pageNum));
        // The page size is fixed at 15, so loadPage(ctx, 2) sends pageNum "2" and pageSize "15".
        params.put("pageSize", "15");
        if (!isModelNull()) {
            model.loadIntegralLogs(context, getView(), params);
        }
    }

    /**
     * 加载商户账户信息
     */
    public void loadAccountInfo(Context context) {
        if (!isModelNull()) {
            model.loadAccountInfo(context, getView(), new HashMap<>());
        }
    }
}
