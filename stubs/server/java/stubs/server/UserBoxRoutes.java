// Stub API server, part: the endpoints of the user's box, unboxing records, breakdown (issue 9). Registered by StubServer.routes().
package stubs.server;

final class UserBoxRoutes {
    static void add(StubServer s) {
    }
}
