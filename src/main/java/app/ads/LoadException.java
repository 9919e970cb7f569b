/*
 * An IOException carrying an error code and a retry flag. Both factories use code 1: ofCause keeps
 * the cause and marks the failure retryable, while ofMessage has no cause and is not retryable.
 */
package app.ads;

import java.io.IOException;

public class LoadException extends IOException {

    public final int errorCode;
    public final boolean retryable;

    public LoadException(String message, Throwable cause, boolean retryable, int errorCode) {
        super(message, cause);
        this.retryable = retryable;
        this.errorCode = errorCode;
    }

    public static LoadException ofCause(String message, Throwable cause) {
        return new LoadException(message, cause, true, 1);
    }

    public static LoadException ofMessage(String message) {
        return new LoadException(message, null, false, 1);
    }
}
