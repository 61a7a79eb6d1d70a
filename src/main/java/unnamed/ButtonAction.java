/*
 * Six button actions, running from submit and continue through resend and select.
 */
package unnamed;

public enum ButtonAction {
    SUBMIT, CONTINUE, NEXT, CANCEL, RESEND, SELECT;
}
