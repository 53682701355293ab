// Stub API server, part: the endpoints of orders, payment, recharge, balance, withdrawals, after-sale, logistics (issue 12). Registered by StubServer.routes().
package stubs.server;

final class OrderRoutes {
    static void add(StubServer s) {
    }
}
