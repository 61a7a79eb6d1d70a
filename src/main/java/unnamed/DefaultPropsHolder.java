/*
 * Holds one ComposableContent4, built once at class load around NodeUpdateBlock.INSTANCE.
 */
package unnamed;

public abstract class DefaultPropsHolder {

    public static final ComposableContent4 defaultSpec = new ComposableContent4(641200809, NodeUpdateBlock.INSTANCE, false);
}
