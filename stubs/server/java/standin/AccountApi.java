/*
 * Registers handlers on a StandInServer for app configuration, login and registration, profile
 * edits, content messages and feedback, with each handler answering from or changing the shared
 * State and the caller's Account, and rejecting bad input by throwing Refusal. Registration runs
 * in two steps: a passed SMS check for an unregistered mobile (loginMobile, registThird or
 * regist2) marks that mobile verified. trueRegist then requires that mark, creates the account and
 * clears the mark. Content lists combine global entries, ordered by descending numeric id, with
 * the caller's own messages.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/** Endpoints of login, registration, profile, app configuration, messages and feedback. */
final class AccountApi {
    private AccountApi() {
    }

    static void register(StandInServer srv, State s) {
        // ---- app configuration ----
        srv.on("login/app/getDomain", false, r -> Js.obj("domain", s.baseUrl));
        srv.on("api/appFront/getAppFrontData", false, r -> Js.obj(
                "appConfigData", s.obj("appConfigData"), "tagConfigData", s.arr("tagConfigData")));
        srv.on("api/login/getVisitorAccess", false, r -> Js.obj("visitorAccess", Js.str(s.data, "visitorAccess")));
        srv.on("userCenter/app/contactus", false, r -> s.obj("contact"));
        srv.on("login/app/updataApp", false, r -> Js.obj("appVersionList", newerVersions(s, r.s("appVersion"))));
        srv.on("api/login/getUserMenuList", true, r -> Js.obj("list", s.arr("menuList")));
        srv.on("api/popup/getPopup/", false, r -> {
            JsonObject p = s.find("popups", "popupType", r.tail);
            return p == null ? null : Js.obj("info", p);
        });
        srv.on("api/market/coupon/getPopupList/", false, r -> {
            JsonArray list = new JsonArray();
            for (JsonElement e : s.arr("coupons")) {
                if (r.tail.equals(Js.str(e.getAsJsonObject(), "type"))) list.add(e);
            }
            return Js.obj("list", list, "config", s.obj("couponConfig"));
        });
        srv.on("api/appoint/getAppointConfig/", false, r -> s.obj("appointConfig"));

        // ---- login ----
        srv.on("api/login/anonymousLogin", false, r -> {
            if (!Js.str(s.data, "visitorAccess").isEmpty()) throw new Refusal("暂不支持游客访问,请登录");
            Account guest = s.create("");
            guest.guest = true;
            guest.nickname = "游客";
            return s.login(guest);
        });
        srv.on("login/app/login", false, r -> {
            Account a = registered(s, r.need("userMobile", "请输入手机号"));
            if (a.pwd.isEmpty()) throw new Refusal("该账号未设置登录密码,请使用验证码登录");
            if (!a.pwd.equals(r.s("userPwd"))) throw new Refusal("手机号或密码错误");
            return s.login(a);
        });
        srv.on("login/app/loginCheckMap", false, r -> {
            String mobile = r.need("userMobile", "请输入手机号");
            State.checkMobile(mobile);
            Account a = s.byMobile.get(mobile);
            return Js.obj("isreg", a == null ? 0 : 1, "ispwd", a == null || a.pwd.isEmpty() ? 0 : 1,
                    "isthird", a == null || a.thirdId.isEmpty() ? 0 : 1);
        });
        srv.on("login/app/sendSms", false, r -> {
            String mobile = r.need("userMobile", "请输入手机号");
            if ("14".equals(r.s("smsType"))) registered(s, mobile);
            s.sendSms(mobile);
            return null;
        });
        srv.on("login/app/loginMobile", false, r -> {
            String mobile = r.need("userMobile", "请输入手机号");
            s.checkSms(mobile, r.s("smsCode"));
            Account a = s.byMobile.get(mobile);
            if (a == null) {
                s.markVerified(mobile);
                throw new Refusal(Refusal.NOT_REGISTERED, "该手机号未注册");
            }
            return s.login(a);
        });
        srv.on("login/app/loginSetPwd", false, r -> {
            Account a = registered(s, r.need("userMobile", "请输入手机号"));
            String pwd = password(r.s("userPwd"));
            s.checkSms(a.mobile, r.s("smsCode"));
            a.pwd = pwd;
            return s.login(a);
        });
        srv.on("login/app/loginThird", false, r -> {
            String thirdId = r.s("thirdId"), unionId = r.s("unionId");
            if (thirdId.isEmpty() && unionId.isEmpty()) throw new Refusal("授权信息缺失");
            Account a = s.byThird(thirdId, unionId);
            if (a == null) throw new Refusal(Refusal.NOT_REGISTERED, "该微信未绑定手机号");
            return s.login(a);
        });
        srv.on("login/app/registThird", false, r -> {
            String mobile = r.need("userMobile", "请输入手机号");
            String thirdId = r.need("thirdId", "授权信息缺失");
            s.checkSms(mobile, r.s("smsCode"));
            Account a = s.byMobile.get(mobile);
            if (a == null) {
                s.markVerified(mobile);
                throw new Refusal(Refusal.NOT_REGISTERED, "该手机号未注册");
            }
            bindThird(s, a, thirdId, r);
            return s.login(a);
        });
        srv.on("login/app/trueRegist", false, r -> {
            String mobile = r.need("userMobile", "请输入手机号");
            State.checkMobile(mobile);
            if (s.byMobile.containsKey(mobile)) throw new Refusal("该手机号已注册");
            if (!s.isVerified(mobile)) throw new Refusal("请先完成短信验证");
            String way = r.s("registWay");
            String pwd = "1".equals(way) ? password(r.s("userPwd")) : r.s("userPwd");
            String referrer = r.s("recommendUserMobile");
            if (!referrer.isEmpty() && !s.byMobile.containsKey(referrer)) throw new Refusal("推荐人不存在");
            if (!r.s("thirdId").isEmpty() && s.byThird(r.s("thirdId"), "") != null) throw new Refusal("该微信已绑定其他手机号");
            Account a = s.create(mobile);
            a.pwd = pwd;
            a.recommendMobile = referrer;
            a.address = r.s("thirdAddress");
            if (!r.s("thirdId").isEmpty()) bindThird(s, a, r.s("thirdId"), r);
            s.verified.remove(mobile);
            s.message(a, "注册成功", "欢迎注册,完成实名认证后即可使用全部功能。");
            return s.login(a);
        });
        srv.on("login/app/sendRegistSms", false, r -> {
            String mobile = r.need("userMobile", "请输入手机号");
            if (s.byMobile.containsKey(mobile)) throw new Refusal("该手机号已注册");
            s.sendSms(mobile);
            return null;
        });
        srv.on("login/app/regist2", false, r -> {
            String mobile = r.need("userMobile", "请输入手机号");
            if (s.byMobile.containsKey(mobile)) throw new Refusal("该手机号已注册");
            password(r.s("userPwd"));
            s.checkSms(mobile, r.s("smsCode"));
            s.markVerified(mobile);
            return Js.obj("userMobile", mobile);
        });
        srv.on("login/app/sendResetPwdSms", false, r -> {
            s.sendSms(registered(s, r.need("userMobile", "请输入手机号")).mobile);
            return null;
        });
        srv.on("login/app/resetPwd", false, r -> {
            Account a = registered(s, r.need("userMobile", "请输入手机号"));
            String pwd = password(r.s("userPwd"));
            s.checkSms(a.mobile, r.s("smsCode"));
            a.pwd = pwd;
            return null;
        });
        srv.on("login/app/updateLoginPassword", true, r -> {
            Account a = r.user();
            if (!a.pwd.equals(r.s("oldPwd"))) throw new Refusal("原密码错误");
            a.pwd = password(r.s("newPwd"));
            return null;
        });
        srv.on("login/app/getLoginInf", true, r -> s.userJson(r.user(), r.token()));

        // ---- profile ----
        srv.on("login/app/getUserDetail", true, r -> {
            Account a = r.user();
            return Js.obj("userNickname", a.nickname, "userMobile", a.mobile, "userSex", a.sex,
                    "userBirthday", a.birthday, "merchantAddress", a.address, "thirdId", a.thirdId, "thirdName", a.thirdName);
        });
        srv.on("login/app/updateUserDetail", true, r -> {
            Account a = r.user();
            if (!r.s("userNickname").isEmpty()) a.nickname = r.s("userNickname");
            if (!r.s("userSex").isEmpty()) a.sex = r.s("userSex");
            if (!r.s("userBirthday").isEmpty()) a.birthday = r.s("userBirthday");
            return null;
        });
        srv.on("merchant/app/merchantHeadUpload", true, r -> {
            String head = r.need("merchantHead", "请选择头像");
            r.user().head = head.startsWith("http") ? head : s.baseUrl + "static/head/" + r.user().userId + ".png";
            return Js.obj("merchantHead", r.user().head);
        });
        srv.on("merchant/app/editMerchantAddress", true, r -> {
            r.user().address = r.need("merchantAddress", "请输入地址");
            return null;
        });
        srv.on("login/app/saveUserThirdLogin", true, r -> {
            bindThird(s, r.user(), r.need("thirdId", "授权信息缺失"), r);
            return null;
        });
        srv.on("login/app/deleteUserThirdLogin", true, r -> {
            Account a = r.user();
            if (a.thirdId.isEmpty()) throw new Refusal("未绑定微信");
            if (a.pwd.isEmpty()) throw new Refusal("请先设置登录密码再解绑");
            a.thirdId = a.unionId = a.thirdName = "";
            return null;
        });
        srv.on("login/app/updateIsShowOem", true, r -> {
            String v = r.s("isShowOem");
            if (!"0".equals(v) && !"1".equals(v)) throw new Refusal("参数错误");
            r.user().isShowOem = v;
            return null;
        });

        // ---- messages and banners ----
        srv.on("content/app/getAdvertiseList", false, r -> {
            JsonArray list = new JsonArray();
            for (JsonElement e : s.arr("advertiseList")) {
                JsonObject ad = e.getAsJsonObject();
                if (matches(ad, "naviPage", r.s("naviPage")) && matches(ad, "showPos", r.s("showPos"))) list.add(ad);
            }
            return Js.obj("contentList", list);
        });
        srv.on("content/app/getContentInit", false, r -> {
            boolean redDot = false;
            JsonObject notice = null, activity = null;
            for (JsonObject c : contents(s, r.account)) {
                String type = Js.str(c, "type");
                if ("MESSAGE".equals(type) || "1".equals(Js.str(c, "agentNotice")) && !r.fields.containsKey("isAgent")) continue;
                long seen = Js.toInt(r.s(type), 0);
                if (Js.toInt(Js.str(c, "id"), 0) <= seen) continue;
                redDot = true;
                boolean popup = "1".equals(Js.str(c, "popup"));
                if (popup && notice == null && ("NOTICE".equals(type) || "OEM_NOTICE".equals(type))) notice = c;
                if (popup && activity == null && "OEM_ACTIVITY".equals(type)) activity = c;
            }
            if (notice != null) {
                // The app reads the pop-up's createTime as milliseconds.
                notice = notice.deepCopy();
                notice.addProperty("createTime", String.valueOf(new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                        .parse(Js.str(notice, "createTime")).getTime()));
            }
            return Js.obj("isRedDot", redDot, "isNoticePopup", notice != null, "isOemActivityPopup", activity != null,
                    "noticePopup", notice, "oemActivityPopup", activity);
        });
        srv.on("content/app/getAllContentList", false, r -> {
            List<String> types = new ArrayList<>();
            JsonArray list = new JsonArray();
            for (JsonObject c : contents(s, r.account)) {
                if (!types.contains(Js.str(c, "type"))) {
                    types.add(Js.str(c, "type"));
                    list.add(c);
                }
            }
            return Js.obj("contentList", list);
        });
        srv.on("content/app/getContentList", false, r -> {
            String type = r.need("type", "参数错误");
            boolean agentNotice = r.fields.containsKey("agentNotice");
            List<JsonObject> items = new ArrayList<>();
            for (JsonObject c : contents(s, r.account)) {
                if (type.equals(Js.str(c, "type")) && agentNotice == "1".equals(Js.str(c, "agentNotice"))) items.add(c);
            }
            return Js.obj("contentList", Js.page(items, r.s("page"), r.s("size")));
        });

        // ---- feedback ----
        srv.on("userFeedbackLog/app/getTempList", true, r -> {
            JsonArray list = new JsonArray();
            for (JsonElement e : s.arr("feedbackTemps")) {
                JsonObject t = e.getAsJsonObject().deepCopy();
                t.remove("types");
                list.add(t);
            }
            return Js.obj("tempList", list);
        });
        srv.on("userFeedbackLog/app/getTempTypeList", true, r -> {
            JsonObject t = s.find("feedbackTemps", "tempId", r.need("tempId", "请选择反馈模板"));
            if (t == null) throw new Refusal("反馈模板不存在");
            return Js.obj("tempTypeList", t.get("types"));
        });
        srv.on("userFeedbackLog/app/saveFeedbackLog", true, r -> {
            JsonObject t = s.find("feedbackTemps", "tempId", r.need("tempId", "请选择反馈模板"));
            if (t == null) throw new Refusal("反馈模板不存在");
            boolean typeKnown = false;
            for (JsonElement e : t.getAsJsonArray("types")) {
                typeKnown |= r.s("typeId").equals(Js.str(e.getAsJsonObject(), "typeId"));
            }
            if (!typeKnown) throw new Refusal("请选择反馈类型");
            r.need("logDesc", "请输入反馈内容");
            JsonObject log = Js.tree(r.fields).getAsJsonObject();
            log.addProperty("userId", r.user().userId);
            log.addProperty("createTime", State.time(System.currentTimeMillis()));
            s.record("feedback", log);
            return null;
        });
    }

