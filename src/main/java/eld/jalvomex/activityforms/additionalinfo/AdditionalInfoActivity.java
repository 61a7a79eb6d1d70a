/*
 * Hosts a form that gathers odometer unit, truck, trailer and shipping, comment and location
 * details, showing each part according to flags on the view model's AdditionalInfoModel. The
 * binding and view model are built lazily on first use. onCreate lays out the views, attaches
 * listeners, then launches twelve coroutines in the lifecycle scope that collect the view model's
 * state and effects. Callbacks from the core service, dialogs and the IFTA entry write flags into
 * that shared model, and several of them close the form with a result code of -3, RESULT_OK, 0 or
 * 1188.
 */
package eld.jalvomex.activityforms.additionalinfo;

import android.app.Activity;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.Lifecycle;

import kotlinx.coroutines.flow.StateFlow;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.jalvomex.eld.R;

import eld.jalvomex.Application;
import eld.jalvomex.database.entity.EldEvent;
import eld.jalvomex.database.entity.Ifta;
import eld.jalvomex.database.entity.Truck;
import eld.jalvomex.services.CoreService;
import eld.jalvomex.utilities.settings.SettingsVal;
import eld.jalvomex.view.LatinEditText;

import kotlin.Lazy;
import kotlin.LazyKt;

