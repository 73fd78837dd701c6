/*
 * Sends the phone login and registration requests of MobileLoginApi. Each request method follows
 * the same pattern: it builds a String parameter map, sends it to a relative login/app path
 * through HttpRequests with the caller's Context as tag, and passes an anonymous HttpCallBack that
 * drives the view. On success, most methods parse a User with GsonUtil, install it through
 * User.setInstance and then call view.showUser; checkMobile reports three flags instead, and
 * sendSmsCode only calls onSmsSent. Every request method stores its Context in the shared context
 * field, which cancel hands to HttpClient.cancel, so cancel always works with the Context of the
 * most recently started request. Server failures reach view.showResult and network exceptions
 * reach view.showNetError.
 */
package unnamed;

import android.content.Context;

import com.zalvidex.jipai.net.HttpCallBack;
import com.zalvidex.jipai.net.HttpClient;
import com.zalvidex.jipai.ui.bean.User;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class MobileLoginRequest implements MobileLoginApi {

    /**
     * Context of the latest request, overwritten by every request method. It stays null until one
     * of them runs, and cancel does nothing while it is null.
     */
    Context context;

    /**
     * Passes the stored Context to HttpClient.cancel. That Context is also the .tag(context) of
     * the request that set it, so only the latest tag is ever handed over.
     */
    @Override
    public void cancel() {
        if (context!= null) HttpClient.cancel(context);
    }

    /**
     * Logs in with mobile and password. params is final because the success handler runs after the
     * request finishes and reads the submitted mobile back out of this map rather than from the
     * method argument.
     */
    @Override
    public void passwordLogin(Context context, final unnamed.UserDetailView view, String userMobile, String userPwd) {
        this.context = context;
        final HashMap<String, String> params = new HashMap<>();
        params.put("userMobile", userMobile);
        params.put("userPwd", userPwd);
        // The request model is picked by a class-name string, and every method in this class uses
        // that same string.
        HttpRequests.create("com.zalvidex.jipai.net.HttpRequestModel")
                .tag(context)
                .url("login/app/login")
                .params(params)
                .execute(new HttpCallBack() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        // Every view call is null-guarded because view is a caller argument. With
                        // a null view the request still runs, but nobody sees the result.
                        if (view!= null) view.showLoading();
                    }

                    @Override
                    public void onSuccess(Object json) {
                        // The cast assumes the callback delivers the body as a String; any other
                        // type would throw ClassCastException before handleSuccess runs.
                        handleSuccess((String) json);
                    }

                    // The whole success path sits inside the view null check. When view is null,
                    // even User.setInstance is skipped, so the current user is left unchanged.
                    // When view is set, the user is installed first, so code reached from
                    // view.showUser already sees it.
                    public void handleSuccess(String strJson) {
                        if (view!= null) {
                            User user = GsonUtil.fromJsonClass(strJson, User.class);
                            User.setInstance(user);
                            PrefsHelper.putValue("userMobile", (Object) params.get("userMobile"));
                            PrefsHelper.putValue("userPassword", (Object) params.get("userPwd"));
                            view.showUser(user);
                        }
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        if (view!= null) view.hideLoading();
                    }

                    @Override
                    public void onFail(Object json, String msg, String error) {
                        // The arguments shift by one here: json, msg and error land in
                        // handleFail's parameters msg, error and obj. As a result view.showResult
                        // receives the callback's msg followed by its error, and the json body is
                        // dropped. Every method in this class does the same.
                        handleFail((String) json, msg, error);
                    }

                    @Override
                    public void onNetFail(Exception e) {
                        super.onNetFail(e);
                        // Network exceptions take this separate path, which runs the base handling
                        // first and then shows only the network notice.
                        if (view!= null) view.showNetError();
                    }

                    public void handleFail(String msg, String error, String obj) {
                        if (view!= null) view.showResult(error, obj);
                    }

                });
    }

    /**
     * Delegates to sendSmsCode with an empty smsType, so it shares that method's endpoint, loading
     * indicator and onSmsSent callback.
     */
    @Override
    public void sendSmsCodeWithoutType(Context context, unnamed.UserDetailView view, String userMobile) {
        sendSmsCode(context, view, userMobile, "");
    }

    /**
     * Looks up an account by mobile without any loading indicator, because onStart and onFinish
     * only call super here. It is the only method that neither installs a user nor shows loading.
     */
    @Override
    public void checkMobile(Context context, final unnamed.UserDetailView view, String userMobile) {
        this.context = context;
        HashMap<String, String> params = new HashMap<>();
        params.put("userMobile", userMobile);
        HttpRequests.create("com.zalvidex.jipai.net.HttpRequestModel")
                .tag(context)
                .url("login/app/loginCheckMap")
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
                        if (view!= null) {
                            try {
                                JSONObject jsonObject = new JSONObject(strJson);
                                // Each flag is true only when its field equals exactly 1, and
                                // optInt yields 0 for a missing field. For example, the body
                                // {"isreg":1,"ispwd":0} gives isReg true, hasPwd false and isThird
                                // false.
                                boolean isReg = jsonObject.optInt("isreg") == 1;
                                boolean hasPwd = jsonObject.optInt("ispwd") == 1;
                                boolean isThird = jsonObject.optInt("isthird") == 1;
                                view.showPermissions(isReg, hasPwd, isThird);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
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
                        if (view!= null) view.showNetError();
                    }

                    public void handleFail(String msg, String error, String obj) {
                        if (view!= null) view.showResult(error, obj);
                    }

                });
    }

    /**
     * Logs in with mobile plus SMS code. Its success path matches passwordLogin, except that the
     * only value written to PrefsHelper is userMobile.
     */
    @Override
    public void smsLogin(Context context, final unnamed.UserDetailView view, String userMobile, String smsCode) {
        this.context = context;
        final HashMap<String, String> params = new HashMap<>();
        params.put("userMobile", userMobile);
        params.put("smsCode", smsCode);
        HttpRequests.create("com.zalvidex.jipai.net.HttpRequestModel")
                .tag(context)
                .url("login/app/loginMobile")
                .params(params)
                .execute(new HttpCallBack() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        if (view!= null) view.showLoading();
                    }

                    @Override
                    public void onSuccess(Object json) {
                        handleSuccess((String) json);
                    }

                    public void handleSuccess(String strJson) {
                        if (view!= null) {
                            User user = GsonUtil.fromJsonClass(strJson, User.class);
                            User.setInstance(user);
                            // The mobile is read back from the final params map, since the
                            // method's own argument is not captured by this handler.
                            PrefsHelper.putValue("userMobile", (Object) params.get("userMobile"));
                            view.showUser(user);
                        }
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        if (view!= null) view.hideLoading();
                    }

                    @Override
                    public void onFail(Object json, String msg, String error) {
                        handleFail((String) json, msg, error);
                    }

                    @Override
                    public void onNetFail(Exception e) {
                        super.onNetFail(e);
                        if (view!= null) view.showNetError();
                    }

                    public void handleFail(String msg, String error, String obj) {
                        if (view!= null) view.showResult(error, obj);
                    }

                });
    }

    /**
     * smsType is put into the map as given, so the key is always present, even when
     * sendSmsCodeWithoutType passes an empty string.
     */
    @Override
    public void sendSmsCode(Context context, unnamed.UserDetailView view, String userMobile, String smsType) {
        this.context = context;
        HashMap<String, String> params = new HashMap<>();
        params.put("userMobile", userMobile);
        // 短信类型
        params.put("smsType", smsType);
        HttpRequests.create("com.zalvidex.jipai.net.HttpRequestModel")
                .tag(context)
                .url("login/app/sendSms")
                .params(params)
                .execute(new HttpCallBack() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        if (view!= null) view.showLoading();
                    }

                    @Override
                    public void onSuccess(Object json) {
                        handleSuccess((String) json);
                    }

                    public void handleSuccess(String strJson) {
                        // The response body is ignored. Success only tells the view that a code
                        // went out; the code itself is later passed to smsLogin, bindPhone or
                        // setPasswordLogin.
                        if (view!= null) view.onSmsSent();
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        if (view!= null) view.hideLoading();
                    }

                    @Override
                    public void onFail(Object json, String msg, String error) {
                        handleFail((String) json, msg, error);
                    }

                    @Override
                    public void onNetFail(Exception e) {
                        super.onNetFail(e);
                        if (view!= null) view.showNetError();
                    }

                    public void handleFail(String msg, String error, String obj) {
                        if (view!= null) view.showResult(error, obj);
                    }

                });
    }

    /**
     * Binds a third-party account to a mobile confirmed by SMS code. userMobile and smsCode are
     * put unchanged, while the five optional third-party fields each pass through
     * AppUtils.emptyIfNull first.
     */
    @Override
    public void bindPhone(Context context, final unnamed.UserDetailView view, String userMobile, String smsCode, String thirdId, String unionId, String thirdName, String thirdSex, String thirdUrl) {
        this.context = context;
        final HashMap<String, String> params = new HashMap<>();
        params.put("thirdId", AppUtils.emptyIfNull(thirdId));
        params.put("userMobile", userMobile);
        params.put("smsCode", smsCode);
        params.put("unionId", AppUtils.emptyIfNull(unionId));
        params.put("thirdName", AppUtils.emptyIfNull(thirdName));
        params.put("thirdSex", AppUtils.emptyIfNull(thirdSex));
        params.put("thirdUrl", AppUtils.emptyIfNull(thirdUrl));
        HttpRequests.create("com.zalvidex.jipai.net.HttpRequestModel")
                .tag(context)
                .url("login/app/registThird")
                .params(params)
                .execute(new HttpCallBack() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        if (view!= null) view.showLoading();
                    }

                    @Override
                    public void onSuccess(Object json) {
                        handleSuccess((String) json);
                    }

                    public void handleSuccess(String strJson) {
                        if (view!= null) {
                            User user = GsonUtil.fromJsonClass(strJson, User.class);
                            User.setInstance(user);
                            // The returned user becomes current and is shown, but unlike the login
                            // methods nothing is written to PrefsHelper.
                            view.showUser(user);
                        }
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        if (view!= null) view.hideLoading();
                    }

                    @Override
                    public void onFail(Object json, String msg, String error) {
                        handleFail((String) json, msg, error);
                    }

                    @Override
                    public void onNetFail(Exception e) {
                        super.onNetFail(e);
                        if (view!= null) view.showNetError();
                    }

                    public void handleFail(String msg, String error, String obj) {
                        if (view!= null) view.showResult(error, obj);
                    }

                });
    }

    /**
     * Sets a password with an SMS code and logs in with the response. Its success handling is the
     * same as passwordLogin's, including the same two PrefsHelper keys.
     */
    @Override
    public void setPasswordLogin(Context context, final unnamed.UserDetailView view, String userMobile, String smsCode, String userPwd) {
        this.context = context;
        final HashMap<String, String> params = new HashMap<>();
        params.put("userMobile", userMobile);
        params.put("smsCode", smsCode);
        params.put("userPwd", userPwd);
        HttpRequests.create("com.zalvidex.jipai.net.HttpRequestModel")
                .tag(context)
                .url("login/app/loginSetPwd")
                .params(params)
                .execute(new HttpCallBack() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        if (view!= null) view.showLoading();
                    }

                    @Override
                    public void onSuccess(Object json) {
                        handleSuccess((String) json);
                    }

                    public void handleSuccess(String strJson) {
                        if (view!= null) {
                            User user = GsonUtil.fromJsonClass(strJson, User.class);
                            User.setInstance(user);
                            // Both stored values come from params rather than the arguments,
                            // because only the final map is reachable from this handler.
                            PrefsHelper.putValue("userMobile", (Object) params.get("userMobile"));
                            PrefsHelper.putValue("userPassword", (Object) params.get("userPwd"));
                            view.showUser(user);
                        }
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        if (view!= null) view.hideLoading();
                    }

                    @Override
                    public void onFail(Object json, String msg, String error) {
                        handleFail((String) json, msg, error);
                    }

                    @Override
                    public void onNetFail(Exception e) {
                        super.onNetFail(e);
                        if (view!= null) view.showNetError();
                    }

                    public void handleFail(String msg, String error, String obj) {
                        if (view!= null) view.showResult(error, obj);
                    }

                });
    }

    /**
     * Creates the account. userMobile, registWay, recommendUserMobile, thirdId, userPwd and
     * unionId are always sent, the last four through AppUtils.emptyIfNull, while the four
     * thirdName, thirdSex, thirdUrl and thirdAddress keys are added only in the branch below.
     */
    @Override
    public void register(Context context, final unnamed.UserDetailView view, String userMobile, String registWay, String recommendUserMobile, String thirdId, String userPwd, String thirdName, String thirdSex, String thirdUrl, String thirdAddress, String unionId) {
        this.context = context;
        HashMap<String, String> params = new HashMap<>();
        params.put("userMobile", userMobile);
        params.put("registWay", registWay);
        params.put("recommendUserMobile", AppUtils.emptyIfNull(recommendUserMobile));
        params.put("thirdId", AppUtils.emptyIfNull(thirdId));
        params.put("userPwd", AppUtils.emptyIfNull(userPwd));
        params.put("unionId", AppUtils.emptyIfNull(unionId));
        // Comparing from the constant side means a null registWay just skips this block instead of
        // throwing. Any value other than exactly "3", such as "03", also skips it, and then those
        // four keys are left out of the request entirely.
        if ("3".equals(registWay)) {
            params.put("thirdName", AppUtils.emptyIfNull(thirdName));
            params.put("thirdSex", AppUtils.emptyIfNull(thirdSex));
            params.put("thirdUrl", AppUtils.emptyIfNull(thirdUrl));
            params.put("thirdAddress", AppUtils.emptyIfNull(thirdAddress));
        }
        HttpRequests.create("com.zalvidex.jipai.net.HttpRequestModel")
                .tag(context)
                .url("login/app/trueRegist")
                .params(params)
                .execute(new HttpCallBack() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        if (view!= null) view.showLoading();
                    }

                    @Override
                    public void onSuccess(Object json) {
                        handleSuccess((String) json);
                    }

                    // Installs and shows the user the same way bindPhone does, without writing to
                    // PrefsHelper.
                    public void handleSuccess(String strJson) {
                        if (view!= null) {
                            User user = GsonUtil.fromJsonClass(strJson, User.class);
                            User.setInstance(user);
                            view.showUser(user);
                        }
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        // The loading indicator is hidden in onFinish rather than in the success
                        // or fail handlers, so it closes on every outcome that reaches onFinish.
                        if (view!= null) view.hideLoading();
                    }

                    @Override
                    public void onFail(Object json, String msg, String error) {
                        handleFail((String) json, msg, error);
                    }

                    @Override
                    public void onNetFail(Exception e) {
                        super.onNetFail(e);
                        if (view!= null) view.showNetError();
                    }

                    public void handleFail(String msg, String error, String obj) {
                        if (view!= null) view.showResult(error, obj);
                    }

                });
    }

    @Override
    public void payDetail(Context context, unnamed.UserDetailView view, String first, String second, String third, String fourth, String fifth) {
    }
}
