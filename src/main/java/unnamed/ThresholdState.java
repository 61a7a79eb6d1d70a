/*
 * Computes one value from the source's two readings, chosen by `mode`. Mode 0 gives padding of 8
 * dp when the first reading is positive and 0 dp otherwise. Mode 1 reports whether the first
 * reading is positive. Any other mode reports whether the first reading is below the second, so
 * equal readings give false.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ThresholdState extends FunctionBase implements Function0 {
    public final int mode;
    public final ThresholdSource state;

    public ThresholdState(ThresholdSource thresholdSource, int mode) {
        super(0);
        this.mode = mode;
        this.state = thresholdSource;
    }

    @Override
    public final Object compute() {
        switch (this.mode) {
            case 0:
                float padding = this.state.first.getValue() > 0 ? 8 : 0;
                return new Dp(padding);
            case 1:
                return Boolean.valueOf(this.state.first.getValue() > 0);
            default:
                ThresholdSource thresholdSource = this.state;
                return Boolean.valueOf(thresholdSource.first.getValue() < thresholdSource.second.getValue());
        }
    }
}
