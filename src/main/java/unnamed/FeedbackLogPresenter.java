/*
 * Forwards feedback requests to the FeedbackLogApi model: the template list, the types of one
 * template, and the feedback submission. Each method returns early without a view and is skipped
 * when the model is null; otherwise the view is passed along for the result. refresh only calls
 * release(), and onRelease cancels the model.
 */
package unnamed;

import android.content.Context;

import java.util.HashMap;

/**
 * 反馈 Presenter
 */
public class FeedbackLogPresenter extends BasePresenter<FeedbackLogApi, FeedBackView> {

    @Override
    protected void onRelease() {
        if (!isModelNull()) {
            model.cancel();
        }
    }

    public void refresh() {
        release();
    }

    /**
     * 加载反馈模板列表
     */
    public void loadTemplates(Context context) {
        if (getView() == null) return;
        if (!isModelNull()) {
            model.loadTemplates(context, getView());
        }
    }

    /**
     * 加载反馈类型
     */
    public void loadFeedbackTypes(Context context, String userId) {
        if (getView() == null) return;
        if (!isModelNull()) {
            // userId is forwarded as the model's tempId.
            model.loadFeedbackTypes(context, getView(), userId);
        }
    }

    /**
     * 提交反馈
     */
    public void submitFeedback(Context context, HashMap<String, String> params) {
        if (getView() == null) return;
        if (!isModelNull()) {
            model.submitFeedback(context, getView(), params);
        }
    }
}
