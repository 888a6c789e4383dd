// Stand-in for the app's backend, which cannot be had here: repair requests, orders and their
// states, order payment, fee breakdown, attachments, privacy-number calls, comments, group orders
// and invoices.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import server.Store.Address;
import server.Store.Coupon;
import server.Store.Invoice;
import server.Store.Order;
import server.Store.Payment;
import server.Store.User;
import server.StubServer.Req;

import static server.Store.str;
import static server.StubServer.fail;
import static server.UserApi.map;
import static server.UserApi.num;

/**
 * Order states as the app's screens read them: 0 placed, 21 quoted, 22 confirmed (waiting for a
 * master), 23 master assigned, 25 master working, 30 work done (pay on acceptance), 40 paid
 * (comment the master), 50 commented. "unpaid" (a mall order before payment) and "cancelled" are
 * kept out of every list.
 */
final class OrderApi {

    private static final List<String> FLOW = Arrays.asList("0", "21", "22", "23", "25", "30", "40", "50");

    private OrderApi() {
    }

    private static Store store() {
        return StubServer.store;
    }

    // ---------------------------------------------------------------- repair page and categories

    static Object homeData(Req r) {
        JsonObject page = store().seedObject("repair_page");
        List<String> notice = new ArrayList<>();
        List<Order> recent = new ArrayList<>(store().orders.values());
        Collections.reverse(recent);
        for (Order o : recent) {
            if (notice.size() == 5) break;
            if (!visible(o) || o.cates.size() == 0) continue;
            notice.add(UserApi.maskPhone(store().users.get(o.uid).phone) + " 预约了" + str(o.cates.get(0).getAsJsonObject(), "catname"));
        }
        for (JsonElement n : page.getAsJsonArray("notice")) if (notice.size() < 5) notice.add(n.getAsString());
        return map("banner", page.get("banner"), "notice", notice, "top_img", str(page, "top_img"),
                "service_url", Store.url("/page/service"), "privacy_url", Store.url("/page/privacy"));
    }

    /** The repair category tree; with an order id, that order's categories are active. */
    static Object iconTop(Req r) {
        Order chosen = store().orders.get(r.get("order_id"));
        List<Object> list = new ArrayList<>();
        for (JsonElement e : store().seedArray("repair_categories")) {
            JsonObject parent = e.getAsJsonObject();
            List<Object> children = new ArrayList<>();
            for (JsonElement c : parent.getAsJsonArray("children")) {
                JsonObject child = c.getAsJsonObject();
                boolean active = chosen != null && chosen.uid.equals(r.user().uid) && hasCate(chosen, str(child, "cat_id"));
                children.add(map("cat_id", str(child, "cat_id"), "catname", str(child, "catname"), "catimg", str(child, "catimg"),
                        "parentCatname", str(parent, "catname"), "active", active));
            }
            list.add(map("catname", str(parent, "catname"), "child_list", children));
        }
        return map("list", list);
    }

    private static boolean hasCate(Order o, String catId) {
        for (JsonElement e : o.cates) if (catId.equals(str(e.getAsJsonObject(), "cat_id"))) return true;
        return false;
    }

    /** The seed child category named by id or name, with its parent's name. */
    private static JsonObject cate(String idOrName) {
        for (JsonElement e : store().seedArray("repair_categories")) {
            JsonObject parent = e.getAsJsonObject();
            for (JsonElement c : parent.getAsJsonArray("children")) {
                JsonObject child = c.getAsJsonObject();
                if (idOrName.equals(str(child, "cat_id")) || idOrName.equals(str(child, "catname"))) {
                    JsonObject out = new JsonObject();
                    out.addProperty("cat_id", str(child, "cat_id"));
                    out.addProperty("parentCatname", str(parent, "catname"));
                    out.addProperty("catname", str(child, "catname"));
                    out.addProperty("icon", str(child, "catimg"));
                    return out;
                }
            }
        }
        throw fail("维修类目不存在");
    }

