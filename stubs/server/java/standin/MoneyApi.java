/*
 * Registers request handlers that read and change the shared State and its Account lists,
 * answering with Gson objects and refusing bad input by throwing Refusal. Paid actions go through
 * order, which stores an order with status "00" and a pay URL; payPage later sets "01" and applies
 * the recharge credit or the level upgrade. Balances and totals are kept in cents, while
 * withdrawal records and business logs carry yuan.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Endpoints of cards, wallet, withdrawals, recharges, VIP levels, agents, merchants, audits,
 * orders and QR codes. Money is in cents.
 */
final class MoneyApi {
    private MoneyApi() {
    }

    static void register(StandInServer srv, State s) {
        // ---- bank cards ----
        srv.on("bindBank/app/getBankInf", true, r -> {
            JsonObject bank = bankOf(s, r.need("cardNo", "请输入银行卡号"));
            return Js.obj("bankType", Js.str(bank, "bankType"), "bankName", Js.str(bank, "bankName"),
                    "bankCode", Js.str(bank, "bankCode"));
        });
        srv.on("bindBank/app/sendBindBankSms", true, r -> {
            checkNewCard(s, r, "1");
            s.sendSms(r.need("userMobile", "请输入银行预留手机号"));
            return null;
        });
        srv.on("bindBank/app/bindDebitCard", true, r -> {
            JsonObject bank = checkNewCard(s, r, "1");
            s.checkSms(r.s("userMobile"), r.s("smsCode"));
            return Js.obj("bankId", addCard(s, r.user(), bank, r.s("cardNo"), "1"));
        });
        srv.on("bindBank/app/bindCreditCard", true, r -> {
            checkNewCard(s, r, "0");
            if (!r.s("cvv2").matches("\\d{3}")) throw new Refusal("请输入正确的CVV2");
            String exp = r.s("expDate");
            if (!exp.matches("\\d{4}") || Js.toInt(exp.substring(0, 2), 0) < 1 || Js.toInt(exp.substring(0, 2), 0) > 12) {
                throw new Refusal("请输入正确的有效期");
            }
            // Credit cards bind in two steps: the request fields wait in pendingCredit under a
            // fresh extData until bindCreditCardCheck verifies the SMS code for that user and
            // removes the entry.
            String extData = s.nextId("EXT");
            JsonObject pending = Js.tree(r.fields).getAsJsonObject();
            pending.addProperty("userId", r.user().userId);
            s.pendingCredit.put(extData, pending);
            s.sendSms(r.need("userMobile", "请输入银行预留手机号"));
            return Js.obj("extData", extData);
        });
        srv.on("bindBank/app/bindCreditCardCheck", true, r -> {
            JsonObject pending = s.pendingCredit.get(r.s("extData"));
            if (pending == null || !r.user().userId.equals(Js.str(pending, "userId"))) throw new Refusal("绑卡信息已失效,请重新提交");
            s.checkSms(Js.str(pending, "userMobile"), r.s("smsCode"));
            s.pendingCredit.remove(r.s("extData"));
            String cardNo = Js.str(pending, "cardNo");
            return Js.obj("bankId", addCard(s, r.user(), bankOf(s, cardNo), cardNo, "0"));
        });
        srv.on("bindBank/app/getBindBankList", true, r -> {
            JsonArray banks = new JsonArray();
            for (JsonObject c : r.user().cards) {
                if (r.s("cardType").isEmpty() || r.s("cardType").equals(Js.str(c, "cardType"))) {
                    JsonObject out = c.deepCopy();
                    out.remove("fullNo");
                    banks.add(out);
                }
            }
            return Js.obj("bankList", banks, "thirdAccountList", Js.arr(r.user().thirdAccounts));
        });
        srv.on("bindBank/app/unBindBank", true, r -> {
            JsonObject card = card(r.user(), r.s("bankId"));
            r.user().cards.remove(card);
            // Removing the default card hands the default to the first remaining card of the same
            // type, so each type keeps one default while any card of it is left.
            if ("1".equals(Js.str(card, "isDefault"))) {
                for (JsonObject c : r.user().cards) {
                    if (Js.str(c, "cardType").equals(Js.str(card, "cardType"))) {
                        setDefault(r.user(), c);
                        break;
                    }
                }
            }
            return null;
        });
        srv.on("bindBank/app/cashierBankCardSet", true, r -> {
            setDefault(r.user(), card(r.user(), r.s("bankId")));
            return null;
        });
        srv.on("bindBank/app/getCreditCardDetail", true, r -> {
            JsonObject c = card(r.user(), r.s("bankId"));
            if (!"0".equals(Js.str(c, "cardType"))) throw new Refusal("该卡不是信用卡");
            return s.obj("creditLimits");
        });
        srv.on("bindZfb/app/sendBindSms", true, r -> {
            s.sendSms(r.need("userMobile", "请输入手机号"));
            return null;
        });
        srv.on("bindZfb/app/bindZfb", true, r -> {
            Account a = r.user();
            String name = r.need("accountName", "请输入支付宝姓名");
            String info = r.need("accountInfo", "请输入支付宝账号");
            for (JsonObject t : a.thirdAccounts) if (info.equals(Js.str(t, "accountInfo"))) throw new Refusal("该支付宝账号已绑定");
            s.checkSms(r.s("userMobile"), r.s("smsCode"));
            a.thirdAccounts.add(Js.obj("accountId", s.nextId("TA"), "userId", a.userId, "accountType", "1",
                    "accountName", name, "accountInfo", info, "accountStatus", "1"));
            return null;
        });
        srv.on("bindZfb/app/delThirdAccount", true, r -> {
            JsonObject t = thirdAccount(r.user(), r.s("accountId"));
            if (t == null) throw new Refusal("账户不存在");
            r.user().thirdAccounts.remove(t);
            return null;
        });
        srv.on("merchant/app/getBankNameList", false, r -> Js.obj("bankNameList", s.arr("bankNameList")));
        srv.on("provinceCityArea/app/getProvinceCityAreaList", false, r -> Js.obj("list", s.arr("areas")));

        // ---- wallet ----
        srv.on("merchantAccount/app/getMerchantAccountInf", true, r -> Js.obj(
                "cashAmt", String.valueOf(r.user().cash), "virtualAmt", String.valueOf(r.user().virtual),
                "virtualName", Js.str(s.data, "virtualName"), "integralAmt", String.valueOf(r.user().integral)));
        srv.on("oem/app/getOemAuthList", true, r -> s.obj("walletAuth"));
        srv.on("merchantAccount/app/getMerchantAccountProfitInf", true, r -> {
            long all = 0, day = 0;
            for (JsonObject p : r.user().profitLog) {
                all += Js.num(p, "changeAmt");
                if (Js.str(p, "createDate").startsWith(State.today())) day += Js.num(p, "changeAmt");
            }
            return Js.obj("profitAmt", String.valueOf(all), "frozAmt", "0", "dayProfitAmt", String.valueOf(day));
        });
        srv.on("merchantAccount/app/getUserAccountBusiness", true, r -> {
            long all = 0;
            for (JsonObject p : profits(r.user(), r.s("businessId"))) all += Js.num(p, "changeAmt");
            return Js.obj("allBalance", String.valueOf(all), "frozBalance", "0");
        });
        srv.on("merchantAccount/app/getUserAccountBusinessLog", true, r -> {
            // The app shows these amounts as they come, in yuan (the totals above are in cents).
            JsonArray list = new JsonArray();
            for (JsonElement e : Js.page(profits(r.user(), r.s("businessId")), r.s("page"), r.s("size"))) {
                JsonObject p = e.getAsJsonObject().deepCopy();
                // Converts cents to a two-decimal yuan string, so 12345 becomes "123.45".
                p.addProperty("changeAmt", String.format("%.2f", Js.num(p, "changeAmt") / 100.0));
                list.add(p);
            }
            return Js.obj("list", list);
        });
        srv.on("merchantAccount/app/getCashAccountLogList", true, r -> Js.obj(
                "list", Js.page(log(r.user(), "cash", "0"), r.s("pageNum"), r.s("pageSize"))));
        srv.on("userAccount/app/getAccountList", true, r -> Js.obj("list", Js.page(
                log(r.user(), "1".equals(r.s("accountType")) ? "cash" : "virtual", r.s("changeAmtType")),
                r.s("pageNum"), r.s("pageSize"))));
        srv.on("merchantAccount/app/getAccountCashList", true, r -> Js.obj(
                "list", Js.page(r.user().cashRecords, r.s("pageNum"), r.s("pageSize"))));
        srv.on("merchantAccount/app/getIntegalAccountLogList", true, r -> Js.obj(
                "list", Js.page(r.user().integralLog, r.s("pageNum"), r.s("pageSize"))));
        srv.on("merchantAccount/app/getMerchantCashTypeList", true, r -> {
            JsonArray list = new JsonArray();
            for (JsonElement e : s.arr("cashTypes")) {
                JsonObject t = e.getAsJsonObject().deepCopy();
                JsonObject acc = payoutAccount(r.user(), Js.str(t, "configKey"));
                t.addProperty("accountId", acc == null ? "" : Js.str(acc, acc.has("bankId") ? "bankId" : "accountId"));
                if (acc != null) t.addProperty("desc", acc.has("bankId") ? Js.str(acc, "bankName") + " " + Js.str(acc, "cardNo")
                        : Js.str(acc, "accountInfo"));
                list.add(t);
            }
            return Js.obj("list", list);
        });
        srv.on("merchantAccount/app/merchantCashWithdrawApply", true, r -> {
            Account a = r.user();
            long amt;
            try {
                // The amount is rounded to whole cents ("1000.6" gives 1001), must exceed the fee
                // and may not exceed the cash balance.
                amt = Math.round(Double.parseDouble(r.need("cashAmt", "请输入提现金额")));
            } catch (NumberFormatException e) {
                throw new Refusal("请输入正确的提现金额");
            }
            long fee = Js.num(s.data, "withdrawFee");
            JsonObject type = s.find("cashTypes", "cashMode", r.s("cashMode"));
            if (type == null) throw new Refusal("请选择提现方式");
            JsonObject acc = "CHECK_CASH_TYPE2".equals(Js.str(type, "configKey"))
                    ? thirdAccount(a, r.s("accountId")) : card(a, r.s("accountId"));
            if (acc == null) throw new Refusal("提现账户不存在,请先绑定");
            if (amt <= fee) throw new Refusal("提现金额须大于手续费" + fee / 100.0 + "元");
            if (amt > a.cash) throw new Refusal("可提现余额不足");
            s.change(a, "cash", -amt, "提现", Js.str(type, "title"));
            long now = System.currentTimeMillis();
            String no = acc.has("bankId") ? Js.str(acc, "cardNo") : Js.str(acc, "accountInfo");
            a.cashRecords.add(0, Js.obj("cashId", s.orderNo(), "cashTime", State.time(now), "cashType", "1",
                    "cashStatusName", "处理中", "cashStatus", "1", "cashAmt", String.valueOf(amt / 100.0), "auditDesc", "",
                    "auditTime", "", "cashModeName", Js.str(type, "title"), "auditStatus", "0", "cashFee", String.valueOf(fee / 100.0),
                    "settleType", "T1", "actualAmt", String.valueOf((amt - fee) / 100.0), "createTime", String.valueOf(now),
                    "bankAccountNo", no, "cashMode", r.s("cashMode")));
            s.message(a, "提现申请已提交", "提现" + amt / 100.0 + "元,手续费" + fee / 100.0 + "元,处理中。");
            return Js.obj("cashAmt", String.valueOf(amt), "cashFee", String.valueOf(fee), "cashActualAmt", String.valueOf(amt - fee));
        });

        // ---- recharge (the pay page credits the balance) ----
        srv.on("userAccountRecharge/app/getCashRechargeProductList", true, r -> Js.obj("list", s.arr("cashRechargeProducts")));
        srv.on("userAccountRecharge/app/getVirtualRechargeProductList", true, r -> Js.obj("list", s.arr("virtualRechargeProducts")));
        srv.on("userAccountRecharge/app/createRechargeOrder", true, r -> recharge(s, r, "cashRechargeProducts", "cash"));
        srv.on("userAccountRecharge/app/createVirtualRechargeOrder", true, r -> recharge(s, r, "virtualRechargeProducts", "virtual"));
        srv.on("userAccount/app/getRechargeList", true, r -> {
            String kind = "1".equals(r.s("accountType")) || r.s("accountType").isEmpty() ? "cash" : "virtual";
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject o : s.orders.values()) {
                if (r.user().userId.equals(Js.str(o, "userId")) && kind.equals(Js.str(o, "account"))) {
                    list.add(0, Js.obj("createTime", Js.str(o, "createTime"), "orderAmt", Js.str(o, "orderAmt"),
                            "orderStatus", Js.str(o, "orderStatus"), "orderId", Js.str(o, "orderId"), "payType", "在线支付"));
                }
            }
            return Js.obj("list", Js.page(list, r.s("pageNum"), r.s("pageSize")));
        });

