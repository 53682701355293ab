// Stub API server, part: the endpoints of fast resell, gifts, points. Registered by StubServer.routes().
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import static stubs.server.StubServer.*;

final class ResellRoutes {
    static void add(StubServer s) {
        // points logs in the balance-log shape (category 2, a give-points subType 35 given / 46 received, or userId naming one
        // points log): type 7 got, 8 spent. Other balance-log requests go on to the route registered before this one (OrderRoutes).
        H balance = s.routes.get("GET /api/v1/member/sysMemberBalance/list");
        s.on("GET", "/member/sysMemberBalance/list", r -> !pointsLog(s, r) ? (balance == null ? page(r, List.of()) : balance.on(r))
                : page(r, s.points.getOrDefault(r.mobile(), List.of()).stream().filter(eq("id", r.s("userId"))).filter(eq("subType", r.s("subType")))
                .filter(o -> r.s("type") == null || (num(o, "type") == 1) == "7".equals(r.s("type"))).collect(Collectors.toList())));

        // gifts: the user's warehouse products can be sent; they move to the recipient's warehouse
        s.on("GET", "/spu/canSendList", r -> page(r, products(s, r.mobile()).map(p -> gift(s, p, null)).collect(Collectors.toList())));
        s.on("POST", "/order/orderSend/send", r -> {
            String m = r.mobile(), id = r.s("userId"), mobile = r.s("mobile");
            String to = s.users.values().stream().filter(u -> id != null ? id.equals(str(u, "userId")) : Objects.equals(mobile, str(u, "mobile")))
                    .map(u -> str(u, "mobile")).findFirst().orElse(null);
            if (to == null || to.equals(m)) throw new Fail("500", "接收用户不存在");
            JsonArray gifts = r.body.getAsJsonObject().getAsJsonArray("gifts");
            if (gifts == null || gifts.size() == 0) throw new Fail("500", "请选择赠送的商品");
            JsonObject rec = new JsonObject(), group = new JsonObject();
            JsonArray items = new JsonArray(), moved = new JsonArray();
            rec.addProperty("id", s.newId());
            for (JsonElement g : gifts) {
                JsonObject p = take(s, m, str(g.getAsJsonObject(), "productId"));
                moved.add(p);
                items.add(gift(s, p, str(rec, "id")));
            }
            group.addProperty("title", "好友赠送");
            group.add("products", moved);
            s.warehouse.computeIfAbsent(to, k -> new ArrayList<>()).add(0, group);
            rec.addProperty("fromMobile", m);
            rec.addProperty("fromUserId", str(r.me(), "userId"));
            rec.addProperty("toMobile", to);
            rec.addProperty("toUserId", str(s.users.get(to), "userId"));
            rec.addProperty("toUserMobile", to);
            rec.addProperty("createTime", s.now());
            rec.addProperty("sendItemTotal", items.size());
            double total = 0;
            for (JsonElement e : items) total += num(e.getAsJsonObject(), "price");
            rec.addProperty("allPrice", total);
            rec.addProperty("status", "0");
            rec.add("orderSendItemVOList", items);
            s.giftRecords.add(0, rec);
            return str(rec, "id");
        });
        s.on("GET", "/order/orderSend/page", r -> page(r, giftRecords(s, r.mobile(), r.s("sendType"))));
        s.on("GET", "/order/orderSend/detail", r -> find(s.giftRecords, "id", r.s("sendRecordId"), "赠送记录"));
        s.on("GET", "/order/orderSend/receiveDetail", r -> find(s.giftRecords, "id", r.s("orderItemId"), "赠送记录"));
        s.on("GET", "/order/orderSend/hasSendList", r -> page(r, giftRecords(s, r.mobile(), "2").stream()
                .flatMap(g -> items(g, "orderSendItemVOList")).collect(Collectors.toList())));

        // fast resell: a quote from the products' prices and the seed rates; the order takes the products and credits the income
        s.on("GET", "/spu/consignmentList", r -> {
            int type = integer(r.s("incomeType"), 1);
            return page(r, products(s, r.mobile()).map(p -> resell(s, p, type)).collect(Collectors.toList()));
        });
        s.on("POST", "/order/orderConsignment/pre", r -> quote(s, r.mobile(), r.body.getAsJsonArray()));
        s.on("POST", "/order/orderConsignment", r -> {
            String m = r.mobile();
            JsonObject q = quote(s, m, r.body.getAsJsonObject().getAsJsonArray("resellIds")), u = r.me(), rec = new JsonObject();
            List<JsonObject> sold = new ArrayList<>();
            for (JsonElement e : q.getAsJsonArray("productList")) sold.add(take(s, m, str(e.getAsJsonObject(), "productId")));
            if (num(q, "points") > 0) s.addPoints(m, num(q, "points"), "快售收入");
            u.addProperty("jindou", num(u, "jindou") + num(q, "boxPoints"));
            rec.addProperty("id", s.newId());
            rec.addProperty("mobile", m);
            rec.addProperty("consignmentType", num(q, "orderType"));
            rec.addProperty("allIncome", String.valueOf(num(q, "points") + num(q, "boxPoints")));
            rec.addProperty("allInteger", num(q, "points"));
            rec.addProperty("allJingdouIncome", num(q, "boxPoints"));
            rec.addProperty("allServiceFee", q.get("serviceAmount").getAsString());
            rec.addProperty("consignmentTotal", num(q, "quantity"));
            rec.addProperty("createTime", s.now());
            rec.addProperty("integralName", str(u, "integralName"));
            rec.addProperty("integralImg", str(u, "integralImg"));
            rec.add("consignmentItemVOList", q.get("productList"));
            // a one-product record's row shows that product, under the name of the box it was drawn from
            JsonObject first = sold.get(0);
            rec.addProperty("name", str(first, "name"));
            rec.addProperty("image", str(first, "image"));
            rec.addProperty("title", str(first, "boxName"));
            s.resellRecords.add(0, rec);
            return str(rec, "id");
        });
        s.on("GET", "/order/orderConsignment/page", r -> page(r, resellRecords(s, r.mobile(), r.s("consignmentType"))));
        s.on("GET", "/order/orderConsignment", r -> find(s.resellRecords, "id", r.s("orderConsignmentId"), "快售记录"));
        s.on("GET", "/order/orderConsignment/hasConsignmentList", r -> page(r, resellRecords(s, r.mobile(), r.s("consignmentType")).stream()
                .flatMap(g -> items(g, "consignmentItemVOList")).collect(Collectors.toList())));
    }

