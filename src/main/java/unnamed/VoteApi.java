package unnamed;

import android.content.Context;

/**
 * 投票 API
 */
public interface VoteApi extends ModelFactory {
    /**
     * 投票
     * @param context 上下文
     * @param view 投票视图
     * @param productId 产品ID
     */
    void vote(Context context, VipPayTypeView view, String productId);
}
