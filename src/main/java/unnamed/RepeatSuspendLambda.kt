/*
 * Invoking it calls reload on the held FlowHolder and suspends until it returns.
 */
package unnamed

internal class RepeatSuspendLambda(
    private val viewModel: FlowHolder
) {
    suspend operator fun invoke() {
        viewModel.reload()
    }
}
