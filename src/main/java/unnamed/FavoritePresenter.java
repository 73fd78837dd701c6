package unnamed;

import android.content.Context;

import java.util.HashMap;

/**
 * 收藏 Presenter
 */
public class FavoritePresenter extends BasePresenter<VersionApi, LoadableView> {

    @Override
    protected void onRelease() {
        if (!isModelNull()) {
            model.cancel();
        }
    }

    public void refresh() {
        release();
    }

    /**
     * 加载收藏列表
     */
    public void loadFavorites(Context context, HashMap<String, String> params) {
        if (getView() == null) return;
        if (!isModelNull()) {
            model.checkVersion(context, getView(), params);
        }
    }
}
