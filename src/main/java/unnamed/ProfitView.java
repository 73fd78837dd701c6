/*
 * MvpView contract with a loading hook, a profit list and a raw JSON result.
 */
package unnamed;

import com.zalvidex.jipai.ui.bean.ProfitBean;

import java.util.List;

import org.json.JSONObject;

public interface ProfitView extends MvpView {
    public void showLoading();

    public void showProfits(List<ProfitBean> profits);

    public void showJsonResult(JSONObject jsonObject);
}
