package unnamed;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import eld.jalvomex.database.entity.EldEvent;
import eld.jalvomex.utilities.settings.SettingsVal;

/**
 * Handler of the core service's timer: QueueWorker sends it the codes 2001 to 2007, and each one
 * goes to the screens set as the timer's callbacks.
 */
public final class TimerHandler extends Handler {
    public final TimerStarter timer;

    public TimerHandler(Looper looper, TimerStarter timer) {
        super(looper);
        this.timer = timer;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 2001 && timer.callback != null) {
            timer.versionShownTo = timer.callback;
        }
        dispatch(timer.callback, msg);
        dispatch(timer.secondTimer, msg);
    }

    private static void dispatch(Object target, Message msg) {
        if (!(target instanceof TimerCallback)) {
            return;
        }
        TimerCallback callback = (TimerCallback) target;
        // A closing screen takes no version check: the next screen's bind asks for it again.
        if (msg.what == 2001 && ((android.app.Activity) target).isFinishing()) {
            return;
        }
        Bundle data = msg.getData();
        switch (msg.what) {
            case 2001:
                Object versionControl = data.get("app_has_new_version");
                if (versionControl instanceof SettingsVal.VersionControl) {
                    callback.onVersionControlChanged((SettingsVal.VersionControl) versionControl);
                }
                break;
            case 2003:
                callback.onCertificationChanged();
                break;
            case 2004:
                Object event = data.get("off_duty_time_deferral");
                if (event instanceof EldEvent) {
                    callback.onOffDutyDeferralAvailable((EldEvent) event);
                }
                break;
            case 2005:
                // The worker sends 2005 only once the stored check time is over a day old, so the
                // last check is not waited for again.
                callback.onBoxUpdateRequired(true);
                break;
            case 2006:
            case 2007:
                callback.onSubscriptionCheck();
                break;
            default:
                break;
        }
    }
}
