/*
 * MvpView contract that receives a list of OtherRateProductBean items.
 */
package unnamed;

import com.zalvidex.jipai.ui.bean.OtherRateProductBean;

import java.util.List;

public interface OtherRateProductView extends MvpView {
    public void showOtherRateProducts(List<OtherRateProductBean> otherRateProducts);
}
