package unnamed;

import com.zalvidex.jipai.ui.bean.MessageBean;

import java.util.List;

/**
 * Message list; onLoadFinished is called when a page request ends.
 */
public interface MessageView extends MvpView {
    public void onLoadFinished();
    public void showMessages(List<MessageBean> messages);
}
