// Stand-in for the app's backend, which cannot be had here: its in-memory state (users, addresses,
// orders, coupons, payments, invoices, uploads) and the seed catalogue from seed.json.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.imageio.ImageIO;

import static server.StubServer.fail;

/**
 * Everything the server knows. Ids are numbers from one counter, so an order id, a coupon id and a
 * payment id never collide.
 */
final class Store {

    static final class User {
        String uid, phone, token, nickname = "", userpic = "", sex = "", birthday = "", area = "";
        double balance, growth;
        boolean newGiftTaken;
        int birthdayGiftYear;
        final List<Map<String, Object>> wallet = new ArrayList<>(); // newest first
        final List<String> searches = new ArrayList<>();            // newest first
    }

    static final class Address {
        String id, uid, name, mobile, address, remark, tag, lat, lng;
        boolean isDefault;
    }

    static final class Coupon {
        String id, uid, name, type, desc, effect, source;
        double value, minPrice;
        Date start, end;
        boolean used;
    }

    static final class Order {
        String id, sn, uid, kind, status, groupid = "0", desc = "", planonTime = "";
        Date created;
        JsonArray cates = new JsonArray(), images = new JsonArray();
        Address address;
        double money, paid;
        String couponId = "0";
        JsonObject master;
        String startTime = "", workDate = "0", serviceRemark = "";
        final List<String> finish = new ArrayList<>();
        final List<Map<String, Object>> attachments = new ArrayList<>();
        int star;
        final List<String> starTags = new ArrayList<>();
        final List<Map<String, Object>> comments = new ArrayList<>();
        boolean invoiced;
        JsonObject goods;       // goods orders: the catalogue item
        JsonArray specs;        // goods orders: the specs bought, with number
    }

    static final class Payment {
        String id, uid, orderId, couponId, channel;
        JsonObject pack;        // a recharge: the package bought
        double amount;
        boolean done;
    }

    static final class Invoice {
        String id, uid, type, status = "0";
        List<String> orderIds;
        Map<String, String> fields;
        double money;
        Date created;
    }

    final JsonObject seed;
    final Map<String, User> users = new LinkedHashMap<>();
    final Map<String, String> tokens = new HashMap<>();      // token → uid
    final Map<String, String> smsCodes = new HashMap<>();    // phone → code
    final Map<String, Address> addresses = new LinkedHashMap<>();
    final Map<String, Coupon> coupons = new LinkedHashMap<>();
    final Map<String, String> redeemed = new HashMap<>();    // redeem code → uid
    final Map<String, Order> orders = new LinkedHashMap<>();
    final Map<String, Payment> payments = new LinkedHashMap<>();
    final Map<String, Invoice> invoices = new LinkedHashMap<>();
    final List<Map<String, Object>> feedback = new ArrayList<>();
    final Map<String, byte[]> uploads = new HashMap<>();     // path → bytes
    private int nextId = 1000;

    Store(JsonObject seed) {
        this.seed = seed;
    }

    String newId() {
        return String.valueOf(++nextId);
    }

    // ---------------------------------------------------------------- lookups

    User user(String uid) {
        User u = users.get(uid);
        if (u == null) throw fail("用户不存在");
        return u;
    }

    Order order(String id) {
        Order o = orders.get(id);
        if (o == null || "cancelled".equals(o.status)) throw fail("订单不存在");
        return o;
    }

    /** The caller's own order. */
    Order order(StubServer.Req r, String key) {
        Order o = order(r.get(key));
        if (!o.uid.equals(r.user().uid)) throw fail("订单不存在");
        return o;
    }

    Address address(User u, String id) {
        Address a = addresses.get(id);
        if (a == null || !a.uid.equals(u.uid)) throw fail("地址不存在");
        return a;
    }

    JsonObject seedObject(String key) {
        return seed.getAsJsonObject(key);
    }

    JsonArray seedArray(String key) {
        return seed.getAsJsonArray(key);
    }

