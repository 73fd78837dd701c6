/*
 * Passes the province, agent level and add-agent calls to the model together with the attached
 * view; refresh releases, and onRelease asks the model to cancel.
 */
package unnamed;

import android.content.Context;

import java.util.HashMap;

/**
 * AgentOpenAccount Presenter
 */
public class AgentOpenAccountPresenter extends BasePresenter<AgentOpenAccountApi, AgentProvinceView> {

    public void refresh() {
        release();
    }

    /**
     * 加载省份数据
     */
    public void loadProvinces(Context context) {
        // Skips the call when the view is detached or the model is null; the other two calls do
        // the same.
        if (getView() == null) return;
        if (!isModelNull()) {
            model.loadProvinces(context, getView());
        }
    }

    public void loadAgentLevels(Context context) {
        if (getView() == null) return;
        if (!isModelNull()) {
            model.loadAgentLevels(context, getView());
        }
    }

    public void addAgent(Context context, HashMap<String, String> params) {
        if (getView() == null) return;
        if (!isModelNull()) {
            model.addAgent(context, getView(), params);
        }
    }

    @Override
    protected void onRelease() {
        if (!isModelNull()) {
            model.cancel();
        }
    }
}
