/*
 * Serializable model holding light- and dark-theme PNG strings, either of which may be null. The
 * constructor takes a bit mask saying which arguments were present, and equality, hashing and the
 * text form cover both strings.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

@SerialLabel("next_action_spec")
@Serializable2
public final class SelectorIcon {

    public static final ModelSerializerProvider Companion = new ModelSerializerProvider();
    public final String darkThemePng;
    public final String lightThemePng;

    public SelectorIcon(String lightThemePng, int seen, String darkThemePng) {
        // Bit 1 of seen marks lightThemePng as present and bit 2 marks darkThemePng. An unset bit
        // stores null whatever was passed, so seen = 2 keeps only the dark value.
        if ((seen & 1) == 0) {
            this.lightThemePng = null;
        } else {
            this.lightThemePng = lightThemePng;
        }
        if ((seen & 2) == 0) {
            this.darkThemePng = null;
        } else {
            this.darkThemePng = darkThemePng;
        }
    }


    @Override
    public final boolean equals(Object other) {


        if (this != other) {
            if (!(other instanceof SelectorIcon)) {
                return false;
            }


            SelectorIcon another = (SelectorIcon) other;

            //lightThemePng != another.lightThemePng
            if (!Intrinsics.areEqual(this.lightThemePng, another.lightThemePng)) {
                return false;
            }


            //darkThemePng != another.darkThemePng
            if (!Intrinsics.areEqual(this.darkThemePng, another.darkThemePng)) {
                return false;
            }


        }

        return true;
    }


    //hashCode
    @Override
    public final int hashCode() {
        // Null fields hash as 0, so two nulls give 0 and a null light value gives just the dark
        // string's hash.
        int lightThemeHash = this.lightThemePng == null ? 0 : this.lightThemePng.hashCode();


        return (lightThemeHash * 31) + (this.darkThemePng != null ? this.darkThemePng.hashCode() : 0);
    }


    //toString
    @Override
    public final String toString() {

        return HashUtils.concat("SelectorIcon(lightThemePng=", this.lightThemePng, ", darkThemePng=", this.darkThemePng, ")");
    }
}
