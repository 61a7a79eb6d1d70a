/*
 * Value objects for the app's stored settings and session: accounts, fleet options, trucks,
 * trailer and shipping entries, alarm state and violation notices. Most extend ObservableProperty,
 * whose constructors seen here take an int, a JSON string or a JsonObject plus the target class,
 * and Gson maps their fields through @SerializedName keys. Driver and Manager share Customer's
 * identity and token fields and fill them through its static setters; many server flags are kept
 * as "Y"/"N" strings or nullable boxes, and getters turn a missing value into a default. Trailer,
 * shipping and HOS violation lists are held as JSON text and decoded afresh on each get, so the
 * returned lists are detached. Parcelable types write and read their fields in one fixed order,
 * which both sides must keep.
 */
package eld.jalvomex.utilities.settings;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Base64;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;

import eld.jalvomex.backendapi.apiinterfaces.authenticationapiinterface.Tokens;
import eld.jalvomex.database.entity.EldEvent;
import eld.jalvomex.hoscalculators.violation.LimitViolation;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AppLogger;
import unnamed.TrailerListType;
import unnamed.AppSettings;
import unnamed.Country;
import unnamed.CountryCodes;
import unnamed.EldModelUtils;
import unnamed.Item;
import com.google.gson.annotations.SerializedName;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import unnamed.LogTree;
import unnamed.MiscHelpers;
import unnamed.ObservableProperty;
import unnamed.ParcelCreator5;
import unnamed.SerializationOptions;
import unnamed.StringUtils;
import unnamed.TruckDetails;
import unnamed.TruckIdentity;
import unnamed.ViewUtils2;

/**
 * Holds the nested classes of SettingsVal.
 */
public final class SettingsVal {

    /**
     * Stored alarm state: a count, the time of the last alarm and four flags named for driving,
     * break, shift and cycle; the String constructor hands the JSON and this class to
     * ObservableProperty.
     */
    public static class Alarm extends ObservableProperty {

        @SerializedName("count")
        private int count;

        @SerializedName("lastAlarm")
        private long lastAlarm;

        @SerializedName("drivingGoneAlarmSecond")
        boolean drivingGoneAlarmSecond = false;

        @SerializedName("breakGoneAlarmSecond")
        boolean breakGoneAlarmSecond = false;

        @SerializedName("shiftGoneAlarmSecond")
        boolean shiftGoneAlarmSecond = false;

        @SerializedName("cycleGoneAlarmSecond")
        boolean cycleGoneAlarmSecond = false;

        public Alarm() {
            super(1);
        }

        public Alarm(String s) {
            super(s, SettingsVal.Alarm.class);
        }

    }

    /**
     * Stored violation alarm: count, last alarm time, violation time, and a name and rules text
     * that start as "", so a new instance holds no null there.
     */
    public static class AlarmViolation extends ObservableProperty {

        @SerializedName("count")
        private int count;

        @SerializedName("lastAlarm")
        private long lastAlarm;

        @SerializedName("violationTime")
        private long violationTime;

        @SerializedName("violationName")
        private String violationName = "";

        @SerializedName("rules")
        private String rules = "";

        public AlarmViolation() {
            super(1);
        }

        public AlarmViolation(String s) {
            super(s, SettingsVal.AlarmViolation.class);
        }

    }

    /**
     * Options kept as JSON in Driver.mobileAppOptions under the short keys aen, am, lbn, smv and
     * tc. Absent int keys stay 0 and tc stays false, and several getters below read that 0 as a
     * meaningful default.
     */
    public static class CustomAppOptions extends ObservableProperty {

        @SerializedName("aen")
        private int aen;

        @SerializedName("am")
        private int am;

        @SerializedName("lbn")
        private int lbn;

        @SerializedName("smv")
        private int smv;

        @SerializedName("tc")
        private boolean tc;

        public CustomAppOptions() {
            super(1);
        }

        /**
         * Collapses aen to two codes: 1 stays 1 and every other value, including the 0 of an
         * absent key, gives 2.
         */
        public final int getAenCode() {
            if (aen != 1) {
                return 2;
            }
            return 1;
        }

        public final void setAenType(int aen) {
            // Stores the raw value with no check; getAenCode and isAenAllowed later reduce it to 1
            // or 2.
            this.aen = aen;
        }

        public final int getLbnNumber() {
            return lbn;
        }

        public final boolean isTestCycle() {
            return tc;
        }

        /** Alert mode: 1 asks for the detailed hours-of-service alerts. */
        public final boolean isDetailedAlerts() {
            // Any value other than 1, including the 0 of an absent key, gives false.
            return am == 1;
        }

        public final boolean isAenAllowed() {
            // Passes ViewUtils2.isPostType the same 1-or-2 code that getAenCode builds, so aen 3
            // and aen 0 give the same answer.
            return ViewUtils2.isPostType(aen != 1 ? 2 : 1);
        }

        public final boolean isSmvEnabled() {
            // An absent key leaves smv at 0, so this reads true unless the JSON holds a non-zero
            // value; 2 turns it off just as 1 does.
            return smv == 0;
        }

        public final void setAenAllowed(int aen) {
            // Writes the same field as setAenType; both store aen unchanged.
            this.aen = aen;
        }

        public final void setLbnNumber(int lbn) {
            this.lbn = lbn;
        }

        // smv is stored inverted: 0 means enabled
        public final void setSmvEnabled(boolean allowSmv) {
            smv = !allowSmv ? 1 : 0;
        }

        /**
         * Hands the JSON text and this class to ObservableProperty; getCustomAppOptions reads the
         * parsed instance back from value.
         */
        public CustomAppOptions(String s) {
            super(s, SettingsVal.CustomAppOptions.class);
        }

    }

    /**
     * Shared account data for Driver and Manager: who is logged in, the organization, and the
     * access and refresh tokens. T is the concrete subclass passed to ObservableProperty so JSON
     * is parsed into the right type. The static setters let the copy constructors fill these
     * fields from another instance.
     */
    public static abstract class Customer<T> extends ObservableProperty {

        @SerializedName("consumerToken")
        private String consumerToken;

        @SerializedName("firstName")
        private String firstName;

        @SerializedName("lastName")
        private String lastName;

        @SerializedName("loginName")
        private String loginName;

        @SerializedName("orgId")
        private Long orgId;

        @SerializedName("orgPin")
        private String orgPin;

        @SerializedName("refreshToken")
        private String refreshToken;

        @SerializedName("token")
        private String token;

        @SerializedName("usdotNumber")
        private String usdotNumber;

        @SerializedName("userId")
        private Long userId;

        /**
         * Stays false unless the JSON or setVirtual sets it; the Driver(old, userToken,
         * consumerToken) constructor is the one that marks a driver virtual.
         */
        @SerializedName("virtual")
        private boolean virtual = false;

        @SerializedName("typeId")
        private Long typeId;

        public Customer(String s, Class<T> c) {
            super(s, c);
        }

        /**
         * Casts the driver to this class, so SettingsVal.Driver must extend it or a ClassCastException
         * is thrown.
         */
        public static Long orgIdOf(SettingsVal.Driver driver) {
            // Since Driver extends Customer, the cast succeeds for any Driver; a null argument
            // fails with NullPointerException on the field read.
            return ((SettingsVal.Customer) driver).orgId;
        }

        public static void setConsumerToken(SettingsVal.Customer customer, String consumerToken) {
            customer.consumerToken = consumerToken;
        }

        public static void setFirstName(SettingsVal.Customer customer, String firstName) {
            customer.firstName = firstName;
        }

        public static void setLastName(SettingsVal.Customer customer, String lastName) {
            customer.lastName = lastName;
        }

        public static void setLoginName(SettingsVal.Customer customer, String loginName) {
            customer.loginName = loginName;
        }

        public static void setOrgId(SettingsVal.Customer customer, Long orgId) {
            customer.orgId = orgId;
        }

        public static void setOrgPin(SettingsVal.Customer customer, String orgPin) {
            customer.orgPin = orgPin;
        }

        public static void setRefreshToken(SettingsVal.Customer customer, String refreshToken) {
            customer.refreshToken = refreshToken;
        }

        public static void setToken(SettingsVal.Customer customer, String token) {
            customer.token = token;
        }

        public static void setUsdotNumber(SettingsVal.Customer customer, String usdotNumber) {
            customer.usdotNumber = usdotNumber;
        }

        public static void setUserId(SettingsVal.Customer customer, Long userId) {
            customer.userId = userId;
        }

        /**
         * Takes a Driver rather than a Customer, so a manager's flag is written directly instead,
         * as Manager's copy constructor does.
         */
        public static void setVirtual(SettingsVal.Driver driver, boolean virtual) {
            ((SettingsVal.Customer) driver).virtual = virtual;
        }

        public final boolean isVirtual() {
            return virtual;
        }

        public final void updateTokens(Tokens.Update update) {
            // An incomplete update changes nothing, so token and refreshToken are replaced only as
            // a pair, never half-updated.
            if (!update.isIncomplete()) {
                token = update.getToken();
                refreshToken = update.getRefreshToken();
            }
        }

        public boolean isEmpty() {
            // Worked example: orgId 7 and userId 3 with token "" still count as empty; all three
            // must be present and the token non-empty. Driver.isEmpty adds a driverId check on top
            // of this.
            if (orgId != null && userId != null) {
                String token = this.token;
                if (token != null && !token.isEmpty()) {
                    return false;
                }
            }
            return true;
        }

        public final Tokens.Payload getPayload() {
            String token = this.token;
            // Without a token a fresh default Tokens.Payload is returned instead of null, so
            // callers can read it without a null check.
            if (token != null && !token.isEmpty()) {
                // The payload is the second dot-separated, Base64-encoded part of the token
                String[] tokenSections = this.token.split("\\.");
                // Throws ArrayIndexOutOfBoundsException if the token has no dot, and Base64 fails on
                // malformed input; the payload may use the standard or the URL-safe alphabet, so
                // URL-safe characters are mapped to standard ones; flags 0 is the DEFAULT mode.
                String body = new String(Base64.decode(tokenSections[1].replace('-', '+').replace('_', '/'), 0));
                // The decoded bytes become a String in the platform default charset, and a Gson
                // built by a new GsonBuilder maps that JSON onto Tokens.Payload on every call;
                // nothing is cached.
                return (Tokens.Payload) new GsonBuilder().create().fromJson(body, Tokens.Payload.class);
            }
            return new Tokens.Payload();
        }

        public final String getConsumerToken() {
            return consumerToken;
        }

        public final Tokens.Update getTokenUpdate() {
            // Pairs the raw fields, so either side can be null here even though getRefreshToken
            // never returns null.
            return new Tokens.Update(token, refreshToken);
        }

