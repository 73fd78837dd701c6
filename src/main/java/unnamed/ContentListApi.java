package unnamed;

import android.content.Context;

/**
 * Contents can be loaded in full, by page, or filtered with a boolean groupId.
 */
public interface ContentListApi extends ModelFactory {
    void loadAllContents(Context context, MessageView view);
    void loadContentPage(Context context, MessageView view, String type, int page);
    void loadContents(Context context, MessageView view, String type, boolean filtered, int page);
}
