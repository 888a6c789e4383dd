// Stand-in for the app's backend, which cannot be had here: the goods mall, goods search and its
// history, the user's addresses, and place search around a point.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import server.Store.Address;
import server.Store.Order;
import server.Store.User;
import server.StubServer.Req;

import static server.Store.str;
import static server.StubServer.fail;
import static server.UserApi.map;

final class MallApi {

    private MallApi() {
    }

    private static Store store() {
        return StubServer.store;
    }

    /** Great-circle distance in km. */
    static double km(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    private static int page(Req r) {
        return Math.max(1, (int) Store.parse(r.get("page").isEmpty() ? "1" : r.get("page")));
    }

    // ---------------------------------------------------------------- mall

    private static String city(Req r) {
        return r.get("city_name").isEmpty() ? str(store().seedObject("mall_home"), "default_city") : r.get("city_name");
    }

    private static boolean served(String city) {
        for (JsonElement c : store().seedArray("cities")) if (c.getAsString().equals(city)) return true;
        return false;
    }

    /** Goods sold in the city: those without a city list are sold everywhere served. */
    private static List<JsonObject> goods(String city) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : store().seedArray("goods")) {
            JsonObject g = e.getAsJsonObject();
            JsonArray cities = g.getAsJsonArray("cities");
            boolean inCity = cities == null || cities.size() == 0;
            if (cities != null) for (JsonElement c : cities) inCity |= c.getAsString().equals(city);
            if (inCity) list.add(g);
        }
        return list;
    }

    /** Units sold: the seed's count plus what has been paid for here. */
    private static int sold(JsonObject g) {
        int n = g.get("sold").getAsInt();
        for (Order o : store().orders.values()) {
            if (o.goods == null || !str(o.goods, "cate_goods_id").equals(str(g, "cate_goods_id")) || !OrderApi.visible(o)) continue;
            for (JsonElement sp : o.specs) n += sp.getAsJsonObject().get("number").getAsInt();
        }
        return n;
    }

    /** The lowest spec price, written as the app compares it (Double.toString). */
    private static String price(JsonObject g) {
        double min = Double.MAX_VALUE;
        for (JsonElement sp : g.getAsJsonArray("specs")) min = Math.min(min, sp.getAsJsonObject().get("price").getAsDouble());
        return String.valueOf(min);
    }

    private static JsonObject goodsById(String id) {
        JsonObject g = store().find("goods", "cate_goods_id", id);
        if (g == null) throw fail("商品不存在或已下架");
        return g;
    }

    static Object getIsCity(Req r) {
        return map("is_city", served(r.get("city_name")) ? 1 : 0);
    }

    static Object getHomeData(Req r) {
        String city = city(r);
        JsonObject home = store().seedObject("mall_home");
        List<Object> cates = new ArrayList<>();
        for (JsonElement e : store().seedArray("mall_categories")) {
            JsonObject c = e.getAsJsonObject();
            cates.add(map("cate_id", str(c, "cate_id"), "title", str(c, "cate_name"), "url", str(c, "icon")));
        }
        List<JsonObject> goods = goods(city);
        goods.sort((a, b) -> sold(b) - sold(a));
        List<Object> hot = new ArrayList<>();
        for (JsonObject g : goods.subList(0, Math.min(6, goods.size()))) {
            hot.add(map("cate_goods_id", str(g, "cate_goods_id"), "title", str(g, "name"), "price", price(g),
                    "num", String.valueOf(sold(g)), "url", str(g, "small_img")));
        }
        return map("is_city", served(city) ? 1 : 0, "top_banner", pages(home, "top_banner"), "single_banner", home.get("single_banner"),
                "last_banner_one", pages(home, "last_banner_one"), "last_banner_two", home.get("last_banner_two"),
                "cate_banner", cates, "hot_list", hot);
    }

    /** The banners, each page link ("/page/...") as a full URL on this server for WebviewActivity. */
    private static JsonArray pages(JsonObject home, String key) {
        JsonArray banners = home.getAsJsonArray(key).deepCopy();
        for (JsonElement b : banners) {
            String link = str(b.getAsJsonObject(), "link");
            if (link.startsWith("/")) b.getAsJsonObject().addProperty("link", Store.url(link));
        }
        return banners;
    }

    static Object getParentCate(Req r) {
        List<Object> list = new ArrayList<>();
        for (JsonElement e : store().seedArray("mall_categories")) {
            JsonObject c = e.getAsJsonObject();
            list.add(map("cate_id", str(c, "cate_id"), "cate_name", str(c, "cate_name")));
        }
        return list;
    }

    static Object getGoodsList(Req r) {
        JsonObject cate = store().find("mall_categories", "cate_id", r.get("cate_id"));
        if (cate == null) throw fail("分类不存在");
        int size = Math.max(1, (int) Store.parse(r.get("page_size").isEmpty() ? "20" : r.get("page_size")));
        List<JsonObject> inCate = new ArrayList<>();
        for (JsonObject g : goods(city(r))) if (str(g, "cate_id").equals(r.get("cate_id"))) inCate.add(g);
        List<Object> list = new ArrayList<>();
        for (int i = (page(r) - 1) * size; i < Math.min(inCate.size(), page(r) * size); i++) {
            JsonObject g = inCate.get(i);
            list.add(map("cate_goods_id", str(g, "cate_goods_id"), "name", str(g, "name"), "small_img", str(g, "small_img")));
        }
        return map("banner", str(cate, "banner"), "goods_list", list);
    }

    static Object getGoodsDetails(Req r) {
        JsonObject g = goodsById(r.get("cate_goods_id"));
        List<Object> specs = new ArrayList<>();
        for (JsonElement e : g.getAsJsonArray("specs")) {
            JsonObject sp = e.getAsJsonObject();
            specs.add(map("spec_id", str(sp, "spec_id"), "title", str(sp, "title"), "price", sp.get("price").getAsDouble(), "number", 0));
        }
        return map("name", str(g, "name"), "price", price(g), "origin_money", g.get("origin_money").getAsDouble(),
                "big_img", g.get("big_img"), "label", g.get("label"),
                "service_img", Store.url(str(g, "service_img")), "introduce_img", Store.url(str(g, "introduce_img")),
                "common_img", Store.url(str(g, "common_img")),
                "spec_list", specs, "ensure_list", store().seedObject("ensure"));
    }

    /** Reviews of the goods: the seed's and those of its commented orders, newest first. */
    static Object getGoodsComment(Req r) {
        JsonObject g = goodsById(r.get("cate_goods_id"));
        List<Object> all = new ArrayList<>();
        for (Order o : store().orders.values()) {
            if (o.goods == null || o.star == 0 || !str(o.goods, "cate_goods_id").equals(str(g, "cate_goods_id"))) continue;
            User u = store().users.get(o.uid);
            all.add(0, map("realname", u.nickname, "servicepic", u.userpic, "star", o.star, "synthesis_score", UserApi.num(o.star),
                    "content", o.comments.isEmpty() ? "" : o.comments.get(0).get("content"),
                    "inputtime", o.comments.isEmpty() ? "" : o.comments.get(0).get("inputtime"), "star_tag", o.starTags));
        }
        for (JsonElement c : g.getAsJsonArray("comments")) all.add(c);
        int size = Math.max(1, (int) Store.parse(r.get("page_size").isEmpty() ? "10" : r.get("page_size")));
        List<Object> list = new ArrayList<>();
        for (int i = (page(r) - 1) * size; i < Math.min(all.size(), page(r) * size); i++) list.add(all.get(i));
        return map("total", all.size(), "comment_list", list);
    }

    /** Creates an unpaid mall order from the chosen specs, priced from the catalogue. */
    static Object getGoBuy(Req r) {
        JsonObject g = goodsById(r.get("cate_goods_id"));
        JsonArray chosen;
        try {
            chosen = JsonParser.parseString(r.get("spec_json")).getAsJsonArray();
        } catch (RuntimeException e) {
            throw fail("请选择商品规格");
        }
        Map<String, JsonObject> specs = new HashMap<>();
        for (JsonElement e : g.getAsJsonArray("specs")) specs.put(str(e.getAsJsonObject(), "spec_id"), e.getAsJsonObject());
        JsonArray bought = new JsonArray();
        double money = 0;
        for (JsonElement e : chosen) {
            JsonObject c = e.getAsJsonObject();
            int n = c.has("number") ? c.get("number").getAsInt() : 0;
            if (n <= 0) continue;
            JsonObject sp = specs.get(str(c, "spec_id"));
            if (sp == null) throw fail("商品规格不存在");
            JsonObject line = sp.deepCopy();
            line.addProperty("number", n);
            bought.add(line);
            money += n * sp.get("price").getAsDouble();
        }
        if (bought.size() == 0) throw fail("请选择商品数量");
        Order o = new Order();
        o.id = store().newId();
        o.sn = "LM" + new java.text.SimpleDateFormat("yyyyMMdd").format(new Date()) + o.id;
        o.uid = r.user().uid;
        o.kind = "goods";
        o.status = "unpaid";
        o.created = new Date();
        o.goods = g;
        o.specs = bought;
        o.money = Store.round(money);
        store().orders.put(o.id, o);
        return map("order_id", o.id, "money", Store.money(o.money));
    }

    /** Puts the service address (and optional time, pictures, remark) on an unpaid mall order. */
    static Object goPay(Req r) {
        Order o = store().order(r, "order_id");
        if (!"unpaid".equals(o.status)) throw fail("订单已支付");
        if (r.get("address_id").isEmpty()) throw fail("请选择服务地址");
        Address a = store().address(r.user(), r.get("address_id"));
        Address copy = new Address();
        copy.id = a.id;
        copy.uid = a.uid;
        copy.name = a.name;
        copy.mobile = a.mobile;
        copy.address = a.address;
        copy.remark = a.remark;
        copy.tag = a.tag;
        copy.lat = a.lat;
        copy.lng = a.lng;
        o.address = copy;
        if (!r.get("planon_time").isEmpty()) o.planonTime = r.get("planon_time");
        if (!r.get("remark").isEmpty()) o.desc = r.get("remark");
        if (!r.get("images_json").isEmpty()) {
            JsonArray imgs = new JsonArray();
            for (JsonElement e : JsonParser.parseString(r.get("images_json")).getAsJsonArray()) imgs.add(e);
            o.images = imgs;
        }
        return map("order_id", o.id, "money", Store.money(store().newPrice(o)));
    }

    // ---------------------------------------------------------------- search

    static Object getSearchGoods(Req r) {
        String word = r.get("goods_name").trim();
        User u = r.user();
        if (!word.isEmpty()) {
            u.searches.remove(word);
            u.searches.add(0, word);
            while (u.searches.size() > 10) u.searches.remove(10);
        }
        List<Object> list = new ArrayList<>();
        for (JsonObject g : goods(city(r))) {
            JsonObject cate = store().find("mall_categories", "cate_id", str(g, "cate_id"));
            boolean hit = str(g, "name").contains(word) || (cate != null && str(cate, "cate_name").contains(word));
            for (JsonElement l : g.getAsJsonArray("label")) hit |= l.getAsString().contains(word);
            if (!hit) continue;
            list.add(map("cate_goods_id", str(g, "cate_goods_id"), "name", str(g, "name"), "price", price(g),
                    "total", String.valueOf(sold(g)), "small_img", str(g, "small_img")));
        }
        return list;
    }

    /** [hot keywords, most searched first; this user's history, newest first]. */
    static Object getHistorySearch(Req r) {
        List<String> hot = new ArrayList<>();
        for (JsonElement e : store().seedArray("hot_keywords")) hot.add(e.getAsString());
        Map<String, Integer> counts = new HashMap<>();
        for (User u : store().users.values()) for (String w : u.searches) counts.merge(w, 1, Integer::sum);
        for (String w : counts.keySet()) if (!hot.contains(w)) hot.add(w);
        hot.sort((a, b) -> counts.getOrDefault(b, 0) - counts.getOrDefault(a, 0));
        List<List<String>> data = new ArrayList<>();
        data.add(hot.subList(0, Math.min(8, hot.size())));
        data.add(new ArrayList<>(r.user().searches));
        return map("data", data);
    }

    static Object clearSearch(Req r) {
        r.user().searches.clear();
        return "清除成功";
    }

    // ---------------------------------------------------------------- addresses

    /** The user's addresses, the default first then newest. */
    private static List<Address> addresses(User u) {
        List<Address> list = new ArrayList<>();
        for (Address a : store().addresses.values()) if (a.uid.equals(u.uid)) list.add(0, a);
        list.sort((a, b) -> Boolean.compare(b.isDefault, a.isDefault));
        return list;
    }

    private static Map<String, Object> json(Address a, boolean outside) {
        return map("address_id", a.id, "name", a.name, "mobile", a.mobile, "address", a.address, "remark", a.remark, "tag", a.tag,
                "default", a.isDefault, "lat", a.lat, "lng", a.lng, "is_outside", outside);
    }

    /**
     * A page of the user's addresses matching keyword. With a point (lat, lng), addresses farther
     * than the group radius are outside.
     */
    static Object getAddresList(Req r) {
        String word = r.get("keyword").trim();
        boolean hasPoint = !r.get("lat").isEmpty() && !r.get("lng").isEmpty();
        double lat = hasPoint ? Store.parse(r.get("lat")) : 0, lng = hasPoint ? Store.parse(r.get("lng")) : 0;
        double radius = store().seed.get("group_radius_km").getAsDouble();
        List<Address> matching = new ArrayList<>();
        for (Address a : addresses(r.user())) {
            if (word.isEmpty() || a.name.contains(word) || a.mobile.contains(word) || a.address.contains(word) || a.remark.contains(word)) {
                matching.add(a);
            }
        }
        List<Object> list = new ArrayList<>();
        for (int i = (page(r) - 1) * 10; i < Math.min(matching.size(), page(r) * 10); i++) {
            Address a = matching.get(i);
            boolean outside = hasPoint && (a.lat.isEmpty() || a.lng.isEmpty()
                    || km(lat, lng, Double.parseDouble(a.lat), Double.parseDouble(a.lng)) > radius);
            list.add(json(a, outside));
        }
        return list;
    }

    private static List<Object> all(User u) {
        List<Object> list = new ArrayList<>();
        for (Address a : addresses(u)) list.add(json(a, false));
        return list;
    }

    /**
     * address_id "0" adds; otherwise edits. The first address, and one sent with default "1", is the default;
     * an edit sent with default "0" is not.
     */
    static Object addres(Req r) {
        User u = r.user();
        if (r.get("name").trim().isEmpty()) throw fail("请输入联系人姓名");
        if (!r.get("mobile").matches("1\\d{10}")) throw fail("请输入正确的手机号");
        if (r.get("address").trim().isEmpty()) throw fail("请选择服务地址");
        if (!r.get("lat").isEmpty() || !r.get("lng").isEmpty()) {
            Store.parse(r.get("lat"));
            Store.parse(r.get("lng"));
        }
        boolean isNew = r.get("address_id").isEmpty() || "0".equals(r.get("address_id"));
        Address a;
        if (isNew) {
            a = new Address();
            a.id = store().newId();
            a.uid = u.uid;
            a.isDefault = addresses(u).isEmpty();
            a.lat = "";
            a.lng = "";
        } else {
            a = store().address(u, r.get("address_id"));
        }
        a.name = r.get("name").trim();
        a.mobile = r.get("mobile");
        a.address = r.get("address").trim();
        a.remark = r.get("remark").trim();
        a.tag = r.get("tag");
        if (!r.get("lat").isEmpty()) a.lat = r.get("lat");
        if (!r.get("lng").isEmpty()) a.lng = r.get("lng");
        if ("1".equals(r.get("default"))) {
            for (Address other : addresses(u)) other.isDefault = false;
            a.isDefault = true;
        } else if ("0".equals(r.get("default")) && !isNew) {
            a.isDefault = false;
        }
        if (isNew) store().addresses.put(a.id, a);
        return all(u);
    }

    static Object deletecity(Req r) {
        Address a = store().address(r.user(), r.get("address_id"));
        store().addresses.remove(a.id);
        List<Address> rest = addresses(r.user());
        if (a.isDefault && !rest.isEmpty()) rest.get(0).isDefault = true;
        return all(r.user());
    }

    // ---------------------------------------------------------------- places

    private static Map<String, Object> place(JsonObject p) {
        return map("title", str(p, "title"), "address", str(p, "address"), "ad_info", map("city", str(p, "city")),
                "location", map("lat", p.get("lat").getAsDouble(), "lng", p.get("lng").getAsDouble()));
    }

    /** Places around the point, nearest first (the shape of a reverse geocoder's reply). */
    static Object getUserAnalysis(Req r) {
        double lat = Store.parse(r.get("lat")), lng = Store.parse(r.get("lng"));
        List<JsonObject> places = new ArrayList<>();
        for (JsonElement e : store().seedArray("places")) places.add(e.getAsJsonObject());
        places.sort((a, b) -> Double.compare(km(lat, lng, a.get("lat").getAsDouble(), a.get("lng").getAsDouble()),
                km(lat, lng, b.get("lat").getAsDouble(), b.get("lng").getAsDouble())));
        List<Object> pois = new ArrayList<>();
        for (JsonObject p : places.subList(0, Math.min(10, places.size()))) pois.add(place(p));
        return map("result", map("pois", pois));
    }

    /** Places whose name or address holds the keyword, in the region (city) when one is given. */
    static Object getUserSearch(Req r) {
        String word = r.get("keyword").trim(), region = r.get("region").trim();
        List<Object> data = new ArrayList<>();
        if (!word.isEmpty()) {
            for (JsonElement e : store().seedArray("places")) {
                JsonObject p = e.getAsJsonObject();
                if (!region.isEmpty() && !str(p, "city").equals(region)) continue;
                if (str(p, "title").contains(word) || str(p, "address").contains(word)) data.add(place(p));
            }
        }
        return map("data", data);
    }
}
