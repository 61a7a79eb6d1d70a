/*
 * Immutable value holding four alpha levels, for dragged, focused, hovered and pressed states;
 * equality, hashing and text use all four fields in declaration order.
 */
package unnamed;

public final class RippleAlpha {
    public final float draggedAlpha;
    public final float focusedAlpha;
    public final float hoveredAlpha;
    public final float pressedAlpha;

    public RippleAlpha(float draggedAlpha, float focusedAlpha, float hoveredAlpha, float pressedAlpha) {
        this.draggedAlpha = draggedAlpha;
        this.focusedAlpha = focusedAlpha;
        this.hoveredAlpha = hoveredAlpha;
        this.pressedAlpha = pressedAlpha;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof RippleAlpha)) {
            return false;
        } else {
            RippleAlpha alpha = (RippleAlpha) other;
            // Primitive float comparison, so a NaN field makes distinct instances unequal.
            if (this.draggedAlpha != alpha.draggedAlpha) {
                return false;
            } else if (this.focusedAlpha != alpha.focusedAlpha) {
                return false;
            } else if (this.hoveredAlpha != alpha.hoveredAlpha) {
                return false;
            } else {
                return this.pressedAlpha == alpha.pressedAlpha;
            }
        }
    }

    @Override
    public int hashCode() {
        // Starts from draggedAlpha's bits times 31, folds in focusedAlpha and hoveredAlpha through
        // ModelHelpers.hashFloat with 31, then adds pressedAlpha's bits.
        int result = ModelHelpers.hashFloat(
                ModelHelpers.hashFloat(Float.floatToIntBits(this.draggedAlpha) * 31, this.focusedAlpha, 31),
                this.hoveredAlpha, 31);
        return Float.floatToIntBits(this.pressedAlpha) + result;
    }

    @Override
    public String toString() {
        StringBuilder builder = (new StringBuilder("RippleAlpha(draggedAlpha="))
                .append(this.draggedAlpha)
                .append(", focusedAlpha=")
                .append(this.focusedAlpha)
                .append(", hoveredAlpha=")
                .append(this.hoveredAlpha)
                .append(", pressedAlpha=");
        // The helper gets pressedAlpha and ')' to finish the text begun above.
        return StringUtils2.appendFloatAndClose(builder, this.pressedAlpha, ')');
    }
}
