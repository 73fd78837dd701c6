package unnamed;

import android.content.Context;

import java.util.HashMap;

public class OrderPresenter extends BasePresenter<OrderApi2,UserInfoView>{

    public void destroy() {
        release();
    }

    public void queryOrder(Context context,String str) {
        if (getView() == null) {
            return;
        }
        if (!isModelNull()) {
            model.queryOrder(context,getView(),str);
        }
    }

    public void cancelOrder(Context context,String str) {
        if (getView() == null) {
            return;
        }
        if (!isModelNull()) {
            model.cancelOrder(context,getView(),str);
        }
    }

    public void createOrder(Context context,HashMap<String,String> hashMap) {
        if (getView() == null) {
            return;
        }
        if (!isModelNull()) {
            ((OrderApi2) model).createOrder(context,getView(),hashMap);
        }
    }

    public void updateOrder(Context context,HashMap<String,String> hashMap) {
        if (getView() == null) {
            return;
        }
        if (!isModelNull()) {
            ((OrderApi2) model).updateOrder(context,getView(),hashMap);
        }
    }

    public void submitOrder(Context context,String str,String str2,String str3,String str4,String str5,String str6,String str7,String str8,String str9) {
        if (getView() == null) {
            getView().showError("view is null");
        } else if (!isModelNull()) {
            this.model.submitOrder(context,getView(),str,str2,str3,str4,str5,str6,str7,str8,str9);
        }
    }

    @Override
    protected void onRelease() {
        if (!isModelNull()) {
            model.cancel();
        }
    }
}
