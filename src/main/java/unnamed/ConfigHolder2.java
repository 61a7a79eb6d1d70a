/*
 * Builds one shared MultiTypeHolder from a ValueFactory when the class is first loaded.
 */
package unnamed;

public abstract class ConfigHolder2 {
    public static final MultiTypeHolder config;

    static {
        int defaultKind = ConfigKind.DEFAULT;
        ValueFactory factory = new ValueFactory(27);
        config = new MultiTypeHolder(2, factory);
    }
}
