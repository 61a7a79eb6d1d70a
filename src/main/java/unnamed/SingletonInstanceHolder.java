/*
 * Holds one shared instance of a CtrlKeyEvents subclass that adds no members of its own.
 */
package unnamed;

public final class SingletonInstanceHolder extends CtrlKeyEvents {
    public static final SingletonInstanceHolder INSTANCE = new SingletonInstanceHolder();
}
