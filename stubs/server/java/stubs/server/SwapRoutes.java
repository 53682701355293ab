// Stub API server, part: the endpoints of swap products, swap orders, receiving products. Registered by StubServer.routes().
// Swap products are the seed products with openChange, in the swap category changeCategoryId. A swap trades warehouse
// products (the origins) for one of them: refused below the swap config's minimums (fewer than minQuantity and worth
// less than minAmount, or worth less than minPriceRatio of the product); the difference left to pay is diffPrice. It and a shipping
// request's freight are paid through the Alipay stand-in, whose notice (notify_url) settles the order.
package stubs.server;

import com.google.gson.*;
import java.util.*;
import java.util.stream.Collectors;

final class SwapRoutes {
    static final Map<String, List<JsonObject>> swaps = new HashMap<>(); // mobile -> swap orders, newest first
    static final Map<String, JsonObject> payments = new HashMap<>();   // order id -> swap or shipping order
    static final Map<String, List<JsonObject>> delivered = new HashMap<>(); // mobile -> products of settled shipping requests, one group each

    static void add(StubServer s) {
        s.on("POST", "/spu/changeList", r -> StubServer.page(r, StubServer.sorted(s.list("products").stream().filter(o -> StubServer.bool(o, "openChange"))
                .filter(StubServer.eq("changeCategoryId", r.s("categoryId"))).filter(StubServer.like("title", r.s("keyword"))).map(SwapRoutes::item), r.s("sortType"), "salesQuantity")));
        s.on("POST", "/spu/changeDetail", r -> StubServer.find(s.list("products"), "id", r.need("商品", "skuId"), "商品"));
        s.on("POST", "/spu/changeSkuList", r -> {
            JsonObject p = StubServer.find(s.list("products"), "id", r.need("商品", "productId"), "商品"), k = new JsonObject();
            k.addProperty("id", StubServer.str(p, "id"));
            k.addProperty("skuId", StubServer.str(p, "id"));
            k.addProperty("productId", StubServer.str(p, "id"));
            k.addProperty("name", StubServer.str(p, "title"));
            k.addProperty("price", StubServer.str(p, "price"));
            k.addProperty("stockCount", StubServer.num(p, "currentStock"));
            k.addProperty("canSwap", StubServer.bool(p, "openChange"));
            return List.of(k);
        });
        s.on("POST", "/order/orderRecord/changeLuckyBagBefore", r -> preview(s, r));
        s.on("POST", "/order/orderRecord/changeLuckyBagV2", r -> {
            JsonObject o = preview(s, r);
            if (StubServer.str(o, "addressId") == null) throw new StubServer.Fail("500", "请选择收货地址");
            o.addProperty("orderId", s.newId());
            o.addProperty("orderTime", s.now());
            o.addProperty("user", r.mobile());
            o.add("held", StubServer.G.toJsonTree(ids(r)));
            swaps.computeIfAbsent(r.mobile(), k -> new ArrayList<>()).add(0, o);
            return pay(s, o, "orderId", "diffPrice");
        });
        s.on("POST", "/order/orderRecord/createBagBefore", r -> shipment(s, r, false));
        s.on("POST", "/order/orderRecord/receiveCreate", r -> pay(s, shipment(s, r, true), "orderNumber", "totalPrice"));
        // The status check and Alipay's notice for swap and shipping orders; other ids go on to the routes registered before (BoxRoutes).
        StubServer.H status = s.routes.get("GET /api/v1/order/orderMain/getOrderStatusById"), notice = s.routes.get("POST /api/v1/pay/alipayNotify");
        s.on("GET", "/order/orderMain/getOrderStatusById", r -> {
            JsonObject o = payments.get(r.need("订单", "id"));
            return o == null ? status.on(r) : StubServer.num(o, "status") != 0;
        });
        s.on("POST", "/pay/alipayNotify", r -> {
            JsonObject o = payments.get(r.need("out_trade_no", "out_trade_no"));
            if (o == null) return notice.on(r);
            if ("TRADE_SUCCESS".equals(r.s("trade_status")) && StubServer.num(o, "status") == 0) settle(s, o);
            return null;
        });
        s.on("GET", "/order/orderRecord/getChangeDetail", r -> {
            JsonObject o = StubServer.find(swaps.getOrDefault(r.mobile(), List.of()), "orderId", r.need("订单", "orderMainId"), "订单"), d = o.deepCopy();
            d.addProperty("swapOrderId", StubServer.str(o, "orderId"));
            d.addProperty("originTotalAmount", StubServer.str(o, "totalPrice"));
            d.addProperty("swapTotalAmount", StubServer.str(o, "swapPrice"));
            d.addProperty("receiverName", StubServer.str(o, "name"));
            d.addProperty("receiverPhone", StubServer.str(o, "phone"));
            d.addProperty("receiverAddress", StubServer.str(o, "address"));
            d.addProperty("payMethod", StubServer.num(o, "diffPrice") > 0 ? 1 : 3);   // Alipay (the app's one way to pay), or none made: 3, as the order's payType
            if (StubServer.num(o, "status") == 1) d.addProperty("productId", StubServer.str(o, "orderId"));   // the order it settled into (settle), which the detail's 查看订单 opens
            return d;
        });
    }

