/*
 * Presenter with no model work: release defers to the base class, and onRelease does nothing.
 */
package unnamed;

/**
 * 占位 Presenter
 */
public class PlaceholderPresenter extends BasePresenter<BaseApi, BlankBaseView> {

    @Override
    public void release() {
        super.release();
    }

    @Override
    protected void onRelease() {
        // 空实现
    }
}
