package unnamed;

import android.content.Context;

import java.util.HashMap;

/**
 * Face verification takes a raw String parameter map and reports through LoadableView.
 */
public interface FaceVerifyApi extends ModelFactory {
    void verifyFace(Context context, LoadableView view, HashMap<String, String> params);
}
