/*
 * Two-argument function that passes a SegmentState, the stored stops array and a number to
 * MandateUpdater.evaluate, with true as the flag for kind 0 and false for every other kind.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;

public final class FloatArrayInterpolator extends Lambda implements Function2 {
    public final int kind;
    public final SpanKey[] stops;

    public FloatArrayInterpolator(SpanKey[] spanKeyArr, int i) {
        super(2);
        this.kind = i;
        this.stops = spanKeyArr;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        SpanKey[] spanKeyArr = this.stops;
        switch (i) {
            case 0:
                // obj2 may be any Number; it is narrowed to float before evaluation.
                return MandateUpdater.evaluate((SegmentState) obj, true, spanKeyArr, ((Number) obj2).floatValue());
            default:
                return MandateUpdater.evaluate((SegmentState) obj, false, spanKeyArr, ((Number) obj2).floatValue());
        }
    }
}
