/*
 * Carries six identifiers from a registration form to be checked, serialized to JSON under the
 * annotated keys. The constructor rejects null for every field. equals, hashCode and toString each
 * walk the fields in declaration order, from mcNumber to orgPin, so they stay consistent with one
 * another.
 */
package eld.jalvomex.backendapi.apiinterfaces.authenticationapiinterface;

import unnamed.HashUtils;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;
import unnamed.MiscHelpers;
import unnamed.StringUtils;

public final class RegistrationDataCheckRequest {

    @SerializedName("mcNumber")
    private final String mcNumber;

    @SerializedName("usdotNumber")
    private final String usdotNumber;

    @SerializedName("email")
    private final String email;

    @SerializedName("licenseState")
    private final String licenseState;

    @SerializedName("licenseNumber")
    private final String licenseNumber;

    @SerializedName("orgPin")
    private final String orgPin;

    public RegistrationDataCheckRequest(String mcNumber, String usdotNumber, String email, String licenseState, String licenseNumber, String orgPin) {
        // Each argument is checked, so a constructed instance holds no null; an empty string still
        // passes.
        Intrinsics.checkNotNullParameter(mcNumber, "mcNumber");
        Intrinsics.checkNotNullParameter(usdotNumber, "usdotNumber");
        Intrinsics.checkNotNullParameter(email, "email");
        Intrinsics.checkNotNullParameter(licenseState, "licenseState");
        Intrinsics.checkNotNullParameter(licenseNumber, "licenseNumber");
        Intrinsics.checkNotNullParameter(orgPin, "orgPin");
        this.mcNumber = mcNumber;
        this.usdotNumber = usdotNumber;
        this.email = email;
        this.licenseState = licenseState;
        this.licenseNumber = licenseNumber;
        this.orgPin = orgPin;
    }

    @Override
    public final int hashCode() {
        // Starts from mcNumber's hash times 31 and threads the running value through
        // HashUtils.hashStep for usdotNumber, email, licenseState and licenseNumber in turn.
        // orgPin's hash is then added as the last term, following the field order equals uses.
        int hash = HashUtils.hashStep(HashUtils.hashStep(HashUtils.hashStep(HashUtils.hashStep(this.mcNumber.hashCode() * 31, 31, this.usdotNumber), 31, this.email), 31, this.licenseState), 31, this.licenseNumber);
        return this.orgPin.hashCode() + hash;
    }

    @Override
    public final String toString() {
        String mcNumber = this.mcNumber;
        String usdotNumber = this.usdotNumber;
        String email = this.email;
        String licenseState = this.licenseState;
        String licenseNumber = this.licenseNumber;
        String orgPin = this.orgPin;
        // The three helper calls together emit all six fields in declaration order, ending with
        // the closing parenthesis.
        StringBuilder builder = MiscHelpers.startBuilder("RegistrationDataCheckRequest(mcNumber=", mcNumber, ", usdotNumber=", usdotNumber, ", email=");
        MiscHelpers.appendStrings(builder, email, ", licenseState=", licenseState, ", licenseNumber=");
        return MiscHelpers.appendAndBuild(builder, licenseNumber, ", orgPin=", orgPin, ")");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RegistrationDataCheckRequest)) {
            return false;
        }
        RegistrationDataCheckRequest checkRequest = (RegistrationDataCheckRequest) obj;
        // Returns false at the first field that differs; each comparison is case-sensitive string
        // equality.
        if (!Intrinsics.areEqual(this.mcNumber, checkRequest.mcNumber)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.usdotNumber, checkRequest.usdotNumber)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.email, checkRequest.email)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.licenseState, checkRequest.licenseState)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.licenseNumber, checkRequest.licenseNumber)) {
            return false;
        }
        return Intrinsics.areEqual(this.orgPin, checkRequest.orgPin);
    }
}
