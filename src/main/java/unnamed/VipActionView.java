/*
 * MvpView contract limited to loading toggles and stopping a refresh, like LoadableView.
 */
package unnamed;

public interface VipActionView extends MvpView {
    public void showLoading();

    public void hideLoading();

    public void stopRefresh();

}
