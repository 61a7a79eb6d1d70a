package eld.jalvomex.utilities.settings;

import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import unnamed.AppLogger;
import unnamed.CountryCodes;
import unnamed.Country;
import unnamed.JsonKey;
import unnamed.JsonSource;
import unnamed.LogTree;
import unnamed.StringUtils;

public class SettingsVal$Driver extends SettingsVal$Customer<SettingsVal$Driver> {
    @JsonKey("appMode") private @Nullable String appMode;
    @JsonKey("countryRuleSet") private @Nullable String countryRuleSet;
    @JsonKey("eldExempt") private @Nullable String eldExempt;
    @JsonKey("licenseNumber") private @Nullable String licenseNumber;
    @JsonKey("licenseState") private @Nullable String licenseState;
    @JsonKey("organizationName") private @Nullable String organizationName;
    @JsonKey("status") private @Nullable String status;
    @JsonKey("canDutyCycle") private @Nullable String canDutyCycle;
    @JsonKey("usDutyCycle") private @Nullable String usDutyCycle;
    @JsonKey("isYardMoveAllowed") private @Nullable String isYardMoveAllowed;
    @JsonKey("isPersonalUseAllowed") private @Nullable String isPersonalUseAllowed;
    @JsonKey("orgAddress") private @Nullable String orgAddress;
    @JsonKey("orgRegion") private @Nullable String orgRegion;
    @JsonKey("orgCity") private @Nullable String orgCity;
    @JsonKey("orgPostal") private @Nullable String orgPostal;
    @JsonKey("driverId") private @Nullable Long driverId;
    @JsonKey("isFleetManager") private @Nullable Boolean isFleetManager;
    @JsonKey("regainHoursAtMidnight") private @Nullable String regainHoursAtMidnight;
    @JsonKey("period24HourStartingTime") private @Nullable Integer period24HourStartingTime;
    @JsonKey("graphClockDisplay") private @Nullable String graphClockDisplay;
    @JsonKey("muteViolationSounds") private @Nullable String muteViolationSounds;
    @JsonKey("displayTimeOnGraph") private @Nullable String displayTimeOnGraph;
    @JsonKey("preferredDistanceUnit") private @Nullable String preferredDistanceUnit;
    @JsonKey("allowInsertEvents") private @Nullable Boolean allowInsertEvents;
    @JsonKey("allowEditEvents") private @Nullable Boolean allowEditEvents;
    @JsonKey("allowDeleteEvents") private @Nullable Boolean allowDeleteEvents;
    @JsonKey("onlyUsaDriving") private @Nullable Boolean onlyUsaDriving;
    @JsonKey("allowDrivingEvents") private @Nullable String allowDrivingEvents;
    @JsonKey("signalFrequency") private @Nullable Integer signalFrequency;
    @JsonKey("optionUiElogRequireReceiptPictureForOnDutyFuel") private @Nullable String optionUiElogRequireReceiptPictureForOnDutyFuel;
    @JsonKey("generateLocationDescription") private @Nullable String generateLocationDescription;
    @JsonKey("startOfDayHour") private @Nullable Integer startOfDayHour;
    @JsonKey("eldExemptComment") private @Nullable String eldExemptComment;
    @JsonKey("eldConfigurationChanged") private @Nullable String eldConfigurationChanged;
    @JsonKey("appVersionMsgIntervalMin") private @Nullable Integer appVersionMsgIntervalMin;
    @JsonKey("useDriverAddressForHOS") private @Nullable Boolean useDriverAddressForHOS;
    @JsonKey("companyMainTerminal") private @Nullable String companyMainTerminal;
    @JsonKey("homeTerminalTimezone") private @Nullable String homeTerminalTimezone;
    @JsonKey("blockChangeELDStatus") private @Nullable String blockChangeELDStatus;
    @JsonKey("phone") private @Nullable String phone;
    @JsonKey("owner") private @Nullable Boolean owner;
    @JsonKey("loadBoardEnabled") private @Nullable String loadBoardEnabled;
    @JsonKey("sendLoadOffers") private @Nullable String sendLoadOffers;
    @JsonKey("disable15Days") private @Nullable String disable15Days;
    @JsonKey("showSplitSleeperBerthClocks") private @Nullable String showSplitSleeperBerthClocks;
    @JsonKey("mobileAppOptions") private @Nullable String mobileAppOptions;
    @JsonKey("checkedEldExempt") private @Nullable Boolean checkedEldExempt;
    @JsonKey("truckId") private @Nullable Long truckId;
    @JsonKey("signatureExist") private @Nullable String signatureExist;
    @JsonKey("subscriptionPeriodEnd") private @Nullable Long subscriptionPeriodEnd;
    @JsonKey("eldMultidayBasisUsed") private @Nullable Integer eldMultidayBasisUsed;
    @JsonKey("eldMultidayBasisUsedCan") private @Nullable Integer eldMultidayBasisUsedCan;
    @JsonKey("eldIsAgriculturalExemptionAllowed") private @Nullable String eldIsAgriculturalExemptionAllowed;
    @JsonKey("addressForHOS") private @Nullable String addressForHOS;

