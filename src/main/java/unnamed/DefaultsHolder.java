/*
 * Holds one shared ComposableContent4 default, created once when the class loads.
 */
package unnamed;

public abstract class DefaultsHolder {
    public static final ComposableContent4 DEFAULT = new ComposableContent4(-1092249270, DefaultContent.INSTANCE, false);
}
