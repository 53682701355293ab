// Stub API server, part: the endpoints of the user's box, unboxing records, breakdown. Registered by StubServer.routes().
// Breakdown: the chosen warehouse products (held, status 0) turn into points worth their value (price x quantity).
package stubs.server;

import com.google.gson.*;
import java.util.*;
import java.util.stream.*;

final class UserBoxRoutes {
    static final Map<String, List<JsonObject>> breakdowns = new HashMap<>(); // mobile -> breakdown orders, newest first

    static final Map<String, List<JsonObject>> unboxings = new HashMap<>(); // mobile -> box openings, newest first

    /**
     * One box opening's record (draw() calls it): the box, the prizes, and the order's figures (none: the full price paid), each
     * under the name that the detail page's slot beside its label reads: cardPhone 盲盒, discountDisplay 连开优惠, couponMoney 优惠券,
     * verifierPronoun 积分抵扣, payAmount 盒币抵扣, note 实付款, pointsText 下单时间, linkCheckText 记录编号, pointsName 支付方式, statusBadgeText 订单编号.
     */
    static void record(StubServer s, String m, JsonObject box, JsonArray got, JsonObject order) {
        JsonObject o = new JsonObject();
        o.addProperty("id", s.newId());
        JsonArray products = new JsonArray();
        for (JsonElement e : got) {
            JsonObject p = e.getAsJsonObject(), i = new JsonObject();
            i.addProperty("id", StubServer.str(p, "id"));
            i.addProperty("title", StubServer.str(p, "name"));
            i.addProperty("image", StubServer.str(p, "image"));
            i.addProperty("productAmount", StubServer.num(p, "price"));
            i.addProperty("number", StubServer.num(p, "quantity"));
            i.addProperty("boxName", StubServer.str(box, "name"));
            for (JsonElement z : box.getAsJsonArray("goodsList"))   // the prize's chance in its box
                if (Objects.equals(StubServer.str(z.getAsJsonObject(), "productId"), StubServer.str(p, "productId"))) i.addProperty("percent", StubServer.num(z.getAsJsonObject(), "ratio"));
            products.add(i);
            p.addProperty("orderNo", StubServer.str(o, "id"));
        }
        o.addProperty("boxName", StubServer.str(box, "name"));
        o.addProperty("boxImage", StubServer.str(box, "boxImage"));
        o.addProperty("boxPrice", StubServer.str(box, "price"));
        o.addProperty("quantity", got.size());
        o.addProperty("productQuantity", got.size());
        o.addProperty("price", fmt(StubServer.num(box, "price") * got.size()));
        o.addProperty("totalAmount", StubServer.str(o, "price"));
        o.addProperty("time", s.now());
        o.addProperty("cardPhone", StubServer.str(box, "name"));
        o.addProperty("discountDisplay", order == null ? "0" : StubServer.str(order, "discountAmount"));
        o.addProperty("couponMoney", order == null ? "0" : StubServer.str(order, "couponAmount"));
        o.addProperty("verifierPronoun", order == null ? "0" : StubServer.str(order, "pointsDeduction"));
        o.addProperty("payAmount", order == null ? "0" : StubServer.str(order, "boxPointsDeduction"));
        o.addProperty("note", order == null ? StubServer.str(o, "price") : StubServer.str(order, "payAmount"));
        o.addProperty("pointsText", StubServer.str(o, "time"));
        o.addProperty("linkCheckText", StubServer.str(o, "id"));
        o.addProperty("pointsName", order == null || StubServer.num(order, "payAmount") > 0 ? "支付宝" : "无需支付");
        if (order != null) o.addProperty("statusBadgeText", StubServer.str(order, "orderNo"));
        o.add("products", products);
        unboxings.computeIfAbsent(m, k -> new ArrayList<>()).add(0, o);
    }

