/*
 * Forwards the level-list load to VipListApi with the attached view, skipping it without a view or
 * a model; onRelease cancels the model's requests.
 */
package unnamed;

import android.content.Context;

public class VipListPresenter extends BasePresenter<VipListApi,VipListView> {

    public void destroy() {
        release();
    }

    @Override
    protected void onRelease() {
        if (!isModelNull()) {
            model.cancel();
        }
    }

    public void loadVipList(Context context) {
        if (getView() == null) {
            return;
        }
        if (!isModelNull()) {
            model.loadVipList(context,getView());
        }
    }
}
