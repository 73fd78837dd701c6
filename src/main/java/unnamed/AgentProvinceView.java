/*
 * MvpView contract for choosing agent levels and provinces, with loading toggles and a boolean
 * result that carries a message.
 */
package unnamed;

import com.zalvidex.jipai.ui.bean.AgentLevelBean;
import com.zalvidex.jipai.ui.bean.ProvinceBean;

import java.util.List;

public interface AgentProvinceView extends MvpView {
    public void showLoading();

    public void hideLoading();

    public void showAgentLevels(List<AgentLevelBean> agentLevels);
    public void showResult(boolean result, String msg);
    public void showProvinces(List<ProvinceBean> provinces);

}
