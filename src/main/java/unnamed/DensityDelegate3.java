/*
 * Serves MeasureScopeBase values from one of two sources chosen by kind: kind 0 reads from a
 * DensityBase, and any other kind reads from an AndroidComposeView. Every getter switches on kind
 * and casts source, so a source of the wrong type for its kind throws ClassCastException on first
 * use. For kind 0, resolveFloat looks a span key up in the source and then its ancestors, and
 * converts a found value into the source's coordinate space. Other kinds hand resolveFloat to the
 * superclass.
 */
package unnamed;

import androidx.compose.ui.platform.AndroidComposeView;
import kotlin.jvm.functions.Function2;

public final class DensityDelegate3 extends MeasureScopeBase {
    public final Object source;
    public final int kind;

    public DensityDelegate3(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final float getDensity2() {
        return switch (kind) {
            case 0 -> ((DensityBase) source).getDensity2();
            default -> ((AndroidComposeView) source).getDensity().G();
        };
    }

    @Override
    public final float getFontScale() {
        return switch (kind) {
            case 0 -> ((DensityBase) source).getFontScale();
            default -> ((AndroidComposeView) source).getDensity().N();
        };
    }

    @Override
    public final Density2 getLayoutDirection2() {
        return switch (kind) {
            case 0 -> ((DensityBase) source).getLayoutDirection();
            default -> ((AndroidComposeView) source).getLayoutDirection_2();
        };
    }

    @Override
    public final int getSize() {
        return switch (kind) {
            case 0 -> ((DensityBase) source).getMeasuredSize();
            default -> ((AndroidComposeView) source).getRoot().v0.p.Q;
        };
    }

    @Override
    public float resolveFloat(SpanKey spanKey) {
        return switch (kind) {
            case 0 -> {
                Function2 spanMapper = spanKey.merger;
                // A merger on the key takes priority: it is called with this scope and NaN, and
                // its Number result is returned with no lookup or tracking.
                if (spanMapper != null)
                    yield ((Number) spanMapper.invoke(this, Float.NaN)).floatValue();

                var sourceComposeView = (DensityBase) this.source;
                // A source that ignores alignment lines yields NaN at once, without calling
                // trackAlignmentLine.
                if (sourceComposeView.ignoreAlignmentLines)
                    yield Float.NaN;

                var composeView = sourceComposeView;
                // The walk climbs from the source through getParent(), and the first node holding
                // a non-NaN value wins, so a nearer node shadows its ancestors.
                while (true) {
                    var map = composeView.lineValues;
                    var value = Float.NaN;
                    if (map != null) {
                        // lineValues keeps keys and values as parallel arrays, so the key's index
                        // in keys picks the float at the same index in values.
                        var index = ArrayUtils.indexOf((SpanKey[]) map.keys, spanKey);
                        if (index >= 0)
                            value = ((float[]) map.values)[index];
                    }
                    if (!Float.isNaN(value)) {
                        composeView.trackAlignmentLine(sourceComposeView.getLayoutNode(), spanKey);
                        var currentLine = composeView.getCoordinates();
                        var targetLine = sourceComposeView.getCoordinates();
                        // The value is paired with the midpoint of the node's other dimension into
                        // a point. The point packs the x float bits in the high 32 bits and the y
                        // float bits in the low 32. It is converted by localPositionOf into the
                        // source's space, and the coordinate holding the value is read back: y for
                        // axis 0, x otherwise.
                        yield switch (spanKey.axis) {
                            case 0 -> {
                                // The high 32 bits of the packed size are the width as an int;
                                // halving gives the horizontal midpoint, so a width of 200 gives
                                // 100.0.
                                float oldWidth = (int) (currentLine.getPackedSize() >> 32) / 2f;
                                long anchourCurrentSpace = ((long) Float.floatToRawIntBits(oldWidth) & 0xFFFFFFFFL) << 32;
                                long anchourCurrentSpace2 = ((long) Float.floatToRawIntBits(value) & 0xFFFFFFFFL);
                                long anchourNewSpace = targetLine.localPositionOf(currentLine, anchourCurrentSpace | anchourCurrentSpace2);
                                yield Float.intBitsToFloat((int) (anchourNewSpace & 0xffffffffL));
                            }
                            default -> {
                                // The low 32 bits are the height, so this is the vertical midpoint
                                // paired with a value on the x axis.
                                float oldWidth = (int) (currentLine.getPackedSize() & 0xFFFFFFFFL) / 2f;
                                long anchourCurrentSpace = ((long) Float.floatToRawIntBits(value) & 0xFFFFFFFFL) << 32;
                                long anchourCurrentSpace2 = ((long) Float.floatToRawIntBits(oldWidth) & 0xFFFFFFFFL);
                                long anchourNewSpace = targetLine.localPositionOf(currentLine, anchourCurrentSpace | anchourCurrentSpace2);
                                int newWidth = (int) (anchourNewSpace >> 32);
                                yield Float.intBitsToFloat(newWidth);
                            }
                        };
                    }
                    DensityBase parent = composeView.getParent();
                    if (parent == null)
                        break;
                    composeView = parent;
                }
                // When no node holds the key, tracking is still recorded on the topmost ancestor
                // reached, and NaN is returned.
                composeView.trackAlignmentLine(sourceComposeView.getLayoutNode(), spanKey);
                yield Float.NaN;
            }
            default -> super.resolveFloat(spanKey);
        };
    }
}