    /** A JSON array (of objects or values) or a comma list, as the items it holds. */
    private static List<JsonElement> items(String value) {
        List<JsonElement> out = new ArrayList<>();
        String v = value.trim();
        if (v.isEmpty()) return out;
        if (v.startsWith("[")) {
            try {
                for (JsonElement e : JsonParser.parseString(v).getAsJsonArray()) out.add(e);
                return out;
            } catch (RuntimeException e) {
                throw fail("参数格式不正确");
            }
        }
        for (String part : v.split(",")) if (!part.trim().isEmpty()) out.add(new com.google.gson.JsonPrimitive(part.trim()));
        return out;
    }

    private static JsonArray cates(String value) {
        JsonArray out = new JsonArray();
        for (JsonElement e : items(value)) {
            if (e.isJsonObject()) {
                JsonObject o = e.getAsJsonObject();
                out.add(cate(o.has("cat_id") ? str(o, "cat_id") : str(o, "catname")));
            } else {
                out.add(cate(e.getAsString()));
            }
        }
        if (out.size() == 0) throw fail("请选择维修类目");
        return out;
    }

    private static JsonArray images(String value) {
        JsonArray out = new JsonArray();
        for (JsonElement e : items(value)) {
            String url = e.isJsonObject() ? str(e.getAsJsonObject(), "url") : e.getAsString();
            if (url.isEmpty()) continue;
            String type = e.isJsonObject() && e.getAsJsonObject().has("type") ? str(e.getAsJsonObject(), "type")
                    : url.toLowerCase().matches(".*\\.(mp4|3gp|mov|avi)$") ? "video" : "image";
            JsonObject img = new JsonObject();
            img.addProperty("url", url);
            img.addProperty("type", type);
            out.add(img);
        }
        return out;
    }

    private static Address snapshot(Address a) {
        Address c = new Address();
        c.id = a.id;
        c.uid = a.uid;
        c.name = a.name;
        c.mobile = a.mobile;
        c.address = a.address;
        c.remark = a.remark;
        c.tag = a.tag;
        c.lat = a.lat;
        c.lng = a.lng;
        return c;
    }

    // ---------------------------------------------------------------- placing and editing

    /** Places a repair order: order_type "0" alone, "1" opening a group order, "2" joining the group of order_id. */
    static Object senreala(Req r) {
        User u = r.user();
        String type = r.get("order_type").isEmpty() ? "0" : r.get("order_type");
        Order o = new Order();
        o.cates = cates(r.get("cate_json"));
        o.images = images(r.get("images_json"));
        if (r.get("address_id").isEmpty()) throw fail("请选择服务地址");
        o.address = snapshot(store().address(u, r.get("address_id")));
        if (r.get("planon_time").isEmpty()) throw fail("请选择上门时间");
        o.planonTime = r.get("planon_time");
        o.desc = r.get("remark");
        if ("2".equals(type)) {
            Order group = store().order(r.get("order_id"));
            String groupid = group.groupid;
            if ("0".equals(groupid) || !"0".equals(store().order(groupid).status)) throw fail("该拼单已结束");
            List<Order> members = group(groupid);
            if (members.size() >= 4) throw fail("该拼单人数已满");
            for (Order m : members) if (m.uid.equals(u.uid)) throw fail("您已参与该拼单");
            o.groupid = groupid;
        }
        o.id = store().newId();
        o.sn = "LM" + new java.text.SimpleDateFormat("yyyyMMdd").format(new Date()) + o.id;
        o.uid = u.uid;
        o.kind = "repair";
        o.status = "0";
        o.created = new Date();
        if ("1".equals(type)) o.groupid = o.id;
        store().orders.put(o.id, o);
        return map("order_id", o.id, "order_sn", o.sn, "order_type", type);
    }

    /** Changes a placed order (status 0 only); fields sent empty are kept. */
    static Object editOrder(Req r) {
        Order o = store().order(r, "order_id");
        if (!"0".equals(o.status) || !"repair".equals(o.kind)) throw fail("订单已报价，不能修改");
        if (!r.get("cate_json").isEmpty()) o.cates = cates(r.get("cate_json"));
        if (!r.get("images_json").isEmpty()) o.images = images(r.get("images_json"));
        if (!r.get("address_id").isEmpty()) o.address = snapshot(store().address(r.user(), r.get("address_id")));
        if (!r.get("planon_time").isEmpty()) o.planonTime = r.get("planon_time");
        if (!r.get("remark").isEmpty()) o.desc = r.get("remark");
        return map("order_id", o.id, "order_sn", o.sn, "order_type", "0".equals(o.groupid) ? "0" : "1");
    }

