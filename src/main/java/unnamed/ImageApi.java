package unnamed;

import android.content.Context;

import java.util.HashMap;

/**
 * Image upload and delete both take raw String parameter maps.
 */
public interface ImageApi extends ModelFactory {
    void uploadImage(Context context, IntegralView view, HashMap<String, String> params);
    void deleteImage(Context context, IntegralView view, HashMap<String, String> params);
}
