/*
 * MvpView contract that receives a single OrderInfoBean.
 */
package unnamed;

import com.zalvidex.jipai.ui.bean.OrderInfoBean;

public interface OrderInfoView extends MvpView {
    public void showOrderInfo(OrderInfoBean orderInfo);
}
