/*
 * Answers the points-shop request paths with handlers registered on the FreightServer, keeping all
 * data in mutable rows of srv.store tables and finding accounts through srv.accounts by phone; a
 * missing user, goods, address or order throws refuse, while failed checks return fail. An order's
 * life runs create, then pay, then optionally cancel: create takes stock from the chosen spec and
 * saves the order as status 1; pay works only on status 1 orders with no cash part, deducts points
 * and moves the order to 4 when deliveryType is 2, else to 2; cancel accepts status 1, 2 or 4,
 * returns the stock, refunds points unless the order was still 1, and sets status 0.
 */
package stubserver;

import static stubserver.FreightServer.fail;
import static stubserver.FreightServer.ok;
import static stubserver.FreightServer.refuse;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Part of the backend stand-in: the points shop's API (app/shop/api/ShopApi.java, served under
 * the same host; its paths are also answered under "api/"). Accounts are found by phone; points
 * are the freight account's points. Goods with a cash part can't be paid here: no payment
 * channel stands behind the shop, so such a payment is refused.
 */
final class Shop {
    private final FreightServer srv;

    Shop(FreightServer srv) {
        this.srv = srv;
    }

    void register(FreightServer s) {
        s.open("notice/noticeList", r -> ok(Json.copy(platform(r, "shopBanner"))));
        s.open("app/mall/goods/searchGoods", this::search);
        s.open("app/mall/goods/goodsType", r -> ok(Json.copy(platform(r, "shopCategory"))));
        s.open("points/getPoints", r -> {
            Map<String, Object> u = user(r, "tel");
            return ok(Json.of("tel", u.get("tel"), "points", Json.integer(u.get("points")), "userName", u.get("userName")));
        });
        s.open("app/mall/goods/goodsDetail", r -> ok(Json.copy(goods(r.i("goodsId")))));
        s.open("sys/getUserAddress", r -> ok(Json.copy(srv.store.findAll("shopAddress", "tel", user(r, "tel").get("tel")))));
        s.open("sys/addUserAddress", this::addAddress);
        s.open("sys/updateUserAddress", r -> {
            Map<String, Object> a = address(r);
            if (r.p("address").isEmpty() || r.p("administrativeRegion").isEmpty()) return fail(-1, "请填写收货地址");
            a.put("address", r.p("address"));
            a.put("administrativeRegion", r.p("administrativeRegion"));
            return ok(null, "修改成功");
        });
        s.open("sys/addressDefault", r -> {
            Map<String, Object> a = address(r);
            if (r.i("acquiesce") == 1) srv.store.findAll("shopAddress", "tel", a.get("tel")).forEach(x -> x.put("acquiesce", 0));
            a.put("acquiesce", r.i("acquiesce"));
            return ok(null, "设置成功");
        });
        s.open("sys/deleteAddress", r -> {
            srv.store.table("shopAddress").remove(address(r));
            return ok(null, "删除成功");
        });
        s.open("app/mall/goods/goodsStockAddressSearch", this::pickupPoints);
        s.open("order/create", this::createOrder);
        s.open("order/APPCancel", this::cancel);
        s.open("order/orderPayment", this::pay);
        s.open("order/detailsApp", r -> ok(Json.copy(order(r, srv.store.find("shopOrder", "orderId", r.p("orderId"))))));
        s.open("order/orderListAPP", this::orders);
    }

