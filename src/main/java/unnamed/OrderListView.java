/*
 * MvpView contract with a loading hook and a list of orders.
 */
package unnamed;

import com.zalvidex.jipai.ui.bean.OrderBean;

import java.util.List;

public interface OrderListView extends MvpView {
    public void showLoading();

    public void showOrders(List<OrderBean> orders);
}
