package unnamed;

import android.view.ViewTreeObserver;

import androidx.recyclerview.widget.RecyclerView;

import eld.jalvomex.activityforms.permissions.PermissionsActivity;

/**
 * Waits for the list's next layout, when its rows exist, then applies one row's state once.
 */
public final class PermissionLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final PermissionsActivity activity;
    public final RecyclerView recyclerView;
    public final int code;
    public final boolean state;

    public PermissionLayoutListener(PermissionsActivity activity, RecyclerView recyclerView, int code, boolean state) {
        this.activity = activity;
        this.recyclerView = recyclerView;
        this.code = code;
        this.state = state;
    }

    @Override
    public void onGlobalLayout() {
        recyclerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        activity.updatePermissionRow(recyclerView, code, state);
    }
}
