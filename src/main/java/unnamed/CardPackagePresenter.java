/*
 * Loads bank card sections for a keyword through the BankSectionApi model, but only when a view is
 * attached and a model exists. onRelease cancels the model.
 */
package unnamed;

import android.content.Context;

/**
 * 卡包 Presenter
 */
public class CardPackagePresenter extends BasePresenter<BankSectionApi, BankSectionView> {

    public void refresh() {
        release();
    }

    @Override
    protected void onRelease() {
        if (!isModelNull()) {
            model.cancel();
        }
    }

    /**
     * 加载银行卡分组
     */
    public void loadBankSections(Context context, String keyword) {
        if (getView() == null) return;
        if (!isModelNull()) {
            model.loadBankSections(context, getView(), keyword);
        }
    }
}
