/*
 * MvpView contract that combines agent levels and account codes. It also has loading toggles and a
 * boolean result that carries a message.
 */
package unnamed;

import com.zalvidex.jipai.ui.bean.AccountCodeBean;
import com.zalvidex.jipai.ui.bean.AgentLevelBean;

import java.util.List;

public interface AgentAccountView extends MvpView {
    public void showLoading();

    public void hideLoading();

    public void showAgentLevels(List<AgentLevelBean> agentLevels);

    public void showResult(boolean result, String msg);


    public void showAccountCodes(List<AccountCodeBean> accountCodeDetails);

}
