// Stand-in for the Facebook SDK's FacebookServiceException under its R8 name: b is the request
// error (f the error type, c the error code, c() the message).
package com.facebook;

public class p_2 extends j_2 {
    public final RequestError b;

    public p_2(RequestError error, String message) {
        super(message);
        this.b = error;
    }

    public static class RequestError {
        public String f;
        public int c;
        private final String message;

        public RequestError(String errorType, int errorCode, String message) {
            this.f = errorType;
            this.c = errorCode;
            this.message = message;
        }

        public String c() {
            return message;
        }
    }
}
