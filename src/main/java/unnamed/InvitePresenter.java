package unnamed;

import android.content.Context;

import java.util.List;

/**
 * 邀请 Presenter
 */
public class InvitePresenter extends BasePresenter<AddressApi, BannerView> {

    public void refresh() {
        release();
    }

    @Override
    protected void onRelease() {
        if (model != null) {
            model.cancel();
        }
    }

    /**
     * 加载邀请列表
     */
    public void loadInvites(Context context) {
        if (getView() == null) return;
        if (!isModelNull()) {
            model.loadAddress(context, getView());
        }
    }

    /**
     * 接受邀请
     */
    public void acceptInvite(Context context) {
        if (getView() == null) return;
        if (!isModelNull()) {
            model.deleteAddress(context, getView());
        }
    }

    /**
     * 全部邀请；每个元素以单元素数组再次调用本方法
     */
    public void inviteAll(Context context, String accountId, String... targetIds) {
        for (String id : targetIds) {
            inviteAll(context, accountId, id);
        }
    }

    /**
     * 邀请列表
     */
    public void inviteList(Context context, String accountId, String codeId, List<String> userIds) {
        for (String userId : userIds) {
            inviteOne(context, accountId, codeId, userId);
        }
    }

    /**
     * 邀请单个
     */
    public void inviteOne(Context context, String accountId, String codeId, String userId) {
        if (getView() == null) return;
        if (!isModelNull()) {
            model.saveAddress(context, getView(), accountId, codeId, userId);
        }
    }
}
