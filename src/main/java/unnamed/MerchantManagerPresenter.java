/*
 * Presenter that loads relation counts through a RelationCountApi model into a JsonOnlyView. The
 * load is skipped when no view or model is present, and the model's requests are cancelled on
 * release.
 */
package unnamed;

import android.content.Context;

/**
 * 商户管理 Presenter
 */
public class MerchantManagerPresenter extends BasePresenter<RelationCountApi, JsonOnlyView> {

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
     * 加载关系统计
     */
    public void loadRelationCount(Context context) {
        if (getView() == null) return;
        if (!isModelNull()) {
            model.loadRelationCount(context, getView());
        }
    }
}
