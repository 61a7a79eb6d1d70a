/*
 * Coroutine body that stores a message as unsent and schedules its deletion one hour later. It
 * joins the attachment URIs into one comma-separated string. It then writes an UnsentMessageModel
 * holding the session id, body, joined URIs and current time through the DAO's database. Finally
 * it places that DAO in a static field of DeleteUnsentMessageInOneHourWork and enqueues a one-time
 * request for that worker, carrying the session id and unique per session. invoke builds a fresh
 * instance through create and runs its body, which never suspends.
 */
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

import androidx.work.Data;
import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class EnqueueUnsentMessageWork extends SuspendLambda implements Function2<Object, Object, Object>
{
    /**
     * A null list produces an empty attachment string.
     */
    public final ArrayList attachmentUris;
    public final ChatSessionManager sessionManager;
    public final long sessionId;
    public final String messageBody;
    public final Context context;
    
    public EnqueueUnsentMessageWork(final ArrayList attachmentUris, final ChatSessionManager sessionManager, final long sessionId, final String messageBody, final Context context, final Continuation continuation2) {
        // 2 is the arity of this Function2.
        super(2, continuation2);
        this.attachmentUris = attachmentUris;
        this.sessionManager = sessionManager;
        this.sessionId = sessionId;
        this.messageBody = messageBody;
        this.context = context;
    }
    
    @Override
    public final Object invoke(final Object o, final Object o2) {
        final CoroutineScope scope = (CoroutineScope)o;
        // Each invoke gets its own instance bound to the given continuation; the scope argument is
        // not used by create.
        final EnqueueUnsentMessageWork work = (EnqueueUnsentMessageWork)this.create(scope, (Continuation)o2);
        final Unit unit = Unit.INSTANCE;
        // The body always returns Unit without suspending, so its result can be ignored here.
        work.invokeSuspend(unit);
        return unit;
    }
    
    @Override
    public final Continuation create(final Object o, final Continuation continuation2) {
        final String messageBody = this.messageBody;
        final Context context = this.context;
        return new EnqueueUnsentMessageWork(this.attachmentUris, this.sessionManager, this.sessionId, messageBody, context, continuation2);
    }
    
    @Override
    public final Object invokeSuspend(final Object o) {
        final CoroutineSingletons coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows when resumed with a failure result.
        ResultKt.throwOnFailure(o);
        String s = "";
        final ArrayList attachmentUris = this.attachmentUris;
        if (attachmentUris != null) {
            // For two URIs a and b the joined string is "a, b".
            for (int i = 0; i < attachmentUris.size(); ++i) {
                final Uri uri = (Uri)attachmentUris.get(i);
                if (!Intrinsics.areEqual(s, "")) {
                    s += ", ";
                }
                s = s + uri;
            }
        }
        final long currentTimeMillis = System.currentTimeMillis();
        final UnsentMessageDao dao = this.sessionManager.getRepository();
        // The long session id is narrowed to int, so values outside int range wrap.
        final UnsentMessageModel model = new UnsentMessageModel((int)this.sessionId, this.messageBody, s, currentTimeMillis);
        DBUtil.performBlocking((EldRoomDatabase_Impl)dao.database, false, true, new CallbackWrapper(27, dao, model));
        final Context applicationContext = this.context.getApplicationContext();
        // The DAO is stored in the worker class's static field before any request is enqueued.
        DeleteUnsentMessageInOneHourWork.workerRegistry = this.sessionManager.getRepository();
        final LinkedHashMap map = new LinkedHashMap<>();
        // The session id is stored as a long under "key-session-id".
        map.put("key-session-id", this.sessionId);
        final Data inputData = new Data(map);
        Data.toByteArrayInternalV1(inputData);
        final OneTimeWorkRequest.Builder requestBuilder = new OneTimeWorkRequest.Builder(DeleteUnsentMessageInOneHourWork.class);
        requestBuilder.setInputData(inputData);
        final TimeUnit unit = TimeUnit.HOURS;
        // The one-hour delay is 3,600,000 ms; the builder rejects a delay that would push the
        // current time past Long.MAX_VALUE.
        requestBuilder.setInitialDelay(1L, unit);
        final OneTimeWorkRequest workRequest = requestBuilder.build();
        // The application context is used to obtain WorkManager rather than the caller's context.
        final WorkManager scheduler = WorkManager.getInstance(applicationContext);
        // For session 42 the unique name is "DeleteUnsentMessageInOneHourWork42".
        final String uniqueWorkName = "DeleteUnsentMessageInOneHourWork" + this.sessionId;
        final List workRequests = CollectionsKt.listOf(workRequest);
        // A newer draft replaces the deletion scheduled for an older one, so each draft gets its hour.
        scheduler.beginUniqueWork(uniqueWorkName, ExistingWorkPolicy.REPLACE, workRequests).enqueue();
        return Unit.INSTANCE;
    }
}
