package unnamed;

import android.app.Activity;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

/**
 * Result of the add or edit truck form started from the trucks screen (kind 8): a saved truck
 * reloads the list.
 */
public final class FormResultHandler implements ActivityResultCallback<ActivityResult> {
    public final int kind;
    public final TrucksFragment fragment;

    public FormResultHandler(int kind, TrucksFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        if (result != null && result.getResultCode() == Activity.RESULT_OK) {
            fragment.viewModel.refreshData();
        }
    }
}
