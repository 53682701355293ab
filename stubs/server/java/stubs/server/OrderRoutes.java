// Stub API server, part: the endpoints of orders, payment, recharge, balance, withdrawals, after-sale, logistics. Registered by StubServer.routes().
// Orders: status 0 unpaid, 1 to ship, 3 shipped, 4 received (to comment; a points order, type 4, is done: 5), 6 cancelled; an Alipay payment is settled by
// Alipay's notice (the stand-in PayTask posts it to the order string's notify_url when a test set it paid; StubServer.alipayPaid),
// which the status check then reports.
package stubs.server;

import com.google.gson.*;
import java.util.*;
import java.util.stream.Collectors;

final class OrderRoutes {
    static final String[] STATUS = {"待付款", "待发货", "", "待收货", "待评价", "已完成", "已关闭"};

    static void add(StubServer s) {
        s.on("POST", "/order/orderMain/create", r -> pay(s, order(s, r)));
        s.on("POST", "/order/orderMain/createBefore", r -> before(s, r));
        s.on("POST", "/order/orderMain/pay", r -> pay(s, mine(s, r, r.need("订单", "orderId"))));
        // The status check and Alipay's notice: ids that are not these orders' go on to the routes registered before (BoxRoutes).
        StubServer.H status = s.routes.get("GET /api/v1/order/orderMain/getOrderStatusById"), notice = s.routes.get("POST /api/v1/pay/alipayNotify");
        s.on("GET", "/order/orderMain/getOrderStatusById", r -> {
            String id = r.need("订单", "id");
            Optional<JsonObject> o = s.orders.getOrDefault(r.mobile(), List.of()).stream().filter(x -> id.equals(StubServer.str(x, "payId")) || id.equals(StubServer.str(x, "id"))).findFirst();
            return o.isEmpty() && status != null ? status.on(r) : o.filter(x -> StubServer.num(x, "status") != 0 && StubServer.num(x, "status") != 6).isPresent();
        });
        // Unlike Alipay's real signed notice, which expects the reply text success, this handler
        // reads out_trade_no and trade_status as they arrive and answers null or whatever the
        // earlier handler answers.
        s.on("POST", "/pay/alipayNotify", r -> {
            String id = r.need("out_trade_no", "out_trade_no");
            boolean mine = s.orders.values().stream().flatMap(List::stream).anyMatch(o -> id.equals(StubServer.str(o, "payId")));
            if (mine && "TRADE_SUCCESS".equals(r.s("trade_status"))) s.alipayPaid(id);
            return mine || notice == null ? null : notice.on(r);
        });
        s.on("GET", "/order/orderMain/list", r -> StubServer.page(r, s.orders.getOrDefault(r.mobile(), List.of()).stream()
                .filter(StubServer.eq("status", r.s("status", "orderStatus"))).filter(StubServer.eq("orderType", r.s("orderType")))
                .filter(StubServer.eq("id", r.s("orderId", "detailId"))).collect(Collectors.toList())));
        s.on("POST", "/order/orderMain/cancelOrder", r -> {
            JsonObject o = mine(s, r, r.need("订单", "orderId"));
            if (StubServer.num(o, "status") != 0) throw new StubServer.Fail("500", "订单不可取消");
            status(o, 6);
            o.addProperty("cancelTime", s.now());
            return null;
        });
        s.on("POST", "/order/orderMain/confirmReceiving", r -> {
            JsonObject o = mine(s, r, r.need("订单", "orderId"));
            if (StubServer.num(o, "status") != 3) throw new StubServer.Fail("500", "订单未发货");
            status(o, "4".equals(StubServer.str(o, "orderType")) ? 5 : 4);   // the points-order tabs ask 1, 3, 5
            o.addProperty("receivedTime", s.now());
            return null;
        });
        s.on("GET", "/order/orderMain/getOrderMainLogisticsById", r -> {
            JsonObject o = mine(s, r, r.need("订单", "id"));
            List<JsonObject> packs = new ArrayList<>();
            for (JsonElement e : o.getAsJsonArray("orderItemList")) {
                JsonObject p = new JsonObject(), i = e.getAsJsonObject();
                p.addProperty("orderId", StubServer.str(i, "id"));
                p.addProperty("trackingNumber", StubServer.str(i, "logisticsNo"));
                p.addProperty("company", StubServer.str(i, "logisticsComCode"));
                packs.add(p);
            }
            return packs;
        });
        s.on("GET", "/order/orderMain/getLogisticsDetail", r -> {
            String id = r.need("订单", "id");
            for (JsonObject o : s.orders.getOrDefault(r.mobile(), List.of()))
                for (JsonElement e : o.getAsJsonArray("orderItemList")) {
                    JsonObject i = e.getAsJsonObject();
                    if (!id.equals(StubServer.str(o, "id")) && !id.equals(StubServer.str(i, "id"))) continue;
                    JsonObject l = new JsonObject(), info = new JsonObject(), p = new JsonObject();
                    JsonObject a = o.getAsJsonObject("orderAddr");
                    l.addProperty("address", a == null ? null : StubServer.str(a, "contactName") + " " + StubServer.str(a, "receiverAddrComplete"));
                    l.addProperty("company", StubServer.str(i, "logisticsComCode"));
                    l.addProperty("trackingNumber", StubServer.str(i, "logisticsNo"));
                    if (i.has("logisticsNo")) l.addProperty("logisticsNumber", StubServer.str(i, "logisticsComCode") + " " + StubServer.str(i, "logisticsNo"));
                    info.add("data", o.has("traces") ? o.get("traces") : new JsonArray());
                    l.add("info", info);
                    p.addProperty("productName", StubServer.str(i, "commodityName"));
                    p.addProperty("productImageUrl", StubServer.str(i, "skuImg"));
                    p.addProperty("productPrice", StubServer.str(i, "skuPrice"));
                    p.addProperty("spec", StubServer.str(i, "specsDesc"));
                    p.addProperty("quantity", StubServer.num(i, "skuCnt"));
                    JsonArray ps = new JsonArray();
                    ps.add(p);
                    l.add("products", ps);
                    return l;
                }
            throw new StubServer.Fail("500", "物流信息不存在");
        });

        // balance: brief, log (type 1 got, 2 used, 21 withdrawals), withdraw, recharge
        s.on("GET", "/member/sysMemberBalance/getSysMemberBalanceDetail", r -> {
            JsonObject u = r.me(), b = new JsonObject();
            b.addProperty("accountId", StubServer.str(u, "userId"));
            b.addProperty("balance", StubServer.num(u, "balanceAmount"));
            b.addProperty("consumedTotal", String.format("%.2f", s.balanceLog.getOrDefault(r.mobile(), List.of()).stream().filter(l -> StubServer.num(l, "type") != 1).mapToDouble(l -> StubServer.num(l, "amount")).sum()));
            b.addProperty("grandTotal", String.format("%.2f", s.balanceLog.getOrDefault(r.mobile(), List.of()).stream().filter(l -> StubServer.num(l, "type") == 1).mapToDouble(l -> StubServer.num(l, "amount")).sum()));
            return b;
        });
        s.on("GET", "/member/sysMemberBalance/createBefore", r -> {
            JsonObject w = new JsonObject();
            w.addProperty("balance", StubServer.num(r.me(), "balanceAmount"));
            w.addProperty("minAmount", 1);
            w.addProperty("account", StubServer.str(r.me(), "mobile"));
            return w;
        });
        s.on("POST", "/member/sysMemberBalance/create", r -> {
            double n = StubServer.num(r.body.getAsJsonObject(), "coins");
            String account = r.need("账号", "account");
            if (n <= 0 || n > StubServer.num(r.me(), "balanceAmount")) throw new StubServer.Fail("500", "余额不足");
            JsonObject l = s.addBalance(r.mobile(), -n, 21, "提现");
            String id = s.newId();
            l.addProperty("withdrawId", id);
            l.addProperty("status", "0");
            l.addProperty("statusText", "审核中");
            l.addProperty("channel", "1");
            l.addProperty("account", account);
            l.addProperty("orderNo", "W" + id);
            JsonArray steps = new JsonArray();
            JsonObject st = new JsonObject();
            st.addProperty("typeName", "提交申请");
            st.addProperty("name", "提现申请已提交");
            st.addProperty("time", s.now());
            st.addProperty("amount", String.format("%.2f", n));
            steps.add(st);
            l.add("detailList", steps);
            return null;
        });
        s.on("GET", "/member/sysMemberBalance/list", r -> {
            String w = r.s("userId");
            return StubServer.page(r, s.balanceLog.getOrDefault(r.mobile(), List.of()).stream().filter(StubServer.eq("type", r.s("type")))
                    .filter(StubServer.eq("status", r.s("status"))).filter(l -> w == null || w.equals(StubServer.str(l, "withdrawId")) || w.equals(StubServer.str(r.me(), "userId")))
                    .collect(Collectors.toList()));
        });
        s.on("GET", "/member/sysMemberBalance/balanceRechargeBefore", r -> {
            JsonObject i = new JsonObject();
            i.addProperty("balance", StubServer.num(r.me(), "balanceAmount"));
            i.add("amounts", StubServer.G.toJsonTree(List.of(Map.of("amount", "50"), Map.of("amount", "100"), Map.of("amount", "500"))));
            i.addProperty("statement", "充值即表示同意《买家须知》");
            return i;
        });
        s.on("POST", "/member/sysMemberBalance/balanceRecharge", r -> {
            double n = Double.parseDouble(r.need("金额", "amount"));
            if (n <= 0) throw new StubServer.Fail("500", "金额有误");
            JsonObject o = new JsonObject();
            o.addProperty("id", s.newId());
            o.addProperty("recharge", n);
            o.addProperty("status", 0);
            o.add("orderItemList", new JsonArray());
            s.orders.computeIfAbsent(r.mobile(), k -> new ArrayList<>()).add(o);
            return pay(s, o);
        });

        // after-sale orders: status 1 in progress, 2 finished
        s.on("GET", "/order/v1/order/orderRefundApplyMain/list", r -> StubServer.page(r, s.afterSales.getOrDefault(r.mobile(), List.of()).stream()
                .filter(StubServer.eq("status", r.s("status"))).collect(Collectors.toList())));
        s.on("GET", "/order/v1/order/orderRefundApplyMain/getOrderRefundApplyMainDetail", r ->
                StubServer.find(s.afterSales.getOrDefault(r.mobile(), List.of()), "orderId", r.s("id"), "售后单"));
    }

