/*
 * Validates input from the mobile-login, binding and password screens and forwards valid requests
 * to the MobileLoginApi model, with the UserDetailView as the result target. Checks run in a fixed
 * order, and the first failure is sent to showError and ends the call, so at most one error
 * reaches the view per call. Phone numbers are checked with AppUtils.isPhoneNumber and required
 * fields with AppUtils.isEmptyOrNull; some failures pass an empty message. With no view every
 * method returns at once, and with no model valid input is dropped without a message.
 */
package unnamed;

import android.content.Context;

public class SmsLoginPresenter extends BasePresenter<MobileLoginApi, UserDetailView> {

     @Override
     protected void onRelease() {
         if (!isModelNull()) {
             model.cancel();
         }
     }


     public void destroy() {
         release();
     }

      /**
       * str is the phone number and is checked before str2, so a bad number with an empty str2
       * reports only the phone error.
       */
      public void passwordLogin(Context context,String str,String str2) {
          if (getView() == null) {
              return;
          }else if (!AppUtils.isPhoneNumber(str)) {
              getView().showError("请输入正确手机号");
          } else if (AppUtils.isEmptyOrNull(str2)) {
              getView().showError("");
          } else if (!isModelNull()) {
              model.passwordLogin(context,getView(),str,str2);
          }
      }

    /**
     * Only the phone number str is checked; str2 goes to the model as is, even when empty.
     */
    public void sendSmsCode(Context context,String str,String str2) {
        if (getView() == null) {
            return;
        }else if (!AppUtils.isPhoneNumber(str)) {
             getView().showError("请输入正确手机号");

         }else if (!isModelNull()) {
             ((MobileLoginApi)model).sendSmsCode(context,getView(),str,str2);
         }

    }

    public void smsLogin(Context context,String str,String str2)   {
        if (getView() == null) {
            return;
        }else if (!AppUtils.isPhoneNumber(str)) {
            getView().showError("请输入正确手机号");

        }else  if (AppUtils.isEmptyOrNull(str2)) {
             getView().showError("");

         }else if (!isModelNull()) {
             model.smsLogin(context,getView(),str,str2);
         }

    }

    /**
     * Only str, reported as openId, is required; str2 to str5 are forwarded unchecked.
     */
    public void payDetail(Context context,String str,String str2,String str3,String str4,String str5) {
        if (getView() == null) {
            return;
        }else if (AppUtils.isEmptyOrNull(str)) {
            getView().showError("openId is null");
        }else if (!isModelNull()) {
            model.payDetail(context,getView(),str,str2,str3,str4,str5);
        }
    }

    /**
     * Checks run in order: openId in str, then the phone number in str2, then a non-empty str3;
     * str4 to str7 are not checked.
     */
    public void bindPhone(Context context,String str,String str2,String str3,String str4,String str5,String str6,String str7)  {
        if (getView() == null) {
            return;
        }else if (AppUtils.isEmptyOrNull(str)) {
            getView().showError("openId is null");
        } else if (!AppUtils.isPhoneNumber(str2)) {
            getView().showError("请输入正确手机号");
        }else if (AppUtils.isEmptyOrNull(str3)) {
            getView().showError("");
        }else if (!isModelNull()) {
            // The arguments are reordered for the model: str2 and str3 first, then the openId str,
            // then str4 to str7.
            model.bindPhone(context,getView(),str2,str3,str,str4,str5,str6,str7);
        }

    }

     public void checkMobile(Context context,String str) {
         if (getView() == null) {
             return;
         }else if (!AppUtils.isPhoneNumber(str)) {
             getView().showError("请输入正确手机号");

         }else if (!isModelNull()) {
             model.checkMobile(context,getView(),str);
         }

     }

    /**
     * str3 must be non-empty and then at least 6 characters long: "" fails the empty check,
     * "12345" fails the length check, and "123456" passes.
     */
    public void setPasswordLogin(Context context,String str,String str2,String str3)  {
        if (getView() == null) {
            return;
        }else if (!AppUtils.isPhoneNumber(str)) {
            getView().showError("请输入正确手机号");

        } else if (AppUtils.isEmptyOrNull(str2)) {
            getView().showError("");
        }  else if (AppUtils.isEmptyOrNull(str3)) {
            getView().showError("");
        }else if (str3.length() < 6) {
            getView().showError("密码长度不小于6位");
        }else if (!isModelNull()) {
            model.setPasswordLogin(context,getView(),str,str2,str3);
        }

    }

    /**
     * No validation runs here; all ten strings reach the model in order.
     */
    public void register(Context context,String str,String str2,String str3,String str4,String str5,String str6,String str7,String str8,String str9,String str10) {
        if (getView() == null) {
            return;
        }else if (!isModelNull()) {
            model.register(context,getView(),str,str2,str3,str4,str5,str6,str7,str8,str9,str10);
        }
    }

}
