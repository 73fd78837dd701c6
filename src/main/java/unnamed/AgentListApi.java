package unnamed;

import android.content.Context;

/**
 * 代理列表 API
 */
public interface AgentListApi extends ModelFactory {
    void loadAgents(Context context, OrderListView orderListView, int page);
}
