/*
 * Receives a sliding panel's attach, detach, scroll progress and state changes.
 */
package unnamed;

import android.view.View;

public interface AnimationCallbacks {
    void onAttach(View slidingPanel);

    void onDetach(View slidingPanel);

    void onScroll(float progress);

    void onStateChanged(int panelState);
}
