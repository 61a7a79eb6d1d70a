package unnamed;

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
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.ParcelFileDescriptor;
import android.util.Log;
import android.util.Pair;
import android.view.Window;

import androidx.compose.ui.platform.SoftwareKeyboardController;

import com.stripe.android.financialconnections.FinancialConnectionsSheetActivity;
import com.stripe.android.financialconnections.FinancialConnectionsSheetState;
import com.stripe.android.financialconnections.features.attachpayment.AttachPaymentViewModel;
import com.stripe.android.financialconnections.features.linkstepupverification.LinkStepUpVerificationViewModel;
import com.stripe.android.financialconnections.features.networkinglinksignup.NetworkingLinkSignupViewModel;
import com.stripe.android.financialconnections.model.FinancialConnectionsSessionManifest;
import com.stripe.android.financialconnections.presentation.FinancialConnectionsSheetNativeState;
import com.stripe.android.financialconnections.ui.FinancialConnectionsSheetNativeActivity;
import com.jalvomex.messenger.database.entity.Session;
import com.jalvomex.messenger.ui.ChatFragment;

import eld.jalvomex.backendapi.apiinterfaces.driverapiinterface.DriverAPIInterface;
import eld.jalvomex.database.entity.EldEvent;
import eld.jalvomex.database.entity.Truck;
import eld.jalvomex.services.core.PushRequestWorker;
import eld.jalvomex.utilities.settings.SettingsVal;

import java.io.File;
import java.io.FileInputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.math.BigDecimal;
import java.text.Format;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;
import java.util.regex.Pattern;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.reflect.KClass;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.serialization.KSerializer;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

/**
 * Holds thirty unrelated suspend bodies in one class and picks one by caseIndex. The target's type
 * depends on that index, so invoke, create and invokeSuspend must always agree on the mapping. A
 * new case has to be added to all three switches, or the cast in create throws ClassCastException.
 */
/**
 * Cases 3, 4, 5, 10, 12, 15, 16, 18, 19, 21, 24 and 26 of ChangeStatusCoroutine, moved out of the
 * merged class: copies of library coroutines (Stripe Financial Connections attach-payment, sheet
 * activities and Link step-up/sign-up, system bar styling, PDF viewer cache cleanup, WorkManager
 * constraint logging, Stripe 3DS2 SDK app-info read, Compose state and keyboard hiding, Mavericks
 * state-class validation). No app code constructs these cases and the libraries own lambdas are not
 * public. Kept as a repeat, out of the build.
 */
