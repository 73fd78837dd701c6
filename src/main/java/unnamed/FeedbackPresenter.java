package unnamed;

import android.content.Context;

public class FeedbackPresenter extends BasePresenter<ImageApi2, SimpleActionView>{

    @Override
    protected void onRelease() {
        if (!isModelNull()) {
            model.cancel();
        }
    }

    public void destroy() {
        release();
    }

    public void uploadImage(Context context,String str) {
        if (getView() == null) {
            return;
        }
        if (!isModelNull()) {
            model.uploadImage(context,getView(),str);
        }
    }
}
