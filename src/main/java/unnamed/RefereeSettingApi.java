/*
 * Model contract that saves whether OEM information is shown, reporting to a BlankView.
 */
package unnamed;

import android.content.Context;

/**
 * 推荐人设置 API
 */
public interface RefereeSettingApi extends ModelFactory {
    void updateShowOem(Context context, BlankView blankStateView, boolean isShowOem);
}
