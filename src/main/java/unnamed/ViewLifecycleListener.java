/*
 * Callbacks for a view being bound, shown, hidden and unbound.
 */
package unnamed;

public interface ViewLifecycleListener {
    void onBind(LifecycleView view);
    void onHide(LifecycleView view);
    void onShow(LifecycleView view);

    void onUnbind(LifecycleView view);
}
