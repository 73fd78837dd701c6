/*
 * MvpView contract for picking a province: loading toggles, the province list and a boolean
 * outcome with a message.
 */
package unnamed;

import com.zalvidex.jipai.ui.bean.ProvinceBean;

import java.util.List;

public interface ProvinceSelectView extends MvpView {
    public void showLoading();

    public void hideLoading();

    public void showProvinces(List<ProvinceBean> provinces);
    public void showResult(boolean result, String msg);
}
