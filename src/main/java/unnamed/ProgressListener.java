/*
 * Callback for a dialog being cancelled, given the dialog's type string.
 */
package unnamed;

import androidx.annotation.NonNull;

public interface ProgressListener {

    void onDialogCancel(@NonNull String type);
}
