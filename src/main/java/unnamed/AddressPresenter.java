package unnamed;

import android.content.Context;

/**
 * 地址 Presenter
 */
public class AddressPresenter extends BasePresenter<UserLevelApi, BankListView> {

    public void refresh() {
        release();
    }

    /**
     * 加载等级/地址
     */
    public void loadAddress(Context context, String param) {
        if (!isModelNull()) {
            model.loadUserLevel(context, getView(), param);
        }
    }

    /**
     * 保存地址
     */
    public void saveAddress(Context context, String data) {
        if (!isModelNull()) {
            model.checkUserLevel(context, getView(), data);
        }
    }

    /**
     * 删除地址
     */
    public void removeAddress(Context context, String id) {
        if (!isModelNull()) {
            model.buyUserLevel(context, getView(), id);
        }
    }

    @Override
    protected void onRelease() {
        if (!isModelNull()) {
            model.cancel();
        }
    }
}
