package unnamed;

import android.content.Context;

/**
 * Schedule requests. deleteSchedule takes projectIds as one String, while loadScheduleById and
 * confirmSchedule each take a single projectId.
 */
public interface ScheduleApi extends ModelFactory {
    void loadSchedule(Context context, BankListSelectView view);
    void loadScheduleById(Context context, BankListSelectView view, String projectId);
    void saveSchedule(Context context, BankListSelectView view, String schedule);
    void deleteSchedule(Context context, BankListSelectView view, String projectIds);
    void confirmSchedule(Context context, BankListSelectView view, String projectId);
}
