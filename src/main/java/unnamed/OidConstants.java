/*
 * Oid constants built when the interface initialises, from dotted strings and from OidRegistry.
 * The helper methods build child Oids they do not keep and return one value each. Initialisation
 * runs in declaration order, so ROOT exists before createRootConfig reads it. Reading any constant
 * here also triggers OidRegistry's initialisation.
 */
package unnamed;

public interface OidConstants {
    /**
     * Declared before ROOT_CONFIG because interface fields initialise in textual order and
     * createRootConfig builds children of ROOT.
     */
    public static final Oid ROOT = new Oid("1.3.6.1.4.1.8301.3.1.3.5.3.2");
    public static final Oid ROOT_CONFIG = createRootConfig();

    /**
     * Builds five children of ROOT and five of a second root, keeps none of them, and returns an
     * Oid built from its own string.
     */
    static Oid createRootConfig() {
        new Oid(ROOT, "1");
        new Oid(ROOT, "2");
        new Oid(ROOT, "3");
        new Oid(ROOT, "4");
        new Oid(ROOT, "5");
        final Oid root = new Oid("1.3.6.1.4.1.8301.3.1.3.3");
        new Oid(root, "1");
        new Oid(root, "2");
        new Oid(root, "3");
        new Oid(root, "4");
        new Oid(root, "5");
        return new Oid("1.3.6.1.4.1.8301.3.1.3.4.1");
    }

    public static final Oid ROOT_SUB = new Oid("1.3.6.1.4.1.8301.3.1.3.4.2");
    public static final Oid ROOT_SUB_LIST = createRootSubList();

    /**
     * Builds three Oids under ROOT_SUB's string, keeps none of them, and returns the registry's
     * ROOT_SUB_LIST.
     */
    static Oid createRootSubList() {
        new Oid("1.3.6.1.4.1.8301.3.1.3.4.2.1");
        new Oid("1.3.6.1.4.1.8301.3.1.3.4.2.2");
        new Oid("1.3.6.1.4.1.8301.3.1.3.4.2.3");
        return OidRegistry.ROOT_SUB_LIST;
    }

    public static final Oid SUB_A = OidRegistry.SUB_A;
    public static final Oid SUB_B = OidRegistry.SUB_B;
    public static final Oid SUB_C = createSubC();

    /**
     * Reads OidRegistry.ROOT_SUB_LIST before returning OidRegistry.SUB_C; createSubD follows the
     * same pattern.
     */
    static Oid createSubC() {
        Oid first = OidRegistry.ROOT_SUB_LIST;
        Oid second = OidRegistry.ROOT_SUB_LIST;
        Oid third = OidRegistry.ROOT_SUB_LIST;
        Oid fourth = OidRegistry.ROOT_SUB_LIST;
        return OidRegistry.SUB_C;
    }

    public static final Oid SUB_D = createSubD();

    static Oid createSubD() {
        Oid first = OidRegistry.ROOT_SUB_LIST;
        Oid second = OidRegistry.ROOT_SUB_LIST;
        Oid third = OidRegistry.ROOT_SUB_LIST;
        Oid fourth = OidRegistry.ROOT_SUB_LIST;
        return OidRegistry.SUB_D;
    }

    public static final Oid SUB_E = OidRegistry.SUB_E;
}
