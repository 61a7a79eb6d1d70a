/*
 * Runs one of several unrelated jobs chosen by taskId, treating target as the object that job
 * needs. Most cases cast target to a single type, so the caller must pair each id with a matching
 * target or the cast throws ClassCastException. The jobs include recording setting keys, replacing
 * the stored company driver list, loading device photos into a picker, recomputing both drivers'
 * remaining hours and beeping at thresholds, saving the event form, launching coroutines and
 * switching a pager tab. Every job runs on whatever thread calls run(), except the parts that hand
 * work to an executor or coroutine.
 */
package unnamed;

import com.jalvomex.messenger.ui.MessagesFragment;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import androidx.room.util.DBUtil;

import android.bluetooth.BluetoothDevice;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Typeface;
import android.media.AsyncPlayer;
import android.media.AudioAttributes;
import android.net.Uri;
import android.os.Trace;
import android.view.View;

import androidx.camera.lifecycle.LifecycleCamera;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import eld.jalvomex.activityforms.insertevent.innerdata.TruckTrailerShippingData;
import eld.jalvomex.backendapi.apiinterfaces.driverapiinterface.DriverModel;
import eld.jalvomex.backendapi.apiinterfaces.driverapiinterface.GetDriverListResponse;
import eld.jalvomex.database.EldRoomDatabase;
import eld.jalvomex.database.entity.BorderCrossingEvent;
import eld.jalvomex.database.entity.EldEvent;
import eld.jalvomex.database.entity.Ifta;
import eld.jalvomex.database.entity.Settings;
import eld.jalvomex.database.entity.User;
import eld.jalvomex.utilities.settings.SettingsVal;

import java.lang.reflect.Method;
import java.nio.MappedByteBuffer;
import java.util.AbstractList;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.io.CloseableKt;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import com.google.common.util.concurrent.ListenableFuture;
import java.util.concurrent.ExecutionException;

public final class TaskRunnable2 implements Runnable {

    /**
     * Receiver of the job. Its real type depends on taskId and is only known inside the matching
     * case.
     */
    public final Object target;
    /**
     * Selects the case in run(). Ids without a case of their own fall through to the default
     * branch.
     */
    public final int taskId;

    /**
     * Nothing is checked here, so a mismatched id and target only fails later, when run() casts
     * target.
     */
    public TaskRunnable2(int taskId, Object target) {
        this.taskId = taskId;
        this.target = target;
    }