        // ---- VIP levels ----
        srv.on("userCenter/app/getOemUserLevelList", true, r -> Js.obj("oemUserLevelList", s.arr("vipLevels")));
        srv.on("userCenter/app/getMerchantUserLevelInfo", true, r -> {
            Account a = r.user();
            if (r.s("levelCode").isEmpty()) {
                JsonObject next = null;
                for (JsonElement e : s.arr("vipLevels")) {
                    JsonObject l = e.getAsJsonObject();
                    // Picks the first level, in vipLevels order, ranked above the user's, so the
                    // list order decides which level counts as next.
                    if (s.levelRank(Js.str(l, "levelCode")) > s.levelRank(a.level) && next == null) next = l;
                }
                return Js.obj("nextLevelName", next == null ? "" : Js.str(next, "levelName"),
                        "upgradeValue0", next == null ? "" : Js.str(next, "productAmt"), "upgradeValue2", "",
                        "isUpgradeType0", next != null, "isUpgradeType1", next != null, "isUpgradeType2", false,
                        "appBusinessList", vipBusinesses(s, a.level));
            }
            JsonObject level = s.find("vipLevels", "levelCode", r.s("levelCode"));
            if (level == null) throw new Refusal("等级不存在");
            boolean owned = s.levelRank(a.level) >= s.levelRank(r.s("levelCode"));
            JsonArray upgrades = new JsonArray();
            for (JsonElement e : level.has("upgradeList") ? level.getAsJsonArray("upgradeList") : new JsonArray()) {
                JsonObject u = e.getAsJsonObject().deepCopy();
                u.addProperty("isFinish", owned);
                u.addProperty("upgradeStatus", owned ? "1" : "0");
                if (owned) u.addProperty("btnTitle", "已拥有");
                upgrades.add(u);
            }
            return Js.obj("upgradeCondition", Js.str(level, "upgradeCondition"), "upgradeList", upgrades,
                    "appBusinessList", vipBusinesses(s, r.s("levelCode")), "userLevelConfigText", Js.str(level, "oemUserLevelHtml"));
        });
        srv.on("oemUserLevelOrder/app/addOemUserLevelOrder", true, r -> {
            JsonObject product = product(s, r.s("oemProductId"));
            String to = r.need("toLevelCode", "请选择等级");
            if (!to.equals(Js.str(product, "level"))) throw new Refusal("产品与等级不符");
            if (s.levelRank(r.user().level) >= s.levelRank(to)) throw new Refusal("您已是该等级或更高等级");
            JsonObject o = order(s, r.user(), "vip", Js.num(product, "productAmt"), Js.str(product, "productName"));
            o.addProperty("toLevel", to);
            return Js.obj("orderId", Js.str(o, "orderId"), "map", Js.obj("cashierCreateH5OrderUrl", Js.str(o, "payUrl")));
        });
        srv.on("oemUserLevelOrder/app/getOrderPayInf", true, r -> {
            JsonObject o = s.orders.get(r.need("orderId", "订单号不能为空"));
            if (o == null || !r.user().userId.equals(Js.str(o, "userId"))) throw new Refusal("订单不存在");
            return Js.obj("orderId", Js.str(o, "orderId"), "orderStatus", Js.str(o, "orderStatus"));
        });
        srv.on("api/onlineApplication/saveOnlineApplicationOrder", true, r -> {
            if (s.find("vipLevels", "levelCode", r.s("levelCode")) == null) throw new Refusal("等级不存在");
            r.need("provinceName", "请选择所在地区");
            keep(s, "application", r);
            return null;
        });
        srv.on("userCenter/app/getOemUserLevelInfo", true, r -> {
            JsonArray list = new JsonArray();
            for (JsonElement e : s.arr("vipLevels")) {
                JsonObject l = e.getAsJsonObject();
                list.add(Js.obj("upgradeCondition", Js.str(l, "upgradeCondition"), "levelName", Js.str(l, "levelName"),
                        "oemUserLevelHtml", Js.str(l, "oemUserLevelHtml")));
            }
            return Js.obj("list", list);
        });
        srv.on("oemProduct/app/getUserLevelList", true, r -> Js.obj("userLevelList", s.arr("products")));
        srv.on("oemProduct/app/getUserLevelPayType", true, r -> {
            JsonObject product = product(s, r.s("oemProductId"));
            JsonArray types = new JsonArray();
            for (JsonElement e : s.arr("payTypes")) {
                JsonObject t = e.getAsJsonObject().deepCopy();
                t.addProperty("availableBalance", String.valueOf(balance(r.user(), Js.str(t, "userLevelPayType"))));
                types.add(t);
            }
            return Js.obj("oemProductMap", Js.obj("userLevelPayTypeList", types,
                    "productAmt", Js.str(product, "productAmt"), "productName", Js.str(product, "productName")));
        });
        srv.on("pubOrder/app/sendUserAccountPaySms", true, r -> {
            s.sendSms(r.user().mobile);
            return Js.obj("userMobile", r.user().mobile);
        });
        srv.on("pubOrder/app/addPubOrderUserLevel", true, r -> {
            Account a = r.user();
            JsonObject product = product(s, r.s("oemProductId"));
            String level = Js.str(product, "level");
            if (s.levelRank(a.level) >= s.levelRank(level)) throw new Refusal("您已是该等级或更高等级");
            String type = r.s("userLevelPayType");
            long price = Js.num(product, "productAmt");
            // Types "2", "3" and "4" debit cash, points or virtual balance after an SMS check; "5"
            // spends an activation code; "6" only files an application and returns before any
            // upgrade.
            if ("2".equals(type) || "3".equals(type) || "4".equals(type)) {
                if (balance(a, type) < price) throw new Refusal("余额不足");
                s.checkSms(a.mobile, r.s("smsCode"));
                if ("3".equals(type)) s.changeIntegral(a, -price, "购买" + Js.str(product, "productName"));
                else s.change(a, "2".equals(type) ? "cash" : "virtual", -price, "购买会员", Js.str(product, "productName"));
            } else if ("5".equals(type)) {
                useActiveCode(s, a, r.need("activeCode", "请输入激活码"), level);
            } else if ("6".equals(type)) {
                r.need("provinceCityArea", "请选择所在地区");
                keep(s, "application", r);
                return Js.obj("applyStatus", "1");
            } else {
                throw new Refusal("请选择支付方式");
            }
            upgrade(s, a, level);
            return null;
        });