    /** The live orders of a group, first the one that opened it. */
    private static List<Order> group(String groupid) {
        List<Order> list = new ArrayList<>();
        for (Order o : store().orders.values()) if (groupid.equals(o.groupid) && visible(o)) list.add(o);
        return list;
    }

    static boolean visible(Order o) {
        return !"unpaid".equals(o.status) && !"cancelled".equals(o.status);
    }

    // ---------------------------------------------------------------- back office (test hooks)

    static void quote(Order o, double money) {
        if (!"0".equals(o.status) || !"repair".equals(o.kind)) throw new IllegalStateException("order " + o.id + " is not waiting for a quote");
        o.money = Store.round(money);
        o.status = "21";
    }

    /** Moves the order forward to 22, 23, 25, 30 or 40, filling master, work and finish data on the way. */
    static void advance(Order o, String to) {
        int from = FLOW.indexOf(o.status), target = FLOW.indexOf(to);
        if (from < 0 || target <= from || target < FLOW.indexOf("22") || target > FLOW.indexOf("40")) {
            throw new IllegalStateException("order " + o.id + " cannot go from " + o.status + " to " + to);
        }
        if (target == FLOW.indexOf("40") && o.paid < store().newPrice(o)) throw new IllegalStateException("order " + o.id + " is not paid");
        if (target >= FLOW.indexOf("23") && o.master == null) {
            JsonArray masters = store().seedArray("masters");
            o.master = masters.get(Integer.parseInt(o.id) % masters.size()).getAsJsonObject();
            o.startTime = o.planonTime;
        }
        if (target >= FLOW.indexOf("25") && from < FLOW.indexOf("25")) {
            o.startTime = Store.time(new Date());
            o.workDate = "1";
        }
        if (target >= FLOW.indexOf("30") && o.finish.isEmpty()) {
            o.serviceRemark = str(store().seedObject("repair_page"), "service_remark");
            o.finish.add("/img/finish/" + o.id + "-1.png");
            o.finish.add("/img/finish/" + o.id + "-2.png");
            o.attachments.add(map("name", "验收单-" + o.sn, "create_time", Store.time(new Date()), "url", "/img/attach/" + o.id + ".png"));
        }
        o.status = to;
    }

    // ---------------------------------------------------------------- lists

    private static List<Order> mine(User u) {
        List<Order> list = new ArrayList<>();
        for (Order o : store().orders.values()) if (o.uid.equals(u.uid) && visible(o)) list.add(o);
        Collections.reverse(list);
        return list;
    }

    private static int count(List<Order> orders, String... statuses) {
        int n = 0;
        for (Order o : orders) if (statuses.length == 0 || Arrays.asList(statuses).contains(o.status)) n++;
        return n;
    }

    static Object getInfoByDicKey(Req r) {
        int page = Math.max(1, (int) Store.parse(r.get("page").isEmpty() ? "1" : r.get("page")));
        List<String> statuses = new ArrayList<>();
        for (String st : r.get("ord_status").split(",")) if (!st.trim().isEmpty()) statuses.add(st.trim());
        List<Order> all = mine(r.user());
        List<Order> matching = new ArrayList<>();
        for (Order o : all) {
            if (!statuses.isEmpty() && !statuses.contains(o.status)) continue;
            if (!r.get("month").isEmpty() && !Store.month(o.created).equals(r.get("month"))) continue;
            matching.add(o);
        }
        List<Object> list = new ArrayList<>();
        for (int i = (page - 1) * 10; i < Math.min(matching.size(), page * 10); i++) {
            Order o = matching.get(i);
            JsonObject m = o.master;
            List<Object> imgs = new ArrayList<>();
            for (JsonElement e : o.images) imgs.add(map("url", str(e.getAsJsonObject(), "url")));
            list.add(map("order_id", o.id, "order_sn", o.sn, "ord_status", o.status, "groupid", o.groupid, "desc", desc(o),
                    "service_user", map("servicepic", m == null ? "" : str(m, "servicepic"), "realname", m == null ? "" : str(m, "realname"),
                            // the card shows it as the master's work number (工号), as the detail shows record_num
                            "industry", m == null ? "" : str(m, "record_num"), "star", m == null ? 0 : masterStar(m)),
                    "address", o.address == null ? map("name", "", "mobile", "", "address", "", "remark", "")
                            : map("name", o.address.name, "mobile", o.address.mobile, "address", o.address.address, "remark", o.address.remark),
                    "cate_json", cateJson(o), "images_json", imgs));
        }
        List<Object> totals = new ArrayList<>();
        String[][] tabs = {{}, {"0"}, {"21"}, {"22", "23", "25"}, {"30"}, {"40"}};
        for (int t = 0; t < tabs.length; t++) totals.add(map("type", t, "num", String.valueOf(count(all, tabs[t]))));
        return map("page", page, "month_total", String.valueOf(matching.size()), "orderList", list, "total_list_new", totals);
    }

