/*
 * MvpView contract that receives subordinate agents and can be asked to refresh.
 */
package unnamed;

import com.zalvidex.jipai.ui.bean.SubordinateAgentBean;

import java.util.List;

public interface SubordinateAgentView extends MvpView {
    public void showSubordinates(List<SubordinateAgentBean> subordinates);
    public void refresh();
}
