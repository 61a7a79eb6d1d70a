@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")

package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import eld.jalvomex.activityforms.insertevent.InsertEventActivity
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.flow.Flow

internal suspend fun insertEventBlock(
	activity: InsertEventActivity,
	resultStatus: Lifecycle.State,
	resultLogs: Flow<*>,
	targetActivity: InsertEventActivity,
	index: Int
) {
	// Collects the flow only while the activity is at least in the given lifecycle state.
	activity.repeatOnLifecycle(resultStatus) {
		// Index tells the target activity's collector which flow produced the value.
		resultLogs.collect(InsertEventCollector(this, targetActivity, index))
	}
}

/**
 * The job InsertEventActivity launches in its lifecycle scope for each of its flows: runs
 * insertEventBlock with the activity, the lifecycle state, the flow and the collector kind.
 */
class InsertEventCoroutine(
	@JvmField val activity: InsertEventActivity,
	@JvmField val state: Lifecycle.State,
	@JvmField val flow: Flow<*>,
	completion: Continuation<Any?>?,
	@JvmField val target: InsertEventActivity,
	@JvmField val kind: Int
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
	@JvmField
	var label: Int = 0

	override fun invoke(scope: Any?, completion: Any?): Any? =
		(create(scope, completion as Continuation<*>) as InsertEventCoroutine).invokeSuspend(Result.success(Unit))

	override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
		InsertEventCoroutine(activity, state, flow, completion as Continuation<Any?>, target, kind)

	override fun invokeSuspend(result: Result<Any?>): Any? {
		if (label != 0) {
			if (label != 1) {
				throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
			}
			result.getOrThrow()
			return Unit
		}
		result.getOrThrow()
		label = 1
		val outcome = (suspend { insertEventBlock(activity, state, flow, target, kind) }).startCoroutineUninterceptedOrReturn(this)
		return if (outcome === COROUTINE_SUSPENDED) outcome else Unit
	}
}
