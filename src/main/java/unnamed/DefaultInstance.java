/*
 * Holds one shared DefaultInstance of BaseFragmentState, created eagerly in a static field.
 */
package unnamed;

public final class DefaultInstance extends BaseFragmentState {
    public static final DefaultInstance instance = new DefaultInstance();
}