import androidx.appcompat.app.ActionBar;
import unnamed.ActivityFormAdditionalInfoBinding;
import unnamed.ActivityHost;
import unnamed.AdditionalInfoClickListener;
import unnamed.AdditionalInfoEffectCollector;
import unnamed.AdditionalInfoModel;
import unnamed.AdditionalInfoProvider;
import unnamed.AdditionalInfoViewModel;
import unnamed.AppSettings;
import unnamed.BaseNavActivity;
import kotlinx.coroutines.BuildersKt;
import unnamed.BundleUtils;
import unnamed.ChangeStatusInfo;
import unnamed.ClickActionListener;
import unnamed.CommonCommentsResultListener;
import unnamed.ContactSelectBinding;
import unnamed.CountryCodes;
import unnamed.DateTimeUtils;
import unnamed.EditorDoneActionListener;
import unnamed.EventSaveListener;
import unnamed.IftaRepository;
import kotlin.jvm.internal.Intrinsics;
import unnamed.LifecycleState;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import unnamed.LocationServiceState;
import kotlinx.coroutines.Dispatchers;
import unnamed.MultiLayoutBinding;
import unnamed.MultiTypeHolder2;
import unnamed.PhoneNumberTextWatcher;
import unnamed.ResourceStatus;
import unnamed.ResumableStepCoroutine;
import unnamed.ShippingListener;
import unnamed.SpinnerSelectionListener;
import unnamed.StringUtils;
import unnamed.SuspendTaskContinuation;
import unnamed.TrailerShippingDialog;
import unnamed.TruckEventListener;
import unnamed.UiState;
import unnamed.EventsSyncCoroutine;
import androidx.lifecycle.ViewModelKt;
import unnamed.ViewModelResultTask;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class AdditionalInfoActivity extends BaseNavActivity
        implements ShippingListener, ActivityHost, EventSaveListener, TruckEventListener {

    public static final int DEFAULT_RESULT_CODE = 0;
    public static final int DEFAULT_FLAG = 0;
    /**
     * Built once, on the first getBinding call, and reused afterwards, so every view that onCreate
     * touches comes from the same binding instance.
     */
    public final Lazy bindingLazy = LazyKt.lazy(new AdditionalInfoProvider(this, 0));
    /**
     * Built on the first getViewModel call. Every callback below reads and writes the same model
     * object through this instance.
     */
    public final Lazy viewModelLazy = LazyKt.lazy(new AdditionalInfoProvider(this, 1));

    public final ActivityFormAdditionalInfoBinding getBinding() {
        return (ActivityFormAdditionalInfoBinding) bindingLazy.getValue();
    }

    @Override
    public final void onLocationServiceStateChanged(LocationServiceState locationServiceState) {
    }

    @Override
    public final void onEldEvent(EldEvent eventRecord) {
        // Any ELD event from the service ends the form at once with result -3, the same code used
        // by onStatusChanged and onEventProcessed.
        setResult(-3);
        finish();
    }

    public final AdditionalInfoViewModel getViewModel() {
        return (AdditionalInfoViewModel) viewModelLazy.getValue();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The root must be set as content before the toolbar inside it is installed as the action
        // bar, otherwise the title, subtitle and home settings below would have no bar to apply
        // to.
        setContentView(getBinding().root);
        setSupportActionBar((Toolbar) getBinding().toolbarLayout.innerView);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) actionBar.setTitle(R.string.title_additional_info_required);
        ActionBar actionBar2 = getSupportActionBar();
        if (actionBar2 != null) actionBar2.setSubtitle(R.string.sub_title_create);

        ActionBar actionBar3 = getSupportActionBar();
        if (actionBar3 != null) actionBar3.setDisplayHomeAsUpEnabled(true);
        ActionBar actionBar4 = getSupportActionBar();
        if (actionBar4 != null) actionBar4.setDisplayShowHomeEnabled(true);
        ActionBar actionBar5 = getSupportActionBar();
        if (actionBar5 != null) actionBar5.setHomeButtonEnabled(true);

        ActivityFormAdditionalInfoBinding binding = getBinding();
        ArrayAdapter adapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, CountryCodes.ODOMETER_UNITS);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        final Spinner spinnerUnits = binding.spinnerUnits;
        final ContactSelectBinding shippingLayout = binding.shippingLayout;
        spinnerUnits.setAdapter(adapter);
        // With no driver the spinner keeps its default position. Otherwise "kilometers" selects
        // position 0 and any other unit, including null, selects position 1.
        if (getViewModel().driver != null) {
            spinnerUnits.setSelection("kilometers".equals(getViewModel().driver.getPreferredDistanceUnit()) ? 0 : 1);
        }
        AdditionalInfoModel model = getViewModel().model;
        spinnerUnits.setVisibility(model.isRequireOdometer ? View.VISIBLE : View.GONE);

        final LinearLayout llShipping = (LinearLayout) shippingLayout.first;
        final MultiLayoutBinding multiLayoutShippingTop = (MultiLayoutBinding) shippingLayout.second;
        final MultiLayoutBinding multiLayoutShippingBottom = (MultiLayoutBinding) shippingLayout.third;
        // The shipping block stays visible whenever trailer shipping is asked or the truck is
        // shown, even if only one of its rows is relevant.
        llShipping.setVisibility((model.isAskTrailerShipping || !model.isNoShowTruck) ? View.VISIBLE : View.GONE);
        final View etComments = binding.etComments;
        etComments.setVisibility((model.isRequireComment || model.isAskComment) ? View.VISIBLE : View.GONE);
        final View btnLastComments = binding.btnLastComments;
        btnLastComments.setVisibility(model.commonComments.size() > 0 ? View.VISIBLE : View.GONE);
        final View relativeLayoutTruckNumber = binding.relativeLayoutTruckNumber;
        relativeLayoutTruckNumber.setVisibility(model.isNoShowTruck ? View.GONE : View.VISIBLE);
        final View relativeLayoutTruckSelector = binding.relativeLayoutTruckSelector;
        // When the truck is shown, exactly one of the selector row and the truck spinner is
        // visible. Example: isNoShowTruck false, isRequireTruck true, no on-duty IR event gives
        // selector GONE and spinner VISIBLE. Requiring the truck while such an event exists gives
        // the reverse. With isNoShowTruck true, both are hidden.
        relativeLayoutTruckSelector.setVisibility((model.isNoShowTruck || model.isRequireTruck && !model.hasOnDutyIrEvent()) ? View.GONE : View.VISIBLE);
        final View cbTruck = binding.spinnerTruck;
        cbTruck.setVisibility((!model.isNoShowTruck && model.isRequireTruck && !model.hasOnDutyIrEvent()) ? View.VISIBLE : View.GONE);
        // An on-duty IR event also disables and blocks clicks on the spinner, matching the
        // visibility rule that hides it in that case.
        cbTruck.setEnabled(!model.hasOnDutyIrEvent());
        cbTruck.setClickable(!model.hasOnDutyIrEvent());

        binding.locationView.resetFilters();

        final LatinEditText etTruckNumber = binding.etTruckNumber;
        // The Done key set here is what EditorDoneActionListener receives once it is attached
        // further down.
        etTruckNumber.setImeOptions(EditorInfo.IME_ACTION_DONE);
        etTruckNumber.setRawInputType(InputType.TYPE_CLASS_TEXT);
        etTruckNumber.setUp();

        ((TextView) multiLayoutShippingBottom.secondaryView).setText(getString(R.string.hook_a_trailer));
        ((TextView) multiLayoutShippingTop.secondaryView).setText(R.string.add_shipping_documents);

        // The FragmentManager delivers results posted under this key to
        // CommonCommentsResultListener only while this activity is at least STARTED.
        getSupportFragmentManager().setFragmentResultListener(
                "dialog_name_common_comments",
                this,
                new CommonCommentsResultListener(0, this)
        );

        ActivityFormAdditionalInfoBinding viewBinding = getBinding();
        viewBinding.locationView.setLocationViewListener(new MultiTypeHolder2(5, this));
        final TextView etTruck = viewBinding.etTruckNumber;
        etTruck.setOnEditorActionListener(new EditorDoneActionListener());
        etTruck.addTextChangedListener(new PhoneNumberTextWatcher(0, this));
        // The integer picks the handled action: 0 for the last-comments button, 1 for the bottom
        // row labelled hook a trailer, 2 for the top row labelled add shipping documents.
        viewBinding.btnLastComments.setOnClickListener(new AdditionalInfoClickListener(this, 0));
        viewBinding.spinnerTruck.setOnItemSelectedListener(new SpinnerSelectionListener(1, this));
        ContactSelectBinding shippingItems = viewBinding.shippingLayout;
        ((RelativeLayout) ((MultiLayoutBinding) shippingItems.third).rootView).setOnClickListener(new AdditionalInfoClickListener(this, 1));
        ((RelativeLayout) ((MultiLayoutBinding) shippingItems.second).rootView).setOnClickListener(new AdditionalInfoClickListener(this, 2));
        final View btnSave = viewBinding.btnSave;
        // The save listener receives the whole binding as well as the activity, so it can read
        // field values at click time.
        btnSave.setOnClickListener(new ClickActionListener(1, viewBinding, this));

        // Render the model state while the activity is at least CREATED.
        StateFlow modelState = getViewModel().modelState;
        Lifecycle.State state = Lifecycle.State.CREATED;
        // All twelve collectors run in the lifecycle scope, so they are cancelled when the
        // activity is destroyed and never outlive its views.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ResumableStepCoroutine(this, state, modelState, null, this, 2));
        // The AdditionalInfoEffectCollector instances differ only by the trailing index, which
        // runs 0 to 10 across these eleven launches. Each index must stay unique for its collector
        // to be launched.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AdditionalInfoEffectCollector(this, null, 3));
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AdditionalInfoEffectCollector(this, null, 4));
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AdditionalInfoEffectCollector(this, null, 5));
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AdditionalInfoEffectCollector(this, null, 6));
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AdditionalInfoEffectCollector(this, null, 7));
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AdditionalInfoEffectCollector(this, null, 8));
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AdditionalInfoEffectCollector(this, null, 9));
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AdditionalInfoEffectCollector(this, null, 10));
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AdditionalInfoEffectCollector(this, null, 0));
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AdditionalInfoEffectCollector(this, null, 1));
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AdditionalInfoEffectCollector(this, null, 2));
    }

    @Override
    public final void onBackPressed() {
        AdditionalInfoViewModel viewModel = getViewModel();
        // Back never calls super, so the activity is not finished directly here. Without a pending
        // save, a sync task runs on the main dispatcher in the view-model scope; with one, the
        // user is asked first through the DIALOG_NAME_SAVE_EVENT_BEFORE dialog.
        if (!viewModel.model.isSaveRequired) {
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getMain(), CoroutineStart.DEFAULT, new EventsSyncCoroutine(viewModel, null, 8));
            return;
        }
        viewModel.showDialog("DIALOG_NAME_SAVE_EVENT_BEFORE", null);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // The toolbar's up arrow goes through the same back logic, so the save prompt applies to
        // it too.
        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final boolean isBackHandlerEnabled() {
        // Whether the base activity routes back presses here depends solely on the global
        // Application.enabled flag.
        return Application.enabled;
    }

    @Override
    public final void onServiceStopped() {
    }

    @Override
    public final void onUserLeaveHint() {
        // isAnotherAppOpened is set by onCounterSuspendChanged and cleared by onIftaDataEntered.
        // While it is true, leaving the app keeps the form open and does nothing else.
        if (getViewModel().model.isAnotherAppOpened) {
            return;
        }

        CoreService coreService = this.coreService;

        // With a bound service, Bluetooth is released through it. Without one, the counter-resume
        // request goes out as a local broadcast instead.
        if (coreService != null) {
            coreService.releaseBluetooth();
        } else {
            LocalBroadcastManager.getInstance(getBaseContext()).sendBroadcast(new Intent("resume-counter-without-service-bind"));
        }

        // DEFAULT_RESULT_CODE is 0, the same value as Activity.RESULT_CANCELED, and it is set
        // before finish so the caller receives it.
        setResult(DEFAULT_RESULT_CODE);

        super.onUserLeaveHint();
        finish();
    }

    @Override
    public final void onResult(String address, boolean isInProgress) {
        // The resolved address and the in-progress flag are passed straight to the view model,
        // which owns the event fields.
        getViewModel().updateEventFields(address, isInProgress);
    }

    @Override
    public final void onServiceConnected(CoreService coreService, boolean z) {
        // Registration happens only when a service exists and the flag is true. The activity then
        // serves as both Bluetooth callback and listener before the timer refresh and state sync.
        if (coreService != null && z) {
            coreService.setBluetoothCallback(this);
            coreService.setListener(this);
            coreService.refreshTimer();
            syncServiceState(coreService, false);
        }
    }

    @Override
    public final void onCounterSuspendChanged(boolean isCounterNeedToSuspend) {
        // This stored value is what onUserLeaveHint checks to decide whether leaving the app
        // closes the form.
        getViewModel().model.isAnotherAppOpened = isCounterNeedToSuspend;
    }

    @Override
    public final void onTruckChanged(final SettingsVal.Truck truck) {
        // do nothing
    }

    @Override
    public final void onEldEventChanged(final EldEvent eventRecord, final boolean z) {
        // do nothing
    }

    @Override
    public final void onMessageReceived(final String truckNumber, final String traceIds, final boolean saveEvent) {
        // The ternary with false equals saveEvent && driver point of view, so every other
        // combination is ignored. On a match, open dialogs are closed, a result intent flagged
        // finish_by_truck_in_motion is handed to the view model, and the global save state is
        // reset to idle.
        if (saveEvent ? "driver".equals(AppSettings.pov) : false) {
            TrailerShippingDialog.dismissIfShown(getSupportFragmentManager());
            dismissTrackedDialogs(getSupportFragmentManager());
            AdditionalInfoViewModel viewModel = getViewModel();
            Intent intent = new Intent().putExtra("finish_by_truck_in_motion", true);
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getMain(), CoroutineStart.DEFAULT, new ViewModelResultTask(viewModel, 0, intent, null, 2));
            AppSettings.eventSaveState.setValue(UiState.idle());
        }
    }

    @Override
    public final void onStatusChanged() {
        // The status is marked handled before the check, so it is recorded even when the form
        // stays open.
        getViewModel().model.additionalInfo.isStatusHandled = true;
        int fromStatus = getViewModel().model.additionalInfo.fromStatus;
        int toStatus = getViewModel().model.additionalInfo.toStatus;
        // The form closes on a change from 3 to 0, 1 or 2, or from 1 to 3. Example: fromStatus 3
        // and toStatus 0 closes it, while 1 to 2 does not. It also closes only under the driver
        // point of view.
        if (3 == fromStatus && (1 == toStatus || 2 == toStatus || toStatus == 0) || 1 == fromStatus && 3 == toStatus) {
            if ("driver".equals(AppSettings.pov)) {
                TrailerShippingDialog.dismissIfShown(getSupportFragmentManager());
                dismissTrackedDialogs(getSupportFragmentManager());
                setResult(-3);
                finish();
            }
        }
    }

    @Override
    public final void onEventProcessed(int saveResult, EldEvent eventRecord, boolean isCompleted, boolean isSilent) {
        // As in onStatusChanged, the status is marked handled whether or not the form closes.
        getViewModel().model.additionalInfo.isStatusHandled = true;
        // The call must be completed with a non-zero saveResult, then any one of four cases closes
        // the form. Example: saveResult 1 with isEventSaved and isFinishRequired both false stays
        // open, because the first and last cases require saveResult other than 1. saveResult 2
        // with isSaveRequired false closes it.
        if (isCompleted && saveResult != 0
                && (saveResult != 1 && !getViewModel().model.isSaveRequired
                || getViewModel().model.isEventSaved
                || getViewModel().model.isFinishRequired
                || saveResult != 1 && !StringUtils.isNullOrEmpty(AppSettings.prefs.getSavedValue()))) {
            TrailerShippingDialog.dismissIfShown(getSupportFragmentManager());
            dismissTrackedDialogs(getSupportFragmentManager());
            // The caller gets RESULT_OK only when the event was saved, and -3 otherwise.
            if (getViewModel().model.isEventSaved) {
                setResult(Activity.RESULT_OK);
            } else {
                setResult(-3);
            }
            finish();
        }
    }

    @Override
    public final void onIftaDataEntered(String str) {
        // Returning from IFTA entry clears the flag, so a later onUserLeaveHint closes the form
        // again.
        getViewModel().model.isAnotherAppOpened = false;

        AdditionalInfoViewModel viewModel = getViewModel();
        // A null entry relaunches the form through the view model and returns without building an
        // IFTA record.
        if (str == null) {
            AdditionalInfoViewModel.launchAdditionalInfoActivity(viewModel);
            return;
        }
        ChangeStatusInfo info = viewModel.model.additionalInfo;

        EldEvent event = new EldEvent();

        // The truck id and number are copied only when a truck is set. Time and place are always
        // copied from the change info.
        Truck truck = info.truck;
        if (truck != null) {
            event.setTruckId(truck.getTruckIdentifier());
            event.setTruckNumber(truck.getTruckNumber());
        }
        event.setTimestamp(info.timestamp);
        event.setCountry(info.country);
        event.setCity(info.city);
        event.setProvState(info.provState);

        Ifta ifta = BundleUtils.createIfta(event, str);
        IftaRepository repository = viewModel.iftaRepository;
        // A save task on the IO dispatcher is launched only when downloadStatus holds a value
        // whose status is not LOADING. With no value, or while loading, nothing is launched.
        if (repository.downloadStatus.getValue() != null) {
            Object o = repository.downloadStatus.getValue();
            ResourceStatus status = ((UiState) o).status;
            if (ResourceStatus.LOADING != status) {
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new SuspendTaskContinuation(ifta, viewModel, null, 5));
            }
        }
    }

    @Override
    public final void onDialogDismissed(String dialogName) {
        String keyIfta = "DIALOG_NAME_IFTA_NOT_SAVED";
        // Only dismissing the IFTA-not-saved dialog finishes the form, returning code 1188 with
        // the model's intentSave as data. Any other dismissal leaves the form open.
        if (keyIfta.equals(dialogName)) {
            setResult(1188, getViewModel().model.intentSave);
            finish();
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        // On pause the keyboard is hidden from the focused view. Any null step (no focus, no
        // context, no input service) just returns.
        View view = getCurrentFocus();
        if (view == null || view.getContext() == null) return;
        InputMethodManager imm =
                (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm == null) return;
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    @Override
    public final void onDialogOptionClick(
            String dialogName, String chosenOptionKey, Bundle dialogData) {
        // The base handler runs first for every dialog, including unnamed ones. Only names that
        // are neither null nor empty get the local handling below.
        super.onDialogOptionClick(dialogName, chosenOptionKey, dialogData);
        if (dialogName == null || dialogName.length() == 0) return;
        if (Intrinsics.areEqual(dialogName, "DIALOG_NAME_MISSING_SH_TR")) {
            // Only a "Yes" answer sets the allow flag and refreshes the location. Any other answer
            // leaves the model unchanged.
            if ("Yes".equals(chosenOptionKey)) {
                AdditionalInfoViewModel viewModel = getViewModel();
                viewModel.model.isAllowSaveWithoutTrailerShipping = true;
                viewModel.refreshLocation();
            }
        } else if (Intrinsics.areEqual(dialogName, "DIALOG_NAME_MISSING_TRUCK")) {
            // Mirrors the trailer case: "Yes" allows saving without a connected truck, then
            // triggers the same location refresh.
            if ("Yes".equals(chosenOptionKey)) {
                AdditionalInfoViewModel viewModel = getViewModel();
                viewModel.model.isAllowSaveWithoutTruckConnected = true;
                viewModel.refreshLocation();
            }
        }
    }
}
