package unnamed;

/**
 * Told by a dialog that it closed without a result; dialogTag names the dialog.
 */
public interface DialogCloseListener {
    void onDialogResult(String dialogTag);
}
