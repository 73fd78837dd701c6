package unnamed;

import android.content.Context;

/**
 * Online application API: submits a VIP level application (level, team status, region).
 */
public interface OnlineApplyApi extends ModelFactory {
    void submitApply(Context context, LoadableView vipActionView, String levelCode, String levelType, String teamStatus, String provinceName, String cityName, String countyName);
}
