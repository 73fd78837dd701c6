package unnamed;

import android.content.Context;

public class RewardPresenter extends BasePresenter<AgentListApi,OrderListView> {

    public void requestOrders(Context context, int num) {
        if (this.getView() == null) {
            return;
        }
        if (!isModelNull()) {
            model.loadAgents(context,this.getView(),num);
        }
    }

    @Override
    protected void onRelease() {
        if (!isModelNull()) {
            model.cancel();
        }
    }


    public void destroy() {
        release();
    }
}
