/*
 * Submits face verification data as a form request and, on success, records the verified state
 * locally. verifyFace stores the Context for cancel and posts the caller's params. The success
 * path ignores the response body and calls onVerifySuccess. That method sets the shared User's
 * merchantPersonPassStatus to "3" and posts a refresh event over EventBus so that subscribers
 * reload user info. Failures and network errors go to the LoadableView.
 */
package unnamed;

import org.greenrobot.eventbus.EventBus;

import android.content.Context;

import com.zalvidex.jipai.eventbus.MessageEvent;
import com.zalvidex.jipai.net.HttpCallBack;
import com.zalvidex.jipai.net.HttpClient;
import com.zalvidex.jipai.ui.bean.User;

import java.util.HashMap;

/**
 * @ClassName FaceVerifyRequest
 */
public class FaceVerifyRequest implements FaceVerifyApi{
    /**
     * The last Context passed to verifyFace; cancel reads it and it stays null until the first
     * call.
     */
    Context context;
    @Override
    public void verifyFace(Context context, LoadableView view, HashMap<String, String> params) {
        this.context = context;
        HttpRequests
                .create("com.zalvidex.jipai.net.HttpRequestModel")
                .tag(context)
                .url("api/faceVerity/heshuFaceIdentify")
                .params(params)
                .form(new HttpCallBack() {
                    @Override
                    public void onFail(Object data, String errorCode, String msg) {
                        handleFailure((String) data, errorCode, msg);
                    }

                    @Override
                    public void onSuccess(Object data) {
                        handleResponse((String) data);
                    }

                    public void handleResponse(String data){
                        // The response body is never read; any success counts as a passed
                        // verification.
                        onVerifySuccess(view);
                    }

                    public void handleFailure(String data, String errorCode, String msg){
                        if (view != null) {
                            view.showError(errorCode);
                        }
                    }

                    @Override
                    public void onStart() {
                        super.onStart();
                        if (view != null) {
                            view.hideLoading();
                        }
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        if (view != null) {
                            view.stopRefresh();
                        }
                    }

                    @Override
                    public void onNetFail(Exception e) {
                        super.onNetFail(e);
                        if (view != null) {
                            view.showNetError();
                        }
                    }
                });
    }

    // marks the personal verification as passed and asks for a user info refresh
    void onVerifySuccess(LoadableView view){
        // Relies on User.getInstance already holding a user, as set by the login and user info
        // loaders.
        User.getInstance().merchantPersonPassStatus = "3";
        // The event carries only this string, so receivers can tell it apart only by this exact
        // text.
        EventBus.getDefault().post(new MessageEvent("refresh_userInfo"));
        if (view != null) {
            view.showLoading();
        }
    }
    @Override
    public void cancel() {
        if (context != null) HttpClient.cancel(context);
    }
}
