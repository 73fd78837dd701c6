package unnamed;

import android.content.Context;

public class ShopPresenter extends BasePresenter<InviteApi,WithdrawView> {

    @Override
    protected void onRelease() {
        if (!isModelNull()) {
            model.cancel();
        }
    }


    public void destroy() {
        release();
    }

    public void invite(Context context,String str) {
        if (this.getView() == null) {
            return;
        }
        if (!isModelNull()) {
            model.invite(context,this.getView(),str);
        }
    }

    public void inviteWithCode(Context context,String str,String str2,String str3) {
        if (this.getView() == null) {
            return;
        }
        if (!isModelNull()) {
            model.inviteWithCode(context,this.getView(),str,str2,str3);
        }
    }

    public void loadInvites(Context context) {
        if (this.getView() == null) {
            return;
        }
        if (!isModelNull()) {
            model.loadInvites(context,this.getView());
        }
    }

    public void acceptInvite(Context context) {
        if (this.getView() == null) {
            return;
        }
        if (!isModelNull()) {
            model.acceptInvite(context,this.getView());
        }
    }

    public void rejectInvite(Context context) {
        if (this.getView() == null) {
            return;
        }
        if (!isModelNull()) {
            model.rejectInvite(context,this.getView());
        }
    }

}
