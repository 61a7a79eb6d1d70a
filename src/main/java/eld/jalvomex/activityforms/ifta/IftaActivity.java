/*
 * Runs a form screen for creating, editing or viewing one fuel purchase record, chosen by the form
 * state's operation code. The binding and view model are built lazily on first use. onCreate fills
 * six of the spinners from lists in the view model's form state and attaches numbered listener
 * objects to the spinners, text fields and buttons. Edits such as the picked date or entered text
 * go to the view model, which does its work in coroutines on its own scope. The activity watches
 * the view model's flows through coroutines in its lifecycle scope, and service messages can close
 * the form through finishScreen with a result code.
 */
package eld.jalvomex.activityforms.ifta;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;

import com.jalvomex.eld.R;

import eld.jalvomex.Application;
import eld.jalvomex.database.entity.EldEvent;
import eld.jalvomex.services.CoreService;
import eld.jalvomex.utilities.settings.SettingsVal;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelKt;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import unnamed.ActivityEventListener;
import unnamed.ActivityHost;
import unnamed.AlertDialogFragment;
import unnamed.AppSettings;
import unnamed.BaseNavActivity;
import unnamed.CountryCodes;
import unnamed.IftaBinding;
import unnamed.IftaClickListener;
import unnamed.IftaFlowCollector;
import unnamed.IftaActivityProvider;
import unnamed.IftaListener;
import unnamed.IftaModel;
import unnamed.IftaSpinnerListener;
import unnamed.IftaSuspendTask;
import unnamed.ActivityTextWatcher;
import unnamed.EventSaveListener;
import unnamed.IftaFormViewModel;
import unnamed.SyncStatusCoroutine;
import unnamed.TextInputTask;
import androidx.appcompat.app.ActionBar;

public class IftaActivity extends BaseNavActivity implements IftaListener, ActivityEventListener, ActivityHost, EventSaveListener {
    /**
     * Each Lazy calls the provider with id 0 (binding) or 1 (view model) on its first getValue and
     * keeps that value afterwards; getBinding and getViewModel only cast it. The first access
     * happens in onCreate, after super.onCreate.
     */
    public final Lazy binding = LazyKt.lazy(new IftaActivityProvider(this, 0));
    public final Lazy viewModel = LazyKt.lazy(new IftaActivityProvider(this, 1));
    public static final int DEFAULT_INDEX = 0;
    /**
     * The value -1 stands for no session, and onDestroy puts it back. Because the field is static,
     * it is shared by every instance and outlives any one activity.
     */
    public static long lastSessionId = -1L;

    /**
     * Walks the tree depth first and disables every descendant, but never the group passed in. For
     * example, a layout holding a button and a nested layout with a text field leaves the outer
     * layout enabled and disables the button, the nested layout and the text field.
     */
    public static void disableViews(final ViewGroup vg) {
        final int childCount = vg.getChildCount();
        for (int i = 0; i < childCount; ++i) {
            final View child = vg.getChildAt(i);
            child.setEnabled(false);
            if (child instanceof ViewGroup) {
                disableViews((ViewGroup)child);
            }
        }
    }

    /**
     * Left empty: this screen takes no action on these callbacks.
     */
    @Override
    public void onEldEvent(EldEvent event) {
    }

    final public IftaBinding getBinding() {
        return (IftaBinding) this.binding.getValue();
    }

    final public IftaFormViewModel getViewModel() {
        return (IftaFormViewModel) this.viewModel.getValue();
    }

    @Override
    public void onDateSet(int year, int month, int day, String tag) {
        IftaFormViewModel viewModel = getViewModel();
        IftaModel formState = viewModel.formState;
        // Calendar.set uses a zero-based month and changes only the date fields, so the time of
        // day already in the calendar is kept in the stored purchase time.
        formState.calendar.set(year, month, day);
        formState.iftaCurrent.setPurchaseDate(formState.calendar.getTimeInMillis());
        viewModel.formState = formState;
        CoroutineScope scope = ViewModelKt.getViewModelScope(viewModel);
        // The sync task runs on the IO dispatcher, and refresh is called right away without
        // waiting for that task to finish.
        BuildersKt.launch(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new SyncStatusCoroutine(viewModel, null, 15));
        viewModel.refresh();
    }

