/*
 * Holds the in-memory state of a server: reference data read from a JSON file with every {base}
 * placeholder replaced by the base URL, plus the accounts, sessions, SMS codes, orders and records
 * built while it runs. The constructor seeds one account per entry of the data's users array.
 * create, login and userJson turn an account into a token-keyed session and the app's user JSON. A
 * mobile without an account goes through sendSms, then checkSms, then markVerified. checkSms
 * removes a matching code before it tests the five-minute expiry, so an expired code is used up
 * too. A single counter, seq, feeds nextId, orderNo and agent serial codes, so ids are unique only
 * within one run.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * What the stand-in server knows: the reference data from data.json, and the users, sessions,
 * SMS codes and orders made while it runs. Callers hold the lock of this object.
 */
final class State {
    static final long SMS_LIFETIME_MS = 5 * 60 * 1000L;

    final String baseUrl;
    final JsonObject data;
    final Path pagesDir;
    final SecureRandom random = new SecureRandom();

    final Map<String, Account> byMobile = new LinkedHashMap<>();
    final List<Account> accounts = new ArrayList<>();
    final Map<String, Account> sessions = new HashMap<>();
    /** Current SMS code per mobile: {code, expiry millis}. A code is used once. */
    final Map<String, String[]> sms = new HashMap<>();
    /** The last code sent to each mobile, as the log shows it. */
    final Map<String, String> lastSms = new HashMap<>();
    /** Mobiles that passed an SMS check without an account, until this time (for registration). */
    final Map<String, Long> verified = new HashMap<>();
    /** Orders paid through the pay page: VIP upgrades and recharges. */
    final Map<String, JsonObject> orders = new LinkedHashMap<>();
    /** Pending credit card binds by extData. */
    final Map<String, JsonObject> pendingCredit = new HashMap<>();
    /** Records kept as sent: audits, feedback, applications, locations, shares, offline QR codes. */
    final Map<String, List<JsonObject>> records = new LinkedHashMap<>();
    private int seq = 1000;

    State(String baseUrl, Path dataFile) throws IOException {
        this.baseUrl = baseUrl;
        String text = new String(Files.readAllBytes(dataFile), StandardCharsets.UTF_8);
        this.data = JsonParser.parseString(text.replace("{base}", baseUrl)).getAsJsonObject();
        this.pagesDir = dataFile.toAbsolutePath().getParent().resolve("pages");
        for (JsonElement e : arr("users")) seed(e.getAsJsonObject());
    }

    // ---- reference data ----

    JsonArray arr(String key) {
        JsonElement e = data.get(key);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    JsonObject obj(String key) {
        JsonElement e = data.get(key);
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
    }

    /** The first object of data[listKey] whose field equals value, or null. */
    JsonObject find(String listKey, String field, String value) {
        for (JsonElement e : arr(listKey)) {
            if (value.equals(Js.str(e.getAsJsonObject(), field))) return e.getAsJsonObject();
        }
        return null;
    }

    String levelName(String levelCode) {
        JsonObject l = find("vipLevels", "levelCode", levelCode);
        return l == null ? "" : Js.str(l, "levelName");
    }

    /** Position of a level in vipLevels (by levelOrder), -1 if unknown. */
    int levelRank(String levelCode) {
        JsonObject l = find("vipLevels", "levelCode", levelCode);
        return l == null ? -1 : Js.toInt(Js.str(l, "levelOrder"), -1);
    }

    // ---- ids, times ----

    String nextId(String prefix) {
        return prefix + (++seq);
    }

    String orderNo() {
        return new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + (++seq);
    }

    static String time(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(millis));
    }

    static String today() {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    }

    void record(String kind, JsonObject o) {
        records.computeIfAbsent(kind, k -> new ArrayList<>()).add(0, o);
    }

    void log(String line) {
        System.out.println("[standin] " + line);
    }

    // ---- accounts and sessions ----

