/*
 * Adds to BaseRenderer setters for a long duration and a PopupLayout listener.
 */
package unnamed;

public interface TimedListener extends BaseRenderer {
    void setDuration(long duration);

    void setListener(PopupLayout listener);
}
