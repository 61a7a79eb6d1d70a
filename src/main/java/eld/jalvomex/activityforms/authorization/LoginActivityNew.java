/*
 * Runs the login and registration flow as a nav-host activity whose view binding, toolbar, view
 * model, nav host, nav controller and local broadcast receiver are each created lazily on first
 * use. onCreate shows the layout and adds a toolbar back arrow when the launch bundle asks for
 * re-login. It then copies the nav graph's start screen into the view model, starts collecting the
 * view model's model flow, and registers the receiver, which onDestroy unregisters.
 * onActivityResult handles request codes 8811 and 9301: success clears two pending-login settings,
 * resets the form and sets Application.enabled, while any other result logs out. Dialog choices
 * and screen changes pass between the nav host's fragments and the shared RegistrationViewModel.
 */
package eld.jalvomex.activityforms.authorization;

import androidx.lifecycle.LifecycleOwnerKt;

import androidx.lifecycle.Lifecycle;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.navigation.fragment.NavHostFragment;

import com.jalvomex.eld.R;

import eld.jalvomex.Application;
import eld.jalvomex.database.entity.EldEvent;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlin.Lazy;
import kotlin.LazyKt;

import unnamed.ActivityLazyInit;
import unnamed.AppSettings;
import unnamed.ArrayIterator;
import androidx.navigation.NavBackStackEntry;
import unnamed.DialogOptionListener;
import unnamed.BaseNavActivity;
import androidx.core.os.BundleCompat;
import kotlinx.coroutines.flow.StateFlow;
import unnamed.DriverLoginCoroutineKt;
import kotlin.enums.EnumEntries;
import kotlin.jvm.internal.Intrinsics;
import unnamed.ListDialogContract;
import kotlin.collections.CollectionsKt;
import unnamed.EventLoadTask;
import unnamed.LoadingViewModel;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import unnamed.ActivityLoginBinding;
import unnamed.LoginFormState;
import unnamed.LoginUiState;
import unnamed.MultiStateSuspendLambda;
import androidx.navigation.NavController;
import androidx.navigation.NavGraph;
import androidx.navigation.NavOptions;
import unnamed.RegistrationViewModel;
import unnamed.UiState;
import unnamed.Screen;
import unnamed.SettingKey;
import unnamed.StartMovingReceiver;
import unnamed.ViewClickHandler2;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class LoginActivityNew extends BaseNavActivity implements ListDialogContract {
    /**
     * Each holder is filled by an ActivityLazyInit carrying a distinct index (0 to 5, see the
     * constructor), and nothing is built until the first getValue call.
     */
    public final Lazy binding;
    public final Lazy navController;
    public final Lazy navHostFragment;
    public final Lazy startMovingReceiver;
    public final Lazy toolbar;
    public final Lazy registrationViewModel;

    /**
     * Only the Lazy wrappers are made here; the binding, view model and controller cannot be used
     * before the activity itself touches them (onCreate does so first).
     */
    public LoginActivityNew() {
        this.binding = LazyKt.lazy(new ActivityLazyInit(this, 0));
        this.toolbar = LazyKt.lazy(new ActivityLazyInit(this, 1));
        this.registrationViewModel = LazyKt.lazy(new ActivityLazyInit(this, 2));
        this.navHostFragment = LazyKt.lazy(new ActivityLazyInit(this, 3));
        this.navController = LazyKt.lazy(new ActivityLazyInit(this, 4));
        this.startMovingReceiver = LazyKt.lazy(new ActivityLazyInit(this, 5));
    }

    /**
     * Replaces the current destination with the login screen: popUpTo is the current entry's id
     * with inclusive set to true, so the current screen leaves the back stack rather than staying
     * under login.
     */
    @Override
    public final void onDismiss() {
        Screen dt = Screen.LOGIN;
        Lazy lazy = this.navController;
        NavBackStackEntry entry = ((NavController) lazy.getValue()).getCurrentBackStackEntry();
        // With an empty back stack there is no current entry, and 0 is passed as the pop target
        // instead.
        int popUpToId = entry != null ? entry.getDestination().getId() : 0;
        NavOptions navOptions = new NavOptions(false, false, popUpToId, true, false, -1, -1, -1, -1);
        int destinationId = R.id.loginFragment;
        ((NavController) lazy.getValue()).navigate(destinationId, null, navOptions);
    }

    /**
     * The view model records the screen before the controller navigates, so its model already
     * names the new screen when that destination appears.
     */
    @Override
    public final void setItems(Screen dt) {
        getState().navigateTo(dt);
        ((NavController) this.navController.getValue()).navigate(dt.destinationId, null, null);
    }

    /**
     * The first call creates the view model through its lazy holder; later calls return the same
     * instance.
     */
    @Override
    public final RegistrationViewModel getState() {
        return (RegistrationViewModel) this.registrationViewModel.getValue();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        RegistrationViewModel viewModel = getState();
        viewModel.getClass();
        SettingKey withoutEvents = SettingKey.DRIVER_WITHOUT_EVENTS;
        SettingKey waitingLogin = SettingKey.WAITING_DRIVER_ELDLOGIN;
        // Request 8811 is handled in the else branch below; any code other than 8811 or 9301 gets
        // only the super call.
        if (requestCode != 8811) {
            if (requestCode == 9301) {
                // -1 is Activity.RESULT_OK; any other result for 9301 falls through to logOut
                // below.
                if (resultCode == -1) {
                    viewModel.settingsRepository.clear(waitingLogin);
                    viewModel.settingsRepository.clear(withoutEvents);
                    // Every branch resets the form with the same arguments and mask, so a success
                    // and a failure leave the form in the same state.
                    LoginFormState copy = LoginFormState.copy(viewModel.model.form, null, null, null, null, null, null, false, false, false, false, false, false, false, false, false, false, false, false, null, false, false, false, false, 134004735);
                    // The success and failure state copies differ only in the single true/false
                    // argument before the last boolean: it is true here and false in the logOut
                    // branches.
                    LoginUiState copy2 = LoginUiState.copy(viewModel.model, null, null, copy, null, false, null, null, null, null, true, false, 24555);
                    // Application.enabled is set back to true only on the success paths;
                    // ContactsFragment sets it to false before it starts the change-status form
                    // with request 9301.
                    Application.enabled = true;
                    viewModel.updateState(copy2);
                    return;
                }
                viewModel.logOut();
                LoginFormState copy3 = LoginFormState.copy(viewModel.model.form, null, null, null, null, null, null, false, false, false, false, false, false, false, false, false, false, false, false, null, false, false, false, false, 134004735);
                viewModel.updateState(LoginUiState.copy(viewModel.model, null, null, copy3, null, false, null, null, null, null, false, false, 24555));
                return;
            }
        } else {
            // Result 9494 is the success case for 8811; every other result code goes to the logOut
            // branch further down.
            if (resultCode == 9494) {
                if (intent != null) {
                    Bundle extras2 = intent.getExtras();
                    if (extras2 != null) {
                        ArrayList arrayList = new ArrayList();
                        // Each key that is present adds one event, and a present key whose value
                        // won't parse adds an empty EldEvent instead. The list therefore holds 0,
                        // 1 or 2 events: for example, only the driver key gives one.
                        if (extras2.containsKey("result-events-custom-driver")) {
                            EldEvent parcelable = BundleCompat.getParcelable(extras2, "result-events-custom-driver", EldEvent.class);
                            if (parcelable == null) {
                                parcelable = new EldEvent();
                            }
                            arrayList.add(parcelable);
                        }
                        if (extras2.containsKey("result-events-custom-co-driver")) {
                            EldEvent parcelable2 = BundleCompat.getParcelable(extras2, "result-events-custom-co-driver", EldEvent.class);
                            if (parcelable2 == null) {
                                parcelable2 = new EldEvent();
                            }
                            arrayList.add(parcelable2);
                        }
                        LoadingViewModel loadingViewModel = viewModel.mCustomEventRepository;
                        EldEvent[] customEvents = (EldEvent[]) arrayList.toArray(new EldEvent[0]);
                        // Loading is shown with an empty list before the background task starts,
                        // so the UI reports progress while the events load.
                        loadingViewModel.loadingState.setValue(UiState.loadingWithMessage(new ArrayList(), "Loading..."));
                        // A single-thread executor runs the one task; shutdown lets that queued
                        // task finish and then lets the thread end.
                        ExecutorService loadExecutor = Executors.newSingleThreadExecutor();
                        loadExecutor.execute(new EventLoadTask(loadingViewModel, customEvents, 1, true));
                        loadExecutor.shutdown();
                    }
                }
                // These settings are cleared even when the intent or its extras are null, so a
                // success with no event data still leaves the pending-login state.
                viewModel.settingsRepository.clear(waitingLogin);
                viewModel.settingsRepository.clear(withoutEvents);
                // The driver event seed runs only when AppSettings is not yet loaded, and it runs
                // in the view model's scope, so it is cancelled when the view model is cleared.
                if (!AppSettings.instance.isLoaded()) {
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2<CoroutineScope, Continuation<? super Unit>, Object>) (scope, continuation) -> DriverLoginCoroutineKt.runDriverEventSeed(viewModel, continuation));
                }
                LoginFormState copy4 = LoginFormState.copy(viewModel.model.form, null, null, null, null, null, null, false, false, false, false, false, false, false, false, false, false, false, false, null, false, false, false, false, 134004735);
                LoginUiState copy5 = LoginUiState.copy(viewModel.model, null, null, copy4, null, false, null, null, null, null, true, false, 24555);
                Application.enabled = true;
                viewModel.updateState(copy5);
                return;
            }
            // A non-9494 result for 8811 logs out and resets the form, like the failure path for
            // 9301, and additionally updates the core service alarm.
            viewModel.logOut();
            LoginFormState copy6 = LoginFormState.copy(viewModel.model.form, null, null, null, null, null, null, false, false, false, false, false, false, false, false, false, false, false, false, null, false, false, false, false, 134004735);
            viewModel.updateState(LoginUiState.copy(viewModel.model, null, null, copy6, null, false, null, null, null, null, false, false, 24555));
            Application application = (Application) viewModel.getApplication();
            Context context = application.getApplicationContext();
            // The alarm is updated with false only while the core service runs in the foreground;
            // otherwise nothing more happens.
            if (application.isCoreServiceForeground(context)) {
                Application.updateCoreServiceAlarm(context, false);
            }
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Reading the binding here creates it, and its root becomes the content view before the
        // toolbar is looked up.
        setContentView(((ActivityLoginBinding) this.binding.getValue()).root);
        Lazy lazy = this.toolbar;
        setSupportActionBar((Toolbar) lazy.getValue());
        Intent intent = getIntent();
        if (intent != null) {
            Bundle bundleExtra = intent.getBundleExtra("activity-form-key-data");
            if (bundleExtra != null) {
                // The back arrow appears only when the launch bundle under
                // "activity-form-key-data" sets BUNDLE_KEY_RE_LOGIN; without that bundle the
                // toolbar keeps no navigation icon.
                if (bundleExtra.getBoolean("BUNDLE_KEY_RE_LOGIN", false)) {
                    ((Toolbar) lazy.getValue()).setNavigationIcon(R.drawable.abc_ic_ab_back_material);
                    ((Toolbar) lazy.getValue()).setNavigationOnClickListener(new ViewClickHandler2(24, this));
                }
            }
        }
        // The start destination is resolved through nested graphs, and every Screen whose
        // destinationId matches it is written into the model. If several match, the last one wins;
        // if none match, the screen is left unchanged.
        int startDestinationId = NavGraph.findStartDestination(((NavController) this.navController.getValue()).getGraph()).getId();
        EnumEntries entries = Screen.ENTRIES;
        entries.getClass();
        Iterator iterator = entries.iterator();
        while (iterator.hasNext()) {
            Screen dt = (Screen) iterator.next();
            if (dt.destinationId == startDestinationId) {
                RegistrationViewModel viewModel = getState();
                viewModel.getClass();
                viewModel.updateState(LoginUiState.copy(viewModel.model, dt, null, null, null, false, null, null, null, null, false, false, 32766));
            }
        }
        StateFlow modelFlow = getState().getModelFlow();
        Lifecycle.State state = Lifecycle.State.CREATED;
        // The model flow is collected in the activity's lifecycle scope, with
        // Lifecycle.State.CREATED passed as the state argument.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MultiStateSuspendLambda(this, state, modelFlow, null, this, 8));
        LocalBroadcastManager broadcasts = LocalBroadcastManager.getInstance(this);
        StartMovingReceiver value = (StartMovingReceiver) this.startMovingReceiver.getValue();
        // The receiver listens only for local broadcasts with this action at priority 1000;
        // onDestroy must unregister this same lazy instance.
        IntentFilter filter = new IntentFilter("eld.jalvomex.start_truck_moving");
        filter.setPriority(1000);
        broadcasts.registerReceiver(value, filter);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        LocalBroadcastManager.getInstance(this).unregisterReceiver((StartMovingReceiver) this.startMovingReceiver.getValue());
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // 16908332 is android.R.id.home, the toolbar's up button, and it is routed to
        // onBackPressed; every other item goes to the superclass.
        if (item.getItemId() != 16908332) {
            return super.onOptionsItemSelected(item);
        }
        onBackPressed();
        return true;
    }

    @Override
    public final boolean isBackHandlerEnabled() {
        return false;
    }

    /**
     * Dialog results are forwarded only to the first child of the nav host, and only when that
     * child answers options dialogs (the login screen's login-type, remember-password and timing
     * questions). If there are no children, the result is dropped.
     */
    @Override
    public final void onDialogOptionClick(String str, String str2, Bundle bundle) {
        super.onDialogOptionClick(str, str2, bundle);
        List fragments = ((NavHostFragment) this.navHostFragment.getValue()).getChildFragmentManager().getFragments();
        Intrinsics.checkNotNullExpressionValue(fragments, "getFragments(...)");
        Object fragment = CollectionsKt.getOrNull(fragments, 0);
        DialogOptionListener formFragment = fragment instanceof DialogOptionListener ? (DialogOptionListener) fragment : null;
        if (formFragment != null) {
            formFragment.onDialogOptionClick(str, str2, bundle);
        }
    }
}
