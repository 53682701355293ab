// Stub API server, part: the endpoints of box lists, detail, box orders and the draw. Registered by StubServer.routes().
// A box order is priced from the box, the continuous-draw rule, a coupon and the points asked for; paying it goes through the
// Alipay stand-in, which calls the order's notify_url only when a test set it paid. The draw happens for a paid order only.
package stubs.server;

import com.google.gson.*;
import java.util.*;
import static stubs.server.StubServer.*;

final class BoxRoutes {
    static final double POINTS_PER_YUAN = 100, BOX_POINTS_PER_YUAN = 1;

    static void add(StubServer s) {
        Map<String, JsonObject> orders = new HashMap<>();   // order id -> box order (trial, mobile, paid, drawn prizes)
        s.on("POST", "/order/orderRecord/getOpenLuckyBagIntegralInfo", r -> trial(s, r));
        s.on("POST", "/order/orderRecord/openLuckyBag", r -> {
            JsonObject t = trial(s, r), o = t.deepCopy(), pay = new JsonObject();
            if (num(find(s.list("boxes"), "id", str(t, "boxId"), "盲盒"), "stock") < num(t, "times")) throw new Fail("500", "库存不足");
            String id = s.newId();
            o.addProperty("mobile", r.mobile());
            o.add("couponIds", r.body.getAsJsonObject().get("couponIds"));
            o.addProperty("orderNo", id);
            orders.put(id, o);
            boolean needPay = num(t, "payAmount") > 0;
            pay.addProperty("orderId", id);
            pay.addProperty("payId", id);
            pay.addProperty("needPay", needPay);
            // This order string is plain unsigned pairs that the PayTask of this stub SDK splits
            // on & and =, with out_trade_no, total_amount and subject at the top level; Alipay's
            // real app-pay order string is signed and carries those trade fields inside a
            // biz_content JSON, with notify_url beside it.
            pay.addProperty("orderInfo", "out_trade_no=" + id + "&total_amount=" + str(t, "payAmount") + "&subject=" + str(t, "boxName")
                    + "&notify_url=http://127.0.0.1:" + s.port() + "/api/v1/pay/alipayNotify");
            if (!needPay) paid(s, o);
            return pay;
        });
        // Alipay's asynchronous notice to the shop (sent by the stand-in PayTask when a test set the payment paid)
        s.on("POST", "/pay/alipayNotify", r -> {
            // Alipay's real notice is a signed form post, and the shop's handler is expected to
            // answer with the text success; this stub reads out_trade_no and trade_status as they
            // arrive and answers null.
            JsonObject o = orders.get(r.need("out_trade_no", "out_trade_no"));
            if (o != null && "TRADE_SUCCESS".equals(r.s("trade_status")) && !bool(o, "paid")) paid(s, o);
            return null;
        });
        s.on("GET", "/order/orderMain/getOrderStatusById", r -> {
            JsonObject o = orders.get(r.need("订单号", "id"));
            if (o == null) throw new Fail("500", "订单不存在");
            return bool(o, "paid");
        });
        s.on("GET", "/box/openBoxRecord", r -> {
            JsonObject o = orders.get(r.need("订单号", "orderId"));
            if (o == null || !r.mobile().equals(str(o, "mobile"))) throw new Fail("500", "订单不存在");
            if (!bool(o, "paid")) throw new Fail("500", "订单未支付");
            if (!o.has("prizes")) {
                JsonObject b = find(s.list("boxes"), "id", str(o, "boxId"), "盲盒");
                int times = (int) num(o, "times");
                if (num(b, "stock") < times) throw new Fail("500", "库存不足");
                b.addProperty("stock", (long) num(b, "stock") - times);
                b.addProperty("soldQuantity", (long) num(b, "soldQuantity") + times);
                JsonArray got = new JsonArray();
                for (JsonElement e : s.draw(str(o, "mobile"), str(b, "id"), times, o).getAsJsonArray("products")) {
                    JsonObject p = e.getAsJsonObject(), g = new JsonObject();
                    double level = 0;
                    for (JsonElement z : b.getAsJsonArray("prizes")) if (Objects.equals(str(p, "productId"), str(z.getAsJsonObject(), "productId"))) level = num(z.getAsJsonObject(), "level");
                    g.addProperty("id", str(p, "id"));
                    g.addProperty("name", str(p, "name"));
                    g.addProperty("price", String.format("%.2f", num(p, "price")));
                    g.addProperty("imageUrl", str(p, "image"));
                    g.addProperty("level", level);
                    g.addProperty("isRare", level == 1);
                    g.addProperty("type", "0");
                    g.addProperty("videoUrl", Objects.requireNonNullElse(str(b, "openVideoUrl"), "http://127.0.0.1:" + s.port() + "/media/open_box.mp4"));
                    got.add(g);
                }
                o.add("prizes", got);
            }
            return o.get("prizes");
        });
    }

