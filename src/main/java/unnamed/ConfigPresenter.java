package unnamed;

import android.content.Context;

import java.util.HashMap;

/**
 * 配置 Presenter
 */
public class ConfigPresenter extends BasePresenter<GoodsApi, ProvinceView> {

    public void refresh() {
        release();
    }

    /**
     * 加载配置
     */
    public void loadConfig(Context context, HashMap<String, String> params) {
        if (getView() == null) return;
        if (!isModelNull()) {
            model.loadGoods(context, getView(), params);
        }
    }

    /**
     * 保存配置
     */
    public void saveConfig(Context context, HashMap<String, String> data) {
        if (getView() == null) return;
        if (!isModelNull()) {
            model.saveGoods(context, getView(), data);
        }
    }

    @Override
    protected void onRelease() {
        if (!isModelNull()) {
            model.cancel();
        }
    }
}
