package unnamed;

import android.content.Context;

/**
 * 开关设置 API
 */
public interface SwitchApi extends ModelFactory {
    void setEnabled(Context context, BlankView blankStateView, boolean enabled);
}
