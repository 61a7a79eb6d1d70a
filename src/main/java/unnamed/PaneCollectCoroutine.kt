/*
 * Wraps callback, fragment and kind in a PaneCollectBlock for repeatWhileInState.
 */
package unnamed

suspend fun collectPane(kind: Int, lifecycle: LifecycleProvider, state: LifecycleState, callback: PaneCallback, fragment: HosMainFragment) {
    repeatWhileInState(lifecycle, state, PaneCollectBlock(callback, null, fragment, kind))
}
