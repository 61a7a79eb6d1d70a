/*
 * Holds one ComposableContent4, built once at class load around UiActionLambda.COMPOSE_NO_OP.
 */
package unnamed;

public abstract class DefaultSpecHolder {

    public static final ComposableContent4 defaultSpec = new ComposableContent4(266715323, UiActionLambda.COMPOSE_NO_OP, false);
}
