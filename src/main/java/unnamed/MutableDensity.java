/*
 * Mutable set of drawing properties that also acts as a DensityScale. The unit conversions read
 * density and font scale from a delegate, which must be set first. Each one-letter setter stores a
 * new value only when it differs from the current one, and then ORs a distinct bit into
 * changedFlags. Callers can read that mask to tell which properties changed and clear it
 * themselves.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class MutableDensity implements DensityScale {
    // Bit mask of the properties changed through the setters.
    public int changedFlags;
    public DensityScale delegate;

    /**
     * Set through h(); the conversions below never read it and use the delegate's density instead.
     */
    public float densityValue;

    /**
     * Set through i(); getFontScale reads the delegate, not this field.
     */
    public float fontScaleValue;

    public StringResolver resolver;

    public ComposeBorder border;
    public long letterSpacing;

    public DirectionMode layoutDirection;
    public float scaleValue;

    public boolean isRounded;
    public float heightValue;

    public float widthValue;
    public float ratioValue;
    public int fontWeight;
    public long timestamp;
    public long borderColor;
    public long backgroundColor;

    @Override // unnamed.DensityScale
    public final long pxToSp(float f) {
        // Goes through dp: with density 2, 30 px becomes 15 dp, which dpToSp then converts.
        return dpToSp(pxToDp(f));
    }

    @Override // unnamed.DensityScale
    public final float getDensity() {
        // Throws NullPointerException if delegate has not been assigned.
        return this.delegate.getDensity();
    }

    @Override // unnamed.DensityScale
    public final float intPxToDp(int i) {
        return i / getDensity();
    }

    @Override // unnamed.DensityScale
    public final float pxToDp(float f) {
        // For example, with density 3, 30 px gives 10 dp.
        return f / getDensity();
    }

    @Override // unnamed.DensityScale
    public final float getFontScale() {
        return this.delegate.getFontScale();
    }

    @Override // unnamed.DensityScale
    public final float dpToPx(float f) {
        return getDensity() * f;
    }

    /**
     * Sets scaleValue and bit 4. Float == makes NaN never equal to itself, so setting NaN marks a
     * change every time; the same holds in d, f, h and i.
     */
    public final void a(float f) {
        if (this.scaleValue == f) {
            return;
        }
        this.changedFlags |= 4;
        this.scaleValue = f;
    }

    @Override // unnamed.DensityScale
    public final int roundDpToPx(float f) {
        return StringUtils.defaultRoundDpToPx(this, f);
    }

    public final void b(long j) {
        // Colors are compared through ColorValues.colorsEqual rather than by raw ==; a change sets
        // bit 64.
        if (!ColorValues.colorsEqual(this.backgroundColor, j)) {
            this.changedFlags |= 64;
            this.backgroundColor = j;
        }
    }

    /**
     * Sets isRounded; a change sets bit 16384.
     */
    public final void c(boolean z) {
        if (this.isRounded != z) {
            this.changedFlags |= 16384;
            this.isRounded = z;
        }
    }

    /**
     * Sets heightValue; a change sets bit 1024.
     */
    public final void d(float f) {
        if (this.heightValue == f) {
            return;
        }
        this.changedFlags |= 1024;
        this.heightValue = f;
    }

    /**
     * Sets ratioValue; a change sets bit 1.
     */
    public final void f(float f) {
        if (this.ratioValue == f) {
            return;
        }
        this.changedFlags |= 1;
        this.ratioValue = f;
    }

    @Override // unnamed.DensityScale
    public final long sizeToPx(long j) {
        return StringUtils.defaultSizeToPx(j, this);
    }

    /**
     * Sets densityValue; a change sets bit 2.
     */
    public final void h(float f) {
        if (this.densityValue == f) {
            return;
        }
        this.changedFlags |= 2;
        this.densityValue = f;
    }

    @Override // unnamed.DensityScale
    public final float unitToPx(long j) {
        return StringUtils.defaultUnitToPx(j, this);
    }

    /**
     * Sets fontScaleValue; a change sets bit 32.
     */
    public final void i(float f) {
        if (this.fontScaleValue == f) {
            return;
        }
        this.changedFlags |= 32;
        this.fontScaleValue = f;
    }

    /**
     * Borders are compared with null-safe equals, so replacing one with an equal instance sets no
     * flag; a change sets bit 8192.
     */
    public final void j(ComposeBorder composeBorder) {
        if (!Intrinsics.areEqual(this.border, composeBorder)) {
            this.changedFlags |= 8192;
            this.border = composeBorder;
        }
    }

    /**
     * Sets borderColor; a change sets bit 128, and so does b with 64, giving a mask of 192.
     */
    public final void k(long j) {
        if (!ColorValues.colorsEqual(this.borderColor, j)) {
            this.changedFlags |= 128;
            this.borderColor = j;
        }
    }

    /**
     * Sets letterSpacing, compared through SpacingValues.spacingsEqual; a change sets bit 4096.
     */
    public final void l(long j) {
        if (!SpacingValues.spacingsEqual(this.letterSpacing, j)) {
            this.changedFlags |= 4096;
            this.letterSpacing = j;
        }
    }

    @Override // unnamed.DensityScale
    public final long dpToSp(float f) {
        return StringUtils.defaultDpToSp(this, f);
    }

    @Override // unnamed.DensityScale
    public final long sizeToDp(long j) {
        return StringUtils.defaultSizeToDp(j, this);
    }

    @Override // unnamed.DensityScale
    public final float unitToDp(long j) {
        return StringUtils.defaultUnitToDp(j, this);
    }

    @Override // unnamed.DensityScale
    public final int roundUnitToPx(long j) {
        throw null;
    }
}
