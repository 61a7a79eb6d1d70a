package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharedFlow

// Collects the shared upstream through a collector that applies the transform for the downstream collector.
class MappingFlow<T>(
    val flow: SharedFlow<T>,
    val transform: SuspendTask
) : Flow<T> {
    /**
     * Collecting a shared flow never completes normally, which is why this returns Nothing.
     */
    override suspend fun collect(collector: FlowCollector<T>): Nothing {
        flow.collect(MappedFlow(collector, transform))
    }
}
