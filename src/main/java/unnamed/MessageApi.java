package unnamed;

import android.content.Context;

import java.util.HashMap;

/**
 * Message requests. These can load all messages, one message by id, or a filtered list.
 */
public interface MessageApi extends ModelFactory {
    void loadMessages(Context context, FeedBackView view);
    void loadMessageById(Context context, FeedBackView view, String messageId);
    void loadMessagesWithParams(Context context, FeedBackView view, HashMap<String, String> params);
}
