// Stub API server: a small stand-in for the shop's HTTP API (/api/v1/...), for runs and tests.
// JDK HttpServer + Gson, in-memory state, seed data from seed.json (classpath root or
// stubs/server/resources/seed.json, or the path in -Dstub.seed). Answers in the ApiResp shape
// {"code":"200","msg":..,"data":..,"timestamp":..}; pages as data {list,total,pageNum,pageSize,pages}.
package stubs.server;

import com.google.gson.*;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.*;
import java.net.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.function.Predicate;
import java.util.stream.*;

/**
 * Answers the app's /api/v1 calls from in-memory maps filled from a seed JSON file, with no
 * database behind them. routes() fills a table keyed by verb and path. serve() looks each request
 * up there, falling back to a route ending in "*" whose last path segment becomes Req.tail. It
 * then parses the query and JSON body, reads a Bearer token, runs the handler under the server's
 * lock, and wraps the result or a Fail in the code/msg/data/timestamp envelope. All handlers share
 * the per-mobile maps (users, tokens, warehouse, orders, points and the rest) and the ids counter,
 * so every change is lost when the process stops. The public methods (draw, alipayPaid, ship,
 * afterSale, addBalance, addPoints, publishVersion) let tests play the shop's and the payer's side
 * by changing that same state directly. The constructor registers routes, binds to the loopback
 * address and only then rewrites the seed's "/media/" values, because hosted() needs the bound
 * port.
 */
public class StubServer {
    static final String OK = "200";
    static final Gson G = new GsonBuilder().serializeNulls().create();

    interface H { Object on(Req r); }

    /** A refusal: answered as {"code": code, "msg": msg, "data": null}. */
    static class Fail extends RuntimeException {
        final String code;
        Fail(String code, String msg) { super(msg); this.code = code; }
    }

    final HttpServer http;
    final JsonObject seed;
    final Map<String, H> routes = new HashMap<>();
    final Map<String, JsonObject> users = new HashMap<>();          // mobile -> member (User wire names)
    final Map<String, String> passwords = new HashMap<>(), tokens = new HashMap<>(), sms = new HashMap<>();
    final Map<String, List<JsonObject>> addresses = new HashMap<>(), coupons = new HashMap<>(), points = new HashMap<>(), warehouse = new HashMap<>(), actions = new HashMap<>(); // actions: mobile -> view tags (TagReq)
    final Map<String, List<String>> givenBy = new HashMap<>();                 // mobile -> givers' ids not yet shown
    final Map<String, Double> givenTotal = new HashMap<>();
    final Set<String> giftsTaken = new HashSet<>();                            // mobiles that took the free gifts
    final List<JsonObject> giftRecords = new ArrayList<>(), resellRecords = new ArrayList<>();   // gifts sent, resell orders (ResellRoutes)
    final Random rnd = new Random();
    long ids = 1000;
    final Map<String, List<JsonObject>> orders = new HashMap<>(), balanceLog = new HashMap<>(), afterSales = new HashMap<>(); // mobile -> orders (OrderRoutes)

    /** One request: query and JSON body, the caller's token, and the last path segment of a /* route. */
    class Req {
        final Map<String, String> q = new HashMap<>();
        JsonElement body;
        String token, tail;
        byte[] raw;                                  // the body as sent (a file upload's bytes)
        com.sun.net.httpserver.Headers headers;

        /** First non-empty value among the keys, from the body then the query. */
        String s(String... keys) {
            for (String k : keys) {
                JsonElement e = body != null && body.isJsonObject() ? body.getAsJsonObject().get(k) : null;
                if (e != null && !e.isJsonNull()) {
                    String v = e.isJsonPrimitive() ? e.getAsString() : e.toString();
                    if (!v.isEmpty()) return v;
                }
                String v = q.get(k);
                if (v != null && !v.isEmpty()) return v;
            }
            return null;
        }

        String need(String what, String... keys) {
            String v = s(keys);
            if (v == null) throw new Fail("400", what + "不能为空");
            return v;
        }

        JsonObject me() {
            JsonObject u = token == null ? null : users.get(tokens.get(token));
            if (u == null) throw new Fail("401", "请先登录");
            return u;
        }

        String mobile() { return me().get("mobile").getAsString(); }
    }

    StubServer(int port, JsonObject seed) throws IOException {
        this.seed = seed;
        routes();
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        host(seed);
        http.createContext("/", this::serve);
        http.createContext("/media/", this::media);
        http.start();
    }

