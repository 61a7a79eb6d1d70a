package unnamed;

import androidx.room.util.DBUtil;

import android.content.Context;
import android.net.Uri;

import com.jalvomex.messenger.database.entity.UnsentMessageModel;
import com.jalvomex.messenger.service.DeleteUnsentMessageInOneHourWork;

import eld.jalvomex.database.EldRoomDatabase_Impl;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

/**
 * Saves an unsent chat message with its attachments and schedules deletion one hour later.
 */
public final class EnqueueUnsentMessageWork extends CoroutineBlock implements Function2
{
    public final ArrayList attachmentUris;
    public final ChatSessionManager sessionManager;
    public final long sessionId;
    public final String messageBody;
    public final Context context;
    
    public EnqueueUnsentMessageWork(final ArrayList attachmentUris, final ChatSessionManager sessionManager, final long sessionId, final String messageBody, final Context context, final Continuation continuation2) {
        super(2, continuation2);
        this.attachmentUris = attachmentUris;
        this.sessionManager = sessionManager;
        this.sessionId = sessionId;
        this.messageBody = messageBody;
        this.context = context;
    }
    
    @Override
    public final Object invoke(final Object o, final Object o2) {
        final TaskScope scope = (TaskScope)o;
        // Runs a fresh copy bound to the given continuation. This instance's fields are copied and
        // the scope argument is not kept.
        final EnqueueUnsentMessageWork work = (EnqueueUnsentMessageWork)this.create((Continuation)o2, scope);
        final UnitResult unit = Unit.INSTANCE;
        work.invokeSuspend(unit);
        return unit;
    }
    
    @Override
    public final Continuation create(final Continuation continuation2, final Object o) {
        final String messageBody = this.messageBody;
        final Context context = this.context;
        return new EnqueueUnsentMessageWork(this.attachmentUris, this.sessionManager, this.sessionId, messageBody, context, continuation2);
    }
    
    @Override
    public final Object invokeSuspend(final Object o) {
        final SuspendMarker coroutine_SUSPENDED = SuspendMarker.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(o);
        // Attachment URIs are joined with ", ". A null list gives "", and two URIs give "a, b".
        String s = "";
        final ArrayList attachmentUris = this.attachmentUris;
        if (attachmentUris != null) {
            for (int i = 0; i < attachmentUris.size(); ++i) {
                final Uri uri = (Uri)attachmentUris.get(i);
                if (!Intrinsics.areEqual(s, "")) {
                    s += ", ";
                }
                s = s + uri;
            }
        }
        final long currentTimeMillis = System.currentTimeMillis();
        final UnsentMessageDao dao = this.sessionManager.repository;
        final UnsentMessageModel model = new UnsentMessageModel((int)this.sessionId, this.messageBody, s, currentTimeMillis);
        DBUtil.performBlocking((EldRoomDatabase_Impl)dao.database, false, true, new IndexedAction(27, dao, model));
        final Context applicationContext = this.context.getApplicationContext();
        // The static field is set to this DAO before the deletion work is enqueued.
        DeleteUnsentMessageInOneHourWork.workerRegistry = this.sessionManager.repository;
        final LinkedHashMap map = new LinkedHashMap<>();
        // The worker gets the session id under "key-session-id".
        map.put("key-session-id", this.sessionId);
        final InputData inputData = new InputData(map);
        Utils.validateData(inputData);
        final OdometerRepository requestBuilder = new OdometerRepository(DeleteUnsentMessageInOneHourWork.class);
        ((WorkerConfig)requestBuilder.workSpec).inputData = inputData;
        final TimeUnit unit = TimeUnit.HOURS;
        ((WorkerConfig)requestBuilder.workSpec).initialDelay = unit.toMillis(1L);
        // The one-hour delay is 3,600,000 ms. This rejects a delay that would push the current
        // time past Long.MAX_VALUE.
        if (Long.MAX_VALUE - System.currentTimeMillis() <= ((WorkerConfig)requestBuilder.workSpec).initialDelay) {
            throw new IllegalArgumentException("The given initial delay is too large and will cause an overflow!");
        }
        final WorkRequestItem workRequest = requestBuilder.build();
        final WorkScheduler scheduler = WorkScheduler.getInstance(applicationContext);
        // One unique name per session, e.g. "DeleteUnsentMessageInOneHourWork42", so each
        // session's deletion is scheduled separately.
        final String uniqueWorkName = "DeleteUnsentMessageInOneHourWork" + this.sessionId;
        final List workRequests = ListHelpers.listOf(workRequest);
        new UniqueWorkContinuation(scheduler, uniqueWorkName, workRequests).enqueue();
        return Unit.INSTANCE;
    }
}
