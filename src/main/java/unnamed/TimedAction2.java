/*
 * Base class for actions run against an ActionTarget, each fixing a start value and an end value
 * at construction.
 */
package unnamed;

public abstract class TimedAction2 {
    public final int startValue;
    public final int endValue;

    public abstract void run(ActionTarget target);

    public TimedAction2(int i, int i2) {
        this.startValue = i;
        this.endValue = i2;
    }
}
