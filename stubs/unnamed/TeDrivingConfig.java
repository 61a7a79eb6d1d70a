package unnamed;

/**
 * STAND-IN for the TE ELD device SDK's driving configuration: the speed from which the box counts
 * driving, the acceleration and braking thresholds, and the event flags it reports.
 */
public final class TeDrivingConfig {
    public final int speed;
    public final double acceleration;
    public final double braking;
    public final int flags;

    public TeDrivingConfig(int speed, double acceleration, double braking, int flags) {
        this.speed = speed;
        this.acceleration = acceleration;
        this.braking = braking;
        this.flags = flags;
    }
}
