package unnamed;

import android.content.Context;

import com.zalvidex.jipai.net.HttpCallBack;
import com.zalvidex.jipai.net.HttpClient;
import com.zalvidex.jipai.ui.bean.User;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginPresenter implements PaymentApi {

    Context context;

    @Override
    public void cancel() {
        if (context!= null) HttpClient.cancel(context);
    }

    @Override
    public void payWithCoupon(Context context, final unnamed.UserDetailView view, String phone, String psw) {
        this.context = context;
        final HashMap<String, String> params = new HashMap<>();
        params.put("userMobile", phone);
        params.put("userPwd", psw);
        HttpRequests.create("com.zalvidex.jipai.net.HttpRequestModel")
                .tag(context)
                .url("login/app/login")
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

    @Override
    public void pay(Context context, unnamed.UserDetailView view, String phone) {
        checkPayment(context, view, phone, "");
    }

    @Override
    public void refund(Context context, final unnamed.UserDetailView view, String phone) {
        this.context = context;
        HashMap<String, String> params = new HashMap<>();
        params.put("userMobile", phone);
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

    @Override
    public void refundPartial(Context context, final unnamed.UserDetailView view, String userId, String requestDTOClass) {
        this.context = context;
        final HashMap<String, String> params = new HashMap<>();
        params.put("userMobile", userId);
        params.put("smsCode", requestDTOClass);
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

    @Override
    public void checkPayment(Context context, unnamed.UserDetailView view, String userId, String requestDTOClass) {
        this.context = context;
        HashMap<String, String> params = new HashMap<>();
        params.put("userMobile", userId);
        // 短信类型
        params.put("smsType", requestDTOClass);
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

    @Override
    public void payFull(Context context, final unnamed.UserDetailView view, String account, String userType, String invitationCode, String sex, String nickname, String password, String codeStr) {
        this.context = context;
        final HashMap<String, String> params = new HashMap<>();
        params.put("thirdId", AppUtils.emptyIfNull(invitationCode));
        params.put("userMobile", account);
        params.put("smsCode", userType);
        params.put("unionId", AppUtils.emptyIfNull(sex));
        params.put("thirdName", AppUtils.emptyIfNull(nickname));
        params.put("thirdSex", AppUtils.emptyIfNull(password));
        params.put("thirdUrl", AppUtils.emptyIfNull(codeStr));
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

    @Override
    public void payByChannel(Context context, final unnamed.UserDetailView view, String userId, String operNo, String reqNo) {
        this.context = context;
        final HashMap<String, String> params = new HashMap<>();
        params.put("userMobile", userId);
        params.put("smsCode", operNo);
        params.put("userPwd", reqNo);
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

    @Override
    public void payFullExtended(Context context, final unnamed.UserDetailView view, String account, String userType, String invitationCode, String sex, String nickname, String password, String codeStr, String photoUrl, String name, String remark) {
        this.context = context;
        HashMap<String, String> params = new HashMap<>();
        params.put("userMobile", account);
        params.put("registWay", userType);
        params.put("recommendUserMobile", AppUtils.emptyIfNull(invitationCode));
        params.put("thirdId", AppUtils.emptyIfNull(sex));
        params.put("userPwd", AppUtils.emptyIfNull(nickname));
        params.put("unionId", AppUtils.emptyIfNull(remark));
        if ("3".equals(userType)) {
            params.put("thirdName", AppUtils.emptyIfNull(password));
            params.put("thirdSex", AppUtils.emptyIfNull(codeStr));
            params.put("thirdUrl", AppUtils.emptyIfNull(photoUrl));
            params.put("thirdAddress", AppUtils.emptyIfNull(name));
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
