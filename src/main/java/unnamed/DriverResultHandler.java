package unnamed;

import androidx.activity.result.ActivityResultCallback;

/**
 * Result of the add-driver screen opened from the drivers list (contract kind 9 hands back the
 * raw result code): on RESULT_OK (-1) the list is loaded again with the current search text.
 */
public final class DriverResultHandler implements ActivityResultCallback {
    public final int kind;
    public final DriverListFragment fragment;

    public DriverResultHandler(int kind, DriverListFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onActivityResult(Object result) {
        if (result instanceof Integer && ((Integer) result).intValue() == -1 && this.fragment.viewModel != null) {
            this.fragment.viewModel.loadLocations(this.fragment.searchText, false);
        }
    }
}
