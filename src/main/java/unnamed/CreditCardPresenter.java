/*
 * Forwards card detail and unbind requests to the CreditCardApi model, passing the caller's
 * parameter map along as it is. Neither method checks the view, only that a model exists.
 * onRelease cancels the model.
 */
package unnamed;

import android.content.Context;

import java.util.HashMap;

/**
 * 信用卡 Presenter
 */
public class CreditCardPresenter extends BasePresenter<CreditCardApi, JsonResultView> {

    public void refresh() {
        release();
    }

    @Override
    protected void onRelease() {
        if (!isModelNull()) {
            model.cancel();
        }
    }

    public void loadCardDetail(Context context, HashMap<String, String> data) {
        if (!isModelNull()) {
            model.loadCardDetail(context, getView(), data);
        }
    }

    public void unbindCard(Context context, HashMap<String, String> data) {
        if (!isModelNull()) {
            model.unbindCard(context, getView(), data);
        }
    }
}
