/*
 * MvpView contract with a loading hook and a list of agent reports.
 */
package unnamed;

import com.zalvidex.jipai.ui.bean.AgentReportBean;

import java.util.List;

public interface AgentReportView extends MvpView {
    public void showLoading();

    public void showAgentReports(List<AgentReportBean> agentReports);
}