    static Object getTotalNum(Req r) {
        List<Order> all = mine(r.user());
        String[][] tabs = {{"0"}, {"21"}, {"22", "23", "25"}, {"30"}, {"40"}};
        List<Object> totals = new ArrayList<>();
        for (int t = 0; t < tabs.length; t++) totals.add(map("type", t + 1, "num", count(all, tabs[t])));
        return map("total_list", totals);
    }

    private static String desc(Order o) {
        return o.goods != null && o.desc.isEmpty() ? str(o.goods, "name") : o.desc;
    }

    /** Repair categories; for a mall order, its goods under its mall category. */
    private static JsonArray cateJson(Order o) {
        if (o.goods == null) return o.cates;
        JsonObject c = new JsonObject();
        JsonObject mallCate = store().find("mall_categories", "cate_id", str(o.goods, "cate_id"));
        c.addProperty("parentCatname", mallCate == null ? "" : str(mallCate, "cate_name"));
        c.addProperty("catname", str(o.goods, "name"));
        c.addProperty("icon", str(o.goods, "small_img"));
        JsonArray a = new JsonArray();
        a.add(c);
        return a;
    }

    /** The master's seed star averaged with the stars given by comments. */
    private static double masterStar(JsonObject m) {
        double sum = m.get("star").getAsDouble();
        int n = 1;
        for (Order o : store().orders.values()) {
            if (o.master == m && o.star > 0) {
                sum += o.star;
                n++;
            }
        }
        return Store.round(sum / n);
    }

    private static int masterOrders(JsonObject m) {
        int n = m.get("order_total").getAsInt();
        for (Order o : store().orders.values()) if (o.master == m && FLOW.indexOf(o.status) >= FLOW.indexOf("40")) n++;
        return n;
    }

    // ---------------------------------------------------------------- detail

    /** Coupons of the user as the order shows them: use_status 1 when usable for this price. */
    private static List<Object> couponList(User u, Order o) {
        List<Object> list = new ArrayList<>();
        for (Coupon c : store().couponsOf(u)) {
            if (!"1".equals(Store.couponStatus(c))) continue;
            boolean usable = o.money >= c.minPrice && "0".equals(o.couponId);
            list.add(map("counpon_id", c.id, "name", c.name, "money", Store.money(o.money - Store.discounted(o.money, c)), "use_status", usable ? 1 : 0,
                    "value", c.value, "type", c.type, "isEnter", false));
        }
        return list;
    }

