/*
 * Sends the launch screen's requests through HttpRequests and turns each string reply into calls
 * on the AppConfigView. Every public method builds a parameter map and hands it to one of two
 * helpers with an integer code; the helper's callback branches on that code to parse the body and
 * choose the view method. postForm submits with form and uses code 0 for anonymous login and 1 for
 * visitor access, while executeRequest uses execute with codes 0 to 3, so the same number means
 * different things in each helper. The context of the latest request is kept so cancel can target
 * requests tagged with it.
 */
package unnamed;

import android.content.Context;

import com.zalvidex.jipai.net.HttpCallBack;
import com.zalvidex.jipai.net.HttpClient;
import com.zalvidex.jipai.ui.bean.AppConfigBean;
import com.zalvidex.jipai.ui.bean.AppTabConfigBean;
import com.zalvidex.jipai.ui.bean.ContactBean;
import com.zalvidex.jipai.ui.bean.User;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class LaunchRequest implements LaunchApi {
    /**
     * Context of the most recent request, overwritten by each helper call; null until the first
     * request, so cancel does nothing before then.
     */
    Context context;

    @Override
    public void cancel() {
        // Only the context from the latest request is passed, so requests tagged with an earlier,
        // different context are not named by this call.
        if (context != null)
            HttpClient.cancel(context);
    }

    @Override
    public void login(Context cx, AppConfigView view) {
        Map<String, String> map = new HashMap<>();
        // Credentials come from values saved in preferences, not from the caller; code 0 in
        // executeRequest parses the reply as a User.
        map.put("userMobile", PrefsHelper.getString("userMobile"));
        map.put("userPwd", PrefsHelper.getString("userPassword"));
        // The cast succeeds because map was created as a HashMap just above.
        executeRequest(cx, view, "login/app/login", (HashMap<String, String>) map, 0);
    }

    @Override
    public void loadContact(Context cx, AppConfigView view) {
        // Code 1 here means contact info; in postForm the same code means visitor access.
        executeRequest(cx, view, "userCenter/app/contactus", new HashMap<>(), 1);
    }

    @Override
    public void loadDomain(Context cx, AppConfigView view) {
        // Code 2: the reply's domain field goes to showMessage.
        executeRequest(cx, view, "login/app/getDomain", new HashMap<>(), 2); //获取域名
    }

    @Override
    public void loadAppConfig(Context cx, AppConfigView view, String appClassVersion) {
        Map<String, String> map = new HashMap<>();
        // appClassVersion is sent as given; code 3 parses page and tab configuration from the
        // reply.
        map.put("appClassVersion", appClassVersion);
        executeRequest(cx, view, "api/appFront/getAppFrontData", (HashMap<String, String>) map, 3); //获取appUI配置
    }

    @Override
    public void checkVisitorAccess(Context cx, AppConfigView view) {
        Map<String, String> map = new HashMap<>();
        // The platform value is fixed at "1"; code 1 in postForm turns the reply's visitorAccess
        // into an agreement state.
        map.put("appPlatform", "1");
        postForm(cx, view, "api/login/getVisitorAccess", (HashMap<String, String>) map, 1);   //游客访问权限
    }

    @Override
    public void anonymousLogin(Context cx, AppConfigView view) {
        // No parameters; code 0 in postForm treats the reply as a User, the same way the
        // stored-credential login does.
        postForm(cx, view, "api/login/anonymousLogin", new HashMap<>(), 0); //游客登录
    }

    /**
     * Submits with form rather than execute, and captures view and requestType in the callback, so
     * each reply is handled for the view and code it was started with.
     */
    private void postForm(Context cx, AppConfigView view, String url, HashMap<String, String> hashMap, int requestType) {
        context = cx;
        HttpRequests.create("com.zalvidex.jipai.net.HttpRequestModel").tag(context).
                url(url).params(hashMap).form(new HttpCallBack() {
            @Override
            public void onSuccess(Object obj) {
                handleSuccess((String) obj);
            }

            public void handleSuccess(String ret) {
                if (view != null) {
                    // 登录请求
                    if (requestType == 0) {
                        // The parsed user is stored as the shared instance before the view is
                        // told; both happen only when view is non-null.
                        User user = GsonUtil.fromJsonClass(ret, User.class);
                        //保存用户数据
                        User.setInstance(user);
                        view.showUser(user);
                    }
                    // 游客访问权限
                    if (requestType == 1) {
                        JSONObject obj = null;
                        try {
                            obj = new JSONObject(ret);
                            // optString yields an empty string for a missing key, so an absent
                            // visitorAccess is treated like an empty one; the agreement state is
                            // true only when the value, after emptyIfNull, equals the empty
                            // string, for example a value of "1" gives false.
                            String visitorAccess = obj.optString("visitorAccess");
                            view.showAgreementState("".equals(AppUtils.emptyIfNull(visitorAccess)));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }

            }

            @Override
            public void onFail(Object tag, String errno, String strMsg) {
                handleFailure((String) tag, errno, strMsg);
            }

            // Server failures still give the view a definite answer: false for visitor access and
            // a null user for anonymous login.
            public void handleFailure(String tag, String errno, String strMsg) {
                if (view != null) {
                    if (requestType == 1)
                        view.showAgreementState(false);
                    if (requestType == 0)
                        view.showUser(null);
                }
            }

            @Override
            public void onNetFail(Exception e) {
                // After the base handling, the view is told of the network error whatever the
                // request code.
                super.onNetFail(e);
                if (view != null)
                    view.showNetError();
            }

            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            public void onFinish() {
                super.onFinish();
            }
        });
    }

    /**
     * Same flow as postForm but sent with execute, with codes 0 to 3 for login, contact, domain
     * and app configuration.
     */
    private void executeRequest(Context cx, AppConfigView view, String url, HashMap<String, String> hashMap, int requestType) {
        context = cx;
        HttpRequests.create("com.zalvidex.jipai.net.HttpRequestModel").tag(context).
                url(url).params(hashMap).execute(new HttpCallBack() {
            @Override
            public void onSuccess(Object obj) {
                handleSuccess((String) obj);
            }

            public void handleSuccess(String ret) {
                if (view != null) {
                    // 登录请求
                    if (requestType == 0) {
                        // As in postForm, the user is stored and shown only when a view exists.
                        User user = GsonUtil.fromJsonClass(ret, User.class);
                        //保存用户数据
                        User.setInstance(user);
                        view.showUser(user);
                    }
                    // 联系方式
                    if (requestType == 1) {
                        ContactBean contactBean = GsonUtil.fromJsonClass(ret, ContactBean.class);
                        view.showContact(contactBean);
                    }
                    // 域名
                    if (requestType == 2) {
                        JSONObject obj = null;
                        try {
                            obj = new JSONObject(ret);
                            // A missing domain key yields an empty string from optString, so the
                            // view receives an empty message both for an absent domain and on
                            // server failure.
                            String url = obj.optString("domain");
                            view.showMessage(AppUtils.emptyIfNull(url));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    // appUI配置
                    if (requestType == 3) {
                        JSONObject obj = null;
                        try {
                            obj = new JSONObject(ret);
                            // Each field is read as text and parsed again by GsonUtil, into a page
                            // config and a tab list, before a single showAppConfig call.
                            String appConfigData = obj.optString("appConfigData"); //页面配置
                            String tagConfigData = obj.optString("tagConfigData"); //TAG配置列表
                            AppConfigBean appConfigBean = GsonUtil.fromJsonClass(appConfigData, AppConfigBean.class);
                            List<AppTabConfigBean> appTabConfigBeans = GsonUtil.fromJsonList(tagConfigData, AppTabConfigBean.class);
                            view.showAppConfig(appConfigBean, appTabConfigBeans);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }

            }

            @Override
            public void onFail(Object tag, String errno, String strMsg) {
                handleFailure((String) tag, errno, strMsg);
            }

            // Only the domain and app configuration codes answer the view on failure, with an
            // empty message and two nulls; login and contact failures produce no view call here.
            public void handleFailure(String tag, String errno, String strMsg) {
                if (view != null) {
                    if (requestType == 2)
                        view.showMessage("");
                    if (requestType == 3)
                        view.showAppConfig(null, null);
                }
            }

            @Override
            public void onNetFail(Exception e) {
                super.onNetFail(e);
                if (view != null)
                    view.showNetError();
            }

            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            public void onFinish() {
                super.onFinish();
            }
        });
    }

}
