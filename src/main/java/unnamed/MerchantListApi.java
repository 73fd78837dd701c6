package unnamed;

import android.content.Context;

/**
 * Invitation SMS is sent by userMobile; merchants load by type plus an int pageNum.
 */
public interface MerchantListApi extends ModelFactory {
    void sendInvitationSms(Context context, MerchantListView view, String userMobile);
    void loadMerchants(Context context, MerchantListView view, String type, int pageNum);
}
