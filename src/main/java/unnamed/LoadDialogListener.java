package unnamed;

/**
 * Told by the new-load dialog: the action picked for a load of the load board, and that the
 * dialog was dismissed.
 */
public interface LoadDialogListener {
    void onLoadAction(LoadBoardAction action, long id);

    void onDismissed();
}
