// Stub API server, part: the endpoints of swap products, swap orders, receiving products (issue 10). Registered by StubServer.routes().
package stubs.server;

final class SwapRoutes {
    static void add(StubServer s) {
    }
}