    /** A new order from an OrderReq: the product's price times the quantity, less the coupons (cardType 1 an amount, 2 a
     *  discount rate capped at maxReduceCost) and the points and box points deducted (100 to the yuan). */
    static JsonObject order(StubServer s, StubServer.Req r) {
        JsonObject q = r.body.getAsJsonObject(), u = r.me(), p = StubServer.find(s.list("products"), "id", StubServer.str(q, "productId"), "商品");
        long n = Math.max(1, (long) StubServer.num(q, "quantity"));
        double total = StubServer.num(p, "price") * n, coupon = 0, points = StubServer.num(q, "pointsDeduct"), boxPoints = StubServer.num(q, "boxPointsDeduct");
        if (points > StubServer.num(u, "integral") || boxPoints > StubServer.num(u, "jindou")) throw new StubServer.Fail("500", "积分不足");
        JsonArray ids = q.has("couponIds") && q.get("couponIds").isJsonArray() ? q.getAsJsonArray("couponIds") : new JsonArray();
        for (JsonElement id : ids) {
            JsonObject c = StubServer.find(s.coupons.getOrDefault(r.mobile(), List.of()), "id", id.getAsString(), "优惠券");
            if (StubServer.num(c, "status") != 0) throw new StubServer.Fail("500", "优惠券不可用");
            double v = StubServer.num(c, "amountValue"), d = StubServer.num(c, "cardType") == 2 ? total * (1 - v) : v, most = StubServer.num(c, "maxReduceCost");
            coupon += most > 0 ? Math.min(d, most) : d;
            c.addProperty("status", 1);
        }
        double pay = Math.max(0, total - coupon - points / 100 - boxPoints / 100);
        if (points > 0) s.addPoints(r.mobile(), -points, "订单抵扣");
        u.addProperty("jindou", StubServer.num(u, "jindou") - boxPoints);
        String id = s.newId();
        JsonObject o = new JsonObject(), i = new JsonObject();
        o.addProperty("id", id);
        o.addProperty("orderId", "D" + id);
        o.addProperty("orderType", String.valueOf((int) StubServer.num(q, "orderType")));
        o.addProperty("totalAmount", String.format("%.2f", total));
        o.addProperty("commodityTotalAmount", String.format("%.2f", total));
        o.addProperty("discountAmount", String.format("%.2f", coupon));
        o.addProperty("integeralDiscountAmount", String.format("%.2f", points / 100));
        o.addProperty("jindouDiscountAmount", String.format("%.2f", boxPoints / 100));
        o.addProperty("discountTotal", String.format("%.2f", coupon + points / 100 + boxPoints / 100));
        o.addProperty("paymentAmount", String.format("%.2f", pay));
        o.addProperty("deliveryFee", "0.00");
        o.addProperty("createTime", s.now());
        o.addProperty("autoCancelTime", String.valueOf(System.currentTimeMillis() + 30 * 60_000L));
        o.addProperty("buyerMemo", StubServer.str(q, "remark"));
        o.addProperty("payType", pay > 0 || points == 0 ? 1 : 3);   // 1 Alipay (the app's one way to pay), 3 points
        i.addProperty("id", s.newId());
        i.addProperty("spuId", StubServer.str(p, "id"));
        i.addProperty("commodityName", StubServer.str(p, "title"));
        i.addProperty("skuId", StubServer.str(q, "skuId"));
        i.addProperty("skuCnt", n);
        i.addProperty("skuPrice", String.format("%.2f", StubServer.num(p, "price")));
        i.addProperty("skuImg", StubServer.str(p, "image"));
        i.addProperty("specsDesc", MallRoutes.specName(p, StubServer.str(q, "skuId")));
        i.addProperty("skuSpec", StubServer.str(i, "specsDesc"));   // the order detail's line reads the spec here
        i.addProperty("totalAmount", String.format("%.2f", total));
        JsonArray items = new JsonArray();
        items.add(i);
        o.add("orderItemList", items);
        JsonObject a = s.addresses.getOrDefault(r.mobile(), List.of()).stream().filter(StubServer.eq("id", StubServer.str(q, "addressId"))).findFirst().orElse(null);
        if (a != null) {
            JsonObject oa = new JsonObject();
            oa.addProperty("contactName", StubServer.str(a, "contactName"));
            oa.addProperty("contactPhone", StubServer.str(a, "contactPhone"));
            oa.addProperty("receiverAddrComplete", StubServer.str(a, "fullAddress"));
            o.add("orderAddr", oa);
        }
        status(o, pay == 0 ? 1 : 0);
        s.orders.computeIfAbsent(r.mobile(), k -> new ArrayList<>()).add(0, o);
        return o;
    }

