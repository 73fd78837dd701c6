/*
 * View callbacks for showing a raw JSON object, a list of agent reports, and a user.
 */
package unnamed;

import com.zalvidex.jipai.ui.bean.AgentReportBean;
import com.zalvidex.jipai.ui.bean.User;

import java.util.List;

import org.json.JSONObject;

public interface ReportView extends MvpView {

    void showJson(JSONObject jSONObject);

    void showReports(List<AgentReportBean> list);

    void showUser(User user);
}
