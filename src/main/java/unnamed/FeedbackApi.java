package unnamed;

import android.content.Context;

/**
 * Feedback loading takes no parameters besides the Context and the view.
 */
public interface FeedbackApi extends ModelFactory {
    void loadFeedback(Context context, ContactView view);
}
