package eld.jalvomex.activityforms.insertevent;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import com.google.gson.Gson;
import com.jalvomex.eld.R;

import eld.jalvomex.activityforms.insertevent.innerdata.TruckTrailerShippingData;
import eld.jalvomex.database.entity.BorderCrossingEvent;
import eld.jalvomex.database.entity.EldEvent;
import eld.jalvomex.services.CoreService;
import eld.jalvomex.utilities.chartline.ChartLinesTable;
import eld.jalvomex.utilities.settings.SettingsVal$Driver;
import eld.jalvomex.utilities.settings.SettingsVal$Truck;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;

import kotlin.Lazy;
import kotlin.LazyKt;

import unnamed.ActivityClickHandler;
import unnamed.ActivityEventListener;
import unnamed.ActivityHost;
import unnamed.AppSettings;
import unnamed.BaseNavActivity;
import unnamed.CommentsResultListener;
import unnamed.DriverIdUtils;
import unnamed.DriverLogTask;
import unnamed.DutyStatusEnum;
import unnamed.EventFormTask;
import unnamed.EventFormViewModel;
import unnamed.EventModel;
import unnamed.InsertEventBinding;
import unnamed.InsertEventCoroutine;
import unnamed.InsertEventFactory;
import unnamed.LogEditorModel;
import unnamed.ParcelableExtras;
import unnamed.ResourceStatus;
import unnamed.ShippingListener;
import unnamed.ShippingsTypeToken;
import unnamed.TrailersTypeToken;
import unnamed.UiState;
import unnamed.ViewModelRunnable;
import unnamed.bta;
import unnamed.ko6;
import unnamed.ml4;
import unnamed.qf6;
import unnamed.rfa;
import unnamed.rsa;
import unnamed.s29;
import unnamed.sh5;
import unnamed.u29;

/**
 * Screen for inserting or editing a duty event, or a border crossing event, as a sequence of
 * steps. onBackPressed steps backward through them.
 */
