/*
 * Maps each emitted String to a value for the downstream collector, choosing the transform by
 * mode. Mode 0 forwards the string unchanged, mode 1 emits a single entity, and any other mode
 * emits a dropdown model. Every mode except 0 prefers the formatter's current item in stateHolder
 * and parses the string with StatusMapper.parseTypes only when there is none. Mode 1 falls back to
 * EntityHolder.Unknown when parsing yields no types.
 */
package unnamed

class SuspendOwner(
    private val downstream: ValueCollector,
    private val stateHolder: StripeCardInputViewModel,
    private val mode: Int
) : ValueCollector {
    override suspend fun emit(value: Any?) {
        when (mode) {
            0 -> {
                val s = value as String
                downstream.emit(s)
            }
            1 -> {
                val s = value as String
                val cbc = stateHolder.formatter.getCurrentItem()?.info?.entity ?: ListUtils.firstOrNull(StatusMapper.parseTypes(s)) ?: EntityHolder.Unknown
                downstream.emit(cbc)
            }
            else -> {
                val s = value as String
                val items = StatusMapper.parseTypes(s)
                val fmt = if (stateHolder.formatter.getCurrentItem() != null) {
                    StatusItem(stateHolder.formatter.getCurrentItem()!!.info.entity.code, false, null, 10)
                } else {
                    val simpleCardDropdownData = items.map {
                        StatusItem(
                            it.code,
                            false,
                            null,
                            10
                        )
                    }
                    // With no current item, the first three parsed types form the group's first
                    // part and the rest form the second, so five types split into 3 and 2.
                    val first3 = simpleCardDropdownData.take(3)
                    val remaining = simpleCardDropdownData.drop(3)
                    StatusGroup(first3, remaining)
                }
                downstream.emit(fmt)
            }
        }
    }
}
