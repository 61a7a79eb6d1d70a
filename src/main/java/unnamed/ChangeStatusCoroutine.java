/*
 * Runs one of several small coroutine bodies, picked by an integer case, against a single target
 * object such as a view model, fragment, view, firmware updater or background worker. The
 * coroutine machinery calls invoke, which builds a fresh copy through create and runs
 * invokeSuspend; its switch runs the matching body inline or hands off to one of four private
 * helpers. None of the bodies suspends: each runs to its end in one call and returns Unit or a
 * plain value such as a worker result. An instance holds only its target and case, and the bodies
 * read and write state on the target, in static app settings and in shared preferences.
 */
package unnamed;

import androidx.work.ListenableWorker;

import androidx.activity.result.ActivityResultLauncher;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import androidx.lifecycle.LifecycleOwnerKt;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlinx.coroutines.flow.StateFlow;

import androidx.lifecycle.ViewModelKt;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.pdf.PdfRenderer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.ParcelFileDescriptor;
import android.util.Log;
import android.util.Pair;



import com.jalvomex.messenger.database.entity.Session;
import com.jalvomex.messenger.ui.ChatFragment;
import eld.jalvomex.backendapi.apiinterfaces.driverapiinterface.DriverAPIInterface;
import eld.jalvomex.database.entity.EldEvent;
import eld.jalvomex.database.entity.Truck;
import eld.jalvomex.services.core.PushRequestWorker;
import eld.jalvomex.utilities.settings.SettingsVal;

import java.io.File;
import java.io.FileInputStream;
import java.math.BigDecimal;
import java.text.Format;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;
import java.util.regex.Pattern;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.serialization.KSerializer;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlin.text.StringsKt;
import kotlin.text.Charsets;
import kotlin.io.FilesKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

/**
 * Each instance pairs an untyped target with a case number. Every body casts the target to the
 * type its case expects, so a mismatched pair fails with a ClassCastException when that body runs
 * (create fails the same way when it copies the instance).
 */
