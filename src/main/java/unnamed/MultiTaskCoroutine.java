/*
 * Runs one of nine short background tasks, chosen by caseId, as a Kotlin SuspendLambda whose
 * bodies never suspend: finishing an activity with a result, copying a file into the public
 * Downloads folder, updating logout step statuses, loading recent engine or malfunction and
 * diagnostic events, uploading a fuel purchase receipt, merging event ids into a stored settings
 * map, turning loaded events into list items, refreshing a selection screen, and updating carrier
 * edit rows. A constructor stores the case number and up to three arguments in firstArg, secondArg
 * and receiver. invoke asks create for a fresh copy built from those same slots, then calls
 * invokeSuspend, which switches on caseId to run the matching body. Every body returns Unit, so
 * results leave only through LiveData posts, view changes, database writes or a follow-up
 * coroutine.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.compose.ui.platform.SoftwareKeyboardController;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.mivolix.ui.MivoLix;
import com.google.gson.Gson;
import com.rajat.pdfviewer.PdfRendererView;
import com.rajat.pdfviewer.PdfViewerActivity;
import com.rajat.pdfviewer.PinchZoomRecyclerView;

import eld.jalvomex.activityforms.host.ConnectHost;
import eld.jalvomex.backendapi.apiinterfaces.fuelpurchasereceiptapiinterface.IftaResponse;
import eld.jalvomex.backendapi.apiinterfaces.unidentifiedapiinterface.UnidentifiedRecords;
import eld.jalvomex.database.entity.EldEvent;
import eld.jalvomex.database.entity.Ifta;
import eld.jalvomex.database.entity.Truck;
import eld.jalvomex.utilities.settings.SettingsVal;

import java.io.File;
import com.google.gson.JsonObject;
import okhttp3.ResponseBody;
import okhttp3.RequestBody;
import okhttp3.MultipartBody;
import okhttp3.MediaType;
import java.nio.file.Files;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.io.Serializable;
import java.lang.reflect.Type;
import java.nio.channels.FileChannel;
import java.nio.file.CopyOption;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import androidx.room.util.DBUtil;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;
import kotlin.collections.CollectionsKt;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import retrofit2.Call;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlin.Pair;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

/**
 * Implements Function2 so a coroutine builder can call invoke with its first parameter (a
 * CoroutineScope, or a UiState for case 1) and a continuation.
 */
