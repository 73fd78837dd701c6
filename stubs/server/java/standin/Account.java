package standin;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/** One user of the stand-in server and everything it holds. Money is in cents. */
final class Account {
    String userId, merchantId, accessId;
    String agentId = "", fatherAgentId = "", agentLevel = "";
    String mobile = "", pwd = "";
    String nickname = "", sex = "", birthday = "", address = "", head = "";
    String thirdId = "", unionId = "", thirdName = "";
    String recommendMobile = "", level = "1", isShowOem = "0", firstLogin = "1";
    /**
     * Audit: "0" none or refused, "1" waiting, "2" passed. passType "0" personal, "1" company card;
     * merchantType "1" personal, "2" individual business, "3" enterprise.
     */
    String passStatus = "0", passType = "", merchantType = "", idcard = "", name = "", signName = "", linkman = "";
    String shopPhotoStatus = "0";
    long createTime = System.currentTimeMillis(), passTime;
    boolean guest;
    long cash, virtual, integral;

    /** Bank cards: BankListBean fields plus the full number under "fullNo". */
    final List<JsonObject> cards = new ArrayList<>();
    /** Alipay payout accounts (ThirdAccountBean). */
    final List<JsonObject> thirdAccounts = new ArrayList<>();
    /** Cash and virtual balance changes, newest first: accountType, businessName, changeAmt, changeType, changeTime. */
    final List<JsonObject> accountLog = new ArrayList<>();
    /** Withdrawals, newest first (WalletInfoBean fields; amounts in yuan, as the record screens show them). */
    final List<JsonObject> cashRecords = new ArrayList<>();
    /** Points changes, newest first: type, integral, time. */
    final List<JsonObject> integralLog = new ArrayList<>();
    /** Profit entries: businessId, levelName, changeAmt, createDate, productName, direct ("1" direct). */
    final List<JsonObject> profitLog = new ArrayList<>();
    /** POS orders (posOrderList fields plus the detail fields). */
    final List<JsonObject> posOrders = new ArrayList<>();
    /** Personal messages (type MESSAGE), newest first. */
    final List<JsonObject> messages = new ArrayList<>();
    /** Agent code stock: serialCode, activiteCode, status ("0" free, "1" given), levelName, agentLevel, kind, merchantMobile. */
    final List<JsonObject> codes = new ArrayList<>();

    String displayName() {
        if (!name.isEmpty()) return name;
        if (!nickname.isEmpty()) return nickname;
        return mobile.length() == 11 ? mobile.substring(0, 3) + "****" + mobile.substring(7) : mobile;
    }
}
