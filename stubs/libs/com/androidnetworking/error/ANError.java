package com.androidnetworking.error;

/**
 * Stands in for Fast Android Networking's ANError: the error handed to a listener's onError.
 * Its message tells what failed ("connectionError", "requestCancelledError", "parseError", or
 * "responseFromServerError" with the HTTP code and body).
 */
public class ANError extends Exception {

    public ANError(String errorDetail, Throwable cause) {
        super(errorDetail, cause);
    }

    public ANError(int errorCode, String errorBody) {
        super("responseFromServerError " + errorCode + ": " + errorBody);
    }
}
