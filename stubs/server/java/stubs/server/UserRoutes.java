// Stub API server, part: the endpoints of account, settings, address, share (issue 6). Registered by StubServer.routes().
package stubs.server;

final class UserRoutes {
    static void add(StubServer s) {
    }
}