    /** The order to confirm (OrderInfo) for an OrderReq, priced as order() prices it but taking nothing; with the points and box
     *  points the product allows (integralCashMax / jindouCashMax a piece, at most the balance and what is left to pay). */
    static JsonObject before(StubServer s, StubServer.Req r) {
        JsonObject q = r.body.getAsJsonObject(), u = r.me(), p = StubServer.find(s.list("products"), "id", StubServer.str(q, "productId"), "商品"), o = new JsonObject();
        long n = Math.max(1, (long) StubServer.num(q, "quantity"));
        double total = StubServer.num(p, "price") * n, coupon = 0, points = StubServer.num(q, "pointsDeduct"), boxPoints = StubServer.num(q, "boxPointsDeduct");
        if (points > StubServer.num(u, "integral") || boxPoints > StubServer.num(u, "jindou")) throw new StubServer.Fail("500", "积分不足");
        List<JsonObject> mine = s.coupons.getOrDefault(r.mobile(), List.of());
        if (q.has("couponIds") && q.get("couponIds").isJsonArray()) for (JsonElement id : q.getAsJsonArray("couponIds")) {
            JsonObject c = StubServer.find(mine, "id", id.getAsString(), "优惠券");
            double v = StubServer.num(c, "amountValue"), d = StubServer.num(c, "cardType") == 2 ? total * (1 - v) : v, most = StubServer.num(c, "maxReduceCost");
            coupon += most > 0 ? Math.min(d, most) : d;
        }
        o.addProperty("commodityName", StubServer.str(p, "title"));
        o.addProperty("skuImg", StubServer.str(p, "image"));
        o.addProperty("skuCnt", n);
        o.addProperty("skuPrice", StubServer.num(p, "price"));
        o.addProperty("specsDesc", MallRoutes.specName(p, StubServer.str(q, "skuId")));
        o.addProperty("stock", (long) StubServer.num(p, "currentStock"));
        o.addProperty("totalAmount", total);
        o.addProperty("deliveryFee", 0);
        o.addProperty("discountAmount", coupon);
        o.addProperty("discountTotal", coupon + points / 100 + boxPoints / 100);
        o.addProperty("total", Math.max(0, total - coupon - points / 100 - boxPoints / 100));
        o.addProperty("marketingCardInsCnt", mine.stream().filter(c -> StubServer.num(c, "status") == 0).count());
        points(o, p, "integralCash", u, "integral", total - coupon, points, "boxCash", "indexIntegeral", "integeralDiscountAmount", "maxDeductionIntegeral", "maxDeduction", "maxShiDeduction", "maxShiDeductionAmount", "integralProportion", "integeralDiscountMin", "integeralDiscountMinAmount");
        points(o, p, "jindouCash", u, "jindou", total - coupon, boxPoints, "jinDouBoxCash", "jinDouIndexIntegeral", "jinDouIntegeralDiscountAmount", "jinDouMaxDeductionIntegeral", "jinDouMaxDeduction", "jindouMaxShiDeduction", "jindouMaxShiDeductionAmount", "jindouProportion", "jinDouIntegeralDiscountMin", "jinDouIntegeralDiscountMinAmount");
        String at = StubServer.str(q, "addressId");
        s.addresses.getOrDefault(r.mobile(), List.of()).stream().filter(a -> at == null ? StubServer.bool(a, "isDefault") : at.equals(StubServer.str(a, "id"))).findFirst().ifPresent(a -> {
            o.addProperty("receiverAddrId", StubServer.str(a, "id"));
            o.addProperty("nickname", StubServer.str(a, "contactName"));
            o.addProperty("mobile", StubServer.str(a, "contactPhone"));
            o.addProperty("shengshiqu", StubServer.str(a, "region"));
            o.addProperty("receiverAddrComplete", StubServer.str(a, "detailAddress"));
        });
        return o;
    }

