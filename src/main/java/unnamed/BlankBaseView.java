package unnamed;

/**
 * Declares no methods; it only marks a view type extending MvpView.
 */
public interface BlankBaseView extends MvpView {

}
