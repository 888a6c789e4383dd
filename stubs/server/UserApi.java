// Stand-in for the app's backend, which cannot be had here: account, profile, uploads, gift packs,
// coupons, wallet, recharge and membership endpoints.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import server.Store.Coupon;
import server.Store.Payment;
import server.Store.User;
import server.StubServer.Req;

import static server.Store.str;
import static server.StubServer.fail;

/**
 * Keeps every account, code, coupon and payment in the in-memory Store rather than in a real
 * backend. Login codes go to the console instead of being sent by SMS, and the WeChat and Alipay
 * payment parameters are built and signed locally, not obtained from those services.
 */
final class UserApi {

    private static final SecureRandom RANDOM = new SecureRandom();

    private UserApi() {
    }

    private static Store store() {
        return StubServer.store;
    }

    static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    /** 10 for 10.0, 8.5 for 8.5. */
    static String num(double v) {
        return v == Math.rint(v) ? String.valueOf((long) v) : String.valueOf(Store.round(v));
    }

    static String maskPhone(String phone) {
        return phone.length() == 11 ? phone.substring(0, 3) + "****" + phone.substring(7) : phone;
    }

    private static String checkPhone(String phone) {
        if (!phone.matches("1\\d{10}")) throw fail("请输入正确的手机号");
        return phone;
    }

    // ---------------------------------------------------------------- account

    static Object getSms(Req r) {
        String phone = checkPhone(r.get("username").isEmpty() ? r.get("mobile") : r.get("username"));
        String code = String.format("%06d", RANDOM.nextInt(1000000));
        store().smsCodes.put(phone, code);
        // The code is only printed to standard output and no SMS is sent, although the reply says
        // it was.
        System.out.println("[stub-server] SMS code for " + phone + ": " + code);
        return "验证码已发送";
    }

    private static void checkCode(String phone, String code) {
        if (code.isEmpty() || !code.equals(store().smsCodes.get(phone))) throw fail("验证码错误");
        store().smsCodes.remove(phone);
    }

    private static User byPhone(String phone) {
        for (User u : store().users.values()) if (u.phone.equals(phone)) return u;
        return null;
    }

    private static User newUser(String phone) {
        User u = new User();
        u.uid = store().newId();
        u.phone = phone;
        u.nickname = "用户" + phone.substring(7);
        u.userpic = str(store().seedObject("images"), "avatar");
        store().users.put(u.uid, u);
        return u;
    }

    /** A fresh token for the user; the previous one stops working. */
    private static Object session(User u) {
        if (u.token != null) store().tokens.remove(u.token);
        u.token = UUID.randomUUID().toString().replace("-", "");
        store().tokens.put(u.token, u.uid);
        return map("uid", u.uid, "token", u.token);
    }

    static Object login(Req r) {
        String phone = checkPhone(r.get("username"));
        checkCode(phone, r.get("code"));
        User u = byPhone(phone);
        return session(u != null ? u : newUser(phone));
    }

    static Object register(Req r) {
        String phone = checkPhone(r.get("phone"));
        checkCode(phone, r.get("code"));
        if (byPhone(phone) != null) throw fail("该手机号已注册，请直接登录");
        return session(newUser(phone));
    }

    static Object verifySms(Req r) {
        checkCode(checkPhone(r.get("mobile")), r.get("code"));
        return "验证成功";
    }

    static Object checkVersion(Req r) {
        JsonObject v = store().seedObject("version");
        return map("version_android", map("version", v.get("version").getAsInt(), "email", str(v, "email"), "tel", str(v, "tel")),
                "android_content", str(v, "content"),
                "android_enforce", str(v, "enforce"),
                "android_file_url", Store.url(str(v, "file")),
                "serviceAgreementUrl", Store.url("/page/service"),
                "privacyAgreement", Store.url("/page/privacy"));
    }

    // ---------------------------------------------------------------- profile

