/*
 * Runs the Bluetooth and box connection status screen. It lazily inflates one binding and builds
 * its view model through a factory that passes in the application and the shared view model. On
 * each resume it sends the view model connection-state events built from the adapter's current
 * state. onViewCreated wires the buttons, registers the launcher used to ask for Bluetooth, and
 * starts three collectors on the view lifecycle: the view model's state flow, the driver state and
 * the event flow. requestReLogin opens the driver login form under request code 72911, and
 * onMenuItemSelected reacts to that same code by storing false for the driver ELD connected
 * setting and clearing the held statuses.
 */
package unnamed;

import androidx.lifecycle.ViewModelLazy;

import androidx.lifecycle.LifecycleOwner;

import androidx.lifecycle.LifecycleOwnerKt;

import kotlinx.coroutines.flow.StateFlow;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.os.BundleKt;
import androidx.lifecycle.FlowLiveDataConversions;
import kotlin.Pair;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlinx.coroutines.flow.Flow;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class BluetoothStatusFragment extends BaseViewModelFragment {

    /**
     * Inflated once, on first getBinding call, with no parent and not attached, so onCreateView
     * hands back the same root view object every time it runs for this fragment instance.
     */
    public final Lazy binding;
    /**
     * Set in onAttach only when the host context can be cast to LogoutListener; otherwise it stays
     * null. Cleared again in onDetach, so it is non-null only between attach and detach.
     */
    public LogoutListener listener;
    public final ViewModelLazy viewModel;
    /**
     * Null until onViewCreated registers it; onDetach unregisters it only when it was set, so
     * detaching before any view was created is a no-op here.
     */
    public ActivityResultLauncher bluetoothOnLauncher;
    public static final int DEFAULT_REQUEST_CODE = 0;

    public BluetoothStatusFragment() {

        super();
        this.binding = LazyKt.lazy(() -> BluetoothStatusBinding.inflate(getLayoutInflater(), null, false));
        // The view model is built with the main window's view model, which the screen's logout
        // results and upload queue come from.
        Function0 factoryProducer = () -> new ViewModelProvider.Factory() {
            @Override
            public <T extends ViewModel> T create(Class<T> modelClass) {
                return modelClass.cast(new BluetoothStatusViewModel(requireActivity().getApplication(), getSharedViewModel()));
            }
        };

        DispatchTask ownerProducer = new DispatchTask(4, this);
        // The store and extras producers share this one lazy owner, so the owner is resolved at
        // most once, on first view model access; NONE means no synchronization, which relies on
        // that access happening on one thread.
        Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new DispatchTask(5, ownerProducer));
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(BluetoothStatusViewModel.class);
        ViewModelStoreSupplier storeProducer = new ViewModelStoreSupplier(ownerLazy, 14);
        ViewModelStoreSupplier extrasProducer = new ViewModelStoreSupplier(ownerLazy, 15);

        // ViewModelLazy creates or looks up the view model only when getViewModel first calls
        // getValue, so the factory's requireActivity call needs the fragment to be attached by
        // then.
        this.viewModel = new ViewModelLazy(
                viewModelClass,
                storeProducer,
                factoryProducer,
                extrasProducer);
    }

    @Override
    public final String getScreenName() {

        // Fixed screen name returned to the base fragment.
        return "vp7";
    }

    @Override
    public final boolean onMenuItemSelected(int requestCode, ActivityResult result) {

        BluetoothStatusViewModel viewModel = this.getViewModel();

        // 72911 is the request code requestReLogin passes to startFormActivity. The result object
        // is not inspected, and clearStatuses below runs even when driverViewModel is null.
        if (requestCode == 72911) {
            DriverLogViewModel2 driverViewModel = viewModel.driverViewModel;
            if (driverViewModel != null) {
                Boolean connected = Boolean.FALSE;

                DataTransferRepository repository = driverViewModel.getEldViewModel();
                // A new single-thread executor is made for this one write. shutdown does not
                // cancel the submitted task: the task still runs and the thread ends afterwards,
                // so the setting may be stored after this method has returned.
                ExecutorService executor = Executors.newSingleThreadExecutor();
                executor.submit(
                        new TaskDispatcher(repository, connected, SettingKey.BOOLEAN_DRIVER_ELD_CONNECTED, 17));
                executor.shutdown();
            }

            ConnectionStatusHolder.INSTANCE.clearStatuses();
        }

        // Request code 1831 only re-enables the connect button, and the method reports true for
        // every request code.
        if (requestCode == 1831) {
            this.getBinding().connectButton.setEnabled(true);
        }

        return true;
    }

    public final BluetoothStatusBinding getBinding() {

        return (BluetoothStatusBinding) this.binding.getValue();
    }

    public final BluetoothStatusViewModel getViewModel() {

        return (BluetoothStatusViewModel) this.viewModel.getValue();
    }

    @Override
    public final void onAttach(Context context) {

        super.onAttach(context);

        try {
            // A host that does not implement LogoutListener throws ClassCastException here; it is
            // caught and printed, so attaching still succeeds with a null listener.
            this.listener = (LogoutListener) context;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The container and saved state are ignored; the lazily built binding's root is the view
        // every time.
        ConstraintLayout root = this.getBinding().root;
        return root;
    }

    @Override
    public final void onDetach() {

        super.onDetach();
        this.listener = null;

        if (this.bluetoothOnLauncher != null) {
            this.bluetoothOnLauncher.unregister();
        }
    }

    @Override
    public final void onResume() {

        super.onResume();
        BluetoothStatusViewModel viewModel = this.getViewModel();

        // Nothing is dispatched when AppSettings.truck is empty. For example, adapter OFF gives
        // one BLUETOOTH/OFF event and returns. Adapter ON gives BLUETOOTH/ON and then BOX/OFF, or
        // BOX/ON when pendingLogout is set.
        if (!AppSettings.truck.isEmpty()) {
            BluetoothStatusState event;
            if (BluetoothUtils.getBluetoothState() == LocationServiceState.OFF) {
                event = BluetoothStatusState.copy(viewModel.connectionState, 0, ConnectionType.BLUETOOTH, LocationServiceState.OFF, 3);
                viewModel.dispatch(event);
                return;
            }

            // The adapter state is read again rather than reused from the OFF check, so a state
            // that is neither OFF nor ON on both reads dispatches nothing.
            if (BluetoothUtils.getBluetoothState() == LocationServiceState.ON) {
                event = BluetoothStatusState.copy(this.getViewModel().connectionState, 0, ConnectionType.BLUETOOTH, LocationServiceState.ON, 3);
                viewModel.dispatch(event);
                if (!ConnectionStatusHolder.INSTANCE.pendingLogout) {
                    // Each copy reads connectionState again from the view model, so it starts from
                    // whatever state is current at that moment rather than from the one read at
                    // the top.
                    event = BluetoothStatusState.copy(this.getViewModel().connectionState, 0, ConnectionType.BOX, LocationServiceState.OFF, 3);
                    viewModel.dispatch(event);
                    return;
                }

                event = BluetoothStatusState.copy(this.getViewModel().connectionState, 0, ConnectionType.BOX, LocationServiceState.ON, 3);
                viewModel.dispatch(event);
            }
        }

    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {

        super.onViewCreated(view, savedInstanceState);
        BluetoothStatusBinding statusBinding = this.getBinding();
        // Four buttons share PreLogoutClickListener and differ only by the index passed; the
        // connect button gets its own listener, which also receives the binding.
        statusBinding.backButton
                .setOnClickListener(new PreLogoutClickListener(this, 0));
        statusBinding.bluetoothButton
                .setOnClickListener(new PreLogoutClickListener(this, 1));
        statusBinding.boxButton
                .setOnClickListener(new PreLogoutClickListener(this, 2));
        statusBinding.connectButton
                .setOnClickListener(new ClickActionListener(22, statusBinding, this));
        statusBinding.helpButton
                .setOnClickListener(new PreLogoutClickListener(this, 3));
        // Registering here happens before the fragment reaches STARTED, which the Activity Result
        // API requires; results are routed to ActivityResultDispatcher with selector 6.
        ActivityResultLauncher launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultDispatcher(6, this)::accept);
        this.bluetoothOnLauncher = launcher;

        StateFlow stateFlow = this.getViewModel().stateFlow;
        LifecycleOwner stateOwner = this.getViewLifecycleOwner();
        LifecycleState resumed = LifecycleState.RESUMED;
        // Each collector runs in the view lifecycle owner's scope, so it is cancelled when the
        // view is destroyed. RESUMED and an index (0, 1 or 2) tell the shared StateCollectingBlock
        // which source it is handling.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(stateOwner), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new StateCollectingBlock(stateOwner, resumed, stateFlow, null, this, 0));

        DriverLogViewModel2 driverViewModel = this.getViewModel().driverViewModel;
        // driverViewModel is used without a null check here, so creating the view needs it to be
        // non-null. The driver LiveData is turned into a Flow so it can be collected the same way
        // as the two StateFlows.
        Flow driverFlow = FlowLiveDataConversions.asFlow(driverViewModel.getDriverState().thirdDefaultState);

        LifecycleOwner driverOwner = this.getViewLifecycleOwner();
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(driverOwner), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new StateCollectingBlock(driverOwner, resumed, driverFlow, null, this, 1));

        StateFlow eventFlow = this.getViewModel().eventFlow;
        LifecycleOwner eventOwner = this.getViewLifecycleOwner();
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(eventOwner), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new StateCollectingBlock(eventOwner, resumed, eventFlow, null, this, 2));
        this.requireActivity().findViewById(com.jalvomex.eld.R.id.fab_view_control);
    }

    public final void requestReLogin() {

        // The login form is opened only when connectionStatus is not 2. The bundle flags the
        // launch as a re-login, and the result comes back under 72911.
        if (this.getViewModel().connectionState.connectionStatus != 2) {
            Boolean reLogin = Boolean.TRUE;

            Bundle extras = BundleKt.bundleOf(new Pair("BUNDLE_KEY_RE_LOGIN", reLogin));
            this.startFormActivity("activity-form-driver-login", extras, 72911);
        }

    }

    /**
     * Back from the request to turn Bluetooth on: the connect button works again and the shown
     * state takes the adapter's state now.
     */
    public final void refreshState() {
        this.getBinding().connectButton.setEnabled(true);
        BluetoothStatusViewModel viewModel = this.getViewModel();
        // The state is read from the adapter again rather than assumed to be ON, so declining the
        // prompt leaves BLUETOOTH showing OFF.
        viewModel.dispatch(BluetoothStatusState.copy(viewModel.connectionState, 0, ConnectionType.BLUETOOTH, BluetoothUtils.getBluetoothState(), 3));
    }

    /**
     * Opens a form screen through the hosting activity (a NavigationHost), with the request code
     * its result comes back under.
     */
    public final void startFormActivity(String activityName, Bundle data, int requestCode) {
        ((NavigationHost) this.requireActivity()).navigateTo(activityName, data, requestCode);
    }

    @Override
    public final void onBundleResult(String requestKey, String result, Bundle bundle) {

        // Putting the literal first in the comparison keeps a null result from throwing, and
        // requestKey is null-checked before equals. Any other key or result is ignored.
        if (requestKey != null && requestKey.equals("DialogWaitQueueUpload") && "approve".equals(result)) {
            this.requestReLogin();
        }
    }

}
