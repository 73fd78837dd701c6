package unnamed;

import android.content.Context;

import java.util.HashMap;

/**
 * Member requests. Both methods take a raw String parameter map.
 */
public interface MemberApi extends ModelFactory {
    void loadMembers(Context context, AccountCodeView view, HashMap<String, String> params);
    void saveMember(Context context, AccountCodeView view, HashMap<String, String> params);
}
