/*
 * Sends the registration and password-reset requests through HttpRequests, tagged with the
 * caller's Context, and maps callback events to view calls: loading shown on start and hidden on
 * finish, a network error view on net failure, parsed results on success. Four methods share
 * sendRequest, differing by endpoint and type; registerAccount builds its own map and stores the
 * returned User as the singleton.
 */
package unnamed;

import android.content.Context;

import com.zalvidex.jipai.net.HttpCallBack;
import com.zalvidex.jipai.net.HttpClient;
import com.zalvidex.jipai.ui.bean.User;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class AccountSmsRequest implements AccountSmsApi {


    /**
     * Overwritten by every request, so cancel reaches only requests tagged with the most recent
     * Context; null until the first request.
     */
    Context context;

    @Override
    public void sendSmsCode(Context context, final unnamed.UserInfoView view, String userMobile) {
        HashMap<String, String> params = new HashMap<>();
        params.put("userMobile", userMobile);
        // The SMS methods send only userMobile with type 1, so a parsed reply also calls
        // stopRefresh.
        sendRequest(context, view, params, "login/app/sendRegistSms", 1);
    }

    @Override
    public void sendSmsCodeForPassword(Context context, final unnamed.UserInfoView view, String userMobile) {
        HashMap<String, String> params = new HashMap<>();
        params.put("userMobile", userMobile);
        sendRequest(context, view, params, "login/app/sendResetPwdSms", 1);
    }

    @Override
    public void submitRegister(Context context, final unnamed.UserInfoView view, HashMap<String, String> params) {
        // The form map is sent as given; type 2 makes a parsed reply also call showEmpty.
        sendRequest(context, view, params, "login/app/regist2", 2);
    }

    @Override
    public void submitPasswordReset(Context context, final unnamed.UserInfoView view, HashMap<String, String> params) {
        sendRequest(context, view, params, "login/app/resetPwd", 2);
    }

    // type 1: SMS request, type 2: form submit
    private void sendRequest(Context context, final unnamed.UserInfoView view, HashMap<String, String> params, String url, final int type) {
        this.context = context;
        // The context tag is what HttpClient.cancel(context) in cancel matches.
        HttpRequests.create("com.zalvidex.jipai.net.HttpRequestModel")
                .tag(context)
                .url(url)
                .params(params)
                .execute(new HttpCallBack() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        if (view != null) view.showLoading();
                    }

                    @Override
                    public void onSuccess(Object json) {
                        // The success payload is cast to String; any other type throws
                        // ClassCastException here.
                        handleSuccess((String) json);
                    }

                    public void handleSuccess(String strJson) {
                        if (view != null) {
                            try {
                                // A body that is not a JSON object only prints the stack trace;
                                // the view then gets neither showJsonResult nor the type-specific
                                // call.
                                JSONObject jsonObject = new JSONObject(strJson);
                                view.showJsonResult(jsonObject);
                                if (type == 1) view.stopRefresh();
                                if (type == 2) {
                                    view.showEmpty();
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        if (view != null) view.hideLoading();
                    }

                    @Override
                    public void onFail(Object json, String msg, String error) {
                        // The arguments shift into handleFail by position: its msg parameter holds
                        // the payload, error holds onFail's msg, and obj holds onFail's error.
                        handleFail((String) json, msg, error);
                    }

                    @Override
                    public void onNetFail(Exception e) {
                        super.onNetFail(e);
                        if (view != null) view.showNetError();
                    }

                    public void handleFail(String msg, String error, String obj) {
                        if (view != null) {
                            // So showError shows onFail's message argument, and showResult gets
                            // onFail's error argument first and that message second.
                            view.showError(error);
                            view.showResult(obj, error);
                        }
                    }

                });
    }

    @Override
    public void registerAccount(Context context, final unnamed.UserInfoView view, String account, String registWay, String invitationCode, String sex, String nickname, String password, String codeStr, String photoUrl, String remark) {
        this.context = context;
        HashMap<String, String> params = new HashMap<>();
        // Keys are filled from the arguments by position, not by name: sex fills thirdId, nickname
        // fills userPwd and remark fills unionId.
        params.put("userMobile", account);
        params.put("registWay", registWay);
        params.put("recommendUserMobile", AppUtils.emptyIfNull(invitationCode));
        params.put("thirdId", AppUtils.emptyIfNull(sex));
        params.put("userPwd", AppUtils.emptyIfNull(nickname));
        params.put("unionId", AppUtils.emptyIfNull(remark));
        // Only registWay "3" adds thirdName, thirdSex and thirdUrl, taken from the password,
        // codeStr and photoUrl arguments; other ways leave these keys out.
        if ("3".equals(registWay)) {
            params.put("thirdName", AppUtils.emptyIfNull(password));
            params.put("thirdSex", AppUtils.emptyIfNull(codeStr));
            params.put("thirdUrl", AppUtils.emptyIfNull(photoUrl));
        }
        HttpRequests.create("com.zalvidex.jipai.net.HttpRequestModel")
                .tag(context)
                .url("login/app/trueRegist")
                .params(params)
                .execute(new HttpCallBack() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        if (view != null) view.showLoading();
                    }

                    @Override
                    public void onSuccess(Object json) {
                        handleSuccess((String) json);
                    }

                    public void handleSuccess(String strJson) {
                        if (view != null) {
                            // The parsed User replaces the User singleton before the view sees it;
                            // with a null view nothing is parsed or stored.
                            User user = GsonUtil.fromJsonClass(strJson, User.class);
                            User.setInstance(user);
                            view.showUser(user);
                        }
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        if (view != null) view.hideLoading();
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

                    public void handleFail(String msg, String error, String obj) {
                        // Registration failures only call showError, with no showResult; the same
                        // argument shift applies, so the view gets onFail's msg.
                        if (view != null) view.showError(error);
                    }

                });
    }

    @Override
    public void cancel() {
        // Cancels by the last stored Context only; before any request it does nothing.
        if (context != null) HttpClient.cancel(context);
    }

}
