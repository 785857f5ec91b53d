package com.google.mlkit.common;

/**
 * Stand-in for ML Kit's MlKitException (com.google.mlkit:common is not served): the failure of an
 * ML Kit task, with one of ML Kit's error codes.
 */
public class MlKitException extends Exception {
    public static final int UNKNOWN = 2;
    public static final int INVALID_ARGUMENT = 3;
    public static final int NOT_FOUND = 5;
    public static final int FAILED_PRECONDITION = 9;
    public static final int INTERNAL = 13;
    public static final int UNAVAILABLE = 14;

    private final int errorCode;

    public MlKitException(String message, int errorCode) {
        super(message);
        this.errorCode = errorCode;
    }

    public MlKitException(String message, int errorCode, Throwable cause) {
        super(message, cause);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
