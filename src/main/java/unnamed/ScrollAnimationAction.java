/*
 * Called with a long value. It builds a `jr` animation state from the key, the source's `d()` and
 * `h()`, the animation spec and that long, passes the state to `xy5.r` with the velocity, source,
 * `lr` task and completion callback, and then stores it in `flowState.Q`.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class ScrollAnimationAction extends Lambda implements Function1 {
    public final f38 flowState;
    public final Object key;
    public final dr source;
    public final rr animationSpec;
    public final lr interpolator;
    public final float velocity;
    public final Function1 onFinished;

    public ScrollAnimationAction(f38 flowState, Object obj, dr selectors, rr animationVector, lr scrollTask, float f, Function1 function1) {
        super(1);
        this.flowState = flowState;
        this.key = obj;
        this.source = selectors;
        this.animationSpec = animationVector;
        this.interpolator = scrollTask;
        this.velocity = f;
        this.onFinished = function1;
    }

    @Override
    public final Object invoke(Object obj) {
        long longValue = ((Number) obj).longValue();
        dr selectors = this.source;
        y1a dataType = selectors.d();
        Object defaultValue = selectors.h();
        lr scrollTask = this.interpolator;
        // The `lr` task is wrapped in a `uh9` with tag 0 and passed to the state as its update
        // callback.
        uh9 updateCallback = new uh9(0, scrollTask);
        // The same long fills both the fourth and sixth constructor arguments.
        jr animationState = new jr(this.key, dataType, this.animationSpec, longValue, defaultValue, longValue, updateCallback);
        lr scrollTask2 = this.interpolator;
        Function1 function1 = this.onFinished;
        xy5.r(animationState, longValue, this.velocity, this.source, scrollTask2, function1);
        // `flowState.Q` is assigned only after `xy5.r` has returned.
        flowState.Q = animationState;
        return Unit.INSTANCE;
    }
}
