/*
 * Receives the result a dialog sends under a key, with its bundle.
 */
package unnamed;

import android.os.Bundle;

public interface DialogResultListener {
    void onDialogResult(String key, Bundle bundle);
}
