package unnamed;

import com.zalvidex.jipai.ui.bean.MessageBean;

import java.util.List;

/**
 * Message list with showLoading only; no hideLoading is declared.
 */
public interface MessageView extends View2 {
    public void showLoading();
    public void showMessages(List<MessageBean> messages);
}
