/*
 * Deletes one chat session's unsent draft as a coroutine. invoke makes a fresh copy through create
 * and runs it, and invokeSuspend steps on label: 0 hands the delete to Room, and 1 is the point
 * where a suspended run resumes. sessionId and caseIndex pass unchanged into each copy.
 */
package unnamed;

import androidx.room.util.DBUtil;

import eld.jalvomex.database.EldRoomDatabase;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine body of DeleteUnsentMessageInOneHourWork: deletes the unsent draft of one chat session
 * from the unsentMessages table (SqlQueryTask query 10, bound to the session id).
 */
public final class DeleteUnsentMessageJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final long sessionId;
    public final int caseIndex;
    /**
     * Resume point of the state machine: 0 before the first run, 1 once the Room call has been
     * started.
     */
    public int label;

    public DeleteUnsentMessageJob(long sessionId, Continuation continuation, int caseIndex) {
        super(2, continuation);
        this.sessionId = sessionId;
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((DeleteUnsentMessageJob) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new DeleteUnsentMessageJob(this.sessionId, continuation, this.caseIndex);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                // Rethrows a failure passed into the first run.
                ResultKt.throwOnFailure(result);
                // Set before the call, so a suspended run resumes in case 1 instead of deleting
                // again.
                this.label = 1;
                Object deleted = DBUtil.performSuspending(EldRoomDatabase.getInstance(), false, true,
                        new SqlQueryTask(this.sessionId, 10), this);
                // COROUTINE_SUSPENDED is returned upward so the caller waits; any other value
                // means the delete finished in place.
                if (deleted == suspended) {
                    return suspended;
                }
                return Unit.INSTANCE;
            case 1:
                // On resume, a failure thrown by the Room call is rethrown here.
                ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
