/*
 * Registers the device with the cloud push service for a user and later removes those
 * registrations. bindPush sends separate asynchronous requests: an optional order tag for one
 * flavor, an account bound to the merchant mobile, an alias from the user id, three fixed notice
 * tags and any verified-type tags. unbindPush unbinds the account, asks for the bound tags and
 * unbinds exactly those, and removes the alias. Every callback only logs through Logger.error, on
 * success as well as on failure, so nothing retries and nothing is reported back to the caller.
 */
package unnamed;

import com.alibaba.sdk.android.push.CloudPushService;
import com.alibaba.sdk.android.push.CommonCallback;
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.zalvidex.jipai.ui.bean.User;

public class PushRegistrar {
    // 推送账号
    public static void bindPush(User user) {
        // user must not be null: even when the flavor check short-circuits, merchantMobile is read
        // below on every call.
        CloudPushService cloudPushService = PushServiceFactory.getCloudPushService();
        //代驾/年检站 推送标签添加

        if (AppFlavorChecker.isDrivingServiceFlavor() && (!AppUtils.isEmptyOrNull(user.adcode) || !AppUtils.isEmptyOrNull(user.userParentId))) {
            // 设置自定义的推送标签
            String[] tags = new String[1];
            // An adcode selects the driver order key. With no adcode, the branch could only be
            // entered through userParentId, so the checkpoint key is used. Example: an empty
            // adcode with userParentId set gives the checkpoint key.
            tags[0] = AppUtils.isEmptyOrNull(user.adcode) ? AppUtils.getCheckpointOrderKey() : AppUtils.getDriverOrderKey();
            // Target type 1 is the same value that listTags and unbindTag use in unbindPush, so
            // the logout path finds this tag.
            cloudPushService.bindTag(1, tags, "", new CommonCallback() {
                @Override
                public void onSuccess(String s) {
                    Logger.error("星途代驾/年检站推送标签添加成功");
                }

                @Override
                public void onFailed(String s, String s1) {
                    Logger.error("星途代驾/年检站推送标签添加失败");
                }
            });
        }
        if (!AppUtils.isEmptyOrNull(user.merchantMobile)) {
            cloudPushService.bindAccount(AppUtils.emptyIfNull(user.merchantMobile), new CommonCallback() {

                @Override
                public void onSuccess(String s) {
                    Logger.error("账户绑定成功");
                }

                @Override
                public void onFailed(String s, String s1) {
                    Logger.error("账户绑定失败");
                }
            });
        }
        // 增加推送别名
        if (!AppUtils.isEmptyOrNull(user.userId)) {
            cloudPushService.addAlias(user.userId, new CommonCallback() {
                @Override
                public void onSuccess(String s) {
                    Logger.error("别名绑定成功");
                }

                @Override
                public void onFailed(String s, String s1) {
                    Logger.error("别名绑定失败");
                }
            });
        }

        // These three tags are bound on every call, whatever the user fields hold.
        String[] tags = new String[3];
        //后台推给app的通知类型(公告、活动、资讯)
        tags[0] = "NOTICE";
        tags[1] = "OEM_ACTIVITY";
        tags[2] = "TREND";
        cloudPushService.bindTag(1, tags, "", new CommonCallback() {
            @Override
            public void onSuccess(String s) {
                Logger.error("添加消息标签成功");
            }

            @Override
            public void onFailed(String s, String s1) {
                Logger.error("添加消息标签失败");
            }
        });
        // An empty verified-type array skips the request; otherwise the array is fetched again and
        // bound as tags.
        if (AppUtils.getVerifiedTypes(user).length != 0) {
            cloudPushService.bindTag(1, AppUtils.getVerifiedTypes(user), "", new CommonCallback() {
                @Override
                public void onSuccess(String s) {
                    Logger.error("添加消息标签成功");
                }

                @Override
                public void onFailed(String s, String s1) {
                    Logger.error("添加消息标签失败");
                }
            });
        }
    }

    //解绑推送
    public static void unbindPush() {
        CloudPushService cloudPushService = PushServiceFactory.getCloudPushService();

        //解绑推送账户
        cloudPushService.unbindAccount(new CommonCallback() {
            @Override
            public void onSuccess(String s) {
                Logger.error("解绑推送账户成功:" + s);
            }

            @Override
            public void onFailed(String s, String s1) {
                Logger.error("解绑推送账户失败");
            }
        });
        //解绑用户标签
        cloudPushService.listTags(1, new CommonCallback() {
            @Override
            public void onSuccess(String s) {
                Logger.error("查询本设备所有绑定tag:" + s);
                // A non-empty reply is treated as a comma-separated list of tags.
                if (!AppUtils.isEmptyOrNull(s)) {
                    String[] tagArray = s.split(",");
                    // split drops trailing empty strings, so a reply of "," gives zero tags and
                    // the unbind is skipped, while "NOTICE,TREND" gives two.
                    if (tagArray.length != 0) {

                        // Unbinding runs inside the listTags callback, so it can finish after the
                        // account and alias requests that were sent before it.
                        cloudPushService.unbindTag(1, tagArray, "", new CommonCallback() {
                            @Override
                            public void onSuccess(String s) {
                                Logger.error("解绑用户标签成功:" + s);
                            }

                            @Override
                            public void onFailed(String s, String s1) {
                                Logger.error("解绑用户标签失败:" + s + "------" + s1);
                            }

                        });

                    }
                }
            }

            @Override
            public void onFailed(String s, String s1) {
                Logger.error("查询用户标签失败:" + s + "------" + s1);
            }
        });
        //解绑别名
        cloudPushService.removeAlias("", new CommonCallback() {
            @Override
            public void onSuccess(String s) {
                Logger.error("解绑别名成功:" + s);
            }

            @Override
            public void onFailed(String s, String s1) {
                Logger.error("解绑别名失败:" + s + "------" + s1);
            }
        });
    }
}
