/*
 * Runs small jobs for an ELD app's database, UI and settings. Some jobs write a driver's logout
 * events and post the result to a view model. Others format a picker date off the UI thread and
 * show it, search company drivers by text, load one event by id, record a change in diagnostic
 * trouble codes (DTC) as an event, or flush an observer's pending events. Shared state includes
 * the view model's started flag, which picks the write path, and the observer's flushingEvents
 * guard. The date job depends on call order: kind 5 formats on an executor, then posts a new kind
 * 6 instance that sets the text on the UI thread.
 */
package unnamed;

import androidx.room.util.DBUtil;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.os.StrictMode;
import android.util.Log;
import android.util.Size;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.firebase.messaging.FirebaseMessaging;

import eld.jalvomex.database.EldRoomDatabase;
import eld.jalvomex.database.entity.EldEvent;
import eld.jalvomex.database.entity.User;
import eld.jalvomex.utilities.settings.DTCModel;
import eld.jalvomex.utilities.settings.SettingsVal;

import java.text.Format;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicBoolean;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.MutableLiveData;
import kotlin.Unit;

/**
 * One Runnable for many small tasks. taskKind picks the branch in run, and target and payload are
 * cast to the types that branch expects, so a wrong pairing fails with ClassCastException only
 * when the task runs. Any kind without its own case falls to the default branch, which flushes
 * pending events.
 */