public final class ChangeStatusCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The object the chosen body works on. Its expected type depends on caseIndex, as the switch
     * in create shows; for example, case 28 expects a PushRequestWorker and case 20 a
     * LogEditorViewModel.
     */
    public final Object target;
    /**
     * Selects both the body in invokeSuspend and the cast in create. A value with no branch in
     * invokeSuspend ends in an IllegalStateException that names the value.
     */
    public final int caseIndex;

    /**
     * continuation is the completion that is resumed when the body returns through the coroutine
     * machinery. It may be null when the body is called directly rather than started by a
     * dispatcher.
     */
    public ChangeStatusCoroutine(Object target, Continuation continuation, int caseIndex) {
        // An arity of 2 matches the two arguments that invoke receives: the receiver scope and the
        // continuation.
        super(2, continuation);
        this.caseIndex = caseIndex;
        this.target = target;
    }

    /**
     * Kind 28 for PushRequestWorker, which runs the driver-profile update itself on its IO
     * context instead of launching it.
     */
    public ChangeStatusCoroutine(PushRequestWorker worker) {
        // The null continuation is enough here because run() calls the body directly and no
        // dispatcher resumes this instance.
        this(worker, null, 28);
    }

    /** Runs the driver-profile update now and gives the worker's result. */
    public final ListenableWorker.Result run() {
        // Passing Unit as the prior result lets the throwOnFailure check at the start of the body
        // pass. The cast holds because this body only ever returns a worker result. An I/O error
        // from the network call escapes from here unchanged.
        return (ListenableWorker.Result) updateDriverProfiles(Unit.INSTANCE);
    }

    /**
     * Fetches both drivers' profiles from the server with a blocking call, stores each matching
     * profile in the driver or co-driver slot of settings and preferences, and turns the outcome
     * into a worker result. Any outcome other than Success becomes Retry while the worker's run
     * attempt count is below 2, and Failure after that.
     */
    private final Object updateDriverProfiles(Object $result) {
        ListenableWorker.Result result2;
        CoroutineSingletons coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the value handed in is a failed Result. Both run() and invoke pass Unit,
        // which goes straight through.
        ResultKt.throwOnFailure($result);
        // The worker's application context is used later to open the global shared preferences
        // file in private mode.
        Context applicationContext = ((PushRequestWorker) this.target).getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
        // The request is built with no arguments. When hasDriverId1 reports false, no call is made
        // and the body goes straight to the final retry rule with Failure.
        DriverAPIInterface.DriverRequest driverRequest = new DriverAPIInterface.DriverRequest();
        if (driverRequest.hasDriverId1()) {
            retrofit2.Response apiResponse;
            try {
                // execute() blocks the calling thread until a response arrives or an I/O error is
                // thrown. The API instance comes from createApi(false, true) and is created anew
                // on each run.
                apiResponse = ((DriverAPIInterface) AppContainer.createApi(false, true).create(DriverAPIInterface.class)).getDriverProfile(driverRequest).execute();
            } catch (java.io.IOException e) {
                // Kotlin lets the I/O failure propagate unchanged, so it fails the worker as is.
                throw ChangeStatusCoroutine.<RuntimeException>sneakyThrow(e);
            }
            boolean successful = apiResponse.isSuccessful();
            // Default text for the log line. It is replaced by the message field of a parsed error
            // body, and stays as it is if reading or parsing fails.
            String str = "Unknown server error has occurred.";
            if (successful) {
                // The body is read as a list of driver records and may be null. The error body is
                // checked first, then the list.
                List data = (List) apiResponse.body();
                okhttp3.ResponseBody errorBody = apiResponse.errorBody();
                // When an error body is present, its message is logged and the result is Failure,
                // whatever the list holds.
                if (errorBody != null) {
                    try {
                        // Reads the message field of the JSON error body. Any exception while
                        // reading or parsing is swallowed, so the default text is logged instead.
                        String string = JsonUtils.getString(JsonUtils.parseObject(errorBody.string()), "message");
                        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                        str = string;
                    } catch (Exception e) {
                    }
                    // The tag is set on the shared root log tree right before each log call, so
                    // the message below carries the DriverRepository tag.
                    FanOutLogTree logger2 = AppLogger.rootTree;
                    logger2.setTag("DriverRepository");
                    logger2.logInfo("Update drivers profiles - %s", str);
                    result2 = new ListenableWorker.Result.Failure();
                } else if (data == null) {
                    FanOutLogTree logger22 = AppLogger.rootTree;
                    logger22.setTag("DriverRepository");
                    logger22.logInfo("Update drivers profiles - Did not receive response from server.");
                    result2 = new ListenableWorker.Result.Failure();
                } else {
                    // Both profiles start empty. A profile stays empty when no record in the
                    // response matches its driver id, and an empty profile is not saved below.
                    SettingsVal.Driver profile = new SettingsVal.Driver();
                    SettingsVal.Driver coDriverProfile = new SettingsVal.Driver();
                    // Each record is tested first against driver id 1 and, only if that misses,
                    // against driver id 2; the continue skips the second test. A record matching
                    // both ids therefore fills only the driver profile, and a later matching
                    // record overwrites an earlier one.
                    for (SettingsVal.Driver driverDto : (List<SettingsVal.Driver>) data) {
                        if (driverRequest.matchesDriverId1(driverDto)) {
                            Object initProfile = new SettingsVal.Driver(driverDto).value;
                            Intrinsics.checkNotNullExpressionValue(initProfile, "init(...)");
                            profile = (SettingsVal.Driver) initProfile;
                            // When the server profile has no session token, the tokens held locally
                            // for the driver are kept. Without this, a save would wipe them.
                            if (!profile.hasToken()) {
                                profile.updateTokens(new SettingsVal.Driver(AppSettings.driver).getTokenUpdate());
                            }
                            continue;
                        }
                        if (driverRequest.matchesDriverId2(driverDto)) {
                            // Same handling as for the driver record. When the server gives no
                            // token, the tokens come from the stored co-driver settings instead of
                            // the driver's.
                            Object initCoDriverProfile = new SettingsVal.Driver(driverDto).value;
                            Intrinsics.checkNotNullExpressionValue(initCoDriverProfile, "init(...)");
                            coDriverProfile = (SettingsVal.Driver) initCoDriverProfile;
                            if (!coDriverProfile.hasToken()) {
                                coDriverProfile.updateTokens(new SettingsVal.Driver(AppSettings.coDriver).getTokenUpdate());
                            }
                        }
                    }
                    // Index 0 flags a driver profile to save and index 1 a co-driver profile. A
                    // profile counts only when it is non-empty, meaning a record matched its id.
                    boolean[] profilesChanged = {!profile.isEmpty(), !coDriverProfile.isEmpty()};
                    // All edits go onto one editor and are written by the single commit further
                    // down. The change signals are sent only if that commit reports success.
                    SharedPreferences.Editor editor = applicationContext.getApplicationContext().getSharedPreferences("jalvomex-eld-android-global-shared-pref", Context.MODE_PRIVATE).edit();
                    if (profilesChanged[0]) {
                        FanOutLogTree logger23 = AppLogger.rootTree;
                        logger23.setTag("DriverRepository");
                        logger23.logDebug("Update driver profiles - %s", profile.toJson());
                        // The fetched driver profile goes to whichever slot isSameDriver matches:
                        // the driver slot first, then the co-driver slot. If it matches neither,
                        // it is logged but not stored. The preference key and the in-memory
                        // setting are updated together.
                        if (DriverUtils.isSameDriver(AppSettings.driver, profile)) {
                            editor.putString("JSON_DRIVER", profile.toJson());
                            // The in-memory setting is rebuilt from the same JSON text that was
                            // just put into the editor, so memory and preferences hold the same
                            // data once the commit succeeds.
                            AppSettings.driver = (SettingsVal.Driver) new SettingsVal.Driver(profile.toJson()).value;
                        } else if (DriverUtils.isSameDriver(AppSettings.coDriver, profile)) {
                            editor.putString("JSON_CO_DRIVER", profile.toJson());
                            AppSettings.coDriver = (SettingsVal.Driver) new SettingsVal.Driver(profile.toJson()).value;
                        }
                    }
                    if (profilesChanged[1]) {
                        FanOutLogTree logger24 = AppLogger.rootTree;
                        logger24.setTag("DriverRepository");
                        logger24.logDebug("Update co driver profiles - %s", coDriverProfile.toJson());
                        // Mirror of the driver case. The co-driver profile goes to the co-driver
                        // slot first, and to the driver slot only when that is where it matches.
                        if (DriverUtils.isSameDriver(AppSettings.coDriver, coDriverProfile)) {
                            editor.putString("JSON_CO_DRIVER", coDriverProfile.toJson());
                            AppSettings.coDriver = (SettingsVal.Driver) new SettingsVal.Driver(coDriverProfile.toJson()).value;
                        } else if (DriverUtils.isSameDriver(AppSettings.driver, coDriverProfile)) {
                            editor.putString("JSON_DRIVER", coDriverProfile.toJson());
                            AppSettings.driver = (SettingsVal.Driver) new SettingsVal.Driver(coDriverProfile.toJson()).value;
                        }
                    }
                    // commit runs only when at least one profile was put. Both signals are emitted
                    // with the current settings, even when only one profile changed. tryEmit
                    // returns at once without suspending.
                    if ((profilesChanged[0] || profilesChanged[1]) && editor.commit()) {
                        AppSettings.driverSignal.tryEmit(AppSettings.driver);
                        AppSettings.coDriverSignal.tryEmit(AppSettings.coDriver);
                    }
                    // Success is reported whether or not anything was written. For example, a list
                    // whose records match neither id still succeeds.
                    result2 = new ListenableWorker.Result.Success();
                }
            } else {
                // Non-success status: when an error body is present its message is logged, and the
                // result is Failure either way.
                okhttp3.ResponseBody errorBody2 = apiResponse.errorBody();
                if (errorBody2 != null) {
                    try {
                        String string2 = JsonUtils.getString(JsonUtils.parseObject(errorBody2.string()), "message");
                        Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                        str = string2;
                    } catch (Exception e2) {
                    }
                    FanOutLogTree logger25 = AppLogger.rootTree;
                    logger25.setTag("DriverRepository");
                    logger25.logInfo("Update drivers profiles - %s", str);
                    result2 = new ListenableWorker.Result.Failure();
                } else {
                    FanOutLogTree logger26 = AppLogger.rootTree;
                    logger26.setTag("DriverRepository");
                    logger26.logInfo("Update drivers profiles - Did not receive response from server.");
                    result2 = new ListenableWorker.Result.Failure();
                }
            }
        } else {
            // With no driver id to ask for, the body fails without any network call, and the retry
            // rule below still applies.
            result2 = new ListenableWorker.Result.Failure();
        }
        ListenableWorker.Result result = result2;
        // Any result not equal to a fresh Success is remapped here. With a run attempt count of 0
        // or 1 it becomes Retry, and at 2 or more it becomes Failure. For example, a failure on
        // the first run (count 0) returns Retry, and a failure on the third run (count 2) returns
        // Failure.
        return (!result.equals(new ListenableWorker.Result.Success())) ? ((PushRequestWorker) this.target).getRunAttemptCount() < 2 ? new ListenableWorker.Result.Retry() : new ListenableWorker.Result.Failure() : result;
    }

    // Sends every firmware file of the first update folder to the tracker, then cleans the folder up.
    private final Object processFirmwareFiles(Object $result) {
        // Everything runs in one try, including file reads, blocking sleeps and sends, so any
        // throwable, checked or not, is rethrown unchanged through sneakyThrow.
        try {
            CoroutineSingletons coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
            ResultKt.throwOnFailure($result);
            FirmwareUpdater firmwareUpdater = (FirmwareUpdater) this.target;
            // A null folder path means there is nothing to send, and the method returns Unit
            // without touching the transfer state.
            String str = firmwareUpdater.firmwareDirPath;
            if (str != null) {
                // list() returns null for a missing or unreadable folder and an empty array for an
                // empty one; both end the method early. Only the first name returned is used, and
                // list() guarantees no ordering.
                String[] list = new File(str).list();
                if (list != null && list.length != 0 && list.length != 0) {
                    // transferState is the updater's listener. It holds the status, the active and
                    // cancelled flags and the retry count, and provides the send methods used
                    // below.
                    TransferState transferState = firmwareUpdater.listener;
                    String str2 = list[0];
                    File file = new File(str, str2);
                    // Files in the update folder are chosen by a DeviceFileFilter built with 4. A
                    // null listing becomes an empty array so the counts and the loop still work.
                    File[] listFiles = file.listFiles(new DeviceFileFilter(4));
                    File[] files = listFiles == null ? new File[0] : listFiles;
                    if (file.exists() && files.length != 0) {
                        new File(file, "Changelog.txt").exists();
                    }
                    // length counts the files still to send and is passed to uploadChunk. It is
                    // lowered by one after each entry, including entries that are not regular
                    // files. For example, with three files it is 3, 2 and then 1.
                    int length = files.length;
                    for (File file2 : files) {
                        Lazy httpClientLazy = FirmwareUpdater.httpClientLazy;
                        if (file2.isFile()) {
                            // total is the whole file count. With more than one file the status is
                            // reset to IDLE before each file, so the loop below does not stop at
                            // once on a finished status left over from the previous file.
                            int total = files.length;
                            transferState.active = true;
                            if (total > 1) {
                                transferState.status = TransferStatus.IDLE;
                            }
                            TransferStatus status;
                            // Per-file loop. It tries to send whenever the status is neither busy,
                            // done nor FINISH, and repeats while the status is IDLE or busy and
                            // the transfer is not cancelled. Nothing inside this loop changes the
                            // status itself.
                            do {
                                if (!transferState.status.isBusy()) {
                                    if (transferState.status.isDone()) {
                                        break;
                                    }
                                    TransferStatus currentStatus = transferState.status;
                                    // getClass() is used only as a null check on the status.
                                    currentStatus.getClass();
                                    if (currentStatus == TransferStatus.FINISH) {
                                        break;
                                    }
                                    // A send starts only when the state is not busy and not
                                    // cancelled. A cancel set in the meantime also ends the loop
                                    // through its condition.
                                    if (!transferState.status.isBusy() && !transferState.cancelled) {
                                        FirmwareUpdater firmwareUpdater2 = transferState.updater;
                                        String fileName = file2.getName();
                                        Intrinsics.checkNotNullExpressionValue(fileName, "getName(...)");
                                        firmwareUpdater2.getClass();
                                        // The file is looked up again by name in the update folder
                                        // and skipped if it no longer exists.
                                        File file3 = new File(file, fileName);
                                        try {
                                            if (file3.exists()) {
                                                // The checksum file has the firmware file's name
                                                // with .bin replaced by .summ; for example, app.bin
                                                // pairs with app.summ. Its text is read and sent in
                                                // the header.
                                                String checksumName = StringsKt.replace(fileName, ".bin", ".summ", false);
                                                String readFile = FirmwareUpdater.readFile(firmwareUpdater2, new File(file, checksumName));
                                                byte[] readBytes = FilesKt.readBytes(file3);
                                                // An empty firmware file is skipped: neither a
                                                // header nor any chunks are sent for it.
                                                if (readBytes.length != 0) {
                                                    int length2 = readBytes.length;
                                                    String name = file3.getName();
                                                    Intrinsics.checkNotNull(name);
                                                    // A JSON Upload header carrying the file name, its
                                                    // byte length and the checksum text goes out first.
                                                    // uploadChunk then sends the bytes, together with
                                                    // the total and remaining file counts.
                                                    transferState.sendMessage(StringsKt.encodeToByteArray(kotlinx.serialization.json.Json.Default.encodeToString(Upload.Companion.serializer(),
                                                            new Upload(name, length2, readFile))));
                                                    transferState.uploadChunk(total, length, name, readBytes);
                                                }
                                            }
                                        } catch (Exception e) {
                                            // A failure while reading or sending one file is
                                            // handed to the transfer state instead of ending the
                                            // whole run.
                                            transferState.reportError(e);
                                        }
                                    }
                                }
                                status = transferState.status;
                                status.getClass();
                            } while ((status == TransferStatus.IDLE || transferState.status.isBusy()) && !transferState.cancelled);
                        }
                        length--;
                        // Waits 400 ms after every entry, blocking the running thread.
                        Thread.sleep(400L);
                    }
                    // After the last file, a FINISH status sends a JSON status message with code
                    // 6. If an observer is attached, it also clears the ready flag on the
                    // connection holder, cancels notification 171 and tells the observer the
                    // update is finished.
                    TransferStatus status = transferState.status;
                    status.getClass();
                    TransferStatus finish = TransferStatus.FINISH;
                    TransferStatus finalStatus;
                    if (status == finish) {
                        kotlinx.serialization.json.Json jsonFormat2 = kotlinx.serialization.json.Json.Default;
                        KSerializer serializer = StatusMessage.Companion.serializer();
                        StatusMessage statusMessage = new StatusMessage();
                        statusMessage.code = 6;
                        transferState.sendMessage(StringsKt.encodeToByteArray(jsonFormat2.encodeToString(serializer, statusMessage)));
                        TrackerObserver observer = transferState.observer;
                        if (observer != null) {
                            ConnectionStatusHolder.INSTANCE.ready = false;
                            FanOutLogTree logger2 = AppLogger.rootTree;
                            logger2.setTag("TrackerObserver");
                            logger2.logInfo("File update completed");
                            // The observer is cast to EldTrackerObserver to reach its application
                            // context, so an observer of another class throws a ClassCastException
                            // here.
                            Context context = ((EldTrackerObserver) observer).getApplicationContext();
                            new NotificationPermissionHelper(context).notificationManager.cancel(null, 171);
                            logger2.setTag("TrackerObserver");
                            logger2.logInfo("onFwUpdated");
                            observer.finishFirmwareUpdate();
                        }
                        finalStatus = transferState.status;
                    } else if (transferState.status.isDone()) {
                        finalStatus = transferState.status;
                    } else {
                        finalStatus = transferState.status;
                    }
                    // The transfer state is reset for the next run: status IDLE, not active, not
                    // cancelled, retry count 0. idle keeps IDLE for the check below.
                    TransferStatus idle = transferState.status = TransferStatus.IDLE;
                    transferState.active = false;
                    transferState.cancelled = false;
                    transferState.retryCount = 0;
                    finalStatus.getClass();
                    // The whole firmware folder is deleted recursively when the final status was
                    // FINISH, done or IDLE. Any other final status keeps the files on disk.
                    if ((finalStatus == finish || finalStatus.isDone() || finalStatus == idle) && str != null) {
                        File file5 = new File(str);
                        if (file5.exists()) {
                            FilesKt.deleteRecursively(file5);
                        }
                    }
                }
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Refreshes the duration label of one event row in the log editor, then reschedules the
     * refresh task one second later. It acts only when both the current event list and the
     * displayed log list are non-empty.
     */
    private final Object scheduleEventRefresh(Object $result) {
        CoroutineSingletons coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);
        LogEditorViewModel target = (LogEditorViewModel) this.target;
        LogsDataModel logsDataModel = target.state;
        if (!target.eventListModel.eldEventsCurrent.isEmpty() && !target.eventListModel.logsList.isEmpty()) {
            List eventsForDate = ListUtils.toMutableList(logsDataModel.eldEvents);
            // size is 0 for an empty list, and then id stays -1 and nothing is refreshed.
            int size = eventsForDate.isEmpty() ? 0 : eventsForDate.size();
            long id = -1;
            // Picks the event to refresh. Normally this is the last event, but if that event is a
            // duty-status code 0 event or has event type 23, the newest driving event, searched
            // from the end, is used instead. id stays -1 when none qualifies.
            if (size > 0) {
                EldEvent lastEvent = (EldEvent) eventsForDate.get(size - 1);
                if (lastEvent.isDutyStatusCode0() || Integer.valueOf(23).equals(lastEvent.getEventType())) {
                    Iterator it = ListUtils.reversed(eventsForDate).iterator();
                    while (true) {
                        if (!it.hasNext()) {
                            break;
                        }
                        EldEvent e = (EldEvent) it.next();
                        if (e.isDrivingEvent()) {
                            id = e.getId().longValue();
                            break;
                        }
                    }
                } else {
                    id = lastEvent.getId().longValue();
                }
            }
            if (id != -1) {
                // Searches the current events from the end for that id. Events with a null id are
                // skipped, and the search gives null when nothing matches.
                List list = target.eventListModel.eldEventsCurrent;
                ListIterator listIterator = list.listIterator(list.size());
                Object obj;
                while (true) {
                    if (!listIterator.hasPrevious()) {
                        obj = null;
                        break;
                    }
                    obj = listIterator.previous();
                    EldEvent item = (EldEvent) obj;
                    Long id2 = item.getId();
                    if (id2 != null && id2.longValue() == id) {
                        break;
                    }
                }
                EldEvent eldEvent = (EldEvent) obj;
                if (eldEvent != null) {
                    LogsModelList eventListModel = target.eventListModel;
                    TaskRunnable2 taskRunnable2 = target.refreshTask;
                    Handler handler = target.uiHandler;
                    List list2 = eventListModel.logsList;
                    // Finds the newest display row with record type 1 whose timestamp matches the
                    // event's at whole-second precision. For example, 5999 ms and 5001 ms both
                    // divide to 5 and match, while 6000 ms does not.
                    ListIterator listIterator2 = list2.listIterator(list2.size());
                    Object obj2;
                    while (true) {
                        if (!listIterator2.hasPrevious()) {
                            obj2 = null;
                            break;
                        }
                        obj2 = listIterator2.previous();
                        DisplayItem item2 = (DisplayItem) obj2;
                        if (item2.getRecordType() == 1 && item2.getTimestamp() / 1000 == eldEvent.getTimestamp().longValue() / 1000) {
                            break;
                        }
                    }
                    DisplayItem displayItem = (DisplayItem) obj2;
                    if (displayItem != null) {
                        // Rows of record type 1 are cast to EventRowParcelable, so a type 1 row of
                        // another class throws a ClassCastException here.
                        EventRowParcelable row = (EventRowParcelable) displayItem;
                        // The new label is computed and written into the row before the UI update
                        // is launched in the view model scope with SuspendActionLambda case 2.
                        row.durationText = logsDataModel.getEventTimeLabel(row.event, target.logUtils);
                        BuildersKt.launch(ViewModelKt.getViewModelScope(target), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SuspendActionLambda(target, displayItem, null, 2));
                    }
                    // Removing pending callbacks first keeps at most one refresh queued, and the
                    // task is posted to run 1000 ms later. This happens whenever the event was
                    // found, even if no matching row was.
                    handler.removeCallbacks(taskRunnable2);
                    handler.postDelayed(taskRunnable2, 1000L);
                }
            }
        }
        return Unit.INSTANCE;
    }

    // Checks that the Mavericks state is a data class without mutable collections, vars or functions.
    private final Object resetState(Object $result) {
        Object currentState;
        CoroutineSingletons coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);
        // Sets the PDF export state to loading with a compare-and-set loop. If another writer
        // changes the value between the read and the set, compareAndSet fails and the loop reads
        // again.
        MutableStateFlow mutableStateFlow = ((PdfExportViewModel) this.target).pdfStateFlow;
        do {
            currentState = mutableStateFlow.getValue();
            UiState uiState = (UiState) currentState;
        } while (!mutableStateFlow.compareAndSet(currentState, UiState.loading()));
        return Unit.INSTANCE;
    }

    /**
     * Every call builds a fresh instance through create, so no state is shared between runs. Cases
     * 11, 12 and 28 return the body's result. All others discard it and return Unit.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        // Cases 7 and 17 have no branch here and fall to default, which likewise builds through
        // create and returns Unit.
        switch (this.caseIndex) {
            case 0: {
                CoroutineScope coroutineScope = (CoroutineScope) p1;
                ((ChangeStatusCoroutine) create(coroutineScope, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            case 2: {
                CoroutineScope coroutineScope3 = (CoroutineScope) p1;
                ((ChangeStatusCoroutine) create(coroutineScope3, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            case 6: {
                CoroutineScope coroutineScope6 = (CoroutineScope) p1;
                ((ChangeStatusCoroutine) create(coroutineScope6, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            case 11: {
                CoroutineScope coroutineScope10 = (CoroutineScope) p1;
                // Case 11 returns the Boolean from View.post as the lambda's result.
                return ((ChangeStatusCoroutine) create(coroutineScope10, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            }
            case 13: {
                CoroutineScope coroutineScope12 = (CoroutineScope) p1;
                ((ChangeStatusCoroutine) create(coroutineScope12, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            case 20: {
                CoroutineScope coroutineScope16 = (CoroutineScope) p1;
                ((ChangeStatusCoroutine) create(coroutineScope16, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            case 27: {
                CoroutineScope coroutineScope21 = (CoroutineScope) p1;
                ((ChangeStatusCoroutine) create(coroutineScope21, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            case 28: {
                CoroutineScope coroutineScope22 = (CoroutineScope) p1;
                // Case 28 returns the worker result, so the caller receives Success, Retry or
                // Failure.
                return ((ChangeStatusCoroutine) create(coroutineScope22, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            }
            default: {
                CoroutineScope coroutineScope23 = (CoroutineScope) p1;
                ((ChangeStatusCoroutine) create(coroutineScope23, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Builds a fresh instance with the same target and case and the given completion; the receiver
     * argument obj is ignored. The casts check the target's type at creation, and any case without
     * its own branch, such as 17, keeps the target uncast.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        switch (this.caseIndex) {
            case 0:
                return new ChangeStatusCoroutine((AdditionalInfoViewModel) this.target, continuation2, 0);
            case 2:
                return new ChangeStatusCoroutine((AttachFileSheet) this.target, continuation2, 2);
            case 6:
                return new ChangeStatusCoroutine((ChangeStatusFragment) this.target, continuation2, 6);
            case 7:
                return new ChangeStatusCoroutine((ChatFragment) this.target, continuation2, 7);
            case 11:
                return new ChangeStatusCoroutine((DateTimeInputView) this.target, continuation2, 11);
            case 13:
                return new ChangeStatusCoroutine((DocsViewModel) this.target, continuation2, 13);
            case 20:
                return new ChangeStatusCoroutine((LogEditorViewModel) this.target, continuation2, 20);
            case 27:
                return new ChangeStatusCoroutine((PdfExportViewModel) this.target, continuation2, 27);
            case 28:
                return new ChangeStatusCoroutine((PushRequestWorker) this.target, continuation2, 28);
            default:
                return new ChangeStatusCoroutine(this.target, continuation2, this.caseIndex);
        }
    }

    /**
     * Cases 17, 20, 27 and 28 go to private helpers, and the rest run inline. Each branch starts
     * with throwOnFailure, so a failed prior result is rethrown before any work is done.
     */
    @Override
    public final Object invokeSuspend(Object $result) {
        try {
            int i = this.caseIndex;
            switch (i) {
                case 0: {
                    // Validates the entered additional info and prepares the status change to be saved.
                    Integer integer = 1;
                    CoroutineSingletons coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure($result);
                    AdditionalInfoViewModel addInfoViewModel = (AdditionalInfoViewModel) this.target;
                    AdditionalInfoModel requiredModel = addInfoViewModel.model;
                    String str;
                    // The checks run in order, and the first one that fails shows its dialog and
                    // ends the body with nothing saved. The first fails when trailers or shipping
                    // are asked for, either JSON is blank or an empty array, and saving without
                    // them is not allowed.
                    if (requiredModel.isAskTrailerShipping && (JsonArrayUtils.isBlankOrEmptyArray(requiredModel.additionalInfo.trailersJson) || JsonArrayUtils.isBlankOrEmptyArray(addInfoViewModel.model.additionalInfo.shippingJson)) && !addInfoViewModel.model.isAllowSaveWithoutTrailerShipping) {
                        addInfoViewModel.showDialog("DIALOG_NAME_MISSING_SH_TR", null);
                    } else {
                        AdditionalInfoModel additionalInfoModel;
                        // The missing-truck dialog is shown when there is no on-duty IR event, the
                        // truck is not hidden, saving without a connected truck is not allowed,
                        // and the truck in AppSettings is null or empty or pendingLogout is false.
                        if (!addInfoViewModel.model.hasOnDutyIrEvent() && !(additionalInfoModel = addInfoViewModel.model).isNoShowTruck && !additionalInfoModel.isAllowSaveWithoutTruckConnected && (AppSettings.truck == null || AppSettings.truck.isEmpty() || !ConnectionStatusHolder.INSTANCE.pendingLogout)) {
                            addInfoViewModel.showDialog("DIALOG_NAME_MISSING_TRUCK", null);
                        } else if (StringsKt.trim(addInfoViewModel.model.additionalInfo.city).toString().length() == 0) {
                            addInfoViewModel.showDialog("DIALOG_NAME_ERROR_SAVE_NO_CITY", null);
                        } else if (StringsKt.trim(addInfoViewModel.model.additionalInfo.country).toString().length() == 0) {
                            addInfoViewModel.showDialog("DIALOG_NAME_ERROR_SAVE_NO_COUNTRY", null);
                        } else if (StringsKt.trim(addInfoViewModel.model.additionalInfo.provState).toString().length() == 0) {
                            addInfoViewModel.showDialog("DIALOG_NAME_ERROR_SAVE_NO_STATE_PROV", null);
                        } else if (StringsKt.trim(addInfoViewModel.model.additionalInfo.locationDescription).toString().length() == 0) {
                            addInfoViewModel.showDialog("DIALOG_NAME_ERROR_SAVE_NO_LOCATION_DESCRIPTION", null);
                        } else if (EventCodeText.isAdverseConditions(addInfoViewModel.model.additionalInfo.comment)) {
                            addInfoViewModel.showDialog("DIALOG_NAME_ERROR_SAVE_INVALID_COMMENT", null);
                        } else if (CommentValidator.validate(addInfoViewModel.model.additionalInfo.comment) != null && (str = addInfoViewModel.model.additionalInfo.comment) != null && str.length() != 0) {
                            Bundle bundle = new Bundle();
                            Number errorCode = CommentValidator.validate(addInfoViewModel.model.additionalInfo.comment);
                            if (errorCode != null) {
                                bundle.putInt("DIALOG_BUNDLE_1", errorCode.intValue());
                            }
                            addInfoViewModel.showDialog("DIALOG_NAME_ERROR_SAVE_INVALID_COMMENT_BY_CODE", bundle);
                        } else {
                            ChangeStatusInfo changeStatusInfo = addInfoViewModel.model.additionalInfo;
                            // For event type 3 with a positive event code, the trimmed comment
                            // must have at least 4 characters, except that exactly PTI is
                            // accepted; for example, abc fails and " PTI " passes. After that, any
                            // comment longer than 60 characters, counted untrimmed, is rejected.
                            if (changeStatusInfo.eventType == 3 && changeStatusInfo.eventCode > 0 && StringsKt.trim(changeStatusInfo.comment).toString().length() < 4 && !Intrinsics.areEqual(StringsKt.trim(addInfoViewModel.model.additionalInfo.comment).toString(), "PTI")) {
                                addInfoViewModel.showDialog("DIALOG_NAME_ERROR_SAVE_COMMENT_TO_SHORT", null);
                            } else if (addInfoViewModel.model.additionalInfo.comment.length() > 60) {
                                addInfoViewModel.showDialog("DIALOG_NAME_ERROR_SAVE_COMMENT_TO_LONG", null);
                            } else {
                                // Truck resolution starts from the model's truck. It can be
                                // replaced by a truck with a matching number: the selected truck's
                                // number when a truck is required, otherwise the number typed into
                                // the input state. An empty number keeps the model's truck.
                                Truck strModelTruck = addInfoViewModel.model.additionalInfo.truck;
                                String truckStr;
                                if (addInfoViewModel.model.isRequireTruck) {
                                    Truck selectedTruck = addInfoViewModel.model.getSelectedTruck();
                                    truckStr = selectedTruck != null ? selectedTruck.getTruckNumber() : null;
                                } else {
                                    truckStr = (String) addInfoViewModel.inputState.truckNumber.getValue();
                                }
                                if (truckStr != null && truckStr.length() != 0) {
                                    // The last truck in trucksList with an equal number wins,
                                    // because the loop does not stop at the first match.
                                    for (Truck truck : (List<Truck>) addInfoViewModel.model.trucksList) {
                                        Intrinsics.checkNotNull(truck);
                                        if (Intrinsics.areEqual(truck.getTruckNumber(), truckStr)) {
                                            strModelTruck = truck;
                                        }
                                    }
                                    // If no truck object exists yet, one is built from the newest
                                    // event across all drivers that has a truck id and the same
                                    // truck number. With no such event list, the last event is
                                    // used, but only if its truck number matches.
                                    if (strModelTruck == null) {
                                        Collection allDriversEvents = addInfoViewModel.model.eldEventsAllDrivers;
                                        if (allDriversEvents != null && !allDriversEvents.isEmpty()) {
                                            List eldEvents = addInfoViewModel.model.eldEventsAllDrivers;
                                            ListIterator listIterator = eldEvents.listIterator(eldEvents.size());
                                            Object obj;
                                            while (true) {
                                                if (!listIterator.hasPrevious()) {
                                                    obj = null;
                                                    break;
                                                }
                                                obj = listIterator.previous();
                                                EldEvent candidateEvent = (EldEvent) obj;
                                                if (candidateEvent.getTruckId() == null) {
                                                    continue;
                                                }
                                                String tNumber = candidateEvent.getTruckNumber();
                                                if (tNumber != null && tNumber.length() != 0 && Intrinsics.areEqual(candidateEvent.getTruckNumber(), truckStr)) {
                                                    break;
                                                }
                                            }
                                            strModelTruck = AppContainer.toTruck((EldEvent) obj);
                                        } else {
                                            EldEvent eldEvent = addInfoViewModel.model.eldEventLast;
                                            if (eldEvent != null && Intrinsics.areEqual(eldEvent.getTruckNumber(), truckStr)) {
                                                EldEvent eldEvent2 = addInfoViewModel.model.eldEventLast;
                                                Intrinsics.checkNotNull(eldEvent2);
                                                strModelTruck = AppContainer.toTruck(eldEvent2);
                                            }
                                        }
                                    }
                                }
                                // A truck still null here ends with the incorrect-truck dialog.
                                // Otherwise the truck is stored in the model and the save is
                                // prepared.
                                if (strModelTruck != null) {
                                    addInfoViewModel.model.additionalInfo.truck = strModelTruck;
                                    AdditionalInfoModel commentModel = ((AdditionalInfoViewModel) this.target).model;
                                    if (commentModel.isRequireComment) {
                                        ChangeStatusInfo changeStatusInfo2 = commentModel.additionalInfo;
                                        changeStatusInfo2.getClass();
                                        changeStatusInfo2.odometer = "0";
                                    }
                                    // True when a non-empty truck is set in AppSettings and
                                    // pendingLogout is on. Only the engine synchronization check
                                    // below reads it.
                                    boolean isPendingLogoutMalfunction = AppSettings.truck != null && !AppSettings.truck.isEmpty() && ConnectionStatusHolder.INSTANCE.pendingLogout;
                                    AdditionalInfoModel model = ((AdditionalInfoViewModel) this.target).model;
                                    // Location from the opening window. E/E is written when the
                                    // on-duty IR event has record status E and location text E.
                                    // Otherwise, if both coordinates are empty or M, E/E is
                                    // written only when the opening window used engine location
                                    // for this truck id, the timestamp still equals the opening
                                    // timestamp, and a truck was set at opening.
                                    openingLocationCheck:
                                    {
                                        if (model.hasOnDutyIrEvent()) {
                                            EldEvent onDutyIrEvent = model.onDutyIrEvent;
                                            if ("E".equals(onDutyIrEvent != null ? onDutyIrEvent.getRecordStatus() : null)) {
                                                EldEvent eldEvent5 = model.onDutyIrEvent;
                                                if ("E".equals(eldEvent5 != null ? eldEvent5.getLocationText() : null)) {
                                                    ChangeStatusInfo changeStatusInfo3 = model.additionalInfo;
                                                    changeStatusInfo3.getClass();
                                                    changeStatusInfo3.latitude = "E";
                                                    ChangeStatusInfo changeStatusInfo4 = model.additionalInfo;
                                                    changeStatusInfo4.getClass();
                                                    changeStatusInfo4.longitude = "E";
                                                    break openingLocationCheck;
                                                }
                                            }
                                        }
                                        String latitude = model.additionalInfo.latitude;
                                        if (latitude == null || latitude.length() == 0 || "M".equals(model.additionalInfo.latitude)) {
                                            String longitude = model.additionalInfo.longitude;
                                            if (longitude == null || longitude.length() == 0 || "M".equals(model.additionalInfo.longitude)) {
                                                TruckLocationProvider locationProvider = model.coordinateModelOfOpeningWindow;
                                                if ((locationProvider == null ? false : locationProvider.usesEngineLocation) && !TruckUtils.isNullOrEmpty(model.additionalInfo.truck)) {
                                                    Truck truck3 = model.additionalInfo.truck;
                                                    Intrinsics.checkNotNull(truck3);
                                                    TruckLocationProvider locationProvider2 = model.coordinateModelOfOpeningWindow;
                                                    if (truck3.matchesTruckId(locationProvider2 == null ? null : locationProvider2.truckId) && model.additionalInfo.timestamp == model.timestampOfOpeningWindow && !TruckUtils.isNullOrEmpty(model.truckOfOpeningWindow)) {
                                                        ChangeStatusInfo changeStatusInfo5 = model.additionalInfo;
                                                        changeStatusInfo5.getClass();
                                                        changeStatusInfo5.latitude = "E";
                                                        ChangeStatusInfo changeStatusInfo6 = model.additionalInfo;
                                                        changeStatusInfo6.getClass();
                                                        changeStatusInfo6.longitude = "E";
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    // Truck settings for the chosen truck, resolved by the view
                                    // model. They supply the odometer and engine hours here and
                                    // again for the custom events below.
                                    SettingsVal.Truck tnSettings = AdditionalInfoViewModel.resolveTruck((AdditionalInfoViewModel) this.target);
                                    ChangeStatusInfo changeStatusInfo7 = ((AdditionalInfoViewModel) this.target).model.additionalInfo;
                                    // Start time and timestamp are both set to the current time.
                                    // Odometer and engine hours are the truck's rounded values as
                                    // plain strings, or "0" when a value is null.
                                    changeStatusInfo7.timeStart = changeStatusInfo7.timestamp = System.currentTimeMillis();
                                    BigDecimal odometerRounded = tnSettings.getOdometerRounded();
                                    String string = odometerRounded == null ? "0" : odometerRounded.toPlainString();
                                    Intrinsics.checkNotNullExpressionValue(string, "valueToString(...)");
                                    changeStatusInfo7.odometer = string;
                                    BigDecimal engineHoursRounded = tnSettings.getEngineHoursRounded();
                                    String string2 = engineHoursRounded == null ? "0" : engineHoursRounded.toPlainString();
                                    Intrinsics.checkNotNullExpressionValue(string2, "valueToString(...)");
                                    changeStatusInfo7.engineHours = string2;
                                    // Engine synchronization is checked only with no on-duty IR
                                    // event, when saving without a connected truck is not allowed,
                                    // and outside the pending-logout case. The list it was given
                                    // is stored as the MALFUNCTION custom events, even if it stays
                                    // empty.
                                    if (!((AdditionalInfoViewModel) this.target).model.hasOnDutyIrEvent() && !((AdditionalInfoViewModel) this.target).model.isAllowSaveWithoutTruckConnected && !isPendingLogoutMalfunction) {
                                        ArrayList arrayList2 = new ArrayList();
                                        AdditionalInfoViewModel t = (AdditionalInfoViewModel) this.target;
                                        UnidentifiedEventChecker malfunctionChecker = t.malfunctionData;
                                        EldEventDao eldEventDao = t.database.getSettingsDao();
                                        Boolean boolValueOf = Boolean.TRUE;
                                        long jCurrentTimeMillis = System.currentTimeMillis();
                                        BigDecimal odometerRounded2 = tnSettings.getOdometerRounded();
                                        BigDecimal engineHoursRounded2 = tnSettings.getEngineHoursRounded();
                                        malfunctionChecker.getClass();
                                        UnidentifiedEventChecker.checkEngineSynchronization(eldEventDao, tnSettings, arrayList2, boolValueOf, jCurrentTimeMillis, odometerRounded2, engineHoursRounded2);
                                        ((AdditionalInfoViewModel) this.target).model.customEldEvents.put(EventKind.MALFUNCTION, arrayList2);
                                    }
                                    AdditionalInfoModel model2 = ((AdditionalInfoViewModel) this.target).model;
                                    // The current-location step is skipped when there is no IR
                                    // event, pendingLogout is on and the model's truck has the
                                    // same id as a non-empty AppSettings truck. Otherwise E/E is
                                    // set after an IR event whose last event is malfunction code
                                    // 1, or, without an IR event, when the log session uses engine
                                    // location. In all other cases the coordinates become M/M.
                                    currentLocationCheck:
                                    {
                                        Truck entity;
                                        if (model2.hasOnDutyIrEvent() || AppSettings.truck == null || AppSettings.truck.isEmpty() || !ConnectionStatusHolder.INSTANCE.pendingLogout || (entity = model2.additionalInfo.truck) == null || !Intrinsics.areEqual(entity.getTruckIdentifier(), AppSettings.truck.getTruckId())) {
                                            if (model2.hasOnDutyIrEvent() && !AppContainer.isEventEmpty(model2.eldEventLast)) {
                                                EldEvent eldEvent6 = model2.eldEventLast;
                                                Intrinsics.checkNotNull(eldEvent6);
                                                if (eldEvent6.isMalfunctionCode1()) {
                                                    ChangeStatusInfo changeStatusInfo8 = model2.additionalInfo;
                                                    changeStatusInfo8.getClass();
                                                    changeStatusInfo8.latitude = "E";
                                                    ChangeStatusInfo changeStatusInfo9 = model2.additionalInfo;
                                                    changeStatusInfo9.getClass();
                                                    changeStatusInfo9.longitude = "E";
                                                    break currentLocationCheck;
                                                }
                                            }
                                            if (!model2.hasOnDutyIrEvent()) {
                                                TruckLocationProvider locationProvider3 = AppSettings.logSession;
                                                if (locationProvider3 == null ? false : locationProvider3.usesEngineLocation) {
                                                    ChangeStatusInfo changeStatusInfo10 = model2.additionalInfo;
                                                    changeStatusInfo10.getClass();
                                                    changeStatusInfo10.latitude = "E";
                                                    ChangeStatusInfo changeStatusInfo11 = model2.additionalInfo;
                                                    changeStatusInfo11.getClass();
                                                    changeStatusInfo11.longitude = "E";
                                                    break currentLocationCheck;
                                                }
                                            }
                                            ChangeStatusInfo changeStatusInfo12 = model2.additionalInfo;
                                            changeStatusInfo12.getClass();
                                            changeStatusInfo12.latitude = "M";
                                            ChangeStatusInfo changeStatusInfo13 = model2.additionalInfo;
                                            changeStatusInfo13.getClass();
                                            changeStatusInfo13.longitude = "M";
                                        }
                                    }
                                    AdditionalInfoModel model3 = ((AdditionalInfoViewModel) this.target).model;
                                    // Heading and distance are cleared when the model does not
                                    // require a location.
                                    if (!model3.isRequireLocation) {
                                        ChangeStatusInfo changeStatusInfo14 = model3.additionalInfo;
                                        changeStatusInfo14.heading = null;
                                        changeStatusInfo14.distance = null;
                                    }
                                    // Picks the reference event for trailer and shipping changes:
                                    // the last event, unless it is missing or has event type 5. In
                                    // that case all drivers' events are sorted and the first
                                    // driving or on-duty event with event code 1 is taken, or null
                                    // if there is none.
                                    EldEvent eldEvent7 = model3.eldEventLast;
                                    lastEventSearch:
                                    {
                                        if (eldEvent7 != null) {
                                            Integer integer1 = 5;
                                            EldEvent lastEvent = ((AdditionalInfoViewModel) this.target).model.eldEventLast;
                                            Intrinsics.checkNotNull(lastEvent);
                                            if (!integer1.equals(lastEvent.getEventType())) {
                                                break lastEventSearch;
                                            }
                                        }
                                        List allEvents = ((AdditionalInfoViewModel) this.target).model.eldEventsAllDrivers;
                                        if (allEvents != null && !allEvents.isEmpty()) {
                                            if (allEvents.size() > 1) {
                                                // Sorting (the events by time, newest first) changes
                                                // the model's own list in place, so later readers of
                                                // eldEventsAllDrivers see the new order.
                                                kotlin.collections.CollectionsKt.sortWith(allEvents, java.util.Collections.reverseOrder(new EventComparator(0)));
                                            }
                                            Iterator iterator = allEvents.iterator();
                                            Object found;
                                            EldEvent candidate;
                                            do {
                                                if (!iterator.hasNext()) {
                                                    found = null;
                                                    break;
                                                }
                                                found = iterator.next();
                                                candidate = (EldEvent) found;
                                            } while (!candidate.isDrivingEvent() && !candidate.isOnDuty()
                                                    || !integer.equals(candidate.getEventCode()));
                                            eldEvent7 = (EldEvent) found;
                                        } else {
                                            eldEvent7 = null;
                                        }
                                    }
                                    // A type 2 event with no parent sequence, while an on-duty IR
                                    // event exists, is replaced by the event findEventAt returns
                                    // for its timestamp, when there is one.
                                    if (eldEvent7 != null && eldEvent7.isType2Event() && eldEvent7.getParentEventSequence() == null && ((AdditionalInfoViewModel) this.target).model.hasOnDutyIrEvent()) {
                                        List events = ((AdditionalInfoViewModel) this.target).model.eldEventsAllDrivers;
                                        Number eventTimestamp = eldEvent7.getTimestamp();
                                        Intrinsics.checkNotNullExpressionValue(eventTimestamp, "getTimestamp(...)");
                                        EldEvent eventAtTime = (EldEvent) EldModelUtils.findEventAt(events, eventTimestamp.longValue());
                                        if (eventAtTime != null) {
                                            eldEvent7 = eventAtTime;
                                        }
                                    }
                                    // The flag passed to both builders is true when the reference
                                    // event's truck id equals the chosen truck's identifier. Two
                                    // nulls also count as equal.
                                    Long idFrom = eldEvent7 != null ? eldEvent7.getTruckId() : null;
                                    Truck truck4 = ((AdditionalInfoViewModel) this.target).model.additionalInfo.truck;
                                    boolean zAreEqual = Intrinsics.areEqual(idFrom, truck4 != null ? truck4.getTruckIdentifier() : null);
                                    AdditionalInfoViewModel additionalInfoViewModel = (AdditionalInfoViewModel) this.target;
                                    // Trailers are built with true and shipping with false, each
                                    // from its own JSON field, and both use the same reference
                                    // event and flag.
                                    AdditionalInfoViewModel.buildTrailerShippingChangeEvents(additionalInfoViewModel, true, eldEvent7, additionalInfoViewModel.model.additionalInfo.trailersJson, zAreEqual);
                                    AdditionalInfoViewModel additionalInfoViewModel2 = (AdditionalInfoViewModel) this.target;
                                    AdditionalInfoViewModel.buildTrailerShippingChangeEvents(additionalInfoViewModel2, false, eldEvent7, additionalInfoViewModel2.model.additionalInfo.shippingJson, zAreEqual);
                                    // Truck change events are built only when trucks are listed, a
                                    // non-empty truck is chosen, and the driver's last
                                    // truck-change event names a different truck id.
                                    if (!((AdditionalInfoViewModel) this.target).model.trucksList.isEmpty()) {
                                        Truck strModelTruck2 = ((AdditionalInfoViewModel) this.target).model.additionalInfo.truck;
                                        if (strModelTruck2 != null && !strModelTruck2.isEmpty()) {
                                            AdditionalInfoViewModel t2 = (AdditionalInfoViewModel) this.target;
                                            Truck truck5 = t2.model.additionalInfo.truck;
                                            Intrinsics.checkNotNull(truck5);
                                            if (!EventCodeText.isEmptyEvent(t2.model.lastDriverTruckChangeEvent)) {
                                                EldEvent eldEvent8 = t2.model.lastDriverTruckChangeEvent;
                                                Intrinsics.checkNotNull(eldEvent8);
                                                if (!eldEvent8.getTruckId().equals(truck5.getTruckIdentifier())) {
                                                    ArrayList arrayList3 = new ArrayList();
                                                    SettingsVal.Driver settings2 = AppSettings.driver;
                                                    SettingsVal.Driver settings1 = AppSettings.coDriver;
                                                    EldEvent eldEvent9 = t2.model.lastDriverTruckChangeEvent;
                                                    Intrinsics.checkNotNull(eldEvent9);
                                                    Long truckId1 = eldEvent9.getTruckId();
                                                    EldEvent eldEvent10 = t2.model.lastDriverTruckChangeEvent;
                                                    Intrinsics.checkNotNull(eldEvent10);
                                                    EldEvent event2 = EventCodeText.createTruckSelectionEvent(settings2, settings1, truck5, truckId1, eldEvent10.getTruckNumber());
                                                    if (event2 != null && !EventCodeText.isEmptyEvent(event2)) {
                                                        event2.setTimestamp(t2.model.additionalInfo.timestamp);
                                                        arrayList3.add(event2);
                                                    }
                                                    // A co-driver event is added only when a co-driver
                                                    // is set and their last truck-change event names
                                                    // another truck. The From truck comment, for example
                                                    // "From truck id: 12 number: T7", is added only when
                                                    // that event belongs to neither the co-driver's
                                                    // driver id nor the co-driver id.
                                                    if (AppSettings.coDriver != null && !AppSettings.coDriver.isEmpty() && !EventCodeText.isEmptyEvent(t2.model.lastCoDriverTruckChangeEvent)) {
                                                        EldEvent eldEvent11 = t2.model.lastCoDriverTruckChangeEvent;
                                                        Intrinsics.checkNotNull(eldEvent11);
                                                        if (!eldEvent11.getTruckId().equals(truck5.getTruckIdentifier())) {
                                                            SettingsVal.Driver settings12 = AppSettings.coDriver;
                                                            SettingsVal.Driver settings22 = AppSettings.driver;
                                                            EldEvent eldEvent12 = t2.model.lastCoDriverTruckChangeEvent;
                                                            Intrinsics.checkNotNull(eldEvent12);
                                                            Long truckId12 = eldEvent12.getTruckId();
                                                            EldEvent eldEvent13 = t2.model.lastCoDriverTruckChangeEvent;
                                                            Intrinsics.checkNotNull(eldEvent13);
                                                            EldEvent event3 = EventCodeText.createTruckSelectionEvent(settings12, settings22, truck5, truckId12, eldEvent13.getTruckNumber());
                                                            if (event3 != null && !EventCodeText.isEmptyEvent(event3)) {
                                                                Long coDriverId = AppSettings.coDriver.getDriverId();
                                                                EldEvent eldEvent14 = t2.model.lastCoDriverTruckChangeEvent;
                                                                Intrinsics.checkNotNull(eldEvent14);
                                                                if (!coDriverId.equals(eldEvent14.getDriverId())) {
                                                                    Long coDriverId2 = AppSettings.coDriver.getDriverId();
                                                                    EldEvent eldEvent15 = t2.model.lastCoDriverTruckChangeEvent;
                                                                    Intrinsics.checkNotNull(eldEvent15);
                                                                    if (!coDriverId2.equals(eldEvent15.getCoDriverId())) {
                                                                        EldEvent eldEvent16 = t2.model.lastCoDriverTruckChangeEvent;
                                                                        Intrinsics.checkNotNull(eldEvent16);
                                                                        Long fromTruckId = eldEvent16.getTruckId();
                                                                        EldEvent eldEvent17 = t2.model.lastCoDriverTruckChangeEvent;
                                                                        Intrinsics.checkNotNull(eldEvent17);
                                                                        event3.setComment(String.format("From truck id: %s number: %s", Arrays.copyOf(new Object[]{fromTruckId, eldEvent17.getTruckNumber()}, 2)));
                                                                    }
                                                                }
                                                                event3.setTimestamp(t2.model.additionalInfo.timestamp);
                                                                arrayList3.add(event3);
                                                            }
                                                        }
                                                    }
                                                    // Stored under TRUCK even when both builders
                                                    // produced nothing, replacing any earlier TRUCK list
                                                    // in the map.
                                                    t2.model.customEldEvents.put(EventKind.TRUCK, arrayList3);
                                                }
                                            }
                                        }
                                    }
                                    // Every custom event of every kind is stamped with the save
                                    // timestamp and the truck's current rounded odometer and
                                    // engine hours. Both rounded values must be non-null here, or
                                    // the null checks throw. The map is then attached to the info
                                    // as customEventsList.
                                    Map map = ((AdditionalInfoViewModel) this.target).model.customEldEvents;
                                    if (map != null && !map.isEmpty()) {
                                        SettingsVal.Truck tnSettings2 = AdditionalInfoViewModel.resolveTruck((AdditionalInfoViewModel) this.target);
                                        AdditionalInfoViewModel t3 = (AdditionalInfoViewModel) this.target;
                                        Collection values = t3.model.customEldEvents.values();
                                        Intrinsics.checkNotNullExpressionValue(values, "<get-values>(...)");
                                        for (List<EldEvent> events : (Collection<List<EldEvent>>) values) {
                                            Intrinsics.checkNotNull(events);
                                            for (EldEvent item : events) {
                                                item.setTimestamp(Long.valueOf(t3.model.additionalInfo.timestamp));
                                                BigDecimal odometerRounded3 = tnSettings2.getOdometerRounded();
                                                Intrinsics.checkNotNull(odometerRounded3);
                                                item.setTotalVehicleMiles(odometerRounded3.toPlainString());
                                                BigDecimal engineHoursRounded3 = tnSettings2.getEngineHoursRounded();
                                                Intrinsics.checkNotNull(engineHoursRounded3);
                                                item.setTotalEngineHours(engineHoursRounded3.toPlainString());
                                            }
                                        }
                                        AdditionalInfoModel model4 = t3.model;
                                        ChangeStatusInfo changeStatusInfo15 = model4.additionalInfo;
                                        TreeMap customEvents = model4.customEldEvents;
                                        changeStatusInfo15.getClass();
                                        Intrinsics.checkNotNullParameter(customEvents, "value");
                                        changeStatusInfo15.customEventsList = customEvents;
                                    }
                                    // The filled info object travels in the intent under one extra
                                    // key. The intent is kept on the model, and the next step
                                    // either launches the activity or starts the receipt flow.
                                    Intent putExtra = new Intent().putExtra("intent-extra-additional-info-model", ((AdditionalInfoViewModel) this.target).model.additionalInfo);
                                    Intrinsics.checkNotNullExpressionValue(putExtra, "putExtra(...)");
                                    ((AdditionalInfoViewModel) this.target).model.intentSave = putExtra;
                                    // Receipt flow: when the driver needs a receipt picture for
                                    // on-duty fuel and the event is type 1, code 4 with a special
                                    // comment, EventsSyncCoroutine case 16 runs on the main
                                    // dispatcher. Otherwise the additional-info activity is
                                    // launched directly.
                                    if (AppSettings.driver.isReceiptPictureRequiredForOnDutyFuel() && integer.equals(new Integer(((AdditionalInfoViewModel) this.target).model.additionalInfo.eventType)) && Integer.valueOf(4).equals(new Integer(((AdditionalInfoViewModel) this.target).model.additionalInfo.eventCode)) && SpinnerForwardingListener.isSpecialComment(((AdditionalInfoViewModel) this.target).model.additionalInfo.comment)) {
                                        CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
                                        BuildersKt.launch(ViewModelKt.getViewModelScope((AdditionalInfoViewModel) this.target), Dispatchers.getMain(), CoroutineStart.DEFAULT, new EventsSyncCoroutine((AdditionalInfoViewModel) this.target, null, 16));
                                    } else {
                                        AdditionalInfoViewModel.launchAdditionalInfoActivity((AdditionalInfoViewModel) this.target);
                                    }
                                } else {
                                    addInfoViewModel.showDialog("DIALOG_NAME_ERROR_INCORRECT_TRUCK", null);
                                }
                            }
                        }
                    }
                    return Unit.INSTANCE;
                }
                case 2: {
                    CoroutineSingletons coroutine_SUSPENDED3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure($result);
                    AttachFileSheet attachFileSheet = (AttachFileSheet) this.target;
                    Uri url = attachFileSheet.getCameraUri();
                    AttachViewModel uxEditor = attachFileSheet.getViewModel();
                    uxEditor.getClass();
                    // The uri is stored in the view model before the camera opens, so it is already
                    // set when the result comes back.
                    uxEditor.setPhotoUri(url);
                    // captureLauncher must be set before this runs. If it is still null, an
                    // UninitializedPropertyAccessException is thrown and the camera never opens.
                    ActivityResultLauncher activityResultLauncher = attachFileSheet.captureLauncher;
                    if (activityResultLauncher == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("getCameraImageLauncher");
                        throw null;
                    }
                    activityResultLauncher.launch(url, null);
                    return Unit.INSTANCE;
                }
                case 6: {
                    CoroutineSingletons coroutine_SUSPENDED7 = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure($result);
                    ChangeStatusFragment changeStatusFragment = (ChangeStatusFragment) this.target;
                    // A collector is started in the view lifecycle scope with the view's owner,
                    // the RESUMED state, the view model's state flow and the fragment, all passed
                    // to ParallelTaskRunner case 1. The scope is tied to the view lifecycle, so
                    // the collector ends when the fragment's view is destroyed.
                    StateFlow stateFlow = changeStatusFragment.getViewModel().stateFlow;
                    LifecycleOwner viewLifecycleOwner = changeStatusFragment.getViewLifecycleOwner();
                    Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "getViewLifecycleOwner(...)");
                    Lifecycle.State resumed = Lifecycle.State.RESUMED;
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ParallelTaskRunner(viewLifecycleOwner, resumed, stateFlow, null, changeStatusFragment, 1));
                    return Unit.INSTANCE;
                }
                case 11: {
                    CoroutineSingletons coroutine_SUSPENDED12 = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure($result);
                    // Every part is formatted from the same calendar time. Each format and the
                    // calendar must already be set, or the null checks throw.
                    DateTimeInputView dateTimeInputView = (DateTimeInputView) this.target;
                    Format format = dateTimeInputView.hourFormat;
                    Intrinsics.checkNotNull(format);
                    Calendar calendar = dateTimeInputView.calendar;
                    Intrinsics.checkNotNull(calendar);
                    String hour = format.format(new Long(calendar.getTimeInMillis()));
                    // Hour text rules: in 24-hour mode 00 becomes 0; in 12-hour mode with the
                    // picker enabled, an AM hour of 12 becomes 0; in any other case 00 becomes 12.
                    // For example, midnight shows as 0 in 24-hour mode and as 0 with the picker
                    // on.
                    if (dateTimeInputView.is24HourFormat()) {
                        Intrinsics.checkNotNull(hour);
                        Pattern patternCompile = Pattern.compile("00");
                        Intrinsics.checkNotNullExpressionValue(patternCompile, "compile(...)");
                        hour = patternCompile.matcher(hour).replaceAll("0");
                        Intrinsics.checkNotNullExpressionValue(hour, "replaceAll(...)");
                    } else if (dateTimeInputView.isPickerEnabled) {
                        Format format2 = dateTimeInputView.amPmFormat;
                        Intrinsics.checkNotNull(format2);
                        Calendar calendar2 = dateTimeInputView.calendar;
                        Intrinsics.checkNotNull(calendar2);
                        String string3 = format2.format(new Long(calendar2.getTimeInMillis()));
                        Intrinsics.checkNotNullExpressionValue(string3, "format(...)");
                        String upperCase = string3.toUpperCase(Locale.ROOT);
                        Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
                        if (upperCase.equals("AM")) {
                            Intrinsics.checkNotNull(hour);
                            Pattern patternCompile2 = Pattern.compile("12");
                            Intrinsics.checkNotNullExpressionValue(patternCompile2, "compile(...)");
                            hour = patternCompile2.matcher(hour).replaceAll("0");
                            Intrinsics.checkNotNullExpressionValue(hour, "replaceAll(...)");
                        }
                    } else {
                        Intrinsics.checkNotNull(hour);
                        Pattern patternCompile3 = Pattern.compile("00");
                        Intrinsics.checkNotNullExpressionValue(patternCompile3, "compile(...)");
                        hour = patternCompile3.matcher(hour).replaceAll("12");
                        Intrinsics.checkNotNullExpressionValue(hour, "replaceAll(...)");
                    }
                    Format format3 = dateTimeInputView.dateFormat;
                    Intrinsics.checkNotNull(format3);
                    Calendar calendar3 = dateTimeInputView.calendar;
                    Intrinsics.checkNotNull(calendar3);
                    String dateValueString = format3.format(new Long(calendar3.getTimeInMillis()));
                    Format format4 = dateTimeInputView.minuteFormat;
                    Intrinsics.checkNotNull(format4);
                    Calendar calendar4 = dateTimeInputView.calendar;
                    Intrinsics.checkNotNull(calendar4);
                    String string4 = format4.format(new Long(calendar4.getTimeInMillis()));
                    Intrinsics.checkNotNullExpressionValue(string4, "format(...)");
                    // Minute 00 becomes 0, while other values such as 05 keep their leading zero.
                    Pattern patternCompile4 = Pattern.compile("00");
                    Intrinsics.checkNotNullExpressionValue(patternCompile4, "compile(...)");
                    String strMinuteValueString = patternCompile4.matcher(string4).replaceAll("0");
                    Intrinsics.checkNotNullExpressionValue(strMinuteValueString, "replaceAll(...)");
                    Format format5 = dateTimeInputView.amPmFormat;
                    Intrinsics.checkNotNull(format5);
                    Calendar calendar5 = dateTimeInputView.calendar;
                    Intrinsics.checkNotNull(calendar5);
                    String string5 = format5.format(new Long(calendar5.getTimeInMillis()));
                    Intrinsics.checkNotNullExpressionValue(string5, "format(...)");
                    // AM or PM is upper-cased with Locale.ROOT, so neither the comparison above
                    // nor the text shown depends on the device locale.
                    String upperCase2 = string5.toUpperCase(Locale.ROOT);
                    Intrinsics.checkNotNullExpressionValue(upperCase2, "toUpperCase(...)");
                    // The pieces are applied on the view's UI thread through post. The returned
                    // Boolean tells whether the runnable was queued.
                    return dateTimeInputView.post(new DateTimeUpdate(dateTimeInputView, dateValueString, hour, strMinuteValueString, upperCase2, 0));
                }
                case 13: {
                    CoroutineSingletons coroutine_SUSPENDED14 = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure($result);
                    // The same compare-and-set loop as resetState, here on the documents flow. It
                    // retries until loading replaces the value it read.
                    MutableStateFlow mutableStateFlow = ((DocsViewModel) this.target).docFlow;
                    Object currentState;
                    do {
                        currentState = mutableStateFlow.getValue();
                        UiState uiState = (UiState) currentState;
                    } while (!mutableStateFlow.compareAndSet(currentState, UiState.loading()));
                    return Unit.INSTANCE;
                }
                case 7: {
                    CoroutineSingletons coroutine_SUSPENDED8 = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure($result);
                    ChatFragment chatFragment = (ChatFragment) this.target;
                    // The flag is set before the session check, so it is true even when there is
                    // no current session or session id and nothing is launched.
                    chatFragment.unsentIsAlreadyLoaded = true;
                    Session cs = chatFragment.getMViewModel().getCurrentSession();
                    if (cs != null) {
                        Number sessionIdNumber = cs.getSessionId();
                        if (sessionIdNumber != null) {
                            long sessionId = sessionIdNumber.longValue();
                            CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
                            // MultiSyncSuspendJob case 0 receives the fragment and the session id,
                            // and runs on a scope built around the IO dispatcher rather than the
                            // fragment's lifecycle scope.
                            BuildersKt.launch(AppContainer.wrapWithScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MultiSyncSuspendJob(chatFragment, sessionId, null, 0));
                        }
                    }
                    return Unit.INSTANCE;
                }
                case 17:
                    return processFirmwareFiles($result);
                case 20:
                    return scheduleEventRefresh($result);
                case 27:
                    return resetState($result);
                case 28:
                    return updateDriverProfiles($result);
                default:
                    // Any case without a body here ends in this exception, including values that
                    // create still accepts through its default branch.
                    throw new IllegalStateException("ChangeStatusCoroutine has no case " + i);
            }
        } catch (Throwable thrown) {
            // Catches everything, including the IllegalStateException above, only to rethrow it
            // unchanged.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable, checked or not, is
        // thrown as it is. The RuntimeException return type lets callers write throw
        // sneakyThrow(...) so the compiler sees the path end.
        throw (T) thrown;
    }
}
