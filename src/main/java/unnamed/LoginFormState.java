/*
 * Holds the login form as 27 final fields plus one mutable flag, hasSavedCredentials. Every change
 * goes through copy, which takes the current instance, the new values and a bit mask choosing
 * which fields to keep, and returns a fresh instance. The mutable flag rides along from the old
 * instance on each copy. equals, hashCode and toString cover only the 27 final fields, so two
 * forms that differ only in hasSavedCredentials compare equal and print the same.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * The login form: the typed credentials, the organisation id the server gave for the login, and
 * the one-shot flags the login screen acts on (dialogs to show, screens to open). Immutable; each
 * change builds a new instance through copy.
 */
public final class LoginFormState {
    /**
     * The six String fields (login, password, loginPassword, storedPassword, newPassword,
     * loginType), and orgId further down, are not checked and may be null. equals, hashCode and
     * toString all handle null for them.
     */
    public final String login;
    public final String password;
    public final String loginPassword;
    public final String storedPassword;
    public final String newPassword;
    public final String loginType;
    public final boolean loginRequested;
    public final boolean rememberMe;
    public final boolean showResetPassword;
    public final boolean showLoginTypeDialog;
    public final boolean showRememberPassword;
    public final boolean showPrivacyPolicy;
    public final boolean serviceRejected;
    public final boolean serviceExpired;
    public final boolean openChangeStatus;
    public final boolean openDateSettings;
    public final boolean needEldLogin;
    public final boolean needEldLoginWithDefaultEvent;
    public final boolean anotherOrg;
    public final boolean welcomeIsVisible;
    public final String orgId;
    public final boolean biometricPending;
    public final boolean biometricEnabled;
    public final boolean showServerInput;
    public final boolean submitted;
    public final boolean openSubscriptions;
    public final boolean needCorrectLogout;
    /** Whether a last-used password was stored when the screen opened; copy carries it over. */
    public boolean hasSavedCredentials;

    /** The last two flags (openSubscriptions, needCorrectLogout) start false. */
    public LoginFormState(String login, String password, String loginPassword, String storedPassword, String newPassword, String loginType, boolean loginRequested, boolean rememberMe, boolean showResetPassword, boolean showLoginTypeDialog, boolean showRememberPassword, boolean showPrivacyPolicy, boolean serviceRejected, boolean serviceExpired, boolean openChangeStatus, boolean openDateSettings, boolean needEldLogin, boolean needEldLoginWithDefaultEvent, boolean anotherOrg, boolean welcomeIsVisible, String orgId, boolean biometricPending, boolean biometricEnabled, boolean showServerInput, boolean submitted) {
        // The 25-argument form for callers that have no values for openSubscriptions or
        // needCorrectLogout. Every other argument passes through in the same order.
        this(login, password, loginPassword, storedPassword, newPassword, loginType, loginRequested, rememberMe, showResetPassword, showLoginTypeDialog, showRememberPassword, showPrivacyPolicy, serviceRejected, serviceExpired, openChangeStatus, openDateSettings, needEldLogin, needEldLoginWithDefaultEvent, anotherOrg, welcomeIsVisible, orgId, biometricPending, biometricEnabled, showServerInput, submitted, false, false);
    }

    /**
     * Stores each argument exactly as given, with no checks. hasSavedCredentials is not a
     * parameter, so a newly built instance starts with it false until the caller sets it.
     */
    public LoginFormState(String login, String password, String loginPassword, String storedPassword, String newPassword, String loginType, boolean loginRequested, boolean rememberMe, boolean showResetPassword, boolean showLoginTypeDialog, boolean showRememberPassword, boolean showPrivacyPolicy, boolean serviceRejected, boolean serviceExpired, boolean openChangeStatus, boolean openDateSettings, boolean needEldLogin, boolean needEldLoginWithDefaultEvent, boolean anotherOrg, boolean welcomeIsVisible, String orgId, boolean biometricPending, boolean biometricEnabled, boolean showServerInput, boolean submitted, boolean openSubscriptions, boolean needCorrectLogout) {
        this.login = login;
        this.password = password;
        this.loginPassword = loginPassword;
        this.storedPassword = storedPassword;
        this.newPassword = newPassword;
        this.loginType = loginType;
        this.loginRequested = loginRequested;
        this.rememberMe = rememberMe;
        this.showResetPassword = showResetPassword;
        this.showLoginTypeDialog = showLoginTypeDialog;
        this.showRememberPassword = showRememberPassword;
        this.showPrivacyPolicy = showPrivacyPolicy;
        this.serviceRejected = serviceRejected;
        this.serviceExpired = serviceExpired;
        this.openChangeStatus = openChangeStatus;
        this.openDateSettings = openDateSettings;
        this.needEldLogin = needEldLogin;
        this.needEldLoginWithDefaultEvent = needEldLoginWithDefaultEvent;
        this.anotherOrg = anotherOrg;
        this.welcomeIsVisible = welcomeIsVisible;
        this.orgId = orgId;
        this.biometricPending = biometricPending;
        this.biometricEnabled = biometricEnabled;
        this.showServerInput = showServerInput;
        this.submitted = submitted;
        this.openSubscriptions = openSubscriptions;
        this.needCorrectLogout = needCorrectLogout;
    }

