/*
 * Loads the home screen's login user, app business entries and advertising banners for a
 * BannerView. The three loaders share requestData, which saves the Context for cancel, tags and
 * sends the request, and uses an int type to pick the parsing branch. The user branch also
 * replaces the shared User instance. The business branch keeps only entries flagged as shown and
 * caps the list at twelve items. The banner branch passes the request's showPos and naviPage back
 * to the view, so it knows which slot the banners belong to.
 */
package unnamed;

import android.content.Context;

import com.zalvidex.jipai.net.HttpCallBack;
import com.zalvidex.jipai.net.HttpClient;
import com.zalvidex.jipai.ui.bean.AppBusinessBean;
import com.zalvidex.jipai.ui.bean.BannerBean;
import com.zalvidex.jipai.ui.bean.User;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @ClassName AppBusinessRequest
 */
public class AppBusinessRequest implements HomeApi {
    /**
     * Overwritten by every loader call; cancel uses whichever Context was set last.
     */
    Context context;
    @Override
    public void loadUserInfo(Context context, BannerView view) {
        // Sends an empty parameter map; type 0 makes the callback parse the whole body as a User.
        requestData(context,view,new HashMap<>(),"login/app/getLoginInf",0);
    }

    @Override
    public void loadAppBusinesses(Context context, BannerView view) {
        requestData(context,view,new HashMap<>(),"appBusiness/app/getAppBusinessList",1);
    }

    @Override
    public void loadBanners(Context context, BannerView view, String advertiseType, String naviPage, String showPos) {
        // These keys are read back from this same map in the type 2 branch, so renaming one here
        // means changing it there as well.
        HashMap<String, String> params = new HashMap<>();
        params.put("naviPage", naviPage);
        params.put("showPos", showPos);
        params.put("advertiseType", advertiseType);
        requestData(context,view,params,"content/app/getAdvertiseList",2);
    }

    // type: 0 login info, 1 app business list, 2 advertise list
    private void requestData(Context context,BannerView view, HashMap<String, String> params, String url, int type){
        // Set before sending, so cancel can reach the request while it is in flight.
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
                                // The parsed user becomes the shared instance before the view sees
                                // it, so code that reads User.getInstance afterwards gets the new
                                // data.
                                User user = GsonUtil.fromJsonClass(data, User.class);
                                User.setInstance(user);
                                view.showUser(user);
                            }
                            if (type == 1){
                                try {
                                    JSONObject json = new JSONObject(data);
                                    List<AppBusinessBean> appBusinessBeans =
                                            GsonUtil.fromJsonList(json.optString("appBankList"), AppBusinessBean.class);
                                    // A null result is replaced by an empty list, so the filter
                                    // loop below can iterate it and the view always gets a
                                    // non-null list.
                                    if (appBusinessBeans == null) {
                                        appBusinessBeans = new ArrayList<>();
                                    }
                                    List<AppBusinessBean> unlockBusinesses = new ArrayList<>();
                                    List<AppBusinessBean> data1 = new ArrayList<>();
                                    for (AppBusinessBean appBusiness: appBusinessBeans){
                                        // Only entries whose isShow is exactly "1" are kept; null
                                        // or any other value drops the entry.
                                        if ("1".equals(appBusiness.getIsShow())){
                                            unlockBusinesses.add(appBusiness);
                                        }
                                    }

                                    // at 12 or more entries keep the first 11 and append the "更多" entry
                                    if (unlockBusinesses.size() >= 12){
                                        // Example: 15 shown entries give items 0 to 10 plus the
                                        // extra entry, 12 in total. With exactly 11 shown entries
                                        // the else branch runs and passes all 11 unchanged.
                                        for (int i = 0; i < 11; i ++){
                                            data1.add(unlockBusinesses.get(i));
                                        }
                                        AppBusinessBean lastBean = new AppBusinessBean("更多", "1");
                                        // Appended last, so in this branch the view always
                                        // receives exactly 12 items.
                                        data1.add(lastBean);
                                    }else {
                                        for (AppBusinessBean appBusiness: unlockBusinesses){
                                            data1.add(appBusiness);
                                        }
                                    }
                                    // When nothing passes the filter, the view still receives an
                                    // empty list.
                                    view.showAppBusiness(data1);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                            if (type == 2){
                                try {
                                    JSONObject json = new JSONObject(data);
                                    List<BannerBean> bannerBeans =
                                            GsonUtil.fromJsonList(json.optString("contentList"), BannerBean.class);
                                    // Same null guard as the business branch, so showBanners never
                                    // receives null.
                                    if (bannerBeans == null) {
                                        bannerBeans = new ArrayList<>();
                                    }
                                    // Both values come from the map built in loadBanners, which is
                                    // the only caller that uses type 2.
                                    view.showBanners(bannerBeans, params.get("showPos"),params.get("naviPage"));
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }

                    public void handleFailure(String data, String errorCode, String msg){
                        if (view != null) {
                            // Only the error code is forwarded; the body and message are dropped.
                            view.showError(errorCode);
                        }
                    }

                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        if (view != null) {
                            // Runs in onFinish for all three types, so the view is refreshed
                            // whichever branch handled the response.
                            view.refresh();
                        }
                    }

                    @Override
                    public void onNetFail(Exception e) {
                        super.onNetFail(e);
                        if (view != null) {
                            // A network failure is reported separately from a server failure,
                            // which goes through handleFailure.
                            view.showNetError();
                        }
                    }
                });
    }

    @Override
    public void cancel() {
        // Uses the last stored Context, the same object that request was tagged with; nothing
        // happens before the first load.
        if (context != null) HttpClient.cancel(context);
    }
}