        // ---- agents ----
        srv.on("agent/app/getAgentCount", true, r -> {
            Account agent = agent(s, r);
            long direct = 0, indirect = 0;
            for (JsonObject p : agent.profitLog) {
                if ("1".equals(Js.str(p, "direct"))) direct += Js.num(p, "changeAmt");
                else indirect += Js.num(p, "changeAmt");
            }
            return Js.obj("totalProfitBalance", String.valueOf(direct + indirect),
                    "directProfitBalance", String.valueOf(direct), "indirectProfitBalance", String.valueOf(indirect));
        });
        srv.on("agent/app/getAgentNextRelation", true, r -> {
            Account agent = agent(s, r);
            List<JsonObject> list = new ArrayList<>();
            for (Account sub : subAgents(s, agent.agentId)) {
                if ("indirect".equals(r.s("directType"))) {
                    for (Account subSub : subAgents(s, sub.agentId)) list.add(agentRow(s, subSub));
                } else {
                    list.add(agentRow(s, sub));
                }
            }
            return Js.obj("list", Js.page(list, r.s("page"), r.s("size")));
        });
        srv.on("agent/app/getAgentReportList", true, r -> {
            Account agent = agent(s, r);
            List<JsonObject> months = new ArrayList<>();
            for (JsonObject p : agent.profitLog) {
                String month = Js.str(p, "createDate").length() >= 7 ? Js.str(p, "createDate").substring(0, 7) : "";
                JsonObject row = null;
                for (JsonObject m : months) if (month.equals(Js.str(m, "staMonth"))) row = m;
                if (row == null) months.add(row = Js.obj("staMonth", month, "profitBalance", "0", "merchantCount", "0"));
                row.addProperty("profitBalance", String.valueOf(Js.num(row, "profitBalance") + Js.num(p, "changeAmt")));
                row.addProperty("merchantCount", String.valueOf(Js.num(row, "merchantCount") + 1));
            }
            // The "yyyy-MM" keys sort as text, newest month first.
            months.sort((x, y) -> Js.str(y, "staMonth").compareTo(Js.str(x, "staMonth")));
            return Js.obj("reportList", Js.page(months, r.s("page"), r.s("size")));
        });
        srv.on("agent/app/getOemUserLevelList", true, r -> {
            agent(s, r);
            return Js.obj("oemUserLevelList", s.arr("agentLevels"));
        });
        srv.on("agent/app/addAgentInf", true, r -> {
            Account agent = agent(s, r);
            if (s.find("agentLevels", "levelCode", r.s("agentLevel")) == null) throw new Refusal("请选择代理等级");
            String mobile = r.need("merchantMobile", "请输入手机号");
            State.checkMobile(mobile);
            Account sub = s.byMobile.get(mobile);
            if (sub == null) throw new Refusal("该手机号未注册");
            if (!sub.agentId.isEmpty()) throw new Refusal("该用户已是代理商");
            s.makeAgent(sub, r.s("agentLevel"), agent.agentId);
            keep(s, "agent", r);
            s.message(sub, "代理开通成功", "您已开通代理商账号。");
            return Js.obj("agentId", sub.agentId);
        });
        srv.on("agent/app/getOemUserLevelOpenList", true, r -> {
            agent(s, r);
            return Js.obj("oemUserLevelList", s.arr("vipLevels"));
        });
        srv.on("agentActivecode/app/getAgentActivecodeAvailableList", true, r -> Js.obj("activecodeList",
                Js.page(freeCodes(agent(s, r), "open", r.s("agentLevel")), r.s("page"), r.s("size"))));
        srv.on("agentActivecode/app/allocate", true, r -> allocate(s, r, "open"));
        srv.on("activecode/app/getActivecodeAvailableList", true, r -> Js.obj("activecodeList",
                Js.page(freeCodes(agent(s, r), "register", ""), r.s("page"), r.s("size"))));
        srv.on("activecode/app/allocate", true, r -> allocate(s, r, "register"));

