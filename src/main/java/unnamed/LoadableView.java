/*
 * MvpView contract limited to showing loading, hiding loading and stopping a refresh.
 */
package unnamed;

public interface LoadableView extends MvpView {
    public void showLoading();

    public void hideLoading();

    public void stopRefresh();
}
