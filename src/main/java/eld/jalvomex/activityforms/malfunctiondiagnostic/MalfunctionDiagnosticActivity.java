/*
 * Shows a list of events in a recycler, titled as engine events when eventType is 1 and as
 * malfunction/diagnostic events otherwise. On a fresh start, onCreate reads the trucks and the
 * event type from the "activity-form-key-data" intent bundle. After recreation it restores the
 * adapter rows and flags that onSaveInstanceState wrote under the same keys. The view model's
 * eventsData and resultData are observed for the life of the activity. Driver logout, a
 * driver-side message, cancelling the upload dialog and a dialog result can each close the screen.
 */
package eld.jalvomex.activityforms.malfunctiondiagnostic;

import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import com.jalvomex.eld.R;

import eld.jalvomex.database.entity.EldEvent;
import eld.jalvomex.services.CoreService;
import eld.jalvomex.utilities.settings.SettingsVal;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.TreeMap;

import kotlin.Lazy;
import kotlin.LazyKt;

import unnamed.BaseNavActivity;
import unnamed.ActivityHost;
import unnamed.ActivityDependencyFactory;
import unnamed.ActivityFormMalfunctionDiagnosticBinding;
import unnamed.AdapterState;
import unnamed.AppSettings;
import unnamed.EventLogAdapter;
import unnamed.LambdaAdapter;
import unnamed.ListRow;
import unnamed.ObserverAdapter;
import unnamed.FanOutLogTree;
import unnamed.LogoutCallback;
import unnamed.MalfunctionDiagnosticViewModel;
import unnamed.ObjectFactory;
import unnamed.ResultDispatcher;

public final class MalfunctionDiagnosticActivity extends BaseNavActivity implements ActivityHost, LogoutCallback {

    /**
     * Each lazy is built on the first getValue call, and the getters below cast the result, so
     * each factory index has to produce the type its getter casts to.
     */
    public final Lazy viewModelLazy = LazyKt.lazy(new ActivityDependencyFactory(this, 0));
    public final Lazy bindingLazy = LazyKt.lazy(new ActivityDependencyFactory(this, 1));

    /**
     * onCreate falls back to this same value 0 when the type extra is missing, and only 1 switches
     * to the engine-event titles.
     */
    public static final int DEFAULT_EVENT_TYPE = 0;
    /**
     * isCallLoadEvents, isLockCheckError and isLockCheckUploaded survive recreation through the
     * saved bundle, but isUploadPending and isSyncInProgress are not saved, so they reset to
     * false.
     */
    public boolean isCallLoadEvents;
    public boolean isUploadPending;
    public boolean isLockCheckError;

    public boolean isSyncInProgress;

    public boolean isLockCheckUploaded;

    public final Lazy helperLazy = LazyKt.lazy(new ObjectFactory(26));

    /**
     * Comes from the saved bundle or the intent extra, defaulting to 0 in both cases.
     */
    public int eventType;

    public final Lazy isKmLazy = LazyKt.lazy(new ActivityDependencyFactory(this, 2));
    public final Lazy adapterLazy = LazyKt.lazy(new ActivityDependencyFactory(this, 3));

    /**
     * Only filled from the intent on first creation and never saved, so it stays empty after the
     * activity is recreated.
     */
    public final java.util.ArrayList trucks = new java.util.ArrayList();

    /**
     * The map's keys are "yyyy-MM-dd" strings in reverse order, and that text format sorts the
     * same way as the dates, so the newest day comes first. For example, with a UTC zone,
     * timestamps 0 and 86400000 give "1970-01-01" and "1970-01-02", and the map iterates
     * "1970-01-02" first.
     */
    public static TreeMap groupEventsByDate(List list) {
        Comparator reverseOrder = Collections.reverseOrder();
        TreeMap treeMap = new TreeMap(reverseOrder);
        try {
            java.text.DateFormat dateFormat = 
                new java.text.SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
                
            SettingsVal.Driver inactiveDriver = 
                AppSettings.getInactiveDriver();
            // Without a non-empty inactive driver, the formatter keeps the device's default time
            // zone, so the same event may land under a different day key.
            if (inactiveDriver != null && !inactiveDriver.isEmpty()) {
                dateFormat.setTimeZone(inactiveDriver.getTimeZone());
            }
            
            for (EldEvent event : (List<EldEvent>) list) {
                long timestamp = event.getTimestamp().longValue();
                java.util.Date date = new java.util.Date(timestamp);
                String formattedDate = dateFormat.format(date);
                
                // Creates the list for a day the first time that day appears, then appends events
                // in input order.
                List dateEvents = (List) treeMap.get(formattedDate);
                if (dateEvents == null) {
                    dateEvents = new java.util.ArrayList();
                    treeMap.put(formattedDate, dateEvents);
                }
                dateEvents.add(event);
            }
        } catch (Exception exception) {
            // Any failure, such as a null timestamp, stops grouping, and the map holds only the
            // events grouped before it.
            FanOutLogTree.log.logException(exception);
        }
        return treeMap;
    }

