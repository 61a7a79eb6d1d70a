/*
 * Bundles many small callbacks into one Function1 whose integer kind picks the behaviour run by
 * invoke. Database kinds receive an SQLiteConnection and write arg1 through an insert adapter held
 * by the owner in arg0. Observer kinds receive an emitted value and update UI state, badges or
 * live data. Kind 10 runs a multi-step event insert that numbers each event and queues it for
 * upload. Kind 15 builds rows and hands them to a nested kind 16 wrapper inside a blocking write
 * transaction. Each instance is immutable once built, so one wrapper can be invoked repeatedly
 * with the same captured arguments.
 */
package unnamed;

import androidx.room.util.SQLiteConnectionUtil;
import kotlin.jdk7.AutoCloseableKt;

import kotlin.jvm.functions.Function1;

import androidx.sqlite.SQLiteConnection;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.mivolix.ui.MivoLix;
import com.jalvomex.eld.databinding.FragmentFilesPreviewBinding;
import com.jalvomex.messenger.database.entity.Message;
import com.jalvomex.messenger.database.entity.ParticipantsSession;
import com.jalvomex.messenger.database.entity.UnsentMessageModel;

import eld.jalvomex.activityforms.host.ConnectHost;
import eld.jalvomex.backendapi.apiinterfaces.queueapiinterface.FlashQueueResponse;
import eld.jalvomex.database.EldRoomDatabase_Impl;
import eld.jalvomex.database.entity.CarrierEdits;
import eld.jalvomex.database.entity.CoDriver;
import eld.jalvomex.database.entity.EldEvent;
import eld.jalvomex.database.entity.EventSequence;
import eld.jalvomex.database.entity.InspectionReport;
import eld.jalvomex.database.entity.LoadBoard;
import eld.jalvomex.database.entity.Queue;
import eld.jalvomex.database.entity.Settings;
import eld.jalvomex.database.entity.StateFlag;
import eld.jalvomex.database.entity.Truck;
import eld.jalvomex.utilities.settings.SettingsVal;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;
import androidx.room.util.DBUtil;
import androidx.sqlite.SQLiteStatement;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import androidx.lifecycle.MutableLiveData;
import com.google.gson.JsonObject;

/**
 * The constructor is the only place kind, arg0 and arg1 are set; invoke casts both arguments to
 * the types its kind expects, so a wrong pairing fails with ClassCastException only when invoked,
 * not at construction.
 */
public final class CallbackWrapper implements Function1 {
    /**
     * Owner of the work for the chosen kind: a DAO, repository, activity host, adapter or view
     * model, depending on kind.
     */
    public final Object arg0;
    /**
     * Payload for the chosen kind, such as an entity, an array of entities or a list; kind 6
     * instead carries the badge adapter here.
     */
    public final Object arg1;
    /**
     * Selects the branch in invoke; values with no case (for example 7 or 18 to 20) fall through
     * and only return Unit.INSTANCE.
     */
    public final int kind;

    public CallbackWrapper(int n, Object obj, Object obj2) {
        this.kind = n;
        this.arg0 = obj;
        this.arg1 = obj2;
    }