public final /* synthetic */ class NonFatalRecord implements Runnable {
    /**
     * Only 3, 4, 5, 6, 14, 25 and 28 have their own case; every other value, including negatives,
     * reaches the default flush.
     */
    public final /* synthetic */ int taskKind;
    /**
     * Depending on the kind, this is a view model, a thread factory, a picker view, a LiveData, a
     * boxed event id or a tracker observer; payload is the argument that case needs.
     */
    public final /* synthetic */ Object target;
    public final /* synthetic */ Object payload;

    /**
     * Stores its arguments without checks, so a null or mismatched object only fails when run
     * executes.
     */
    public /* synthetic */ NonFatalRecord(final int taskKind, final Object target, final Object payload) {
        this.taskKind = taskKind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (this.taskKind) {
            case 3: {
                final LoadingViewModel eventSyncTask = (LoadingViewModel)this.target;
                final LogoutRequest logoutRequest = (LogoutRequest)this.payload;
                final EldRoomDatabase instance = EldRoomDatabase.getInstance();
                final EldEventDao settingsDao = instance.getSettingsDao();
                // Starts empty, so a request that collects no events reaches the "Event canceled"
                // branch without touching the database.
                AbstractList events = new ArrayList();
                try {
                    // collectEvents must run before events, truck and drivers are read below.
                    logoutRequest.collectEvents(settingsDao);
                    if (!logoutRequest.events.isEmpty()) {
                        events = new ArrayList(logoutRequest.events);
                        SettingsVal.Truck truck = logoutRequest.truck;
                        // With no device address, the truck is rebuilt from the active driver's
                        // first stored event; driverNumber 1 picks drivers[0], and any other value
                        // picks drivers[1].
                        if (!truck.hasDeviceAddress()) {
                            final SettingsVal.Driver driver;
                            if (logoutRequest.driverNumber == 1) {
                                driver = logoutRequest.drivers[0];
                            }
                            else {
                                driver = logoutRequest.drivers[1];
                            }
                            final EldEvent firstEvent = settingsDao.getFirstEvent(driver.getDriverId());
                            // If there is no stored event, or it is empty, the original truck is
                            // kept.
                            if (firstEvent != null && !firstEvent.isEmpty()) {
                                truck = new SettingsVal.Truck(firstEvent.buildTruckSettings());
                            }
                        }
                        // Generated logout events replace the copied list only when the truck is
                        // non-empty and the clock is not flagged wrong; otherwise the request's
                        // own events are written.
                        if (!truck.isEmpty() && !AppSettings.isWrongTime) {
                            events = LogoutHelper.buildLogoutEvents(settingsDao, truck, logoutRequest);
                        }
                    }
                    if (events.isEmpty()) {
                        eventSyncTask.started = false;
                        ((MutableLiveData) eventSyncTask.errorState).postValue(UiState.error(new ArrayList<>(), "Event canceled"));
                        return;
                    }
                    // When started is false, every event is written; when it is true, only
                    // non-null events whose duty status is code 12 are written.
                    if (!eventSyncTask.started) {
                        settingsDao.updateEvents(events);
                    }
                    else {
                        final ArrayList specialEvents = new ArrayList();
                        final Iterator iterator2 = events.iterator();
                        while (iterator2.hasNext()) {
                            final Object next = iterator2.next();
                            final EldEvent eldEvent = (EldEvent)next;
                            if (eldEvent != null && eldEvent.isDutyStatusCode12()) {
                                specialEvents.add(next);
                            }
                        }
                        // Even when this filtered subset is all that was written, the success
                        // branch below still posts the full events list.
                        settingsDao.updateEvents(specialEvents);
                    }
                }
                catch (final Exception e) {
                    // Every failure clears started and posts an error carrying the exception
                    // message, which may be null.
                    AppLogger.logError(e);
                    eventSyncTask.started = false;
                    final MutableLiveData result = eventSyncTask.errorState;
                    final String message = e.getMessage();
                    result.postValue(UiState.error(new ArrayList<>(), message));
                    return;
                }
                // started is cleared on each of the three exits (empty, failure and success), so
                // the flag never stays set after this task.
                eventSyncTask.started = false;
                ((MutableLiveData) eventSyncTask.errorState).postValue(UiState.successWith(events));
                return;
            }
            case 4: {
                final NumberedThreadFactory threadFactory = (NumberedThreadFactory)this.target;
                final Runnable runnable = (Runnable)this.payload;
                // Runs on the thread that executes the wrapped runnable, so the priority and
                // policy apply there; a null policy leaves that thread's existing StrictMode
                // policy in place.
                android.os.Process.setThreadPriority(threadFactory.priority);
                final StrictMode.ThreadPolicy policy = threadFactory.policy;
                if (policy != null) {
                    StrictMode.setThreadPolicy(policy);
                }
                runnable.run();
                return;
            }
            case 5: {
                final DateTimePickerView dateTimePickerView = (DateTimePickerView)this.target;
                final ExecutorService executorService = (ExecutorService)this.payload;
                // Runs on the executor thread; checkNotNull throws NullPointerException if the
                // format or calendar was never set.
                final Format dateFormat = dateTimePickerView.dateFormat;
                Intrinsics.checkNotNull(dateFormat);
                final Calendar calendar = dateTimePickerView.calendar;
                Intrinsics.checkNotNull(calendar);
                // The format receives epoch milliseconds as a Long, which date formats such as
                // SimpleDateFormat accept.
                final String formatted = dateFormat.format(calendar.getTimeInMillis());
                // replace localized day-period markers with AM/PM
                final String localized = formatted != null && formatted.length() != 0
                        ? kotlin.text.StringsKt.replace(kotlin.text.StringsKt.replace(kotlin.text.StringsKt.replace(kotlin.text.StringsKt.replace(formatted, "\u0434\u043f", "AM", false), "\u0414\u041f", "AM", false), "\u043f\u043f", "PM", false), "\u041f\u041f", "PM", false)
                        : formatted;
                // post queues kind 6 on the view's UI thread, because TextView may only be changed
                // there.
                dateTimePickerView.post(new NonFatalRecord(6, dateTimePickerView, localized));
                // shutdown lets work already queued finish but refuses new tasks, so each executor
                // serves one formatting pass.
                executorService.shutdown();
                return;
            }
            case 6: {
                final DateTimePickerView dateTimePickerView2 = (DateTimePickerView)this.target;
                final String s = (String)this.payload;
                final TextView clickView = dateTimePickerView2.clickView;
                Intrinsics.checkNotNull(clickView);
                clickView.setText((CharSequence)s);
                return;
            }
            case 14: {
                final MutableLiveData liveData = (MutableLiveData)this.target;
                final String value = (String)this.payload;
                final CompanyDriverDao carrierEditsDao = EldRoomDatabase.getInstance().getCarrierEditsDao();
                // The driver list is queried once to test for emptiness and again to iterate; when
                // it is empty nothing is posted, and the LiveData keeps its last value.
                if (!((List)DBUtil.performBlocking(carrierEditsDao.database, true, false, new EldDatabaseTask(16))).isEmpty()) {
                    final LinkedList list = new LinkedList();
                    final Iterator iterator3 = ((List)DBUtil.performBlocking(carrierEditsDao.database, true, false, new EldDatabaseTask(16))).iterator();
                    while (iterator3.hasNext()) {
                        final User.CompanyDriver companyDriver = (User.CompanyDriver)iterator3.next();
                        // Throws NullPointerException if the search text is null; the text is
                        // lowercased and trimmed again for every driver.
                        final String trim = value.toLowerCase().trim();
                        final String firstName = companyDriver.getFirstName();
                        // A null login name stays empty and, like a null first or last name, can
                        // only match empty search text.
                        String s3 = "";
                        String lowerCase;
                        if (firstName != null) {
                            lowerCase = companyDriver.getFirstName().toLowerCase().trim();
                        }
                        else {
                            lowerCase = "";
                        }
                        String lowerCase2;
                        if (companyDriver.getLastName() != null) {
                            lowerCase2 = companyDriver.getLastName().toLowerCase().trim();
                        }
                        else {
                            lowerCase2 = "";
                        }
                        if (companyDriver.getLoginName() != null) {
                            s3 = companyDriver.getLoginName().toLowerCase().trim();
                        }
                        // This is a substring match on any of the three names; for example, "jo"
                        // matches first name "John", and empty text matches every driver.
                        if (lowerCase.contains(trim) || lowerCase2.contains(trim) || s3.contains(trim)) {
                            list.add(companyDriver.getUserId());
                        }
                    }
                    // Matching user ids are posted in query order, and a driver is added once even
                    // if several of its names match.
                    liveData.postValue(UiState.successWith(new ArrayList<>(list)));
                }
                return;
            }
            case 25: {
                final Long eventId = (Long)this.target;
                final ViewState2 viewState2 = (ViewState2)this.payload;
                // A blocking read of one event by id; postValue then hands the result to observers
                // from this background thread.
                final EldEvent event = (EldEvent)DBUtil.performBlocking(((RoomDatabaseWrapper)EldRoomDatabase.getInstance().getSettingsDao()).database, true, false, new EldEventLookup(19, eventId));
                viewState2.emptyState.postValue(event);
                return;
            }
            case 28: {
                final EldTrackerObserver eldTrackerObserver = (EldTrackerObserver)this.target;
                final DtcReport dtcStatus = (DtcReport)this.payload;
                final AppDatabase settingsStore = eldTrackerObserver.settingsStore;
                final SettingKey lastDtcCodes = SettingKey.LAST_DTC_CODES;
                // The last saved DTC snapshot, used to skip logging codes that have not changed.
                final DTCModel dtcModel = (DTCModel)settingsStore.getObject(lastDtcCodes, DTCModel.class);
                final SettingsVal.Truck truck = AppSettings.truck;
                final SettingsVal.Driver driver = new SettingsVal.Driver(AppSettings.driver);
                // Without a non-empty truck, nothing is saved or logged.
                if (truck != null && !truck.isEmpty()) {
                    // getOrgId and getTruckId are unboxed, so a null id throws
                    // NullPointerException here.
                    final long longValue = driver.getOrgId().longValue();
                    final long longValue2 = truck.getTruckId().longValue();
                    final long timeStamp = System.currentTimeMillis();
                    final List codes = dtcStatus.codes;
                    final String name = dtcStatus.busType.name();
                    int size2;
                    // Both branches give codes.size(), so size2 is 0 for an empty list.
                    if (dtcStatus.codes.isEmpty()) {
                        size2 = 0;
                    }
                    else {
                        size2 = dtcStatus.codes.size();
                    }
                    final DTCModel.CodesObject codesObject = new DTCModel.CodesObject(codes, name, size2, dtcStatus.mil, String.valueOf(dtcStatus.version));
                    final DTCModel dtcModel2 = new DTCModel(longValue, longValue2, timeStamp, codesObject, "", "");
                    // unchanged codes for the same truck are not logged again
                    if (dtcModel != null && !dtcModel.codesDiffer(dtcStatus)) {
                        final Long currentTruckId = truck.getTruckId();
                        final long savedTruckId = dtcModel.truckId;
                        if (currentTruckId != null && currentTruckId.longValue() == savedTruckId) {
                            if (dtcStatus.codes.isEmpty()) {
                                eldTrackerObserver.settingsStore.put(lastDtcCodes, dtcModel2.toJson());
                            }
                            return;
                        }
                    }
                    eldTrackerObserver.settingsStore.put(lastDtcCodes, dtcModel2.toJson());
                    // Runs after the snapshot is saved, so the stored JSON keeps an empty code
                    // list while the event comment may carry the default code.
                    dtcModel2.addDefaultCodeIfEmpty();
                    final String code = dtcModel2.getCodeObj().code.toString();
                    final long orgId = driver.getOrgId();
                    final EventHolder2 eventHolder = new EventHolder2(System.currentTimeMillis(), AppSettings.truck, orgId);
                    // The event names both the driver and the co-driver.
                    eventHolder.setDrivers(driver, AppSettings.coDriver);
                    final String string = "DTC codes: " + code;
                    final EldEvent fields = (EldEvent)eventHolder.holder;
                    if (string != null && !string.isEmpty()) {
                        fields.setComment(string);
                    }
                    eventHolder.setCustomEvent(32);
                    final EldEvent buildEvent = eventHolder.build();
                    final RoomDatabaseWrapper eventDao = (RoomDatabaseWrapper)eldTrackerObserver.eventDao;
                    // Writes the built event together with the new snapshot through the event DAO
                    // in one blocking call.
                    DBUtil.performBlocking(eventDao.database, false, true, new ActionDispatcher(eventDao, buildEvent, dtcModel2, 6));
                }
                return;
            }
            default: {
                final EldTrackerObserver core = (EldTrackerObserver)this.target;
                final List list2 = (ArrayList)this.payload;
                // flushingEvents blocks a second flush from starting while one is in progress; an
                // empty list skips the flush altogether.
                if (!list2.isEmpty() && !core.flushingEvents) {
                    core.flushingEvents = true;
                    try {
                        core.eventDao.resolveEventGroups(list2, null, null, null, null, 1);
                        // pendingEvents is emptied and then swapped for a fresh list once the
                        // groups are resolved.
                        core.pendingEvents.clear();
                        core.pendingEvents = new ArrayList<>();
                    } finally {
                        // The finally block clears the flag even when resolving throws, so a
                        // failed flush does not block later ones.
                        core.flushingEvents = false;
                    }
                }
                return;
            }
        }
    }
}