    // ---- helpers ----

    private static Account registered(State s, String mobile) {
        State.checkMobile(mobile);
        Account a = s.byMobile.get(mobile);
        if (a == null) throw new Refusal("该手机号未注册");
        return a;
    }

    private static String password(String pwd) {
        if (pwd.length() < 6) throw new Refusal("密码长度不能少于6位");
        return pwd;
    }

    private static void bindThird(State s, Account a, String thirdId, Req r) {
        Account other = s.byThird(thirdId, r.s("unionId"));
        if (other != null && other != a) throw new Refusal("该微信已绑定其他手机号");
        if (!a.thirdId.isEmpty() && !a.thirdId.equals(thirdId)) throw new Refusal("该手机号码已经绑定过其他微信号");
        a.thirdId = thirdId;
        a.unionId = r.s("unionId");
        a.thirdName = r.s("thirdName");
        if (a.nickname.isEmpty()) a.nickname = a.thirdName;
    }

    private static boolean matches(JsonObject o, String key, String wanted) {
        return wanted.isEmpty() || wanted.equals(Js.str(o, key));
    }

    /** Global contents (newest id first) followed by the caller's own messages. */
    static List<JsonObject> contents(State s, Account a) {
        List<JsonObject> all = new ArrayList<>();
        for (JsonElement e : s.arr("contents")) all.add(e.getAsJsonObject());
        all.sort((x, y) -> Js.toInt(Js.str(y, "id"), 0) - Js.toInt(Js.str(x, "id"), 0));
        if (a != null) all.addAll(a.messages);
        return all;
    }

    static JsonObject content(State s, Account a, String id) {
        for (JsonObject c : contents(s, a)) if (id.equals(Js.str(c, "id"))) return c;
        return null;
    }

    /** Entries of appVersionList newer than the caller's version; none when it sends no version. */
    private static JsonArray newerVersions(State s, String current) {
        JsonArray list = new JsonArray();
        for (JsonElement e : s.arr("appVersionList")) {
            if (!current.isEmpty() && compareVersions(Js.str(e.getAsJsonObject(), "appVersion"), current) > 0) list.add(e);
        }
        return list;
    }

    static int compareVersions(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int d = Js.toInt(i < x.length ? x[i] : "0", 0) - Js.toInt(i < y.length ? y[i] : "0", 0);
            if (d != 0) return d;
        }
        return 0;
    }
}
