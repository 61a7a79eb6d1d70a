/*
 * Finds views through a parent ViewFinder while that finder is ready, and otherwise falls back to
 * the hosting DialogFragment's own lookup. It counts as ready when either the parent finder is
 * ready or the host has a view.
 */
package unnamed;

import android.view.View;

import androidx.fragment.app.DialogFragment;

public final class ChainedViewFinder extends ViewFinder {
    public final DialogFragment host;
    public final ViewFinder parentFinder;

    public ChainedViewFinder(DialogFragment host, ViewFinder parentFinder) {
        this.host = host;
        this.parentFinder = parentFinder;
    }

    @Override
    public final View findViewById(int id) {
        ViewFinder existingViewFinder = this.parentFinder;
        if (existingViewFinder.isReady()) {
            return existingViewFinder.findViewById(id);
        }
        return this.host.onFindViewById(id);
    }

    @Override
    public final boolean isReady() {
        return this.parentFinder.isReady() || this.host.onHasView();
    }
}
