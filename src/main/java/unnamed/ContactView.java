/*
 * MvpView contract that receives a single contact record.
 */
package unnamed;

import com.zalvidex.jipai.ui.bean.ContactBean;

public interface ContactView extends MvpView {
    public void showContact(ContactBean contact);
}
