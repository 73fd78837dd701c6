/*
 * Model contract for loading one page of subordinate agents for a directType.
 */
package unnamed;

import android.content.Context;

/**
 * 下级代理 API
 */
public interface SubordinateAgentApi extends ModelFactory {
    void loadSubordinates(Context context, SubordinateAgentView subordinateAgentView, int page, String directType);
}
