/*
 * Holds the full state of the co-driver login screen: the entered credentials, the driver and org
 * taken from a login, an error text or resource, the last event, a set of screen and navigation
 * flags, and a list of events. The no-argument constructor builds the starting state. Later states
 * come from copy$default, which builds a new instance field by field from either an old model or
 * new arguments. equals and hashCode cover every final field but not the two mutable flags, so
 * models that differ only in those flags compare equal.
 */
package unnamed;

import eld.jalvomex.database.entity.EldEvent;
import eld.jalvomex.utilities.settings.SettingsVal;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class CoDriverLoginModel {

    /**
     * Must not be null: hashCode calls its hashCode without a check. The default state wraps
     * AppSettings.coDriver in a new Driver.
     */
    public final SettingsVal.Driver coDriverFromLogin;

    /**
     * Raw list, an empty ArrayList in the default state; it must stay non-null because hashCode
     * dereferences it directly.
     */
    public final List coDriverLoginEvents;

    /**
     * Null in the default state; equals, hashCode and toString all accept null here.
     */
    public final String errorMessage;

    /**
     * Null in the default state and kept apart from errorMessage, so either one, both or neither
     * may be set.
     */
    public final Integer errorMessageResource;
    /**
     * copy$default sets this to true unless mask bit 65536 keeps the old model's value.
     */
    public final boolean finishActivity;

    /**
     * Null until a login supplies it; hashCode counts null as 0.
     */
    public final Long orgIdFromLogin;

    /**
     * Nullable; null in the default state.
     */
    public final EldEvent lastEvent;

    /**
     * Starts as an empty string, not null, as do password and newPassword.
     */
    public final String login;

    public final String password;

    public final String newPassword;
    /**
     * These thirteen flags all start false, and each has its own mask bit in copy$default, from
     * 256 up to 1048576.
     */
    public final boolean showResetPasswordDialog;
    public final boolean showPrivacyPolicyDialog;
    public final boolean openServiceReminderWithReject;
    public final boolean openServiceReminderWithDateExpired;
    public final boolean openDriverSubscription;
    public final boolean openChangeStatus;
    public final boolean openDefaultEventInsert;
    public final boolean needDefaultEvent;
    public final boolean loading;
    public final boolean privacyPolicyRequired;
    public final boolean checkTimeSync;
    public final boolean openTimeSyncActivity;

    /**
     * Flags of the co-driver login screen's own steps, carried along by copy in
     * CoDriverLoginViewModel.kt; they are not part of equals.
     */
    public boolean timingWarningConfirmed;
    public boolean waitingForLoginResult;

    /**
     * Starting state: null orgIdFromLogin, errorMessage, errorMessageResource and lastEvent, empty
     * login and password strings, all thirteen flags false, and a new empty event list.
     */
    public CoDriverLoginModel() {
        this(new SettingsVal.Driver(AppSettings.coDriver), null, "", "", "", null, null, null, false, false, false, false, false, false, false, false, false, false, false, false, false, new ArrayList());
    }

    /**
     * Stores each argument as given, with no checks. The parameter order, not the field order,
     * sets both the bit order of copy$default and the order in equals, hashCode and toString.
     */
    public CoDriverLoginModel(SettingsVal.Driver coDriverFromLogin, Long orgIdFromLogin, String login, String password, String newPassword, String errorMessage, Integer errorMessageResource, EldEvent lastEvent, boolean showResetPasswordDialog, boolean showPrivacyPolicyDialog, boolean openServiceReminderWithReject, boolean openServiceReminderWithDateExpired, boolean openDriverSubscription, boolean openChangeStatus, boolean openDefaultEventInsert, boolean needDefaultEvent, boolean finishActivity, boolean loading, boolean privacyPolicyRequired, boolean checkTimeSync, boolean openTimeSyncActivity, List coDriverLoginEvents) {
        this.coDriverFromLogin = coDriverFromLogin;
        this.orgIdFromLogin = orgIdFromLogin;
        this.login = login;
        this.password = password;
        this.newPassword = newPassword;
        this.errorMessage = errorMessage;
        this.errorMessageResource = errorMessageResource;
        this.lastEvent = lastEvent;
        this.showResetPasswordDialog = showResetPasswordDialog;
        this.showPrivacyPolicyDialog = showPrivacyPolicyDialog;
        this.openServiceReminderWithReject = openServiceReminderWithReject;
        this.openServiceReminderWithDateExpired = openServiceReminderWithDateExpired;
        this.openDriverSubscription = openDriverSubscription;
        this.openChangeStatus = openChangeStatus;
        this.openDefaultEventInsert = openDefaultEventInsert;
        this.needDefaultEvent = needDefaultEvent;
        this.finishActivity = finishActivity;
        this.loading = loading;
        this.privacyPolicyRequired = privacyPolicyRequired;
        this.checkTimeSync = checkTimeSync;
        this.openTimeSyncActivity = openTimeSyncActivity;
        this.coDriverLoginEvents = coDriverLoginEvents;
    }

    // Each set bit in mask keeps the matching value of model instead of the given one.
    public static CoDriverLoginModel copy$default(CoDriverLoginModel model, SettingsVal.Driver coDriverFromLogin, Long orgIdFromLogin, String login, String password, String newPassword, String errorMessage, Integer errorMessageResource, EldEvent lastEvent, boolean showResetPasswordDialog, boolean showPrivacyPolicyDialog, boolean openServiceReminderWithReject, boolean openServiceReminderWithDateExpired, boolean openDriverSubscription, boolean openChangeStatus, boolean openDefaultEventInsert, boolean needDefaultEvent, boolean loading, boolean privacyPolicyRequired, boolean checkTimeSync, boolean openTimeSyncActivity, List coDriverLoginEvents, int mask) {
        // Bits follow the parameter order, from 1 for coDriverFromLogin to 2097152 for
        // coDriverLoginEvents. For example, mask 4194299 (all 22 bits set except 4) keeps every
        // value of model but takes the given login, while mask 0 takes every argument and sets
        // finishActivity to true.
        SettingsVal.Driver copiedCoDriverFromLogin = (mask & 1) != 0 ? model.coDriverFromLogin : coDriverFromLogin;
        Long copiedOrgIdFromLogin = (mask & 2) != 0 ? model.orgIdFromLogin : orgIdFromLogin;
        String copiedLogin = (mask & 4) != 0 ? model.login : login;
        String copiedPassword = (mask & 8) != 0 ? model.password : password;
        String copiedNewPassword = (mask & 16) != 0 ? model.newPassword : newPassword;
        String copiedErrorMessage = (mask & 32) != 0 ? model.errorMessage : errorMessage;
        Integer copiedErrorMessageResource = (mask & 64) != 0 ? model.errorMessageResource : errorMessageResource;
        EldEvent copiedLastEvent = (mask & 128) != 0 ? model.lastEvent : lastEvent;
        boolean copiedShowResetPasswordDialog = (mask & 256) != 0 ? model.showResetPasswordDialog : showResetPasswordDialog;
        boolean copiedShowPrivacyPolicyDialog = (mask & 512) != 0 ? model.showPrivacyPolicyDialog : showPrivacyPolicyDialog;
        boolean copiedOpenServiceReminderWithReject = (mask & 1024) != 0 ? model.openServiceReminderWithReject : openServiceReminderWithReject;
        boolean copiedOpenServiceReminderWithDateExpired = (mask & 2048) != 0 ? model.openServiceReminderWithDateExpired : openServiceReminderWithDateExpired;
        boolean copiedOpenDriverSubscription = (mask & 4096) != 0 ? model.openDriverSubscription : openDriverSubscription;
        boolean copiedOpenChangeStatus = (mask & 8192) != 0 ? model.openChangeStatus : openChangeStatus;
        boolean copiedOpenDefaultEventInsert = (mask & 16384) != 0 ? model.openDefaultEventInsert : openDefaultEventInsert;
        boolean copiedNeedDefaultEvent = (mask & 32768) != 0 ? model.needDefaultEvent : needDefaultEvent;
        // finishActivity has no parameter: it becomes true unless kept from model.
        boolean copiedFinishActivity = (mask & 65536) != 0 ? model.finishActivity : true;
        // Because finishActivity has no parameter, loading is the 17th argument but uses bit
        // 131072, one place past its argument slot; every later field is shifted in the same way.
        boolean copiedLoading = (mask & 131072) != 0 ? model.loading : loading;
        boolean copiedPrivacyPolicyRequired = (mask & 262144) != 0 ? model.privacyPolicyRequired : privacyPolicyRequired;
        boolean copiedCheckTimeSync = (mask & 524288) != 0 ? model.checkTimeSync : checkTimeSync;
        boolean copiedOpenTimeSyncActivity = (mask & 1048576) != 0 ? model.openTimeSyncActivity : openTimeSyncActivity;
        List copiedCoDriverLoginEvents = (mask & 2097152) != 0 ? model.coDriverLoginEvents : coDriverLoginEvents;
        // Neither the constructor nor this method sets timingWarningConfirmed or
        // waitingForLoginResult, so the result starts with both false; a caller that needs them
        // must set them on the copy.
        return new CoDriverLoginModel(copiedCoDriverFromLogin, copiedOrgIdFromLogin, copiedLogin, copiedPassword, copiedNewPassword, copiedErrorMessage, copiedErrorMessageResource, copiedLastEvent, copiedShowResetPasswordDialog, copiedShowPrivacyPolicyDialog, copiedOpenServiceReminderWithReject, copiedOpenServiceReminderWithDateExpired, copiedOpenDriverSubscription, copiedOpenChangeStatus, copiedOpenDefaultEventInsert, copiedNeedDefaultEvent, copiedFinishActivity, copiedLoading, copiedPrivacyPolicyRequired, copiedCheckTimeSync, copiedOpenTimeSyncActivity, copiedCoDriverLoginEvents);
    }

    /**
     * Checks the same 22 fields in parameter order. References are compared with
     * Intrinsics.areEqual, which treats two nulls as equal and otherwise calls equals, and
     * booleans are compared with ==.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof CoDriverLoginModel) && Intrinsics.areEqual(this.coDriverFromLogin, ((CoDriverLoginModel) obj).coDriverFromLogin) && Intrinsics.areEqual(this.orgIdFromLogin, ((CoDriverLoginModel) obj).orgIdFromLogin) && Intrinsics.areEqual(this.login, ((CoDriverLoginModel) obj).login) && Intrinsics.areEqual(this.password, ((CoDriverLoginModel) obj).password) && Intrinsics.areEqual(this.newPassword, ((CoDriverLoginModel) obj).newPassword) && Intrinsics.areEqual(this.errorMessage, ((CoDriverLoginModel) obj).errorMessage) && Intrinsics.areEqual(this.errorMessageResource, ((CoDriverLoginModel) obj).errorMessageResource) && Intrinsics.areEqual(this.lastEvent, ((CoDriverLoginModel) obj).lastEvent) && this.showResetPasswordDialog == ((CoDriverLoginModel) obj).showResetPasswordDialog && this.showPrivacyPolicyDialog == ((CoDriverLoginModel) obj).showPrivacyPolicyDialog && this.openServiceReminderWithReject == ((CoDriverLoginModel) obj).openServiceReminderWithReject && this.openServiceReminderWithDateExpired == ((CoDriverLoginModel) obj).openServiceReminderWithDateExpired && this.openDriverSubscription == ((CoDriverLoginModel) obj).openDriverSubscription && this.openChangeStatus == ((CoDriverLoginModel) obj).openChangeStatus && this.openDefaultEventInsert == ((CoDriverLoginModel) obj).openDefaultEventInsert && this.needDefaultEvent == ((CoDriverLoginModel) obj).needDefaultEvent && this.finishActivity == ((CoDriverLoginModel) obj).finishActivity && this.loading == ((CoDriverLoginModel) obj).loading && this.privacyPolicyRequired == ((CoDriverLoginModel) obj).privacyPolicyRequired && this.checkTimeSync == ((CoDriverLoginModel) obj).checkTimeSync && this.openTimeSyncActivity == ((CoDriverLoginModel) obj).openTimeSyncActivity && Intrinsics.areEqual(this.coDriverLoginEvents, ((CoDriverLoginModel) obj).coDriverLoginEvents);
    }

    /**
     * Folds the fields in the same order as equals, multiplying by 31 after each one, so equal
     * models give equal hashes. Each boolean adds 1231 when true and 1237 when false, the same
     * values Boolean.hashCode uses.
     */
    @Override
    public int hashCode() {
        // orgIdFromLogin adds 0 when null, but coDriverFromLogin is dereferenced directly.
        int hash = ((this.coDriverFromLogin.hashCode() * 31) + (this.orgIdFromLogin == null ? 0 : this.orgIdFromLogin.hashCode())) * 31;
        hash = HashUtils.hashStep(HashUtils.hashStep(HashUtils.hashStep(hash, 31, this.login), 31, this.password), 31, this.newPassword);
        // The nullable fields from here on each add 0 when null before the multiply by 31.
        hash = (hash + (this.errorMessage == null ? 0 : this.errorMessage.hashCode())) * 31;
        hash = (hash + (this.errorMessageResource == null ? 0 : this.errorMessageResource.hashCode())) * 31;
        hash = (hash + (this.lastEvent != null ? this.lastEvent.hashCode() : 0)) * 31;
        hash = (hash + (this.showResetPasswordDialog ? 1231 : 1237)) * 31;
        hash = (hash + (this.showPrivacyPolicyDialog ? 1231 : 1237)) * 31;
        hash = (hash + (this.openServiceReminderWithReject ? 1231 : 1237)) * 31;
        hash = (hash + (this.openServiceReminderWithDateExpired ? 1231 : 1237)) * 31;
        hash = (hash + (this.openDriverSubscription ? 1231 : 1237)) * 31;
        hash = (hash + (this.openChangeStatus ? 1231 : 1237)) * 31;
        hash = (hash + (this.openDefaultEventInsert ? 1231 : 1237)) * 31;
        hash = (hash + (this.needDefaultEvent ? 1231 : 1237)) * 31;
        hash = (hash + (this.finishActivity ? 1231 : 1237)) * 31;
        hash = (hash + (this.loading ? 1231 : 1237)) * 31;
        hash = (hash + (this.privacyPolicyRequired ? 1231 : 1237)) * 31;
        hash = (hash + (this.checkTimeSync ? 1231 : 1237)) * 31;
        hash = (hash + (this.openTimeSyncActivity ? 1231 : 1237)) * 31;
        // The list hash is added last, without a further multiply.
        return this.coDriverLoginEvents.hashCode() + hash;
    }

    /**
     * Writes each final field as name=value in parameter order, inside CoDriverLoginModel(...);
     * the two mutable flags are not shown.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("CoDriverLoginModel(coDriverFromLogin=");
        sb.append(this.coDriverFromLogin);
        sb.append(", orgIdFromLogin=");
        sb.append(this.orgIdFromLogin);
        sb.append(", login=");
        sb.append(this.login);
        sb.append(", password=");
        sb.append(this.password);
        sb.append(", newPassword=");
        sb.append(this.newPassword);
        sb.append(", errorMessage=");
        sb.append(this.errorMessage);
        sb.append(", errorMessageResource=");
        sb.append(this.errorMessageResource);
        sb.append(", lastEvent=");
        sb.append(this.lastEvent);
        sb.append(", showResetPasswordDialog=");
        sb.append(this.showResetPasswordDialog);
        sb.append(", showPrivacyPolicyDialog=");
        sb.append(this.showPrivacyPolicyDialog);
        sb.append(", openServiceReminderWithReject=");
        sb.append(this.openServiceReminderWithReject);
        sb.append(", openServiceReminderWithDateExpired=");
        sb.append(this.openServiceReminderWithDateExpired);
        sb.append(", openDriverSubscription=");
        sb.append(this.openDriverSubscription);
        sb.append(", openChangeStatus=");
        sb.append(this.openChangeStatus);
        sb.append(", openDefaultEventInsert=");
        sb.append(this.openDefaultEventInsert);
        sb.append(", needDefaultEvent=");
        sb.append(this.needDefaultEvent);
        sb.append(", finishActivity=");
        sb.append(this.finishActivity);
        sb.append(", loading=");
        sb.append(this.loading);
        sb.append(", privacyPolicyRequired=");
        sb.append(this.privacyPolicyRequired);
        sb.append(", checkTimeSync=");
        sb.append(this.checkTimeSync);
        sb.append(", openTimeSyncActivity=");
        sb.append(this.openTimeSyncActivity);
        sb.append(", coDriverLoginEvents=");
        sb.append(this.coDriverLoginEvents);
        sb.append(")");
        return sb.toString();
    }
}
