package stubserver;

import static stubserver.FreightServer.fail;
import static stubserver.FreightServer.ok;
import static stubserver.FreightServer.refuse;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.imageio.ImageIO;

/**
 * Part of the backend stand-in: accounts and sessions. Captcha images (their text drawn with a
 * small built-in digit font), SMS codes generated per request and printed to the server's log,
 * registration, password and SMS login, user info, login and pay passwords, phone binding,
 * profile forms (identity card, driving licence) and the face-verification service, which never
 * receives a face and so never passes.
 */
final class Accounts {
    private static final SecureRandom RANDOM = new SecureRandom();
    /** 5x7 digit glyphs, one row of 5 bits per character. */
    private static final String[] GLYPHS = {
            "01110100011001110101110011000101110", "00100011000010000100001000010001110",
            "01110100010000100010001000100011111", "11111000100010000010000011000101110",
            "00010001100101010010111110001000010", "11111100001111000001000011000101110",
            "00110010001000011110100011000101110", "11111000010001000100010000100001000",
            "01110100011000101110100011000101110", "01110100011000101111000010001001100"};

    private final FreightServer srv;
    private final Map<String, Integer> tokens = new ConcurrentHashMap<>();
    private final Map<String, String> captchas = new ConcurrentHashMap<>();
    private final Map<String, String[]> sms = new ConcurrentHashMap<>();
    private final Map<String, Integer> certifications = new ConcurrentHashMap<>();
    private volatile String lastCaptcha;

    Accounts(FreightServer srv) {
        this.srv = srv;
    }

    void register(FreightServer s) {
        s.open("login/loadImgVerifyCode", r -> captcha());
        s.open("login/doCarrierLogin", this::passwordLogin);
        s.open("login/doCarrierLoginSms", this::smsLogin);
        s.open("login/loginSmsCode", r -> sendSms(r, true, "登录"));
        s.open("login/registerSmsCode", r -> sendSms(r, false, "注册"));
        for (String p : new String[]{"sms/sendSmsCode", "login/sendSmsCode", "sendSmsCode"}) s.open(p, r -> sendSms(r, null, "验证"));
        for (String p : new String[]{"sms/checkSmsCode", "login/checkSmsCode", "checkSmsCode"}) s.open(p, this::checkSms);
        s.open("carrier/getRegister", r -> ok(Json.fill(Json.map(srv.store.seed.get("templates")).get("register"), x -> null)));
        s.open("carrier/doRegist", this::registerAccount);
        s.open("login/forgetPwd", this::forgetPwd);
        s.on("login/loadUserInfo", r -> ok(profile(r.user)));
        s.on("login/updatePwd", this::updatePwd);
        s.on("login/bindingMobile", this::bindMobile);
        s.on("login/checkPayPwd", r -> ok(!Json.str(r.user.get("payPwd")).isEmpty()));
        s.on("login/updateNameOrHeadImage", this::updateNameOrImage);
        for (String p : new String[]{"login/logout", "logout", "login/loginOut"}) s.open(p, r -> {
            tokens.remove(r.token);
            return ok(null, "退出成功");
        });
        // faceResult here never passes and never sets faceVerified, so this stays false unless the
        // account's data already holds true, which a test may set through FreightServer.user.
        s.on("face/verify/checkFaceVerify", r -> ok(Boolean.TRUE.equals(r.user.get("faceVerified"))));
        s.on("face/verify/getKey", this::faceKey);
        s.on("face/verify/getResultMap", this::faceResult);
    }

    // ---------------------------------------------------------------- lookups

    List<Map<String, Object>> users() {
        return srv.store.table("user");
    }

    Map<String, Object> byToken(String token) {
        Integer id = token == null ? null : tokens.get(token);
        return id == null ? null : byId(id);
    }

    Map<String, Object> byId(int carrierId) {
        return srv.store.find("user", "carrierId", carrierId);
    }

    Map<String, Object> byTel(String tel) {
        return srv.store.find("user", "tel", tel);
    }

    Map<String, Object> byLoginName(String name) {
        Map<String, Object> u = srv.store.find("user", "loginName", name);
        return u != null ? u : byTel(name);
    }

    String issueToken(Map<String, Object> user) {
        if (user == null) throw new IllegalArgumentException("no such account");
        String t = Long.toHexString(RANDOM.nextLong()) + Long.toHexString(RANDOM.nextLong());
        tokens.put(t, Json.integer(user.get("carrierId")));
        return t;
    }

