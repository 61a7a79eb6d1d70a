/*
 * Holds one ComposableContent4 instance, built statically and shared as DEFAULT_OPTIONS.
 */
package unnamed;

public abstract class Defaults2 {

    public static final ComposableContent4 DEFAULT_OPTIONS = new ComposableContent4(129916361,

        UiActionLambda.COMPOSE_BRIDGE, false);
}
