/*
 * MvpView contract for feedback: loading toggles, a feedback list, a flag for the submit outcome
 * and the feedback types to choose from.
 */
package unnamed;

import com.zalvidex.jipai.ui.bean.FeedBackBean;

import java.util.List;

public interface FeedBackView extends MvpView {
    public void showLoading();

    public void hideLoading();

    public void showFeedBacks(List<FeedBackBean> feedBacks);

    public void showSubmitResult(boolean result);
    public void showFeedBackTypes(List<FeedBackBean.FeedBackTypeBean> feedBackTypes);

}
