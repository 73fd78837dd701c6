/*
 * Sends page requests for the subordinate-agent list to the SubordinateAgentApi model with the
 * attached view; nothing happens without a view or a model.
 */
package unnamed;

import android.content.Context;

public class SubordinateAgentPresenter extends BasePresenter<SubordinateAgentApi, SubordinateAgentView> {

    @Override
    protected void onRelease() {
        if (!isModelNull()) {
            model.cancel();
        }
    }


    public void destroy() {
        release();
    }

    /**
     * num goes to the model as the page and str as the directType.
     */
    public void getSubordinateAgents(Context context,int num,String str) {
        if (this.getView() == null) {
            return;
        }
        if (!isModelNull()) {
            model.loadSubordinates(context,this.getView(),num,str);
        }
    }
}
