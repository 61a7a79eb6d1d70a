/*
 * One-argument function that takes each incoming long value and passes it, together with the
 * captured animation state, sensitivity, tracker, last velocity and change callback, to
 * MandateUpdater.update.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DragStepHandler extends AbstractLambda implements Function1 {
    public final AnimatableHolder $animationState;
    public final float $sensitivity;
    public final Store $velocityTracker;
    public final AnimatableFloat $lastVelocity;
    public final Function1 $onChange;

    public DragStepHandler(AnimatableHolder f, float f2, Store dr, AnimatableFloat lr, Function1 r4) {
        super(1);
        this.$animationState = f;
        this.$sensitivity = f2;
        this.$velocityTracker = dr;
        this.$lastVelocity = lr;
        this.$onChange = r4;
    }

    @Override
    public final Object invoke(Object obj) {
        long longValue = ((Number) obj).longValue();
        Object state = this.$animationState.value;
        // The holder's value must already be set when this runs; a null value throws here instead
        // of being passed on to the update.
        Intrinsics.checkNotNull(state);
        MandateUpdater.update((AnimationState) state, longValue, this.$sensitivity, this.$velocityTracker, this.$lastVelocity, this.$onChange);
        return Unit.INSTANCE;
    }
}
