/*
 * Gives every implementer one shared default RuntimeConfig instance.
 */
package unnamed;

public interface RuntimeDefaults {
    public static final RuntimeConfig DEFAULT_CONFIG = new RuntimeConfig(11);
}
