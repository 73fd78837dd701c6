/*
 * Presenter whose destroy call releases it; its release hook cancels the model when one is set.
 */
package unnamed;

public class MarkerPresenter extends BasePresenter<MarkerApi,BlankPageView> {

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
