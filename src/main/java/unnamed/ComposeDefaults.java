/*
 * Holds one ComposableContent4, created once when the class loads, for use as a default lambda.
 */
package unnamed;

public abstract class ComposeDefaults {

    public static final ComposableContent4 defaultLambda;

    static {
        defaultLambda = new ComposableContent4(996639038, ComposeKind.DEFAULT, false);
    }
}
