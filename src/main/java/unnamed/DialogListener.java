package unnamed;

import android.os.Bundle;

/**
 * Told what was chosen in a shared dialog; the dialog is named by its tag.
 */
public interface DialogListener {
    void onDialogButtonClick(String tag);

    void onDialogOptionClick(String tag, String optionId, Bundle data);
}