    /** The detail of one order (getOrderDetailThird and the old OrderDetail). */
    static Object orderDetail(Req r) {
        Order o = store().order(r, "order_id");
        User u = r.user();
        String status = "unpaid".equals(o.status) ? "0" : o.status;
        List<Object> coupons = couponList(u, o);
        int usable = 0;
        for (Object c : coupons) if ((Integer) ((Map<?, ?>) c).get("use_status") == 1) usable++;
        List<Object> finish = new ArrayList<>();
        for (String f : o.finish) finish.add(map("url", f));
        List<Object> imArr = new ArrayList<>();
        for (JsonElement e : o.images) imArr.add(map("url", str(e.getAsJsonObject(), "url")));
        List<Object> category = new ArrayList<>();
        for (JsonElement e : cateJson(o)) {
            JsonObject c = e.getAsJsonObject();
            category.add(map("catname", str(c, "catname"), "catimg", str(c, "icon"), "parentCatname", str(c, "parentCatname"), "active", true));
        }
        JsonObject m = o.master;
        Map<String, Object> service = m == null ? map("servicepic", "", "realname", "", "star", 0, "synthesis_score", "0", "record_num", "", "order_total", "0")
                : map("servicepic", str(m, "servicepic"), "realname", str(m, "realname"), "star", masterStar(m),
                "synthesis_score", num(masterStar(m)), "record_num", str(m, "record_num"), "order_total", String.valueOf(masterOrders(m)));
        List<String> label = new ArrayList<>();
        if (o.goods != null) for (JsonElement l : o.goods.getAsJsonArray("label")) label.add(l.getAsString());
        Address a = o.address;
        double newPrice = store().newPrice(o);
        return map("order_id", o.id, "order_sn", o.sn, "ord_status", status, "ord_IntStatus", Integer.parseInt(status),
                "groupid", o.groupid, "desc", desc(o), "planon_time", o.planonTime,
                "name", o.goods == null ? "" : str(o.goods, "name"), "small_img", o.goods == null ? "" : str(o.goods, "small_img"),
                "label", label, "is_free", o.goods == null ? "0" : str(o.goods, "is_free"),
                "money", o.money, "new_price", newPrice, "useStatus", usable, "coupon_list", coupons,
                "cate_json", cateJson(o), "images_json", o.images, "before", imArr, "imArr", imArr, "category", category,
                "address_data", a == null ? map("name", "", "mobile", "", "address", "", "remark", "")
                        : map("name", a.name, "mobile", a.mobile, "address", a.address, "remark", a.remark),
                "is_enter", "0", "is_pass", 0, "pass_str", "", "pass_remark", "",
                "is_pre", u.balance >= Math.max(0, newPrice - o.paid),
                "service_data", service, "start_time", o.startTime, "service_remark", o.serviceRemark, "work_date", o.workDate,
                "attach_num", o.attachments.size(), "finish", finish,
                "comment", map("servicepic", u.userpic, "realname", u.nickname, "star", o.star, "synthesis_score", num(o.star),
                        "star_tag", o.starTags, "content", o.comments));
    }

    // ---------------------------------------------------------------- changes by the user

    /** Cancels an order before work is confirmed: frees its coupon and refunds to the wallet what was paid. */
    static Object canleOrder(Req r) {
        Order o = store().order(r, "order_id");
        if (!"0".equals(o.status) && !"21".equals(o.status) && !"unpaid".equals(o.status)) throw fail("师傅已接单，订单不能取消");
        if (o.invoiced) throw fail("订单已开发票，不能取消");
        Coupon c = store().coupons.get(o.couponId);
        if (c != null) c.used = false;
        if (o.paid > 0) {
            r.user().balance = Store.round(r.user().balance + o.paid);
            r.user().growth = Math.max(0, r.user().growth - o.paid);
            store().walletEntry(r.user(), "订单退款", o.paid);
        }
        o.status = "cancelled";
        return new ArrayList<>();
    }

    /** Accepting a quote: 21 → 22 with the chosen coupon. */
    static Object edOrder(Req r) {
        Order o = store().order(r, "order_id");
        if (!"22".equals(r.get("ord_status"))) throw fail("订单状态不正确");
        if (!"21".equals(o.status)) throw fail("订单当前不能确认报价");
        bindCoupon(o, store().usableCoupon(r.user(), r.get("coupon_id"), o.money));
        o.status = "22";
        return new ArrayList<>();
    }

    private static void bindCoupon(Order o, Coupon c) {
        if (c == null) return;
        c.used = true;
        o.couponId = c.id;
    }

    /** The coupon the request names, or else the one already bound to the order. */
    private static Coupon coupon(Req r, Order o) {
        String id = r.get("coupon_id");
        if (id.isEmpty() || "0".equals(id) || id.equals(o.couponId)) return null;
        if (!"0".equals(o.couponId)) throw fail("该订单已使用优惠券");
        return store().usableCoupon(r.user(), id, o.money);
    }

    static Object getDealMoney(Req r) {
        Order o = store().order(r, "order_id");
        Coupon c = coupon(r, o);
        double price = c != null ? Store.discounted(o.money, c) : store().newPrice(o);
        return map("new_price", Store.money(price), "is_pre", r.user().balance >= price - o.paid ? 1 : 0);
    }

