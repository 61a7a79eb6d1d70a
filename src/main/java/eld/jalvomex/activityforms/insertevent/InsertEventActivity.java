/*
 * Runs a multi-step form that inserts or edits a log event for the driver or the co-driver. On a
 * fresh start, onCreate reads the intent's bundle, builds the view model's current form model for
 * the chosen person, attaches any event or border crossing being edited, and launches loader
 * coroutines on the view model scope. onResume starts flow collectors whose jobs are kept in
 * resumeJobs, and onPause cancels them, so they run only while the screen is resumed. The menu,
 * back navigation and dialog answers move the steps or start validation. Results for notes and for
 * trailers or shipments are written into the model's state. Most handlers throw if the current
 * model was never set.
 */
package eld.jalvomex.activityforms.insertevent;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelKt;

import com.google.gson.Gson;
import com.jalvomex.eld.R;

import eld.jalvomex.activityforms.insertevent.innerdata.TruckTrailerShippingData;
import eld.jalvomex.database.entity.BorderCrossingEvent;
import eld.jalvomex.database.entity.EldEvent;
import eld.jalvomex.database.entity.ShippingListTypeToken;
import eld.jalvomex.database.entity.TrailerListTypeToken;
import eld.jalvomex.services.CoreService;
import eld.jalvomex.utilities.chartline.ChartLinesTable;
import eld.jalvomex.utilities.settings.SettingsVal;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlin.Lazy;
import kotlin.LazyKt;

