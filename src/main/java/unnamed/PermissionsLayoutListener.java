/*
 * Defers a permission-row update until the recycler view's next global layout, then hands the row
 * position and animate flag to the activity.
 */
package unnamed;

import android.view.ViewTreeObserver;

import androidx.recyclerview.widget.RecyclerView;

import eld.jalvomex.activityforms.permissions.PermissionsActivity;

public final class PermissionsLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final PermissionsActivity activity;
    public final RecyclerView recyclerView;
    public final int position;
    public final boolean animate;

    public PermissionsLayoutListener(PermissionsActivity activity, RecyclerView recyclerView, int position, boolean animate) {
        this.activity = activity;
        this.recyclerView = recyclerView;
        this.position = position;
        this.animate = animate;
    }

    @Override
    public final void onGlobalLayout() {
        // Removing itself first makes this one-shot, so later layout passes do not repeat the
        // update.
        this.recyclerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        this.activity.updatePermissionRow(this.recyclerView, this.position, this.animate);
    }
}
