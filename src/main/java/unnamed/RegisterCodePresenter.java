/*
 * Loads available register codes and allocates codes through the RegisterCodeApi model, each with
 * a raw parameter map; refresh releases the presenter, cancelling the model's requests.
 */
package unnamed;

import android.content.Context;

import java.util.HashMap;

/**
 * 注册码 Presenter
 */
public class RegisterCodePresenter extends BasePresenter<RegisterCodeApi, AccountCodeView> {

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
     * Unlike the other presenters' calls, the view is not checked here, so the model may receive a
     * null view.
     */
    public void loadAvailableCodes(Context context, HashMap<String, String> data) {
        if (!isModelNull()) {
            model.loadAvailableCodes(context, getView(), data);
        }
    }

    /**
     * As with loading, only the model is checked; the view passed on may be null.
     */
    public void allocateCodes(Context context, HashMap<String, String> data) {
        if (!isModelNull()) {
            model.allocateCodes(context, getView(), data);
        }
    }
}