import unnamed.ViewClickHandler2;
import unnamed.ActivityEventListener;
import unnamed.ActivityHost;
import unnamed.AppSettings;
import unnamed.BaseNavActivity;
import unnamed.BundleCompat;
import unnamed.WrapperDispatcher;
import unnamed.DriverLogTask;
import unnamed.DutyStatus;
import unnamed.EldLogCoroutine;
import unnamed.EventFormModel;
import unnamed.EventFormViewModel;
import unnamed.EventModel;
import unnamed.InsertEventBinding;
import unnamed.InsertEventCoroutine;
import unnamed.InsertEventFactory;
import unnamed.ResourceStatus;
import unnamed.ShippingListener;
import unnamed.UiState;
import unnamed.TaskRunnable2;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class InsertEventActivity extends BaseNavActivity implements ActivityEventListener, ActivityHost,
        ShippingListener {
    /**
     * Each Lazy calls the factory with id 0 (binding) or 1 (view model) on its first getValue and
     * caches the result.
     */
    public final Lazy binding = LazyKt.lazy(new InsertEventFactory(this, 0));
    public final Lazy viewModel = LazyKt.lazy(new InsertEventFactory(this, 1));
    public static final int DEFAULT_INDEX = 0;
    /**
     * These are the jobs launched in onResume. onPause cancels and clears them, so each resume
     * starts one fresh set of collectors and never piles a second set on the first.
     */
    private final List<Job> resumeJobs = new ArrayList<>();

    final public InsertEventBinding getBinding() {
        return (InsertEventBinding) this.binding.getValue();
    }


    /**
     * Left empty: this screen takes no action on these callbacks.
     */
    @Override
    public void onEldEvent(EldEvent event) {
    }

    public final EventFormViewModel getViewModel() {
        return (EventFormViewModel) this.viewModel.getValue();
    }


    @Override
    public void onMessageReceived(String name, String result, boolean isAppBackground) {
        // The label is set in onCreate only on a fresh start with a bundle. If it was never set,
        // this throws. Otherwise, a message with the flag set closes the form with result 1004
        // unless the form is for "co-driver".
        if (isAppBackground) {
            String pov = getViewModel().label;
            if (pov == null) {
                Intrinsics.throwUninitializedPropertyAccessException("povDriver");
                throw null;
            }
            if (!"co-driver".equals(pov)) {
                setResult(1004);
                finish();
            }
        }
    }

    @Override
    public void onStateChanged(boolean active) {
    }

    @Override
    public void onEventProcessed(int id, EldEvent event, boolean isFullAction, boolean isDrawerOpen) {
    }


    @Override
    public void saveState(Bundle bundle) {
        // The form closes with result -4 when the bundle holds "current_driver_id" or is empty.
        // For example, an empty bundle closes it, while a bundle holding only some other key is
        // ignored.
        if (!bundle.containsKey("current_driver_id") && !bundle.isEmpty())
            return;
        setResult(-4);
        finish();
    }

    @Override
    public void onTruckChanged(SettingsVal.Truck truck) {
    }

    @Override
    public void onEldEventChanged(EldEvent event, boolean isDouble) {
    }

    @Override
    public void onTextResult(String text) {
        EventFormModel mCurrentModel = getViewModel().currentModel;
        if (mCurrentModel != null) {
            // The note is stored in the model even when the save below is skipped because the
            // loading state reports LOADING.
            mCurrentModel.getState().setNote(text);
            final EventFormViewModel viewModel = getViewModel();
            if (ResourceStatus.LOADING == ((UiState) viewModel.isLoadingFlow.getValue()).status)
                return;
            // A new single-thread executor is created on each call, and it is shut down once
            // the submitted task has run.
            ExecutorService executor = Executors.newSingleThreadExecutor();
            executor.submit(new TaskRunnable2(23, viewModel));
            executor.shutdown();
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mCurrentModel");
        throw null;
    }

    @Override
    public void onBackPressed() {
        // The base class handles back first. After that, the step index goes down by one and the
        // step UI is redrawn, unless the view model is flagged as first load. For example, step 2
        // becomes step 1.
        super.onBackPressed();
        EventFormViewModel viewModel = getViewModel();
        if (viewModel.isFirstLoad) {
            return;
        }
        viewModel.stepIndex--;
        viewModel.updateStepUi();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getBinding().root);
        ((Toolbar) getBinding().toolbarLayout.innerView).setTitle(getString(R.string.title_insert_event));
        setSupportActionBar((Toolbar) getBinding().toolbarLayout.innerView);
        final ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
            // Passing resource 0 selects the theme's default up indicator.
            supportActionBar.setHomeAsUpIndicator(0);
            supportActionBar.setHomeButtonEnabled(true);
        }
        EventFormViewModel viewModel = getViewModel();
        Intent intent = getIntent();
        // Everything in this block runs only on a fresh start, never when the activity is
        // recreated from saved state. That includes setting the label and the model and posting
        // the subtitle.
        if (savedInstanceState == null) {
            viewModel.isFirstLoad = true;
            Bundle bundleExtra = intent.getBundleExtra("activity-form-key-data");
            int subtitle = R.string.sub_title_create;
            if (bundleExtra != null) {
                // A missing key or a null value falls back to "driver". Any other value, such as
                // "co-driver", builds the form for the co-driver, with the main driver set as that
                // form's co-driver.
                String pov = bundleExtra.getString("key-pov-driver", "driver");
                if (pov == null) {
                    pov = "driver";
                }
                viewModel.label = pov;
                if (pov.equals("driver")) {
                    viewModel.currentModel = new EventFormModel(AppSettings.driver);
                    SettingsVal.Driver coDriver = AppSettings.coDriver;
                    // The co-driver is set on the form, as a new Driver built from it, only when
                    // one exists and is not empty.
                    if (coDriver != null && !coDriver.isEmpty()) {
                        EventFormModel model = viewModel.currentModel;
                        if (model == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mCurrentModel");
                            throw null;
                        }
                        model.setCoDriver(new SettingsVal.Driver(coDriver));
                    }
                } else {
                    EventFormModel model = viewModel.currentModel = new EventFormModel(AppSettings.coDriver);
                    model.setCoDriver(new SettingsVal.Driver(AppSettings.driver));
                }
                EventFormModel model = viewModel.currentModel;
                if (model == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mCurrentModel");
                    throw null;
                }
                // The driver id is unboxed for the log loader further down. A null id fails the
                // check and throws.
                Long modelDriverId = model.getDriver().getDriverId();
                Intrinsics.checkNotNullExpressionValue(modelDriverId, "getDriverId(...)");
                long driverId = modelDriverId;
                // These launch ten loader tasks with ids 4 to 11, then 2 and 3, each given the
                // view model and none given an explicit dispatcher.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new EldLogCoroutine(viewModel, null, 4));
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new EldLogCoroutine(viewModel, null, 5));
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new EldLogCoroutine(viewModel, null, 6));
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new EldLogCoroutine(viewModel, null, 7));
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new EldLogCoroutine(viewModel, null, 8));
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new EldLogCoroutine(viewModel, null, 9));
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new EldLogCoroutine(viewModel, null, 10));
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new EldLogCoroutine(viewModel, null, 11));
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new EldLogCoroutine(viewModel, null, 2));
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new EldLogCoroutine(viewModel, null, 3));
                EventFormModel eventModel = viewModel.currentModel;
                if (eventModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mCurrentModel");
                    throw null;
                }
                int sdk = Build.VERSION.SDK_INT;
                // Above API 33 the bundle helper reads the edited event, and older versions use
                // getParcelable with the key. For example, SDK 34 takes the helper path and SDK 33
                // takes the getParcelable path. The border crossing just below follows the same
                // rule.
                eventModel.setOriginalEvent(sdk > 33 ? (EldEvent) BundleCompat.getEditEldEvent(bundleExtra)
                        : (EldEvent) bundleExtra.getParcelable("key-edit-eld-event"));
                EventFormModel borderModel = viewModel.currentModel;
                if (borderModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mCurrentModel");
                    throw null;
                }
                borderModel.setBorderCrossEvent(sdk > 33 ? (BorderCrossingEvent) BundleCompat.getEditBorderCrossingEvent(bundleExtra)
                        : (BorderCrossingEvent) bundleExtra.getParcelable("key-edit-bc-event"));
                // The log loader fills the form from the edited event or crossing, so it starts once
                // the model holds them (its query can answer before this method goes on).
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DriverLogTask(viewModel, driverId, null, 1));
                EventFormModel currentModel = viewModel.currentModel;
                if (currentModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mCurrentModel");
                    throw null;
                }
                // The edit subtitle is chosen when either an original event or a border crossing
                // is present. When neither is present, the create subtitle stays.
                if (currentModel.getOriginalEvent() != null) {
                    subtitle = R.string.sub_title_edit;
                }
                if (currentModel.getBorderCrossEvent() != null) {
                    subtitle = R.string.sub_title_edit;
                }
                // When the bundle's flag is true, the state is marked as holding fuel tax data and
                // loader 14 is launched. A missing key counts as false.
                if (bundleExtra.getBoolean("key-contains-ifta", false)) {
                    EventFormModel iftaModel = viewModel.currentModel;
                    if (iftaModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mCurrentModel");
                        throw null;
                    }
                    iftaModel.getState().containsIfta = true;
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new EldLogCoroutine(viewModel, null, 14));
                }
            }
            Integer subtitleRes = subtitle;
            // The subtitle resource id is posted through the view model's error state. Because
            // this happens only on a fresh start, nothing is posted after recreation.
            viewModel.errorState.setValue(subtitleRes);
        }
        // The listener is registered on every create, recreation included, and is tied to this
        // activity as lifecycle owner, so the fragment manager drops it when the activity is
        // destroyed.
        getSupportFragmentManager().setFragmentResultListener("dialog_name_common_comments", this, new WrapperDispatcher(0, this));
    }

    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        return true;
    }


    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        final int itemId = item.getItemId();
        // The platform home id and the app's own home id are both treated as up and handled like
        // back.
        if (itemId == android.R.id.home || itemId == R.id.home) {
            onBackPressed();
            return true;
        }
        // The next-step item runs validation and then falls through to the base class, which
        // supplies the return value.
        if (itemId == R.id.menu_item_editor_next_step) {
            getViewModel().advanceValidation();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {
        super.onResume();
        ((ChartLinesTable)this.getBinding().chartLayout.lineChart).setDriver(this.getViewModel().getDriver());
        // Collector ids 0 to 4 handle, in order, the error flow, the log entry flow, the steps
        // flow, the loading flow and the alert flow, each bound to the RESUMED state.
        resumeJobs.add(BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new InsertEventCoroutine(this, Lifecycle.State.RESUMED, this.getViewModel().errorFlow, null, this, 0)));
        resumeJobs.add(BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new InsertEventCoroutine(this, Lifecycle.State.RESUMED, this.getViewModel().logEntryFlow, null, this, 1)));
        // The steps and warning flows are read from the view model's current state when resume
        // runs, so a later replacement of those states is not seen until the next resume.
        Flow object = (Flow) this.getViewModel().stepsLiveData.getValue();
        resumeJobs.add(BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new InsertEventCoroutine(this, Lifecycle.State.RESUMED, object, null, this, 2)));
        resumeJobs.add(BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new InsertEventCoroutine(this, Lifecycle.State.RESUMED, this.getViewModel().isLoadingFlow, null, this, 3)));
        object = (Flow) this.getViewModel().alertLiveData.getValue();
        resumeJobs.add(BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new InsertEventCoroutine(this, Lifecycle.State.RESUMED, object, null, this, 4)));
        // A new click handler with id 21 replaces the action button's listener on each resume.
        this.getBinding().actionButton.setOnClickListener(new ViewClickHandler2(21, this));
    }

    @Override
    public void onPause() {
        // The resume jobs are cancelled before the base pause runs, and the list is emptied so the
        // next onResume starts from zero.
        for (Job job : resumeJobs) {
            job.cancel((CancellationException) null);
        }
        resumeJobs.clear();
        super.onPause();
    }

    @Override
    public void onResult(String data, boolean isTrailer) {
        // The list named by isTrailer is replaced with the parsed JSON, and the other list keeps
        // its current value. If the state had no shipping data, the other list becomes an empty
        // list instead of null. A result that parses to null or to an empty list is stored as
        // null. For example, isTrailer true with data "[]" sets the trailers to null and leaves
        // the shipments as they were.
        EventFormViewModel viewModel = getViewModel();
        Gson gson = new Gson();
        EventFormModel logEditorModel = viewModel.currentModel;
        if (logEditorModel != null) {
            EventModel state = logEditorModel.getState();

            TruckTrailerShippingData shippingData = state.getShippingData();
            List parsedTrailers = shippingData != null ? shippingData.getTrailers() : new ArrayList();

            EventFormModel logEditorModel2 = viewModel.currentModel;
            if (logEditorModel2 != null) {
                EventModel state2 = logEditorModel2.getState();

                TruckTrailerShippingData shippingData2 = state2.getShippingData();
                List parsedShippings = shippingData2 != null ? shippingData2.getShippings() : new ArrayList();
                List newParsedTrailers = parsedTrailers;
                List newParsedShippings = parsedShippings;
                if (isTrailer) {
                    newParsedTrailers = (List) gson.fromJson(data, new TrailerListTypeToken().getType());
                    if (newParsedTrailers == null || newParsedTrailers.isEmpty()) {
                        newParsedTrailers = null;
                    }
                } else {
                    newParsedShippings = (List) gson.fromJson(data, new ShippingListTypeToken().getType());
                    if (newParsedShippings == null || newParsedShippings.isEmpty()) {
                        newParsedShippings = null;
                    }
                }

                EventFormModel logEditorModel3 = viewModel.currentModel;
                if (logEditorModel3 != null) {
                    EventModel state3 = logEditorModel3.getState();

                    // The shipping data holder is created on demand before both lists are written
                    // into it.
                    if (state3.getShippingData() == null) {
                        state3.setShippingData(new TruckTrailerShippingData());
                    }

                    TruckTrailerShippingData shippingData3 = state3.getShippingData();
                    shippingData3.setTrailers(newParsedTrailers);

                    TruckTrailerShippingData shippingData4 = state3.getShippingData();
                    shippingData4.setShippings(newParsedShippings);

                    MutableStateFlow modelLiveData = viewModel.getModelLiveData();
                    EventFormModel logEditorModel4 = viewModel.currentModel;
                    if (logEditorModel4 != null) {
                        EventModel state4 = logEditorModel4.getState();

                        // The flow is given a new EventModel built from the state, not the state
                        // object itself.
                        EventModel copyState = new EventModel(state4);
                        modelLiveData.setValue(copyState);
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("mCurrentModel");
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("mCurrentModel");
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("mCurrentModel");
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mCurrentModel");
        return;
    }

    @Override
    public void onServiceConnected(CoreService service, boolean isConnected) {
        // This matches the wiring in the fuel purchase screen, except that no timer refresh
        // happens here.
        if (service != null && isConnected) {
            service.setBluetoothCallback(this);
            service.setListener(this);
            this.syncServiceState(service, false);
        }
    }

    @Override
    public void onDialogOptionClick(String dialogName, String result, Bundle bundle) {
        super.onDialogOptionClick(dialogName, result, bundle);
        // The base handler always runs first. Each case checks the name with equals, since
        // different strings can share a hash code. On "Border_crossing", Yes changes the duty
        // status to border-cross on duty with the pending count. On "key-location-valid", Yes
        // reruns validation and any other answer sets the deferral flag. On
        // "missingTrailerShipping", Yes advances validation and any other answer clears the
        // border-cross flag. Any other dialog name does nothing.
        switch (dialogName.hashCode()) {
            case 1549565493: {
                if (!dialogName.equals("Border_crossing")) break;
                if (result.equals("Yes")) {
                    getViewModel().changeDutyStatus(DutyStatus.BORDER_CROSS_ON_DUTY, AppSettings.pendingCount);
                    return;
                }
                break;
            }
            case 412912914: {
                if (!dialogName.equals("key-location-valid")) break;
                if (result.equals("Yes")) {
                    getViewModel().runValidation();
                    return;
                }
                EventFormModel model = getViewModel().currentModel;
                if (model != null) {
                    model.setHasDeferral(true);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("mCurrentModel");
                return;
            }
            case -1565101637: {
                if (!dialogName.equals("missingTrailerShipping")) break;
                if (result.equals("Yes")) {
                    getViewModel().advanceValidation();
                    return;
                }
                EventFormModel model = getViewModel().currentModel;
                if (model != null) {
                    model.setHasBorderCross(false);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("mCurrentModel");
                return;
            }
        }
    }

}
