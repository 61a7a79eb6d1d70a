/*
 * Lets a list dialog read its state object, replace its items and dismiss itself.
 */
package unnamed;

public interface ListDialogContract {
    void onDismiss();
    RegistrationViewModel getState();

    void setItems(Screen items);
}