    public SettingsVal$Driver() {}

    public static Long driverIdOf(SettingsVal$Driver driver) {
        return driver.driverId;
    }

    public final boolean isYardMoveAllowed() {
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
        // String.valueOf turns a null argument into the text "null". That text is not empty, so
        // the getters would return it and the value parsers would throw.
        usDutyCycle = String.valueOf(b);
    }

    /** Важно! Это не зависит от Страны в данной организации. Есть прямо оба поля в настройках. */
    public final String getUsDutyCycle() {
        // A null or empty value falls back to the first US cycle. The US and Canadian cycles are
        // independent settings, so both can hold values at once.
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
        if (canDutyCycle == null || canDutyCycle.isEmpty()) {
            return CountryCodes.canDutyCycles.get(0);
        }
        return Integer.valueOf(canDutyCycle);
    }

    public final String getFullName2() {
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
        // This compares case-sensitively, so "y" counts as false, unlike the flags that use
        // equalsIgnoreCase.
        return muteViolationSounds != null && muteViolationSounds.equals("Y");
    }

    public final long getAppVersionMsgIntervalMillis() {
        // A missing interval, or one of zero or less, falls back to 60 minutes. For example, 15
        // gives 900000 ms and 0 gives 3600000 ms.
        return (appVersionMsgIntervalMin != null && appVersionMsgIntervalMin > 0)
                ? TimeUnit.MINUTES.toMillis(appVersionMsgIntervalMin)
                : TimeUnit.MINUTES.toMillis(60L);
    }

    public final boolean isFleetManager() {
        return isFleetManager != null && isFleetManager;
    }

    public final String getOrgRegion() {
        if (orgRegion == null)
            return "";
        return orgRegion;
    }

    public final String getLicenseNumber() {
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
        // A missing or empty unit falls back to "miles".
        if (preferredDistanceUnit == null || preferredDistanceUnit.isEmpty()) {
            return "miles";
        }
        return preferredDistanceUnit;
    }

    public final boolean isDriverId(Long driverId) {
        // False whenever this driver has no id, even if the argument is also null.
        return this.driverId != null && this.driverId.equals(driverId);
    }

    public final boolean isSameDriver(final SettingsVal$Driver other) {
        // Two drivers with no id are never the same driver.
        return (other != null && isDriverId(other.driverId));
    }

    public final boolean isEldExempt() {
        return eldExempt != null && eldExempt.equalsIgnoreCase("Y");
    }

    public final Integer getStartOfDayHour() {
        // A missing start hour is treated as 0.
        return startOfDayHour != null ? startOfDayHour : 0;
    }

