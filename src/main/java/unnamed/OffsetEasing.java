/*
 * Delays a wrapped TimedSpec by offset nanoseconds: the delegate is asked at playTimeNanos minus
 * offset, and durationNanos adds the offset to the delegate's length. Equality and hashing both
 * use the delegate and the offset.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class OffsetEasing implements TimedSpec {
    public final TimedSpec delegate;
    /**
     * Delay in nanoseconds, the same unit as playTimeNanos.
     */
    public final long offset;

    public OffsetEasing(TimedSpec delegate, long offset) {
        this.delegate = delegate;
        this.offset = offset;
    }

    @Override // unnamed.TimedSpec
    public final boolean isInfinite() {
        return this.delegate.isInfinite();
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof OffsetEasing)) {
            return false;
        }
        OffsetEasing offsetEasing = (OffsetEasing) obj;
        return offsetEasing.offset == this.offset && Intrinsics.areEqual(offsetEasing.delegate, this.delegate);
    }

    // Until the offset has passed, the initial velocity is held
    @Override // unnamed.TimedSpec
    public final MotionVector velocityAt(long playTimeNanos, MotionVector initialValue, MotionVector targetValue, MotionVector initialVelocity) {
        long j = this.offset;
        // At exactly the offset the delegate is already asked, at its time 0; with offset 100 and
        // play time 250 it is asked for time 150.
        return playTimeNanos < j ? initialVelocity : this.delegate.velocityAt(playTimeNanos - j, initialValue, targetValue, initialVelocity);
    }

    @Override
    public final int hashCode() {
        int hashCode = this.delegate.hashCode() * 31;
        long j = this.offset;
        // Folds the long into an int the way Long.hashCode does, so offset 5 adds 5 to 31 times
        // the delegate's hash.
        return hashCode + ((int) (j ^ (j >>> 32)));
    }

    // Until the offset has passed, the initial value is held
    @Override // unnamed.TimedSpec
    public final MotionVector valueAt(long playTimeNanos, MotionVector initialValue, MotionVector targetValue, MotionVector initialVelocity) {
        long j = this.offset;
        return playTimeNanos < j ? initialValue : this.delegate.valueAt(playTimeNanos - j, initialValue, targetValue, initialVelocity);
    }

    @Override // unnamed.TimedSpec
    public final MotionVector endVelocity(MotionVector initialValue, MotionVector targetValue, MotionVector initialVelocity) {
        // With a 300 ns delegate and offset 100 the duration is 400, so the delegate's velocity is
        // taken at its own end, 300.
        return velocityAt(durationNanos(initialValue, targetValue, initialVelocity), initialValue, targetValue, initialVelocity);
    }

    @Override // unnamed.TimedSpec
    public final long durationNanos(MotionVector initialValue, MotionVector targetValue, MotionVector initialVelocity) {
        return this.delegate.durationNanos(initialValue, targetValue, initialVelocity) + this.offset;
    }
}
