/*
 * Three suspend extensions on Flow2, each calling resolveResult with its own collector:
 * DefaultCollector(0), a FlowCollectorWrapper over the callbacks, or FlowDispatcher(20) over the
 * target.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

suspend fun Flow2.runVariantZero(bakcgroundable : CoroutineScope) {
    val collector = DefaultCollector(0)
    this.resolveResult(collector)
}

suspend fun Flow2.runVariantOne(callbacks: ServiceCallbacks) {
    val collector = FlowCollectorWrapper(callbacks, 0)
    this.resolveResult(collector)
}

suspend fun Flow2.runVariantTwo(asset: ResultTarget) {
    val collector = FlowDispatcher(20, asset)
    this.resolveResult(collector)
}
