package unnamed;

import android.content.Context;

import java.util.HashMap;

public class ShareReportPresenter extends BasePresenter<ReportApi2,ErrorMessageView >{
    public void destroy() {
        release();
    }

    @Override
    protected void onRelease() {
        if (!isModelNull()) {
            model.cancel();
        }
    }
    public void report(Context context, HashMap<String,String> hashMap) {
        if (this.getView() == null) {
            return;
        }
        ((ReportApi2) model).reportEvent(context,this.getView(),hashMap);
    }
}