    /** 1-based member level from the growth value. */
    static int level(User u) {
        JsonArray levels = store().seedArray("member_levels");
        int level = 1;
        for (int i = 0; i < levels.size(); i++) {
            if (u.growth >= levels.get(i).getAsJsonObject().get("value").getAsDouble()) level = i + 1;
        }
        return level;
    }

    /** The birthday gift is offered in the birthday month, once a year. */
    private static boolean birthdayGiftDue(User u) {
        if (!u.birthday.matches("\\d{4}-\\d{2}-\\d{2}.*")) return false;
        Calendar now = Calendar.getInstance();
        return Integer.parseInt(u.birthday.substring(5, 7)) == now.get(Calendar.MONTH) + 1
                && u.birthdayGiftYear != now.get(Calendar.YEAR);
    }

    static Object getUserInfo(Req r) {
        User u = r.user();
        return map("user_id", u.uid, "realname", u.nickname, "service_pic", u.userpic, "level", String.valueOf(level(u)),
                "balance", u.balance, "is_get", u.newGiftTaken ? "1" : "0", "is_bir", birthdayGiftDue(u) ? 1 : 0,
                "shareCode", Store.url("/share?code=LMV" + u.uid));
    }

    static Object getMyInfos(Req r) {
        User u = r.user();
        return map("userpic", u.userpic, "nickname", u.nickname, "sex", u.sex, "birthday", u.birthday, "area", u.area,
                "mobile", u.phone);
    }

    /** Fields sent empty are left as they are (the app sends "" for null). */
    static Object edUserinfo(Req r) {
        User u = r.user();
        if (!r.get("birthday").isEmpty() && !r.get("birthday").matches("\\d{4}-\\d{2}-\\d{2}")) throw fail("生日格式不正确");
        if (!r.get("userpic").isEmpty()) u.userpic = r.get("userpic");
        if (!r.get("nickname").isEmpty()) u.nickname = r.get("nickname");
        if (!r.get("sex").isEmpty()) u.sex = r.get("sex");
        if (!r.get("birthday").isEmpty()) u.birthday = r.get("birthday");
        if (!r.get("area").isEmpty()) u.area = r.get("area");
        return new ArrayList<>();
    }

    /** Keeps the file part in memory and serves it back at the returned path. */
    static Object upload(Req r) {
        if (r.file == null || r.file.length == 0) throw fail("请选择要上传的文件");
        String name = r.fileName == null ? "" : r.fileName;
        String ext = name.lastIndexOf('.') >= 0 ? name.substring(name.lastIndexOf('.')).toLowerCase() : "";
        String path = "/uploads/" + r.user().uid + "/" + store().newId() + ext;
        store().uploads.put(path, r.file);
        return map("url", path, "full_url", Store.url(path));
    }

    static Object feedback(Req r) {
        if (r.get("content").trim().isEmpty()) throw fail("请输入反馈内容");
        store().feedback.add(map("uid", r.user().uid, "content", r.get("content"), "file", r.get("file"), "time", Store.time(new Date())));
        return new ArrayList<>();
    }

    // ---------------------------------------------------------------- gift packs and coupons

    private static JsonArray pack(String giftType) {
        JsonObject packs = store().seedObject("gift_packs");
        if (!packs.has(giftType)) throw fail("礼包不存在");
        return packs.getAsJsonArray(giftType);
    }

    static Object popcoupon(Req r) {
        List<Object> list = new ArrayList<>();
        for (JsonElement id : pack(r.get("gift_type"))) {
            JsonObject t = store().find("coupons", "id", id.getAsString());
            String price = "2".equals(str(t, "type")) ? num(t.get("value").getAsDouble()) + "折" : "￥" + num(t.get("value").getAsDouble());
            list.add(map("name", str(t, "name"), "price", price, "date_desc", "领取后" + t.get("days").getAsInt() + "天内有效"));
        }
        return list;
    }

