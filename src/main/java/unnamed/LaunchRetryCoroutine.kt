/*
 * Builds a RetryCollectTask from the flow and handler, then passes it with the observed lifecycle
 * and threshold stage to LifecycleRepeater.repeatWhileAtLeast, which does the repeating; mode only
 * picks the task variant.
 */
package unnamed

/** Repeats the collect task selected by [mode] while [state] is at least [scope]. */
class LaunchRetryCoroutine(
    @JvmField val state: ObservedLifecycle,
    @JvmField val scope: LifecycleStage,
    @JvmField val flow: ValueFlow,
    @JvmField val handler: RetryHandler,
    @JvmField val mode: Int
) : suspend (TaskScope) -> Unit {

    override suspend fun invoke(taskScope: TaskScope) {
        when (mode) {
            0 -> {
                val accumulate = RetryCollectTask(this.flow, null, this.handler, 0)
                LifecycleRepeater.repeatWhileAtLeast(this.state, this.scope, accumulate)
            }
            1 -> {
                val accumulate = RetryCollectTask(this.flow, null, this.handler, 1)
                LifecycleRepeater.repeatWhileAtLeast(this.state, this.scope, accumulate)
            }
            else -> {
                // Any mode other than 0 or 1, negative values included, falls through to variant
                // 2, so mode 7 behaves exactly like mode 2.
                val accumulate = RetryCollectTask(this.flow, null, this.handler, 2)
                LifecycleRepeater.repeatWhileAtLeast(this.state, this.scope, accumulate)
            }
        }
    }
}