    /** The account as login and loadUserInfo answer it (what LoginActivity and MainActivity read). */
    Map<String, Object> profile(Map<String, Object> u) {
        Map<String, Object> p = Json.copy(u);
        p.remove("faceVerified");
        List<Object> trucks = new ArrayList<>();
        for (Map<String, Object> t : srv.store.findAll("truck", "Truck.carrierId", u.get("carrierId"))) {
            trucks.add(Json.of("truckId", Json.get(t, "Truck.truckId"), "truckPlateNum", Json.get(t, "Truck.truckPlateNum")));
        }
        p.put("truckList", trucks);
        Map<String, Object> driver = Json.map(p.get("driver"));
        driver.put("driverid", driver.get("driverId"));
        p.put("driver", driver);
        return p;
    }

    // ---------------------------------------------------------------- captcha and SMS

    private Object captcha() throws Exception {
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < 4; i++) text.append(RANDOM.nextInt(10));
        String key = "vk" + Long.toHexString(RANDOM.nextLong());
        captchas.put(key, text.toString());
        lastCaptcha = key;
        BufferedImage img = new BufferedImage(100, 40, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 100; x++) for (int y = 0; y < 40; y++) img.setRGB(x, y, 0xF2F5F9);
        for (int c = 0; c < 4; c++) {
            String g = GLYPHS[text.charAt(c) - '0'];
            int ox = 10 + c * 22, oy = 6 + RANDOM.nextInt(6);
            for (int i = 0; i < 35; i++) {
                if (g.charAt(i) != '1') continue;
                for (int dx = 0; dx < 3; dx++) for (int dy = 0; dy < 3; dy++) img.setRGB(ox + (i % 5) * 3 + dx, oy + (i / 5) * 3 + dy, 0x2B4C9B);
            }
        }
        for (int n = 0; n < 60; n++) img.setRGB(RANDOM.nextInt(100), RANDOM.nextInt(40), 0x8A94A6);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(img, "png", png);
        return ok(Json.of("verifyKey", key, "img", Base64.getEncoder().encodeToString(png.toByteArray())), "获取成功");
    }

    /** Checks and spends a captcha: each image answers once. */
    void checkCaptcha(Req r) {
        String want = captchas.remove(r.p("verifyKey"));
        if (want == null || !want.equalsIgnoreCase(r.p("verifyCode").trim())) throw refuse(-1, "图形验证码错误，请重新输入");
    }

    String captchaText(String key) {
        return captchas.get(key);
    }

    String lastCaptchaKey() {
        return lastCaptcha;
    }

    /** Sends a fresh 6-digit code to a phone (printed to the log) and keeps it for 5 minutes. */
    String sendCode(String tel, String purpose) {
        String code = String.format("%06d", RANDOM.nextInt(1000000));
        sms.put(tel, new String[]{code, String.valueOf(System.currentTimeMillis() + 300_000)});
        FreightServer.log("SMS to " + tel + " (" + purpose + "): " + code);
        return code;
    }

    String lastSms(String tel) {
        String[] s = sms.get(tel);
        return s == null ? null : s[0];
    }

    /** Checks and spends the code last sent to a phone. */
    void checkCode(String tel, String code) {
        String[] s = sms.get(tel);
        if (s == null || Long.parseLong(s[1]) < System.currentTimeMillis() || !s[0].equals(code.trim())) {
            throw refuse(-1, "短信验证码错误或已失效");
        }
        sms.remove(tel);
    }

    /** registered: true (must exist), false (must not), null (either). */
    private Object sendSms(Req r, Boolean registered, String purpose) {
        String tel = r.has("tel") ? r.p("tel") : r.p("mobile");
        if (!tel.matches("1\\d{10}")) throw refuse(-1, "请输入正确的手机号");
        checkCaptcha(r);
        if (Boolean.TRUE.equals(registered) && byTel(tel) == null) throw refuse(-1, "该手机号未注册");
        if (Boolean.FALSE.equals(registered) && byTel(tel) != null) throw refuse(-1, "该手机号已注册");
        sendCode(tel, purpose);
        return ok(null, "验证码已发送");
    }

    private Object checkSms(Req r) {
        checkCode(r.has("mobile") ? r.p("mobile") : r.p("tel"), r.p("smsCode"));
        return ok(null, "验证成功");
    }

    // ---------------------------------------------------------------- login and registration

    private Object passwordLogin(Req r) {
        checkCaptcha(r);
        Map<String, Object> u = byLoginName(r.p("loginName"));
        if (u == null || !Json.str(u.get("pwd")).equals(r.p("pwd"))) return fail(-1, "用户名或密码错误");
        return loggedIn(u, r);
    }

    private Object smsLogin(Req r) {
        Map<String, Object> u = byTel(r.p("tel"));
        if (u == null) return fail(-1, "该手机号未注册");
        checkCode(r.p("tel"), r.p("sms"));
        return loggedIn(u, r);
    }

    private Object loggedIn(Map<String, Object> u, Req r) {
        if (r.has("mobileImei")) u.put("mobileImei", r.p("mobileImei"));
        Map<String, Object> p = profile(u);
        p.put("token", issueToken(u));
        p.put("secretkey", Long.toHexString(RANDOM.nextLong()));
        return ok(p, "登录成功");
    }

    private static boolean goodPassword(String pwd) {
        return pwd.matches("(?=.*[a-z])(?=.*[A-Z])(?=.*\\d)\\S{8,20}");
    }

    private Object registerAccount(Req r) {
        Map<String, Object> json = r.json("json");
        Map<String, Object> c = Json.map(json.get("carrier"));
        String tel = Json.str(c.get("tel")), login = Json.str(c.get("loginName")), pwd = Json.str(c.get("pwd"));
        if (!tel.matches("1\\d{10}")) throw refuse(-1, "请输入正确的手机号");
        if (login.isEmpty()) throw refuse(-1, "请输入用户名");
        if (!goodPassword(pwd)) throw refuse(-1, "密码应由大小字母数字组成，长度为8-20位");
        if (byTel(tel) != null) throw refuse(-1, "该手机号已注册");
        if (srv.store.find("user", "loginName", login) != null) throw refuse(-1, "用户名已存在");
        checkCode(tel, Json.str(c.get("sms")));
        Map<String, Object> u = Json.map(Json.fill(Json.map(srv.store.seed.get("templates")).get("newUser"),
                srv.store.vars(null, null, null)));
        u.putAll(Json.of("loginName", login, "tel", tel, "pwd", pwd, "userName", Json.str(c.get("userName")),
                "groupId", Json.get(json, "carrierInfo.groupId"), "createTime", Json.now()));
        Json.set(u, "userAccount.userId", u.get("carrierId"));
        users().add(u);
        return ok(null, "注册成功");
    }

    private Object forgetPwd(Req r) {
        boolean pay = "PAY".equals(r.p("key"));
        String pwd = r.p("pwd");
        if (pay && !pwd.matches("\\d{6}")) return fail(-1, "支付密码为6位数字");
        if (!pay && !goodPassword(pwd)) return fail(-1, "密码应由大小字母数字组成，长度为8-20位");
        Map<String, Object> u;
        if (pay && r.has("oldUserPayPwd")) {
            u = r.user;
            if (u == null) return fail(-99, "登录已失效，请重新登录");
            if (!Json.str(u.get("payPwd")).equals(r.p("oldUserPayPwd"))) return fail(-1, "原支付密码错误");
        } else {
            u = byTel(r.p("tel"));
            if (u == null) return fail(-1, "该手机号未注册");
            if (r.user != null && r.user != u) return fail(-1, "手机号与当前账号不一致");
            checkCode(r.p("tel"), r.p("smsCode"));
        }
        if (pay) {
            u.put("payPwd", pwd);
            return ok(null, "支付密码设置成功");
        }
        u.put("pwd", pwd);
        u.put("firstLogin", 0);
        return ok(null, "密码重置成功");
    }

    private Object updatePwd(Req r) {
        if (!Json.str(r.user.get("pwd")).equals(r.p("oldPwd"))) return fail(-1, "原密码错误");
        if (!goodPassword(r.p("newPwd"))) return fail(-1, "密码应由大小字母数字组成，长度为8-20位");
        r.user.put("pwd", r.p("newPwd"));
        r.user.put("firstLogin", 0);
        return ok(null, "密码修改成功");
    }

    private Object bindMobile(Req r) {
        String tel = r.p("tel");
        if (!tel.matches("1\\d{10}")) return fail(-1, "请输入正确的手机号");
        Map<String, Object> other = byTel(tel);
        if (other != null && other != r.user) return fail(-1, "该手机号已被其他账号使用");
        checkCode(tel, r.p("smsCode"));
        r.user.put("tel", tel);
        return ok(null, "手机号更换成功");
    }

    private Object updateNameOrImage(Req r) {
        if (r.has("nickName")) r.user.put("nickName", r.p("nickName"));
        if (r.has("userImage")) r.user.put("userImage", r.p("userImage"));
        if (!r.has("nickName") && !r.has("userImage")) return fail(-1, "没有要修改的内容");
        return ok(null, "修改成功");
    }

    // ---------------------------------------------------------------- profile forms (1080131, 1010132)

    /** Checks an 18-character ID number: date of birth and the ISO 7064 check character. */
    static boolean idNumberValid(String id) {
        if (!id.matches("\\d{17}[\\dXx]")) return false;
        int[] w = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        int sum = 0;
        for (int i = 0; i < 17; i++) sum += (id.charAt(i) - '0') * w[i];
        return "10X98765432".charAt(sum % 11) == Character.toUpperCase(id.charAt(17));
    }

    static boolean expired(Object date) {
        String d = Json.str(date);
        return !d.isEmpty() && d.compareTo(Json.today()) < 0;
    }

    /** doUpsert of the profile forms: identity card, driving licence and, with a card, account opening. */
    Object saveProfile(Req r, Map<String, Object> form, Map<String, Object> json) {
        Map<String, Object> u = r.user, out = new LinkedHashMap<>();
        Map<String, Object> identity = Json.map(json.get("identity"));
        if (!Json.str(identity.get("code")).isEmpty() || !Json.str(identity.get("realname")).isEmpty()) {
            String code = Json.str(identity.get("code")).toUpperCase();
            if (Json.str(identity.get("realname")).isEmpty()) throw refuse(-1, "请输入姓名");
            if (!idNumberValid(code)) throw refuse(-1, "身份证号码有误，请核对");
            if (expired(identity.get("endDate"))) throw refuse(-1, "身份证已过期");
            if (Json.str(identity.get("front")).isEmpty() || Json.str(identity.get("reverse")).isEmpty()) throw refuse(-1, "请上传身份证正反面照片");
            Map<String, Object> stored = Json.map(u.get("identity"));
            stored.putAll(identity);
            stored.put("code", code);
            if (Json.integer(stored.get("id")) == 0) stored.put("id", (int) srv.store.next());
            stored.put("signStatus", 1);
            stored.put("signDesc", "");
            u.put("identity", stored);
            u.put("userName", identity.get("realname"));
            Json.set(u, "userAccount.vAccount.identityId", stored.get("id"));
            Json.set(u, "userAccount.vAccount.accountName", identity.get("realname"));
            out.put("identity", Json.copy(stored));
        }
        Map<String, Object> driver = Json.map(json.get("driver"));
        if (!driver.isEmpty()) {
            if (Json.integer(Json.get(u, "identity.signStatus")) != 1) throw refuse(-1, "请先完成身份证认证");
            if (!Json.str(driver.get("driverNum")).equalsIgnoreCase(Json.str(Json.get(u, "identity.code")))) throw refuse(-1, "驾驶证号与身份证号不一致");
            if (expired(driver.get("driverEndDate"))) throw refuse(-1, "驾驶证已过期");
            Map<String, Object> stored = Json.map(u.get("driver"));
            stored.putAll(driver);
            if (Json.integer(stored.get("driverId")) == 0) stored.put("driverId", (int) srv.store.next());
            stored.put("driverid", stored.get("driverId"));
            stored.put("signStatus", 1);
            u.put("driver", stored);
            out.put("driver", Json.copy(stored));
        }
        if (!Json.str(Json.get(json, "bankcard.bankAccountNumber")).isEmpty()) out.putAll(srv.wallet.bind(r, json));
        if (out.isEmpty()) throw refuse(-1, "提交内容为空");
        out.put("status", Json.integer(Json.get(u, "userAccount.vAccount.status")));
        return ok(out, "认证信息已提交");
    }

    // ---------------------------------------------------------------- face verification

    private Object faceKey(Req r) {
        if (r.p("metaInfo").isEmpty()) return fail(-1, "缺少设备信息，无法发起人脸认证");
        if (Json.integer(Json.get(r.user, "identity.signStatus")) != 1) return fail(-1, "请先完成实名认证");
        String id = "cid" + srv.store.next();
        certifications.put(id, r.userId());
        return ok(Json.of("certifyId", id), "获取成功");
    }

    /** The stand-in face service receives no liveness video from the app's SDK, so no check passes. */
    private Object faceResult(Req r) {
        Integer owner = certifications.get(r.p("certifyId"));
        if (owner == null || owner != r.userId()) return fail(-1, "认证记录不存在");
        return fail(-1, "人脸认证未通过：未收到活体检测数据");
    }
}
