/*
 * Callback that receives a boolean toggled state.
 */
package unnamed;

public interface ToggleListener {
    void onToggled(boolean toggled);
}
