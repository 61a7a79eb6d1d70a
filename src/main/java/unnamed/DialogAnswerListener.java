package unnamed;

/**
 * Takes the answer of a tagged dialog: the dialog's tag and whether the user allowed its action
 * (for the Bluetooth/location dialog: whether the needed services are on).
 */
public interface DialogAnswerListener {
    void onDialogAction(String tag, boolean allowed);
}
