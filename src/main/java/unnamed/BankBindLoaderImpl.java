/*
 * Runs the two-step bank card binding against the server and picks each endpoint from the bankType
 * parameter. requestBindCard starts the binding and confirmBindCard completes it. Both go through
 * sendRequest, which tags the request with the caller's Context and stores it for cancel. The step
 * number decides how a response is reported: the first step forwards the parsed JSON object, and
 * the confirming step reports a success flag with the bank id, or a failure with the error code. A
 * loading indicator is shown from request start until finish.
 */
package unnamed;

import android.content.Context;

import com.zalvidex.jipai.net.HttpCallBack;
import com.zalvidex.jipai.net.HttpClient;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class BankBindLoaderImpl implements BindBankCardApi {
    /**
     * Context of the most recent request, shared by both steps; cancel uses it and skips the call
     * while it is null.
     */
    Context context;

    @Override
    public void requestBindCard(Context activity, final JsonResultStatusView view, HashMap<String, String> params) {
        // Only bankType "1" selects the SMS endpoint; any other value, including a missing key,
        // selects the credit card endpoint.
        String url = "1".equals(params.get("bankType")) ? "bindBank/app/sendBindBankSms" : "bindBank/app/bindCreditCard";
        sendRequest(activity, view, params, url, 1);
    }

    @Override
    public void confirmBindCard(Context activity, final JsonResultStatusView view, HashMap<String, String> params) {
        // Same bankType split as requestBindCard: "1" goes to the debit card endpoint, and any
        // other value goes to the credit card check.
        String url = "1".equals(params.get("bankType")) ? "bindBank/app/bindDebitCard" : "bindBank/app/bindCreditCardCheck";
        sendRequest(activity, view, params, url, 2);
    }

    // type 1: first step of binding, type 2: confirming step that returns the bank id
    private void sendRequest(Context activity, final JsonResultStatusView view, HashMap<String, String> params, String url, final int type) {
        context = activity;
        HttpRequests.create("com.zalvidex.jipai.net.HttpRequestModel").tag(activity).url(url).params(params).execute(new HttpCallBack() {
            @Override
            public void onFail(Object tag, String errorCode, String msg) {
                handleFail((String) tag, errorCode, msg);
            }

            @Override
            public void onSuccess(Object data) {
                handleSuccess((String) data);
            }

            public void handleSuccess(String data) {
                if (view != null) {
                    if (type == 1) {
                        view.showJsonResult(AppUtils.parseJsonObject(data));
                    }
                    if (type == 2) {
                        try {
                            JSONObject object = new JSONObject(data);
                            String bankId = object.optString("bankId");
                            view.showResult(true, AppUtils.emptyIfNull(bankId), "");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }

            public void handleFail(String tag, String errorCode, String msg) {
                if (view != null) {
                    // The confirming step reports failure through showResult(false, "",
                    // errorCode), so its screen gets the same callback for both outcomes; the
                    // first step uses showError instead.
                    if (type == 2) {
                        view.showResult(false, "", errorCode);
                    } else {
                        view.showError(errorCode);
                    }
                }
            }

            @Override
            public void onStart() {
                super.onStart();
                if (view != null) {
                    view.showLoading();
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                if (view != null) {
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
        if (context != null) {
            HttpClient.cancel(context);
        }
    }
}
