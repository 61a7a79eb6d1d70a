/*
 * Produces one of three results for a Timer store, chosen by $type. Type 0 compares its argument
 * with the store's current state value. Types 1 and 2 ignore the argument and build a new
 * TimerAction.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class StateSubscriptionLambda extends FunctionBase implements Function1 {
    public final int $type;
    public final Timer store;

    public StateSubscriptionLambda(Timer store, int i) {
        super(1);
        this.$type = i;
        this.store = store;
    }

    @Override
    public final Object invoke(Object obj) {
        Object invoke;
        int i = $type;
        switch (i) {
            case 0:
                // Boxes to true when obj differs from the state's current value; areEqual also
                // treats two nulls as equal.
                invoke = !Intrinsics.areEqual(obj, store.state.getValue());
                return invoke;
            case 1:
                invoke = new TimerAction(store, 0);
                return invoke;
            default:
                // Any type other than 0 or 1 lands here and builds a TimerAction with 1.
                invoke = new TimerAction(store, 1);
                return invoke;
        }
    }
}
