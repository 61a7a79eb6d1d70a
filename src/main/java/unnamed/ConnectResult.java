/*
 * Value holder pairing a connection plan with an optional next plan and an optional failure.
 * equals compares all three fields with null-tolerant checks, and hashCode mixes them with factor
 * 31. Two results are therefore equal exactly when their plan, next plan and throwable match. A
 * second constructor builds results with no next plan.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ConnectResult {

    public final CancellableCall plan;

    public final CancellableCall nextPlan;

    public final Throwable throwable;

    public ConnectResult(CancellableCall plan, ConnectionPlan nextPlan, Throwable throwable) {
        this.plan = plan;
        this.nextPlan = nextPlan;
        this.throwable = throwable;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ConnectResult)) {
            return false;
        }
        ConnectResult result = (ConnectResult) other;
        if (!Intrinsics.areEqual(this.plan, result.plan)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.nextPlan, result.nextPlan)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.throwable, result.throwable)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // plan is hashed without a null check, so hashing needs a non-null plan; the other two
        // fields count as 0 when null.
        int result = this.plan.hashCode();
        result = result * 31 + (this.nextPlan == null ? 0 : this.nextPlan.hashCode());
        result = result * 31 + (this.throwable == null ? 0 : this.throwable.hashCode());
        return result;
    }

    @Override
    public final String toString() {
        return "ConnectResult(plan=" + this.plan + ", nextPlan=" + this.nextPlan + ", throwable=" + this.throwable + ")";
    }

    // Bit 4 of mask drops the throwable; the next plan is always null.
    public ConnectResult(CancellableCall plan, Throwable throwable, int mask) {
        this(plan, null, (mask & 4) != 0 ? null : throwable);
    }
}
