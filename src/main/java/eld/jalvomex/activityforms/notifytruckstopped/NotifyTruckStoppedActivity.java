/*
 * Runs a prompt that can appear over the lock screen and hosts a ChangeEldState fragment. It hands
 * intent extras, timeouts and activity results to an AccountListController view model. It works
 * with CoreService by stopping its countdown timer, releasing Bluetooth and setting or clearing
 * its data callback. The current scenario and the view model's isLocked flag decide which close
 * paths apply and with which result code. onCreate sets up the window before initialize runs, and
 * initialize is where super.onCreate is called.
 */
package eld.jalvomex.activityforms.notifytruckstopped;

import android.app.Activity;
import android.app.KeyguardManager;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.jalvomex.eld.R;

import eld.jalvomex.Application;
import eld.jalvomex.database.entity.EldEvent;
import eld.jalvomex.screenfragments.changestate.ChangeEldState;
import eld.jalvomex.services.CoreService;
import eld.jalvomex.utilities.settings.SettingsVal;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Lazy;
import kotlin.LazyKt;

import unnamed.AccountListController;
import unnamed.ActivityCallbacks;
import unnamed.BaseNavActivity;
import unnamed.ActivityHost;
import unnamed.ActivityViewModelFactory;
import unnamed.ActivityWindowUtils;
import unnamed.AppSettings;
import unnamed.CoreServiceConnection;
import unnamed.FanOutLogTree;
import unnamed.KeyguardUtils;
import unnamed.FanOutLogTree;
import unnamed.LogoutCallback;
import unnamed.ViewUtils2;
import unnamed.PendingPrompt;
import unnamed.ScenarioChangeStatus;
import kotlin.collections.CollectionsKt;

public final class NotifyTruckStoppedActivity extends BaseNavActivity implements ActivityHost, LogoutCallback, ActivityCallbacks, PendingPrompt {
    public final Lazy viewModelLazy = LazyKt.lazy(new ActivityViewModelFactory(27, this));

    /**
     * Shared cleanup run before the cancel paths finish: it stops the Bluetooth countdown and
     * detaches this activity as the service's data callback.
     */
    @Override
    public final void onCancel() {
        CoreService mService = this.coreService;
        if (mService != null) {
            if (mService.bluetoothService != null) {
                mService.bluetoothService.stopCountdownTimer();
            }
            mService.setDataCallback(null);
        }
    }

    public final AccountListController getViewModel() {
        return (AccountListController) this.viewModelLazy.getValue();
    }

    @Override
    public final void onEldEvent(EldEvent eldEvent) {
    }

