package unnamed;

import android.content.Context;

import java.util.HashMap;

public class ReportPresenter2 extends BasePresenter<DataApi,ProvinceSelectView> {

    @Override
    protected void onRelease() {
        if (!isModelNull()) {
            model.cancel();
        }
    }


    public void destroy() {
        release();
    }

    public void requestData(Context context) {
        if (this.getView() == null) {
            return;
        }
        if (!isModelNull()) {
            model.submitData(context,this.getView(),new HashMap<String, String>());
        }
    }

    public void submit(Context context,HashMap<String,String> hashMap) {
        if (this.getView() == null) {
            return;
        }
        if (!isModelNull()) {
            model.updateData(context,this.getView(),hashMap);
        }
    }
}