public final class InsertEventActivity extends BaseNavActivity implements ActivityEventListener, ActivityHost,
        ShippingListener {
    public final Lazy binding = LazyKt.lazy(new InsertEventFactory(this, 0));
    public final Lazy viewModel = LazyKt.lazy(new InsertEventFactory(this, 1));
    public static final int DEFAULT_INDEX = 0;

    final public InsertEventBinding getBinding() {
        return (InsertEventBinding) this.binding.getValue();
    }


    @Override
    public void onEventSelected(EldEvent event) {
    }

    public final EventFormViewModel getViewModel() {
        return (EventFormViewModel) this.viewModel.getValue();
    }


    @Override
    public void onDialogResult(String name, String result, boolean isAppBackground) {
        if (isAppBackground) {
            // povDriver is set only on a fresh start that has extras. If it is unset, ko6.d0
            // reports it and the method throws.
            String pov = getViewModel().povDriver;
            if (pov == null) {
                ko6.d0("povDriver");
                throw null;
            }
            // For the main driver, returning from the background closes the form with result 1004.
            // A co-driver's form stays open.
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
    public void onEventAction(int id, EldEvent event, boolean isFullAction, boolean isDrawerOpen) {
    }


    @Override
    public void saveState(Bundle bundle) {
        // The form finishes with result -4 when the bundle is empty or holds "current_driver_id".
        // Any other non-empty bundle is ignored.
        if (!bundle.containsKey("current_driver_id") && !bundle.isEmpty())
            return;
        setResult(-4);
        finish();
    }

    @Override
    public void onTruckSelected(SettingsVal$Truck truck) {
    }

    @Override
    public void onEventChanged(EldEvent event, boolean isDouble) {
    }

    @Override
    public void onTextResult(String text) {
        LogEditorModel mCurrentModel = getViewModel().mCurrentModel;
        if (mCurrentModel != null) {
            mCurrentModel.state.note = text;
            final EventFormViewModel viewModel = getViewModel();
            // While a load is running, the note is stored in the model but not submitted. It is
            // sent with a later submission.
            if (ResourceStatus.LOADING == ((UiState) viewModel.loadingFlow.Q.getValue()).status)
                return;
            // A new single-thread executor is created on each call, and it is never shut down
            // here.
            Executors.newSingleThreadExecutor().submit(new ViewModelRunnable(23, viewModel));
            return;
        }
        ko6.d0("mCurrentModel");
        throw null;
    }

    @Override
    public void onBackPressed() {
        // The super call runs first. When this is a fresh start, the step is not decremented
        // afterward.
        super.onBackPressed();
        EventFormViewModel viewModel = getViewModel();
        if (viewModel.isFreshStart) {
            return;
        }
        viewModel.currentStep--;
        viewModel.showCurrentStep();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getBinding().root);
        ((Toolbar) getBinding().toolbarLayout.view).setTitle(getString(R.string.title_insert_event));
        q1((Toolbar) getBinding().toolbarLayout.view);
        final ml4 supportActionBar = o1();
        if (supportActionBar != null) {
            supportActionBar.g0(true);
            supportActionBar.i0();
            supportActionBar.j0(true);
        }
        EventFormViewModel viewModel = getViewModel();
        Intent intent = getIntent();
        // The models are built and the loaders started only when there is no saved state. After
        // recreation, the view model already holds them.
        if (savedInstanceState == null) {
            viewModel.isFreshStart = true;
            Bundle bundleExtra = intent.getBundleExtra("activity-form-key-data");
            int subtitle = R.string.sub_title_create;
            if (bundleExtra != null) {
                // A missing key and a stored null both fall back to "driver".
                String pov = bundleExtra.getString("key-pov-driver", "driver");
                if (pov == null) {
                    pov = "driver";
                }
                viewModel.povDriver = pov;
                if (pov.equals("driver")) {
                    // From the driver's view, the co-driver, when present and not empty, becomes
                    // the second driver. From any other view, the roles swap and the driver is
                    // always the second driver.
                    viewModel.mCurrentModel = new LogEditorModel(AppSettings.DRIVER);
                    SettingsVal$Driver coDriver = AppSettings.CODRIVER;
                    if (coDriver != null && !coDriver.isEmpty()) {
                        LogEditorModel model = viewModel.mCurrentModel;
                        if (model == null) {
                            ko6.d0("mCurrentModel");
                            throw null;
                        }
                        model.secondDriver = new SettingsVal$Driver(coDriver);
                    }
                } else {
                    LogEditorModel model = viewModel.mCurrentModel = new LogEditorModel(AppSettings.CODRIVER);
                    model.secondDriver = new SettingsVal$Driver(AppSettings.DRIVER);
                }
                LogEditorModel model = viewModel.mCurrentModel;
                if (model == null) {
                    ko6.d0("mCurrentModel");
                    throw null;
                }
                // The log loader is keyed to the id of the model's driver, which the POV above
                // decides.
                long driverId = DriverIdUtils.getDriverId(model.driver, "getDriverId(...)");
                rsa.J(rfa.a(viewModel), null, null, new DriverLogTask(viewModel, driverId, null, 1), 3);
                rsa.J(rfa.a(viewModel), null, null, new EventFormTask(viewModel, null, 4), 3);
                rsa.J(rfa.a(viewModel), null, null, new EventFormTask(viewModel, null, 5), 3);
                rsa.J(rfa.a(viewModel), null, null, new EventFormTask(viewModel, null, 6), 3);
                rsa.J(rfa.a(viewModel), null, null, new EventFormTask(viewModel, null, 7), 3);
                rsa.J(rfa.a(viewModel), null, null, new EventFormTask(viewModel, null, 8), 3);
                rsa.J(rfa.a(viewModel), null, null, new EventFormTask(viewModel, null, 9), 3);
                rsa.J(rfa.a(viewModel), null, null, new EventFormTask(viewModel, null, 10), 3);
                rsa.J(rfa.a(viewModel), null, null, new EventFormTask(viewModel, null, 11), 3);
                rsa.J(rfa.a(viewModel), null, null, new EventFormTask(viewModel, null, 2), 3);
                rsa.J(rfa.a(viewModel), null, null, new EventFormTask(viewModel, null, 3), 3);
                LogEditorModel eventModel = viewModel.mCurrentModel;
                if (eventModel == null) {
                    ko6.d0("mCurrentModel");
                    throw null;
                }
                int sdk = Build.VERSION.SDK_INT;
                // Above API 33 a helper reads the parcelables, and older versions use the untyped
                // getParcelable. Both read the same extras.
                eventModel.eldEvent = sdk > 33 ? (EldEvent) ParcelableExtras.getEldEvent(bundleExtra)
                        : (EldEvent) bundleExtra.getParcelable("key-edit-eld-event");
                LogEditorModel borderModel = viewModel.mCurrentModel;
                if (borderModel == null) {
                    ko6.d0("mCurrentModel");
                    throw null;
                }
                borderModel.setBorderCrossingEvent(sdk > 33 ? (BorderCrossingEvent) ParcelableExtras.getBorderCrossingEvent(bundleExtra)
                        : (BorderCrossingEvent) bundleExtra.getParcelable("key-edit-bc-event"));
                LogEditorModel currentModel = viewModel.mCurrentModel;
                if (currentModel == null) {
                    ko6.d0("mCurrentModel");
                    throw null;
                }
                // When either an event or a border crossing was passed in, the subtitle switches
                // from create to edit.
                if (currentModel.eldEvent != null) {
                    subtitle = R.string.sub_title_edit;
                }
                if (currentModel.borderCrossingEvent != null) {
                    subtitle = R.string.sub_title_edit;
                }
                // The IFTA flag also launches task 14. This happens only on a fresh start that has
                // extras.
                if (bundleExtra.getBoolean("key-contains-ifta", false)) {
                    LogEditorModel iftaModel = viewModel.mCurrentModel;
                    if (iftaModel == null) {
                        ko6.d0("mCurrentModel");
                        throw null;
                    }
                    iftaModel.state.containsIfta = true;
                    rsa.J(rfa.a(viewModel), null, null, new EventFormTask(viewModel, null, 14), 3);
                }
            }
            Integer subtitleRes = subtitle;
            viewModel.subtitleState.m(null, subtitleRes);
        }
        // The comments result listener is registered on every create, including recreation, so a
        // result delivered after rotation is still received.
        l1().h0("dialog_name_common_comments", this, new CommentsResultListener(0, this));
    }

    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        return true;
    }


    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        final int itemId = item.getItemId();
        if (itemId == android.R.id.home || itemId == R.id.home) {
            onBackPressed();
            return true;
        }
        if (itemId == R.id.menu_item_editor_next_step) {
            getViewModel().advanceValidation();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {
        super.onResume();
        ((ChartLinesTable)this.getBinding().chartLayout.view).setDriver(this.getViewModel().getDriver());
        rsa.J(bta.H(this), null, null, new InsertEventCoroutine(this, sh5.RESUMED, this.getViewModel().errorFlow, null, this, 0), 3);
        rsa.J(bta.H(this), null, null, new InsertEventCoroutine(this, sh5.RESUMED, this.getViewModel().draftFlow, null, this, 1), 3);
        // The trailer and help flows are read from the view model's current state when resume
        // runs, so a later replacement of those states is not seen until the next resume.
        s29 object = (s29) this.getViewModel().trailerState.getValue();
        rsa.J(bta.H(this), null, null, new InsertEventCoroutine(this, sh5.RESUMED, object, null, this, 2), 3);
        rsa.J(bta.H(this), null, null, new InsertEventCoroutine(this, sh5.RESUMED, this.getViewModel().loadingFlow, null, this, 3), 3);
        object = (s29) this.getViewModel().helpState.getValue();
        rsa.J(bta.H(this), null, null, new InsertEventCoroutine(this, sh5.RESUMED, object, null, this, 4), 3);
        this.getBinding().actionButton.setOnClickListener(new ActivityClickHandler(21, this));
    }

    @Override
    public void onShippingJsonReceived(String data, boolean isTrailer) {
        EventFormViewModel viewModel = getViewModel();
        Gson gson = new Gson();
        LogEditorModel logEditorModel = viewModel.mCurrentModel;
        if (logEditorModel != null) {
            EventModel state = logEditorModel.state;

            TruckTrailerShippingData shippingData = state.shippingData;
            // When there is no shipping data, an empty list stands in. Only the list named by
            // isTrailer is replaced with the parsed JSON. The other list keeps its current value.
            List parsedTrailers = shippingData != null ? shippingData.getTrailers() : new ArrayList();

            LogEditorModel logEditorModel2 = viewModel.mCurrentModel;
            if (logEditorModel2 != null) {
                EventModel state2 = logEditorModel2.state;

                TruckTrailerShippingData shippingData2 = state2.shippingData;
                List parsedShippings = shippingData2 != null ? shippingData2.getShippings() : new ArrayList();
                List newParsedTrailers = parsedTrailers;
                List newParsedShippings = parsedShippings;
                if (isTrailer) {
                    newParsedTrailers = (List) gson.fromJson(data, new TrailersTypeToken().getType());
                    // Both a null result and an empty parsed list are stored as null, never as an
                    // empty list.
                    if (newParsedTrailers == null || newParsedTrailers.isEmpty()) {
                        newParsedTrailers = null;
                    }
                } else {
                    newParsedShippings = (List) gson.fromJson(data, new ShippingsTypeToken().getType());
                    if (newParsedShippings == null || newParsedShippings.isEmpty()) {
                        newParsedShippings = null;
                    }
                }

                LogEditorModel logEditorModel3 = viewModel.mCurrentModel;
                if (logEditorModel3 != null) {
                    EventModel state3 = logEditorModel3.state;

                    if (state3.shippingData == null) {
                        state3.shippingData = new TruckTrailerShippingData();
                    }

                    TruckTrailerShippingData shippingData3 = state3.shippingData;
                    shippingData3.setTrailers(newParsedTrailers);

                    TruckTrailerShippingData shippingData4 = state3.shippingData;
                    shippingData4.setShippings(newParsedShippings);

                    qf6 modelLiveData = viewModel.getModelLiveData();
                    LogEditorModel logEditorModel4 = viewModel.mCurrentModel;
                    if (logEditorModel4 != null) {
                        EventModel state4 = logEditorModel4.state;

                        // A copy of the state is posted, so observers receive a new object. An
                        // object identical to the previous one could be treated as unchanged.
                        EventModel copyState = new EventModel(state4);
                        ((u29) modelLiveData).j(copyState);
                        return;
                    }
                    ko6.d0("mCurrentModel");
                    return;
                }
                ko6.d0("mCurrentModel");
                return;
            }
            ko6.d0("mCurrentModel");
            return;
        }
        ko6.d0("mCurrentModel");
        return;
    }

    @Override
    public void onServiceConnected(CoreService service, boolean isConnected) {
        if (service != null && isConnected) {
            service.setBluetoothCallback(this);
            service.setListener(this);
            this.syncServiceState(service, false);
        }
    }

    @Override
    public void onDialogOptionClick(String dialogName, String result, Bundle bundle) {
        super.onDialogOptionClick(dialogName, result, bundle);
        // The switch on the hash only pre-selects a case. equals confirms the actual name, so a
        // colliding hash falls through.
        switch (dialogName.hashCode()) {
            case 1549565493: {
                if (!dialogName.equals("Border_crossing")) break;
                if (result.equals("Yes")) {
                    getViewModel().changeDutyStatus(DutyStatusEnum.BORDER_CROSS_ON_DUTY, AppSettings.pendingCount);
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
                LogEditorModel model = getViewModel().mCurrentModel;
                if (model != null) {
                    // Declining the location check marks the model as deferred instead of running
                    // validation.
                    model.hasDeferral = true;
                    return;
                }
                ko6.d0("mCurrentModel");
                return;
            }
            case -1565101637: {
                if (!dialogName.equals("missingTrailerShipping")) break;
                if (result.equals("Yes")) {
                    getViewModel().advanceValidation();
                    return;
                }
                LogEditorModel model = getViewModel().mCurrentModel;
                if (model != null) {
                    // Declining the missing trailer or shipping prompt clears hasBorderCross, and
                    // the flow does not advance.
                    model.hasBorderCross = false;
                    return;
                }
                ko6.d0("mCurrentModel");
                return;
            }
        }
    }

}
