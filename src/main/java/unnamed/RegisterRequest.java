/*
 * Sends the two requests of the first register step. register builds the parameter map, posts it
 * to login/app/trueRegist and on success parses the reply into a User, stores it with
 * User.setInstance and hands it to the view, with loading shown from start to finish. checkAccount
 * posts a mobile to login/app/loginCheckMap and reports only whether it is registered. Both store
 * their context in one shared field and tag the request with it, and cancel uses that field.
 */
package unnamed;

import android.content.Context;

import com.zalvidex.jipai.net.HttpCallBack;
import com.zalvidex.jipai.net.HttpClient;
import com.zalvidex.jipai.ui.bean.User;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class RegisterRequest implements unnamed.RegisterContract {


    /**
     * Context of whichever call ran last; cancel drops only the requests tagged with it.
     */
    Context context;

    @Override
    public void register(Context context, final unnamed.UserView view, String mobile, String userType, String sex, String nickname, String invitationCode, String password, String codeStr, String photoUrl, String name, String remark) {
        this.context = context;
        HashMap<String, String> params = new HashMap<>();
        // userMobile and registWay are put as given; the optional values below pass through
        // AppUtils.emptyIfNull first.
        params.put("userMobile", mobile);
        params.put("registWay", userType);
        params.put("recommendUserMobile", AppUtils.emptyIfNull(sex));
        params.put("thirdId", AppUtils.emptyIfNull(nickname));
        params.put("userPwd", AppUtils.emptyIfNull(invitationCode));
        params.put("unionId", AppUtils.emptyIfNull(remark));
        // Third-party fields are sent only when registWay is "3"; with "3" the map has ten keys,
        // otherwise six.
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
                        // Paired with hideLoading in onFinish.
                        if (view != null) view.showLoading();
                    }

                    @Override
                    public void onSuccess(Object json) {
                        handleSuccess((String) json);
                    }

                    // The reply is parsed and stored only when a view is attached; with a null
                    // view the User instance is not set.
                    public void handleSuccess(String strJson) {
                        if (view != null) {
                            User user = GsonUtil.fromJsonClass(strJson, User.class);
                            // The parsed user is made the global instance before the view sees it,
                            // so code run from showUser can read it.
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

                    // Receives onFail's (json, msg, error) in that order, so the error parameter
                    // here holds onFail's msg, which is what showError displays.
                    public void handleFail(String msg, String error, String obj) {
                        if (view != null) view.showError(error);
                    }

                });
    }

    @Override
    public void checkAccount(Context context,final unnamed.UserView view, String userType) {
        this.context = context;
        HashMap<String, String> params = new HashMap<>();
        params.put("userMobile", userType);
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
                        if (view != null) {
                            /**
                             * 	isreg
                             *	是否注册
                             *	integer
                             *	1 是  0 否
                             */
                            try {
                                JSONObject jsonObject = new JSONObject(strJson);
                                // optInt gives 0 for a missing or non-numeric isreg, so only an
                                // explicit 1 counts as registered.
                                boolean isReg = jsonObject.optInt("isreg") == 1;
                                // Only the first flag carries the result; the other two are always
                                // false here.
                                view.showPermissions(isReg, false, false);
                            } catch (JSONException e) {
                                // Unparseable JSON is logged and the view gets no callback at all.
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
                        if (view != null) view.showNetError();
                    }

                    public void handleFail(String msg, String error, String obj) {
                        if (view != null) view.showError(error);
                    }

                });
    }

    /**
     * Cancels only requests tagged with the last stored context; before any call it does nothing.
     */
    @Override
    public void cancel() {
        if (context != null) HttpClient.cancel(context);
    }
}
