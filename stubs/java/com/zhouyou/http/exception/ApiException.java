// Stand-in for RxEasyHttp (not served by the registry here): a failed request (network error, HTTP error code or unreadable body).
package com.zhouyou.http.exception;

public class ApiException extends Exception {
    private final int code;

    public ApiException(Throwable cause, int code) {
        super(cause.getMessage(), cause);
        this.code = code;
    }

    /** The HTTP status, or -1 when no answer came. */
    public int getCode() {
        return code;
    }
}
