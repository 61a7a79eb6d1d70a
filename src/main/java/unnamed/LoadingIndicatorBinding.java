/*
 * Holds a FrameLayout root and a circular progress indicator, and hands the root out through
 * RootViewProvider so the loading view can be attached where a root view is expected.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import com.google.android.material.progressindicator.CircularProgressIndicator;

public final class LoadingIndicatorBinding implements RootViewProvider {
    public final FrameLayout root;
    public final CircularProgressIndicator progressIndicator;

    public LoadingIndicatorBinding(FrameLayout root, CircularProgressIndicator circularProgressIndicator) {
        this.root = root;
        this.progressIndicator = circularProgressIndicator;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
