package unnamed;

import android.content.Context;

import java.util.HashMap;

/**
 * 代理 Presenter
 */
public class AgentPresenter extends BasePresenter<AccountApi, ReportView> {

    /**
     * 刷新：释放
     */
    public void refresh() {
        release();
    }

    /**
     * 加载
     */
    public void loadAgents(Context context) {
        if (getView() == null) return;
        if (!isModelNull()) {
            model.loadAccount(context, getView());
        }
    }

    /**
     * 加载详情
     */
    public void reloadAgents(Context context) {
        if (getView() == null) return;
        if (!isModelNull()) {
            model.loadAccountDetail(context, getView());
        }
    }

    /**
     * 带参数加载
     */
    public void loadAgentsFiltered(Context context, HashMap<String, String> params) {
        if (getView() == null) return;
        if (!isModelNull()) {
            model.loadAccountWithParams(context, getView(), params);
        }
    }

    @Override
    protected void onRelease() {
        if (!isModelNull()) {
            model.cancel();
        }
    }
}
