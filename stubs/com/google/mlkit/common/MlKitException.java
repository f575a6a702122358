// Stand-in for ML Kit's com.google.mlkit.common.MlKitException.
package com.google.mlkit.common;

public class MlKitException extends Exception {
    public final int errorCode;

    public MlKitException(String message, int code) {
        super(message);
        this.errorCode = code;
    }
}
