/*
 * Hosts the truck-connection flow inside a navigation container and relays service, dialog,
 * permission and result callbacks to whichever destination fragment is on screen. getCurrentScreen
 * resolves that fragment from the nav host, and most callbacks act only when it is a
 * ConnectTruckFragment or a ConnectionPreviewEditorFragment, driving its connect switch, truck
 * holder and retry scheduling. The bound CoreService is reached through the inherited coreService
 * field; onServiceConnected may register this activity as listener and data callback, and onCancel
 * and onDestroy clear the data callback again. Two lazily created view models hold state, and the
 * host model being dirty decides whether the activity finishes directly or hands off to the truck
 * model's finishWithResult. A session is ended through finishSession while the back handler is
 * active, which onStart clears and onResume sets, and otherwise by switching tracking off.
 */
package eld.jalvomex.activityforms.host;

import android.app.Activity;
import androidx.lifecycle.LifecycleOwnerKt;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.MutableLiveData;
import androidx.navigation.fragment.NavHostFragment;

import com.jalvomex.eld.R;

import eld.jalvomex.database.entity.EldEvent;
import eld.jalvomex.screenfragments.changestate.ContentHolder;
import eld.jalvomex.screenfragments.connecttruck.connectionpreview.ConnectionPreviewEditorFragment;
import eld.jalvomex.services.CoreService;
import eld.jalvomex.utilities.settings.SettingsVal;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

import kotlin.Lazy;
import kotlin.LazyKt;

