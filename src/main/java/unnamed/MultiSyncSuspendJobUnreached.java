/*
 * A coroutine body with three kinds, chosen by switchIndex, each acting on one id held in
 * targetId. Kind 2 looks up an event and posts whether it exists, kind 3 loads a session, posts it
 * and records its id, and the default kind updates a processor's thumbnails for the id. invoke
 * calls create, which always builds a new MultiSyncSuspendJob, and then runs that job's
 * invokeSuspend once with Unit. No branch of invokeSuspend suspends: each does its work blocking
 * and returns Unit. The context is given to the four-argument constructor, or for the default kind
 * it is the receiver handed to create.
 */
package unnamed;

import androidx.room.util.DBUtil;

import androidx.lifecycle.MutableLiveData;

import com.jalvomex.messenger.database.entity.Session;
import com.jalvomex.messenger.database.entity.UnsentMessageModel;
import com.jalvomex.messenger.ui.ChatFragment;

import eld.jalvomex.backendapi.apiinterfaces.truckapiinterface.TruckApi;
import eld.jalvomex.database.EldRoomDatabase_Impl;
import eld.jalvomex.database.entity.EldEvent;
import eld.jalvomex.database.entity.Settings;
import eld.jalvomex.database.entity.Truck;
import eld.jalvomex.utilities.settings.SettingsVal;

import java.io.File;
import java.util.Arrays;
import java.util.List;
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
 * Cases 2, 3 and the default (4) of MultiSyncSuspendJob, moved out with their lines unchanged:
 * no caller in the program builds these kinds, and they use classes and members no class here holds (ProcessorScope,
 * UserInputProcessor, SessionQuery, AbstractAppContext).
 * Kept as a repeat, out of the build.
 */
final class MultiSyncSuspendJobUnreached extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Picks the branch in invoke, create and invokeSuspend. Any value other than 2 or 3 falls to
     * the default branch, as the 4 set by the two-argument constructor does.
     */
    public final int switchIndex;
    /**
     * Serves as the event id in kind 2, the session key in kind 3 and the id passed to the
     * processor update in the default kind.
     */
    public final long targetId;
    /**
     * Not final because create's default branch assigns the context after construction, while
     * kinds 2 and 3 set it in the constructor.
     */
    public Object context;

    /**
     * This constructor always selects the default branch, whose context is the receiver passed to
     * invoke.
     */
    MultiSyncSuspendJobUnreached(long targetId, Continuation completion) {
        // The arity 2 given to SuspendLambda matches the two arguments of Function2.invoke.
        super(2, completion);
        this.switchIndex = 4;
        this.targetId = targetId;
    }

    @Override
    public final Object invoke(Object receiver, Object continuation) {
        // Each branch builds a fresh copy through create and runs it at once, so state on this
        // instance is never mutated by a run.
        switch (this.switchIndex) {
            case 2: {
                CoroutineScope coroutineScope = (CoroutineScope) receiver;
                // This cast holds because create returns a MultiSyncSuspendJob in every branch, so
                // the run uses that class's invokeSuspend and not this one's.
                MultiSyncSuspendJob job = (MultiSyncSuspendJob) this.create((Continuation) continuation, coroutineScope);
                Unit unit = Unit.INSTANCE;
                job.invokeSuspend(unit);
                return unit;
            }
            case 3: {
                CoroutineScope coroutineScope = (CoroutineScope) receiver;
                MultiSyncSuspendJob job = (MultiSyncSuspendJob) this.create((Continuation) continuation, coroutineScope);
                Unit unit = Unit.INSTANCE;
                job.invokeSuspend(unit);
                return unit;
            }
            default: {
                ProcessorScope processorScope = (ProcessorScope) receiver;
                MultiSyncSuspendJob job = (MultiSyncSuspendJob) this.create((Continuation) continuation, processorScope);
                Unit unit = Unit.INSTANCE;
                job.invokeSuspend(unit);
                return unit;
            }
        }
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        switch (this.switchIndex) {
            case 2:
                // Kinds 2 and 3 ignore value and reuse this.context, cast to the type their branch
                // of invokeSuspend expects.
                return new MultiSyncSuspendJob((DriverLogViewModel2) this.context, this.targetId, completion, 2);
            case 3:
                return new MultiSyncSuspendJob((ChatSessionManager) this.context, this.targetId, completion, 3);
            default: {
                // Only the default branch takes its context from the receiver rather than copying
                // this.context.
                MultiSyncSuspendJob multi = new MultiSyncSuspendJob(this.targetId, completion);
                multi.context = value;
                return multi;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.switchIndex) {
            case 2: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Rethrows a failure carried in result before any database work, so a failed
                // resume never reaches the query.
                ResultKt.throwOnFailure(result);
                DriverLogViewModel2 viewModelDriverLog = (DriverLogViewModel2) this.context;
                AbstractAppContext abstractContext = viewModelDriverLog.getEldViewModel();
                long eventId = this.targetId;
                EldEventDao eldEventDao = abstractContext.database.getSettingsDao();
                Long boxedId = eventId;
                // performBlocking holds the calling thread until the query returns, which is why
                // the branch never returns COROUTINE_SUSPENDED.
                EldEvent event = (EldEvent) DBUtil.performBlocking(((RoomDatabaseWrapper) eldEventDao).database, true, false,
                        new EldEventQuery(15, boxedId));

                // Success carries only whether the event exists, not the event itself.
                viewModelDriverLog.driverEventsLiveData.postValue(UiState.success(event != null));

                return Unit.INSTANCE;
            }
            case 3: {
                CoroutineSingletons suspendedMarker = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                ChatSessionManager sessionManager = (ChatSessionManager) this.context;
                SessionRepository repo = sessionManager.repository;
                long sessionKey = this.targetId;
                // The event lookup in kind 2 and this session lookup pass opposite boolean flags
                // to performBlocking.
                Session session = (Session) DBUtil.performBlocking((EldRoomDatabase_Impl) repo.database, false, true,
                        new SessionQuery(repo, sessionKey, 1));

                // postValue hands the value to the main thread, so this is allowed from the
                // background thread the blocking query runs on.
                sessionManager.currentSession.postValue(session);

                File file = ChatSessionManager.cacheDir;
                // The static selection and the live id are cleared to null when no session is
                // found.
                ChatSessionManager.selectedMessageId = session != null ? session.getId() : null;

                // Posts null when no session is found, so observers of the id see it cleared
                // rather than keeping an old one.
                sessionManager.currentSessionIdLiveData.postValue(session != null ? session.getId() : null);
                return Unit.INSTANCE;
            }
            default: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                ProcessorScope processorScope = (ProcessorScope) this.context;
                long longValue = this.targetId;
                UserInputProcessor processor = processorScope.processor;
                // The processor is passed as the first argument of this static helper, together
                // with its own thumbnails, the id and the constant 1.
                UserInputProcessor.update(processor, processor.thumbnails, longValue, 1);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Used for kinds 2 and 3, where the context is known when the job is built and create copies
     * it into each new job.
     */
    MultiSyncSuspendJobUnreached(Object context, long targetId, Continuation completion, int switchIndex) {
        super(2, completion);
        this.switchIndex = switchIndex;
        this.context = context;
        this.targetId = targetId;
    }
}