    @Override
    public final void run() {
        // The explicit cases are 0, 7, 8, 12, 17, 18, 19, 22, 23, 24 and 26. Any other id takes
        // the default branch and expects an EldTrackerObserver.
        switch (this.taskId) {
            case 0:
                // The inspection timer ran out: the inspection screen goes back to its idle views.
                ((InspectionViewModel) this.target).resetInspectionViews();
                return;
            case 7: {
                // target is the settings store (AppDatabase).
                AppDatabase checker = (AppDatabase) this.target;
                checker.recordKey(SettingKey.DEVICE_FIRMWARE_FORCE_UPDATE_LAST_CHECK);
                return;
            }
            case 8: {
                // The response may be null. The check below treats null the same as an empty
                // driver list.
                GetDriverListResponse resp = (GetDriverListResponse) this.target;
                EldRoomDatabase db = EldRoomDatabase.getInstance();
                CompanyDriverDao dao = db.getCarrierEditsDao();
                // A null or empty response returns without touching the database, so the drivers
                // already stored stay in place. Otherwise the first blocking task runs to
                // completion before any driver is inserted.
                if (resp != null && !resp.isDriverListEmpty()) {
                    DBUtil.performBlocking(dao.database, false, true, new EldDatabaseTask(15));
                    if (!resp.isDriverListEmpty()) {
                        // Each DriverModel is converted and written in its own blocking call. A
                        // list of three drivers therefore makes three separate writes after the
                        // first task.
                        Iterator it = resp.getDriverList().iterator();
                        while (it.hasNext()) {
                            User.CompanyDriver user = User.fromDriverModel((DriverModel) it.next());
                            User.CompanyDriver[] newUsers = {user};
                            CompanyDriverDao impl = dao;
                            DBUtil.performBlocking(
                                impl.database, false, true,
                                new DriverSyncConsumer(impl, newUsers, 0)
                            );
                        }
                    }
                }
                return;
            }
            case 12: {
                DataTransferRepository repository = (DataTransferRepository) this.target;
                // The getter named for border-crossing events returns the settings store here
                // (case 18 shows it typed as AppDatabase), so this call records a setting key.
                repository.database.getBorderCrossingEventDao().recordKey(SettingKey.SHOW_ODOMETER_OFFSET_DIALOG);
                return;
            }
            case 17: {
                GalleryFragment galleryFragment = (GalleryFragment) this.target;
                // A null context means the fragment is not attached. In that case nothing is
                // loaded and the adapter is left unchanged.
                if (galleryFragment.getContext() != null) {
                    ProcessCameraProvider cameraHost = null;
                    ListenableFuture<ProcessCameraProvider> ref = galleryFragment.subscription;
                    if (ref != null) {
                        // The listener runs once the future is done, so get() does not wait.
                        try {
                            cameraHost = (ProcessCameraProvider) ref.get();
                        } catch (ExecutionException | InterruptedException e) {
                            // Failures of the provider future are rethrown unchecked, so the
                            // gallery cannot continue without a camera provider.
                            throw new IllegalStateException(e);
                        }
                    }
                    AttachViewModel viewModel = galleryFragment.getViewModel();
                    android.content.Context requireContext = galleryFragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");

                    // getClass() on a null attach state throws NullPointerException. This works as
                    // a null check before the query.
                    viewModel.getAttachState().getClass();
                    ArrayList<Uri> imageUris = new ArrayList<>();
                    String[] projection = { "_id" };
                    // Newest photos come first, ordered by the date-taken column.
                    String sortOrder = "datetaken DESC";
                    ContentResolver resolver = requireContext.getContentResolver();
                    if (resolver != null) {
                        Cursor cursor = resolver.query(
                                android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                                projection, null, null, sortOrder);
                        if (cursor != null) {
                            try {
                                // getColumnIndex returns -1 when the column is missing. Only the
                                // id column is requested in the projection.
                                int idColumnIndex = cursor.getColumnIndex("_id");
                                while (cursor.moveToNext()) {
                                    long id = cursor.getLong(idColumnIndex);
                                    Uri contentUri = ContentUris.withAppendedId(
                                            android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                                            id);
                                    Intrinsics.checkNotNullExpressionValue(contentUri, "withAppendedId(...)");
                                    imageUris.add(contentUri);
                                }
                            } catch (Throwable t) {
                                try {
                                    throw t;
                                } finally {
                                    CloseableKt.closeFinally(cursor, t);
                                }
                            }
                            cursor.close();
                        }
                    }

                    ArrayList<Uri> allPhotos = imageUris;
                    MutableLiveData liveDataPhotosObs = (MutableLiveData) galleryFragment.getViewModel().getAttachState().getPhotoData();
                    LocationData locationData = (LocationData) ((MutableLiveData) galleryFragment.getViewModel().getAttachState().getPhotoData()).getValue();
                    // When the photo LiveData has no value yet, the adapter gets null as its
                    // starting selection.
                    ArrayList selectedUris = locationData != null ? locationData.items : null;

                    MutableLiveData selectedUrisLiveData = (MutableLiveData) galleryFragment.getViewModel().getAttachState().getSelectedData();
                    // Throws if the subscription future was null, because cameraHost then stays
                    // null.
                    Intrinsics.checkNotNull(cameraHost);
                    LifecycleOwner viewLifecycleOwner = galleryFragment.getViewLifecycleOwner();
                    Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "getViewLifecycleOwner(...)");

                    PhotoPickerAdapter adapter = new PhotoPickerAdapter(allPhotos, liveDataPhotosObs, selectedUris, selectedUrisLiveData, galleryFragment, cameraHost, viewLifecycleOwner);
                    ItemDefectBinding itemDefectBinding = galleryFragment.binding;
                    Intrinsics.checkNotNull(itemDefectBinding);
                    ((RecyclerView) itemDefectBinding.innerView).setAdapter(adapter);
                    // Publishes the adapter's current selection right away, so observers see the
                    // starting state before any tap.
                    adapter.callbackLiveData.setValue(new LocationData("multiple photo chosen",
                            null, adapter.selectedUris));
                    ArrayList<Uri> selected = adapter.selectedUris;
                    // The title shows the selection count, which is 0 when the adapter holds no
                    // selection list.
                    galleryFragment.updateSelectionTitle(selected != null ? selected.size() : 0);
                }
                return;
            }
            case 18: {
                // Recomputes the remaining hours of both drivers and beeps when a limit threshold is crossed.
                DriverSyncService driverSyncService = (DriverSyncService) this.target;
                ArrayList updatedEvents = new ArrayList();
                SettingsVal.Driver driver = AppSettings.driver;
                // Without a current driver that has an id, nothing is computed or published, and
                // the previous results stay visible.
                if (driver == null || driver.isEmpty() || driver.getDriverId() == null) {
                    return;
                }
                List list = null;
                LiveDataHolder testVal = driverSyncService.liveDataHolder;
                if (testVal != null) {
                    // Read-only blocking load of every stored border-crossing event. It happens
                    // only when the LiveData holder exists; otherwise list stays null and the
                    // analyzers get null border events.
                    List x = (List) DBUtil.performBlocking(
                        ((EldRoomDatabase) testVal.database).getEldEventDao().database,
                        true, false, new EldDatabaseTask(9)
                    );
                    Intrinsics.checkNotNullExpressionValue(x, "getAll(...)");
                    list = x;
                }
                ArrayList events = driverSyncService.items;
                ArrayList dutyEvents = EldEvent.filterDriverDutyEvents(events, driver.getDriverId().longValue());
                // No duty events for the driver ends the run before anything is published. That
                // includes the co-driver results and the threshold beeps.
                if (dutyEvents.isEmpty()) {
                    return;
                }
                ArrayList borderCrossingEvents = null;
                if (list != null) {
                    long driverId = EventTypeUtils.requireDriverId(driver, "getDriverId(...)");
                    borderCrossingEvents = new ArrayList();
                    Iterator it = list.iterator();
                    while (it.hasNext()) {
                        Object next = it.next();
                        if (BorderCrossingEvent.matchesDriverId(driverId, (BorderCrossingEvent) next)) {
                            borderCrossingEvents.add(next);
                        }
                    }
                }

                HoursViolationChecker analyzer15 = new HoursViolationChecker();
                ArrayList filteredBCE = null;
                // Filters the already filtered list again by the same driver id, so filteredBCE
                // holds the same entries as borderCrossingEvents.
                if (borderCrossingEvents != null) {
                    long driverId = EventTypeUtils.requireDriverId(driver, "getDriverId(...)");
                    filteredBCE = new ArrayList();
                    Iterator it = borderCrossingEvents.iterator();
                    while (it.hasNext()) {
                        Object next = it.next();
                        if (BorderCrossingEvent.matchesDriverId(driverId, (BorderCrossingEvent) next)) {
                            filteredBCE.add(next);
                        }
                    }
                }
                // The analyzer's result is added first, so it is the first EventLogBuilderResult
                // found by the region search below.
                EventLogBuilderResult rule15 = analyzer15.analyze(driver, dutyEvents, filteredBCE);
                updatedEvents.add(rule15);

                ArrayList truckEvents = EldEvent.filterByDriver(events, driver.getDriverId());
                // buildDutyReport may return null. In that case no EventLogResult is added for the
                // driver.
                EventLogResult result = DriverSyncService.buildDutyReport(driver, truckEvents);
                if (result != null) {
                    updatedEvents.add(result);
                }

                SettingsVal.Driver coDriver;
                // When the stored co-driver has the same id as the driver, the co-driver is taken
                // from the copy cached by the previous run. The cache is overwritten only further
                // down, so this read sees the last run's driver.
                if (Intrinsics.areEqual(AppSettings.coDriver.getDriverId(), driver.getDriverId())) {
                    LiveDataHolder previousHolder = driverSyncService.liveDataHolder;
                    if (previousHolder != null) {
                        coDriver = (SettingsVal.Driver) previousHolder.previousDriver;
                    } else {
                        coDriver = null;
                    }
                } else {
                    coDriver = AppSettings.coDriver;
                }
                // The co-driver's results are appended after the driver's. The first-match
                // searches below therefore pick the driver's entries whenever those exist.
                if (coDriver != null && !coDriver.isEmpty() && coDriver.getDriverId() != null) {
                    List coDriverEvents = EldEvent.filterDriverDutyEvents(driverSyncService.items, coDriver.getDriverId().longValue());

                    ArrayList borderCrossingEvents2 = null;
                    if (list != null) {
                        long driverId = EventTypeUtils.requireDriverId(coDriver, "getDriverId(...)");
                        borderCrossingEvents2 = new ArrayList();
                        Iterator it = list.iterator();
                        while (it.hasNext()) {
                            Object next = it.next();
                            if (BorderCrossingEvent.matchesDriverId(driverId, (BorderCrossingEvent) next)) {
                                borderCrossingEvents2.add(next);
                            }
                        }
                    }

                    HoursViolationChecker analyzer70 = new HoursViolationChecker();
                    ArrayList filteredCoBorderEvents = null;
                    if (borderCrossingEvents2 != null) {
                        long driverId = EventTypeUtils.requireDriverId(coDriver, "getDriverId(...)");
                        filteredCoBorderEvents = new ArrayList();
                        Iterator it = borderCrossingEvents2.iterator();
                        while (it.hasNext()) {
                            Object next = it.next();
                            if (BorderCrossingEvent.matchesDriverId(driverId, (BorderCrossingEvent) next)) {
                                filteredCoBorderEvents.add(next);
                            }
                        }
                    }
                    EventLogBuilderResult ruleCo70 = analyzer70.analyze(coDriver, coDriverEvents, filteredCoBorderEvents);
                    updatedEvents.add(ruleCo70);

                    ArrayList coDriverTruckEvents = EldEvent.filterByDriver(driverSyncService.items, coDriver.getDriverId());
                    EventLogResult coResult = DriverSyncService.buildDutyReport(coDriver, coDriverTruckEvents);
                    if (coResult != null) {
                        updatedEvents.add(coResult);
                    }
                }

                // Caches a copy of the current driver and its duty-cycle and timezone settings.
                // The next run reads them, in the co-driver lookup above.
                LiveDataHolder cache = driverSyncService.liveDataHolder;
                if (cache != null) {
                    SettingsVal.Driver currentCoDriver = AppSettings.coDriver;
                    String usDutyCycle = driver.getUsDutyCycle();
                    String canDutyCycle = driver.getCanDutyCycle();
                    String homeTerminalTimezone = driver.getHomeTerminalTimezone();
                    cache.previousDriver = new SettingsVal.Driver(driver);
                    new SettingsVal.Driver(currentCoDriver);
                    cache.usDutyCycle = usDutyCycle;
                    cache.canDutyCycle = canDutyCycle;
                    cache.homeTerminalTimezone = homeTerminalTimezone;
                }
                EventHolder2 notifier = driverSyncService.eventHolder;
                if (notifier != null) {
                    notifier.setItems(updatedEvents);
                }
                LiveDataHolder settingsHolder = driverSyncService.liveDataHolder;
                if (settingsHolder != null) {
                    AppDatabase settingsDao = ((EldRoomDatabase) settingsHolder.database).getBorderCrossingEventDao();
                    // A null settings store yields a success state that holds null settings.
                    Settings settings = settingsDao != null ? settingsDao.getSetting("LIMIT_VIOLATION_LIST_SHOW") : null;
                    settingsHolder.limitViolationListShow.update(UiState.successWith(settings));
                }
                // The flow receives a copy. Later changes to updatedEvents do not reach its
                // collectors.
                ArrayList snapshot = new ArrayList(updatedEvents);
                MutableStateFlow violationsFlow = DriverSyncService.EMPTY_ITEMS;
                ArrayList snapshotCopy = ListUtils.toMutableList(snapshot);
                violationsFlow.getClass();
                violationsFlow.setValue(snapshotCopy);

                EventHolder2 alertNotifier = driverSyncService.eventHolder;
                if (alertNotifier != null) {
                    Country region = AppSettings.countryRule;
                    int regionCase;
                    if (region == null) {
                        regionCase = -1;
                    } else {
                        // A null country rule maps to -1, which is neither case below, so it ends
                        // in NoWhenBranchMatchedException.
                        regionCase = RegionSwitchMap.ORDINAL_CASES[region.ordinal()];
                    }
                    long driveLeft;
                    long shiftLeft;
                    long cycleLeft;
                    long breakLeft;
                    // Case 2 reads times from the first EventLogResult and case 1 from the first
                    // EventLogBuilderResult; any other case throws.
                    if (regionCase != 1) {
                        if (regionCase != 2) {
                            throw new NoWhenBranchMatchedException();
                        }
                        Object found = null;
                        int size = updatedEvents.size();
                        for (int index = 0; index < size; index++) {
                            Object item = updatedEvents.get(index);
                            if (item instanceof EventLogResult) {
                                found = item;
                                break;
                            }
                        }
                        EventLogResult report = (EventLogResult) found;
                        // With no EventLogResult the run returns here. The last-remaining values
                        // are then left as they were, and the next run compares against older
                        // values.
                        if (report == null) {
                            return;
                        }
                        // Result fields are milliseconds. They are converted to seconds here and
                        // to minutes below, with truncation. For example, 1,830,000 ms gives 1830
                        // s and then 30 minutes.
                        TimeUnit unit = TimeUnit.MILLISECONDS;
                        driveLeft = unit.toSeconds(report.drivingLeft);
                        shiftLeft = unit.toSeconds(report.shiftLeft);
                        cycleLeft = unit.toSeconds(report.cycleLeft);
                        // In this branch the break value is taken from the on-duty time left,
                        // while the other branch uses breakLeft.
                        breakLeft = unit.toSeconds(report.onDutyLeft);
                    } else {
                        Object found = null;
                        int size = updatedEvents.size();
                        for (int index = 0; index < size; index++) {
                            Object item = updatedEvents.get(index);
                            if (item instanceof EventLogBuilderResult) {
                                found = item;
                                break;
                            }
                        }
                        EventLogBuilderResult report = (EventLogBuilderResult) found;
                        if (report == null) {
                            return;
                        }
                        TimeUnit unit = TimeUnit.MILLISECONDS;
                        driveLeft = unit.toSeconds(report.drivingLeft);
                        shiftLeft = unit.toSeconds(report.shiftLeft);
                        cycleLeft = unit.toSeconds(report.cycleLeft);
                        breakLeft = unit.toSeconds(report.breakLeft);
                    }
                    long driveMinutes = TimeUnit.SECONDS.toMinutes(driveLeft);
                    // Stored values are seconds, and -1 marks "not yet recorded". toMinutes(-1)
                    // truncates to 0, so -1 must be tested directly for the 30 and 5 thresholds.
                    // At the 0 threshold, a 0 minute value is never greater than 0, so a first run
                    // starting at 0 does not beep.
                    long lastDriveMinutes = TimeUnit.SECONDS.toMinutes(AppSettings.lastDriveTimeLeft);
                    long shiftMinutes = TimeUnit.SECONDS.toMinutes(shiftLeft);
                    long lastShiftMinutes = TimeUnit.SECONDS.toMinutes(AppSettings.lastShiftTimeLeft);
                    long cycleMinutes = TimeUnit.SECONDS.toMinutes(cycleLeft);
                    long lastCycleMinutes = TimeUnit.SECONDS.toMinutes(AppSettings.lastCycleTimeLeft);
                    long breakMinutes = TimeUnit.SECONDS.toMinutes(breakLeft);
                    long lastBreakMinutes = TimeUnit.SECONDS.toMinutes(AppSettings.lastBreakTimeLeft);
                    // Beep when any remaining time drops to 30, 5 or 0 minutes.
                    if ((driveMinutes <= 30L && (lastDriveMinutes > 30L || AppSettings.lastDriveTimeLeft == -1L)
                            || driveMinutes <= 5L && (lastDriveMinutes > 5L || AppSettings.lastDriveTimeLeft == -1L)
                            || driveMinutes <= 0L && lastDriveMinutes > 0L
                            || shiftMinutes <= 30L && (lastShiftMinutes > 30L || AppSettings.lastShiftTimeLeft == -1L)
                            || shiftMinutes <= 5L && (lastShiftMinutes > 5L || AppSettings.lastShiftTimeLeft == -1L)
                            || shiftMinutes <= 0L && lastShiftMinutes > 0L
                            || cycleMinutes <= 30L && (lastCycleMinutes > 30L || AppSettings.lastCycleTimeLeft == -1L)
                            || cycleMinutes <= 5L && (lastCycleMinutes > 5L || AppSettings.lastCycleTimeLeft == -1L)
                            || cycleMinutes <= 0L && lastCycleMinutes > 0L
                            || breakMinutes <= 30L && (lastBreakMinutes > 30L || AppSettings.lastBreakTimeLeft == -1L)
                            || breakMinutes <= 5L && (lastBreakMinutes > 5L || AppSettings.lastBreakTimeLeft == -1L)
                            || breakMinutes <= 0L && lastBreakMinutes > 0L)
                            && !driver.isMuteViolationSounds()) {
                        // The notifier's holder is used as the Context for resource lookup and
                        // playback.
                        Context context = (Context) alertNotifier.holder;
                        // A new player is created on each beep. The sound is addressed by an
                        // android.resource URI built from the alarm resource's package, type and
                        // entry name, and it does not loop.
                        new AsyncPlayer("BeepPlayer")
                                .play(context,
                                Uri.parse("android.resource://" + context.getResources()
                                .getResourcePackageName(com.jalvomex.eld.R.raw.alarm) + "/"
                                + context.getResources()
                                .getResourceTypeName(com.jalvomex.eld.R.raw.alarm) + "/"
                                + context.getResources()
                                .getResourceEntryName(com.jalvomex.eld.R.raw.alarm)), false,
                                new AudioAttributes.Builder().setUsage(5).setContentType(2).build());
                    }
                    // Stored after the check even when sounds are muted. A threshold crossed while
                    // muted does not beep later. These values are only updated when the notifier
                    // exists.
                    AppSettings.lastDriveTimeLeft = driveLeft;
                    AppSettings.lastShiftTimeLeft = shiftLeft;
                    AppSettings.lastCycleTimeLeft = cycleLeft;
                    AppSettings.lastBreakTimeLeft = breakLeft;
                }
                return;
            }
            case 19:
                ((InspectionFormViewModel) this.target).saveInspection();
                return;
            case 22: {
                SettingsVal.Driver target9 = (SettingsVal.Driver) this.target;
                EldRoomDatabase.getInstance().getCompanyDriverDao().deleteByDriver(target9);
                return;
            }
            case 23: {
                // Collects the event form's new or edited events and saves them on a background
                // thread.
                EventFormViewModel model = (EventFormViewModel) this.target;
                // Loading is shown before any work. Every path below that does not throw ends with
                // a success state.
                model.isLoadingState.setValue(UiState.loadingWithMessage(null, null));

                // Either built event may be null. Later steps test insCat10 before using it.
                EldEvent insCat10 = model.currentModel.buildDeferredEvent();
                BorderCrossingEvent insCat20 = model.currentModel.buildBorderCross();
                if (insCat10 != null) {
                    // Collects the events that do not belong to the form's driver, and searches
                    // them for the event at the new event's timestamp.
                    LinkedList list = new LinkedList();
                    ArrayList driverTrucks = model.currentModel.getAllDriverEvents();
                    int size = driverTrucks.size();
                    int i = 0;
                    while (i < size) {
                        EldEvent event = (EldEvent) driverTrucks.get(i);
                        i++;
                        if (event.matchesDriver(model.currentModel.getDriver()) == false) {
                            list.add(event);
                        }
                    }
                    long timeStamp = insCat10.getTimestamp().longValue();
                    EldEvent truck = (EldEvent) EldModelUtils.findEventAt(list, timeStamp);
                    // The co-driver id is copied only from a found event whose record status
                    // equals 1. Otherwise it is cleared.
                    if (truck != null && truck.getRecordStatus() != null && Intrinsics.areEqual(truck.getRecordStatus(), 1)) {
                        insCat10.setCoDriverId(truck.getCoDriverId());
                    } else {
                        insCat10.setCoDriverId(null);
                    }
                }
                EldEvent original = model.currentModel.getOriginalEvent();
                // True only when an edited original exists and the built event duplicates it.
                boolean sameAsEdited = insCat10 != null && original != null && insCat10.isDuplicateOf(original);
                // If the event is unchanged and a pending event exists, nothing is saved: the form
                // only reports success, and the full save below is skipped.
                if (sameAsEdited && model.currentModel.hasPendingEvent()) {
                    BuildersKt.launch(ViewModelKt.getViewModelScope(model), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        new SaveTruckListJob(model, insCat10, null, 27));
                    return;
                }

                // The lists are passed to ClearDatabaseTask as separate groups. When an original
                // event exists, the built event goes to coDriverEvents; otherwise a non-empty
                // built event goes to driverEvents.
                LinkedList driverEvents = new LinkedList();
                LinkedList the40Events = new LinkedList();
                LinkedList coDriverEvents = new LinkedList();
                LinkedList insCat30 = new LinkedList();
                LinkedList bce = new LinkedList();
                LinkedList edgeEvents = new LinkedList();

                if (model.currentModel.getOriginalEvent() != null) {
                    coDriverEvents.add(insCat10);
                } else if (insCat10 != null && insCat10.isEmpty() == false) {
                    driverEvents.add(insCat10);
                }
                // A border crossing that already exists keeps its stored id and goes to bce. A new
                // one goes to the40Events.
                if (model.currentModel.getBorderCrossEvent() != null && insCat20 != null) {
                    insCat20.setId(model.currentModel.getBorderCrossEvent().getId());
                    bce.add(insCat20);
                } else {
                    if (insCat20 != null) the40Events.add(insCat20);
                }

                AbstractList mergedEvents = new LinkedList();
                EventFormModel current = model.currentModel;
                // The driver's log is made of the duty events plus the active loggable events,
                // filtered to the form's driver and sorted. previous is the log entry at the form
                // state's timestamp.
                ArrayList sortedEvents = ListUtils.toMutableList(EldEvent.filterDutyEvents(current.getEventList()));
                ArrayList allEvents = current.getEventList();
                ArrayList relevantEvents = new ArrayList();
                int allSize = allEvents.size();
                int j = 0;
                while (j < allSize) {
                    Object candidate = allEvents.get(j);
                    j++;
                    if (EldEvent.isActiveLoggableEvent((EldEvent) candidate)) {
                        relevantEvents.add(candidate);
                    }
                }
                sortedEvents.addAll(relevantEvents);
                ArrayList driverLog = EldEvent.filterByDriver(sortedEvents, current.getDriver().getDriverId());
                EventComparator comparator = new EventComparator(5);
                CollectionsKt.sortWith(driverLog, comparator);
                EldEvent previous = (EldEvent) EldModelUtils.findEventAt(driverLog, current.getState().getTimestamp());
                EldEvent edited = model.currentModel.getOriginalEvent();
                // An edit that keeps the same truck merges against the original event. Otherwise
                // the merge uses the log entry found at the state's timestamp.
                if (insCat10 != null && !insCat10.isEmpty() && edited != null && insCat10.isSameTruck(edited)) {
                    mergedEvents = model.mergeEventsForLog(insCat10, edited, edgeEvents);
                } else if (previous != null && insCat10 != null) {
                    EventFormModel editState = model.currentModel;
                    EventModel mCurrEvent = editState.getState();
                    // A truck-change edge event is added only when the state's timestamp equals
                    // the form's start time and the chosen truck differs from the new event's
                    // truck. It copies the odometer, engine hours and co-driver from previous.
                    if (mCurrEvent.getTimestamp() == editState.getStartTime()) {
                        TruckTrailerShippingData data = mCurrEvent.getShippingData();
                        if (data != null && !editState.getNewEvent().matchesTruckObject(data.getTruck())) {
                            SettingsVal.Driver driver = model.currentModel.getDriver();
                            SettingsVal.Driver coDriver = model.currentModel.getCoDriver();
                            SettingsVal.Driver coDriverCopy = new SettingsVal.Driver(coDriver);
                            TruckTrailerShippingData shippingData = model.currentModel.getState().getShippingData();
                            EldEvent truckEvent = TruckEventFactory.createTruckChangeEvent(driver, coDriverCopy,
                                shippingData.getTruck(), previous.getTotalVehicleMilesValue(), previous.getEngineHours());
                            if (!EventCodeText.isEventEmpty(truckEvent)) {
                                truckEvent.setTimestamp(model.currentModel.getState().getTimestamp());
                                truckEvent.setCoDriverId(previous.getCoDriverId());
                                edgeEvents.add(truckEvent);
                            }
                        }
                    }
                    // When neither branch applies, mergedEvents stays the empty list created
                    // above.
                    mergedEvents = model.mergeEventsForLog(insCat10, previous, ListUtils.toList(edgeEvents));
                }

                // While the fleet disables editing record-origin-1 driving events, no merged or edge
                // events are saved.
                if (AppSettings.options.isMobileRO1DrivingEditDisabled()) {
                    if (AppSettings.options.isMobileRO1DrivingEditDisabled()) {
                        edgeEvents = new LinkedList();
                    }
                    mergedEvents = new LinkedList();
                }

                DataTransferRepository repository = model.truckRepository;
                // This runs off the main thread, so the status is posted.
                repository.statusData.postValue(ResourceStatus.LOADING);
                // A single-thread executor runs the save off the caller's thread. shutdown() lets
                // the submitted task finish, then ends the thread.
                ExecutorService saveExecutor = Executors.newSingleThreadExecutor();
                saveExecutor.submit(new ClearDatabaseTask(repository, driverEvents, coDriverEvents, insCat30, mergedEvents, edgeEvents, the40Events, bce));
                saveExecutor.shutdown();

                // A non-empty note is saved as an Ifta record, stamped with the event's timestamp,
                // in a main-dispatcher coroutine. This happens only when a built event exists.
                String note = model.currentModel.getState().getNote();
                if (note != null && note.length() != 0) {
                    if (insCat10 != null) {
                        Ifta ifta = BundleUtils.createIfta(insCat10, model.currentModel.getState().getNote());
                        ifta.setCreateDate(insCat10.getTimestamp());
                        IftaRepository c30 = model.eventRepository;
                        c30.getClass();
                        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                            new SaveTruckListJob(c30, ifta, null, 15));
                    }
                    MutableStateFlow loading = model.isLoadingState;
                    // Success is set right after the save is submitted, not when ClearDatabaseTask
                    // finishes, so the form can report success before the data is written.
                    loading.setValue(UiState.successWith(insCat10));
                } else {
                    MutableStateFlow state = model.isLoadingState;
                    UiState latest = UiState.successWith(insCat10);
                    state.setValue(latest);
                }
                return;
            }
            case 24: {
                // target is the log editor's view model; the coroutine (case 20) takes it as it is.
                ViewModel model24 = (ViewModel) this.target;
                try {
                    CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(model24);
                    CoroutineDispatcher context2 = Dispatchers.getMain();
                    CoroutineDispatcher ioDispatcher = Dispatchers.getIO();
                    ChangeStatusCoroutine job = new ChangeStatusCoroutine(model24, null, 20);
                    BuildersKt.launch(viewModelScope, ioDispatcher, CoroutineStart.DEFAULT, job);
                } catch (Exception thr) {
                    AppLogger.INSTANCE.d(thr);
                }
                return;
            }
            case 26: {
                MessagesBinding binding26 = (MessagesBinding) ((MessagesFragment) this.target).getBinding();
                // Moves the pager to page index 1 without a scroll animation.
                binding26.pager.setCurrentItem(1, false);
                return;
            }
            default: {
                // Reached for any id that has no case of its own.
                EldTrackerObserver store = (EldTrackerObserver) this.target;
                store.settingsStore.recordKey(SettingKey.DEVICE_FIRMWARE_UPDATE_LAST_CHECK);
                return;
            }
        }
    }
}
