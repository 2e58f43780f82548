package partnerstub;

/** A refused call: its message goes to the app as {"error":true,"msg":message}. */
final class ApiError extends Exception {
    ApiError(String message) { super(message); }
}
