// Stub API server, part: the endpoints of cash mall, points mall, specs, favourites, coupons. Registered by StubServer.routes().
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import static stubs.server.StubServer.find;
import static stubs.server.StubServer.num;
import static stubs.server.StubServer.str;

final class MallRoutes {
    static void add(StubServer s) {
        Map<String, Set<String>> favourites = new HashMap<>();   // mobile -> product ids, oldest first

        // favourites: display = is it a favourite; create = toggle it
        s.on("POST", "/favorite/display", r -> favourites.getOrDefault(r.mobile(), Set.of()).contains(r.need("商品", "assignProId")));
        s.on("POST", "/favorite/create", r -> {
            String id = str(product(s, r.need("商品", "assignProId")), "id");
            Set<String> mine = favourites.computeIfAbsent(r.mobile(), k -> new LinkedHashSet<>());
            if (!mine.remove(id)) mine.add(id);
            return null;
        });
        s.on("GET", "/favorite/list", r -> StubServer.page(r, favourites.getOrDefault(r.mobile(), Set.of()).stream().map(id -> {
            JsonObject p = product(s, id), o = new JsonObject(), f = new JsonObject();
            o.addProperty("id", id);
            o.addProperty("name", str(p, "title"));
            o.addProperty("picture", str(p, "mainIcon"));
            o.addProperty("price", str(p, "price"));
            o.addProperty("status", (int) num(p, "isOnline"));
            f.addProperty("id", id);
            f.addProperty("type", 1);
            f.add("product", o);
            return f;
        }).collect(Collectors.toList())));

        // a product's SKUs and specs: products without specs sell as one SKU ("<skuId>$", no codes), those with specs as their seed "skus"
        // (a SKU carries the product's figures, figures(); a spec value's stock is that of the SKUs with its code)
        s.on("GET", "/spu/skuList", r -> {
            JsonObject p = product(s, r.need("商品", "spuId"));
            if (!p.has("skus")) return List.of(sku(p));
            JsonArray skus = p.getAsJsonArray("skus").deepCopy();
            skus.forEach(k -> figures(p, k.getAsJsonObject()));
            return skus;
        });
        s.on("GET", "/spu/spuKey", r -> {
            JsonObject p = product(s, r.need("商品", "spuId"));
            if (!p.has("specs")) return new JsonArray();
            JsonArray specs = p.getAsJsonArray("specs").deepCopy();
            for (JsonElement g : specs) for (JsonElement a : g.getAsJsonObject().getAsJsonArray("attributes")) {
                long stock = 0;
                for (JsonElement k : p.getAsJsonArray("skus")) {
                    String key = str(k.getAsJsonObject(), "specKey");   // "<skuId>$<code>#<code>..."
                    if (List.of(key.substring(key.indexOf('$') + 1).split("#")).contains(str(a.getAsJsonObject(), "code"))) stock += (long) num(k.getAsJsonObject(), "stockCount");
                }
                a.getAsJsonObject().addProperty("stock", stock);
            }
            return specs;
        });

        // points exchange: enough points, the order to confirm, then the order (points and stock taken)
        s.on("POST", "/order/orderMain/integralEnough", r -> {
            if (num(r.me(), "integral") < cost(product(s, r.need("商品", "productId")), r)) throw new StubServer.Fail("500", "积分不足");
            return true;
        });
        s.on("POST", "/order/orderMain/createIntegralBefore", r -> {
            JsonObject p = product(s, r.need("商品", "productId")), o = new JsonObject();
            long qty = quantity(r);
            o.addProperty("commodityName", str(p, "title"));
            o.addProperty("skuImg", str(p, "mainIcon"));
            o.addProperty("skuCnt", qty);
            o.addProperty("skuPrice", num(p, "price"));
            o.addProperty("totalAmount", num(p, "price") * qty);
            o.addProperty("total", num(p, "price") * qty);
            o.addProperty("integralPrice", str(p, "integralPrice"));
            o.addProperty("integralName", str(p, "integralName"));
            o.addProperty("indexIntegeral", cost(p, r));
            o.addProperty("stock", (long) num(p, "currentStock"));
            o.addProperty("specsDesc", specName(p, r.s("skuId")));
            s.addresses.getOrDefault(r.mobile(), List.of()).stream().filter(a -> a.has("id") && (r.s("addressId") == null || r.s("addressId").equals(str(a, "id"))))
                    .findFirst().ifPresent(a -> {
                        o.addProperty("receiverAddrId", str(a, "id"));
                        o.addProperty("nickname", str(a, "contactName"));
                        o.addProperty("mobile", str(a, "contactPhone"));
                        o.addProperty("receiverAddrComplete", str(a, "fullAddress"));
                    });
            return o;
        });
        s.on("POST", "/order/orderMain/createIntegral", r -> {
            JsonObject p = product(s, r.need("商品", "productId")), me = r.me();
            long qty = quantity(r);
            double cost = cost(p, r);
            if (num(p, "isOnline") != 1) throw new StubServer.Fail("500", "商品已下架");
            if (num(p, "currentStock") < qty) throw new StubServer.Fail("500", "库存不足");
            if (num(me, "integral") < cost) throw new StubServer.Fail("500", "积分不足");
            r.need("收货地址", "addressId");
            p.addProperty("currentStock", (long) num(p, "currentStock") - qty);
            s.addPoints(r.mobile(), -cost, "积分兑换");
            JsonObject o = OrderRoutes.order(s, r);   // kept as the user's points order (type 4), paid in points
            o.addProperty("orderType", "4");
            o.addProperty("paymentAmount", "0.00");
            o.addProperty("payType", 3);
            o.addProperty("paymentIntegral", String.format("%.2f", cost));
            o.getAsJsonArray("orderItemList").get(0).getAsJsonObject().addProperty("integralPrice", str(p, "integralPrice"));   // its line's price, in points
            OrderRoutes.status(o, 1);
            return str(o, "id");
        });
    }

