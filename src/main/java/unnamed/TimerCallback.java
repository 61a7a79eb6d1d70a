package unnamed;

import eld.jalvomex.database.entity.EldEvent;
import eld.jalvomex.utilities.settings.SettingsVal;

/**
 * Screens told by the core service's timer (through TimerHandler) about the checks its worker runs.
 */
public interface TimerCallback {

    /** 2001: the latest app version setting was read. */
    void onVersionControlChanged(SettingsVal.VersionControl versionControl);

    /** 2003: the day changed, so the logs can be certified. */
    void onCertificationChanged();

    /** 2004: an off-duty event may be deferred. */
    void onOffDutyDeferralAvailable(EldEvent eldEvent);

    /** 2005: the stored firmware check is more than a day old. */
    void onBoxUpdateRequired(boolean ignoreLastCheck);

    /** 2006 hourly, and 2007 when the inactive driver's subscription period ended. */
    void onSubscriptionCheck();

    void onTimerStarted();

    void onTimerStopped();
}
