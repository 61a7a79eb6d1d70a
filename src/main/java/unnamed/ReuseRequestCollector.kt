/*
 * Turns grouped form field values into one RequestType and emits it to a flow collector.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits the reuse request type derived from the boolean form field value.
 */
internal class ReuseRequestCollector(
    private val reuseEnabled: Boolean
) {

    suspend fun collect(
        collector: FlowCollector<RequestType>,
        values: Array<List<Pair2<CvcIdentifier, FieldEntry>>>
    ) {
        // Only the first entry keyed by CvcIdentifier.FIELD_KEY decides, and its value counts as
        // true only for "true" in any case; with reuseEnabled, "true" gives RequestReuse and "no"
        // gives RequestNoReuse, while no matching entry gives NoRequest.
        val requestType = values
            .toList()
            .flatten()
            .filter { (k, _) -> k == CvcIdentifier.FIELD_KEY }
            .map { (_, v) -> v.value.toBoolean() }
            .map { isComplete ->
                when {
                    reuseEnabled && isComplete -> RequestType.RequestReuse
                    // When reuse is disabled the field value is ignored.
                    reuseEnabled -> RequestType.RequestNoReuse
                    else -> RequestType.NoRequest
                }
            }
            .firstOrNull() ?: RequestType.NoRequest
        collector.emit(requestType)
    }
}
