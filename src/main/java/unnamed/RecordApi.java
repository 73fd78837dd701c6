package unnamed;

import android.content.Context;

/**
 * Records can be loaded in full, by page, or filtered with a boolean groupId.
 */
public interface RecordApi extends ModelFactory {
    void loadRecords(Context context, MessageView view);
    void loadRecordsPage(Context context, MessageView view, String tagType, int deviceId);
    void loadRecordsFiltered(Context context, MessageView view, String tagType, boolean groupId, int deviceId);
}
