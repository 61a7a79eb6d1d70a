/*
 * Holds five fixed public static int arrays of attribute ids for shared use; the class is abstract
 * and declares nothing else.
 */
package unnamed;

public abstract class StyleableAttributes {

    public static final int[] styleableAttrs = {16842960, 2130969106, 2130969232, 2130969249, 2130969611, 2130970087, 2130970088,
            2130970089, 2130970090, 2130970091, 2130970157};

    public static final int[] shapeAttrs = {16842755, 16843245, 2130968654, 2130969978};

    public static final int[] cardAttrs = {16844014, 2130968581, 2130969879, 2130970635};

    public static final int[] badgeAttrs = {2130970290};

    public static final int[] tintAttrs = {16842753, 16842960, 2130970170};
}
