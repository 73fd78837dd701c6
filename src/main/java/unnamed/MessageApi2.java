package unnamed;

import android.content.Context;

/**
 * 消息发送 API
 */
public interface MessageApi2 extends ModelFactory {
    void sendMessage(Context context, SubordinateAgentView subordinateAgentView, int routeType, String message);
}
