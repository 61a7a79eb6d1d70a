/*
 * Runs one of several short coroutine bodies, chosen by caseId, which the constructor fixes along
 * with a receiver and two arguments. invoke passes a scope or other value and a continuation to
 * create, which builds a fresh MultiTaskCoroutine for the same id, then runs that instance's body
 * with Unit and returns Unit. invokeSuspend holds the bodies themselves: sending a crash report,
 * storing or uploading a fuel receipt, loading inactive events or a truck, launching child
 * coroutines, switching the country rule and drivers, and requesting an assumed rejection of
 * unidentified events. Every body returns Unit without suspending, and any throwable escapes
 * unchanged through rethrow.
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
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

/**
 * Kinds 2, 6, 7, 9, 14, 19, 20, 21, 26 and the default kind (27) of MultiTaskCoroutine,
 * moved out of the merged class with their lines unchanged: no caller in the program constructs
 * these kinds (the app callers pass 1, 5, 12, 15, 22, 23, 24 and 25), and they use classes no
 * class here holds (CrashReporter, ScopeHandle, ApiCallback, SessionEditor,
 * SessionKey, EventRepository, ListConsumer, ResultHandler, DriverSession, EventSource,
 * EventListCoroutine, MapTypeToken, TruckViewModel, TruckRepository, UnidentifiedApi, ...). Kept as
 * a repeat, out of the build.
 */
