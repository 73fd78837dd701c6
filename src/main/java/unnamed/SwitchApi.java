package unnamed;

import android.content.Context;

/**
 * 开关设置 API
 */
public interface SwitchApi extends ModelFactory {
    void setEnabled(Context context, BlankStateView blankStateView, boolean enabled);
}