    @Override
    public void onMessageReceived(String name, String result, boolean isAppBackground) {
        // The form is closed (result code 0) only when the finish flag is set and the form's
        // driver is still the current driver.
        if (isAppBackground && AppSettings.driver == getViewModel().formState.driver)
            getViewModel().finishScreen(0);
    }

    @Override
    public void onStateChanged(boolean active) {
    }

    @Override
    public void onEventProcessed(int id, EldEvent event, boolean isFullAction, boolean isDrawerOpen) {
    }

    @Override
    public void saveState(Bundle bundle) {
        // Closes the form with result code -4. The bundle is not read here.
        getViewModel().finishScreen(-4);
    }

    @Override
    public void onTruckChanged(SettingsVal.Truck truck) {
    }

    @Override
    public void onEldEventChanged(EldEvent event, boolean isDouble) {
    }

    @Override
    public void onItemAdded(String name, AlertDialogFragment fragment) {
        // Only the "DialogAlert" name opens the system page for this app's details, built from a
        // package URI. Any other name is ignored.
        if ("DialogAlert".equals(name)) {
            final Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
            intent.setData(Uri.fromParts("package", Application.instance.getPackageName(), null));
            this.startActivity(intent);
        }
    }

    @Override
    public void onTextResult(final String comment) {
        // A null value is dropped here. Because onIftaDataEntered forwards to this method, a null
        // path is dropped as well. Any other text goes to a TextInputTask on the IO dispatcher,
        // inside the view model's scope.
        if (comment != null) {
            IftaFormViewModel viewModel = getViewModel();
            CoroutineScope scope = ViewModelKt.getViewModelScope(viewModel);
            BuildersKt.launch(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new TextInputTask(viewModel, comment, null, 1));
        }
    }

    /** The receipt photo's path from the photo dialog (ImagePickerDialog) is the form's receipt. */
    @Override
    public void onIftaDataEntered(String path) {
        onTextResult(path);
    }

    @Override
    public void onDialogDismissed(String dialogName) {
    }

