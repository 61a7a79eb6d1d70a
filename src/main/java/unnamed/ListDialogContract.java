package unnamed;

/**
 * Contract between a list dialog and its host.
 */
public interface ListDialogContract {
    void onDismiss();
    LoginState getState();

    void setItems(ListItemModel items);
}