    Account create(String mobile) {
        Account a = new Account();
        a.userId = nextId("U");
        a.merchantId = nextId("M");
        a.accessId = nextId("AC");
        a.mobile = mobile;
        accounts.add(a);
        if (!mobile.isEmpty()) byMobile.put(mobile, a);
        return a;
    }

    Account byId(String userId) {
        for (Account a : accounts) if (a.userId.equals(userId)) return a;
        return null;
    }

    Account byThird(String thirdId, String unionId) {
        for (Account a : accounts) {
            if (!thirdId.isEmpty() && thirdId.equals(a.thirdId)) return a;
            if (!unionId.isEmpty() && unionId.equals(a.unionId)) return a;
        }
        return null;
    }

    /** Starts a session and answers the User object with its new token. */
    JsonObject login(Account a) {
        String token = UUID.randomUUID().toString().replace("-", "");
        sessions.put(token, a);
        JsonObject u = userJson(a, token);
        a.firstLogin = "0";
        return u;
    }

    /** The app's User object (read by Gson into ui.bean.User). */
    JsonObject userJson(Account a, String token) {
        String pass = a.passStatus;
        return Js.obj("token", token, "userId", a.userId, "accessId", a.accessId, "agentId", a.agentId,
                "merchantId", a.merchantId, "merchantMobile", a.mobile, "merchantIdcard", a.idcard,
                "merchantName", a.name.isEmpty() ? a.nickname : a.name, "merchantSignName", a.signName,
                "merchantLinkman", a.linkman, "merchantLogo", a.head, "merchantLevel", a.level,
                "merchantLevelName", levelName(a.level), "merchantPassStatus", pass,
                "merchantCurrentPassStatus", pass, "merchantCurrentPassType", a.passType,
                "merchantCurrentPassDesc", a.passType.isEmpty() ? "" : "0".equals(a.passType) ? "个人认证" : "企业认证",
                "merchantPersonPassStatus", "1".equals(a.merchantType) ? pass : "0",
                "merchantIndividualPassStatus", "2".equals(a.merchantType) ? pass : "0",
                "merchantEnterprisePassStatus", "3".equals(a.merchantType) ? pass : "0",
                "platformPersonId", "", "platformIndividualId", "", "platformEnterpriseId", "",
                "merchantAddress", a.address, "merchantRecommendName", recommendName(a),
                "merchantShopPhotoStatus", a.shopPhotoStatus, "isShowOem", a.isShowOem, "firstLogin", a.firstLogin,
                "adcode", "", "userParentId", "", "userName", a.mobile, "userNickName", a.nickname,
                "userType", a.guest ? "0" : "1", "userIsChild", "0",
                "userShareUrl", baseUrl + "page/invite.html?mobile=" + a.mobile,
                "userShareTitle", Js.str(obj("share"), "title"), "userShareDesc", Js.str(obj("share"), "desc"));
    }

    private String recommendName(Account a) {
        Account r = byMobile.get(a.recommendMobile);
        return r == null ? "" : r.displayName();
    }

    /** Makes a an agent with its own code stock (data agentCodeStock). */
    void makeAgent(Account a, String agentLevel, String fatherAgentId) {
        a.agentId = nextId("AG");
        a.agentLevel = agentLevel;
        a.fatherAgentId = fatherAgentId;
        for (JsonElement e : arr("agentCodeStock")) {
            JsonObject stock = e.getAsJsonObject();
            for (int i = 0; i < Js.num(stock, "count"); i++) {
                a.codes.add(Js.obj("serialCode", a.agentId + "-" + (++seq), "activiteCode", digits(8), "status", "0",
                        "levelName", Js.str(stock, "levelName"), "agentLevel", Js.str(stock, "agentLevel"),
                        "kind", Js.str(stock, "kind"), "merchantMobile", ""));
            }
        }
    }

