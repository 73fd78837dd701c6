/*
 * Carries out the main tab's requests and turns replies into calls on AppStartView. Login, content
 * alerts, update check and app configuration share postForm, which sends with execute and picks
 * its parsing by a code from 1 to 4. Popup and coupon popups are GET requests with the type
 * appended to the path, and banners send their own parameter map. The context of the latest
 * request is stored so cancel can stop requests tagged with it. A failed login opens LoginActivity
 * in a cleared task instead of notifying the view.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.zalvidex.jipai.net.HttpCallBack;
import com.zalvidex.jipai.net.HttpClient;
import com.zalvidex.jipai.ui.activity.LoginActivity;
import com.zalvidex.jipai.ui.bean.AppConfigBean;
import com.zalvidex.jipai.ui.bean.AppTabConfigBean;
import com.zalvidex.jipai.ui.bean.AppUpdateBean;
import com.zalvidex.jipai.ui.bean.CouPonBean;
import com.zalvidex.jipai.ui.bean.CounponConfigBean;
import com.zalvidex.jipai.ui.bean.DBBannerBean;
import com.zalvidex.jipai.ui.bean.MessageAlertBean;
import com.zalvidex.jipai.ui.bean.PopupBean;
import com.zalvidex.jipai.ui.bean.User;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class MainTabRequest implements MainTabApi {
    /**
     * Overwritten by every request method; cancel uses it and does nothing while it is null.
     */
    Context context;

    @Override
    public void login(Context cx, AppStartView view) {
        Map<String, String> map = new HashMap<>();
        map.put("userMobile", PrefsHelper.getString("userMobile"));
        // Stored credentials are sent; code 1 parses the reply as the user.
        map.put("userPwd", PrefsHelper.getString("userPassword"));
        postForm(cx, view, (HashMap<String, String>) map, "login/app/login", 1);
    }

    @Override
    public void loadContentAlert(Context cx, AppStartView view) {
        Map<String, String> map = new HashMap<>();
        // Each value is read from preferences, with "0" as the fallback when nothing is stored
        // under that key.
        map.put("NOTICE", PrefsHelper.getString("sysNoticeId", "0"));
        map.put("OEM_NOTICE", PrefsHelper.getString("oemNoticeId", "0"));
        map.put("OEM_ACTIVITY", PrefsHelper.getString("oemActivityId", "0"));
        map.put("TREND", PrefsHelper.getString("trendId", "0"));
        // isAgent is sent with an empty value, and only when a non-empty agentId is stored.
        if (!AppUtils.isEmptyOrNull(PrefsHelper.getString("agentId"))) {
            map.put("isAgent", "");
        }
        postForm(cx, view, (HashMap<String, String>) map, "content/app/getContentInit", 2);
    }

    @Override
    public void checkUpdate(Context cx, AppStartView view) {
        // No parameters; code 3 calls the view only when the reply carries a non-empty
        // appVersionList.
        postForm(cx, view, new HashMap<>(), "login/app/updataApp", 3);
    }

    @Override
    public void loadAppConfig(Context cx, AppStartView view, String appClassVersion) {
        Map<String, String> map = new HashMap<>();
        map.put("appClassVersion", appClassVersion);
        // Code 4 parses page and tab configuration the same way the launch screen does.
        postForm(cx, view, (HashMap<String, String>) map, "api/appFront/getAppFrontData", 4); //获取appUI配置
    }

    /**
     * 获取弹窗信息
     *
     * @param cx Android context.
     * @param view View set.
     */
    @Override
    public void loadPopup(Context cx, AppStartView view, String popupType) {
        // Stored so that cancel can reach this request too.
        context = cx;
        // GET with the type in the path: a popupType of "3" requests api/popup/getPopup/3.
        HttpRequests.create("com.zalvidex.jipai.net.HttpRequestModel").tag(context).
                url("api/popup/getPopup/" + popupType).get(new
                HttpCallBack() {
                    @Override
                    public void onSuccess(Object obj) {
                        handleSuccess((String) obj);
                    }

                    public void handleSuccess(String ret) {
                        JSONObject obj = null;
                        try {
                            obj = new JSONObject(ret);
                            // The popup sits under info; the view is called only when parsing
                            // gives a non-null bean.
                            String data = obj.optString("info");
                            PopupBean popupBean = GsonUtil.fromJsonClass(data, PopupBean.class);
                            if (view != null && popupBean != null)
                                view.showPopup(popupBean);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onFail(Object tag, String errno, String strMsg) {
                        handleFailure((String) tag, errno, strMsg);
                    }

                    public void handleFailure(String tag, String errno, String strMsg) {
                        // Server failures pass the error number to showError, not the message
                        // text.
                        if (view != null)
                            view.showError(errno);
                    }

                    @Override
                    public void onNetFail(Exception e) {
                        super.onNetFail(e);
                        if (view != null)
                            view.showNetError();
                    }

                });
    }

    /**
     * 获取弹窗优惠券列表
     *
     * @param cx Android context.
     * @param view View set.
     */
    @Override
    public void loadCouponPopups(Context cx, AppStartView view, String popupType) {
        // Same pattern as loadPopup with a different path: a popupType of "10007" requests
        // api/market/coupon/getPopupList/10007.
        context = cx;
        HttpRequests.create("com.zalvidex.jipai.net.HttpRequestModel").tag(context).
                url("api/market/coupon/getPopupList/" + popupType).get(new
                HttpCallBack() {
                    @Override
                    public void onSuccess(Object obj) {
                        handleSuccess((String) obj);
                    }

                    public void handleSuccess(String ret) {
                        JSONObject obj = null;
                        try {
                            obj = new JSONObject(ret);
                            // list and config are parsed separately; coupons are shown only when
                            // the list parses to non-null, and the config is handed over as
                            // parsed.
                            String list = obj.optString("list");
                            String config = obj.optString("config");
                            List<CouPonBean> couPonBeans = GsonUtil.fromJsonList(list, CouPonBean.class);
                            CounponConfigBean counponConfigBean = GsonUtil.fromJsonClass(config, CounponConfigBean.class);
                            if (view != null && couPonBeans != null)
                                view.showCoupons(couPonBeans, counponConfigBean);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onFail(Object tag, String errno, String strMsg) {
                        handleFailure((String) tag, errno, strMsg);
                    }

                    public void handleFailure(String tag, String errno, String strMsg) {
                        // Error number only, as for the single popup.
                        if (view != null)
                            view.showError(errno);
                    }

                    @Override
                    public void onNetFail(Exception e) {
                        super.onNetFail(e);
                        if (view != null)
                            view.showNetError();
                    }

                });
    }


    /**
     * 获取广告列表
     *
     * @param cx Android context.
     * @param view View set.
     */
    @Override
    public void loadBanners(Context cx, AppStartView view, String naviPage, String showPos) {
        context = cx;
        Map<String, String> map = new HashMap<>();
        map.put("naviPage", naviPage);
        map.put("showPos", showPos);
        // advertiseType is always "0" for this call; naviPage and showPos come from the caller.
        map.put("advertiseType", "0");
        // Does not go through postForm, so it carries its own callback.
        HttpRequests.create("com.zalvidex.jipai.net.HttpRequestModel").tag(context).url("content/app/getAdvertiseList").params((HashMap<String, String>) map).execute(new

                HttpCallBack() {
                    @Override
                    public void onSuccess(Object obj) {
                        handleSuccess((String) obj);
                    }

                    public void handleSuccess(String ret) {
                        if (view != null) {
                            try {
                                JSONObject obj = new JSONObject(ret);
                                String contentList = obj.optString("contentList");
                                List<DBBannerBean> banners = GsonUtil.fromJsonList(contentList, DBBannerBean.class);
                                view.showBanners(banners);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }

                    }

                    @Override
                    public void onFail(Object tag, String errno, String strMsg) {
                        handleFailure((String) tag, errno, strMsg);
                    }

                    // Banner failures are silent: neither a server failure nor a network failure
                    // reaches the view.
                    public void handleFailure(String tag, String errno, String strMsg) {

                    }

                    @Override
                    public void onNetFail(Exception e) {
                        // Only the base handling runs; no view call follows.
                        super.onNetFail(e);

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

    @Override
    public void cancel() {
        // Does nothing before the first request; otherwise targets requests tagged with the latest
        // context.
        if (context != null)
            HttpClient.
                    cancel(context);
    }

    /**
     * Despite its name this helper sends with execute; view and requestType are captured per call,
     * so each reply goes to the view that started it.
     */
    private void postForm(Context cx, AppStartView view, HashMap<String, String> hashMap, String
            url, int requestType) {
        context = cx;
        HttpRequests.create("com.zalvidex.jipai.net.HttpRequestModel").tag(context).
                url(url).params(hashMap).execute(new HttpCallBack() {
            @Override
            public void onSuccess(Object obj) {
                handleSuccess((String) obj);
            }

            public void handleSuccess(String ret) {
                //登录
                if (requestType == 1) {
                    // Unlike in the launch screen's request, the user is stored as the shared
                    // instance even when no view is attached.
                    User user = GsonUtil.fromJsonClass(ret, User.class);
                    //保存用户数据
                    User.setInstance(user);
                    if (view != null) {
                        view.showUser(user);
                    }
                }
                //初始化
                if (requestType == 2) {
                    // The whole reply is parsed as the alert bean, with no field unwrapping for
                    // this code.
                    MessageAlertBean info = GsonUtil.fromJsonClass(ret, MessageAlertBean.class);
                    if (view != null) {
                        view.showMessageAlert(info);
                    }
                }
                //检查版本
                if (requestType == 3) {
                    List<AppUpdateBean> appVersionList;
                    JSONObject obj = null;
                    try {
                        obj = new JSONObject(ret);
                        String versionListData = obj.optString("appVersionList");
                        // A missing or empty version list leads to no view call at all.
                        if (!AppUtils.isEmptyOrNull(versionListData)) {
                            appVersionList = GsonUtil.fromJsonList(versionListData, AppUpdateBean.class);
                            if (view != null)
                                view.showAppUpdates(appVersionList);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                //appUI配置
                if (requestType == 4) {
                    JSONObject obj = null;
                    try {
                        obj = new JSONObject(ret);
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

            @Override
            public void onFail(Object tag, String errno, String strMsg) {
                handleFailure((String) tag, errno, strMsg);
            }

            public void handleFailure(String tag, String errno, String strMsg) {
                //登录 登录失败
                if (requestType == 1) {
                    // On login failure the login screen is opened instead of telling the view;
                    // setFlags replaces any earlier flags, and CLEAR_TASK only takes effect
                    // together with NEW_TASK, so the current task is cleared and LoginActivity
                    // starts at its root.
                    cx.startActivity(new Intent(cx, LoginActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                } else {
                    if (requestType == 4) {
                        if (view != null) {
                            // App configuration failure sends two nulls rather than an error, as
                            // the launch screen's request does.
                            view.showAppConfig((AppConfigBean) null, null);
                        }
                    } else {
                        if (view != null) {
                            // Content-alert and update-check failures report the error number.
                            view.showError(errno);
                        }
                    }
                }
            }

            @Override
            public void onNetFail(Exception e) {
                super.onNetFail(e);
                // Every code reports network errors to the view, including login, which on server
                // failure navigates away instead.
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
