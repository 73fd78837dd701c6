package unnamed;

import android.content.Context;

import java.util.HashMap;

public class CouponPresenter2 extends BasePresenter<CommentApi2, ResultListener> {

    public void destroy() {
        release();
    }

    @Override
    protected void onRelease() {
        if (!isModelNull()) {
            model.cancel();
        }
    }

    public void requestSmsCode(Context context) {
        if (getView() == null) {
            return;
        }
        if (!isModelNull()) {
            model.loadComments(context, getView());
        }
    }

    public void submitPay(Context context,HashMap<String,String> hashMap) {
        if (getView() == null) {
            return;
        }
        if (!isModelNull()) {
            ((CommentApi2) model).submitComment(context,getView(),hashMap);
        }
    }
}
