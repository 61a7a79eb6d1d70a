/*
 * Wraps a Status in a checked exception whose message is Q, a colon, then R, empty when R is null.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

public class ApiStatusException extends Exception {
    public final Status status;

    public ApiStatusException(Status status) {
        super(status.Q + ": " + (status.R == null ? "" : status.R));
        this.status = status;
    }
}
