/*
 * Ripple settings holding one color, set to ColorValues.defaultColor; equality compares colors
 * with ColorValues.same, hashCode is hashLong of the color times 31, and toString always prints
 * rippleAlpha=null.
 */
package unnamed;

public final class RippleConfiguration {
    public final long color;

    public RippleConfiguration() {
        long defaultColor = ColorValues.defaultColor;
        this.color = defaultColor;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof RippleConfiguration) {
                long otherColor = ((RippleConfiguration)obj).color;
                if (ColorValues.same(this.color, otherColor)) {
                    return true;
                }
            }

            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        int marker = ColorValues.marker;
        return Hashing.hashLong(this.color) * 31;
    }

    @Override
    public String toString() {
        return "RippleConfiguration(color=" + ColorValues.format(this.color) + ", rippleAlpha=null)";
    }

}
