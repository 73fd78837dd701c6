/*
 * Saves the on/off choice for showing OEM information and reports only failures back to the view.
 * updateShowOem stores its context, posts isShowOem to login/app/updateIsShowOem through the model
 * class named by string, and tags the request with that context so cancel can drop it.
 * handleSuccess is empty and onStart and onFinish only call super, so the view hears nothing on
 * success.
 */
package unnamed;

import android.content.Context;

import com.zalvidex.jipai.net.HttpCallBack;
import com.zalvidex.jipai.net.HttpClient;

import java.util.HashMap;

public class OemSettingRequest implements unnamed.RefereeSettingApi {


    /**
     * Context of the latest update call; it stays null until one is made, and then cancel does
     * nothing.
     */
    Context context;

    @Override
    public void updateShowOem(Context context, final unnamed.BlankView view, boolean isOn) {
        this.context = context;
        HashMap<String, String> params = new HashMap<>();
        // true becomes "1" and false becomes "0".
        params.put("isShowOem", isOn ? "1" : "0");
        HttpRequests.create("com.zalvidex.jipai.net.HttpRequestModel")
                .tag(context)
                .url("login/app/updateIsShowOem")
                .params(params)
                .execute(new HttpCallBack() {
                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    public void onSuccess(Object json) {
                        handleSuccess((String) json);
                    }

                    public void handleSuccess(String strJson) {
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                    }

                    @Override
                    public void onFail(Object json, String msg, String error) {
                        handleFail((String) json, msg, error);
                    }

                    @Override
                    public void onNetFail(Exception e) {
                        super.onNetFail(e);
                        if (view != null) view.showNetError();
                    }

                    // Filled positionally from onFail's (json, msg, error), so this error
                    // parameter holds onFail's msg, and that text is what showError displays.
                    public void handleFail(String msg, String error, String obj) {
                        if (view != null) view.showError(error);
                    }

                });
    }

    @Override
    public void cancel() {
        if (context != null) HttpClient.cancel(context);
    }

}
