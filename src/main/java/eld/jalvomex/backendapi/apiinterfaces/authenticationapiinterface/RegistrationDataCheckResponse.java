/*
 * Holds four flags from a registration data check, read from JSON under the annotated keys. The
 * no-argument constructor calls the masked constructor with all bits set. As a result, unset
 * fields default to false, except isEmailNotInUse, which defaults to true.
 */
package eld.jalvomex.backendapi.apiinterfaces.authenticationapiinterface;

import kotlin.jvm.internal.DefaultConstructorMarker;
import com.google.gson.annotations.SerializedName;

public final class RegistrationDataCheckResponse {

    @SerializedName("mcInUse")
    private final boolean isMcInUse;

    /**
     * Worded in the opposite sense to the other three flags, and the only one whose default is
     * true.
     */
    @SerializedName("emailNotInUse")
    private final boolean isEmailNotInUse;

    @SerializedName("dotInUse")
    private final boolean isDotInUse;

    @SerializedName("driversLicenseInUse")
    private final boolean isDriversLicenseInUse;

    public RegistrationDataCheckResponse() {
        // Mask 15 sets bits 1, 2, 4 and 8, so the instance is (false, true, false, false).
        this(false, false, false, false, 15, null);
    }

    public final boolean isDotInUse() {
        return this.isDotInUse;
    }

    public final boolean isDriversLicenseInUse() {
        return this.isDriversLicenseInUse;
    }

    public final boolean isEmailNotInUse() {
        return this.isEmailNotInUse;
    }

    public final boolean isMcInUse() {
        return this.isMcInUse;
    }

    @Override
    public final int hashCode() {
        // Maps each flag to 1231 or 1237, as Boolean.hashCode does, and combines them with
        // multiplier 31. For example, all false gives ((1237*31+1237)*31+1237)*31+1237 = 38079808,
        // which fits in an int without overflow.
        return (((this.isMcInUse ? 1231 : 1237) * 31 + (this.isEmailNotInUse ? 1231 : 1237)) * 31 + (this.isDotInUse ? 1231 : 1237)) * 31 + (this.isDriversLicenseInUse ? 1231 : 1237);
    }

    public RegistrationDataCheckResponse(boolean isMcInUse, boolean isEmailNotInUse, boolean isDotInUse, boolean isDriversLicenseInUse) {
        this.isMcInUse = isMcInUse;
        this.isEmailNotInUse = isEmailNotInUse;
        this.isDotInUse = isDotInUse;
        this.isDriversLicenseInUse = isDriversLicenseInUse;
    }

    // Each set bit in mask replaces the matching argument with its default value.
    public RegistrationDataCheckResponse(boolean isMcInUse, boolean isEmailNotInUse, boolean isDotInUse, boolean isDriversLicenseInUse, int mask, DefaultConstructorMarker marker) {
        // Bit 1 is isMcInUse, 2 is isEmailNotInUse (default true), 4 is isDotInUse and 8 is
        // isDriversLicenseInUse; the marker argument is ignored.
        this((mask & 1) != 0 ? false : isMcInUse, (mask & 2) != 0 ? true : isEmailNotInUse, (mask & 4) != 0 ? false : isDotInUse, (mask & 8) != 0 ? false : isDriversLicenseInUse);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RegistrationDataCheckResponse)) {
            return false;
        }
        RegistrationDataCheckResponse checkResponse = (RegistrationDataCheckResponse) obj;
        // Flags are compared in the order hashCode combines them, so the two methods must change
        // together.
        if (this.isMcInUse != checkResponse.isMcInUse) {
            return false;
        }
        if (this.isEmailNotInUse != checkResponse.isEmailNotInUse) {
            return false;
        }
        if (this.isDotInUse != checkResponse.isDotInUse) {
            return false;
        }
        return this.isDriversLicenseInUse == checkResponse.isDriversLicenseInUse;
    }

    @Override
    public final String toString() {
        return "RegistrationDataCheckResponse(isMcInUse=" + this.isMcInUse + ", isEmailNotInUse=" + this.isEmailNotInUse
                + ", isDotInUse=" + this.isDotInUse + ", isDriversLicenseInUse=" + this.isDriversLicenseInUse + ")";
    }
}
