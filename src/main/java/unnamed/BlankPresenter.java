/*
 * Presenter for a model that makes no requests: destroy calls release(), and onRelease cancels the
 * model when one is set.
 */
package unnamed;

public class BlankPresenter extends BasePresenter<BlankApi,BlankView> {


    public void destroy() {
        release();
    }

    @Override
    protected void onRelease() {
        if (model != null) {
            model.cancel();
        }
    }
}