        // ---- merchants, rates, audits ----
        srv.on("merchant/app/getMerchantRelationCountInf", true, r -> {
            String month = State.today().substring(0, 7);
            int pass = 0, noPass = 0, indirect = 0, monthDirect = 0, monthIndirect = 0;
            for (Account m : recommended(s, r.user())) {
                if ("2".equals(m.passStatus)) pass++;
                else noPass++;
                if (State.time(m.createTime).startsWith(month)) monthDirect++;
                for (Account m2 : recommended(s, m)) {
                    indirect++;
                    if (State.time(m2.createTime).startsWith(month)) monthIndirect++;
                }
            }
            return Js.obj("directNoPassCount", noPass, "directPassCount", pass, "indirectCount", indirect,
                    "mechantTotalCount", pass + noPass + indirect, "monthDirectCount", monthDirect,
                    "monthTotalCount", monthDirect + monthIndirect);
        });
        srv.on("merchant/app/getMerchantRecommendList", true, r -> {
            String type = r.s("type");
            List<JsonObject> list = new ArrayList<>();
            for (Account m : recommended(s, r.user())) {
                if ("3".equals(type)) {
                    for (Account m2 : recommended(s, m)) list.add(merchantRow(s, m2));
                } else if (type.isEmpty() || "4".equals(type) || "1".equals(type) == "2".equals(m.passStatus)) {
                    list.add(merchantRow(s, m));
                }
            }
            return Js.obj("list", Js.page(list, r.s("pageNum"), r.s("pageSize")));
        });
        srv.on("merchant/app/sendInvitationAuthSms", true, r -> {
            Account m = s.byMobile.get(r.need("userMobile", "请输入手机号"));
            if (m == null || !r.user().mobile.equals(m.recommendMobile)) throw new Refusal("该用户不是您推荐的商户");
            return Js.obj("smsContent", r.user().displayName() + "邀请您完成实名认证,登录App即可开始使用: "
                    + s.baseUrl + "page/invite.html?mobile=" + r.user().mobile);
        });
        // Rates by level (data levelRates): the user's own level, and the other levels by product.
        srv.on("merchant/app/getMerchantProductRateList", true, r -> Js.obj("list", s.obj("levelRates").has(r.user().level)
                ? s.obj("levelRates").get(r.user().level) : new JsonArray()));
        srv.on("merchant/app/getOtherOemProductRateList", true, r -> {
            JsonArray list = new JsonArray();
            for (Map.Entry<String, JsonElement> level : s.obj("levelRates").entrySet()) {
                if (level.getKey().equals(r.user().level)) continue;
                for (JsonElement e : level.getValue().getAsJsonArray()) {
                    JsonObject p = e.getAsJsonObject();
                    String t = Js.str(p, "merchantType");
                    if (!r.s("merchantType").isEmpty() && !t.equals(r.s("merchantType"))) continue;
                    list.add(Js.obj("name", Js.str(p, "businessName"), "levelName", s.levelName(level.getKey()),
                            "levelCode", level.getKey(), "merchantType", t, "rateList", p.get("rateList")));
                }
            }
            return Js.obj("list", list);
        });
        srv.on("merchant/app/addMerchantAuditInf", true, r -> {
            Account a = r.user();
            if ("1".equals(a.passStatus)) throw new Refusal("认证资料审核中,请勿重复提交");
            if ("2".equals(a.passStatus)) throw new Refusal("您已通过认证");
            boolean company = "12".equals(r.s("bankAccountType"));
            String idcard = r.s("idcard").isEmpty() ? r.s("legalPersonIdcard") : r.s("idcard");
            if (!idNumberValid(idcard)) throw new Refusal("身份证号码格式不正确");
            String cardNo = r.need("bankAccountNo", "请输入结算卡号").replace(" ", "");
            if (!cardNo.matches("\\d{8,30}")) throw new Refusal("结算卡号格式不正确");
            r.need("bankName", "请选择开户银行");
            a.passStatus = "1";
            a.passType = company ? "1" : "0";
            a.merchantType = r.s("merchantType");
            a.idcard = idcard;
            a.name = r.s("name").isEmpty() ? r.s("linkman") : r.s("name");
            a.signName = r.s("signName");
            a.linkman = r.s("linkman").isEmpty() ? r.s("legalPerson") : r.s("linkman");
            keep(s, "audit", r);
            s.message(a, "认证资料已提交", "您的认证资料已提交,请等待审核。");
            return null;
        });
        srv.on("merchant/app/addMerchantShopPhotoAuditInf", true, r -> {
            for (int i = 1; i <= 3; i++) r.need("shopPhoto" + i, "请上传第" + i + "张门店照片");
            r.user().shopPhotoStatus = "1";
            keep(s, "shopPhoto", r);
            return null;
        });
        srv.on("api/faceVerity/heshuFaceIdentify", true, r -> {
            // The motion liveness screen sends idcardName/idcardNum/imageBest, the front one usernm/certseq/videopic.
            String id = r.s("idcardNum").isEmpty() ? r.s("certseq") : r.s("idcardNum");
            String name = r.s("idcardName").isEmpty() ? r.s("usernm") : r.s("idcardName");
            if (!idNumberValid(id)) throw new Refusal("身份证号码格式不正确");
            Account a = r.user();
            if (a.idcard.isEmpty()) throw new Refusal("请先提交实名认证资料");
            if (!id.equalsIgnoreCase(a.idcard) || !name.equals(a.linkman)) throw new Refusal("姓名或身份证号与认证资料不一致");
            if (r.s("imageBest").isEmpty() && r.s("videopic").isEmpty()) throw new Refusal("未采集到人脸图像,请重新识别");
            return null;
        });

