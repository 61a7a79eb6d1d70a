/*
 * On b(), action 0 calls node.B0(), and any other action hands node to the ModifierLocalConsumer
 * stored in node.e0. Both return Unit.
 */
package unnamed

public final class ModifierLocalAttachAction(
    @JvmField public val node: ab0,
    @JvmField public val action: Int,
) : nb5(0), q74 {

    override fun b(): Any? {
        when (action) {
            0 -> {
                node.B0()
                return Unit
            }

            else -> {
                val consumerNode = node.e0 as ModifierLocalConsumer
                consumerNode.e(node)
                return Unit
            }
        }
    }
}
