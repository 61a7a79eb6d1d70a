/*
 * Holds a login-type reply read from JSON through the Gson field names and exposes it through
 * read-only getters. The no-argument constructor calls the masked constructor with every bit set,
 * so a fresh instance has empty strings, false flags, zero numbers and no driver service until
 * Gson fills the fields. isDriverOrFleetLogin tests loginType against three fixed values. equals,
 * hashCode and toString all cover the same seven fields in the same order.
 */
package eld.jalvomex.backendapi.apiinterfaces.authenticationapiinterface;

import eld.jalvomex.backendapi.apiinterfaces.driversubscriptionsapiinterface.DriverService;

import unnamed.BuilderUtils;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.HashUtils;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;
import unnamed.MiscHelpers;

public final class LoginTypeResponse {

    @SerializedName("errorType")
    private final String errorType;

    @SerializedName("loginType")
    private final String loginType;

    @SerializedName("acceptTermsOfUseAndPrivacyPolicy")
    private boolean isAcceptTermsOfUseAndPrivacyPolicy;

    @SerializedName("needResetPassword")
    private boolean isNeedResetPassword;

    @SerializedName("orgId")
    private long orgId;

    @SerializedName("backendVersion")
    private int backendVersion;

    /**
     * The only field allowed to be null: hashCode maps null to 0 and equals compares it
     * null-safely.
     */
    @SerializedName("driverService")
    private final DriverService driverService;

    public LoginTypeResponse() {
        // Mask 127 is 1+2+4+8+16+32+64, so all seven arguments are replaced: both strings become
        // empty, both flags false, orgId 0L, backendVersion 0 and driverService null.
        this(null, null, false, false, 0L, 0, null, 127, null);
    }

    public final DriverService getDriverService() {
        return this.driverService;
    }

    public final String getErrorType() {
        return this.errorType;
    }

    public final String getLoginType() {
        return this.loginType;
    }

    public final long getOrgId() {
        return this.orgId;
    }

    public final boolean isAcceptTermsOfUseAndPrivacyPolicy() {
        return this.isAcceptTermsOfUseAndPrivacyPolicy;
    }

    public final boolean isDriverOrFleetLogin() {
        // Putting the literal first means a null loginType gives false instead of throwing; the
        // default empty loginType, or any other value, also gives false.
        return "login-driver".equals(this.loginType) || "login-fleet-manager".equals(this.loginType)
                || "login-owner-operator".equals(this.loginType);
    }

    public final boolean isNeedResetPassword() {
        return this.isNeedResetPassword;
    }

    @Override
    public final int hashCode() {
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false; each step
        // multiplies the running value by 31 before adding the next field.
        int hash = ((HashUtils.hashStep(this.errorType.hashCode() * 31, 31, this.loginType)
                + (this.isAcceptTermsOfUseAndPrivacyPolicy ? 1231 : 1237)) * 31
                + (this.isNeedResetPassword ? 1231 : 1237)) * 31;
        long orgId = this.orgId;
        // (int) (orgId ^ orgId >>> 32) is the Long.hashCode formula. For example, 1L contributes
        // 1, and 1L << 32 also contributes 1, because its high half folds onto the low half.
        int result = ((hash + (int) (orgId ^ orgId >>> 32)) * 31 + this.backendVersion) * 31;
        DriverService driverService = this.driverService;
        return result + (driverService == null ? 0 : driverService.hashCode());
    }

    @Override
    public final String toString() {
        String errorType = this.errorType;
        String loginType = this.loginType;
        boolean isAcceptTermsOfUseAndPrivacyPolicy = this.isAcceptTermsOfUseAndPrivacyPolicy;
        boolean isNeedResetPassword = this.isNeedResetPassword;
        long orgId = this.orgId;
        int backendVersion = this.backendVersion;
        DriverService driverService = this.driverService;
        StringBuilder builder = MiscHelpers.startBuilder("LoginTypeResponse(errorType=", errorType, ", loginType=",
                loginType, ", isAcceptTermsOfUseAndPrivacyPolicy=");
        MiscHelpers.appendBooleans(builder, isAcceptTermsOfUseAndPrivacyPolicy, ", isNeedResetPassword=",
                isNeedResetPassword, ", orgId=");
        return builder.append(orgId).append(", backendVersion=").append(backendVersion).append(", driverService=")
                .append(driverService).append(")").toString();
    }

    public LoginTypeResponse(String errorType, String loginType, boolean isAcceptTermsOfUseAndPrivacyPolicy, boolean isNeedResetPassword, long orgId, int backendVersion, DriverService driverService) {
        // Only the two strings are checked, and a null one throws naming the parameter;
        // driverService may be null.
        Intrinsics.checkNotNullParameter(errorType, "errorType");
        Intrinsics.checkNotNullParameter(loginType, "loginType");
        this.errorType = errorType;
        this.loginType = loginType;
        this.isAcceptTermsOfUseAndPrivacyPolicy = isAcceptTermsOfUseAndPrivacyPolicy;
        this.isNeedResetPassword = isNeedResetPassword;
        this.orgId = orgId;
        this.backendVersion = backendVersion;
        this.driverService = driverService;
    }

    // Each set bit in mask replaces the matching argument with its default value.
    public LoginTypeResponse(String errorType, String loginType, boolean isAcceptTermsOfUseAndPrivacyPolicy, boolean isNeedResetPassword, long orgId, int backendVersion, DriverService driverService, int mask, DefaultConstructorMarker marker) {
        // Bit 1 is errorType, 2 is loginType, 4 and 8 are the two flags, 16 is orgId, 32 is
        // backendVersion and 64 is driverService. For example, mask 3 empties only the two
        // strings. The marker is never read.
        this((mask & 1) != 0 ? "" : errorType, (mask & 2) != 0 ? "" : loginType, (mask & 4) != 0 ? false : isAcceptTermsOfUseAndPrivacyPolicy, (mask & 8) != 0 ? false : isNeedResetPassword, (mask & 16) != 0 ? 0L : orgId, (mask & 32) != 0 ? 0 : backendVersion, (mask & 64) != 0 ? null : driverService);
    }

    /**
     * Compares the fields in the order hashCode combines them, so a field added to one must be
     * added to the other to keep equal objects hashing alike.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoginTypeResponse)) {
            return false;
        }
        LoginTypeResponse loginTypeResponse = (LoginTypeResponse) obj;
        // Intrinsics.areEqual is a null-safe equals, so two null values compare equal here.
        if (!Intrinsics.areEqual(this.errorType, loginTypeResponse.errorType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.loginType, loginTypeResponse.loginType)) {
            return false;
        }
        if (this.isAcceptTermsOfUseAndPrivacyPolicy != loginTypeResponse.isAcceptTermsOfUseAndPrivacyPolicy) {
            return false;
        }
        if (this.isNeedResetPassword != loginTypeResponse.isNeedResetPassword) {
            return false;
        }
        if (this.orgId != loginTypeResponse.orgId) {
            return false;
        }
        if (this.backendVersion != loginTypeResponse.backendVersion) {
            return false;
        }
        return Intrinsics.areEqual(this.driverService, loginTypeResponse.driverService);
    }
}
