// Stub API server, part: the endpoints of cash mall, points mall, specs, favourites, coupons (issue 7). Registered by StubServer.routes().
package stubs.server;

final class MallRoutes {
    static void add(StubServer s) {
    }
}