import unnamed.DateTimeUtils;
import unnamed.ScenarioChangeStatus;
import unnamed.LocationServiceState;
import unnamed.IdentityRequestBlock;
import unnamed.ConnectionCallback;
import unnamed.CoreServiceConnection;
import unnamed.PendingPrompt;
import unnamed.AccountListController;
import unnamed.ActivityCallbacks;
import androidx.navigation.ui.ActionBarOnDestinationChangedListener;
import androidx.navigation.ui.ToolbarOnDestinationChangedListener;
import androidx.navigation.NavController;
import unnamed.DialogResultListener;
import unnamed.AppSettings;
import unnamed.ObserverAdapter;
import unnamed.EldModelUtils;
import kotlin.jvm.internal.Intrinsics;
import unnamed.AppLogger;
import unnamed.ActivityHost;
import unnamed.ConnectTruckFragment;
import unnamed.BaseNavActivity;
import unnamed.BaseViewModelFragment;
import unnamed.TruckHolder;
import androidx.appcompat.app.ActionBar;
import unnamed.EventDraftState;
import unnamed.SettingKey;
import unnamed.GlobalPreferences;
import unnamed.CallbackWrapper;
import unnamed.ViewModelSupplier;
import unnamed.ClickActionListener;
import androidx.lifecycle.Lifecycle;
import unnamed.ConnectionPreviewCoroutine;
import unnamed.PresenterMessageAlertTask;
import unnamed.LocationServices;
import unnamed.ProgressListener;
import unnamed.TripEventController;
import unnamed.EldTrackerObserver;
import unnamed.ConnectionStatusHolder;
import kotlin.collections.ArraysKt;
import unnamed.BaseActivityFormFragment;
import unnamed.ViewUtils2;
import unnamed.TruckEventViewModel;
import unnamed.DialogAnswerListener;
import androidx.navigation.ui.AppBarConfiguration;
import androidx.navigation.ui.NavigationUI;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class ConnectHost extends BaseNavActivity implements DialogAnswerListener, ConnectionCallback, DialogResultListener, ActivityHost, PendingPrompt, ActivityCallbacks {
    public static final int DEFAULT_CODE = 0;
    /**
     * Both view models are built on the first getValue() call through ViewModelSupplier, whose
     * second argument picks which one (0 here, 1 below); LazyKt.lazy with no mode is synchronized,
     * so concurrent first reads still build one instance.
     */
    public final Lazy hostViewModel = LazyKt.lazy(new ViewModelSupplier(this, 0));
    public final Lazy truckViewModel = LazyKt.lazy(new ViewModelSupplier(this, 1));
    /**
     * Assigned only in onCreate, and only when the nav host fragment is found; it stays null
     * otherwise.
     */
    public AppBarConfiguration appBarConfiguration;

    /**
     * Stops the truck link for the connection screens: with the back handler active the service
     * session is finished, otherwise a TripEventController turns tracking off. Nothing happens
     * while no service is bound, and any exception is logged and swallowed, so callers always go
     * on to finish the activity.
     */
    public final void disconnectTruck() {
        try {
            CoreService serviceInstance = this.coreService;
            if (serviceInstance != null) {
                if (this.isBackHandlerActive()) {
                    serviceInstance.finishSession(false);
                } else {
                    TripEventController controller = new TripEventController(serviceInstance.getApplicationContext());
                    controller.setTracking(false);
                }
            }
        } catch (Exception exception) {
            AppLogger.logger.d(exception);
        }
    }

    public final BaseViewModelFragment getCurrentScreen() {
        // The nav host's child manager holds the destination fragments, and its primary navigation
        // fragment is the destination on screen. The cast expects every destination to extend
        // BaseViewModelFragment; null comes back when the container is absent or has no primary
        // fragment yet.
        NavHostFragment hostFragment = (NavHostFragment) this.getSupportFragmentManager().findFragmentById(R.id.nav_container);
        if (hostFragment != null) {
            FragmentManager childFragmentManager = hostFragment.getChildFragmentManager();
            return (BaseViewModelFragment) childFragmentManager.getPrimaryNavigationFragment();
        } else {
            return null;
        }
    }

    /**
     * The bound service's tracker link, which tells whether the truck is connected; null while no
     * service or tracker is bound.
     */
    public final EldTrackerObserver getConnectionManager() {
        CoreService serviceInstance = this.coreService;
        if (serviceInstance == null || serviceInstance.bluetoothService == null) {
            return null;
        }
        return serviceInstance.bluetoothService.engine;
    }

    public final AccountListController getHostViewModel() {
        // Reading the lazy value builds the host view model on first use.
        AccountListController controller = (AccountListController) this.hostViewModel.getValue();
        return controller;
    }

    @Override 
    public final void onCancel() {
        // Stops the tracker's countdown and detaches this activity as the service's data callback,
        // which onServiceConnected set, so no further data reaches a screen that is closing.
        CoreService serviceInstance = this.coreService;
        if (serviceInstance != null) {
            if (serviceInstance.bluetoothService != null) {
                serviceInstance.bluetoothService.stopCountdownTimer();
            }
            serviceInstance.setDataCallback(null);
        }
    }

    @Override 
    public final void onEldEvent(EldEvent eldEvent) {
    }

    @Override 
    public final void onDialogAction(String tag, boolean z2) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        BaseViewModelFragment fragment = this.getCurrentScreen();
        if (fragment instanceof DialogAnswerListener) {
            ((DialogAnswerListener)fragment).onDialogAction(tag, z2);
        }
    }

    @Override 
    public final void onDialogButtonClick(String dialogName) {
        Intrinsics.checkNotNullParameter(dialogName, "dialogName");
        BaseViewModelFragment fragment = this.getCurrentScreen();
        if (fragment instanceof ConnectionPreviewEditorFragment) {
            ((ConnectionPreviewEditorFragment)fragment).onDialogResult(dialogName, null);
        }
    }

    @Override 
    public final void onDialogCancel(String dialogName) {
        Intrinsics.checkNotNullParameter(dialogName, "dialogName");
        BaseViewModelFragment fragment = this.getCurrentScreen();
        if (!(fragment instanceof ConnectTruckFragment) && !(fragment instanceof ConnectionPreviewEditorFragment)) {
            if (fragment instanceof ProgressListener) {
                ((ProgressListener)fragment).onDialogCancel(dialogName);
            }
        } else {
            // Same stop logic as disconnectTruck, but without the exception guard, so a failure
            // here propagates to the dialog caller.
            CoreService serviceInstance = this.coreService;
            if (serviceInstance != null) {
                if (this.isBackHandlerActive()) {
                    serviceInstance.finishSession(false);
                } else {
                    TripEventController tripController = new TripEventController(serviceInstance.getApplicationContext());
                    tripController.setTracking(false);
                }
            }
            // The connecting dialog lives in the screen's child fragment manager, not the
            // activity's.
            this.dismissDialog(fragment.getChildFragmentManager(), "connecting-to-truck-dialog");
            LocationServiceState unavailable = LocationServiceState.UNAVAILABLE;
            LocationServiceState off = LocationServiceState.OFF;
            if (fragment instanceof ConnectTruckFragment) {
                ConnectTruckFragment connectTruckFragment = (ConnectTruckFragment)fragment;
                LocationServiceState locationState = LocationServices.getLocationServiceState();
                // Only the OFF state takes this branch, because any value equal to OFF is also
                // different from UNAVAILABLE; every other state, UNAVAILABLE included, schedules a
                // retry with a delay of 10000 under the AWAIT_CANCEL_CONNECT_TRUCK tag.
                if (locationState == off && locationState != unavailable) {
                    connectTruckFragment.showConnectingDialogIfNeeded();
                } else {
                    connectTruckFragment.getViewModel().scheduleRetry(10000, "AWAIT_CANCEL_CONNECT_TRUCK");
                }
            }
            if (fragment instanceof ConnectionPreviewEditorFragment) {
                ConnectionPreviewEditorFragment connectionPreviewEditorFragment = (ConnectionPreviewEditorFragment)fragment;
                // The draft is flagged as connecting before the location check, so it is set
                // whichever branch runs next.
                connectionPreviewEditorFragment.getViewModel().draft.isConnecting = true;
                LocationServiceState served = LocationServices.getLocationServiceState();
                if (served == off && served != unavailable) {
                    connectionPreviewEditorFragment.startConnecting();
                } else {
                    connectionPreviewEditorFragment.getViewModel().scheduleRetry(10000, "AWAIT_CANCEL_CONNECT_TRUCK");
                }
                // The switch may not exist yet, for example before the editor's view is created,
                // so it is unchecked only when present.
                if (connectionPreviewEditorFragment.connectSwitch != null) {
                    connectionPreviewEditorFragment.connectSwitch.setChecked(false);
                }
                // truckHolder behaves like a Kotlin lateinit property: reading it before
                // assignment throws UninitializedPropertyAccessException instead of returning
                // null.
                TruckHolder truckHolder = connectionPreviewEditorFragment.truckHolder;
                if (truckHolder == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("truckHolder");
                    throw null;
                }
                // Marks the draft's selected truck as disconnected in the holder so the list
                // matches the unchecked switch.
                truckHolder.setTruckConnected(connectionPreviewEditorFragment.getViewModel().draft.selectedTruck.getTruckId(), false);
            }
        }
    }

    @Override 
    public final void onDialogOptionClick(String dialogName, String result, Bundle bundle) {
        Intrinsics.checkNotNullParameter(dialogName, "dialogName");
        Intrinsics.checkNotNullParameter(result, "result");
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // The base class handles the option first, then the screen on display gets the same dialog
        // name, result and bundle.
        super.onDialogOptionClick(dialogName, result, bundle);
        BaseActivityFormFragment baseActivityFormFragment = this.getCurrentScreen();
        if (baseActivityFormFragment != null) {
            baseActivityFormFragment.onMessageReceived(dialogName, result, bundle);
        }
    }

    @Override 
    public final void onStatusChanged(int status) {
        // A status of -1 equals Activity.RESULT_OK. Example: status -1 with a dirty host model
        // calls finishWithResult on the truck model and the activity stays open; status 0
        // (RESULT_CANCELED) always sets result 0 and finishes, dirty or not.
        if (this.getHostViewModel().isDirty() && status == -1) {
            ((TruckEventViewModel)this.truckViewModel.getValue()).finishWithResult();
        } else {
            this.setResult(status);
            this.finish();
        }
    }

    @Override 
    public final void onMessageReceived(String tag, String address, boolean isMoving) {
        // Tag and address are ignored; only the moving flag matters, and a moving report cancels
        // the connection and closes the form as cancelled.
        if (isMoving) {
            this.onCancel();
            this.setResult(Activity.RESULT_CANCELED);
            this.finish();
        }
    }

    @Override 
    public final void onDismiss() {
        this.onCancel();
        // A locked host model keeps the activity open after the dismiss; otherwise
        // onStatusChanged(-1) finishes with RESULT_OK or defers to the truck model when dirty.
        if (!this.getHostViewModel().isLocked) {
            this.onStatusChanged(-1);
        }
    }

    @Override 
    public final void onIntentReceived(Intent intent) {
        // When the host model is dirty the given intent is not returned, because the truck model
        // finishes with its own result.
        if (this.getHostViewModel().isDirty()) {
            ((TruckEventViewModel)this.truckViewModel.getValue()).finishWithResult();
        } else {
            this.setResult(Activity.RESULT_OK, intent);
            this.finish();
        }
    }

    @Override 
    public final void onStarted() {
        CoreService serviceInstance = this.coreService;
        // Only the countdown stops; unlike onCancel, the data callback stays attached.
        if (serviceInstance != null && serviceInstance.bluetoothService != null) {
            serviceInstance.bluetoothService.stopCountdownTimer();
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    @Override 
    public final void onDisconnect() {
        BaseViewModelFragment baseViewModelFragment = this.getCurrentScreen();
        // Only the preview editor reacts to a disconnect; other screens ignore it.
        if (baseViewModelFragment instanceof ConnectionPreviewEditorFragment) {
            if (((ConnectionPreviewEditorFragment)baseViewModelFragment).getViewModel().draft.hasLocation) {
                ((ConnectionPreviewEditorFragment)baseViewModelFragment).getViewModel().draft.hasLocation = false;
                // The flag is cleared before the coroutine runs, so a second disconnect takes the
                // else branch instead of running the coroutine again.
                try {
                    // runBlocking blocks the calling thread until ConnectionPreviewCoroutine
                    // completes.
                    BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new ConnectionPreviewCoroutine(((ConnectionPreviewEditorFragment)baseViewModelFragment), null, 1));
                } catch (InterruptedException e) {
                    // An interrupt while blocking propagates unchanged, as runBlocking does in Kotlin.
                    throw ConnectHost.<RuntimeException>sneakyThrow(e);
                }
            } else {
                ((ConnectionPreviewEditorFragment)baseViewModelFragment).markTruckConnected();
                // After marking the truck, the switch and the truck holder are set to the
                // disconnected state, mirroring onDialogCancel.
                if (((ConnectionPreviewEditorFragment)baseViewModelFragment).connectSwitch != null) {
                    ((ConnectionPreviewEditorFragment)baseViewModelFragment).connectSwitch.setChecked(false);
                }
                TruckHolder truckHolder = ((ConnectionPreviewEditorFragment)baseViewModelFragment).truckHolder;
                if (truckHolder != null) {
                    truckHolder.setTruckConnected(((ConnectionPreviewEditorFragment)baseViewModelFragment).getViewModel().draft.selectedTruck.getTruckId(), false);
                } else {
                    // Same lateinit-style guard as in onDialogCancel: a missing holder throws
                    // instead of being skipped.
                    Intrinsics.throwUninitializedPropertyAccessException("truckHolder");
                    throw null;
                }
            }
        }
    }

    @Override 
    public final void onEventProcessed(int code, EldEvent eldEvent, boolean z2, boolean z3) {
        // The int is boxed before the check, so this never fails.
        EldModelUtils.requireNotNull(code, "state");
        // && binds tighter than ||, so the test is z2 and one of: code not 1 with isPostType
        // false, scenario ENGINE_OFF, or scenario SWAP. Example: z2 true, code 2, isPostType false
        // closes the form; z2 true, code 1, scenario neither ENGINE_OFF nor SWAP keeps it open; z2
        // false never closes it.
        if (z2 && (code != 1 && !ViewUtils2.isPostType(AppSettings.driver.getCustomAppOptionsCount()) || this.getHostViewModel().contentHolder.getScenarios() == ScenarioChangeStatus.ENGINE_OFF || this.getHostViewModel().contentHolder.getScenarios() == ScenarioChangeStatus.SWAP)) {
            this.onCancel();
            this.setResult(Activity.RESULT_CANCELED);
            this.finish();
        }
    }

    @Override 
    public final void onTruckChanged(SettingsVal.Truck settingsValTruck) {
    }

    @Override 
    public final void saveState(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        BaseViewModelFragment screen = this.getCurrentScreen();
        // Any other screen, or none, leaves the activity running and the given bundle untouched.
        if (!(screen instanceof ConnectTruckFragment) && !(screen instanceof ConnectionPreviewEditorFragment)) {
            return;
        }
        this.disconnectTruck();
        // An empty intent is returned so the caller still gets non-null data with RESULT_CANCELED.
        this.setResult(Activity.RESULT_CANCELED, new Intent());
        this.finish();
    }

    @Override 
    public final void onProgress(int type, int value) {
        EldModelUtils.requireNotNull(type, "driver");
        EldModelUtils.requireNotNull(value, "value");
        BaseViewModelFragment currentScreen = this.getCurrentScreen();
        // Acts only for a connection screen and progress type 1. Example: type 1 with value 3
        // returns at once; type 1 with value 2, a non-empty truck setting and a pending logout
        // starts or shows the connection.
        if ((currentScreen instanceof ConnectTruckFragment || currentScreen instanceof ConnectionPreviewEditorFragment) && type == 1) {
            if (value != 1 && value != 2) {
                return;
            }
            // No configured truck means there is nothing to connect to, so the progress event is
            // dropped.
            if (AppSettings.truck == null || AppSettings.truck.isEmpty()) {
                return;
            }
            ConnectionStatusHolder trackerState = ConnectionStatusHolder.INSTANCE;
            // ConnectionStatusHolder.INSTANCE is a shared singleton, so this flag can be changed
            // by other parts of the app between calls.
            if (trackerState.pendingLogout) {
                if (currentScreen instanceof ConnectTruckFragment) {
                    ((ConnectTruckFragment)currentScreen).startTruckConnection();
                }
                if (currentScreen instanceof ConnectionPreviewEditorFragment) {
                    ((ConnectionPreviewEditorFragment)currentScreen).getViewModel().draft.isConnecting = true;
                    if (((ConnectionPreviewEditorFragment)currentScreen).connectSwitch != null) {
                        ((ConnectionPreviewEditorFragment)currentScreen).connectSwitch.setChecked(true);
                    }
                    ((ConnectionPreviewEditorFragment)currentScreen).dismissDialogByTag("connecting-to-truck-dialog");
                    ((ConnectionPreviewEditorFragment)currentScreen).showConnectingState();
                    ((ConnectionPreviewEditorFragment)currentScreen).getViewModel().draft.isEditable = true;
                    if (!trackerState.pendingLogout) {
                        String title = ((ConnectionPreviewEditorFragment)currentScreen).getString(R.string.error);
                        String message = ((ConnectionPreviewEditorFragment)currentScreen).getString(R.string.failed_connect_truck);
                        ((ConnectionPreviewEditorFragment)currentScreen).showMessage(title, message, false);
                    }
                }
            }
        }
    }

    @Override 
    public final void onConnectionLost() {
        // Key under which the VIN check result is stored in the global preferences.
        SettingKey key = SettingKey.VIN_CHECK_PASSED;
        Fragment screen = this.getCurrentScreen();
        // Only connection screens react; a lost connection elsewhere is ignored.
        if (screen instanceof ConnectTruckFragment || screen instanceof ConnectionPreviewEditorFragment) {
            FragmentManager fragmentManager = screen.getChildFragmentManager();
            // This reads as "no truck set", "truck empty" or "no pending logout". Only a set truck
            // with a pending logout goes to the VIN branch.
            if (AppSettings.truck == null || AppSettings.truck.isEmpty() || !ConnectionStatusHolder.INSTANCE.pendingLogout) {
                // The stored connected truck is removed so it is not restored as connected later.
                GlobalPreferences.getInstance().removeKeys(SettingKey.JSON_CONNECTED_TRUCK);
                try {
                    CoreService serviceInstance = this.coreService;
                    // Unlike disconnectTruck, the fallback that turns tracking off also runs when
                    // no service is bound, using the activity's application context.
                    if (serviceInstance != null && this.isBackHandlerActive()) {
                        serviceInstance.finishSession(false);
                    } else {
                        TripEventController tripController = new TripEventController(this.getApplicationContext());
                        tripController.setTracking(false);
                    }
                } catch (Exception exception) {
                    AppLogger.logger.d(exception);
                }
                // The error message appears after the current dialog is dismissed, and both
                // screens then restart their connecting flow.
                this.showMessageAfterDismiss(false, fragmentManager, this.getString(R.string.error), this.getString(R.string.failed_to_connect_to_truck));
                this.dismissDialog(screen.getChildFragmentManager(), "connecting-to-truck-dialog");
                if (screen instanceof ConnectTruckFragment) {
                    ((ConnectTruckFragment)screen).showConnectingDialogIfNeeded();
                }
                if (screen instanceof ConnectionPreviewEditorFragment) {
                    ((ConnectionPreviewEditorFragment)screen).startConnecting();
                }
            } else {
                // A set truck with a pending logout records the VIN check as passed, both in
                // AppSettings and in the global preferences, and returns.
                AppSettings.vinCheckPassed = true;
                if (AppSettings.vinCheckPassed) {
                    GlobalPreferences.getInstance().putBoolean(key, Boolean.TRUE);
                    return;
                }
                try {
                    try {
                        CoreService serviceInstance = this.coreService;
                        if (serviceInstance != null && this.isBackHandlerActive()) {
                            serviceInstance.finishSession(false);
                        } else {
                            TripEventController tripController = new TripEventController(this.getApplicationContext());
                            tripController.setTracking(false);
                        }
                    } catch (Exception exception) {
                        AppLogger.logger.d(exception);
                    }
                } finally {
                    GlobalPreferences.getInstance().putBoolean(key, Boolean.FALSE);
                    this.showMessageAfterDismiss(false, fragmentManager, this.getString(R.string.error), this.getString(R.string.truck_vin_is_incorrect));
                    if (screen instanceof ConnectTruckFragment) {
                        ((ConnectTruckFragment)screen).showConnectingDialogIfNeeded();
                    }
                    if (screen instanceof ConnectionPreviewEditorFragment) {
                        ((ConnectionPreviewEditorFragment)screen).startConnecting();
                    }
                }
            }
        }
    }

    @Override 
    public final void onVehicleStateChanged(LocationServiceState state) {
    }

    @Override 
    public final void onEldEventChanged(EldEvent eldEvent, boolean z2) {
    }

    @Override 
    public final void onRefresh() {
        CoreService serviceInstance = this.coreService;
        if (serviceInstance != null) {
            Intrinsics.checkNotNull(serviceInstance);
            serviceInstance.releaseBluetooth();
        }
    }

    @Override 
    public final void onStopConfirmed() {
        // Only the ENGINE_OFF and FIVE_MIN_STOP scenarios react to a confirmed stop, and they
        // close the form with status 0, which is RESULT_CANCELED.
        if (this.getHostViewModel().contentHolder.getScenarios() != ScenarioChangeStatus.ENGINE_OFF && this.getHostViewModel().contentHolder.getScenarios() != ScenarioChangeStatus.FIVE_MIN_STOP) {
            return;
        }
        this.onStatusChanged(0);
    }

    @Override 
    public final void onTimeChanged(long millis) {
        // The host model decides what the new time means for the form.
        this.getHostViewModel().handleTimeout(millis);
    }

    @Override 
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The result is passed to the destination fragment by hand and then to the host model, so
        // both see every request code.
        super.onActivityResult(requestCode, resultCode, data);
        Fragment fragment = this.getCurrentScreen();
        if (fragment != null) {
            fragment.onActivityResult(requestCode, resultCode, data);
        }
        this.getHostViewModel().handleActivityResult(requestCode, resultCode, data);
    }

    @Override 
    public final void onBackPressed() {
        BaseActivityFormFragment fragment = this.getCurrentScreen();
        // When the current screen's allowsBack() returns true the activity does nothing more with
        // the press.
        if (fragment != null && fragment.allowsBack()) {
            return;
        }
        // With entries on the activity's back stack, the form is cancelled with an empty intent
        // and the service connection is closed before finishing; super.onBackPressed still runs
        // after that.
        if (this.getSupportFragmentManager().getBackStackEntryCount() > 0) {
            this.setResult(Activity.RESULT_CANCELED, new Intent());
            CoreServiceConnection coreServiceConnection = this.serviceConnection;
            if (coreServiceConnection != null) {
                coreServiceConnection.disconnect();
            }
            this.finish();
        }
        super.onBackPressed();
    }

    @Override 
    public final void onCreate(Bundle savedInstanceState) {
        // Runs before the base class's onCreate.
        onBindingRefresh();
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_host_connect);
        this.setFinishOnTouchOutside(false);
        Toolbar toolbar = (Toolbar)this.findViewById(R.id.toolBar);
        this.setSupportActionBar(toolbar);
        ActionBar actionBar = this.getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.show();
            actionBar.setDisplayShowHomeEnabled(true);
        }
        // With neither driver nor co-driver set, the form asks to finish with -1 (RESULT_OK), yet
        // the rest of onCreate still runs.
        if ((AppSettings.driver == null || AppSettings.driver.isEmpty()) && (AppSettings.coDriver == null || AppSettings.coDriver.isEmpty())) {
            this.onStatusChanged(-1);
        }
        Intent intent = this.getIntent();
        Bundle extras = intent.getExtras();
        // Extras reach the host model when they contain either the form data key or the event info
        // key; other extras are ignored.
        if (extras != null) {
            boolean hasFormData = extras.containsKey("activity-form-key-data");
            if (!hasFormData) {
                if (extras.containsKey("event-info-service")) {
                    this.getHostViewModel().handleIntentExtras(extras);
                }
            } else {
                this.getHostViewModel().handleIntentExtras(extras);
            }
        }
        // The form data key holds a nested bundle whose flags preset the truck model's draft; a
        // missing key leaves the draft defaults.
        Bundle bundle = intent.getBundleExtra("activity-form-key-data");
        if (bundle != null) {
            if (bundle.containsKey("lock-back-navigation")) {
                ((TruckEventViewModel)this.truckViewModel.getValue()).draft.hasEndEvent = bundle.getBoolean("lock-back-navigation");
            }
            if (bundle.containsKey("truck-disconnect-immediate")) {
                // One flag drives three draft fields at once: remarks, odometer and location.
                boolean disconnectImmediate = bundle.getBoolean("truck-disconnect-immediate");
                TruckEventViewModel viewModel = (TruckEventViewModel)this.truckViewModel.getValue();
                EventDraftState draft = viewModel.draft;
                draft.hasRemarks = disconnectImmediate;
                draft.hasOdometer = disconnectImmediate;
                draft.hasLocation = disconnectImmediate;
            }
        }
        NavHostFragment hostFragment = (NavHostFragment)this.getSupportFragmentManager().findFragmentById(R.id.nav_container);
        if (hostFragment != null) {
            // Both default destinations count as top level, so the toolbar shows no up arrow on
            // them; the fallback listener returns false, so navigating up from a top-level
            // destination does nothing.
            Integer[] destinationIds = new Integer[]{R.id.default_connect, R.id.default_event};
            Set set = ArraysKt.toSet(destinationIds);
            HashSet topLevelDestinations = new HashSet();
            topLevelDestinations.addAll(((Collection)set));
            this.appBarConfiguration = new AppBarConfiguration.Builder(topLevelDestinations).setFallbackOnNavigateUpListener(() -> false).build();
            Intrinsics.checkNotNull(toolbar);
            NavController navController = hostFragment.getNavController();
            AppBarConfiguration configuration = this.appBarConfiguration;
            Intrinsics.checkNotNull(configuration);
            Intrinsics.checkNotNullParameter(navController, "navController");
            // Two destination listeners are attached to the same controller, one updating the
            // toolbar and one updating the support action bar, both from the same configuration.
            navController.addOnDestinationChangedListener(new ToolbarOnDestinationChangedListener(toolbar, configuration));
            // The toolbar's navigation button navigates up through the controller with the
            // top-level set built above.
            toolbar.setNavigationOnClickListener(v -> NavigationUI.navigateUp(navController, configuration));
            NavController activityNavController = hostFragment.getNavController();
            AppBarConfiguration activityConfiguration = this.appBarConfiguration;
            Intrinsics.checkNotNull(activityConfiguration);
            Intrinsics.checkNotNullParameter(activityNavController, "navController");
            activityNavController.addOnDestinationChangedListener(new ActionBarOnDestinationChangedListener(this, activityConfiguration));
        }
        TruckEventViewModel model = (TruckEventViewModel)this.truckViewModel.getValue();
        // isSaved is set before the collectors below start, so they see it from their first value.
        model.draft.isSaved = true;
        // Runs in the activity's lifecycle scope, so it is cancelled when the activity is
        // destroyed; it receives the RESUMED state, the model's state flow and this activity.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new IdentityRequestBlock(this, Lifecycle.State.RESUMED, model.stateFlow, null, this, model));
        MutableLiveData liveData = model.liveData;
        ObserverAdapter liveDataObserver = new ObserverAdapter(3, new CallbackWrapper(4, this, model));
        // Observing with this activity as lifecycle owner delivers values only while it is started
        // and removes the observer on destroy.
        liveData.observe(this, liveDataObserver);
        // A second coroutine in the same lifecycle scope handles the model's presenter messages.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PresenterMessageAlertTask(model, this, null, 17));
    }

    @Override 
    public final void onDestroy() {
        CoreService serviceInstance = this.coreService;
        if (serviceInstance != null) {
            // The data callback is cleared before the base teardown so the service holds no
            // reference to this activity as its callback.
            serviceInstance.setDataCallback(null);
        }
        super.onDestroy();
    }

    @Override 
    public final void onNewIntent(Intent intent) {
        Intrinsics.checkNotNullParameter(intent, "intent");
        super.onNewIntent(intent);
        try {
            Bundle bundle = intent.getExtras();
            // Same key test as onCreate, applied to the new intent's extras.
            if (bundle != null && (bundle.containsKey("activity-form-key-data") || bundle.containsKey("event-info-service"))) {
                this.getHostViewModel().handleIntentExtras(bundle);
            }
        } catch (Exception exception1) {
            AppLogger.logger.tag("ConnectHost");
            AppLogger.logger.e(exception1, "+++++++ Error getting eventInfo in NotifyTruckStopActivity. Exception: ");
            // Any failure while handling the extras closes the form with -1 (RESULT_OK) through
            // onStatusChanged.
            int code = -1;
            this.onStatusChanged(code);
        }
    }

    @Override 
    public final boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // The toolbar home item goes through onBackPressed, so it follows the same cancel and
        // disconnect path as the back key.
        if (item.getItemId() == android.R.id.home) {
            this.onBackPressed();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    @Override 
    public final void onPause() {
        super.onPause();
        // The options dialog is dismissed on every pause, so it does not survive the activity
        // leaving the foreground.
        this.dismissDialogByTag("DialogOptions");
    }

    @Override 
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        Intrinsics.checkNotNullParameter(grantResults, "grantResults");
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        BaseViewModelFragment fragment = this.getCurrentScreen();
        // The two connection screens take permission results through different entry points: a
        // helper object on ConnectTruckFragment and a method on the editor.
        if (fragment instanceof ConnectTruckFragment) {
            ((ConnectTruckFragment)fragment).permissionHelper.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
        if (fragment instanceof ConnectionPreviewEditorFragment) {
            ((ConnectionPreviewEditorFragment)fragment).onPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override 
    public final void onResume() {
        super.onResume();
        // onStart clears the back handler, and onResume sets it only when a driver or co-driver is
        // present; without either, the activity finishes without setting a result.
        if (AppSettings.driver != null && !AppSettings.driver.isEmpty() || AppSettings.coDriver != null && !AppSettings.coDriver.isEmpty()) {
            this.updateBackHandler(true);
        } else {
            this.finish();
        }
    }

    @Override 
    public final void onStart() {
        super.onStart();
        // Runs before onResume, so the back handler stays off until onResume has checked for a
        // driver.
        this.updateBackHandler(false);
    }

    @Override 
    public final void onServiceConnected(CoreService coreService, boolean z2) {
        // Only a non-null service with the true flag is wired up; any other call leaves this
        // activity unregistered.
        if (coreService != null && z2) {
            if (coreService.bluetoothService != null) {
                // The tracker gets this activity as both its nav activity and its form launcher.
                coreService.bluetoothService.navActivity = this;
            }
            if (coreService.bluetoothService != null) {
                coreService.bluetoothService.formLauncher = this;
            }
            this.syncServiceState(coreService, false);
            ContentHolder contentHolder = this.getHostViewModel().contentHolder;
            // Terminal scenarios stop here, without a listener or data callback.
            if (!contentHolder.getScenarios().isTerminal()) {
                coreService.setListener(this);
                // The LOGIN_CO_DRIVER and SWAP scenarios get the listener but no data callback,
                // and Bluetooth is released only when the host model is not locked.
                if (contentHolder.getScenarios() != ScenarioChangeStatus.LOGIN_CO_DRIVER && contentHolder.getScenarios() != ScenarioChangeStatus.SWAP) {
                    coreService.setDataCallback(this);
                    if (!this.getHostViewModel().isLocked) {
                        coreService.releaseBluetooth();
                    }
                }
            }
        }
    }
}
