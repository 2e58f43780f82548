// Part of the backend stand-in (stubs/server), not the real server; see StubServer.
package partnerstub;

/** A refused call: its message goes to the app as {"error":true,"msg":message}. */
final class ApiError extends Exception {
    ApiError(String message) { super(message); }
}
