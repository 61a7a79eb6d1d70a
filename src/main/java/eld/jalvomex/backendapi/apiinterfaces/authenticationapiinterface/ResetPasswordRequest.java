/*
 * Carries a password change request of four strings serialized under the annotated keys; orgId is
 * text here, while LoginTypeResponse holds it as a long. The no-argument constructor passes mask
 * 15 to the masked constructor, so all four fields start as empty strings.
 */
package eld.jalvomex.backendapi.apiinterfaces.authenticationapiinterface;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class ResetPasswordRequest {

    @SerializedName("login")
    private String login;

    @SerializedName("oldPassword")
    private String oldPassword;

    @SerializedName("newPassword")
    private String newPassword;

    @SerializedName("orgId")
    private String orgId;

    public ResetPasswordRequest() {
        this(null, null, null, null, 15, null);
    }

    public ResetPasswordRequest(String login, String oldPassword, String newPassword, String orgId) {
        // Rejects null but not empty strings, which is how the all-empty defaults pass these
        // checks.
        Intrinsics.checkNotNullParameter(login, "login");
        Intrinsics.checkNotNullParameter(oldPassword, "oldPassword");
        Intrinsics.checkNotNullParameter(newPassword, "newPassword");
        Intrinsics.checkNotNullParameter(orgId, "orgId");
        this.login = login;
        this.oldPassword = oldPassword;
        this.newPassword = newPassword;
        this.orgId = orgId;
    }

    // Each set bit in mask replaces the matching argument with an empty string.
    public ResetPasswordRequest(String login, String oldPassword, String newPassword, String orgId, int mask, DefaultConstructorMarker marker) {
        // Bit 1 is login, 2 is oldPassword, 4 is newPassword and 8 is orgId; the marker is
        // ignored.
        this((mask & 1) != 0 ? "" : login, (mask & 2) != 0 ? "" : oldPassword, (mask & 4) != 0 ? "" : newPassword, (mask & 8) != 0 ? "" : orgId);
    }
}
