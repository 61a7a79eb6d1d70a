/*
 * Hosts the form screens and relays to the fragment now on screen, looked up by
 * currentFragmentTag, the dialog, permission, progress, bundle and truck-connection callbacks it
 * receives as the core service's and dialogs' listener. Three view models are built lazily from
 * LazyProvider indices 0 to 2, and onCreate observes four of their LiveData streams through
 * StateObserver indices 0 to 3. A local broadcast receiver is created in onCreate, registered in
 * onStart and unregistered in onStop. Once the service binds, onServiceConnected points its
 * callbacks back here. The deferral and version callbacks read allDriverEvents to decide whether
 * to show a dialog or start the reminder screen.
 */
package eld.jalvomex.activityforms.host;

import android.app.Activity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LiveData;
import androidx.navigation.fragment.NavHostFragment;

import com.jalvomex.eld.R;
import com.jalvomex.messenger.database.entity.Contact;
import com.jalvomex.messenger.ui.MessagesFragment;

import eld.jalvomex.activityforms.reminder.ServiceReminder;
import eld.jalvomex.database.entity.EldEvent;
import eld.jalvomex.services.CoreService;
import eld.jalvomex.utilities.settings.SettingsVal;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.NoSuchElementException;
import java.util.concurrent.TimeUnit;

import kotlin.Lazy;
import kotlin.LazyKt;

import unnamed.NameDialogFragment;
import unnamed.AppContainer;
import unnamed.BundleResultListener;
import unnamed.ConnectCallback;
import unnamed.HostActivityContract;
import unnamed.PaymentConfirmDialog;
import unnamed.AlertDialogFactory;
import unnamed.TruckSettingsFragment;
import unnamed.FormsViewModel;
import unnamed.LocationServiceState;
import unnamed.TimerCallback;
import unnamed.ConnectionViewModel;
import androidx.activity.result.ActivityResult;
import unnamed.PermissionListener;
import unnamed.DeferralListener;
import unnamed.AppSettings;
import unnamed.EventUtils;
import unnamed.MultiDelegate;
import unnamed.StateObserver;
import unnamed.ResultContract;
import unnamed.StringUtils;
import unnamed.ConnectTruckFragment;
import unnamed.LazyProvider;
import unnamed.BaseNavActivity;
import unnamed.BaseViewModelFragment;
import androidx.appcompat.app.ActionBar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.core.os.BundleKt;
import unnamed.TaskRunner;
import unnamed.ActivityResultDispatcher;
import unnamed.SettingKey;
import unnamed.BaseDialogFragment;
import unnamed.BroadcastDispatchReceiver;
import unnamed.GlobalPreferences;
import unnamed.EventListener;
import unnamed.BackPressCallback;
import unnamed.DefaultProvider;
import unnamed.ObserverAdapter;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import unnamed.Pair2;
import androidx.activity.result.ActivityResultLauncher;
import unnamed.DriverLogViewModel2;
import unnamed.TruckUtils;
import unnamed.BluetoothUtils;
import unnamed.ProgressListener;
import unnamed.TripEventController;
import unnamed.ConnectionStatusHolder;
import unnamed.DialogResultListener;
import unnamed.OdometerOffsetDialog;
import unnamed.StringUtils2;
import unnamed.BaseActivityFormFragment;
import unnamed.BaseMessengerFragment;
import unnamed.DataTransferRepository;
import unnamed.DialogAnswerListener;
import unnamed.UiState;
import unnamed.MessengerCallback;

/**
 * Most listener methods here look up the fragment under currentFragmentTag and forward the call
 * only if that fragment implements the matching interface; any other fragment drops the call.
 */
