/*
 * Forwards a press to its owner node: each method casts the owner to one node type, does nothing
 * if that node is disabled or has no event scope, and otherwise runs a PressHandler with the
 * state, the packed offset and that scope.
 */
package unnamed

class StateUpdateLambda2(

    private val owner: PressableNode

) {

    suspend fun handlePress(

        state: DataResult,

        update: PackedOffset

    ) {

        val node = owner as ClickablePressNode

        if (node.enabled) {

            val eventScope: EventScope = node.eventScope ?: return

            EventUtils.runScoped(PressHandler(state, update.packedValue, eventScope, node, null))

        }

    }

    suspend fun handleCombinedPress(

        state: DataResult,

        update: PackedOffset

    ) {

        val node = owner as CombinedPressNode

        if (node.enabled) {

            val eventScope: EventScope = node.eventScope ?: return

            EventUtils.runScoped(PressHandler(state, update.packedValue, eventScope, node, null))

        }

    }

}
