/*
 * Contract for a motion curve given start, end and initial velocity: value and velocity at a play
 * time in nanoseconds, total duration, and final velocity.
 */
package unnamed;

public interface MotionSpec extends ConfigValue {
    float getValueFromNanos(long playTimeNanos, float start, float end, float startVelocity);

    long getDurationNanos(float start, float end, float startVelocity);

    float getEndVelocity(float start, float end, float startVelocity);

    float getVelocityFromNanos(long playTimeNanos, float start, float end, float startVelocity);
}
