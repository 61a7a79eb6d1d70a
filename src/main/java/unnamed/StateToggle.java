/*
 * Contract pairing a refresh() action with an isActive() state query.
 */
package unnamed;

public interface StateToggle {
    void refresh();
    boolean isActive();
}
