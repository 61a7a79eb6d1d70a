package unnamed;

import androidx.lifecycle.ViewModel;

/**
 * The settings screen's log storage: the app's log folder, its size and the state of the last log
 * upload (AppDiagnostics' kind 15).
 */
public final class StorageViewModel extends ViewModel {
    public final AppDiagnostics diagnostics = new AppDiagnostics(15);
}
