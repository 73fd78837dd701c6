/*
 * Submits a face verification parameter map through the FaceVerifyApi model when a view is
 * attached and a model exists. refresh only calls release(), and onRelease cancels the model.
 */
package unnamed;

import android.content.Context;

import java.util.HashMap;

/**
 * 人脸认证 Presenter
 */
public class FaceVerifyPresenter extends BasePresenter<FaceVerifyApi, LoadableView> {

    @Override
    protected void onRelease() {
        if (!isModelNull()) {
            model.cancel();
        }
    }

    public void refresh() {
        release();
    }

    /**
     * 提交人脸认证
     */
    public void verifyFace(Context context, HashMap<String, String> params) {
        if (getView() == null) return;
        if (!isModelNull()) {
            model.verifyFace(context, getView(), params);
        }
    }
}