        public final String getFullName() {
            String firstName = this.firstName;
            // Null or empty names are replaced by "" before the parts go to StringUtils.concat
            // with one space between them, so the text "null" is never passed on.
            String first = firstName != null && !firstName.isEmpty() ? this.firstName : "";
            String lastName = this.lastName;
            return StringUtils.concat(first, " ", lastName != null && !lastName.isEmpty() ? this.lastName : "");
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

        public final String getRefreshToken() {
            // Never null: a missing refresh token reads as "", which the copy constructors then
            // store, so a copied account holds "" where the source held null.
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

        /** The account type the backend gives (typeId); null when not sent. */
        public final Long getTypeId() {
            return typeId;
        }

        /**
         * Same token test that isEmpty applies, without the org and user checks.
         */
        public final boolean hasToken() {
            String token = this.token;
            return token != null && !token.isEmpty();
        }

        public Customer(JsonObject e, Class<T> c) {
            super(e, c);
        }

        public Customer() {
            super(1);
        }

    }

    /**
     * Driver profile and organization settings received from the server. Most yes/no settings are
     * "Y"/"N" strings compared ignoring case, but isMuteViolationSounds,
     * isAgriculturalExemptionAllowed, isShowSplitSleeperBerthClocks and isSignatureExist use exact
     * equals, so a lowercase "y" reads as no there. Nullable boxes stand for settings the server
     * may omit, and their getters supply the defaults.
     */
    public static class Driver extends SettingsVal.Customer<SettingsVal.Driver> {
        @SerializedName("appMode") private @Nullable String appMode;
        @SerializedName("countryRuleSet") private @Nullable String countryRuleSet;
        @SerializedName("eldExempt") private @Nullable String eldExempt;
        @SerializedName("licenseNumber") private @Nullable String licenseNumber;
        @SerializedName("licenseState") private @Nullable String licenseState;
        @SerializedName("organizationName") private @Nullable String organizationName;
        @SerializedName("status") private @Nullable String status;
        @SerializedName("canDutyCycle") private @Nullable String canDutyCycle;
        @SerializedName("usDutyCycle") private @Nullable String usDutyCycle;
        @SerializedName("isYardMoveAllowed") private @Nullable String isYardMoveAllowed;
        @SerializedName("isPersonalUseAllowed") private @Nullable String isPersonalUseAllowed;
        @SerializedName("orgAddress") private @Nullable String orgAddress;
        @SerializedName("orgRegion") private @Nullable String orgRegion;
        @SerializedName("orgCity") private @Nullable String orgCity;
        @SerializedName("orgPostal") private @Nullable String orgPostal;
        @SerializedName("driverId") private @Nullable Long driverId;
        @SerializedName("isFleetManager") private @Nullable Boolean isFleetManager;
        @SerializedName("regainHoursAtMidnight") private @Nullable String regainHoursAtMidnight;
        @SerializedName("period24HourStartingTime") private @Nullable Integer period24HourStartingTime;
        @SerializedName("graphClockDisplay") private @Nullable String graphClockDisplay;
        @SerializedName("muteViolationSounds") private @Nullable String muteViolationSounds;
        @SerializedName("displayTimeOnGraph") private @Nullable String displayTimeOnGraph;
        @SerializedName("preferredDistanceUnit") private @Nullable String preferredDistanceUnit;
        @SerializedName("allowInsertEvents") private @Nullable Boolean allowInsertEvents;
        @SerializedName("allowEditEvents") private @Nullable Boolean allowEditEvents;
        @SerializedName("allowDeleteEvents") private @Nullable Boolean allowDeleteEvents;
        @SerializedName("onlyUsaDriving") private @Nullable Boolean onlyUsaDriving;
        @SerializedName("allowDrivingEvents") private @Nullable String allowDrivingEvents;
        @SerializedName("signalFrequency") private @Nullable Integer signalFrequency;
        @SerializedName("optionUiElogRequireReceiptPictureForOnDutyFuel") private @Nullable String optionUiElogRequireReceiptPictureForOnDutyFuel;
        @SerializedName("generateLocationDescription") private @Nullable String generateLocationDescription;
        @SerializedName("startOfDayHour") private @Nullable Integer startOfDayHour;
        @SerializedName("eldExemptComment") private @Nullable String eldExemptComment;
        @SerializedName("eldConfigurationChanged") private @Nullable String eldConfigurationChanged;
        @SerializedName("appVersionMsgIntervalMin") private @Nullable Integer appVersionMsgIntervalMin;
        @SerializedName("useDriverAddressForHOS") private @Nullable Boolean useDriverAddressForHOS;
        @SerializedName("companyMainTerminal") private @Nullable String companyMainTerminal;
        @SerializedName("homeTerminalTimezone") private @Nullable String homeTerminalTimezone;
        @SerializedName("blockChangeELDStatus") private @Nullable String blockChangeELDStatus;
        @SerializedName("phone") private @Nullable String phone;
        @SerializedName("owner") private @Nullable Boolean owner;
        @SerializedName("loadBoardEnabled") private @Nullable String loadBoardEnabled;
        @SerializedName("sendLoadOffers") private @Nullable String sendLoadOffers;
        @SerializedName("disable15Days") private @Nullable String disable15Days;
        @SerializedName("showSplitSleeperBerthClocks") private @Nullable String showSplitSleeperBerthClocks;
        @SerializedName("mobileAppOptions") private @Nullable String mobileAppOptions;
        @SerializedName("checkedEldExempt") private @Nullable Boolean checkedEldExempt;
        @SerializedName("truckId") private @Nullable Long truckId;
        @SerializedName("signatureExist") private @Nullable String signatureExist;
        @SerializedName("subscriptionPeriodEnd") private @Nullable Long subscriptionPeriodEnd;
        @SerializedName("eldMultidayBasisUsed") private @Nullable Integer eldMultidayBasisUsed;
        @SerializedName("eldMultidayBasisUsedCan") private @Nullable Integer eldMultidayBasisUsedCan;
        @SerializedName("eldIsAgriculturalExemptionAllowed") private @Nullable String eldIsAgriculturalExemptionAllowed;
        @SerializedName("addressForHOS") private @Nullable String addressForHOS;
        @SerializedName("canViewTrucks") private @Nullable Boolean canViewTrucks;
        @SerializedName("odometerOffsetRequired") private @Nullable Boolean odometerOffsetRequired;

        /**
         * Implicitly calls Customer(), which calls ObservableProperty with 1.
         */
        public Driver() {}

        /**
         * Static read of the private driverId, used by NotificationViolationDriver.setDriver.
         */
        public static Long driverIdOf(SettingsVal.Driver driver) {
            return driver.driverId;
        }

        public final boolean isYardMoveAllowed() {
            // Null is false and "y" counts as yes; any other text is false.
            return isYardMoveAllowed != null && isYardMoveAllowed.equalsIgnoreCase("Y");
        }

        public final boolean isPersonalUseAllowed() {
            return isPersonalUseAllowed != null && isPersonalUseAllowed.equalsIgnoreCase("Y");
        }

        public final void setRegainHoursAtMidnight(final String b) {
            regainHoursAtMidnight = b;
        }

        public final String getRegainHoursAtMidnight() {
            return regainHoursAtMidnight;
        }

        public final boolean isRegainHoursAtMidnight() {
            return regainHoursAtMidnight != null && regainHoursAtMidnight.equalsIgnoreCase("Y");
        }

        public final void setGraphClockDisplay(final String b) {
            graphClockDisplay = b;
        }

        public final boolean isGraphClockDisplay(final @NonNull String b) {
            // Compares with whatever display value the caller passes, ignoring case; a null stored
            // value gives false.
            return graphClockDisplay != null && graphClockDisplay.equalsIgnoreCase(b);
        }

        public final void setGenerateLocationDescription(final String b) {
            generateLocationDescription = b;
        }

        public final boolean isGenerateLocationDescription(final @NonNull String b) {
            return generateLocationDescription != null && generateLocationDescription.equalsIgnoreCase(b);
        }

        public final void setDisplayTimeOnGraph(final String b) {
            displayTimeOnGraph = b;
        }

        public final boolean isDisplayTimeOnGraph() {
            return displayTimeOnGraph != null && displayTimeOnGraph.equalsIgnoreCase("Y");
        }

        public final void setUsDutyCycle(final Integer b) {
            // Stores the number as decimal text; getDutyCycleValue later turns it back with
            // Integer.valueOf.
            usDutyCycle = String.valueOf(b);
        }

        /** Важно! Это не зависит от Страны в данной организации. Есть прямо оба поля в настройках. */
        public final String getUsDutyCycle() {
            // A null or empty value falls back to the first entry of CountryCodes.usDutyCycles,
            // returned as text.
            if (usDutyCycle == null || usDutyCycle.isEmpty()) {
                return CountryCodes.usDutyCycles.get(0).toString();
            }
            return usDutyCycle;
        }

        public final void setCanDutyCycle(final Integer b) {
            canDutyCycle = String.valueOf(b);
        }

        /**
         * Важно! Это не зависит от Страны в данной организации.
         * Есть прямо оба поля в настройках.
         * @return CAN Duty cycle by default, or previous set
         */
        public final String getCanDutyCycle() {
            if (canDutyCycle == null || canDutyCycle.isEmpty()) {
                return CountryCodes.canDutyCycles.get(0).toString();
            }
            return canDutyCycle;
        }

        /**
         * @param cst country whose rules apply: Canada or US
         * @return Duty cycle of that country by default, or previous set
         */
        public final int getDutyCycleValue(final @NonNull Country cst) {
            // Canada reads canDutyCycle and every other country reads usDutyCycle. Example: Canada
            // with canDutyCycle "120" gives 120, and with null it gives canDutyCycles.get(0). Text
            // that is not a whole number makes Integer.valueOf throw NumberFormatException.
            if (cst.isCanada()) {
                if (canDutyCycle == null || canDutyCycle.isEmpty()) {
                    return CountryCodes.canDutyCycles.get(0);
                }
                return Integer.valueOf(canDutyCycle);
            }

            if (usDutyCycle == null || usDutyCycle.isEmpty()) {
                return CountryCodes.usDutyCycles.get(0);
            }
            return Integer.valueOf(usDutyCycle);
        }

        /**
         * @return CAN Duty cycle by default, or previous set
         */
        public final int getCanDutyCycleValue() {
            // Same as the Canada branch of getDutyCycleValue, without the country check.
            if (canDutyCycle == null || canDutyCycle.isEmpty()) {
                return CountryCodes.canDutyCycles.get(0);
            }
            return Integer.valueOf(canDutyCycle);
        }

        public final String getFullName2() {
            // Unlike getFullName, null names are passed on to StringUtils.concat as they are.
            return StringUtils.concat(getFirstName(), " ", getLastName());
        }

        public final String getPhone() {
            return phone;
        }

        public final void setPhone(String phone) {
            this.phone = phone;
        }

        public final String getOrgCity() {
            return orgCity != null ? orgCity : "";
        }

        public final void setMuteViolationSounds(String muteViolationSounds) {
            this.muteViolationSounds = muteViolationSounds;
        }

        public final boolean isMuteViolationSounds() {
            // Exact match on "Y"; a lowercase "y" or null gives false.
            return muteViolationSounds != null && muteViolationSounds.equals("Y");
        }

        public final long getAppVersionMsgIntervalMillis() {
            // Worked example: 15 minutes gives 900000 ms; null, 0 or a negative value gives the
            // 60-minute default of 3600000 ms.
            return (appVersionMsgIntervalMin != null && appVersionMsgIntervalMin > 0)
                    ? TimeUnit.MINUTES.toMillis(appVersionMsgIntervalMin)
                    : TimeUnit.MINUTES.toMillis(60L);
        }

        public final boolean isFleetManager() {
            // Null counts as false, so a missing isFleetManager never throws on unboxing.
            return isFleetManager != null && isFleetManager;
        }

        public final String getOrgRegion() {
            if (orgRegion == null)
                return "";
            return orgRegion;
        }

        public final String getLicenseNumber() {
            // Null reads as "", so callers can use the text with no null check; the other
            // organization text getters here do the same.
            return licenseNumber != null ? licenseNumber : "";
        }

        public final String getLicenseState() {
            return licenseState != null ? licenseState : "";
        }

        public final String getOrgPostal() {
            return orgPostal != null ? orgPostal : "";
        }

        public final String getOrganizationName() {
            return organizationName != null ? organizationName : "";
        }

        public final String getOrgAddress() {
            return orgAddress != null ? orgAddress : "";
        }

        public final Long getDriverId() {
            return driverId;
        }

        public final String getPreferredDistanceUnit() {
            if (preferredDistanceUnit == null || preferredDistanceUnit.isEmpty()) {
                // Null or empty falls back to "miles"; any other text is returned as stored.
                return "miles";
            }
            return preferredDistanceUnit;
        }

        public final boolean isDriverId(Long driverId) {
            // False when this driver has no id, so two drivers without ids never match; the
            // argument goes through Long.equals, so a null argument is false too.
            return this.driverId != null && this.driverId.equals(driverId);
        }

        public final boolean isSameDriver(final SettingsVal.Driver other) {
            // A null other driver simply counts as a different driver.
            return (other != null && isDriverId(other.driverId));
        }

        public final boolean isEldExempt() {
            return eldExempt != null && eldExempt.equalsIgnoreCase("Y");
        }

        public final Integer getStartOfDayHour() {
            // 0 when unset, which getRangeStart and getRangeEnd turn into a midnight-to-midnight
            // period.
            return startOfDayHour != null ? startOfDayHour : 0;
        }

        /** Start of the driver's 24-hour log period, "HH:00" at the start-of-day hour. */
        public final String getRangeStart() {
            // Example: start hour 6 gives "06:00", and unset gives "00:00"; Locale.ROOT keeps the
            // digits ASCII whatever the device locale.
            return String.format(Locale.ROOT, "%02d:00", getStartOfDayHour());
        }

        /** End of the driver's 24-hour log period: the last minute before the next period starts. */
        public final String getRangeEnd() {
            // Example: start hour 6 gives (6 + 23) % 24 = 5, so "05:59"; start hour 0 gives 23, so
            // "23:59".
            return String.format(Locale.ROOT, "%02d:59", (getStartOfDayHour() + 23) % 24);
        }

        public final TimeZone getTimeZone() {
            // TimeZone.getTimeZone returns GMT for an id it does not recognize, so an unknown
            // stored zone name becomes GMT rather than failing.
            return TimeZone.getTimeZone(getTimezone());
        }

        public final void setUseDriverAddressForHOS(boolean b) {
            useDriverAddressForHOS = b;
        }

        public final boolean isUseDriverAddressForHOS() {
            return useDriverAddressForHOS != null && useDriverAddressForHOS;
        }

        public final void setHomeTerminalTimezone(String b) {
            homeTerminalTimezone = b;
        }

        public final String getCompanyMainTerminal() {
            // Null or empty falls back to "UTC".
            if (companyMainTerminal == null || companyMainTerminal.isEmpty()) {
                return "UTC";
            }
            return companyMainTerminal;
        }

        public final String getHomeTerminalTimezone() {
            if (homeTerminalTimezone == null || homeTerminalTimezone.isEmpty()) {
                return "UTC";
            }
            return homeTerminalTimezone;
        }

        public final Long getTruckId() {
            return truckId;
        }

        public final String getAppMode() {
            // Only null falls back to "ELD"; an empty string is returned as is.
            if (appMode == null) {
                return "ELD";
            }
            return appMode;
        }

        public final String getAddressForHOS() {
            return addressForHOS;
        }

        public final void setAddressForHOS(String a) {
            addressForHOS = a;
        }

        public final String getTimezone() {
            // useDriverAddressForHOS picks the driver's home terminal zone, otherwise the company
            // main terminal zone is used; either getter falls back to "UTC" when unset.
            if (isUseDriverAddressForHOS()) {
                return getHomeTerminalTimezone();
            } else {
                return getCompanyMainTerminal();
            }
        }

        public final Boolean getAllowInsertEvents() {
            // Null reads as false, so the boxed result is never null; the edit and delete flags
            // below follow the same rule.
            return allowInsertEvents != null && allowInsertEvents;
        }

        public final void setAllowInsertEvents(Boolean allowInsertEvents) {
            this.allowInsertEvents = allowInsertEvents;
        }

        public final Boolean getAllowEditEvents() {
            return allowEditEvents != null && allowEditEvents;
        }

        public final void setAllowEditEvents(Boolean allowEditEvents) {
            this.allowEditEvents = allowEditEvents;
        }

        public final void setAllowDeleteEvents(Boolean v) {
            this.allowDeleteEvents = v;
        }

        public final Boolean getAllowDeleteEvents() {
            return allowDeleteEvents != null && allowDeleteEvents;
        }

        public final Boolean getOnlyUsaDriving() {
            // Null reads as false.
            return onlyUsaDriving != null ? onlyUsaDriving : false;
        }

        public final Boolean getAllowDrivingEvents() {
            return allowDrivingEvents != null && allowDrivingEvents.equalsIgnoreCase("Y");
        }

        public final boolean isReceiptPictureRequiredForOnDutyFuel() {
            return optionUiElogRequireReceiptPictureForOnDutyFuel != null
                    && !optionUiElogRequireReceiptPictureForOnDutyFuel.isEmpty()
                    && optionUiElogRequireReceiptPictureForOnDutyFuel.equalsIgnoreCase("Y");
        }

        public final long getSignalFrequencyMillis() {
            // Null gives the 5-minute default, 300000 ms; only null is replaced, so a stored 0
            // gives 0 ms.
            final int signalFrequencyMinute = signalFrequency == null ? 5 : signalFrequency;
            return TimeUnit.MINUTES.toMillis(signalFrequencyMinute);
        }

        public final String getEldConfigurationChanged() {
            return eldConfigurationChanged;
        }

        public final boolean isSignatureExist() {
            // A missing or empty value counts as a signature on file; only a non-empty value other
            // than exactly "Y", such as "N" or "y", gives false.
            return signatureExist == null || signatureExist.isEmpty() || signatureExist.equals("Y");
        }

        public final String getEldExempt() {
            return eldExempt;
        }

        public final Integer getPeriod24HourStartingTime() {
            return period24HourStartingTime;
        }

        public final String getEldExemptComment() {
            return eldExemptComment;
        }

        public final Boolean isCheckedEldExempt() {
            // Null reads as false.
            return checkedEldExempt != null && checkedEldExempt;
        }

        /** Falls back to 2 while no mobile app options came from the server. */
        public final int getCustomAppOptionsCount() {
            // Otherwise getAenCode decides, so the result is 1 or 2 in every case.
            return isMobileAppOptionsEmpty() ? 2 : getCustomAppOptions().getAenCode();
        }

        public final boolean isMobileAppOptionsEmpty() {
            return mobileAppOptions == null;
        }

        /** Whether the app options ask for detailed limit alerts; no stored options means plain ones. */
        public final boolean isDetailedAlerts() {
            return !isMobileAppOptionsEmpty() && getCustomAppOptions().isDetailedAlerts();
        }

        /** Options that are neither a JSON object nor a JSON array are replaced by the defaults. */
        @NonNull
        public final SettingsVal.CustomAppOptions getCustomAppOptions() {
            try {
                if (mobileAppOptions != null) {
                    try {
                        // The object and array parses only test the text; their results are
                        // dropped. Text that is neither goes to the defaults, while null skips the
                        // test and goes to the string constructor; the callers in this class check
                        // isMobileAppOptionsEmpty first.
                        new JSONObject(mobileAppOptions);
                    } catch (JSONException e1) {
                        try {
                            new JSONArray(mobileAppOptions);
                        } catch (JSONException e2) {
                            return (SettingsVal.CustomAppOptions) new SettingsVal.CustomAppOptions().value;
                        }
                    }
                }
                // Valid JSON, object or array, is handed to the string constructor, and the parsed
                // instance is read from value.
                return (SettingsVal.CustomAppOptions) new SettingsVal.CustomAppOptions(mobileAppOptions).value;
            } catch (Exception e) {
                // Any exception from parsing is logged at debug level under the "SettingsVal" tag,
                // and the defaults below are returned instead of the error propagating.
                LogTree tree = AppLogger.tree;
                tree.tag("SettingsVal");
                tree.d(e);
            }
            return (SettingsVal.CustomAppOptions) new SettingsVal.CustomAppOptions().value;
        }

        public final void setMobileAppOptions(@NonNull SettingsVal.CustomAppOptions a) {
            // Stores the options as JSON text; getCustomAppOptions re-parses that text on each
            // call, so changes to a returned instance are kept only once it is passed back here.
            mobileAppOptions = a.toJson();
        }

        public final void setSubscriptionPeriodEnd(Long v) {
            subscriptionPeriodEnd = v;
        }

        public final Long getSubscriptionPeriodEnd() {
            // -1 when the server sent no end date.
            return subscriptionPeriodEnd != null ? subscriptionPeriodEnd : -1L;
        }

        public final boolean isActive() {
            // Only "active", in any case, counts; null or any other status is inactive.
            return status != null && status.equalsIgnoreCase("active");
        }

        /** Whether the driver's account status is still "pending" (not yet logged in to the ELD). */
        public final boolean isPendingLogin() {
            return status != null && status.equalsIgnoreCase("pending");
        }

        public final boolean isBlockChangeELDStatus() {
            return blockChangeELDStatus != null && blockChangeELDStatus.equalsIgnoreCase("Y");
        }

        public final void markEldConfigurationChanged() {
            // Sets the flag to "Y"; getEldConfigurationChanged returns the raw text, null
            // included.
            eldConfigurationChanged = "Y";
        }

        /** The driver has seen the changed ELD configuration: the flag no longer reads "Y". */
        public final void clearConfigurationChanged() {
            eldConfigurationChanged = "N";
        }

        public final void setPreferredDistanceUnit(String preferredDistanceUnit) {
            this.preferredDistanceUnit = preferredDistanceUnit;
        }

        public final boolean isDisable15Days() {
            // Only "Y", in any case, turns it on.
            return disable15Days != null && disable15Days.equalsIgnoreCase("Y");
        }

        public final void markSignatureExist() {
            signatureExist = "Y";
        }

        public final void setSendLoadOffers(boolean b) {
            // Stored as "Y" or "N" to match the server's string form.
            sendLoadOffers = b ? "Y" : "N";
        }

        public final void markCheckedEldExempt() {
            checkedEldExempt = true;
        }

        public final void setDisable15Days(String disable15Days) {
            this.disable15Days = disable15Days;
        }

        public final boolean isAgriculturalExemptionAllowed() {
            // Exact match on "Y"; a lowercase "y" gives false.
            return eldIsAgriculturalExemptionAllowed != null && eldIsAgriculturalExemptionAllowed.equals("Y");
        }

        /** Whether the driver may open the trucks list (canViewTrucks); null is false. */
        public final boolean canViewTrucks() {
            return canViewTrucks != null && canViewTrucks;
        }

        /** Whether the driver must give an odometer offset when a truck is attached; null is false. */
        public final boolean isOdometerOffsetRequired() {
            return odometerOffsetRequired != null && odometerOffsetRequired;
        }

        public final boolean isShowSplitSleeperBerthClocks() {
            // Exact match on "Y"; a lowercase "y" reads as off.
            return showSplitSleeperBerthClocks != null && showSplitSleeperBerthClocks.equals("Y");
        }

        public final void setShowSplitSleeperBerthClocks(String b) {
            showSplitSleeperBerthClocks = b;
        }

        public Driver(final SettingsVal.Driver old) {
            // A null source leaves every field unset, so the new driver is empty by isEmpty.
            // Customer fields go through the static setters, and typeId, which has none, is copied
            // through a cast to Customer. A field added to Driver or Customer must be copied here
            // too, or copies lose it.
            if (old != null) {
                SettingsVal.Customer.setUserId(this, old.getUserId());
                SettingsVal.Customer.setOrgId(this, old.getOrgId());
                SettingsVal.Customer.setToken(this, old.getToken());
                SettingsVal.Customer.setOrgPin(this, old.getOrgPin());
                SettingsVal.Customer.setLoginName(this, old.getLoginName());
                SettingsVal.Customer.setLastName(this, old.getLastName());
                SettingsVal.Customer.setFirstName(this, old.getFirstName());
                SettingsVal.Customer.setUsdotNumber(this, old.getUsdotNumber());
                SettingsVal.Customer.setConsumerToken(this, old.getConsumerToken());
                // getRefreshToken turns null into "", so the copy holds "" where the source held
                // null.
                SettingsVal.Customer.setRefreshToken(this, old.getRefreshToken());
                SettingsVal.Customer.setVirtual(this, old.isVirtual());
                this.disable15Days = old.disable15Days;
                this.orgCity = old.orgCity;
                this.orgAddress = old.orgAddress;
                this.appMode = old.appMode;
                this.eldExempt = old.eldExempt;
                this.isYardMoveAllowed = old.isYardMoveAllowed;
                this.licenseNumber = old.licenseNumber;
                this.isPersonalUseAllowed = old.isPersonalUseAllowed;
                this.usDutyCycle = old.usDutyCycle;
                this.licenseState = old.licenseState;
                this.organizationName = old.organizationName;
                this.orgPostal = old.orgPostal;
                this.signalFrequency = old.signalFrequency;
                this.isFleetManager = old.isFleetManager;
                this.preferredDistanceUnit = old.preferredDistanceUnit;
                this.regainHoursAtMidnight = old.regainHoursAtMidnight;
                this.driverId = old.driverId;
                this.graphClockDisplay = old.graphClockDisplay;
                this.canDutyCycle = old.canDutyCycle;
                this.startOfDayHour = old.startOfDayHour;
                this.orgRegion = old.orgRegion;
                this.homeTerminalTimezone = old.homeTerminalTimezone;
                this.status = old.status;
                this.period24HourStartingTime = old.period24HourStartingTime;
                this.countryRuleSet = old.countryRuleSet;
                this.displayTimeOnGraph = old.displayTimeOnGraph;
                this.generateLocationDescription = old.generateLocationDescription;
                this.muteViolationSounds = old.muteViolationSounds;
                this.checkedEldExempt = old.checkedEldExempt;
                this.eldConfigurationChanged = old.eldConfigurationChanged;
                this.allowInsertEvents = old.allowInsertEvents;
                this.allowEditEvents = old.allowEditEvents;
                this.allowDeleteEvents = old.allowDeleteEvents;
                this.onlyUsaDriving = old.onlyUsaDriving;
                this.appVersionMsgIntervalMin = old.appVersionMsgIntervalMin;
                this.eldExemptComment = old.eldExemptComment;
                this.allowDrivingEvents = old.allowDrivingEvents;
                this.optionUiElogRequireReceiptPictureForOnDutyFuel = old.optionUiElogRequireReceiptPictureForOnDutyFuel;
                this.owner = old.owner;
                this.phone = old.phone;
                this.sendLoadOffers = old.sendLoadOffers;
                this.mobileAppOptions = old.mobileAppOptions;
                this.loadBoardEnabled = old.loadBoardEnabled;
                this.truckId = old.truckId;
                this.signatureExist = old.signatureExist;
                this.blockChangeELDStatus = old.blockChangeELDStatus;
                this.eldMultidayBasisUsed = old.eldMultidayBasisUsed;
                this.eldMultidayBasisUsedCan = old.eldMultidayBasisUsedCan;
                this.eldIsAgriculturalExemptionAllowed = old.eldIsAgriculturalExemptionAllowed;
                this.useDriverAddressForHOS = old.useDriverAddressForHOS;
                this.addressForHOS = old.addressForHOS;
                this.companyMainTerminal = old.companyMainTerminal;
                this.subscriptionPeriodEnd = old.subscriptionPeriodEnd;
                this.showSplitSleeperBerthClocks = old.showSplitSleeperBerthClocks;
                ((SettingsVal.Customer<?>) this).typeId = ((SettingsVal.Customer<?>) old).typeId;
                this.canViewTrucks = old.canViewTrucks;
                this.odometerOffsetRequired = old.odometerOffsetRequired;
            }
        }

        @Override
        public final boolean equals(Object o) {
            // Requires exactly the same class, so a subclass instance never equals a Driver, then
            // both drivers non-empty with equal driverIds. isEmpty being false means driverId is
            // non-null, so the equals call below cannot throw.
            if (o != null && o.getClass() == getClass()) {
                SettingsVal.Driver t = (SettingsVal.Driver) o;
                return !this.isEmpty() && !t.isEmpty()
                        && this.driverId.equals(t.driverId);
            }

            return false;
        }

        @Override
        public final String toString() {
            // The token is not printed; a fixed placeholder takes its place. OrgId and userId are
            // printed with whether each is missing or not positive, e.g. "null- is empty: true"
            // for a missing orgId.
            return String.format("{driverId: %s, lastName: %s, orgCity: %s, orgId: %s, UserId: %s, loginName: %s, " +
                            "token: %s, PC allowed: %s, YM allowed: %s}"
                    , (driverId != null ? driverId : "Virtual driver: " + isVirtual())
                    , (getLastName() != null ? getLastName() : "is empty")
                    , (getOrgCity() != null ? getOrgCity() : "is empty")

                    , (getOrgId() + "- is empty: " + (getOrgId() == null || getOrgId() <= 0))

                    , (getUserId() + "- is empty: " + (getUserId() == null || getUserId() <= 0))

                    , (getLoginName() != null ? getLoginName() : "is empty"), "[token visible in debug]"
                    , isPersonalUseAllowed(), isYardMoveAllowed());
        }

        @Override
        public final boolean isEmpty() {
            // Adds to Customer's test: a null, zero or negative driverId also makes the driver
            // empty, e.g. driverId 0 with a valid token is empty.
            return super.isEmpty() || driverId == null || driverId <= 0;
        }

        public Driver(JsonObject jsonSource) {
            // Hands the JSON object and Driver as the target class to ObservableProperty.
            super(jsonSource, SettingsVal.Driver.class);
        }

        public Driver(final SettingsVal.Driver old, String userToken, String consumerToken) {
            // Builds a virtual driver only when the old driver has an orgId and both tokens are
            // given; otherwise every field stays unset. userId -100, "Unknown" names and status
            // "active" mark it, the consumer token is stored as the refresh token, and the three
            // timezone fields are copied so getTimezone gives the old driver's zone. driverId is
            // never set, so this driver is empty by isEmpty and equals no driver.
            if (old != null && old.getOrgId() != null && userToken != null && consumerToken != null) {
                SettingsVal.Customer.setUserId(this, -100L);
                SettingsVal.Customer.setLastName(this, "Unknown");
                SettingsVal.Customer.setFirstName(this, "Unknown");
                this.status = "active";
                SettingsVal.Customer.setOrgId(this, old.getOrgId());
                SettingsVal.Customer.setToken(this, userToken);
                SettingsVal.Customer.setRefreshToken(this, consumerToken);
                SettingsVal.Customer.setVirtual(this, true);
                this.useDriverAddressForHOS = old.useDriverAddressForHOS;
                this.homeTerminalTimezone = old.homeTerminalTimezone;
                this.companyMainTerminal = old.companyMainTerminal;
            }
        }

        public Driver(String json) {
            super(json, SettingsVal.Driver.class);
        }
    }

    /**
     * A truck id with its trailer and shipping entries, the entries kept as JSON text and decoded
     * on demand. Gson writes the "original-" keys and also accepts the shorter alternate keys when
     * reading.
     */
    public static class EventTrailerShipping extends ObservableProperty implements Parcelable {
        public static final Parcelable.Creator<SettingsVal.EventTrailerShipping> CREATOR = new ParcelCreator5(2);

        /** Gson type of the stored shipping list. */
        static final class ShippingListType extends TypeToken<List<SettingsVal.Shipping>> {
        }
        @SerializedName(
                value = "original-truck-id",
                alternate = {"truck-id"}
        )
        @SerializationOptions
        private Long mTruckId;
        @SerializedName(
                value = "original-trailer-info",
                alternate = {"trailer-info"}
        )
        @SerializationOptions
        private String mTrailers;
        @SerializedName(
                value = "original-shipping-info",
                alternate = {"shipping-info"}
        )
        @SerializationOptions
        private String mShippings;

        public EventTrailerShipping() {
            super(1);
        }

        /**
         * Reads in the order writeToParcel writes: truck id, trailers text, shippings text.
         */
        public EventTrailerShipping(Parcel in) {
            super(1);
            // readValue keeps a null truck id as null.
            this.mTruckId = (Long) in.readValue(Long.class.getClassLoader());
            this.mTrailers = in.readString();
            this.mShippings = in.readString();
        }

        public EventTrailerShipping(String src) {
            super(src, SettingsVal.EventTrailerShipping.class);
        }

        public EventTrailerShipping(JsonObject src) {
            super(src, SettingsVal.EventTrailerShipping.class);
        }

        public final List getShippingList() {
            // Decodes the text on each call with a new Gson; a null text gives null, which like an
            // empty list is replaced by a new ArrayList, so the result is never null. The list is
            // not stored back, so edits to it are not kept.
            List shippingArrayList = (List) (new Gson()).fromJson(this.mShippings, (new ShippingListType()).getType());
            if (shippingArrayList == null || shippingArrayList.isEmpty()) {
                shippingArrayList = new ArrayList();
            }

            return shippingArrayList;
        }

        public final List getTrailerList() {
            // Same decoding for trailers, with the element type taken from TrailerListType.
            List trailerArrayList = (List) (new Gson()).fromJson(this.mTrailers, (new TrailerListType()).getType());
            if (trailerArrayList == null || trailerArrayList.isEmpty()) {
                trailerArrayList = new ArrayList();
            }

            return trailerArrayList;
        }

        @Override
        public final int describeContents() {
            // No file descriptors are written, so no content flags are reported.
            return 0;
        }

        @Override
        public final void writeToParcel(Parcel dest, int flags) {
            // writeValue accepts a truck id that was never set.
            dest.writeValue(this.mTruckId);
            dest.writeString(this.mTrailers);
            dest.writeString(this.mShippings);
        }
    }

    /**
     * Fleet manager account: Customer's identity and tokens plus organization name, home terminal
     * timezone and address, and the welcome checklist.
     */
    public static class Manager extends SettingsVal.Customer<SettingsVal.Manager> {
        @SerializedName("orgName")
        private String orgName;
        @SerializedName("orgHomeTerminalTimezone")
        private String orgHomeTerminalTimezone;
        @SerializedName("homeTerminalAddress")
        private String homeTerminalAddress;
        @SerializedName("welcomeChecklist")
        private SettingsVal.ManagerChecklist welcomeChecklist;

        /**
         * Implicitly calls Customer(), which calls ObservableProperty with 1.
         */
        public Manager() {
        }

        public Manager(String src) {
            super(src, SettingsVal.Manager.class);
        }

        public Manager(SettingsVal.Manager org) {
            // A null source leaves every field unset. Customer fields go through the static
            // setters except virtual and typeId, which are written directly through a cast;
            // getRefreshToken turns a null refresh token into "".
            if (org != null) {
                SettingsVal.Customer.setUserId(this, org.getUserId());
                SettingsVal.Customer.setOrgId(this, org.getOrgId());
                SettingsVal.Customer.setToken(this, org.getToken());
                SettingsVal.Customer.setOrgPin(this, org.getOrgPin());
                SettingsVal.Customer.setLoginName(this, org.getLoginName());
                SettingsVal.Customer.setLastName(this, org.getLastName());
                SettingsVal.Customer.setFirstName(this, org.getFirstName());
                SettingsVal.Customer.setUsdotNumber(this, org.getUsdotNumber());
                SettingsVal.Customer.setConsumerToken(this, org.getConsumerToken());
                SettingsVal.Customer.setRefreshToken(this, org.getRefreshToken());
                ((SettingsVal.Customer<?>) this).virtual = org.isVirtual();
                ((SettingsVal.Customer<?>) this).typeId = org.getTypeId();
                this.orgName = org.orgName;
                this.orgHomeTerminalTimezone = org.orgHomeTerminalTimezone;
                this.homeTerminalAddress = org.homeTerminalAddress;
                // Copies the reference, so both managers share one ManagerChecklist object and a
                // change through either is seen by both.
                this.welcomeChecklist = org.welcomeChecklist;
            }

        }

        public final SettingsVal.ManagerChecklist getWelcomeChecklist() {
            return this.welcomeChecklist;
        }

        public final String getOrgName() {
            return this.orgName;
        }

        @Override
        public final String toString() {
            Long userId = this.getUserId();
            String prefix = "{userId: " + userId + ", loginName: " + this.getLoginName();
            Long orgId = this.getOrgId();
            // String.valueOf prints "null" when no checklist was received.
            return prefix + ", orgId: " + orgId + "} " + String.valueOf(this.welcomeChecklist);
        }
    }

    /**
     * Onboarding steps reported for a manager; each Boolean is null when the server did not send
     * it.
     */
    public static class ManagerChecklist {
        @SerializedName("purchasedSoftware")
        private Boolean purchasedSoftware;
        @SerializedName("addTruck")
        private Boolean addTruck;
        @SerializedName("purchasedHardware")
        private Boolean purchasedHardware;
        @SerializedName("addDriver")
        private Boolean addDriver;

        public ManagerChecklist() {
        }

        public final Boolean getPurchasedHardware() {
            return this.purchasedHardware;
        }

        public final Boolean getPurchasedSoftware() {
            return this.purchasedSoftware;
        }

        @Override
        public final String toString() {
            Boolean purchasedSoftware = this.purchasedSoftware;
            String prefix = "\n" + "{purchasedSoftware: " + purchasedSoftware + ", ";
            Boolean addTruck = this.addTruck;
            // Starts with a newline so the checklist lands on its own line after
            // Manager.toString's prefix.
            return prefix + " addTruck: " + addTruck + ", purchasedHardware: " + this.purchasedHardware + ", addDriver: " + this.addDriver + "}";
        }
    }

    /**
     * HOS violation notices for one driver: limit violations keyed by an integer, plus Canadian
     * and USA violation lists kept as JSON text. driverID -1 means no driver is recorded.
     */
    public static class NotificationViolationDriver extends ObservableProperty implements Parcelable {
        public static final Parcelable.Creator<SettingsVal.NotificationViolationDriver> CREATOR = new ParcelCreator5(3);

        /** Gson type of the stored Canadian HOS violation list. */
        static final class CanHosViolationListType extends TypeToken<List<unnamed.ViolationRecord>> {
        }

        /** Gson type of the stored USA HOS violation list. */
        static final class UsaHosViolationListType extends TypeToken<List<unnamed.ViolationRecord>> {
        }
        @SerializedName("driverID")
        private Long driverID = -1L;
        @SerializedName("limitViolations")
        private Map<Integer, LimitViolation> limitViolations = new HashMap();
        @SerializedName("canHosViolation")
        private String canHosViolation = "";
        @SerializedName("usaHosViolation")
        private String usaHosViolation = "";

        public NotificationViolationDriver() {
            super(1);
        }

        public NotificationViolationDriver(Parcel in) {
            super(1);
            // Fields are read in the order writeToParcel writes them; the USA text comes before
            // the Canadian one, the reverse of the field order, so the two methods must change
            // together.
            this.driverID = in.readLong();
            // A new map is created before readMap fills it; LimitViolation's class loader lets the
            // values be rebuilt.
            in.readMap(this.limitViolations = new HashMap(), LimitViolation.class.getClassLoader());
            this.usaHosViolation = in.readString();
            this.canHosViolation = in.readString();
        }

        public NotificationViolationDriver(String src) {
            super(src, SettingsVal.NotificationViolationDriver.class);
        }

        public final List getCanHosViolationList() {
            // A null or empty decoded list becomes a new ArrayList, so the result is never null;
            // it is rebuilt from the text on each call.
            List violations = (List) (new Gson()).fromJson(this.canHosViolation, (new CanHosViolationListType()).getType());
            if (violations == null || violations.isEmpty()) {
                violations = new ArrayList();
            }

            return violations;
        }

        public final Map getLimitViolations() {
            return this.limitViolations;
        }

        public final List getUsaHosViolationList() {
            List violations = (List) (new Gson()).fromJson(this.usaHosViolation, (new UsaHosViolationListType()).getType());
            if (violations == null || violations.isEmpty()) {
                violations = new ArrayList();
            }

            return violations;
        }

        // Keeps the current driver while violations are already recorded for another driver.
        public final void setDriver(SettingsVal.Driver driver) {
            // The id changes only when none is recorded (null or -1), when there are no limit
            // violations (null or empty map), or when the new driver has the recorded id. Example:
            // recorded 42 with violations and driver 7 keeps 42; with an empty map it becomes 7,
            // and a null driver then gives -1.
            if (this.driverID == null || this.driverID == -1L || this.limitViolations == null || this.limitViolations.isEmpty() || driver != null && driver.isDriverId(this.driverID)) {
                this.driverID = driver != null ? SettingsVal.Driver.driverIdOf(driver) : -1L;
            }

        }

        public final void setCanHosViolation(ArrayList list) {
            // Serializes the list with a new Gson; getCanHosViolationList reads it back as
            // ViolationRecord items.
            this.canHosViolation = (new Gson()).toJson(list);
        }

        public final void setLimitViolations(HashMap limitViolations) {
            // Replaces the map itself; setDriver treats a null map as no violations.
            this.limitViolations = limitViolations;
        }

        public final void setUsaHosViolation(ArrayList list) {
            this.usaHosViolation = (new Gson()).toJson(list);
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final void writeToParcel(Parcel parcel, int i) {
            // Must mirror the Parcel constructor: id, map, USA text, Canadian text.
            parcel.writeLong(this.driverID);
            parcel.writeMap(this.limitViolations);
            parcel.writeString(this.usaHosViolation);
            parcel.writeString(this.canHosViolation);
        }
    }

    /**
     * Fleet options sent by the server; each value is null when the option was not sent, and the
     * getters read null as false. Every constructor first sets updateToNewHOSRules and both
     * disable flags to true and allowCatalog to false.
     */
    public static class Options extends ObservableProperty implements Cloneable {
        @SerializedName("allowSensors")
        private Boolean allowSensors;
        @SerializedName("require8ConsecutiveHourSleeper")
        private String require8ConsecutiveHourSleeper;
        @SerializedName("requiredInspectionReport")
        private Boolean requiredInspectionReport;
        @SerializedName("allowMessaging")
        private Boolean allowMessaging;
        @SerializedName("readTruckFaultCodes")
        private Boolean readTruckFaultCodes;
        @SerializedName("showDVIRInMainMenu")
        private Boolean showDVIRInMainMenu;
        @SerializedName("updateToNewHOSRules")
        private Boolean updateToNewHOSRules;
        @SerializedName("optionAllowUpdateDriverName")
        private Boolean optionAllowUpdateDriverName;
        @SerializedName("canadaCertification")
        private Boolean canadaCertification;
        @SerializedName("canadaNewLogic")
        private Boolean canadaNewLogic;
        @SerializedName("allowCatalog")
        private Boolean allowCatalog;
        @SerializedName("disableMobileTransferEventsToCoDriver")
        private Boolean disableMobileTransferEventsToCoDriver;
        @SerializedName("disableMobileRO1DrivingEdit")
        private Boolean disableMobileR01DrivingEdit;
        @SerializedName("allowUpdateDriverName")
        private Boolean allowUpdateDriverName;
        @SerializedName("disableIfta")
        private Boolean disableIfta;

        public Options() {
            super(1);
            this.updateToNewHOSRules = true;
            this.allowCatalog = false;
            this.disableMobileTransferEventsToCoDriver = true;
            // Copies the true just set, so both disable flags start equal.
            this.disableMobileR01DrivingEdit = this.disableMobileTransferEventsToCoDriver;
        }

        public Options(String src) {
            super(src, SettingsVal.Options.class);
            // These assignments run after the super constructor, so on this instance they replace
            // whatever it set on these four fields.
            this.updateToNewHOSRules = true;
            this.allowCatalog = false;
            this.disableMobileTransferEventsToCoDriver = true;
            this.disableMobileR01DrivingEdit = this.disableMobileTransferEventsToCoDriver;
        }

        /**
         * Defaults are set first and then overwritten from the source, nulls included, so a null
         * in the source leaves null here rather than the default.
         */
        public Options(SettingsVal.Options options) {
            super(1);
            this.updateToNewHOSRules = true;
            this.allowCatalog = false;
            this.disableMobileTransferEventsToCoDriver = true;
            this.disableMobileR01DrivingEdit = this.disableMobileTransferEventsToCoDriver;
            if (options != null) {
                this.allowSensors = options.allowSensors;
                this.require8ConsecutiveHourSleeper = options.require8ConsecutiveHourSleeper;
                this.requiredInspectionReport = options.requiredInspectionReport;
                this.allowMessaging = options.allowMessaging;
                this.readTruckFaultCodes = options.readTruckFaultCodes;
                this.showDVIRInMainMenu = options.showDVIRInMainMenu;
                this.updateToNewHOSRules = options.updateToNewHOSRules;
                this.optionAllowUpdateDriverName = options.optionAllowUpdateDriverName;
                this.canadaCertification = options.canadaCertification;
                this.canadaNewLogic = options.canadaNewLogic;
                this.allowCatalog = options.allowCatalog;
                this.disableMobileTransferEventsToCoDriver = options.disableMobileTransferEventsToCoDriver;
                this.disableMobileR01DrivingEdit = options.disableMobileR01DrivingEdit;
                this.disableIfta = options.disableIfta;
            }

        }

        public final boolean isAllowMessaging() {
            return this.allowMessaging != null && this.allowMessaging;
        }

        public final boolean isCanadaCertification() {
            return this.canadaCertification != null && this.canadaCertification;
        }

        public final boolean isCanadaNewLogic() {
            return this.canadaNewLogic != null && this.canadaNewLogic;
        }

        /** Whether the fleet lets the truck's sensors fill in the form (allowSensors); null is false. */
        public final boolean isPrefillEnabled() {
            return this.allowSensors != null && this.allowSensors;
        }

        // Extended mode is the fleet's switch to the new HOS rules: four operation zones, and rule
        // changes checked against special driving.
        public final boolean isExtendedMode() {
            return this.updateToNewHOSRules != null && this.updateToNewHOSRules;
        }

        public final boolean isRequiredInspectionReport() {
            return this.requiredInspectionReport != null && this.requiredInspectionReport;
        }

        public final Boolean getOptionAllowUpdateDriverName() {
            // Null reads as false, so the boxed result is never null.
            return this.optionAllowUpdateDriverName != null ? this.optionAllowUpdateDriverName : false;
        }

        public final boolean isReadTruckFaultCodes() {
            return this.readTruckFaultCodes == null ? false : this.readTruckFaultCodes;
        }

        public final boolean isRequire8ConsecutiveHourSleeper() {
            // Only "Y", in any case, turns it on; null or other text is off.
            return this.require8ConsecutiveHourSleeper != null && this.require8ConsecutiveHourSleeper.equalsIgnoreCase("Y");
        }

        @Override
        public final Object clone() throws CloneNotSupportedException {
            return super.clone();
        }

        public final boolean isDvirHiddenFromMainMenu() {
            // True only when showDVIRInMainMenu is explicitly false; null means shown.
            return this.showDVIRInMainMenu != null && !this.showDVIRInMainMenu;
        }

        public final boolean isMobileRO1DrivingEditDisabled() {
            // True only when disableMobileR01DrivingEdit is explicitly false; null and the
            // constructors' default of true both give false.
            return this.disableMobileR01DrivingEdit != null && !this.disableMobileR01DrivingEdit;
        }

        /** Whether the fleet turned the IFTA screen off (disableIfta); null is false. */
        public final boolean isIftaDisabled() {
            return this.disableIfta != null && this.disableIfta;
        }

        public final boolean isMobileTransferEventsToCoDriverDisabled() {
            // True only when the flag is explicitly false; null and the constructors' default of
            // true both give false.
            return this.disableMobileTransferEventsToCoDriver != null && !this.disableMobileTransferEventsToCoDriver;
        }

        public final Boolean getAllowCatalog() {
            // Null reads as false.
            return this.allowCatalog != null && this.allowCatalog;
        }

        public final void setAllowCatalog(Boolean allowCatalog) {
            this.allowCatalog = allowCatalog;
        }

        public final void setUpdateToNewHOSRules(Boolean updateToNewHOSRules) {
            // Null becomes false, not the constructors' default of true.
            this.updateToNewHOSRules = updateToNewHOSRules != null && updateToNewHOSRules;
        }

        @Override
        public final String toString() {
            // Most values come through the getters, so a null flag prints as false.
            return "Options{8HoursConsecutiveSleeper='" + this.isRequire8ConsecutiveHourSleeper() + '\'' + ", requiredInspectionReport=" + this.isRequiredInspectionReport() + ", allowMessaging=" + this.isAllowMessaging() + ", readTruckFaultCodes=" + this.isReadTruckFaultCodes() + ", showDVIRInMainMenu=" + this.isDvirHiddenFromMainMenu() + ", canadaCertification=" + this.isCanadaCertification() + ", canadaNewLogic=" + this.isCanadaNewLogic() + ", " + "updateToNewHOSRules=" + true + ", optionAllowUpdateDriverName=" + this.getOptionAllowUpdateDriverName() + '}';
        }
    }

    /**
     * A shipping entry with number, origin and destination, each starting as "". Equality ignores
     * case, and getFrom and getTo turn a null or empty value into the text "null", so an origin of
     * null, "" or "null" compares equal.
     */
    public static class Shipping implements Item, Parcelable {
        public static final Parcelable.Creator<SettingsVal.Shipping> CREATOR = new ParcelCreator5(4);
        @SerializedName("number")
        @SerializationOptions
        private String number = "";
        @SerializedName("from")
        @SerializationOptions
        private String from = "";
        @SerializedName("to")
        @SerializationOptions
        private String to = "";

        public Shipping() {
        }

        public Shipping(Parcel in) {
            this.number = readString(in);
            this.from = readString(in);
            this.to = readString(in);
        }

        // Strings are parcelled as a length-prefixed UTF-8 byte array; null is written as empty.
        public static String readString(Parcel in) {
            // The array is sized from the stored int before readByteArray, which expects the same
            // length writeByteArray stored, so the two helpers must stay in step.
            byte[] temp = new byte[in.readInt()];
            in.readByteArray(temp);
            return new String(temp, Charset.forName("UTF-8"));
        }

        public static void writeString(Parcel out, String val) {
            if (val != null) {
                byte[] bytes = val.getBytes(Charset.forName("UTF-8"));
                out.writeInt(bytes.length);
                out.writeByteArray(bytes);
            } else {
                out.writeInt(0);
                out.writeByteArray(new byte[0]);
            }

        }

        public final String getFrom() {
            // Null or empty gives the text "null".
            return this.from != null && !this.from.isEmpty() ? this.from : "null";
        }

        public final String getNumber() {
            return this.number;
        }

        @Override
        public final boolean equals(Object obj) {
            if (obj != null && obj.getClass() == this.getClass()) {
                SettingsVal.Shipping op = (SettingsVal.Shipping)obj;
                // Number compares ignoring case, origin and destination through the getters; e.g.
                // ("A1", "", "X") equals ("a1", null, "x").
                return this.number != null && this.number.equalsIgnoreCase(op.number) && this.getFrom().equalsIgnoreCase(op.getFrom()) && this.getTo().equalsIgnoreCase(op.getTo());
            } else {
                return false;
            }
        }

        public final String getTo() {
            return this.to != null && !this.to.isEmpty() ? this.to : "null";
        }

        public final boolean isNumberEmpty() {
            return this.number == null || this.number.isEmpty();
        }

        @Override
        public final int hashCode() {
            // Lowercases the same values equals compares, so entries equal ignoring case hash
            // alike; getFrom and getTo never return null, so only number can take the null branch.
            return Objects.hash(this.number != null ? this.number.toLowerCase() : null, this.getFrom() != null ? this.getFrom().toLowerCase() : null, this.getTo() != null ? this.getTo().toLowerCase() : null);
        }

        @Override
        public final String toString() {
            String number = this.number;
            String from = this.from;
            String to = this.to;
            // Prints the raw fields, so an empty origin shows empty here while getFrom reports
            // "null".
            return EldModelUtils.appendBoth(MiscHelpers.concat("\nShipping: {Number: ", number, ",  From: ", from, ", To: "), to, "}");
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final void writeToParcel(Parcel dest, int flags) {
            writeString(dest, this.number);
            writeString(dest, this.from);
            writeString(dest, this.to);
        }
    }

    /**
     * A trailer entry with number, license and odometer text, each starting as "". Unlike
     * Shipping, getLicense and getOdometer map only null to "null", so an empty license and a null
     * license compare unequal.
     */
    public static class Trailer implements Item, Parcelable {
        public static final Parcelable.Creator<SettingsVal.Trailer> CREATOR = new ParcelCreator5(5);
        @SerializedName("number")
        @SerializationOptions
        private String number = "";
        @SerializedName("license")
        @SerializationOptions
        private String license = "";
        @SerializedName("odometer")
        @SerializationOptions
        private String odometer = "";

        public Trailer() {
        }

        public Trailer(Parcel in) {
            this.number = readString(in);
            this.license = readString(in);
            this.odometer = readString(in);
        }

        // Strings are parcelled as a length-prefixed UTF-8 byte array; null is written as empty.
        public static String readString(Parcel in) {
            // Same byte layout as Shipping.readString; reading and writing must stay in step.
            byte[] temp = new byte[in.readInt()];
            in.readByteArray(temp);
            return new String(temp, Charset.forName("UTF-8"));
        }

        public static void writeString(Parcel out, String val) {
            if (val != null) {
                byte[] bytes = val.getBytes(Charset.forName("UTF-8"));
                out.writeInt(bytes.length);
                out.writeByteArray(bytes);
            } else {
                out.writeInt(0);
                out.writeByteArray(new byte[0]);
            }

        }

        public final String getLicense() {
            // Null gives the text "null"; an empty value is returned as "".
            return this.license != null ? this.license : "null";
        }

        public final String getNumber() {
            return this.number;
        }

        @Override
        public final boolean equals(Object obj) {
            if (obj != null && obj.getClass() == this.getClass()) {
                SettingsVal.Trailer op = (SettingsVal.Trailer)obj;
                // Number compares ignoring case, license and odometer through the getters.
                return this.number != null && this.number.equalsIgnoreCase(op.number) && this.getLicense().equalsIgnoreCase(op.getLicense()) && this.getOdometer().equalsIgnoreCase(op.getOdometer());
            } else {
                return false;
            }
        }

        public final String getOdometer() {
            return this.odometer != null ? this.odometer : "null";
        }

        public final boolean isNumberEmpty() {
            return this.number == null || this.number.isEmpty();
        }

        @Override
        public final int hashCode() {
            // Lowercases the values equals compares, so entries differing only in case hash alike.
            return Objects.hash(this.number != null ? this.number.toLowerCase() : null, this.getLicense() != null ? this.getLicense().toLowerCase() : null, this.getOdometer() != null ? this.getOdometer().toLowerCase() : null);
        }

        public final void setLicense(String license) {
            this.license = license;
        }

        public final void setNumber(String number) {
            this.number = number;
        }

        public final void setOdometer(String odometer) {
            this.odometer = odometer;
        }

        @Override
        public final String toString() {
            String number = this.number;
            String license = this.license;
            String odometer = this.odometer;
            return EldModelUtils.appendBoth(MiscHelpers.concat("\nTrailer: {Number: ", number, ",  License: ", license, ", Odometer: "), odometer, "}");
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final void writeToParcel(Parcel dest, int flags) {
            writeString(dest, this.number);
            writeString(dest, this.license);
            writeString(dest, this.odometer);
        }
    }

	/**
	 * A truck's identity, device link and last known readings, plus the per-country limits set for
	 * it. Readings such as odometer, engine hours and coordinates are stored as text and parsed to
	 * BigDecimal on demand; the limit getters clamp the stored values into allowed ranges.
	 */
	public static class Truck extends ObservableProperty
		implements Parcelable, TruckDetails, TruckIdentity
	{

		public Truck()
		{
			super(1);
		}

		/**
		 * Copies every field; a null source leaves an empty truck. A field added to the class must
		 * be copied here and in both Parcel methods too.
		 */
		public Truck(SettingsVal.Truck truck)
		{
			super(1);
			if (truck == null)
			{
				return;
			}
			truckId = truck.truckId;
			truckNumber = truck.truckNumber;
			createdLoginEvent = truck.createdLoginEvent;
			wasInitialConnectionSuccessful = truck.wasInitialConnectionSuccessful;
			removeConnectedTruck = truck.removeConnectedTruck;
			engineHoursTimestamp = truck.engineHoursTimestamp;
			odometerTimestamp = truck.odometerTimestamp;
			positionTimestamp = truck.positionTimestamp;
			connectTimestamp = truck.connectTimestamp;
			deviceAddress = truck.deviceAddress;
			latestEngineHours = truck.latestEngineHours;
			latestLatitude = truck.latestLatitude;
			latestLongitude = truck.latestLongitude;
			eldSerialNumber = truck.eldSerialNumber;
			odometerAtTimeOfCoords = truck.odometerAtTimeOfCoords;
			latestOdometer = truck.latestOdometer;
			vin = truck.vin;
			ecmVin = truck.ecmVin;
			latestVelocity = truck.latestVelocity;
			velocityTimestamp = truck.velocityTimestamp;
			createLoginForCoDriverId = truck.createLoginForCoDriverId;
			minStopDeltaDistanceMeters = truck.minStopDeltaDistanceMeters;
			minStopDeltaDistanceMetersCan = truck.minStopDeltaDistanceMetersCan;
			maxSpeedForStop = truck.maxSpeedForStop;
			minSpeedForStartCan = truck.minSpeedForStartCan;
			odometerOffset = truck.odometerOffset;
			lastTimeReceivedStoredEvent = truck.lastTimeReceivedStoredEvent;
			pt30SerialNumber = truck.pt30SerialNumber;
			yardMoveAllow = truck.yardMoveAllow;
			personalUseAllow = truck.personalUseAllow;
			yardMoveLimit = truck.yardMoveLimit;
			yardMoveLimitCan = truck.yardMoveLimitCan;
			personalUseLimit = truck.personalUseLimit;
			personalUseLimitCan = truck.personalUseLimitCan;
			pt30SerialVersion = truck.pt30SerialVersion;
			drivingAcceleration = truck.drivingAcceleration;
			drivingBraking = truck.drivingBraking;
		}

		/**
		 * Takes only id, VIN, number and ELD serial from the event; a null or empty event leaves
		 * an empty truck.
		 */
		public Truck(EldEvent eldevent)
		{
			super(1);
			if (eldevent != null && !eldevent.isEmpty())
			{
				truckId = eldevent.getTruckId();
				vin = eldevent.getTruckVin();
				truckNumber = eldevent.getTruckNumber();
				eldSerialNumber = eldevent.getEldSerialNumber();
			}
		}

		/**
		 * Takes the configured values from the stored truck; readings, timestamps and flags stay
		 * unset.
		 */
		public Truck(eld.jalvomex.database.entity.Truck truck)
		{
			super(1);
			if (truck != null && !truck.isEmpty())
			{
				truckId = truck.getTruckId();
				truckNumber = truck.getTruckNumber();
				vin = truck.getVin();
				eldSerialNumber = truck.getEldSerialNumber();
				odometerOffset = truck.getOdometerOffset();
				minStopDeltaDistanceMeters = truck.getMinStopDeltaDistanceMeters();
				minStopDeltaDistanceMetersCan = truck.getMinStopDeltaDistanceMetersCan();
				maxSpeedForStop = truck.getMaxSpeedForStop();
				minSpeedForStartCan = truck.getMinSpeedForStartCan();
				pt30SerialNumber = truck.getPt30SerialNumber();
				yardMoveAllow = truck.getYardMoveAllow();
				yardMoveLimit = truck.getYardMoveLimit();
				yardMoveLimitCan = truck.getYardMoveLimitCan();
				personalUseAllow = truck.getPersonalUseAllow();
				personalUseLimit = truck.getPersonalUseLimit();
				personalUseLimitCan = truck.getPersonalUseLimitCan();
				deviceAddress = truck.getDeviceAddress();
				pt30SerialVersion = truck.getPt30SerialVersion();
				drivingAcceleration = truck.getDrivingAcceleration();
				drivingBraking = truck.getDrivingBraking();
			}
		}

		public Truck(Parcel parcel)
		{
			super(1);
			// Order must match writeToParcel exactly; readValue keeps null boxes null, and the
			// three booleans come back from single bytes.
			truckId = (Long)parcel.readValue(Long.class.getClassLoader());
			truckNumber = parcel.readString();
			createdLoginEvent = parcel.readByte() != 0;
			wasInitialConnectionSuccessful = parcel.readByte() != 0;
			removeConnectedTruck = parcel.readByte() != 0;
			engineHoursTimestamp = (Long)parcel.readValue(Long.class.getClassLoader());
			odometerTimestamp = (Long)parcel.readValue(Long.class.getClassLoader());
			positionTimestamp = (Long)parcel.readValue(Long.class.getClassLoader());
			connectTimestamp = (Long)parcel.readValue(Long.class.getClassLoader());
			deviceAddress = parcel.readString();
			latestEngineHours = parcel.readString();
			latestLatitude = parcel.readString();
			latestLongitude = parcel.readString();
			eldSerialNumber = parcel.readString();
			odometerAtTimeOfCoords = parcel.readString();
			latestOdometer = parcel.readString();
			vin = parcel.readString();
			ecmVin = parcel.readString();
			latestVelocity = parcel.readString();
			velocityTimestamp = (Long)parcel.readValue(Long.class.getClassLoader());
			createLoginForCoDriverId = (Long)parcel.readValue(Long.class.getClassLoader());
			minStopDeltaDistanceMeters = (Integer)parcel.readValue(Integer.class.getClassLoader());
			minStopDeltaDistanceMetersCan = (Integer)parcel.readValue(Integer.class.getClassLoader());
			maxSpeedForStop = (Integer)parcel.readValue(Integer.class.getClassLoader());
			minSpeedForStartCan = (Integer)parcel.readValue(Integer.class.getClassLoader());
			odometerOffset = (Integer)parcel.readValue(Integer.class.getClassLoader());
			lastTimeReceivedStoredEvent = (Long)parcel.readValue(Long.class.getClassLoader());
			pt30SerialNumber = parcel.readString();
			yardMoveAllow = parcel.readString();
			personalUseAllow = parcel.readString();
			yardMoveLimit = (Long)parcel.readValue(Long.class.getClassLoader());
			yardMoveLimitCan = (Long)parcel.readValue(Long.class.getClassLoader());
			personalUseLimit = (Long)parcel.readValue(Long.class.getClassLoader());
			personalUseLimitCan = (Long)parcel.readValue(Long.class.getClassLoader());
			pt30SerialVersion = parcel.readString();
			drivingAcceleration = (Long)parcel.readValue(Long.class.getClassLoader());
			drivingBraking = (Long)parcel.readValue(Long.class.getClassLoader());
		}

		public Truck(String s)
		{
			super(s, SettingsVal.Truck.class);
		}

		@Override
		public final int describeContents()
		{
			return 0;
		}

		@Override
		public final boolean equals(Object o)
		{
			if (o != null && o.getClass() == getClass())
			{
				SettingsVal.Truck truck = (SettingsVal.Truck) o;
				// Requires a non-null truckId and a non-empty truckNumber on this truck; then ids
				// must be equal and numbers equal ignoring case, e.g. id 10 "t-5" equals id 10
				// "T-5".
				if (truckId != null && truckId.equals(truck.truckId))
				{
					if (truckNumber != null && !truckNumber.isEmpty() && truckNumber.equalsIgnoreCase(truck.truckNumber))
					{
						return true;
					}
				}
			}
			return false;
		}

		public final String getDeviceAddress()
		{
			return deviceAddress;
		}

		public final Long getDrivingAcceleration()
		{
			// Null reads as 0.
			return drivingAcceleration == null ? 0L : drivingAcceleration.longValue();
		}

		public final Long getDrivingBraking()
		{
			return drivingBraking == null ? 0L : drivingBraking.longValue();
		}

		public final String getEcmVin()
		{
			return ecmVin;
		}

		@Override
		public final String getEldSerialNumber()
		{
			return eldSerialNumber;
		}

		public final BigDecimal getEngineHoursDecimal()
		{
			if (hasLatestEngineHours())
			{
				// The BigDecimal constructor throws NumberFormatException for text that is not a
				// number; an absent value gives null.
				return new BigDecimal(latestEngineHours);
			} else
			{
				return null;
			}
		}

		public final BigDecimal getEngineHoursRounded()
		{
			if (latestEngineHours != null && !latestEngineHours.isEmpty())
			{
				// One decimal with HALF_UP: "1234.56" and "1234.55" both give 1234.6, and
				// "1234.54" gives 1234.5.
				return (new BigDecimal(latestEngineHours)).setScale(1, RoundingMode.HALF_UP);
			} else
			{
				return null;
			}
		}

		public final Long getEngineHoursTimestamp()
		{
			return engineHoursTimestamp;
		}

		public final String getLatestEngineHours()
		{
			return latestEngineHours;
		}

		public final String getLatestLatitude()
		{
			return latestLatitude;
		}

		public final String getLatestLongitude()
		{
			return latestLongitude;
		}

		public final String getLatestOdometer()
		{
			return latestOdometer;
		}

		public final BigDecimal getLatestOdometerDecimal()
		{
			if (hasLatestOdometer())
			{
				return new BigDecimal(latestOdometer);
			} else
			{
				return null;
			}
		}

		public final String getLatestOdometerText(boolean flag)
		{
			// Example: "100" with flag true gives 160.9344, rounded to "161", and without it
			// "100"; a missing reading gives "0". Text that is not a number makes parseDouble
			// throw NumberFormatException.
			if (latestOdometer != null && !latestOdometer.isEmpty())
			{
				double d = Double.parseDouble(latestOdometer);
				if (flag)
				{
					String label = AppSettings.language;
					// Miles to kilometers
					d = d * 1.609344D;
				}
				return String.valueOf(Math.round(d));
			}
			return String.valueOf(0);
		}

		public final double getLatestOdometerValue(boolean flag)
		{
			// Same conversion without rounding: "100" with flag true gives about 160.9344, and a
			// missing reading gives 0.0.
			double d = 0.0D;
			if (latestOdometer != null && !latestOdometer.isEmpty())
			{
				double d1 = Double.parseDouble(latestOdometer);
				double d2 = 1.0D;
				if (flag)
				{
					d2 = 1.6093440000000001D;
				}
				d = d2 * d1;
			}
			return d;
		}

		public final BigDecimal getLatitude()
		{
			// Zero when the truck is empty or the latitude is missing or one of the markers "M",
			// "E" or "X"; other text is parsed and may throw NumberFormatException.
			if (isEmpty() || isLatitudeInvalid())
			{
				return BigDecimal.ZERO;
			} else
			{
				return new BigDecimal(latestLatitude);
			}
		}

		public final BigDecimal getLongitude()
		{
			// Same rule as getLatitude, applied to the longitude.
			if (isEmpty() || isLongitudeInvalid())
			{
				return BigDecimal.ZERO;
			} else
			{
				return new BigDecimal(latestLongitude);
			}
		}

		public final BigDecimal getOdometerAtTimeOfCoords()
		{
			if (odometerAtTimeOfCoords != null && !odometerAtTimeOfCoords.isEmpty())
			{
				// Unlike the other readings, a parse failure here is logged and null returned
				// rather than thrown.
				try
				{
					return new BigDecimal(odometerAtTimeOfCoords);
				}
				catch (Exception exception)
				{
					AppLogger.logError(exception);
				}
			}
			return null;
		}

		public final Integer getOdometerOffsetOrNull()
		{
			return odometerOffset;
		}

		public final int getOdometerOffsetOrZero()
		{
			// A null offset reads as 0; getOdometerOffsetOrNull keeps the difference between unset
			// and 0.
			if (odometerOffset != null)
			{
				return odometerOffset.intValue();
			} else
			{
				return 0;
			}
		}

		@Override
		public final Integer getOdometerOffsetValue()
		{
			return odometerOffset;
		}

		public final BigDecimal getOdometerRounded()
		{
			if (latestOdometer != null && !latestOdometer.isEmpty())
			{
				// Rounded to whole units with HALF_UP: "1000.5" gives 1001.
				return (new BigDecimal(latestOdometer)).setScale(0, RoundingMode.HALF_UP);
			} else
			{
				return null;
			}
		}

		public final Long getOdometerTimestamp()
		{
			return odometerTimestamp;
		}

		public final long getPersonalUseLimit(Country country)
		{
			// Canada ignores personalUseAllow and returns the stored limit only when it lies from
			// 1 to 75, otherwise 75: 40 gives 40, while 0, null or 100 give 75. Other countries
			// return -1 unless personal use is allowed and a limit is stored, and then the stored
			// value unchanged.
			long limit = -1L;
			if (country.isCanada())
			{
				if (personalUseLimitCan != null)
				{
					limit = personalUseLimitCan;
				}
				if (limit > 0L && limit <= 75L)
				{
					return limit;
				}
				return 75L;
			}
			if (isPersonalUseAllowed())
			{
				if (personalUseLimit != null)
				{
					limit = personalUseLimit;
				}
			}
			return limit;
		}

		public final Long getPositionTimestamp()
		{
			return positionTimestamp;
		}

		public final String getPt30SerialNumber()
		{
			return pt30SerialNumber;
		}

		public final String getPt30SerialVersion()
		{
			return pt30SerialVersion;
		}

		/**
		 * The first BigDecimal is the lower bound and fallback, the second the upper bound. Canada
		 * reads minSpeedForStartCan and other countries maxSpeedForStop; an unset or out-of-range
		 * value gives the lower bound, e.g. bounds 5 to 20 give 5 for a stored 25 and 12 for a
		 * stored 12.
		 */
		public final BigDecimal getSpeedThreshold(Country country, BigDecimal bigdecimal, BigDecimal bigdecimal1)
			throws Exception
		{
			BigDecimal bigdecimal2;
			try
			{
				if (country.isCanada())
				{
					if (minSpeedForStartCan != null)
					{
						bigdecimal2 = new BigDecimal(minSpeedForStartCan.intValue());
					} else
					{
						bigdecimal2 = bigdecimal;
					}
				} else
				if (maxSpeedForStop != null)
				{
					bigdecimal2 = new BigDecimal(maxSpeedForStop.intValue());
				} else
				{
					bigdecimal2 = bigdecimal;
				}
			}
			catch (Exception exception)
			{
				// Failures while choosing the value are rethrown wrapped in a checked Exception.
				throw new Exception(exception);
			}
			if (bigdecimal2 == null || bigdecimal2.compareTo(bigdecimal) < 0 || bigdecimal2.compareTo(bigdecimal1) > 0)
			{
				bigdecimal2 = bigdecimal;
			}
			return bigdecimal2;
		}

		public final BigDecimal getStopDeltaDistance(Country country, BigDecimal bigdecimal, BigDecimal bigdecimal1)
		{
			// The lower bound's whole part is the starting meter value, kept only when a
			// non-Canadian truck has no stored distance.
			int i = bigdecimal.intValue();
			if (country.isCanada())
			{
				// Canada: an unset or 0 distance returns zero at once, skipping the range check.
				if (minStopDeltaDistanceMetersCan != null)
				{
					i = minStopDeltaDistanceMetersCan.intValue();
				} else
				{
					i = 0;
				}
				if (i == 0)
				{
					return BigDecimal.ZERO;
				}
			} else
			if (minStopDeltaDistanceMeters != null)
			{
				i = minStopDeltaDistanceMeters.intValue();
			}
			// Meters to kilometers
			BigDecimal bigdecimal2 = new BigDecimal(i).multiply(new BigDecimal("0.001"))
				.setScale(6, RoundingMode.HALF_UP);
			// The meters, scaled to kilometers at 6 decimals, must lie within the bounds, else the
			// lower bound is returned: 500 with bounds 0.1 to 1 gives 0.500000, while 5000 gives
			// 0.1.
			if (bigdecimal2 != null && bigdecimal2.compareTo(bigdecimal) >= 0 && bigdecimal2.compareTo(bigdecimal1) <= 0)
			{
				return bigdecimal2;
			}
			return bigdecimal;
		}

		@Override
		public final String getTruckNumber()
		{
			return truckNumber;
		}

		@Override
		public final Long getTruckId()
		{
			return truckId;
		}

		@Override
		public final Long getTruckKey()
		{
			// Returns the truck id as the key, the same value as getTruckId.
			return truckId;
		}

		@Override
		public final String getVin()
		{
			return vin;
		}

		public final BigDecimal getYardMoveLimit(Country country)
		{
			// Canada: null or a negative stored value gives 32, 10 gives 32, 50 gives 50. Other
			// countries need yardMoveAllow "Y" in any case and a positive limit, else zero.
			long limit = 0L;
			if (country.isCanada())
			{
				if (yardMoveLimitCan != null && yardMoveLimitCan >= 0L)
				{
					limit = yardMoveLimitCan;
				}
				// The Canadian limit is never below 32
				return new BigDecimal(limit < 32L ? 32L : limit);
			}
			if (yardMoveAllow != null && !yardMoveAllow.isEmpty() && yardMoveAllow.equalsIgnoreCase("Y"))
			{
				if (yardMoveLimit != null && yardMoveLimit > 0L)
				{
					return new BigDecimal(yardMoveLimit.longValue());
				}
			}
			return BigDecimal.ZERO;
		}

		public final boolean hasDeviceAddress()
		{
			// Needs a non-empty truck as well as a non-empty address.
			return !isEmpty() && deviceAddress != null && !deviceAddress.isEmpty();
		}

		public final boolean hasLatestEngineHours()
		{
			return latestEngineHours != null && !latestEngineHours.isEmpty();
		}

		public final boolean hasLatestOdometer()
		{
			return latestOdometer != null && !latestOdometer.isEmpty();
		}

		public final boolean hasOdometerOffset()
		{
			return odometerOffset != null;
		}

		@Override
		public final boolean isEmpty()
		{
			// Empty only when both id and number are missing, so a truck known by its number alone
			// is not empty.
			return truckId == null && (truckNumber == null || truckNumber.isEmpty());
		}

		public final boolean isLatitudeInvalid()
		{
			// Null, empty and the marker letters "M", "E" and "X", in any case, all count as no
			// usable latitude.
			return latestLatitude == null || latestLatitude.isEmpty() || latestLatitude.equalsIgnoreCase("M") || latestLatitude.equalsIgnoreCase("E") || latestLatitude.equalsIgnoreCase("X");
		}

		public final boolean isLongitudeInvalid()
		{
			return latestLongitude == null || latestLongitude.isEmpty() || latestLongitude.equalsIgnoreCase("M") || latestLongitude.equalsIgnoreCase("E") || latestLongitude.equalsIgnoreCase("X");
		}

		public final boolean isPersonalUseAllowed()
		{
			return personalUseAllow != null && !personalUseAllow.isEmpty() && personalUseAllow.equalsIgnoreCase("Y");
		}

		public final boolean needsOdometerOffsetUpdate(String s, BigDecimal bigdecimal)
		{
			// A missing unit or odometer gives false. A "kilometers" unit, any case, multiplies
			// the odometer by 1.609344; then the result is true when no offset is stored or offset
			// plus odometer is negative: offset -200 with odometer 100 gives -200 + 160.9344 < 0,
			// so true.
			if (s == null || s.isEmpty() || bigdecimal == null || bigdecimal.toPlainString().isEmpty())
			{
				return false;
			}
			double d = bigdecimal.doubleValue() * ("kilometers".equalsIgnoreCase(s) ? 1.609344D : 1.0D);
			return odometerOffset == null || getOdometerOffsetOrZero() + d < 0.0D;
		}

		public final void setConnectTimestamp(Long long1)
		{
			connectTimestamp = long1;
		}

		public final void setEcmVin(String s)
		{
			ecmVin = s;
		}

		public final void setEldSerialNumber(String s)
		{
			eldSerialNumber = s;
		}

		public final void setEngineHours(BigDecimal bigdecimal)
		{
			if (bigdecimal != null)
			{
				// Null is ignored; otherwise the value is stored as plain text without an exponent
				// and stamped with the current time.
				latestEngineHours = bigdecimal.toPlainString();
				engineHoursTimestamp = Long.valueOf(System.currentTimeMillis());
			}
		}

		public final void setEngineHoursTimestamp(Long long1)
		{
			engineHoursTimestamp = long1;
		}

		public final void setLatestEngineHours(String s)
		{
			latestEngineHours = s;
		}

		public final void setLatestLatitude(String s)
		{
			latestLatitude = s;
		}

		public final void setLatestLongitude(String s)
		{
			latestLongitude = s;
		}

		public final void setLatestOdometer(String s)
		{
			latestOdometer = s;
		}

		public final void setLatestPosition(String s, String s1)
		{
			latestLatitude = s;
			latestLongitude = s1;
			// Both coordinates are stored as given, nulls included, and stamped with the current
			// time.
			positionTimestamp = Long.valueOf(System.currentTimeMillis());
		}

		public final void setOdometer(BigDecimal bigdecimal)
		{
			if (bigdecimal != null)
			{
				// Same as setEngineHours: null ignored, plain text, current time.
				latestOdometer = bigdecimal.toPlainString();
				odometerTimestamp = Long.valueOf(System.currentTimeMillis());
			}
		}

		public final void setOdometerAtTimeOfCoords(String s)
		{
			odometerAtTimeOfCoords = s;
		}

		public final void setOdometerAtTimeOfCoordsFromDecimal(BigDecimal bigdecimal)
		{
			if (bigdecimal != null)
			{
				// Null is ignored, so the previous value stays.
				odometerAtTimeOfCoords = bigdecimal.toPlainString();
			}
		}

		public final void setOdometerOffset(Integer integer)
		{
			odometerOffset = integer;
		}

		public final void setOdometerTimestamp(Long long1)
		{
			odometerTimestamp = long1;
		}

		public final void setPositionTimestamp(Long long1)
		{
			positionTimestamp = long1;
		}

		public final void setPt30SerialNumber(String s)
		{
			pt30SerialNumber = s;
		}

		public final void setPt30SerialVersion(String s)
		{
			pt30SerialVersion = s;
		}

		public final void setTruckId(Long long1)
		{
			truckId = long1;
		}

		public final void setTruckNumber(String s)
		{
			truckNumber = s;
		}

		public final void setVin(String s)
		{
			vin = s;
		}

		@Override
		public final String toString()
		{
			// Prints the JSON form from toJson, so every serialized field appears.
			return MiscHelpers.concatPair("Truck: ", toJson());
		}

		@Override
		public final void writeToParcel(Parcel parcel, int i)
		{
			byte byte0;
			byte byte1;
			byte byte2;
			// Each flag goes out as one byte, 1 or 0, and the Parcel constructor reads any
			// non-zero byte as true.
			if (createdLoginEvent)
			{
				byte0 = 1;
			} else
			{
				byte0 = 0;
			}
			if (wasInitialConnectionSuccessful)
			{
				byte1 = 1;
			} else
			{
				byte1 = 0;
			}
			if (removeConnectedTruck)
			{
				byte2 = 1;
			} else
			{
				byte2 = 0;
			}
			// Order must match the Parcel constructor field for field; writeValue keeps null boxes
			// null.
			parcel.writeValue(truckId);
			parcel.writeString(truckNumber);
			parcel.writeByte(byte0);
			parcel.writeByte(byte1);
			parcel.writeByte(byte2);
			parcel.writeValue(engineHoursTimestamp);
			parcel.writeValue(odometerTimestamp);
			parcel.writeValue(positionTimestamp);
			parcel.writeValue(connectTimestamp);
			parcel.writeString(deviceAddress);
			parcel.writeString(latestEngineHours);
			parcel.writeString(latestLatitude);
			parcel.writeString(latestLongitude);
			parcel.writeString(eldSerialNumber);
			parcel.writeString(odometerAtTimeOfCoords);
			parcel.writeString(latestOdometer);
			parcel.writeString(vin);
			parcel.writeString(ecmVin);
			parcel.writeString(latestVelocity);
			parcel.writeValue(velocityTimestamp);
			parcel.writeValue(createLoginForCoDriverId);
			parcel.writeValue(minStopDeltaDistanceMeters);
			parcel.writeValue(minStopDeltaDistanceMetersCan);
			parcel.writeValue(maxSpeedForStop);
			parcel.writeValue(minSpeedForStartCan);
			parcel.writeValue(odometerOffset);
			parcel.writeValue(lastTimeReceivedStoredEvent);
			parcel.writeString(pt30SerialNumber);
			parcel.writeString(yardMoveAllow);
			parcel.writeString(personalUseAllow);
			parcel.writeValue(yardMoveLimit);
			parcel.writeValue(yardMoveLimitCan);
			parcel.writeValue(personalUseLimit);
			parcel.writeValue(personalUseLimitCan);
			parcel.writeString(pt30SerialVersion);
			parcel.writeValue(drivingAcceleration);
			parcel.writeValue(drivingBraking);
		}

		public static final Parcelable.Creator<SettingsVal.Truck> CREATOR = new ParcelCreator5(6);

		@SerializedName("connectTimestamp")
		private Long connectTimestamp;
		@SerializedName("createLoginForCoDriverId")
		private Long createLoginForCoDriverId;
		@SerializedName("createdLoginEvent")
		private boolean createdLoginEvent;
		@SerializedName("deviceAddress")
		private String deviceAddress;
		@SerializedName("drivingAcceleration")
		private Long drivingAcceleration;
		@SerializedName("drivingBraking")
		private Long drivingBraking;
		@SerializedName("ecmVin")
		private String ecmVin;
		@SerializedName("eldSerialNumber")
		private String eldSerialNumber;
		@SerializedName("engineHoursTimestamp")
		private Long engineHoursTimestamp;
		@SerializedName("lastTimeReceivedStoredEvent")
		private Long lastTimeReceivedStoredEvent;
		/**
		 * Engine hours as decimal text; getEngineHoursDecimal and getEngineHoursRounded parse it.
		 */
		@SerializedName("latestEngineHours")
		private String latestEngineHours;
		@SerializedName("latestLatitude")
		private String latestLatitude;
		@SerializedName("latestLongitude")
		private String latestLongitude;
		@SerializedName("latestOdometer")
		private String latestOdometer;
		@SerializedName("latestVelocity")
		private String latestVelocity;
		@SerializedName("maxSpeedForStop")
		private Integer maxSpeedForStop;
		@SerializedName("minSpeedForStartCan")
		private Integer minSpeedForStartCan;
		@SerializedName("minStopDeltaDistanceMeters")
		private Integer minStopDeltaDistanceMeters;
		@SerializedName("minStopDeltaDistanceMetersCan")
		private Integer minStopDeltaDistanceMetersCan;
		@SerializedName("odometerAtTimeOfCoords")
		private String odometerAtTimeOfCoords;
		/**
		 * Null means no offset stored, which hasOdometerOffset and needsOdometerOffsetUpdate treat
		 * differently from 0.
		 */
		@SerializedName("odometerOffset")
		private Integer odometerOffset;
		@SerializedName("odometerTimestamp")
		private Long odometerTimestamp;
		@SerializedName("personalUseAllow")
		private String personalUseAllow;
		@SerializedName("personalUseLimit")
		private Long personalUseLimit;
		@SerializedName("personalUseLimitCan")
		private Long personalUseLimitCan;
		@SerializedName("positionTimestamp")
		private Long positionTimestamp;
		@SerializedName("pt30SerialNumber")
		private String pt30SerialNumber;
		@SerializedName("pt30SerialVersion")
		private String pt30SerialVersion;
		@SerializedName("removeConnectedTruck")
		private boolean removeConnectedTruck;
		@SerializedName("truckId")
		private Long truckId;
		@SerializedName("truckNumber")
		private String truckNumber;
		@SerializedName("velocityTimestamp")
		private Long velocityTimestamp;
		@SerializedName("vin")
		private String vin;
		@SerializedName("wasInitialConnectionSuccessful")
		private boolean wasInitialConnectionSuccessful;
		@SerializedName("yardMoveAllow")
		private String yardMoveAllow;
		/**
		 * Read only outside Canada, and only when yardMoveAllow is "Y".
		 */
		@SerializedName("yardMoveLimit")
		private Long yardMoveLimit;
		@SerializedName("yardMoveLimitCan")
		private Long yardMoveLimitCan;
	}

    /**
     * The app versions and the service end date the server sent at login, stored as JSON under
     * LATEST_APP_VERSION: the required (minimum) and the newest version, how often to remind, whether
     * a payment card is asked for, and whether the expiry reminder was shown.
     */
    public static class VersionControl implements java.io.Serializable {
        @SerializedName("minVersion")
        private String minVersion;

        @SerializedName("latestVersion")
        private String latestVersion;

        @SerializedName("messageIntervalMillis")
        private long messageIntervalMillis;

        @SerializedName("stripeCustomerRequested")
        private boolean stripeCustomerRequested;

        @SerializedName("serviceEndDate")
        private long serviceEndDate;

        @SerializedName("expireReminderShown")
        private boolean expireReminderShown;

        /**
         * Gson uses the class's no-argument constructor, so this initializer runs and a reply
         * without "active" keeps true.
         */
        @SerializedName("active")
        private boolean active = true;

        /** No version was received. */
        public final boolean isEmpty() {
            // Empty only when both versions are missing or empty; either one alone counts as
            // received.
            return (latestVersion == null || latestVersion.isEmpty()) && (minVersion == null || minVersion.isEmpty());
        }

        public final String getRequiredVersion() {
            return minVersion;
        }

        public final void setMinVersion(String minVersion) {
            this.minVersion = minVersion;
        }

        public final String getNewVersion() {
            return latestVersion;
        }

        public final void setLatestVersion(String latestVersion) {
            this.latestVersion = latestVersion;
        }

        public final long getCheckIntervalMillis() {
            return messageIntervalMillis;
        }

        public final void setMessageIntervalMillis(long messageIntervalMillis) {
            this.messageIntervalMillis = messageIntervalMillis;
        }

        public final boolean isPaymentCardRequired() {
            return stripeCustomerRequested;
        }

        public final boolean needsPaymentCard() {
            // Same value as isPaymentCardRequired.
            return isPaymentCardRequired();
        }

        public final void setStripeCustomerRequested(boolean stripeCustomerRequested) {
            this.stripeCustomerRequested = stripeCustomerRequested;
        }

        /** The service end date in ms, 0 when none was sent. */
        public final long getExpirationDate() {
            return serviceEndDate;
        }

        public final long getExpiryTime() {
            // Same value as getExpirationDate.
            return getExpirationDate();
        }

        public final void setServiceEndDate(Long serviceEndDate) {
            // Null becomes 0, the value getExpirationDate reports when no date was sent.
            this.serviceEndDate = serviceEndDate == null ? 0L : serviceEndDate;
        }

        public final boolean isExpireReminderShown() {
            return expireReminderShown;
        }

        public final boolean isReminderSent() {
            return isExpireReminderShown();
        }

        public final void setExpireReminderEnabled(boolean shown) {
            // Stores whether the expiry reminder was shown, the flag isExpireReminderShown reads.
            this.expireReminderShown = shown;
        }

        public final void setWarningShown(boolean shown) {
            setExpireReminderEnabled(shown);
        }

        public final void setActive(boolean active) {
            this.active = active;
        }

        public final String toJsonString() {
            // Builds a new Gson on each call; fields go out under their @SerializedName keys.
            return new Gson().toJson(this);
        }

        public final String serialize() {
            return toJsonString();
        }
    }
}
