package unnamed;

public class BannerPresenter2 extends BasePresenter<LogApi,BlankView> {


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
