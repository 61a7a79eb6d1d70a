package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.jalvomex.eld.R;

import eld.jalvomex.activityforms.requestedchanges.RequestedChangesActivity;
import eld.jalvomex.database.EldRoomDatabase;

/**
 * The approve (kind 0) and reject (kind 1) buttons of the requested-changes screen: each hands
 * its answer for the change on screen to the activity. While events wait for their server
 * sequences the event store skips edits (as it does during a resync), so the answer is not handed
 * on: the screen says the logs are not synchronized yet and stays, as the log editor does.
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
        Handler main = new Handler(Looper.getMainLooper());
        java.util.concurrent.ExecutorService executor = java.util.concurrent.Executors.newSingleThreadExecutor();
        executor.execute(() -> {
            boolean waiting = EldRoomDatabase.getInstance().eventDao().hasUnuploadedEvents();
            main.post(() -> {
                if (this.activity.isFinishing()) {
                    return;
                }
                if (waiting) {
                    this.activity.showMessageDialog(this.activity.getSupportFragmentManager(), this.activity.getString(R.string.warning),
                            this.activity.getString(R.string.resync_error_message), this.activity.getString(android.R.string.ok));
                } else {
                    this.activity.onDialogResult(null, this.kind == 0 ? "approve" : "reject", null);
                }
            });
        });
        executor.shutdown();
    }
}
