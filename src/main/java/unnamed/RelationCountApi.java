package unnamed;

import android.content.Context;

/**
 * Relation count loading takes no parameters besides the Context and the view.
 */
public interface RelationCountApi extends ModelFactory {
    void loadRelationCount(Context context, JsonOnlyView view);
}