    /** One kind of points on the order to confirm, under the names k: allowed when the product sets a cap (a piece), the most
     *  usable (100 to the yuan, also the suggestion), the amount used and the least. */
    static void points(JsonObject o, JsonObject p, String cap, JsonObject u, String balance, double left, double used, String... k) {
        double most = Math.max(0, Math.floor(Math.min(Math.min(StubServer.num(p, cap + "Max") * StubServer.num(o, "skuCnt"), StubServer.num(u, balance)), left * 100)));
        o.addProperty(k[0], StubServer.num(p, cap + "Max") > 0);
        o.addProperty(k[1], used);
        o.addProperty(k[2], used / 100);
        o.addProperty(k[3], most);
        o.addProperty(k[4], most / 100);
        o.addProperty(k[5], most);
        o.addProperty(k[6], most / 100);
        o.addProperty(k[7], 100);
        o.addProperty(k[8], StubServer.num(p, cap + "Min"));
        o.addProperty(k[9], StubServer.num(p, cap + "Min") / 100);
    }

    /** The payment of an unpaid order: the order string for the Alipay SDK and the id the status check takes. */
    static JsonObject pay(StubServer s, JsonObject o) {
        boolean unpaid = StubServer.num(o, "status") == 0;
        if (unpaid && !o.has("payId")) o.addProperty("payId", "P" + s.newId());
        JsonObject p = new JsonObject();
        p.addProperty("orderId", StubServer.str(o, "id"));
        p.addProperty("orderNo", unpaid ? StubServer.str(o, "payId") : StubServer.str(o, "id"));
        p.addProperty("payId", StubServer.str(o, "payId"));
        // As in BoxRoutes, these are plain unsigned pairs for the stub PayTask, not Alipay's
        // signed app-pay string with its trade fields in biz_content.
        String info = "out_trade_no=" + StubServer.str(o, "payId") + "&total_amount=" + (o.has("recharge") ? StubServer.num(o, "recharge") : StubServer.str(o, "paymentAmount"))
                + "&notify_url=http://127.0.0.1:" + s.port() + "/api/v1/pay/alipayNotify";
        p.addProperty("orderInfo", info);
        p.addProperty("payInfo", info);
        p.addProperty("needPay", unpaid);
        p.addProperty("needAliPay", unpaid);
        return p;
    }

    static JsonObject mine(StubServer s, StubServer.Req r, String id) {
        return StubServer.find(s.orders.getOrDefault(r.mobile(), List.of()), "id", id, "订单");
    }

    static void status(JsonObject o, int st) {
        o.addProperty("status", st);
        o.addProperty("statusDesc", STATUS[st]);
        o.addProperty("payed", st == 0); // the app's "pay status" flag: awaiting payment
        for (JsonElement e : o.getAsJsonArray("orderItemList")) e.getAsJsonObject().addProperty("status", st);
    }
}
