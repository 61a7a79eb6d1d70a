package unnamed;

import androidx.activity.result.ActivityResultCallback;

/**
 * Receives an activity result for a screen; the kind names the screen. Kind 4: the documents
 * screen's storage permission answer.
 */
public final class ActivityResultHandler implements ActivityResultCallback {
    public final int kind;
    public final Object target;

    public ActivityResultHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onActivityResult(Object result) {
        if (this.kind == 4) {
            DocsViewModel viewModel = ((DocsFragment) this.target).getViewModel();
            // Granted: the document picked before the request is opened now. Refused: the user is
            // told how to grant it in the settings.
            if (Boolean.TRUE.equals(result)) {
                if (viewModel.driverState.doc != null) {
                    viewModel.onDocSelected(viewModel.driverState.doc);
                }
            } else {
                viewModel.postEvent("STORAGE_PERMISSIONS_INSTRUCTIONS", null);
            }
        }
    }
}