    private void seed(JsonObject u) {
        Account a = create(Js.str(u, "mobile"));
        a.pwd = Js.str(u, "pwd");
        a.nickname = Js.str(u, "nickname");
        a.name = Js.str(u, "name");
        a.level = Js.str(u, "level").isEmpty() ? "1" : Js.str(u, "level");
        a.recommendMobile = Js.str(u, "recommendMobile");
        a.passStatus = Js.str(u, "passStatus").isEmpty() ? "0" : Js.str(u, "passStatus");
        a.passType = "2".equals(a.passStatus) ? "0" : "";
        a.merchantType = "2".equals(a.passStatus) ? "1" : "";
        a.cash = Js.num(u, "cash");
        a.virtual = Js.num(u, "virtual");
        a.integral = Js.num(u, "integral");
        if (u.has("agentLevel")) makeAgent(a, Js.str(u, "agentLevel"), "");
        for (JsonElement e : u.has("profitLog") ? u.getAsJsonArray("profitLog") : new JsonArray()) {
            a.profitLog.add(e.getAsJsonObject());
        }
        for (JsonElement e : u.has("posOrders") ? u.getAsJsonArray("posOrders") : new JsonArray()) {
            a.posOrders.add(e.getAsJsonObject());
        }
        for (JsonElement e : u.has("accountLog") ? u.getAsJsonArray("accountLog") : new JsonArray()) {
            a.accountLog.add(e.getAsJsonObject());
        }
        for (JsonElement e : u.has("integralLog") ? u.getAsJsonArray("integralLog") : new JsonArray()) {
            a.integralLog.add(e.getAsJsonObject());
        }
    }

    // ---- SMS codes ----

    String digits(int n) {
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < n; i++) b.append(random.nextInt(10));
        return b.toString();
    }

    static void checkMobile(String mobile) {
        if (!mobile.matches("1\\d{10}")) throw new Refusal("请输入正确的手机号");
    }

    /** Sends (logs) a new 6-digit code to mobile; it replaces any earlier one. */
    void sendSms(String mobile) {
        checkMobile(mobile);
        String code = digits(6);
        sms.put(mobile, new String[]{code, String.valueOf(System.currentTimeMillis() + SMS_LIFETIME_MS)});
        lastSms.put(mobile, code);
        System.out.println("SMS to " + mobile + " : " + code);
    }

    /** Checks and uses up the code sent to mobile. */
    void checkSms(String mobile, String code) {
        String[] s = sms.get(mobile);
        if (s == null || code.isEmpty() || !s[0].equals(code)) throw new Refusal("验证码错误");
        sms.remove(mobile);
        if (System.currentTimeMillis() > Long.parseLong(s[1])) throw new Refusal("验证码已过期,请重新获取");
    }

    void markVerified(String mobile) {
        verified.put(mobile, System.currentTimeMillis() + 30 * 60 * 1000L);
    }

    boolean isVerified(String mobile) {
        Long until = verified.get(mobile);
        return until != null && until > System.currentTimeMillis();
    }

    // ---- balances ----

    /** Changes a balance ("cash", "virtual") and logs it; amount may be negative. */
    void change(Account a, String accountType, long amount, String changeType, String businessName) {
        if ("virtual".equals(accountType)) a.virtual += amount;
        else a.cash += amount;
        a.accountLog.add(0, Js.obj("accountType", accountType, "businessName", businessName,
                "changeAmt", String.valueOf(amount), "changeType", changeType,
                "changeTime", String.valueOf(System.currentTimeMillis()), "statu", "1"));
    }

    void changeIntegral(Account a, long amount, String type) {
        a.integral += amount;
        a.integralLog.add(0, Js.obj("type", type, "integral", (amount > 0 ? "+" : "") + amount,
                "time", time(System.currentTimeMillis())));
    }

    /** A personal message (type MESSAGE) shown in My messages. */
    void message(Account a, String title, String info) {
        long now = System.currentTimeMillis();
        a.messages.add(0, Js.obj("id", nextId(""), "title", title, "info", info, "contentDesc", info,
                "linkUrl", "", "createTime", String.valueOf(now), "issueDate", today(), "type", "MESSAGE", "contentImage", ""));
    }
}
