/*
 * Base for constraint checks that pair a test on a work spec with a test on a tracker's current
 * value, and that expose the constraint as a flow.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public abstract class ConstraintController2 implements PolicyLookup {
    public final ConstraintTracker tracker;

    public ConstraintController2(ConstraintTracker tracker) {
        Intrinsics.checkNotNullParameter(tracker, "tracker");
        this.tracker = tracker;
    }

    public abstract boolean isValueConstrained(Object obj);

    @Override // unnamed.PolicyLookup
    public final boolean isAllowed(WorkSpec workSpec) {
        // Short-circuits, so the tracker value is read only when isBlocked passes for the work
        // spec.
        return isBlocked(workSpec) && isValueConstrained(this.tracker.getCurrentValue());
    }

    public abstract int getReason();

    @Override // unnamed.PolicyLookup
    public final ConstraintFlow resolve(Constraints constraints) {
        // Apart from the null check, constraints is not used; the flow is built from this
        // controller alone.
        Intrinsics.checkNotNullParameter(constraints, "constraints");
        // -2 selects the default buffered channel capacity
        return new ConstraintFlow(new SuspendTaskContinuation(this, null, 14), EmptyCoroutineContext.INSTANCE, -2, BufferOverflow.SUSPEND);
    }
}
