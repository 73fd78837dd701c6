package unnamed;

/**
 * Ties the model, view and presenter types of one screen together.
 */
public interface MvpComponent<M extends ModelFactory, V extends MvpView, P extends BasePresenter> {

    /** The model the presenter is given; null for a screen without one. */
    M getModel();

    /** The view the presenter reports to (named so it does not clash with Fragment.getView()). */
    V getMvpView();

    /** A new presenter for the screen, or null when the screen has none. */
    P getPresenter();

}
