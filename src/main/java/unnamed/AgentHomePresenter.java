/*
 * Forwards the agent home loads to the model together with the attached view; onRelease asks the
 * model to cancel its requests.
 */
package unnamed;

import android.content.Context;

import java.util.HashMap;

/**
 * 代理 Presenter
 */
public class AgentHomePresenter extends BasePresenter<AgentHomeApi, ReportView> {

    /**
     * 刷新：释放
     */
    public void refresh() {
        // Refreshing only releases; nothing is reloaded here.
        release();
    }

    /**
     * 加载
     */
    public void loadUserInfo(Context context) {
        // Each load does nothing when no view is attached or no model is set.
        if (getView() == null) return;
        if (!isModelNull()) {
            model.loadUserInfo(context, getView());
        }
    }

    /**
     * 加载代理数量
     */
    public void loadAgentCount(Context context) {
        if (getView() == null) return;
        if (!isModelNull()) {
            model.loadAgentCount(context, getView());
        }
    }

    /**
     * 带参数加载
     */
    public void loadAgentReports(Context context, HashMap<String, String> params) {
        if (getView() == null) return;
        if (!isModelNull()) {
            model.loadAgentReports(context, getView(), params);
        }
    }

    @Override
    protected void onRelease() {
        if (!isModelNull()) {
            model.cancel();
        }
    }
}