    /** A shipping request of warehouse products (by item or product id, quantity each): its preview, or (take) the
     *  order, holding the products until it settles. The freight is the seed's receiveFreight per request. */
    static JsonObject shipment(StubServer s, StubServer.Req r, boolean take) {
        List<JsonObject> box = s.warehouse.getOrDefault(r.mobile(), new ArrayList<>());
        JsonArray orders = new JsonArray(), wanted = r.body.getAsJsonObject().getAsJsonArray("products");
        List<JsonElement> picked = new ArrayList<>();
        for (JsonElement w : wanted == null ? new JsonArray() : wanted) {
            String id = StubServer.str(w.getAsJsonObject(), "productId");
            int n = Math.max(1, (int) StubServer.num(w.getAsJsonObject(), "quantity")), got = 0;
            JsonObject first = null;
            for (JsonObject g : box) for (JsonElement e : g.getAsJsonArray("products")) {
                JsonObject p = e.getAsJsonObject();
                if (got < n && !picked.contains(e) && (id.equals(StubServer.str(p, "id")) || id.equals(StubServer.str(p, "productId")))) {
                    picked.add(e);
                    got++;
                    if (first == null) first = p;
                }
            }
            if (got < n) throw new StubServer.Fail("500", "商品不在仓库中");
            JsonObject o = new JsonObject();
            o.addProperty("name", StubServer.str(first, "name"));
            o.addProperty("image", StubServer.str(first, "image"));
            o.addProperty("price", StubServer.str(first, "price"));
            o.addProperty("spec", StubServer.str(first, "spec"));
            o.addProperty("returnPoints", "0");   // receiving earns no points here
            o.addProperty("quantity", n);
            orders.add(o);
        }
        if (orders.size() == 0) throw new StubServer.Fail("400", "请选择提货商品");
        List<JsonObject> addrs = s.addresses.getOrDefault(r.mobile(), List.of());
        JsonObject a = addrs.stream().filter(x -> StubServer.str(x, "id").equals(r.s("addressId"))).findFirst()
                .orElse(addrs.stream().filter(x -> StubServer.bool(x, "isDefault")).findFirst().orElse(null)), o = new JsonObject();
        if (a != null) {
            o.addProperty("addressId", StubServer.str(a, "id"));
            o.addProperty("consignee", StubServer.str(a, "name"));
            o.addProperty("mobile", StubServer.str(a, "phone"));
            o.addProperty("detailAddress", StubServer.str(a, "fullAddress"));
        }
        double fee = StubServer.num(s.seed, "receiveFreight");
        o.addProperty("price", String.valueOf(picked.size()));   // the page shows it as the quantity shipped (txt_ship_num)
        o.addProperty("amount", String.valueOf(fee));
        o.addProperty("discount", "0");
        o.addProperty("totalPrice", String.valueOf(fee));
        o.add("orders", orders);
        if (take) {
            if (a == null) throw new StubServer.Fail("500", "请选择收货地址");
            JsonArray held = new JsonArray();
            picked.forEach(e -> held.add(StubServer.str(e.getAsJsonObject(), "id")));
            o.add("held", held);
            o.addProperty("user", r.mobile());
            o.addProperty("orderNumber", s.newId());
        }
        return o;
    }

    /** A swap or shipping order's payment: status 0 while its amount is unpaid (Alipay's notice to the order string's
     *  notify_url settles it, as for box orders), else settled at once. */
    static JsonObject pay(StubServer s, JsonObject o, String id, String amount) {
        boolean pay = StubServer.num(o, amount) > 0;
        JsonObject p = new JsonObject();
        o.addProperty("status", 0);
        payments.put(StubServer.str(o, id), o);
        if (!pay) settle(s, o);
        p.addProperty("orderId", StubServer.str(o, id));
        p.addProperty("needPay", pay);
        if (pay) p.addProperty("orderInfo", "out_trade_no=" + StubServer.str(o, id) + "&total_amount=" + StubServer.str(o, amount)
                + "&notify_url=http://127.0.0.1:" + s.port() + "/api/v1/pay/alipayNotify");
        return p;
    }

