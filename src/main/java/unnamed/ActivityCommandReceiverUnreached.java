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

/**
 * ActivityCommandReceiver's kind 0 ("request-screenshot"), moved here with its lines unchanged: it
 * starts a screen capture (ActivityTask kind 0) whose capture, save and upload steps exist nowhere
 * in the program (BitmapSaver, TaskRunnable kind 7 and CleanupTask mode 0 are already in *Unreached
 * files). Without it, the receiver ignores that command. Kept out of the build.
 */
final class ActivityCommandReceiverUnreached {
    public final void onReceive(Context context, Intent intent) {
        switch (this.kind) {
            case 0:
                if ("request-screenshot".equals(intent.getAction())) {
                    BaseNavActivity baseNavActivity = this.activity;
                    ((InputMethodManager) baseNavActivity.getSystemService("input_method")).hideSoftInputFromWindow(baseNavActivity.getWindow().getDecorView().getRootView().getWindowToken(), 0);
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss", Locale.getDefault());
                    // The timestamp uses the driver's configured time zone, not the device zone.
                    simpleDateFormat.setTimeZone(new SettingsVal.Driver(AppSettings.driver).getTimeZone());
                    Logger2 logger = AppLogger.forest;
                    logger.tag("LOGS");
                    logger.d("Command for create Screen : %s", simpleDateFormat.format(Long.valueOf(System.currentTimeMillis())));
                    // A one-second delay gives the keyboard time to close before the capture task
                    // runs.
                    new Handler().postDelayed(new ActivityTask(baseNavActivity, 0), 1000L);
                    return;
                }
                return;
        }
    }
}