    /** The payment arrived: the points, box points and coupon the order used are taken. */
    static void paid(StubServer s, JsonObject o) {
        String m = str(o, "mobile");
        o.addProperty("paid", true);
        if (num(o, "usedPoints") > 0) s.addPoints(m, -num(o, "usedPoints"), "开盒抵扣");
        JsonObject u = s.users.get(m);
        u.addProperty("jindou", num(u, "jindou") - num(o, "usedBoxPoints"));
        JsonElement ids = o.get("couponIds");
        if (ids != null && ids.isJsonArray()) for (JsonObject c : s.coupons.getOrDefault(m, List.of()))
            if (ids.getAsJsonArray().contains(new JsonPrimitive(str(c, "id")))) c.addProperty("status", 1);
    }

    /** The trial order (UnboxingOrder): box price × times, less the rule's discount and a coupon, then points and box points at their rates. */
    static JsonObject trial(StubServer s, StubServer.Req r) {
        JsonObject u = r.me(), b = find(s.list("boxes"), "id", r.need("盲盒", "boxId"), "盲盒"), t = new JsonObject();
        int times = Math.max(1, integer(r.s("count"), 1));
        JsonArray rules = b.has("rules") ? b.getAsJsonArray("rules") : s.seed.getAsJsonArray("continuityRules");
        double discount = 0, price = num(b, "price") * times;
        for (JsonElement e : rules) if (num(e.getAsJsonObject(), "times") == times) discount = num(e.getAsJsonObject(), "discountAmount");
        double pay = price - discount;
        JsonElement ids = r.body.getAsJsonObject().get("couponIds");
        if (ids != null && ids.isJsonArray()) for (JsonObject c : s.coupons.getOrDefault(str(u, "mobile"), List.of()))
            if (num(c, "status") == 0 && ids.getAsJsonArray().contains(new JsonPrimitive(str(c, "id"))))
                pay = num(c, "cardType") == 2 ? pay * num(c, "amountValue") : pay - num(c, "amountValue");
        pay = Math.max(0, pay);
        double coupon = price - discount - pay;
        double maxPoints = Math.floor(Math.min(num(u, "integral"), pay * POINTS_PER_YUAN));
        double points = Math.min(maxPoints, Math.max(0, num(r.body.getAsJsonObject(), "points")));
        pay -= points / POINTS_PER_YUAN;
        double maxBox = Math.floor(Math.min(num(u, "jindou"), pay * BOX_POINTS_PER_YUAN));
        double boxPoints = Math.min(maxBox, Math.max(0, num(r.body.getAsJsonObject(), "boxPoints")));
        pay -= boxPoints / BOX_POINTS_PER_YUAN;
        t.addProperty("boxId", str(b, "id"));
        t.addProperty("boxName", str(b, "name"));
        t.addProperty("times", times);
        t.addProperty("payAmount", String.format("%.2f", Math.max(0, pay)));
        t.addProperty("discountAmount", String.format("%.2f", discount));
        t.addProperty("couponAmount", String.format("%.2f", coupon));
        t.addProperty("pointsRate", POINTS_PER_YUAN);
        t.addProperty("boxPointsRate", BOX_POINTS_PER_YUAN);
        t.addProperty("maxPoints", maxPoints);
        t.addProperty("maxBoxPoints", maxBox);
        t.addProperty("suggestedPoints", maxPoints);
        t.addProperty("suggestedBoxPoints", maxBox);
        t.addProperty("isPointsEnabled", maxPoints > 0);
        t.addProperty("isBoxPointsEnabled", maxBox > 0);
        t.addProperty("usedPoints", points);
        t.addProperty("usedBoxPoints", boxPoints);
        t.addProperty("pointsDeduction", String.format("%.2f", points / POINTS_PER_YUAN));
        t.addProperty("boxPointsDeduction", String.format("%.2f", boxPoints / BOX_POINTS_PER_YUAN));
        t.addProperty("maxPointsDeduction", String.format("%.2f", maxPoints / POINTS_PER_YUAN));
        t.addProperty("maxBoxPointsDeduction", String.format("%.2f", maxBox / BOX_POINTS_PER_YUAN));
        return t;
    }
}