public final class ChangeStatusCoroutineLibraryCopy extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Object target;
    public final int caseIndex;

    /**
     * The 2 passed to super is the lambda's arity.
     */
    public ChangeStatusCoroutineLibraryCopy(Object target, Continuation continuation, int caseIndex) {
        super(2, continuation);
        this.caseIndex = caseIndex;
        this.target = target;
    }

    private final Object updateDriverProfiles(Object $result) {
        UpdateResult result2;
        CoroutineSingletons coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, so a failed resume never runs the
        // body.
        ResultKt.throwOnFailure($result);
        Context applicationContext = ((PushRequestWorker) this.target).context;
        Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
        DriverAPIInterface.DriverRequest driverRequest = new DriverAPIInterface.DriverRequest();
        if (driverRequest.hasDriverId1()) {
            // execute blocks the calling thread until the response arrives. The worker relies on
            // that instead of suspending.
            ApiResponse2 apiResponse = ((DriverAPIInterface) AppContainer.createApi(false, true).create(DriverAPIInterface.class)).getDriverProfile(driverRequest).execute();
            boolean successful = apiResponse.response.successful;
            // This default text is logged when the error body has no readable message field. Parse
            // errors are swallowed so the default stays.
            String str = "Unknown server error has occurred.";
            if (successful) {
                List data = (List) apiResponse.data;
                ErrorBody errorBody = apiResponse.errorBody;
                // Even with a successful response, an error body takes priority over the data and
                // the result is treated as a failure.
                if (errorBody != null) {
                    try {
                        String string = JsonUtils.getString(JsonUtils.parseObject(errorBody.string()), "message");
                        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                        str = string;
                    } catch (Exception e) {
                    }
                    Logger2 logger2 = AppLogger.rootTree;
                    logger2.setTag("DriverRepository");
                    logger2.logInfo("Update drivers profiles - %s", str);
                    result2 = new FailureResult2();
                } else if (data == null) {
                    Logger2 logger22 = AppLogger.rootTree;
                    logger22.setTag("DriverRepository");
                    logger22.logInfo("Update drivers profiles - Did not receive response from server.");
                    result2 = new FailureResult2();
                } else {
                    SettingsVal.Driver profile = new SettingsVal.Driver();
                    SettingsVal.Driver coDriverProfile = new SettingsVal.Driver();
                    // A DTO that matches the first driver id is never also checked against the
                    // second id, because of the continue below. If several DTOs match the same id,
                    // the last one in the list wins.
                    for (SettingsVal.Driver driverDto : (List<SettingsVal.Driver>) data) {
                        if (driverRequest.matchesDriverId1(driverDto)) {
                            Object initProfile = new SettingsVal.Driver(driverDto).value;
                            Intrinsics.checkNotNullExpressionValue(initProfile, "init(...)");
                            profile = (SettingsVal.Driver) initProfile;
                            // When the server profile has no data, the data held locally for the
                            // driver is kept. Without this, a save would wipe it.
                            if (!profile.hasData()) {
                                profile.setData(new SettingsVal.Driver(AppSettings.driver).getData());
                            }
                            continue;
                        }
                        if (driverRequest.matchesDriverId2(driverDto)) {
                            Object initCoDriverProfile = new SettingsVal.Driver(driverDto).value;
                            Intrinsics.checkNotNullExpressionValue(initCoDriverProfile, "init(...)");
                            coDriverProfile = (SettingsVal.Driver) initCoDriverProfile;
                            if (!coDriverProfile.hasData()) {
                                coDriverProfile.setData(new SettingsVal.Driver(AppSettings.coDriver).getData());
                            }
                        }
                    }
                    boolean[] profilesChanged = {!profile.isEmpty(), !coDriverProfile.isEmpty()};
                    // Mode 0 is Context.MODE_PRIVATE. Both driver slots live in this single global
                    // preferences file.
                    SharedPreferences.Editor editor = applicationContext.getApplicationContext().getSharedPreferences("jalvomex-eld-android-global-shared-pref", 0).edit();
                    if (profilesChanged[0]) {
                        Logger2 logger23 = AppLogger.rootTree;
                        logger23.setTag("DriverRepository");
                        logger23.logDebug("Update driver profiles - %s", profile.toJson());
                        // The profile is written to whichever slot currently holds the same
                        // driver. This covers the driver and co-driver having swapped seats. A
                        // profile matching neither slot is logged but not stored.
                        if (DriverUtils.isSameDriver(AppSettings.driver, profile)) {
                            editor.putString("JSON_DRIVER", profile.toJson());
                            AppSettings.driver = (SettingsVal.Driver) new SettingsVal.Driver(profile.toJson()).value;
                        } else if (DriverUtils.isSameDriver(AppSettings.coDriver, profile)) {
                            editor.putString("JSON_CO_DRIVER", profile.toJson());
                            AppSettings.coDriver = (SettingsVal.Driver) new SettingsVal.Driver(profile.toJson()).value;
                        }
                    }
                    // The co-driver block runs after the driver block. If both profiles resolve to
                    // the same slot, the co-driver profile is written last and wins.
                    if (profilesChanged[1]) {
                        Logger2 logger24 = AppLogger.rootTree;
                        logger24.setTag("DriverRepository");
                        logger24.logDebug("Update co driver profiles - %s", coDriverProfile.toJson());
                        if (DriverUtils.isSameDriver(AppSettings.coDriver, coDriverProfile)) {
                            editor.putString("JSON_CO_DRIVER", coDriverProfile.toJson());
                            AppSettings.coDriver = (SettingsVal.Driver) new SettingsVal.Driver(coDriverProfile.toJson()).value;
                        } else if (DriverUtils.isSameDriver(AppSettings.driver, coDriverProfile)) {
                            editor.putString("JSON_DRIVER", coDriverProfile.toJson());
                            AppSettings.driver = (SettingsVal.Driver) new SettingsVal.Driver(coDriverProfile.toJson()).value;
                        }
                    }
                    // commit is synchronous. The signal fires only when something changed and the
                    // write succeeded, so observers never see in-memory values that failed to
                    // persist.
                    if ((profilesChanged[0] || profilesChanged[1]) && editor.commit()) {
                        AppSettings.driversSignal.setValue(new Pair<>(AppSettings.driver, AppSettings.coDriver));
                    }
                    result2 = new SuccessResult();
                }
            } else {
                ErrorBody errorBody2 = apiResponse.errorBody;
                if (errorBody2 != null) {
                    try {
                        String string2 = JsonUtils.getString(JsonUtils.parseObject(errorBody2.string()), "message");
                        Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                        str = string2;
                    } catch (Exception e2) {
                    }
                    Logger2 logger25 = AppLogger.rootTree;
                    logger25.setTag("DriverRepository");
                    logger25.logInfo("Update drivers profiles - %s", str);
                    result2 = new FailureResult2();
                } else {
                    Logger2 logger26 = AppLogger.rootTree;
                    logger26.setTag("DriverRepository");
                    logger26.logInfo("Update drivers profiles - Did not receive response from server.");
                    result2 = new FailureResult2();
                }
            }
        } else {
            result2 = new FailureResult2();
        }
        UpdateResult result = result2;
        // A success result passes through unchanged. Any other result becomes a retry while
        // runAttemptCount is 0 or 1, so the third run (count 2) and later runs give a final
        // failure. This also applies to the early failure when there is no first driver id.
        return (!result.equals(new SuccessResult())) ? ((PushRequestWorker) this.target).runAttemptCount < 2 ? new RetryResult() : new FailureResult2() : result;
    }

    // Sends every firmware file of the first update folder to the tracker, then cleans the folder up.
    private final Object processFirmwareFiles(Object $result) {
        // File.list gives no guaranteed order, so "first folder" means whichever entry the file
        // system returns first.
        try {
            CoroutineSingletons coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
            ResultKt.throwOnFailure($result);
            FirmwareUpdater firmwareUpdater = (FirmwareUpdater) this.target;
            String str = firmwareUpdater.firmwareDirPath;
            if (str != null) {
                String[] list = new File(str).list();
                if (list != null && list.length != 0 && list.length != 0) {
                    TransferState transferState = firmwareUpdater.listener;
                    String str2 = list[0];
                    File file = new File(str, str2);
                    File[] listFiles = file.listFiles(new DeviceFileFilter(4));
                    // listFiles returns null for a non-directory or on an I/O error. An empty
                    // array then means nothing is sent, but cleanup still runs.
                    File[] files = listFiles == null ? new File[0] : listFiles;
                    if (file.exists() && files.length != 0) {
                        new File(file, "Changelog.txt").exists();
                    }
                    int length = files.length;
                    for (File file2 : files) {
                        Lazy httpClientLazy = FirmwareUpdater.httpClientLazy;
                        if (file2.isFile()) {
                            int total = files.length;
                            transferState.active = true;
                            // When there is more than one file, the status is reset to IDLE for
                            // each one, so every file gets its own send loop. With a single file,
                            // whatever status the previous run left is kept.
                            if (total > 1) {
                                transferState.status = TransferStatus.IDLE;
                            }
                            TransferStatus status;
                            // Each pass starts one upload only if the status is neither busy,
                            // done, FINISH nor cancelled. The loop continues while the status is
                            // IDLE or busy. A send that leaves the status IDLE is therefore sent
                            // again, and the loop only ends on cancel or on a status that is
                            // neither IDLE nor busy.
                            do {
                                if (!transferState.status.isBusy()) {
                                    if (transferState.status.isDone()) {
                                        break;
                                    }
                                    TransferStatus currentStatus = transferState.status;
                                    currentStatus.getClass();
                                    if (currentStatus == TransferStatus.FINISH) {
                                        break;
                                    }
                                    if (!transferState.status.isBusy() && !transferState.cancelled) {
                                        FirmwareUpdater firmwareUpdater2 = transferState.updater;
                                        String fileName = file2.getName();
                                        Intrinsics.checkNotNullExpressionValue(fileName, "getName(...)");
                                        firmwareUpdater2.getClass();
                                        File file3 = new File(file, fileName);
                                        try {
                                            if (file3.exists()) {
                                                // The checksum file sits next to the binary.
                                                // "fw.bin" is read with "fw.summ".
                                                String checksumName = StringsKt__StringsJVMKt.replace(fileName, ".bin", ".summ", false);
                                                String readFile = FirmwareUpdater.readFile(firmwareUpdater2, new File(file, checksumName));
                                                byte[] readBytes = FilesKt.readBytes(file3);
                                                // An empty binary is skipped and sends no header.
                                                if (readBytes.length != 0) {
                                                    int length2 = readBytes.length;
                                                    String name = file3.getName();
                                                    Intrinsics.checkNotNull(name);
                                                    // The upload header (name, byte length, checksum) is
                                                    // sent before the chunks of the same file.
                                                    transferState.sendMessage(StringsKt__StringsJVMKt.T(JsonFormat.Default.encodeToString(Upload.Companion.serializer(),
                                                            new Upload(name, length2, readFile))));
                                                    // length counts down the files still to go. With 3
                                                    // files, the first upload passes 3, the second 2 and
                                                    // the third 1.
                                                    transferState.uploadChunk(total, length, name, readBytes);
                                                }
                                            }
                                        } catch (Exception e) {
                                            // An upload error is handed to the transfer state
                                            // instead of stopping the loop, so the remaining files
                                            // are still attempted.
                                            transferState.reportError(e);
                                        }
                                    }
                                }
                                status = transferState.status;
                                status.getClass();
                            } while ((status == TransferStatus.IDLE || transferState.status.isBusy()) && !transferState.cancelled);
                        }
                        length--;
                        // The 400 ms pause happens after every entry, including non-files.
                        Thread.sleep(400L);
                    }
                    TransferStatus status = transferState.status;
                    status.getClass();
                    TransferStatus finish = TransferStatus.FINISH;
                    TransferStatus finalStatus;
                    // Only a FINISH status sends the final status message and notifies the
                    // observer. Done or other states are only reset.
                    if (status == finish) {
                        JsonFormat jsonFormat2 = JsonFormat.Default;
                        KSerializer serializer = StatusMessage.Companion.serializer();
                        StatusMessage statusMessage = new StatusMessage();
                        statusMessage.code = 6;
                        transferState.sendMessage(StringsKt__StringsJVMKt.T(jsonFormat2.encodeToString(serializer, statusMessage)));
                        TrackerObserver observer = transferState.observer;
                        if (observer != null) {
                            // The tracker is marked not ready before the observer finishes the
                            // update.
                            ConnectionStatusHolder.INSTANCE.ready = false;
                            Logger2 logger2 = AppLogger.rootTree;
                            logger2.setTag("TrackerObserver");
                            logger2.logInfo("File update completed");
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
                    // Resets the shared transfer state so the next run starts from IDLE, not
                    // cancelled, with no retries counted.
                    TransferStatus idle = transferState.status = TransferStatus.IDLE;
                    transferState.active = false;
                    transferState.cancelled = false;
                    transferState.retryCount = 0;
                    // finalStatus was read before the state was reset to IDLE. Without that
                    // earlier read, the deletion check below would always see IDLE.
                    finalStatus.getClass();
                    // The whole firmware root is deleted, not just the first subfolder that was
                    // sent. This happens whenever the run ended finished, done or idle, so only a
                    // status that is still busy keeps the files.
                    if ((finalStatus == finish || finalStatus.isDone() || finalStatus == idle) && str != null) {
                        File file5 = new File(str);
                        if (file5.exists()) {
                            FirmwareUpdater.deleteRecursively(file5);
                        }
                    }
                }
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private final Object scheduleEventRefresh(Object $result) {
        CoroutineSingletons coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);
        LogEditorViewModel target = (LogEditorViewModel) this.target;
        LogsDataModel logsDataModel = target.state;
        // Nothing happens unless there are both current events and log rows to update.
        if (!target.eventListModel.eldEventsCurrent.isEmpty() && !target.eventListModel.logsList.isEmpty()) {
            List eventsForDate = ListUtils.toMutableList(logsDataModel.eldEvents);
            int size = eventsForDate.isEmpty() ? 0 : eventsForDate.size();
            // -1 means no event was chosen. This relies on real event ids never being -1.
            long id = -1;
            if (size > 0) {
                EldEvent lastEvent = (EldEvent) eventsForDate.get(size - 1);
                // If the day's last event has duty status code 0 or event type 23, the most recent
                // driving event is used instead. Otherwise the last event itself is used.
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
                List list = target.eventListModel.eldEventsCurrent;
                // Searches from the end, so the latest event with that id is used.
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
                    ListIterator listIterator2 = list2.listIterator(list2.size());
                    Object obj2;
                    while (true) {
                        if (!listIterator2.hasPrevious()) {
                            obj2 = null;
                            break;
                        }
                        obj2 = listIterator2.previous();
                        DisplayItem item2 = (DisplayItem) obj2;
                        // Only rows of type 1 are matched, and times are compared at whole-second
                        // precision. For example, 12345678 ms and 12345999 ms both divide to 12345
                        // and count as equal. The search runs from the end, so the latest matching
                        // row wins.
                        if (item2.getType() == 1 && item2.getTimestamp() / 1000 == eldEvent.getTimestamp().longValue() / 1000) {
                            break;
                        }
                    }
                    DisplayItem displayItem = (DisplayItem) obj2;
                    if (displayItem != null) {
                        // Rows of type 1 are assumed to be EventRowParcelable. Any other class
                        // there throws ClassCastException.
                        EventRowParcelable row = (EventRowParcelable) displayItem;
                        row.durationText = logsDataModel.getEventTimeLabel(row.event, target.logUtils);
                        BuildersKt.launch(ViewModelKt.getViewModelScope(target), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SuspendActionLambda(target, displayItem, null, 2));
                    }
                    // The pending refresh is removed before it is posted again, so at most one
                    // refresh is queued at any time. Rescheduling happens whenever the event was
                    // found, even if no row matched. If the event is missing, nothing is posted
                    // and the periodic refresh stops.
                    handler.removeCallbacks(taskRunnable2);
                    handler.postDelayed(taskRunnable2, 1000L);
                }
            }
        }
        return Unit.INSTANCE;
    }

    // Checks that the Mavericks state is a data class without mutable collections, vars or functions.
    private final Object validateStateClass(Object $result) {
        // The state class is taken from the store's current state object at runtime, not from a
        // declared type.
        CoroutineSingletons coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);
        MavericksViewModelDelegate target = (MavericksViewModelDelegate) this.target;
        KClass kClassKotlin = Reflection.getOrCreateKotlinClass(target.store.stateDelegate.getClass());
        Class clazz = BundleUtils.getJavaClass(kClassKotlin);
        Method[] methods = clazz.getDeclaredMethods();
        Intrinsics.checkNotNullExpressionValue(methods, "declaredMethods");
        int length = methods.length;
        int i = 0;
        Object obj;
        while (true) {
            if (i >= length) {
                obj = null;
                break;
            }
            Method it = methods[i];
            // Only a synthetic method named copy$default counts. A hand-written copy method does
            // not.
            if (!Intrinsics.areEqual(it.getName(), "copy$default") || !it.isSynthetic()) {
                i++;
            } else {
                obj = it;
                break;
            }
        }
        Method copyDefaultDeclaredMethod = (Method) obj;
        if (copyDefaultDeclaredMethod != null) {
            Method[] methods2 = clazz.getDeclaredMethods();
            Intrinsics.checkNotNullExpressionValue(methods2, "declaredMethods");
            int length2 = methods2.length;
            int i2 = 0;
            Object obj2;
            while (true) {
                if (i2 >= length2) {
                    obj2 = null;
                    break;
                }
                Method it2 = methods2[i2];
                String name = it2.getName();
                Intrinsics.checkNotNullExpressionValue(name, "it.name");
                // Matches any name starting with component1, including component10 and later.
                if (!StringsKt__StringsJVMKt.startsWith(name, "component1", false)) {
                    i2++;
                } else {
                    obj2 = it2;
                    break;
                }
            }
            Method componentOneDeclaredMethod = (Method) obj2;
            if (componentOneDeclaredMethod != null) {
                Method[] methods3 = clazz.getDeclaredMethods();
                Intrinsics.checkNotNullExpressionValue(methods3, "declaredMethods");
                int length3 = methods3.length;
                int i3 = 0;
                Object obj3;
                while (true) {
                    if (i3 >= length3) {
                        obj3 = null;
                        break;
                    }
                    Method it3 = methods3[i3];
                    if (!Intrinsics.areEqual(it3.getName(), "equals")) {
                        i3++;
                    } else {
                        obj3 = it3;
                        break;
                    }
                }
                Method equalsDeclaredMethod = (Method) obj3;
                if (equalsDeclaredMethod != null) {
                    Method[] methods4 = clazz.getDeclaredMethods();
                    Intrinsics.checkNotNullExpressionValue(methods4, "declaredMethods");
                    int length4 = methods4.length;
                    int i4 = 0;
                    Object obj4;
                    while (true) {
                        if (i4 >= length4) {
                            obj4 = null;
                            break;
                        }
                        Method it4 = methods4[i4];
                        if (!Intrinsics.areEqual(it4.getName(), "hashCode")) {
                            i4++;
                        } else {
                            obj4 = it4;
                            break;
                        }
                    }
                    Method hashCodeDeclaredMethod = (Method) obj4;
                    if (hashCodeDeclaredMethod != null) {
                        // Each optional class is looked up with its failure caught, so a missing
                        // class leaves null instead of aborting the check.
                        Object obj5;
                        try {
                            obj5 = Class.forName("android.util.SparseArray");
                        } catch (Throwable th) {
                            obj5 = ResultKt.createFailure(th);
                        }
                        Class cls = (Class) (obj5 instanceof ResultFailure ? null : obj5);
                        Object obj6;
                        try {
                            obj6 = EventMap.class;
                        } catch (Throwable th3) {
                            obj6 = ResultKt.createFailure(th3);
                        }
                        Class clazz2 = (Class) (obj6 instanceof ResultFailure ? null : obj6);
                        Object obj7;
                        try {
                            obj7 = IntSource.class;
                        } catch (Throwable th4) {
                            obj7 = ResultKt.createFailure(th4);
                        }
                        Class clazz3 = (Class) (obj7 instanceof ResultFailure ? null : obj7);
                        Object obj8;
                        try {
                            obj8 = ArrayBackedMap.class;
                        } catch (Throwable th5) {
                            obj8 = ResultKt.createFailure(th5);
                        }
                        Class clazz4 = (Class) (obj8 instanceof ResultFailure ? null : obj8);
                        Object obj9;
                        try {
                            obj9 = Class.forName("android.util.ArrayMap");
                        } catch (Throwable th6) {
                            obj9 = ResultKt.createFailure(th6);
                        }
                        Class clazz5 = (Class) (obj9 instanceof ResultFailure ? null : obj9);
                        // A field that matches any type in this list is rejected, despite the
                        // list's name. An entry whose class could not be loaded is left null in
                        // the list.
                        ArrayList allowedNonImmutables = ArrayUtils.asArrayList(new Class[]{ArrayList.class, HashMap.class, cls, clazz2, clazz3, clazz4, clazz5});
                        Field[] javaFields = BundleUtils.getJavaClass(kClassKotlin).getDeclaredFields();
                        Intrinsics.checkNotNullExpressionValue(javaFields, "kClass.java.declaredFields");
                        ArrayList adapterFields = new ArrayList();
                        for (Field field : javaFields) {
                            // Transient fields are skipped, so they may be vars or use mutable
                            // types.
                            if (!Modifier.isTransient(field.getModifiers())) {
                                adapterFields.add(field);
                            }
                        }
                        int fieldCount = adapterFields.size();
                        int fieldIndex = 0;
                        while (fieldIndex < fieldCount) {
                            Field prop = (Field) adapterFields.get(fieldIndex);
                            fieldIndex++;
                            int typeCount = allowedNonImmutables.size();
                            int typeIndex = 0;
                            Object obj11;
                            while (true) {
                                if (typeIndex >= typeCount) {
                                    obj11 = null;
                                    break;
                                }
                                Object candidate = allowedNonImmutables.get(typeIndex);
                                typeIndex++;
                                Class it5 = (Class) candidate;
                                Intrinsics.checkNotNullExpressionValue(prop, "prop");
                                if (CoroutineAwaiter.matchesType(prop, BundleUtils.toKotlinClass(it5))) {
                                    obj11 = candidate;
                                    break;
                                }
                            }
                            Class match = (Class) obj11;
                            // The checks run in a fixed order: a non-final field is reported as a
                            // var before any type check. Then a field of a listed mutable type is
                            // reported. Then a field of one of the two function-like types is
                            // reported. The first field with an error throws, so later fields are
                            // not examined.
                            String errorMessage = !Modifier.isFinal(prop.getModifiers()) ? "State property " + prop.getName() + " must be a val, not a var." : match != null ? "You cannot use " + match.getSimpleName() + " for " + prop.getName() + ".\nUse the immutable listOf(...) method instead. You can append it with `val newList = listA + listB`" : CoroutineAwaiter.matchesType(prop, Reflection.getOrCreateKotlinClass(Subscription2.class), Reflection.getOrCreateKotlinClass(DbListener.class)) ? "You cannot use functions inside Mavericks state. Only pure data should be represented: " + prop.getName() : null;
                            if (errorMessage != null) {
                                throw new IllegalArgumentException("Invalid property in state " + kClassKotlin.c() + ": " + errorMessage);
                            }
                        }
                        return Unit.INSTANCE;
                    }
                }
            }
        }
        // Reached when copy$default, a component1 method, equals or hashCode is not declared
        // directly on the state class.
        String message = "Mavericks state must be a data class! - " + kClassKotlin.c();
        throw new IllegalArgumentException(message.toString());
    }

    private final Object resetState(Object $result) {
        Object currentState;
        CoroutineSingletons coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);
        MutableStateFlow mutableStateFlow = ((PdfExportViewModel) this.target).pdfStateFlow;
        // The compare-and-set retries if another writer changes the value between the read and the
        // write. The result is always the loading state, whatever the previous value was.
        do {
            currentState = mutableStateFlow.getValue();
            UiState uiState = (UiState) currentState;
        } while (!mutableStateFlow.compareAndSet(currentState, UiState.loading()));
        return Unit.INSTANCE;
    }

    /**
     * Every call builds a fresh instance through create, so no state is shared between runs. Cases
     * 11, 12, 14 and 28 return the body's result. All others discard it and return Unit.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.caseIndex) {
            case 3: {
                com.stripe.android.financialconnections.model.s sVar = (com.stripe.android.financialconnections.model.s) p1;
                ((ChangeStatusCoroutine) create((Continuation) p2, sVar)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            case 4: {
                CoroutineScope coroutineScope4 = (CoroutineScope) p1;
                ((ChangeStatusCoroutine) create((Continuation) p2, coroutineScope4)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            case 5: {
                CoroutineScope coroutineScope5 = (CoroutineScope) p1;
                ((ChangeStatusCoroutine) create((Continuation) p2, coroutineScope5)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            case 10: {
                LocationHolder locationHolder = (LocationHolder) p1;
                ((ChangeStatusCoroutine) create((Continuation) p2, locationHolder)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            case 12: {
                CoroutineScope coroutineScope11 = (CoroutineScope) p1;
                return ((ChangeStatusCoroutine) create((Continuation) p2, coroutineScope11)).invokeSuspend(Unit.INSTANCE);
            }
            case 15: {
                FinancialConnectionsSheetState financialConnectionsSheetState = (FinancialConnectionsSheetState) p1;
                ((ChangeStatusCoroutine) create((Continuation) p2, financialConnectionsSheetState)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            case 16: {
                FinancialConnectionsSheetNativeState financialConnectionsSheetNativeState = (FinancialConnectionsSheetNativeState) p1;
                ((ChangeStatusCoroutine) create((Continuation) p2, financialConnectionsSheetNativeState)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            case 18: {
                CoroutineScope coroutineScope15 = (CoroutineScope) p1;
                ((ChangeStatusCoroutine) create((Continuation) p2, coroutineScope15)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            case 19: {
                ScopeHolder scopeHolder = (ScopeHolder) p1;
                ((ChangeStatusCoroutine) create((Continuation) p2, scopeHolder)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            case 21: {
                CoroutineScope coroutineScope17 = (CoroutineScope) p1;
                ((ChangeStatusCoroutine) create((Continuation) p2, coroutineScope17)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            case 24: {
                FinancialConnectionsSessionManifest financialConnectionsSessionManifest = (FinancialConnectionsSessionManifest) p1;
                ((ChangeStatusCoroutine) create((Continuation) p2, financialConnectionsSessionManifest)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            case 26: {
                CoroutineScope coroutineScope20 = (CoroutineScope) p1;
                ((ChangeStatusCoroutine) create((Continuation) p2, coroutineScope20)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * The second argument is ignored. The new instance keeps this target and index, and the cast
     * checks the target's type for that case.
     */
    @Override
    public final Continuation create(Continuation continuation2, Object obj) {
        switch (this.caseIndex) {
            case 3:
                return new ChangeStatusCoroutine((AttachPaymentViewModel) this.target, continuation2, 3);
            case 4:
                return new ChangeStatusCoroutine((StatusBarStyler) this.target, continuation2, 4);
            case 5:
                return new ChangeStatusCoroutine((Context) this.target, continuation2, 5);
            case 10:
                return new ChangeStatusCoroutine((WorkerConfig) this.target, continuation2, 10);
            case 12:
                return new ChangeStatusCoroutine((TaggedValueHolder) this.target, continuation2, 12);
            case 15:
                return new ChangeStatusCoroutine((FinancialConnectionsSheetActivity) this.target, continuation2, 15);
            case 16:
                return new ChangeStatusCoroutine((FinancialConnectionsSheetNativeActivity) this.target, continuation2, 16);
            case 18:
                return new ChangeStatusCoroutine((MutableState) this.target, continuation2, 18);
            case 19:
                return new ChangeStatusCoroutine((LinkStepUpVerificationViewModel) this.target, continuation2, 19);
            case 21:
                return new ChangeStatusCoroutine((MavericksViewModelDelegate) this.target, continuation2, 21);
            case 24:
                return new ChangeStatusCoroutine((NetworkingLinkSignupViewModel) this.target, continuation2, 24);
            case 26:
                return new ChangeStatusCoroutine((SoftwareKeyboardController) this.target, continuation2, 26);
        }
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        // Wraps every case, so a checked exception from any body is rethrown as-is rather than
        // wrapped.
        try {
            int i = this.caseIndex;
            switch (i) {
                case 3: {
                    CoroutineSingletons coroutine_SUSPENDED4 = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure($result);
                    AttachPaymentViewModel attachPaymentViewModel = (AttachPaymentViewModel) this.target;
                    try {
                        // Any throwable from this call is caught and dropped. The case always
                        // returns Unit.
                        attachPaymentViewModel.f.e(true);
                    } catch (Throwable th) {
                        ResultKt.createFailure(th);
                    }
                    return Unit.INSTANCE;
                }
                case 4: {
                    CoroutineSingletons coroutine_SUSPENDED5 = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure($result);
                    StatusBarStyler statusBarStyler = (StatusBarStyler) this.target;
                    long navigationColor = ColorDefaults.DEFAULT_COLOR;
                    ColorTransform lightContentTransform = ColorTransforms.LIGHT_CONTENT;
                    Window window = statusBarStyler.window;
                    Intrinsics.checkNotNullParameter(lightContentTransform, "transformColorForLightContent");
                    CursorUtil cursorUtil = statusBarStyler.callback;
                    // The callback target is disabled before the window is styled.
                    if (cursorUtil != null) {
                        ((SystemBarController) cursorUtil.target).setEnabled(false);
                    }
                    // Edge-to-edge setup needs API 29 or later. The navigation bar colour below is
                    // applied on every version when a window exists.
                    if (Build.VERSION.SDK_INT >= 29 && window != null) {
                        WindowUtils.configureEdgeToEdge(window);
                    }
                    if (window != null) {
                        window.setNavigationBarColor(ColorConversions.toArgb(navigationColor));
                    }
                    return Unit.INSTANCE;
                }
                case 5: {
                    CoroutineSingletons coroutine_SUSPENDED6 = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure($result);
                    // Removes the PDF cache folder and everything in it. A missing folder is a
                    // no-op.
                    File file = new File(((Context) this.target).getCacheDir(), "___pdf___cache___");
                    if (file.exists()) {
                        FilesKt.deleteRecursively(file);
                    }
                    return Unit.INSTANCE;
                }
                case 10: {
                    CoroutineSingletons coroutine_SUSPENDED11 = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure($result);
                    String str3 = ConstraintTrackingUtil.TAG;
                    WorkerConfig workerConfig = (WorkerConfig) this.target;
                    Logger4 logger4 = Logger4.getInstance();
                    Objects.toString(workerConfig);
                    logger4.getClass();
                    return Unit.INSTANCE;
                }
                case 12: {
                    CoroutineSingletons coroutine_SUSPENDED13 = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure($result);
                    TaggedValueHolder taggedValueHolder = (TaggedValueHolder) this.target;
                    // With no stored app id the result is null. A missing version defaults to 0.
                    int appVersion = taggedValueHolder.getSharedPrefs().getInt("app_version", 0);
                    String appId = taggedValueHolder.getSharedPrefs().getString("sdk_app_id", null);
                    return appId != null ? new AppInfo(appId, appVersion) : null;
                }
                case 15: {
                    CoroutineSingletons coroutine_SUSPENDED16 = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure($result);
                    FinancialConnectionsSheetActivity activity = (FinancialConnectionsSheetActivity) this.target;
                    // Set.add returns false for an identity hash already present, so each activity
                    // is announced only once. The hash is also the message's what value.
                    if (ActivityRegistry.activities.add(System.identityHashCode(activity))) {
                        Handler handler = ActivityRegistry.handler;
                        handler.sendMessage(Message.obtain(handler, System.identityHashCode(activity), activity));
                    }
                    return Unit.INSTANCE;
                }
                case 16: {
                    CoroutineSingletons coroutine_SUSPENDED17 = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure($result);
                    FinancialConnectionsSheetNativeActivity activity2 = (FinancialConnectionsSheetNativeActivity) this.target;
                    if (ActivityRegistry.activities.add(System.identityHashCode(activity2))) {
                        Handler handler2 = ActivityRegistry.handler;
                        handler2.sendMessage(Message.obtain(handler2, System.identityHashCode(activity2), activity2));
                    }
                    return Unit.INSTANCE;
                }
                case 18: {
                    CoroutineSingletons coroutine_SUSPENDED18 = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure($result);
                    ((MutableState) this.target).setValue(Boolean.TRUE);
                    return Unit.INSTANCE;
                }
                case 19: {
                    CoroutineSingletons coroutine_SUSPENDED19 = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure($result);
                    Launchers launchers = (LinkStepUpVerificationViewModel) this.target;
                    LambdaSwitch lambda = LambdaSwitch.LAMBDA_11;
                    LinkStepUpVerificationViewModel.Companion companion = LinkStepUpVerificationViewModel.Companion;
                    launchers.launch(lambda);
                    return Unit.INSTANCE;
                }
                case 21:
                    return validateStateClass($result);
                case 24: {
                    CoroutineSingletons coroutine_SUSPENDED22 = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure($result);
                    ((NetworkingLinkSignupViewModel) this.target).f_2.e(true);
                    return Unit.INSTANCE;
                }
                case 26: {
                    CoroutineSingletons coroutine_SUSPENDED24 = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure($result);
                    SoftwareKeyboardController softwareKeyboardController = (SoftwareKeyboardController) this.target;
                    // A null controller is tolerated. A non-null one must be a
                    // SoftwareKeyboardControllerImpl.
                    if (softwareKeyboardController != null) {
                        ((SoftwareKeyboardControllerImpl) softwareKeyboardController).hide();
                    }
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Type erasure turns the cast into nothing, so checked exceptions escape unchanged. The
        // return type lets callers write throw sneakyThrow(...), and it never returns normally.
        throw (T) thrown;
    }
}