    /**
     * Pays an order: a mall order before service, the prepay of a quote of 1000 or more (21), or
     * the acceptance payment (30). Wallet ("1") is done here; WeChat ("2") and Alipay ("3") answer
     * unpaid with the parameters to start the payment, which only markPaid completes.
     */
    static Object getIndexPay(Req r) {
        Order o = store().order(r, "order_id");
        return pay(r, o, r.get("fray_type"));
    }

    /** What is left to pay on the order with its bound coupon. */
    static double due(Order o) {
        return Store.round(Math.max(0, store().newPrice(o) - o.paid));
    }

    private static Map<String, Object> pay(Req r, Order o, String frayType) {
        User u = r.user();
        if ("unpaid".equals(o.status) && o.address == null) throw fail("请选择服务地址");
        if (!"unpaid".equals(o.status) && !"21".equals(o.status) && !"30".equals(o.status)) throw fail("该订单当前无需支付");
        Coupon c = coupon(r, o);
        double due = Store.round(Math.max(0, (c != null ? Store.discounted(o.money, c) : store().newPrice(o)) - o.paid));
        String couponId = c == null ? "0" : c.id;
        if (due == 0) {
            paid(o, 0, couponId);
            return map("is_pay", 1);
        }
        switch (frayType) {
            case "1":
                if (u.balance < due) throw fail("余额不足");
                u.balance = Store.round(u.balance - due);
                store().walletEntry(u, "订单支付-" + o.sn, -due);
                paid(o, due, couponId);
                return map("is_pay", 1);
            case "2":
            case "3":
                Payment p = store().pending(u, "2".equals(frayType) ? "wechat" : "alipay", due, o.id, couponId, null);
                return UserApi.payParams(p, o.goods != null ? str(o.goods, "name") : "维修服务-" + o.sn);
            default:
                throw fail("请选择支付方式");
        }
    }

    /** A payment for the order has come in (wallet now, or WeChat/Alipay through markPaid). */
    static void paid(Order o, double amount, String couponId) {
        User u = store().users.get(o.uid);
        if (couponId != null && !"0".equals(couponId)) bindCoupon(o, store().coupons.get(couponId));
        o.paid = Store.round(o.paid + amount);
        u.growth += amount;
        if (o.paid < store().newPrice(o)) return;
        if ("unpaid".equals(o.status)) o.status = "0";
        else if ("21".equals(o.status)) o.status = "22";
        else if ("30".equals(o.status)) o.status = "40";
    }

    /** The old WeChat payment by order number: an empty prepayid means already paid. */
    static Object payWeixin(Req r) {
        Order found = null;
        for (Order o : store().orders.values()) if (o.sn.equals(r.get("order_sn")) && o.uid.equals(r.user().uid) && visible(o)) found = o;
        if (found == null) throw fail("订单不存在");
        Map<String, Object> p = pay(r, found, "2");
        if (!p.containsKey("prepayid")) {
            p.put("prepayid", "");
        }
        return p;
    }

    // ---------------------------------------------------------------- breakdown, attachments, calls

    static Object minxi(Req r) {
        Order o = store().order(r, "order_id");
        List<Object> lines = new ArrayList<>();
        if (o.specs != null) {
            for (JsonElement e : o.specs) {
                JsonObject sp = e.getAsJsonObject();
                int n = sp.get("number").getAsInt();
                double price = sp.get("price").getAsDouble();
                lines.add(map("title", str(sp, "title"), "content", "￥" + num(price) + " × " + n, "value", Store.money(price * n)));
            }
        } else {
            StringBuilder names = new StringBuilder();
            for (JsonElement e : o.cates) names.append(names.length() > 0 ? "、" : "").append(str(e.getAsJsonObject(), "catname"));
            lines.add(map("title", "维修服务费", "content", names.toString(), "value", o.money > 0 ? Store.money(o.money) : "待报价"));
        }
        Coupon c = store().coupons.get(o.couponId);
        if (c == null && !r.get("coupon_id").isEmpty() && !"0".equals(r.get("coupon_id"))) c = store().usableCoupon(r.user(), r.get("coupon_id"), o.money);
        List<Object> couponLines = new ArrayList<>();
        if (c != null) {
            couponLines.add(map("title", c.name, "content", c.desc, "value", Store.money(o.money - Store.discounted(o.money, c))));
        }
        return map("type_info", lines, "coupon_info", couponLines);
    }

