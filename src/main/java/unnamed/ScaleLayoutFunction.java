/*
 * Two-argument function that passes a ScaleScope, the held SpanKey array and a float to
 * MandateUpdater.scale. Mode 0 passes true as the flag and any other mode passes false.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class ScaleLayoutFunction extends FunctionBase implements Function2 {
    public final int mode;
    public final SpanKey[] items;

    public ScaleLayoutFunction(SpanKey[] spanKeyArr, int mode) {
        super(2);
        this.mode = mode;
        this.items = spanKeyArr;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.mode;
        SpanKey[] spanKeyArr = this.items;
        switch (i) {
            case 0:
                // The second argument must be a Number; its float value is what is passed on.
                return MandateUpdater.scale((ScaleScope) obj, true, spanKeyArr, ((Number) obj2).floatValue());
            default:
                return MandateUpdater.scale((ScaleScope) obj, false, spanKeyArr, ((Number) obj2).floatValue());
        }
    }
}
