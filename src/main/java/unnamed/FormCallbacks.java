package unnamed;

/**
 * Answers of the privacy policy dialog to the screen that showed it (the dialog's parent fragment,
 * or else its activity: the login, registration and co-driver login screens): the policy was
 * accepted, so the screen's form is submitted, or the dialog was cancelled.
 */
public interface FormCallbacks {
    void onSubmit();

    void onCancel();
}
