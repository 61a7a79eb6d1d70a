/*
 * Holds a zoom snapshot of current ratio, maximum ratio, minimum ratio and linear zoom as an
 * immutable value. Its equals, hashCode and toString all cover the four floats.
 */
package unnamed;

public final class ImmutableZoomState {
    public final float zoomRatio;
    public final float maxZoomRatio;
    public final float minZoomRatio;
    public final float linearZoom;

    public ImmutableZoomState(float zoomRatio, float maxZoomRatio, float minZoomRatio, float linearZoom) {
        this.zoomRatio = zoomRatio;
        this.maxZoomRatio = maxZoomRatio;
        this.minZoomRatio = minZoomRatio;
        this.linearZoom = linearZoom;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof ImmutableZoomState) {
            ImmutableZoomState that = (ImmutableZoomState) o;
            // Floats are compared by their raw bits rather than with ==, so NaN equals NaN while
            // 0.0f and -0.0f differ; this keeps equals in step with hashCode, which uses the same
            // bits.
            return (Float.floatToIntBits(this.zoomRatio) == Float.floatToIntBits(that.zoomRatio))
                    && (Float.floatToIntBits(this.maxZoomRatio) == Float.floatToIntBits(that.maxZoomRatio))
                    && (Float.floatToIntBits(this.minZoomRatio) == Float.floatToIntBits(that.minZoomRatio))
                    && (Float.floatToIntBits(this.linearZoom) == Float.floatToIntBits(that.linearZoom));
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Each step multiplies the running hash by 1000003 and XORs in the next field's bits, so
        // field order changes the result and values that are equal under equals always hash alike.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= Float.floatToIntBits(this.zoomRatio);
        h$ *= 1000003;
        h$ ^= Float.floatToIntBits(this.maxZoomRatio);
        h$ *= 1000003;
        h$ ^= Float.floatToIntBits(this.minZoomRatio);
        h$ *= 1000003;
        h$ ^= Float.floatToIntBits(this.linearZoom);
        return h$;
    }

    @Override
    public final String toString() {
        return "ImmutableZoomState{"
                + "zoomRatio=" + this.zoomRatio + ", "
                + "maxZoomRatio=" + this.maxZoomRatio + ", "
                + "minZoomRatio=" + this.minZoomRatio + ", "
                + "linearZoom=" + this.linearZoom
                + "}";
    }
}
