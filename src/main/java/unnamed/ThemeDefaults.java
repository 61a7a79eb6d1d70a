/*
 * Static defaults built once when the class loads: a DelegatingFactory over ShapeProvider.DEFAULT
 * and a TintSpec created with 1.
 */
package unnamed;

public abstract class ThemeDefaults {
    public static final TintSpec defaultTint;
    public static final DelegatingFactory defaultShape;

    static {
        final ShapeProvider source = ShapeProvider.DEFAULT;
        defaultShape = new DelegatingFactory(source);
        defaultTint = new TintSpec(1);
    }
}