    /**
     * Bit i of mask keeps field i (in declaration order) from form instead of the argument. Fields
     * 7 (rememberMe), 10 (showRememberPassword), 22 (biometricEnabled) and 24 (submitted) take no
     * argument: a clear bit resets them (false).
     */
    public static LoginFormState copy(LoginFormState form, String login, String password, String loginPassword, String storedPassword, String newPassword, String loginType, boolean loginRequested, boolean showResetPassword, boolean showLoginTypeDialog, boolean showPrivacyPolicy, boolean serviceRejected, boolean serviceExpired, boolean openChangeStatus, boolean openDateSettings, boolean needEldLogin, boolean needEldLoginWithDefaultEvent, boolean anotherOrg, boolean welcomeIsVisible, String orgId, boolean biometricPending, boolean showServerInput, boolean openSubscriptions, boolean needCorrectLogout, int mask) {
        // Mask 134217727 (bits 0 through 26 all set) yields a field-for-field copy and ignores
        // every argument. To change only the login, pass the new login with mask 134217726: bit 0
        // is clear, so login comes from the argument and every other field is kept. With mask 3,
        // only login and password are kept from form. rememberMe, showRememberPassword,
        // biometricEnabled and submitted then become false, and each remaining field takes its
        // argument. form must not be null: it is read for each kept field and always for
        // hasSavedCredentials.
        LoginFormState copied = new LoginFormState(
                (mask & 1) != 0 ? form.login : login,
                (mask & 2) != 0 ? form.password : password,
                (mask & 4) != 0 ? form.loginPassword : loginPassword,
                (mask & 8) != 0 ? form.storedPassword : storedPassword,
                (mask & 16) != 0 ? form.newPassword : newPassword,
                (mask & 32) != 0 ? form.loginType : loginType,
                (mask & 64) != 0 ? form.loginRequested : loginRequested,
                (mask & 128) != 0 ? form.rememberMe : false,
                (mask & 256) != 0 ? form.showResetPassword : showResetPassword,
                (mask & 512) != 0 ? form.showLoginTypeDialog : showLoginTypeDialog,
                (mask & 1024) != 0 ? form.showRememberPassword : false,
                (mask & 2048) != 0 ? form.showPrivacyPolicy : showPrivacyPolicy,
                (mask & 4096) != 0 ? form.serviceRejected : serviceRejected,
                (mask & 8192) != 0 ? form.serviceExpired : serviceExpired,
                (mask & 16384) != 0 ? form.openChangeStatus : openChangeStatus,
                (mask & 32768) != 0 ? form.openDateSettings : openDateSettings,
                (mask & 65536) != 0 ? form.needEldLogin : needEldLogin,
                (mask & 131072) != 0 ? form.needEldLoginWithDefaultEvent : needEldLoginWithDefaultEvent,
                (mask & 262144) != 0 ? form.anotherOrg : anotherOrg,
                (mask & 524288) != 0 ? form.welcomeIsVisible : welcomeIsVisible,
                (mask & 1048576) != 0 ? form.orgId : orgId,
                (mask & 2097152) != 0 ? form.biometricPending : biometricPending,
                (mask & 4194304) != 0 ? form.biometricEnabled : false,
                (mask & 8388608) != 0 ? form.showServerInput : showServerInput,
                (mask & 16777216) != 0 ? form.submitted : false,
                (mask & 33554432) != 0 ? form.openSubscriptions : openSubscriptions,
                (mask & 67108864) != 0 ? form.needCorrectLogout : needCorrectLogout);
        // No mask bit covers hasSavedCredentials, so it always comes from form. The only way to
        // change it is to assign it on the returned instance afterwards.
        copied.hasSavedCredentials = form.hasSavedCredentials;
        return copied;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // instanceof is false for null, so comparing with null returns false rather than throwing.
        if (!(other instanceof LoginFormState)) {
            return false;
        }
        LoginFormState o = (LoginFormState) other;
        // Intrinsics.areEqual is true when both values are null and otherwise compares with
        // equals, so null and non-null Strings can be compared. hasSavedCredentials is left out
        // here, matching hashCode, which keeps the equals/hashCode contract.
        return Intrinsics.areEqual(login, o.login)
                && Intrinsics.areEqual(password, o.password)
                && Intrinsics.areEqual(loginPassword, o.loginPassword)
                && Intrinsics.areEqual(storedPassword, o.storedPassword)
                && Intrinsics.areEqual(newPassword, o.newPassword)
                && Intrinsics.areEqual(loginType, o.loginType)
                && loginRequested == o.loginRequested
                && rememberMe == o.rememberMe
                && showResetPassword == o.showResetPassword
                && showLoginTypeDialog == o.showLoginTypeDialog
                && showRememberPassword == o.showRememberPassword
                && showPrivacyPolicy == o.showPrivacyPolicy
                && serviceRejected == o.serviceRejected
                && serviceExpired == o.serviceExpired
                && openChangeStatus == o.openChangeStatus
                && openDateSettings == o.openDateSettings
                && needEldLogin == o.needEldLogin
                && needEldLoginWithDefaultEvent == o.needEldLoginWithDefaultEvent
                && anotherOrg == o.anotherOrg
                && welcomeIsVisible == o.welcomeIsVisible
                && Intrinsics.areEqual(orgId, o.orgId)
                && biometricPending == o.biometricPending
                && biometricEnabled == o.biometricEnabled
                && showServerInput == o.showServerInput
                && submitted == o.submitted
                && openSubscriptions == o.openSubscriptions
                && needCorrectLogout == o.needCorrectLogout;
    }

