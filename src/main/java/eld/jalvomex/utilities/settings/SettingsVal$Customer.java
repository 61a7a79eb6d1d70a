package eld.jalvomex.utilities.settings;

import android.util.Base64;

import eld.jalvomex.backendapi.apiinterfaces.authenticationapiinterface.Tokens$Payload;
import eld.jalvomex.backendapi.apiinterfaces.authenticationapiinterface.Tokens$Update;

import unnamed.DatabaseCallback;
import unnamed.JsonKey;
import unnamed.ObservableProperty;
import unnamed.StringUtils;
import unnamed.ef4;

/**
 * Account and session data persisted by JsonKey name; subclasses supply the concrete type passed
 * to the superclass.
 */
public abstract class SettingsVal$Customer<T> extends ObservableProperty {

    @JsonKey("consumerToken")
    private String consumerToken;

    @JsonKey("firstName")
    private String firstName;

    @JsonKey("lastName")
    private String lastName;

    @JsonKey("loginName")
    private String loginName;

    @JsonKey("orgId")
    private Long orgId;

    @JsonKey("orgPin")
    private String orgPin;

    @JsonKey("refreshToken")
    private String refreshToken;

    @JsonKey("token")
    private String token;

    @JsonKey("usdotNumber")
    private String usdotNumber;

    @JsonKey("userId")
    private Long userId;

    @JsonKey("virtual")
    private boolean virtual = false;

    public SettingsVal$Customer(String s, Class<T> c) {
        super(s, c);
    }

    /**
     * Casts the driver to this class, so SettingsVal$Driver must extend it or a ClassCastException
     * is thrown.
     */
    public static Long orgIdOf(SettingsVal$Driver driver) {
        return ((SettingsVal$Customer) driver).orgId;
    }

    public static void setConsumerToken(SettingsVal$Customer customer, String consumerToken) {
        customer.consumerToken = consumerToken;
    }

    public static void setFirstName(SettingsVal$Customer customer, String firstName) {
        customer.firstName = firstName;
    }

    public static void setLastName(SettingsVal$Customer customer, String lastName) {
        customer.lastName = lastName;
    }

    public static void setLoginName(SettingsVal$Customer customer, String loginName) {
        customer.loginName = loginName;
    }

    public static void setOrgId(SettingsVal$Customer customer, Long orgId) {
        customer.orgId = orgId;
    }

    public static void setOrgPin(SettingsVal$Customer customer, String orgPin) {
        customer.orgPin = orgPin;
    }

    public static void setRefreshToken(SettingsVal$Customer customer, String refreshToken) {
        customer.refreshToken = refreshToken;
    }

    public static void setToken(SettingsVal$Customer customer, String token) {
        customer.token = token;
    }

    public static void setUsdotNumber(SettingsVal$Customer customer, String usdotNumber) {
        customer.usdotNumber = usdotNumber;
    }

    public static void setUserId(SettingsVal$Customer customer, Long userId) {
        customer.userId = userId;
    }

    /**
     * Same cast requirement as orgIdOf.
     */
    public static void setVirtual(SettingsVal$Driver driver, boolean virtual) {
        ((SettingsVal$Customer) driver).virtual = virtual;
    }

    public final boolean isVirtual() {
        return virtual;
    }

    /**
     * An incomplete update is ignored entirely, so token and refreshToken are always replaced as a
     * pair and never one without the other.
     */
    public final void updateTokens(Tokens$Update update) {
        if (!update.isIncomplete()) {
            token = update.getToken();
            refreshToken = update.getRefreshToken();
        }
    }

    /**
     * Counts as empty unless orgId, userId and a non-empty token are all present; a missing token
     * alone makes it empty.
     */
    public boolean isEmpty() {
        if (orgId != null && userId != null) {
            String token = this.token;
            if (token != null && !token.isEmpty()) {
                return false;
            }
        }
        return true;
    }

    /**
     * With no token, returns a default payload instead of parsing.
     */
    public final Tokens$Payload getPayload() {
        String token = this.token;
        if (token != null && !token.isEmpty()) {
            // The payload is the second dot-separated, Base64-encoded part of the token
            String[] tokenSections = this.token.split("\\.");
            // Throws ArrayIndexOutOfBoundsException if the token has no dot, and Base64 fails on
            // malformed input; flags 0 is the DEFAULT mode.
            String body = new String(Base64.decode(tokenSections[1], 0));
            return (Tokens$Payload) new ef4().a().e(body, Tokens$Payload.class);
        }
        return new Tokens$Payload();
    }

    public final String getConsumerToken() {
        return consumerToken;
    }

    public final Tokens$Update getTokenUpdate() {
        return new Tokens$Update(token, refreshToken);
    }

    /**
     * Missing names become empty, so with only "Ann" set the result is "Ann " plus the joined
     * separator.
     */
    public final String getFullName() {
        String firstName = this.firstName;
        String first = firstName != null && !firstName.isEmpty() ? this.firstName : "";
        String lastName = this.lastName;
        return StringUtils.join(first, " ", lastName != null && !lastName.isEmpty() ? this.lastName : "");
    }

    public final String getFirstName() {
        return firstName;
    }

    public final String getLastName() {
        return lastName;
    }

    public final String getLoginName() {
        return loginName;
    }

    public final Long getOrgId() {
        return orgId;
    }

    public final String getOrgPin() {
        return orgPin;
    }

    /**
     * Never returns null; a missing refresh token comes back as an empty string, unlike getToken.
     */
    public final String getRefreshToken() {
        String refreshToken = this.refreshToken;
        if (refreshToken != null) {
            return refreshToken;
        }
        return "";
    }

    public final String getToken() {
        return token;
    }

    public final String getUsdotNumber() {
        return usdotNumber;
    }

    public final Long getUserId() {
        return userId;
    }

    /**
     * A non-empty token is required; an empty string counts the same as null.
     */
    public final boolean hasToken() {
        String token = this.token;
        return token != null && !token.isEmpty();
    }

    public SettingsVal$Customer(DatabaseCallback e, Class<T> c) {
        super(e, c);
    }

    public SettingsVal$Customer() {
        super(1);
    }

}
