/*
 * Adapts a two-argument function to a one-argument lambda whose behavior is picked by kind. Kinds
 * 0 and 1 both pass a non-null state and a new StateAction(null) to the reducer and return its
 * result as the new state. Any other kind, including 2 from the one-argument constructor, calls
 * the reducer with an animation state's current value and the animation's first element and
 * returns Unit.
 */
package unnamed;

import com.airbnb.mvrx.MavericksState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SetStateReducer extends Lambda implements Function1 {

    public final Function2 reducer;
    public final int kind;

    public SetStateReducer(int kind, Function2 reducer) {
        super(1);
        this.kind = kind;
        this.reducer = reducer;
    }

    public SetStateReducer(Function2 reducer) {
        super(1);
        this.kind = 2;
        this.reducer = reducer;
    }

    @Override
    public Object invoke(Object obj) {
        switch (kind) {
            case 0:
                MavericksState state0 = (MavericksState) obj;
                Intrinsics.checkNotNullParameter(state0, "$this$setState");
                return reducer.invoke(state0, new StateAction(null));
            case 1:
                MavericksState state1 = (MavericksState) obj;
                Intrinsics.checkNotNullParameter(state1, "$this$setState");
                return reducer.invoke(state1, new StateAction(null));
            default:
                AnimationState animationState = (AnimationState) obj;
                Object value = animationState.state.getValue();
                reducer.invoke(value, ((Tuple) animationState.animation).first);
                return Unit.INSTANCE;
        }
    }
}
