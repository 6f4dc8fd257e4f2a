package stubserver;

import static stubserver.FreightServer.fail;
import static stubserver.FreightServer.ok;
import static stubserver.FreightServer.refuse;
import static stubserver.FreightServer.rows;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Part of the backend stand-in: money. Tax-source accounts and withdrawals (pay password, then an
 * SMS code), the bank's card binding (card number checksum, holder equals the verified identity),
 * the income limit, CFCA protocol signing by SMS, the fuel account (payment QR codes, stations
 * with prices and distances, paying at a station, confirming a station's charge) and contracts.
 */
final class Wallet {
    private final FreightServer srv;
    private final Map<String, Map<String, Object>> withdrawals = new ConcurrentHashMap<>();
    private final Map<String, Map<String, Object>> protocols = new ConcurrentHashMap<>();
    private final Map<String, Map<String, Object>> charges = new ConcurrentHashMap<>();

    Wallet(FreightServer srv) {
        this.srv = srv;
    }

    void register(FreightServer s) {
        s.on("carrier/account/accountAmountSource", this::accounts);
        s.on("limit/check/income", this::incomeLimit);
        s.on("act/withdrawalSendCode", this::resendWithdrawalCode);
        s.on("act/withdrawalCheckCode", this::confirmWithdrawal);
        s.on("act/unbind", this::unbind);
        s.on("act/bindConfirm", this::bindConfirm);
        s.on("act/signProtocol", this::signProtocol);
        s.open("act/protocolPage", this::protocolPage);
        s.on("lng/checkPayPwd", r -> {
            checkPayPwd(r.user, r.p("payPwd"));
            return ok(Json.of("valid", true), "支付密码正确");
        });
        s.on("lng/getCarrierCardCodeForAh", r -> payCode(r, 1));
        s.on("lng/getCarrierCardCodeForCt", r -> payCode(r, 7));
        s.on("bill/loadWaybillQrCode", r -> waybillPayCode(r, "waybill"));
        s.on("gyt/bill/loadWaybillQrCode", r -> waybillPayCode(r, "gytWaybill"));
        s.on("lng/getShop", this::stations);
        s.on("lng/getShopGoodsPrice", r -> {
            List<Object> goods = Json.list(Json.copy(station(r.i("shopId")).get("goodsInfo")));
            return rows(goods, goods.size());
        });
        s.on("shop/consumeByQRCode", this::scanStation);
        for (String p : new String[]{"shop/confirmConsume", "shop/confirmConsumeByTel", "wechat/shop/confirmConsume", "wechat/shop/confirmConsumeByTel"}) {
            s.on(p, this::confirmCharge);
        }
        s.on("shopUser/getScore", r -> Json.of("code", 1, "data", Json.of("balance", Json.integer(r.user.get("points"))),
                "recordsTotal", 1, "recordsFiltered", 1));
        s.on("carrier/contract/getContractModel", this::contractModel);
        s.on("carrier/contract/carrierContract", this::signCarrierContract);
        s.on("carrier/contract/carrierReceiverContract", this::signPayeeContract);
        s.on("carrier/contract/getCarrierOrPayeeContract", this::contracts);
    }

    // ---------------------------------------------------------------- passwords and accounts

    static void checkPayPwd(Map<String, Object> user, String pwd) {
        if (Json.str(user.get("payPwd")).isEmpty()) throw refuse(-1, "请先设置支付密码");
        if (!Json.str(user.get("payPwd")).equals(pwd)) throw refuse(-1, "支付密码错误");
    }

    private Object accounts(Req r) {
        double total = 0;
        for (Object a : Json.list(r.user.get("accounts"))) total += Json.num(Json.map(a).get("amount"));
        return ok(Json.of("totalAmount", Json.round(total), "data", Json.copy(r.user.get("accounts"))));
    }

    private Map<String, Object> account(Map<String, Object> user, String field, int value) {
        for (Object a : Json.list(user.get("accounts"))) if (Json.integer(Json.map(a).get(field)) == value) return Json.map(a);
        throw refuse(-1, "账户不存在");
    }

    /** This year's income of a payee plus the amount must stay within the platform's limit. */
    private Object incomeLimit(Req r) {
        Map<String, Object> payee = r.user;
        if (r.has("accountId")) {
            Map<String, Object> rel = srv.store.find("payee", "CarrierPayee.payeeVaccountId", r.p("accountId"));
            if (rel != null) payee = srv.accounts.byId(Json.integer(Json.get(rel, "Carrier2.carrierId")));
        }
        double limit = Json.num(srv.store.seed.get("incomeLimit")), income = r.d("amount");
        String year = Json.today().substring(0, 4);
        for (Map<String, Object> s : srv.store.findAll("settlement", "WaybillSettlement.carrierId", payee.get("carrierId"))) {
            if (Json.str(Json.get(s, "WaybillSettlement.settlementTime")).startsWith(year)) income += Json.num(Json.get(s, "WaybillSettlement.settlementAmount"));
        }
        boolean pass = income <= limit;
        return ok(pass, pass ? "校验通过" : "收款人本年度收入将超过限额" + Json.str(limit) + "元，请更换收款人");
    }

    // ---------------------------------------------------------------- withdrawals (1360131, 1360132)

    Object withdraw(Req r, Map<String, Object> json) {
        Map<String, Object> u = r.user;
        checkPayPwd(u, Json.str(Json.get(json, "carrier.payPwd")));
        Map<String, Object> rec = Json.map(json.get("vaccountRecord"));
        double amount = Json.num(rec.get("dealAmount"));
        Map<String, Object> acct = r.p("formId").equals("1360131") ? account(u, "type", 3) : account(u, "tax_source", Json.integer(json.get("accountId")));
        if (amount <= 0) throw refuse(-1, "请输入提现金额");
        if (amount > Json.num(acct.get("amount"))) throw refuse(-1, "提现金额超过可提现余额");
        Map<String, Object> card = srv.store.find("bankcard", "Bankcard.bindingTxSn", rec.get("bindingTxSn"));
        if (card == null || Json.integer(Json.get(card, "Bankcard.carrierId")) != r.userId()) throw refuse(-1, "请选择提现银行卡");
        if (Json.integer(Json.get(card, "Bankcard.cardStatus")) != 30) throw refuse(-1, "该银行卡未绑定成功");
        String txSN = srv.store.code("TX");
        withdrawals.put(txSN, Json.of("carrierId", r.userId(), "amount", amount, "account", acct, "card", card));
        srv.accounts.sendCode(Json.str(u.get("tel")), "提现");
        Map<String, Object> out = ok(Json.of("txSN", txSN), "验证码已发送至" + mask(Json.str(u.get("tel"))) + "，请输入短信验证码");
        out.put("code", -114);
        return out;
    }

    private static String mask(String tel) {
        return tel.length() == 11 ? tel.substring(0, 3) + "****" + tel.substring(7) : tel;
    }

    private Map<String, Object> pending(Req r) {
        Map<String, Object> w = withdrawals.get(r.p("txSN"));
        if (w == null || Json.integer(w.get("carrierId")) != r.userId()) throw refuse(-1, "提现交易不存在或已完成");
        return w;
    }

    private Object resendWithdrawalCode(Req r) {
        srv.accounts.checkCaptcha(r);
        pending(r);
        srv.accounts.sendCode(Json.str(r.user.get("tel")), "提现");
        return ok(null, "验证码已发送");
    }

    private Object confirmWithdrawal(Req r) {
        Map<String, Object> w = pending(r);
        srv.accounts.checkCode(Json.str(r.user.get("tel")), r.p("code"));
        withdrawals.remove(r.p("txSN"));
        Map<String, Object> acct = Json.map(w.get("account")), card = Json.map(w.get("card"));
        double amount = Json.num(w.get("amount"));
        if (amount > Json.num(acct.get("amount"))) throw refuse(-1, "提现金额超过可提现余额");
        acct.put("amount", Json.round(Json.num(acct.get("amount")) - amount));
        Map<String, Object> record = Json.of(
                "Status", Json.of("statusName", "已到账", "dealType", 2, "payType", 2),
                "VaccountRecord", Json.of("carrierId", r.userId(), "txSN", r.p("txSN"), "dealType", 2, "dealTypeDesc", "提现",
                        "bankName", Json.get(card, "Bankcard.bankName"), "bankAccountNumber", Json.get(card, "Bankcard.bankAccountNumber"),
                        "payStatus", 1, "payStatusDesc", "(已到账)", "dealAmount", Json.round(amount), "createTime", Json.now(),
                        "accountName", acct.get("name")),
                "license", srv.store.license());
        srv.store.table("vaccountRecord").add(0, record);
        srv.services.addMessage(r.user, "CARRIER_WAYBILL_WITHDRAWAL", "运费提现到账",
                "您从" + acct.get("name") + "提现的" + Json.str(Json.round(amount)) + "元已到账");
        return ok(Json.copy(record.get("VaccountRecord")), "提现成功");
    }

    // ---------------------------------------------------------------- bank cards (1080132, 1080331)

    /** Luhn checksum, as banks check card numbers. */
    static boolean luhn(String number) {
        if (!number.matches("\\d{12,19}")) return false;
        int sum = 0;
        for (int i = 0; i < number.length(); i++) {
            int d = number.charAt(number.length() - 1 - i) - '0';
            if (i % 2 == 1) d = d * 2 > 9 ? d * 2 - 9 : d * 2;
            sum += d;
        }
        return sum % 10 == 0;
    }

    Object saveCard(Req r, Map<String, Object> json) {
        Map<String, Object> out = bind(r, json);
        out.put("status", Json.integer(Json.get(r.user, "userAccount.vAccount.status")));
        return ok(out, "银行卡绑定成功");
    }

    /** The bank's answer to a binding: holder, number and phone are checked; a pass binds at once. */
    Map<String, Object> bind(Req r, Map<String, Object> json) {
        Map<String, Object> u = r.user, sent = Json.map(json.get("bankcard"));
        String number = Json.str(sent.get("bankAccountNumber")).replace(" ", "");
        String holder = Json.str(sent.containsKey("userName") ? sent.get("userName") : sent.get("bankAccountName"));
        if (Json.integer(Json.get(u, "identity.signStatus")) != 1) throw refuse(-1, "请先完成实名认证");
        if (!luhn(number)) throw refuse(-1, "银行卡号有误，请核对");
        if (!Json.str(sent.get("bankPhoneNumber")).matches("1\\d{10}")) throw refuse(-1, "请输入银行预留手机号");
        if (!holder.equals(Json.str(Json.get(u, "identity.realname")))) throw refuse(-1, "持卡人与实名认证信息不一致");
        Map<String, Object> rec = srv.store.byLicense(Json.str(json.get("license")));
        if (rec == null) rec = srv.store.find("bankcard", "Bankcard.bankAccountNumber", number);
        if (rec != null && Json.integer(Json.get(rec, "Bankcard.carrierId")) != r.userId()) throw refuse(-1, "该银行卡已被其他账号绑定");
        if (rec == null) {
            rec = Json.of("license", srv.store.license(), "No", srv.store.table("bankcard").size() + 1);
            srv.store.table("bankcard").add(0, rec);
        }
        Map<String, Object> card = Json.map(rec.get("Bankcard"));
        card.putAll(sent);
        int cardId = Json.integer(card.get("cardId")) != 0 ? Json.integer(card.get("cardId")) : (int) srv.store.next();
        card.putAll(Json.of("cardId", cardId, "bankAccountNumber", number, "bankAccountName", holder, "carrierId", r.userId(),
                "identityId", Json.get(u, "identity.id"), "cardStatus", 30, "deleteFlag", 0, "bindTime", Json.now(),
                "bindingTxSn", srv.store.code("BD"), "cardDesc", ""));
        rec.put("Bankcard", card);
        rec.put("Vaccount", Json.of("accountName", holder, "identityId", Json.get(u, "identity.id"), "code", Json.get(u, "identity.code")));
        rec.putAll(Json.of("bindId", cardId, "bindBankAccount", number, "bankName", card.get("bankName")));
        Map<String, Object> va = Json.map(Json.get(u, "userAccount.vAccount"));
        va.putAll(Json.of("status", 30, "bindingStatus", 30, "identityId", Json.get(u, "identity.id"), "accountName", holder));
        Json.set(u, "userAccount.vAccount", va);
        srv.accounts.sendCode(Json.str(card.get("bankPhoneNumber")), "银行卡绑定确认");
        return Json.of("cardStatus", 30, "bindingTxSn", card.get("bindingTxSn"), "cardId", cardId);
    }

    private Object bindConfirm(Req r) {
        Map<String, Object> rec = srv.store.find("bankcard", "Bankcard.bindingTxSn", r.p("bindingTxSn"));
        if (rec == null || Json.integer(Json.get(rec, "Bankcard.carrierId")) != r.userId()) return fail(-1, "绑卡交易不存在");
        srv.accounts.checkCode(Json.str(Json.get(rec, "Bankcard.bankPhoneNumber")), r.p("confirmCode"));
        Json.set(rec, "Bankcard.cardStatus", 30);
        return ok(Json.of("cardStatus", 30), "银行卡绑定成功");
    }

    private Object unbind(Req r) {
        Map<String, Object> byTx = srv.store.find("bankcard", "Bankcard.bindingTxSn", r.p("bindingTxSn"));
        Map<String, Object> rec = byTx != null ? byTx : srv.store.find("bankcard", "Bankcard.bankAccountNumber", r.p("bankAccountNumber"));
        if (rec == null || Json.integer(Json.get(rec, "Bankcard.carrierId")) != r.userId()) return fail(-1, "银行卡不存在");
        if (withdrawals.values().stream().anyMatch(w -> w.get("card") == rec)) return fail(-1, "该银行卡有处理中的提现");
        srv.store.table("bankcard").remove(rec);
        return ok(null, "解绑成功");
    }

    // ---------------------------------------------------------------- CFCA protocol (ZjSignActivity)

    private Object signProtocol(Req r) {
        String tel = r.has("tel") ? r.p("tel") : Json.str(r.user.get("tel"));
        if (!tel.equals(Json.str(r.user.get("tel")))) return fail(-1, "手机号与当前账号不一致");
        if (Json.integer(Json.get(r.user, "userAccount.vAccount.status")) != 30) return fail(-1, "请先完成银行开户");
        String token = Long.toHexString(System.nanoTime()) + srv.store.next();
        protocols.put(token, Json.of("carrierId", r.userId(), "tel", tel));
        srv.accounts.sendCode(tel, "协议签署");
        return ok(srv.url() + "/act/protocolPage?token=" + token + "&code=", "验证码已发送");
    }

    /** The signing page the WebView opens: token plus the SMS code the user typed. */
    private Object protocolPage(Req r) {
        Map<String, Object> p = protocols.get(r.p("token"));
        String text;
        if (p == null) {
            text = "签约链接已失效";
        } else {
            try {
                srv.accounts.checkCode(Json.str(p.get("tel")), r.p("code"));
                protocols.remove(r.p("token"));
                Json.set(srv.accounts.byId(Json.integer(p.get("carrierId"))), "userAccount.vAccount.signStatus", 1);
                text = "协议签署成功";
            } catch (FreightServer.Refusal e) {
                text = e.getMessage();
            }
        }
        String html = "<html><head><meta charset=\"utf-8\"><title>" + text + "</title></head><body><h2>" + text + "</h2></body></html>";
        return new FreightServer.Reply(200, "text/html;charset=UTF-8", html.getBytes(StandardCharsets.UTF_8));
    }

    // ---------------------------------------------------------------- fuel account

    /** A payment code a station scans: account, a one-time dynamic code and the spendable balance. */
    private Object payCode(Req r, int taxSource) {
        String dynamic = String.format("%06d", (int) (srv.store.next() * 7919 % 1000000));
        r.user.put("dynamicCode", dynamic);
        return ok(Json.of("encode", "LNGPAY-" + r.userId() + "-" + taxSource + "-" + dynamic, "dynamicCode", dynamic,
                "balanceAmount", account(r.user, "tax_source", taxSource).get("amount")));
    }

    private Object waybillPayCode(Req r, String table) {
        Map<String, Object> w = srv.store.find(table, "Waybill.billCode", r.p("billCode"));
        if (w == null || Json.integer(Json.get(w, "Waybill.carrierId")) != r.userId()) return fail(-1, "运单不存在");
        String dynamic = String.format("%06d", (int) (srv.store.next() * 7919 % 1000000));
        Json.set(w, "Waybill.dynamicCode", dynamic);
        double locked = Json.num(Json.get(w, "Waybill.lngLockAmount")) - Json.num(Json.get(w, "Waybill.lngAmount"));
        return ok(Json.of("encode", "LNGBILL-" + r.p("billCode") + "-" + dynamic, "dynamicCode", dynamic, "balanceAmount", Json.round(Math.max(0, locked))));
    }

    Map<String, Object> station(int shopId) {
        Map<String, Object> s = srv.store.find("station", "shopId", shopId);
        if (s == null) throw refuse(-1, "加气站不存在");
        return s;
    }

    /** Great-circle distance in km. */
    static double km(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1), dLon = Math.toRadians(lon2 - lon1);
        double a = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLon / 2), 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    /** lng/getShop: one row per station and fuel, by fuel and name, nearest or cheapest first. */
    private Object stations(Req r) {
        List<Map<String, Object>> out = new ArrayList<>();
        boolean located = r.has("shopLatitude") && r.has("shopLongitude");
        for (Map<String, Object> s : srv.store.table("station")) {
            if (!Json.str(s.get("shopName")).contains(r.p("shopName"))) continue;
            for (Object g : Json.list(s.get("goodsInfo"))) {
                Map<String, Object> row = Json.copy(Json.map(g));
                if (r.has("goodsName") && !r.p("goodsName").equals(row.get("goodsName"))) continue;
                for (String k : new String[]{"shopId", "shopName", "shopAddress", "shopPicUrl", "shopConnectorTel"}) row.put(k, s.get(k));
                row.put("shopLatitude", Json.str(s.get("shopLatitude")));
                row.put("shopLongitude", Json.str(s.get("shopLongitude")));
                if (located) {
                    row.put("distance", Json.round(km(r.d("shopLatitude"), r.d("shopLongitude"), Json.num(s.get("shopLatitude")), Json.num(s.get("shopLongitude")))));
                }
                out.add(row);
            }
        }
        Comparator<Map<String, Object>> order = "true".equals(r.p("isPrice"))
                ? Comparator.comparingDouble(m -> Json.num(m.get("goodsDiscountPrice")))
                : Comparator.comparingDouble(m -> Json.num(m.get("distance")));
        out.sort(order);
        return ok(Json.of("records", FreightServer.page(out, r), "total", out.size()));
    }

    /** shop/consumeByQRCode: the station the driver scanned, the driver's trucks and the payment bean. */
    private Object scanStation(Req r) {
        String id = r.has("shopId") ? r.p("shopId") : r.p("secretShopId");
        Map<String, Object> s = srv.store.find("station", "shopId", id);
        if (s == null) s = srv.store.find("station", "secretShopId", id);
        if (s == null) return fail(-1, "无效的加气站二维码");
        List<Object> trucks = new ArrayList<>();
        for (Map<String, Object> t : srv.store.findAll("truck", "Truck.carrierId", r.userId())) {
            trucks.add(Json.of("truckId", Json.get(t, "Truck.truckId"), "truckPlateNum", Json.get(t, "Truck.truckPlateNum")));
        }
        Map<String, Object> bean = Json.of(
                "shopConsume", Json.of("shopId", s.get("shopId"), "shopName", s.get("shopName"), "checkerId", s.get("checkerId")),
                "carrier", Json.of("carrierId", r.userId(), "userName", r.user.get("userName")),
                "carrierAccount", Json.of("lngAmount", Json.get(r.user, "userAccount.lngAmount")));
        return ok(Json.of("trunks", trucks, "shopInfo", Json.copy(s), "bean", bean));
    }

    /** 2030121: paying at a station from the fuel account. */
    Object consumeAtStation(Req r, Map<String, Object> json) {
        checkPayPwd(r.user, Json.str(Json.get(json, "carrier.payPwd")));
        Map<String, Object> c = Json.map(json.get("shopConsume"));
        Map<String, Object> s = station(Json.integer(c.get("shopId")));
        Map<String, Object> goods = null;
        for (Object g : Json.list(s.get("goodsInfo"))) if (Json.str(Json.map(g).get("goodsId")).equals(Json.str(c.get("goodsId")))) goods = Json.map(g);
        if (goods == null) throw refuse(-1, "该站点没有此油品");
        double nums = Json.num(c.get("goodsNum")), amount = Json.num(c.get("payAmount"));
        if (nums <= 0 || amount <= 0) throw refuse(-1, "请输入加注数量和金额");
        if (Math.abs(nums * Json.num(goods.get("goodsDiscountPrice")) - amount) > 0.05) throw refuse(-1, "支付金额与加注数量不符");
        Map<String, Object> rec = pay(r.user, s, goods, nums, amount, Json.str(c.get("truckNum")), Json.str(c.get("consumeDesc")));
        Map<String, Object> out = ok(Json.copy(rec), "支付成功");
        out.put("status", true);
        return out;
    }

    /** Debits the fuel account and stores the consumption (2031211) with its message and push. */
    private Map<String, Object> pay(Map<String, Object> u, Map<String, Object> s, Map<String, Object> goods, double nums, double amount, String truck, String desc) {
        double before = Json.num(Json.get(u, "userAccount.lngAmount"));
        if (amount > before) throw refuse(-1, "油气账户余额不足");
        Json.set(u, "userAccount.lngAmount", Json.round(before - amount));
        double full = nums * Json.num(goods.get("goodsPrice"));
        Map<String, Object> rec = Json.of(
                "ShopConsume", Json.of("carrierId", u.get("carrierId"), "consumeCode", srv.store.code("XF"), "shopId", s.get("shopId"),
                        "shopName", s.get("shopName"), "payAmount", Json.round(amount), "payStatus", 1, "payType", 1, "truckNum", truck,
                        "goodsName", goods.get("goodsName"), "goodsNum", Json.round(nums), "checkerName", s.get("checkerName"),
                        "discountAmount", Json.round(Math.max(0, full - amount)), "payAccountCode", u.get("accountId"),
                        "consumeTime", Json.now(), "goodsUnit", goods.get("goodsDiscountPrice"), "unit", goods.get("goodsUnit"),
                        "consumeDesc", desc, "payBeforeAmount", Json.round(before), "payAfterAmount", Json.round(before - amount)),
                "Type", Json.of("typeName", "油气账户"), "ShopLngBill", Json.of(), "license", srv.store.license());
        srv.store.table("oilConsume").add(0, rec);
        srv.services.addMessage(u, "CARRIER_LNG_CONSUME", "油气消费", "您在" + s.get("shopName") + "加注" + goods.get("goodsName")
                + Json.str(Json.round(nums)) + goods.get("goodsUnit") + "，支付" + Json.str(Json.round(amount)) + "元");
        return rec;
    }

    /** A station's charge waiting for the driver's pay password, pushed as event 2000. */
    Map<String, Object> stationCharge(Map<String, Object> u, int shopId, String goodsName, double nums) {
        if (u == null) throw new IllegalArgumentException("no such account");
        Map<String, Object> s = station(shopId), goods = null;
        for (Object g : Json.list(s.get("goodsInfo"))) if (goodsName.equals(Json.map(g).get("goodsName"))) goods = Json.map(g);
        if (goods == null) throw new IllegalArgumentException("station " + shopId + " sells no " + goodsName);
        double full = nums * Json.num(goods.get("goodsPrice")), amount = nums * Json.num(goods.get("goodsDiscountPrice"));
        String code = srv.store.code("XF");
        Map<String, Object> ctx = Json.of("type", 1, "clientType", 17, "title", "加气付款确认", "content",
                s.get("shopName") + "请求支付" + Json.str(Json.round(amount)) + "元", "sendUserId", s.get("checkerId"),
                "shopId", shopId, "shopName", s.get("shopName"), "goodName", goodsName, "goodsId", goods.get("goodsId"),
                "price", goods.get("goodsPrice"), "goodsDiscountPrice", goods.get("goodsDiscountPrice"), "unit", goods.get("goodsUnit"),
                "nums", Json.round(nums), "billCode", code, "billAmount", Json.round(full), "discountAmount", Json.round(full - amount),
                "amount", Json.round(amount), "waybillSource", 1, "carrierId", u.get("carrierId"));
        charges.put(code, ctx);
        srv.push(Json.integer(u.get("carrierId")), ctx);
        return Json.copy(ctx);
    }

    private Object confirmCharge(Req r) {
        Map<String, Object> ctx = null;
        for (Map<String, Object> c : charges.values()) {
            boolean mine = Json.integer(c.get("carrierId")) == r.userId() && Json.str(c.get("sendUserId")).equals(r.p("targetUserId"));
            if (mine && (!r.has("billCode") || r.p("billCode").equals(c.get("billCode")))) ctx = c;
        }
        if (ctx == null) return fail(-1, "没有待确认的付款");
        checkPayPwd(r.user, r.p("payPwd"));
        Map<String, Object> s = station(Json.integer(ctx.get("shopId")));
        Map<String, Object> goods = Json.of("goodsName", ctx.get("goodName"), "goodsPrice", ctx.get("price"),
                "goodsDiscountPrice", ctx.get("goodsDiscountPrice"), "goodsUnit", ctx.get("unit"));
        pay(r.user, s, goods, Json.num(ctx.get("nums")), Json.num(ctx.get("amount")), "", "");
        charges.remove(Json.str(ctx.get("billCode")));
        return ok(null, "支付成功");
    }

    // ---------------------------------------------------------------- contracts

    private Object contractModel(Req r) {
        Map<String, Object> u = r.user;
        String url = srv.url() + "/files/contract/carrier-" + u.get("carrierId") + ".pdf";
        if (Json.integer(Json.get(u, "identity.signStatus")) != 1) return ok(Json.of("code", -1, "url", url), "未实名认证");
        String signed = Json.str(Json.get(u, "contract.signTime"));
        int code = signed.isEmpty() ? 0 : Json.str(Json.get(u, "contract.endTime")).compareTo(Json.today()) < 0 ? 3 : 2;
        return ok(Json.of("code", code, "url", url));
    }

    private Object signCarrierContract(Req r) {
        if (Json.integer(Json.get(r.user, "identity.signStatus")) != 1) return fail(-1, "未实名认证，协议签署终止！");
        Json.set(r.user, "contract.signTime", Json.now());
        Json.set(r.user, "contract.endTime", (Integer.parseInt(Json.today().substring(0, 4)) + 1) + Json.today().substring(4));
        return ok(Json.of("url", srv.url() + "/files/contract/carrier-" + r.userId() + ".pdf"), "合同签署成功");
    }

    /** A payee agreement: the driver signs first (0 to 1), then the captain (1 to 3). */
    private Object signPayeeContract(Req r) {
        Map<String, Object> rel = null;
        for (Map<String, Object> p : srv.store.table("payee")) {
            if (Json.str(Json.get(p, "PayeeContract.payeeCarrierId")).equals(r.p("payeeCarrierId"))
                    && Json.str(Json.get(p, "PayeeContract.carrierId")).equals(r.p("carrierId"))) rel = p;
        }
        if (rel == null) return fail(-1, "协议不存在");
        int status = Json.integer(Json.get(rel, "CarrierPayee.payeeContractStatus"));
        if (r.userId() == r.i("carrierId") && status == 0) status = 1;
        else if (r.userId() == r.i("payeeCarrierId") && status == 1) status = 3;
        else return fail(-1, status == 3 ? "协议已签署" : "请等待对方签署");
        Json.set(rel, "CarrierPayee.payeeContractStatus", status);
        Json.set(rel, "PayeeContract.signStatus", status == 3 ? 2 : status);
        return ok(Json.of("payeeContractStatus", status), "协议签署成功");
    }

    private Object contracts(Req r) {
        Map<String, Object> u = r.user;
        List<Object> carrier = new ArrayList<>(), payee = new ArrayList<>();
        String signed = Json.str(Json.get(u, "contract.signTime"));
        carrier.add(Json.of("module", "CarrierContract", "contractName", "货物运输服务协议", "contractUrl",
                srv.url() + "/files/contract/carrier-" + u.get("carrierId") + ".pdf", "signStatus", signed.isEmpty() ? 0 : 1,
                "endTime", Json.str(Json.get(u, "contract.endTime")) + (signed.isEmpty() ? "" : " 23:59:59")));
        for (Map<String, Object> p : srv.store.table("payee")) {
            Map<String, Object> c = Json.map(p.get("PayeeContract"));
            if (Json.integer(c.get("carrierId")) != r.userId() && Json.integer(c.get("payeeCarrierId")) != r.userId()) continue;
            Map<String, Object> row = Json.copy(c);
            row.put("module", "PayeeContract");
            row.put("contractName", "车队长代收协议（" + Json.get(p, "Carrier2.userName") + "）");
            payee.add(row);
        }
        return ok(Json.of("carrierContractList", carrier, "payeeContractList", payee));
    }

}
