package unnamed;

import android.view.View;

import eld.jalvomex.activityforms.requestedchanges.RequestedChangesActivity;

/**
 * The approve (kind 0) and reject (kind 1) buttons of the requested-changes screen: each hands
 * its answer for the change on screen to the activity.
 */
public final class RequestedChangesClickListener implements View.OnClickListener {
    public final RequestedChangesActivity activity;
    public final int kind;

    public RequestedChangesClickListener(RequestedChangesActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        this.activity.onDialogResult(null, this.kind == 0 ? "approve" : "reject", null);
    }
}
