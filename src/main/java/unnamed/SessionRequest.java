/*
 * Finite decay animation precomputed from a start value and a start velocity. The constructor
 * converts the start value to a vector, projects each dimension's fling distance to get the final
 * value, takes the longest per-dimension fling time as the duration and fixes the end velocity.
 * The getters then sample position and velocity at a time in nanoseconds until
 * StringUtils2.isFinishedAt reports the end, and after that return the stored final value and end
 * velocity. The scratch vectors live in valueTracker and are reused between calls.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class SessionRequest implements Store
{

    public final LocationModel valueTracker;
    public final AnimationVector initialVector;
    public final Object initialValue;
    /**
     * Despite its name, this holds a copy of the start velocity passed to the constructor, and the
     * getters read it as velocity.
     */
    public final AnimationVector targetVector;
    public final Object finalValue;
    public final AnimationVector endVector;
    public final long durationNanos;
    public final FunctionPair typeConverter;

    public SessionRequest(final SessionSpec spec, final FunctionPair typeConverter, final Object initialValue, final AnimationVector animationVector) {
        this.valueTracker = new LocationModel(22, spec.decaySpec, false);
        this.typeConverter = typeConverter;
        this.initialValue = initialValue;
        this.initialVector = (AnimationVector)typeConverter.toVector.h(initialValue);
        this.targetVector = FingerprintSettingsScreen.copy(animationVector);
        final Function1 b = typeConverter.fromVector;
        // valueTracker's targetVector is created from initialVector.c() on first use; the null
        // checks after this raise Kotlin's uninitialized-property error if it is still missing.
        if ((AnimationVector)this.valueTracker.targetVector == null) {
            this.valueTracker.targetVector = this.initialVector.c();
        }
        final AnimationVector c = (AnimationVector)this.valueTracker.targetVector;
        if (c == null) {
            Intrinsics.throwUninitializedPropertyAccessException("targetVector");
            throw null;
        }
        for (int b2 = c.b(), i = 0; i < b2; ++i) {
            final AnimationVector c2 = (AnimationVector)this.valueTracker.targetVector;
            if (c2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("targetVector");
                throw null;
            }
            final DecaySpecHolder holder = (DecaySpecHolder)this.valueTracker.floatDecaySpec;
            final float start = this.initialVector.a(i);
            final float velocity = animationVector.a(i);
            final FlingCalculator calculator = (FlingCalculator)holder.calculator;
            final double deceleration = calculator.splineDeceleration(velocity);
            final double rate = FlingConstants.DECELERATION_RATE;
            final float coefficient = calculator.friction * calculator.physicalCoefficient;
            // distance the fling travels in this dimension
            final float distance = (float)(Math.exp(rate / (rate - 1.0) * deceleration) * coefficient);
            // Each dimension ends at its start plus the distance in the direction of its velocity;
            // a zero velocity gives signum 0 and leaves that dimension at its start.
            c2.e(i, Math.signum(velocity) * distance + start);
        }
        final AnimationVector target = (AnimationVector)this.valueTracker.targetVector;
        if (target == null) {
            Intrinsics.throwUninitializedPropertyAccessException("targetVector");
            throw null;
        }
        // The final value is converted back through fromVector once, here, and is then returned by
        // getTargetValue and by getValueFromNanos after the end.
        this.finalValue = b.invoke(target);
        final LocationModel tracker = this.valueTracker;
        final AnimationVector initial = this.initialVector;
        if ((AnimationVector)tracker.velocityVector == null) {
            tracker.velocityVector = initial.c();
        }
        final AnimationVector velocityVector = (AnimationVector)tracker.velocityVector;
        if (velocityVector == null) {
            Intrinsics.throwUninitializedPropertyAccessException("velocityVector");
            throw null;
        }
        final int size = velocityVector.b();
        long duration = 0L;
        // The duration is the longest fling time over all dimensions, truncated to whole
        // milliseconds and then scaled to nanoseconds; for example, a factor of 0.4567 gives 456
        // ms and 456,000,000 ns. An empty vector leaves the duration at 0.
        for (int i = 0; i < size; ++i) {
            final DecaySpecHolder holder = (DecaySpecHolder)tracker.floatDecaySpec;
            final float velocity = animationVector.a(i);
            duration = Math.max(duration, (long)(Math.exp(((FlingCalculator)holder.calculator).splineDeceleration(velocity) / (FlingConstants.DECELERATION_RATE - 1.0)) * 1000.0) * 1000000L);
        }
        this.durationNanos = duration;
        this.endVector = FingerprintSettingsScreen.copy(this.valueTracker.velocityAt(this.durationNanos, this.initialVector, animationVector));
        // The velocity at the end time is copied, and each component is clamped between -0.0 and
        // 0.0, so the animation reports a stopped velocity once finished.
        for (int c3 = this.endVector.b(), j = 0; j < c3; ++j) {
            final AnimationVector endVector = this.endVector;
            endVector.e(j, MathUtils.coerceIn(endVector.a(j), -0.0F, 0.0F));
        }
    }


    @Override
    public final boolean isInfinite() {
        // The decay here always has the precomputed finite duration.
        return false;
    }

    @Override
    public final long getDurationNanos() {
        return this.durationNanos;
    }

    @Override
    public final FunctionPair getTypeConverter() {
        return this.typeConverter;
    }

    @Override
    public final AnimationVector getVelocityVectorFromNanos(final long n) {
        // Before the end, velocity comes from valueTracker.velocityAt using the stored start
        // velocity; after it, the precomputed endVector is returned.
        if (!StringUtils2.isFinishedAt(this, n)) {
            return this.valueTracker.velocityAt(n, this.initialVector, this.targetVector);
        }
        return this.endVector;
    }

    @Override
    public final boolean isFinishedFromNanos(final long n) {
        return StringUtils2.isFinishedAt(this, n);
    }

    @Override
    public final Object getValueFromNanos(final long n) {
        if (!StringUtils2.isFinishedAt(this, n)) {
            final Function1 b = this.typeConverter.fromVector;
            final LocationModel valueTracker = this.valueTracker;
            // valueVector is shared scratch space that is overwritten on every call, so the vector
            // handed to fromVector changes with the next call.
            final AnimationVector valueVector = (AnimationVector)valueTracker.valueVector;
            if (valueVector == null) {
                valueTracker.valueVector = this.initialVector.c();
            }
            AnimationVector c;
            if ((c = (AnimationVector)valueTracker.valueVector) == null) {
                Intrinsics.throwUninitializedPropertyAccessException("valueVector");
                throw null;
            }
            for (int b2 = c.b(), i = 0; i < b2; ++i) {
                final AnimationVector rr3 = (AnimationVector)valueTracker.valueVector;
                if (rr3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("valueVector");
                    throw null;
                }
                final DecaySpecHolder holder = (DecaySpecHolder)valueTracker.floatDecaySpec;
                final float start = this.initialVector.a(i);
                final float velocity = this.targetVector.a(i);
                final long millis = n / 1000000L;
                final FlingInfo info = ((FlingCalculator)holder.calculator).flingInfo(velocity);
                final long duration = info.duration;
                // Progress is elapsed whole milliseconds over the fling duration; for example,
                // 100,000,000 ns into a 400 ms fling gives 100/400 = 0.25. A zero duration counts
                // as finished, with progress 1.
                final float progress = duration > 0L ? (float)millis / duration : 1.0F;
                final float distance = info.distance;
                // The position is the start plus the signed total distance, scaled by the spline's
                // distance coefficient at that progress.
                rr3.e(i, Math.signum(info.initialVelocity) * distance * FlingSpline.flingPosition(progress).distanceCoefficient + start);
            }
            final AnimationVector rr4 = (AnimationVector)valueTracker.valueVector;
            if (rr4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("valueVector");
                throw null;
            }
            return b.invoke(rr4);
        }
        return this.finalValue;
    }

    @Override
    public final Object getTargetValue() {
        return this.finalValue;
    }
}