    /** The order settles (status 1): its held products leave the warehouse and it joins the user's orders (OrderRoutes).
     *  A swap (type 2) ships at once, so the swap records (orders of status 3) list it; a shipping request (type 1) waits
     *  for the shop to ship it, its products listed as delivered (the pending tab, type 1 status 0) under its order. */
    static void settle(StubServer s, JsonObject o) {
        String m = StubServer.str(o, "user"), id = StubServer.str(o, o.has("orderNumber") ? "orderNumber" : "orderId");
        Set<String> ids = new HashSet<>();
        o.getAsJsonArray("held").forEach(e -> ids.add(e.getAsString()));
        List<JsonObject> box = s.warehouse.getOrDefault(m, new ArrayList<>());
        JsonArray gone = new JsonArray(), lines = new JsonArray();
        for (JsonObject g : box) for (Iterator<JsonElement> i = g.getAsJsonArray("products").iterator(); i.hasNext(); ) {
            JsonObject p = i.next().getAsJsonObject();
            if (ids.contains(StubServer.str(p, "id"))) { gone.add(p); i.remove(); }
        }
        box.removeIf(g -> g.getAsJsonArray("products").size() == 0);
        o.addProperty("status", 1);
        JsonObject order = new JsonObject(), a = new JsonObject();
        order.addProperty("id", id);
        order.addProperty("orderId", "D" + id);
        order.addProperty("createTime", s.now());
        boolean swap = o.has("swapProduct");
        for (JsonElement e : gone) lines.add(line(s, e.getAsJsonObject()));
        if (swap) {
            order.add("changeOrderItemList", lines);
            lines = new JsonArray();
            lines.add(line(s, o.getAsJsonObject("swapProduct")));
            order.addProperty("oldCommodityTotal", StubServer.str(o, "totalPrice"));
        }
        String total = String.format("%.2f", StubServer.num(o, swap ? "swapPrice" : "totalPrice"));
        order.addProperty("orderType", swap ? "2" : "1");
        order.addProperty("totalAmount", total);
        order.addProperty("commodityTotalAmount", swap ? total : "0.00");
        order.addProperty("paymentAmount", swap ? String.format("%.2f", StubServer.num(o, "diffPrice")) : total);
        order.addProperty("deliveryFee", swap ? "0.00" : total);
        order.addProperty("discountTotal", "0.00");   // neither takes coupons or points
        order.addProperty("payType", StubServer.num(order, "paymentAmount") > 0 ? 1 : 3);   // 1 paid through Alipay (the app's one way to pay); with nothing to pay none was made: 3, as an order points cover (OrderRoutes)
        order.add("orderItemList", lines);
        a.addProperty("contactName", StubServer.str(o, swap ? "name" : "consignee"));
        a.addProperty("contactPhone", StubServer.str(o, swap ? "phone" : "mobile"));
        a.addProperty("receiverAddrComplete", StubServer.str(o, swap ? "address" : "detailAddress"));
        order.add("orderAddr", a);
        OrderRoutes.status(order, 1);
        s.orders.computeIfAbsent(m, k -> new ArrayList<>()).add(0, order);
        if (swap) s.ship(m, id);
        else {
            JsonObject group = new JsonObject();
            // a delivered row's remark names its product (the 已提货 row shows the remark, not the name)
            gone.forEach(e -> { e.getAsJsonObject().addProperty("orderNo", id); e.getAsJsonObject().addProperty("remark", StubServer.str(e.getAsJsonObject(), "name")); });
            group.addProperty("title", "提货");
            group.add("products", gone);
            delivered.computeIfAbsent(m, k -> new ArrayList<>()).add(0, group);
        }
    }

    /** An order line (OrderRoutes' names) of a warehouse product or a swap's chosen product. */
    static JsonObject line(StubServer s, JsonObject p) {
        JsonObject i = new JsonObject();
        i.addProperty("id", s.newId());
        i.addProperty("spuId", StubServer.str(p, p.has("sku") ? "sku" : "productId"));
        i.addProperty("commodityName", StubServer.str(p, "name"));
        i.addProperty("skuImg", StubServer.str(p, p.has("pic") ? "pic" : "image"));
        i.addProperty("skuPrice", String.format("%.2f", StubServer.num(p, "price")));
        i.addProperty("skuCnt", Math.max(1, (int) StubServer.num(p, "quantity")));
        i.addProperty("specsDesc", p.has("spec") ? StubServer.str(p, "spec") : "默认");   // a drawn product carries its spec
        i.addProperty("skuSpec", StubServer.str(i, "specsDesc"));
        return i;
    }