    static JsonObject product(StubServer s, String id) {
        return find(s.list("products"), "id", id, "商品");
    }

    /** The spec an order line shows: the SKU's name (its id or skuId given), "默认" for a product sold as one SKU. */
    static String specName(JsonObject p, String skuId) {
        if (!p.has("skus")) return "默认";
        for (JsonElement k : p.getAsJsonArray("skus"))
            if (skuId != null && (skuId.equals(str(k.getAsJsonObject(), "id")) || skuId.equals(str(k.getAsJsonObject(), "skuId")))) return str(k.getAsJsonObject(), "name");
        return null;
    }

    static JsonObject sku(JsonObject p) {
        JsonObject k = new JsonObject();
        k.addProperty("skuId", str(p, "id") + "s");
        k.addProperty("productId", str(p, "id"));
        k.addProperty("name", str(p, "title"));
        k.addProperty("image", str(p, "mainIcon"));
        k.addProperty("price", str(p, "price"));
        k.addProperty("originalPrice", str(p, "linePrice"));
        k.addProperty("specKey", str(p, "id") + "s$");
        k.addProperty("stockCount", (long) num(p, "currentStock"));
        figures(p, k);
        return k;
    }

    /** A SKU's figures from its product: the money points and box points take off a piece (the cash mall's sheet), its price in
     *  points (the points mall's), and the product's stock over all its SKUs. */
    static void figures(JsonObject p, JsonObject k) {
        k.addProperty("pointsPrice", off(p, "integralCash"));
        k.addProperty("boxPointsPrice", off(p, "jindouCash"));
        k.addProperty("points", str(p, "integralPrice"));
        k.addProperty("totalQuantity", (long) num(p, "currentStock"));
    }

    /** The money a kind of points takes off a piece of p: its cap (integralCashMax / jindouCashMax points, 100 to the yuan), at most the price. */
    static double off(JsonObject p, String cap) {
        return Math.min(num(p, cap + "Max") / 100, num(p, "price"));
    }

    static long quantity(StubServer.Req r) {
        long q = StubServer.integer(r.s("quantity"), 1);
        if (q < 1) throw new StubServer.Fail("500", "数量不正确");
        return q;
    }

    static double cost(JsonObject p, StubServer.Req r) {
        return num(p, "integralPrice") * quantity(r);
    }
}
