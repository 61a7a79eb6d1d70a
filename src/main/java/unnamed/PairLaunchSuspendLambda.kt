/*
 * Shows or hides the owner's sheet state as a restartable suspend lambda: switchId 0 shows it and
 * any other value hides it. invoke builds a fresh instance bound to the caller's continuation,
 * keeping the same owner, and starts it at once. invokeSuspend then runs a two-state machine on
 * label. State 0 calls show or hide, and state 1 handles the resume after that call has suspended.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.jvm.functions.Function1

import kotlin.coroutines.intrinsics.CoroutineSingletons
import kotlin.coroutines.jvm.internal.SuspendLambda
class PairLaunchSuspendLambda(
        private val owner: ModalSheetController,
        c: Continuation<*>?,
        private val switchId: Int): SuspendLambda(1, c as Continuation<Any?>?),
        Function1<Continuation<Any?>, Any?> {

    /**
     * 0 before the sheet call and 1 after it. Any other value reaches the throwing branch.
     */
    private var label = 0

    /**
     * A new instance is made on each call, so the label state of this one is never reused.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Continuation<Any?>): Any? {
        return when(switchId){
            0 -> PairLaunchSuspendLambda(owner, p1, 0).invokeSuspend(Unit)
            else -> PairLaunchSuspendLambda(owner, p1, 1).invokeSuspend(Unit)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        return when (switchId) {
            0 -> {
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        // label is set before the call so that, if the call suspends, the later
                        // resume lands in branch 1 instead of calling show again.
                        label = 1
                        val c: Continuation<Any?> = this as Continuation<Any?>
                        // This lambda passes itself as the continuation. The suspended marker is
                        // returned as-is so the caller suspends too; otherwise the when yields
                        // Unit right away.
                        if (owner.sheetState.show(c) == CoroutineSingletons.COROUTINE_SUSPENDED) {
                            return CoroutineSingletons.COROUTINE_SUSPENDED
                        } else {
                            Unit
                        }
                    }

                    // On resume, only the result is checked, and the step then ends with Unit.
                    1 -> result.throwOnFailure()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            else -> {
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        label = 1
                        val c: Continuation<Any?> = this as Continuation<Any?>
                        if (owner.sheetState.hide(c) == CoroutineSingletons.COROUTINE_SUSPENDED) {
                            return CoroutineSingletons.COROUTINE_SUSPENDED
                        } else {
                            Unit
                        }
                    }

                    1 -> result.throwOnFailure()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
        }
    }
}
