/*
 * Drives the feedback screen: it lists feedback templates, lists the types under a chosen
 * template, and submits a feedback entry. All three calls go through requestData. It keeps the
 * Context for cancel and branches on an int type, both when parsing the response and in the start
 * and finish hooks. Only the submit shows and hides a loading indicator. Every failure reports
 * both an error code and a negative submit result to the FeedBackView.
 */
package unnamed;

import android.content.Context;

import com.zalvidex.jipai.net.HttpCallBack;
import com.zalvidex.jipai.net.HttpClient;
import com.zalvidex.jipai.ui.bean.FeedBackBean;

import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @ClassName FeedbackRequest
 */
public class FeedbackRequest implements FeedbackLogApi{
    /**
     * The last Context passed to requestData, which cancel uses; it stays null until the first
     * request.
     */
    Context context;
    @Override
    public void loadTemplates(Context context, FeedBackView view) {
        requestData(context,view,"userFeedbackLog/app/getTempList",new HashMap<>(),1);
    }

    @Override
    public void loadFeedbackTypes(Context context, FeedBackView view, String objectId) {
        HashMap<String, String> params = new HashMap<>();
        // The caller's objectId is sent under the key tempId.
        params.put("tempId", objectId);
        requestData(context,view,"userFeedbackLog/app/getTempTypeList",params,2);
    }

    @Override
    public void submitFeedback(Context context, FeedBackView view, HashMap<String, String> params) {
        requestData(context,view,"userFeedbackLog/app/saveFeedbackLog",params,3);
    }

    // type: 1 template list, 2 template type list, 3 save feedback
    void requestData(Context context, FeedBackView view, String url, HashMap<String, String> params, int type){
        this.context = context;
        HttpRequests.create("com.zalvidex.jipai.net.HttpRequestModel")
                .tag(context)
                .url(url)
                .params(params)
                .execute(new HttpCallBack() {
                    @Override
                    public void onFail(Object data, String errorCode, String msg) {
                        handleFailure((String) data, errorCode, msg);
                    }

                    @Override
                    public void onSuccess(Object data) {
                        handleResponse((String) data);
                    }

                    public void handleResponse(String data){
                        if (view != null) {
                            if (type == 1){
                                try {
                                    JSONObject json = new JSONObject(data);
                                    // Templates are read from the "tempList" field; a non-JSON
                                    // body is only printed and leaves the view without a result.
                                    List<FeedBackBean> feedBackBeans = GsonUtil.fromJsonList(json.optString("tempList"), FeedBackBean.class);
                                    view.showFeedBacks(feedBackBeans);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                            if (type == 2){
                                try {
                                    JSONObject json = new JSONObject(data);
                                    // Types are read from "tempTypeList" into the nested
                                    // FeedBackTypeBean class, not into FeedBackBean.
                                    List<FeedBackBean.FeedBackTypeBean> feedBackTypeBeans = GsonUtil.fromJsonList(json.optString("tempTypeList"),
                                            FeedBackBean.FeedBackTypeBean.class);
                                    view.showFeedBackTypes(feedBackTypeBeans);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                            if (type == 3){
                                // For a submit, the body is not read; reaching onSuccess alone
                                // counts as success.
                                view.showSubmitResult(true);
                            }
                        }
                    }

                    public void handleFailure(String data, String errorCode, String msg){
                        if (view != null) {
                            view.showError(errorCode);
                            // This runs for every type, so a failed template or type load also
                            // reports a failed submit to the view.
                            view.showSubmitResult(false);
                        }
                    }

                    @Override
                    public void onStart() {
                        super.onStart();
                        // Only the submit touches the loading indicator; the two list loads run
                        // without one.
                        if (type == 3) {
                            view.showLoading();
                        }
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        if (type == 3) {
                            // This pairs with the showLoading in onStart for the same type.
                            view.hideLoading();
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

    @Override
    public void cancel() {
        // Returns early when no request has been made yet; otherwise it cancels by the last stored
        // Context.
        if (context == null) return;
        HttpClient.cancel(context);
    }
}
