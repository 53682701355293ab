// Stub API server, part: the endpoints of fast resell, gifts, points (issue 11). Registered by StubServer.routes().
package stubs.server;

final class ResellRoutes {
    static void add(StubServer s) {
    }
}
