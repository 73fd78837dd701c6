/*
 * MvpView contract for configuration data: the app config with its tab list, contact details, the
 * user, a text message and an agreement on/off flag.
 */
package unnamed;

import com.zalvidex.jipai.ui.bean.AppConfigBean;
import com.zalvidex.jipai.ui.bean.AppTabConfigBean;
import com.zalvidex.jipai.ui.bean.ContactBean;
import com.zalvidex.jipai.ui.bean.User;

import java.util.List;

public interface AppConfigView extends MvpView {
    public void showAppConfig(AppConfigBean appConfig, List<AppTabConfigBean> appConfigList);

    public void showContact(ContactBean contact);

    public void showUser(User user);

    public void showMessage(String msg);

    public void showAgreementState(boolean isOpen);
}
