/*
 * Holds the status string of a password reset reply, read from JSON under the key status.
 */
package eld.jalvomex.backendapi.apiinterfaces.authenticationapiinterface;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class ResetPasswordResponse {

    @SerializedName("status")
    private String status;

    public ResetPasswordResponse() {
        // Mask 1 turns the null argument into an empty string, so the null check in the
        // one-argument constructor passes.
        this(null, 1, null);
    }

    public ResetPasswordResponse(String status) {
        Intrinsics.checkNotNullParameter(status, "status");
        this.status = status;
    }

    // A set first bit in mask replaces the status with an empty string.
    public ResetPasswordResponse(String status, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? "" : status);
    }
}
