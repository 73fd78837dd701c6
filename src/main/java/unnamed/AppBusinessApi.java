package unnamed;

import android.content.Context;

/**
 * App business loading takes no parameters besides the Context and the view.
 */
public interface AppBusinessApi extends ModelFactory {
    void loadAppBusinesses(Context context, AppBusinessView view);
}