final class MultiTaskCoroutineUnreached extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Selects the branch in invoke, create and invokeSuspend. Ids without their own case fall to
     * the default branch, which create maps to id 27.
     */
    public final int caseId;
    /**
     * The meaning of the two arguments and the receiver depends on caseId; each branch casts them
     * to its own types, so a wrong type for the id fails with a ClassCastException when the body
     * runs.
     */
    public final Object firstArg;
    public final Object secondArg;
    /**
     * The only non-final field. In create, kinds 2, 9, 19 and 21 set the receiver of the new
     * instance to the value passed in rather than passing it through a constructor.
     */
    public Object receiver;

    MultiTaskCoroutineUnreached(Object object, Object object2, Object object3, Continuation continuation, int n) {
        // The arity 2 matches Function2: a value (usually a CoroutineScope) and a continuation.
        super(2, continuation);
        this.caseId = n;
        this.receiver = object;
        this.firstArg = object2;
        this.secondArg = object3;
    }

    /**
     * This applies a pending country change first, then stores the new driver and co-driver.
     */
    private final Object applyCountryChange(Object result) {
        // Unused here: the body never suspends, so it never returns this marker.
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows at once if the coroutine was resumed with a failure result, so nothing below
        // runs on a failed resume.
        ResultKt.throwOnFailure(result);
        DriverSession session = (DriverSession) this.receiver;
        SessionState state = session.state;
        // With no old country recorded, the rule stays as it is and only the drivers are stored
        // below.
        Integer oldCountry = state.oldCountry;
        if (oldCountry != null) {
            Integer newCountry = state.newCountry;
            // The rule switches only when the old and new countries are both set and differ. A new
            // country of 3 means USA, and any other value means CAN.
            if (newCountry != null && !oldCountry.equals(newCountry)) {
                // Fails with a null-check error if the current rule is null, before it is
                // overwritten.
                Intrinsics.checkNotNullExpressionValue(AppSettings.countryRule, "COUNTRY");
                AppSettings.countryRule = Intrinsics.areEqual(session.state.newCountry, Integer.valueOf(3)) ? Country.USA : Country.CAN;
                SessionState current = session.state;
                // This copy passes the new and old countries in swapped positions, so the change
                // has taken effect and does not apply again.
                session.update(SessionState.copy(current, null, null, false, false, false, false, false, false, false, false, null, null, null,
                        null, 0, false, 0, false, false, current.newCountry, current.oldCountry, 1048575));
            }
        }
        // The state is read again from the session, so that a country change made above is kept in
        // the copy that receives the new driver and co-driver.
        SessionState updated = SessionState.copy(((DriverSession) this.receiver).state, (SettingsVal.Driver) this.firstArg, (SettingsVal.Driver) this.secondArg, false, false, false, false, false,
                false, false, false, null, null, null, null, 0, false, 0, false, false, null, null, 4194300);
        ((DriverSession) this.receiver).update(updated);
        // Both ids are read before any holder is updated. The driver id is set even when it is
        // null, unlike the co-driver id.
        Long coDriverId = ((SettingsVal.Driver) this.secondArg).getDriverId();
        Long driverId = ((SettingsVal.Driver) this.firstArg).getDriverId();
        ((DriverSession) this.receiver).holder.driverHolder.setValue(driverId);
        DriverHolder holder = ((DriverSession) this.receiver).holder;
        // A null co-driver id leaves the previous co-driver value unchanged.
        if (coDriverId != null) {
            holder.coDriverHolder.setValue(coDriverId);
        } else {
            holder.getClass();
        }
        // Returned straight through invokeSuspend as the body's result.
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // Every case does the same thing with its own cast: it builds a new coroutine through
        // create and runs its body with Unit. The returned value of that body is dropped, and Unit
        // is returned.
        switch (this.caseId) {
            case 2:
                {
                    CoroutineScope scope = (CoroutineScope) value;
                    MultiTaskCoroutine coroutine = (MultiTaskCoroutine) create(scope, (Continuation) continuation);
                    Unit unit = Unit.INSTANCE;
                    coroutine.invokeSuspend(unit);
                    return unit;
                }
            case 6:
                {
                    CoroutineScope scope = (CoroutineScope) value;
                    MultiTaskCoroutine coroutine = (MultiTaskCoroutine) create(scope, (Continuation) continuation);
                    Unit unit = Unit.INSTANCE;
                    coroutine.invokeSuspend(unit);
                    return unit;
                }
            case 7:
                {
                    CoroutineScope scope = (CoroutineScope) value;
                    MultiTaskCoroutine coroutine = (MultiTaskCoroutine) create(scope, (Continuation) continuation);
                    Unit unit = Unit.INSTANCE;
                    coroutine.invokeSuspend(unit);
                    return unit;
                }
            case 9:
                {
                    // Kind 9 receives a SessionEditor rather than a scope; create stores it as the
                    // new instance's receiver.
                    SessionEditor editor = (SessionEditor) value;
                    MultiTaskCoroutine coroutine = (MultiTaskCoroutine) create(editor, (Continuation) continuation);
                    Unit unit = Unit.INSTANCE;
                    coroutine.invokeSuspend(unit);
                    return unit;
                }
            case 14:
                {
                    CoroutineScope scope = (CoroutineScope) value;
                    MultiTaskCoroutine coroutine = (MultiTaskCoroutine) create(scope, (Continuation) continuation);
                    Unit unit = Unit.INSTANCE;
                    coroutine.invokeSuspend(unit);
                    return unit;
                }
            case 19:
                {
                    CoroutineScope scope = (CoroutineScope) value;
                    MultiTaskCoroutine coroutine = (MultiTaskCoroutine) create(scope, (Continuation) continuation);
                    Unit unit = Unit.INSTANCE;
                    coroutine.invokeSuspend(unit);
                    return unit;
                }
            case 20:
                {
                    CoroutineScope scope = (CoroutineScope) value;
                    MultiTaskCoroutine coroutine = (MultiTaskCoroutine) create(scope, (Continuation) continuation);
                    Unit unit = Unit.INSTANCE;
                    coroutine.invokeSuspend(unit);
                    return unit;
                }
            case 21:
                {
                    // Kind 21 receives the EventSource that its body later hands to the launched
                    // EventListCoroutine.
                    EventSource eventSource = (EventSource) value;
                    MultiTaskCoroutine coroutine = (MultiTaskCoroutine) create(eventSource, (Continuation) continuation);
                    Unit unit = Unit.INSTANCE;
                    coroutine.invokeSuspend(unit);
                    return unit;
                }
            case 26:
                {
                    CoroutineScope scope = (CoroutineScope) value;
                    MultiTaskCoroutine coroutine = (MultiTaskCoroutine) create(scope, (Continuation) continuation);
                    Unit unit = Unit.INSTANCE;
                    coroutine.invokeSuspend(unit);
                    return unit;
                }
        }
        // Reached by every id without its own case, such as 27, the id create gives the default
        // kind.
        MultiTaskCoroutine coroutine = (MultiTaskCoroutine) create(value, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Kinds 2, 9, 19 and 21 use the constructor with two captured values and take the passed
        // value as receiver. The other kinds pass this instance's receiver and both arguments in
        // order and ignore the passed value.
        switch (this.caseId) {
            case 2:
                {
                    MultiTaskCoroutine coroutine = new MultiTaskCoroutine((CrashReporter) this.firstArg, (Throwable) this.secondArg, continuation, 2);
                    coroutine.receiver = value;
                    return coroutine;
                }
            case 6:
                // The (Object) casts select the general five-argument constructor. The receipt,
                // repository and error keep their positions.
                return new MultiTaskCoroutine((Object) (Ifta) this.receiver, (Object) (IftaRepository) this.firstArg, (Object) (Throwable) this.secondArg, continuation, 6);
            case 7:
                return new MultiTaskCoroutine((IftaRepository) this.receiver, (Ifta) this.firstArg, (ScopeHandle) this.secondArg, continuation, 7);
            case 9:
                {
                    MultiTaskCoroutine coroutine = new MultiTaskCoroutine((SessionKey) this.firstArg, (Long) this.secondArg, continuation, 9);
                    coroutine.receiver = value;
                    return coroutine;
                }
            case 14:
                return new MultiTaskCoroutine((Long) this.receiver, (ListConsumer) this.firstArg, (EventRepository) this.secondArg, continuation, 14);
            case 19:
                {
                    MultiTaskCoroutine coroutine = new MultiTaskCoroutine((ResultHandler) this.firstArg, (UiState) this.secondArg, continuation, 19);
                    coroutine.receiver = value;
                    return coroutine;
                }
            case 20:
                return new MultiTaskCoroutine((DriverSession) this.receiver, (SettingsVal.Driver) this.firstArg, (SettingsVal.Driver) this.secondArg, continuation, 20);
            case 21:
                {
                    MultiTaskCoroutine coroutine = new MultiTaskCoroutine((CoroutineScope) this.firstArg, (ArrayList) this.secondArg, continuation, 21);
                    coroutine.receiver = value;
                    return coroutine;
                }
            case 26:
                return new MultiTaskCoroutine((TruckViewModel) this.receiver, (Long) this.firstArg, (TruckRepository) this.secondArg, continuation, 26);
            default:
                // Every id not listed above builds kind 27 from an event list, an
                // UnidentifiedViewModel and a reason string, whatever this instance's own id was.
                return new MultiTaskCoroutine((Object) (ArrayList) this.receiver, (Object) (UnidentifiedViewModel) this.firstArg, (Object) (String) this.secondArg, continuation, 27);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Any throwable from a body, checked or not, is passed to rethrow unchanged rather than
        // wrapped.
        try {
            int task = this.caseId;
            switch (task) {
                case 2:
                    {
                        Unit unit = Unit.INSTANCE;
                        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                        ResultKt.throwOnFailure(result);
                        // The scope is cast but not used further in this body.
                        CoroutineScope scope = (CoroutineScope) this.receiver;
                        CrashReporter reporter = (CrashReporter) this.firstArg;
                        Throwable error = (Throwable) this.secondArg;
                        Object outcome;
                        // A failure while building or sending the report is caught and logged
                        // instead of thrown, so reporting a crash cannot raise a new one.
                        try {
                            // The report is built from the stored throwable and then sent. A
                            // failure in either step ends up in outcome instead of propagating.
                            CrashReporter.send(reporter, reporter.buildReport(error));
                            outcome = unit;
                        } catch (Throwable sendError) {
                            outcome = ResultKt.createFailure(sendError);
                        }
                        // Gives null when outcome is Unit and the throwable when it holds a
                        // failure. For example, if send throws an IOException, that exception is
                        // logged with the message below.
                        Throwable failure = ResultHelper.exceptionOrNull(outcome);
                        if (failure != null) {
                            reporter.logger.error("Failed to send error report.", failure);
                        }
                        return unit;
                    }
                case 6:
                    {
                        IftaRepository repository = (IftaRepository) this.firstArg;
                        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                        ResultKt.throwOnFailure(result);
                        Ifta ifta = (Ifta) this.receiver;
                        Long purchaseId = ifta.getPurchaseId();
                        // A purchase id of -2 is changed to -1 before the receipt is stored
                        // locally after a failed upload.
                        if (purchaseId != null && purchaseId.longValue() == -2L) {
                            ifta.setPurchaseId(new Long(-1L));
                        }
                        // A receipt with a valid receipt value goes into the second sync list.
                        // Otherwise it goes into the first list. The error is then posted with the
                        // failed Ifta so the UI can show it.
                        if (ifta.getValidReceipt() != null) {
                            // The receipt goes into the sync call as a one-element list in the
                            // chosen position, with null in the other two.
                            repository.dao.sync(null, CollectionsKt.listOf(ifta), null);
                        } else {
                            repository.dao.sync(CollectionsKt.listOf(ifta), null, null);
                        }
                        // The error message comes from the throwable that kind 6 was built with
                        // and can be null if that throwable has no message.
                        repository.uploadStatus.postValue(UiState.error(ifta, ((Throwable) this.secondArg).getMessage()));
                        return Unit.INSTANCE;
                    }
                case 7:
                    {
                        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                        ResultKt.throwOnFailure(result);
                        IftaRepository repository = (IftaRepository) this.receiver;
                        Ifta ifta = (Ifta) this.firstArg;
                        ScopeHandle scope = (ScopeHandle) this.secondArg;
                        // The upload result arrives later in the ApiCallback, which holds the
                        // scope, receipt and repository. This body returns as soon as the upload
                        // is started.
                        IftaRepository.uploadReceiptFile(repository, ifta, new ApiCallback(scope, ifta, repository, 28));
                        return Unit.INSTANCE;
                    }
                case 9:
                    {
                        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                        ResultKt.throwOnFailure(result);
                        ((SessionEditor) this.receiver).applySessionKey((SessionKey) this.firstArg, (Long) this.secondArg);
                        return Unit.INSTANCE;
                    }
                case 14:
                    {
                        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                        ResultKt.throwOnFailure(result);
                        // The consumer always receives a list, even when it is empty.
                        ArrayList events = new ArrayList<>();
                        Long sequenceId = (Long) this.receiver;
                        // A null sequence id gives an empty list rather than a query.
                        if (sequenceId != null) {
                            // The query runs on the current thread until it returns, so this body
                            // blocks for its duration.
                            List inactiveEvents = (List) DBUtil.performBlocking(((RoomDatabaseWrapper) ((EventRepository) this.secondArg).database.eventDao()).database, true, false, new InactiveEventsQuery(11, sequenceId));
                            // Throws with the query's name in the message if the query returned
                            // null instead of a list.
                            Intrinsics.checkNotNullExpressionValue(inactiveEvents, "getInactiveEventsBySequence(...)");
                            events.addAll(inactiveEvents);
                        }
                        ((ListConsumer) this.firstArg).accept(events);
                        return Unit.INSTANCE;
                    }
                case 19:
                    {
                        CoroutineScope scope = (CoroutineScope) this.receiver;
                        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                        ResultKt.throwOnFailure(result);
                        ResultHandler handler = (ResultHandler) this.firstArg;
                        UiState resource = (UiState) this.secondArg;
                        // The handler and resource go to a new child coroutine in the given scope.
                        // launch returns at once, so this body does not wait for it.
                        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ResultHandlerCoroutine(handler, resource, null, 1));
                        return Unit.INSTANCE;
                    }
                case 20:
                    // The country switch and driver update are kept in a separate method; its Unit
                    // result is returned unchanged.
                    return applyCountryChange(result);
                case 21:
                    {
                        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                        ResultKt.throwOnFailure(result);
                        EventSource eventSource = (EventSource) this.receiver;
                        CoroutineScope scope = (CoroutineScope) this.firstArg;
                        ArrayList events = (ArrayList) this.secondArg;
                        // The event list and source are handed to a child coroutine launched in
                        // the stored scope; this body finishes without waiting for it.
                        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new EventListCoroutine(events, eventSource, null, 19));
                        return Unit.INSTANCE;
                    }
                case 26:
                    {
                        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                        ResultKt.throwOnFailure(result);
                        // Read once, so a connection change during the query does not change which
                        // result is posted.
                        boolean connected = ConnectionMonitor.INSTANCE.connected;
                        MutableLiveData truckResult = ((TruckViewModel) this.receiver).truckResult;
                        Long truckId = (Long) this.firstArg;
                        // The truck is read from the database only when the connection monitor
                        // reports a connection. Otherwise the "not connected" error is posted.
                        truckResult.postValue(connected ? UiState.success((Truck) DBUtil.performBlocking(((TruckRepository) this.secondArg).db, true, false, new TruckQuery(6, truckId)))
                                : UiState.errorRes(com.jalvomex.eld.R.string.not_connected, null));
                        return Unit.INSTANCE;
                    }
                default:
                    {
                        UnidentifiedViewModel viewModel = (UnidentifiedViewModel) this.firstArg;
                        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                        ResultKt.throwOnFailure(result);
                        // Every event must have a non-null id, or the id check fails.
                        ArrayList<Long> eventIds = new ArrayList<>();
                        ArrayList events = (ArrayList) this.receiver;
                        // The size is taken once before the loop. With three events whose ids are
                        // 5, 8 and 9, eventIds becomes [5, 8, 9] in list order.
                        int size = events.size();
                        int index = 0;
                        while (index < size) {
                            Object event = events.get(index);
                            index++;
                            Long eventId = ((EldEvent) event).getEventId();
                            // The first event with a null id throws here, before any request is
                            // sent.
                            Intrinsics.checkNotNullExpressionValue(eventId, "getEventId(...)");
                            eventIds.add(eventId);
                        }
                        // With no events the request is skipped, and success with null is posted
                        // right away.
                        if (!eventIds.isEmpty()) {
                            UnidentifiedApi api = (UnidentifiedApi) viewModel.api;
                            String reason = (String) this.secondArg;
                            // The request carries the reason and all collected ids. enqueue sends
                            // it in the background, and the AssumeRejectCallback receives the view
                            // model and the original events for the answer.
                            api.assumeRejectForCanada(new UnidentifiedRecords.AssumeRejectForCanadaRequest(reason, eventIds)).enqueue(new AssumeRejectCallback(0, viewModel, events));
                        } else {
                            ((MutableLiveData) viewModel.result).postValue(UiState.success(null));
                        }
                        return Unit.INSTANCE;
                    }
            }
        } catch (Throwable undeclared) {
            // The throw keeps the compiler satisfied; rethrow itself throws before returning.
            throw rethrow(undeclared);
        }
    }

    /**
     * The generic type T is erased, so the cast does nothing at run time, and the original
     * throwable of any kind is thrown without being declared or wrapped.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
