package unnamed;

/**
 * Loading and refresh-stop callbacks only, with no data method.
 */
public interface LoadableView extends View2 {
    public void showLoading();

    public void hideLoading();

    public void stopRefresh();
}