    public final ActivityFormMalfunctionDiagnosticBinding getBinding() {
        return (ActivityFormMalfunctionDiagnosticBinding) bindingLazy.getValue();
    }

    @Override
    public final void onEldEvent(EldEvent eldEvent) {
    }

    public final EventLogAdapter getAdapter() {
        return (EventLogAdapter) adapterLazy.getValue();
    }

    
    public final MalfunctionDiagnosticViewModel getViewModel() {
        return (MalfunctionDiagnosticViewModel) viewModelLazy.getValue();
    }

    @Override
    public final void onMessageReceived(String str, String str2, boolean z) {
        // Closes only when the flag is set and the app's point of view is "driver".
        if (z && "driver".equals(AppSettings.pov)) {
            finish();
        }
    }

    @Override
    public final void onEventProcessed(int i, EldEvent eldEvent, boolean z, boolean z2) {
    }

    @Override
    public final void onDriverLogout(boolean z, long j) {
        // Closes with result -4 when the primary driver is absent or empty, or has id j, and at
        // the same time there is no co-driver. For example, driver 7 logging out with j=7 and no
        // co-driver closes the screen; with a co-driver present it stays open.
        if ((AppSettings.driver == null || AppSettings.driver.isEmpty() || (AppSettings.driver.getDriverId() != null && AppSettings.driver.getDriverId().longValue() == j)) && (AppSettings.coDriver == null || AppSettings.coDriver.isEmpty())) {
            setResult(-4);
            finish();
        }
    }

    @Override
    public final void saveState(Bundle bundle) {
        // Same exit as the logout path: result -4, then finish.
        setResult(-4);
        finish();
    }

    @Override
    public final void onTruckChanged(SettingsVal.Truck truck) {
    }

    @Override
    public final void onDialogResult(String str, Bundle bundle) {
        // For the later-warning dialog, counts rows of kind 2 and finishes only when there are
        // none; an empty adapter counts 0 and also finishes.
        if (!TextUtils.isEmpty(str) && str.equalsIgnoreCase("dialog-tag-warning-events-later")) {
            EventLogAdapter adapter = getAdapter();
            int unsyncedCount = 0;
            if (adapter.getItemCount() > 0) {
                for (ListRow row : (List<ListRow>) adapter.getRows()) {
                    if (row.kind == 2) {
                        unsyncedCount++;
                    }
                }
            }
            boolean allSynced = false;
            if (unsyncedCount <= 0) {
                allSynced = true;
            }
            if (allSynced) {
                finish();
            }
        }
    }

