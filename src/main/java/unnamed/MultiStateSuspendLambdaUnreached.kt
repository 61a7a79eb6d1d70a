@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlin.coroutines.jvm.internal.SuspendLambda

/**
 * Case 9 moved out of MultiStateSuspendLambda with its lines unchanged (its create line and its
 * invokeSuspend branch): it repeats a CollectTask on the view lifecycle. Its only constructor call
 * is in MainFragment, and no class, screen factory or resource in the program creates MainFragment,
 * so no caller in the program constructs it; CollectTask, the collector it needs, exists nowhere
 * (nor MainFragment's MenuAdapter). Kept as a repeat, out of the build.
 */
class MultiStateSuspendLambdaUnreached : SuspendLambda, Function2<Any?, Any?, Any?> {

    var label: Int = 0
    val caseId: Int
    var ctx2: Any? = null
    var ctx3: Any? = null
    var ctx1: Any? = null
    var ctx4: Any? = null
    override fun invoke(value: Any?, completion: Any?): Any? =
        (create(completion as Continuation<Any?>, value) as MultiStateSuspendLambdaUnreached).invokeSuspend(Result.success(Unit))

    fun create(completion: Continuation<Any?>?, value: Any?): Continuation<Any?> {
        when (caseId) {
            9 -> return MultiStateSuspendLambda(ctx1 as LifecycleOwner, ctx3 as Lifecycle.State, ctx2 as Flow<Any?>, completion, ctx4, 9)
            else -> throw IllegalStateException("case " + caseId)
        }
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val o = result.value
        val done = Unit
        when (caseId) {
            9 -> {
                val marker = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        Result<Any?>(o).throwOnFailure()
                        val host = ctx1 as LifecycleOwner
                        val stage = ctx3 as Lifecycle.State
                        val task = CollectTask(ctx2 as Flow<Any?>, null, ctx4)
                        label = 1
                        if ((suspend { host.repeatOnLifecycle(stage, task as suspend CoroutineScope.() -> Unit) }).startCoroutineUninterceptedOrReturn(this) === marker) {
                            return marker
                        }
                    }
                    1 -> Result<Any?>(o).throwOnFailure()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return done
            }
            else -> throw IllegalStateException("case " + caseId)
        }
    }

    constructor(host: LifecycleOwner, stage: Lifecycle.State, flow: Flow<Any?>, completion: Continuation<Any?>?, target: Any?, caseTag: Int) : super(2, completion) {
        caseId = caseTag
        ctx1 = host
        ctx3 = stage
        ctx2 = flow
        ctx4 = target
    }
}
