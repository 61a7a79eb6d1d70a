/*
 * Wraps one MultiDelegate and takes equality, hash code and string form entirely from it, so two
 * instances with equal delegates are equal.
 */
package unnamed;

public final class LoadedFontFamily extends FontFamilies {
    public final MultiDelegate font;

    public LoadedFontFamily(MultiDelegate multiDelegate) {
        this.font = multiDelegate;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // Equal only to another LoadedFontFamily whose font is equal; since the class is final
            // no subclass can match, and a null font here throws NullPointerException.
            if (!(obj instanceof LoadedFontFamily) || !this.font.equals(((LoadedFontFamily) obj).font)) {
                return false;
            }
            return true;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.font.hashCode();
    }

    @Override
    public final String toString() {
        return "LoadedFontFamily(typeface=" + this.font + ')';
    }
}