        // ---- orders, QR codes, locations ----
        srv.on("pubOrder/app/getPosOrderList", true, r -> Js.obj("posOrderList", Js.page(r.user().posOrders, r.s("page"), r.s("pageSize"))));
        srv.on("pubOrder/app/getByOrderNo", true, r -> {
            String no = r.need("orderNo", "订单号不能为空");
            for (JsonObject o : r.user().posOrders) {
                if (!no.equals(Js.str(o, "orderNo"))) continue;
                // The list gives orderTime in milliseconds; the detail gives it as a readable time.
                JsonObject detail = o.deepCopy();
                detail.addProperty("orderTime", State.time(Js.num(o, "orderTime")));
                return detail;
            }
            throw new Refusal("订单不存在");
        });
        srv.on("userCenter/app/getQRCodeImage", true, r -> Js.obj("merchantQrCode", s.baseUrl + "qrcode/" + r.user().userId + ".png"));
        srv.on("api/offlinePay/saveOfflinePayQrcode", false, r -> {
            String id = s.nextId("OPQ");
            s.record("offlineQrcode", Js.obj("qrcodeId", id, "source", r.s("source"),
                    "userId", r.account == null ? "" : r.account.userId));
            return Js.obj("qrcode", Js.GSON.toJson(Js.obj("qrcodeId", id)));
        });
        srv.on("baseExtendField/saveOrderLngLat", true, r -> {
            JsonObject point = JsonParser.parseString(r.need("lngLat", "定位信息缺失")).getAsJsonObject();
            point.addProperty("orderId", r.need("orderId", "订单号不能为空"));
            point.addProperty("time", State.time(System.currentTimeMillis()));
            s.record("location", point);
            // The order is over once it is paid on its pay page, or when the server does not know it.
            JsonObject order = s.orders.get(Js.str(point, "orderId"));
            return Js.obj("overStatus", order == null || "01".equals(Js.str(order, "orderStatus")) ? "1" : "0");
        });
        srv.on("api/point/creat/", false, r -> {
            if (r.tail.isEmpty()) throw new Refusal("任务不存在");
            s.record("share", Js.obj("shareTaskId", r.tail, "userId", r.account == null ? "" : r.account.userId));
            if (r.account != null && !r.account.guest) s.changeIntegral(r.account, Js.num(s.data, "sharePoints"), "分享任务");
            return null;
        });
        srv.on("appBusiness/app/getAppBusinessList", false, r -> Js.obj("appBankList", s.arr("businessList")));
        srv.on("appBusiness/app/getAppMicrogainList", false, r -> Js.obj("microgainList", s.arr("microgainList")));
    }

    // ---- pay page ----

    /** The cashier page of an order, or (path "{id}/done") marks it paid; null for an unknown order. */
    static String payPage(State s, String rest) {
        boolean done = rest.endsWith("/done");
        // Strips the five characters of "/done" to get the order id.
        JsonObject o = s.orders.get(done ? rest.substring(0, rest.length() - 5) : rest);
        if (o == null) return null;
        String id = Js.str(o, "orderId");
        // Only an unpaid "00" order is credited, so reopening the done link never credits twice.
        if (done && "00".equals(Js.str(o, "orderStatus"))) {
            o.addProperty("orderStatus", "01");
            Account a = s.byId(Js.str(o, "userId"));
            if ("vip".equals(Js.str(o, "kind"))) upgrade(s, a, Js.str(o, "toLevel"));
            else s.change(a, Js.str(o, "account"), Js.num(o, "credit"), "充值", Js.str(o, "title"));
            s.log("order " + id + " paid");
        }
        String body = "01".equals(Js.str(o, "orderStatus"))
                ? "<h3>支付成功</h3><p>订单 " + id + "</p><p><a id=\"back\" href='api:{\"method\":\"back\"}'>返回</a></p>"
                : "<h3>" + StandInServer.esc(Js.str(o, "title")) + "</h3><p>订单 " + id + "</p><p>金额 "
                + Js.num(o, "orderAmt") / 100.0 + " 元</p><p><a id=\"pay\" href=\"" + s.baseUrl + "pay/" + id + "/done\">确认支付</a></p>"
                // tells the app's web page which order to poll (bridge method payOrderId)
                + "<script>location.href='api:'+encodeURIComponent(JSON.stringify({method:'payOrderId',orderId:'" + id + "'}));</script>";
        return StandInServer.page("收银台", body);
    }

    // ---- helpers ----

    private static JsonObject order(State s, Account a, String kind, long amount, String title) {
        String id = s.orderNo();
        JsonObject o = Js.obj("orderId", id, "userId", a.userId, "kind", kind, "orderAmt", String.valueOf(amount),
                "title", title, "orderStatus", "00", "createTime", String.valueOf(System.currentTimeMillis()),
                "payUrl", s.baseUrl + "pay/" + id);
        s.orders.put(id, o);
        return o;
    }

    private static JsonObject recharge(State s, Req r, String listKey, String account) {
        JsonObject p = s.find(listKey, "oemProductId", r.need("oemProductId", "请选择充值金额"));
        if (p == null) throw new Refusal("充值产品不存在");
        JsonObject o = order(s, r.user(), "recharge", Js.num(p, "orderAmt"), "账户充值");
        o.addProperty("account", account);
        o.addProperty("credit", String.valueOf(Js.num(p, "rechargeMoney")));
        return Js.obj("orderId", Js.str(o, "orderId"), "map", Js.obj("cashierCreateH5OrderUrl", Js.str(o, "payUrl")));
    }

    private static void upgrade(State s, Account a, String level) {
        if (s.levelRank(level) > s.levelRank(a.level)) {
            a.level = level;
            s.message(a, "会员升级成功", "您已升级为" + s.levelName(level) + "。");
        }
    }

    private static JsonObject product(State s, String id) {
        JsonObject p = s.find("products", "oemProductId", id);
        if (p == null) throw new Refusal("产品不存在");
        return p;
    }

    private static long balance(Account a, String payType) {
        return "2".equals(payType) ? a.cash : "3".equals(payType) ? a.integral : "4".equals(payType) ? a.virtual : 0;
    }

    private static void keep(State s, String kind, Req r) {
        JsonObject o = Js.tree(r.fields).getAsJsonObject();
        o.addProperty("createTime", State.time(System.currentTimeMillis()));
        s.record(kind, o);
    }

    /** The bank of a card number by its longest matching BIN prefix. */
    static JsonObject bankOf(State s, String cardNo) {
        String no = cardNo.replace(" ", "");
        if (!no.matches("\\d{12,19}")) throw new Refusal("请输入正确的银行卡号");
        JsonObject best = null;
        for (JsonElement e : s.arr("banks")) {
            String bin = Js.str(e.getAsJsonObject(), "bin");
            // The longest matching prefix wins, so a card matching both a two-digit and a
            // six-digit BIN takes the six-digit bank.
            if (no.startsWith(bin) && (best == null || bin.length() > Js.str(best, "bin").length())) best = e.getAsJsonObject();
        }
        if (best == null) throw new Refusal("暂不支持该银行卡");
        return best;
    }

    private static JsonObject checkNewCard(State s, Req r, String bankType) {
        String no = r.need("cardNo", "请输入银行卡号").replace(" ", "");
        JsonObject bank = bankOf(s, no);
        if (!bankType.equals(Js.str(bank, "bankType"))) throw new Refusal("1".equals(bankType) ? "请绑定借记卡" : "请绑定信用卡");
        for (JsonObject c : r.user().cards) if (no.equals(Js.str(c, "fullNo"))) throw new Refusal("该银行卡已绑定");
        return bank;
    }

    static String addCard(State s, Account a, JsonObject bank, String cardNo, String cardType) {
        String no = cardNo.replace(" ", "");
        String id = s.nextId("B");
        JsonObject card = Js.obj("bankName", Js.str(bank, "bankName"), "bankId", id, "bankCode", Js.str(bank, "bankCode"),
                "cardNo", no.substring(0, 4) + " **** **** " + no.substring(no.length() - 4), "isDefault", "0",
                "isQrcodeCard", "0", "cardType", cardType, "bankIcon", "static/bank/" + Js.str(bank, "bankCode") + ".png",
                "isThirdAccount", false, "fullNo", no);
        a.cards.add(card);
        boolean first = true;
        // first stays true only when no other card of this type exists, making the first card of
        // each type its default.
        for (JsonObject c : a.cards) first &= c == card || !cardType.equals(Js.str(c, "cardType"));
        if (first) setDefault(a, card);
        return id;
    }

    private static void setDefault(Account a, JsonObject card) {
        for (JsonObject c : a.cards) {
            if (Js.str(c, "cardType").equals(Js.str(card, "cardType"))) {
                c.addProperty("isDefault", c == card ? "1" : "0");
                c.addProperty("isQrcodeCard", c == card ? "1" : "0");
            }
        }
    }

    private static JsonObject card(Account a, String bankId) {
        for (JsonObject c : a.cards) if (bankId.equals(Js.str(c, "bankId"))) return c;
        throw new Refusal("银行卡不存在");
    }

    private static JsonObject thirdAccount(Account a, String accountId) {
        for (JsonObject t : a.thirdAccounts) if (accountId.equals(Js.str(t, "accountId"))) return t;
        return null;
    }

    /** The account a withdrawal method pays to: the default debit card, or the first Alipay account. */
    private static JsonObject payoutAccount(Account a, String configKey) {
        if ("CHECK_CASH_TYPE2".equals(configKey)) return a.thirdAccounts.isEmpty() ? null : a.thirdAccounts.get(0);
        JsonObject pick = null;
        for (JsonObject c : a.cards) {
            // Takes the debit card marked isQrcodeCard, or else the first debit card found.
            if ("1".equals(Js.str(c, "cardType")) && (pick == null || "1".equals(Js.str(c, "isQrcodeCard")))) pick = c;
        }
        return pick;
    }

    /** Balance changes of one account; changeAmtType "1" income only, "2" expense only, else all. */
    private static List<JsonObject> log(Account a, String accountType, String changeAmtType) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject e : a.accountLog) {
            long amt = Js.num(e, "changeAmt");
            if (accountType.equals(Js.str(e, "accountType"))
                    && (!"1".equals(changeAmtType) || amt > 0) && (!"2".equals(changeAmtType) || amt < 0)) list.add(e);
        }
        return list;
    }

    private static List<JsonObject> profits(Account a, String businessId) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject p : a.profitLog) if (businessId.isEmpty() || businessId.equals(Js.str(p, "businessId"))) list.add(p);
        return list;
    }

    /** The businesses open at a VIP level: status "1" when the level meets memberConditions. */
    private static JsonArray vipBusinesses(State s, String level) {
        JsonArray list = new JsonArray();
        for (JsonElement e : s.arr("businessList")) {
            JsonObject b = e.getAsJsonObject();
            String need = Js.str(b, "memberConditions");
            boolean locked = !"1".equals(Js.str(b, "businessStatus")) || !need.isEmpty() && s.levelRank(level) < s.levelRank(need);
            list.add(Js.obj("businessId", Js.str(b, "businessId"), "businessName", Js.str(b, "businessName"),
                    "businessUseableLogo", Js.str(b, "businessUseableLogo"), "status", locked ? "0" : "1",
                    "businessDisableLogo", Js.str(b, "businessDisableLogo"), "disable", locked));
        }
        return list;
    }

    /** The calling agent (agentId field must be the caller's own). */
    private static Account agent(State s, Req r) {
        Account a = r.user();
        if (a.agentId.isEmpty()) throw new Refusal("您还不是代理商");
        if (!r.s("agentId").isEmpty() && !r.s("agentId").equals(a.agentId)) throw new Refusal("代理商信息不符");
        return a;
    }

    private static List<Account> subAgents(State s, String agentId) {
        List<Account> list = new ArrayList<>();
        for (Account a : s.accounts) if (!agentId.isEmpty() && agentId.equals(a.fatherAgentId)) list.add(a);
        return list;
    }

    private static JsonObject agentRow(State s, Account a) {
        long profit = 0;
        for (JsonObject p : a.profitLog) profit += Js.num(p, "changeAmt");
        JsonObject level = s.find("agentLevels", "levelCode", a.agentLevel);
        return Js.obj("agentName", a.displayName(), "levelName", level == null ? "" : Js.str(level, "levelName"),
                "agentStatus", true, "profitBalance", String.valueOf(profit),
                "mechantTotalCount", String.valueOf(recommended(s, a).size()), "openDate", State.time(a.createTime).substring(0, 10));
    }

    private static List<JsonObject> freeCodes(Account agent, String kind, String agentLevel) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject c : agent.codes) {
            if (kind.equals(Js.str(c, "kind")) && "0".equals(Js.str(c, "status"))
                    && (agentLevel.isEmpty() || agentLevel.equals(Js.str(c, "agentLevel")))) list.add(c);
        }
        return list;
    }

    /** Gives the listed free codes to a registered mobile; refused when any is not in stock. */
    private static JsonObject allocate(State s, Req r, String kind) {
        Account agent = agent(s, r);
        String mobile = r.need("merchantMobile", "请输入手机号");
        if (!s.byMobile.containsKey(mobile)) throw new Refusal("该手机号未注册");
        List<JsonObject> free = freeCodes(agent, kind, "open".equals(kind) ? r.s("agentLevel") : "");
        List<JsonObject> picked = new ArrayList<>();
        for (String serial : r.need("serialCodes", "请选择激活码").split(",")) {
            JsonObject code = null;
            for (JsonObject c : free) if (serial.trim().equals(Js.str(c, "serialCode"))) code = c;
            // Unknown, taken or repeated serials all refuse the whole request before any code
            // changes status.
            if (code == null || picked.contains(code)) throw new Refusal("激活码库存不足");
            picked.add(code);
        }
        for (JsonObject c : picked) {
            c.addProperty("status", "1");
            c.addProperty("merchantMobile", mobile);
        }
        s.message(s.byMobile.get(mobile), "收到激活码", "代理商" + agent.displayName() + "向您分配了" + picked.size() + "个激活码。");
        return Js.obj("count", picked.size());
    }

    /** Uses up an activation code an agent gave to the user's mobile, for the given VIP level. */
    private static void useActiveCode(State s, Account user, String code, String level) {
        for (Account a : s.accounts) {
            for (JsonObject c : a.codes) {
                if (code.equals(Js.str(c, "activiteCode")) && "open".equals(Js.str(c, "kind"))) {
                    if ("2".equals(Js.str(c, "status"))) throw new Refusal("激活码已使用");
                    // A code still "0" was never allocated, so it fails this mobile check.
                    if (!user.mobile.equals(Js.str(c, "merchantMobile"))) throw new Refusal("激活码不属于您");
                    if (!level.equals(Js.str(c, "agentLevel"))) throw new Refusal("激活码与会员等级不符");
                    c.addProperty("status", "2");
                    return;
                }
            }
        }
        throw new Refusal("激活码不存在");
    }

    private static List<Account> recommended(State s, Account a) {
        List<Account> list = new ArrayList<>();
        for (Account m : s.accounts) if (!a.mobile.isEmpty() && a.mobile.equals(m.recommendMobile)) list.add(m);
        return list;
    }

    private static JsonObject merchantRow(State s, Account m) {
        return Js.obj("merchantId", m.merchantId, "level_name", s.levelName(m.level), "createTime", State.time(m.createTime),
                "levelCode", m.level, "merchantHead", m.head, "passTime", m.passTime == 0 ? "" : State.time(m.passTime),
                "merchantMobile", m.mobile, "signName", m.signName.isEmpty() ? m.displayName() : m.signName,
                "passStatus", m.passStatus, "isAuth", "2".equals(m.passStatus));
    }

    /** An 18-character resident ID number whose last character is its check digit (GB 11643). */
    static boolean idNumberValid(String id) {
        if (!id.matches("\\d{17}[\\dXx]")) return false;
        int[] weights = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        int sum = 0;
        // The weighted sum of the first 17 digits modulo 11 indexes the expected last character,
        // so a remainder of 2 requires X.
        for (int i = 0; i < 17; i++) sum += (id.charAt(i) - '0') * weights[i];
        return "10X98765432".charAt(sum % 11) == Character.toUpperCase(id.charAt(17));
    }
}
