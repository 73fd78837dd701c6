package unnamed;

import android.content.Context;

import java.util.HashMap;

/**
 * 数据 Presenter
 */
public class DataPresenter extends BasePresenter<MemberApi, AccountCodeView> {

    public void refresh() {
        release();
    }

    @Override
    protected void onRelease() {
        if (!isModelNull()) {
            model.cancel();
        }
    }

    public void submitData(Context context, HashMap<String, String> data) {
        if (!isModelNull()) {
            model.loadMembers(context, getView(), data);
        }
    }

    public void updateData(Context context, HashMap<String, String> data) {
        if (!isModelNull()) {
            model.saveMember(context, getView(), data);
        }
    }
}
