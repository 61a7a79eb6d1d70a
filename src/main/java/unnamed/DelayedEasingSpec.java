/*
 * Animation spec that holds the start value for a delay, then moves from start to end over a fixed
 * duration along an easing curve, and stays at end afterwards. Values and velocities come from
 * play time in nanoseconds: the delay is subtracted, the result is clamped to the duration, and
 * the eased fraction blends start and end.
 */
package unnamed;

public final class DelayedEasingSpec implements VectorSpec {
    public final int durationMs;
    public final FloatTransform easing;
    public final long durationNs;
    public final long delayNs;

    public DelayedEasingSpec(int durationMs, int delayMs, FloatTransform easing) {
        this.durationMs = durationMs;
        this.easing = easing;
        // Long multiplication keeps large millisecond counts from overflowing int; 300 ms becomes
        // 300,000,000 ns.
        this.durationNs = durationMs * 1000000L;
        this.delayNs = delayMs * 1000000L;
    }

    @Override // unnamed.VectorSpec
    public final VectorizedAnimation vectorize(FunctionPair converter) {
        return new AppDiagnostics(this);
    }

    @Override // unnamed.VectorSpec
    public final float getVelocity(long playTimeNanos, float start, float end, float startVelocity) {
        long playTimeNanos2 = playTimeNanos - this.delayNs;
        if (playTimeNanos2 < 0) {
            playTimeNanos2 = 0;
        }
        long time = playTimeNanos2 > this.durationNs ? this.durationNs : playTimeNanos2;
        if (time == 0) {
            return startVelocity;
        }
        // A one-millisecond backward difference scaled by 1000 gives units per second; up to the
        // end of the delay the result is just startVelocity.
        float previous = getValueFromNanos(this.delayNs + time - 1000000L, start, end, startVelocity);
        return (getValueFromNanos(this.delayNs + time, start, end, startVelocity) - previous) * 1000.0f;
    }

    @Override // unnamed.VectorSpec
    public final long getDurationNanos(float initialValue, float targetValue, float targetVelocity) {
        return this.delayNs + this.durationNs;
    }

    @Override // unnamed.VectorSpec
    public final float getValueFromNanos(long playTimeNanos, float start, float end, float startVelocity) {
        long playTimeNanos2 = playTimeNanos - this.delayNs;
        if (playTimeNanos2 < 0) {
            playTimeNanos2 = 0;
        }
        long time = playTimeNanos2 > this.durationNs ? this.durationNs : playTimeNanos2;
        // A zero duration gives fraction 1, jumping straight to end. Example: 300 ms duration, 100
        // ms delay and 250 ms play time give 150 ms elapsed and an easing input of 0.5.
        float duration = this.durationMs == 0 ? 1.0f : (float) time / this.durationNs;
        float fraction = this.easing.interpolate(duration);
        return end * fraction + (1 - fraction) * start;
    }

    @Override // unnamed.VectorSpec
    public final float getVelocityFromStart(float start, float end, float initialStart) {
        // Evaluated at delay plus duration, that is, the velocity at the end of the animation.
        return getVelocity(getDurationNanos(start, end, initialStart), start, end, initialStart);
    }
}
