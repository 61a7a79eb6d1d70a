/*
 * Reacts to two app broadcasts for one BaseNavActivity, with kind choosing which action it
 * accepts. Kind 0 handles a screenshot request by hiding the soft keyboard, logging the time in
 * the driver's time zone and posting an ActivityTask one second later. Any other kind handles a
 * forced logout by closing dialogs, possibly updating the core service alarm, bringing the login
 * screen forward, marking the service connection disconnected and finishing the activity.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.view.inputmethod.InputMethodManager;

import eld.jalvomex.Application;
import eld.jalvomex.MainActivity;
import eld.jalvomex.activityforms.authorization.LoginActivityNew;
import eld.jalvomex.activityforms.splashscreen.SplashScreenActivity;
import eld.jalvomex.utilities.settings.SettingsVal;

import java.text.SimpleDateFormat;
import java.util.Locale;

public final class ActivityCommandReceiver extends BroadcastReceiver {
    // 0 = screenshot request receiver, otherwise forced logout receiver
    public final int kind;
    public final BaseNavActivity activity;

    public ActivityCommandReceiver(BaseNavActivity baseNavActivity, int i) {
        this.kind = i;
        this.activity = baseNavActivity;
    }

    @Override // android.content.BroadcastReceiver
    public final void onReceive(Context context, Intent intent) {
        // An intent whose action does not match the kind's expected action is ignored.
        switch (this.kind) {
            case 0:
                if ("request-screenshot".equals(intent.getAction())) {
                    // The keyboard is hidden before the delayed task is posted, using the root
                    // view's window token.
                    BaseNavActivity baseNavActivity = this.activity;
                    ((InputMethodManager) baseNavActivity.getSystemService("input_method")).hideSoftInputFromWindow(baseNavActivity.getWindow().getDecorView().getRootView().getWindowToken(), 0);
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss", Locale.getDefault());
                    // The pattern yyyy-MM-dd-HH-mm-ss is formatted in the driver's time zone from
                    // AppSettings, not the device zone, while the locale stays the device default.
                    simpleDateFormat.setTimeZone(new SettingsVal.Driver(AppSettings.driver).getTimeZone());
                    FanOutLogTree logger = AppLogger.forest;
                    logger.setTag("LOGS");
                    logger.logDebug("Command for create Screen : %s", simpleDateFormat.format(Long.valueOf(System.currentTimeMillis())));
                    // The Handler binds to the looper of the thread running onReceive and runs the
                    // task after 1000 ms.
                    new Handler().postDelayed(new ActivityTask(baseNavActivity, 0), 1000L);
                    return;
                }
                return;
            default:
                if ("broadcast-logout-force".equals(intent.getAction())) {
                    BaseNavActivity baseNavActivity2 = this.activity;
                    // Forced logout does nothing on MainActivity, on the login screen itself or on
                    // the splash screen.
                    if (!(baseNavActivity2 instanceof MainActivity) && !(baseNavActivity2 instanceof LoginActivityNew)
                            && !(baseNavActivity2 instanceof SplashScreenActivity)) {
                        baseNavActivity2.dismissDialogByTag("DialogProgress");
                        baseNavActivity2.dismissDialogByTag("DialogLogout");
                        // The alarm is updated with false only while the Application reports the
                        // core service as foreground.
                        if (((Application) baseNavActivity2.getApplication()).isCoreServiceForeground(baseNavActivity2.getApplicationContext())) {
                            Application.updateCoreServiceAlarm(baseNavActivity2.getApplicationContext(), false);
                        }
                        // Flag 131072 is FLAG_ACTIVITY_REORDER_TO_FRONT.
                        baseNavActivity2.startActivity(new Intent(baseNavActivity2, LoginActivityNew.class).setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                        // A null connection is skipped; otherwise it is marked disconnected before
                        // the activity finishes.
                        if (baseNavActivity2.serviceConnection != null) {
                            baseNavActivity2.serviceConnection.connected = false;
                        }
                        baseNavActivity2.finish();
                    }
                    return;
                }
                return;
        }
    }
}
