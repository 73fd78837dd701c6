package unnamed;

import android.content.Context;

public class AddressPresenter2 extends BasePresenter<FollowApi,VipView> {

    public void destroy() {
        release();
    }

    public void unfollow(Context context) {
        if (getView() == null) {
            return;
        }
        if (!isModelNull()) {
            model.unfollow(context,getView());
        }
    }

    public void getOemLevels(Context context) {
        if (getView() == null) {
            return;
        }
        if (!isModelNull()) {
            model.loadFollows(context,getView());
        }
    }

    public void getLevelInfo(Context context,String str) {
        if (getView() == null) {
            return;
        }
        if (!isModelNull()) {
            model.follow(context,getView(),str);
        }
    }

    public void buyUpgrade(Context context,String str,String str2) {
        if (getView() == null) {
            return;
        }
        if (!isModelNull()) {
            model.followUser(context,getView(),str,str2);
        }
    }

    public void getUserInfo(Context context) {
        if (getView() == null) {
            return;
        }
        if (!isModelNull()) {
            model.refreshFollows(context,getView());
        }
    }

    @Override
    protected void onRelease() {
        if (!isModelNull()) {
            model.cancel();
        }
    }
}
