package unnamed;

import android.content.Context;

import java.util.HashMap;

/**
 * Feedback requests. These load the templates, one template's types by tempId, or submit feedback.
 */
public interface FeedbackLogApi extends ModelFactory {
    void loadTemplates(Context context, FeedBackView view);
    void loadFeedbackTypes(Context context, FeedBackView view, String tempId);
    void submitFeedback(Context context, FeedBackView view, HashMap<String, String> params);
}
