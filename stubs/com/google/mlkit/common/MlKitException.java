package com.google.mlkit.common;

/**
 * Stand-in for ML Kit's MlKitException (com.google.mlkit:common is not served): the failure of an
 * ML Kit task. Its callers name one of ML Kit's error codes, which the app never reads.
 */
public class MlKitException extends Exception {
    public static final int UNKNOWN = 2;
    public static final int INVALID_ARGUMENT = 3;
    public static final int FAILED_PRECONDITION = 9;
    public static final int INTERNAL = 13;
    public static final int UNAVAILABLE = 14;

    public MlKitException(String message, int errorCode) {
        // Code dropped here; ML Kit's exception returns it from getErrorCode.
        super(message);
    }

    public MlKitException(String message, int errorCode, Throwable cause) {
        super(message, cause);
    }
}
