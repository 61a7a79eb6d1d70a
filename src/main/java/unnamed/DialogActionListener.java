package unnamed;

/**
 * A hosted screen that takes the permission results its host activity receives and hears when one
 * of its dialogs is closed without an answer.
 */
public interface DialogActionListener {
    void onPermissionsResult(int requestCode, String[] permissions, int[] grantResults);

    void onDialogClosed(String tag);
}