    /**
     * Called only from onCreate, after the window flags are set. onStatusChanged(-1) calls finish
     * but does not return, so setup continues even with no driver.
     */
    public final void initialize(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_host);
        setFinishOnTouchOutside(false);
        ((Toolbar) findViewById(R.id.toolBar)).setVisibility(View.GONE);
        if (AppSettings.driver == null) {
            onStatusChanged(-1);
        }
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // The view model parses extras only when one of these two keys is present, but the
            // fragment below is added whenever any extras exist, even after a parse failure.
            if (extras.containsKey("activity-form-key-data") || extras.containsKey("event-info-service")) {
                FanOutLogTree debugLogger = FanOutLogTree.log;
                debugLogger.tag("absNotifyChangeStateAct");
                // Calling getViewModel here also creates the view model lazily, if it does not
                // exist yet.
                debugLogger.debug("is mViewModel=null " + (getViewModel() == null));
                try {
                    getViewModel().handleIntentExtras(extras);
                } catch (Exception e) {
                    FanOutLogTree debugLogger2 = FanOutLogTree.log;
                    debugLogger2.tag("absNotifyChangeStateAct");
                    debugLogger2.error(e, "======== Error getting eventInfo in NotifyTruckStopActivity. Exception: ");
                    onStatusChanged(-1);
                }
            }
            ChangeEldState changeEldState = new ChangeEldState();
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.replace(R.id.host_fragment_container, changeEldState, (String) null);
            // This becomes the single back-stack entry that onBackPressed checks for.
            transaction.addToBackStack("ChangeEldState");
            transaction.commit();
        }
    }

    @Override
    public final void onTimeChanged(long j) {
        // Timer ticks are passed straight to the view model's timeout handling.
        getViewModel().handleTimeout(j);
    }

    @Override
    public final void onStatusChanged(int resultCode) {
        // Common exit: record the code, then close.
        setResult(resultCode);
        finish();
    }

    @Override
    public final void onMessageReceived(String str, String str2, boolean z) {
        if (z) {
            onCancel();
            setResult(Activity.RESULT_CANCELED);
            finish();
        }
    }

    @Override
    public final void onDismiss() {
        // After cleanup, the prompt closes with -1 only when the view model is not locked; a
        // locked prompt stays open.
        onCancel();
        if (!getViewModel().isLocked) {
            onStatusChanged(-1);
        }
    }

    @Override
    public final void onIntentReceived(Intent intent) {
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Override
    public final void onStarted() {
        // Only stops the countdown, keeping the data callback in place.
        if (this.coreService != null && this.coreService.bluetoothService != null) {
            this.coreService.bluetoothService.stopCountdownTimer();
        }
    }

    @Override
    public final void onEventProcessed(int i, EldEvent eldEvent, boolean z, boolean z2) {
        // With the flag set, the prompt closes as cancelled if i is not 1 and the driver's option
        // count is not a post type, or if the scenario is ENGINE_OFF or SWAP. For example, i=1
        // with ENGINE_OFF closes it, while i=1 in any other scenario keeps it open.
        if (z && ((i != 1 && !ViewUtils2.isPostType(AppSettings.driver.getCustomAppOptionsCount())) || getViewModel().contentHolder.getScenarios() == ScenarioChangeStatus.ENGINE_OFF || getViewModel().contentHolder.getScenarios() == ScenarioChangeStatus.SWAP)) {
            onCancel();
            setResult(Activity.RESULT_CANCELED);
            finish();
        }
    }

    @Override
    public final void onDriverLogout(boolean z, long j) {
        // Closes at once when there is no primary driver; a matching driver id j closes it only
        // when no co-driver is present. Driver 7 with j=7 and a co-driver stays open.
        if (AppSettings.driver == null || AppSettings.driver.isEmpty() || (AppSettings.driver.getDriverId() != null && AppSettings.driver.getDriverId().longValue() == j && (AppSettings.coDriver == null || AppSettings.coDriver.isEmpty()))) {
            finish();
        }
    }

    @Override
    public final void onTruckChanged(SettingsVal.Truck truck) {
    }

    @Override
    public final void onEldEventChanged(EldEvent eldEvent, boolean z) {
    }

    @Override
    public final void onRefresh() {
        CoreService coreService = this.coreService;
        if (coreService != null) {
            // Releases Bluetooth on the service, if one is connected.
            coreService.releaseBluetooth();
        }
    }

    @Override
    public final void onStopConfirmed() {
        // ENGINE_OFF and FIVE_MIN_STOP both close with code 0; other scenarios leave the prompt
        // open.
        if (getViewModel().contentHolder.getScenarios() == ScenarioChangeStatus.ENGINE_OFF) {
            onStatusChanged(0);
        } else if (getViewModel().contentHolder.getScenarios() == ScenarioChangeStatus.FIVE_MIN_STOP) {
            onStatusChanged(0);
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // A dirty settings flag closes the screen, yet the result is still forwarded to the view
        // model below.
        if (AppSettings.isDirty) {
            finish();
        }
        // A saved status closes the prompt with RESULT_OK once the save is done (the screen's
        // event-save observer, ChangeEldStateCallback mode 5).
        getViewModel().handleActivityResult(requestCode, resultCode, intent);
    }

    @Override
    public final void onBackPressed() {
        ArrayList arrayList = new ArrayList();
        Iterator it = getSupportFragmentManager().getFragments().iterator();
        while (it.hasNext()) {
            Object next = it.next();
            if (next instanceof ChangeEldState) {
                arrayList.add(next);
            }
        }
        // Takes the last of the ChangeEldState fragments found. A
        // fragment that allows back consumes the press entirely.
        ChangeEldState changeEldState = (ChangeEldState) CollectionsKt.lastOrNull(arrayList);
        // When the back stack holds only the ChangeEldState entry, the service connection is
        // dropped and the activity finishes; super.onBackPressed still runs afterwards.
        if (changeEldState == null || !changeEldState.allowsBack()) {
            if (getSupportFragmentManager().getBackStackEntryCount() == 1) {
                if (this.serviceConnection != null) {
                    CoreServiceConnection coreServiceConnection = this.serviceConnection;
                    coreServiceConnection.disconnect();
                }
                finish();
            }
            super.onBackPressed();
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // API 27 and up use the activity-level lock-screen calls instead of the window flags used
        // below.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            ActivityWindowUtils.showWhenLocked(this);
            ActivityWindowUtils.turnScreenOn(this);
            KeyguardUtils.requestDismiss((KeyguardManager) getSystemService("keyguard"), this);
        } else {
            // show over the lock screen, dismiss the keyguard and turn the screen on
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED | WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD | WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);
        }
        initialize(bundle);
    }

    @Override
    public final void onDestroy() {
        CoreService coreService = this.coreService;
        if (coreService != null) {
            // Clears the data callback so the service stops calling back into this activity once
            // it is destroyed.
            coreService.setDataCallback(null);
        }
        super.onDestroy();
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        try {
            // Unlike initialize, the new extras go to the view model without a key check, and a
            // parse failure closes the prompt with -1.
            getViewModel().handleIntentExtras(intent.getExtras());
        } catch (Exception e) {
            FanOutLogTree debugLogger = FanOutLogTree.log;
            debugLogger.tag("absNotifyChangeStateAct");
            debugLogger.error(e, "+++++++ Error getting eventInfo in NotifyTruckStopActivity. Exception: ");
            onStatusChanged(-1);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Closes when neither the driver nor the co-driver is present.
        if ((AppSettings.driver == null || AppSettings.driver.isEmpty()) && (AppSettings.coDriver == null || AppSettings.coDriver.isEmpty())) {
            finish();
        }
    }

    @Override
    public final void onServiceConnected(CoreService coreService, boolean z) {
        // Nothing is registered in a terminal scenario. In LOGIN_CO_DRIVER and SWAP the listeners
        // are set, but Bluetooth is not released and no data callback is set; in other scenarios
        // Bluetooth is released only when the view model is not locked.
        if (coreService != null && z && !getViewModel().contentHolder.getScenarios().isTerminal()) {
            coreService.setBluetoothCallback(this);
            coreService.setListener(this);
            coreService.refreshTimer();
            if (!(getViewModel().contentHolder.getScenarios() == ScenarioChangeStatus.LOGIN_CO_DRIVER || getViewModel().contentHolder.getScenarios() == ScenarioChangeStatus.SWAP)) {
                if (!getViewModel().isLocked) {
                    coreService.releaseBluetooth();
                }
                coreService.setDataCallback(this);
            }
        }
    }

    @Override
    public final boolean isBackHandlerEnabled() {
        // Back handling follows the app-wide Application.enabled flag.
        return Application.enabled;
    }
}
