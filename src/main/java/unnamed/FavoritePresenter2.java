package unnamed;

import android.content.Context;

public class FavoritePresenter2 extends BasePresenter<VoteApi, VipPayTypeView> {

    public void destroy() {
        release();
    }

    public void loadPayTypes(Context context,String str) {
        if (getView() == null) {
            return;
        }
        if (!isModelNull()) {
            model.vote(context,getView(),str);
        }
    }


    @Override
    protected void onRelease() {
        if (!isModelNull()) {
            model.cancel();
        }
    }
}
