/*
 * Runs a one-shot coroutine that publishes a loading update. It packs position, extra and the
 * optional integer into a Triple, wraps it with UiState.success and assigns it to the view model's
 * loadingFlow. invoke() builds a fresh instance through create() and runs it at once, and the body
 * finishes without suspending.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

/**
 * Coroutine body selected by kind: 2 emits a loading triple. The other kinds moved to
 * PageRenderCoroutineLibraryCopy.kt.
 */
class PageRenderCoroutine : SuspendLambda, Function2<Any?, Any?, Any?> {
    val kind: Int
    var label = 0
    var position = 0
    var extra = 0
    val subject: Any?
    val argument: Any?

    constructor(viewModel: StatusFragmentViewModel, position: Int, extra: Int, value: Int?, continuation: Continuation<Any?>?) : super(2, continuation) {
        kind = 2
        subject = viewModel
        this.position = position
        this.extra = extra
        argument = value
    }

    /**
     * Copies the captured fields into a new instance bound to completion. The value argument is
     * not used.
     */
    @Suppress("UNCHECKED_CAST")
    public override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        PageRenderCoroutine(
            subject as StatusFragmentViewModel,
            position,
            extra,
            argument as Int?,
            completion as Continuation<Any?>
        )

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        when (label) {
            0 -> {
                result.getOrThrow()
                val loadingFlow = (subject as StatusFragmentViewModel).loadingFlow
                val first = position
                val second = extra
                val third = argument as Int?
                val update = UiState.success<Any?>(kotlin.Triple(first, second, third))
                // The label advances before the assignment, so a later resume lands in the branch
                // that only rethrows a failure.
                label = 1
                loadingFlow.value = update
            }
            1 -> result.getOrThrow()
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1, p2 as Continuation<*>) as PageRenderCoroutine).invokeSuspend(Result.success(Unit))
    }
}