    static Object getAttach(Req r) {
        return store().order(r, "orderid").attachments;
    }

    /** A privacy number for calling the order's master, bound to this user and master. */
    static Object getHuawei(Req r) {
        Order o = store().order(r, "orderid");
        if (o.master == null) throw fail("师傅接单后才能联系师傅");
        int bind = Math.abs((o.id + r.user().phone + str(o.master, "phone")).hashCode()) % 10000000;
        return map("privateNumber", "1700" + String.format("%07d", bind));
    }

    // ---------------------------------------------------------------- comments

    static Object getTag(Req r) {
        List<Object> arrs = new ArrayList<>();
        for (JsonElement t : store().seedArray("comment_tags")) arrs.add(map("value", t.getAsString(), "ischeck", "0"));
        return map("arrs", arrs);
    }

    /** reply "0": the first rating (status 40 → 50) with star and label; reply "1": a follow-up at 50. */
    static Object getComment(Req r) {
        Order o = store().order(r, "order_id");
        String content = r.get("content").trim();
        if ("0".equals(r.get("reply"))) {
            if (!"40".equals(o.status)) throw fail("当前订单不能评价");
            int star;
            try {
                star = Integer.parseInt(r.get("star"));
            } catch (NumberFormatException e) {
                star = 0;
            }
            if (star < 1 || star > 5) throw fail("请选择评分");
            o.star = star;
            for (String t : r.get("label").split(",")) if (!t.trim().isEmpty()) o.starTags.add(t.trim());
            o.status = "50";
        } else {
            if (!"50".equals(o.status)) throw fail("请先评价师傅");
            if (content.isEmpty()) throw fail("您没有填写评价内容");
        }
        if (!content.isEmpty()) o.comments.add(map("content", content, "inputtime", Store.time(new Date())));
        return new ArrayList<>();
    }

    // ---------------------------------------------------------------- group orders and articles

    /** Open group orders (placed, fewer than 4) near the point, nearest first. */
    static Object getPinList(Req r) {
        double lat = Store.parse(r.get("lat")), lng = Store.parse(r.get("lng"));
        double radius = store().seed.get("group_radius_km").getAsDouble();
        int page = Math.max(1, (int) Store.parse(r.get("page").isEmpty() ? "1" : r.get("page")));
        List<Object[]> found = new ArrayList<>();
        for (Order o : store().orders.values()) {
            if (!o.id.equals(o.groupid) || !"0".equals(o.status) || o.address.lat.isEmpty() || o.address.lng.isEmpty()) continue;
            double d = MallApi.km(lat, lng, Double.parseDouble(o.address.lat), Double.parseDouble(o.address.lng));
            if (d <= radius && group(o.id).size() < 4) found.add(new Object[]{d, o});
        }
        found.sort((a, b) -> Double.compare((Double) a[0], (Double) b[0]));
        List<Object> list = new ArrayList<>();
        for (int i = (page - 1) * 10; i < Math.min(found.size(), page * 10); i++) {
            Order o = (Order) found.get(i)[1];
            List<Order> members = group(o.id);
            boolean self = false;
            List<String> avatars = new ArrayList<>();
            for (Order m : members) {
                self |= m.uid.equals(r.user().uid);
                avatars.add(store().users.get(m.uid).userpic);
            }
            list.add(map("order_id", o.id, "amount", String.valueOf(members.size()), "planon_time", o.planonTime, "is_self", self,
                    "avatars", avatars, "address_info", map("address", o.address.address, "lat", o.address.lat, "lng", o.address.lng)));
        }
        return list;
    }

    static Object getHomeListInfo(Req r) {
        int page = Math.max(1, (int) Store.parse(r.get("page").isEmpty() ? "1" : r.get("page")));
        int limit = Math.max(1, (int) Store.parse(r.get("limit").isEmpty() ? "10" : r.get("limit")));
        JsonArray all = store().seedArray("articles");
        List<Object> list = new ArrayList<>();
        for (int i = (page - 1) * limit; i < Math.min(all.size(), page * limit); i++) {
            JsonObject a = all.get(i).getAsJsonObject();
            list.add(map("id", str(a, "id"), "title", str(a, "title"), "coverurl", a.get("coverurl").toString(),
                    "userAvatar", str(a, "userAvatar"), "cmenum", String.valueOf(a.getAsJsonArray("comments").size()),
                    "createTime", str(a, "createTime")));
        }
        return map("list", list);
    }

