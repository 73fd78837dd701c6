/*
 * MvpView contract that receives pay types along with a payNo and a title string.
 */
package unnamed;

import com.zalvidex.jipai.ui.bean.VipPayTypeBean;

import java.util.List;

public interface VipPayTypeView extends MvpView {
    public void showPayTypes(List<VipPayTypeBean> vipPayTypes, String payNo, String title);
}