    @Override
    public final Object invoke(Object o) {
        // Database insert kinds return null rather than Unit because their result is passed back
        // through DBUtil.performBlocking; kind 12 returns the new row id as a Long.
        switch (this.kind) {
            case 1:
                {
                    BorderCrossingRepository entity = (BorderCrossingRepository) this.arg0;
                    Queue[] queue = (Queue[]) this.arg1;
                    SQLiteConnection connection = (SQLiteConnection) o;
                    // Inserts the whole queue array on the connection Room supplies, so it runs
                    // within whatever transaction the caller opened.
                    entity.queueAdapter.insert(connection, queue);
                    return null;
                }
            case 2:
                {
                    CarrierEditsDao entity = (CarrierEditsDao) this.arg0;
                    CarrierEdits[] edits = (CarrierEdits[]) this.arg1;
                    SQLiteConnection connection = (SQLiteConnection) o;
                    entity.carrierEditsAdapter.insert(connection, edits);
                    return null;
                }
            case 3:
                {
                    CoDriverDao entity = (CoDriverDao) this.arg0;
                    CoDriver[] coDrivers = (CoDriver[]) this.arg1;
                    SQLiteConnection connection = (SQLiteConnection) o;
                    entity.coDriverAdapter.insert(connection, coDrivers);
                    return null;
                }
            case 4:
                {
                    ConnectHost host = (ConnectHost) this.arg0;
                    TruckEventViewModel listener = (TruckEventViewModel) this.arg1;
                    UiState resource = (UiState) o;
                    // Branches on the status ordinal: 0 handles loaded data, 1 shows an error, 2
                    // shows progress, 3 closes the progress dialog; any other ordinal throws
                    // NoWhenBranchMatchedException.
                    int ordinal = resource.status.ordinal();
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                if (ordinal != 3) {
                                    throw new kotlin.NoWhenBranchMatchedException();
                                }
                                // Closes the progress dialog by the same tag the status-2 branch
                                // is expected to open it with.
                                host.dismissDialogByTag("DialogProgress");
                            } else if (!host.getConnectionManager().isConnected()) {
                                host.showProgress(host.getString(com.jalvomex.eld.R.string.loading), false, false);
                            }
                        } else {
                            host.showMessage(host.getString(com.jalvomex.eld.R.string.error), resource.message, false);
                            // Error status still completes the listener so the waiting flow does
                            // not stay pending.
                            listener.complete();
                        }
                    } else {
                        Object data = resource.data;
                        if (data != null) {
                            // Only sync phases with ordinal 1 or 2 may navigate; other phases, and
                            // null data, just complete the listener.
                            int state = ((SyncStep) data).phase.ordinal();
                            if (state == 1 || state == 2) {
                                if (host.getConnectionManager().isConnected()) {
                                    Bundle extras = host.getIntent().getExtras();
                                    // Navigates to the default event screen only when the
                                    // launching intent carried either extra key, passing those
                                    // extras on as navigation arguments.
                                    if (extras != null && (extras.containsKey("activity-form-key-data")
                                            || extras.containsKey("event-info-service"))) {
                                        androidx.navigation.Navigation.findNavController(host, com.jalvomex.eld.R.id.nav_container)
                                                .navigate(com.jalvomex.eld.R.id.default_event, extras, null);
                                    }
                                } else {
                                    // When disconnected the listener is told instead of
                                    // navigating; complete is still called afterwards.
                                    listener.onNotConnected();
                                }
                            }
                        }
                        listener.complete();
                    }
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    UnidentifiedListAdapter badges = (UnidentifiedListAdapter) this.arg0;
                    TruckIndicatorsDialog checker = (TruckIndicatorsDialog) this.arg1;
                    List reports = (List) o;
                    // The badge changes only while inspection reports are required; with no driver id it
                    // reports no inspection required.
                    if (AppSettings.options != null && AppSettings.options.isRequiredInspectionReport()) {
                        // The driver's events are taken from the dialog's item list, filtered by
                        // driver id, and checked against the emitted reports to decide whether an
                        // inspection is due; the count field is always 0 here.
                        badges.setIndicator(IndicatorType.INSPECTION,
                                new IndicatorState(AppSettings.driver.getDriverId() != null
                                        ? InspectionReport.isInspectionDue(
                                                EldEvent.filterByDriver(checker.items, AppSettings.driver.getDriverId()), reports)
                                        : false, 0));
                    }
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    SettingsVal.Driver driver = (SettingsVal.Driver) this.arg0;
                    UnidentifiedListAdapter badges = (UnidentifiedListAdapter) this.arg1;
                    List events = (List) o;
                    IndicatorType type = IndicatorType.UNIDENTIFIED;
                    // Null or empty input clears the badge; a missing or empty driver with events
                    // present leaves the badge unchanged.
                    if (events != null && !events.isEmpty()) {
                        if (driver != null && !driver.isEmpty()) {
                            Calendar calendar = Calendar.getInstance(driver.getTimeZone());
                            // Truncates the calendar to midnight today in the driver's own time
                            // zone so the window starts at a day boundary.
                            calendar.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH), 0, 0, 0);
                            calendar.set(Calendar.MILLISECOND, 0);
                            // Window length depends on the country rule: 14 days for Canada, 7
                            // otherwise; for example at any hour on the 10th, a 7-day window
                            // starts at midnight on the 3rd.
                            calendar.add(Calendar.DAY_OF_MONTH, AppSettings.countryRule == Country.CAN ? -14 : -7);
                            Number number = driver.getDriverId();
                            // Unboxes the driver id; a non-empty driver is assumed to have one,
                            // otherwise longValue would throw.
                            long driverId = number.longValue();
                            long since = calendar.getTimeInMillis();
                            ArrayList pending = new ArrayList<>();
                            Iterator iterator = events.iterator();
                            while (iterator.hasNext()) {
                                Object event = iterator.next();
                                if (EldEvent.isVisibleToDriver(driverId, since, (EldEvent) event)) {
                                    pending.add(event);
                                }
                            }
                            // The badge is on when at least one event passes the visibility test
                            // and shows that count, for example 3 matching events give state
                            // (true, 3).
                            badges.setIndicator(type, new IndicatorState(!pending.isEmpty(), pending.size()));
                        }
                    } else {
                        badges.setIndicator(type, new IndicatorState(false, 0));
                    }
                    return Unit.INSTANCE;
                }
            case 8:
                {
                    RoomDatabaseWrapper dao = (RoomDatabaseWrapper) this.arg0;
                    Settings settings = (Settings) this.arg1;
                    SQLiteConnection connection = (SQLiteConnection) o;
                    dao.settingsAdapter.insert(connection, settings);
                    return null;
                }
            case 9:
                {
                    RoomDatabaseWrapper dao = (RoomDatabaseWrapper) this.arg0;
                    EldEvent[] events = (EldEvent[]) this.arg1;
                    SQLiteConnection connection = (SQLiteConnection) o;
                    dao.eldEventAdapter.insert(connection, events);
                    return null;
                }
            case 10:
                {
                    RoomDatabaseWrapper dao = (RoomDatabaseWrapper) this.arg0;
                    EldRoomDatabase_Impl db = dao.database;
                    // The caller's list is both input and output: on return it holds the inserted
                    // events with ids set, in the same order, and null entries removed.
                    List list = (AbstractList) this.arg1;
                    new BooleanHolder(false);
                    // Read once before the loop, so every event in this batch uses the same
                    // sequence rule even as rows are inserted.
                    boolean hasUnuploaded = dao.hasUnuploadedEvents();
                    if (!list.isEmpty()) {
                        try {
                            // Malfunction events are derived from the batch first; a failure there
                            // is logged and the inserts continue.
                            new MalfunctionEventManager(dao, null).addMalfunctionEvents(new UnidentifiedEventChecker(), list);
                        } catch (Exception e) {
                            FanOutLogTree logger = AppLogger.logger;
                            logger.info("EldEventDao");
                            logger.error(e);
                        }
                        ArrayList newEvents = new ArrayList<>();
                        for (EldEvent currEvent : (List<EldEvent>) list) {
                            if (currEvent == null) {
                                continue;
                            }
                            Long eldSequence;
                            // Only events with a truck and not of type 9 get a per-truck ELD
                            // sequence; the others keep a null one, which is also what their queue
                            // row gets.
                            if (currEvent.getTruckId() != null && !currEvent.isType9Event()) {
                                Long truckId = currEvent.getTruckId();
                                // Reads the truck row in a read-only blocking call to find the
                                // last ELD sequence issued for that truck.
                                Truck truck = (Truck) DBUtil.performBlocking(db, true, false, new EldEventLookup(15, truckId));
                                Long lastSequence;
                                if (truck != null) {
                                    lastSequence = truck.getEldSequence();
                                } else {
                                    lastSequence = null;
                                }
                                // Sequence is one past the truck's last, or 0 when the truck or
                                // its last sequence is missing; for example a last of 41 gives 42.
                                if (lastSequence == null) {
                                    eldSequence = 0L;
                                } else {
                                    eldSequence = lastSequence + 1L;
                                }
                                currEvent.setEldSequence(eldSequence);
                                Long eventTruckId = currEvent.getTruckId();
                                // Writes the new sequence back with the truck id in a blocking
                                // write transaction before the next event is processed, so two
                                // events for the same truck in one batch get consecutive numbers.
                                DBUtil.performBlocking(db, false, true, new EldEventQuery(eldSequence, eventTruckId, 9));
                            } else {
                                eldSequence = null;
                            }
                            // When unuploaded events existed, the oldest pending sequence is
                            // reused instead of drawing from the pool.
                            if (hasUnuploaded) {
                                currEvent.setEventSequence(dao.getOldestPendingSequence());
                            } else {
                                // Takes one pooled sequence and deletes it by id right after use
                                // so it is not handed out twice; an empty pool falls back to the
                                // oldest pending sequence.
                                EventSequence nextSeq = dao.takeEventSequence();
                                if (nextSeq != null) {
                                    currEvent.setEventSequence(nextSeq.getSequence());
                                    dao.deleteEventSequence(nextSeq.getId());
                                } else {
                                    currEvent.setEventSequence(dao.getOldestPendingSequence());
                                }
                            }
                            // The insert id is passed to the JSON builder explicitly because the
                            // event's own id is set only afterwards.
                            long eventId = dao.insertEvent(currEvent);
                            JsonObject jObj = EldEventDao.buildEventParams(currEvent, eventId);
                            JsonObject wrapper = new JsonObject();
                            // Queue payload has the form {"action":"add_eld_event","data":{...}},
                            // stored as a string with action type "add" for later upload.
                            wrapper.addProperty("action", "add_eld_event");
                            wrapper.add("data", jObj);
                            Queue queueItem = new Queue();
                            queueItem.setEldSequence(eldSequence);
                            queueItem.setCreateDate(System.currentTimeMillis());
                            queueItem.setActionType("add");
                            queueItem.setJson(wrapper.toString());
                            // The queue row copies both sequences so upload order can follow the
                            // event and ELD numbering.
                            queueItem.setEventSequence(currEvent.getEventSequence());
                            dao.insertQueue(queueItem);
                            currEvent.setId(eventId);
                            newEvents.add(currEvent);
                        }
                        // Flagging runs on the original list before it is cleared and refilled
                        // with the inserted events.
                        dao.flagUnidentifiedEvents(list);
                        list.clear();
                        list.addAll(newEvents);
                    }
                    return Unit.INSTANCE;
                }
            case 11:
                {
                    RoomDatabaseWrapper dao = (RoomDatabaseWrapper) this.arg0;
                    StateFlag[] flags = (StateFlag[]) this.arg1;
                    SQLiteConnection connection = (SQLiteConnection) o;
                    dao.stateFlagAdapter.insert(connection, flags);
                    return null;
                }
            case 12:
                {
                    RoomDatabaseWrapper dao = (RoomDatabaseWrapper) this.arg0;
                    EldEvent event = (EldEvent) this.arg1;
                    SQLiteConnection connection = (SQLiteConnection) o;
                    EldEventInsertAdapter adapter = dao.eldEventAdapter;
                    // INSERT OR ABORT binds all the listed columns; a constraint conflict aborts
                    // the statement and surfaces as an exception from step.
                    SQLiteStatement statement = connection.prepare("INSERT OR ABORT INTO `eld_event` (`id`,`driver_id`,`eventId`,`co_driver_id`,`truck_id`,`truck_vin`,`event_sequence`,`record_status`,`city`,`country`,`prov_state`,`distance_since_last_valid_coords`,`record_origin`,`event_type`,`event_code`,`timestamp`,`total_vehicle_miles`,`total_engine_hours`,`latitude`,`longitude`,`latitude_phone`,`longitude_phone`,`location_description`,`malfunction_diagnostic_code`,`comment`,`driver_certified`,`shipping_json`,`org_id`,`certified_date`,`trailer_json`,`eld_serial_number`,`delete_time`,`truck_number`,`eld_sequence`,`rejected_drivers`,`parent`,`ecmVin`,`workshift_beginning`,`workshift_end`,`logged_in_off_duty_ms`,`logged_in_on_duty_ms`,`off_duty_time_deferred_ms`,`duration`,`editorUserId`,`distance`,`heading`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
                    try {
                        adapter.bind(statement, event);
                        statement.step();
                    } catch (Throwable e) {
                        // Rethrows the original failure while closeFinally closes the statement,
                        // adding any close error as suppressed rather than replacing the first
                        // one.
                        try {
                            throw e;
                        } finally {
                            AutoCloseableKt.closeFinally(statement, e);
                        }
                    }
                    AutoCloseableKt.closeFinally(statement, null);
                    long insertedId;
                    // No changed rows yields -1; otherwise the id comes from last_insert_rowid on
                    // the same connection, so it refers to this insert.
                    if (SQLiteConnectionUtil.getTotalChangedRows(connection) == 0) {
                        insertedId = -1L;
                    } else {
                        SQLiteStatement rowIdStatement = connection.prepare("SELECT last_insert_rowid()");
                        try {
                            rowIdStatement.step();
                            insertedId = rowIdStatement.getLong(0);
                        } catch (Throwable e) {
                            try {
                                throw e;
                            } finally {
                                AutoCloseableKt.closeFinally(rowIdStatement, e);
                            }
                        }
                        AutoCloseableKt.closeFinally(rowIdStatement, null);
                    }
                    return insertedId;
                }
            case 13:
                {
                    RoomDatabaseWrapper dao = (RoomDatabaseWrapper) this.arg0;
                    List locations = (List) this.arg1;
                    // A null list is treated like an empty one and writes nothing.
                    if (locations != null) {
                        for (FlashQueueResponse.newLocation location : (List<FlashQueueResponse.newLocation>) locations) {
                            // Only locations with an event id and a non-empty description,
                            // country, state and city are stored; others are skipped silently.
                            if (location.getEventId() != null && location.getLocationDescription() != null && !location.getLocationDescription().isEmpty()
                                    && location.getCountry() != null && !location.getCountry().isEmpty() && location.getStateProv() != null
                                    && !location.getStateProv().isEmpty() && location.getCity() != null && !location.getCity().isEmpty()) {
                                Long id = location.getEventId();
                                String description = location.getLocationDescription();
                                String country = location.getCountry();
                                String state = location.getStateProv();
                                String city = location.getCity();
                                Double distance = location.getDistance();
                                String heading = location.getDirection();
                                // Each valid location is written in its own blocking write
                                // transaction, so one location's update does not depend on the
                                // others in the list.
                                DBUtil.performBlocking(dao.database, false, true,
                                        new BackgroundTask(description, country, state, city, heading, distance, id, 2));
                            }
                        }
                    }
                    return Unit.INSTANCE;
                }
            case 14:
                {
                    RoomDatabaseWrapper dao = (RoomDatabaseWrapper) this.arg0;
                    Queue[] queues = (Queue[]) this.arg1;
                    SQLiteConnection connection = (SQLiteConnection) o;
                    dao.queueAdapter.insert(connection, queues);
                    return null;
                }
            case 15:
                {
                    DatabaseHolder dao = (DatabaseHolder) this.arg0;
                    ArrayList sequenceNumbers = (ArrayList) this.arg1;
                    ArrayList sequences = new ArrayList<>();
                    int size = sequenceNumbers.size();
                    int i = 0;
                    // Wraps each Long sequence number in a new EventSequence row, keeping the
                    // input order; a null element leaves the sequence unset.
                    while (i < size) {
                        Object item = sequenceNumbers.get(i);
                        i++;
                        Long sequenceNumber = (Long) item;
                        EventSequence sequence = new EventSequence();
                        sequence.setSequence(sequenceNumber);
                        sequences.add(sequence);
                    }
                    // An empty input skips the database entirely; otherwise all rows are inserted
                    // in one write transaction through a nested kind-16 wrapper.
                    if (!sequences.isEmpty()) {
                        EventSequence[] sequenceArray = (EventSequence[]) sequences.toArray(new EventSequence[sequences.size()]);
                        DBUtil.performBlocking(dao.database, false, true, new CallbackWrapper(16, dao, sequenceArray));
                    }
                    return Unit.INSTANCE;
                }
            case 16:
                {
                    DatabaseHolder dao = (DatabaseHolder) this.arg0;
                    EventSequence[] sequences = (EventSequence[]) this.arg1;
                    SQLiteConnection connection = (SQLiteConnection) o;
                    // Inserts the sequence rows into the pool from which kind 10 later takes
                    // sequences.
                    dao.pool.insert(connection, sequences);
                    return null;
                }
            case 17:
                {
                    MivoLix fragment = (MivoLix) this.arg0;
                    FragmentFilesPreviewBinding binding = (FragmentFilesPreviewBinding) this.arg1;
                    String fileId = (String) o;
                    ArrayList files = fragment.files;
                    ArrayList matching = new ArrayList<>();
                    int size = files.size();
                    int i = 0;
                    while (i < size) {
                        Object item = files.get(i);
                        i++;
                        // Matches by comparing the message id's string form with the emitted id,
                        // so numeric and string ids compare equal.
                        if (String.valueOf(((FileItem) item).messageId).equals(fileId)) {
                            matching.add(item);
                        }
                    }
                    if (!matching.isEmpty()) {
                        RecyclerView.Adapter adapter = binding.vpGallery.getAdapter();
                        if (adapter != null) {
                            // Only the first match is refreshed, at the position indexOf finds for
                            // it in the fragment's list; no adapter means no refresh.
                            adapter.notifyItemChanged(fragment.files.indexOf(matching.get(0)));
                        }
                    }
                    return Unit.INSTANCE;
                }
            case 21:
                {
                    BaseViewModel holder = (InspectionViewModel) this.arg0;
                    MutableLiveData liveData = (androidx.lifecycle.MediatorLiveData) this.arg1;
                    List items = (List) o;
                    HosDataSourceModel state = holder.settingsModel;
                    // Fails fast on a null emission before the copy is built, so a null list never
                    // reaches the published model.
                    Intrinsics.checkNotNull(items);
                    // Stores the copied data model on the DOT inspection view model and publishes it;
                    // copy mask 223 replaces only the odometer-at-midnight events (BaseViewModel).
                    liveData.setValue(holder.settingsModel = HosDataSourceModel.copy(state, null, null, null, null, null, items, null, 223));
                    // Leaves the switch and returns Unit.INSTANCE from the shared return after the
                    // live data is set.
                    break;
                }
            case 22:
                {
                    IftaRepository2 repository = (IftaRepository2) this.arg0;
                    Queue[] queues = (Queue[]) this.arg1;
                    SQLiteConnection connection = (SQLiteConnection) o;
                    repository.queueAdapter.insert(connection, queues);
                    return null;
                }
            case 23:
                {
                    InspectionRepository repository = (InspectionRepository) this.arg0;
                    Queue[] queues = (Queue[]) this.arg1;
                    SQLiteConnection connection = (SQLiteConnection) o;
                    repository.queueAdapter.insert(connection, queues);
                    return null;
                }
            case 24:
                {
                    LoadBoardDao dao = (LoadBoardDao) this.arg0;
                    LoadBoard[] boards = (LoadBoard[]) this.arg1;
                    SQLiteConnection connection = (SQLiteConnection) o;
                    dao.helper.insert(connection, boards);
                    return null;
                }
            case 25:
                {
                    UnsentMessageDao dao = (UnsentMessageDao) this.arg0;
                    List items = (List) this.arg1;
                    SQLiteConnection connection = (SQLiteConnection) o;
                    ((EldEventInsertAdapter) dao.messagesAdapter).insert(connection, items);
                    break;
                }
            case 26:
                {
                    UnsentMessageDao dao = (UnsentMessageDao) this.arg0;
                    Message message = (Message) this.arg1;
                    SQLiteConnection connection = (SQLiteConnection) o;
                    ((EldEventInsertAdapter) dao.messagesAdapter).insert(connection, message);
                    return null;
                }
            case 27:
                {
                    UnsentMessageDao dao = (UnsentMessageDao) this.arg0;
                    UnsentMessageModel model = (UnsentMessageModel) this.arg1;
                    SQLiteConnection connection = (SQLiteConnection) o;
                    ((EldEventInsertAdapter) dao.insertAdapter).insert(connection, model);
                    return null;
                }
            case 28:
                {
                    UnsentMessageDao dao = (UnsentMessageDao) this.arg0;
                    ParticipantsSession session = (ParticipantsSession) this.arg1;
                    SQLiteConnection connection = (SQLiteConnection) o;
                    ((EldEventInsertAdapter) dao.participantsSessionAdapter).insert(connection, session);
                    return null;
                }
        }
        // Shared result for observer kinds and for any kind with no matching case.
        return Unit.INSTANCE;
    }
}
