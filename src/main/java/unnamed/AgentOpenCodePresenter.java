/*
 * Forwards open-code requests (open levels, available codes and code allocation) to the
 * AgentOpenCodeApi model, passing the current view so the model reports results to it.
 */
package unnamed;

import android.content.Context;

import java.util.HashMap;

/**
 * 开户码 Presenter
 */
public class AgentOpenCodePresenter extends BasePresenter<AgentOpenCodeApi, AgentAccountView> {

    /**
     * Only calls release(); nothing is requested, so the screen must load again itself.
     */
    public void refresh() {
        release();
    }

    public void loadOpenLevels(Context context) {
        if (model != null) {
            model.loadOpenLevels(context, getView());
        }
    }

    public void loadAvailableCodes(Context context, HashMap<String, String> params) {
        if (model != null) {
            model.loadAvailableCodes(context, getView(), params);
        }
    }

    public void allocateCodes(Context context, HashMap<String, String> data) {
        if (model != null) {
            model.allocateCodes(context, getView(), data);
        }
    }

    @Override
    protected void onRelease() {
        if (model != null) {
            model.cancel();
        }
    }
}