    /** The seed item of this array whose field equals value, or null. */
    JsonObject find(String array, String field, String value) {
        for (JsonElement e : seedArray(array)) {
            if (value.equals(str(e.getAsJsonObject(), field))) return e.getAsJsonObject();
        }
        return null;
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    // ---------------------------------------------------------------- coupons

    /** Gives the user a coupon made from a seed template; valid from today for the template's days. */
    Coupon grant(User u, String templateId, String source) {
        JsonObject t = find("coupons", "id", templateId);
        if (t == null) throw fail("优惠券不存在");
        Coupon c = new Coupon();
        c.id = newId();
        c.uid = u.uid;
        c.name = str(t, "name");
        c.type = str(t, "type");
        c.value = t.get("value").getAsDouble();
        c.minPrice = t.get("use_min_price").getAsDouble();
        c.desc = str(t, "desc");
        c.effect = str(t, "effect");
        c.source = source;
        Calendar cal = Calendar.getInstance();
        c.start = cal.getTime();
        cal.add(Calendar.DAY_OF_MONTH, t.get("days").getAsInt());
        c.end = cal.getTime();
        coupons.put(c.id, c);
        return c;
    }

    /** "2" used, "3" expired, "1" usable. */
    static String couponStatus(Coupon c) {
        if (c.used) return "2";
        if (c.end.before(new Date())) return "3";
        return "1";
    }

    List<Coupon> couponsOf(User u) {
        List<Coupon> list = new ArrayList<>();
        for (Coupon c : coupons.values()) if (c.uid.equals(u.uid)) list.add(c);
        return list;
    }

    /** A coupon of this user that can pay for this amount; "" or "0" means none (null). */
    Coupon usableCoupon(User u, String id, double amount) {
        if (id == null || id.isEmpty() || "0".equals(id)) return null;
        Coupon c = coupons.get(id);
        if (c == null || !c.uid.equals(u.uid)) throw fail("优惠券不存在");
        if (!"1".equals(couponStatus(c))) throw fail("优惠券已使用或已过期");
        if (amount < c.minPrice) throw fail("未达到优惠券使用门槛");
        return c;
    }

    /** The price after the coupon: type "2" is a discount in tenths, otherwise an amount off (not below 0). */
    static double discounted(double money, Coupon c) {
        if (c == null) return money;
        if ("2".equals(c.type)) return round(money * c.value / 10);
        return Math.max(0, round(money - c.value));
    }

    /** What the order costs now, with its bound coupon. */
    double newPrice(Order o) {
        return discounted(o.money, coupons.get(o.couponId));
    }

    // ---------------------------------------------------------------- wallet and payments

    void walletEntry(User u, String name, double signedAmount) {
        Map<String, Object> e = new LinkedHashMap<>();
        e.put("name", name);
        e.put("create_time", time(new Date()));
        e.put("money", (signedAmount >= 0 ? "+" : "-") + money(Math.abs(signedAmount)));
        e.put("service_pic", str(seedObject("images"), "wallet"));
        u.wallet.add(0, e);
    }

    /** Records a WeChat/Alipay payment that only markPaid completes. */
    Payment pending(User u, String channel, double amount, String orderId, String couponId, JsonObject pack) {
        Payment p = new Payment();
        p.id = "P" + newId();
        p.uid = u.uid;
        p.channel = channel;
        p.amount = amount;
        p.orderId = orderId;
        p.couponId = couponId;
        p.pack = pack;
        payments.put(p.id, p);
        return p;
    }

    String lastPendingPayment() {
        String last = null;
        for (Payment p : payments.values()) if (!p.done) last = p.id;
        return last;
    }

    void markPaid(String id) {
        Payment p = payments.get(id);
        if (p == null) {
            for (Payment q : payments.values()) if (!q.done && id.equals(q.orderId)) p = q;
        }
        if (p == null && orders.containsKey(id)) {
            // the app never started a payment: the order is paid as it stands, by WeChat
            Order o = order(id);
            if (!"unpaid".equals(o.status) && !"21".equals(o.status) && !"30".equals(o.status)) {
                throw new IllegalStateException("order " + id + " is not waiting for a payment");
            }
            p = pending(user(o.uid), "wechat", OrderApi.due(o), o.id, "0", null);
        }
        if (p == null) throw new IllegalArgumentException("no payment waiting for " + id);
        if (p.done) return;
        p.done = true;
        User u = user(p.uid);
        if (p.pack != null) {
            double credit = p.amount + p.pack.get("bonus").getAsDouble();
            u.balance = round(u.balance + credit);
            walletEntry(u, "余额充值", credit);
        } else {
            OrderApi.paid(order(p.orderId), p.amount, p.couponId);
        }
    }

    // ---------------------------------------------------------------- static files

    /** An uploaded file, a page from the seed, a generated picture for any /img/ path, or the update package; null if none. */
    byte[] file(String path, String[] type) {
        if (uploads.containsKey(path)) {
            String guessed = java.net.URLConnection.guessContentTypeFromName(path);
            type[0] = guessed != null ? guessed : path.endsWith(".mp4") ? "video/mp4" : "application/octet-stream";
            return uploads.get(path);
        }
        if (path.startsWith("/page/") && seedObject("pages").has(path.substring(6))) {
            JsonObject page = seedObject("pages").getAsJsonObject(path.substring(6));
            type[0] = "text/html; charset=utf-8";
            return ("<html><head><meta charset=\"utf-8\"><title>" + str(page, "title") + "</title></head><body><h3>"
                    + str(page, "title") + "</h3><p>" + str(page, "body") + "</p></body></html>").getBytes(StandardCharsets.UTF_8);
        }
        if (path.startsWith("/img/")) {
            type[0] = "image/png";
            return picture(path);
        }
        if (path.equals(str(seedObject("version"), "file"))) {
            type[0] = "application/vnd.android.package-archive";
            return apk(seedObject("version").get("version").getAsInt());
        }
        return null;
    }

    /** The update package offered by checkVersion: a zip (as an APK is) holding its version code. */
    private static byte[] apk(int version) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (java.util.zip.ZipOutputStream zip = new java.util.zip.ZipOutputStream(out)) {
            zip.putNextEntry(new java.util.zip.ZipEntry("version"));
            zip.write(String.valueOf(version).getBytes(StandardCharsets.UTF_8));
            zip.closeEntry();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    /** A small flat picture whose colour comes from its path, so different images look different. */
    private static byte[] picture(String path) {
        BufferedImage img = new BufferedImage(120, 120, BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics2D g = img.createGraphics();
        g.setColor(new Color(Color.HSBtoRGB((path.hashCode() & 0xffff) / 65535f, 0.45f, 0.9f)));
        g.fillRect(0, 0, 120, 120);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    // ---------------------------------------------------------------- formatting

    static double round(double v) {
        return Math.round(v * 100) / 100.0;
    }

    static String money(double v) {
        return String.format(Locale.US, "%.2f", v);
    }

    static String time(Date d) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(d);
    }

    static String day(Date d) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(d);
    }

    static String month(Date d) {
        return new SimpleDateFormat("yyyy-MM", Locale.US).format(d);
    }

    static double parse(String s) {
        try {
            return Double.parseDouble(s.trim());
        } catch (NumberFormatException e) {
            throw fail("金额格式不正确");
        }
    }

    /** An absolute URL on this server for a path from the seed or an upload. */
    static String url(String path) {
        return path.startsWith("http") ? path : StubServer.baseUrl() + path;
    }
}
