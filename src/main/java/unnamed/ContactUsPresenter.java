/*
 * Loads contact details through the ContactUsApi model whenever a model exists, even when no view
 * is attached. onRelease cancels the model.
 */
package unnamed;

import android.content.Context;

/**
 * 联系我们 Presenter
 */
public class ContactUsPresenter extends BasePresenter<ContactUsApi, ContactView> {

    public void refresh() {
        release();
    }

    /**
     * 获取联系方式
     */
    public void loadContact(Context context) {
        if (!isModelNull()) {
            model.loadContact(context, getView());
        }
    }

    @Override
    protected void onRelease() {
        if (!isModelNull()) {
            model.cancel();
        }
    }
}
