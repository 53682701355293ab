// Stub API server, part: the endpoints of box lists, detail, box orders and the draw (issue 8). Registered by StubServer.routes().
package stubs.server;

final class BoxRoutes {
    static void add(StubServer s) {
    }
}
