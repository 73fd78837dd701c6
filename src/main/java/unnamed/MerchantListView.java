/*
 * MvpView contract for merchants: a loading hook, a raw JSON result and a list of
 * MerchantListBean.
 */
package unnamed;

import com.zalvidex.jipai.ui.bean.MerchantListBean;

import java.util.List;

import org.json.JSONObject;

public interface MerchantListView extends MvpView {
    public void showLoading();

    public void showJsonResult(JSONObject result);

    public void showMerchants(List<MerchantListBean> merchants);
}
