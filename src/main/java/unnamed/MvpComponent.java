package unnamed;

/**
 * Ties the model, view and presenter types of one screen together.
 */
public interface MvpComponent<M extends ModelFactory, V extends View2, P extends BasePresenter> {

    M getModel();

    V getView();

    P getPresenter();

}