    public final TimeZone getTimeZone() {
        // TimeZone.getTimeZone returns GMT for an ID it does not recognise, so a bad zone string
        // does not throw here.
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
        // Only null falls back to "ELD"; an empty string is returned as it stands.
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

    /**
     * The zone is the home terminal zone only when useDriverAddressForHOS is true. Otherwise it is
     * the company main terminal. Either value falls back to "UTC" when it is missing or empty.
     */
    public final String getTimezone() {
        if (isUseDriverAddressForHOS()) {
            return getHomeTerminalTimezone();
        } else {
            return getCompanyMainTerminal();
        }
    }

    public final Boolean getAllowInsertEvents() {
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
        // A missing value counts as false.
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
        // A missing frequency means 5 minutes, which is 300000 ms. Unlike the app version
        // interval, zero or a negative value is converted as it stands.
        final int signalFrequencyMinute = signalFrequency == null ? 5 : signalFrequency;
        return TimeUnit.MINUTES.toMillis(signalFrequencyMinute);
    }

    public final String getEldConfigurationChanged() {
        return eldConfigurationChanged;
    }

    public final boolean isSignatureExist() {
        // This one defaults to true: a missing or empty value counts as a signature already
        // existing. Only a value that is neither empty nor exactly "Y" gives false.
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
        return checkedEldExempt != null && checkedEldExempt;
    }

    /** Falls back to 2 while no mobile app options came from the server. */
    public final int getCustomAppOptionsCount() {
        // While mobileAppOptions is null this returns 2 without parsing. Otherwise the count comes
        // from the parsed options, or from the defaults if the stored text is invalid.
        return isMobileAppOptionsEmpty() ? 2 : getCustomAppOptions().getAenCode();
    }

    public final boolean isMobileAppOptionsEmpty() {
        return mobileAppOptions == null;
    }

    /** Options that are neither a JSON object nor a JSON array are replaced by the defaults. */
    @NonNull
    public final SettingsVal$CustomAppOptions getCustomAppOptions() {
        // The text is first parsed as an object and then as an array, only to check that it is
        // valid JSON. For example, "abc" fails both parses and gives the defaults, while "[]"
        // passes and goes on to the real parse. A null mobileAppOptions skips the check and goes
        // straight to the parse on line 419.
        try {
            if (mobileAppOptions != null) {
                try {
                    new JSONObject(mobileAppOptions);
                } catch (JSONException e1) {
                    try {
                        new JSONArray(mobileAppOptions);
                    } catch (JSONException e2) {
                        return (SettingsVal$CustomAppOptions) new SettingsVal$CustomAppOptions().value;
                    }
                }
            }
            return (SettingsVal$CustomAppOptions) new SettingsVal$CustomAppOptions(mobileAppOptions).value;
        } catch (Exception e) {
            LogTree tree = AppLogger.tree;
            tree.tag("SettingsVal");
            tree.d(e);
        }
        return (SettingsVal$CustomAppOptions) new SettingsVal$CustomAppOptions().value;
    }

    public final void setMobileAppOptions(@NonNull SettingsVal$CustomAppOptions a) {
        // Stores the options as serialized JSON text, which getCustomAppOptions parses again on
        // every call.
        mobileAppOptions = a.toJson();
    }

    public final void setSubscriptionPeriodEnd(Long v) {
        subscriptionPeriodEnd = v;
    }

    public final Long getSubscriptionPeriodEnd() {
        // -1 stands for no known subscription end.
        return subscriptionPeriodEnd != null ? subscriptionPeriodEnd : -1L;
    }

    public final boolean isActive() {
        return status != null && status.equalsIgnoreCase("active");
    }

    public final boolean isBlockChangeELDStatus() {
        return blockChangeELDStatus != null && blockChangeELDStatus.equalsIgnoreCase("Y");
    }

    public final void markEldConfigurationChanged() {
        eldConfigurationChanged = "Y";
    }

    public final void setPreferredDistanceUnit(String preferredDistanceUnit) {
        this.preferredDistanceUnit = preferredDistanceUnit;
    }

    public final boolean isDisable15Days() {
        return disable15Days != null && disable15Days.equalsIgnoreCase("Y");
    }

    public final void markSignatureExist() {
        signatureExist = "Y";
    }

    public final void setSendLoadOffers(boolean b) {
        // Stored as "Y" or "N", matching the string form of the other flags.
        sendLoadOffers = b ? "Y" : "N";
    }

    public final void markCheckedEldExempt() {
        checkedEldExempt = true;
    }

    public final void setDisable15Days(String disable15Days) {
        this.disable15Days = disable15Days;
    }

    public final boolean isAgriculturalExemptionAllowed() {
        return eldIsAgriculturalExemptionAllowed != null && eldIsAgriculturalExemptionAllowed.equals("Y");
    }

    public final boolean isShowSplitSleeperBerthClocks() {
        return showSplitSleeperBerthClocks != null && showSplitSleeperBerthClocks.equals("Y");
    }

    public final void setShowSplitSleeperBerthClocks(String b) {
        showSplitSleeperBerthClocks = b;
    }

    /**
     * Copies every field of old field by field. A new field must be added here as well, or it is
     * lost when settings are copied. A null old leaves everything unset.
     */
    public SettingsVal$Driver(final SettingsVal$Driver old) {
        if (old != null) {
            SettingsVal$Customer.setUserId(this, old.getUserId());
            SettingsVal$Customer.setOrgId(this, old.getOrgId());
            SettingsVal$Customer.setToken(this, old.getToken());
            SettingsVal$Customer.setOrgPin(this, old.getOrgPin());
            SettingsVal$Customer.setLoginName(this, old.getLoginName());
            SettingsVal$Customer.setLastName(this, old.getLastName());
            SettingsVal$Customer.setFirstName(this, old.getFirstName());
            SettingsVal$Customer.setUsdotNumber(this, old.getUsdotNumber());
            SettingsVal$Customer.setConsumerToken(this, old.getConsumerToken());
            SettingsVal$Customer.setRefreshToken(this, old.getRefreshToken());
            SettingsVal$Customer.setVirtualOf(this, old.isVirtual());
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
        }
    }

    @Override
    public final boolean equals(Object o) {
        // Comparing exact classes rather than using instanceof keeps equality symmetric with any
        // subclass.
        if (o != null && o.getClass() == getClass()) {
            SettingsVal$Driver t = (SettingsVal$Driver) o;
            // Two drivers are equal only when neither is empty and their driver ids match. isEmpty
            // guarantees driverId is non-null here, so equals cannot throw on it. An empty
            // instance is not even equal to itself.
            return !this.isEmpty() && !t.isEmpty()
                    && this.driverId.equals(t.driverId);
        }

        return false;
    }

    @Override
    public final String toString() {
        // The token is never printed; a fixed text stands in for it. A missing driverId prints the
        // virtual flag instead.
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
        // A driver with no id, or with an id of zero or less, counts as empty even when the
        // customer fields are filled. The virtual driver built from tokens has no driverId, so it
        // is always empty.
        return super.isEmpty() || driverId == null || driverId <= 0;
    }

    public SettingsVal$Driver(JsonSource jsonSource) {
        super(jsonSource, SettingsVal$Driver.class);
    }

    /**
     * Builds a virtual driver for a known organization from a user token and a consumer token. It
     * takes only the org id and the three fields that decide the timezone from the old settings.
     * The consumer token is stored as the refresh token. If any argument or the old org id is
     * null, the result has every field unset.
     */
    public SettingsVal$Driver(final SettingsVal$Driver old, String userToken, String consumerToken) {
        if (old != null && old.getOrgId() != null && userToken != null && consumerToken != null) {
            // A negative user id marks this as a placeholder, and the placeholder names stand in
            // for a real driver.
            SettingsVal$Customer.setUserId(this, -100L);
            SettingsVal$Customer.setLastName(this, "Unknown");
            SettingsVal$Customer.setFirstName(this, "Unknown");
            // Status is forced to active, so isActive() is true for the virtual driver.
            this.status = "active";
            SettingsVal$Customer.setOrgId(this, old.getOrgId());
            SettingsVal$Customer.setToken(this, userToken);
            SettingsVal$Customer.setRefreshToken(this, consumerToken);
            SettingsVal$Customer.setVirtualOf(this, true);
            // These three fields are copied together because getTimezone() needs all of them to
            // resolve the same zone as the old settings.
            this.useDriverAddressForHOS = old.useDriverAddressForHOS;
            this.homeTerminalTimezone = old.homeTerminalTimezone;
            this.companyMainTerminal = old.companyMainTerminal;
        }
    }

    public SettingsVal$Driver(String json) {
        super(json, SettingsVal$Driver.class);
    }
}
