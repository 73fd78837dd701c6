package unnamed;

import android.content.Context;

/**
 * 邀请 API
 */
public interface InviteApi extends ModelFactory {
    /**
     * 加载邀请记录
     */
    void loadInvites(Context context, WithdrawView withdrawView);

    /**
     * 邀请
     */
    void invite(Context context, WithdrawView withdrawView, String withdrawId);

    /**
     * 带令牌的邀请
     */
    void inviteWithCode(Context context, WithdrawView withdrawView, String token, String withdrawId, String param);

    /**
     * 接受邀请
     */
    void acceptInvite(Context context, WithdrawView withdrawView);

    /**
     * 拒绝邀请
     */
    void rejectInvite(Context context, WithdrawView withdrawView);
}
