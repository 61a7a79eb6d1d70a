/*
 * Navigator whose push adds an entry to the shared state and raises isAnimating, while navigate
 * pops every given entry and lowers the flag again; the flag lives in a snapshot mutable state
 * created with the instance.
 */
package unnamed;

import java.util.List;

@NavigatorName("animatedComposable")
public final class AnimatedComposableNavigator extends Navigator {

    public final MutableBoolean isAnimating = SnapshotStates.mutableStateOf(Boolean.FALSE);

    @Override
    public final Destination createDestination() {
        return new AnimatedDestination(this, Animations.DEFAULT);
    }

    @Override
    public final void navigate(List list, NavOptions navOptions) {
        for (NavBackStackEntry2 entry : (List<NavBackStackEntry2>) list) {
            state().pop(entry);
        }
        this.isAnimating.setValue(Boolean.FALSE);
    }

    @Override
    public final void push(NavBackStackEntry2 navBackStackEntry2, boolean z) {
        state().add(navBackStackEntry2, z);
        this.isAnimating.setValue(Boolean.TRUE);
    }
}
