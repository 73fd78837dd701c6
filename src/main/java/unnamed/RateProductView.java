/*
 * MvpView contract that receives a list of RateProductBean items.
 */
package unnamed;

import com.zalvidex.jipai.ui.bean.RateProductBean;

import java.util.List;

public interface RateProductView extends MvpView {
    public void showRateProducts(List<RateProductBean> rateProducts);
}
