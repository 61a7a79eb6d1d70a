/*
 * Coroutine body that, for one message, runs a CallbackWrapper over the repository's Room database
 * through DBUtil.performBlocking and then completes with Unit. The label picks one of three
 * branches, but every branch does the same work. create passes the label through, so a recreated
 * job runs the same branch. The call blocks the coroutine's thread until the database work
 * finishes, and there is no suspension point.
 */
package unnamed;

import androidx.room.util.DBUtil;

import com.jalvomex.messenger.database.entity.Message;

import eld.jalvomex.database.EldRoomDatabase_Impl;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class MessageSyncJob extends SuspendLambda implements Function2<Object, Object, Object> {
	public final Message $message;
	public final int label;
	public final ChatSessionManager this$0;

	public MessageSyncJob(ChatSessionManager manager, Message message, Continuation completion, int label) {
		// Arity 2 matches the scope and continuation that invoke receives.
		super(2, completion);
		this.label = label;
		this.this$0 = manager;
		this.$message = message;
	}

	@Override
	public final Object invoke(Object value, Object value1) {
		CoroutineScope scope = (CoroutineScope) value;
		Continuation completion = (Continuation) value1;
		// Builds a fresh job bound to the given continuation and starts it with Unit as the resume
		// value.
		return ((MessageSyncJob) this.create(scope, completion)).invokeSuspend(Unit.INSTANCE);

	}

	@Override
	public final Continuation create(Object value, Continuation completion) {
		switch (this.label) {
			case 0:
				return new MessageSyncJob(this.this$0, this.$message, completion, 0);
			case 1:
				return new MessageSyncJob(this.this$0, this.$message, completion, 1);
			default:
				return new MessageSyncJob(this.this$0, this.$message, completion, 2);
		}
	}

	@Override
	public final Object invokeSuspend(Object value) {
		switch (this.label) {
			case 0: {
				// Rethrows if the resume value carries a failure, before any database work starts.
				ResultKt.throwOnFailure(value);
				UnsentMessageDao repository = this.this$0.getRepository();
				// The arguments false and true ask Room for a writable connection inside a
				// transaction.
				DBUtil.performBlocking((EldRoomDatabase_Impl) repository.database, false, true, new CallbackWrapper(26, repository, this.$message));
				return Unit.INSTANCE;
			}

			case 1: {
				ResultKt.throwOnFailure(value);
				UnsentMessageDao repository = this.this$0.getRepository();
				DBUtil.performBlocking((EldRoomDatabase_Impl) repository.database, false, true, new CallbackWrapper(26, repository, this.$message));
				return Unit.INSTANCE;
			}

			default: {
				ResultKt.throwOnFailure(value);
				UnsentMessageDao repository = this.this$0.getRepository();
				DBUtil.performBlocking((EldRoomDatabase_Impl) repository.database, false, true, new CallbackWrapper(26, repository, this.$message));
				return Unit.INSTANCE;
			}
		}
	}
}
