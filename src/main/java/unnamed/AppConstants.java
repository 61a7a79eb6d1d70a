/*
 * Holds one shared FieldVisibility instance used as the default.
 */
package unnamed;

public abstract class AppConstants {
    public static final FieldVisibility DEFAULT = new FieldVisibility(27);
}
