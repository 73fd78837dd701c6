/*
 * Same members as ProvinceSelectView: loading toggles, provinces, and a boolean result with a
 * message.
 */
package unnamed;

import com.zalvidex.jipai.ui.bean.ProvinceBean;

import java.util.List;

public interface ProvinceView extends MvpView {
    public void showLoading();

    public void hideLoading();

    public void showProvinces(List<ProvinceBean> provinces);

    public void showResult(boolean result, String msg);
}
