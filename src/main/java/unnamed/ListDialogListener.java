package unnamed;

/**
 * Told by the e-mail input dialog the address that was typed.
 */
public interface ListDialogListener {
    void onEmailEntered(String email);
}
