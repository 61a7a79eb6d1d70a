/*
 * Abstract lookup of a View by id, together with a readiness check.
 */
package unnamed;

import android.view.View;

public abstract class ViewFinder {
    public abstract View findViewById(int i);

    public abstract boolean isReady();
}
