package unnamed

import kotlinx.coroutines.flow.FlowCollector

/**
 * Reduces the latest values of flows joined with `combine` to a single value and emits it.
 * [variant] selects the reduction.
 */
class CombinedValuesTransform(private val variant: Int) {

    /**
     * The casts to lists are unchecked, so a value that is not a list fails only where an element
     * is used, not at the cast.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun emitCombined(collector: FlowCollector<Any?>, values: Array<out Any?>) {
        // The variant is fixed when the object is built, so one instance always applies the same
        // reduction to every combined emission.
        when (variant) {
            0 -> collector.emit(cl1.T0(wx.D0(values)))
            1 -> collector.emit(dl1.E0(wx.P0(values as Array<List<Any?>>)))
            2 -> collector.emit(dl1.E0(wx.P0(values as Array<List<Any?>>)))
            3 -> collector.emit(dl1.E0(wx.P0(values as Array<List<Any?>>)))
            4 -> collector.emit(cl1.T0(wx.D0(values)))
            5 -> collector.emit(wx.P0(values))
            // true when any of the values is true
            6 -> collector.emit(values.any { it as Boolean })
            7 -> collector.emit(y16.E0(dl1.E0(wx.P0(values as Array<List<Any?>>))))
            8 -> collector.emit(y16.E0(dl1.E0(wx.P0(values as Array<List<Any?>>))))
            9 -> collector.emit(dl1.E0(wx.P0(values as Array<List<Any?>>)))
            10 -> collector.emit(y16.E0(dl1.E0(wx.P0(values as Array<List<Any?>>))))
            11 -> collector.emit(dl1.E0(wx.P0(values as Array<List<Any?>>)))
            12 -> collector.emit(wx.J0(62, values))
            13 -> collector.emit(cl1.T0(wx.D0(values)))
            14 -> collector.emit(dl1.E0(wx.P0(values as Array<List<Any?>>)))
            // first value that is not null
            15 -> collector.emit(values.firstOrNull { it != null })
            16 -> collector.emit(dl1.E0(wx.P0(values as Array<List<Any?>>)))
            17 -> collector.emit(dl1.E0(wx.P0(values as Array<List<Any?>>)))
            // first value that differs from the default one, else the default one
            else -> collector.emit(values.firstOrNull { it != FlowStatuses.DEFAULT } ?: FlowStatuses.DEFAULT)
        }
    }
}
