/*
 * Supplies its current Context2 state on request.
 */
package unnamed;

public interface StateProvider {
    Context2 getState();
}