    static JsonObject item(JsonObject p) {
        JsonObject o = p.deepCopy();
        o.addProperty("productId", StubServer.str(p, "id"));
        o.addProperty("exchangeQuantity", swaps.values().stream().flatMap(List::stream)   // how many swaps for it settled (已置换N人)
                .filter(w -> StubServer.num(w, "status") == 1 && StubServer.str(p, "id").equals(StubServer.str(w.getAsJsonObject("swapProduct"), "sku"))).count());
        return o;
    }

    static Set<String> ids(StubServer.Req r) {
        Set<String> ids = new LinkedHashSet<>();
        JsonElement a = r.body.getAsJsonObject().get("origins");
        if (a != null && a.isJsonArray()) a.getAsJsonArray().forEach(e -> ids.add(StubServer.str(e.getAsJsonObject(), "id")));
        return ids;
    }

    /** The swap's order preview from the request: the offered warehouse products, the chosen product, the address. */
    static JsonObject preview(StubServer s, StubServer.Req r) {
        Set<String> ids = ids(r);
        JsonArray offered = new JsonArray();
        double value = 0;
        for (JsonObject g : s.warehouse.getOrDefault(r.mobile(), List.of()))
            for (JsonElement e : g.getAsJsonArray("products")) {
                JsonObject p = e.getAsJsonObject();
                if (!ids.contains(StubServer.str(p, "id"))) continue;
                JsonObject o = new JsonObject();
                o.addProperty("sku", StubServer.str(p, "id"));
                o.addProperty("name", StubServer.str(p, "name"));
                o.addProperty("pic", StubServer.str(p, "image"));
                o.addProperty("price", StubServer.str(p, "price"));
                o.addProperty("quantity", 1);
                offered.add(o);
                value += StubServer.num(p, "price");
            }
        if (offered.size() < ids.size()) throw new StubServer.Fail("500", "商品不在仓库中");
        JsonObject c = s.seed.getAsJsonObject("swapConfig");
        if (offered.size() < StubServer.num(c, "minQuantity") && value < StubServer.num(c, "minAmount"))
            throw new StubServer.Fail("500", "置换商品数量或价值不足");
        JsonArray wanted = r.body.getAsJsonObject().getAsJsonArray("products");
        if (wanted == null || wanted.size() == 0) throw new StubServer.Fail("400", "请选择置换商品");
        JsonObject product = StubServer.find(s.list("products"), "id", StubServer.str(wanted.get(0).getAsJsonObject(), "productId"), "商品");
        double price = StubServer.num(product, "price"), diff = Math.max(0, Math.round((price - value) * 100) / 100.0);
        if (!StubServer.bool(product, "openChange")) throw new StubServer.Fail("500", "该商品不支持置换");
        if (value < StubServer.num(c, "minPriceRatio") * price) throw new StubServer.Fail("500", "置换商品价值不足");
        JsonObject swap = new JsonObject(), o = new JsonObject();
        swap.addProperty("sku", StubServer.str(product, "id"));
        swap.addProperty("name", StubServer.str(product, "title"));
        swap.addProperty("pic", StubServer.str(product, "image"));
        swap.addProperty("price", StubServer.str(product, "price"));
        swap.addProperty("quantity", 1);
        List<JsonObject> addrs = s.addresses.getOrDefault(r.mobile(), List.of());
        JsonObject a = addrs.stream().filter(x -> x.get("id").getAsString().equals(r.s("addressId"))).findFirst()
                .orElse(addrs.stream().filter(x -> StubServer.bool(x, "isDefault")).findFirst().orElse(null));
        if (a != null) {
            o.addProperty("addressId", StubServer.str(a, "id"));
            o.addProperty("name", StubServer.str(a, "name"));
            o.addProperty("phone", StubServer.str(a, "phone"));
            o.addProperty("address", StubServer.str(a, "fullAddress"));
        }
        o.addProperty("totalPrice", String.valueOf(value));
        o.addProperty("swapPrice", String.valueOf(price));
        o.addProperty("diffPrice", String.valueOf(diff));
        o.addProperty("orderPrice", String.valueOf(diff));
        o.addProperty("shipQuantity", 1);
        o.addProperty("remark", r.s("remark"));
        o.add("products", offered);
        o.add("swapProduct", swap);
        return o;
    }
}
