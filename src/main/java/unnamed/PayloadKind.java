/*
 * Nine constants of a PayloadKindBase subtype, created once in the static block; they hold no
 * fields of their own, so they differ only by identity.
 */
package unnamed;

public final class PayloadKind extends PayloadKindBase {
    public static final PayloadKind Primary;
    public static final PayloadKind Secondary;
    public static final PayloadKind Tertiary;
    public static final PayloadKind Quaternary;
    public static final PayloadKind Quinary;
    public static final PayloadKind Senary;
    public static final PayloadKind Septenary;
    public static final PayloadKind Octonary;
    public static final PayloadKind Nonary;

    static {
        // Compared by reference, since the class adds no equals.
        Primary = new PayloadKind();
        Secondary = new PayloadKind();
        Tertiary = new PayloadKind();
        Quaternary = new PayloadKind();
        Quinary = new PayloadKind();
        Senary = new PayloadKind();
        Septenary = new PayloadKind();
        Octonary = new PayloadKind();
        Nonary = new PayloadKind();
    }
}