    /** Tags a give-points log (StubServer's giveIntegral) with its direction and the other user, as the give records read it. */
    static void giveLog(StubServer s, String mobile, int subType, String other, String remark) {
        JsonObject log = s.points.get(mobile).get(0), o = s.users.get(other);
        log.addProperty("subType", subType);
        log.addProperty(subType == 35 ? "userId" : "targetUserId", str(o, "userId"));
        if (subType == 35) log.addProperty("phoneNum", other);
        log.addProperty("remark", remark);
        log.addProperty("giveawayNo", str(log, "id"));
        log.addProperty("giveawayTime", str(log, "time"));
    }

    static boolean pointsLog(StubServer s, StubServer.Req r) {
        String id = r.s("userId");
        return "2".equals(r.s("category")) || r.s("subType") != null
                || id != null && s.points.getOrDefault(r.mobile(), List.of()).stream().anyMatch(o -> id.equals(str(o, "id")));
    }

    static Stream<JsonObject> products(StubServer s, String mobile) {
        return s.warehouse.getOrDefault(mobile, List.of()).stream().flatMap(g -> items(g, "products"));
    }

    static Stream<JsonObject> items(JsonObject o, String key) {
        List<JsonObject> l = new ArrayList<>();
        if (o.has(key)) o.getAsJsonArray(key).forEach(e -> l.add(e.getAsJsonObject()));
        return l.stream();
    }

    /** Removes one warehouse product (by its id or product id) from mobile's warehouse. */
    static JsonObject take(StubServer s, String mobile, String id) {
        for (JsonObject g : s.warehouse.getOrDefault(mobile, List.of())) {
            JsonArray a = g.getAsJsonArray("products");
            for (int i = 0; a != null && i < a.size(); i++) {
                JsonObject p = a.get(i).getAsJsonObject();
                if (id != null && (id.equals(str(p, "id")) || id.equals(str(p, "productId")))) return a.remove(i).getAsJsonObject();
            }
        }
        throw new Fail("500", "商品不存在");
    }

