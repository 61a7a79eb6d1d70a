/*
 * Maps a double through one of the two curves in CurveSettings and clamps to that setting's range.
 * Mode 0 clamps the input before applying the reverse curve; any other mode clamps the output of
 * the forward curve.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

public final class CurveMapper extends Lambda implements OneArgFunction {
    public final int mode;

    public final CurveSettings settings;

    public CurveMapper(CurveSettings settings, int mode) {
        super(1);
        this.mode = mode;
        this.settings = settings;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.mode) {
            case 0:
                double doubleValue = ((Number) obj).doubleValue();
                CurveSettings reverseSettings = this.settings;

                // Clamping first keeps the reverse curve's input within rangeStart to rangeEnd;
                // the curve's result is returned unclamped.
                return reverseSettings.reverseCurve.map(BitIndex.clamp(doubleValue, reverseSettings.rangeStart, reverseSettings.rangeEnd));
            default:
                double f = ((Number) obj).doubleValue();
                CurveSettings curveSettings = this.settings;

                double d = curveSettings.forwardCurve.map(f);

                // Boxed because apply returns Object.
                return Double.valueOf(BitIndex.clamp(d, curveSettings.rangeStart, curveSettings.rangeEnd));
        }
    }
}
