// Part of the backend stand-in (stubs/server), not the real server; see StubServer.
package partnerstub;

/** One c/act action: reads the request, works on the store, returns the payload put under "msg". */
@FunctionalInterface
interface Handler {
    Object handle(Request req, Store store) throws ApiError;
}
