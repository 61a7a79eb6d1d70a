/*
 * Callback pair that signals when an action starts and when it ends.
 */
package unnamed;

public interface ActionCallback {
    void onActionStarted();

    void onActionEnded();
}
