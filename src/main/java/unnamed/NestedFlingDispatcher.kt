/*
 * Routes fling velocities in a nested scroll chain. Pre-fling and post-fling go to the nearest
 * ancestor of the primary node, but only while that node is attached. Post fling alone falls back
 * to the secondary node, and any path with no receiver yields a zero velocity. The scope provider
 * lambda supplies the coroutine scope on demand.
 */
package unnamed

import kotlin.jvm.internal.Lambda

public class NestedFlingDispatcher {
    @JvmField
    public var primary: NestedScrollNode? = null

    @JvmField
    public var secondary: NestedScrollNode? = null

    @JvmField
    public var scope: CoroutineScope? = null

    @JvmField
    public var scopeProvider: Lambda<*> = BoundLambda(25, this)

    public suspend fun dispatchPostFling(consumed: Velocity, available: Velocity): Velocity {
        val parentNode =
            primary?.takeIf { it.isAttached }?.nearestAncestor()
                // Without an ancestor of the attached primary node, the post fling goes to the secondary node.
                ?: return secondary?.onPostFling(consumed, available) ?: Velocity(0L)
        // Otherwise the ancestor of the attached primary node receives it.
        return primary?.takeIf { it.isAttached }?.nearestAncestor()?.onPostFling(consumed, available) ?: Velocity(0L)
    }

    public suspend fun dispatchPreFling(available: Velocity): Velocity {
        return primary?.takeIf { it.isAttached }?.nearestAncestor()?.onPreFling(available) ?: Velocity(0L)
    }

    /**
     * Casts the provider to a no-argument function and invokes it; a null result throws with the
     * attach hint instead of returning.
     */
    public fun requireNestedScrollScope(): CoroutineScope {
        return ((scopeProvider as Function0<*>).invoke() as CoroutineScope?).let {
            it ?: error(
                "in order to access nested coroutine scope you need to attach dispatcher to the" +
                    " `Modifier.nestedScroll` first."
            )
        }
    }

}