    static JsonObject gift(StubServer s, JsonObject p, String recordId) {
        JsonObject o = new JsonObject();
        // its price in points (the product's points price) and in box points (at the box orders' rate)
        o.addProperty("integeralDiscount", num(find(s.list("products"), "id", str(p, "productId"), "商品"), "integralPrice"));
        o.addProperty("jindouDiscount", num(p, "price") * BoxRoutes.BOX_POINTS_PER_YUAN);
        o.addProperty("id", str(p, "id"));
        o.addProperty("productId", str(p, "id"));
        o.addProperty("title", str(p, "name"));
        o.addProperty("img", str(p, "image"));
        o.addProperty("price", num(p, "price"));
        o.addProperty("paymentAmount", num(p, "price"));
        o.addProperty("skuCnt", Math.max(1, num(p, "quantity")));
        o.addProperty("sendRecordId", recordId);
        return o;
    }

    static List<JsonObject> giftRecords(StubServer s, String mobile, String sendType) {
        String who = "2".equals(sendType) ? "toMobile" : "fromMobile";
        return s.giftRecords.stream().filter(eq(who, mobile)).collect(Collectors.toList());
    }

    static List<JsonObject> resellRecords(StubServer s, String mobile, String type) {
        return s.resellRecords.stream().filter(eq("mobile", mobile))
                .filter(o -> type == null || integer(type, 0) == 0 || integer(type, 0) == (int) num(o, "consignmentType")).collect(Collectors.toList());
    }

    /** One product's resell quote: the service fee by the seed rate, the rest paid in points (type 1) or box points (type 2). */
    static JsonObject resell(StubServer s, JsonObject p, int type) {
        JsonObject rates = s.seed.getAsJsonObject("resellRates"), o = new JsonObject();
        double price = num(p, "price"), fee = price * num(rates, "serviceRate") / 100, rest = price - fee;
        p.addProperty("incomeType", type);
        o.addProperty("id", str(p, "id"));
        o.addProperty("productId", str(p, "id"));
        o.addProperty("name", str(p, "name"));
        o.addProperty("image", str(p, "image"));
        o.addProperty("price", price);
        // what the product cost the user: the price of the box it was drawn from (nothing for a free gift)
        o.addProperty("payAmount", String.format("%.2f", p.has("boxId") ? num(find(s.list("boxes"), "id", str(p, "boxId"), "盲盒"), "price") : 0));
        o.addProperty("quantity", Math.max(1, num(p, "quantity")));
        o.addProperty("count", num(o, "quantity"));
        o.addProperty("fee", fee);
        o.addProperty("points", type == 1 ? rest * num(rates, "pointsRate") : 0);
        o.addProperty("boxPoints", type == 2 ? rest * num(rates, "boxPointsRate") : 0);
        o.addProperty("fourthAmount", num(o, "points"));
        o.addProperty("secondAmount", num(o, "boxPoints"));
        o.addProperty("sizeFilter", str(rates, "serviceRate"));
        o.addProperty("keyword", str(rates, "pointsRate"));
        o.addProperty("sortOrder", str(rates, "boxPointsRate"));
        return o;
    }

    static JsonObject quote(StubServer s, String mobile, JsonArray ids) {
        if (ids == null || ids.size() == 0) throw new Fail("500", "请选择快售的商品");
        List<String> want = new ArrayList<>();
        ids.forEach(e -> want.add(e.getAsString()));
        List<JsonObject> got = products(s, mobile).filter(p -> want.contains(str(p, "id")))
                .map(p -> resell(s, p, integer(str(p, "incomeType"), 1))).collect(Collectors.toList());
        // a product already put up for resell (a reselling row) is quoted as its resale was
        resellRecords(s, mobile, null).stream().flatMap(g -> items(g, "consignmentItemVOList")).filter(p -> want.contains(str(p, "id"))).forEach(got::add);
        if (got.size() != want.size()) throw new Fail("500", "商品不存在");
        JsonObject o = new JsonObject();
        double price = 0, fee = 0, points = 0, box = 0;
        for (JsonObject p : got) {
            price += num(p, "price");
            fee += num(p, "fee");
            points += num(p, "points");
            box += num(p, "boxPoints");
        }
        o.addProperty("orderType", box > 0 ? 2 : 1);
        o.addProperty("spaceName", str(s.users.get(mobile), box > 0 ? "jindouName" : "integralName"));   // what the income is paid in
        o.addProperty("quantity", got.size());
        o.addProperty("price", String.format("%.2f", price));
        o.addProperty("totalPrice", String.format("%.2f", price));
        o.addProperty("serviceAmount", String.format("%.2f", fee));
        o.addProperty("points", points);
        o.addProperty("boxPoints", box);
        o.add("productList", StubServer.G.toJsonTree(got));
        return o;
    }
}
