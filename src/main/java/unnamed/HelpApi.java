package unnamed;

import android.content.Context;

/**
 * Help loading takes no parameters besides the Context and the view.
 */
public interface HelpApi extends ModelFactory {
    void loadHelp(Context context, AppBusinessView view);
}
