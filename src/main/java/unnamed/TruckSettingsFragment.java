/*
 * Runs the truck settings screen. It shows truck details, lets the driver set an odometer offset
 * through a dialog, sends DTC clear and refresh requests to the tracker device, and runs a
 * firmware-update check. onViewCreated binds the views, starts a reload of today's events and a
 * TruckDataLoader coroutine, and attaches observers to ConnectionViewModel's LiveData. onClick
 * sends each handled view id to its own flow. The odometer dialog's answer comes back through
 * onDialogResult, which updates the displayed offset and saves the truck and driver settings. The
 * static updateAvailable and dimensionKilometers flags are shared by all instances and read across
 * these flows.
 */
package unnamed;

import android.graphics.Color;
import androidx.lifecycle.ViewModelLazy;

import androidx.lifecycle.ViewModelKt;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;

import com.pt.sdk.BaseRequest;
import com.pt.sdk.TrackerManager;
import com.jalvomex.eld.R;

import eld.jalvomex.activityforms.host.HostActivity;
import eld.jalvomex.activityforms.reminder.ServiceReminder;
import eld.jalvomex.database.entity.EldEvent;
import eld.jalvomex.services.CoreService;
import eld.jalvomex.utilities.settings.SettingsVal;

import java.util.Arrays;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;

/**
 * Truck settings fragment that provides UI for:
 * - Odometer offset setting and display
 * - Update/firmware management
 * - Truck connection information display
 */
public class TruckSettingsFragment extends BaseViewModelFragment implements View.OnClickListener, DialogResultListener, DialogCloseListener {

