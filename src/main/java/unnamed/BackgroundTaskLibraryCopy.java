/*
 * Builds the content animation for one back-stack state change of a sliding transition. A
 * key-to-float map keeps each destination's offset, so a destination's position survives between
 * changes, and each change moves the offset one step forward or back. The enter, exit and size
 * animations come from three factory functions held from construction. Only kind 3 does this work;
 * any other kind returns null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

/**
 * Kind 3 of BackgroundTask, moved out of the merged class: a copy of the Compose navigation
 * library's slide transition spec (keeps a per-destination offset and builds the enter/exit
 * animation for a back-stack change). No app code constructs this kind and the library's own
 * lambda is not public. Kept as a repeat, out of the build.
 */
final class BackgroundTaskLibraryCopy implements Function1 {
    /**
     * Selects the branch in invoke; 3 is the only kind handled.
     */
    public final int kind;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    public final Object arg4;
    public final Object arg5;
    public final Object arg6;
    public final Object arg7;

    /**
     * Argument order matters: map, controller, the enter, exit and size factories, the list holder
     * and the second direction flag holder, then the kind.
     */
    BackgroundTaskLibraryCopy(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, Object obj7, int i) {
        this.kind = i;
        this.arg1 = obj;
        this.arg2 = obj2;
        this.arg3 = obj3;
        this.arg4 = obj4;
        this.arg5 = obj5;
        this.arg6 = obj6;
        this.arg7 = obj7;
    }

    @Override
    public final Object invoke(Object obj) {
            Object arg7 = this.arg7;
            Object arg6 = this.arg6;
            Object arg5 = this.arg5;
            Object arg4 = this.arg4;
            Object arg3 = this.arg3;
            Object arg2 = this.arg2;
            Object arg1 = this.arg1;
            switch (this.kind) {
                case 3:
                    FloatByKeyMap valuesByKey = (FloatByKeyMap) arg1;
                    TransitionController controller = (TransitionController) arg2;
                    Function1 enterFactory = (Function1) arg3;
                    Function1 exitFactory = (Function1) arg4;
                    Function1 sizeFactory = (Function1) arg5;
                    ValueHolder4 stateHolder4 = (ValueHolder4) arg6;
                    ValueHolder4 callback3 = (WebViewState) arg7;

                    StateChange stateChange = (StateChange) obj;
                    // An offset is computed only when the initial state is in the list held by
                    // stateHolder4; otherwise the change gets no animation and a zero offset.
                    boolean contains = ((List) stateHolder4.getValue()).contains(stateChange.getInitialState());
                    float offset = 0.0f;
                    if (contains) {
                        String initialKey = ((NavBackStackEntry2) stateChange.getInitialState()).key;
                        // A key not yet in the map gets 0 stored, and its offset starts at 0.
                        int index = valuesByKey.indexOf(initialKey);
                        if (index >= 0) {
                            offset = valuesByKey.values[index];
                        } else {
                            valuesByKey.put(initialKey, 0.0f);
                        }
                        // When the target has the same key as the initial state, the offset is
                        // stored again unchanged.
                        if (!Intrinsics.areEqual(((NavBackStackEntry2) stateChange.getTargetState()).key, ((NavBackStackEntry2) stateChange.getInitialState()).key)) {
                            // Either flag being true counts as moving backward. For example, an
                            // initial offset of 2 gives the target 1 when going back and 3 when
                            // going forward.
                            if (((Boolean) controller.backward.getValue()).booleanValue() || ((Boolean) callback3.getValue()).booleanValue()) {
                                offset -= 1.0f;
                            } else {
                                offset += 1.0f;
                            }
                        }
                        // The offset is stored under the target key, so the next change that
                        // starts from this destination reads it.
                        valuesByKey.put(((NavBackStackEntry2) stateChange.getTargetState()).key, offset);

                        return new ContentAnimation((EnterAnimation) enterFactory.invoke(stateChange), (ExitAnimation) exitFactory.invoke(stateChange), offset, (SizeAnimation) sizeFactory.invoke(stateChange));
                    }

                    // Fallback for a state outside the list: no enter or exit animation and a zero
                    // offset.
                    EnterAnimation enterTransition = EnterAnimation.NONE;
                    ExitAnimation exitTransition = ExitAnimation.NONE;
                    int ignored = androidx.compose.animation.a.b;

                    return new ContentAnimation(enterTransition, exitTransition, 0.0f, 12);
                default:
                    return null;
            }
    }
}
