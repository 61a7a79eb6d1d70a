package unnamed;

/**
 * Answers of the privacy policy dialog to the registration screen that showed it (the dialog's
 * parent fragment, or else its activity): the policy was accepted, so the form is submitted, or
 * the dialog was cancelled.
 */
public interface FormCallbacks {
    void onSubmit();

    void onCancel();
}
