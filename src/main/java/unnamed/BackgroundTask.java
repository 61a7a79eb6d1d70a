/*
 * Bundles seven untyped argument slots with an integer kind, and the kind picks what the object
 * does when invoked or run. invoke handles four behaviours. Kind 0 writes a loaded truck's details
 * into four TextViews of TruckSettingsFragment. Kind 1 counts days with events and sets the
 * certification indicator of an UnidentifiedListAdapter. Kind 2 updates the location columns of
 * one eld_event row through a SQLiteConnection. Every other kind writes several entity lists
 * through ReactionTask blocks. run serves only kind 4, exporting the log folder. Any throwable
 * from invoke is rethrown unchanged through sneakyThrow, so callers see the original exception
 * type.
 */
package unnamed;

import androidx.room.util.DBUtil;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import android.view.View;
import android.widget.TextView;

import com.jalvomex.eld.R;

import eld.jalvomex.database.EldRoomDatabase_Impl;
import eld.jalvomex.database.entity.BorderCrossingEvent;
import eld.jalvomex.database.entity.DaySummary;
import eld.jalvomex.database.entity.EldEvent;
import eld.jalvomex.database.entity.Ifta;
import eld.jalvomex.database.entity.InspectionReport;
import eld.jalvomex.database.entity.Truck;
import eld.jalvomex.utilities.settings.SettingsVal;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class BackgroundTask implements Function1, Runnable {
    /**
     * Selects the branch in invoke or run; the meaning of arg1 to arg7 depends entirely on this
     * value.
     */
    public final int kind;

    /**
     * Argument slots are stored as given and cast per kind inside invoke, so a wrong type only
     * fails there with a ClassCastException.
     */
    public final Object arg1;

    public final Object arg2;

    public final Object arg3;

    public final Object arg4;

    public final Object arg5;

    public final Object arg6;

    public final Object arg7;

    /** Kind 4 (the push service's log request): a task with no arguments, run on an executor. */
    public BackgroundTask(int i) {
        // run reads no arguments, so all seven slots stay null.
        this(null, null, null, null, null, null, null, i);
    }

    /**
     * Kind 4: a log request pushed by the server uploads the app's log folder the way the
     * settings screen's "upload logs" does (ExportCallable kind 0, without queued records); with no
     * "Log" folder nothing is sent.
     */
    @Override
    public final void run() {
        // Only kind 4 has a run behaviour; any other kind fails immediately instead of running one
        // of the invoke branches.
        if (this.kind != 4) {
            throw new IllegalStateException("No background run of kind " + this.kind);
        }
        AppDiagnostics diagnostics = new AppDiagnostics(15);
        // diagnostics.primary is used as the parent path, and the folder named "Log" beneath it is
        // the one exported.
        java.io.File logDir = new java.io.File((String) diagnostics.primary, "Log");
        if (logDir.exists()) {
            // call() runs directly on the thread executing run, so the export blocks that thread;
            // its return value is ignored.
            new ExportCallable(diagnostics, null, logDir, 0).call();
        }
    }

    /**
     * Argument order maps obj to arg1 through obj7 to arg7, with the kind passed last.
     */
    public BackgroundTask(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, Object obj7, int i) {
        this.kind = i;
        this.arg1 = obj;
        this.arg2 = obj2;
        this.arg3 = obj3;
        this.arg4 = obj4;
        this.arg5 = obj5;
        this.arg6 = obj6;
        this.arg7 = obj7;
    }

    @Override
    public final Object invoke(Object obj) {
        // The whole dispatch sits inside one try, so checked exceptions from any branch reach the
        // catch and are rethrown as they are.
        try {
            int i = this.kind;
            // Branches that fall out of the switch return Unit; only kind 2 returns null instead.
            Unit unit = Unit.INSTANCE;
            Object arg7 = this.arg7;
            Object arg6 = this.arg6;
            Object arg5 = this.arg5;
            Object arg4 = this.arg4;
            Object arg3 = this.arg3;
            Object arg2 = this.arg2;
            Object arg1 = this.arg1;
            switch (i) {
                case 0:
                    // Slot layout for kind 0: four target views, the fragment that supplies
                    // strings and context, and two refs. The elements of the two refs are passed
                    // as the first two format arguments to every HTML string.
                    TextView licenseView = (TextView) arg1;
                    TextView fuelTypeView = (TextView) arg2;
                    TextView pt30View = (TextView) arg3;
                    TextView truckNumberView = (TextView) arg4;
                    TruckSettingsFragment fragment = (TruckSettingsFragment) arg5;
                    Ref.ObjectRef support = (Ref.ObjectRef) arg6;
                    Ref.ObjectRef tru = (Ref.ObjectRef) arg7;
                    UiState truckResource = (UiState) obj;

                    // A null resource throws here before any view is touched.
                    Intrinsics.checkNotNullParameter(truckResource, "truckResource");
                    ResourceStatus loadStatus = truckResource.status;
                    ResourceStatus loadStatus2 = ResourceStatus.SUCCESS;
                    // Views are filled only on success with non-null data. Success with null data
                    // falls through to the error check, which leaves every view as it was.
                    if ((loadStatus == loadStatus2) && truckResource.data != null) {
                        Truck truck = (Truck) truckResource.data;
                        String truckNumber = truck.getTruckNumber();
                        Intrinsics.checkNotNullExpressionValue(truckNumber, "getTruckNumber(...)");
                        // An empty truck number hides the number line. The other lines are still
                        // evaluated independently below.
                        if (truckNumber.length() > 0) {
                            truckNumberView.setVisibility(View.VISIBLE);
                            String licenseText = "";
                            String licenseFormat = fragment.getString(R.string.truck_license_for_settings_html);
                            // Without a plate, licenseText stays empty, so the fourth placeholder
                            // of the number line renders as nothing.
                            if (truck.hasLicensePlate()) {
                                Intrinsics.checkNotNull(licenseFormat);
                                licenseText = String.format(licenseFormat, Arrays.copyOf(new Object[]{support.element, truck.getLicensePlate()}, 2));
                            }
                            String numberFormat = fragment.getString(R.string.truck_number_for_settings_html);
                            Intrinsics.checkNotNull(numberFormat);
                            // Arguments are passed in placeholder order: support, tru, truck
                            // number, then the preformatted license text.
                            String numberText = String.format(numberFormat, Arrays.copyOf(new Object[]{support.element, tru.element, truck.getTruckNumber(), licenseText}, 4));
                            truckNumberView.setText(TruckSettingsFragment.spanned(numberText));
                        } else {
                            truckNumberView.setVisibility(View.GONE);
                        }
                        // The info line appears if any one of make, model or year exists; missing
                        // parts become empty strings rather than "null".
                        if (truck.hasMake() || truck.hasModel() || truck.hasModelYear()) {
                            String make = truck.getMake();
                            if (make == null) {
                                make = "";
                            }
                            String model = truck.getModel();
                            if (model == null) {
                                model = "";
                            }
                            String modelYear = truck.getModelYear();
                            if (modelYear == null) {
                                modelYear = "";
                            }
                            licenseView.setVisibility(View.VISIBLE);
                            // The info line is made visible but keeps its old text when
                            // support.element is empty.
                            if (((CharSequence) support.element).length() > 0) {
                                String infoFormat = fragment.getString(R.string.truck_info_html);
                                Intrinsics.checkNotNullExpressionValue(infoFormat, "getString(...)");
                                String infoText = String.format(infoFormat, Arrays.copyOf(new Object[]{support.element, tru.element, make, model, modelYear}, 5));
                                licenseView.setText(TruckSettingsFragment.spanned(infoText));
                            }
                        } else {
                            licenseView.setVisibility(View.GONE);
                        }
                        String vin = truck.getVin();
                        if (vin == null) {
                            vin = "";
                        }
                        String fuelType = truck.getFuelType();
                        if (fuelType == null) {
                            fuelType = "";
                        }
                        fuelTypeView.setVisibility(View.VISIBLE);
                        // Chooses among four layouts. With a VIN and a fuel type, both lines are
                        // joined by "<br/>". With only one, that line alone is shown. With
                        // neither, the view is hidden after having just been made visible.
                        if (vin.length() > 0 && fuelType.length() > 0) {
                            fuelTypeView.setText(TruckSettingsFragment.spanned(fragment.getString(R.string.truck_vin_html, support.element, tru.element, vin) + "<br/>" + fragment.getString(R.string.truck_fuel_html, support.element, tru.element, fuelType)));
                        } else if (fuelType.length() > 0) {
                            fuelTypeView.setText(TruckSettingsFragment.spanned(fragment.getString(R.string.truck_fuel_html, support.element, tru.element, fuelType)));
                        } else if (vin.length() > 0) {
                            fuelTypeView.setText(TruckSettingsFragment.spanned(fragment.getString(R.string.truck_vin_html, support.element, tru.element, vin)));
                        } else {
                            fuelTypeView.setVisibility(View.GONE);
                        }
                        String eldSerialNumber = truck.getEldSerialNumber();
                        // Each break leaves the whole switch, so a successful load never reaches
                        // the ERROR branch below.
                        if (eldSerialNumber != null && eldSerialNumber.length() != 0) {
                            pt30View.setVisibility(View.VISIBLE);
                            pt30View.setText(TruckSettingsFragment.spanned(fragment.getString(R.string.pt30_mac_html, support.element, tru.element, truck.getEldSerialNumber())));
                            break;
                        } else {
                            pt30View.setVisibility(View.GONE);
                            break;
                        }
                    }
                    // On ERROR the three detail views are hidden and the error text goes into the
                    // truck number view. Other statuses leave all views unchanged.
                    if (loadStatus == ResourceStatus.ERROR) {
                        licenseView.setVisibility(View.GONE);
                        fuelTypeView.setVisibility(View.GONE);
                        pt30View.setVisibility(View.GONE);
                        truckNumberView.setText(truckResource.getMessage(fragment.requireContext()));
                        break;
                    }
                    break;
                case 1:
                    // Slot layout for kind 1: the dialog, the current driver, the helper that
                    // builds day maps, the adapter whose indicator is set, a calendar, the day
                    // formatter, and the formatted day to exclude.
                    TruckIndicatorsDialog dialog = (TruckIndicatorsDialog) arg1;
                    SettingsVal.Driver driver = (SettingsVal.Driver) arg2;
                    LocaleContextWrapper timeAdapter = (LocaleContextWrapper) arg3;
                    UnidentifiedListAdapter unidentifiedListAdapter = (UnidentifiedListAdapter) arg4;
                    Calendar calendar = (Calendar) arg5;
                    SimpleDateFormat simpleDateFormat = (SimpleDateFormat) arg6;
                    String skipDay = (String) arg7;

                    List list = (List) obj;
                    long defaultState = TruckIndicatorsDialog.DEFAULT_STATE;
                    // A null or empty event list leaves both the dialog's items and the indicator
                    // untouched.
                    if (list != null && !list.isEmpty()) {
                        // The dialog keeps its own copy of the full, unfiltered list.
                        dialog.items = new ArrayList(list);
                        // All later steps see only the events belonging to this driver's id.
                        List<EldEvent> filterByDriver = EldEvent.filterByDriver(list, driver.getDriverId());
                        HashMap hashMap = new HashMap();
                        // Events picked by LocaleContextWrapper.collectUnassignedEvents are grouped by formatted
                        // day; the day equal to skipDay is left out.
                        LinkedList events = LocaleContextWrapper.collectUnassignedEvents(calendar, (ArrayList) filterByDriver, TruckIndicatorsDialog.OPENED_AT_MILLIS);
                        if (!events.isEmpty()) {
                            hashMap.clear();
                            Iterator it = events.iterator();
                            while (it.hasNext()) {
                                EldEvent eldEvent = (EldEvent) it.next();
                                // Each event's timestamp is turned into a day key with the
                                // supplied formatter, so events share a bucket when their
                                // formatted strings match.
                                String day = simpleDateFormat.format(new Date(eldEvent.getTimestamp()));
                                if (!Intrinsics.areEqual(day, skipDay)) {
                                    // Either appends to that day's existing list or starts a
                                    // one-element mutable list for a new day.
                                    if (hashMap.containsKey(day) && hashMap.get(day) != null) {
                                        List dayEvents = (List) hashMap.get(day);
                                        Intrinsics.checkNotNull(dayEvents);
                                        dayEvents.add(eldEvent);
                                    } else {
                                        hashMap.put(day, CollectionsKt.mutableListOf(new EldEvent[]{eldEvent}));
                                    }
                                }
                            }
                        }
                        // Days already present from collectUnassignedEvents take priority; buildDailyEventMap results
                        // only fill in the other days.
                        Map<String, List<EldEvent>> byDay = timeAdapter.buildDailyEventMap(driver, filterByDriver);
                        if (!byDay.isEmpty()) {
                            Iterator it2 = hashMap.keySet().iterator();
                            while (it2.hasNext()) {
                                String key = (String) it2.next();
                                // Removing keys changes the map returned by buildDailyEventMap
                                // itself, and that map is also read afterwards.
                                byDay.remove(key);
                            }
                            hashMap.putAll(byDay);
                        }
                        // This is checked after the overlapping days are removed, so it is true
                        // when buildDailyEventMap added no new days.
                        boolean empty = byDay.keySet().isEmpty();
                        // Only the number of distinct day keys is used later. The sort by
                        // KeyComparator affects ordering, not the count. Example: collected days A
                        // and B plus built days B and C give three keys, so size is 3.
                        List<String> emptyList = hashMap.isEmpty() ? new ArrayList<>() : CollectionsKt.toMutableList(MapsKt.toMap(CollectionsKt.sortedWith(MapsKt.toList(hashMap), new KeyComparator(20))).keySet());
                        boolean pending = true;
                        // The indicator is pending unless findActiveEvent returns null and no extra
                        // days came from buildDailyEventMap; it also needs truckAvailable.
                        if (timeAdapter.findActiveEvent(driver, filterByDriver) == null && empty) {
                            pending = false;
                        }
                        int size = emptyList.size();
                        // The flag combines the dialog's truckAvailable with pending. The count is
                        // the number of distinct days found.
                        IndicatorState indicatorState = new IndicatorState(dialog.truckAvailable && pending, size);
                        unidentifiedListAdapter.setIndicator(IndicatorType.CERTIFICATION, indicatorState);
                    }
                    break;
                case 2:
                    // Slot layout for kind 2: the six column values in statement order, then the
                    // row id. Any of them may be null.
                    String locationDescription = (String) arg1;
                    String country = (String) arg2;
                    String provState = (String) arg3;
                    String city = (String) arg4;
                    String heading = (String) arg5;
                    Double distance = (Double) arg6;
                    Long id = (Long) arg7;
                    // The statement is closed in the finally block even when binding or step
                    // throws, so the prepared statement is never left open.
                    SQLiteStatement statementExecutor = ((SQLiteConnection) obj).prepare("UPDATE eld_event SET location_description=?, country=?, prov_state=?, city=?, heading=?, distance=? WHERE id=?");
                    try {
                        // Parameter indexes are 1-based and follow the placeholder order of the
                        // SQL. A null value binds SQL NULL instead of text or a number.
                        if (locationDescription == null) {
                            statementExecutor.bindNull(1);
                        } else {
                            statementExecutor.bindText(1, locationDescription);
                        }
                        if (country == null) {
                            statementExecutor.bindNull(2);
                        } else {
                            statementExecutor.bindText(2, country);
                        }
                        if (provState == null) {
                            statementExecutor.bindNull(3);
                        } else {
                            statementExecutor.bindText(3, provState);
                        }
                        if (city == null) {
                            statementExecutor.bindNull(4);
                        } else {
                            statementExecutor.bindText(4, city);
                        }
                        if (heading == null) {
                            statementExecutor.bindNull(5);
                        } else {
                            statementExecutor.bindText(5, heading);
                        }
                        if (distance == null) {
                            statementExecutor.bindNull(6);
                        } else {
                            statementExecutor.bindDouble(6, distance);
                        }
                        // A null id binds NULL, and "id=NULL" matches no row, so nothing is
                        // updated.
                        if (id == null) {
                            statementExecutor.bindNull(7);
                        } else {
                            statementExecutor.bindLong(7, id);
                        }
                        // A single step executes the UPDATE. No result rows are read.
                        statementExecutor.step();
                    } finally {
                        statementExecutor.close();
                    }
                    return null;
                default:
                    // Slot layout for the bulk branch: the database holder, then lists of trucks,
                    // events, day summaries, border crossings, inspection reports and IFTA
                    // records. eventList must be non-null; the other lists may be null or empty
                    // and are then skipped.
                    DatabaseHolder holder = (DatabaseHolder) arg1;
                    EldRoomDatabase_Impl db = holder.database;
                    List truckList = (List) arg2;
                    ArrayList eventList = (ArrayList) arg3;
                    List summaryList = (List) arg4;
                    List borderList = (List) arg5;
                    List reportList = (List) arg6;
                    List iftaList = (List) arg7;
                    SQLiteConnection batchDataProcessor = (SQLiteConnection) obj;
                    // Each non-empty list is converted to an array and written in its own
                    // performBlocking call, with the read-only flag false and the transaction flag
                    // true. Writes happen in a fixed order: trucks, events, summaries, border
                    // crossings, reports, IFTA.
                    if (truckList != null && !truckList.isEmpty()) {
                        Truck[] trucks = (Truck[]) truckList.toArray(new Truck[truckList.size()]);
                        DBUtil.performBlocking(db, false, true, new ReactionTask(5, holder, trucks));
                    }
                    if (!eventList.isEmpty()) {
                        EldEvent[] eldEvents = (EldEvent[]) eventList.toArray(new EldEvent[eventList.size()]);
                        DBUtil.performBlocking(db, false, true, new ReactionTask(13, holder, eldEvents));
                    }
                    if (summaryList != null && !summaryList.isEmpty()) {
                        DaySummary[] summaries = (DaySummary[]) summaryList.toArray(new DaySummary[summaryList.size()]);
                        DBUtil.performBlocking(db, false, true, new ReactionTask(10, holder, summaries));
                    }
                    if (borderList != null && !borderList.isEmpty()) {
                        BorderCrossingEvent[] borderEvents = (BorderCrossingEvent[]) borderList.toArray(new BorderCrossingEvent[borderList.size()]);
                        DBUtil.performBlocking(db, false, true, new ReactionTask(6, holder, borderEvents));
                    }
                    if (reportList != null && !reportList.isEmpty()) {
                        InspectionReport[] reports = (InspectionReport[]) reportList.toArray(new InspectionReport[reportList.size()]);
                        DBUtil.performBlocking(db, false, true, new ReactionTask(8, holder, reports));
                    }
                    if (iftaList != null && !iftaList.isEmpty()) {
                        Ifta[] iftas = (Ifta[]) iftaList.toArray(new Ifta[iftaList.size()]);
                        DBUtil.performBlocking(db, false, true, new ReactionTask(9, holder, iftas));
                    }
            }
            return unit;
        } catch (Throwable thrown) {
            // sneakyThrow never returns normally; the throw keyword only satisfies the compiler's
            // flow analysis.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (e.g. from closing the statement) without wrapping them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable propagates without
        // wrapping. Declaring RuntimeException as the return type lets callers write throw.
        throw (T) thrown;
    }
}
