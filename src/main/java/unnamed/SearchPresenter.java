package unnamed;

import android.content.Context;

/**
 * 搜索 Presenter
 */
public class SearchPresenter extends BasePresenter<CommentApi, BankSectionView> {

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
     * 执行搜索
     */
    public void search(Context context, String keyword) {
        if (getView() == null) return;
        if (!isModelNull()) {
            model.loadComments(context, getView(), keyword);
        }
    }
}
