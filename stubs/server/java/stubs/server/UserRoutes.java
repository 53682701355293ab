// Stub API server, part: the endpoints of account, settings, address, share. Registered by StubServer.routes().
package stubs.server;

import com.google.gson.JsonObject;
import java.text.SimpleDateFormat;
import java.util.*;

final class UserRoutes {
    static void add(StubServer s) {
        // OSS upload credentials for the avatar: a temporary key pair and token, valid for an hour
        Map<String, String> ossTokens = new HashMap<>();
        s.on("GET", "/member/sysMember/getSecurityToken", r -> {
            String token = UUID.randomUUID().toString();
            ossTokens.put(token, r.mobile());
            SimpleDateFormat iso = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
            iso.setTimeZone(TimeZone.getTimeZone("UTC"));
            JsonObject c = new JsonObject(), o = new JsonObject();
            c.addProperty("accessKeyId", "STS." + s.newId());
            c.addProperty("accessKeySecret", UUID.randomUUID().toString());
            c.addProperty("securityToken", token);
            c.addProperty("expiration", iso.format(new Date(System.currentTimeMillis() + 3_600_000)));
            o.add("certificate", c);
            return o;
        });

        // the avatar bucket (the OSS endpoint setting app.oss points here, path style): a put with an issued token is kept
        Map<String, byte[]> avatars = new HashMap<>();
        s.routes.put("PUT /avatar-bucket/img/headUrl/*", r -> {
            if (!ossTokens.containsKey(r.headers.getFirst("x-oss-security-token"))) throw new StubServer.Fail("403", "InvalidAccessKeyId");
            avatars.put(r.tail, r.raw);
            return null;
        });

        // bind / change the mobile: the new number's SMS code moves the account (and what is kept by mobile) to it
        s.on("POST", "/member/sysMember/bind", r -> {
            JsonObject u = r.me();
            String old = r.mobile(), m = r.need("手机号", "phone", "mobile");
            s.checkSms(m, r.s("code", "smsCode"));
            if (s.users.containsKey(m)) throw new StubServer.Fail("500", "该手机号已被绑定");
            u.addProperty("mobile", m);
            u.addProperty("userAccount", m);
            s.tokens.replaceAll((t, v) -> v.equals(old) ? m : v);
            for (Map<String, ?> byMobile : List.of(s.users, s.passwords, s.addresses, s.coupons, s.points, s.warehouse)) move(byMobile, old, m);
            return m;
        });

        // the box-share prize, once per user: the coupon the share names goes to the user's coupons; its id is the
        // prize code, "-1" when there is none
        Set<String> prized = new HashSet<>();
        s.on("GET", "/marketing/marketingShare/getPrize", r -> {
            String m = r.mobile();
            JsonObject share = s.seed.getAsJsonObject("share").getAsJsonObject(r.s("sign"));
            String def = share == null ? null : StubServer.str(share, "prizeCouponId");
            if (def == null || !prized.add(m)) return "-1";
            JsonObject c = StubServer.find(s.list("coupons"), "id", def, "优惠券").deepCopy();
            c.addProperty("id", s.newId());
            c.addProperty("defId", def);
            c.addProperty("status", 0);
            c.addProperty("receiveTime", s.now());
            s.coupons.computeIfAbsent(m, k -> new ArrayList<>()).add(c);
            return StubServer.str(c, "id");
        });
    }

    @SuppressWarnings("unchecked")
    private static void move(Map<String, ?> map, String from, String to) {
        Object v = map.remove(from);
        if (v != null) ((Map<String, Object>) map).put(to, v);
    }
}