    /**
     * Converts an HTML string to styled text; a null string gives an empty span.
     */
    public static Spanned spanned(String html) {
        Spanned spannable;
        if (html == null) {
            return new SpannableString("");
        }
        // From API 24 the two-argument Html.fromHtml is taken; older releases fall back to the
        // single-argument Html.fromHtml.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            spannable = Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY);
            // Throws if fromHtml returns null, so callers always get a non-null Spanned.
            Intrinsics.checkNotNull(spannable);
            return spannable;
        }
        spannable = Html.fromHtml(html);
        Intrinsics.checkNotNull(spannable);
        return spannable;
    }

    /**
     * Shared across instances and not set anywhere in this class. In the start_update flow it
     * decides between showing the update reminder and checking online state, picks the toast text,
     * and gates the odometer refresh.
     */
    public static boolean updateAvailable;
    /**
     * Starts true, then onViewCreated overwrites it from the inactive driver's preferred unit.
     * onDialogResult also overwrites it, but only while the offset view is showing.
     */
    public static boolean dimensionKilometers = true;

    /**
     * Null until onViewCreated binds it, which is why onDialogResult checks it before writing.
     */
    public TextView offsetValueView;
    public ProgressBar progressBar;
    /**
     * Stored so the start_update flow can disable it on whichever instance is the current
     * fragment.
     */
    public View setOffsetButton;

    /**
     * Resolves ConnectionViewModel on the first getValue call. The three ActivityViewModelSource
     * instances fill ViewModelLazy's store, factory and extras producer slots, in that argument
     * order.
     */
    public final ViewModelLazy viewModelLazy = new ViewModelLazy(
            Reflection.getOrCreateKotlinClass(ConnectionViewModel.class),
            new ActivityViewModelSource(this, 0),
            new ActivityViewModelSource(this, 2),
            new ActivityViewModelSource(this, 1)
    );

    @Override
    public final String getScreenName() {
        return "TruckSettingsFragment";
    }

    /**
     * Handle odometer dialog result.
     * Shows the new offset and saves it together with the distance unit.
     *
     * @param dialogTag Dialog identifier
     * @param args Bundle containing ODM_OFFSET and DST_UNIT
     */
    @Override
    public final void onDialogResult(String dialogTag, Bundle args) {
        // Defaults of 0 and miles are used when args is null, as they are on every call from
        // the one-argument onDialogResult.
        int offsetOdometer = 0;
        boolean dimensionKilometers2 = false;

        // The tag match ignores case, and results from any other tag are dropped without saving
        // anything.
        if ("OdometerDialog".equalsIgnoreCase(dialogTag)) {

            if (args != null) {
                // A missing ODM_OFFSET key gives 0, which is shown as "not set" but is still saved
                // as the truck's offset.
                offsetOdometer = args.containsKey("ODM_OFFSET") ? args.getInt("ODM_OFFSET", 0) : 0;
                dimensionKilometers2 = args.containsKey("DST_UNIT") && args.getBoolean("DST_UNIT", false);
            }

            final int offsetOdometer2 = offsetOdometer;

            // The displayed value and the shared unit flag change only when the view exists and
            // the fragment is resumed or visible. The settings below are saved either way.
            if (offsetValueView != null && (isResumed() || isVisible())) {
                TruckSettingsFragment.dimensionKilometers = dimensionKilometers2;
                if (offsetOdometer2 == 0) {
                    offsetValueView.setText(R.string.not_set);
                } else {
                    // For example, an offset of 120 in kilometres is formatted from the double
                    // 120.0 and shows as "120.0" followed by the kilometres string.
                    offsetValueView.setText(formatOdometer((double) offsetOdometer2, dimensionKilometers2));
                }
            }

            // The shared truck settings object is changed in place, and the same instance is then
            // saved and serialized below.
            final SettingsVal.Truck truck = AppSettings.truck;
            truck.setOdometerOffset(offsetOdometer2);
            final SettingsVal.Driver driver = AppSettings.getInactiveDriver();
            driver.setPreferredDistanceUnit(dimensionKilometers2 ? "kilometers" : "miles");

            GlobalPreferences eb = GlobalPreferences.getInstance();
            // Only the pov "driver" writes to JSON_DRIVER; any other value, null included, writes
            // the driver JSON under JSON_CO_DRIVER.
            if ("driver".equals(AppSettings.pov)) {
                eb.putString(SettingKey.JSON_DRIVER, driver.toJson());
            } else {
                eb.putString(SettingKey.JSON_CO_DRIVER, driver.toJson());
            }

            // The truck is saved on a new single-thread executor that shuts down once the save is
            // done; the JSON is published next without waiting for the save to finish.
            ExecutorService saveExecutor = Executors.newSingleThreadExecutor();
            saveExecutor.submit(new TruckSettingsSaver(truck, 1));
            saveExecutor.shutdown();

            eb.putString(SettingKey.JSON_CONNECTED_TRUCK, truck.toJson());
        }
    }

    public final ConnectionViewModel getViewModel() {
        // The cast is needed because ViewModelLazy.getValue is declared with a generic type.
        return (ConnectionViewModel) this.viewModelLazy.getValue();
    }

    /**
     * Handle click events for truck settings buttons.
     */
    @Override
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(view, "v");
        // Throws IllegalStateException if the fragment is not attached, before any branch runs.
        FragmentActivity activity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
        switch (view.getId()) {
            case R.id.clear_button:
                if (activity instanceof HostActivityContract) {
                    // The activity is treated as a HostActivity to reach its coreService. If any
                    // step in the service, Bluetooth service and engine chain is null, the click
                    // does nothing.
                    CoreService service = ((HostActivity) activity).coreService;
                    if (service != null && service.bluetoothService != null) {
                        EldTrackerObserver device = service.bluetoothService.engine;
                        if (device != null) {
                            // The current request id is read before the request is sent and goes
                            // into PollCallback, so the reply is tied to the id from the last
                            // refresh.
                            long requestId = device.dtcRequestId;
                            DeviceCallback callback = new DeviceCallback(4, device);
                            // The BLE manager is created on first use, because the request below
                            // needs it.
                            if (device.bleManager == null) {
                                device.initBleManager();
                            }
                            ConnectionStatus deviceType = device.getTrackerType();
                            // Only a PT_30_40 tracker gets a CLEAR_DTC request; every other
                            // tracker type ignores the click.
                            switch (deviceType) {
                                case PT_30_40: {
                                    DtcRequest request = new DtcRequest(BaseRequest.Type.CLEAR_DTC, 0);
                                    TrackerManager manager = (TrackerManager) device.bleManager;
                                    if (manager != null) {
                                        manager.sendRequest(request, new PollCallback(requestId, callback, device), null);
                                    }
                                    break;
                                }
                                default:
                                    break;
                            }
                        }
                    }
                }
                return;
            case R.id.refresh_button:
                if (activity instanceof HostActivityContract) {
                    CoreService service = ((HostActivity) activity).coreService;
                    if (service != null && service.bluetoothService != null) {
                        EldTrackerObserver device = service.bluetoothService.engine;
                        if (device != null) {
                            // The previous id goes into requestDtc, and the id it returns replaces
                            // it; clear_button later reads that id.
                            device.dtcRequestId = device.requestDtc(device.dtcRequestId);
                            return;
                        }
                    }
                }
                return;
            case R.id.set_offset:
                SettingsVal.Truck connectedTruck = AppSettings.truck;
                String pov = AppSettings.pov;
                // Only the pov "driver" may edit the offset. A null or any other pov shows an
                // error and no dialog.
                if (pov == null || !Intrinsics.areEqual(pov, "driver")) {
                    showError(getString(R.string.only_driver_can_edit));
                } else if (connectedTruck == null || connectedTruck.isEmpty() || StringsKt.equals(connectedTruck.getLatestOdometerText(dimensionKilometers), "0", true)) {
                    showError(getString(R.string.need_connect_truck));
                } else {
                    ConnectionStatusHolder instance = ConnectionStatusHolder.INSTANCE;
                    // The dialog opens only while pendingLogout is set; otherwise the disconnected
                    // error is shown.
                    if (instance.pendingLogout) {
                        boolean isMetric = dimensionKilometers;

                        Bundle arguments = new Bundle();
                        // Sends the current unit flag to the dialog under DIMEN_KM.
                        arguments.putBoolean("DIMEN_KM", isMetric);
                        OdometerOffsetDialog dialogOdometer = new OdometerOffsetDialog();
                        dialogOdometer.setArguments(arguments);
                        // This tag must match the one onDialogResult checks, or the result is
                        // dropped.
                        dialogOdometer.show(getChildFragmentManager(), "OdometerDialog");
                    } else {
                        showError(getString(R.string.truck_disconnected));
                    }
                }
                return;
            case R.id.start_update:
                if (activity instanceof HostActivityContract) {
                    // The progress bar is made visible before the checks below, and is hidden
                    // again when those checks stop the flow.
                    progressBar.setVisibility(View.VISIBLE);
                    HostActivity hostActivity = (HostActivity) activity;
                    // The rest of this flow works on the fragment found under the activity's
                    // current tag, so its views and view model are used rather than this
                    // instance's own.
                    BaseViewModelFragment currentFragment = hostActivity.findFragmentByTag(hostActivity.currentFragmentTag);
                    if (currentFragment instanceof TruckSettingsFragment && hostActivity.isBackHandlerActive()) {
                        TruckSettingsFragment fragmentTruckSettings = (TruckSettingsFragment) currentFragment;
                        CoreService service = hostActivity.coreService;
                        EldEvent event = hostActivity.selectedEvent;
                        boolean hasNet = hostActivity.hasNetwork();
                        ConnectionStatusHolder trackerState = ConnectionStatusHolder.INSTANCE;
                        // When ready is set, the progress bar is hidden and the flow stops early,
                        // with no network error shown.
                        if (trackerState.ready) {
                            progressBar.setVisibility(View.GONE);
                            return;
                        }
                        // The check needs a core service, pendingLogout set and a network
                        // connection; if any of these is missing, only the progress bar is hidden.
                        if (service != null && trackerState.pendingLogout && hasNet) {
                            View view2 = fragmentTruckSettings.setOffsetButton;
                            Intrinsics.checkNotNull(view2);
                            // The offset button stays disabled from this point while the check
                            // runs.
                            view2.setEnabled(false);
                            if (updateAvailable) {
                                // When an update is already known, showUpdateReminder hides the
                                // progress bar, posts an offline state and opens the reminder
                                // activity. The toast and refresh below are skipped.
                                fragmentTruckSettings.showUpdateReminder(false);
                            } else {
                                try {
                                    // Posts true only when the Bluetooth service exists and
                                    // waitForStatus(0L) returns true.
                                    fragmentTruckSettings.getViewModel().postOnlineState(
                                            service.bluetoothService != null && service.bluetoothService.waitForStatus(0L));
                                } catch (Exception e) {
                                    LogTree tree = AppLogger.tree;
                                    tree.tag("CheckUpdateConditions");
                                    tree.error(e);
                                    fragmentTruckSettings.progressBar.setVisibility(View.GONE);
                                } finally {
                                    // Runs after both success and failure, so the progress bar is
                                    // hidden, a refresh may be asked for, and the toast appears
                                    // either way.
                                    fragmentTruckSettings.progressBar.setVisibility(View.GONE);
                                    // A refresh is requested only when updateAvailable is true and
                                    // the event is null, or is non-empty and not active driving
                                    // code 3. For example, a null event with updateAvailable false
                                    // gives false.
                                    fragmentTruckSettings.requestOdometerRefresh(
                                            (event == null || !event.isEmpty() && !event.isActiveDrivingCode3()) && updateAvailable);
                                    CustomToast toast = new CustomToast(fragmentTruckSettings.requireActivity());
                                    toast.rounded = true;
                                    // Shows a rounded green toast with black text, reading
                                    // "available" or "unavailable" according to updateAvailable.
                                    toast.backgroundColor = Color.GREEN;
                                    toast.setMessage(Color.BLACK, 1,
                                            fragmentTruckSettings.getString(updateAvailable
                                                    ? R.string.update_available_message
                                                    : R.string.update_is_unavailable_message));
                                    toast.build();
                                    toast.show();
                                    // Posts DelayedAction on the main looper one second (1000 ms)
                                    // after the toast.
                                    new Handler(Looper.getMainLooper()).postDelayed(new DelayedAction(0, fragmentTruckSettings), 1000L);
                                }
                            }
                        } else {
                            progressBar.setVisibility(View.GONE);
                        }
                        // This check is reached whenever ready was not set, so a missing network
                        // shows its error after the progress bar has been hidden.
                        if (!hasNet) {
                            fragmentTruckSettings.showError(fragmentTruckSettings.getString(R.string.check_internet_connection));
                        }
                    }
                }
                return;
            default:
                return;
        }
    }

    /**
     * Inflate the fragment layout.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        View inflate = inflater.inflate(R.layout.fragment_screen_truck_settings, container, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        return inflate;
    }

    /**
     * Set up all UI views and observe ViewModel LiveData.
     */
    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        SettingsVal.Truck truck;
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        setTitle(R.string.caps_truck_settings);
        // Only the exact string "kilometers" selects kilometres; any other value, null included,
        // selects miles.
        dimensionKilometers = "kilometers".equals(AppSettings.getInactiveDriver().getPreferredDistanceUnit());
        truck = AppSettings.truck;


        offsetValueView = view.findViewById(R.id.offset_value);

        // Mutable holders for the two colour strings, shared with the observers created below.
        Ref.ObjectRef noDtc = new Ref.ObjectRef();

        Ref.ObjectRef yes = new Ref.ObjectRef();

        LogUtils obj = new LogUtils(view.getContext());
        int colorTextAttr = R.attr.eld_textColor;
        int themeColor = obj.resolveThemeAttribute(colorTextAttr);
        // Masking with 16777215 (0xFFFFFF) drops the alpha byte, so a theme colour of 0xFF336699
        // becomes "336699".
        String textColor = Integer.toHexString(themeColor & 16777215);
        Intrinsics.checkNotNullExpressionValue(textColor, "toHexString(...)");
        noDtc.element = textColor;
        int color = view.getContext().getColor(R.color.eld_green_text_color);

        String greenColor = Integer.toHexString(color & 16777215);


        Intrinsics.checkNotNullExpressionValue(greenColor, "toHexString(...)");

        yes.element = greenColor;


        long currentTimeMillis = System.currentTimeMillis();
        ConnectionViewModel viewModel = getViewModel();
        // Gives the start of today's event window; currentTimeMillis is its end.
        long startOfDay = obj.startOfDay(currentTimeMillis);

        // Reload today's events unless a load is already running
        if (AppSettings.driver != null && !AppSettings.driver.isEmpty()) {
            LiveData eventsState = viewModel.eventsRepository.loadingData;
            // No reload is started when the loading state is null or has no value yet.
            if (eventsState != null && eventsState.getValue() != null) {
                Object state = viewModel.eventsRepository.loadingData.getValue();
                Intrinsics.checkNotNull(state);
                if (((UiState) state).status != ResourceStatus.LOADING) {
                    DataTransferRepository repository = viewModel.eventsRepository;
                    // The driver id is converted with StringUtils2.toLong. coDriverId stays null
                    // when there is no co-driver.
                    long driverId = StringUtils2.toLong(AppSettings.driver, "getDriverId(...)");
                    Long coDriverId;
                    if (AppSettings.coDriver != null) {
                        coDriverId = AppSettings.coDriver.getDriverId();
                    } else {
                        coDriverId = null;
                    }
                    repository.submitEvent(driverId, coDriverId, startOfDay, currentTimeMillis);
                }
            }
        }
        // Runs in the view model's scope, so the coroutine is cancelled when the ViewModel is
        // cleared, not when this view goes away.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TruckDataLoader(viewModel, currentTimeMillis, null, 0));


        ProgressBar progressBar = view.findViewById(R.id.loading_data);
        // Starts hidden, and is stored for the start_update flow to show and hide.
        progressBar.setVisibility(View.GONE);
        this.progressBar = progressBar;
        final TextView txtTruckNumber = view.findViewById(R.id.truck_number);
        TextView txtTruckInfo = view.findViewById(R.id.truck_info);
        TextView minVin = view.findViewById(R.id.truck_vin_fuel);
        TextView txtPt30Mac = view.findViewById(R.id.pt30_mac);
        View txtFirmwareApp = view.findViewById(R.id.firmware_update);
        final boolean mCanadaCertification = new SettingsVal.Options(AppSettings.options).isCanadaCertification();
        View setOffsetButton = view.findViewById(R.id.set_offset);
        // Canada certification hides the set-offset button, so the offset dialog cannot be opened
        // from this screen.
        setOffsetButton.setVisibility(mCanadaCertification ? View.GONE : View.VISIBLE);
        setOffsetButton.setOnClickListener(this);
        this.setOffsetButton = setOffsetButton;

        Button startUpdate = view.findViewById(R.id.start_update);
        startUpdate.setOnClickListener(this);

        final LiveData permissionData = getViewModel().permissionData;
        // The observers are bound to the view lifecycle, so they stop when the view is destroyed
        // even though the ViewModel lives on.
        permissionData.observe(getViewLifecycleOwner(), new ObserverAdapter(1, new ViewStateUpdater(view, txtFirmwareApp, this, noDtc, yes, 0)));

        LiveData connectionStateData = getViewModel().connectionStateData;
        connectionStateData.observe(getViewLifecycleOwner(), new ObserverAdapter(1, new UpdateButtonObserver(this, view, startUpdate, 0)));

        getViewModel().errorMessage.observe(getViewLifecycleOwner(), new ObserverAdapter(1, new BackgroundTask(txtTruckInfo, minVin, txtPt30Mac, txtTruckNumber, this, noDtc, yes, 0)));

        getViewModel().eventData.observe(getViewLifecycleOwner(), new ObserverAdapter(1, new LambdaAdapter(0, view)));

        truck.isEmpty();
        view.findViewById(R.id.dtc_setting_layout).setVisibility(View.GONE);

        // The field is cast to StateLiveData before its result is observed.
        LiveData liveData = (StateLiveData) getViewModel().odometerRepository.forceUpdateResult;
        liveData.observe(getViewLifecycleOwner(), new ObserverAdapter(1, new LambdaAdapter(1, this)));
    }

    public final String formatOdometer(double odometerValue, boolean dimensionKilometers) {
        Object unit = dimensionKilometers ? getString(R.string.kilometers_ru_case) : getString(R.string.miles_ru_case);
        Object[] objArr = new Object[]{odometerValue, unit};
        // Formats with %s, so the double prints in Java's default form; for example, 1500.5 in
        // miles shows as "1500.5" followed by the miles string.
        return String.format("%s %s", Arrays.copyOf(objArr, objArr.length));
    }


    public final void requestOdometerRefresh(boolean update) {
        // Needs both the update flag and a non-empty connected truck.
        if (update && !AppSettings.truck.isEmpty()) {
            ConnectionViewModel viewModel = getViewModel();
            String serialNumber = AppSettings.truck.getPt30SerialNumber();
            OdometerRepository repository = viewModel.odometerRepository;
            // Skip the request while a previous one is still loading
            if (((StateLiveData) repository.forceUpdateResult).getValue() != null) {
                ResourceStatus loading = ResourceStatus.LOADING;
                Object state = ((StateLiveData) repository.forceUpdateResult).getValue();
                Intrinsics.checkNotNull(state);
                if (loading != ((UiState) state).status) {
                    // Sends the tracker serial number, with null as the second argument.
                    repository.requestOdometer(serialNumber, null);
                }
            }
        }
    }

    @Override
    public final void onDialogResult(String resultKey) {
        onDialogResult(resultKey, null);
    }

    public final void showUpdateReminder(boolean isForceUpdate) {
        // Hides the progress bar itself, because this method ends the start_update flow when an
        // update is available.
        progressBar.setVisibility(View.GONE);
        Intent showIntent = new Intent(requireActivity(), ServiceReminder.class);
        // The reminder activity gets the type UPDATE_BOX and the force flag. The only call in this
        // class passes false.
        showIntent.putExtra("TYPE", "UPDATE_BOX");
        showIntent.putExtra("IS_FORCE_UPDATE", isForceUpdate);
        // An offline state is posted before the reminder activity starts.
        getViewModel().postOnlineState(false);
        startActivity(showIntent);
    }
}