public final class HostActivity extends BaseNavActivity implements MessengerCallback, SwipeRefreshLayout.OnRefreshListener,
        DeferralListener, DialogAnswerListener, TimerCallback, HostActivityContract, EventListener {
    public static final int DEFAULT_MODE = 0;
    /**
     * Events the deferral and version checks read. A deferral request with no duty events in this
     * list shows no dialog.
     */
    public final ArrayList allDriverEvents = new ArrayList();
    /**
     * Built on the first getTruckConnection call by LazyProvider index 0; every lifecycle step
     * below calls refreshConnectionState on it.
     */
    public final Lazy truckConnection;
    /**
     * LazyProvider index 1; holds the driver's log data, the refresh state and the ELD event
     * stream observed in onCreate.
     */
    public final Lazy tripViewModel;
    /**
     * Holds the two local broadcast actions that onStart registers broadcastReceiver for.
     */
    public final IntentFilter broadcastFilter;
    /**
     * Null until onCreate; onStart runs after onCreate, so it is set by the time it is registered.
     */
    public BroadcastDispatchReceiver broadcastReceiver;
    /**
     * Tag that the dialog, permission, progress and bundle callbacks use to find the fragment they
     * forward to.
     */
    public String currentFragmentTag;
    /**
     * LazyProvider index 2; supplies the forms stream, the chat id for chat prompts and openScreen
     * for navigation.
     */
    public final Lazy formsViewModel;
    /**
     * Launches the payment-card and expired reminder screens; their results go to
     * ActivityResultDispatcher index 0.
     */
    public final ActivityResultLauncher reminderLauncher;
    /**
     * Handed to the core service as its Bluetooth callback in onServiceConnected.
     */
    public final MultiDelegate coreServiceConnection;
    public EldEvent selectedEvent;

    public HostActivity() {
        // The three lazies only keep a reference to this, so no view model exists until a getter
        // asks for it.
        this.truckConnection = LazyKt.lazy(new LazyProvider(this, 0));
        this.tripViewModel = LazyKt.lazy(new LazyProvider(this, 1));
        this.formsViewModel = LazyKt.lazy(new LazyProvider(this, 2));
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("firebase-message");
        intentFilter.addAction("new_in_session");
        this.broadcastFilter = intentFilter;
        ResultContract resultContract = new ResultContract(3);
        ActivityResultDispatcher callback = new ActivityResultDispatcher(0, this);
        // Registration happens during construction because Activity Result API launchers must be
        // registered before the activity reaches STARTED.
        this.reminderLauncher = registerForActivityResult(resultContract, callback::accept);
        coreServiceConnection = new MultiDelegate(3, this);
    }

    public final FormsViewModel getFormsViewModel() {
        return (FormsViewModel) this.formsViewModel.getValue();
    }

    public final DriverLogViewModel2 getTripViewModel() {
        return (DriverLogViewModel2) this.tripViewModel.getValue();
    }

    /**
     * Chat pushes are posted untagged under the one id 2994 (see GcmInstanceMessageService), so
     * one session's notification and all of them are removed alike.
     */
    @Override
    public final void removeNotification(Long sessionId) {
        android.app.NotificationManager notificationManager = getSystemService(android.app.NotificationManager.class);
        if (notificationManager != null) {
            notificationManager.cancel(null, 2994);
        }
    }

    public final ConnectionViewModel getTruckConnection() {
        return (ConnectionViewModel) this.truckConnection.getValue();
    }

    @Override
    public final void onStatusUpdate() {
    }

    /**
     * postOnlineState receives true for any state other than ON, while the other callers here pass
     * false.
     */
    @Override
    public final void onConnectionStateChanged(LocationServiceState state) {
        this.getTruckConnection().refreshConnectionState();
        this.getTruckConnection().postOnlineState(state != LocationServiceState.ON);
        BaseViewModelFragment fragment = findFragmentByTag(currentFragmentTag);
        if (fragment instanceof TruckSettingsFragment) {
            TruckSettingsFragment settingsFragment = (TruckSettingsFragment) fragment;
            // Only with a truck selected: when the state is not ON the open odometer dialog is
            // closed and a lost-connection error is shown on the settings screen.
            if (!AppSettings.truck.isEmpty()) {
                if (state == LocationServiceState.ON) {
                    return;
                }
                BaseDialogFragment odometerDialog = (OdometerOffsetDialog) settingsFragment.getChildFragmentManager().findFragmentByTag("OdometerDialog");
                if (odometerDialog != null) {
                    odometerDialog.dismiss();
                }
                settingsFragment.showError(settingsFragment.getString(R.string.truck_connection_lost));
            }
        }
    }

    /**
     * Unlike onConnectionStateChanged, this shows no error; it only closes the odometer dialog,
     * and only once the settings view is ready.
     */
    @Override
    public final void onTruckDisconnected() {
        this.getTruckConnection().refreshConnectionState();
        this.getTruckConnection().postOnlineState(false);
        BaseViewModelFragment fragment = findFragmentByTag(currentFragmentTag);
        if (fragment instanceof TruckSettingsFragment) {
            TruckSettingsFragment settingsFragment = (TruckSettingsFragment) fragment;
            if (settingsFragment.isViewReady()) {
                BaseDialogFragment odometerDialog = (OdometerOffsetDialog) settingsFragment.getChildFragmentManager().findFragmentByTag("OdometerDialog");
                if (odometerDialog != null) {
                    odometerDialog.dismiss();
                }
            }
        }
    }

    @Override
    public final void onDialogButtonClick(String str) {
        // Button clicks travel the same route as dialog results, so every result receiver must
        // accept a null bundle.
        onDialogResult(str, (Bundle) null);
    }

    @Override
    public final void onDialogCancel(String str) {
        // A connect-truck screen is handled fully here and returns early, so only other fragments
        // reach the ProgressListener forward below.
        BaseViewModelFragment fragment = findFragmentByTag(currentFragmentTag);
        if (fragment instanceof ConnectTruckFragment) {
            CoreService coreService = this.coreService;
            boolean active = isBackHandlerActive();
            ConnectTruckFragment connectTruckFragment = (ConnectTruckFragment) fragment;
            FragmentActivity activity = connectTruckFragment.getActivity();
            if (!(activity instanceof HostActivity)) {
                return;
            } else {
                // With a bound service and an active back handler the service stops connecting;
                // otherwise tracking is turned off through a new TripEventController.
                if (coreService != null && active) {
                    coreService.setTruckConnecting(false);
                } else {
                    HostActivity hostActivity2 = (HostActivity) activity;
                    new TripEventController(hostActivity2.getApplicationContext()).setTracking(false);
                }

                connectTruckFragment.dismissDialog(connectTruckFragment.getChildFragmentManager(), "connecting-to-truck-dialog");
                LocationServiceState state = BluetoothUtils.getBluetoothState();
                // With Bluetooth OFF the connecting dialog is offered again; in every other state
                // a retry is scheduled with 10000 and the cancel tag.
                if (state == LocationServiceState.OFF && state != LocationServiceState.UNAVAILABLE) {
                    connectTruckFragment.showConnectingDialogIfNeeded();
                    return;
                } else {
                    connectTruckFragment.getViewModel().scheduleRetry(10000, "AWAIT_CANCEL_CONNECT_TRUCK");
                    return;
                }
            }
        }
        if (fragment instanceof ProgressListener) {
            ((ProgressListener) fragment).onDialogCancel(str);
        }

    }

    @Override
    public final void onDialogAction(String str, boolean bl) {
        BaseViewModelFragment fragment = findFragmentByTag(currentFragmentTag);
        if (fragment instanceof DialogAnswerListener) {
            ((DialogAnswerListener) fragment).onDialogAction(str, bl);
        }

    }

    @Override
    public final void onDialogResult(String str, Bundle bundle) {
        BaseViewModelFragment fragment = findFragmentByTag(currentFragmentTag);
        if (fragment instanceof NameDialogFragment) {
            NameDialogFragment nameDialogFragment = (NameDialogFragment) fragment;
            if (!TextUtils.isEmpty(str)) {
                // The error result finishes the host with RESULT_CANCELED; success first launches
                // trip task 2 in the view model's scope, then finishes.
                if ("message-dialog-name-error".equals(str)) {
                    FragmentActivity activity = nameDialogFragment.requireActivity();
                    activity.setResult(Activity.RESULT_CANCELED);
                    nameDialogFragment.finishActivity();
                } else if ("message-dialog-name-success".equals(str)) {
                    DriverLogViewModel2 tripViewModel = getTripViewModel();
                    BuildersKt.launch(ViewModelKt.getViewModelScope(tripViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TaskRunner(tripViewModel, null, 2));
                    nameDialogFragment.finishActivity();
                }
            }
        } else if (fragment instanceof DialogResultListener) {
            ((DialogResultListener) fragment).onDialogResult(str, bundle);
        } else if (getSupportFragmentManager().findFragmentById(R.id.host_fragment_container) instanceof DialogResultListener) {
            // Otherwise the screen shown (the lookup above takes only view-model fragments).
            ((DialogResultListener) getSupportFragmentManager().findFragmentById(R.id.host_fragment_container)).onDialogResult(str, bundle);
        }

        // Checked after forwarding, so the listener sees the sent result before this activity
        // finishes.
        if ("dialog-data-transfer-successfully-sent".equals(str)) {
            this.finish();
        }

    }

    @Override
    public final void onDialogOptionClick(String title, String str, Bundle bundle) {
        // Calls with a null title or option are ignored.
        if (title != null && str != null) {
            Fragment fragment;
            Fragment findFragmentInChildViewPager;
            Object peek;
            BaseMessengerFragment baseMessengerFragment;

            if ("dialog_name_chat_message".equals(title)) {
                // The chat prompt is dismissed for any answer; the chat opens only for a
                // case-insensitive "Yes" with a stored chat id.
                AlertDialogFactory.dismissByTag(this.getSupportFragmentManager(), "DIALOG_TAG_CHAT_DIALOG");
                String chatId = getFormsViewModel().chatId;
                if (str.equalsIgnoreCase("Yes") && chatId != null) {
                    fragment = findFragmentByTag(currentFragmentTag);
                    FragmentManager childFragmentManager;
                    if (fragment != null && (childFragmentManager = fragment.getChildFragmentManager()) != null) {
                        findFragmentInChildViewPager = childFragmentManager.findFragmentById(R.id.nav_host_fragment_messenger);
                    } else {
                        findFragmentInChildViewPager = null;
                    }

                    if (findFragmentInChildViewPager instanceof NavHostFragment) {
                        // the messenger host shows its first fragment
                        peek = ((NavHostFragment) findFragmentInChildViewPager).getChildFragmentManager().getFragments().get(0);

                        if (peek instanceof MessagesFragment) {
                            baseMessengerFragment = (MessagesFragment) peek;
                            // Long.parseLong throws NumberFormatException if the stored chat id is
                            // not a decimal number.
                            long _chatId = Long.parseLong(chatId);
                            baseMessengerFragment.getMViewModel().selectSessionById(_chatId);
                            baseMessengerFragment.navigateToChat(null);
                        }
                    } else {
                        // Outside the messenger the chat opens in the message dialog over this screen.
                        new com.jalvomex.messenger.ui.dialogs.MessageDialog(Long.parseLong(chatId))
                                .show(this.getSupportFragmentManager(), com.jalvomex.messenger.ui.dialogs.MessageDialog.TAG);
                    }
                }
            } else if ("dialog_name_support_message".equals(title)) {
                AlertDialogFactory.dismissByTag(this.getSupportFragmentManager(), "DIALOG_TAG_SUPPORT_DIALOG");
                // The support prompt opens the contact-support screen only on "Yes"; other answers
                // just close it.
                if (str.equalsIgnoreCase("Yes")) {
                    getFormsViewModel().openScreen("screen-contact_support", null);
                }
            } else {
                // Any other title is passed on to the current form fragment as a message, with its
                // bundle.
                BaseActivityFormFragment activityFragment = findFragmentByTag(currentFragmentTag);
                if (activityFragment != null) {
                    activityFragment.onMessageReceived(title, str, bundle);
                }
            }

        }
    }

    @Override
    public final void onProgress(int type, int value) {
        BaseViewModelFragment fragment = findFragmentByTag(currentFragmentTag);
        if (fragment instanceof ConnectTruckFragment) {
            ConnectTruckFragment connectTruckFragment = (ConnectTruckFragment) fragment;
            // Once type is 1, the first and third tests always hold. Only progress with type equal to 1
            // and value equal to 1 or 2 can restart the truck connection.
            if ((type != 0) && (type == 1) && (value != 0)) {
                if (value != 1 && value != 2) {
                    return;
                }
                // Besides the progress value, the restart needs a selected truck and the
                // pending-logout flag set.
                if (AppSettings.truck != null && !AppSettings.truck.isEmpty() && ConnectionStatusHolder.INSTANCE.pendingLogout) {
                    connectTruckFragment.startTruckConnection();
                }
            }
        }

    }

    /**
     * Pull-to-refresh entry point, also reached through onCertificationChanged.
     */
    public final void onRefresh() {
        // Driver data is reloaded through the service only when it is bound and a driver is set;
        // the log reload below runs regardless.
        if (this.coreService != null && AppSettings.driver != null && !AppSettings.driver.isEmpty()) {
            CoreService coreService = this.coreService;
            coreService.loadDriver(StringUtils2.getDriverIds(AppSettings.driver, "getDriverId(...)"));
        }

        DriverLogViewModel2 tripViewModel = getTripViewModel();
        // Resetting refreshState feeds StateObserver index 3 from onCreate before trip task 0
        // starts reloading.
        tripViewModel.refreshState.setValue(UiState.inactive());
        BuildersKt.launch(ViewModelKt.getViewModelScope(tripViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TaskRunner(tripViewModel, null, 0));
    }

    @Override
    public final void onBundleResult(String str, String str2, Bundle bundle) {
        // The base class handles the result first; the current fragment then sees the same
        // arguments.
        super.onBundleResult(str, str2, bundle);
        BaseViewModelFragment fragment = this.findFragmentByTag(this.currentFragmentTag);
        if (fragment instanceof BundleResultListener) {
            ((BundleResultListener) fragment).onBundleResult(str, str2, bundle);
        }

    }

    @Override
    public final void onActivityResult(int arg, int code, Intent data) {
        super.onActivityResult(arg, code, data);
        // The result is dispatched before either finish check, so its handler runs even when this
        // activity then closes.
        dispatchAction(arg, new ActivityResult(code, data));
        // A child result of -4, which saveState sets, finishes this activity as cancelled; 1003 is
        // passed up unchanged.
        if (code == -4) {
            setResult(Activity.RESULT_CANCELED);
            this.finish();
        }

        if (code == 1003) {
            setResult(1003);
            this.finish();
        }

    }

    @Override
    public final void onPause() {
        super.onPause();
        // Closes the options dialog whenever the activity leaves the foreground.
        this.dismissOptionsDialog();
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        BaseViewModelFragment fragment = this.findFragmentByTag(this.currentFragmentTag);
        if (fragment instanceof PermissionListener) {
            ((PermissionListener) fragment).onPermissionResult(requestCode, permissions, grantResults);
        }

    }

    @Override
    public final void onResume() {
        super.onResume();
        // Re-enables the back handler and re-reads the connection state each time the activity
        // returns.
        this.updateBackHandler(true);
        this.getTruckConnection().refreshConnectionState();
    }

    @Override
    public final void onStart() {
        super.onStart();
        LocalBroadcastManager localBroadcasts = LocalBroadcastManager.getInstance(this);
        BroadcastDispatchReceiver broadcastReceiver = this.broadcastReceiver;
        IntentFilter broadcastFilter = this.broadcastFilter;
        // Paired with the unregister in onStop, so broadcasts arrive only while the activity is
        // visible.
        localBroadcasts.registerReceiver(broadcastReceiver, broadcastFilter);
        this.getTruckConnection().refreshConnectionState();
        this.getTruckConnection().postOnlineState(false);
    }

    @Override
    public final void onStop() {
        super.onStop();
        LocalBroadcastManager localBroadcasts = LocalBroadcastManager.getInstance(this);
        BroadcastDispatchReceiver broadcastReceiver = this.broadcastReceiver;
        localBroadcasts.unregisterReceiver(broadcastReceiver);
        this.getTruckConnection().refreshConnectionState();
    }

    @Override
    public final void onServiceConnected(CoreService service, boolean bound) {
        // Nothing is wired when the service is null or not bound.
        if (service != null && bound) {
            if (service.bluetoothService != null) {
                // The Bluetooth service keeps this activity as its nav activity and form launcher;
                // both are set only when that service exists.
                service.bluetoothService.navActivity = this;
            }

            service.setBluetoothCallback(this.coreServiceConnection);
            service.setTimerCallback(this);
            service.setListener(this);
            if (service.bluetoothService != null) {
                service.bluetoothService.formLauncher = this;
            }

            // The timer is refreshed after this activity becomes the timer callback, so its start
            // and stop logs land here.
            service.refreshTimer();
            this.syncServiceState(service, false);
            this.getTruckConnection().refreshConnectionState();
            this.getTruckConnection().postOnlineState(false);
        }
    }

    @Override
    public final void onConnectTruck() {
        this.getTruckConnection().refreshConnectionState();
        BaseViewModelFragment fragment = this.findFragmentByTag(this.currentFragmentTag);
        if (fragment instanceof ConnectTruckFragment) {
            ConnectTruckFragment connectTruckFragment = (ConnectTruckFragment) fragment;
            CoreService coreService = this.coreService;
            boolean active = this.isBackHandlerActive();
            // With a truck set and the pending-logout flag up, the VIN check is marked passed in
            // memory and in global preferences, and nothing else happens.
            if (!TruckUtils.isNullOrEmpty(AppSettings.truck) && ConnectionStatusHolder.INSTANCE.pendingLogout) {
                AppSettings.vinCheckPassed = true;
                if (!AppSettings.vinCheckPassed) {
                    connectTruckFragment.stopConnectionService(coreService, active, new ConnectCallback(connectTruckFragment, 0));
                    return;
                }
                GlobalPreferences.getInstance().putBoolean(SettingKey.VIN_CHECK_PASSED, Boolean.TRUE);
                return;
            }
            // Otherwise the stored connected truck is cleared and the connection service stopped
            // before the user is told.
            GlobalPreferences.getInstance().removeKeys(SettingKey.JSON_CONNECTED_TRUCK);
            connectTruckFragment.stopConnectionService(coreService, active, new DefaultProvider(12));
            // The failure message and dialog dismissal touch the fragment's views, so they run
            // only once its view is ready.
            if (connectTruckFragment.isViewReady()) {
                connectTruckFragment.showMessageAfterDismiss(false, connectTruckFragment.getChildFragmentManager(),
                        connectTruckFragment.getString(R.string.error),
                        connectTruckFragment.getString(R.string.failed_to_connect_to_truck));
                connectTruckFragment.dismissDialog(connectTruckFragment.getChildFragmentManager(), "connecting-to-truck-dialog");
            }
            connectTruckFragment.showConnectingDialogIfNeeded();
        }

    }

    /**
     * Returns "12" when the driver's graph clock setting matches the twelve-hour string resource,
     * otherwise "24".
     */
    public String getClockFormat() {
        return AppSettings.driver.isGraphClockDisplay(getString(R.string.twelve_hours_en)) ? "12" : "24";
    }

    /**
     * Builds the contact row for the support chat with id -1; chat session, avatar and the other
     * optional fields stay null.
     */
    public Contact buildSupportContact() {
        String fullName;
        // The name prefers the manager, first and last joined by a space, but org id and user id
        // prefer the inactive driver.
        if (AppSettings.manager.getFirstName() != null) {
            fullName = StringUtils.join(AppSettings.manager.getFirstName(), " ", AppSettings.manager.getLastName());
        } else {
            AppSettings.getInactiveDriver().getFullName();
            fullName = AppSettings.getInactiveDriver().getFullName();
        }

        Long currentUserId = this.getCurrentUserId();
        // Falls back from driver org id to manager org id to 0; a driver org of null and a manager
        // org of 7 gives 7.
        long orgIdValue = 0L;
        if (AppSettings.getInactiveDriver().getOrgId() != null) {
            Number orgId = AppSettings.getInactiveDriver().getOrgId();
            orgIdValue = orgId.longValue();
        } else if (AppSettings.manager.getOrgId() != null) {
            Number orgId = AppSettings.manager.getOrgId();
            orgIdValue = orgId.longValue();
        }
        Long orgId = orgIdValue;
        return new Contact(-1L, currentUserId, null, orgId,
                fullName, AppSettings.pov, null, null, true, null,
                null, false);
    }

    /**
     * The inactive driver's user id wins, then the manager's; with neither set the result is 0.
     */
    public final long getCurrentUserId() {
        if (AppSettings.getInactiveDriver().getUserId() != null) {
            Number userId = AppSettings.getInactiveDriver().getUserId();
            return userId.longValue();
        }

        if (AppSettings.manager.getUserId() != null) {
            Number userId = AppSettings.manager.getUserId();
            return userId.longValue();
        } else {
            return 0L;
        }

    }

    @Override
    public final void onSubscriptionCheck() {
        // Only before the app settings are initialized is the subscriptions screen opened, with
        // subscription type 2.
        if (!AppSettings.isInitialized) {
            Integer subscriptionType = 2;
            this.navigateTo("activity-driver-subscriptions", BundleKt.bundleOf(new kotlin.Pair("type-subscription", subscriptionType)), null);
        }

    }

    @Override
    public final void saveState(Bundle bundle) {
        this.setResult(-4);
        this.finish();
    }

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_host);
        Toolbar toolbar = this.findViewById(R.id.toolBar);
        // The toolbar must be set as the action bar before getSupportActionBar can return it for
        // the up-button setup.
        this.setSupportActionBar(toolbar);
        ActionBar actionBar = this.getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowHomeEnabled(true);
            actionBar.setHomeButtonEnabled(true);
        }

        // Created here so it exists before onStart registers it.
        this.broadcastReceiver = new BroadcastDispatchReceiver(0, this);
        Number driverId = AppSettings.getInactiveDriver().getDriverId();
        if (driverId != null) {
            // Preselects the inactive driver's logs when that driver has an id.
            this.getTripViewModel().selectDriverById(driverId.longValue());
        }

        this.getTruckConnection().refreshConnectionState();
        this.getTruckConnection().postOnlineState(false);
        // Observers 0 to 3 follow the forms stream, trip data, ELD events and refresh state, all
        // bound to this activity's lifecycle.
        LiveData liveData = this.getFormsViewModel().formsLiveData;
        StateObserver observer = new StateObserver(this, 0);
        liveData.observe(this, new ObserverAdapter(0, observer));
        liveData = this.getTripViewModel().dataLiveData;
        observer = new StateObserver(this, 1);
        liveData.observe(this, new ObserverAdapter(0, observer));
        liveData = this.getTripViewModel().getDriverState().eldEventFlow;
        observer = new StateObserver(this, 2);
        liveData.observe(this, new ObserverAdapter(0, observer));
        liveData = this.getTripViewModel().refreshState;
        observer = new StateObserver(this, 3);
        liveData.observe(this, new ObserverAdapter(0, observer));
        BackPressCallback backPressCallback = new BackPressCallback(0, this);
        // The back callback is tied to this lifecycle and is removed with it.
        this.getOnBackPressedDispatcher().addCallback(this, backPressCallback);
        // A screen requested by the intent opens only on a fresh start, not when the activity is
        // recreated with saved state.
        if (savedInstanceState == null) {
            FormsViewModel formsViewModel = this.getFormsViewModel();
            Intent intent = this.getIntent();
            Bundle extras = intent != null ? intent.getExtras() : null;
            // Needs both the "_UPDATE" action and a "_UPDATE_FRAGMENT" extra; the screen's data
            // comes from the form-data bundle extra.
            if (extras != null && extras.containsKey("_UPDATE_FRAGMENT") && "_UPDATE".equals(intent.getAction())) {
                formsViewModel.openScreen(extras.getString("_UPDATE_FRAGMENT"), extras.getBundle("activity-form-key-data"));
            }
        }

        // Runs after all observers are set; a dirty driver session whose forms are not ready
        // closes the activity at once.
        if (AppSettings.isDirty && "driver".equals(AppSettings.pov) && !getFormsViewModel().isReady) {
            this.finish();
        }

    }

    @Override
    public void onOffDutyDeferralAvailable(EldEvent event) {
        // Skipped while settings are dirty or when the offered event is null or empty.
        if (!AppSettings.isDirty && event != null && !event.isEmpty()) {
            // makes sure the forms view model is created
            this.getFormsViewModel();
            ArrayList driverEvents = this.allDriverEvents;
            Number driverId = AppSettings.driver.getDriverId();
            // Only the current driver's duty events count; the filtered list is copied before it
            // is iterated.
            ArrayList list = EldEvent.filterDriverDutyEvents(driverEvents, driverId.longValue());
            Iterator it = (new ArrayList(list)).iterator();
            if (!it.hasNext()) {
                return;
            }

            // Keeps the latest event by timestamp; the strict comparison keeps the earlier entry
            // on ties, so timestamps 100, 300, 300 select the first 300.
            Object lastEvent = it.next();
            if (it.hasNext()) {
                long lastTimestamp = StringUtils2.getTimestamp((EldEvent) lastEvent, "getTimestamp(...)");
                do {
                    Object nextEvent = it.next();
                    long timestamp = StringUtils2.getTimestamp((EldEvent) nextEvent, "getTimestamp(...)");
                    if (lastTimestamp < timestamp) {
                        lastEvent = nextEvent;
                        lastTimestamp = timestamp;
                    }
                } while (it.hasNext());
            }

            EldEvent latestEvent = (EldEvent) lastEvent;
            // The dialog appears only when that latest event is not driving, not a driver-recorded
            // duty and not already deferred, and it carries the offered event, not the latest one.
            if (!latestEvent.isEmpty() && !latestEvent.isDriving() && !latestEvent.isDriverRecordedDuty() && !latestEvent.isOffDutyDeferred()) {
                Bundle arguments = new Bundle();
                arguments.putParcelable("key-event", event);
                PaymentConfirmDialog dialog = new PaymentConfirmDialog();
                dialog.setArguments(arguments);
                dialog.show(this.getSupportFragmentManager(), "DialogConfirmOffDeferral");
            }

        }
    }

    @Override
    public void onEventRecorded(EldEvent eldEvent) {
        // Any recorded event closes a pending deferral prompt, whether or not that event is null.
        BaseDialogFragment confirmOffDeferral = (PaymentConfirmDialog) this.getSupportFragmentManager().findFragmentByTag("DialogConfirmOffDeferral");
        if (confirmOffDeferral != null) {
            confirmOffDeferral.dismiss();
        }

        if (eldEvent != null) {
            // The single event is wrapped in a list for insertEvents; the other four arguments are
            // null.
            LinkedList list = new LinkedList();
            list.add(eldEvent);
            this.getTripViewModel().getEldViewModel();
            DataTransferRepository.insertEvents(list, null, null, null, null);
        }

    }

    @Override
    public final void onCertificationChanged() {
        // A new day began: the driver's logs are reloaded so the forms show the new day.
        onRefresh();
    }

    @Override
    public final void onBoxUpdateRequired(boolean ignoreLastCheck) {
        // As on the main screen, the update reminder opens only with a bound service and a
        // connected box.
        if (this.coreService != null && ConnectionStatusHolder.INSTANCE.isConnected(AppSettings.pov)) {
            // The firmware-update flag is cleared before the reminder screen starts.
            AppSettings.firmwareUpdateEvent.setValue(false);
            Intent intent = new Intent(this, ServiceReminder.class);
            intent.putExtra("TYPE", "UPDATE_BOX");
            // ignoreLastCheck is passed through as the force-update flag.
            intent.putExtra("IS_FORCE_UPDATE", ignoreLastCheck);
            startActivity(intent);
        }
    }

    @Override
    public final void onTimerStarted() {
        timber.log.Timber.i("Core service timer started");
    }

    @Override
    public final void onTimerStopped() {
        timber.log.Timber.i("Core service timer stopped");
    }

    @Override
    public void onVersionControlChanged(SettingsVal.VersionControl versionControl) {
        // Nothing happens with no driver events, dirty settings or empty version data.
        if (!AppContainer.isEmptyList(allDriverEvents) && !AppSettings.isDirty && !versionControl.isEmpty()) {
            Intent warningIntent;
            // A needed payment card takes priority over expiry, except while the current form data
            // is a name dialog.
            if (versionControl.needsPaymentCard() && !(this.getFormsViewModel().currentFormData.getValue() instanceof NameDialogFragment)) {
                ActivityResultLauncher reminderLauncher = this.reminderLauncher;
                warningIntent = (new Intent(this, ServiceReminder.class)).putExtra("TYPE", "PAYMENT_CARD");

                reminderLauncher.launch(warningIntent, null);
                return;
            }

            long versionExpiryTime = versionControl.getExpiryTime();
            // An expiry time of 0 or less skips every expiry reminder.
            if (versionExpiryTime > 0L) {
                // isLast is the time left until expiry in ms. The expiry reminder needs that to be
                // 0 or less and the truck idle for at least 15 hours.
                long isLast = versionExpiryTime - System.currentTimeMillis();
                // versionExpiryTime is reused from here on to hold the truck's idle time in ms.
                versionExpiryTime = EventUtils.idleTime(allDriverEvents);
                long stackSize;
                boolean isLast2;
                if (isLast <= 0L && versionExpiryTime >= TimeUnit.HOURS.toMillis(15L)) {
                    warningIntent = (new Intent(this, ServiceReminder.class)).putExtra("TYPE", "EXPIRED");

                    this.reminderLauncher.launch(warningIntent, null);
                    return;
                }

                // This block runs only with between 1 ms and 10 days left; exactly 0 left without
                // 15 idle hours shows nothing.
                stackSize = 1L;
                if (stackSize <= isLast) {
                    TimeUnit daysUnit = TimeUnit.DAYS;
                    stackSize = 10L;
                    if (isLast <= daysUnit.toMillis(stackSize)) {
                        stackSize = 1L;

                        // LAST_DATE is true with a day or less left and also clears warningShown;
                        // 12 hours left gives true, 5 days gives false.
                        isLast2 = isLast <= TimeUnit.DAYS.toMillis(stackSize);
                        if (isLast2) {
                            versionControl.setWarningShown(false);
                        }

                        stackSize = TimeUnit.MINUTES.toMillis(10L);
                        // The reminder screen needs the truck idle for at least 10 minutes and
                        // is skipped once a reminder was sent. It is started directly, so no
                        // result comes back.
                        if (versionExpiryTime >= stackSize && !versionControl.isReminderSent()) {
                            warningIntent = new Intent(this, ServiceReminder.class);
                            // Sends the raw expiry time and the last-day flag to the reminder
                            // screen.
                            warningIntent = warningIntent.putExtra("TYPE", "EXPIRE").putExtra("EXPIRING_DATE", versionControl.getExpiryTime()).putExtra("LAST_DATE", isLast2);
                            this.startActivity(warningIntent);
                        }
                    }
                }
            }

        }
    }

}
