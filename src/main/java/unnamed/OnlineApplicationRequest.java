/*
 * Submits an online application order with the chosen level, team status and region, and reports
 * the outcome to a LoadableView. submitApply packs its six string arguments into request
 * parameters and posts them. The callback shows loading on start and hides it on finish whatever
 * the result. Success only stops the refresh indicator, because the reply body is never read.
 * Server failures pass the code to showError, and network failures call showNetError.
 */
package unnamed;

import android.content.Context;

import com.zalvidex.jipai.net.HttpCallBack;
import com.zalvidex.jipai.net.HttpClient;

import java.util.HashMap;

public class OnlineApplicationRequest implements OnlineApplyApi {
    Context context;
    @Override
    public void submitApply(Context context, LoadableView actionView, String levelCode, String levelType, String teamStatus, String provinceName, String cityName, String countyName) {
        // Kept for cancel() and replaced by each new submit.
        this.context = context;
        HashMap<String, String> params = new HashMap<>();
        // Values go in as given; a null argument is stored in the map as null.
        params.put("levelCode",levelCode);
        params.put("levelType",levelType);
        params.put("provinceName",provinceName);
        params.put("cityName",cityName);
        params.put("countyName",countyName);
        params.put("teamStatus",teamStatus);
        HttpRequests.create("com.zalvidex.jipai.net.HttpRequestModel").tag(context).url("api/onlineApplication/saveOnlineApplicationOrder").params(params).execute(new HttpCallBack() {

            @Override
            public void onSuccess(Object o) {
                String s = (String) o;
                handleSaveSuccess(s);
            }

            @Override
            public void onStart() {
                super.onStart();
                // This is paired with hideLoading in onFinish, which runs after success and
                // failure alike.
                if (actionView!=null){
                    actionView.showLoading();
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                if (actionView!=null){
                    actionView.hideLoading();
                }
            }

            @Override
            public void onFail(Object o, String code, String msg) {
                String s = (String) o;
                handleSaveFailure(s, code, msg);
            }

            @Override
            public void onNetFail(Exception e) {
                super.onNetFail(e);
                if (actionView!=null){
                    actionView.showNetError();
                }
            }

            // The response body s is not parsed; success is signalled only by stopRefresh.
            public void handleSaveSuccess(String s){
                if (actionView!=null){
                    actionView.stopRefresh();
                }
            }
            public void handleSaveFailure(String s,String code, String msg){
                if (actionView!=null){
                    // msg is dropped; the view gets only the code.
                    actionView.showError(code);
                }
            }
        });
    }

    @Override
    public void cancel() {
        // Does nothing if no submit has run yet.
        if (context!=null){
            HttpClient.cancel(context);
        }
    }
}
