package unnamed;

import android.os.Bundle;

/**
 * Answers of the login screen's dialogs: an option picked in a named options dialog, and the
 * confirmation that the login may go on.
 */
public interface DialogOptionListener {
    void onDialogOptionClick(String dialogName, String result, Bundle data);

    void onLoginConfirmed();
}
