/*
 * MvpView contract that receives a list of VipListBean entries.
 */
package unnamed;

import com.zalvidex.jipai.ui.bean.VipListBean;

import java.util.List;

public interface VipListView extends MvpView {
    public void showVipList(List<VipListBean> vipList);
}
