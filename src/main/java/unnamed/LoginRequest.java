/*
 * Handles the login screen's requests: password login, third-party login, anonymous login, a
 * visitor access check, contact info and the app update list, all reporting to one AppUpdateView.
 * Two shared helpers do most of the work. requestData sends through execute and requestForm
 * through form, and each picks a branch by an int type with its own numbering, so type 0 means
 * password login in one and anonymous login in the other. thirdLogin builds its own request. Every
 * login path stores the parsed User as the shared instance.
 */
package unnamed;

import android.content.Context;

import com.zalvidex.jipai.net.HttpCallBack;
import com.zalvidex.jipai.net.HttpClient;
import com.zalvidex.jipai.ui.bean.AppUpdateBean;
import com.zalvidex.jipai.ui.bean.ContactBean;
import com.zalvidex.jipai.ui.bean.User;

import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @ClassName LoginRequest
 */
public class LoginRequest implements LoginPageApi {
    /**
     * Written by each request method, including thirdLogin; cancel uses whichever Context was set
     * last.
     */
    Context context;
    @Override
    public void login(Context context, AppUpdateView view, String userMobile, String code) {
        HashMap<String, String> params = new HashMap<>();
        params.put("userMobile", userMobile);
        // The code argument is sent as userPwd, and the success branch in requestData reads it
        // back from this map.
        params.put("userPwd", code);
        requestData(context,view,"login/app/login",params,0);
    }

    @Override
    public void loadContact(Context context, AppUpdateView view) {
        requestData(context,view,"userCenter/app/contactus",new HashMap<>(),1);
    }

    @Override
    public void checkUpdate(Context context, AppUpdateView view) {
        requestData(context,view,"login/app/updataApp",new HashMap<>(),2);
    }

    @Override
    public void anonymousLogin(Context context, AppUpdateView view) {
        requestForm(context,view,"api/login/anonymousLogin",new HashMap<>(),0);
    }

    @Override
    public void checkVisitorAccess(Context context, AppUpdateView view) {
        HashMap<String, String> params = new HashMap<>();
        // The platform value is fixed here rather than taken from the caller.
        params.put("appPlatform", "1");
        requestForm(context,view,"api/login/getVisitorAccess",params,1);
    }

    // form request; type: 0 anonymous login, 1 visitor access check
    private void requestForm(Context context, AppUpdateView view, String url, HashMap<String, String> params, int type){
        this.context = context;
        HttpRequests
                .create("com.zalvidex.jipai.net.HttpRequestModel")
                .tag(context)
                .url(url)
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
                        if (view != null) {
                            if (type == 0){
                                User user = GsonUtil.fromJsonClass(data, User.class);
                                // The anonymous user replaces the shared instance, just as a
                                // password login does.
                                User.setInstance(user);
                                view.showUser(user);
                            }
                            if (type == 1){
                                try {
                                    JSONObject json = new JSONObject(data);
                                    String visitorAccess = json.optString("visitorAccess");
                                    // optString returns an empty string for a missing key, so the
                                    // view gets true when visitorAccess is absent or empty and
                                    // false for any non-empty value.
                                    view.showCheckResult("".equals(AppUtils.emptyIfNull(visitorAccess)));
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }

                    public void handleFailure(String data, String errorCode, String msg){
                        if (view != null) {
                            if (type == 0){
                                // Only a failed anonymous login clears touristLogin and reports an
                                // error; a failed visitor check tells the view nothing.
                                PrefsHelper.putValue("touristLogin", false);
                                view.showError(errorCode);
                            }
                        }
                    }

                    @Override
                    public void onStart() {
                        super.onStart();
                        if (view != null) {
                            if (type == 0){
                                // Only the anonymous login shows a loading indicator; the visitor
                                // check runs without one.
                                view.showLoading();
                            }
                        }
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        if (view != null) {
                            if (type == 0){
                            view.hideLoading();
                        }
                        }
                    }

                    @Override
                    public void onNetFail(Exception e) {
                        super.onNetFail(e);
                        if (view != null) {
                            if (type == 0) {
                                // The anonymous path also clears touristLogin here, so a network
                                // failure leaves the same preference state as a server failure.
                                PrefsHelper.putValue("touristLogin", false);
                            }
                            view.showNetError();
                        }
                    }
                });
    }

    // type: 0 login, 1 contact info, 2 app version list
    private void requestData(Context context,AppUpdateView view, String url, HashMap<String, String> params, int type){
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
                            if (type == 0){
                                User user = GsonUtil.fromJsonClass(data, User.class);
                                User.setInstance(user);
                                // Both values are read from the map built in login, so the keys
                                // must match the ones put there.
                                PrefsHelper.putValue("userMobile", (Object) params.get("userMobile"));
                                PrefsHelper.putValue("userPassword", (Object) params.get("userPwd"));
                                view.showUser(user);
                            }
                            if (type == 1){
                                // The whole body is parsed as one ContactBean, with no wrapping
                                // field.
                                ContactBean contactBean = GsonUtil.fromJsonClass(data, ContactBean.class);
                                view.showContact(contactBean);
                            }
                            if (type == 2){
                                try {
                                    JSONObject json = new JSONObject(data);
                                    String listData = json.optString("appVersionList");
                                    // An empty or missing appVersionList skips the view call
                                    // entirely, so the view hears nothing when there is no update
                                    // list.
                                    if (!AppUtils.isEmptyOrNull(listData)) {
                                        List<AppUpdateBean> appUpdateBeans = GsonUtil.fromJsonList(listData, AppUpdateBean.class);
                                        if (view != null) {
                                            view.showAppUpdates(appUpdateBeans);
                                        }
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }

                    public void handleFailure(String data, String errorCode, String msg){
                        if (view != null) {
                            if (type == 0){
                                // Only password login failures reach the view; failures of the
                                // contact and update lookups are not reported to it.
                                view.showError(errorCode);
                            }
                        }
                    }

                    @Override
                    public void onStart() {
                        super.onStart();
                        if (view != null) {
                            if (type == 0){
                            // Only the password login shows a loading indicator.
                            view.showLoading();
                        }
                        }
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        if (view != null) {
                            if (type == 0) {
                                view.hideLoading();
                            }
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
    public void thirdLogin(Context context, AppUpdateView view, String thirdId, String unionId) {
        // This method bypasses both helpers, so it stores the Context itself to keep cancel
        // working.
        this.context = context;
        HashMap<String, String> params = new HashMap<>();
        // Both ids pass through emptyIfNull before being placed in the map.
        params.put("thirdId", AppUtils.emptyIfNull(thirdId));
        params.put("unionId",AppUtils.emptyIfNull(unionId));

        HttpRequests.create("com.zalvidex.jipai.net.HttpRequestModel")
                .tag(context)
                .url("login/app/loginThird")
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
                            User user = GsonUtil.fromJsonClass(data, User.class);
                            User.setInstance(user);
                            // The user reaches other code only through the shared instance; the
                            // view just gets a success flag with an empty code and message.
                            view.showResult(true,"", "");
                        }
                    }

                    public void handleFailure(String data, String errorCode, String msg){
                        if (view != null) {
                            // Unlike the other paths here, failure passes both the error code and
                            // the server message.
                            view.showResult(false, errorCode, msg);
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
        // Cancels by the last stored Context, which every request method in this class sets;
        // nothing happens before the first request.
        if (context != null) HttpClient.cancel(context);
    }
}