    private List<Map<String, Object>> platform(Req r, String table) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> x : srv.store.table(table)) {
            if (!r.has("platformId") || r.p("platformId").equals(Json.str(x.get("platformId")))) out.add(x);
        }
        return out;
    }

    private Map<String, Object> user(Req r, String field) {
        Map<String, Object> u = srv.accounts.byTel(r.p(field));
        if (u == null) throw refuse(-1, "用户不存在");
        return u;
    }

    private Map<String, Object> goods(int id) {
        Map<String, Object> g = srv.store.find("shopGoods", "goodsId", id);
        if (g == null) throw refuse(-1, "商品不存在或已下架");
        return g;
    }

    private static Map<String, Object> node(List<?> categories, int typeId) {
        for (Object c : categories) {
            Map<String, Object> m = Json.map(c);
            if (Json.integer(m.get("typeId")) == typeId) return m;
            Map<String, Object> found = node(Json.list(m.get("children")), typeId);
            if (found != null) return found;
        }
        return null;
    }

    private static boolean under(Map<String, Object> category, int typeId) {
        if (Json.integer(category.get("typeId")) == typeId) return true;
        for (Object c : Json.list(category.get("children"))) if (under(Json.map(c), typeId)) return true;
        return false;
    }

    /** searchGoods: by name, recommendation, cash price (priceType 2), category (any level), points band; sorted; paged from 1. */
    private Object search(Req r) {
        List<Map<String, Object>> hits = new ArrayList<>();
        for (Map<String, Object> g : platform(r, "shopGoods")) {
            if (!Json.str(g.get("goodsName")).contains(r.p("goodsName"))) continue;
            if (r.has("goodsSuggest") && r.i("goodsSuggest") != Json.integer(g.get("goodsSuggest"))) continue;
            if (r.i("priceType") == 2 && Json.num(g.get("goodsMoneyPrice")) <= 0) continue;
            if (r.has("typeId")) {
                Map<String, Object> node = node(srv.store.table("shopCategory"), r.i("typeId"));
                if (node == null || !under(node, Json.integer(g.get("typeId")))) continue;
            }
            double points = Json.num(g.get("goodsScorePrice"));
            if (r.has("goodsScorestart") && points < r.d("goodsScorestart")) continue;
            if (r.has("goodsScoreEnd") && r.d("goodsScoreEnd") > 0 && points > r.d("goodsScoreEnd")) continue;
            hits.add(g);
        }
        if (r.has("sort")) {
            String key = r.i("priceType") == 2 ? "goodsMoneyPrice" : "goodsScorePrice";
            Comparator<Map<String, Object>> c = Comparator.comparingDouble(g -> Json.num(g.get(key)));
            hits.sort(r.i("sort") == 2 ? c.reversed() : c);
        }
        int size = r.i("pageSize") <= 0 ? 10 : r.i("pageSize"), from = (Math.max(1, r.i("currentPage")) - 1) * size;
        List<Map<String, Object>> page = from >= hits.size() ? new ArrayList<>() : hits.subList(from, Math.min(hits.size(), from + size));
        Map<String, Object> out = ok(Json.copy(new ArrayList<>(page)));
        out.put("total", hits.size());
        return out;
    }

    private Object addAddress(Req r) {
        Map<String, Object> u = user(r, "tel");
        if (r.p("address").isEmpty() || r.p("administrativeRegion").isEmpty()) return fail(-1, "请填写收货地址");
        if (!r.p("contactTel").matches("1\\d{10}")) return fail(-1, "请填写正确的联系电话");
        List<Map<String, Object>> mine = srv.store.findAll("shopAddress", "tel", u.get("tel"));
        int acquiesce = mine.isEmpty() ? 1 : r.i("acquiesce");
        if (acquiesce == 1) mine.forEach(x -> x.put("acquiesce", 0));
        srv.store.table("shopAddress").add(0, Json.of("addressId", (int) srv.store.next(), "tel", u.get("tel"), "address", r.p("address"),
                "administrativeRegion", r.p("administrativeRegion"), "contactName", r.p("contactName"), "contactTel", r.p("contactTel"),
                "acquiesce", acquiesce));
        return ok(null, "添加成功");
    }

    private Map<String, Object> address(Req r) {
        Map<String, Object> a = srv.store.find("shopAddress", "addressId", r.p("addressId"));
        if (a == null || (r.has("tel") && !r.p("tel").equals(a.get("tel")))) throw refuse(-1, "地址不存在");
        return a;
    }

    /** Self-pickup points of a goods, nearest first from the given position. */
    private Object pickupPoints(Req r) {
        Map<String, Object> g = goods(r.i("goodsId"));
        List<Map<String, Object>> points = new ArrayList<>();
        for (Object p : Json.list(g.get("pickupList"))) {
            Map<String, Object> m = Json.copy(Json.map(p));
            if (r.has("loadLat") && r.has("loadLon")) {
                m.put("distance", Json.round(Wallet.km(r.d("loadLat"), r.d("loadLon"), Json.num(m.get("lat")), Json.num(m.get("lon")))));
            }
            points.add(m);
        }
        points.sort(Comparator.comparingDouble(m -> Json.num(m.get("distance"))));
        return ok(Json.of("goodsId", g.get("goodsId"), "deliveryMode", r.i("deliveryMode"), "goodsName", g.get("goodsName"),
                "goodsScorePrice", g.get("goodsScorePrice"), "goodsMoneyPrice", g.get("goodsMoneyPrice"),
                "goodsSpecDtoList", Json.copy(g.get("goodsSpecDtoList")), "pickupList", points));
    }

    private Object createOrder(Req r) {
        Map<String, Object> u = user(r, "orderPlacerTel"), g = goods(r.i("goodsId"));
        int num = r.i("goodsNum");
        if (num <= 0) return fail(-1, "请选择购买数量");
        Map<String, Object> spec = null;
        for (Object s : Json.list(g.get("goodsSpecDtoList"))) if (Json.integer(Json.map(s).get("goodsSpecId")) == r.i("goodsSpecId")) spec = Json.map(s);
        if (spec == null) return fail(-1, "请选择商品规格");
        if (Json.integer(spec.get("stock")) < num) return fail(-1, "库存不足");
        int limit = Json.integer(g.get("buyEmption")), bought = 0;
        for (Map<String, Object> o : srv.store.findAll("shopOrder", "orderPlacerTel", u.get("tel"))) {
            if (Json.integer(o.get("goodsId")) == r.i("goodsId") && Json.integer(o.get("orderStatus")) != 0) bought += Json.integer(o.get("goodsNum"));
        }
        if (limit > 0 && bought + num > limit) return fail(-1, "每人限购" + limit + "件");
        if (r.i("deliveryType") != 2 && r.p("deliveryAddress").isEmpty()) return fail(-1, "请选择收货地址");
        Map<String, Object> o = Json.of("orderId", (int) srv.store.next(), "orderCode", srv.store.code("SO"), "orderStatus", 1,
                "orderStatusName", "待支付", "goodsId", g.get("goodsId"), "goodsName", g.get("goodsName"), "goodsPic", g.get("goodsPic"),
                "goodsSpecId", spec.get("goodsSpecId"), "specName", spec.get("specName"), "goodsNum", num,
                "goodsScorePrice", g.get("goodsScorePrice"), "goodsMoneyPrice", g.get("goodsMoneyPrice"),
                "totalScore", Json.integer(g.get("goodsScorePrice")) * num, "totalMoney", Json.round(Json.num(g.get("goodsMoneyPrice")) * num),
                "deliveryType", r.i("deliveryType"), "deliveryAddress", r.p("deliveryAddress"), "consignee", r.p("consignee"),
                "consigneeTel", r.p("consigneeTel"), "orderPlacer", r.p("orderPlacer"), "orderPlacerTel", u.get("tel"),
                "platformId", r.i("platformId"), "createTime", Json.now());
        spec.put("stock", Json.integer(spec.get("stock")) - num);
        srv.store.table("shopOrder").add(0, o);
        return ok(Json.copy(o), "下单成功");
    }

    private Map<String, Object> order(Req r, Map<String, Object> o) {
        if (o == null) throw refuse(-1, "订单不存在");
        return o;
    }

    private static final String[] STATUS = {"已取消", "待支付", "待发货", "已发货", "待自提", "已完成", "已退款"};

    private void status(Map<String, Object> o, int s) {
        o.put("orderStatus", s);
        o.put("orderStatusName", STATUS[s]);
    }

    private Object cancel(Req r) {
        Map<String, Object> o = order(r, srv.store.find("shopOrder", "orderId", r.p("orderId")));
        int s = Json.integer(o.get("orderStatus"));
        if (s != 1 && s != 2 && s != 4) return fail(-1, "订单当前状态不能取消");
        if (s != 1) {
            Map<String, Object> u = srv.accounts.byTel(Json.str(o.get("orderPlacerTel")));
            u.put("points", Json.integer(u.get("points")) + Json.integer(o.get("totalScore")));
        }
        for (Object sp : Json.list(goods(Json.integer(o.get("goodsId"))).get("goodsSpecDtoList"))) {
            Map<String, Object> spec = Json.map(sp);
            if (Json.integer(spec.get("goodsSpecId")) == Json.integer(o.get("goodsSpecId"))) spec.put("stock", Json.integer(spec.get("stock")) + Json.integer(o.get("goodsNum")));
        }
        status(o, 0);
        o.put("orderDesc", r.p("orderDesc"));
        return ok(null, "订单已取消");
    }

    private Object pay(Req r) {
        Map<String, Object> o = order(r, srv.store.find("shopOrder", "orderCode", r.p("orderCode")));
        if (Json.integer(o.get("orderStatus")) != 1) return fail(-1, "订单不是待支付状态");
        if (Json.num(o.get("totalMoney")) > 0) return fail(-1, "订单含现金部分，当前没有可用的支付渠道");
        Map<String, Object> u = srv.accounts.byTel(Json.str(o.get("orderPlacerTel")));
        int points = Json.integer(u.get("points")), cost = Json.integer(o.get("totalScore"));
        if (points < cost) return fail(-1, "积分不足");
        u.put("points", points - cost);
        status(o, Json.integer(o.get("deliveryType")) == 2 ? 4 : 2);
        o.put("payTime", Json.now());
        return ok(null, "支付成功");
    }

    private Object orders(Req r) {
        List<Integer> statuses = new ArrayList<>();
        for (List<String> values : r.params.values()) {
            for (String v : values) {
                if (!v.startsWith("[")) continue;
                Matcher m = Pattern.compile("\\d+").matcher(v);
                while (m.find()) statuses.add(Integer.parseInt(m.group()));
            }
        }
        statuses.addAll(r.all("statusIds").stream().filter(v -> v.matches("\\d+")).map(Integer::parseInt).toList());
        List<Map<String, Object>> hits = new ArrayList<>();
        for (Map<String, Object> o : srv.store.findAll("shopOrder", "orderPlacerTel", r.p("orderPlacerTel"))) {
            if (!statuses.isEmpty() && !statuses.contains(Json.integer(o.get("orderStatus")))) continue;
            if (r.has("key") && !Json.str(o.get("goodsName")).contains(r.p("key")) && !Json.str(o.get("orderCode")).contains(r.p("key"))) continue;
            hits.add(o);
        }
        int size = r.i("size") <= 0 ? 10 : r.i("size"), from = (Math.max(1, r.i("current")) - 1) * size;
        List<Map<String, Object>> page = from >= hits.size() ? new ArrayList<>() : hits.subList(from, Math.min(hits.size(), from + size));
        Map<String, Object> out = ok(Json.copy(new ArrayList<>(page)));
        out.put("total", hits.size());
        return out;
    }
}
