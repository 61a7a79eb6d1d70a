package unnamed;

import android.os.Bundle;

/**
 * Answers of the login screen's options dialogs: an option picked in a named dialog.
 */
public interface DialogOptionListener {
    void onDialogOptionClick(String dialogName, String result, Bundle data);
}
