/*
 * Shared loading, refresh-stop and empty-state hooks for views, with no data callbacks.
 */
package unnamed;

public interface BaseActionView extends MvpView {
    public void showLoading();

    public void hideLoading();

    public void stopRefresh();

    public void showEmpty();
}
