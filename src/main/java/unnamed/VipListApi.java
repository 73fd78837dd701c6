/*
 * Model contract that loads the member level list into a VipListView.
 */
package unnamed;

import android.content.Context;

/**
 * 会员列表 API
 */
public interface VipListApi extends ModelFactory {
    void loadVipList(Context context, VipListView vipListView);
}