public final class MultiTaskCoroutine
extends SuspendLambda
implements Function2<Object, Object, Object> {
    /**
     * Selects which task body invoke, create and invokeSuspend run. It is fixed at construction,
     * and a value with no branch makes create and invokeSuspend throw IllegalStateException.
     */
    public final int caseId;
    /**
     * First stored argument, whose type depends on caseId: for example the source File for case 5,
     * the IftaRepository for case 8 or the list of ids for case 25.
     */
    public final Object firstArg;
    /**
     * Second stored argument, for example the target file name for case 5, which may be null, or
     * the previous Ifta for case 8, which may also be null.
     */
    public final Object secondArg;
    /**
     * Third argument slot. It is not final because case 1's create assigns it after construction
     * to the UiState passed to invoke; the two-slot constructor leaves it unset.
     */
    public Object receiver;

    /**
     * Builds the file-save task (case 5). A null fileName makes invokeSuspend fall back to the
     * last '/'-separated piece of the file's path.
     */
    public MultiTaskCoroutine(File file, String fileName, MivoLix fragment, Continuation continuation) {
        super(2, continuation);
        this.caseId = 5;
        this.firstArg = file;
        this.secondArg = fileName;
        this.receiver = fragment;
    }

    /**
     * Case 23 body: shows each empty-state view only when its list is empty, enables each checkbox
     * only when its list has items, then gives both lists to their adapters. For example, with two
     * carrier edits and no carrier options, the first empty view is hidden, the second is shown,
     * secondCheckBox is enabled and thirdCheckBox is disabled. Each binding read throws
     * UninitializedPropertyAccessException if the fragment's binding is still null, so this must
     * run while the view exists.
     */
    private final Object refreshBindingVisibility(Object result) {
        ObjectRef carrierOptions = (ObjectRef) this.secondArg;
        ObjectRef carrierEdits = (ObjectRef) this.firstArg;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Throws if the resumed result carries a failure. On the first run invoke passes Unit, so
        // this passes through.
        ResultKt.throwOnFailure(result);
        TransferEventsFragment fragment = (TransferEventsFragment) this.receiver;
        SelectionScreenBinding selectionScreenBinding = fragment.binding;
        if (selectionScreenBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View firstRoot = selectionScreenBinding.firstAdapter.getRoot();
        int editsCount = ((List) carrierEdits.element).size();
        // 8 is View.GONE; together with 0 (View.VISIBLE) it forms the second empty-state view's
        // visibility below.
        int gone = 8;
        boolean disabled = false;
        // The first empty-state view is hidden when carrier edits exist and shown when that list
        // is empty; the next statement applies the same rule to the carrier options list.
        firstRoot.setVisibility(editsCount > 0 ? View.GONE : View.VISIBLE);
        SelectionScreenBinding secondBinding = fragment.binding;
        if (secondBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        secondBinding.secondAdapter.getRoot().setVisibility(((List) carrierOptions.element).size() <= 0 ? 0 : gone);
        SelectionScreenBinding thirdBinding = fragment.binding;
        if (thirdBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        thirdBinding.secondCheckBox.setEnabled(((List) carrierEdits.element).size() > 0);
        SelectionScreenBinding fourthBinding = fragment.binding;
        if (fourthBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        fourthBinding.thirdCheckBox.setEnabled(((List) carrierOptions.element).size() > 0 ? true : disabled);
        fragment.getCarrierEditsAdapter().submitList((List) carrierEdits.element);
        // Called with the fragment after the edits adapter gets its new list and before the
        // options adapter gets its own.
        TransferEventsFragment.syncMultidayBasis(fragment);
        fragment.getCarrierOptionsAdapter().submitList((List) carrierOptions.element);
        return Unit.INSTANCE;
    }

    /**
     * Case 25 body: reads the SEQUENCE_CHANGED_EVENTS setting as a JSON map from sequence id to a
     * set, adds the ids in firstArg to the set for the sequence id in secondArg, and writes the
     * whole map back as JSON. For example, a stored entry A → {1} merged with the list [2, 1] for
     * sequence A becomes A → {1, 2}; the repeated 1 is not added twice.
     */
    private final Object storeSetInSequenceMap(Object result) {
        Set set;
        String sequenceId = (String) this.secondArg;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        AppDatabase settings = (AppDatabase) this.receiver;
        SettingKey key = SettingKey.SEQUENCE_CHANGED_EVENTS;
        String modifiedEvents = settings.get(key);
        Map stringSetMap = new HashMap<>();
        // A null or empty setting leaves the fresh empty HashMap in place, so the first call for
        // any sequence starts from no entries.
        if (modifiedEvents != null && modifiedEvents.length() != 0) {
            Type type = new LongSetMapTypeToken().getType();
            Object parsed = new Gson().fromJson(modifiedEvents, type);
            Intrinsics.checkNotNullExpressionValue(parsed, "fromJson(...)");
            stringSetMap = (Map) parsed;
        }
        // An existing set for the id is extended in place. Otherwise a new LinkedHashSet keeps the
        // ids in the order they are first added.
        if (stringSetMap.get(sequenceId) != null) {
            Object existing = stringSetMap.get(sequenceId);
            Intrinsics.checkNotNull(existing);
            set = (Set) existing;
        } else {
            set = new LinkedHashSet<>();
        }
        set.addAll((ArrayList) this.firstArg);
        // An id whose merged set is empty is removed rather than stored. This happens only when
        // both the stored set, if any, and the incoming list are empty.
        if (!((Collection) set).isEmpty()) {
            stringSetMap.put(sequenceId, set);
        } else {
            stringSetMap.remove(sequenceId);
        }
        // The full map is serialised again, so entries for other sequence ids are written back
        // unchanged.
        settings.put(key, new Gson().toJson(stringSetMap));
        return Unit.INSTANCE;
    }

    /**
     * Every case builds a fresh coroutine through create() and runs it with Unit, then returns Unit
     * whatever invokeSuspend returns.
     */
    @Override
    public final Object invoke(Object value, Object continuation) {
        switch (this.caseId) {
            case 1:
                {
                    // Only case 1 receives a UiState rather than a CoroutineScope as its first
                    // parameter; its create stores it in receiver, where invokeSuspend reads it.
                    UiState resource = (UiState) value;
                    MultiTaskCoroutine coroutine = (MultiTaskCoroutine) create(resource, (Continuation) continuation);
                    Unit unit = Unit.INSTANCE;
                    // The value invokeSuspend returns is dropped. No body suspends, so the body
                    // has run to its end before invoke returns.
                    coroutine.invokeSuspend(unit);
                    return unit;
                }
            case 5:
                {
                    CoroutineScope scope = (CoroutineScope) value;
                    MultiTaskCoroutine coroutine = (MultiTaskCoroutine) create(scope, (Continuation) continuation);
                    Unit unit = Unit.INSTANCE;
                    coroutine.invokeSuspend(unit);
                    return unit;
                }
            case 12:
                {
                    CoroutineScope scope = (CoroutineScope) value;
                    MultiTaskCoroutine coroutine = (MultiTaskCoroutine) create(scope, (Continuation) continuation);
                    Unit unit = Unit.INSTANCE;
                    coroutine.invokeSuspend(unit);
                    return unit;
                }
            case 15:
                {
                    CoroutineScope scope = (CoroutineScope) value;
                    MultiTaskCoroutine coroutine = (MultiTaskCoroutine) create(scope, (Continuation) continuation);
                    Unit unit = Unit.INSTANCE;
                    coroutine.invokeSuspend(unit);
                    return unit;
                }
            case 25:
                {
                    CoroutineScope scope = (CoroutineScope) value;
                    MultiTaskCoroutine coroutine = (MultiTaskCoroutine) create(scope, (Continuation) continuation);
                    Unit unit = Unit.INSTANCE;
                    coroutine.invokeSuspend(unit);
                    return unit;
                }
            case 22:
                {
                    CoroutineScope scope = (CoroutineScope) value;
                    MultiTaskCoroutine coroutine = (MultiTaskCoroutine) create(scope, (Continuation) continuation);
                    Unit unit = Unit.INSTANCE;
                    coroutine.invokeSuspend(unit);
                    return unit;
                }
            case 23:
                {
                    CoroutineScope scope = (CoroutineScope) value;
                    MultiTaskCoroutine coroutine = (MultiTaskCoroutine) create(scope, (Continuation) continuation);
                    Unit unit = Unit.INSTANCE;
                    coroutine.invokeSuspend(unit);
                    return unit;
                }
            case 24:
                {
                    CoroutineScope scope = (CoroutineScope) value;
                    MultiTaskCoroutine coroutine = (MultiTaskCoroutine) create(scope, (Continuation) continuation);
                    Unit unit = Unit.INSTANCE;
                    coroutine.invokeSuspend(unit);
                    return unit;
                }
            case 8:
                {
                    CoroutineScope scope = (CoroutineScope) value;
                    MultiTaskCoroutine coroutine = (MultiTaskCoroutine) create(scope, (Continuation) continuation);
                    Unit unit = Unit.INSTANCE;
                    coroutine.invokeSuspend(unit);
                    return unit;
                }
            default:
                {
                    // Any caseId without its own branch still goes through create, which throws
                    // IllegalStateException for it.
                    CoroutineScope scope = (CoroutineScope) value;
                    MultiTaskCoroutine coroutine = (MultiTaskCoroutine) create(scope, (Continuation) continuation);
                    Unit unit = Unit.INSTANCE;
                    coroutine.invokeSuspend(unit);
                    return unit;
                }
        }
    }

    /**
     * This rebuilds the coroutine for the current caseId from the stored fields. Cases 1, 13 and
     * 16 also store the invoke() argument in receiver, because invokeSuspend reads their scope or
     * resource from there. Kinds that no caller constructs are in MultiTaskCoroutineUnreached.
     */
    @Override
    public final Continuation create(Object value, Continuation continuation) {
        switch (this.caseId) {
            case 1:
                {
                    // The two-slot constructor leaves receiver unset, so the UiState given to
                    // invoke is assigned next. This is the only case where the invoke argument
                    // reaches the body.
                    MultiTaskCoroutine coroutine = new MultiTaskCoroutine((ConnectHost) this.firstArg, (TruckEventViewModel) this.secondArg, continuation, 1);
                    coroutine.receiver = value;
                    return coroutine;
                }
            case 5:
                // Passes this instance's receiver back into the case 5 constructor, which puts the
                // fragment in receiver again.
                return new MultiTaskCoroutine((File) this.firstArg, (String) this.secondArg, (MivoLix) this.receiver, continuation);
            case 12:
                // Casting every argument to Object selects the three-Object constructor. That
                // constructor fills receiver, firstArg and secondArg in that order, so each slot
                // of the copy matches this instance.
                return new MultiTaskCoroutine((Object) (EventCheckType) this.receiver, (Object) (LogoutViewModel) this.firstArg, (Object) (CheckStatus) this.secondArg, continuation, 12);
            case 15:
                return new MultiTaskCoroutine((SettingsVal.Driver) this.receiver, (EventSourceType) this.firstArg, (LocalBroadcasts) this.secondArg, continuation, 15);
            case 25:
                // An ArrayList is Serializable, so this call picks the constructor that fills
                // receiver, secondArg and then firstArg. Passing secondArg before firstArg here
                // keeps each value in its own slot.
                return new MultiTaskCoroutine((AppDatabase) this.receiver, (String) this.secondArg, (ArrayList) this.firstArg, continuation, 25);
            case 22:
                return new MultiTaskCoroutine((UiState) this.receiver, (ObjectRef) this.firstArg, (TransferEventsFragment) this.secondArg, continuation, 22);
            case 23:
                return new MultiTaskCoroutine((Object) (TransferEventsFragment) this.receiver, (Object) (ObjectRef) this.firstArg, (Object) (ObjectRef) this.secondArg, continuation, 23);
            case 24:
                return new MultiTaskCoroutine((Long) this.receiver, (Long) this.firstArg, (CarrierEditsRepository) this.secondArg, continuation, 24);
            case 8:
                return new MultiTaskCoroutine((Ifta) this.receiver, (IftaRepository) this.firstArg, (Ifta) this.secondArg, continuation, 8);
        }
        // Reached for any caseId without a branch above, including those that invoke sends through
        // its default branch.
        throw new IllegalStateException("No coroutine of kind " + this.caseId + ".");
    }

    /**
     * Runs the body for caseId once with the resume result. None of the bodies suspends, and each
     * returns Unit unless it throws.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        // Any Throwable from a body, checked or not, is passed unchanged through rethrow. This
        // lets file and network exceptions escape without a throws clause.
        try {
            int task = this.caseId;
            Object returnValue = null;
            switch (task) {
                case 1:
                    {
                        Activity activity = (ConnectHost) this.firstArg;
                        UiState resource = (UiState) this.receiver;
                        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                        ResultKt.throwOnFailure(result);
                        ResourceStatus status = resource.status;
                        Object data = resource.data;
                        // Only a SUCCESS state acts. Any other status leaves the activity open and
                        // does not call onResultHandled.
                        if (status == ResourceStatus.SUCCESS) {
                            Pair event = (Pair) data;
                            // When the data pair's first value is a result code, it and the pair's
                            // second value, an Intent that may be null, become the activity result
                            // before finishing. A null pair or a null code only finishes the
                            // activity; either way onResultHandled follows.
                            if ((event != null ? (Integer) event.getFirst() : null) != null) {
                                Object resultCode = ((Pair) data).getFirst();
                                Intrinsics.checkNotNull(resultCode);
                                activity.setResult(((Number) resultCode).intValue(), (Intent) ((Pair) data).getSecond());
                                activity.finish();
                            } else {
                                activity.finish();
                            }
                            ((TruckEventViewModel) this.secondArg).onResultHandled();
                        }
                        return Unit.INSTANCE;
                    }
                case 5:
                    {
                        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                        ResultKt.throwOnFailure(result);
                        File file = (File) this.firstArg;
                        String fileName = (String) this.secondArg;
                        // The copy target is the Downloads path, the platform separator and the
                        // file name joined together. For example, the name report.pdf gives the
                        // Downloads path followed by /report.pdf.
                        String downloadsPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                                .getPath();
                        String separator = File.separator;
                        if (fileName == null) {
                            String sourcePath = file.getPath();
                            Intrinsics.checkNotNullExpressionValue(sourcePath, "getPath(...)");
                            // With no name given, the last '/'-separated piece of the source path
                            // is used as the target name.
                            fileName = (String) ListUtils.last(StringExtensions.split(sourcePath, new String[]{"/"}, 6));
                        }
                        String targetPath = StringUtils.concat(downloadsPath, separator, fileName);
                        File target = new File(targetPath);
                        boolean saved;
                        // Labelled blocks set saved. break done is reached only after the copy and
                        // both closes, while break failed leaves saved false.
                        done: {
                            failed: {
                                FileChannel source = null;
                                FileChannel destination;
                                try {
                                    source = new FileInputStream(file).getChannel();
                                    destination = new FileOutputStream(target).getChannel();
                                } catch (FileNotFoundException e) {
                                    e.printStackTrace();
                                    if (source != null) {
                                        source.close();
                                    }
                                    break failed;
                                }
                                if (source != null) {
                                    try {
                                        // Copies from position 0 up to the source size in one
                                        // call. saved becomes true whenever no exception is thrown
                                        // here.
                                        source.transferTo(0L, source.size(), destination);
                                    } catch (Exception e) {
                                        source.close();
                                        if (destination != null) {
                                            destination.close();
                                        }
                                        break failed;
                                    } catch (Throwable e) {
                                        source.close();
                                        if (destination != null) {
                                            destination.close();
                                        }
                                        throw e;
                                    }
                                }
                                if (source != null) {
                                    source.close();
                                }
                                if (destination != null) {
                                    destination.close();
                                }
                                saved = true;
                                break done;
                            }
                            saved = false;
                        }
                        CoroutineDispatcher dispatcher = Dispatchers.getIO();
                        // The outcome is reported from a new coroutine launched on a fresh
                        // main-dispatcher scope with the fragment and the saved flag. This task
                        // returns without waiting for it.
                        CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getMain());
                        MivoLix fragment = (MivoLix) this.receiver;
                        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FileSaveCoroutine(fragment, saved, null, 1));
                        return Unit.INSTANCE;
                    }
                case 12:
                    {
                        LogoutViewModel viewModel = (LogoutViewModel) this.firstArg;
                        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                        ResultKt.throwOnFailure(result);
                        EventCheckType checkType = (EventCheckType) this.receiver;
                        // getClass() makes a null checkType throw NullPointerException before it
                        // is compared.
                        checkType.getClass();
                        // NONE and INIT_UNIDENTIFIED_DRIVER are never recorded in the logout steps
                        // map.
                        if (checkType != EventCheckType.NONE && checkType != EventCheckType.INIT_UNIDENTIFIED_DRIVER) {
                            Object currentStatus = viewModel.state.logoutStepsMap.get(checkType);
                            CheckStatus newStatus = (CheckStatus) this.secondArg;
                            // Observers are notified only when the new status differs by reference
                            // from the stored one. A copy of the map is posted, so later changes
                            // to the live map do not alter the value already posted.
                            if (currentStatus != newStatus) {
                                viewModel.state.logoutStepsMap.put(checkType, newStatus);
                                MutableLiveData eventStateFlow = viewModel.eventStateFlow;
                                HashMap statuses = viewModel.state.logoutStepsMap;
                                eventStateFlow.postValue(new HashMap<>(statuses));
                            }
                        }
                        return Unit.INSTANCE;
                    }
                case 15:
                    {
                        Unit unit = Unit.INSTANCE;
                        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                        ResultKt.throwOnFailure(result);
                        // Result map keys: for the ENGINE source, key 0 holds the engine query's
                        // events. For any other source, key 0 holds events passing
                        // isMalfunctionCode1 or isMalfunctionCode2, and key 1 holds those passing
                        // isMalfunctionCode3 or isMalfunctionCode4.
                        HashMap eventsByType = new HashMap<>();
                        try {
                            SettingsVal.Driver driver = (SettingsVal.Driver) this.receiver;
                            // Works on a copy made by the Driver copy constructor. An empty driver
                            // skips both queries and posts the empty map as success.
                            SettingsVal.Driver driverCopy = new SettingsVal.Driver(driver);
                            if (!driverCopy.isEmpty()) {
                                // The window starts at local midnight in the driver's time zone,
                                // moved back 14 days when countryRule is CAN and 7 days otherwise.
                                // For example, a run at any hour on the 20th starts the window on
                                // the 6th at 00:00 for CAN and on the 13th otherwise.
                                Calendar instance = Calendar.getInstance(driverCopy.getTimeZone());
                                instance.set(instance.get(Calendar.YEAR), instance.get(Calendar.MONTH), instance.get(Calendar.DAY_OF_MONTH), 0, 0, 0);
                                instance.set(Calendar.MILLISECOND, 0);
                                instance.add(Calendar.DAY_OF_MONTH, AppSettings.countryRule.equals(Country.CAN) ? -14 : -7);
                                // The source type chooses between two queries that share the same
                                // driver id and start time.
                                if ((EventSourceType) this.firstArg == EventSourceType.ENGINE) {
                                    Integer engineKey = new Integer(0);
                                    EldEventDao eventDao = (EldEventDao) ((LocalBroadcasts) this.secondArg).eventDao;
                                    Long driverId = driverCopy.getDriverId();
                                    long timeInMillis = instance.getTimeInMillis();
                                    // DBUtil.performBlocking runs the query on the current thread
                                    // as a read-only call outside a transaction; the list it
                                    // returns is copied into the map.
                                    List engineEvents = (List) DBUtil.performBlocking(((RoomDatabaseWrapper) eventDao).database, true, false, new EldEventQuery2(driverId, timeInMillis, 8));
                                    eventsByType.put(engineKey, new ArrayList<>(engineEvents));
                                } else {
                                    EldEventDao eventDao = (EldEventDao) ((LocalBroadcasts) this.secondArg).eventDao;
                                    Long driverId = driverCopy.getDriverId();
                                    long timeInMillis = instance.getTimeInMillis();
                                    Iterable diagnosticEvents = (List) DBUtil.performBlocking(((RoomDatabaseWrapper) eventDao).database, true, false,
                                            new EldEventQuery2(driverId, timeInMillis, 9));
                                    Intrinsics.checkNotNullExpressionValue(diagnosticEvents, "getMalfunctionAndDataDiagnosticByDate(...)");
                                    Integer malfunctionKey = new Integer(0);
                                    ArrayList malfunctions = new ArrayList<>();
                                    // The two loops are independent, so an event can appear in
                                    // both lists if it passes a check from each pair, and an event
                                    // passing none is left out.
                                    for (Object event : diagnosticEvents) {
                                        if (((EldEvent) event).isMalfunctionCode1() || ((EldEvent) event).isMalfunctionCode2()) {
                                            malfunctions.add(event);
                                        }
                                    }
                                    eventsByType.put(malfunctionKey, new ArrayList<>(malfunctions));
                                    Integer diagnosticKey = new Integer(1);
                                    ArrayList diagnostics = new ArrayList<>();
                                    for (Object event : diagnosticEvents) {
                                        if (((EldEvent) event).isMalfunctionCode3() || ((EldEvent) event).isMalfunctionCode4()) {
                                            diagnostics.add(event);
                                        }
                                    }
                                    eventsByType.put(diagnosticKey, new ArrayList<>(diagnostics));
                                }
                            }
                        } catch (Exception e) {
                            ((MutableLiveData) ((LocalBroadcasts) this.secondArg).diagnosticEvents).postValue(UiState.error(null, e.toString()));
                            // Any exception during the lookup, including a query failure, posts an
                            // error state with the exception text and returns before the success
                            // post.
                            return unit;
                        }
                        ((MutableLiveData) ((LocalBroadcasts) this.secondArg).diagnosticEvents).postValue(UiState.success(eventsByType));
                        return unit;
                    }
                case 8:
                    {
                        // Case 8 uploads the record in receiver together with its receipt file.
                        // oldIfta is the earlier version, may be null, and is sent along and
                        // passed to sync.
                        Ifta oldIfta = (Ifta) this.secondArg;
                        IftaRepository repository = (IftaRepository) this.firstArg;
                        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                        ResultKt.throwOnFailure(result);
                        // The record, with the server's purchase id and receipt name, is posted
                        // as the success value only when no error was recorded.
                        Ifta ifta = (Ifta) this.receiver;
                        Integer errorRes;
                        String message;
                        // A null record is reported with the empty-receipt string resource, and
                        // nothing is sent.
                        if (ifta == null) {
                            errorRes = new Integer(com.jalvomex.eld.R.string.fuel_purchase_receipt_is_empty);
                            message = null;
                        } else {
                            String receiptPath = ifta.getReceiptImage();
                            Intrinsics.checkNotNullExpressionValue(receiptPath, "getReceiptImage(...)");
                            File receiptDir = repository.cacheDir;
                            File targetDir = repository.cacheDir;
                            IftaRepository2 dao = repository.iftaDao;
                            // Matches for the receipt path in cacheDir, together with whether the
                            // path changed from oldIfta's, decide which of the three branches
                            // below supplies the upload file.
                            File[] files = ReceiptFiles.findFiles(receiptDir, receiptPath);
                            File file;
                            RequestBody fileBody;
                            // A changed receipt path is sent from that path, after first being
                            // copied into cacheDir when no match exists. An unchanged receipt uses
                            // the first match if it can be read. Otherwise the receipt is fetched
                            // from the server.
                            if (!Intrinsics.areEqual(ifta.getReceiptImage(), oldIfta != null ? oldIfta.getReceiptImage() : null)) {
                                String newReceipt = ifta.getReceiptImage();
                                file = new File(newReceipt);
                                if (files == null || files.length == 0) {
                                    // After a successful copy, receiptPath and files point at the
                                    // copy, so the rename after a successful upload can find it by
                                    // path.
                                    File copiedFile = ReceiptFiles.copyToDir(targetDir, Uri.fromFile(file), repository.context);
                                    if (copiedFile != null) {
                                        receiptPath = copiedFile.getAbsolutePath();
                                        Intrinsics.checkNotNullExpressionValue(receiptPath, "getAbsolutePath(...)");
                                        files = ReceiptFiles.findFiles(targetDir, receiptPath);
                                        file = copiedFile;
                                    }
                                }
                                String mimeType = AppContainer.getMimeType(file);
                                Intrinsics.checkNotNullExpressionValue(mimeType, "getMimeType(...)");
                                // A null mime type fails the check above, and MediaType.get throws
                                // for a malformed one. Either throw escapes invokeSuspend before
                                // any request is sent.
                                fileBody = RequestBody.create(MediaType.get(mimeType), file);
                            } else if (files != null && files.length != 0 && files[0].canRead()) {
                                file = files[0];
                                Intrinsics.checkNotNull(file);
                                String mimeType = AppContainer.getMimeType(file);
                                Intrinsics.checkNotNullExpressionValue(mimeType, "getMimeType(...)");
                                fileBody = RequestBody.create(MediaType.get(mimeType), file);
                            } else {
                                Call<ResponseBody> download = repository.api().downloadReceipt(ifta.getReceiptImage());
                                file = null;
                                fileBody = null;
                                // A receipt kept only on the server is downloaded into the receipt
                                // directory under its name and sent again.
                                try {
                                    retrofit2.Response<ResponseBody> downloaded = download.execute();
                                    // Only a response with a body and no error body writes a file.
                                    // Anything else, or an exception, leaves file and fileBody
                                    // null, which is reported below as no response from the
                                    // server.
                                    if (downloaded.body() != null && downloaded.errorBody() == null) {
                                        file = new File(targetDir, ifta.getReceiptImage());
                                        try (FileOutputStream out = new FileOutputStream(file)) {
                                            out.write(downloaded.body().bytes());
                                        }
                                        fileBody = RequestBody.create(MediaType.get(AppContainer.getMimeType(file)), file);
                                    }
                                } catch (Exception e) {
                                    AppLogger.INSTANCE.error(e, "IftaRepository.UpdateIfta");
                                }
                            }
                            // The update is a multipart request. It carries the record as JSON
                            // with the old record nested under oldReceipt, the receipt under the
                            // form name file, and a small driver profile part.
                            if (fileBody != null && file != null) {
                                MultipartBody.Part filePart = MultipartBody.Part.createFormData("file", file.getName(), fileBody);
                                dao.getClass();
                                JsonObject json = IftaRepository2.toJson(ifta);
                                // Gson turns a null oldIfta into a JSON null, so the oldReceipt
                                // key is always present.
                                json.add("oldReceipt", new Gson().toJsonTree(oldIfta));
                                String iftaJson = json.toString();
                                Intrinsics.checkNotNullExpressionValue(iftaJson, "toString(...)");
                                MediaType formType = MultipartBody.FORM;
                                RequestBody iftaBody = RequestBody.create(formType, iftaJson);
                                // For a driver id of 42 this part reads {driverProfileId:42}, with
                                // an unquoted key.
                                RequestBody profileBody = RequestBody.create(formType, "{driverProfileId:" + ifta.getDriverId() + "}");
                                Call<IftaResponse> update = repository.api().updateIfta(iftaBody, filePart, profileBody);
                                retrofit2.Response response;
                                try {
                                    // A network failure is logged and then handled the same way as
                                    // a missing response.
                                    response = update.execute();
                                } catch (Exception e) {
                                    AppLogger.INSTANCE.error(e, "IftaRepository.UpdateIfta");
                                    response = null;
                                }
                                if (response == null) {
                                    errorRes = new Integer(com.jalvomex.eld.R.string.no_response_from_server);
                                    message = null;
                                } else {
                                    ResponseBody errorBody = response.errorBody();
                                    // The error body's message field, when present and non-empty,
                                    // becomes the reported text with errorRes null. A missing or
                                    // empty message, or a body that fails to parse, falls back to
                                    // the unknown-server-error resource.
                                    if (errorBody != null) {
                                        message = null;
                                        try {
                                            message = JsonUtils.getString(JsonUtils.parse(errorBody.string()), "message");
                                            if (message != null && message.length() != 0) {
                                                errorRes = null;
                                            } else {
                                                errorRes = new Integer(com.jalvomex.eld.R.string.unknown_server_error);
                                            }
                                        } catch (Exception e) {
                                            errorRes = new Integer(com.jalvomex.eld.R.string.unknown_server_error);
                                        }
                                    } else {
                                        IftaResponse body = (IftaResponse) response.body();
                                        if (body == null) {
                                            errorRes = new Integer(com.jalvomex.eld.R.string.no_response_from_server);
                                        } else {
                                            // After a successful update the uploaded local file is
                                            // renamed to the name the server returned. This
                                            // happens only when the receipt path changed and a
                                            // match whose path equals receiptPath exactly was
                                            // found.
                                            if (files != null && files.length != 0) {
                                                int length = files.length;
                                                int index = 0;
                                                File localFile;
                                                while (true) {
                                                    if (index >= length) {
                                                        localFile = null;
                                                        break;
                                                    }
                                                    localFile = files[index];
                                                    if (localFile.getPath().equals(receiptPath)) {
                                                        break;
                                                    }
                                                    index++;
                                                }
                                                String dirPath = targetDir.getAbsolutePath();
                                                String serverName = body.getReceiptImage();
                                                File renamed = new File(dirPath, serverName);
                                                if (!Intrinsics.areEqual(ifta.getReceiptImage(), oldIfta != null ? oldIfta.getReceiptImage() : null) && localFile != null) {
                                                    // A file already holding the server's name is
                                                    // deleted first, so the rename can take its place.
                                                    if (renamed.exists()) {
                                                        renamed.delete();
                                                    }
                                                    // If File.renameTo fails, Files.move with
                                                    // REPLACE_EXISTING is tried into the same folder as
                                                    // the local file on API 26 and newer; a failure
                                                    // there is ignored.
                                                    if (!localFile.renameTo(renamed) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                                        Path path = Paths.get(localFile.getPath());
                                                        try {
                                                            Files.move(path, path.resolveSibling(body.getReceiptImage()),
                                                                    new CopyOption[]{StandardCopyOption.REPLACE_EXISTING});
                                                        } catch (Exception e) {}
                                                    }
                                                }
                                            }
                                            // The record takes the server's purchase id and
                                            // receipt name and is passed to sync with oldIfta in
                                            // the third argument. errorRes is cleared so that
                                            // success is posted.
                                            ifta.setPurchaseId(body.getPurchaseId());
                                            ifta.setReceiptImage(body.getReceiptImage());
                                            dao.sync(CollectionsKt.listOf(ifta), null, CollectionsKt.listOf(oldIfta));
                                            errorRes = null;
                                        }
                                        message = null;
                                    }
                                }
                            } else {
                                // Reached when no file part could be built, for example when the
                                // server download failed or returned an error body; no update
                                // request is sent.
                                errorRes = new Integer(com.jalvomex.eld.R.string.no_response_from_server);
                                message = null;
                            }
                            // The record's purchase id is set to -1 only when a non-empty message
                            // and a non-zero error resource are both set. A record whose id was
                            // above -1 goes to sync with oldIfta; otherwise it goes in sync's
                            // second argument.
                            if (message != null && message.length() != 0 && errorRes != null && errorRes.intValue() != 0) {
                                if (ifta.getPurchaseId() > -1L) {
                                    ifta.setPurchaseId(new Long(-1L));
                                    dao.sync(CollectionsKt.listOf(ifta), null, CollectionsKt.listOf(oldIfta));
                                } else {
                                    ifta.setPurchaseId(new Long(-1L));
                                    dao.sync(null, CollectionsKt.listOf(ifta), null);
                                }
                            }
                        }
                        // The outcome posted to uploadStatus: a non-empty message first, then a
                        // non-zero string resource, and otherwise success with the record.
                        if (message != null && message.length() != 0) {
                            repository.uploadStatus.postValue(UiState.error(null, message));
                        } else if (errorRes != null && errorRes.intValue() != 0) {
                            MutableLiveData updateStatus = repository.uploadStatus;
                            Intrinsics.checkNotNull(errorRes);
                            updateStatus.postValue(UiState.errorRes(errorRes, null));
                        } else {
                            repository.uploadStatus.postValue(UiState.success(ifta));
                        }
                        return Unit.INSTANCE;
                    }
                case 25:
                    return storeSetInSequenceMap(result);
                case 22:
                    {
                        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                        ResultKt.throwOnFailure(result);
                        // Case 22 sorts the events in the UiState's data with the comparator built
                        // here, converts them to list items, and stores the same list in the
                        // shared ObjectRef and in the view model's selection before the fragment
                        // processes it.
                        List sortedEvents = ListUtils.sortedWith(ListUtils.toList((Iterable) ((UiState) this.receiver).data), new EventComparator(25));
                        ObjectRef itemsRef = (ObjectRef) this.firstArg;
                        TransferEventsFragment fragment = (TransferEventsFragment) this.secondArg;
                        itemsRef.element = TransferEventsFragment.toEventItems(fragment, sortedEvents);
                        SelectionState selection = fragment.getViewModel().selection;
                        List items = (List) itemsRef.element;
                        selection.items = items;
                        fragment.processEventList(items);
                        // eventsLoadState is reset to inactive only after the items are processed.
                        // A throw earlier leaves it as it was.
                        fragment.getViewModel().eventsLoadState.postValue(UiState.inactive());
                        return Unit.INSTANCE;
                    }
                case 23:
                    return refreshBindingVisibility(result);
                case 24:
                    {
                        Long secondId = (Long) this.firstArg;
                        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                        ResultKt.throwOnFailure(result);
                        Long firstId = (Long) this.receiver;
                        // A null first id skips the update. The second id is unboxed without a
                        // check, so it must be non-null whenever the first is.
                        if (firstId != null) {
                            CarrierEditsDao carrierDao = ((CarrierEditsRepository) this.secondArg).carrierEditsDao;
                            // Both ids go to CarrierUpdateQuery through a blocking writable call
                            // run inside a transaction. The returned count is only checked for
                            // null and is not used.
                            long firstValue = firstId;
                            long secondValue = secondId;
                            ((Integer) DBUtil.performBlocking(carrierDao.database, false, true, new CarrierUpdateQuery(0, firstValue, secondValue))).getClass();
                        }
                        return Unit.INSTANCE;
                    }
            }
            // Reached only for a caseId with no case above.
            throw new IllegalStateException("No coroutine of kind " + task + ".");
        } catch (Throwable undeclared) {
            // Passes the caught Throwable on unchanged, whatever its type.
            throw rethrow(undeclared);
        }
    }

    /**
     * Fills only firstArg and secondArg. Case 1's create uses this one and assigns receiver
     * afterwards.
     */
    public MultiTaskCoroutine(Object object, Object object2, Continuation continuation, int n) {
        super(2, continuation);
        this.caseId = n;
        this.firstArg = object;
        this.secondArg = object2;
    }

    /**
     * A Serializable third argument, such as the ArrayList that case 25 passes, selects this
     * overload. It stores that argument in firstArg and the second argument in secondArg.
     */
    public MultiTaskCoroutine(Object object, Object object2, Serializable serializable, Continuation continuation, int n) {
        super(2, continuation);
        this.caseId = n;
        this.receiver = object;
        this.secondArg = object2;
        this.firstArg = serializable;
    }

    /**
     * Stores its three arguments in receiver, firstArg and secondArg in that order.
     */
    public MultiTaskCoroutine(Object object, Object object2, Object object3, Continuation continuation, int n) {
        super(2, continuation);
        this.caseId = n;
        this.receiver = object;
        this.firstArg = object2;
        this.secondArg = object3;
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original Throwable is thrown as it is. The
        // declared RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
