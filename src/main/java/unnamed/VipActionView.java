package unnamed;

/**
 * Same three callbacks as LoadableView, kept as its own type.
 */
public interface VipActionView extends View2 {
    public void showLoading();

    public void hideLoading();

    public void stopRefresh();

}
