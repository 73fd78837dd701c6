/*
 * Sends user and merchant profile requests through one shared helper: logo upload, address edit,
 * profile update and fetch, and unlinking and linking a third-party login. Each public method
 * builds its form parameters and passes postForm an endpoint path and an integer code from 1 to 6.
 * On success, the shared callback uses that code to choose which view method to call. After any
 * successful response a "refresh_userInfo" event is posted on the default EventBus, whether or not
 * a view was given. Each request is tagged with the latest Context, and cancel aborts requests
 * that carry that tag.
 */
package unnamed;

import org.greenrobot.eventbus.EventBus;

import android.content.Context;

import com.zalvidex.jipai.eventbus.MessageEvent;
import com.zalvidex.jipai.net.HttpCallBack;
import com.zalvidex.jipai.net.HttpClient;
import com.zalvidex.jipai.ui.bean.UserBaseDataBean;

import java.util.HashMap;
import java.util.Map;

public class UserProfileRequest implements UserProfileApi {
    /**
     * Overwritten by every postForm call, so cancel targets only the Context of the most recent
     * request.
     */
    Context context;

    /**
     * 上传商家头像
     */
    @Override
    public void uploadMerchantLogo(Context cx, UserBaseDataView view, String fileName) {
        Map<String, String> map = new HashMap<>();
        map.put("merchantHead", fileName);
        postForm(cx, view, (HashMap<String, String>) map, "merchant/app/merchantHeadUpload", 1);
    }

    /**
     * 更新商家地址
     */
    @Override
    public void editMerchantAddress(Context cx, UserBaseDataView view, String userAgreed) {
        Map<String, String> map = new HashMap<>();
        map.put("merchantAddress", userAgreed);
        postForm(cx, view, (HashMap<String, String>) map, "merchant/app/editMerchantAddress", 2);
    }

    /**
     * 更新会员资料
     */
    @Override
    public void updateUserDetail(Context cx, UserBaseDataView view, String userNickname, String userBirthday, String userHead) {
        Map<String, String> map = new HashMap<>();
        map.put("userSex", userNickname);
        map.put("userNickname", userBirthday);
        map.put("userBirthday", userHead);
        postForm(cx, view, (HashMap<String, String>) map, "login/app/updateUserDetail", 3);
    }

    /**
     * 获取会员资料
     */
    @Override
    public void loadUserDetail(Context cx, UserBaseDataView view) {
        // No form parameters are needed; code 4 is the only request whose response body is parsed.
        postForm(cx, view, new HashMap<>(), "login/app/getUserDetail", 4);
    }

    /**
     * 删除第三方登录
     */
    @Override
    public void deleteThirdLogin(Context cx, UserBaseDataView view, String type) {
        Map<String, String> map = new HashMap<>();
        map.put("type", type);
        postForm(cx, view, (HashMap<String, String>) map, "login/app/deleteUserThirdLogin", 5);
    }

    /**
     * 添加第三方登录
     */
    @Override
    public void saveThirdLogin(Context cx, UserBaseDataView view, String type, String thirdUserId,
                          String thirdName,String thirdSex,String thirdUrl,String unionId) {
        // All five third-party values go through AppUtils.emptyIfNull before they are stored; the
        // type value is stored as given.
        Map<String, String> map = new HashMap<>();
        map.put("type", type);
        map.put("thirdId", AppUtils.emptyIfNull(thirdUserId));
        map.put("thirdName", AppUtils.emptyIfNull(thirdName));
        map.put("thirdSex", AppUtils.emptyIfNull(thirdSex));
        map.put("thirdUrl", AppUtils.emptyIfNull(thirdUrl));
        map.put("unionId", AppUtils.emptyIfNull(unionId));
        postForm(cx, view, (HashMap<String, String>) map, "login/app/saveUserThirdLogin", 6);
    }

    /**
     * requestType selects the success handling, and any code outside 1–6 calls no view method but
     * still posts the refresh event. The Context is stored before the request is sent so that
     * cancel can reach it.
     */
    private void postForm(Context cx, UserBaseDataView view, HashMap<String, String> hashMap, String url, int requestType) {
        context = cx;
        HttpRequests.create("com.zalvidex.jipai.net.HttpRequestModel").tag(context).
                url(url).params(hashMap).execute(new HttpCallBack() {
            @Override
            public void onSuccess(Object obj) {
                handleSuccess((String) obj);
            }

            // The view checks only decide which view method runs; the EventBus post after them
            // runs on every success, even when view is null.
            public void handleSuccess(String ret) {
                if (view != null) {
                    if (requestType == 1) {
                        view.showLoading();
                    }
                    if (requestType == 2) {
                        view.hideLoading();
                    }
                    if (requestType == 3) {
                        view.stopRefresh();
                    }
                    if (requestType == 4) {
                        // The whole response body, not a nested field, is mapped onto
                        // UserBaseDataBean.
                        UserBaseDataBean userBaseDataBean = GsonUtil.fromJsonClass(ret, UserBaseDataBean.class);
                        view.showUserBaseData(userBaseDataBean);
                    }
                    if (requestType == 5) {
                        view.showTab(0);
                    }
                    if (requestType == 6) {
                        view.showTab(1);
                    }
                }
                // 通知刷新用户信息
                EventBus.getDefault().post(new MessageEvent("refresh_userInfo"));
            }

            @Override
            public void onFail(Object tag, String errno, String strMsg) {
                handleFailure((String) tag, errno, strMsg);
            }

            public void handleFailure(String tag, String errno, String strMsg) {
                if (view != null) {
                    // Only the error code reaches the view; strMsg is not passed on.
                    view.showError(errno);
                }
            }

            @Override
            public void onNetFail(Exception e) {
                super.onNetFail(e);
                // The base handling runs first, then the view is told about the network error if
                // one was given.
                if (view != null)
                    view.showNetError();
            }

            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            public void onFinish() {
                // Unlike the subordinate-agent request, finishing triggers no view call here.
                super.onFinish();
            }
        });
    }

    @Override
    public void cancel() {
        // Aborts the requests tagged with the last Context; before any request the field is null
        // and nothing happens.
        if (context != null)
            HttpClient.cancel(context);

    }

}
