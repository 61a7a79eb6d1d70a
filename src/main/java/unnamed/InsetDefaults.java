/*
 * Static defaults built once at class load: a ShapeSet from the default initializers and three
 * InsetSpec values given as float factors.
 */
package unnamed;

public abstract class InsetDefaults {

    public static final ShapeSet defaultShapes;
    public static final InsetSpec wideInsets;
    public static final InsetSpec narrowInsets;
    public static final InsetSpec tightInsets;

    static {
        LazyInitializers initializer = LazyInitializers.DEFAULT;
        ShapeSet shapeSet = new ShapeSet(initializer);
        defaultShapes = shapeSet;
        InsetSpec wideInsets2 = new InsetSpec(0.16f, 0.24f, 0.08f, 0.24f);
        wideInsets = wideInsets2;
        InsetSpec narrowInsets2 = new InsetSpec(0.08f, 0.12f, 0.04f, 0.12f);
        narrowInsets = narrowInsets2;
        // Differs from narrowInsets only in the last value, 0.1 instead of 0.12.
        InsetSpec tightInsets2 = new InsetSpec(0.08f, 0.12f, 0.04f, 0.1f);
        tightInsets = tightInsets2;
    }
}