    static Object getGift(Req r) {
        User u = r.user();
        String type = r.get("gift_type");
        JsonArray ids = pack(type);
        if ("1".equals(type)) {
            if (u.newGiftTaken) throw fail("您已领取过新人礼包");
            u.newGiftTaken = true;
        } else {
            if (!birthdayGiftDue(u)) throw fail(u.birthdayGiftYear == Calendar.getInstance().get(Calendar.YEAR) ? "您今年已领取过生日礼包" : "未到生日月，暂不能领取");
            u.birthdayGiftYear = Calendar.getInstance().get(Calendar.YEAR);
        }
        for (JsonElement id : ids) store().grant(u, id.getAsString(), "gift");
        return map();
    }

    static Object cuponList(Req r) {
        String want = r.get("use_status");
        List<Object> list = new ArrayList<>();
        for (Coupon c : store().couponsOf(r.user())) {
            String status = Store.couponStatus(c);
            if (!want.isEmpty() && !"0".equals(want) && !want.equals(status)) continue;
            list.add(map("coupon_id", c.id, "name", c.name, "use_status", status, "type", c.type, "value", num(c.value),
                    "use_min_price", num(c.minPrice), "start_time", Store.day(c.start), "end_time", Store.day(c.end)));
        }
        return map("list", list);
    }

    static Object getCouponChange(Req r) {
        String code = r.get("rand_str").trim().toUpperCase();
        if (code.isEmpty()) throw fail("请输入兑换码");
        JsonObject codes = store().seedObject("redeem_codes");
        if (!codes.has(code)) throw fail("兑换码不存在");
        if (store().redeemed.containsKey(code)) throw fail("该兑换码已被使用");
        store().redeemed.put(code, r.user().uid);
        store().grant(r.user(), codes.get(code).getAsString(), "code:" + code);
        return new ArrayList<>();
    }

    static Object getHasChange(Req r) {
        List<Object> list = new ArrayList<>();
        for (Coupon c : store().couponsOf(r.user())) {
            if (!c.source.startsWith("code:")) continue;
            String value = "2".equals(c.type) ? num(c.value) + "折" : "￥" + num(c.value);
            list.add(0, map("value", value, "desc", c.name + "（" + c.desc + "）", "effect", "有效期至" + Store.day(c.end)));
        }
        return list;
    }

    // ---------------------------------------------------------------- wallet, recharge, membership

    static Object getWallet(Req r) {
        int page = Math.max(1, (int) Store.parse(r.get("page").isEmpty() ? "1" : r.get("page")));
        String month = r.get("date");
        List<Map<String, Object>> all = new ArrayList<>();
        for (Map<String, Object> e : r.user().wallet) {
            if (month.isEmpty() || ((String) e.get("create_time")).startsWith(month)) all.add(e);
        }
        List<Object> pageList = new ArrayList<>();
        for (int i = (page - 1) * 10; i < Math.min(all.size(), page * 10); i++) pageList.add(all.get(i));
        return map("balance", Store.money(r.user().balance), "wallet_list", pageList);
    }

    static Object withdrawal(Req r) {
        User u = r.user();
        if (!r.get("money").isEmpty()) {
            double amount = Store.round(Store.parse(r.get("money")));
            if (amount <= 0) throw fail("请输入正确的提现金额");
            if (amount > u.balance) throw fail("提现金额不能超过可提现金额");
            u.balance = Store.round(u.balance - amount);
            store().walletEntry(u, "余额提现", -amount);
        }
        return map("balance", u.balance, "wechat", maskPhone(u.phone));
    }

    static Object getMemberPayList(Req r) {
        List<Object> list = new ArrayList<>();
        for (JsonElement e : store().seedArray("recharge")) {
            JsonObject p = e.getAsJsonObject();
            list.add(map("pay_list_id", str(p, "pay_list_id"), "money", str(p, "money"), "desc", str(p, "desc")));
        }
        return list;
    }

    /** charge_type "1" is Alipay, "2" WeChat (the app's pay-type sheet); nothing is credited until markPaid. */
    static Object payCharge(Req r) {
        JsonObject pack = store().find("recharge", "pay_list_id", r.get("pay_list_id"));
        if (pack == null) throw fail("充值套餐不存在");
        String channel = "1".equals(r.get("charge_type")) ? "alipay" : "wechat";
        Payment p = store().pending(r.user(), channel, pack.get("money").getAsDouble(), null, null, pack);
        return payParams(p, "余额充值");
    }