    static Object getDetailComments(Req r) {
        String id = !r.get("id").isEmpty() ? r.get("id") : !r.get("articleId").isEmpty() ? r.get("articleId") : r.get("contentId");
        JsonObject a = store().find("articles", "id", id);
        return map("list", a == null ? new JsonArray() : a.getAsJsonArray("comments"));
    }

    // ---------------------------------------------------------------- invoices

    private static boolean invoiceable(Order o) {
        return visible(o) && o.paid > 0 && !o.invoiced;
    }

    static Object getinvoiceOrderList(Req r) {
        List<Object> list = new ArrayList<>();
        for (Order o : mine(r.user())) {
            if (!invoiceable(o)) continue;
            if (!r.get("month").isEmpty() && !Store.month(o.created).equals(r.get("month"))) continue;
            list.add(map("order_id", o.id, "order_sn", o.sn, "money", Store.money(o.paid), "addtime", Store.time(o.created),
                    "selected", false, "cate_json", cateJson(o)));
        }
        return map("list", list);
    }

    /** One invoice for the listed paid orders; an electronic one is issued at once, a paper one waits to be mailed. */
    static Object getSubmit(Req r) {
        List<String> ids = new ArrayList<>();
        for (String id : r.get("order_id").split(",")) if (!id.trim().isEmpty()) ids.add(id.trim());
        if (ids.isEmpty()) throw fail("请选择要开票的订单");
        if (!"1".equals(r.get("type")) && !"2".equals(r.get("type"))) throw fail("请选择发票类型");
        double total = 0;
        for (String id : ids) {
            Order o = store().orders.get(id);
            if (o == null || !o.uid.equals(r.user().uid) || !invoiceable(o)) throw fail("订单不可开票");
            total += o.paid;
        }
        for (String id : ids) store().orders.get(id).invoiced = true;
        Invoice inv = new Invoice();
        inv.id = store().newId();
        inv.uid = r.user().uid;
        inv.type = r.get("type");
        inv.orderIds = ids;
        inv.fields = new LinkedHashMap<>(r.fields);
        inv.fields.remove("uid");
        inv.fields.remove("token");
        inv.fields.remove("order_id");
        inv.money = Store.round(total);
        inv.created = new Date();
        inv.status = "1".equals(inv.type) ? "1" : "0";
        store().invoices.put(inv.id, inv);
        return map("invoice_id", inv.id);
    }

    private static String title(Invoice inv) {
        String t = inv.fields.get("title");
        return t == null || t.isEmpty() ? "个人" : t;
    }

    static Object getHistoryList(Req r) {
        String want = r.get("status");
        List<Object> list = new ArrayList<>();
        for (Invoice inv : store().invoices.values()) {
            if (!inv.uid.equals(r.user().uid)) continue;
            if (!want.isEmpty() && !"99".equals(want) && !want.equals(inv.status)) continue;
            list.add(0, map("invoice_id", inv.id, "type", inv.type, "create_time", Store.time(inv.created), "company", title(inv),
                    "money", Store.money(inv.money), "status", inv.status));
        }
        return map("invoice", list);
    }

    static Object getInvoiceDetail(Req r) {
        Invoice inv = store().invoices.get(r.get("invoice_id"));
        if (inv == null || !inv.uid.equals(r.user().uid)) throw fail("发票不存在");
        List<Object> orders = new ArrayList<>();
        for (String id : inv.orderIds) {
            Order o = store().orders.get(id);
            orders.add(map("order_id", o.id, "order_sn", o.sn, "money", Store.money(o.paid), "addtime", Store.time(o.created)));
        }
        Map<String, Object> out = map("invoice_id", inv.id, "type", inv.type, "status", inv.status, "company", title(inv),
                "money", Store.money(inv.money), "create_time", Store.time(inv.created), "orders", orders);
        for (Map.Entry<String, String> e : inv.fields.entrySet()) if (!out.containsKey(e.getKey())) out.put(e.getKey(), e.getValue());
        return out;
    }
}
