package unnamed;

import android.content.Context;

import java.util.HashMap;

/**
 * 页面 Presenter
 */
public class PagePresenter extends BasePresenter<ImageApi, IntegralView> {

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
     * 加载指定页
     */
    public void loadPage(Context context, int pageNum) {
        HashMap<String, String> params = new HashMap<>();
        params.put("pageNum", String.valueOf(pageNum));
        params.put("pageSize", "15");
        if (!isModelNull()) {
            model.uploadImage(context, getView(), params);
        }
    }

    /**
     * 不带分页参数加载
     */
    public void loadDefaultPage(Context context) {
        if (!isModelNull()) {
            model.deleteImage(context, getView(), new HashMap<>());
        }
    }
}
