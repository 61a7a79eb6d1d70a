package unnamed;

/**
 * A form told when the fuel-purchase entry returns and when one of its dialogs is dismissed.
 */
public interface EventSaveListener {
    void onIftaDataEntered(String entry);

    void onDialogDismissed(String dialogName);
}
