package unnamed;

import com.zalvidex.jipai.ui.bean.ContactBean;

/**
 * Receives a single ContactBean, with no list or loading callbacks.
 */
public interface ContactView extends View2 {
    public void showContact(ContactBean contact);
}
