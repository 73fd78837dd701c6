package unnamed;

import android.content.Context;

/**
 * 关注 API
 */
public interface FollowApi extends ModelFactory {
    void loadFollows(Context context, VipView vipView);
    void follow(Context context, VipView vipView, String userId);
    void followUser(Context context, VipView vipView, String userId, String nickname);
    void unfollow(Context context, VipView vipView);
    void refreshFollows(Context context, VipView vipView);
}
