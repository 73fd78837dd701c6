/*
 * MvpView contract with a loading hook, a raw JSON result and a list of IntegralBean entries.
 */
package unnamed;

import com.zalvidex.jipai.ui.bean.IntegralBean;

import java.util.List;

import org.json.JSONObject;

public interface IntegralView extends MvpView {
    public void showLoading();

    public void showJsonResult(JSONObject result);

    public void showIntegrals(List<IntegralBean> integrals);
}