    @Override
    public final void onEldEventChanged(EldEvent eldEvent, boolean z) {
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(getBinding().getRoot());
        // A non-null bundle means recreation, so the saved state wins over the intent extras.
        if (bundle != null) {
            EventLogAdapter adapter = getAdapter();
            Parcelable parcelable = bundle.getParcelable("EVENTS_LIST");
            // Anything that is not an AdapterState under that key leaves the adapter untouched.
            AdapterState adapterState = (AdapterState) (parcelable instanceof AdapterState ? parcelable : null);
            if (adapterState != null) {
                // Copies both lists so the adapter does not share them with the parcelled state.
                adapter.setRows(new java.util.ArrayList(adapterState.rows));
                ArrayList<ListRow> arrayList = new java.util.ArrayList<>(adapterState.filteredRows);
                adapter.filteredRows = arrayList;
                adapter.notifyDataSetChanged();
            }
            this.isCallLoadEvents = bundle.getBoolean("IS_CALL_LOAD_EVENTS_LIST");
            this.isLockCheckUploaded = bundle.getBoolean("KEY_LOCK_CHECK_UPLOADED_EVENTS");
            this.isLockCheckError = bundle.getBoolean("LOCK_CHECK_ERROR_UPLOAD_EVENTS");
            this.eventType = bundle.getInt("KEY_TYPE_EVENTS");
        } else {
            // First launch: the nested bundle may be absent, which leaves trucks empty and
            // eventType 0.
            Bundle bundleExtra = getIntent().getBundleExtra("activity-form-key-data");
            if (bundleExtra != null) {
                ArrayList parcelableArrayList = bundleExtra.getParcelableArrayList("bundle-key-trucks");
                if (parcelableArrayList != null) {
                    this.trucks.addAll(parcelableArrayList);
                }
                this.eventType = bundleExtra.getInt("bundle-key-type-events", 0);
            }
        }
        // Only type 1 changes eventTypeText; other types leave that view with its layout text.
        if (this.eventType == 1) {
            ((Toolbar) getBinding().toolbarInclude.innerView).setTitle((int) R.string.engine_events);
            getBinding().eventTypeText.setText(getString(R.string.event_type_en));
        } else {
            ((Toolbar) getBinding().toolbarInclude.innerView).setTitle((int) R.string.malfunction_diagnostic_events_title);
        }
        // The lazy Boolean chooses the kilometre label when true and the miles label otherwise.
        getBinding().odometerUnitText.setText(((Boolean) this.isKmLazy.getValue()).booleanValue() ? R.string.odometer_km_short_en : R.string.odometer_miles_short_en);
        getBinding().eventsRecycler.setAdapter(getAdapter());
        // A home-as-up indicator id of 0 keeps the theme's default up arrow.
        setSupportActionBar((Toolbar) getBinding().toolbarInclude.innerView);
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
            supportActionBar.setHomeAsUpIndicator(0);
            supportActionBar.setHomeButtonEnabled(true);
        }
        // Both observers are bound to this activity's lifecycle, so they stop delivering once it
        // is destroyed.
        getViewModel().eventsData.observe(this, new ObserverAdapter(10, new LambdaAdapter(27, this)));
        getViewModel().resultData.observe(this, new ResultDispatcher(17, this));
    }

    @Override
    public final void onDestroy() {
        setResult(6931);
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Closes the base class's options dialog whenever the screen pauses.
        dismissOptionsDialog();
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        EventLogAdapter adapter = getAdapter();
        // Both lists start null and are filled only when the adapter has them, as copies, so later
        // adapter changes do not alter the saved snapshot.
        AdapterState adapterState = new AdapterState(null, null);
        if (adapter.getRows() != null) {
            ArrayList<ListRow> arrayList = new java.util.ArrayList<>(adapter.getRows());
            adapterState.rows = arrayList;
        }
        if (adapter.filteredRows != null) {
            ArrayList<ListRow> arrayList2 = new java.util.ArrayList<>(adapter.filteredRows);
            adapterState.filteredRows = arrayList2;
        }
        // The keys written here must match the ones onCreate reads back.
        bundle.putParcelable("EVENTS_LIST", adapterState);
        bundle.putBoolean("IS_CALL_LOAD_EVENTS_LIST", this.isCallLoadEvents);
        bundle.putBoolean("LOCK_CHECK_ERROR_UPLOAD_EVENTS", this.isLockCheckError);
        bundle.putBoolean("KEY_LOCK_CHECK_UPLOADED_EVENTS", this.isLockCheckUploaded);
        bundle.putInt("KEY_TYPE_EVENTS", this.eventType);
    }

    @Override
    public final void onDialogCancel(String str) {
        // Cancelling the upload dialog closes the screen; other dialog tags are ignored.
        if ("dialog-tag_events_upload".equals(str)) {
            finish();
        }
    }

    @Override
    public final void onServiceConnected(CoreService coreService, boolean z) {
        // Registers only for a connected, non-null service, then refreshes its timer and syncs
        // this screen with it.
        if (coreService != null && z) {
            coreService.setBluetoothCallback(this);
            coreService.setListener(this);
            coreService.refreshTimer();
            syncServiceState(coreService, false);
        }
    }
}