    /**
     * What the app needs to open WeChat or Alipay for a waiting payment: both sets, since the app
     * picks the channel itself. prepayid and out_trade_no are the payment id that markPaid takes.
     */
    static Map<String, Object> payParams(Payment p, String subject) {
        JsonObject pay = store().seedObject("pay");
        String nonce = UUID.randomUUID().toString().replace("-", "");
        String timestamp = String.valueOf(System.currentTimeMillis() / 1000);
        String signBase = "appid=" + str(pay, "wx_appid") + "&noncestr=" + nonce + "&package=Sign=WXPay&partnerid="
                + str(pay, "wx_partnerid") + "&prepayid=" + p.id + "&timestamp=" + timestamp + "&key=" + str(pay, "key");
        String biz = StubServer.GSON.toJson(map("out_trade_no", p.id, "total_amount", Store.money(p.amount), "subject", subject,
                "product_code", "QUICK_MSECURITY_PAY"));
        // Alipay checks an RSA2 (SHA256withRSA) signature made with the merchant's RSA private
        // key. This string declares sign_type RSA2 but carries an MD5 hex digest of the string
        // followed by the seeded key.
        String payStr = "app_id=" + str(pay, "ali_appid") + "&biz_content=" + enc(biz) + "&charset=utf-8&method=alipay.trade.app.pay"
                + "&sign_type=RSA2&timestamp=" + enc(Store.time(new Date())) + "&version=1.0";
        // WeChat Pay normally issues the prepayid from its unified-order call, but here it is
        // simply the local payment id. That id is not registered with WeChat, so only markPaid can
        // complete the payment.
        return map("is_pay", 0, "partnerid", str(pay, "wx_partnerid"), "prepayid", p.id, "noncestr", nonce, "timestamp", timestamp,
                "package", "Sign=WXPay", "sign", md5(signBase).toUpperCase(), "pay_str", payStr + "&sign=" + enc(md5(payStr + str(pay, "key"))));
    }

    private static String enc(String v) {
        try {
            return java.net.URLEncoder.encode(v, "UTF-8");
        } catch (java.io.UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String md5(String v) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(v.getBytes(StandardCharsets.UTF_8))) sb.append(String.format("%02x", b));
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    static Object getMemberDetail(Req r) {
        User u = r.user();
        JsonArray levels = store().seedArray("member_levels");
        int mine = level(u) - 1;
        boolean top = mine == levels.size() - 1;
        JsonObject next = levels.get(top ? mine : mine + 1).getAsJsonObject();
        Calendar end = Calendar.getInstance();
        end.set(Calendar.MONTH, Calendar.DECEMBER);
        end.set(Calendar.DAY_OF_MONTH, 31);
        List<Object> list = new ArrayList<>();
        for (JsonElement e : levels) {
            JsonObject l = e.getAsJsonObject();
            List<String> desc = new ArrayList<>();
            for (JsonElement d : l.getAsJsonArray("desc")) desc.add(d.getAsString());
            list.add(map("level_name", str(l, "level_name"), "thislevel", mine, "value", (int) u.growth,
                    "next_value", Math.max(1, next.get("value").getAsInt()), "next_name", str(next, "level_name"),
                    "full_value", l.get("value").getAsInt(), "date", Store.day(end.getTime()), "isEnter", top, "desc", desc));
        }
        return map("level", mine + 1, "list", list);
    }

    static Object getMemberExplanRight(Req r) {
        return store().seedArray("member_rights");
    }

    static Object getMemberProblem(Req r) {
        return store().seedArray("member_problems");
    }

    static Object getProblem(Req r) {
        return store().seedArray("problems");
    }

    static Object getAliParam(Req r) {
        JsonObject pay = store().seedObject("pay");
        return map("app_id", str(pay, "ali_appid"), "pid", str(pay, "ali_pid"));
    }
}
