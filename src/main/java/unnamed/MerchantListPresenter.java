/*
 * Presenter for the merchant list and the invitation SMS. Both calls are skipped when the view is
 * detached or the model is null.
 */
package unnamed;

import android.content.Context;

/**
 * 商户列表 Presenter
 */
public class MerchantListPresenter extends BasePresenter<MerchantListApi, MerchantListView> {

    /**
     * Only calls release; no reload is issued.
     */
    public void refresh() {
        release();
    }

    /**
     * 加载商户列表
     */
    public void loadMerchants(Context context, String tag, int type) {
        if (getView() == null) return;
        if (!isModelNull()) {
            // The argument roles shift here: tag becomes the model's type, and the int type
            // becomes its pageNum.
            model.loadMerchants(context, getView(), tag, type);
        }
    }

    /**
     * 发送邀请短信
     */
    public void sendInvitationSms(Context context, String accountId) {
        if (getView() == null) return;
        if (!isModelNull()) {
            // accountId is passed where the model expects userMobile.
            model.sendInvitationSms(context, getView(), accountId);
        }
    }

    @Override
    protected void onRelease() {
        if (!isModelNull()) {
            model.cancel();
        }
    }
}
