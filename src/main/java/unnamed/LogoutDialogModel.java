/*
 * Holds the whole state of a logout dialog as one value: the driver, pending events and queues,
 * the current check step, button visibilities and unidentified-driver data. A fresh model comes
 * from the mask-driven secondary constructor. Each later state is produced by copy, which carries
 * most fields over by reference and replaces only the step, state, flags, buttons and page.
 * canLogout and isLastEventClosed read that state to gate the logout, while updateUnidentifiedData
 * changes the shared unidentified-driver object in place and logs what arrived. equals, hashCode
 * and toString all cover every constructor field.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import com.jalvomex.eld.R;

import eld.jalvomex.backendapi.apiinterfaces.authenticationapiinterface.Tokens;
import eld.jalvomex.backendapi.apiinterfaces.unidentified.UnidentifiedDataByTruck;
import eld.jalvomex.database.entity.EldEvent;
import eld.jalvomex.utilities.dialogs.logoutdialog.model.UnidentifiedDriverData;
import eld.jalvomex.utilities.settings.SettingsVal;

import java.util.HashMap;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class LogoutDialogModel {

    /**
     * Four string resource ids; the third and fourth entries both name the certify-records text,
     * so two positions share one label.
     */
    public static final int[] stringResIds;

    /**
     * Coded as in toString: 1 NONE, 2 WAIT, 3 LOGOUT, 4 CANCEL. The initial constructor sets 1,
     * copy sets 2 unless its mask keeps the old value, and canLogout requires 3.
     */
    public int logoutState;
    /**
     * Starts as an empty map in the initial constructor and is passed by reference through copy,
     * so models derived from one start share it.
     */
    public final HashMap logoutStepsMap;
    public final LocaleContextWrapper eldUtils;
    public List logoutEvents;
    public List queues;
    /**
     * Event that isLastEventClosed inspects; null in the initial model and set through copy's
     * lastEvent argument.
     */
    public EldEvent checkLastEvent;
    public EldEvent eldEventForLogout;
    public boolean isAllEventsCertified;
    public boolean isOnlyCertification;
    public final int certifyButtonVisibility;
    /**
     * Creation time in milliseconds from the initial constructor; copy carries it over unchanged,
     * so it marks when the first model of a chain was built.
     */
    public final long curTime;
    public EventCheckType currentStep;
    public boolean truckAbility;
    public boolean isNotSyncData;
    public boolean isSomeoneChecked;

    /**
     * Updated in place by updateUnidentifiedData; because copy passes the same object on, the
     * update is visible in every model that shares it.
     */
    public UnidentifiedDriverData unidentifiedDriverData;
    public List eventsAll;
    public SettingsVal.Driver mDriver;
    public boolean isUnidentifiedDriverTokenValid;
    public final int agreeButtonVisibility;
    public int countRequestsGetUnidentifiedDriverToken;
    public int countRequestsGetUnidentifiedDriverData;
    public List eventsForCertify;
    public LoginStatus eldLoginStatus;
    public String userForLogout;
    public final int disableButtonVisibility;
    public final boolean disableButtonEnabling;
    public final int currentPage;
    public final int notAgreeButtonVisibility;
    public boolean isOpenWindowChangeStatus;
    public boolean hasInternetConnection;

    static {
        int[] refs = {R.string.logout, R.string.please_change_status, R.string.certify_records, R.string.certify_records};
        stringResIds = refs;
    }

    public LogoutDialogModel(SettingsVal.Driver mDriver, String userForLogout, EventCheckType currentStep, int logoutState,
            long curTime, boolean hasInternetConnection, List eventsForCertify, List eventsAll,
            boolean isOnlyCertification, boolean isNotSyncData, LocaleContextWrapper eldUtils,
            EldEvent eldEventForLogout, LoginStatus eldLoginStatus, List queues, List logoutEvents,
            EldEvent checkLastEvent, boolean isAllEventsCertified, boolean isOpenWindowChangeStatus,
            boolean truckAbility, boolean isSomeoneChecked, int certifyButtonVisibility, int agreeButtonVisibility,
            int notAgreeButtonVisibility, int disableButtonVisibility, boolean disableButtonEnabling, int currentPage,
            HashMap logoutStepsMap, int countRequestsGetUnidentifiedDriverToken,
            boolean isUnidentifiedDriverTokenValid, int countRequestsGetUnidentifiedDriverData,
            UnidentifiedDriverData unidentifiedDriverData) {
        // Plain assignment with no null checks; hashCode later dereferences mDriver, currentStep,
        // eldLoginStatus, logoutStepsMap and unidentifiedDriverData directly, so those must not be
        // null.
        this.mDriver = mDriver;
        this.userForLogout = userForLogout;
        this.currentStep = currentStep;
        this.logoutState = logoutState;
        this.curTime = curTime;
        this.hasInternetConnection = hasInternetConnection;
        this.eventsForCertify = eventsForCertify;
        this.eventsAll = eventsAll;
        this.isOnlyCertification = isOnlyCertification;
        this.isNotSyncData = isNotSyncData;
        this.eldUtils = eldUtils;
        this.eldEventForLogout = eldEventForLogout;
        this.eldLoginStatus = eldLoginStatus;
        this.queues = queues;
        this.logoutEvents = logoutEvents;
        this.checkLastEvent = checkLastEvent;
        this.isAllEventsCertified = isAllEventsCertified;
        this.isOpenWindowChangeStatus = isOpenWindowChangeStatus;
        this.truckAbility = truckAbility;
        this.isSomeoneChecked = isSomeoneChecked;
        this.certifyButtonVisibility = certifyButtonVisibility;
        this.agreeButtonVisibility = agreeButtonVisibility;
        this.notAgreeButtonVisibility = notAgreeButtonVisibility;
        this.disableButtonVisibility = disableButtonVisibility;
        this.disableButtonEnabling = disableButtonEnabling;
        this.currentPage = currentPage;
        this.logoutStepsMap = logoutStepsMap;
        this.countRequestsGetUnidentifiedDriverToken = countRequestsGetUnidentifiedDriverToken;
        this.isUnidentifiedDriverTokenValid = isUnidentifiedDriverTokenValid;
        this.countRequestsGetUnidentifiedDriverData = countRequestsGetUnidentifiedDriverData;
        this.unidentifiedDriverData = unidentifiedDriverData;
    }

    // Copies the model; a set bit in mask keeps the model's own value instead of the given argument.
    public static LogoutDialogModel copy(LogoutDialogModel model, EventCheckType step, LocaleContextWrapper utils,
            EldEvent lastEvent, int certifyButtonVisibility, int agreeButtonVisibility, int notAgreeButtonVisibility,
            int disableButtonVisibility, boolean disableButtonEnabling, int currentPage, int mask) {
        // Each mask bit is one shifted left by the main constructor's parameter position of the
        // field it guards: currentStep is parameter 2, so bit 0x4; logoutState is parameter 3, so
        // 0x8; and so on up to currentPage at parameter 25, which is 0x2000000. Fields with no bit
        // here always come from the source model.
        EventCheckType currentStep = (mask & 4) != 0 ? model.currentStep : step;
        // No argument exists for the state, so a clear 0x8 bit forces 2 (WAIT); for example, mask
        // 0 turns a LOGOUT model back into WAIT.
        int logoutState = (mask & 8) != 0 ? model.logoutState : 2;
        LocaleContextWrapper eldUtils = (mask & 0x400) != 0 ? model.eldUtils : utils;
        EldEvent checkLastEvent = (mask & 0x8000) != 0 ? model.checkLastEvent : lastEvent;
        // Like the state, these two flags have no argument: a clear 0x10000 yields true for
        // all-certified, and a clear 0x20000 yields false for the open-window flag.
        boolean allCertified = (mask & 0x10000) != 0 ? model.isAllEventsCertified : true;
        boolean openWindow = (mask & 0x20000) != 0 ? model.isOpenWindowChangeStatus : false;
        // certifyButtonVisibility is overwritten in the parameter itself rather than in a local,
        // with the same effect as the other button values.
        if ((mask & 0x100000) != 0) {
            certifyButtonVisibility = model.certifyButtonVisibility;
        }
        int agree = (mask & 0x200000) != 0 ? model.agreeButtonVisibility : agreeButtonVisibility;
        int notAgree = (mask & 0x400000) != 0 ? model.notAgreeButtonVisibility : notAgreeButtonVisibility;
        int disable = (mask & 0x800000) != 0 ? model.disableButtonVisibility : disableButtonVisibility;
        boolean enabling = (mask & 0x1000000) != 0 ? model.disableButtonEnabling : disableButtonEnabling;
        int page = (mask & 0x2000000) != 0 ? model.currentPage : currentPage;
        // Lists, map, driver and unidentifiedDriverData are handed over as the same references, so
        // a change made to one of them through the copy also shows in the source model.
        return new LogoutDialogModel(model.mDriver, model.userForLogout, currentStep, logoutState, model.curTime,
                model.hasInternetConnection, model.eventsForCertify, model.eventsAll, model.isOnlyCertification,
                model.isNotSyncData, eldUtils, model.eldEventForLogout, model.eldLoginStatus, model.queues,
                model.logoutEvents, checkLastEvent, allCertified, openWindow, model.truckAbility,
                model.isSomeoneChecked, certifyButtonVisibility, agree, notAgree, disable, enabling, page,
                model.logoutStepsMap, model.countRequestsGetUnidentifiedDriverToken,
                model.isUnidentifiedDriverTokenValid, model.countRequestsGetUnidentifiedDriverData,
                model.unidentifiedDriverData);
    }

    /**
     * Merges truck-level unidentified data into the existing UnidentifiedDriverData object through
     * copyFromTruck, then logs a one-message summary.
     */
    public final void updateUnidentifiedData(UnidentifiedDataByTruck data) {
        if (data == null) {
            // A null argument is swapped for an instance built without explicit values, so the
            // merge and the log lines below still have an object to read.
            data = new UnidentifiedDataByTruck(null, null, null, null, null, null, 63, null);
        }
        UnidentifiedDriverData uData = this.unidentifiedDriverData;
        uData.copyFromTruck(data);
        this.unidentifiedDriverData = uData;
        FanOutLogTree log = AppLogger.logger;
        log.tag("LogoutDialogViewModel");
        // One fallback text serves all three event lines; a missing event or a null toString
        // prints it. This variable is reused for the duty event, so the engine and intermediate
        // fallbacks must be read before the duty block overwrites it, or they would show the duty
        // text.
        String lastEvent = "No engine event";

        List alarmsList = data.getMalfunctionEventList();
        int alarmSize = alarmsList.size();
        String engineLast = lastEvent;
        String intermediateLast;

        EldEvent lastItem = data.getLastEngineEvent();
        if (lastItem != null) {
            String text = lastItem.toString();
            if (text != null) {
                engineLast = text;
            }
        }

        lastItem = data.getLastIntermediateEvent();
        intermediateLast = lastItem != null ? lastItem.toString() : null;
        if (intermediateLast == null) {
            intermediateLast = lastEvent;
        }

        lastItem = data.getLastDutyEvent();
        if (lastItem != null) {
            String text = lastItem.toString();
            if (text != null) {
                lastEvent = text;
            }
        }

        // Example with two malfunction events and only a duty event present: MalfunctionEventList
        // 2, LastEngineEvent and LastIntermediateEvent both showing the fallback text, then the
        // duty event's toString.
        log.logMessage("Received: MalfunctionEventList " + alarmSize + "\nLastEngineEvent: " + engineLast + "\nLastIntermediateEvent: " + intermediateLast + "\nLastDutyEvent: " + lastEvent);
    }

    /**
     * Allows logout only in state 3 (LOGOUT), at a step other than NONE, and while online. With an
     * empty queue that is enough. With pending queue items the driver must be virtual, and the
     * call is then refused only when the token payload has an expiry, is not expiring soon, and
     * the unidentified-driver token is valid.
     */
    public final boolean canLogout() {
        if (this.logoutState != 3) return false;
        if (this.currentStep == EventCheckType.NONE) return false;
        if (!this.hasInternetConnection) return false;
        if (!this.queues.isEmpty()) {
            if (this.queues.isEmpty() || !this.mDriver.isVirtual()) return false;
            // The Driver settings object is read as a Customer to reach its token payload.
            SettingsVal.Customer customer = this.mDriver;
            if (customer != null) {
                Tokens.Payload payload = customer.getPayload();
                // Example: one queued item, a virtual driver and a payload whose expiry is not
                // near. A valid unidentified-driver token gives false, an invalid one falls
                // through to true, and a payload with no expiry also gives true.
                if (payload.getExpire() != null && !payload.isExpiringSoon()) {
                    if (this.isUnidentifiedDriverTokenValid) {
                        return false;
                    }
                }
            }
        }
        return true;
    }

    /**
     * An event that EventCodeText.isEmptyEvent treats as empty counts as closed; otherwise the
     * event counts as open when it matches isDrivingCode3 or isDutyStatusCode12, and closed in
     * every other case.
     */
    public final boolean isLastEventClosed() {
        if (!EventCodeText.isEmptyEvent(this.checkLastEvent)) {
            EldEvent lastEvent = this.checkLastEvent;
            return (lastEvent.isDrivingCode3() || lastEvent.isDutyStatusCode12()) ? false : true;
        }
        return true;
    }

    @Override
    public final boolean equals(Object other) {
        // Compares every field the constructor sets: step and login status by identity, numbers
        // and flags by value, and the rest through Intrinsics.areEqual, which accepts nulls on
        // both sides.
        if (this == other) return true;
        if (!(other instanceof LogoutDialogModel)) return false;
        LogoutDialogModel model = (LogoutDialogModel) other;

        return Intrinsics.areEqual(this.mDriver, model.mDriver) && Intrinsics.areEqual(this.userForLogout, model.userForLogout) && this.currentStep == model.currentStep && this.logoutState == model.logoutState && this.curTime == model.curTime && this.hasInternetConnection == model.hasInternetConnection && Intrinsics.areEqual(this.eventsForCertify, model.eventsForCertify) && Intrinsics.areEqual(this.eventsAll, model.eventsAll) && this.isOnlyCertification == model.isOnlyCertification && this.isNotSyncData == model.isNotSyncData && Intrinsics.areEqual(this.eldUtils, model.eldUtils) && Intrinsics.areEqual(this.eldEventForLogout, model.eldEventForLogout) && this.eldLoginStatus == model.eldLoginStatus && Intrinsics.areEqual(this.queues, model.queues) && Intrinsics.areEqual(this.logoutEvents, model.logoutEvents) && Intrinsics.areEqual(this.checkLastEvent, model.checkLastEvent) && this.isAllEventsCertified == model.isAllEventsCertified && this.isOpenWindowChangeStatus == model.isOpenWindowChangeStatus && this.truckAbility == model.truckAbility && this.isSomeoneChecked == model.isSomeoneChecked && this.certifyButtonVisibility == model.certifyButtonVisibility && this.agreeButtonVisibility == model.agreeButtonVisibility && this.notAgreeButtonVisibility == model.notAgreeButtonVisibility && this.disableButtonVisibility == model.disableButtonVisibility && this.disableButtonEnabling == model.disableButtonEnabling && this.currentPage == model.currentPage && Intrinsics.areEqual(this.logoutStepsMap, model.logoutStepsMap) && this.countRequestsGetUnidentifiedDriverToken == model.countRequestsGetUnidentifiedDriverToken && this.isUnidentifiedDriverTokenValid == model.isUnidentifiedDriverTokenValid && this.countRequestsGetUnidentifiedDriverData == model.countRequestsGetUnidentifiedDriverData && Intrinsics.areEqual(this.unidentifiedDriverData, model.unidentifiedDriverData);
    }

    @Override
    public final int hashCode() {
        // Mixes the same fields that equals compares, multiplying by 31 between steps, so equal
        // models hash alike. A null mDriver, currentStep, eldLoginStatus, logoutStepsMap or
        // unidentifiedDriverData throws here, while eldUtils, eldEventForLogout and checkLastEvent
        // add 0 when null.
        int result = this.mDriver.hashCode();
        result = HashUtils.hashWithString(result * 31, 31, this.userForLogout);
        result = (result + this.currentStep.hashCode()) * 31;
        // State enters as logoutState minus one, so NONE (1) contributes 0 before the multiply.
        result = (result + (this.logoutState - 1)) * 31;
        long tmp = this.curTime;
        // The long is folded to an int by XOR of its high and low halves, the same fold
        // Long.hashCode uses.
        result = (result + (int) (tmp ^ (tmp >>> 32))) * 31;
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false.
        result = (result + (this.hasInternetConnection ? 1231 : 1237)) * 31;
        result = HashUtils.hashWithList(result, 31, this.eventsForCertify);
        result = HashUtils.hashWithList(result, 31, this.eventsAll);
        result = (result + (this.isOnlyCertification ? 1231 : 1237)) * 31;
        result = (result + (this.isNotSyncData ? 1231 : 1237)) * 31;
        LocaleContextWrapper localeService = this.eldUtils;
        result = (result + (localeService != null ? localeService.hashCode() : 0)) * 31;
        EldEvent lastEvent = this.eldEventForLogout;
        result = (result + (lastEvent != null ? lastEvent.hashCode() : 0)) * 31;
        result = (result + this.eldLoginStatus.hashCode()) * 31;
        result = HashUtils.hashWithList(result, 31, this.queues);
        result = HashUtils.hashWithList(result, 31, this.logoutEvents);
        result = (result + (this.checkLastEvent != null ? this.checkLastEvent.hashCode() : 0)) * 31;
        result = (result + (this.isAllEventsCertified ? 1231 : 1237)) * 31;
        result = (result + (this.isOpenWindowChangeStatus ? 1231 : 1237)) * 31;
        result = (result + (this.truckAbility ? 1231 : 1237)) * 31;
        result = (result + (this.isSomeoneChecked ? 1231 : 1237)) * 31;
        result = (result + this.certifyButtonVisibility) * 31;
        result = (result + this.agreeButtonVisibility) * 31;
        result = (result + this.notAgreeButtonVisibility) * 31;
        result = (result + this.disableButtonVisibility) * 31;
        result = (result + (this.disableButtonEnabling ? 1231 : 1237)) * 31;
        result = (result + this.currentPage) * 31;
        result = (result + this.logoutStepsMap.hashCode()) * 31;
        result = (result + this.countRequestsGetUnidentifiedDriverToken) * 31;
        result = (result + (this.isUnidentifiedDriverTokenValid ? 1231 : 1237)) * 31;
        return ((result + this.countRequestsGetUnidentifiedDriverData) * 31) + this.unidentifiedDriverData.hashCode();
    }

    @Override
    public final String toString() {
        String logoutStateStr;
        // Turns the numeric state into its name; any value outside 1 to 4 prints as null.
        switch (this.logoutState) {
            case 1:
                logoutStateStr = "NONE";
                break;
            case 2:
                logoutStateStr = "WAIT";
                break;
            case 3:
                logoutStateStr = "LOGOUT";
                break;
            case 4:
                logoutStateStr = "CANCEL";
                break;
            default:
                logoutStateStr = "null";
                break;
        }

        SettingsVal.Driver driver = this.mDriver;
        String str = this.userForLogout;
        EventCheckType eventCheckType = this.currentStep;
        boolean internet = this.hasInternetConnection;
        List list1 = this.eventsForCertify;
        List list2 = this.eventsAll;
        boolean onlyCertification = this.isOnlyCertification;
        boolean notSyncData = this.isNotSyncData;
        EldEvent eldEvent = this.eldEventForLogout;
        LoginStatus loginStatus = this.eldLoginStatus;
        List list3 = this.queues;
        List list4 = this.logoutEvents;
        EldEvent lastEvent = this.checkLastEvent;
        boolean isAllEventsCertified = this.isAllEventsCertified;
        boolean isOpen = this.isOpenWindowChangeStatus;
        boolean truckAbility = this.truckAbility;
        boolean someoneChecked = this.isSomeoneChecked;
        int countToken = this.countRequestsGetUnidentifiedDriverToken;
        boolean tokenValid = this.isUnidentifiedDriverTokenValid;
        int countData = this.countRequestsGetUnidentifiedDriverData;
        UnidentifiedDriverData uData = this.unidentifiedDriverData;

        StringBuilder sb = new StringBuilder();
        sb.append("LogoutDialogModel(mDriver=");
        sb.append(driver);
        sb.append(", userForLogout=");
        sb.append(str);
        sb.append(", currentStep=");
        sb.append(eventCheckType);
        sb.append(", logoutState=");
        sb.append(logoutStateStr);
        sb.append(", curTime=");
        sb.append(this.curTime);
        sb.append(", hasInternetConnection=");
        sb.append(internet);
        sb.append(", eventsForCertify=").append(list1).append(", eventsAll=").append(list2);
        sb.append(", isOnlyCertification=");
        sb.append(onlyCertification);
        sb.append(", isNotSyncData=");
        sb.append(notSyncData);
        sb.append(", eldUtils=");
        sb.append(this.eldUtils);
        sb.append(", eldEventForLogout=");
        sb.append(eldEvent);
        sb.append(", eldLoginStatus=");
        sb.append(loginStatus);
        sb.append(", queues=");
        sb.append(list3);
        sb.append(", logoutEvents=");
        sb.append(list4);
        sb.append(", checkLastEvent=");
        sb.append(lastEvent);
        sb.append(", isAllEventsCertified=");
        sb.append(isAllEventsCertified);
        sb.append(", isOpenWindowChangeStatus=");
        sb.append(isOpen);
        sb.append(", truckAbility=");
        sb.append(truckAbility);
        sb.append(", isSomeoneChecked=");
        sb.append(someoneChecked);
        sb.append(", certifyButtonVisibility=");
        sb.append(this.certifyButtonVisibility);
        sb.append(", agreeButtonVisibility=");
        sb.append(this.agreeButtonVisibility);
        sb.append(", notAgreeButtonVisibility=");
        sb.append(this.notAgreeButtonVisibility);
        sb.append(", disableButtonVisibility=");
        sb.append(this.disableButtonVisibility);
        sb.append(", disableButtonEnabling=");
        sb.append(this.disableButtonEnabling);
        sb.append(", currentPage=");
        sb.append(this.currentPage);
        sb.append(", logoutStepsMap=");
        sb.append(this.logoutStepsMap);
        sb.append(", countRequestsGetUnidentifiedDriverToken=");
        sb.append(countToken);
        sb.append(", isUnidentifiedDriverTokenValid=");
        sb.append(tokenValid);
        sb.append(", countRequestsGetUnidentifiedDriverData=");
        sb.append(countData);
        sb.append(", unidentifiedDriverData=");
        sb.append(uData);
        sb.append(")");

        return sb.toString();
    }

    // Initial model; a set bit in mask uses the default instead of the given argument.
    public LogoutDialogModel(boolean hasInternetConnection, List eventsForCertify, List eventsAll, LocaleContextWrapper eldUtils, List queues, boolean truckAbility, int mask) {
        // Starts from the inactive driver in AppSettings, the pov value (or an empty user when pov
        // is null), step NONE, state 1, LOGGED_IN and the current time. Mask bits follow
        // constructor parameter positions: 0x20 forces offline, 0x40 and 0x80 empty the certify
        // and all-event lists, 0x400 drops eldUtils, 0x2000 empties queues, and 0x40000 clears
        // truckAbility; other bits have no effect. Example: mask 0x2060 gives an offline model
        // with no events to certify and no queues, but keeps the given eventsAll.
        this((SettingsVal.Driver) new SettingsVal.Driver(AppSettings.getInactiveDriver()).value,
                AppSettings.pov == null ? "" : AppSettings.pov,
                EventCheckType.NONE,
                1,
                System.currentTimeMillis(),
                (mask & 0x20) != 0 ? false : hasInternetConnection,
                (mask & 0x40) != 0 ? CollectionsKt.emptyList() : eventsForCertify,
                (mask & 0x80) != 0 ? CollectionsKt.emptyList() : eventsAll,
                false,
                false,
                (mask & 0x400) != 0 ? null : eldUtils,
                null,
                LoginStatus.LOGGED_IN,
                (mask & 0x2000) != 0 ? CollectionsKt.emptyList() : queues,
                CollectionsKt.emptyList(),
                null,
                false,
                false,
                (mask & 0x40000) != 0 ? false : truckAbility,
                false,
                8,
                8,
                8,
                0,
                true,
                0,
                new HashMap(),
                0,
                true,
                0,
                new UnidentifiedDriverData(null, null, null, null, null, null, false, 127, null));
    }
}