    static void add(StubServer s) {
        // the openings, or the one asked for; each prize's status: 1 still held, 6 broken down, 0 gone otherwise
        s.on("GET", "/order/orderRecord/listByRecord", r -> {
            String m = r.mobile();
            Set<String> held = s.warehouse.getOrDefault(m, List.of()).stream().flatMap(g -> StreamSupport.stream(g.getAsJsonArray("products").spliterator(), false))
                    .map(p -> StubServer.str(p.getAsJsonObject(), "id")).collect(Collectors.toSet());
            Set<String> broken = breakdowns.getOrDefault(m, List.of()).stream().flatMap(o -> StreamSupport.stream(o.getAsJsonArray("held").spliterator(), false))
                    .map(p -> StubServer.str(p.getAsJsonObject(), "id")).collect(Collectors.toSet());
            List<JsonObject> all = unboxings.getOrDefault(m, List.of()).stream().filter(StubServer.eq("id", r.s("orderId"))).collect(Collectors.toList());
            for (JsonObject o : all) for (JsonElement e : o.getAsJsonArray("products"))
                e.getAsJsonObject().addProperty("status", held.contains(id(e)) ? 1 : broken.contains(id(e)) ? 6 : 0);
            return StubServer.page(r, all);
        });
        s.on("POST", "/order/orderRecord/toResolve", r -> order(s, r.mobile(), chosen(s, r), null));
        s.on("POST", "/order/orderRecord/resolve", r -> {
            String m = r.mobile();
            List<JsonObject> got = chosen(s, r);
            JsonObject o = order(s, m, got, s.newId());
            for (JsonObject g : s.warehouse.get(m)) for (Iterator<JsonElement> i = g.getAsJsonArray("products").iterator(); i.hasNext(); ) if (got.contains(i.next().getAsJsonObject())) i.remove();
            s.warehouse.get(m).removeIf(g -> g.getAsJsonArray("products").size() == 0);
            s.addPoints(m, StubServer.num(o, "points"), "分解获得");
            breakdowns.computeIfAbsent(m, k -> new ArrayList<>()).add(0, o);
            return StubServer.str(o, "url");
        });
        s.on("GET", "/order/orderRecord/resolveRecord", r -> {
            List<JsonObject> all = breakdowns.getOrDefault(r.mobile(), List.of());
            JsonObject l = new JsonObject();
            l.addProperty("title", "累计分解获得积分");
            l.addProperty("points", fmt(all.stream().mapToDouble(o -> StubServer.num(o, "points")).sum()));
            l.add("list", StubServer.page(r, all).get("list"));
            return l;
        });
        s.on("GET", "/order/orderRecord/resolveDetail", r ->
                StubServer.find(breakdowns.getOrDefault(r.mobile(), List.of()), "orderId", r.s("resolveRecordNum"), "分解记录"));
        // a held product's chosen spec (its SKU), kept for the next listing
        s.on("POST", "/order/orderRecord/saveBagBefore", r -> {
            String id = r.need("商品", "productId"), spec = r.need("规格", "specId");
            List<JsonObject> got = ResellRoutes.products(s, r.mobile()).filter(p -> id.equals(StubServer.str(p, "id"))).collect(Collectors.toList());
            if (got.isEmpty()) throw new StubServer.Fail("500", "商品不在仓库中");
            got.forEach(p -> {
                p.addProperty("specId", spec);
                p.addProperty("spec", MallRoutes.specName(MallRoutes.product(s, StubServer.str(p, "productId")), spec));
            });
            return null;
        });
        // the broken-down products, one group per breakdown
        s.on("GET", "/order/orderRecord/resolvedSpuList", r -> StubServer.page(r, breakdowns.getOrDefault(r.mobile(), List.of()).stream().map(o -> {
            JsonObject g = new JsonObject();
            g.addProperty("title", StubServer.str(o, "time"));
            g.add("products", o.get("held"));
            return g;
        }).collect(Collectors.toList())));
    }

    /** The user's held products named by the request's ids (their item ids); none is refused. */
    static List<JsonObject> chosen(StubServer s, StubServer.Req r) {
        JsonElement ids = r.body != null && r.body.isJsonObject() ? r.body.getAsJsonObject().get("ids") : null;
        Set<String> want = new HashSet<>();
        if (ids != null && ids.isJsonArray()) ids.getAsJsonArray().forEach(e -> { if (!e.isJsonNull()) want.add(e.getAsString()); });
        List<JsonObject> got = s.warehouse.getOrDefault(r.mobile(), List.of()).stream().flatMap(g -> StreamSupport.stream(g.getAsJsonArray("products").spliterator(), false))
                .map(JsonElement::getAsJsonObject).filter(p -> want.contains(StubServer.str(p, "id")) && StubServer.num(p, "status") == 0).collect(Collectors.toList());
        if (got.isEmpty()) throw new StubServer.Fail("500", "请选择要分解的商品");
        return got;
    }

    static JsonObject order(StubServer s, String m, List<JsonObject> got, String id) {
        JsonObject o = new JsonObject();
        JsonArray products = new JsonArray(), held = new JsonArray();
        double points = 0;
        for (JsonObject p : got) {
            int n = Math.max(1, (int) StubServer.num(p, "quantity"));
            points += StubServer.num(p, "price") * n;
            JsonObject i = new JsonObject();
            i.addProperty("title", StubServer.str(p, "name"));
            i.addProperty("image", StubServer.str(p, "image"));
            i.addProperty("price", StubServer.str(p, "price"));
            i.addProperty("count", n);
            products.add(i);
            held.add(p.deepCopy());
        }
        o.addProperty("orderId", id);
        o.addProperty("title", "分解" + got.size() + "件商品");
        o.addProperty("time", s.now());
        o.addProperty("points", fmt(points));
        o.addProperty("totalPoints", fmt(points));
        o.addProperty("pointsIcon", "");
        o.addProperty("icon", "");
        if (id != null) o.addProperty("url", "http://127.0.0.1:" + s.port() + "/h5/breakdown/" + id);
        o.add("products", products);
        if (id != null) o.add("held", held);
        return o;
    }

    static String id(JsonElement e) {
        return StubServer.str(e.getAsJsonObject(), "id");
    }

    static String fmt(double v) {
        return v == Math.floor(v) ? String.valueOf((long) v) : String.valueOf(Math.round(v * 100) / 100.0);
    }
}
