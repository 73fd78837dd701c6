package unnamed;

import android.content.Context;

import java.util.HashMap;

/**
 * Version checking takes a raw String parameter map and reports through LoadableView.
 */
public interface VersionApi extends ModelFactory {
    void checkVersion(Context context, LoadableView view, HashMap<String, String> params);
}
