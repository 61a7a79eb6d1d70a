/*
 * Abstract trip controller that reacts to logout callbacks by recording a pending-logout bundle,
 * forwarding state to a StateSaveable or posting a success event to AppSettings, and replacing the
 * driver-logout notification. handleLogout separately turns a bundle of one or two driver ids into
 * either a full reset, when both the driver and co-driver are named, or one performLogout call
 * labelled with which user matched.
 */
package unnamed;

import android.os.Bundle;

import eld.jalvomex.Application;
import eld.jalvomex.services.CoreService;
import eld.jalvomex.utilities.settings.SettingsVal;

import java.util.TreeMap;

public abstract class LogoutHandler extends BaseTripController implements LogoutCallback {
    /**
     * Keyed by LogoutKey; both writers here use LogoutKey.LOGOUT, so each new logout replaces the
     * previous bundle rather than adding one.
     */
    public final TreeMap pendingLogouts;
    /**
     * When set, receives a logout bundle; when null, AppSettings.settingsEvent gets a success
     * state instead.
     */
    public StateSaveable stateSaveable;

    public NotificationHelper logoutDialog;

    public LogoutHandler(CoreService service) {
        super(service);
        this.pendingLogouts = new TreeMap();
    }

    @Override
    public final void onDriverSwitched() {
        // Any earlier notification is dismissed first; when AppSettings.isInitialized is true no
        // new one is shown and the dismissed reference stays in the field.
        if (this.logoutDialog != null) {
            this.logoutDialog.dismiss();
        }
        if (AppSettings.isInitialized) {
            return;
        }
        NotificationHelper logoutDialog = new NotificationHelper(this);
        logoutDialog.setContent(logoutDialog.getString(com.jalvomex.eld.R.string.driver_logout), logoutDialog.getString(com.jalvomex.eld.R.string.driver_auto_logout));
        logoutDialog.builder.setAutoCancel(false);
        logoutDialog.notificationId = 228;
        this.logoutDialog = logoutDialog;
        this.logoutDialog.show();
    }

    @Override
    public final void onDriverLogout(boolean z, long j) {
        Bundle bundle = new Bundle();
        // The driver id j is stored under current_driver_id; that bundle goes to the
        // StateSaveable, while the fallback event carries a new empty Bundle.
        bundle.putLong("current_driver_id", j);
        this.pendingLogouts.put(LogoutKey.LOGOUT, bundle);
        if (this.stateSaveable != null) {
            this.stateSaveable.saveState(bundle);
        } else {
            AppSettings.settingsEvent.postValue(UiState.successWith(new Bundle()));
        }
        if (this.logoutDialog != null) {
            this.logoutDialog.dismiss();
        }
        if (AppSettings.isInitialized) {
            return;
        }
        NotificationHelper logoutDialog = new NotificationHelper(this);
        logoutDialog.setContent(logoutDialog.getString(com.jalvomex.eld.R.string.driver_logout), logoutDialog.getString(z ? com.jalvomex.eld.R.string.co_driver_auto_logout : com.jalvomex.eld.R.string.driver_auto_logout));
        logoutDialog.builder.setAutoCancel(false);
        logoutDialog.notificationId = 228;
        this.logoutDialog = logoutDialog;
        this.logoutDialog.show();
    }

    public final void handleLogout(Bundle bundle) {
        if (bundle != null) {
            LogoutHelper logoutHelper = new LogoutHelper(getApplicationContext(), this);
            Long secondDriverId = null;
            // Each id is optional; a missing key leaves it null rather than reading 0.
            Long firstDriverId = bundle.containsKey("driver-id-1-to-logout") ? Long.valueOf(bundle.getLong("driver-id-1-to-logout")) : null;
            if (bundle.containsKey("driver-id-2-to-logout")) {
                secondDriverId = Long.valueOf(bundle.getLong("driver-id-2-to-logout"));
            }
            FanOutLogTree logger = AppLogger.logger;
            logger.setTag("LOGOUT");
            logger.logFormatted("ID1: %s ID2: %s", firstDriverId, secondDriverId);
            if (firstDriverId != null || secondDriverId != null) {
                SettingsVal.Driver driver = AppSettings.driver;
                SettingsVal.Driver coDriver = AppSettings.coDriver;
                // userType becomes driver only when a non-empty main driver's id equals either
                // requested id; otherwise it starts empty.
                String userType = (driver == null || driver.isEmpty() || (!driver.getDriverId().equals(firstDriverId) && !driver.getDriverId().equals(secondDriverId))) ? "" : "driver";
                // If the co-driver also matches while userType is already driver, both seats are
                // being logged out: driver 7 and co-driver 9 with ids 7 and 9 take the reset path
                // and skip performLogout.
                if (coDriver != null && !coDriver.isEmpty() && (coDriver.isDriverId(secondDriverId) || coDriver.isDriverId(firstDriverId))) {
                    if (!userType.isEmpty()) {
                        // both drivers are logged out: remember the login name and reset the settings
                        SettingsVal.Driver inactiveDriver = AppSettings.getInactiveDriver();
                        String loginName = inactiveDriver.getLoginName();
                        if (loginName != null) {
                            GlobalPreferences.getInstance().putString(SettingKey.STRING_LAST_USED_LOGIN_NAME, loginName);
                        }
                        // After the settings are rebuilt with true, the core service alarm is
                        // switched off, sync started and a forced logout issued, in that order.
                        new AppSettings(logoutHelper.getApplicationContext(), true);
                        Application.updateCoreServiceAlarm(logoutHelper.getApplicationContext(), false);
                        logoutHelper.repository.startSync();
                        logoutHelper.forceLogout();
                        return;
                    }
                    // Only the co-driver matched, as with id 9 alone and co-driver 9.
                    userType = "co-driver";
                }
                logger.setTag("LOGOUT");
                logger.logFormatted("USER IS: %s  localPovDriver is empty: %s", userType, Boolean.valueOf(userType.isEmpty()));
                // Also reached when neither driver matched, in which case userType is empty.
                logoutHelper.performLogout(3, userType, null);
                return;
            }
            logger.setTag("LogoutHelper");
            logger.logMessage("No drivers id for logout");
        }
    }

    public final boolean hasPendingLogouts() {
        TreeMap treeMap = this.pendingLogouts;
        return (treeMap == null || treeMap.isEmpty()) ? false : true;
    }

    @Override
    public final void onForceLogout() {
        // Unlike onDriverLogout, neither bundle here carries a driver id.
        this.pendingLogouts.put(LogoutKey.LOGOUT, new Bundle());
        if (this.stateSaveable != null) {
            this.stateSaveable.saveState(new Bundle());
        } else {
            AppSettings.settingsEvent.postValue(UiState.successWith(new Bundle()));
        }
        if (this.logoutDialog != null) {
            this.logoutDialog.dismiss();
        }
        if (AppSettings.isInitialized) {
            return;
        }
        NotificationHelper logoutDialog = new NotificationHelper(this);
        logoutDialog.setContent(logoutDialog.getString(com.jalvomex.eld.R.string.driver_logout), logoutDialog.getString(com.jalvomex.eld.R.string.driver_auto_logout));
        logoutDialog.builder.setAutoCancel(false);
        logoutDialog.notificationId = 228;
        this.logoutDialog = logoutDialog;
        this.logoutDialog.show();
    }
}