    @Override
    public int hashCode() {
        // Folds the same 27 fields as equals, in declaration order, with the usual multiply-by-31
        // step. Int overflow simply wraps, which is harmless for a hash. A null String contributes
        // 0, so a form whose Strings are all null hashes from the booleans and orgId alone.
        int h = 0;
        h = h * 31 + (login == null ? 0 : login.hashCode());
        h = h * 31 + (password == null ? 0 : password.hashCode());
        h = h * 31 + (loginPassword == null ? 0 : loginPassword.hashCode());
        h = h * 31 + (storedPassword == null ? 0 : storedPassword.hashCode());
        h = h * 31 + (newPassword == null ? 0 : newPassword.hashCode());
        h = h * 31 + (loginType == null ? 0 : loginType.hashCode());
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false. Each flag
        // therefore adds the same amount a boxed Boolean would.
        h = h * 31 + (loginRequested ? 1231 : 1237);
        h = h * 31 + (rememberMe ? 1231 : 1237);
        h = h * 31 + (showResetPassword ? 1231 : 1237);
        h = h * 31 + (showLoginTypeDialog ? 1231 : 1237);
        h = h * 31 + (showRememberPassword ? 1231 : 1237);
        h = h * 31 + (showPrivacyPolicy ? 1231 : 1237);
        h = h * 31 + (serviceRejected ? 1231 : 1237);
        h = h * 31 + (serviceExpired ? 1231 : 1237);
        h = h * 31 + (openChangeStatus ? 1231 : 1237);
        h = h * 31 + (openDateSettings ? 1231 : 1237);
        h = h * 31 + (needEldLogin ? 1231 : 1237);
        h = h * 31 + (needEldLoginWithDefaultEvent ? 1231 : 1237);
        h = h * 31 + (anotherOrg ? 1231 : 1237);
        h = h * 31 + (welcomeIsVisible ? 1231 : 1237);
        h = h * 31 + (orgId == null ? 0 : orgId.hashCode());
        h = h * 31 + (biometricPending ? 1231 : 1237);
        h = h * 31 + (biometricEnabled ? 1231 : 1237);
        h = h * 31 + (showServerInput ? 1231 : 1237);
        h = h * 31 + (submitted ? 1231 : 1237);
        h = h * 31 + (openSubscriptions ? 1231 : 1237);
        h = h * 31 + (needCorrectLogout ? 1231 : 1237);
        return h;
    }

    @Override
    public String toString() {
        // Lists the 27 final fields in declaration order as name=value pairs, with null Strings
        // shown as null. hasSavedCredentials is not included.
        return "LoginFormState("
                + "login=" + login
                + ", password=" + password
                + ", loginPassword=" + loginPassword
                + ", storedPassword=" + storedPassword
                + ", newPassword=" + newPassword
                + ", loginType=" + loginType
                + ", loginRequested=" + loginRequested
                + ", rememberMe=" + rememberMe
                + ", showResetPassword=" + showResetPassword
                + ", showLoginTypeDialog=" + showLoginTypeDialog
                + ", showRememberPassword=" + showRememberPassword
                + ", showPrivacyPolicy=" + showPrivacyPolicy
                + ", serviceRejected=" + serviceRejected
                + ", serviceExpired=" + serviceExpired
                + ", openChangeStatus=" + openChangeStatus
                + ", openDateSettings=" + openDateSettings
                + ", needEldLogin=" + needEldLogin
                + ", needEldLoginWithDefaultEvent=" + needEldLoginWithDefaultEvent
                + ", anotherOrg=" + anotherOrg
                + ", welcomeIsVisible=" + welcomeIsVisible
                + ", orgId=" + orgId
                + ", biometricPending=" + biometricPending
                + ", biometricEnabled=" + biometricEnabled
                + ", showServerInput=" + showServerInput
                + ", submitted=" + submitted
                + ", openSubscriptions=" + openSubscriptions
                + ", needCorrectLogout=" + needCorrectLogout
                + ")";
    }
}
