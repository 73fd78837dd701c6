/*
 * MvpView contract that receives a list of app business entries.
 */
package unnamed;

import com.zalvidex.jipai.ui.bean.AppBusinessBean;

import java.util.List;

public interface AppBusinessView extends MvpView {
    public void showAppBusiness(List<AppBusinessBean> appBusinessBean);
}
