/*
 * Collects one of the source's flows into a MandateViewCollector for the view: variant 0 collects
 * state, and any other value collects events.
 */
package unnamed

internal class SuspendingFetchLambda(
    private val merchantSource: MerchantSource,
    private val mandateView: MandateView,
    private val variant: Int
) {
    suspend operator fun invoke() {
        when (variant) {
            0 -> merchantSource.state.collect(MandateViewCollector(mandateView, 0))
            else -> merchantSource.events.collect(MandateViewCollector(mandateView, 1))
        }
    }
}
