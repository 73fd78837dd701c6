/*
 * Loads a business's profit summary and its paged profit details through the ProfitApi model, both
 * reported to the same ProfitView; release cancels the model's requests.
 */
package unnamed;

import android.content.Context;

public class ProfitPresenter extends BasePresenter<ProfitApi,ProfitView > {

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
     * str is the business id; skipped without a view or model.
     */
    public void requestProfit(Context context,String str) {
        if (this.getView() == null) {
            return;
        }
        if (!isModelNull()) {
            model.loadProfitSummary(context,this.getView(),str);
        }
    }

    /**
     * str is the business id and num the page number, passed in that order.
     */
    public void requestProfitPage(Context context,String str,int num) {
        if (this.getView() == null) {
            return;
        }
        if (!isModelNull()) {
            model.loadProfitPage(context,this.getView(),str,num);
        }
    }
}
