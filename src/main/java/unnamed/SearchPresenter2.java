package unnamed;

import android.content.Context;

public class SearchPresenter2 extends BasePresenter<HistoryApi,WalletInfoView> {

    public void destroy() {
        release();
    }

    public void loadPage(Context context,int num) {
        if (getView() == null) {
            return;
        }
        if (!isModelNull()) {
            model.loadHistory(context,getView(),num);
        }
    }

    @Override
    protected void onRelease() {
        if (!isModelNull()) {
            model.cancel();
        }
    }
}