    public static StubServer start(int port) {
        try {
            return new StubServer(port, loadSeed());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int port() { return http.getAddress().getPort(); }

    public void stop() { http.stop(0); }

    /** The SMS code last "sent" to phone, as a person reads it off the log (for tests). */
    public String smsCode(String phone) { return sms.get(phone); }

    /** Publishes a new app version, as the shop's admin does (what the update check then finds). */
    public synchronized void publishVersion(int versionCode, String versionName, String downloadUrl) {
        JsonObject v = new JsonObject();
        v.addProperty("versionCode", versionCode);
        v.addProperty("versionName", versionName);
        v.addProperty("forceUpdate", 0);
        v.addProperty("content", "新版本 " + versionName);
        v.addProperty("downloadUrl", downloadUrl);
        seed.getAsJsonArray("appVersions").add(v);
    }

    /** One box opening for mobile: times prizes drawn from boxId by their levels' probabilities, into the user's warehouse. */
    public JsonObject draw(String mobile, String boxId, int times) { return draw(mobile, boxId, times, null); }

    /** The draw of a paid box order (BoxRoutes' trial with orderNo), whose figures its record shows; null: the box's full price. */
    synchronized JsonObject draw(String mobile, String boxId, int times, JsonObject order) {
        JsonObject b = box(find(list("boxes"), "id", boxId, "盲盒")), group = new JsonObject();
        JsonArray got = new JsonArray();
        for (int i = 0; i < times; i++) {
            double roll = rnd.nextDouble() * 100, sum = 0;
            JsonObject prize = null;
            for (JsonElement e : b.getAsJsonArray("goodsList")) {
                prize = e.getAsJsonObject();
                if (roll < (sum += num(prize, "ratio"))) break;
            }
            JsonObject p = new JsonObject();
            p.addProperty("id", newId());
            p.addProperty("productId", str(prize, "productId"));
            p.addProperty("boxId", boxId);
            p.addProperty("boxName", str(b, "name"));
            p.addProperty("name", str(prize, "name"));
            p.addProperty("image", str(prize, "image"));
            p.addProperty("price", num(prize, "price"));
            p.addProperty("priceText", String.format("%.2f", num(prize, "price")));
            p.addProperty("spec", MallRoutes.specName(find(list("products"), "id", str(prize, "productId"), "商品"), null));
            if (find(list("products"), "id", str(prize, "productId"), "商品").has("skus")) p.addProperty("skuId", str(prize, "productId"));   // sold by SKUs: one is picked before receipt
            p.addProperty("quantity", 1);
            p.addProperty("count", 1);
            p.addProperty("isBox", true);
            p.addProperty("time", now());
            got.add(p);
        }
        group.addProperty("title", str(b, "name"));
        group.add("products", got);
        warehouse.computeIfAbsent(mobile, k -> new ArrayList<>()).add(0, group);
        UserBoxRoutes.record(this, mobile, b, got, order);
        return group;
    }

    /** Alipay's notice to the shop that the payment payId (the order string's out_trade_no) was made: its order is settled. */
    public synchronized void alipayPaid(String payId) {
        orders.forEach((mobile, l) -> l.stream().filter(o -> payId.equals(str(o, "payId")) && num(o, "status") == 0).forEach(o -> {
            if (o.has("recharge")) {
                o.addProperty("status", 5);
                addBalance(mobile, num(o, "recharge"), 1, "充值");
            } else OrderRoutes.status(o, 1);
        }));
    }

    /** The shop ships an order: each item in a package of its own (a tracking number each, several make it multi-pack),
     *  and a first trace. */
    public synchronized void ship(String mobile, String orderId) {
        JsonObject o = find(orders.getOrDefault(mobile, List.of()), "id", orderId, "订单");
        OrderRoutes.status(o, 3);
        o.addProperty("logisticsDouble", o.getAsJsonArray("orderItemList").size() > 1);
        for (JsonElement e : o.getAsJsonArray("orderItemList")) {
            e.getAsJsonObject().addProperty("logisticsComCode", "顺丰速运");
            e.getAsJsonObject().addProperty("logisticsNo", "SF" + newId());
        }
        JsonObject t = new JsonObject();
        t.addProperty("content", "已揽收");
        t.addProperty("time", now());
        JsonArray traces = new JsonArray();
        traces.add(t);
        o.add("traces", traces);
    }

    /** An after-sale application on mobile's order (status 1, in progress), as the service desk records it. */
    public synchronized void afterSale(String mobile, String orderId, String reason) {
        JsonObject o = find(orders.getOrDefault(mobile, List.of()), "id", orderId, "订单"), a = new JsonObject();
        a.addProperty("id", newId());
        a.addProperty("orderId", orderId);
        a.addProperty("status", 1);
        a.addProperty("statusName", "处理中");
        a.addProperty("reason", reason);
        a.addProperty("amount", str(o, "paymentAmount"));
        a.addProperty("createTime", now());
        JsonArray ps = new JsonArray();
        for (JsonElement e : o.getAsJsonArray("orderItemList")) {
            JsonObject p = new JsonObject();
            p.addProperty("name", str(e.getAsJsonObject(), "commodityName"));
            p.addProperty("price", str(e.getAsJsonObject(), "skuPrice"));
            p.addProperty("quantity", num(e.getAsJsonObject(), "skuCnt"));
            ps.add(p);
        }
        a.add("productList", ps);
        a.add("orders", ps);
        afterSales.computeIfAbsent(mobile, k -> new ArrayList<>()).add(0, a);
    }

    /** A balance change of mobile, logged with its type (1 got, 2 used, 21 withdrawal). */
    public synchronized JsonObject addBalance(String mobile, double amount, int type, String title) {
        JsonObject u = users.get(mobile), log = new JsonObject();
        u.addProperty("balanceAmount", num(u, "balanceAmount") + amount);
        log.addProperty("id", newId());
        log.addProperty("userId", str(u, "userId"));
        log.addProperty("title", title);
        log.addProperty("type", type);
        log.addProperty("amount", Math.abs(amount));
        log.addProperty("balance", String.format("%.2f", num(u, "balanceAmount")));
        log.addProperty("time", now());
        balanceLog.computeIfAbsent(mobile, k -> new ArrayList<>()).add(0, log);
        return log;
    }

    public static void main(String[] args) {
        StubServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Stub API server on http://127.0.0.1:" + s.port());
    }

    static JsonObject loadSeed() throws IOException {
        InputStream in = StubServer.class.getResourceAsStream("/seed.json");
        if (in == null) in = Files.newInputStream(Paths.get(System.getProperty("stub.seed", "stubs/server/resources/seed.json")));
        try (Reader r = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(r).getAsJsonObject();
        }
    }

    void serve(HttpExchange x) throws IOException {
        JsonObject out = new JsonObject();
        int status = 200;
        String verb = x.getRequestMethod(), path = x.getRequestURI().getPath();
        try {
            Req r = new Req();
            H h = routes.get(verb + " " + path);
            if (h == null) {
                int i = path.lastIndexOf('/');
                h = routes.get(verb + " " + path.substring(0, i + 1) + "*");
                r.tail = URLDecoder.decode(path.substring(i + 1), StandardCharsets.UTF_8);
            }
            if (h == null) {
                status = 404;
                throw new Fail("404", "no such endpoint: " + verb + " " + path);
            }
            String raw = x.getRequestURI().getRawQuery();
            if (raw != null) for (String kv : raw.split("&")) {
                int i = kv.indexOf('=');
                if (i > 0) r.q.put(URLDecoder.decode(kv.substring(0, i), StandardCharsets.UTF_8), URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8));
            }
            r.raw = x.getRequestBody().readAllBytes();
            r.headers = x.getRequestHeaders();
            String b = new String(r.raw, StandardCharsets.UTF_8);
            r.body = b.isBlank() || !path.startsWith("/api/") ? null : JsonParser.parseString(b);
            String auth = x.getRequestHeaders().getFirst("Authorization");
            if (auth != null && auth.startsWith("Bearer ")) r.token = auth.substring(7).trim();
            Object data;
            synchronized (this) { data = h.on(r); }
            out.addProperty("code", OK);
            out.addProperty("msg", "操作成功");
            out.add("data", G.toJsonTree(data));
        } catch (Fail f) {
            if (!path.startsWith("/api/")) status = integer(f.code, 500); // a file store answers in its status
            out.addProperty("code", f.code);
            out.addProperty("msg", f.getMessage());
            out.add("data", JsonNull.INSTANCE);
        } catch (RuntimeException e) {
            out.addProperty("code", "500");
            out.addProperty("msg", String.valueOf(e));
            out.add("data", JsonNull.INSTANCE);
        }
        out.addProperty("timestamp", System.currentTimeMillis());
        System.out.println(verb + " " + x.getRequestURI() + " -> " + out.get("code").getAsString());
        byte[] bytes = G.toJson(out).getBytes(StandardCharsets.UTF_8);
        x.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        x.sendResponseHeaders(status, bytes.length);
        x.getResponseBody().write(bytes);
        x.close();
    }

    /** The files under media/ (placeholder art and video) as they are. */
    void media(HttpExchange x) throws IOException {
        String name = x.getRequestURI().getPath().substring("/media/".length());
        Path file = Paths.get("stubs/server/resources/media", name);
        byte[] bytes;
        try (InputStream in = StubServer.class.getResourceAsStream("/media/" + name)) {
            bytes = in != null ? in.readAllBytes() : !name.contains("..") && Files.isRegularFile(file) ? Files.readAllBytes(file) : null;
        }
        if (bytes == null) x.sendResponseHeaders(404, -1);
        else {
            x.getResponseHeaders().set("Content-Type", name.endsWith(".mp4") ? "video/mp4" : "image/png");
            x.sendResponseHeaders(200, bytes.length);
            x.getResponseBody().write(bytes);
        }
        x.close();
    }

    /** A seed value naming a path of this server ("/media/..."), as the address the app loads. */
    String hosted(String v) { return v != null && v.startsWith("/") ? "http://127.0.0.1:" + port() + v : v; }

    /** The seed's "/media/..." values (the pictures of boxes, prizes, products, categories, ads, links) as the addresses the app loads. */
    void host(JsonElement e) {
        if (e.isJsonArray()) e.getAsJsonArray().forEach(this::host);
        if (e.isJsonObject()) for (Map.Entry<String, JsonElement> k : e.getAsJsonObject().entrySet())
            if (k.getValue().isJsonPrimitive() && k.getValue().getAsString().startsWith("/media/")) k.setValue(new JsonPrimitive(hosted(k.getValue().getAsString())));
            else host(k.getValue());
    }

    void on(String verb, String path, H h) { routes.put(verb + " /api/v1" + path, h); }

    // ---- helpers ----

    List<JsonObject> list(String key) {
        List<JsonObject> l = new ArrayList<>();
        if (seed.has(key)) seed.getAsJsonArray(key).forEach(e -> l.add(e.getAsJsonObject()));
        return l;
    }

    static String str(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static double num(JsonObject o, String k) {
        JsonElement e = o.get(k);
        try { return e == null || e.isJsonNull() ? 0 : e.getAsDouble(); } catch (RuntimeException ex) { return 0; }
    }

    static boolean bool(JsonObject o, String k) {
        String v = str(o, k);
        return "true".equals(v) || "1".equals(v);
    }

    static int integer(String v, int dflt) {
        try { return v == null ? dflt : (int) Double.parseDouble(v); } catch (NumberFormatException e) { return dflt; }
    }

    /** Keeps o when the request has no value for the query key, or o's field equals it. */
    static Predicate<JsonObject> eq(String field, String value) {
        return o -> value == null || value.equals(str(o, field));
    }

    static Predicate<JsonObject> like(String field, String keyword) {
        return o -> keyword == null || String.valueOf(str(o, field)).contains(keyword);
    }

    static JsonObject find(List<JsonObject> l, String field, String id, String what) {
        return l.stream().filter(o -> id != null && id.equals(str(o, field))).findFirst().orElseThrow(() -> new Fail("500", what + "不存在"));
    }

    static JsonObject page(Req r, List<JsonObject> all) {
        int n = Math.max(1, integer(r.s("pageNum", "page", "current"), 1)), size = Math.max(1, integer(r.s("pageSize", "size", "limit"), 20));
        JsonArray a = new JsonArray();
        all.stream().skip((long) (n - 1) * size).limit(size).forEach(a::add);
        JsonObject p = new JsonObject();
        p.add("list", a);
        p.addProperty("total", all.size());
        p.addProperty("pageNum", n);
        p.addProperty("pageSize", size);
        p.addProperty("pages", (all.size() + size - 1) / size);
        return p;
    }

    /** Sort: 2 = sales, 3 = price low to high, 4 = price high to low, 5 = newest; else seed order. */
    static List<JsonObject> sorted(Stream<JsonObject> s, String sort, String sales) {
        Comparator<JsonObject> c = null;
        switch (integer(sort, 0)) {
            case 2: c = Comparator.comparingDouble((JsonObject o) -> num(o, sales)).reversed(); break;
            case 3: c = Comparator.comparingDouble(o -> num(o, "price")); break;
            case 4: c = Comparator.comparingDouble((JsonObject o) -> num(o, "price")).reversed(); break;
            case 5: c = Comparator.comparing((JsonObject o) -> String.valueOf(str(o, "createTime"))).reversed(); break;
        }
        return (c == null ? s : s.sorted(c)).collect(Collectors.toList());
    }

    String newId() { return String.valueOf(++ids); }

    String now() { return new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()); }

    // ---- accounts ----

    Object sendSms(Req r) {
        // No text message goes out here: the six-digit code is only stored in sms and printed to
        // the console. Tests read it back through smsCode(phone), and checkSms removes it once it
        // matches.
        String phone = r.need("手机号", "phone", "mobile"), code = String.format("%06d", rnd.nextInt(1_000_000));
        sms.put(phone, code);
        System.out.println("[stub sms] code for " + phone + ": " + code);
        return null;
    }

    void checkSms(String phone, String code) {
        if (code == null || !code.equals(sms.get(phone))) throw new Fail("500", "验证码错误");
        sms.remove(phone);
    }

    JsonObject newUser(String mobile) {
        JsonObject u = new JsonObject();
        u.addProperty("userId", ++ids);
        u.addProperty("userAccount", mobile);
        u.addProperty("mobile", mobile);
        u.addProperty("nickname", "用户" + mobile.substring(Math.max(0, mobile.length() - 4)));
        u.addProperty("headUrl", "");
        u.addProperty("sex", 1);
        u.addProperty("balanceAmount", 0);
        u.addProperty("integral", 0);
        u.addProperty("addIntegral", 0);
        u.addProperty("reduceIntegral", 0);
        u.addProperty("integralName", "积分");
        u.addProperty("jindou", 0);
        u.addProperty("jindouName", "盒币");
        users.put(mobile, u);
        addPoints(mobile, num(seed, "registerPoints"), "注册赠送");
        return u;
    }

    JsonObject loginInfo(String mobile) {
        String t = UUID.randomUUID().toString().replace("-", "");
        tokens.put(t, mobile);
        JsonObject i = new JsonObject();
        i.addProperty("token", t);
        i.addProperty("mobile", mobile);
        return i;
    }

    JsonObject member(JsonObject u) {
        String m = str(u, "mobile");
        u.addProperty("couponCount", coupons.getOrDefault(m, List.of()).stream().filter(c -> num(c, "status") == 0).count());
        return u;
    }

    // ---- boxes and products ----

    /** A box with its levels counted and each prize's chance (its level's probability shared by the level's prizes). */
    static JsonObject box(JsonObject b) {
        JsonObject o = b.deepCopy();
        o.addProperty("boxId", str(o, "id"));
        JsonArray prizes = o.has("prizes") ? o.getAsJsonArray("prizes") : new JsonArray();
        JsonArray levels = o.has("levels") ? o.getAsJsonArray("levels") : new JsonArray();
        for (JsonElement le : levels) {
            JsonObject l = le.getAsJsonObject();
            List<JsonObject> in = new ArrayList<>();
            prizes.forEach(p -> { if (num(p.getAsJsonObject(), "level") == num(l, "level")) in.add(p.getAsJsonObject()); });
            l.addProperty("prizeCount", in.size());
            for (JsonObject p : in) {
                double ratio = num(l, "probability") / in.size();
                p.addProperty("ratio", ratio);
                p.addProperty("ratioText", String.format("%.2f%%", ratio));
                p.addProperty("probability", ratio);
                p.addProperty("levelName", str(l, "title"));
            }
        }
        o.add("goodsList", prizes);
        return o;
    }

    List<JsonObject> boxes(Req r, Predicate<JsonObject> extra) {
        return sorted(list("boxes").stream().filter(extra).filter(eq("categoryId", r.s("categoryId")))
                .filter(like("name", r.s("keyword"))).map(StubServer::box), r.s("sortType", "sort"), "soldQuantity");
    }

    List<JsonObject> products(Req r, Predicate<JsonObject> extra) {
        String c = r.s("categoryId");   // a category's products include its subcategories
        return sorted(list("products").stream().filter(extra).filter(o -> c == null || c.equals(str(o, "categoryId"))
                        || list("categories").stream().anyMatch(k -> c.equals(str(k, "parentId")) && String.valueOf(str(k, "id")).equals(str(o, "categoryId"))))
                .filter(like("title", r.s("keyword"))).peek(o -> o.addProperty("pointsPrice", MallRoutes.off(o, "integralCash"))), r.s("sortType", "sort"), "salesQuantity");
    }

    /** A theme entry: 2 = box, 1 = product. */
    JsonObject themeItem(JsonObject src, int type) {
        JsonObject o = type == 2 ? box(src) : src.deepCopy();
        o.addProperty("type", type);
        o.addProperty("name", str(src, "name"));
        o.addProperty("coverUrl", str(src, "cover"));
        if (type == 2) o.add("prizeList", o.get("prizes"));
        else {
            o.addProperty("pointsAmount", MallRoutes.off(src, "integralCash"));   // the money points and box points take off, as its SKUs'
            o.addProperty("boxPointsAmount", MallRoutes.off(src, "jindouCash"));
            o.addProperty("hasPoints", num(o, "pointsAmount") > 0);
            o.addProperty("stock", str(src, "currentStock"));
            o.addProperty("soldQuantity", str(src, "saledNum"));
        }
        return o;
    }

    /** An ad as served: the category its jump names (classifyId, by id) is the seed's category, with its picture. */
    JsonObject ad(JsonObject a) {
        JsonObject o = a.deepCopy(), jump = JsonParser.parseString(str(a, "jumpObj")).getAsJsonObject();
        if (jump.has("classifyId")) jump.add("classifyId", find(list("categories"), "id", str(jump.getAsJsonObject("classifyId"), "id"), "分类"));
        o.addProperty("jumpObj", jump.toString());
        return o;
    }

    List<JsonObject> freeGifts() {
        return list("freeGifts").stream().map(g -> {
            JsonObject p = find(list("products"), "id", str(g, "productId"), "商品"), o = new JsonObject();
            o.addProperty("id", "free-" + str(g, "productId"));
            o.addProperty("productId", str(p, "id"));
            o.addProperty("title", str(p, "title"));
            o.addProperty("img", str(p, "image"));
            o.addProperty("price", num(p, "price"));
            o.addProperty("skuCnt", num(g, "skuCnt"));
            return o;
        }).collect(Collectors.toList());
    }

    // ---- points, coupons, addresses ----

    public synchronized void addPoints(String mobile, double amount, String title) {
        JsonObject u = users.get(mobile);
        u.addProperty("integral", num(u, "integral") + amount);
        u.addProperty(amount >= 0 ? "addIntegral" : "reduceIntegral", num(u, amount >= 0 ? "addIntegral" : "reduceIntegral") + Math.abs(amount));
        JsonObject log = new JsonObject();
        log.addProperty("id", newId());
        log.addProperty("title", title);
        log.addProperty("remark", title);
        log.addProperty("type", amount >= 0 ? 1 : 2);
        log.addProperty("amount", Math.abs(amount));   // the rows sign it by the type
        log.addProperty("balance", num(u, "integral"));
        log.addProperty("time", now());
        if (amount >= 0) log.addProperty("expiredTime", java.time.LocalDate.now().plusDays((long) num(seed, "pointsValidDays")).toString());   // points got last the seed's pointsValidDays
        points.computeIfAbsent(mobile, k -> new ArrayList<>()).add(0, log);
    }

    /** Box points (jindou) credited to mobile. */
    public synchronized void addBoxPoints(String mobile, double amount) {
        JsonObject u = users.get(mobile);
        u.addProperty("jindou", num(u, "jindou") + amount);
    }

    /** Fills an address from an AddressReq body, with the names the app's Address reads. */
    JsonObject address(JsonObject a, Req r) {
        for (String k : new String[]{"name", "phone", "detail", "provinceCode", "provinceName", "cityCode", "cityName", "districtCode", "districtName"}) {
            String v = r.s(k);
            if (v != null) a.addProperty(k, v);
        }
        if (r.s("isDefault") != null) a.addProperty("isDefault", bool(r.body.getAsJsonObject(), "isDefault"));
        String region = Stream.of("provinceName", "cityName", "districtName").map(k -> str(a, k)).filter(Objects::nonNull).collect(Collectors.joining(" "));
        a.addProperty("contactName", str(a, "name"));
        a.addProperty("consignee", str(a, "name"));
        a.addProperty("contactPhone", str(a, "phone"));
        a.addProperty("detailAddress", str(a, "detail"));
        a.addProperty("region", region);
        a.addProperty("fullAddress", region + " " + Objects.toString(str(a, "detail"), ""));
        return a;
    }

    void defaults(List<JsonObject> l, JsonObject a) {
        if (l.size() == 1) a.addProperty("isDefault", true);
        if (bool(a, "isDefault")) l.forEach(o -> { if (o != a) o.addProperty("isDefault", false); });
    }

    void routes() {
        UserRoutes.add(this);
        MallRoutes.add(this);
        BoxRoutes.add(this);
        UserBoxRoutes.add(this);
        SwapRoutes.add(this);
        OrderRoutes.add(this);
        ResellRoutes.add(this);   // after OrderRoutes: its balance-log route passes other requests on to OrderRoutes'
        // accounts
        on("GET", "/common/sendRegisterSms", this::sendSms);
        on("GET", "/common/sendSms", this::sendSms);
        on("GET", "/member/sysMember/bindSms", this::sendSms);
        on("POST", "/security/registerByPhone", r -> {
            String m = r.need("手机号", "mobile", "phone");
            if (users.containsKey(m)) throw new Fail("500", "该手机号已注册");
            checkSms(m, r.s("code", "smsCode", "verifyCode"));
            newUser(m);
            passwords.put(m, r.need("密码", "password", "pwd"));
            return null;
        });
        on("POST", "/token", r -> {
            String m = r.need("手机号", "phone", "mobile");
            checkSms(m, r.s("code", "smsCode", "verifyCode"));
            if (!users.containsKey(m)) newUser(m);
            return loginInfo(m);
        });
        on("POST", "/token/loginByPwd", r -> {
            String m = r.need("手机号", "mobile", "phone"), p = r.need("密码", "password", "pwd");
            if (!p.equals(passwords.get(m))) throw new Fail("500", "账号或密码错误");
            return loginInfo(m);
        });
        on("POST", "/token/loginByPhoneToken", r -> {
            String m = tokens.get(r.need("token", "token"));
            if (m == null) throw new Fail("500", "一键登录失败，请使用验证码登录");
            return loginInfo(m);
        });
        on("POST", "/security/resetPwd", r -> {
            String m = r.need("手机号", "mobile", "phone");
            if (!users.containsKey(m)) throw new Fail("500", "该手机号未注册");
            checkSms(m, r.s("code", "smsCode", "verifyCode"));
            passwords.put(m, r.need("密码", "password", "newPassword", "pwd"));
            return null;
        });
        on("POST", "/token/logOff", r -> { r.me(); tokens.remove(r.token); return null; });
        on("GET", "/member/sysMember/getMemberDetail", r -> member(r.me()));
        on("PUT", "/member/sysMember/updateMemberDetail", r -> {
            JsonObject u = r.me();
            String n = r.s("nickname", "nickName"), a = r.s("avatar", "headUrl"), sex = r.s("sex");
            if (n != null) u.addProperty("nickname", n);
            if (a != null) u.addProperty("headUrl", a);
            if (sex != null) u.addProperty("sex", integer(sex, 1));
            return null;
        });
        on("POST", "/member/sysMember/authentication", r -> {
            JsonObject u = r.me();
            u.addProperty("idCardName", r.need("姓名", "name", "idCardName", "realName"));
            u.addProperty("idCard", r.need("身份证号", "idCard", "idCardNumber", "idNumber", "cardNo"));
            return null;
        });
        on("POST", "/member/sysMember/judgeAuth", r -> r.me().has("idCard"));
        on("POST", "/member/action", r -> {
            actions.computeIfAbsent(r.mobile(), k -> new ArrayList<>()).add(r.body.getAsJsonObject());
            return null;
        });

        // config, ads, texts, versions
        on("GET", "/common/commonConfigList", r -> list("links").stream().filter(eq("configType", r.s("configType"))).map(l -> {
            JsonObject o = l.deepCopy();
            for (String k : new String[]{"url", "content", "image"}) o.addProperty(k, hosted(str(l, k)));
            return o;
        }).collect(Collectors.toList()));
        on("GET", "/sys/sysAdvertisementItem/list", r -> page(r, list("ads").stream().filter(eq("groupId", r.s("groupId", "code", "positionCode", "type")))
                .sorted(Comparator.comparingDouble(o -> num(o, "sort"))).map(this::ad).collect(Collectors.toList())));
        on("GET", "/sys/sysApkVersion", r -> list("appVersions").stream()
                .sorted(Comparator.comparingDouble((JsonObject o) -> num(o, "versionCode")).reversed()).collect(Collectors.toList()));
        on("GET", "/marketing/themePageProtocol/text/*", r -> {
            JsonElement t = seed.getAsJsonObject("texts").get(r.tail);
            if (t == null) throw new Fail("500", "内容不存在");
            return t;
        });
        on("GET", "/sys/sysDictData/detail", r -> seed.getAsJsonObject("dict").get(r.need("key", "key")));
        on("GET", "/marketing/marketingShare/detail", r -> seed.getAsJsonObject("share").get(r.s("sign")));
        on("GET", "/sys/sysConfIntegral/getOneConf", r -> seed.get("boxPointsConfig"));
        on("GET", "/sys/sysRegion/list", r -> page(r, list("regions").stream().filter(eq("level", r.s("levelType", "level")))
                .filter(eq("parentCode", r.s("parentCode"))).collect(Collectors.toList())));

        // boxes
        on("GET", "/box/list", r -> page(r, boxes(r, o -> true)));
        on("GET", "/box/page", r -> page(r, boxes(r, o -> true)));
        on("GET", "/box/detailPage", r -> page(r, boxes(r, eq("id", r.s("boxId")))));
        on("GET", "/box/recommendList", r -> page(r, boxes(r, o -> bool(o, "recommend"))));
        on("GET", "/box/unLoginRecommendList", r -> page(r, boxes(r, o -> bool(o, "recommend"))));
        on("GET", "/box/videoList", r -> page(r, boxes(r, o -> str(o, "videoUrl") != null)));
        on("GET", "/box/boxDetail", r -> box(find(list("boxes"), "id", r.s("boxId"), "盲盒")));
        on("GET", "/box/checkBoxStock", r -> {
            if (num(find(list("boxes"), "id", r.s("boxId"), "盲盒"), "stock") <= 0) throw new Fail("500", "库存不足");
            return null;
        });
        on("GET", "/box/continuityRule", r -> {
            JsonObject b = find(list("boxes"), "id", r.s("boxId"), "盲盒");
            return b.has("rules") ? b.get("rules") : seed.get("continuityRules");
        });

        // categories, themes, mall
        on("GET", "/category/categoryList", r -> list("categories").stream().filter(eq("parentId", r.s("parentId")))
                .filter(eq("level", r.s("parentId") == null ? r.s("level") : null))   // under a parent: all its children, whatever level the app asks
                .filter(eq("id", r.s("categoryId"))).collect(Collectors.toList()));
        on("GET", "/marketing/themeList/*", r -> list("themes").stream().filter(eq("themeType", r.tail)).collect(Collectors.toList()));
        on("GET", "/marketing/themeContentList", r -> {
            JsonObject t = find(list("themes"), "id", r.s("themeId", "id"), "专题");
            List<JsonObject> items = new ArrayList<>();
            t.getAsJsonArray("boxIds").forEach(id -> items.add(themeItem(find(list("boxes"), "id", id.getAsString(), "盲盒"), 2)));
            t.getAsJsonArray("productIds").forEach(id -> items.add(themeItem(find(list("products"), "id", id.getAsString(), "商品"), 1)));
            return page(r, items);
        });
        on("GET", "/spu/pageList", r -> page(r, products(r, o -> !"true".equals(r.s("isRecommend")) || bool(o, "recommend"))));
        on("GET", "/spu/recommendList", r -> page(r, products(r, o -> bool(o, "recommend"))));
        on("GET", "/spu/unLoginRecommendList", r -> page(r, products(r, o -> bool(o, "recommend"))));
        on("GET", "/spu/detail", r -> find(list("products"), "id", r.s("spuId"), "商品"));

        // the user's warehouse (box prizes), one group per opening, or (type 1, status 0: the pending tab) the products sent
        // for delivery, one group per shipping order; swap minimums. A product's usePrice: its fast resale (type 1, the list its
        // row's button opens) pays points (the seed's pointsRate), not box points
        on("GET", "/order/orderRecord/list", r -> page(r, (integer(r.s("type"), 0) == 1 && integer(r.s("status"), 0) == 0 ? SwapRoutes.delivered : warehouse)
                .getOrDefault(r.mobile(), List.of()).stream().peek(g -> ResellRoutes.items(g, "products").forEach(p ->
                        p.addProperty("usePrice", num(seed.getAsJsonObject("resellRates"), "pointsRate") > 0))).collect(Collectors.toList())));
        on("GET", "/spu/changeConfig", r -> seed.get("swapConfig"));

        // coupons
        on("GET", "/marketing/marketingCardDef/list", r -> page(r, list("coupons")));
        on("POST", "/marketing/marketingCardDef/create", r -> {
            String m = r.mobile();
            JsonObject def = find(list("coupons"), "id", r.need("id", "id", "couponId"), "优惠券");
            List<JsonObject> mine = coupons.computeIfAbsent(m, k -> new ArrayList<>());
            if (mine.stream().filter(eq("defId", str(def, "id"))).count() >= Math.max(1, num(def, "limit"))) throw new Fail("500", "已领取");
            JsonObject c = def.deepCopy();
            c.addProperty("id", newId());
            c.addProperty("defId", str(def, "id"));
            c.addProperty("status", 0);
            c.addProperty("receiveTime", now());
            mine.add(c);
            return null;
        });
        on("GET", "/marketing/marketingCardDef/listMy", r -> page(r, coupons.getOrDefault(r.mobile(), List.of()).stream()
                .filter(eq("status", r.s("status"))).collect(Collectors.toList())));
        // an order's unused coupons: usable (status 0) are the box coupons for a box order (type 1), the others for other
        // orders (type 0); status 1 lists the rest
        on("GET", "/marketing/marketingCardDef/listMyByOrder", r -> page(r, coupons.getOrDefault(r.mobile(), List.of()).stream().filter(c -> num(c, "status") == 0)
                .filter(c -> ((num(c, "cardTradeType") == 1) == "1".equals(r.s("type"))) == !"1".equals(r.s("status"))).collect(Collectors.toList())));

        // winners, barrage
        on("GET", "/order/orderBuyShow/list", r -> page(r, list("winners")));
        on("GET", "/order/orderBuyShow/listByBox", r -> page(r, list("winners").stream().filter(eq("boxId", r.s("boxId"))).collect(Collectors.toList())));
        on("GET", "/order/orderRecord/boxRecord", r -> {
            int after = integer(r.s("openTime"), 0);
            return list("danmaku").stream().filter(eq("boxId", r.s("boxId"))).filter(d -> integer(str(d, "id"), 0) > after).map(d -> {
                JsonObject o = d.deepCopy();
                o.addProperty("productName", str(d, "goodsName"));
                o.addProperty("avatarUrl", str(d, "avatar"));
                o.addProperty("content", str(d, "nickname") + " 开出了 " + str(d, "goodsName"));
                return o;
            }).collect(Collectors.toList());
        });

        // points
        on("GET", "/member/sysMember/integralDetail", r -> {
            JsonObject u = r.me(), p = new JsonObject();
            p.addProperty("amount", String.valueOf((long) num(u, "integral")));
            p.addProperty("total", num(u, "addIntegral"));
            return p;
        });
        on("GET", "/member/memberIntegralRecord/pageList", r -> page(r, points.getOrDefault(r.mobile(), List.of()).stream()
                .filter(eq("type", r.s("type"))).collect(Collectors.toList())));
        on("POST", "/member/sysMemberBalance/giveIntegral", r -> {
            String m = r.mobile(), to = r.s("receiveMobile");
            if (to == null) to = users.values().stream().filter(eq("userId", r.s("receiveUserId"))).map(u -> str(u, "mobile")).findFirst().orElse(null);
            double n = Double.parseDouble(r.need("积分", "integral"));
            if (to == null || !users.containsKey(to) || to.equals(m)) throw new Fail("500", "接收用户不存在");
            if (n <= 0 || n > num(r.me(), "integral")) throw new Fail("500", "积分不足");
            addPoints(m, -n, "赠送积分");
            addPoints(to, n, "收到赠送积分");
            ResellRoutes.giveLog(this, m, 35, to, r.s("remark"));
            ResellRoutes.giveLog(this, to, 46, m, r.s("remark"));
            givenBy.computeIfAbsent(to, k -> new ArrayList<>()).add(str(r.me(), "userId"));
            givenTotal.merge(to, n, Double::sum);
            return null;
        });

        // points given to me since I last looked: shown once
        on("GET", "/member/sysMember/getReceiveIntegralList", r -> {
            String m = r.mobile();
            List<String> from = givenBy.remove(m);
            JsonObject o = new JsonObject();
            o.addProperty("hasReceiveIntegral", from != null);
            o.add("sendUserId", G.toJsonTree(from == null ? List.of() : from));
            o.addProperty("totalIntegral", Objects.requireNonNullElse(givenTotal.remove(m), 0.0));
            return o;
        });

        // the free gifts (seed freeGifts, by product): listed until taken, taking puts them in the warehouse
        on("GET", "/order/orderSend/sendPrizeList", r -> page(r, giftsTaken.contains(r.mobile()) ? List.of() : freeGifts()));
        on("GET", "/order/orderSend/receivePrize", r -> {
            String m = r.mobile();
            if (!giftsTaken.add(m)) throw new Fail("500", "已领取");
            JsonObject group = new JsonObject();
            JsonArray got = new JsonArray();
            for (JsonObject g : freeGifts()) {
                JsonObject p = new JsonObject();
                p.addProperty("id", newId());
                p.addProperty("productId", str(g, "productId"));
                p.addProperty("name", str(g, "title"));
                p.addProperty("image", str(g, "img"));
                p.addProperty("price", num(g, "price"));
                p.addProperty("priceText", String.format("%.2f", num(g, "price")));
                p.addProperty("spec", MallRoutes.specName(find(list("products"), "id", str(g, "productId"), "商品"), null));
                if (find(list("products"), "id", str(g, "productId"), "商品").has("skus")) p.addProperty("skuId", str(g, "productId"));
                p.addProperty("quantity", num(g, "skuCnt"));
                p.addProperty("count", num(g, "skuCnt"));
                p.addProperty("time", now());
                got.add(p);
            }
            group.addProperty("title", "免费领取");
            group.add("products", got);
            warehouse.computeIfAbsent(m, k -> new ArrayList<>()).add(0, group);
            return null;
        });

        // addresses
        on("GET", "/member/sysMemberAddr/list", r -> {
            List<JsonObject> l = addresses.getOrDefault(r.mobile(), List.of());
            l.forEach(a -> a.addProperty("defaultFlag", bool(a, "isDefault") ? 1 : 0)); // the app's Address reads defaultFlag
            return page(r, l);
        });
        on("POST", "/member/sysMemberAddr/create", r -> {
            List<JsonObject> l = addresses.computeIfAbsent(r.mobile(), k -> new ArrayList<>());
            JsonObject a = new JsonObject();
            a.addProperty("id", newId());
            a.addProperty("isDefault", false);
            l.add(address(a, r));
            defaults(l, a);
            return null;
        });
        on("PUT", "/member/sysMemberAddr/update", r -> {
            List<JsonObject> l = addresses.getOrDefault(r.mobile(), new ArrayList<>());
            defaults(l, address(find(l, "id", r.s("id"), "地址"), r));
            return null;
        });
        on("DELETE", "/member/sysMemberAddr/delete/*", r -> {
            List<JsonObject> l = addresses.getOrDefault(r.mobile(), new ArrayList<>());
            l.remove(find(l, "id", r.tail, "地址"));
            if (!l.isEmpty() && l.stream().noneMatch(o -> bool(o, "isDefault"))) l.get(0).addProperty("isDefault", true);
            return null;
        });
    }
}