    @Override
    public void onBackPressed() {
        // The inherited service connection is dropped before the base class handles back, so the
        // service stops being reached through this screen once it closes. The up arrow also comes
        // through here.
        if (serviceConnection != null)
            serviceConnection.disconnect();
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This is the first access to the binding, so the layout is inflated here.
        setContentView(getBinding().root);
        setSupportActionBar((Toolbar) getBinding().toolbarLayout.innerView);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(R.string.title_fuel_purchase);
            int i;
            // Operation code 1 selects the edit subtitle, code 2 the view subtitle, and any other
            // value, 0 included, the create subtitle.
            switch (getViewModel().formState.codeOperation) {
                case 1:
                    i = R.string.sub_title_edit;
                    break;
                case 2:
                    i = R.string.sub_title_view;
                    break;
                default:
                    i = R.string.sub_title_create;
                    break;
            }
            actionBar.setSubtitle(i);
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowHomeEnabled(true);
            actionBar.setHomeButtonEnabled(true);
        }
        IftaBinding binding = this.getBinding();
        IftaModel ftaModel = this.getViewModel().formState;
        AppCompatSpinner countrySpinner = binding.countrySpinner;
        // The country spinner gets the fixed country code list. The region, currency, vendor, fuel
        // and volume spinners take their lists from the form state as it is at this point.
        ArrayAdapter object = new ArrayAdapter<>(this, R.layout.spinner_item_outlined, CountryCodes.codes);
        object.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        countrySpinner.setAdapter(object);
        object = new ArrayAdapter<>(this, R.layout.spinner_item_outlined, ftaModel.regions);
        object.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.regionSpinner.setAdapter(object);
        object = new ArrayAdapter<>(this, R.layout.spinner_item_outlined, ftaModel.currencies);
        object.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.currencySpinner.setAdapter(object);
        object = new ArrayAdapter<>(this, R.layout.spinner_item_outlined, ftaModel.vendors);
        object.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.vendorSpinner.setAdapter(object);
        object = new ArrayAdapter<>(this, R.layout.spinner_item_outlined, ftaModel.fuels);
        object.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.fuelSpinner.setAdapter(object);
        object = new ArrayAdapter<>(this, R.layout.spinner_item_outlined, ftaModel.volumes);
        object.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.volumeSpinner.setAdapter(object);
        IftaBinding binding2 = this.getBinding();
        // One listener class serves every spinner and tells them apart by the id from 0 to 6, so
        // each id has to stay tied to the same spinner.
        binding2.truckSpinner.setOnItemSelectedListener(new IftaSpinnerListener(this, 0));
        binding2.countrySpinner.setOnItemSelectedListener(new IftaSpinnerListener(this, 1));
        binding2.regionSpinner.setOnItemSelectedListener(new IftaSpinnerListener(this, 2));
        binding2.vendorSpinner.setOnItemSelectedListener(new IftaSpinnerListener(this, 3));
        binding2.fuelSpinner.setOnItemSelectedListener(new IftaSpinnerListener(this, 4));
        binding2.volumeSpinner.setOnItemSelectedListener(new IftaSpinnerListener(this, 5));
        binding2.currencySpinner.setOnItemSelectedListener(new IftaSpinnerListener(this, 6));
        // Text watcher ids 0, 1 and 2 map to quantity, price and total. Click listener ids 0, 1
        // and 2 map to date, receipt photo and save.
        binding2.quantityInput.addTextChangedListener(new ActivityTextWatcher(this, 0));
        binding2.priceInput.addTextChangedListener(new ActivityTextWatcher(this, 1));
        binding2.totalInput.addTextChangedListener(new ActivityTextWatcher(this, 2));
        // In the code as written, click id 1 goes to the save button, id 2 to the cancel button
        // and id 0 to the date field.
        binding2.saveButton.setOnClickListener(new IftaClickListener(this, 1));
        binding2.cancelButton.setOnClickListener(new IftaClickListener(this, 2));
        ((TextView) getBinding().dateLayout.primaryView).setOnClickListener(new IftaClickListener(this, 0));
        // Every job below runs in the lifecycle scope, so it is cancelled when the activity is
        // destroyed. The view model's state flow is handed to two collectors with ids 1 and 0,
        // each with the CREATED state. The truck list and flag flows get the RESUMED state.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new IftaFlowCollector(this, Lifecycle.State.CREATED, this.getViewModel().stateFlow, null, this, 1));
        // Suspend tasks with ids 1 to 4 start here, and id 0 starts last, after the final
        // collector.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new IftaSuspendTask(this, null, 1));
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new IftaSuspendTask(this, null, 2));
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new IftaSuspendTask(this, null, 3));
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new IftaSuspendTask(this, null, 4));
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new IftaFlowCollector(this, Lifecycle.State.RESUMED, this.getViewModel().truckListFlow, null, this, 2));
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new IftaFlowCollector(this, Lifecycle.State.RESUMED, this.getViewModel().flagFlow, null, this, 3));
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new IftaFlowCollector(this, Lifecycle.State.CREATED, this.getViewModel().stateFlow, null, this, 0));
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new IftaSuspendTask(this, null, 0));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // This resets the shared session marker after the base class has torn down.
        lastSessionId = -1L;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up button goes through onBackPressed, so it also disconnects the service.
        if (item.getItemId() == android.R.id.home) {
            this.onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onServiceConnected(CoreService service, boolean isConnected) {
        // Only a non-null, connected service is wired up: its timer is refreshed, this activity is
        // registered as its Bluetooth callback and listener, and then the state is synced with
        // false.
        if (service != null && isConnected) {
            service.refreshTimer();
            service.setBluetoothCallback(this);
            service.setListener(this);
            this.syncServiceState(service, false);
        }
    }
}
