package unnamed

/**
 * Collector that runs [predicate] on each value before passing it downstream.
 * Mode 0 passes the value on only while the predicate returns true and stops the flow otherwise;
 * mode 1 ignores the result and always passes the value on.
 */
class PredicateFlow<T> : FlowCollector {
    val mode: Int
    val downstream: FlowCollector
    val predicate: suspend (T) -> Any?

    constructor(downstream: FlowCollector, predicate: suspend (T) -> Any?) {
        mode = 1
        this.downstream = downstream
        this.predicate = predicate
    }

    /**
     * Parameter order selects the mode: predicate first gives mode 0, downstream first gives mode
     * 1.
     */
    constructor(predicate: suspend (T) -> Any?, downstream: FlowCollector) {
        mode = 0
        this.predicate = predicate
        this.downstream = downstream
    }

    override suspend fun emit(value: Any?) {
        when (mode) {
            0 -> {
                // A non-Boolean result throws ClassCastException. A false result throws
                // StopLoopException carrying this collector, so the stop can be matched to it.
                if(predicate(value as T) as Boolean){
                    downstream.emit(value)
                }else{
                    throw StopLoopException(this)
                }
            }
            else -> {
                predicate(value as T)
                downstream.emit(value)
            }
        }
    }
}
