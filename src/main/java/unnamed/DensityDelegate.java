/*
 * Converts between pixel, dp and long-valued measurements, taking the density and font scale from
 * the wrapped DensityBase and passing the long-based conversions to StringUtils along with this
 * instance. It also records span values in a SpanStore stored on that DensityBase and created on
 * first use. The store keeps keys, float values and one state byte per entry in three parallel
 * arrays that share an index and grow together.
 */
package unnamed;

import java.util.Arrays;
import kotlin.jvm.internal.Intrinsics;

public final class DensityDelegate implements DensityScale {

    public boolean dirty;
    public final DensityBase density;
    public long unspecified;
    public long maxCache;

    public DensityDelegate(DensityBase density) {
        this.density = density;
        this.unspecified = 9223372034707292159L;
        this.maxCache = 0L;
    }

    @Override
    public final float pxToDp(int i) {
        // Divides by the current density scale, so with a scale of 2.0 an input of 10 gives 5.0.
        return i / getDensityScale();
    }

    @Override
    public final float longToSp(long j) {
        return StringUtils.longToSp(j, this);
    }

    @Override
    public final float toPx(float f) {
        return getDensityScale() * f;
    }

    @Override
    public final float getDensityScale() {
        return density.getDensityScale();
    }

    @Override
    public final int unsupportedLong(long j) {
        throw null;
    }

    @Override
    public final long longToPx(long j) {
        return StringUtils.longToPx(j, this);
    }

    @Override
    public final long dpToLong(float f) {
        // f is divided by the scale first, so toLongFromDp receives the already scaled-down value.
        return toLongFromDp(toDp(f));
    }

    @Override
    public final float getFontScale() {
        return density.getFontScale();
    }

    @Override
    public final long toDpFromLong(long j) {
        return StringUtils.toDpFromLong(j, this);
    }

    @Override
    public final float toDp(float f) {
        return f / getDensityScale();
    }

    @Override
    public final float longToDp(long j) {
        return StringUtils.longToDp(j, this);
    }

    @Override
    public final int roundToPx(float f) {
        return StringUtils.roundToPx(this, f);
    }

    @Override
    public final long toLongFromDp(float f) {
        return StringUtils.toLongFromDp(this, f);
    }

    /**
     * Inserts or updates the value for key and records the outcome in the entry's state byte: 3
     * for a new entry and 1 for a changed value. An unchanged value only turns state 2 into 0 and
     * leaves any other state as it is.
     */
    public final void putCachedSpan(SpanKey key, float f) {
        DensityBase densityBase = this.density;
        SpanStore limitsWrapper = densityBase.spanStore;
        if (limitsWrapper == null) {
            limitsWrapper = new SpanStore();
            densityBase.spanStore = limitsWrapper;
        }
        // A negative index means the key is absent. max counts the used slots and can be smaller
        // than the array length.
        int i = ArrayUtils.indexOf((SpanKey[]) limitsWrapper.span, key);
        if (i < 0) {
            int count = limitsWrapper.max;
            SpanKey[] keys = (SpanKey[]) limitsWrapper.span;
            if (count == keys.length) {
                // Grow the parallel key, value and state arrays together
                int newCapacity = count * 2;
                Object[] spans = Arrays.copyOf(keys, newCapacity);
                Intrinsics.checkNotNullExpressionValue(spans, "copyOf(...)");
                limitsWrapper.span = (SpanKey[]) spans;
                float[] limitValues = Arrays.copyOf((float[]) limitsWrapper.source, newCapacity);
                Intrinsics.checkNotNullExpressionValue(limitValues, "copyOf(...)");
                limitsWrapper.source = limitValues;
                byte[] minLimits = Arrays.copyOf((byte[]) limitsWrapper.plan, newCapacity);
                Intrinsics.checkNotNullExpressionValue(minLimits, "copyOf(...)");
                limitsWrapper.plan = minLimits;
            }
            ((SpanKey[]) limitsWrapper.span)[count] = key;
            ((byte[]) limitsWrapper.plan)[count] = 3;
            ((float[]) limitsWrapper.source)[count] = f;
            limitsWrapper.max++;
            return;
        }
        float[] values = (float[]) limitsWrapper.source;
        // Exact float equality decides whether the stored value counts as changed.
        if (values[i] == f) {
            byte[] states = (byte[]) limitsWrapper.plan;
            if (states[i] == 2) {
                states[i] = 0;
            }
            return;
        }
        values[i] = f;
        ((byte[]) limitsWrapper.plan)[i] = 1;
    }
}
