package unnamed;

import android.content.Context;

import java.util.HashMap;

/**
 * Search takes the request path from the caller along with its parameters.
 */
public interface SearchApi extends ModelFactory {
    void search(Context context, JsonLoadView view, HashMap<String, String> params, String path);
}
